/*
 * Runs a two-step password recovery screen. Tapping button1 sends the entered SNG to a lookup
 * service through sendPostRequest1. Its reply goes to handler1, which takes a password and an
 * email address from fixed pipe-separated positions and passes them to sendPostRequest2. That
 * second request asks the server to mail the password, and handler3 turns the reply into either a
 * confirmation layout with a Login button or a toast. The fields SNG and Emailfinal carry state
 * between the steps: SNG is set on the click and reused in the second URL, and Emailfinal is set
 * by handler1 before handler3 displays it, so the two handlers must run in that order.
 */
package app.ralderix;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import info.androidhive.slidingmenu.MainActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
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

public class ForgotPwd extends Activity {
	final Database mydb = new Database(this);
	static final int DBVersion = 22;
	static final String DBName = "qubeeapp";
	static final String TableName = "INFO";
	ProgressDialog progDialog; 
	String paramcust="-";
	/**
	 * Holds the SNG from the latest button1 click; sendPostRequest2 reads it when its request
	 * runs, so a later click changes what that request sends.
	 */
	String SNG="";
	String Pwd="";
	/**
	 * Email address parsed by handler1 from the lookup reply and shown by handler3; it stays empty
	 * until a reply has passed handler1's checks.
	 */
	String Emailfinal="";
	int click=0;
	

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.forgotpwd);
		// Button01 and the help text TextView01 start hidden; handler3 reveals them only after the
		// server confirms the email was sent.
		Button bt2=(Button)findViewById(R.id.Button01);
		bt2.setVisibility(View.GONE);
		TextView textemail=(TextView)findViewById(R.id.TextView01);
		textemail.setVisibility(View.GONE);
		Button bt1=(Button)findViewById(R.id.button1);
		bt1.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				// Reads the field at click time, so each tap sends the current text, even if it is
				// empty; nothing checks its length or format first.
				EditText ed1=(EditText)findViewById(R.id.editText1);
				SNG=ed1.getText().toString();
				String Pwd="";
				// The toast appears before the request starts, and each tap starts its own request
				// because the button stays enabled.
				Toast.makeText(getApplicationContext(), "Please Wait!!", Toast.LENGTH_SHORT).show();
				sendPostRequest1(SNG,Pwd);
				
			}
			
			
		});
		
		bt2.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Opens Login without finishing this activity.
				Intent iint = new Intent(getApplicationContext(),Login.class);
				startActivity(iint);				
			}
		});
		
}
	/**
	 * Created while the activity is constructed on the main thread, so its messages are handled
	 * there and it may touch views and show the next progress dialog; the whole lookup reply
	 * arrives under the key Message.
	 */
	private Handler handler1 = new Handler() {
	    @Override
	    public void handleMessage(Message msg) {
	       Bundle b = msg.getData();
	       String Message1 = b.getString("Message");
	       System.out.println("First "+Message1.split("\\|")[0]);
	      
	       // The reply must start with 211 and split into at least 35 pipe-delimited tokens,
	       // because the reads below consume exactly 35. For example, 211 followed by 34 more
	       // fields passes, but 211 with only 20 fields shows Error instead.
	       if(Message1.startsWith("211") && new StringTokenizer(Message1,"|").countTokens()>=35){
	    	   StringTokenizer tokens=new StringTokenizer(Message1,"|");
	    	   // The first token is the status code and the second is the password field.
	    	   tokens.nextToken();
	    	   String ActualPwd=tokens.nextToken();
	    	   // Skips tokens 3 through 20 so that the next read lands on token 21, the email
	    	   // field; if a field in the reply moves, these calls must be recounted.
	    	   tokens.nextToken();
	    	   tokens.nextToken();
	    	   tokens.nextToken();
	    	   tokens.nextToken();
	    	   tokens.nextToken();
	    	   tokens.nextToken();
	    	   tokens.nextToken();
	    	   tokens.nextToken();
	    	   tokens.nextToken();
	    	   tokens.nextToken();
	    	   tokens.nextToken();
	    	   tokens.nextToken();
	    	   tokens.nextToken();
	    	   tokens.nextToken();
	    	   tokens.nextToken();
	    	   tokens.nextToken();
	    	   tokens.nextToken();
	    	   tokens.nextToken();
	    	   String Email=tokens.nextToken();
	    	   // Consumes tokens 22 through 35, which are not kept but account for the 35-token
	    	   // minimum.
	    	   tokens.nextToken();
	    	   tokens.nextToken();
	    	   tokens.nextToken();
	    	   tokens.nextToken();
	    	   tokens.nextToken();
	    	   tokens.nextToken();
	    	   tokens.nextToken();
	    	   tokens.nextToken();
	    	   tokens.nextToken();
	    	   tokens.nextToken();
	    	   tokens.nextToken();
	    	   tokens.nextToken();
	    	   tokens.nextToken();
	    	   tokens.nextToken();
	    	   
	    	   
	    	   StringTokenizer sst=new StringTokenizer(Email,"=");
	    	   sst.nextToken();
	    	   Emailfinal=sst.nextToken();
	    	   
	    	   StringTokenizer sst1=new StringTokenizer(ActualPwd,"=");
	    	   sst1.nextToken();
	    	   ActualPwd=sst1.nextToken();
	    	   // Starts the second request from the main thread, which the ProgressDialog.show
	    	   // inside it needs.
	    	   sendPostRequest2(Emailfinal,ActualPwd);
	    	   
	       
	       }
	       else{
	    	   Toast.makeText(getApplicationContext(), "Error!!", Toast.LENGTH_LONG).show();
	       }
	    
	    }
	};
	
	/**
	 * Also bound to the main thread; it matches only the prefix of the email-send reply, so any
	 * text after true or false is ignored.
	 */
	private Handler handler3 = new Handler() {
	    @Override
	    public void handleMessage(Message msg) {
	       Bundle b = msg.getData();
	       String Message1 = b.getString("Message");
	       System.out.println("First "+Message1);
	       if(Message1.startsWith("true")){
	    	   // On success, swaps the entry form for the confirmation. It shows the help text and
	    	   // the Login button and hides the SNG input, its label and button1, so no further
	    	   // request can start from this screen.
	    	   TextView textemail=(TextView)findViewById(R.id.TextView01);
	    	   textemail.setVisibility(View.VISIBLE);
	    	   textemail.setText("If email address is incorrect, Please call 12-34-56789");
	    	   textemail.setGravity(Gravity.CENTER);
	    	   TextView textdisplay=(TextView)findViewById(R.id.textView2);
	    	   textdisplay.setText("Your password has been sent on "+Emailfinal+"!!");
	    	   textdisplay.setGravity(Gravity.CENTER);
	    	   TextView textdisplay1=(TextView)findViewById(R.id.textView11);
	    	   textdisplay1.setVisibility(View.GONE);
	    	   LinearLayout enterSNG =(LinearLayout)findViewById(R.id.SNG);
	    	   enterSNG.setVisibility(View.GONE);
	    	   Button bt=(Button)findViewById(R.id.button1);
	    	   bt.setVisibility(View.GONE);
	    	   Button bt2=(Button)findViewById(R.id.Button01);
	    	   bt2.setVisibility(View.VISIBLE);
	       }
	       else if(Message1.startsWith("false")){
	    	   Toast.makeText(getApplicationContext(), "Email has been already sent!!", Toast.LENGTH_LONG).show();
	       }
	       else{
	    	   Toast.makeText(getApplicationContext(), "Error in sending email!", Toast.LENGTH_LONG).show();
	       }
	    
	    }
	};
	
	private Handler handler6 = new Handler() {
	    @Override
	    public void handleMessage(Message msg) {
	       Bundle b = msg.getData();
	       String Message1 = b.getString("Message");
	    }
	};
	 // AsyncTask<Params, Progress, Result>  
	private void sendPostRequest1(final String username11, final String password11) {
		  
		// Shows a cancelable progress dialog, then starts a thread that creates and runs an
		// AsyncTask for the lookup; the dialog is a final local so onPostExecute can dismiss it.
		// The outer catch covers only the dialog and the thread start; request failures are
		// handled inside doInBackground.
		try{
					final ProgressDialog progDialog = ProgressDialog.show(this, "Getting Info","Please wait....", false, true);
					Thread thread = new Thread(){
						public void run(){
							 class SendPostReqAsyncTask extends AsyncTask<String, Void, String> {
								    Message m=new Message();
								    Bundle b= new Bundle();
								@Override
								protected String doInBackground(String... params) {
									 String paramcust = params[0];
	
									 // The password query value is this fixed literal, not an
									 // argument of the method.
									 String parambdes = "sdad";
									 // The device ID is fetched only to be printed.
									 TelephonyManager tMgr = (TelephonyManager)getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
									    String DeviceId = tMgr.getDeviceId();
									    System.out.println( "*************  " +DeviceId);
									    System.out.println("*** doInBackground ** username " +   paramcust + "password=" + parambdes);
							        // Create a new HttpClient and Post Header
							        HttpClient httpClient = new DefaultHttpClient();
							        // Builds the lookup URL from the ralderix.server system
							        // property, or the built-in address when it is unset, with
							        // method 13 and both values passed through
							        // MainActivity.encodeQueryValue; the same two values also go
							        // into the form body as paramUsername and paramPassword.
							        HttpPost httpPost = new HttpPost("http://" + System.getProperty("ralderix.server", "203."
											+ "0.113.10") + "/QB/sampleQILServiceSoapProxy/Result.jsp?"
											+ "method=13&vendorusername88=VENDOR_USERNAME&vendorpassword90=VENDOR_PASSWORD&SNG92=" + MainActivity.encodeQueryValue(paramcust) + "&password94=" + MainActivity.encodeQueryValue(parambdes));
							        BasicNameValuePair usernameBasicNameValuePair = new BasicNameValuePair("paramUsername", paramcust);
							        BasicNameValuePair passwordBasicNameValuePAir = new BasicNameValuePair("paramPassword", parambdes);
	
							        List<NameValuePair> nameValuePairList = new ArrayList<NameValuePair>();
							        nameValuePairList.add(usernameBasicNameValuePair);
							        nameValuePairList.add(passwordBasicNameValuePAir);
	
							        try {
							            UrlEncodedFormEntity urlEncodedFormEntity = new UrlEncodedFormEntity(nameValuePairList);
							            httpPost.setEntity(urlEncodedFormEntity);
							            
							            
	
							            try {
							                HttpResponse httpResponse = httpClient.execute(httpPost);
							                InputStream inputStream = httpResponse.getEntity().getContent();
							                InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
							                BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
							                String result ;
							                StringBuilder stringBuilder = new StringBuilder();
							                String bufferedStrChunk = null;
	
							                // Joins the reply lines with no separator, so any line
							                // breaks are gone before handler1 splits on pipes.
							                while((bufferedStrChunk = bufferedReader.readLine()) != null
							                		){
							                    stringBuilder.append(bufferedStrChunk);
							                }
							                     result = stringBuilder.toString(); 
							                     // Hands the reply to handler1 here, before
							                     // returning, so parsing does not depend on
							                     // onPostExecute.
							                     m=new Message();
											     b=new Bundle();
												 b.putString("Message",result);
												 m.setData(b);
												 handler1.sendMessage(m);
												 System.out.println("Result:" +result.split("\\|")[0]);
							                return stringBuilder.toString();
	
							            } catch (ClientProtocolException cpe) {
							                System.out.println("First Exception cause of HttpResponse :" + cpe);
							                cpe.printStackTrace();
	
							            } catch (IOException ioe) {
							                System.out.println("Second Exception cause of HttpResponse :" + ioe);
							                ioe.printStackTrace();
							            } finally {
							                httpClient.getConnectionManager().shutdown();
							            }
							        } catch (UnsupportedEncodingException uee) {
							            System.out.println("An Exception given because of UrlEncodedFormEntity argument :" + uee);
							            uee.printStackTrace();
							        }
							        // Reached only after a caught exception; handler1 then gets
							        // nothing, and the null result makes onPostExecute show Error.
							        return null;
							    }
	
							    @Override
							    protected void onPostExecute(String result) {
							        super.onPostExecute(result);
							        // Dismisses the dialog on both outcomes; a non-null result
							        // needs nothing more here because handler1 already has it.
							        progDialog.dismiss();
							        if (result == null) {
							        	Toast.makeText(getApplicationContext(), "Error!!", Toast.LENGTH_LONG).show();
							        }
							        }
							}
							 
							SendPostReqAsyncTask sendPostReqAsyncTask = new SendPostReqAsyncTask();
							sendPostReqAsyncTask.execute(username11, password11);
	
						}
					};
					thread.start();
		}catch(Exception e){
			Message m=new Message();
			Bundle b=new Bundle();
			b.putString("Message", "Exception : " + e.getMessage());
			m.setData(b);
			handler6.sendMessage(m);
		}
	}
	// AsyncTask<Params, Progress, Result>  
		private void sendPostRequest2(final String username11, final String password11) {
			 
			// Follows the same thread-plus-AsyncTask pattern as sendPostRequest1, but here
			// params[0] is the email and params[1] the password from handler1.
			try{
						final ProgressDialog progDialog = ProgressDialog.show(this, " Sending Request","", false, true);
						Thread thread = new Thread(){
							public void run(){
								 class SendPostReqAsyncTask extends AsyncTask<String, Void, String> {
									    Message m=new Message();
									    Bundle b= new Bundle();
									@Override
									protected String doInBackground(String... params) {
										 String paramcust = params[0];
		
										 String parambdes = params[1];
										 TelephonyManager tMgr = (TelephonyManager)getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
										    String DeviceId = tMgr.getDeviceId();
										    System.out.println( "*************  " +DeviceId);
										    System.out.println("*** doInBackground ** username " +   paramcust);
								        // Create a new HttpClient and Post Header
								        HttpClient httpClient = new DefaultHttpClient();
								        // Calls the server's EmailSend action with email, password
								        // and the SNG field as encoded query values; SNG is read
								        // when this line runs, not when the request was queued.
								        HttpPost httpPost = new HttpPost("http://" + System.getProperty("ralderix.server", "203."
												+ "0.113.10") + "/Ralderix/Ralderix.MobInsert?"
												+ "ActionID=EmailSend&email=" + MainActivity.encodeQueryValue(paramcust) + "&password=" + MainActivity.encodeQueryValue(parambdes) + "&SNG=" + MainActivity.encodeQueryValue(SNG) + "");
								        BasicNameValuePair usernameBasicNameValuePair = new BasicNameValuePair("paramUsername", paramcust);
								        BasicNameValuePair passwordBasicNameValuePAir = new BasicNameValuePair("paramPassword", parambdes);
		
								        List<NameValuePair> nameValuePairList = new ArrayList<NameValuePair>();
								        nameValuePairList.add(usernameBasicNameValuePair);
								        nameValuePairList.add(passwordBasicNameValuePAir);
		
								        try {
								            UrlEncodedFormEntity urlEncodedFormEntity = new UrlEncodedFormEntity(nameValuePairList);
								            httpPost.setEntity(urlEncodedFormEntity);
								            
								            
		
								            try {
								                HttpResponse httpResponse = httpClient.execute(httpPost);
								                InputStream inputStream = httpResponse.getEntity().getContent();
								                InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
								                BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
								                String result ;
								                StringBuilder stringBuilder = new StringBuilder();
								                String bufferedStrChunk = null;
		
								                while((bufferedStrChunk = bufferedReader.readLine()) != null
								                		){
								                    stringBuilder.append(bufferedStrChunk);
								                }
								                     result = stringBuilder.toString(); 
								                     m=new Message();
												     b=new Bundle();
													 b.putString("Message",result);
													 m.setData(b);
													 // Routes the reply to handler3, which chooses
													 // success or failure by its true or false prefix.
													 handler3.sendMessage(m);
													 System.out.println("Result:" +result);
								                return stringBuilder.toString();
		
								            } catch (ClientProtocolException cpe) {
								                System.out.println("First Exception cause of HttpResponse :" + cpe);
								                cpe.printStackTrace();
		
								            } catch (IOException ioe) {
								                System.out.println("Second Exception cause of HttpResponse :" + ioe);
								                ioe.printStackTrace();
								            } finally {
								                httpClient.getConnectionManager().shutdown();
								            }
								        } catch (UnsupportedEncodingException uee) {
								            System.out.println("An Exception given because of UrlEncodedFormEntity argument :" + uee);
								            uee.printStackTrace();
								        }
								        return null;
								    }
		
								    @Override
								    protected void onPostExecute(String result) {
								        super.onPostExecute(result);
								        progDialog.dismiss();
								        // A null result comes only from a caught exception; the
								        // toast reuses handler3's generic failure text.
								        if (result == null) {
								        	Toast.makeText(getApplicationContext(), "Error in sending email!", Toast.LENGTH_LONG).show();
								        }
								        }
								}
								 
								SendPostReqAsyncTask sendPostReqAsyncTask = new SendPostReqAsyncTask();
								sendPostReqAsyncTask.execute(username11, password11);
		
							}
						};
						thread.start();
			}catch(Exception e){
				Message m=new Message();
				Bundle b=new Bundle();
				b.putString("Message", "Exception : " + e.getMessage());
				m.setData(b);
				handler6.sendMessage(m);
			}
		}

}
