/*
 * Runs a home screen with a slide-out drawer of contact actions and a rotating dial whose resting
 * segment picks which account section fills one shared set of text views. onCreate reads profile,
 * ticket, account and billing rows from the local Database, splits each "key=value" string and
 * keeps the values in static fields. It then builds a second MainActivity through the dial
 * constructor, passing the real activity as its context; because the data fields are static, that
 * instance's touch listener can show the values the activity loaded. On finger release the dial
 * snaps to a segment, records it in the activity through getInstance().set_selected, and rewrites
 * the title, icon, labels, visibility and button actions for that segment. The feedback segment
 * posts the chosen rating on a background task, and the reply comes back to the main thread
 * through handlerfeedback.
 */
package info.androidhive.slidingmenu;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.widget.DrawerLayout;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import app.ralderix.Billinginfo;
import app.ralderix.ComplaintForm;
import app.ralderix.Database;
import app.ralderix.Login;
import app.ralderix.R;
import app.ralderix.paybill;

import info.androidhive.slidingmenu.adapter.NavDrawerListAdapter;
import info.androidhive.slidingmenu.model.NavDrawerItem;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.StringTokenizer;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;

public class MainActivity extends actionbbaractivity {
	private CharSequence mTitle;
	/**
	 * Username read from mydb in onCreate. It is static, so the dial instance's feedback button
	 * can send it as the SNG value even though that instance never runs onCreate.
	 */
	public static String User ="";
	Toast tt = null;
	/**
	 * Set by every no-argument construction, which is how the system creates the activity, so it
	 * points at the live activity. The dial constructor does not touch it, and the dial's release
	 * handler writes the chosen segment into whatever instance it holds.
	 */
	private static MainActivity m_instance = null;
	private DrawerLayout mDrawerLayout;
	private CharSequence mDrawerTitle;
	private ActionBarDrawerToggle mDrawerToggle;
	/**
	 * Taken from the launching intent's "Sng" extra and forwarded to Billinginfo and paybill.
	 * Stays null when the intent carries no extras. Static so the dial instance reads the same
	 * value.
	 */
	static String Sng;
	Context m;
	 ImageView wheel_image,second_wheel_image,wheel_imagess;
	static String Pwd;
	/**
	 * Segment number last recorded from the dial through set_selected; it stays 0 until the first
	 * release of the dial.
	 */
	public  int ID;
	private ListView mDrawerList;
	/**
	 * Profile values parsed in onCreate. They are static so the separate dial instance can display
	 * them; with several profile rows they hold the last row's values.
	 */
	static String CustomerName,PhoneNo,EmailAdd,AddressAdd,CNIC,biometric;
	/**
	 * Ticket values copied straight from the ticket rows without splitting; only the last row's
	 * values survive the loop.
	 */
	static String TicketStatus,TicketSubcategory,TicketDate,TicketNo;
	Context mcontext;
	/**
	 * Only the dial constructor sets this; it holds the real activity, and every view lookup done
	 * by the dial instance goes through it.
	 */
	private Context context;
	/**
	 * Segment under the top marker on the dial instance, from 1 to divcount. The dial constructor
	 * sets it to 1 before any touch.
	 */
	private int selected;
	
	TextView tt1,tt2;
	/**
	 * Billing values parsed in onCreate; amountbill is filled from the MTDPay column, and Balance
	 * and Balance1 come from separate columns.
	 */
	static String Balance,Balance1,CurrPay,MTDPay,BillAmount,amountbill;
	/**
	 * Account and usage values parsed in onCreate from the account details rows.
	 */
	static String PkgName1,PkgSpeed,AccountStatus,FUPUsed,TotalFUP,fupstatus,downdate;
	
	private String[] navMenuTitles;
	private TypedArray navMenuIcons;
	ArrayList<HashMap<String, String>> nameList;
	private ArrayList<NavDrawerItem> navDrawerItems;
	private NavDrawerListAdapter adapter;
	static String Pkgname;
	RatingBar rr1;
	ImageView image;
	TextView Name;
	TextView Phone;
	TextView Email;
	TextView Address;
	TextView Biometric;
	TextView PackageName;
	/**
	 * Built during field initialisation with this instance as context, so every MainActivity, the
	 * dial instance included, creates its own Database object.
	 */
	final Database mydb=new Database(this);
	private ImageView wheel;

	/**
	 * Dial state used by the dial instance: divcount segments of divangle degrees each, top is the
	 * index of the segment under the top marker (0 stands for the last one), and total_rotation is
	 * the rotation since the last settle.
	 */
	private boolean snapFlag = false;
    private int divcount;
    private int top;
    /**
     * Both stay 0 until the first layout pass that reports a size, which is when the dial art gets
     * scaled.
     */
    private int wheelWidth;
    private int wheelHeight;
    private double total_rotation;
    private int divangle;
    /**
     * The decoded dial art, its copy scaled to the view, and the image matrix that accumulates the
     * centring translate and every rotation.
     */
    private Bitmap imageOriginal, imageScaled;
    private Matrix matrix;
	/**
	 * Holds the dial controller built in onCreate; only the activity instance sets it.
	 */
	public MainActivity wm;

	 
	
	/**
	 * Bound to the looper of the thread that creates the instance, so a message sent from the
	 * feedback task is handled on that thread. Only a reply beginning "Successfull" changes the
	 * screen; it writes into TextView05 of the activity held by context. Feedback is sent from the
	 * dial instance, whose context is that activity.
	 */
	private Handler handlerfeedback = new Handler(){
		 @Override
	        public void handleMessage(Message msg) {
			 	String Message = msg.getData().getString("Message");
		        	System.out.println("First "+Message);
		        	if(Message.startsWith("Successfull")){
		        		tt1 = (TextView) ((Activity) context).findViewById(R.id.TextView05);
		        		tt1.setText("Thankyou for your valuable Feedback!");
		        	}
	 }
		};
	
		/**
		 * On API 19 and up, hides the navigation bar in sticky immersive mode and lets content lay
		 * out under it; older releases get the single setSystemUiVisibility call instead.
		 * onCreate, onRestart and onResume repeat the same block, so the mode is set again each
		 * time the activity comes back to the front.
		 */
		@Override
	    protected void onStart() {
	        super.onStart();
	        if(Build.VERSION.SDK_INT < 19){
	        	View v = this.getWindow().getDecorView();
	        	v.setSystemUiVisibility(View.GONE);
	        }else{
	        	final View decorView = getWindow().getDecorView();
	        	int uiOptions =  View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
	        			| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
	        	decorView.setSystemUiVisibility(uiOptions);
	        }
	    }

	 
	    /**
	     * Same immersive block as onStart, run again after the activity returns from being
	     * stopped.
	     */
	    @Override
	    protected void onRestart() {
	        super.onRestart();
	        if(Build.VERSION.SDK_INT < 19){
	        	View v = this.getWindow().getDecorView();
	        	v.setSystemUiVisibility(View.GONE);
	        }else{
	        	final View decorView = getWindow().getDecorView();
	        	int uiOptions =  View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
	        			| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
	        	decorView.setSystemUiVisibility(uiOptions);
	        }
	    }


	    /**
	     * Same block again, so the bars stay hidden every time the activity resumes, including
	     * after a dialog or another screen.
	     */
	    @Override
	    protected void onResume() {
	        super.onResume();
	        if(Build.VERSION.SDK_INT < 19){
	        	View v = this.getWindow().getDecorView();
	        	v.setSystemUiVisibility(View.GONE);
	        }else{
	        	final View decorView = getWindow().getDecorView();
	        	int uiOptions =  View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
	        			| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
	        	decorView.setSystemUiVisibility(uiOptions);
	        }
	    }
	    
