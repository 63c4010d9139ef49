package app.ralderix;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import info.androidhive.slidingmenu.MainActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import com.sun.net.httpserver.HttpServer;

import stubserver.RalderixServer;

// Each test runs against its own stand-in server on 127.0.0.1, which the app's setting points at.
abstract class AppTestCase {
	RalderixServer server;
	HttpServer jspServer;

	@Before
	public void startServer() throws IOException {
		// Port 0 lets the system choose a free port, so tests never clash on a port. port()
		// reports the port chosen.
		server = new RalderixServer(0, Paths.get("stubs/server/accounts.txt"));
		System.setProperty("ralderix.server", "127.0.0.1:" + server.port());
	}

	@After
	public void stopServer() {
		server.stop();
		if (jspServer != null) {
			jspServer.stop(0);
		}
		// Cleared so that no later code can reach a stopped server through the old setting.
		System.clearProperty("ralderix.server");
	}

	// Points the app at a server that answers as the stand-in does, but its Result.jsp page, as a JSP page
	// often does, starts its answer with a blank line.
	void answerResultJspOnTwoLines() throws IOException {
		String standIn = System.getProperty("ralderix.server");
		jspServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		jspServer.createContext("/", exchange -> {
			byte[] body;
			try (InputStream in = new URL("http://" + standIn + exchange.getRequestURI()).openStream()) {
				body = in.readAllBytes();
			}
			// Only paths ending in ".jsp" get the leading "\r\n". Every other answer passes
			// through unchanged.
			byte[] blank = exchange.getRequestURI().getPath().endsWith(".jsp") ? "\r\n".getBytes() : new byte[0];
			// The declared length must count the blank line as well as the body. Otherwise the
			// client reads a cut or stalled answer.
			exchange.sendResponseHeaders(200, blank.length + body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(blank);
				out.write(body);
			}
		});
		jspServer.start();
		System.setProperty("ralderix.server", "127.0.0.1:" + jspServer.getAddress().getPort());
	}

	// What the app prints (on a device: its log) while the step runs.
	static String printedDuring(Runnable step) {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Autoflush is on, and the old stream is restored in finally, so a failing step never
		// leaves output captured.
		System.setOut(new PrintStream(printed, true));
		try {
			step.run();
		} finally {
			System.setOut(out);
		}
		return printed.toString();
	}

	// Background work reaches the main thread's handlers only when its looper runs.
	static void waitFor(BooleanSupplier done) {
		// Gives up after 10 s. Each round sleeps 20 ms, then runs the tasks pending on the main
		// looper.
		long end = System.currentTimeMillis() + 10000;
		while (!done.getAsBoolean()) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	static Login typeIntoLogin(String sng, String pwd) {
		Login login = Robolectric.setupActivity(Login.class);
		((EditText) login.findViewById(R.id.editText1)).setText(sng);
		((EditText) login.findViewById(R.id.EditText01)).setText(pwd);
		return login;
	}

	// Signs in as a user does and waits until the next screen is started and the tickets are downloaded.
	static Login signIn(Login login) {
		login.findViewById(R.id.button1).performClick();
		waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
		// The sign-in's progress dialog closes only once the ticket download has ended.
		waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
		return login;
	}

	// The home dial after a sign-in; the first one passes through the tutorial.
	static MainActivity home(String sng, String pwd) {
		Login login = signIn(typeIntoLogin(sng, pwd));
		Intent next = shadowOf(login).getNextStartedActivity();
		// The tutorial appears only on an account's first sign-in. Its button yields the home
		// intent with the same extras.
		if (next.getComponent().getClassName().equals(Tutorial.class.getName())) {
			Tutorial tutorial = Robolectric.buildActivity(Tutorial.class, next).setup().get();
			tutorial.findViewById(R.id.button1).performClick();
			next = shadowOf(tutorial).getNextStartedActivity();
		}
		MainActivity home = Robolectric.buildActivity(MainActivity.class, next).setup().get();
		// Runs the tasks the home screen posted while it was set up.
		shadowOf(Looper.getMainLooper()).idle();
		return home;
	}
}
