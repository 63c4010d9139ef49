package app.ralderix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

	@Test
	public void loginStartsAndShowsItsViews() {
		Login login = Robolectric.setupActivity(Login.class);
		for (int id : new int[] {R.id.editText1, R.id.EditText01, R.id.button1, R.id.rememberme, R.id.checkBox1, R.id.TextView01}) {
			assertTrue(login.findViewById(id).isShown());
		}
		assertEquals("LOGIN", ((TextView) login.findViewById(R.id.textView2)).getText().toString());
	}
}
