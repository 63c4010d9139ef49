/*
 * Robolectric tests of the scheduled push. Sign-in sets an alarm; the test fires it, runs the
 * AutoPush service it starts, and checks the posted notifications and the stored message. The hour
 * of day is steered by changing the default time zone, which restoreZone puts back after each
 * test.
 */
package app.ralderix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AutoPushTest extends AppTestCase {
	private final TimeZone zone = TimeZone.getDefault();

	@After
	public void restoreZone() {
		TimeZone.setDefault(zone);
	}

	// A default time zone in which it is now the given hour of the day.
	private static void nowAtHour(int hour) {
		// The whole-hour offset from UTC that makes the local hour equal to hour; the double
		// modulo keeps it in 0..23 even when the difference is negative. For example, UTC hour 20
		// and a wanted hour of 3 give (3-20)%24 = -17, then +24 = 7.
		int offset = ((hour - Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY)) % 24 + 24) % 24;
		// Offsets above 12 are written as negative ones (15 becomes GMT-9, which gives the same
		// local hour), so the id stays within GMT-11 to GMT+12.
		TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+d", offset > 12 ? offset - 24 : offset)));
	}

	// Signs in, then fires the alarm that sign-in set and runs the service it starts.
	private List<android.app.Notification> push() throws Exception {
		Login login = signIn(typeIntoLogin("9200001", "dial2026"));
		Application app = RuntimeEnvironment.getApplication();
		// Peeking leaves the alarm scheduled; send() only fires its PendingIntent, and the shadow
		// application records the service that it starts.
		shadowOf((AlarmManager) login.getSystemService(Context.ALARM_SERVICE)).peekNextScheduledAlarm().operation.send();
		Intent started = shadowOf(app).getNextStartedService();
		// The service is created and handles its intent on the test thread, so any notification is
		// posted before the next line reads them.
		Robolectric.buildIntentService(AutoPush.class, started).create().handleIntent();
		return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
	}

	@Test
	public void pushedNotificationOpensTheNotificationScreen() throws Exception {
		nowAtHour(12);
		List<android.app.Notification> posted = push();
		assertEquals(1, posted.size());
		Intent tapped = shadowOf(posted.get(0).contentIntent).getSavedIntent();
		Notification screen = Robolectric.buildActivity(Notification.class, tapped).setup().get();
		assertEquals("Ayesha Khan", text(screen, R.id.TextView3));
		assertEquals("Your bill of Rs.3750 is due on 20 December.", text(screen, R.id.TextView01));
	}

	@Test
	public void outsideTheHoursNothingIsFetchedAndTheStoredMessageStays() throws Exception {
		nowAtHour(3);
		new Database(RuntimeEnvironment.getApplication()).insertmessage("An earlier message");
		assertTrue(push().isEmpty());
		Database db = new Database(RuntimeEnvironment.getApplication());
		// The row count shows that the earlier message was neither replaced nor duplicated.
		assertEquals(1, db.getReadableDatabase().rawQuery("SELECT message FROM notification", null).getCount());
		assertEquals("An earlier message", db.getNotifi());
	}

	@Test
	public void notificationScreenWithNoStoredMessageShowsNone() {
		Notification screen = Robolectric.setupActivity(Notification.class);
		assertEquals("", text(screen, R.id.TextView01));
	}
}
