/*
 * Runs a home screen whose menu is a rotatable dial image. The activity loads profile, account and
 * billing rows from Database into static fields, then builds a second Main object that acts only
 * as the dial controller for the ring ImageView. Dragging the dial rotates its image matrix. On
 * release, the controller turns the accumulated rotation into one of the divisions (eight of 45
 * degrees as built in onCreate), snaps to the division centre, and redraws a shared set of text
 * slots, a header and an icon in the activity's layout for the chosen page. The controller reaches
 * the activity's views through the Context it was given and reads the data only through the static
 * fields, which onCreate fills before it builds the controller.
 */
package app.ralderix;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.StringTokenizer;

/**
 * Serves two roles: the Android activity created by the framework, and, when built with the
 * five-argument constructor, a dial controller whose rotation, division and selection fields
 * belong to that separate object rather than to the activity.
 */
public class Main extends Activity {

	private Context context;
	private ImageView wheel;
	private Bitmap imageOriginal, imageScaled;
	private Matrix matrix;
	private int wheelWidth, wheelHeight;
	/**
	 * Accumulated rotation in degrees applied through rotateWheel, where positive means clockwise
	 * on screen; each release reduces it to 0..360 and then to the remainder within one division.
	 */
	private double total_rotation;
	/**
	 * Page shown by the controller, in 1..divcount; division 0 is reported as divcount.
	 */
	private int selected;
	Context m;
	/**
	 * Set only by the no-argument constructor, so it refers to the framework-created activity; the
	 * five-argument constructor calls the implicit super() rather than this(), so dial controllers
	 * never replace it.
	 */
	private static Main m_instance = null;
	private int divcount;
	/**
	 * Degrees per division, from integer division of 360, so 8 gives 45 and 7 would give 51.
	 */
	private int divangle;
	/**
	 * When true, each release rotates the dial so the remainder within a division becomes
	 * divangle/2.
	 */
	private boolean snapFlag = false;
	ImageView second_wheel_image;
	/**
	 * Index of the division at the reference position, kept in 0..divcount-1 by the modulo on
	 * release.
	 */
	private int top;
	ImageView wheel_image,wheel_imagess; 
	/**
	 * Dial controller built in onCreate; its touch listener drives all page switching.
	 */
	public Main wm;
	/**
	 * Copy of the selection written by the controller through getInstance().set_selected on each
	 * release; it stays 0 until the first release.
	 */
	public int ID;
	/**
	 * Account values parsed in onCreate, plus the profile's Pkgname; static so the separate
	 * controller object reads what the activity parsed.
	 */
	static String Pkgname,PkgName,PkgSpeed,AccountStatus,FUPUsed,TotalFUP;
	/**
	 * Records the framework-created activity as the shared instance returned by getInstance.
	 */
	public Main()
	{
		m_instance = this;
	}
	
	
	/**
	 * Created for every Main object, dial controllers included, because field initialisers run in
	 * each constructor.
	 */
	final Database mydb = new Database(this);	
	
	
	/**
	 * Sets up a dial controller with divcount_par divisions of the given drawable shown in
	 * wheel_par. context_par must be an Activity, because the release handler casts it to look up
	 * views. The rotation state starts so that a first release with no drag lands on page 1.
	 */
	public Main(Context context_par, int divcount_par, int drawable_id,
			ImageView wheel_par, boolean snapFlag_par) {
		selected = 1;
		divcount = divcount_par;
		context = context_par;
		snapFlag = snapFlag_par;
		wheel = wheel_par;
		top = 0;
		divangle = 360 / divcount;
		// Starts half a division back, at -22 for 45 degrees since 45/2 is 22 in integer maths.
		// The first release normalises this to 338, which crosses 7 divisions and gives
		// top=(8+0-7)%8=1, matching selected=1.
		total_rotation = ((divangle / 2) * -1);

		if (imageOriginal == null) {
			imageOriginal = BitmapFactory.decodeResource(context.getResources(),
					drawable_id);

		}
		if (matrix == null) {
			matrix = new Matrix();
		} else {
			matrix.reset();
		}

		// The listener is an inner object of this controller, so the rotation and selection fields
		// it changes are this object's, not the activity's.
		wheel.setOnTouchListener(new WheelTouchListener());

		// The view size is unknown until layout, so scaling waits for the first global layout;
		// once the size is stored, the zero checks make later layout passes do nothing.
		wheel.getViewTreeObserver().addOnGlobalLayoutListener(
				new ViewTreeObserver.OnGlobalLayoutListener() {

					@SuppressWarnings("deprecation")
					@Override
					public void onGlobalLayout() {

						// Scale and centre the wheel image once the view has been measured
						if (wheelHeight == 0 || wheelWidth == 0) {
							// Stored once; getAngle and rotateWheel use half of each as the dial
							// centre, so before this runs the centre is taken as (0, 0).
							wheelHeight = wheel.getHeight();
							wheelWidth = wheel.getWidth();

							Matrix resize = new Matrix();
							// Scales both axes so the image fits the smaller view side; for
							// example, a 600x800 view and a 300x300 image give a factor of 2 on
							// each axis and a 600x600 bitmap.
							resize.postScale((float) Math.min(wheelWidth,
									wheelHeight) / (float) imageOriginal.getWidth(),
									(float) Math.min(wheelWidth, wheelHeight)
											/ (float) imageOriginal.getHeight());

							// Built from imageOriginal with the resize matrix; filter set to false
							// means no bilinear smoothing when scaling.
							imageScaled = Bitmap.createBitmap(imageOriginal, 0, 0,
									imageOriginal.getWidth(),
									imageOriginal.getHeight(), resize, false);

							// Centres the scaled bitmap: in the example, the translation is
							// (300-300, 400-300) = (0, 100).
							float translateX = (wheelWidth / 2)
									- (imageScaled.getWidth() / 2);
							float translateY = (wheelHeight / 2)
									- (imageScaled.getHeight() / 2);
							matrix.postTranslate(translateX, translateY);

							wheel.setImageBitmap(imageScaled);
							// Later rotations from rotateWheel are posted onto this same matrix,
							// so the centring translation stays applied underneath them.
							wheel.setImageMatrix(matrix);
						}
					}
				});
	}
	TextView Name,Phone,Email,Address,Biometric,PackageName,tt1,tt2;
	RatingBar rr1;
	ImageView image;
	/**
	 * Profile and billing values parsed in onCreate; static for the same reason as the account
	 * values.
	 */
	static String CustomerName,PhoneNo,EmailAdd,AddressAdd,biometric;
	static String CurrPay,BillAmount,MTDPay,Balance;
	/**
	 * Holds a copy of the latest Database result and is replaced before each read.
	 */
	ArrayList<HashMap<String, String>> nameList; 

