/*
 * Background service that checks the server for a pending notification message and, when one
 * arrives, stores it locally and posts a system alert. onHandleIntent reads UserId from the
 * extras, records the connection type, then runs PostDataToServer, which contacts the server only
 * between hours 8 and 18 of local time. A reply starting with "true" is split on "|"; its message
 * replaces the notification table's contents through Database, and sendNotification alerts the
 * user. Exceptions in the server call and in the alert are caught and turned into a return string
 * or ignored.
 */
package app.ralderix;

import android.app.IntentService;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Messenger;

import info.androidhive.slidingmenu.MainActivity;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Random;
import java.util.StringTokenizer;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;

public class AutoPush extends IntentService {
    
	/**
	 * Shared helper that PostDataToServer uses to read the stored user name and to replace the
	 * stored notification message.
	 */
	final Database mydb=new Database(this);
	
	
	/**
	 * 0 means no connection, 1 Wi-Fi, 2 mobile, as set by _ConnectionType at the start of each
	 * run.
	 */
	private int ConnType=0;
	ProgressDialog progDialog;
	
	static final String DBName="AgentApp";
	static final int DBVersion = 22;
	static final String TableName="reading_sheet";
	static final String TableName2 = "reading_sheet_master";
	static final String TableName3 = "device_password";
	private String UserId;
	private String PassCode;
	private String DeviceId;
	
	
	  	/**
	  	 * Runs on the IntentService worker thread, which is why the blocking HTTP call in
	  	 * PostDataToServer can run here; an intent with no extras does nothing.
	  	 */
	  	@Override
	protected void onHandleIntent(Intent intent) {
		
	      	 Bundle bundle = intent.getExtras();
             
 			if (bundle != null) {
				Messenger messenger = (Messenger) bundle.get("MESSENGER");
             UserId=(String)bundle.get("UserId");
		 	 ConnType=_ConnectionType();
		 	 PostDataToServer();
		 	 
			}
		 	 
	}
	  
	
	/**
	 * Builds and posts an alert whose tap opens the Notification activity. The PendingIntent
	 * request code is drawn at random from 0 to 99, while the fixed notification id 1 makes each
	 * new alert replace the previous one. Any exception is swallowed, so a failure only means no
	 * alert appears.
	 */
	private void sendNotification(String Message) {

		try{
	 		String ns = Context.NOTIFICATION_SERVICE;
	 		NotificationManager mNotificationManager = (NotificationManager) getSystemService(ns);

	 		int icon = R.drawable.qubeelmainlogo;
	 		CharSequence tickerText = "Auto Push";
	 		long when = System.currentTimeMillis();
	 		
	 		Random r = new Random(); 
	 		int RandomNumber = r.nextInt(100);  
	 		
	 		android.app.Notification.Builder builder = new android.app.Notification.Builder(this).setSmallIcon(icon).setTicker(tickerText).setWhen(when);

	 		CharSequence contentTitle = "Ralderix-Notification";
	 		CharSequence contentText = Message;
	 		Intent notificationIntent = new Intent(this, Notification.class);
	 		PendingIntent contentIntent = PendingIntent.getActivity(this, RandomNumber, notificationIntent, 0);

	 		android.app.Notification notification = builder.setContentTitle(contentTitle).setContentText(contentText)
	 		        .setContentIntent(contentIntent).build();
	 		notification.defaults|=android.app.Notification.DEFAULT_SOUND;
	 		
	 		mNotificationManager.notify(1, notification);
	 		
	 	}
	 	catch(Exception ex){}
    }
	
	
	
	public AutoPush() {
		super("AutoPush");
	}
	
	@SuppressWarnings("deprecation")
	private int _ConnectionType()
    {
    	// Checks every network. A connected WIFI entry sets 1 and a connected MOBILE entry sets 2,
    	// so when both are connected the later entry in the array wins. Returns 0 when nothing is
    	// connected or the lookup throws.
    	int ConnectionType=0;
    	try
    	{
    	  ConnectivityManager cm = (ConnectivityManager)getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
    	  NetworkInfo[] netinfo=cm.getAllNetworkInfo();
    	  for (NetworkInfo ni: netinfo) {
    	  if(ni.getTypeName().equalsIgnoreCase("WIFI"))
    	  if (ni.isConnected())
    	  ConnectionType=1;
    	  if(ni.getTypeName().equalsIgnoreCase("MOBILE"))
    	  if (ni.isConnected())
    	  ConnectionType=2;
    	  }
    	}
    	catch(Exception ex){}
    	return ConnectionType;
    }
     