	    /**
	     * Sends the whole task to the background instead of finishing the activity, so Back leaves
	     * this screen and its loaded state alive.
	     */
	    @Override
	    public void onBackPressed() {

	        moveTaskToBack(true);

	    }
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// No setContentView is called in this method, so activity_frame has to be in the content
		// view that is already in place once super.onCreate returns; the home screen layout is
		// inflated into it.
		FrameLayout frameLayout = (FrameLayout) findViewById(R.id.activity_frame);
		 LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	      View Container = inflater.inflate(R.layout.homescreen, null, false);
	      frameLayout.addView(Container);
		mcontext = this;
		mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		mDrawerList = (ListView) findViewById(R.id.list_slidermenu);
		// Titles and icons are paired by index, so both arrays need the same order and at least as
		// many icons as titles; getResourceId returns -1 for a missing icon.
		navMenuTitles = getResources().getStringArray(R.array.nav_drawer_items);
		navMenuIcons = getResources().obtainTypedArray(R.array.nav_drawer_icons);
		navDrawerItems = new ArrayList<NavDrawerItem>();
		for (int i = 0; i < navMenuTitles.length; i++) {
			navDrawerItems.add(new NavDrawerItem(navMenuTitles[i], navMenuIcons.getResourceId(i, -1)));
		}
		// The TypedArray is recycled only after every icon id has been copied out, since it cannot
		// be read afterwards.
		navMenuIcons.recycle();
		adapter = new NavDrawerListAdapter(getApplicationContext(), navDrawerItems);
		mDrawerList.setAdapter(adapter);
		mDrawerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Each row position runs one action: 0 SMS, 1 chat app, 2 phone call, 3 store
				// page, 4 complaint form, 5 logout, 6 exit dialog. Any other position only closes
				// the drawer.
				switch (position) {
				case 0: sendsms(); break;
				case 1: whatsappus(); break;
				case 2: Callus(); break;
				case 3: Storelocator(); break;
				case 4: startActivity(new Intent(MainActivity.this, ComplaintForm.class)); break;
				case 5: logout(); break;
				case 6: askUserToOpenGPS1(); break;
				}
				mDrawerLayout.closeDrawer(mDrawerList);
			}
		});
		rr1 = (RatingBar) findViewById(R.id.ratingBar1);
		// The rating bar stays hidden until the feedback segment is chosen on the dial.
		rr1.setVisibility(View.GONE);
		image=(ImageView) findViewById(R.id.imageView1);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		// getExtras returns null when the intent has no extras; in that case Sng and Pwd keep
		// their earlier static values, which are null on a fresh process.
		Bundle extras = getIntent().getExtras();
	    if(extras !=null)
		{
			Sng= extras.getString("Sng");	
			Pwd= extras.getString("Pwd");	
			 System.out.println("TESTED "+Sng);
		}	
	    

		
		if(Build.VERSION.SDK_INT < 19){
			  View v = this.getWindow().getDecorView();
		    v.setSystemUiVisibility(View.GONE);
		  }else{
		    final View decorView = getWindow().getDecorView();
		    int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
		        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
		    decorView.setSystemUiVisibility(uiOptions);
		  }
		
	    
		 // Read before the dial is built, so the feedback button on the dial instance finds it
		 // already set.
		 User = mydb.getUsername();
		TextView namedispaly = (TextView) findViewById(R.id.TextView3);
		 namedispaly.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/qubeerg.ttf"));
		  
		 TextView Ticketdispaly = (TextView) findViewById(R.id.textView07);
		 Ticketdispaly.setTypeface(Typeface.createFromAsset(this.getAssets(),
		  "fonts/qubeerg.ttf"));
		 Ticketdispaly.setText("SNG:"+Sng);
		 
		 tt2 = (TextView) findViewById(R.id.textView2);
		 
		 Name = (TextView) findViewById(R.id.TextView01);
		 Name.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/qubeerg.ttf"));
		 Phone = (TextView) findViewById(R.id.textView1);
		 Phone.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/qubeerg.ttf"));
		 Email = (TextView) findViewById(R.id.TextView03);Email.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/qubeerg.ttf"));
		 Address = (TextView) findViewById(R.id.TextView02);Address.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/qubeerg.ttf"));
		 Biometric = (TextView) findViewById(R.id.TextView04);Biometric.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/qubeerg.ttf"));
		 PackageName = (TextView) findViewById(R.id.TextView05);PackageName.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/qubeerg.ttf"));
             
         // Each block below swaps in a fresh nameList, copies one table's rows into it and loops
         // over them. The static fields end up with the last row's values, and keep their earlier
         // values when a table has no rows.
         nameList = new ArrayList<HashMap<String, String>>();
         ArrayList<HashMap<String, String>> user = mydb.getMyProfile();
         nameList.addAll(user);

         for (int i = 0; i < user.size(); i++)
         {
        	 String namefull = user.get(i).get("Name");
        	 String Phonefull = user.get(i).get("Phone");
        	 String Emailfull = user.get(i).get("Email");
        	 String Addressfull = user.get(i).get("Address");
        	 String Pkgfull = user.get(i).get("PackageName");
        	 String Biofull = user.get(i).get("Bio");
        	 
        	 // Values arrive as "key=value" strings: for "Name=X" the first nextToken drops "Name"
        	 // and the second returns "X". A string with no "=" throws NoSuchElementException on
        	 // the second call, and a value containing another "=" is cut at it.
        	 StringTokenizer tokens = new StringTokenizer(namefull, "=");
        	 tokens.nextToken();
        	 CustomerName = tokens.nextToken();
        	 namedispaly.setText(CustomerName);
        	 
        	 StringTokenizer tokens1 = new StringTokenizer(Phonefull, "=");
        	 tokens1.nextToken();
        	 PhoneNo = tokens1.nextToken();
        	 
        	 StringTokenizer tokens2 = new StringTokenizer(Emailfull, "=");
        	 tokens2.nextToken();
        	 EmailAdd = tokens2.nextToken();
        	 
        	 StringTokenizer tokens3 = new StringTokenizer(Addressfull, "=");
        	 tokens3.nextToken();
        	 AddressAdd = tokens3.nextToken();
        	 
        	 // The PackageName column's value is kept in CNIC, and the profile screen shows it
        	 // with the CNIC label.
        	 StringTokenizer tokens4 = new StringTokenizer(Pkgfull, "=");
        	 tokens4.nextToken();
        	 CNIC = tokens4.nextToken();
        	 
        	 StringTokenizer tokens5 = new StringTokenizer(Biofull, "=");
        	 tokens5.nextToken();
        	 biometric = tokens5.nextToken();
        	 
        	 nameList.get(i).get("Name");
        	 nameList.get(i).get("Phone");
        	 nameList.get(i).get("Address");
        	 nameList.get(i).get("PackageName");
        	 nameList.get(i).get("Bio");
        	
         }
         
         nameList = new ArrayList<HashMap<String, String>>();
         // Ticket rows are read as plain values, with no "key=" prefix to strip.
         user = mydb.getTicketDetails();
         nameList.addAll(user);
         for (int i = 0; i < user.size(); i++)
         {
        	      
        	    	 TicketStatus = user.get(i).get("TicketStatus");
            	     TicketNo = user.get(i).get("TicketNo");
            	    TicketDate = user.get(i).get("Ticketdate");
            	    TicketSubcategory = user.get(i).get("TicketSubcategory");
            	 
        	
        	 System.out.println("TICKET STATUS !! --> "+ TicketStatus);
          	 nameList.get(i).get("TicketStatus");
        	 nameList.get(i).get("TicketNo");
        	 nameList.get(i).get("Ticketdate");
        	 nameList.get(i).get("TicketSubcategory");
         
         }
         
         nameList = new ArrayList<HashMap<String, String>>();
         // The account details columns use their own key spellings, such as "PackgName" and
         // "FUpstatus"; the lookups must match those keys exactly or get null, which the tokenizer
         // then rejects.
         user = mydb.getAccountDetails();
         nameList.addAll(user);
         for (int i = 0; i < user.size(); i++)
         {
        	 String namefull = user.get(i).get("AccountStatus");
        	 String Phonefull = user.get(i).get("FUPUsed");
        	 String Emailfull = user.get(i).get("TotalFUP");
        	 String pkgnamefull = user.get(i).get("PackgName");
        	 String pkgspeedfull = user.get(i).get("PackgSpeed");
        	 String fupstatusfull = user.get(i).get("FUpstatus");
        	 String downdatefull = user.get(i).get("downdate");
        	 System.out.println("Package"+pkgnamefull);
        	 StringTokenizer tokens = new StringTokenizer(namefull, "=");
        	 tokens.nextToken();
        	 AccountStatus = tokens.nextToken();
            
        	 
        	 StringTokenizer tokens1 = new StringTokenizer(Phonefull, "=");
        	 tokens1.nextToken();
        	 FUPUsed = tokens1.nextToken();
        	 
        	 
        	 
        	 StringTokenizer tokens2 = new StringTokenizer(Emailfull, "=");
        	 tokens2.nextToken();
        	 TotalFUP = tokens2.nextToken();
        	 
        	 StringTokenizer tokens3 = new StringTokenizer(pkgnamefull, "=");
        	 tokens3.nextToken();
        	 PkgName1 = tokens3.nextToken();
        	 
        	 StringTokenizer tokens4 = new StringTokenizer(pkgspeedfull, "=");
        	 tokens4.nextToken();
        	 PkgSpeed = tokens4.nextToken();
        	 
        	 StringTokenizer tokens5 = new StringTokenizer(fupstatusfull, "=");
        	 tokens5.nextToken();
        	 fupstatus = tokens5.nextToken();
             
        	 StringTokenizer tokens6 = new StringTokenizer(downdatefull, "=");
        	 tokens6.nextToken();
        	 downdate = tokens6.nextToken();
        	 
        	 nameList.get(i).get("AccountStatus");
        	 nameList.get(i).get("FUPUsed");
        	 nameList.get(i).get("TotalFUP");
        	 nameList.get(i).get("PackgName");
        	 nameList.get(i).get("PackgSpeed");
        	 nameList.get(i).get("FUpstatus");
        	 nameList.get(i).get("downdate");
        }
         nameList = new ArrayList<HashMap<String, String>>();
         // Billing rows follow the same "key=value" layout as the profile rows.
         user = mydb.getBillingInfo();
         nameList.addAll(user);
         for (int i = 0; i < user.size(); i++)
         {
        	 String namefull = user.get(i).get("CurrPay");
        	 String Phonefull = user.get(i).get("BillAmount");
        	 String Emailfull = user.get(i).get("MTDPay");
        	 String Balfull = user.get(i).get("Balance");
        	 String Balfull1 = user.get(i).get("Balance1");
             
        	 StringTokenizer tokens = new StringTokenizer(namefull, "=");
        	 tokens.nextToken();
        	 CurrPay = tokens.nextToken();
        	 
        	 
        	 StringTokenizer tokens1 = new StringTokenizer(Phonefull, "=");
        	 tokens1.nextToken();
        	 BillAmount = tokens1.nextToken();
        	 
        	 // MTDPay feeds amountbill, which the billing section shows as the paid amount.
        	 StringTokenizer tokens2 = new StringTokenizer(Emailfull, "=");
        	 tokens2.nextToken();
        	 amountbill = tokens2.nextToken();
        	 
        	 StringTokenizer tokens3 = new StringTokenizer(Balfull, "=");
        	 tokens3.nextToken();
        	 Balance = tokens3.nextToken();
        	 
        	 StringTokenizer tokens4 = new StringTokenizer(Balfull1, "=");
        	 tokens4.nextToken();
        	 Balance1 = tokens4.nextToken();
        
        	  
        	 
        	 nameList.get(i).get("CurrPay");
        	 nameList.get(i).get("BillAmount");
        	 nameList.get(i).get("MTDPay");
        	 nameList.get(i).get("Balance");
        	 nameList.get(i).get("Balance1");
        	 
         
         }
		
 		
         wheel_image=(ImageView) findViewById(R.id.imageView_ring);
         // Called on the activity, so this logs ID, which is 0 unless a dial release has already
         // recorded a segment.
         Log.e("MainActivity get_selected()",  ""+get_selected());
         // Builds the dial controller: 8 segments of 45 degrees, with snapping on. It is a
         // separate object from this activity; its touch listener changes the screen through the
         // activity passed in as context.
         wm = new MainActivity(this, 8, R.drawable.appdial_one, wheel_image, true);
         wheel_image=(ImageView) findViewById(R.id.imageView_ring);
         Log.e( "MainActivity get_selected()",  ""+get_selected());
 		// Right after construction selected is 1, so of this chain only the branch for 1 runs
 		// here, which makes the profile section the starting view.
 		if(wm.getSelected()==4)
 		{
 			Log.e("wm.getSelected()========================================",  ""+"4"+wm.getSelected());
 			Intent iint = new Intent(this,Billinginfo.class);
			iint.putExtra("SNG", Sng);
			iint.putExtra("Pwd", Pwd);
			startActivity(iint);
 		}
 		else if(wm.getSelected()==5)
 		{
 			Log.e("wm.getSelected()",  ""+wm.getSelected());
 			
 			
 		}
 		else if(wm.getSelected()==6)
 		{
 			Log.e("wm.getSelected()",  ""+wm.getSelected());
 		}
 		else if(wm.getSelected()==1)
 		{
 		
 			rr1.setVisibility(View.GONE);
 		image=(ImageView) findViewById(R.id.imageView1);
			tt2 = (TextView) findViewById(R.id.textView2);
			tt2.setTextColor(Color.parseColor("#DC143C"));
			tt2.setText("MY PROFILE");
			
			
			image.setBackgroundResource(R.drawable.myprofile);
 			Log.e("wm.getSelected())))))))))))))",  ""+wm.getSelected());
 			// Fills the profile labels from the first profile row and shows the start-up toasts.
 			placevalueMyProfile1(this);
 		}
 		else if(wm.getSelected()==3)
 		{
 			Log.e("wm.getSelected()",  ""+wm.getSelected());
 		}
 		else if(wm.getSelected()==2)
 		{
 			
 			Log.e("wm.getSelected()",  ""+wm.getSelected());
 		}
 }

	
	
	
	
	
	
	/**
	 * Opens the messaging app on a preset number with an empty body, using the
	 * vnd.android-dir/mms-sms type to pick the handler.
	 */
	private void sendsms()
	{

		Intent smsIntent = new Intent(android.content.Intent.ACTION_VIEW);
		smsIntent.setType("vnd.android-dir/mms-sms");
smsIntent.putExtra("address", "03001234567");
smsIntent.putExtra("sms_body","");
startActivity(smsIntent);
	}
	
	/**
	 * ACTION_SENDTO with an smsto: URI, limited by setPackage to one app, opens a chat with the
	 * number in that app only. If the app is missing, startActivity throws and the catch shows a
	 * toast instead.
	 */
	private void whatsappus()
	{
		getPackageManager();
	    try {                 
	
	       String smsNumber = "03007654321"; 
	    Uri uri = Uri.parse("smsto:" + smsNumber);  
	Intent i = new Intent(Intent.ACTION_SENDTO, uri);  
	i.setPackage("com.whatsapp");  
	startActivity(i);

	    } 
	    catch (Exception e) {                 
	    	Toast.makeText(getApplicationContext(), "Application not found error!!", Toast.LENGTH_LONG).show();
	    }
		
	}
	
	/**
	 * ACTION_CALL places the call at once without the dialer screen; the platform requires the
	 * CALL_PHONE permission for this, or startActivity throws a SecurityException.
	 */
	private void Callus()
	{
		
		String posted_by = "021-00-00-12345"; 

		  // trim strips spaces around the number before it becomes a tel: URI.
		  String uri = "tel:" + posted_by.trim() ; 
		  Intent intent = new Intent(Intent.ACTION_CALL); 
		  intent.setData(Uri.parse(uri)); 
		  startActivity(intent);
	}	
	/**
	 * Opens the store page with ACTION_VIEW, which the device hands to whichever browser handles
	 * the link.
	 */
	private void Storelocator()
	{
		
		Uri uri = Uri.parse("http://www.provider.example/whats-new/stores/");
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		startActivity(intent);
		
	}
	/**
	 * Clears the remembered login through mydb, asks for the Login screen with CLEAR_TOP, then
	 * ends the whole process with System.exit.
	 */
	private void logout()
	{
		 mydb.flushrememberme();	 
			Intent intent1 = new Intent(this,Login.class);
			intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); 
			startActivity(intent1);
			System.exit(0); 
	}
	/**
	 * Stores the title and pushes it to the platform action bar; getActionBar returns null when
	 * the theme has no action bar.
	 */
	@Override
	public void setTitle(CharSequence title) {
		mTitle = title;
		 getActionBar().setTitle(mTitle); 
	}
	

		/**
		 * ID is read and written only through these two methods; the dial's release handler calls
		 * set_selected on the instance returned by getInstance.
		 */
		public int get_selected()
        {
        	return ID;
        }
        
        public void set_selected(int id)
        {
        	ID=id;
        }

	/**
	 * Returns the instance last recorded by the no-argument constructor and only creates one when
	 * none exists; an instance made here has not gone through onCreate and has no views.
	 */
	public static MainActivity getInstance()
	{
		if(null==m_instance)
		{
			m_instance=new MainActivity();
		}
		return m_instance;
		
	}
	/**
	 * The system creates activities through this constructor, so m_instance ends up as the newest
	 * activity instance.
	 */
	public MainActivity()
	{
		
		m_instance=this;
		
	}
	
	// Builds the dial menu on the given wheel view; the chosen segment is read through getSelected().
	public MainActivity(Context com, int divcount, int drawable_id,
            ImageView wheel, boolean snapFlag_par) {
		// The dial starts on segment 1, which is the value onCreate reads right after building it.
		selected = 1;
		
        this.divcount = divcount;
        this.context = com;
        this.snapFlag = snapFlag_par;
        this.wheel = wheel;

        top = 0;

        // With divcount 8, divangle is 45 and total_rotation starts at -22, because 45 / 2 is
        // integer 22. The offset places the top marker half a segment into segment 1 before any
        // touch.
        divangle = 360 / divcount;
        total_rotation = divangle / 2 * -1;

        // Decodes the art at full size; scaling has to wait for layout because the view has no
        // size yet.
        if (imageOriginal == null) {
            Resources res = context.getResources();
            imageOriginal = BitmapFactory.decodeResource(res, drawable_id);
        }

        if (matrix == null) {
            matrix = new Matrix();
        } else {
            matrix.reset();
        }

        // The listener is an inner instance of this dial object, so the fields it changes belong
        // to the dial instance while the views it changes belong to context.
        this.wheel.setOnTouchListener(new WheelTouchListener());

        // Runs on every layout pass of the tree. Once both sizes have been read as nonzero the
        // guard skips the body, so scaling and centring happen once; the listener itself stays
        // registered.
        ViewTreeObserver vto = this.wheel.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                    @Override
                    public void onGlobalLayout() {

                        if (wheelHeight == 0 || wheelWidth == 0) {

                            wheelHeight = MainActivity.this.wheel.getHeight();
                            wheelWidth = MainActivity.this.wheel.getWidth();

                            Matrix resize = new Matrix();
                            // Scales uniformly to the shorter side of the view: for a 600x800 view
                            // and 1200x1200 art both factors are 0.5, giving a 600x600 bitmap.
                            resize.postScale((float) Math.min(wheelWidth, wheelHeight) / (float) imageOriginal.getWidth(),
                                            (float) Math.min(wheelWidth, wheelHeight) / (float) imageOriginal.getHeight());
                            imageScaled = Bitmap.createBitmap(imageOriginal, 0, 0, imageOriginal.getWidth(), imageOriginal.getHeight(), resize, false);

                            // Centres the scaled art; with that 600x800 view and 600x600 bitmap,
                            // translateX is 0 and translateY is 100. The halves use integer
                            // division before conversion to float.
                            float translateX = wheelWidth / 2 - imageScaled.getWidth() / 2;
                            float translateY = wheelHeight / 2 - imageScaled.getHeight() / 2;
                            matrix.postTranslate(translateX, translateY);

                            
                            // The matrix already holds the translate, and rotations are added
                            // after it, so the art turns about the view centre.
                            wheel.setImageBitmap(imageScaled);
                            wheel.setImageMatrix(matrix);
                        }

                    }
                });
    }
	
	public int getSelected() {
		return selected;
		
	}

	/**
	 * Quadrants are counted counter-clockwise with y pointing up. A point on an axis falls into
	 * the quadrant on the non-negative side, so (0, 0) gives 1.
	 */
	private static int getQuadrant(double x, double y) {

        if (x >= 0) {
            return y >= 0 ? 1 : 4;
        } else {
            return y >= 0 ? 2 : 3;
        }

    }

    // Angle of the touch point in degrees, measured around the wheel centre.
    private double getAngle(double xTouch, double yTouch) {

        // Both values become offsets from the view centre; y is mirrored because screen y grows
        // downward, so positive y points up as in ordinary maths.
        double x = xTouch - (wheelWidth / 2d);
        double y = wheelHeight - yTouch - (wheelHeight / 2d);

        // asin of y over the distance gives -90 to 90; each case maps that into 0 to 360
        // counter-clockwise. Quadrants 2 and 3 reflect through 180 and quadrant 4 adds 360: a
        // point straight left gives 180 - 0 = 180, and one straight down gives 360 - 90 = 270. A
        // touch exactly at the centre gives 0 / 0, so the angle is NaN.
        switch (getQuadrant(x, y)) {
            case 1:
                return Math.asin(y / Math.hypot(x, y)) * 180 / Math.PI;
            case 2:
                return 180 - Math.asin(y / Math.hypot(x, y)) * 180 / Math.PI;
            case 3:
                return 180 + (-1 * Math.asin(y / Math.hypot(x, y)) * 180 / Math.PI);
            case 4:
                return 360 + Math.asin(y / Math.hypot(x, y)) * 180 / Math.PI;
            default:
                return 0;
        }
    }
    
    /**
     * Turns the art about the view centre and adds the same degrees to total_rotation, which the
     * release step divides into whole segments.
     */
    private void rotateWheel(float degrees) {

        matrix.postRotate(degrees, wheelWidth / 2, wheelHeight / 2);
        wheel.setImageMatrix(matrix);
        total_rotation += degrees;

    }
    
    /**
     * Turns the dial while the finger moves and, on release, snaps it to a segment and redraws the
     * activity's section for that segment.
     */
    public class WheelTouchListener implements OnTouchListener {

        private double startAngle;
       

        @Override
        public boolean onTouch(View v, MotionEvent event) {

            switch (event.getAction()) {

                case MotionEvent.ACTION_DOWN:

                    // Only the start angle is recorded; the wheel does not move on touch down.
                    startAngle = getAngle(event.getX(), event.getY());
                    break;

                case MotionEvent.ACTION_MOVE:

                    // Rotation is the previous angle minus the current one. Angles grow
                    // counter-clockwise while a positive postRotate turns clockwise, so the art
                    // follows the finger. Crossing the 0/360 line in one step, for example from 2
                    // to 358, gives -356, which looks the same as a 4 degree turn; the modulo on
                    // release cancels the extra 360.
                    double currentAngle = getAngle(event.getX(), event.getY());
                    rotateWheel((float) (startAngle - currentAngle));
                    startAngle = currentAngle;
                    break;

                case MotionEvent.ACTION_UP:

                    // Brings total_rotation into 0 to 359.x. The untouched start value -22 becomes
                    // -22 % 360 = -22, then 360 - 22 = 338.
                    total_rotation = total_rotation % 360;
                    if (total_rotation < 0) {
                        total_rotation = 360 + total_rotation;
                    }

                    // 338 / 45 gives 7 segments crossed; a total of 100 would give 2.
                    int no_of_divs_crossed = (int) (total_rotation / divangle);

                    // Adding divcount first keeps the result non-negative, since at most divcount
                    // - 1 segments are crossed. From top 0: 7 crossed gives (8 + 0 - 7) % 8 = 1,
                    // and 2 crossed gives 6.
                    top = (divcount + top - no_of_divs_crossed) % divcount;

                    // Keeps only the angle inside the current segment: 338 % 45 = 23, and 100 % 45
                    // = 10.
                    total_rotation = total_rotation % divangle;

                    if (snapFlag) {
                        // Turns the dial so the marker sits half a segment in: 22 - 10 = 12
                        // degrees for the remainder 10, or 22 - 23 = -1 for 23. total_rotation is
                        // then reset to that half segment, matching its starting value.
                        double leftover = (divangle / 2) - total_rotation;
                        rotateWheel((float) leftover);
                        total_rotation = divangle / 2;
                    }

                    // Index 0 means the last segment, so selected always lands between 1 and
                    // divcount.
                    if (top == 0) {
                        selected = divcount;
                    } else {
                        selected = top;
                    }
                   
                    Log.e("IN wheel menu", ""+getSelected());
                 
                    // Stores the segment on the activity returned by getInstance, as opposed to
                    // the dial instance whose selected was just set.
                    MainActivity.getInstance().set_selected(getSelected());
                    // Segment 1, the profile section: hides both buttons and the rating bar and
                    // fills the six labels from the static profile fields parsed in onCreate.
                    if(getSelected()==1)
                    {
                    	LinearLayout Loi = (LinearLayout) ((Activity) context).findViewById(R.id.oi);
        				Loi.setVisibility(View.GONE);
                    	rr1 = (RatingBar) ((Activity) context).findViewById(R.id.ratingBar1);
        				rr1.setVisibility(View.GONE);	
                    	
                    	image=(ImageView) ((Activity) context).findViewById(R.id.imageView1);
        				tt2 = (TextView) ((Activity) context).findViewById(R.id.textView2);
        				tt2.setTextColor(Color.parseColor("#DC143C"));
        				tt2.setText("MY PROFILE");
        				tt2.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/qubeebd.ttf"));
        				image.setBackgroundResource(R.drawable.myprofile);
                    	 Log.e("getSelected()", ""+1+getSelected());
        		          LinearLayout L1 = (LinearLayout) ((Activity) context).findViewById(R.id.L4);
        			      L1.setBackgroundResource(0);
        			      L1.setVisibility(View.GONE);
   				         TextView Name = (TextView) ((Activity) context).findViewById(R.id.TextView01);
   						 TextView Phone = (TextView) ((Activity) context).findViewById(R.id.textView1);
   						 TextView Email = (TextView) ((Activity) context).findViewById(R.id.TextView03);
   						 TextView Address = (TextView) ((Activity) context).findViewById(R.id.TextView02);
   						 TextView Biometric = (TextView) ((Activity) context).findViewById(R.id.TextView04);
   						 TextView PackageName = (TextView) ((Activity) context).findViewById(R.id.TextView05);
   						 TextView LiveChat = (TextView) ((Activity) context).findViewById(R.id.TextView06);
   						Name.setVisibility(View.VISIBLE);
   						Name.setGravity(Gravity.NO_GRAVITY);
   						Phone.setVisibility(View.VISIBLE);
   						Phone.setGravity(Gravity.NO_GRAVITY);
   						Phone.setTextColor(Color.BLACK);
   						Email.setVisibility(View.VISIBLE);
   						Email.setGravity(Gravity.NO_GRAVITY);
   						Address.setVisibility(View.VISIBLE);
   						Address.setGravity(Gravity.NO_GRAVITY);
   					    PackageName.setVisibility(View.VISIBLE);
   					    PackageName.setGravity(Gravity.NO_GRAVITY);
   					 	Biometric.setVisibility(View.VISIBLE);
   						LiveChat.setVisibility(View.GONE);
   						LiveChat.setGravity(Gravity.NO_GRAVITY);
   						Email.setTextColor(Color.BLACK);
                 	     
                 	     
                 	    // These read the static fields, so they show whatever onCreate last
                 	    // parsed, the last profile row when there are several.
                 	    Name.setText( "Name: " + CustomerName);
      				 	Phone.setText("Mobile #: " + PhoneNo );
      				 	Email.setText("Email: "+ EmailAdd);
      				    Address.setText("Address: " +AddressAdd );
      				    PackageName.setText("CNIC: " + CNIC);
      				 	Biometric.setText("Biometric Verification: " + biometric);
      				 	
                    }
                    // Segment 2, account details: the same labels show package, speed, volume and
                    // account status, and the two extra labels are emptied.
                    if(getSelected()==2)
                    {
                    	 image=(ImageView) ((Activity) context).findViewById(R.id.imageView1);
                		 tt2 = (TextView) ((Activity) context).findViewById(R.id.textView2);
                 		tt2.setTextColor(Color.parseColor("#FA8072"));
                 		rr1 = (RatingBar) ((Activity) context).findViewById(R.id.ratingBar1);
        				rr1.setVisibility(View.GONE);	
                 		tt2.setText("ACCOUNT DETAILS");
                 		tt2.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/qubeebd.ttf"));
                 		image.setBackgroundResource(R.drawable.accountdetails);
                 		LinearLayout L1 = (LinearLayout) ((Activity) context).findViewById(R.id.L4);
                 		L1.setBackgroundResource(0);
                 		LinearLayout Loi = (LinearLayout) ((Activity) context).findViewById(R.id.oi);
        				Loi.setVisibility(View.GONE);
                 		TextView Name = (TextView) ((Activity) context).findViewById(R.id.TextView01);
   					 	TextView Phone = (TextView) ((Activity) context).findViewById(R.id.textView1);
   					 	TextView Email = (TextView) ((Activity) context).findViewById(R.id.TextView03);
   					 	TextView Address = (TextView) ((Activity) context).findViewById(R.id.TextView02);
   					 	TextView Biometric = (TextView) ((Activity) context).findViewById(R.id.TextView04);
   					 	TextView PackageName = (TextView) ((Activity) context).findViewById(R.id.TextView05);
   					 	TextView LiveChat = (TextView) ((Activity) context).findViewById(R.id.TextView06);
   					 	Log.e("getSelected()", ""+2+getSelected());
   					 	Name.setVisibility(View.VISIBLE);
   						Phone.setVisibility(View.VISIBLE);
   						Email.setVisibility(View.VISIBLE);
   						Email.setTextColor(Color.BLACK);
   						PackageName.setVisibility(View.VISIBLE);
   						Biometric.setVisibility(View.VISIBLE);
   						LiveChat.setVisibility(View.GONE);
   					 
   					 	
                 	     Name.setText("Package Name: " + PkgName1);
                 	    
                 	     
       				 	Phone.setText("Speed: " + PkgSpeed);
       				 	// TotalFUP is shown as stored, with " GB" appended.
       				 	Email.setText("Volume: " +TotalFUP + " GB");
       				    Address.setText("Account Status: " + AccountStatus);
       				    PackageName.setText("");
       				 	Biometric.setText("");
       				 	
       				
            			
                    }
                    else if(getSelected()==3)
                    {
                    	// Segment 3, usage details. The oi button becomes VIEW CHART and opens
                    	// Billinginfo with SNG and Pwd. setOnClickListener replaces the earlier
                    	// listener, so what oi does always depends on the last section shown.
                    	LinearLayout Loi = (LinearLayout) ((Activity) context).findViewById(R.id.oi);
        				Loi.setVisibility(View.VISIBLE);
        				Loi.setBackgroundResource(R.drawable.buttonround3);
                    	 Log.e("getSelected()", ""+3+ getSelected());
                    	 rr1 = (RatingBar) ((Activity) context).findViewById(R.id.ratingBar1);
                    	 image=(ImageView) ((Activity) context).findViewById(R.id.imageView1);
                 		 tt2 = (TextView) ((Activity) context).findViewById(R.id.textView2);
                 		tt2.setTextColor(Color.parseColor("#FFA500"));
                 		
        				tt2.setText("USAGE DETAILS");
        				tt2.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/qubeebd.ttf"));
        				image.setBackgroundResource(R.drawable.usagedetails);
        				rr1.setVisibility(View.GONE);
        				LinearLayout L1 = (LinearLayout) ((Activity) context).findViewById(R.id.L4);
           		 		L1.setVisibility(View.GONE);
           		 	    tt1 = (TextView) ((Activity) context).findViewById(R.id.submit);
           		 	 
    					tt1.setText("VIEW CHART" );
    					tt1.setTextColor(Color.WHITE);
    					
    					tt1.setVisibility(View.VISIBLE);
    				    tt1.setTypeface(null,Typeface.BOLD);
    					Loi.setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								
								Intent iint = new Intent(context,Billinginfo.class);
								iint.putExtra("SNG", Sng);
								iint.putExtra("Pwd", Pwd);
								context.startActivity(iint);
							}
						});
    					tt1 = (TextView) ((Activity) context).findViewById(R.id.textView1);
    		        	// The second setText replaces the first, so the label shows the shorter
    		        	// padding.
    		        	tt1.setText("                 "+"Volume Usage:" +FUPUsed + " GB");
    		        	tt1.setText(" "+"Volume Usage:" +FUPUsed +"GB");
    		        	tt1.setVisibility(View.VISIBLE);
    		        	tt1 = (TextView) ((Activity) context).findViewById(R.id.TextView01);
    		        	tt1.setText("                 "+"Total Volume:" +TotalFUP + "GB");
    		        	tt1.setText(" "+"Total Volume:" +TotalFUP + "GB");
    		        	tt1.setVisibility(View.VISIBLE);
    		        	tt1 = (TextView) ((Activity) context).findViewById(R.id.TextView03);
    		        	tt1.setText(" "+"Usage Status:" +fupstatus);
    		            tt1.setVisibility(View.VISIBLE);
    		              tt1 = (TextView) ((Activity) context).findViewById(R.id.TextView02);
    		              tt1.setText(" ");
    		              tt1.setVisibility(View.VISIBLE);
    		        	tt1 = (TextView) ((Activity) context).findViewById(R.id.TextView04);
    		        	tt1.setText("         ");
    		        	tt1.setVisibility(View.VISIBLE);
    		        	tt1 = (TextView) ((Activity) context).findViewById(R.id.TextView05);
    		        	tt1.setText("");
    		        	tt1.setVisibility(View.VISIBLE);
    		        	tt1 = (TextView) ((Activity) context).findViewById(R.id.TextView06);
    					tt1.setText("");
    					tt1.setVisibility(View.VISIBLE);
           		 	 	 
    		        	
    		        	
        				
                    }
                    // Segment 6, complaint status: shows the ticket number, date, issue and status
                    // taken from the last ticket row.
                    if(getSelected()==6)
                    {
                    	LinearLayout Loi = (LinearLayout) ((Activity) context).findViewById(R.id.oi);
        				Loi.setVisibility(View.GONE);
                    	 LinearLayout L1 = (LinearLayout) ((Activity) context).findViewById(R.id.L4);
                   		 L1.setBackgroundResource(0);
                   		 L1.setVisibility(View.GONE);
                    	
                    	 image=(ImageView) ((Activity) context).findViewById(R.id.imageView1);
                 		 tt2 = (TextView) ((Activity) context).findViewById(R.id.textView2);
       			      	tt2.setTextColor(Color.parseColor("#20B2AA"));
       			      	tt2.setText("COMPLAINT STATUS");
                 		rr1 = (RatingBar) ((Activity) context).findViewById(R.id.ratingBar1);
        				
        				
        				image.setBackgroundResource(R.drawable.complaintstatus);
                 		 rr1.setVisibility(View.GONE);
                 		
                    	 Log.e("getSelected()", ""+3+ getSelected());
                    	 
                    	 tt1 = (TextView) ((Activity) context).findViewById(R.id.TextView01);
                    	 tt1.setTextColor(Color.BLACK);
      	       			 tt1.setVisibility(View.VISIBLE);
                    	 tt1.setText("Your Last Complaint" );
                    	 tt1.setVisibility(View.VISIBLE);
						
						
    		              tt1 = (TextView) ((Activity) context).findViewById(R.id.textView1);
    		              tt1.setTextColor(Color.BLACK);
    		              tt1.setText( "Complaint No:" +TicketNo);
    		              tt1.setVisibility(View.VISIBLE);
    		            
    		              	
    		              tt1 = (TextView) ((Activity) context).findViewById(R.id.TextView03);
    		              tt1.setText("Complaint Date:" + TicketDate );
    		              tt1.setVisibility(View.VISIBLE);
    		              	
    		              	
    		              tt1 = (TextView) ((Activity) context).findViewById(R.id.TextView02);
    		              tt1.setText("Issue:" + TicketSubcategory);
    		              tt1.setVisibility(View.VISIBLE);
    		            
    		              	
    		              tt1 = (TextView) ((Activity) context).findViewById(R.id.TextView04);
    		              tt1.setText("Complaint Status:" + TicketStatus);
    		              tt1.setVisibility(View.VISIBLE);
    		            
    		              	
    		              tt1 = (TextView) ((Activity) context).findViewById(R.id.TextView05);
    		              tt1.setText(" ");
    		              tt1.setVisibility(View.GONE);
    		             
    		              	
    		              tt1 = (TextView) ((Activity) context).findViewById(R.id.TextView06);
    		              tt1.setText(" ");
                    }
                    // Segment 8, latest promotions: both buttons are shown; L4 opens the products
                    // page and oi, labelled PROMOTIONS, opens the promotions page.
                    if(getSelected()==8)
                    {
                    	LinearLayout Loi = (LinearLayout) ((Activity) context).findViewById(R.id.oi);
        				Loi.setVisibility(View.VISIBLE);
        				Loi.setBackgroundResource(R.drawable.buttonround1);
        				Loi.setGravity(Gravity.CENTER);
        			    LinearLayout L1 = (LinearLayout) ((Activity) context).findViewById(R.id.L4);
           		 		L1.setBackgroundResource(R.drawable.buttonround1);
           		 	    L1.setVisibility(View.VISIBLE);
                    	 image=(ImageView) ((Activity) context).findViewById(R.id.imageView1);
                 		 tt2 = (TextView) ((Activity) context).findViewById(R.id.textView2);
        				tt2.setTextColor(Color.parseColor("#4B0082"));
        				tt2.setText("LATEST PROMOTIONS");
        				Log.e("getSelected()*************************", ""+4+ getSelected());
        				image.setBackgroundResource(R.drawable.latest);
        				
        				L1.setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								Uri uri = Uri.parse("http://www.provider.example/products/postpay/");
								Intent intent = new Intent(Intent.ACTION_VIEW, uri);
								context.startActivity(intent);
							}
						});
        				
                 		 rr1 = (RatingBar) ((Activity) context).findViewById(R.id.ratingBar1);
                 		 rr1.setVisibility(View.GONE);
                 		
                 		 tt1 = (TextView) ((Activity) context).findViewById(R.id.submit);
                 		 tt1.setText("PROMOTIONS");
		                 Loi.setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								Uri uri = Uri.parse("http://www.provider.example/products/latest-promotions-2/");
		               		 	Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		               		 	context.startActivity(intent);
							}
						});
		                 
                		 
	    		              tt1 = (TextView) ((Activity) context).findViewById(R.id.textView1);
	    		              tt1.setVisibility(View.GONE);
	    		              
	    		              tt1 = (TextView) ((Activity) context).findViewById(R.id.TextView01);
	    		          	  tt1.setText("          "+"Check out the Latest Offers!");
	    		        	  tt1.setVisibility(View.VISIBLE);
	    		        	  tt1.setGravity(Gravity.CENTER_VERTICAL|Gravity.LEFT);
	    		              	
	    		              
	    		              tt1 = (TextView) ((Activity) context).findViewById(R.id.TextView02);
	    		            tt1.setText(" ");
	    		              tt1.setVisibility(View.GONE);
	    		            
	    		              	
	    		              tt1 = (TextView) ((Activity) context).findViewById(R.id.TextView04);
	    					tt1.setText("          " );
	    					tt1.setVisibility(View.VISIBLE);
	    					
	    					
	    					tt1 = (TextView) ((Activity) context).findViewById(R.id.TextView05);
	    		            tt1.setText(" ");
	    		              tt1.setVisibility(View.GONE);
	    		             
	    		              	
	    		              tt1 = (TextView) ((Activity) context).findViewById(R.id.TextView06);
	    		              tt1.setText("PRODUCTS");
	    		              tt1.setVisibility(View.VISIBLE);
	    		           
	    		              	
	    		              tt1 = (TextView) ((Activity) context).findViewById(R.id.TextView03);
	    		              tt1.setText("");
	    		              tt1.setVisibility(View.GONE);
	    		              	
	    		              	
		                 
                    	
                    }
                    // Segment 7, feedback: shows the rating bar and turns oi into a SUBMIT button
                    // that sends the current rating.
                    if(getSelected()==7)
                    {
                    	LinearLayout L1 = (LinearLayout) ((Activity) context).findViewById(R.id.L4);
                   		 	L1.setBackgroundResource(0);
                   		 	L1.setVisibility(View.GONE);
                   		 	
                    	image=(ImageView) ((Activity) context).findViewById(R.id.imageView1);
                		 tt2 = (TextView) ((Activity) context).findViewById(R.id.textView2);
       				tt2.setTextColor(Color.parseColor("#191970"));
       				tt2.setText("FEEDBACK");
        				Log.e("getSelected()*************************", ""+4+ getSelected());
        				image.setBackgroundResource(R.drawable.feedback);
        				
        				 tt1 = (TextView) ((Activity) context).findViewById(R.id.textView1);
        				 tt1.setTextColor(Color.BLACK);
	                	 tt1.setText("Please Rate Our Netwave Internet Services");
	                	 tt1.setVisibility(View.VISIBLE);
	                	 tt1.setGravity(Gravity.CENTER_VERTICAL|Gravity.LEFT);
        				  rr1 = (RatingBar) ((Activity) context).findViewById(R.id.ratingBar1);
        				rr1.setVisibility(View.VISIBLE);
        				
        				 tt1 = (TextView) ((Activity) context).findViewById(R.id.TextView01);
		                 	tt1.setVisibility(View.GONE);
		                 	
		                 	tt1 = (TextView) ((Activity) context).findViewById(R.id.TextView03);
		                 	tt1.setVisibility(View.GONE);
		                 	
		                 	tt1 = (TextView) ((Activity) context).findViewById(R.id.TextView02);
		                 	tt1.setVisibility(View.GONE);
		                 	tt1.setText(" ");
		                 	
		                 	
		                 	LinearLayout Loi = (LinearLayout) ((Activity) context).findViewById(R.id.oi);
		            		
		                 	Loi.setBackgroundResource(R.drawable.buttonround4);
		                 	Loi.setVisibility(View.VISIBLE);
		                 	Loi.setOnClickListener(new View.OnClickListener() {
								
								@Override
								public void onClick(View v) {
           					 
		                 		// The rating bar is looked up again at click time, so the value
		                 		// sent is the one set when the button is pressed.
		                 		rr1 = (RatingBar) ((Activity) context).findViewById(R.id.ratingBar1);
		  	            		// A float rating is sent in its String.valueOf form, for example
		  	            		// 3.5 becomes "3.5" and 4 becomes "4.0".
		  	            		String rating=String.valueOf(rr1.getRating());
		  	           			System.out.println("feed"+rating + " Sng"+User);
		  	           			// Runs on the dial instance, whose handlerfeedback and context are
		  	           			// both set, so the reply can update the activity's label.
		  	           			sendPostRequest(User,rating);
								}
							});
		                 	
		                 	
		                 	tt1 = (TextView) ((Activity) context).findViewById(R.id.TextView04);
		                 	
		                 	tt1.setText("        ");
		                 	tt1.setVisibility(View.VISIBLE);
		                 
		                 	
		                 	tt1 = (TextView) ((Activity) context).findViewById(R.id.submit);
		                 	tt1.setText(  "SUBMIT");
		                 	tt1.setVisibility(View.VISIBLE);
		                 
		                 	
		                 	tt1 = (TextView) ((Activity) context).findViewById(R.id.TextView05);
		                 	tt1.setText(	" ");
		                 	tt1.setGravity(Gravity.CENTER);
		                 	tt1.setVisibility(View.VISIBLE);
		                 	
		                 	tt1 = (TextView) ((Activity) context).findViewById(R.id.TextView06);
		                 	tt1.setText( "");
		                 	tt1.setVisibility(View.GONE);
                    	
                    }
                    // Segment 5, live chat: L4 opens the chat page, oi is hidden, and the labels
                    // list the agent hours.
                    if(getSelected()==5)
                    {
                    	Log.e("getSelected()", ""+5+ getSelected());
		                 	 LinearLayout L1 = (LinearLayout) ((Activity) context).findViewById(R.id.L4);
		                	 L1.setBackgroundResource(R.drawable.buttonround2);
		                	 L1.setVisibility(View.VISIBLE);
		                	 LinearLayout Loi = (LinearLayout) ((Activity) context).findViewById(R.id.oi);
             				Loi.setVisibility(View.GONE);
             				rr1 = (RatingBar) ((Activity) context).findViewById(R.id.ratingBar1);
		                	 image=(ImageView) ((Activity) context).findViewById(R.id.imageView1);
		                	 tt2 = (TextView) ((Activity) context).findViewById(R.id.textView2);
		            		tt2.setTextColor(Color.parseColor("#3CB371"));
		            		tt2.setText("LIVE CHAT");
		                 	 image.setBackgroundResource(R.drawable.livechat);
		                 	 rr1.setVisibility(View.GONE);
		                 	 TextView LiveChat = (TextView) ((Activity) context).findViewById(R.id.TextView06);
		                 	 LiveChat.setVisibility(View.VISIBLE);
		                 	LiveChat.setTextColor(Color.WHITE);
		                 	
		                 	LiveChat.setText("HELLO");
		                 	LiveChat.setGravity(Gravity.CENTER);
		                 	LiveChat.setTypeface(null,Typeface.BOLD);
		                 	 L1.setOnClickListener(new View.OnClickListener() {
								
								@Override
								public void onClick(View v) {
									Uri uri = Uri.parse("http://live.provider.example/client.php?locale=en");
									Intent intent = new Intent(Intent.ACTION_VIEW, uri);
									context.startActivity(intent);
								}
							});
		                 	 
		                 	 
		                 	TextView Name = (TextView) ((Activity) context).findViewById(R.id.TextView01);
	   					 	TextView Phone = (TextView) ((Activity) context).findViewById(R.id.textView1);
	   					 	TextView Email = (TextView) ((Activity) context).findViewById(R.id.TextView03);
	   					 	TextView Address = (TextView) ((Activity) context).findViewById(R.id.TextView02);
	   					 	TextView Biometric = (TextView) ((Activity) context).findViewById(R.id.TextView04);
	   					 	TextView PackageName = (TextView) ((Activity) context).findViewById(R.id.TextView05);
	   					 	Name.setVisibility(View.VISIBLE);
	   					 	
	   						  
	   						  Name.setText("CONNECT   TO   OUR   AGENT   NOW  !!");
	   						  Name.setGravity(Gravity.CENTER_VERTICAL|Gravity.LEFT);
	   					 	
	   						Phone.setVisibility(View.GONE);
	   						
	   						Email.setVisibility(View.GONE);
	   						
	   						Address.setVisibility(View.VISIBLE);
	   					    Address.setText("Monday to Saturday:10:00 am to 08:00 pm");
	   						  Address.setGravity(Gravity.CENTER);
	   					 	 PackageName.setVisibility(View.VISIBLE);
	   						 PackageName.setText("                            Sunday Off");
	   						 PackageName.setGravity(Gravity.CENTER_VERTICAL|Gravity.LEFT);
	   					 	
	   						 Biometric.setVisibility(View.VISIBLE);
	   						 Biometric.setGravity(Gravity.CENTER);
	   						 Biometric.setText("Friday  Break : 1:00  pm  to  02:00   pm");
                    	
                    }
                      else if(getSelected()==4)
                      {
		                       // Segment 4, billing info: oi becomes PAY BILL and the labels show
		                       // billed amount, paid amount, balance and payment status.
		                       LinearLayout Loi = (LinearLayout) ((Activity) context).findViewById(R.id.oi);
		          				Loi.setVisibility(View.VISIBLE);
		          				Loi.setBackgroundResource(R.drawable.buttonround5);
                              Log.e("getSelected()", ""+3+ getSelected());
                              rr1 = (RatingBar) ((Activity) context).findViewById(R.id.ratingBar1);
                              image=(ImageView) ((Activity) context).findViewById(R.id.imageView1);
                              tt2 = (TextView) ((Activity) context).findViewById(R.id.textView2);
                              tt2.setTextColor(Color.parseColor("#9ACD32"));
           				   tt2.setText("BILLING INFO");
           				   tt2.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/qubeebd.ttf"));
           				   image.setBackgroundResource(R.drawable.billing);
           				   rr1.setVisibility(View.GONE);
           				   LinearLayout L1 = (LinearLayout) ((Activity) context).findViewById(R.id.L4);
			       		 	L1.setVisibility(View.GONE);
			       		 	tt1 = (TextView) ((Activity) context).findViewById(R.id.submit);
			       		 	tt1.setText("PAY BILL");
			       		 	
							tt1.setTextColor(Color.WHITE);
							tt1.setVisibility(View.VISIBLE);
						    tt1.setTypeface(null,Typeface.BOLD);
							
			                 
			                 // Passes SNG, Balance1 as the "Balance" extra and the customer name
			                 // to paybill; the values are read when the button is clicked, not
			                 // when it is set up.
			                 Loi.setOnClickListener(new View.OnClickListener() {
								
								@Override
								public void onClick(View v) {
									Intent iint = new Intent(context,paybill.class);
									iint.putExtra("SNG", Sng);
									iint.putExtra("Balance", Balance1);
									iint.putExtra("AccountName", CustomerName);
									context.startActivity(iint);
								}
							});
			                 
			                // A missing value or "-" is shown as 0. The replacement is written
			                // back into the static fields, so it also holds for later visits to
			                // this section.
			                if(Balance == null || Balance.equals("-")){
									Balance ="0";
								}
								
								if(amountbill == null || amountbill.equals("-")){
									amountbill ="0";
								}
								tt1 = (TextView) ((Activity) context).findViewById(R.id.textView1);
								tt1.setText("                 "+"Billed Amount: Rs." + Balance );
								tt1.setText(" "+"Billed Amount: Rs." + Balance);
								tt1.setVisibility(View.VISIBLE);
								tt1 = (TextView) ((Activity) context).findViewById(R.id.TextView01);
								tt1.setText("                 "+"Paid Amount: Rs." + amountbill );
								tt1.setText(" "+"Paid Amount: Rs." + amountbill);
								tt1.setVisibility(View.VISIBLE);
								
								tt1 = (TextView) ((Activity) context).findViewById(R.id.TextView03);
								// Balance1 gets no such default and is shown as stored; a null
								// value prints as the text "null".
								tt1.setText(" "+"Balance: Rs." + Balance1);
								tt1.setVisibility(View.VISIBLE);
							
								
								tt1 = (TextView) ((Activity) context).findViewById(R.id.TextView02);
								tt1.setText(" Payment  Status: " + CurrPay);
								tt1.setVisibility(View.VISIBLE);
							
								
								tt1 = (TextView) ((Activity) context).findViewById(R.id.TextView04);
								tt1.setText("         ");
								tt1.setVisibility(View.VISIBLE);
							
								
								tt1 = (TextView) ((Activity) context).findViewById(R.id.TextView05);
								tt1.setText("");
								tt1.setVisibility(View.VISIBLE);
							
								
								tt1 = (TextView) ((Activity) context).findViewById(R.id.TextView06);
								tt1.setText("");
								tt1.setVisibility(View.VISIBLE);
								     
                      }
                    

                    

                    break;
            }

            // Returning true for every event, ACTION_DOWN included, is what keeps the view
            // receiving the MOVE and UP events of the same gesture.
            return true;
        }
    }

   
