/*
 * Runs the login screen: it checks a username and password against a remote service, caches the
 * account profile and ticket list in the local Database, and then opens the tutorial or the main
 * screen. Clicking the login button starts two background requests: a profile lookup answered
 * through handler1 and the real login answered through handler. The shared fields SNG and Pwd
 * carry the typed credentials to every later step. Worker threads never touch the UI themselves.
 * They post Bundles whose "Message" key holds the raw reply to Handlers, which run on the main
 * thread and choose what to do next. A successful login then downloads tickets in DownLoadTickets
 * and schedules the AutoPush service.
 */
package app.ralderix;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.os.StrictMode;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import info.androidhive.slidingmenu.MainActivity;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.StringTokenizer;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class Login extends Activity {
	/**
	 * One Database helper for the whole activity, used by onStart, the handlers and the ticket
	 * download thread; onCreate's click listener uses its own local instance instead.
	 */
	final Database mydb = new Database(this);
	/**
	 * Every request method declares a local paramcust that hides this field, so those methods
	 * never read it.
	 */
	String paramcust=  "-";
	static final String DBName="qubeeapp";
	ProgressDialog progDialog;
	static final String TableName="INFO";
	static final int DBVersion=22;
	/**
	 * Credentials typed at the last login click, read later by handlers and download threads;
	 * Emailfinal is filled from a "key=value" profile field in handler1 and shown by handler3.
	 */
	String SNG="", Pwd="", Emailfinal = "";
	/**
	 * Set to 1 on the first login click and never raised above that by the shown code.
	 */
	int click = 0;
	/**
	 * Decides whether the forgot-password box opens ForgotPwd (value 0) or only shows a toast.
	 */
	int click1 = 0;

	/**
	 * Keys and file name of the SharedPreferences store that remembers the login fields when
	 * "remember me" is checked.
	 */
	private static final String PASSWORD = "password";
	private static final String USERNAME = "username";
	private static final String SPF_NAME = "vidslogin";


	@Override
	public void onStart() {

		// Clears the cached user row each time the screen becomes visible, before the framework's
		// own onStart runs.
		mydb.flushuser();
		super.onStart();
		final WifiManager wifi = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		// Turns Wi-Fi on every time the screen starts, so the isWifiEnabled check below usually
		// passes.
		wifi.setWifiEnabled(true);
		CheckBox rememberme = (CheckBox) findViewById(R.id.rememberme);

		// The Database returns a string flag; any value starting with "1" means the user asked to
		// be remembered.
		if (mydb.getremember().startsWith("1")) {
			rememberme.setChecked(true);
		}

		if(wifi.isWifiEnabled())
		{ StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
		StrictMode.setThreadPolicy(policy);
		// isOnline shows its own toast on an HTTP or IO failure, so one failure can show two
		// toasts.
		Boolean online = isOnline(getApplicationContext());
		if(!online)
		{
			Toast.makeText(getApplicationContext(), "No Connectivity", Toast.LENGTH_SHORT).show();
		}
		}
	}


	/**
	 * Posted to when a request method fails before its worker starts; it re-sends the login with
	 * the current SNG and Pwd and ignores the message text.
	 */
	private Handler handler6 = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			Bundle b = msg.getData();
			String Message = b.getString("Message");

			sendPostRequest(SNG,Pwd);

		}
	};
	/**
	 * Only prints the text; it receives download errors from DownloadTicketsFile and is the
	 * handler passed to AutoPush through a Messenger.
	 */
	private Handler handler2 = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			Bundle b = msg.getData();
			String Message = b.getString("Message");

			System.out.println(Message);
		}
	};

	/**
	 * Handles the reply to the login request in sendPostRequest and runs on the main thread, so it
	 * may show toasts and start activities.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			Bundle b = msg.getData();
			String Message = b.getString("Message");
			System.out.println("First "+Message.split("\\|")[0]);

			// A reply counts as a login only if it starts with "200" and has at least 35
			// pipe-separated fields. StringTokenizer drops empty fields, so "200|a||b" counts 3
			// fields, not 4.
			if (Message.startsWith("200") && new StringTokenizer(Message, "|").countTokens() >= 35)
			{
				// The fields are read by position: the first is the status code and the next 34
				// are profile values in a fixed order, so any change to the server's field order
				// changes where each value ends up.
				StringTokenizer tokens = new StringTokenizer(Message, "|");
				String stoken = tokens.nextToken();
				String ActualPwd=tokens.nextToken();
				String CurrPayStatus  =tokens.nextToken();
				String BioVerify=tokens.nextToken();
				String AddFUP=tokens.nextToken();
				String UpgradeDate=tokens.nextToken();
				String TopUpFUP=tokens.nextToken();
				String UnpaidBillAmount=tokens.nextToken();
				String PackageFUP=tokens.nextToken();
				String AccountName=tokens.nextToken();
				String TotalFUP=tokens.nextToken();
				String MacAdd=tokens.nextToken();
				String PwdProvd=tokens.nextToken();
				String PkgMLR=tokens.nextToken();
				String HomePh=tokens.nextToken();
				String PkgSpeed=tokens.nextToken();
				String FUPStatus=tokens.nextToken();
				String AccountStatus =tokens.nextToken();
				String AccountID=tokens.nextToken();
				String MobNo =tokens.nextToken();
				String Email=tokens.nextToken();
				String UserName=tokens.nextToken();
				String PkgName=tokens.nextToken();
				String OfficePh=tokens.nextToken();
				String ResMsg=tokens.nextToken();
				String NIC=tokens.nextToken();
				String ResCode=tokens.nextToken();
				String FUPUsed=tokens.nextToken();
				String MTDPay=tokens.nextToken();
				String AccountNo=tokens.nextToken();
				String DownGUsageGB=tokens.nextToken();
				String DownGDate=tokens.nextToken();
				String BilledAmount=tokens.nextToken();
				String BillingAddress=tokens.nextToken();
				String BillingAddress1=tokens.nextToken();





				// The order of arguments must match the parameter order of Database.insertinfo,
				// which stores the whole profile in one call.
				mydb.insertinfo(ActualPwd, CurrPayStatus, BioVerify, AddFUP, UpgradeDate, TopUpFUP, UnpaidBillAmount, PackageFUP, AccountName, TotalFUP, MacAdd, PwdProvd, PkgMLR, HomePh, PkgSpeed, FUPStatus, AccountStatus, AccountID, MobNo, Email, UserName,PkgName,OfficePh,ResMsg,NIC,ResCode,FUPUsed,MTDPay,AccountNo,DownGUsageGB,DownGDate,BilledAmount,BillingAddress,BillingAddress1);

				// AccountName arrives as "label=value"; the second token is the display name, so
				// "AccountName=Test" gives "Test". A field with no "=" makes the second nextToken
				// throw NoSuchElementException.
				StringTokenizer tokens1 = new StringTokenizer(AccountName, "=");
				String strtoken = tokens1.nextToken();
				String accname =tokens1.nextToken();
				System.out.println("NIC"+NIC);
				Toast.makeText(getApplicationContext(), "Welcome "+accname, Toast.LENGTH_LONG).show();


				// AutoPush gets a Messenger wrapping handler2 so that the service can post text
				// back to this activity.
				Intent intent = new Intent(getApplicationContext(), AutoPush.class);
				Messenger messenger = new Messenger(handler2);
				intent.putExtra("MESSENGER", messenger);
				Calendar cal = Calendar.getInstance();

				// Request code 0 and flags 0 give the same PendingIntent on every login, so
				// setRepeating replaces any earlier alarm for it rather than adding a second one.
				PendingIntent pintent = PendingIntent.getService(getApplicationContext(), 0, intent, 0);
				AlarmManager alarm = (AlarmManager)getSystemService(Context.ALARM_SERVICE);
				// The first run is due at the current time, so with RTC_WAKEUP the service starts
				// at once and then repeats every 1251635200 ms.
				alarm.setRepeating(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), 1251635200L, pintent);
				SharedPreferences sharedPrefenrences = getSharedPreferences("ShaPreferences",MODE_PRIVATE);
				final SharedPreferences.Editor editor =sharedPrefenrences.edit();
				// The "first" flag in "ShaPreferences" defaults to true, so only the very first
				// successful login on the device goes to the Tutorial screen.
				boolean firstStart =sharedPrefenrences.getBoolean("first", true);

				if(firstStart){
					System.out.println("JORDAN --- " +SNG);
					// The ticket download runs on its own thread, so the next activity starts
					// before the tickets are stored.
					DownLoadTickets(SNG,Pwd);
					editor.putBoolean("first", false); 

					Intent iint =new Intent(Login.this,Tutorial.class);
					iint.putExtra("Sng",SNG);
					iint.putExtra("Pwd",Pwd);

					startActivity(iint);	   
					// The flag is cleared only after startActivity, so the Tutorial path is taken
					// once per install, unless the app's preferences are cleared.
					editor.commit();

				}


				else{

					System.out.println("JORDAN --- " +SNG);
					DownLoadTickets(SNG,Pwd);



					// Repeat logins skip the tutorial and go straight to MainActivity with the
					// same "Sng" and "Pwd" extras.
					Intent iint =new Intent(getApplicationContext(), MainActivity.class);
					iint.putExtra("Sng",SNG);
					iint.putExtra("Pwd",Pwd);


					startActivity(iint);		   
				}


			}



			else
			{	
				// Shown both for a wrong status code and for a reply with too few fields.
				Toast.makeText(getApplicationContext(), "Invaild User ID or Password!!",Toast.LENGTH_LONG).show();
			}

		}
	};

	/**
	 * Handles the profile lookup started by sendPostRequest1; it expects status "211" and the same
	 * 35-field layout as handler.
	 */
	private Handler handler1 = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			Bundle b = msg.getData();
			String Message = b.getString("Message");
			System.out.println("First "+Message.split("\\|")[0]);

			// The same field-count rule as in handler applies: empty fields are skipped by
			// StringTokenizer and do not count.
			if (Message.startsWith("211") && new StringTokenizer(Message, "|").countTokens() >= 35)
			{
				StringTokenizer tokens = new StringTokenizer(Message, "|");
				String stoken = tokens.nextToken();
				String ActualPwd=tokens.nextToken();
				String CurrPayStatus  =tokens.nextToken();
				String BioVerify=tokens.nextToken();
				String AddFUP=tokens.nextToken();
				String UpgradeDate=tokens.nextToken();
				String TopUpFUP=tokens.nextToken();
				String UnpaidBillAmount=tokens.nextToken();
				String PackageFUP=tokens.nextToken();
				String AccountName=tokens.nextToken();
				String TotalFUP=tokens.nextToken();
				String MacAdd=tokens.nextToken();
				String PwdProvd=tokens.nextToken();
				String PkgMLR=tokens.nextToken();
				String HomePh=tokens.nextToken();
				String PkgSpeed=tokens.nextToken();
				String FUPStatus=tokens.nextToken();
				String AccountStatus =tokens.nextToken();
				String AccountID=tokens.nextToken();
				String MobNo =tokens.nextToken();
				String Email=tokens.nextToken();
				String UserName=tokens.nextToken();
				String PkgName=tokens.nextToken();
				String OfficePh=tokens.nextToken();
				String ResMsg=tokens.nextToken();
				String NIC=tokens.nextToken();
				String ResCode=tokens.nextToken();
				
                   // This position holds the usage field in handler's layout; it is read and
                   // dropped here so the later fields keep their positions.
                   tokens.nextToken();
 				String MTDPay=tokens.nextToken();
				String AccountNo=tokens.nextToken();
				String DownGUsageGB=tokens.nextToken();
				String DownGDate=tokens.nextToken();
				String BilledAmount=tokens.nextToken();
				String BillingAddress=tokens.nextToken();
				String BillingAddress1=tokens.nextToken();
				// Email is "label=address" and its value becomes Emailfinal, which handler3 later
				// shows in its success toast; a field with no "=" makes the second nextToken throw
				// NoSuchElementException.
				StringTokenizer sst = new StringTokenizer(Email,"=");  
                                   String cmteail = sst.nextToken();
                                    Emailfinal =sst.nextToken();
                                  StringTokenizer sst1 = new StringTokenizer(ActualPwd,"=");  
                                   String cmtactpwd = sst1.nextToken();
                                    String actpwdfinal =sst1.nextToken();
				


				

				}

			
			else
			{	
				Toast.makeText(getApplicationContext(), "Error!!",Toast.LENGTH_LONG).show();
			}

		}
	};
	/**
	 * Handles the reply to the version check; a reply starting with "true" means the app version
	 * is accepted and the ticket download begins.
	 */
	private Handler handlercheck = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			Bundle b = msg.getData();
			String Message = b.getString("Message");
			System.out.println("First "+Message);

			if (Message.startsWith("true"))
			{



				DownLoadTickets(SNG,Pwd);



			
			}

			else
			{	
				Toast.makeText(getApplicationContext(), "you have an old version of MyRalderix! Please download the latest one.",Toast.LENGTH_SHORT).show();
			}

		}
	};
	/**
	 * Handles the reply to the email request in sendPostRequest2 and reports success using the
	 * address that handler1 stored in Emailfinal.
	 */
	private Handler handler3 = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			Bundle b = msg.getData();
			String Message = b.getString("Message");
			System.out.println("First "+Message);

			if (Message.startsWith("true"))
			{
				Toast.makeText(getApplicationContext(), "Email has been sent to "+Emailfinal+"!!",Toast.LENGTH_LONG).show();	
			}

			else
			{	
				Toast.makeText(getApplicationContext(), "Error in sending email!",Toast.LENGTH_LONG).show();
			}

		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// This local Database hides the field of the same name, and the login click listener below
		// uses this instance.
		final	Database mydb=new Database(this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.login);
		TextView login=(TextView) findViewById(R.id.textView2);
		login.setTypeface(null, Typeface.BOLD);
		login.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/qubeebd.ttf"));
		TextView login1=(TextView) findViewById(R.id.textView11);
		login1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/qubeebd.ttf"));
		login1.setTypeface(null, Typeface.BOLD);
		
		// Locks the screen to portrait.
		setRequestedOrientation (ActivityInfo. SCREEN_ORIENTATION_PORTRAIT);
		Button bt1 = (Button) findViewById(R.id.button1);
		final EditText ed1 = (EditText) findViewById(R.id.editText1);	
		final EditText ed2 = (EditText) findViewById(R.id.EditText01);


		// Fills the fields from the remembered-login preferences; they are empty unless an earlier
		// login had "remember me" checked.
		SharedPreferences loginPreferences = getSharedPreferences(SPF_NAME, MODE_PRIVATE);
		ed1.setText(loginPreferences.getString(USERNAME, ""));
		ed2.setText(loginPreferences.getString(PASSWORD, ""));
		final TextView tt1 = (TextView) findViewById(R.id.TextView01);
		// The link text opens the NotCustomer screen.
		tt1.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				Intent iint =new Intent(getApplicationContext(), NotCustomer.class);
				startActivity(iint);
			}
		});
		final CheckBox ch1 = (CheckBox) findViewById(R.id.checkBox1);
		final CheckBox rememberme = (CheckBox) findViewById(R.id.rememberme);
		if (mydb.getremember().startsWith("1")) {
			rememberme.setChecked(rememberme.isChecked());
		}

		// Opens ForgotPwd only while click1 is 0; for any other value it only shows the "already
		// sent" toast.
		ch1.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				if(click1 == 0){
				Intent iint =new Intent(getApplicationContext(), ForgotPwd.class);

				startActivity(iint);
				}
				else
				{
					Toast.makeText(getApplicationContext(), "Email has been sent already!",Toast.LENGTH_SHORT).show();
				}
			}
		});



		// Login click. It first starts the profile lookup, then, once both fields are filled,
		// saves or clears the remembered login, stores the user and starts the real login.
		bt1.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				// Looks the views up again inside the listener instead of using the outer final
				// ones; both refer to the same widgets.
				EditText ed1 = (EditText) findViewById(R.id.editText1);	
				EditText ed2 = (EditText) findViewById(R.id.EditText01);

				SNG = ed1.getText().toString();
				Pwd= ed2.getText().toString();
				// Clears the cached profile before any request, so a failed login leaves no stale
				// account data behind.
				mydb.flushInfo();
				if(click==0){
					click = click +1;
				}
				// A username alone is enough to start the profile lookup, so it runs even when the
				// password is empty.
				if(SNG.length() < 1)
				{
				
					Toast.makeText(getApplicationContext(), "Enter Username!",Toast.LENGTH_SHORT).show();
				}
				
				else
				{
					
					Toast.makeText(getApplicationContext(), "Please wait..",Toast.LENGTH_SHORT).show();
					sendPostRequest1(SNG, Pwd);
				}
				// With both fields filled, the two later branches cannot be reached, because this
				// first test already covers empty values.
				if(SNG.length() < 1 || Pwd.length() < 1 )
				{
					Toast.makeText(getApplicationContext(), "Enter Username And Password!",Toast.LENGTH_SHORT).show();
				}
				else if(SNG==null || SNG.length()==0)
				{
					ed1.requestFocus();
				}
				else if(Pwd==null || Pwd.length()==0)
				{
					ed2.requestFocus();
				}
				
				else
				{


					CheckBox rememberme = (CheckBox) findViewById(R.id.rememberme);
					// When checked, the Database flag is set to "1" and the credentials are saved
					// to preferences; otherwise the preferences are wiped, so the fields are empty
					// on the next launch.
					if (rememberme.isChecked()) {
						mydb.insertchecked("1");
						SharedPreferences loginPreferences = getSharedPreferences(SPF_NAME, MODE_PRIVATE);
						loginPreferences.edit().putString(USERNAME, SNG).putString(PASSWORD, Pwd).commit();
					}

					else {


						SharedPreferences loginPreferences = getSharedPreferences(SPF_NAME, MODE_PRIVATE);
						loginPreferences.edit().clear().commit();
					}

					// The user is stored and old tickets are cleared before the login request, so
					// tickets from an earlier account cannot mix with the new download.
					mydb.insertuser(SNG,Pwd);
					mydb.flushticket();
					sendPostRequest(SNG, Pwd);
				}
			}
		});
	}
	/**
	 * Fetches the ticket XML and stores one row per TicketDetails element, on a background thread;
	 * the parameters are not read, and the request takes SNG and Pwd from the fields.
	 */
	private void DownLoadTickets(String sNG2, String pwd2) {
		try {

			// The dialog is kept in the shared progDialog field and dismissed from the worker
			// thread when parsing ends, whether it succeeded or not.
			progDialog = ProgressDialog.show(this, " Signing In", "Please wait....", false, true);
			new Thread(){
				@Override
				public void run() {
					try {

						// On a network error this returns text starting with "Exception" instead
						// of XML, and the parse below then throws into the catch.
						String FileContent = DownloadTicketsFile();

						{	  
							Message m = new Message();
							Bundle b = new Bundle();
							// getBytes uses the platform default charset, although
							// DownloadTicketsFile decoded the reply as ISO-8859-1.
							ByteArrayInputStream xmlInputStream = new ByteArrayInputStream(FileContent.getBytes());	

							DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
							Document document = builder.parse(xmlInputStream);
							xmlInputStream.close();
							Element root = document.getDocumentElement();
							// getElementsByTagName searches the whole tree, so TicketDetails
							// elements are found at any depth below the root.
							NodeList clients = root.getElementsByTagName("TicketDetails");	

							mydb.getWritableDatabase();		
							b.putString("Message", "DB Accessed  ...");
							m.setData(b);
							int k;
							for (k = 0; k < clients.getLength(); k++) {	    	
								Node client = clients.item(k);				    			
								NodeList ClientData = client.getChildNodes();
								String CaseNo="";
								String address="";
								String classification="";
								String segment="";
								// Only element children are checked; whitespace text nodes between
								// tags are skipped by the ELEMENT_NODE test.
								for (int i = 0; i < ClientData.getLength(); i++) {

									Node cn = ClientData.item(i);
									if (cn.getNodeType() == Node.ELEMENT_NODE) {
										NodeList cn2 = cn.getChildNodes();

										// Names are compared without regard to case, so
										// "ticketnumber" also matches; each value is the text of
										// the element's first child.
										if (cn.getNodeName().compareToIgnoreCase("TicketNumber") == 0 || cn.getNodeName().compareToIgnoreCase("TicketDate") == 0|| cn.getNodeName().compareToIgnoreCase("TicketSubCategory") == 0 || cn.getNodeName().compareToIgnoreCase("TicketStatus") == 0)
										{
									
										
											if (cn.getNodeName().compareToIgnoreCase("TicketNumber") == 0) {
												CaseNo= cn2.item(0).getNodeValue();
											}
											if (cn.getNodeName().compareToIgnoreCase("TicketDate") == 0) {
												address= cn2.item(0).getNodeValue();
											}
											if (cn.getNodeName().compareToIgnoreCase("TicketSubCategory") == 0) {
												classification= cn2.item(0).getNodeValue();
											}
											
											if (cn.getNodeName().compareToIgnoreCase("TicketStatus") == 0) {
												segment= cn2.item(0).getNodeValue();
											}
										}
									}

								}
							
									System.out.println("insertiom"+CaseNo+address);
									// Fields missing from an element stay as empty strings, so
									// each TicketDetails element still produces one row.
									mydb.insertticket(CaseNo, address, classification, segment);
							}
						}
					
					} catch (Exception e) {	
						// The Message built here is never sent, so a failed download is only
						// visible because no tickets are stored.
						Message m = new Message();
						Bundle b = new Bundle();
						b.putString("Message", "Unable To get Data-Try again in later !! ");
						m.setData(b);
					}  	    
					progDialog.dismiss();
				}

			}.start();	

		} catch (Exception e) {


			// Only a failure while starting the thread, such as the dialog call throwing, lands
			// here; handler6 then re-sends the login.
			Message m = new Message();
			Bundle b = new Bundle();
			b.putString("Message", "Exception : " + e.getMessage());
			m.setData(b);
			handler6.sendMessage(m);
		}

	}
	/**
	 * Downloads the ticket list as one string; the form body carries a fixed UserId field, while
	 * the user's own credentials go in the query string.
	 */
	private String DownloadTicketsFile() throws InterruptedException  {	
		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
		Message m = new Message();
		Bundle b = new Bundle();

		try {
			nameValuePairs.add(new BasicNameValuePair("UserId","u1j"));

			System.out.println("disti and tsm ");

			HttpClient httpclient = new DefaultHttpClient();
			// The host comes from the "ralderix.server" system property, with a built-in default,
			// and uid and pwd are escaped by MainActivity.encodeQueryValue.
			HttpPost httppost = new HttpPost("http://"+System.getProperty("ralderix.server", "203.0.113.60")+"/Ralderix/Ralderix.data2?Action=dataGet&uid="+MainActivity.encodeQueryValue(SNG)+"&pwd="+MainActivity.encodeQueryValue(Pwd));
			System.out.println("http://203.0.113.60/Ralderix/Ralderix.data2?Action=dataGet&uid="+SNG);
			System.out.println("sd");
			httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
			HttpResponse response = httpclient.execute(httppost);
			InputStream instream = response.getEntity().getContent();
			// The body is decoded as ISO-8859-1, where each byte maps to exactly one character.
			final String charset = "ISO-8859-1";
			Reader reader = new InputStreamReader(instream, charset);
			char[] tmp = new char[1024];
			StringBuffer buffer = new StringBuffer();
			// Reads 1024 chars at a time until read returns -1 at the end of the stream; a
			// 2500-char body takes three reads of 1024, 1024 and 452.
			for (int l; (l = reader.read(tmp)) != -1;) {
				buffer.append(tmp, 0, l);
			}

			String FileContent = buffer.toString();
			return FileContent;
		} catch (final Exception e) {
			b.putString("Message", "Exception123: " + e.getMessage());
			m.setData(b);
			handler2.sendMessage(m);
			

			// The error is also sent to handler2 for logging, and the returned text is not valid
			// XML.
			return "Exception " + e.getMessage();
		}       
	}

	/**
	 * Sends the login request; the reply string goes to handler, which decides success by its
	 * "200" prefix.
	 */
	private void sendPostRequest(final String username11, final String password11) {
		{
			try{

				// This dialog is local to the method, and it is dismissed right after execute
				// returns, without waiting for the request to finish.
				final ProgressDialog progDialog = ProgressDialog.show(this, " Signing In", "Please wait....", false, true);
				new Thread(){
					public void run(){

						// The AsyncTask is declared and executed inside a plain Thread, and its
						// doInBackground still runs on the AsyncTask worker thread.
						class SendPostReqAsyncTask extends AsyncTask<String, Void, String> {
							Message m = new Message();
							Bundle b = new Bundle();

							@Override
							protected String doInBackground(String... params) {

								String paramcust = params[0];
								String parambdes = params[1];

								TelephonyManager tMgr =(TelephonyManager)getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
								// The device ID is only printed; it is not sent with the request.
								String DeviceId = tMgr.getDeviceId();

								System.out.println("*************  "+DeviceId);

								System.out.println("*** doInBackground ** username " + paramcust);


								HttpClient httpClient = new DefaultHttpClient();

								// The credentials go twice: escaped into the query string and
								// again as paramUsername and paramPassword in the form body.
								HttpPost httpPost = new HttpPost( "http://"+System.getProperty("ralderix.server", "203.0.113.60")+"/QB/sampleQILServiceSoapProxy/Result.jsp?method=13&vendorusername88=VENDOR_USERNAME&vendorpassword90=VENDOR_PASSWORD&SNG92="+MainActivity.encodeQueryValue(paramcust)+"&password94="+MainActivity.encodeQueryValue(parambdes));

								BasicNameValuePair usernameBasicNameValuePair = new BasicNameValuePair("paramUsername", paramcust);
								BasicNameValuePair passwordBasicNameValuePAir = new BasicNameValuePair("paramPassword", parambdes);

								List<NameValuePair> nameValuePairList = new ArrayList<NameValuePair>();
								nameValuePairList.add(usernameBasicNameValuePair);
								nameValuePairList.add(passwordBasicNameValuePAir);

								try{
									UrlEncodedFormEntity urlEncodedFormEntity = new UrlEncodedFormEntity(nameValuePairList);
									httpPost.setEntity(urlEncodedFormEntity);

									try
									{
										HttpResponse httpResponse = httpClient.execute(httpPost);
										InputStream inputStream = httpResponse.getEntity().getContent();

										InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
										BufferedReader bufferedReader = new BufferedReader(inputStreamReader);

										StringBuilder stringBuilder = new StringBuilder();

										String bufferedStrChunk = null;

										// readLine strips line breaks, so a reply split over
										// several lines is joined without separators before it is
										// parsed by "|".
										while((bufferedStrChunk = bufferedReader.readLine()) != null){
											stringBuilder.append(bufferedStrChunk);
										}
											String string1 = stringBuilder.toString();
											m = new Message();
											b = new Bundle();

											b.putString("Message", string1);
											m.setData(b);
											// The reply is handed to handler on the main thread;
											// nothing is sent when any exception is caught, so a
											// network failure shows no error toast.
											handler.sendMessage(m);
											System.out.println("Result:" +string1.split("\\|")[0]);
										return stringBuilder.toString();
									}
									catch (ClientProtocolException cpe ) {
										System.out.println("First Exception cause of HttpResponse :"+ cpe);
										cpe.printStackTrace();
									}
									catch (IOException ioe){
										System.out.println("Second Exception cause of HttpResponse :" + ioe);
										ioe.printStackTrace();
									}
								}
								catch (UnsupportedEncodingException uee ){
									System.out.println("An Exception given because of UrlEncodedFormEntity argument :" + uee);
									uee.printStackTrace();
								}

								// Reached only after a caught exception; onPostExecute ignores the
								// result anyway.
								return null;
							}

							@Override
							protected void onPostExecute(String result) {
								super.onPostExecute(result);



							}

						}

						SendPostReqAsyncTask sendPostReqAsyncTask = new SendPostReqAsyncTask();

						sendPostReqAsyncTask.execute(username11, password11);
						progDialog.dismiss();
					}

				}.start();

			}
			catch (Exception e){

				// Only exceptions thrown while showing the dialog or starting the thread reach
				// this catch, because the worker catches its own errors.
				Message m = new Message();
				Bundle b = new Bundle();
				b.putString("Message", "Exception : " + e.getMessage());
				m.setData(b);
				handler6.sendMessage(m);
			}
		}



	}

	/**
	 * Profile lookup with the same endpoint as the login, but with a fixed password value; the
	 * reply goes to handler1, which fills Emailfinal.
	 */
	private void sendPostRequest1(final String username11, final String password11) {
		{
			try{

				final ProgressDialog progDialog = ProgressDialog.show(this, "Getting Info", "Please wait....", false, true);
				new Thread(){
					public void run(){

						class SendPostReqAsyncTask extends AsyncTask<String, Void, String> {
							Message m = new Message();
							Bundle b = new Bundle();

							@Override
							protected String doInBackground(String... params) {

								String paramcust = params[0];
								// The password parameter passed in is ignored and this fixed value
								// is sent instead.
								String parambdes = "sdad";

								TelephonyManager tMgr =(TelephonyManager)getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
								String DeviceId = tMgr.getDeviceId();

								System.out.println("*************  "+DeviceId);

								System.out.println("*** doInBackground ** username " + paramcust + "password=" + parambdes);


								HttpClient httpClient = new DefaultHttpClient();

								HttpPost httpPost = new HttpPost( "http://"+System.getProperty("ralderix.server", "203.0.113.60")+"/QB/sampleQILServiceSoapProxy/Result.jsp?method=13&vendorusername88=VENDOR_USERNAME&vendorpassword90=VENDOR_PASSWORD&SNG92="+MainActivity.encodeQueryValue(paramcust)+"&password94="+MainActivity.encodeQueryValue(parambdes));

								BasicNameValuePair usernameBasicNameValuePair = new BasicNameValuePair("paramUsername", paramcust);
								BasicNameValuePair passwordBasicNameValuePAir = new BasicNameValuePair("paramPassword", parambdes);

								List<NameValuePair> nameValuePairList = new ArrayList<NameValuePair>();
								nameValuePairList.add(usernameBasicNameValuePair);
								nameValuePairList.add(passwordBasicNameValuePAir);

								try{
									UrlEncodedFormEntity urlEncodedFormEntity = new UrlEncodedFormEntity(nameValuePairList);
									httpPost.setEntity(urlEncodedFormEntity);

									try
									{
										HttpResponse httpResponse = httpClient.execute(httpPost);
										InputStream inputStream = httpResponse.getEntity().getContent();

										InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
										BufferedReader bufferedReader = new BufferedReader(inputStreamReader);

										StringBuilder stringBuilder = new StringBuilder();

										String bufferedStrChunk = null;

										while((bufferedStrChunk = bufferedReader.readLine()) != null){
											stringBuilder.append(bufferedStrChunk);
										}
											String string1 = stringBuilder.toString();
											m = new Message();
											b = new Bundle();

											b.putString("Message", string1);
											m.setData(b);
											// Only handler1 receives this reply, so the "211"
											// check in handler1 decides whether Emailfinal is set.
											handler1.sendMessage(m);
											System.out.println("Result:" +string1.split("\\|")[0]);
										return stringBuilder.toString();
									}
									catch (ClientProtocolException cpe ) {
										System.out.println("First Exception cause of HttpResponse :"+ cpe);
										cpe.printStackTrace();
									}
									catch (IOException ioe){
										System.out.println("Second Exception cause of HttpResponse :" + ioe);
										ioe.printStackTrace();
									}
								}
								catch (UnsupportedEncodingException uee ){
									System.out.println("An Exception given because of UrlEncodedFormEntity argument :" + uee);
									uee.printStackTrace();
								}

								return null;
							}

							@Override
							protected void onPostExecute(String result) {
								super.onPostExecute(result);



							}

						}

						SendPostReqAsyncTask sendPostReqAsyncTask = new SendPostReqAsyncTask();

						sendPostReqAsyncTask.execute(username11, password11);
						progDialog.dismiss();
					}

				}.start();

			}
			catch (Exception e){

				Message m = new Message();
				Bundle b = new Bundle();
				b.putString("Message", "Exception : " + e.getMessage());
				m.setData(b);
				handler6.sendMessage(m);
			}
		}



	}

	/**
	 * Asks the server whether the app version is accepted; the reply goes to handlercheck, which
	 * starts the ticket download on "true".
	 */
	private void sendPostRequestVersionCheck(final String username11, final String password11) {
		{
			try{

				progDialog = ProgressDialog.show(this, "Getting Info", "Please wait....", false, true);
				new Thread(){
					public void run(){

						class SendPostReqAsyncTask extends AsyncTask<String, Void, String> {
							Message m = new Message();
							Bundle b = new Bundle();

							@Override
							protected String doInBackground(String... params) {

								String paramcust = params[0];
								String parambdes = "sdad";

								TelephonyManager tMgr =(TelephonyManager)getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
								String DeviceId = tMgr.getDeviceId();

								System.out.println("*************  "+DeviceId);

								System.out.println("*** doInBackground ** username " + paramcust + "password=" + parambdes);


								HttpClient httpClient = new DefaultHttpClient();
								// The app version sent to the server, joined unescaped into the
								// query string.
								String VersionCheck= "1.5";
								// Uses the SNG field instead of the username parameter, so it
								// checks whatever was typed at the last login click.
								HttpPost httpPost = new HttpPost("http://"+System.getProperty("ralderix.server", "203.0.113.60")+"/Ralderix/Ralderix.MobInsert?ActionID=VersionCheck&SNG="+MainActivity.encodeQueryValue(SNG)+"&VersionCheck="+VersionCheck);

								BasicNameValuePair usernameBasicNameValuePair = new BasicNameValuePair("paramUsername", paramcust);
								BasicNameValuePair passwordBasicNameValuePAir = new BasicNameValuePair("paramPassword", parambdes);

								List<NameValuePair> nameValuePairList = new ArrayList<NameValuePair>();
								nameValuePairList.add(usernameBasicNameValuePair);
								nameValuePairList.add(passwordBasicNameValuePAir);

								try{
									UrlEncodedFormEntity urlEncodedFormEntity = new UrlEncodedFormEntity(nameValuePairList);
									httpPost.setEntity(urlEncodedFormEntity);

									try
									{
										HttpResponse httpResponse = httpClient.execute(httpPost);
										InputStream inputStream = httpResponse.getEntity().getContent();

										InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
										BufferedReader bufferedReader = new BufferedReader(inputStreamReader);

										StringBuilder stringBuilder = new StringBuilder();

										String bufferedStrChunk = null;

										while((bufferedStrChunk = bufferedReader.readLine()) != null){
											stringBuilder.append(bufferedStrChunk);
										}
											String string1 = stringBuilder.toString();
											m = new Message();
											b = new Bundle();

											b.putString("Message", string1);
											m.setData(b);
											// handlercheck tests only the "true" prefix, so any
											// other reply text counts as an old version.
											handlercheck.sendMessage(m);
											System.out.println("Result:" +string1);
										return stringBuilder.toString();
									}
									catch (ClientProtocolException cpe ) {
										System.out.println("First Exception cause of HttpResponse :"+ cpe);
										cpe.printStackTrace();
									}
									catch (IOException ioe){
										System.out.println("Second Exception cause of HttpResponse :" + ioe);
										ioe.printStackTrace();
									}
								}
								catch (UnsupportedEncodingException uee ){
									System.out.println("An Exception given because of UrlEncodedFormEntity argument :" + uee);
									uee.printStackTrace();
								}

								return null;
							}

							@Override
							protected void onPostExecute(String result) {
								super.onPostExecute(result);



							}

						}

						SendPostReqAsyncTask sendPostReqAsyncTask = new SendPostReqAsyncTask();

						sendPostReqAsyncTask.execute(username11, password11);
						progDialog.dismiss();
					}

				}.start();

			}
			catch (Exception e){

				Message m = new Message();
				Bundle b = new Bundle();
				b.putString("Message", "Exception : " + e.getMessage());
				m.setData(b);
				handler6.sendMessage(m);
			}
		}



	}
	/**
	 * Requests that an email be sent; the two parameters are sent as email and password, and the
	 * reply goes to handler3.
	 */
	private void sendPostRequest2(final String username11, final String password11) {
		{
			try{

				progDialog = ProgressDialog.show(this, " Sending Request", "", false, true);
				new Thread(){
					public void run(){

						class SendPostReqAsyncTask extends AsyncTask<String, Void, String> {
							Message m = new Message();
							Bundle b = new Bundle();

							@Override
							protected String doInBackground(String... params) {

								String paramcust = params[0];
								String parambdes = params[1];

								TelephonyManager tMgr =(TelephonyManager)getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
								String DeviceId = tMgr.getDeviceId();

								System.out.println("*************  "+DeviceId);

								System.out.println("*** doInBackground ** username " + paramcust);


								HttpClient httpClient = new DefaultHttpClient();

								// SNG from the last login click is added as a third query value
								// next to the email and password.
								HttpPost httpPost = new HttpPost("http://"+System.getProperty("ralderix.server", "203.0.113.60")+"/Ralderix/Ralderix.MobInsert?ActionID=EmailSend&email="+MainActivity.encodeQueryValue(paramcust)+"&password="+MainActivity.encodeQueryValue(parambdes)+"&SNG="+MainActivity.encodeQueryValue(SNG));

								BasicNameValuePair usernameBasicNameValuePair = new BasicNameValuePair("paramUsername", paramcust);
								BasicNameValuePair passwordBasicNameValuePAir = new BasicNameValuePair("paramPassword", parambdes);

								List<NameValuePair> nameValuePairList = new ArrayList<NameValuePair>();
								nameValuePairList.add(usernameBasicNameValuePair);
								nameValuePairList.add(passwordBasicNameValuePAir);

								try{
									UrlEncodedFormEntity urlEncodedFormEntity = new UrlEncodedFormEntity(nameValuePairList);
									httpPost.setEntity(urlEncodedFormEntity);

									try
									{
										HttpResponse httpResponse = httpClient.execute(httpPost);
										InputStream inputStream = httpResponse.getEntity().getContent();

										InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
										BufferedReader bufferedReader = new BufferedReader(inputStreamReader);

										StringBuilder stringBuilder = new StringBuilder();

										String bufferedStrChunk = null;

										while((bufferedStrChunk = bufferedReader.readLine()) != null){
											stringBuilder.append(bufferedStrChunk);
										}
											String string1 = stringBuilder.toString();
											m = new Message();
											b = new Bundle();

											b.putString("Message", string1);
											m.setData(b);
											// handler3 treats only replies starting with "true" as
											// success.
											handler3.sendMessage(m);
											System.out.println("Result:" +string1);
										return stringBuilder.toString();
									}
									catch (ClientProtocolException cpe ) {
										System.out.println("First Exception cause of HttpResponse :"+ cpe);
										cpe.printStackTrace();
									}
									catch (IOException ioe){
										System.out.println("Second Exception cause of HttpResponse :" + ioe);
										ioe.printStackTrace();
									}
								}
								catch (UnsupportedEncodingException uee ){
									System.out.println("An Exception given because of UrlEncodedFormEntity argument :" + uee);
									uee.printStackTrace();
								}

								return null;
							}

							@Override
							protected void onPostExecute(String result) {
								super.onPostExecute(result);



							}

						}

						SendPostReqAsyncTask sendPostReqAsyncTask = new SendPostReqAsyncTask();

						sendPostReqAsyncTask.execute(username11, password11);
						progDialog.dismiss();
					}

				}.start();

			}
			catch (Exception e){

				Message m = new Message();
				Bundle b = new Bundle();
				b.putString("Message", "Exception : " + e.getMessage());
				m.setData(b);
				handler6.sendMessage(m);
			}
		}



	}

	/**
	 * Counts the device as online only when Wi-Fi is connected and a short HTTP request to a
	 * public site returns 200.
	 */
	public boolean isOnline(Context context) {
		try {

			ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo wifiNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

			// Mobile data alone never passes this test, because the Wi-Fi network must be
			// connected first.
			if (wifiNetwork != null && wifiNetwork.isConnected() && cm.getActiveNetworkInfo().isConnectedOrConnecting())
			{
				URL url = new URL("http://www.google.com");
				HttpURLConnection urlc = (HttpURLConnection) url.openConnection();
				urlc.setRequestProperty("User-Agent", "test");
				urlc.setRequestProperty("Connection", "close");
				// One-second connect and read timeouts keep the main-thread call short; hitting
				// either limit throws an IOException and the result is false.
				urlc.setConnectTimeout(1000);
				urlc.setReadTimeout(1000);
				urlc.connect();
				// Any status other than 200, such as a redirect from a captive portal, shows a
				// toast and counts as offline.
				if(urlc.getResponseCode() == 200){return true;}
				else
				{
					Toast.makeText(getApplicationContext(), "No Connection!",Toast.LENGTH_SHORT).show();
					return false;
				}
				
			} else {return false;}
		} catch (IOException e) {e.printStackTrace();Toast.makeText(getApplicationContext(), "NO Connection!",Toast.LENGTH_SHORT).show(); }
		// Reached only after a caught IOException, so a connection error always gives false.
		return false;
	}
}
