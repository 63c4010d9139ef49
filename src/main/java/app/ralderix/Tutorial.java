package app.ralderix;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import info.androidhive.slidingmenu.MainActivity;

// Shown on the first sign-in; its button opens the home dial for the account it was handed.
public class Tutorial extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tutorial);
		Button bt1 = (Button) findViewById(R.id.button1);
		bt1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent iint = new Intent(getApplicationContext(), MainActivity.class);
				// The "Sng" and "Pwd" extras are handed on exactly as this screen got them. If
				// they are absent, null is passed.
				iint.putExtra("Sng", getIntent().getStringExtra("Sng"));
				iint.putExtra("Pwd", getIntent().getStringExtra("Pwd"));
				startActivity(iint);
			}
		});
	}
}