/**
 * Draws the profile section for the first profile row, using locals for most values, then shows
 * the "Rotate the dial" hint and the verification warnings.
 */
public void placevalueMyProfile1(Context context  ){
	
		 System.out.println("sdas");
        nameList = new ArrayList<HashMap<String, String>>();
        ArrayList<HashMap<String, String>> user = mydb.getMyProfile();
        nameList.addAll(user);

        // Only the first profile row is shown.
        int i = 0;
        if (i < user.size())
        {
        	
        		tt2 = (TextView) ((Activity) context).findViewById(R.id.textView2);
				tt2.setTextColor(Color.parseColor("#DC143C"));
				tt2.setText("MY PROFILE");
				tt2.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/qubeebd.ttf"));
          
		          LinearLayout L1 = (LinearLayout) ((Activity) context).findViewById(R.id.L4);
			      L1.setBackgroundResource(0);
			      L1.setVisibility(View.GONE);
			      
			      LinearLayout Loi = (LinearLayout) ((Activity) context).findViewById(R.id.oi);
    				Loi.setVisibility(View.GONE);
               TextView Name = (TextView) ((Activity) context).findViewById(R.id.TextView01);
				 TextView Phone = (TextView) ((Activity) context).findViewById(R.id.textView1);
				 TextView Email = (TextView) ((Activity) context).findViewById(R.id.TextView03);
				 TextView Address = (TextView) ((Activity) context).findViewById(R.id.TextView02);
				 TextView Biometric = (TextView) ((Activity) context).findViewById(R.id.TextView04);
				 TextView PackageName = (TextView) ((Activity) context).findViewById(R.id.TextView05);
				 TextView LiveChat = (TextView) ((Activity) context).findViewById(R.id.TextView06);
        		
        	 
        	 // Same "key=value" split as in onCreate, and it throws the same way on a value with
        	 // no "=".
        	 String namefull = user.get(i).get("Name");
        	 String Phonefull = user.get(i).get("Phone");
        	 String Emailfull = user.get(i).get("Email");
        	 String Addressfull = user.get(i).get("Address");
        	 String Pkgfull = user.get(i).get("PackageName");
        	 String Biofull = user.get(i).get("Bio");
        	 
        	 StringTokenizer tokens = new StringTokenizer(namefull, "=");
        	 tokens.nextToken();
        	  String CustomerName = tokens.nextToken();
        	 
        	 StringTokenizer tokens1 = new StringTokenizer(Phonefull, "=");
        	 tokens1.nextToken();
        	  String PhoneNo = tokens1.nextToken();
        	 
        	 StringTokenizer tokens2 = new StringTokenizer(Emailfull, "=");
        	 tokens2.nextToken();
        	  String EmailAdd = tokens2.nextToken();
        	 
        	 StringTokenizer tokens3 = new StringTokenizer(Addressfull, "=");
        	 tokens3.nextToken();
        	  String AddressAdd = tokens3.nextToken();
        	 
        	 StringTokenizer tokens4 = new StringTokenizer(Pkgfull, "=");
        	 tokens4.nextToken();
        	  // The PackageName value is read past but not kept; the CNIC line below shows the
        	  // static CNIC that onCreate parsed from the same column.
        	  tokens4.nextToken();
        	 
        	 StringTokenizer tokens5 = new StringTokenizer(Biofull, "=");
        	 tokens5.nextToken();
        	  String biometric = tokens5.nextToken();
			 
			 Name.setVisibility(View.VISIBLE);
			 Phone.setVisibility(View.VISIBLE);
			 Email.setVisibility(View.VISIBLE);
			 Address.setVisibility(View.VISIBLE);
			 PackageName.setVisibility(View.VISIBLE);
			 PackageName.setGravity(Gravity.NO_GRAVITY);
			 Biometric.setVisibility(View.VISIBLE);
				LiveChat.setVisibility(View.GONE);
					 
					 Name.setText( "Name: " + CustomerName);
					 Phone.setText("Mobile #: " + PhoneNo );
					 Email.setText("Email: "+ EmailAdd);
					 Address.setText("Address: " +AddressAdd );
					 Biometric.setText("Biometric Verification: " + biometric);
						 PackageName.setText("CNIC: " + CNIC);
						Toast blockedtoast= Toast.makeText(context,
  									"Rotate the dial",
  									Toast.LENGTH_SHORT);
						 // Anchors the toast to the bottom, stretched across the width, shifted by
						 // 200 and 300 pixels.
						 blockedtoast.setGravity(Gravity.BOTTOM|Gravity.FILL_HORIZONTAL, 200, 300);
   	      				View vtoast = blockedtoast.getView();
   	      				// Recolours the text of the toast's default layout, found by the platform
   	      				// id android.R.id.message.
   	      				TextView tvtoast = (TextView) vtoast.findViewById(android.R.id.message);
   	      				tvtoast.setTextColor(Color.RED);
   	      				blockedtoast.show();
   	      				
   	      			// Only the prefixes "NOT", "Not" and "not" match; other letter cases do not.
   	      			// On a match 15 long toasts are queued and shown one after another.
   	      			if(biometric.startsWith("NOT")||biometric.startsWith("Not")||biometric.startsWith("not")){
			        	
		    			for(int t=0;t<15;t++){
		    				Toast tt = Toast.makeText(context,
		    				"YOUR ACCOUNT IS NOT VERIFIED,KINDLY CALL 00-00-12345 FOR MORE GUIDANCE BEFORE PTA BLOCKS YOUR ACCOUNT",
		    				Toast.LENGTH_LONG);
		    				tt.setGravity(Gravity.BOTTOM|Gravity.FILL_HORIZONTAL, 200, 300);
		    				tt.show();
		    			}
		    			 
			        }
        	
        	  nameList.get(i).get("Name");
        	  nameList.get(i).get("Phone");
        	  nameList.get(i).get("Address");
        	  nameList.get(i).get("PackageName");
        	  nameList.get(i).get("Bio");
        	
        }
	}

