/*
 * Shows one account's billing figures and volume usage, read from the local Database in onCreate
 * into fixed text views and a progress bar. Each stored field holds "key=value", and value() keeps
 * only the part after the first '='.
 */
package app.ralderix;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.HashMap;

// The signed-in account's billing figures, as the dial's billing section reads them, and its volume used
// against its total.
public class Billinginfo extends Activity {
	final Database mydb = new Database(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.billinginfo);
		((TextView) findViewById(R.id.textView07)).setText("SNG: " + getIntent().getStringExtra("SNG"));
		// Every row writes the same four views, so the last row is what shows; with no rows, the
		// views keep the layout's own text.
		for (HashMap<String, String> bill : mydb.getBillingInfo()) {
			((TextView) findViewById(R.id.textView1)).setText("Billed Amount: Rs." + value(bill.get("Balance")));
			((TextView) findViewById(R.id.TextView01)).setText("Paid Amount: Rs." + value(bill.get("MTDPay")));
			((TextView) findViewById(R.id.TextView03)).setText("Balance: Rs." + value(bill.get("Balance1")));
			((TextView) findViewById(R.id.TextView02)).setText("Payment Status: " + value(bill.get("CurrPay")));
		}
		for (HashMap<String, String> account : mydb.getAccountDetails()) {
			String used = value(account.get("FUPUsed"));
			String total = value(account.get("TotalFUP"));
			((TextView) findViewById(R.id.TextView04)).setText("Volume Usage: " + used + " of " + total + " GB");
			ProgressBar bar = (ProgressBar) findViewById(R.id.progressBar1);
			// Both values are parsed as floats and rounded, so a used "37.5" of a total "100"
			// gives progress 38 of max 100; a non-numeric value throws NumberFormatException.
			bar.setMax(Math.round(Float.parseFloat(total)));
			bar.setProgress(Math.round(Float.parseFloat(used)));
		}
	}

	// Stored values have the form "key=value"; the part after '=' is shown
	private static String value(String field) {
		// With no '=' in the field, indexOf gives -1, so the whole string is returned; a null
		// field throws.
		return field.substring(field.indexOf('=') + 1);
	}
}