     int result=0;
     String Message="";
     /**
      * Holds the message part of the last accepted reply and keeps it across runs of this
      * instance, so a rejected reply reports whatever it held before (empty on a fresh instance).
      */
     String EFUMessage="";
     private String PostDataToServer()
     {
    	 String cResponse=null;
    	 NumberFormat nf = NumberFormat.getInstance(); 
    	 boolean ErrorOccured=false;
    	 int RecordsPosted=0;
		 try
		    {	
			 	// Date.toString has the form "EEE MMM dd HH:mm:ss zzz yyyy", so characters 11 and
			 	// 12 are the hour. For example, "Tue Mar 04 09:15:00 ..." gives "09", which parses
			 	// to 9 and falls inside the window.
			 	String s = new Date().toString();
				s = s.substring(11, 13);
			
				// only push between 08:00 and 18:59
				boolean doPush=false;
				if(Integer.parseInt(s)>=8 && Integer.parseInt(s)<=18)
					doPush=true;
				
				if(doPush==false)
					return("Auto Push Off");
			
			
			 	ArrayList<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
			 	
			 	SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			 	Date date = new Date();
			 	String dat=dateFormat.format(date);
			 	nameValuePairs.add(new BasicNameValuePair("Name", UserId));
			 		
			 	// The stored user name goes into the query string as SNG, while the UserId from
			 	// the intent is sent in the POST body as Name.
			 	String SNG=mydb.getUsername();
			 	
			    HttpClient httpclient = new DefaultHttpClient();
			    HttpPost httppost = new HttpPost("http://"+System.getProperty("ralderix.server", "203.0.113.60")+"/Ralderix/Ralderix.MobInsert?ActionID=Notification&SNG="+MainActivity.encodeQueryValue(SNG)+"");
			    httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

		    	HttpResponse response = httpclient.execute(httppost);
		    	InputStream is = response.getEntity().getContent();
				// The whole body is read in 256-character chunks and decoded as ISO-8859-1 before
				// the "true" prefix is checked.
				Reader reader = new InputStreamReader(is, "ISO-8859-1");
		        char[] tmp = new char[256];
		        StringBuffer buffer = new StringBuffer();
		        int l;
		        while ((l = reader.read(tmp)) != -1) {
		          buffer.append(tmp, 0, l);
		        }
		        String Response = buffer.toString();
            
		        if (!Response.startsWith("true")) 
		        { 
		        	ErrorOccured=true;
		        }
            
		        is.close();
            
		        if(ErrorOccured==false)
		        {
		        
		        	// response is "true|<message>"
		        	EFUMessage=Response;
		        
		        	// For "true|Check bill" the tokens are "true" and "Check bill". A bare "true"
		        	// has no second token, so nextToken throws and the catch returns the exception
		        	// text without touching the database.
		        	StringTokenizer st = new StringTokenizer(EFUMessage, "|");
		        	st.nextToken();
		        	EFUMessage=st.nextToken();
			     
		        	// Flushing before inserting keeps a single row in the notification table,
		        	// which is the row Database.getNotifi reads.
		        	mydb.flushNotifi();
		        	mydb.insertmessage(EFUMessage);
			     
		        	// call notification
		        
		        	sendNotification("Please click to check notification!");
		        
		        }
		        
		        // Counted once per run whether or not the reply was accepted, so the result string
		        // reports [1] either way.
		        RecordsPosted++;
		        
		        cResponse="["+RecordsPosted+"] Message "+EFUMessage;
        
		    }
		    catch(Exception ex){
		     
		    	cResponse="Exception Occured While Posting Data To Server: ["+ex.getMessage()+"]";
		    }
		 return cResponse;
     }
     
     	 
}
