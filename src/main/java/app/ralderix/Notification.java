/*
 * Shows the stored notification text and the customer's name inside the frame of a shared base
 * activity. onCreate inflates the notificationscreen layout into activity_frame, applies a font
 * from assets to two labels and locks the screen to portrait. It then reads the notification text
 * and the profile rows from the local database. The name is parsed from each profile row and
 * written both to the static CustomerName and to the header label.
 */
package app.ralderix;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import info.androidhive.slidingmenu.MainActivity;
import info.androidhive.slidingmenu.actionbbaractivity;
import info.androidhive.slidingmenu.adapter.NavDrawerListAdapter;
import info.androidhive.slidingmenu.model.NavDrawerItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.StringTokenizer;

public class Notification extends actionbbaractivity {

	Context mcontext;
	TextView Name;
	TextView Email;
	TextView Address;
	TextView PackageName;
	TextView Biometric;
	TextView Phone;
	public static String User="";
	static String Sng;
	static String Pwd;
	/**
	 * CustomerName is static, so the name parsed here stays visible to other classes in the
	 * package after this screen closes.
	 */
	static String CustomerName;
	static String PhoneNo;
	static String EmailAdd;
	static String AddressAdd;
	static String PkgName1;
	static String CNIC;
	static String Pkgname;
	static String PkgSpeed;
	static String Balance;
	static String CurrPay;
	static String MTDPay;
	static String BillAmount;
	static String TicketStatus;
	static String TicketNo;
	static String TicketDate;
	static String TicketSubcategory;
	static String AccountStatus;
	static String biometric;
	static String FUPUsed;
	static String TotalFUP;
	private static MainActivity m_instance = null;
	public int ID;
	static String amountbill;
	TextView tt1,tt2;
	RatingBar rr1;
	Toast tt = null;
	ImageView image; 
	ArrayList<HashMap<String, String>> nameList;
	public MainActivity wm;
	private boolean snapFlag = false;
	private int top;
	private NavDrawerListAdapter adapter;
	private Context context;
	private String[] navMenuTitles;
	private TypedArray navMenuIcons;
	private ArrayList<NavDrawerItem> navDrawerItems;
	private ImageView wheel;
	private int divcount;
	private int selected;
	ImageView wheel_image;
	ImageView wheel_imagess;
	ImageView second_wheel_image;
	private Bitmap imageOriginal, imageScaled;
	private Matrix matrix;
	private int divangle;
	private int wheelWidth;
	private int wheelHeight;
	private double total_rotation;
	private CharSequence mDrawerTitle;
	private CharSequence mTitle;
	private ListView mDrawerList;
	private ActionBarDrawerToggle mDrawerToggle;
	private DrawerLayout mDrawerLayout;
	Context m;
	final Database mydb = new Database(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Relies on super.onCreate having set a layout that contains activity_frame; otherwise
		// findViewById returns null and addView fails.
		FrameLayout frameLayout1 = (FrameLayout) findViewById(R.id.activity_frame);
		LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View activityView = layoutInflater.inflate(R.layout.notificationscreen,null, false);
		frameLayout1.addView(activityView);
		mcontext = this;
		TextView namedispaly = (TextView) findViewById(R.id.TextView3);
		// The font file must be present in the app's assets under this path for both labels that
		// use it.
		Typeface myfont = Typeface.createFromAsset(mcontext.getAssets(),"fonts/qubeerg.ttf");
		namedispaly.setTypeface(myfont);
		TextView Ticketdispaly = (TextView) findViewById(R.id.textView07);
		Ticketdispaly.setTypeface(Typeface.createFromAsset(mcontext.getAssets(),"fonts/qubeerg.ttf"));
		Ticketdispaly.setText("");
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		// The notification text is shown unchanged in TextView01 at the end of onCreate.
		String Notification=mydb.getNotifi();
		nameList = new ArrayList<HashMap<String, String>>();
		ArrayList<HashMap<String, String>> user = mydb.getMyProfile();
		// nameList keeps a copy of every profile row, while the loop below uses only each row's
		// Name value.
		nameList.addAll(user);		
		for (int i = 0; i < user.size(); i++) {
		
		String namefull = user.get(i).get("Name");
		String s = user.get(i).get("Phone");
		String s1 = user.get(i).get("Email");
		String s2 = user.get(i).get("Address");
		String s3 = user.get(i).get("PackageName");
		String s4 = user.get(i).get("Bio");
	
		// Name is stored as key=value: the first token is dropped and the second, up to the next
		// '=', becomes the name, so Name=A B gives A B. A value without '=' makes the second
		// nextToken throw NoSuchElementException.
		StringTokenizer tokens=new StringTokenizer(namefull,"=");
		tokens.nextToken();
		CustomerName=tokens.nextToken();
		// With several rows the label shows the last row's name; with no rows it keeps its layout
		// text and CustomerName keeps its previous value.
		namedispaly.setText(CustomerName);
		}
		TextView notifi=(TextView) findViewById(R.id.TextView01);
		notifi.setText(Notification);
		
		
	}

}