	/**
	 * Loads the layout, copies three Database result sets into the static fields, wires the
	 * billing panel click, builds the dial controller and shows the page for its initial
	 * selection.
	 */
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.homescreen);
		rr1 =(RatingBar)findViewById(R.id.ratingBar1);
		// The rating bar starts hidden; only page 7 of the dial shows it.
		rr1.setVisibility(View.GONE);
		
		image =(ImageView)findViewById(R.id.imageView1);
		final TextView namedispaly = (TextView)findViewById(R.id.TextView3);	
		
		TextView phonedisplay=(TextView)findViewById(R.id.textView07);
		phonedisplay.setText("000000001652");
		
		
		
		tt2	=(TextView)findViewById(R.id.textView2);
		Name =(TextView)findViewById(R.id.TextView01);
		Phone=(TextView)findViewById(R.id.textView1);
		Email=(TextView)findViewById(R.id.TextView03);
		Address=(TextView)findViewById(R.id.TextView02);
		Biometric=(TextView)findViewById(R.id.TextView04);
		PackageName=(TextView)findViewById(R.id.TextView05);
		
		nameList 				= new ArrayList<HashMap<String, String>>();
		// Every row in the loop overwrites the same statics, so with several rows the last row's
		// values remain.
		ArrayList<HashMap<String, String>> user = mydb.getMyProfile();
		nameList.addAll(user);
		
		// Stored values have the form "key=value"; the part after '=' is kept
		for (int i=0; i < user.size(); i++) {
			
			String Namefull = user.get(i).get("Name");
			String Phonefull = user.get(i).get("Phone");
			String Email = user.get(i).get("Email");
			String Address = user.get(i).get("Address");
			String PackageName = user.get(i).get("PackageName");
			String Biometrics = user.get(i).get("Bio");


			// StringTokenizer drops the text before the first '=' and keeps the next run. A value
			// that itself contains '=' is cut there. A string with nothing after '=' has no second
			// token, so nextToken throws NoSuchElementException.
			StringTokenizer tokens = new StringTokenizer(Namefull, "=");
			tokens.nextToken();
			CustomerName = tokens.nextToken(); 
			// The heading shows each row's name in turn, ending with the last.
			namedispaly.setText(CustomerName);

			StringTokenizer tokens1 = new StringTokenizer(Phonefull, "=");
			tokens1.nextToken();
			PhoneNo = tokens1.nextToken(); 

			StringTokenizer tokens2 = new StringTokenizer(Email, "=");
			tokens2.nextToken();
			EmailAdd = tokens2.nextToken(); 

			StringTokenizer tokens3 = new StringTokenizer(Address, "=");
			tokens3.nextToken();
			AddressAdd = tokens3.nextToken(); 

			StringTokenizer tokens4 = new StringTokenizer(PackageName, "=");
			tokens4.nextToken();
			Pkgname = tokens4.nextToken(); 

			StringTokenizer tokens5 = new StringTokenizer(Biometrics, "=");
			tokens5.nextToken();
			biometric = tokens5.nextToken(); 

			nameList.get(i).get("Name");
			nameList.get(i).get("Phone");
			nameList.get(i).get("Address");
			nameList.get(i).get("PackageName");
			nameList.get(i).get("Bio");

		}

		nameList= new ArrayList<HashMap<String,String>>();
		// Account rows are read with the keys PackgName and PackgSpeed and fill PkgName and
		// PkgSpeed, separate from the profile's Pkgname.
		user = mydb.getAccountDetails();
		nameList.addAll(user);
		for (int i=0; i < user.size(); i++) {

			String AccountStatuss = user.get(i).get("AccountStatus");
			String FUPUseds = user.get(i).get("FUPUsed");
			String Fup = user.get(i).get("TotalFUP");
			String PkgNames = user.get(i).get("PackgName");
			String PkgSpeeds = user.get(i).get("PackgSpeed");

			StringTokenizer tokens = new StringTokenizer(AccountStatuss, "=");
			tokens.nextToken();
			AccountStatus = tokens.nextToken();

			StringTokenizer tokens1 = new StringTokenizer(FUPUseds, "=");
			tokens1.nextToken();
			FUPUsed = tokens1.nextToken(); 

			StringTokenizer tokens2 = new StringTokenizer(Fup, "=");
			tokens2.nextToken();
			TotalFUP = tokens2.nextToken(); 

			StringTokenizer tokens3 = new StringTokenizer(PkgNames, "=");
			tokens3.nextToken();
			PkgName = tokens3.nextToken(); 

			StringTokenizer tokens4 = new StringTokenizer(PkgSpeeds, "=");
			tokens4.nextToken();
			PkgSpeed = tokens4.nextToken(); 

			nameList.get(i).get("AccountStatus");
			nameList.get(i).get("FUPUsed");
			nameList.get(i).get("TotalFUP");
			nameList.get(i).get("PackgName");
			nameList.get(i).get("PackgSpeed");

			
		}
		nameList= new ArrayList<HashMap<String,String>>();
		// Billing rows supply CurrPay, BillAmount, MTDPay and Balance, which page 4 of the dial
		// shows.
		user = mydb.getBillingInfo();
		nameList.addAll(user);
		for (int i=0; i < user.size(); i++) {

			String CurrentPay = user.get(i).get("CurrPay");
			String BillAmounts = user.get(i).get("BillAmount");
			String MTDPays = user.get(i).get("MTDPay");
			String Balances = user.get(i).get("Balance");


			StringTokenizer tokens = new StringTokenizer(CurrentPay, "=");
			tokens.nextToken();
			CurrPay = tokens.nextToken();

			StringTokenizer tokens1 = new StringTokenizer(BillAmounts, "=");
			tokens1.nextToken();
			BillAmount = tokens1.nextToken(); 

			StringTokenizer tokens2 = new StringTokenizer(MTDPays, "=");
			tokens2.nextToken();
			MTDPay = tokens2.nextToken(); 

			StringTokenizer tokens3 = new StringTokenizer(Balances, "=");
			tokens3.nextToken();
			Balance = tokens3.nextToken(); 

			nameList.get(i).get("CurrPay");
			nameList.get(i).get("BillAmount");
			nameList.get(i).get("MTDPay");
			nameList.get(i).get("Balance");


			
			
		}

		

		

		LinearLayout l1 =(LinearLayout)findViewById(R.id.linearLayout1);
		// Tapping this panel opens the Billinginfo screen whatever the dial position.
		l1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent iit = new Intent(getApplicationContext(),
						Billinginfo.class);
				startActivity(iit);
			}
		});

		wheel_image = (ImageView) findViewById(R.id.imageView_ring);
		// Logs this activity's own ID, still 0 here because no release has happened yet.
		Log.e("Main get_selected()", get_selected() + "");
		// Eight divisions with snapping; the controller shares this activity only through the
		// context, the static fields and getInstance.
		wm = new Main(this, 8, R.drawable.appdial_one, wheel_image, true);
		wheel_image = (ImageView) findViewById(R.id.imageView_ring);
		Log.e("Main get_selected()", get_selected() + "");
		// A freshly built controller reports selection 1, so at creation the page-1 branch runs
		// and fills the profile slots.
		if (wm.getSelected() == 4) {
			Log.e("wm.getSelected()========================================", "4" + wm.getSelected());
			Intent iint = new Intent(this, Billinginfo.class);
			startActivity(iint);

			Toast.makeText(this, "selected: " + wm.getSelected(),
					Toast.LENGTH_SHORT).show();

		}else if(wm.getSelected()==5)	{
			Log.e("wm.getSelected()", wm.getSelected() + "");
		}

		else if(wm.getSelected()==6)
		{
			Log.e("wm.getSelected()", wm.getSelected() + "");
			Toast.makeText(this, "selected: " + wm.getSelected(),
					Toast.LENGTH_SHORT).show();
		}


		else if(wm.getSelected()==1)
		{
			rr1.setVisibility(View.GONE);
			image =(ImageView)findViewById(R.id.imageView1);
			tt2 = (TextView)findViewById(R.id.textView2);
			tt2.setTextColor(Color.parseColor("#DC143C"));
			tt2.setText("My Profile");
			image.setBackgroundResource(R.drawable.myprofile);
			Log.e("wm.getSelected())))))))))))))", wm.getSelected() + "");
			Toast.makeText(this, "My Profile!!", Toast.LENGTH_SHORT).show();
			// Fills the profile slots from the first profile row using this activity's views.
			placevalueMyProfile1(this);

		}
		else if(wm.getSelected()==3)
		{
			Log.e("wm.getSelected()", wm.getSelected() + "");
			Toast.makeText(this, "selected: " + wm.getSelected(),
					Toast.LENGTH_SHORT).show();
		}
		else if(wm.getSelected()==2)
		{
			Log.e("wm.getSelected()", wm.getSelected() + "");
			Toast.makeText(this, "selected: " + wm.getSelected(),
					Toast.LENGTH_SHORT).show();
		}

		
	}
	
	
	
	/**
	 * Turns drags into dial rotation and, on release, into a page number and a redraw of that
	 * page.
	 */
	public class WheelTouchListener implements View.OnTouchListener {

		/**
		 * Angle of the previous touch point, updated on every move so each move rotates only by
		 * its own step.
		 */
		private double startAngle;

		@Override
		public boolean onTouch(View v, MotionEvent event) {
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				startAngle = getAngle(event.getX(), event.getY());
				break;
			case MotionEvent.ACTION_MOVE:
				double currentAngle = getAngle(event.getX(), event.getY());
				// Angles grow counter-clockwise with y pointing up, and a positive postRotate
				// turns clockwise on screen, so start minus current makes the image follow the
				// finger. Crossing the 0/360 line gives a step near 360: going from 5 to 355
				// yields -350, which draws the same as +10, and the release normalisation absorbs
				// it.
				rotateWheel((float) (startAngle - currentAngle));
				startAngle = currentAngle;
				break;
			case MotionEvent.ACTION_UP:
				// Java's % keeps the sign, so -52 stays -52 and the next line lifts it to 308.
				total_rotation = total_rotation % 360;
				if (total_rotation < 0) {
					total_rotation = 360 + total_rotation;
				}

				// Whole divisions in the normalised rotation; for example, 308/45 gives 6.
				int no_of_divs_crossed = (int) (total_rotation / divangle);
				// Counter-clockwise drags raise the page and clockwise drags lower it. From top=1
				// and rotation 22, a 30-degree counter-clockwise drag gives 352, 7 divisions, and
				// top=(8+1-7)%8=2; a 30-degree clockwise drag gives 52, 1 division, and top=0.
				// Adding divcount keeps the operand non-negative.
				top = (divcount + top - no_of_divs_crossed) % divcount;

				// Keeps only the part inside the current division, so the next release starts from
				// a value below divangle.
				total_rotation = total_rotation % divangle;
				// Snap the wheel so the current division is centred
				if (snapFlag == true) {
					// Rotates by the gap to half a division; with 45 degrees, a remainder of 23
					// gives -1, bringing total_rotation back to 22.
					double leftover = (divangle / 2) - total_rotation;
					rotateWheel((float) leftover);
					total_rotation = (divangle / 2);
				}
				// Division 0 is reported as divcount, so selections run from 1 to divcount.
				if (top == 0) {
					selected = divcount;
				} else {
					selected = top;
				}
				Log.e("IN wheel menu", getSelected()+"");
				// Records the selection on the activity returned by getInstance, not on this
				// controller.
				Main.getInstance().set_selected(getSelected());

				// Every page reuses the same seven text slots, header, icon, L4 panel and oi panel
				// with different meanings, so each branch sets the visibility and text of the
				// slots it uses. Page 1 stands alone; pages 2 to 8 form one else-if chain.
				if(getSelected()==1)
				{
					// Views are looked up through context because this controller object has no
					// content view of its own.
					LinearLayout Loi =(LinearLayout)((Activity)context).findViewById(R.id.oi);
					Loi.setVisibility(View.GONE);
					rr1 =(RatingBar)((Activity)context).findViewById(R.id.ratingBar1);
					rr1.setVisibility(View.GONE);
					image =(ImageView)((Activity)context).findViewById(R.id.imageView1);
					tt2 =(TextView)((Activity)context).findViewById(R.id.textView2);
					tt2.setTextColor(Color.parseColor("#DC143C"));
					tt2.setText("My Profile");
					image.setBackgroundResource(R.drawable.myprofile);
					Log.e("getSelected()", "1"+getSelected());
					LinearLayout L1=(LinearLayout)((Activity)context).findViewById(R.id.L4);
					L1.setBackgroundResource(0);


					TextView Name =(TextView)((Activity)context).findViewById(R.id.TextView01);
					TextView Phone=(TextView)((Activity)context).findViewById(R.id.textView1);
					TextView Email=(TextView)((Activity)context).findViewById(R.id.TextView03);
					TextView Address=(TextView)((Activity)context).findViewById(R.id.TextView02);
					TextView Biometric=(TextView)((Activity)context).findViewById(R.id.TextView04);
					TextView PackageName=(TextView)((Activity)context).findViewById(R.id.TextView05);
					TextView LiveChat=(TextView)((Activity)context).findViewById(R.id.TextView06);
					Name.setVisibility(View.VISIBLE);
					Phone.setVisibility(View.VISIBLE);
					Phone.setTextColor(Color.BLACK);
					Email.setVisibility(View.VISIBLE);
					Address.setVisibility(View.VISIBLE);
					PackageName.setVisibility(View.VISIBLE);
					Biometric.setVisibility(View.VISIBLE);
					LiveChat.setVisibility(View.GONE);
					Email.setTextColor(Color.BLACK);
					// Shows the profile statics parsed in onCreate.
					Name.setText("Customer Name: "+CustomerName);
					Phone.setText("Phone No: "+PhoneNo);
					Email.setText("Email: "+EmailAdd);
					Address.setText("Address: "+AddressAdd);
					PackageName.setText("Current Package: "+Pkgname);
					Biometric.setText("Biometric Verification: "+biometric);
					Toast.makeText(context,"My Profile!!",Toast.LENGTH_SHORT).show();

				}
				
				// Page 2 shows account details in the profile slots under account labels, and
				// blanks the Name and PackageName slots.
				if(getSelected()==2)
				{
					image =(ImageView)((Activity)context).findViewById(R.id.imageView1);

					tt2 =(TextView)((Activity)context).findViewById(R.id.textView2);
					tt2.setTextColor(Color.parseColor("#FA8072"));
					rr1 =(RatingBar)((Activity)context).findViewById(R.id.ratingBar1);
					rr1.setVisibility(View.GONE);
					tt2.setText("Account Details");
					image.setBackgroundResource(R.drawable.accountdetails);
					LinearLayout L1=(LinearLayout)((Activity)context).findViewById(R.id.L4);
					L1.setBackgroundResource(0);

					LinearLayout Loi =(LinearLayout)((Activity)context).findViewById(R.id.oi);
					Loi.setVisibility(View.GONE);
					TextView Name =(TextView)((Activity)context).findViewById(R.id.TextView01);
					TextView Phone=(TextView)((Activity)context).findViewById(R.id.textView1);
					TextView Email=(TextView)((Activity)context).findViewById(R.id.TextView03);
					TextView Address=(TextView)((Activity)context).findViewById(R.id.TextView02);
					TextView Biometric=(TextView)((Activity)context).findViewById(R.id.TextView04);
					TextView PackageName=(TextView)((Activity)context).findViewById(R.id.TextView05);
					TextView LiveChat=(TextView)((Activity)context).findViewById(R.id.TextView06);
					Log.e("getSelected()", "2"+getSelected());
					Name.setVisibility(View.VISIBLE);
					Phone.setVisibility(View.VISIBLE);
					Email.setVisibility(View.VISIBLE);
					Email.setTextColor(Color.BLACK);
					Address.setVisibility(View.VISIBLE);
					PackageName.setVisibility(View.VISIBLE);
					Biometric.setVisibility(View.VISIBLE);
					LiveChat.setVisibility(View.GONE);
					// Pkgname is the profile's package value, while speed, limit and status come
					// from the account rows.
					Email.setText("Package Name: "+Pkgname);
					Address.setText("Speed: "+PkgSpeed);
					Biometric.setText("Volume Limit: "+TotalFUP);
					Name.setText("");
					Phone.setText("Account Status: "+AccountStatus);
					PackageName.setText("");
					Toast.makeText(context,"Account Details!!",Toast.LENGTH_SHORT).show();



				}
				else
				if(getSelected()==3)
				{
					// Page 3 shows usage. TextView06 becomes a bold button that opens Billinginfo,
					// and only textView1 and TextView01 stay visible, holding the volume figures.
					LinearLayout Loi =(LinearLayout)((Activity)context).findViewById(R.id.oi);
					Loi.setVisibility(View.GONE);
					Log.e("getSelected()", "3"+getSelected());
					Toast.makeText(context,"Usage Details!!",Toast.LENGTH_SHORT).show();
					rr1 =(RatingBar)((Activity)context).findViewById(R.id.ratingBar1);
					image =(ImageView)((Activity)context).findViewById(R.id.imageView1);
					tt2 = (TextView)((Activity)context).findViewById(R.id.textView2);
					tt2.setTextColor(Color.parseColor("#FFA500"));
					tt2.setText("Usage Details");
					image.setBackgroundResource(R.drawable.usagedetails);
					rr1.setVisibility(View.GONE);
					LinearLayout L1=(LinearLayout)((Activity)context).findViewById(R.id.L4);
					L1.setBackgroundResource(R.drawable.buttonround3);


					tt1 =(TextView)((Activity)context).findViewById(R.id.TextView06);
					tt1.setText("VIEW CHART");
					tt1.setTextColor(Color.WHITE);
					tt1.setVisibility(View.VISIBLE);
					tt1.setTypeface(null, Typeface.BOLD);
					// Replaces any handler an earlier page left on TextView06.
					tt1.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {

							Intent iint = new Intent(context, Billinginfo.class);
							context.startActivity(iint);

						}
					});
					tt1 =(TextView)((Activity)context).findViewById(R.id.textView1);
					tt1.setText("             Total Volume:"+TotalFUP);
					tt1.setVisibility(View.VISIBLE);
					tt1 =(TextView)((Activity)context).findViewById(R.id.TextView01);
					tt1.setText("             Volume Usage:"+FUPUsed);
					tt1.setVisibility(View.VISIBLE);
					tt1 =(TextView)((Activity)context).findViewById(R.id.TextView03);
					tt1.setText(" ");
					tt1.setVisibility(View.GONE);
					tt1 =(TextView)((Activity)context).findViewById(R.id.TextView02);
					tt1.setText(" ");
					tt1.setVisibility(View.GONE);
					tt1 =(TextView)((Activity)context).findViewById(R.id.TextView04);
					tt1.setText(" ");
					tt1.setVisibility(View.GONE);
					tt1 =(TextView)((Activity)context).findViewById(R.id.TextView05);
					tt1.setText(" ");
					tt1.setVisibility(View.GONE);

												
				}
				else 
				
				if(getSelected()==4)
				{

					// Page 4 shows billing info from the billing statics, with TextView06 as a
					// bold button that opens paybill.
					LinearLayout L1=(LinearLayout)((Activity)context).findViewById(R.id.L4);
					L1.setBackgroundResource(R.drawable.buttonround3);
					L1.setVisibility(View.VISIBLE);
					LinearLayout Loi =(LinearLayout)((Activity)context).findViewById(R.id.oi);
					Loi.setVisibility(View.GONE);
					Log.e("getSelected()", "8"+getSelected());
					Toast.makeText(context, "Billing Info!!",Toast.LENGTH_SHORT).show();
					rr1 =(RatingBar)((Activity)context).findViewById(R.id.ratingBar1);
					image=(ImageView)((Activity)context).findViewById(R.id.imageView1);
					tt2 =(TextView)((Activity)context).findViewById(R.id.textView2);
					tt2.setTextColor(Color.parseColor("#9ACD32"));
					tt2.setText("Billing Info");
					image.setBackgroundResource(R.drawable.billing);
					rr1.setVisibility(View.GONE);
					TextView Name =(TextView)((Activity)context).findViewById(R.id.TextView01);
					TextView Phone=(TextView)((Activity)context).findViewById(R.id.textView1);
					TextView Email=(TextView)((Activity)context).findViewById(R.id.TextView03);
					TextView Address=(TextView)((Activity)context).findViewById(R.id.TextView02);
					TextView Biometric=(TextView)((Activity)context).findViewById(R.id.TextView04);
					TextView PackageName=(TextView)((Activity)context).findViewById(R.id.TextView05);
					TextView view=(TextView)((Activity)context).findViewById(R.id.TextView06);
					TextView Livechat=(TextView)((Activity)context).findViewById(R.id.TextView06);
					Livechat.setText("PAY BILL");
					Livechat.setTextColor(Color.WHITE);
					Livechat.setVisibility(View.VISIBLE);
					Livechat.setTypeface(null, Typeface.BOLD);
					
					
					
					// Replaces the TextView06 handler; pages that only hide TextView06 leave this
					// handler attached, and a hidden view receives no clicks.
					Livechat.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View v) {
								Intent iint=new Intent(context,paybill.class);
								context.startActivity(iint);
						}
					});
					
					
					Log.e("getSelected()", "2"+getSelected());
					Name.setVisibility(View.VISIBLE);
					Phone.setVisibility(View.VISIBLE);
					Email.setVisibility(View.VISIBLE);
					Address.setVisibility(View.VISIBLE);
					PackageName.setVisibility(View.VISIBLE);
					Biometric.setVisibility(View.VISIBLE);
					Email.setTextColor(Color.BLACK);
					// The billing status line shows CurrPay from the billing rows.
					Phone.setText("Billing Status: "+CurrPay);
					Email.setText("Billed Amount: "+BillAmount);
					Address.setText("Amount Paid: "+MTDPay);
					Biometric.setText("Balance: "+Balance);
					Name.setText("");
					PackageName.setText("");


				}
				else if(getSelected()==6)
				{
					// Page 6 shows complaint status as fixed text, and is the only branch that
					// removes the TextView06 click handler.
					LinearLayout Loi =(LinearLayout)((Activity)context).findViewById(R.id.oi);
					Loi.setVisibility(View.GONE);
					LinearLayout L1=(LinearLayout)((Activity)context).findViewById(R.id.L4);
					L1.setBackgroundResource(0);
					image =(ImageView)((Activity)context).findViewById(R.id.imageView1);
					tt2 =(TextView)((Activity)context).findViewById(R.id.textView2);
					tt2.setTextColor(Color.parseColor("#20B2AA"));
					tt2.setText("Complaint Status");
					rr1 =(RatingBar)((Activity)context).findViewById(R.id.ratingBar1);
					image.setBackgroundResource(R.drawable.complaintstatus);
					rr1.setVisibility(View.GONE);
					Log.e("getSelected()", "3"+getSelected());
					Toast.makeText(context,"Complaint Status!!",Toast.LENGTH_SHORT).show();
					tt1 =(TextView)((Activity)context).findViewById(R.id.textView1);
					tt1.setTextColor(Color.BLACK);
					tt1.setVisibility(View.VISIBLE);
					tt1.setText("Ticket No:  "+"TKT00000000000000001740152");
					tt1.setVisibility(View.VISIBLE);
					tt1 =(TextView)((Activity)context).findViewById(R.id.TextView03);
					tt1.setTextColor(Color.BLACK);
					tt1.setText("Complaint Date:  "+ "16-Sep-2015");
					tt1.setVisibility(View.VISIBLE);
					tt1 =(TextView)((Activity)context).findViewById(R.id.TextView02);
					tt1.setText("Issue: "+"Cpe Power Fault");
					tt1.setVisibility(View.VISIBLE);
					tt1 =(TextView)((Activity)context).findViewById(R.id.TextView04);
					tt1.setText("Status:  "+ "Closed");
					tt1.setVisibility(View.VISIBLE);
					tt1 =(TextView)((Activity)context).findViewById(R.id.TextView01);
					tt1.setText(" ");
					tt1.setVisibility(View.VISIBLE);
					tt1 =(TextView)((Activity)context).findViewById(R.id.TextView05);
					tt1.setText(" ");
					tt1.setVisibility(View.GONE);
					tt1 =(TextView)((Activity)context).findViewById(R.id.TextView06);
					tt1.setText(" ");
					tt1.setOnClickListener(null);

				}
				else
				
				if(getSelected()==8)
				{
					// Page 8 shows promotions and turns textView1 and TextView03 into links that
					// open web pages in a browser.
					LinearLayout Loi =(LinearLayout)((Activity)context).findViewById(R.id.oi);
					Loi.setVisibility(View.GONE);
					LinearLayout L1=(LinearLayout)((Activity)context).findViewById(R.id.L4);
					L1.setBackgroundResource(0);
					image =(ImageView)((Activity)context).findViewById(R.id.imageView1);
					tt2 =(TextView)((Activity)context).findViewById(R.id.textView2);
					tt2.setTextColor(Color.parseColor("#4B0082"));
					tt2.setText("Latest Promotions");
					Log.e("getSelected()*************************", "4"+getSelected());
					image.setBackgroundResource(R.drawable.latest);
					Toast.makeText(context,"Latest Promotions!!",Toast.LENGTH_SHORT).show();
					tt1 =(TextView)((Activity)context).findViewById(R.id.textView1);
					tt1.setTextColor(Color.parseColor("#4B0082"));
					tt1.setText("     PRODUCTS      ---> ");
					tt1.setVisibility(View.VISIBLE);
					tt1.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							Uri uri = Uri.parse("http://www.netwave.example/products/postpay/");
							Intent intent = new Intent(Intent.ACTION_VIEW, uri);
							context.startActivity(intent);

						}
					});
					rr1 =(RatingBar)((Activity)context).findViewById(R.id.ratingBar1);
					rr1.setVisibility(View.GONE);
					tt1 =(TextView)((Activity)context).findViewById(R.id.TextView03);
					tt1.setText("     PROMOTIONS --->");
					tt1.setTextColor(Color.parseColor("#4B0082"));
					// No other branch sets a handler on textView1 or TextView03, so these two
					// links stay attached when later pages reuse those slots.
					tt1.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							Uri uri = Uri.parse("http://www.netwave.example/products/latest-promotions-2/");
							Intent intent = new Intent(Intent.ACTION_VIEW, uri);
							context.startActivity(intent);

						}
					});
					tt1.setVisibility(View.VISIBLE);
					tt1 =(TextView)((Activity)context).findViewById(R.id.TextView01);
					tt1.setText("     Check out the Latest Offers!");
					tt1.setVisibility(View.VISIBLE);
					tt1 =(TextView)((Activity)context).findViewById(R.id.TextView02);
					tt1.setText(" ");
					tt1.setVisibility(View.GONE);
					tt1 =(TextView)((Activity)context).findViewById(R.id.TextView04);
					tt1.setText(" ");
					tt1.setVisibility(View.GONE);
					tt1 =(TextView)((Activity)context).findViewById(R.id.TextView05);
					tt1.setText(" ");
					tt1.setVisibility(View.GONE);
					tt1 =(TextView)((Activity)context).findViewById(R.id.TextView06);
					tt1.setText(" ");
					tt1.setVisibility(View.GONE);
				}
				else
				
				if(getSelected()==5)
				{
					// Page 5 is the chat page: TextView06 becomes a button that opens a chat web
					// page, and the other visible slots hold fixed text.
					Log.e("getSelected()", "5"+getSelected());
					LinearLayout L1=(LinearLayout)((Activity)context).findViewById(R.id.L4);
					L1.setBackgroundResource(R.drawable.buttonround2);
					LinearLayout Loi =(LinearLayout)((Activity)context).findViewById(R.id.oi);
					Loi.setVisibility(View.GONE);
					Toast.makeText(context,"Live Chat!!",Toast.LENGTH_SHORT).show();
					rr1 =(RatingBar)((Activity)context).findViewById(R.id.ratingBar1);
					image =(ImageView)((Activity)context).findViewById(R.id.imageView1);
					tt2 =(TextView)((Activity)context).findViewById(R.id.textView2);
					tt2.setTextColor(Color.parseColor("#3CB371"));
					tt2.setText("Live Chat");
					image.setBackgroundResource(R.drawable.livechat);
					rr1.setVisibility(View.GONE);
					TextView LiveChat=(TextView)((Activity)context).findViewById(R.id.TextView06);
					LiveChat.setVisibility(View.VISIBLE);
					LiveChat.setTextColor(Color.WHITE);
					LiveChat.setText("   HELLO");
					LiveChat.setTypeface(null, Typeface.BOLD);
					LiveChat.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							Uri uri = Uri.parse("http://live.netwave.example/client.php?locale=en");
							Intent intent = new Intent(Intent.ACTION_VIEW, uri);
							context.startActivity(intent);

						}
					});
					TextView Name =(TextView)((Activity)context).findViewById(R.id.TextView01);
					TextView Phone=(TextView)((Activity)context).findViewById(R.id.textView1);
					TextView Email=(TextView)((Activity)context).findViewById(R.id.TextView03);
					TextView Address=(TextView)((Activity)context).findViewById(R.id.TextView02);
					TextView Biometric=(TextView)((Activity)context).findViewById(R.id.TextView04);
					TextView PackageName=(TextView)((Activity)context).findViewById(R.id.TextView05);
					Name.setVisibility(View.VISIBLE);
					Name.setText("     CONNECT TO OUR AGENT NOW!");
					Phone.setVisibility(View.GONE);
					Email.setVisibility(View.GONE);
					Address.setVisibility(View.VISIBLE);
					Address.setText("   Mon to Sat:10:00am to 08:00pm");
					PackageName.setVisibility(View.VISIBLE);
					PackageName.setText("                    Sunday Off");
					Biometric.setVisibility(View.VISIBLE);
					Biometric.setText("   Friday Break:1:00pm to 02:00pm");
				}
				
				
				else
					
				
				if(getSelected()==7)
				{
					// Page 7 is feedback; it is the only branch that shows the rating bar and the
					// oi panel, and every other page hides both again.
					LinearLayout L1=(LinearLayout)((Activity)context).findViewById(R.id.L4);
					L1.setBackgroundResource(0);
					
					
					image =(ImageView)((Activity)context).findViewById(R.id.imageView1);
					tt2 =(TextView)((Activity)context).findViewById(R.id.textView2);
					tt2.setTextColor(Color.parseColor("#191970"));
					tt2.setText("Feedback");
					Log.e("getSelected()*************************", "4"+getSelected());
					image.setBackgroundResource(R.drawable.feedback);
					Toast.makeText(context,"Feedback!!",Toast.LENGTH_SHORT).show();
					tt1 =(TextView)((Activity)context).findViewById(R.id.TextView03);
					tt1.setTextColor(Color.BLACK);
					tt1.setText("Please Rate Our Netwave Internet Services");
					tt1.setVisibility(View.VISIBLE);
					rr1 =(RatingBar)((Activity)context).findViewById(R.id.ratingBar1);
					rr1.setVisibility(View.VISIBLE);
					tt1 =(TextView)((Activity)context).findViewById(R.id.textView1);
					tt1.setVisibility(View.GONE);
					tt1 =(TextView)((Activity)context).findViewById(R.id.TextView01);
					tt1.setVisibility(View.GONE);
					tt1 =(TextView)((Activity)context).findViewById(R.id.TextView02);
					tt1.setVisibility(View.GONE);
					tt1.setText(" ");
					LinearLayout Loi =(LinearLayout)((Activity)context).findViewById(R.id.oi);
					Loi.setBackgroundResource(R.drawable.buttonround4);
					Loi.setVisibility(View.VISIBLE);
					tt1 =(TextView)((Activity)context).findViewById(R.id.TextView04);
					tt1.setText("              ");
					tt1.setVisibility(View.VISIBLE);
					tt1 =(TextView)((Activity)context).findViewById(R.id.submit);
					tt1.setText("SUBMIT");
					tt1.setVisibility(View.VISIBLE);
					
					tt1 =(TextView)((Activity)context).findViewById(R.id.TextView05);
					tt1.setText("Thankyou for your Valuable Feedback!");
					tt1.setVisibility(View.VISIBLE);
					tt1 =(TextView)((Activity)context).findViewById(R.id.TextView06);
					tt1.setText("");
					tt1.setVisibility(View.GONE);
				}

				break;
			}
			// Consuming every event keeps the move and up events coming to this listener after the
			// down.
			return true;
		}
	}

	/**
	 * Returns the selection stored by set_selected, or 0 before the first release.
	 */
	public int get_selected()
	{
		return ID;
	}


	public void set_selected(int n)
	{
		ID=n;
	}
	/**
	 * Returns the framework-created activity. If none exists yet, it makes a plain Main that was
	 * never started as an activity and has no views set up.
	 */
	public static Main getInstance()
	{
		if ( m_instance == null )
			m_instance = new Main();
		return m_instance;

	}
	/**
	 * The controller's own selection, in 1..divcount, set on each release.
	 */
	public int getSelected() {
		return selected;
	}


	// Angle of the touch point around the wheel centre, in degrees (0..360)
	private double getAngle(double xTouch, double yTouch) {
		// Moves the origin to the view centre and flips y so it grows upward, as on ordinary maths
		// axes.
		double x = xTouch - (wheelWidth / 2d);
		double y = wheelHeight - yTouch - (wheelHeight / 2d);

		// asin alone gives only -90..90 degrees, so the quadrant picks the mapping onto the full
		// circle: a point straight left of centre gives 180-0=180, and one straight below gives
		// 360-90=270.
		switch (getQuadrant(x, y)) {
		case 1:
			return Math.asin(y / Math.hypot(x, y)) * 180 / Math.PI;
		case 2:
		case 3:
			return 180 - (Math.asin(y / Math.hypot(x, y)) * 180 / Math.PI);
		case 4:
			return 360 + Math.asin(y / Math.hypot(x, y)) * 180 / Math.PI;
		default:
			return 0;
		}
	}

	/**
	 * Points on an axis fall into quadrant 1, 2 or 4 through the >= tests; for example, (0, -5) is
	 * quadrant 4.
	 */
	private static int getQuadrant(double x, double y) {
		if (x >= 0) {
			return y >= 0 ? 1 : 4;
		} else {
			return y >= 0 ? 2 : 3;
		}
	}

	/**
	 * Rotates about the view centre and adds the same amount to total_rotation, so the drawn angle
	 * and the stored one move together.
	 */
	private void rotateWheel(float degrees) {
		matrix.postRotate(degrees, wheelWidth / 2, wheelHeight / 2);
		wheel.setImageMatrix(matrix);
		total_rotation += degrees;
	}



	/**
	 * Shows the first profile row in the views of the given activity; an empty result leaves the
	 * views unchanged. Its locals shadow the static fields, so the statics keep the values
	 * onCreate set.
	 */
	public void  placevalueMyProfile1(Context contex)
	{
		System.out.println("sdas");

		nameList = new ArrayList<HashMap<String,String>>();
		
		ArrayList<HashMap<String, String>> user = mydb.getMyProfile();
		nameList.addAll(user);
		int i = 0;
		// Only index 0 is read, so at most one row is used.
		if (i < user.size()) {
			
			
			
			TextView Name =(TextView) ( (Activity)  contex ).findViewById(R.id.TextView01);
			TextView Phone =(TextView) ( (Activity)  contex ).findViewById(R.id.textView1);
			TextView Email =(TextView) ( (Activity)  contex ).findViewById(R.id.TextView03);
			TextView Address =(TextView) ( (Activity)  contex ).findViewById(R.id.TextView02);
			TextView Biometric =(TextView) ( (Activity)  contex ).findViewById(R.id.TextView04);
			TextView PackageName =(TextView) ( (Activity)  contex ).findViewById(R.id.TextView05);
			TextView LiveChat =(TextView) ( (Activity)  contex ).findViewById(R.id.TextView06);
			
			String Namefull = user.get(i).get("Name");
			String Phonefull = user.get(i).get("Phone");
			String Email1 = user.get(i).get("Email");
			String Address1 = user.get(i).get("Address");
			String PackageName1 = user.get(i).get("PackageName");
			String Biometrics = user.get(i).get("Bio");
			
			// Same key=value split as in onCreate, with the same exception when nothing follows
			// the '='.
			StringTokenizer tokens = new StringTokenizer(Namefull,"=");
			tokens.nextToken();
			String CustomerName = tokens.nextToken(); 
		

			StringTokenizer tokens1 = new StringTokenizer(Phonefull,"=");
			tokens1.nextToken();
			String PhoneNo = tokens1.nextToken(); 
			
			StringTokenizer tokens2 = new StringTokenizer(Email1,"=");
			tokens2.nextToken();
			String EmailAdd = tokens2.nextToken(); 
			
			StringTokenizer tokens3 = new StringTokenizer(Address1,"=");
			tokens3.nextToken();
			String AddressAdd = tokens3.nextToken(); 
			
			
			StringTokenizer tokens4 = new StringTokenizer(PackageName1,"=");
			tokens4.nextToken();
			String Pkgname = tokens4.nextToken(); 
			
			StringTokenizer tokens5 = new StringTokenizer(Biometrics,"=");
			tokens5.nextToken();
			String biometric = tokens5.nextToken();
	
			
			
			
			Name.setVisibility(View.VISIBLE);
			Phone.setVisibility(View.VISIBLE);
			Email.setVisibility(View.VISIBLE);
			Address.setVisibility(View.VISIBLE);
			PackageName.setVisibility(View.VISIBLE);
			Biometric.setVisibility(View.VISIBLE);
			LiveChat.setVisibility(View.GONE);
			Name.setText("Customer Name: "+CustomerName);
			Phone.setText("Phone No: "+PhoneNo);
			Email.setText("Email: "+EmailAdd);
			Address.setText("Address: "+AddressAdd);
			PackageName.setText("Current Package: "+Pkgname);
			Biometric.setText("Biometric Verification: "+biometric);
			nameList.get(i).get("Name");
			nameList.get(i).get("Phone");
			nameList.get(i).get("Address");
			nameList.get(i).get("PackageName");
			nameList.get(i).get("Bio");
		}
		
		
	}

