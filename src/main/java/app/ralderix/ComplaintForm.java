/*
 * Screen that places the homescreen layout inside the base activity's activity_frame container,
 * hides its rating bar and locks the screen to portrait.
 */
package app.ralderix;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;

import info.androidhive.slidingmenu.actionbbaractivity;

public class ComplaintForm extends actionbbaractivity{
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		FrameLayout frameLayout = (FrameLayout) findViewById(R.id.activity_frame);
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View activityView = inflater.inflate(R.layout.homescreen, null, false);
		// Once the inflated view is attached to the frame, its children such as ratingBar1 and
		// imageView1 can be reached through this activity's findViewById.
		frameLayout.addView(activityView);
		RatingBar rateIt=(RatingBar) findViewById(R.id.ratingBar1);
		rateIt.setVisibility(View.GONE);
		ImageView complain=(ImageView) findViewById(R.id.imageView1);
		
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	}
	
}
