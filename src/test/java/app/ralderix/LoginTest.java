/*
 * Robolectric tests of the login screen and the screens it leads to, each against the test server
 * that AppTestCase starts and points the app at through a system property. They cover sign-in,
 * input checks, what is stored and scheduled, remember me, answers split over lines or with too
 * few fields, a database version upgrade, forgot-password and the non-customer pages. Several
 * tests also capture System.out to show that the password is never printed.
 */
package app.ralderix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import info.androidhive.slidingmenu.MainActivity;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

import stubserver.RalderixServer;

@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AppTestCase {

	@Test
	public void loginStartsAndShowsItsViews() {
		Login login = Robolectric.setupActivity(Login.class);
		// isShown needs the view and all its ancestors to be visible, so each id must be
		// displayed, not just present.
		for (int id : new int[] {R.id.editText1, R.id.EditText01, R.id.button1, R.id.rememberme, R.id.checkBox1, R.id.TextView01}) {
			assertTrue(login.findViewById(id).isShown());
		}
		assertEquals("LOGIN", text(login, R.id.textView2));
	}

	@Test
	public void signInStoresTheAccountSchedulesPushAndOpensTutorialThenHome() {
		Login login = signIn(typeIntoLogin("9200001", "dial2026"));
		assertTrue(ShadowToast.showedToast("Welcome Ayesha Khan"));
		Intent tutorial = shadowOf(login).getNextStartedActivity();
		assertEquals(Tutorial.class.getName(), tutorial.getComponent().getClassName());
		assertEquals("9200001", tutorial.getStringExtra("Sng"));
		assertEquals("dial2026", tutorial.getStringExtra("Pwd"));
		Database db = new Database(login);
		// Stored fields keep their key prefix, which Billinginfo's value() strips for display.
		assertEquals("CustomerName=Ayesha Khan", db.getMyProfile().get(0).get("Name"));
		assertEquals(2, db.getTicketDetails().size());
		ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) login.getSystemService(Context.ALARM_SERVICE)).peekNextScheduledAlarm();
		assertEquals(AutoPush.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());

		// A second sign-in with the same account skips the tutorial and goes straight to home.
		Login again = signIn(typeIntoLogin("9200001", "dial2026"));
		Intent home = shadowOf(again).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
		assertEquals("9200001", home.getStringExtra("Sng"));
		assertEquals("dial2026", home.getStringExtra("Pwd"));
	}

	@Test
	public void signInRefusesEmptyFieldsAndAWrongPassword() {
		// Checks run in order: an empty SNG gives the first message, an SNG without a password
		// gives the second, and a wrong password reaches the server, so its toast is polled for.
		Login login = typeIntoLogin("", "");
		login.findViewById(R.id.button1).performClick();
		assertTrue(ShadowToast.showedToast("Enter Username!"));

		// Clears earlier toasts so the next checks see only this click's messages.
		ShadowToast.reset();
		((EditText) login.findViewById(R.id.editText1)).setText("9200001");
		login.findViewById(R.id.button1).performClick();
		assertFalse(ShadowToast.showedToast("Enter Username!"));
		assertTrue(ShadowToast.showedToast("Enter Username And Password!"));

		((EditText) login.findViewById(R.id.EditText01)).setText("wrong");
		login.findViewById(R.id.button1).performClick();
		waitFor(() -> ShadowToast.showedToast("Invaild User ID or Password!!"));
		assertNull(shadowOf(login).getNextStartedActivity());
		// A refused sign-in stores no profile.
		assertTrue(new Database(login).getMyProfile().isEmpty());
	}

	@Test
	public void signInSendsAPasswordWithReservedCharactersAndLogsNoPassword() {
		// The password contains '#', which has a special meaning in URLs; the welcome toast shows
		// it reached the server whole, and the captured output shows it was never printed.
		String printed = printedDuring(() -> signIn(typeIntoLogin("9200002", "wave#77")));
		assertTrue(ShadowToast.showedToast("Welcome Bilal Ahmed"));
		assertFalse(printed.contains("wave#77"));
	}

	@Test
	public void signInReadsAnAnswerOverMoreThanOneLineOnce() throws IOException {
		// Result.jsp answers now begin with a blank line, and the sign-in must still succeed with
		// no error toast.
		answerResultJspOnTwoLines();
		signIn(typeIntoLogin("9200001", "dial2026"));
		assertTrue(ShadowToast.showedToast("Welcome Ayesha Khan"));
		assertFalse(ShadowToast.showedToast("Invaild User ID or Password!!"));
		assertFalse(ShadowToast.showedToast("Error!!"));
	}

	@Test
	public void anAnswerWithTooFewFieldsIsRefused() throws IOException {
		Path data = Files.createTempFile("accounts", ".txt");
		// A single account record holding only a password and a payment status; the server is
		// rebuilt on it and the app is pointed at its new port.
		Files.write(data, List.of("account|9300003|Password=short1|PaymentStatus=Paid"));
		server.stop();
		server = new RalderixServer(0, data);
		Files.delete(data);
		System.setProperty("ralderix.server", "127.0.0.1:" + server.port());
		Login login = typeIntoLogin("9300003", "short1");
		login.findViewById(R.id.button1).performClick();
		waitFor(() -> ShadowToast.showedToast("Invaild User ID or Password!!"));
		assertNull(shadowOf(login).getNextStartedActivity());

		ShadowToast.reset();
		// The same short record makes forgot-password fail with "Error!!".
		forgotPassword("9300003");
		waitFor(() -> ShadowToast.showedToast("Error!!"));
	}

	@Test
	public void loginOpensAfterAnUpdateRaisesTheDatabaseVersion() {
		SQLiteDatabase stored = new Database(RuntimeEnvironment.getApplication()).getWritableDatabase();
		// Lowering the stored version by one makes the next open of Database run
		// SQLiteOpenHelper's upgrade before the sign-in.
		stored.setVersion(Database.DBVersion - 1);
		stored.close();
		signIn(typeIntoLogin("9200001", "dial2026"));
		assertTrue(ShadowToast.showedToast("Welcome Ayesha Khan"));
	}

	@Test
	public void rememberMeFillsInTheNextLogin() {
		Login login = typeIntoLogin("9200001", "dial2026");
		// Ticking remember me before signing in makes the next Login fill in both fields and tick
		// the box again.
		login.findViewById(R.id.rememberme).performClick();
		signIn(login);

		Login again = Robolectric.setupActivity(Login.class);
		assertEquals("9200001", text(again, R.id.editText1));
		assertEquals("dial2026", text(again, R.id.EditText01));
		assertTrue(((CheckBox) again.findViewById(R.id.rememberme)).isChecked());
	}

	/**
	 * checkBox1 on Login opens ForgotPwd; this helper types the SNG and submits, and returns
	 * without waiting for the answer.
	 */
	private static ForgotPwd forgotPassword(String sng) {
		Login login = Robolectric.setupActivity(Login.class);
		login.findViewById(R.id.checkBox1).performClick();
		ForgotPwd screen = Robolectric.buildActivity(ForgotPwd.class, shadowOf(login).getNextStartedActivity()).setup().get();
		((EditText) screen.findViewById(R.id.editText1)).setText(sng);
		screen.findViewById(R.id.button1).performClick();
		return screen;
	}

	@Test
	public void forgotPasswordMailsThePassword() {
		ForgotPwd screen = forgotPassword("9200001");
		waitFor(() -> text(screen, R.id.textView2).startsWith("Your password"));
		assertEquals("Your password has been sent on ayesha@mail.example!!", text(screen, R.id.textView2));
		assertEquals("ayesha@mail.example", server.mailsSent.get("9200001"));
		// After success the SNG field is hidden and a back button is shown, which returns to
		// Login.
		assertEquals(View.GONE, screen.findViewById(R.id.SNG).getVisibility());
		View back = screen.findViewById(R.id.Button01);
		assertEquals(View.VISIBLE, back.getVisibility());
		back.performClick();
		assertEquals(Login.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void forgotPasswordSendsReservedCharactersReadsAnAnswerOverTwoLinesAndLogsNoPassword() throws IOException {
		answerResultJspOnTwoLines();
		String printed = printedDuring(() -> {
			ForgotPwd screen = forgotPassword("9200002");
			waitFor(() -> text(screen, R.id.textView2).startsWith("Your password"));
		});
		assertEquals("bilal+home@mail.example", server.mailsSent.get("9200002"));
		assertFalse(ShadowToast.showedToast("Error!!"));
		assertFalse(printed.contains("wave#77"));
	}

	@Test
	public void forgotPasswordRefusesASecondRequestAndAnUnknownSng() {
		// Seeding a mail as already sent for this SNG makes the next request for it be refused.
		server.mailsSent.put("9200001", "ayesha@mail.example");
		forgotPassword("9200001");
		waitFor(() -> ShadowToast.showedToast("Email has been already sent!!"));

		forgotPassword("9999999");
		waitFor(() -> ShadowToast.showedToast("Error!!"));
		ShadowToast.reset();
		// A trailing space is not trimmed away, so the SNG counts as unknown.
		forgotPassword("9200001 ");
		waitFor(() -> ShadowToast.showedToast("Error!!"));
		// Only the seeded entry exists, so none of the three requests sent a mail.
		assertEquals(1, server.mailsSent.size());
	}

	@Test
	public void notCustomerOpensThePages() {
		Login login = Robolectric.setupActivity(Login.class);
		login.findViewById(R.id.TextView01).performClick();
		NotCustomer screen = Robolectric.buildActivity(NotCustomer.class, shadowOf(login).getNextStartedActivity()).setup().get();
		String[] pages = {"http://www.broadband.example/products/latest-promotions-2/", "http://www.broadband.example/products/postpay/",
				"http://broadband.example/join-in/"};
		// Buttons and pages are paired by index; each button must start an ACTION_VIEW intent for
		// its page.
		int[] buttons = {R.id.Button02, R.id.Button01, R.id.Button04};
		for (int i = 0; i < buttons.length; i++) {
			screen.findViewById(buttons[i]).performClick();
			Intent page = shadowOf(screen).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, page.getAction());
			assertEquals(pages[i], page.getDataString());
		}
	}
}