/**
 * Same as placevalueMyProfile1, but looks views up in this activity and leaves TextView06 as it
 * is.
 */
public void  placevalueMyProfile()
	{
		nameList = new ArrayList<HashMap<String,String>>();
		
		ArrayList<HashMap<String, String>> user = mydb.getMyProfile();
		nameList.addAll(user);
		int i = 0;
		if (i < user.size()) {
			
			
			
			TextView Name =(TextView)findViewById(R.id.TextView01);
			TextView Phone =(TextView)findViewById(R.id.textView1);
			TextView Email =(TextView)findViewById(R.id.TextView03);
			TextView Address =(TextView)findViewById(R.id.TextView02);
			TextView PackageName =(TextView)findViewById(R.id.TextView05);
			TextView Biometric =(TextView)findViewById(R.id.TextView04);
			
				
			String Namefull = user.get(i).get("Name");
			String Phonefull = user.get(i).get("Phone");
			String Email1 = user.get(i).get("Email");
			String Address1 = user.get(i).get("Address");
			String PackageName1 = user.get(i).get("PackageName");
			String Biometrics = user.get(i).get("Bio");
		
		
			
			
			StringTokenizer tokens = new StringTokenizer(Namefull,"=");
			tokens.nextToken();
			String CustomerName = tokens.nextToken(); 
		

			StringTokenizer tokens1 = new StringTokenizer(Phonefull,"=");
			tokens1.nextToken();
			String PhoneNo = tokens1.nextToken(); 
			
			StringTokenizer tokens2 = new StringTokenizer(Email1,"=");
			tokens2.nextToken();
			String EmailAdd = tokens2.nextToken(); 
			
			StringTokenizer tokens3 = new StringTokenizer(Address1,"=");
			tokens3.nextToken();
			String AddressAdd = tokens3.nextToken(); 
			
			
			StringTokenizer tokens4 = new StringTokenizer(PackageName1,"=");
			tokens4.nextToken();
			String Pkgname = tokens4.nextToken(); 
			
			StringTokenizer tokens5 = new StringTokenizer(Biometrics,"=");
			tokens5.nextToken();
			String biometric = tokens5.nextToken();
			
			
			Name.setVisibility(View.VISIBLE);
			Phone.setVisibility(View.VISIBLE);
			Email.setVisibility(View.VISIBLE);
			Address.setVisibility(View.VISIBLE);
			PackageName.setVisibility(View.VISIBLE);
			Biometric.setVisibility(View.VISIBLE);
			

			Name.setText("Customer Name: "+CustomerName);
			Phone.setText("Phone No: "+PhoneNo);
			Email.setText("Email: "+EmailAdd);
			Address.setText("Address: "+AddressAdd);
			PackageName.setText("Current Package: "+Pkgname);
			Biometric.setText("Biometric Verification: "+biometric);

			
			
			nameList.get(i).get("Name");
			nameList.get(i).get("Phone");
			nameList.get(i).get("Address");
			nameList.get(i).get("PackageName");
			nameList.get(i).get("Bio");

			
		}
		
		
	}
	
