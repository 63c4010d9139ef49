/*
 * SQLite store for cached account, ticket, login, notification and remember-me data, kept in
 * database qubeeapp at version 12. onCreate builds five tables, and onUpgrade drops and rebuilds
 * them, so a version change discards stored rows. Insert methods append rows through
 * ContentValues, and flush methods delete whole tables. Readers run fixed SELECTs and return
 * either one string or a list of HashMaps keyed for the screens. Each method opens the helper's
 * writable connection itself; readers and flush methods close it when done, and insert methods
 * leave it open.
 */
package app.ralderix;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;

public class Database extends SQLiteOpenHelper {
	SQLiteDatabase database;
	String dbName;
	int dbVersion,TotalRecords=0,MaxId=0;              
	private static final String Caseid="Caseid";
	private static final String Shop="Shop";
	private static final String Address="Address";
	private static final String CustCode="CustCode";
	private static final String Product="Product";
	private static final String CustomerName1="CustomerName1";
	private static final String MobileNo="MobileNo";
	private static final String HouseNo1="HouseNo1";
	private static final String PhoneNo="PhoneNo";
	private static final String Fault="Fault";
	private static final String TimeSlot="TimeSlot";
	private static final String Status="Status";
	private static final String CaseNo="CaseNo";
	private static String status="status";
	static final String DBName="qubeeapp";
	static final String TableName="INFO";
	static final String TableName1="detailstable";
	static final String dealerData="dealerData";
	static final String employee="employee";
	static final int DBVersion=12;
	
	private static String[] allproduct={Shop,Address,CustCode,Status};
	/**
	 * Both constructors pass DBName and DBVersion, so the name, factory and version given to this
	 * one are ignored.
	 */
	public Database(Context context, String name, CursorFactory factory,
			int version) {
		super(context, DBName, null, DBVersion);
	}

	public Database(Context context){
		super(context, DBName, null, DBVersion);
	}
	/**
	 * Thin wrappers over SQLiteOpenHelper; the first call creates or upgrades the file through
	 * onCreate or onUpgrade.
	 */
	public SQLiteDatabase openToRead() throws SQLException {
		return getReadableDatabase();
	}
	
	public SQLiteDatabase openToWrite() throws SQLException {
		return getWritableDatabase();
	}
	
	public void close(SQLiteDatabase db) {
		db.close();
	}   
	
