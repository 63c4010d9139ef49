package info.androidhive.slidingmenu;

import android.app.Activity;
import android.os.Bundle;

import app.ralderix.R;

// Base of the screens with the sliding menu: the drawer layout, each screen put into its activity_frame.
public class actionbbaractivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Only the layout is set here. No list adapter or listener is attached.
		setContentView(R.layout.drawer);
	}
}