/**
 * Reads the profile rows and puts the stored strings into five slots as they are, without
 * splitting at '='. The Email slot receives the Address value and the Address slot the PackageName
 * value.
 */
public void  placevalueBillingInfo()
{
	nameList = new ArrayList<HashMap<String,String>>();
	
	ArrayList<HashMap<String, String>> user = mydb.getMyProfile();
	nameList.addAll(user);
	int i = 0;
	if (i < user.size()) {
		
		
		
		TextView Name =(TextView)findViewById(R.id.TextView01);
		TextView Phone =(TextView)findViewById(R.id.textView1);
		TextView Email =(TextView)findViewById(R.id.TextView03);
		TextView Address =(TextView)findViewById(R.id.TextView02);
		TextView Biometric =(TextView)findViewById(R.id.TextView04);
			
		
		Name.setText(user.get(i).get("Name"));
		Phone.setText(user.get(i).get("Phone"));
		Email.setText(user.get(i).get("Address"));
		Address.setText(user.get(i).get("PackageName"));
		Biometric.setText(user.get(i).get("Bio"));

		nameList.get(i).get("Name");
		nameList.get(i).get("Phone");
		nameList.get(i).get("Address");
		nameList.get(i).get("PackageName");
		nameList.get(i).get("Bio");

		
	}
	
	
}
	
	
	
	/**
	 * Messages sent to this handler open the Billinginfo screen; the no-argument Handler binds to
	 * the looper of the thread that builds this object.
	 */
	private Handler handler= new Handler(){
		

		@Override
		public void handleMessage(Message msg){
			// Reads the Message string from the bundle only to print it.
			String Message1 = msg.getData().getString("Message");
			System.out.println("First " + Message1);
	
			
			Intent iint = new Intent(Main.this,Billinginfo.class);
			startActivity(iint);

		}
	
	};
	
}