	@Override
	public void onCreate(SQLiteDatabase db) {
		// INFO has an autoincrement pId plus one text column per account field; every value,
		// including amounts and dates, is stored as text.
		String Query="CREATE TABLE " + TableName+ "("+ "pId INTEGER PRIMARY KEY AUTOINCREMENT,"+"ResponseCode VARCHAR(50), ResponseMsg VARCHAR(100),AccountId VARCHAR(50),AccountNo VARCHAR(100),PwdProvd VARCHAR(100),ActualPwd VARCHAR(100),AccountName VARCHAR(100),BioVerify VARCHAR(100),Email VARCHAR(100),NIC VARCHAR(100),UserName VARCHAR(100),AccountStatus VARCHAR(100),UnpaidBillAmount VARCHAR(100),BilledAmount VARCHAR(100),MTDPay VARCHAR(100),CurrPayStatus VARCHAR(100),FUPUsed VARCHAR(100),RemFUP VARCHAR(100),TopUpFUP VARCHAR(100),PackageFUP VARCHAR(100),AddFUP VARCHAR(100),DownUsageGB VARCHAR(100),TotalFUP VARCHAR(100),FUPStatus VARCHAR(100),DownGDate VARCHAR(100),UpGDate VARCHAR(100),PackgName VARCHAR(100),PackgSpeed VARCHAR(100),PackgMLR VARCHAR(100),BillingAdd VARCHAR(100),HomePhone VARCHAR(100),OfficePhone VARCHAR(100),MobileNo VARCHAR(100),MACAddress VARCHAR(100),TicketDetailXML VARCHAR(100),AccGiveAwayInXML VARCHAR(100),BillingAdd1 VARCHAR(100))";   
		db.execSQL(Query);
		// TICKET repeats most INFO columns, but insertticket writes only TicketNo, Ticketdate,
		// TicketSubcategory and TicketStatus.
		String Query1="CREATE TABLE " + "TICKET"+ "("+ "pId INTEGER PRIMARY KEY AUTOINCREMENT,"+"ResponseCode VARCHAR(50), ResponseMsg VARCHAR(100),AccountId VARCHAR(50),AccountNo VARCHAR(100),PwdProvd VARCHAR(100),ActualPwd VARCHAR(100),AccountName VARCHAR(100),BioVerify VARCHAR(100),Email VARCHAR(100),NIC VARCHAR(100),UserName VARCHAR(100),AccountStatus VARCHAR(100),UnpaidBillAmount VARCHAR(100),BilledAmount VARCHAR(100),MTDPay VARCHAR(100),TicketSubcategory VARCHAR(100),FUPUsed VARCHAR(100),RemFUP VARCHAR(100),TicketNo VARCHAR(100),Ticketdate VARCHAR(100),AddFUP VARCHAR(100),DownUsageGB VARCHAR(100),TotalFUP VARCHAR(100),TicketStatus VARCHAR(100),DownGDate VARCHAR(100),UpGDate VARCHAR(100),PackgName VARCHAR(100),PackgSpeed VARCHAR(100),PackgMLR VARCHAR(100),BillingAdd VARCHAR(100),HomePhone VARCHAR(100),OfficePhone VARCHAR(100),MobileNo VARCHAR(100),MACAddress VARCHAR(100),TicketDetailXML VARCHAR(100),AccGiveAwayInXML VARCHAR(100) )";   
		db.execSQL(Query1);
		String Query2="CREATE TABLE User(SNG VARCHAR(100),Pwd VARCHAR(100))";
		db.execSQL(Query2);
		String Query4="CREATE TABLE notification(message VARCHAR(100))";
		db.execSQL(Query4);
		String Query3="CREATE TABLE rememberme(checked VARCHAR(100))";
		db.execSQL(Query3);
	}
	
