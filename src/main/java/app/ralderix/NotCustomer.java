/*
 * Shows three buttons on the not_customer layout, each opening a fixed page on the provider's
 * website in whatever app handles an ACTION_VIEW intent; the screen does nothing else.
 */
package app.ralderix;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class NotCustomer extends Activity {
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.not_customer);
        
        Button btlatest=(Button)findViewById(R.id.Button02);
		btlatest.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Button02 opens the promotions page; startActivity throws
				// ActivityNotFoundException if no installed app can view web links.
				Uri uri = Uri.parse("http://www.broadband.example/products/latest-promotions-2/");
                Intent intent= new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
			}
		});
        
        Button bthome=(Button)findViewById(R.id.Button01);
		bthome.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Button01 opens the postpay products page.
				Uri uri = Uri.parse("http://www.broadband.example/products/postpay/");
	            Intent intent= new Intent(Intent.ACTION_VIEW, uri);
	            startActivity(intent);
			}
		});
		
		Button btjoin=(Button)findViewById(R.id.Button04);
		btjoin.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Button04 opens the join page.
				Uri uri = Uri.parse("http://broadband.example/join-in/");
	            Intent intent= new Intent(Intent.ACTION_VIEW, uri);
	            startActivity(intent);
			}
		});
    }
}
