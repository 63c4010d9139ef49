/*
 * Robolectric tests of the home dial and its sliding menu, each starting from a real sign-in
 * through the AppTestCase helpers. The dial is turned by synthetic touch drags around the ring's
 * centre, and the current section is read from the title view textView2. Section buttons and menu
 * rows are clicked, and the intents they start are read from the activity's shadow. Logout and
 * exit call System.exit, which a temporary security manager turns into an exception.
 */
package app.ralderix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RatingBar;

import info.androidhive.slidingmenu.MainActivity;

import java.security.Permission;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowTextToast.class)
public class HomeTest extends AppTestCase {
	private static final String NOT_VERIFIED = "YOUR ACCOUNT IS NOT VERIFIED,KINDLY CALL 00-00-12345 FOR MORE GUIDANCE BEFORE PTA BLOCKS YOUR ACCOUNT";

	/**
	 * Builds a touch on a circle whose radius is a quarter of the ring's width, around its centre,
	 * at angle degrees counterclockwise from the right; y is subtracted because screen y grows
	 * downward, so 90 is straight above the centre.
	 */
	private static MotionEvent touch(int action, View ring, double angle) {
		float r = ring.getWidth() / 4f;
		return MotionEvent.obtain(0, 0, action, (float) (ring.getWidth() / 2f + r * Math.cos(Math.toRadians(angle))),
				(float) (ring.getHeight() / 2f - r * Math.sin(Math.toRadians(angle))), 0);
	}