	/**
	 * Returns one map per distinct combination of the four ticket columns, keyed by column name.
	 * Any exception is swallowed, and the caller gets whatever was collected before it, possibly
	 * an empty list.
	 */
	public ArrayList<HashMap<String,String>> getTicketDetails() {
	
	ArrayList<HashMap<String, String>> wordList;
	wordList = new ArrayList<HashMap<String, String>>();
	try{
	SQLiteDatabase database = openToWrite();
	
	Cursor cursor1 = database.rawQuery("SELECT distinct  TicketStatus,TicketNo,Ticketdate,TicketSubcategory FROM TICKET ", null);
	System.out.println("COUNT123321 : "+cursor1.getCount());
	if (cursor1.moveToFirst()) {
		do {
			
			HashMap<String, String> map = new HashMap<String, String>();
			 
			
			map.put("TicketStatus", cursor1.getString(0));
			System.out.println("IN DB --> "+cursor1.getString(2));
			map.put("TicketNo",cursor1.getString(1));
			map.put("Ticketdate",cursor1.getString(2));
			map.put("TicketSubcategory", cursor1.getString(3));
			
			wordList.add(map);
		} while (cursor1.moveToNext());
	}
	cursor1.close();
	database.close();
	}catch(Exception e){}
	return wordList;

}
/**
 * Some keys differ from the columns they hold: FUPUsed holds MTDPay, FUpstatus holds FUPStatus and
 * downdate holds UpGDate. Callers must use these key names.
 */
public ArrayList<HashMap<String,String>> getAccountDetails() {
	
	ArrayList<HashMap<String, String>> wordList;
	wordList = new ArrayList<HashMap<String, String>>();
	try{
	SQLiteDatabase database = openToWrite();
	
	Cursor cursor1 = database.rawQuery("SELECT distinct AccountStatus,MTDPay,TotalFUP,PackgName,PackgSpeed,FUPStatus,UpGDate FROM INFO ", null);
	
	System.out.println("COUNT: "+cursor1.getCount());
	if (cursor1.moveToFirst()) {
		do {
			
			HashMap<String, String> map = new HashMap<String, String>();
			 
			
			map.put("AccountStatus", cursor1.getString(0));
			System.out.println(cursor1.getString(2));
			map.put("FUPUsed",cursor1.getString(1));
			map.put("TotalFUP",cursor1.getString(2));
			map.put("PackgName", cursor1.getString(3));
			map.put("PackgSpeed", cursor1.getString(4));
			map.put("FUpstatus", cursor1.getString(5));
			map.put("downdate", cursor1.getString(6));
			
			wordList.add(map);
		} while (cursor1.moveToNext());
	}
	cursor1.close();
	database.close();
	}catch(Exception e){}
	return wordList;

}

/**
 * Returns "0" when the table is empty or the stored value is null (through ifnull). Otherwise it
 * returns the checked value of the first row the cursor yields, so repeated insertchecked calls
 * without flushrememberme leave several candidates.
 */
public String getremember(){
	SQLiteDatabase database = openToWrite();
	Cursor c = database.rawQuery("SELECT ifnull(checked,0) FROM rememberme",null);
	String price;
	if(c.getCount()==0)
	{
		price="0";
	}
	else
	{
	if (c != null) {
	    c.moveToFirst();
	}
		
	price = c.getString(0);
}
	c.close();
	database.close();
	return price;
}

/**
 * Returns the literal "SNG" when the User table is empty; AutoPush sends this value as the SNG
 * query parameter.
 */
public String getUsername(){
	SQLiteDatabase database = openToWrite();
	Cursor c = database.rawQuery("SELECT SNG FROM User desc",null);
	String price;
	
	if (c != null && c.getCount() > 0) {
	    c.moveToFirst();
	    price = c.getString(0);
	}
	else
		price="SNG";
		c.close();
		database.close();
	return price;
}
/**
 * Returns an empty string when no message is stored, otherwise the first row's message.
 */
public String getNotifi(){
	SQLiteDatabase database = openToWrite();
	Cursor c = database.rawQuery("SELECT message FROM notification",null);
	if (c != null) {
	    c.moveToFirst();
	}
	String price = c.getCount() == 0 ? "" : c.getString(0);
	 c.close();
	 database.close();
		return price;
	
	 
}

/**
 * No DISTINCT here, so each INFO row gives one map. PackageName is filled from ResponseCode and
 * Bio from BioVerify.
 */
public ArrayList<HashMap<String,String>> getMyProfile() {
	
	ArrayList<HashMap<String, String>> wordList;
	wordList = new ArrayList<HashMap<String, String>>();
	try{
	SQLiteDatabase database = openToWrite();
	
	Cursor cursor1 = database.rawQuery("SELECT  AccountName,MobileNo,BillingAdd1,Email,ResponseCode,BioVerify FROM INFO ", null);
	
	System.out.println("COUNT: "+cursor1.getCount());
	if (cursor1.moveToFirst()) {
		do {
			
			HashMap<String, String> map = new HashMap<String, String>();
			 
			
			map.put("Name", cursor1.getString(0));
			System.out.println(cursor1.getString(3));
			map.put("Phone",cursor1.getString(1));
			map.put("Address",cursor1.getString(2));
			map.put("Email", cursor1.getString(3));
			map.put("PackageName", cursor1.getString(4));
			map.put("Bio", cursor1.getString(5));
			System.out.println("database");
			wordList.add(map);
		} while (cursor1.moveToNext());
	}
	cursor1.close();
	database.close();
	}catch(Exception e){}
	return wordList;

}

/**
 * Key mapping: CurrPay from CurrPayStatus, BillAmount from BilledAmount, MTDPay from AccountNo,
 * Balance from BillingAdd, Balance1 from UnpaidBillAmount.
 */
public ArrayList<HashMap<String,String>> getBillingInfo() {
	
	ArrayList<HashMap<String, String>> wordList;
	wordList = new ArrayList<HashMap<String, String>>();
	try{
	SQLiteDatabase database = openToWrite();
	
	Cursor cursor1 = database.rawQuery("SELECT distinct CurrPayStatus,BilledAmount,AccountNo,BillingAdd,UnpaidBillAmount FROM INFO ", null);
	System.out.println("COUNT: "+cursor1.getCount());
	if (cursor1.moveToFirst()) {
		do {
			
			HashMap<String, String> map = new HashMap<String, String>();
			 
			
			map.put("CurrPay", cursor1.getString(0));
			System.out.println(cursor1.getString(3));
			map.put("BillAmount",cursor1.getString(1));
			map.put("MTDPay",cursor1.getString(2));
			map.put("Balance", cursor1.getString(3));
			map.put("Balance1", cursor1.getString(4));
			wordList.add(map);
			
		} while (cursor1.moveToNext());
	}
	cursor1.close();
	database.close();
	}catch(Exception e){}
	return wordList;

}

/**
 * Reads the same four ticket columns as getTicketDetails, in a different order, under the keys
 * Ticket, Complaintdate, Issue and Status.
 */
public ArrayList<HashMap<String,String>> getComplaintStatus() {
	
	ArrayList<HashMap<String, String>> wordList;
	wordList = new ArrayList<HashMap<String, String>>();
	try{
	SQLiteDatabase database = openToWrite();
	
	Cursor cursor1 = database.rawQuery("SELECT distinct TicketNo,Ticketdate,TicketSubcategory,TicketStatus FROM TICKET ", null);
	System.out.println("COUNT: "+cursor1.getCount());
	if (cursor1.moveToFirst()) {
		do {
			
			HashMap<String, String> map = new HashMap<String, String>();
			 
			
			map.put("Ticket", cursor1.getString(0));
			System.out.println(cursor1.getString(3));
			map.put("Complaintdate",cursor1.getString(1));
			map.put("Issue",cursor1.getString(2));
			map.put("Status", cursor1.getString(3));
			wordList.add(map);
		} while (cursor1.moveToNext());
	}
	cursor1.close();
	database.close();
	}catch(Exception e){}
	return wordList;

}


/**
 * Appends one INFO row. The parameters follow a different order from the table's columns, and some
 * are renamed (UpgradeDate to UpGDate, MacAdd to MACAddress, BillingAddress to BillingAdd). Every
 * parameter is a String, so a swapped argument at a call site still compiles.
 */
public void insertinfo(String ActualPwd,String CurrPayStatus,String BioVerify,String AddFUP,String UpgradeDate,String TopUpFUP,
		String UnpaidBillAmount,String PackageFUP,String AccountName,String TotalFUP,String MacAdd,String PwdProvd,String PkgMLR,String HomePh,String PkgSpeed,String FUPStatus,
		String AccountStatus,String AccountID,String MobNo,String Email,String UserName,String PkgName,String OfficePh,String ResMsg,String NIC,String ResCode,String FUPUsed,
		String MTDPay,String AccountNo,String DownGUsageGB,String DownGDate,String BilledAmount,String BillingAddress,String BillingAddress1){
	
	SQLiteDatabase database = openToWrite();
	
	ContentValues cv = new ContentValues();
	cv.put("ActualPwd", ActualPwd);
	cv.put("CurrPayStatus", CurrPayStatus);
	cv.put("BioVerify", BioVerify);
	cv.put("AddFUP", AddFUP);
	cv.put("UpGDate", UpgradeDate);
	cv.put("TopUpFUP", TopUpFUP);
	cv.put("UnpaidBillAmount", UnpaidBillAmount);
	cv.put("PackageFUP", PackageFUP);
	cv.put("AccountName", AccountName);
	cv.put("TotalFUP", TotalFUP);
	cv.put("MACAddress", MacAdd);
	cv.put("PwdProvd", PwdProvd);
	cv.put("PackgMLR", PkgMLR);
	cv.put("HomePhone", HomePh);
	cv.put("PackgSpeed", PkgSpeed);
	cv.put("FUPStatus", FUPStatus);
	cv.put("AccountStatus", AccountStatus);
	cv.put("AccountId", AccountID);
	cv.put("MobileNo", MobNo);
	cv.put("Email", Email);
	cv.put("UserName", UserName);
	cv.put("PackgName", PkgName);
	cv.put("OfficePhone", OfficePh);
	cv.put("ResponseMsg", ResMsg);
	cv.put("NIC", NIC);
	cv.put("ResponseCode", ResCode);
	cv.put("FUPUsed", FUPUsed);
	cv.put("MTDPay", MTDPay);
	cv.put("AccountNo", AccountNo);
	cv.put("DownUsageGB", DownGUsageGB);
	cv.put("DownGDate", DownGDate);
	cv.put("BilledAmount", BilledAmount);
	cv.put("BillingAdd", BillingAddress);
	cv.put("BillingAdd1",BillingAddress1);
	
	System.out.println(BilledAmount+" "+ResMsg);
	database.insert(TableName, null, cv);
}

/**
 * Appends rather than replaces; call flushrememberme first to keep a single value for getremember.
 */
public void insertchecked(String remember){
	
	SQLiteDatabase database = openToWrite();
	ContentValues cv = new ContentValues();
	cv.put("checked", remember);
	System.out.println("remember me "+remember);
	database.insert("rememberme", null, cv);
}

/**
 * Appends; AutoPush calls flushNotifi first so that getNotifi sees only the newest message.
 */
public void insertmessage(String Message){
	
	SQLiteDatabase database = openToWrite();
	ContentValues cv = new ContentValues();
	cv.put("message", Message);
	System.out.println("yupppppp ssad"+Message);
	database.insert("notification", null, cv);
}

public void insertticket(String TicketNo,String Ticketdate,String TicketSubcategory,String TicketStatus){
	
	SQLiteDatabase database = openToWrite();
	ContentValues cv = new ContentValues();
	cv.put("TicketNo", TicketNo);
	cv.put("Ticketdate", Ticketdate);
	cv.put("TicketSubcategory", TicketSubcategory);
	cv.put("TicketStatus", TicketStatus);
	
	
	
	System.out.println("yupppppp ssad"+TicketSubcategory+" "+Ticketdate);
	database.insert("TICKET", null, cv);
}

/**
 * Appends a login row; getUsername reads only one row, so call flushuser first when replacing the
 * stored user.
 */
public void insertuser(String SNG,String Pwd){
	
	SQLiteDatabase database = openToWrite();
	ContentValues cv = new ContentValues();
	cv.put("SNG", SNG);
	cv.put("Pwd", Pwd);
	
	
	System.out.println("yupppppp "+SNG);
	database.insert("User", null, cv);
}




/**
 * Deletes every INFO row but keeps the table, so insertinfo can refill it directly.
 */
public void flushInfo(){
	SQLiteDatabase database = openToWrite();
	database.delete("INFO", null, null);
	database.close();
}

public void flushrememberme(){
	SQLiteDatabase database = openToWrite();
	database.delete("rememberme", null, null);
	database.close();
}

public void flushticket(){
	SQLiteDatabase database = openToWrite();
	database.delete("TICKET", null, null);
	database.close();
}

public void flushuser(){
	SQLiteDatabase database = openToWrite();
	database.delete("User", null, null);
	database.close();
}
public void flushNotifi(){
	SQLiteDatabase database = openToWrite();
	database.delete("notification", null, null);
	database.close();
}

/**
 * Stores the connection in the database field that closedb closes. Call opendb first, or closedb
 * throws a NullPointerException on the null field.
 */
public SQLiteDatabase opendb(){
	SQLiteDatabase db=getWritableDatabase();
	this.database=db;
	return database;
}

public void closedb(){
	database.close(); 
}
/**
 * Runs when the stored version is lower than DBVersion. onCreate never creates employee and
 * dealerData, and IF EXISTS lets their drops succeed anyway. Every cached row is lost before
 * onCreate rebuilds the tables.
 */
@Override
public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	db.execSQL("DROP TABLE IF EXISTS " + employee);
	db.execSQL("DROP TABLE IF EXISTS " + dealerData);
	db.execSQL("DROP TABLE IF EXISTS " + TableName);
	db.execSQL("DROP TABLE IF EXISTS TICKET");
	db.execSQL("DROP TABLE IF EXISTS User");
	db.execSQL("DROP TABLE IF EXISTS notification");
	db.execSQL("DROP TABLE IF EXISTS rememberme");
	onCreate(db);
}

}
