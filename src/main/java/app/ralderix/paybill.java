package app.ralderix;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

// The bill to pay: the account name, SNG and balance it was handed.
public class paybill extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.paybill);
		// getExtras() returns null when the intent carries no extras, and the next line would then
		// throw. Only the keys "AccountName", "SNG" and "Balance" are read.
		Bundle extras = getIntent().getExtras();
		((TextView) findViewById(R.id.TextView3)).setText("Account Name: " + extras.getString("AccountName"));
		((TextView) findViewById(R.id.textView07)).setText("SNG: " + extras.getString("SNG"));
		((TextView) findViewById(R.id.TextView01)).setText("Balance: Rs." + extras.getString("Balance"));
	}
}