	// A finger turns the dial by the given degrees around its centre (positive: clockwise), in small moves.
	private static void drag(MainActivity home, double degrees) {
		View ring = home.findViewById(R.id.imageView_ring);
		// One more step than ceil(|degrees|/30), so no single move exceeds 30 degrees: 45 gives 3
		// steps of 15, and -405 gives 15 steps of 27.
		int steps = (int) Math.ceil(Math.abs(degrees) / 30) + 1;
		// Every drag starts at the top of the circle, so drags differ only in the angle swept
		// between down and up.
		ring.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, ring, 90));
		for (int i = 1; i <= steps; i++) {
			// Subtracting the degrees makes positive values clockwise, because touch angles grow
			// counterclockwise.
			ring.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, ring, 90 - degrees * i / steps));
		}
		ring.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, ring, 90 - degrees));
	}

	/**
	 * Returns the intent the click started, or null if it started none; each call takes that
	 * intent off the shadow's queue.
	 */
	private static Intent clickAndGetStarted(MainActivity home, int id) {
		home.findViewById(id).performClick();
		return shadowOf(home).getNextStartedActivity();
	}

	// Opens the sliding menu with a drag from the left edge, as a user does.
	private static ListView openMenu(MainActivity home) {
		View drawer = home.findViewById(R.id.drawer_layout);
		// Starts at x 5 so the touch falls on the left edge, then moves to x 150 with rising event
		// times, as a swipe.
		drawer.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 200, 0));
		drawer.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 150, 200, 0));
		drawer.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 150, 200, 0));
		// Runs the main looper's queued work from the swipe before the menu's visibility is
		// checked.
		shadowOf(Looper.getMainLooper()).idle();
		ListView menu = (ListView) home.findViewById(R.id.list_slidermenu);
		assertTrue(menu.isShown());
		return menu;
	}

	private static void tapMenu(MainActivity home, int item) {
		ListView menu = openMenu(home);
		// Passes the child at the row's own index, which matches only while the list is not
		// scrolled.
		menu.performItemClick(menu.getChildAt(item), item, item);
	}

	private static Intent menuItem(MainActivity home, int item) {
		tapMenu(home, item);
		// The menu must have closed after the tap before the started intent is read.
		assertFalse(home.findViewById(R.id.list_slidermenu).isShown());
		return shadowOf(home).getNextStartedActivity();
	}

	@Test
	public void tutorialOpensHomeWithTheSameAccount() {
		Login login = signIn(typeIntoLogin("9200001", "dial2026"));
		// A first sign-in starts the tutorial, whose intent is built here into a real Tutorial
		// activity.
		Tutorial tutorial = Robolectric.buildActivity(Tutorial.class, shadowOf(login).getNextStartedActivity()).setup().get();
		tutorial.findViewById(R.id.button1).performClick();
		Intent home = shadowOf(tutorial).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
		assertEquals("9200001", home.getStringExtra("Sng"));
		assertEquals("dial2026", home.getStringExtra("Pwd"));
	}

	@Test
	public void homeShowsMyProfile() {
		MainActivity home = home("9200001", "dial2026");
		assertEquals("MY PROFILE", text(home, R.id.textView2));
		assertEquals("Ayesha Khan", text(home, R.id.TextView3));
		assertEquals("SNG:9200001", text(home, R.id.textView07));
		assertEquals("Name: Ayesha Khan", text(home, R.id.TextView01));
		assertEquals("Mobile #: 0300-1112233", text(home, R.id.textView1));
		assertEquals("Email: ayesha@mail.example", text(home, R.id.TextView03));
		assertEquals("Address: House 12 Street 4 Clifton Karachi", text(home, R.id.TextView02));
		assertEquals("CNIC: 42101-1234567-1", text(home, R.id.TextView05));
		assertEquals("Biometric Verification: Verified", text(home, R.id.TextView04));
		assertTrue(ShadowToast.showedToast("Rotate the dial"));
		assertFalse(ShadowToast.showedToast(NOT_VERIFIED));
	}

	@Test
	public void notVerifiedAccountIsWarned() {
		// The second test account is the one whose biometric status is not verified.
		MainActivity home = home("9200002", "wave#77");
		assertEquals("Biometric Verification: NOT verified", text(home, R.id.TextView04));
		assertTrue(ShadowToast.showedToast(NOT_VERIFIED));
	}

	@Test
	public void dialSectionsShowTheAccountAndOpenTheirPages() {
		MainActivity home = home("9200001", "dial2026");
		// Each -45 drag moves one section forward, in the order profile, account details, usage,
		// billing, live chat, complaint status.
		drag(home, -45);
		assertEquals("ACCOUNT DETAILS", text(home, R.id.textView2));
		assertEquals("Package Name: Home 8 Mbps", text(home, R.id.TextView01));
		assertEquals("Speed: 8 Mbps", text(home, R.id.textView1));
		assertEquals("Volume: 100 GB", text(home, R.id.TextView03));
		assertEquals("Account Status: Active", text(home, R.id.TextView02));

		drag(home, -45);
		assertEquals("USAGE DETAILS", text(home, R.id.textView2));
		assertEquals(" Volume Usage:37.5GB", text(home, R.id.textView1));
		assertEquals(" Total Volume:100GB", text(home, R.id.TextView01));
		assertEquals(" Usage Status:Normal", text(home, R.id.TextView03));
		assertEquals("VIEW CHART", text(home, R.id.submit));
		// On the usage section the oi button opens Billinginfo, the chart page.
		assertEquals(Billinginfo.class.getName(), clickAndGetStarted(home, R.id.oi).getComponent().getClassName());

		drag(home, -45);
		assertEquals("BILLING INFO", text(home, R.id.textView2));
		assertEquals(" Billed Amount: Rs.3750", text(home, R.id.textView1));
		assertEquals(" Paid Amount: Rs.2500", text(home, R.id.TextView01));
		assertEquals(" Balance: Rs.1250", text(home, R.id.TextView03));
		assertEquals(" Payment  Status: Partially Paid", text(home, R.id.TextView02));
		assertEquals("PAY BILL", text(home, R.id.submit));
		Intent pay = clickAndGetStarted(home, R.id.oi);
		assertEquals(paybill.class.getName(), pay.getComponent().getClassName());
		assertEquals("9200001", pay.getStringExtra("SNG"));
		// The balance is handed on as the bare number, without the key prefix or currency text:
		// 3750 billed less 2500 paid.
		assertEquals("1250", pay.getStringExtra("Balance"));
		assertEquals("Ayesha Khan", pay.getStringExtra("AccountName"));

		drag(home, -45);
		assertEquals("LIVE CHAT", text(home, R.id.textView2));
		assertEquals("http://live.provider.example/client.php?locale=en", clickAndGetStarted(home, R.id.L4).getDataString());

		drag(home, -45);
		assertEquals("COMPLAINT STATUS", text(home, R.id.textView2));
		assertEquals("Complaint No:TK-55907", text(home, R.id.textView1));
		assertEquals("Complaint Date:2026-12-02", text(home, R.id.TextView03));
		assertEquals("Issue:Router not connecting", text(home, R.id.TextView02));
		assertEquals("Complaint Status:In Progress", text(home, R.id.TextView04));

		// A -90 drag skips FEEDBACK and lands on LATEST PROMOTIONS; one more -45 wraps back to MY
		// PROFILE, so the dial has eight sections of 45 degrees.
		drag(home, -90);
		assertEquals("LATEST PROMOTIONS", text(home, R.id.textView2));
		assertEquals("http://www.provider.example/products/latest-promotions-2/", clickAndGetStarted(home, R.id.oi).getDataString());
		assertEquals("http://www.provider.example/products/postpay/", clickAndGetStarted(home, R.id.L4).getDataString());

		drag(home, -45);
		assertEquals("MY PROFILE", text(home, R.id.textView2));
		assertEquals("Name: Ayesha Khan", text(home, R.id.TextView01));
	}

	@Test
	public void dialSelectsBySnappedDivisionsInBothDirectionsAndPastAFullTurn() {
		MainActivity home = home("9200001", "dial2026");
		String[] titles = {"LATEST PROMOTIONS", "MY PROFILE", "ACCOUNT DETAILS", "USAGE DETAILS", "BILLING INFO", "LIVE CHAT",
				"COMPLAINT STATUS", "FEEDBACK", "LATEST PROMOTIONS"};
		// Each pair is a drag in degrees and the index of the expected title, where index 8
		// repeats index 0, and the drags add up from MY PROFILE. A drag under half a section (20)
		// snaps back and one over half (25) moves a section. From LATEST PROMOTIONS, -405 is a
		// full turn plus one section forward; from USAGE DETAILS, 495 is a full turn plus three
		// sections back; -360 changes nothing; and -180 then moves four sections forward to
		// BILLING INFO.
		int[][] dragAndSection = {{-20, 1}, {-25, 2}, {20, 2}, {25, 1}, {45, 8}, {-405, 1}, {-90, 3}, {495, 8}, {-360, 8}, {-180, 4}};
		for (int[] step : dragAndSection) {
			drag(home, step[0]);
			assertEquals("drag " + step[0], titles[step[1]], text(home, R.id.textView2));
		}
	}

	@Test
	public void feedbackIsRecordedByTheServer() {
		MainActivity home = home("9200001", "dial2026");
		// A +90 drag from MY PROFILE turns two sections back, wrapping past LATEST PROMOTIONS to
		// FEEDBACK.
		drag(home, 90);
		assertEquals("FEEDBACK", text(home, R.id.textView2));
		assertEquals("SUBMIT", text(home, R.id.submit));
		((RatingBar) home.findViewById(R.id.ratingBar1)).setRating(4);
		home.findViewById(R.id.oi).performClick();
		// The submission finishes in the background, so the test polls until the thank-you text
		// appears.
		waitFor(() -> text(home, R.id.TextView05).equals("Thankyou for your valuable Feedback!"));
		// The server has recorded the SNG paired with the rating as a float.
		assertEquals("[9200001=4.0]", server.ratings.toString());
	}

	@Test
	public void viewChartOpensTheBillingInfo() {
		MainActivity home = home("9200001", "dial2026");
		// A -90 drag from MY PROFILE lands on USAGE DETAILS, whose button opens Billinginfo.
		drag(home, -90);
		Billinginfo screen = Robolectric.buildActivity(Billinginfo.class, clickAndGetStarted(home, R.id.oi)).setup().get();
		String[] shown = {"SNG: 9200001", "Billed Amount: Rs.3750", "Paid Amount: Rs.2500", "Balance: Rs.1250",
				"Payment Status: Partially Paid", "Volume Usage: 37.5 of 100 GB"};
		int[] ids = {R.id.textView07, R.id.textView1, R.id.TextView01, R.id.TextView03, R.id.TextView02, R.id.TextView04};
		for (int i = 0; i < ids.length; i++) {
			assertEquals(shown[i], text(screen, ids[i]));
		}
		ProgressBar volume = (ProgressBar) screen.findViewById(R.id.progressBar1);
		assertEquals(100, volume.getMax());
		// A usage of 37.5 GB is rounded up to a progress of 38.
		assertEquals(38, volume.getProgress());
	}

	@Test
	public void payBillShowsWhatItWasHanded() {
		MainActivity home = home("9200001", "dial2026");
		// A -135 drag is three sections forward, from MY PROFILE to BILLING INFO.
		drag(home, -135);
		paybill screen = Robolectric.buildActivity(paybill.class, clickAndGetStarted(home, R.id.oi)).setup().get();
		assertEquals("Account Name: Ayesha Khan", text(screen, R.id.TextView3));
		assertEquals("SNG: 9200001", text(screen, R.id.textView07));
		assertEquals("Balance: Rs.1250", text(screen, R.id.TextView01));
	}

	@Test
	public void slidingMenuRunsTheActions() {
		MainActivity home = home("9200001", "dial2026");
		// Menu rows 0 to 4 are an SMS, a message through another app's package, a phone call, the
		// stores page and the complaint form.
		Intent sms = menuItem(home, 0);
		assertEquals("vnd.android-dir/mms-sms", sms.getType());
		assertEquals("03001234567", sms.getStringExtra("address"));
		Intent whatsapp = menuItem(home, 1);
		assertEquals("com.whatsapp", whatsapp.getPackage());
		assertEquals("smsto:03007654321", whatsapp.getDataString());
		Intent call = menuItem(home, 2);
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:021-00-00-12345", call.getDataString());
		assertEquals("http://www.provider.example/whats-new/stores/", menuItem(home, 3).getDataString());
		assertEquals(ComplaintForm.class.getName(), menuItem(home, 4).getComponent().getClassName());
	}

	@Test
	public void whatsAppMissingIsReported() {
		MainActivity home = home("9200001", "dial2026");
		// With activity checks on, starting an activity that nothing installed can handle throws,
		// and the app reports this as a toast.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		menuItem(home, 1);
		assertTrue(ShadowToast.showedToast("Application not found error!!"));
	}

	@Test
	public void logoutAndExitEndTheApp() {
		MainActivity home = home("9200001", "dial2026");
		// Storing "1" here lets the later "0" from getremember show that logout reset the remember
		// flag.
		new Database(home).insertchecked("1");
		SecurityManager none = System.getSecurityManager();
		// The manager allows every permission but turns System.exit into a SecurityException, so
		// the test survives logout and exit; the finally puts back the previous manager.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission perm) {
			}

			@Override
			public void checkExit(int status) {
				throw new SecurityException("System.exit(" + status + ")");
			}
		});
		try {
			try {
				// Row 5 is logout: it starts Login and then exits, so the started intent is read
				// inside the catch.
				tapMenu(home, 5);
				fail("logout did not exit");
			} catch (SecurityException exited) {
				Intent login = shadowOf(home).getNextStartedActivity();
				assertEquals(Login.class.getName(), login.getComponent().getClassName());
				assertEquals("0", new Database(home).getremember());
			}
			// Row 6 shows a confirmation dialog whose positive button leads to exit once the
			// looper runs the click.
			tapMenu(home, 6);
			AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
			assertEquals("Do you want to exit or not?", shadowOf(exit).getMessage().toString());
			try {
				exit.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
				shadowOf(Looper.getMainLooper()).idle();
				fail("exit did not exit");
			} catch (SecurityException exited) {
			}
		} finally {
			System.setSecurityManager(none);
		}
	}

	@Test
	public void complaintOpensTheComplaintForm() {
		MainActivity home = home("9200001", "dial2026");
		ComplaintForm form = Robolectric.buildActivity(ComplaintForm.class, menuItem(home, 4)).setup().get();
		// The complaint form hides the rating bar but still shows the dial ring.
		assertEquals(View.GONE, form.findViewById(R.id.ratingBar1).getVisibility());
		assertTrue(form.findViewById(R.id.imageView_ring).isShown());
	}

	@Test
	public void backMovesTheTaskToTheBack() {
		MainActivity home = home("9200001", "dial2026");
		// A full press is sent as a down event and an up event, as a hardware key delivers it.
		home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertTrue(shadowOf(home).isTaskMovedToBack());
	}
}