/**
 * Fills the labels from the first profile row with different captions; here the PackageName value
 * is shown as the current package rather than as CNIC. Uses this instance's own views, so it needs
 * an activity that has run onCreate.
 */
public void placevalueMyProfile(){
	
        nameList = new ArrayList<HashMap<String, String>>();
        ArrayList<HashMap<String, String>> user = mydb.getMyProfile();
        nameList.addAll(user);
        
        int i = 0;
        if (i < user.size())
        {
        	
        	  TextView Name = (TextView) findViewById(R.id.TextView01);
			  TextView Phone = (TextView) findViewById(R.id.textView1);
			  TextView Email = (TextView) findViewById(R.id.TextView03);
			  TextView Address = (TextView) findViewById(R.id.TextView02);
			  TextView PackageName = (TextView) findViewById(R.id.TextView05);
			  TextView Biometric = (TextView) findViewById(R.id.TextView04);
        	 
        	 String namefull = user.get(i).get("Name");
        	 String Phonefull = user.get(i).get("Phone");
        	 String Emailfull = user.get(i).get("Email");
        	 String Addressfull = user.get(i).get("Address");
        	 String Pkgfull = user.get(i).get("PackageName");
        	 String Biofull = user.get(i).get("Bio");
        	 
        	 StringTokenizer tokens = new StringTokenizer(namefull, "=");
        	 tokens.nextToken();
        	  String CustomerName = tokens.nextToken();
        	 
        	 StringTokenizer tokens1 = new StringTokenizer(Phonefull, "=");
        	 tokens1.nextToken();
        	  String PhoneNo = tokens1.nextToken();
        	 
        	 StringTokenizer tokens2 = new StringTokenizer(Emailfull, "=");
        	 tokens2.nextToken();
        	  String EmailAdd = tokens2.nextToken();
        	 
        	 StringTokenizer tokens3 = new StringTokenizer(Addressfull, "=");
        	 tokens3.nextToken();
        	  String AddressAdd = tokens3.nextToken();
        	 
        	 StringTokenizer tokens4 = new StringTokenizer(Pkgfull, "=");
        	 tokens4.nextToken();
        	  String Pkgname = tokens4.nextToken();
        	 
        	 StringTokenizer tokens5 = new StringTokenizer(Biofull, "=");
        	 tokens5.nextToken();
        	  String biometric = tokens5.nextToken();
        	
        	 Name.setVisibility(View.VISIBLE);
			 Phone.setVisibility(View.VISIBLE);
		 	Email.setVisibility(View.VISIBLE);
			Address.setVisibility(View.VISIBLE);
		 	PackageName.setVisibility(View.VISIBLE);
			Biometric.setVisibility(View.VISIBLE);
			
					 
					 Name.setText( "Customer Name: " + CustomerName);
					 Phone.setText("Phone No: " + PhoneNo );
					 Email.setText("Email: "+ EmailAdd);
					 Address.setText("Address: " +AddressAdd );
					 PackageName.setText("Current Package: " + Pkgname);
					 Biometric.setText("Biometric Verification: " + biometric);	
        	
        	  nameList.get(i).get("Name");
        	  nameList.get(i).get("Phone");
        	  nameList.get(i).get("Address");
        	  nameList.get(i).get("PackageName");
        	  nameList.get(i).get("Bio");
        	
        }
	}

/**
 * Reads the profile table, not the billing table, and sets the raw stored strings, "key=" prefix
 * included, on the labels. The Address value goes to the Email label and the PackageName value to
 * the Address label.
 */
public void placevalueBillingInfo(){
	
        nameList = new ArrayList<HashMap<String, String>>();
        ArrayList<HashMap<String, String>> user = mydb.getMyProfile();
        nameList.addAll(user);
        
        int i = 0;
        if (i < user.size())
        {
        	  TextView Name = (TextView) findViewById(R.id.TextView01);
			  TextView Phone = (TextView) findViewById(R.id.textView1);
			  TextView Email = (TextView) findViewById(R.id.TextView03);
			  TextView Address = (TextView) findViewById(R.id.TextView02);
			  TextView Biometric = (TextView) findViewById(R.id.TextView04);
        	 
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
 * URL-encodes a value as UTF-8 form data, for example "a b&c" becomes "a+b%26c". String.valueOf
 * turns null into the text "null". UTF-8 is always supported, so the catch only converts the
 * checked exception.
 */
public static String encodeQueryValue(String value)
{
	try
	{
		return URLEncoder.encode(String.valueOf(value), "UTF-8");
	}
	catch (UnsupportedEncodingException e)
	{
		throw new IllegalStateException(e);
	}
}

/**
 * Despite the parameter names, the only shown caller passes the username and the rating. Starts
 * one background task per call and returns at once.
 */
private void sendPostRequest(String username, String password)
{
class SendPostReqAsyncTask extends AsyncTask<String, Void, String>
{
	String paramcust,parambdes;
	 /**
	  * Replaced with new objects before sending, so each reply goes out in a fresh Message and
	  * Bundle.
	  */
	 Message m = new Message();
     Bundle b = new Bundle(); 
	@Override
protected String doInBackground(String... params)
{
 paramcust = params[0];
 parambdes = params[1];
 System.out.println("*** doInBackground ** username "+paramcust+"password="+parambdes);
 
HttpClient httpClient = new DefaultHttpClient();
// The host is read from the "ralderix.server" system property, with a fixed default. SNG and Stars
// go in the query string, encoded by encodeQueryValue.
HttpPost httpPost = new HttpPost("http://"+System.getProperty("ralderix.server", "203.0.113.60")+"/Portal/Portal.MobInsert?ActionID=Feedback&SNG="+encodeQueryValue(paramcust)+"&Stars="+ encodeQueryValue(parambdes));
// The same two values are also sent in the body as the form fields paramUsername and
// paramPassword.
BasicNameValuePair usernameBasicNameValuePair = new BasicNameValuePair("paramUsername", paramcust);
BasicNameValuePair passwordBasicNameValuePAir = new BasicNameValuePair("paramPassword", parambdes);
List<NameValuePair> nameValuePairList = new ArrayList<NameValuePair>();
nameValuePairList.add(usernameBasicNameValuePair);
nameValuePairList.add(passwordBasicNameValuePAir);
try
{
UrlEncodedFormEntity urlEncodedFormEntity = new UrlEncodedFormEntity(nameValuePairList);
httpPost.setEntity(urlEncodedFormEntity);
try
{
HttpResponse httpResponse = httpClient.execute(httpPost);
// Lines are joined without separators, so a reply of "OK" then "Done" becomes "OKDone".
InputStream inputStream = httpResponse.getEntity().getContent();
InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
StringBuilder stringBuilder = new StringBuilder();
String bufferedStrChunk = null;
while((bufferedStrChunk = bufferedReader.readLine()) != null)
{
	stringBuilder.append(bufferedStrChunk);
}
                String newKey = stringBuilder.toString();
                // Sends the reply to handlerfeedback, which handles it on the main thread, where
                // views may be touched.
                m = new Message();
                b = new Bundle();
                b.putString("Message" , newKey);
                m.setData(b);
                handlerfeedback.sendMessage(m);
                System.out.println("Result:" +newKey);
// The finally block still shuts the connection manager down after this return.
return stringBuilder.toString();
}
catch (ClientProtocolException cpe)
{
System.out.println("First Exception cause of HttpResponse :" + cpe);
cpe.printStackTrace();
}
catch (IOException ioe)
{
System.out.println("Second Exception cause of HttpResponse :" + ioe);
ioe.printStackTrace();


}
finally
{
// Releases the client's connections whether the request succeeded or threw.
httpClient.getConnectionManager().shutdown();
}
}
catch (UnsupportedEncodingException uee)
{
System.out.println("An Exception given because of UrlEncodedFormEntity argument :" + uee);
uee.printStackTrace();
}


// Reached only after an exception; no message is sent, so the screen stays as it was.
return null;
}
/**
 * Nothing is done with the result here, since the reply was already delivered through
 * handlerfeedback.
 */
@Override
protected void onPostExecute(String result)
{
super.onPostExecute(result);


}
}
// AsyncTask instances can run only once, so each call creates a new one.
SendPostReqAsyncTask sendPostReqAsyncTask = new SendPostReqAsyncTask();
sendPostReqAsyncTask.execute(username, password);
}

/**
 * Any message opens Billinginfo with SNG and Pwd; the message text is only printed.
 */
private Handler handler = new Handler(){
	 @Override
       public void handleMessage(Message msg) {
       	 String Message = msg.getData().getString("Message");
       	System.out.println("First "+Message);
       	Intent iint = new Intent(MainActivity.this,Billinginfo.class);
		iint.putExtra("SNG", Sng);
		iint.putExtra("Pwd", Pwd);
		startActivity(iint);
       }
};
/**
 * Shows a toast with the message's obj and arg1; obj must be a String, or the cast throws, and a
 * null obj makes toString throw.
 */
private Handler handler2 = new Handler() {
	 @Override
	 public void handleMessage(Message message) {
	 String path = (String) message.obj;
	    
	 Toast.makeText(getApplicationContext(), " msg from service  :" + path.toString() + "[" + message.arg1 + "]", Toast.LENGTH_LONG)
	 .show();
	}

	};

	
	/**
	 * Confirmation dialog built on mcontext, which is set only in onCreate, so it needs an
	 * activity that has been created. Yes calls System.exit(0), which ends the process at that
	 * point; No just cancels the dialog.
	 */
	public void askUserToOpenGPS1()
    {
		new AlertDialog.Builder(mcontext)
	    .setTitle("Exit?")
	    .setMessage("Do you want to exit or not?")
	    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
	        @Override
	        public void onClick(DialogInterface dialog, int which) { 
	             
	        	 System.exit(0);
	     		Intent iint = new Intent(mcontext,Login.class);
				iint.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(iint);
				
	        } })
	    .setNegativeButton("No", new DialogInterface.OnClickListener() {
	        @Override
	        public void onClick(DialogInterface dialog, int which) { 
	              dialog.cancel();
	        }
	     })
	    .show();
    }
	
}
