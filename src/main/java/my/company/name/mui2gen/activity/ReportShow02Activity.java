/*
 * Shows a report as a list by decoding a byte buffer into labelled rows. onCreate installs a
 * custom title layout, finds the title button and the list, then calls loadReportData. That method
 * takes the buffer from the launching intent under "keyReportShow02Buffer", or, when
 * IS_SET_DUMMY_BUFFER is true, from one of two built-in arrays chosen by
 * IS_SET_NON_CONTINUOUS_DUMMY_BUFFER. The buffer holds an item count byte followed by records of
 * an item code byte, a length byte and that many value bytes; each record becomes a ReportItem
 * whose level and name come from its code, and the rows feed one SpDetailAdapter on the ListView.
 * The other lifecycle methods log, forward resume and pause to an ActivityLifecycleHelper, and in
 * onStart register with CrashReporter and attach the title button's click listener.
 */
package my.company.name.mui2gen.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import my.company.name.mui2gen.R;
import my.company.name.mui2gen.log.CrashReporter;
import my.company.name.mui2gen.nfc.ActivityLifecycleHelper;
import my.company.name.mui2gen.dialog2.ReportItem;
import my.company.name.mui2gen.dialog2.SpDetailAdapter;

/**
 * Runs loadReportData only from onCreate, so the list is built once per instance. A restart, a
 * resume or onNewIntent leaves the rows as they were. All parser state is kept in instance fields
 * rather than locals, so the values left by the last record stay in the fields after parsing ends.
 */
public class ReportShow02Activity extends Activity{

	/**
	 * Scratch array for the current item's value. It is allocated for each item with mLength
	 * chars, filled with one char per value byte, and set back to null once the row has been
	 * added.
	 */
	private char[] valueChars;
	/**
	 * Number of records the loop tries to read, taken from byte 0 as an unsigned value, so 0 to
	 * 255. A count of 0 skips the loop, and an adapter with no rows is still attached.
	 */
	private int mCountItem;
	/**
	 * Index of the code byte of the record being read. It starts at 1, just past the count byte,
	 * and moves forward by 2 plus the value length after each record.
	 */
	private int mLocation;
	/**
	 * Unsigned item code of the current record, 0 to 255. The switch maps codes 1 to 221; code 0
	 * and codes 222 to 255 go to its default branch.
	 */
	private int mNumber;
	/**
	 * Unsigned value length of the current record, 0 to 255. It is set to 0 when the value bytes
	 * would run past the end of the buffer.
	 */
	private int mLength;
	/**
	 * Level 0 to 3 chosen by the switch for the current code and passed as the first ReportItem
	 * argument; unmapped codes get 0.
	 */
	private int mLevel;
	/**
	 * Item name loaded from a string resource for the current code, or the empty string for an
	 * unmapped code.
	 */
	private String mStrItemName;
	
	/**
	 * Raw list of ReportItem rows. It is created in onCreate before loadReportData appends to it,
	 * and cast to ArrayList when the adapter is built, which holds because it is constructed as an
	 * ArrayList.
	 */
	private List items = null;   
	/**
	 * Built once after the parse loop from the whole items list; stays null when the parse ends in
	 * a NullPointerException.
	 */
	private SpDetailAdapter adapter = null; 
	/**
	 * Looked up in onCreate after both layouts are installed; receives the adapter only when the
	 * parse reaches its end.
	 */
	private ListView listView;

	/**
	 * Looked up in onCreate, but its click listener is attached in onStart, so a new listener is
	 * set each time the activity starts.
	 */
	private Button btnTitle;
	/**
	 * Created in onCreate with this activity; onResume and onPause call its resume and pause.
	 */
	private ActivityLifecycleHelper mActivityLifecycleHelper;
	/**
	 * Buffer being parsed: a count byte, then records of a code byte, a length byte and the value
	 * bytes. It is null when the intent carries nothing under the key.
	 */
	private byte[] mReportShowBufferArray;
	
	/**
	 * Chooses the buffer source in loadReportData: false reads the intent extra, true uses a
	 * built-in array.
	 */
	private boolean IS_SET_DUMMY_BUFFER = false;
	/**
	 * Read only when IS_SET_DUMMY_BUFFER is true; picks which of the two built-in arrays is used.
	 */
	private boolean IS_SET_NON_CONTINUOUS_DUMMY_BUFFER = false;
	
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Each lifecycle override calls its super method first, as the platform requires; leaving
		// out the super call makes the platform throw at runtime.
		super.onCreate(savedInstanceState);
		
		// Every lifecycle step logs under the tag MyLog with the class name, so filtering logcat
		// on that tag shows the order in which the platform calls them.
		Log.d("MyLog", "ReportShow02Activity,onCreate");
		
		// Has to come before setContentView; the platform rejects window features requested after
		// content has been added.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		// Inflates the body layout. The findViewById calls below depend on it being in place.
		setContentView(R.layout.report_show_02_activity);
		// Installs report_show_02_action_bar as the custom title. This call has to follow
		// setContentView and relies on FEATURE_CUSTOM_TITLE having been requested above.
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.report_show_02_action_bar);
		
		//自訂ActionBar
		//主要元件準備工作
		
		//置入App堆疊		
		MyApplication.getInstance().addActivity(ReportShow02Activity.this);
		
		//App生命週期自訂處理
		mActivityLifecycleHelper =
			new my.company.name.mui2gen.nfc.ActivityLifecycleHelper(ReportShow02Activity.this);
		
		// Both lookups come after the layouts are installed; before that they would return null.
		btnTitle = (Button) findViewById(R.id.btn_title);
		listView = (ListView) findViewById(R.id.lv_report_show_02_all);		
		
		// Created before loadReportData because the parse loop appends to it. A null list would
		// raise a NullPointerException inside the try and leave the view without an adapter.
		items = new ArrayList();       
			
		// Parses the buffer and fills the list in one pass; no later lifecycle step calls it
		// again.
		loadReportData();
		
	}
	
	/**
	 * Runs on the first start and again after each onRestart, so the registration and the listener
	 * below are repeated each time the activity becomes visible.
	 */
	@Override
	protected void onStart() {
		
		super.onStart();
		
		Log.d("MyLog", "ReportShow02Activity,onStart");
		
		// Registers this activity with the CrashReporter singleton on every start, not only the
		// first.
		CrashReporter crashReporter = CrashReporter.getInstance();  
		crashReporter.register(ReportShow02Activity.this);	
		
		// Each start builds a new listener with this activity, which replaces the one set on the
		// previous start.
		btnTitle.setOnClickListener(new ReportShow02BackListener(ReportShow02Activity.this));
		
    } 
    
    /**
     * Paired with the pause call in onPause, so the helper sees every resume and pause
     * in turn.
     */
    @Override
	protected void onResume() {
		super.onResume();
		
		Log.d("MyLog", "ReportShow02Activity,onResume");
		
		//置放App起作用資訊
		mActivityLifecycleHelper.resume();

    } 
    
    @Override
	protected void onPause() {
		super.onPause();	
		
		Log.d("MyLog", "ReportShow02Activity,onPause");
		
		// Called after super.onPause, the same super-first order that onResume uses.
		mActivityLifecycleHelper.pause();
    } 
    
	/**
	 * onStop, onRestart and onDestroy only log; nothing is saved or released in them.
	 */
	@Override
	protected void onStop() {
		super.onStop();
		
		Log.d("MyLog", "ReportShow02Activity,onStop");
    } 
    
    @Override
	protected void onRestart() {
		super.onRestart();
		
		Log.d("MyLog", "ReportShow02Activity,onRestart");
    } 
    
    @Override
	protected void onDestroy() {
		super.onDestroy();
		
		Log.d("MyLog", "ReportShow02Activity,onDestroy");
    } 
    
    /**
     * The new intent is neither stored nor parsed, so the list keeps the rows from the intent that
     * created the activity, and getIntent still returns that first intent.
     */
    @Override
	/**
	 * 重覆開啟同一個Activity而引起Singletop模式工作，
	 * 或者以FLAG參數，都會在此重新接收Intent物件。
	 */
    protected void onNewIntent(Intent intent) {
		
		Log.d("MyLog", "ReportShow02Activity,onNewIntent");
    }
	
	/**
	 * 獲得在上一頁開啟本頁時傳入的本次介面Buffer。
	 * 根據各區塊的長度資訊，複製各種資料型態的實際報告資料。
	 * 放入各各式各樣的變數值。
	 */	
	private void loadReportData() {
		
		// Picks the buffer: the intent extra when the flag is false, otherwise one of the built-in
		// arrays below.
		if(IS_SET_DUMMY_BUFFER == false) {
			
			// If the intent has no extras, or no entry under this key, the buffer is null and its
			// first read throws a NullPointerException. The catch below takes it, and no
			// adapter is set.
			mReportShowBufferArray = 
					(byte[]) this.getIntent().getSerializableExtra("keyReportShow02Buffer");
			
		} else {
			
			// Chooses between the two built-in arrays. Both use the same count, code, length and
			// value layout that the loop below reads.
			if(IS_SET_NON_CONTINUOUS_DUMMY_BUFFER == false) { 
			
				// First built-in buffer, used when IS_SET_NON_CONTINUOUS_DUMMY_BUFFER is false.
				// Its byte 0 is taken as the record count at the top of the try, like any other
				// buffer.
				mReportShowBufferArray = 
					
						new byte[] {
				(byte)16,
				(byte)17, (byte)0,
				(byte)18, (byte)3, (byte)52, (byte)50, (byte)54,
				(byte)19, (byte)3, (byte)51, (byte)48, (byte)56,
				(byte)20, (byte)3, (byte)49, (byte)49, (byte)56,
				(byte)21, (byte)1, (byte)55,
				(byte)22, (byte)0,
				(byte)23, (byte)2, (byte)79, (byte)75,
				(byte)24, (byte)2, (byte)79, (byte)75,
				(byte)25, (byte)0,
				(byte)26, (byte)0,
				(byte)27, (byte)0,
				(byte)28, (byte)0,
				(byte)29, (byte)0,
				(byte)30, (byte)0,
				(byte)31, (byte)5, (byte)49, (byte)32, (byte)109, (byte)105, (byte)110,
				(byte)32, (byte)5, (byte)49, (byte)32, (byte)109, (byte)105, (byte)110
			   	};
			
			} else {

				// Second built-in buffer. Where one of its length bytes is negative as a Java
				// byte, the mask in the loop turns it into 256 plus that value (for example -2
				// becomes 254), so that record's value spans that many bytes.
				mReportShowBufferArray = 
				new byte[] {
				(byte)16,
				(byte)17, (byte)0,
				(byte)18, (byte)3, (byte)52, (byte)50, (byte)54,
				(byte)19, (byte)3, (byte)51, (byte)48, (byte)56,
				(byte)20, (byte)3, (byte)49, (byte)49, (byte)56,
				(byte)21, (byte)1, (byte)55,
				(byte)22, (byte)0,
				(byte)23, (byte)2, (byte)79, (byte)75,
				(byte)24, (byte)2, (byte)79, (byte)75,
				
				(byte)25, (byte)-1,
				(byte)97, (byte)49, (byte)50, (byte)51, (byte)52, (byte)53, (byte)54, (byte)55, (byte)56, (byte)57,
				(byte)98, (byte)49, (byte)50, (byte)51, (byte)52, (byte)53, (byte)54, (byte)55, (byte)56, (byte)57,
				(byte)99, (byte)49, (byte)50, (byte)51, (byte)52, (byte)53, (byte)54, (byte)55, (byte)56, (byte)57,
				(byte)100, (byte)49, (byte)50, (byte)51, (byte)52, (byte)53, (byte)54, (byte)55, (byte)56, (byte)57,
				(byte)101, (byte)49, (byte)50, (byte)51, (byte)52, (byte)53, (byte)54, (byte)55, (byte)56, (byte)57,
				(byte)102, (byte)49, (byte)50, (byte)51, (byte)52, (byte)53, (byte)54, (byte)55, (byte)56, (byte)57,
				(byte)103, (byte)49, (byte)50, (byte)51, (byte)52, (byte)53, (byte)54, (byte)55, (byte)56, (byte)57,
				(byte)104, (byte)49, (byte)50, (byte)51, (byte)52, (byte)53, (byte)54, (byte)55, (byte)56, (byte)57,
				(byte)105, (byte)49, (byte)50, (byte)51, (byte)52, (byte)53, (byte)54, (byte)55, (byte)56, (byte)57,
				(byte)106, (byte)49, (byte)50, (byte)51, (byte)52, (byte)53, (byte)54, (byte)55, (byte)56, (byte)57,
				(byte)107, (byte)49, (byte)50, (byte)51, (byte)52, (byte)53, (byte)54, (byte)55, (byte)56, (byte)57,
				(byte)108, (byte)49, (byte)50, (byte)51, (byte)52, (byte)53, (byte)54, (byte)55, (byte)56, (byte)57,
				(byte)109, (byte)49, (byte)50, (byte)51, (byte)52, (byte)53, (byte)54, (byte)55, (byte)56, (byte)57,
				(byte)110, (byte)49, (byte)50, (byte)51, (byte)52, (byte)53, (byte)54, (byte)55, (byte)56, (byte)57,
				(byte)111, (byte)49, (byte)50, (byte)51, (byte)52, (byte)53, (byte)54, (byte)55, (byte)56, (byte)57,
				(byte)112, (byte)49, (byte)50, (byte)51, (byte)52, (byte)53, (byte)54, (byte)55, (byte)56, (byte)57,
				(byte)113, (byte)49, (byte)50, (byte)51, (byte)52, (byte)53, (byte)54, (byte)55, (byte)56, (byte)57,
				(byte)114, (byte)49, (byte)50, (byte)51, (byte)52, (byte)53, (byte)54, (byte)55, (byte)56, (byte)57,
				(byte)115, (byte)49, (byte)50, (byte)51, (byte)52, (byte)53, (byte)54, (byte)55, (byte)56, (byte)57,
				(byte)116, (byte)49, (byte)50, (byte)51, (byte)52, (byte)53, (byte)54, (byte)55, (byte)56, (byte)57,
				(byte)117, (byte)49, (byte)50, (byte)51, (byte)52, (byte)53, (byte)54, (byte)55, (byte)56, (byte)57,
				(byte)118, (byte)49, (byte)50, (byte)51, (byte)52, (byte)53, (byte)54, (byte)55, (byte)56, (byte)57,
				(byte)119, (byte)49, (byte)50, (byte)51, (byte)52, (byte)53, (byte)54, (byte)55, (byte)56, (byte)57,
				(byte)120, (byte)49, (byte)50, (byte)51, (byte)52, (byte)53, (byte)54, (byte)55, (byte)56, (byte)57,
				(byte)121, (byte)49, (byte)50, (byte)51, (byte)52, (byte)53, (byte)54, (byte)55, (byte)56, (byte)57,
				(byte)122,
				(byte)102, (byte)111, (byte)111, (byte)116,
				
				(byte)26, (byte)-42,
				(byte)97, (byte)49, (byte)50, (byte)51, (byte)52, (byte)53, (byte)54, (byte)55, (byte)56, (byte)57,
				(byte)98, (byte)49, (byte)50, (byte)51, (byte)52, (byte)53, (byte)54, (byte)55, (byte)56, (byte)57,
				(byte)99, (byte)49, (byte)50, (byte)51, (byte)52, (byte)53, (byte)54, (byte)55, (byte)56, (byte)57,
				(byte)100, (byte)49, (byte)50, (byte)51, (byte)52, (byte)53, (byte)54, (byte)55, (byte)56, (byte)57,
				(byte)101, (byte)49, (byte)50, (byte)51, (byte)52, (byte)53, (byte)54, (byte)55, (byte)56, (byte)57,
				(byte)102, (byte)49, (byte)50, (byte)51, (byte)52, (byte)53, (byte)54, (byte)55, (byte)56, (byte)57,
				(byte)103, (byte)49, (byte)50, (byte)51, (byte)52, (byte)53, (byte)54, (byte)55, (byte)56, (byte)57,
				(byte)104, (byte)49, (byte)50, (byte)51, (byte)52, (byte)53, (byte)54, (byte)55, (byte)56, (byte)57,
				(byte)105, (byte)49, (byte)50, (byte)51, (byte)52, (byte)53, (byte)54, (byte)55, (byte)56, (byte)57,
				(byte)106, (byte)49, (byte)50, (byte)51, (byte)52, (byte)53, (byte)54, (byte)55, (byte)56, (byte)57,
				(byte)107, (byte)49, (byte)50, (byte)51, (byte)52, (byte)53, (byte)54, (byte)55, (byte)56, (byte)57,
				(byte)108, (byte)49, (byte)50, (byte)51, (byte)52, (byte)53, (byte)54, (byte)55, (byte)56, (byte)57,
				(byte)109, (byte)49, (byte)50, (byte)51, (byte)52, (byte)53, (byte)54, (byte)55, (byte)56, (byte)57,
				(byte)110, (byte)49, (byte)50, (byte)51, (byte)52, (byte)53, (byte)54, (byte)55, (byte)56, (byte)57,
				(byte)111, (byte)49, (byte)50, (byte)51, (byte)52, (byte)53, (byte)54, (byte)55, (byte)56, (byte)57,
				(byte)112, (byte)49, (byte)50, (byte)51, (byte)52, (byte)53, (byte)54, (byte)55, (byte)56, (byte)57,
				(byte)113, (byte)49, (byte)50, (byte)51, (byte)52, (byte)53, (byte)54, (byte)55, (byte)56, (byte)57,
				(byte)114, (byte)49, (byte)50, (byte)51, (byte)52, (byte)53, (byte)54, (byte)55, (byte)56, (byte)57,
				(byte)115, (byte)49, (byte)50, (byte)51, (byte)52, (byte)53, (byte)54, (byte)55, (byte)56, (byte)57,
				(byte)116, (byte)49, (byte)50, (byte)51, (byte)52, (byte)53, (byte)54, (byte)55, (byte)56, (byte)57,
				(byte)117, (byte)49, (byte)50, (byte)51, (byte)52, (byte)53, (byte)54, (byte)55, (byte)56, (byte)57,
				(byte)102, (byte)111, (byte)111, (byte)116,
				
				(byte)27, (byte)0,
				(byte)28, (byte)0,
				(byte)29, (byte)0,
				(byte)30, (byte)0,
				(byte)31, (byte)5, (byte)49, (byte)32, (byte)109, (byte)105, (byte)110,
				(byte)32, (byte)5, (byte)49, (byte)32, (byte)109, (byte)105, (byte)110
				};
			}
			
		}
		
		// The whole parse sits in one try, so a missing buffer, or a null at any later step, ends
		// in the catch below instead of closing the activity. Only NullPointerException is caught.
		try {
			
			// Marks the start of parsing. It is paired with the try,end line, so logcat shows
			// whether the parse finished.
			Log.d("MyLog", "ReportShow02Activity,try,start");
			
			// Masking with 0xFF reads byte 0 as unsigned, so a count stored as a negative byte
			// such as -1 becomes 255 rather than a negative bound that would skip the loop.
			mCountItem = mReportShowBufferArray[0] & 0xFF; 
			// Records start right after the count byte.
			mLocation = 1; 
			
			// Runs at most mCountItem times. Each pass reads one record and moves mLocation past
			// it, so the count and the record lengths together decide where each record starts.
			for (int i = 0; i < mCountItem; i++) {
				
				// Stops when the code and length bytes do not both fit. Rows added so far are still
				// shown, because the adapter is set after the loop.
				if (mLocation + 1 > mReportShowBufferArray.length -1) {
					
					// Logs the buffer length when the records run out before the count is reached.
					Log.d("MyLog", "ReportShow02Activity,mReportShowBufferArray.length = " 
								+ mReportShowBufferArray.length); 
					
					break;
				}
	
				// Both header bytes are masked with 0xFF, so codes and lengths read as 0 to 255;
				// for example a length byte of -2 gives 254 rather than a negative length.
				mNumber = mReportShowBufferArray[mLocation] & 0xFF;
				// The length byte is read at mLocation + 1, which the check above keeps inside the
				// buffer.
				mLength = mReportShowBufferArray[mLocation + 1] & 0xFF;
				
				// Reset here because the default branch sets only mLevel. Without the reset, an
				// unmapped code would carry the name of the record before it.
				mStrItemName = "";
				
				// Each case from 1 to 221 sets a level from 0 to 3 and loads the string resource
				// whose name holds the code in hex; for example, code 26 loads
				// str_sys_report_0x1A_item. The level runs are irregular, so each case has to be
				// read on its own.
				switch(mNumber) {
					
					// Level 0 is set only by codes 1, 29, 33, 167 and 176, and by the default
					// branch.
					case 1:
						mLevel = 0;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x01_item); 
						break;
						
					case 2:
						mLevel = 1;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x02_item); 
						break;
						
					case 3:
						mLevel = 1;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x03_item);
						break;
				
					case 4:
						mLevel = 1;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x04_item);
						break;
							
					case 5:
						mLevel = 1;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x05_item);
						break;
						
					case 6:
						mLevel = 1;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x06_item);
						break;
						
					case 7:
						mLevel = 1;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x07_item);
						break;
						
					case 8:
						mLevel = 1;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x08_item);
						break;
						
					case 9:
						mLevel = 2;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x09_item);
						break;
						
					case 10:
						mLevel = 2;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x0A_item);
						break;
					
					case 11:
						mLevel = 2;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x0B_item);
						break;
								
					case 12:
						mLevel = 1;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x0C_item);
						break;
										
					case 13:
						mLevel = 2;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x0D_item);
						break;
												
					case 14:
						mLevel = 2;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x0E_item);
						break;
														
					case 15:
						mLevel = 2;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x0F_item);
						break;
																
					// First level 3 code. Levels depend only on the code, not on the order of
					// records in the buffer.
					case 16:
						mLevel = 3;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x10_item);
						break;
            
					case 17:
						mLevel = 1;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x11_item);
						break;
            
					case 18:
						mLevel = 2;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x12_item);
						break;
						
					case 19:
						mLevel = 2;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x13_item);
						break;
            
					case 20:
						mLevel = 2;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x14_item);
						break;
						
					case 21:
						mLevel = 2;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x15_item);
						break;
						
					case 22:
						mLevel = 1;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x16_item);
						break;
						
					case 23:
						mLevel = 2;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x17_item);
						break;
            
					case 24:
						mLevel = 2;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x18_item);
						break;
						
					case 25:
						mLevel = 1;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x19_item);
						break;
						
					case 26:
						mLevel = 1;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x1A_item);
						break;
						
					case 27:
						mLevel = 1;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x1B_item);
						break;
            
					case 28:
						mLevel = 1;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x1C_item);
						break;
						
					case 29:
						mLevel = 0;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x1D_item);
						break;
						
					case 30:
						mLevel = 2;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x1E_item);
						break;
            
					case 31:
						mLevel = 3;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x1F_item);
						break;
						
					case 32:
						mLevel = 3;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x20_item);
						break;
						
					case 33:
						mLevel = 0;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x21_item);
						break;
						
					case 34:
						mLevel = 1;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x22_item);
						break;
            
					case 35:
						mLevel = 2;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x23_item);
						break;
						
					case 36:
						mLevel = 2;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x24_item);
						break;
						
					case 37:
						mLevel = 2;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x25_item);
						break;
						
					case 38:
						mLevel = 2;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x26_item);
						break;
            
					case 39:
						mLevel = 2;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x27_item);
						break;
						
					case 40:
						mLevel = 2;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x28_item);
						break;
						
					case 41:
						mLevel = 2;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x29_item);
						break;
						
					case 42:
						mLevel = 2;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x2A_item);
						break;
            
					case 43:
						mLevel = 2;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x2B_item);
						break;
						
					case 44:
						mLevel = 2;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x2C_item);
						break;
						
					case 45:
						mLevel = 1;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x2D_item);
						break;
						
					case 46:
						mLevel = 2;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x2E_item);
						break;
            
					case 47:
						mLevel = 2;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x2F_item);
						break;
						
					case 48:
						mLevel = 1;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x30_item);
						break;
						
					case 49:
						mLevel = 2;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x31_item);
						break;
						
					case 50:
						mLevel = 2;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x32_item);
						break;
            
					case 51:
						mLevel = 2;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x33_item);
						break;
						
					// Codes 52 to 56 form a run of level 3 entries between the level 2 codes 51
					// and 57.
					case 52:
						mLevel = 3;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x34_item);
						break;
						
					case 53:
						mLevel = 3;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x35_item);
						break;
						
					case 54:
						mLevel = 3;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x36_item);
						break;
            
					case 55:
						mLevel = 3;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x37_item);
						break;
						
					case 56:
						mLevel = 3;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x38_item);
						break;
						
					case 57:
						mLevel = 2;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x39_item);
						break;
						
					case 58:
						mLevel = 3;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x3A_item);
						break;
            
					case 59:
						mLevel = 3;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x3B_item);
						break;
						
					case 60:
						mLevel = 2;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x3C_item);
						break;
						
					case 61:
						mLevel = 3;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x3D_item);
						break;
						
					case 62:
						mLevel = 3;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x3E_item);
						break;
            
					case 63:
						mLevel = 3;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x3F_item);
						break;
						
					case 64:
						mLevel = 3;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x40_item);
						break;
						
					case 65:
						mLevel = 3;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x41_item);
						break;
						
					case 66:
						mLevel = 3;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x42_item);
						break;
            
					case 67:
						mLevel = 3;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x43_item);
						break;
						
					case 68:
						mLevel = 3;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x44_item);
						break;
						
					case 69:
						mLevel = 3;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x45_item);
						break;
						
					case 70:
						mLevel = 3;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x46_item);
						break;
            
					case 71:
						mLevel = 3;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x47_item);
						break;
						
					case 72:
						mLevel = 3;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x48_item);
						break;
						
					case 73:
						mLevel = 2;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x49_item);
						break;
						
					case 74:
						mLevel = 2;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x4A_item);
						break;
            
					case 75:
						mLevel = 2;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x4B_item);
						break;
						
					case 76:
						mLevel = 3;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x4C_item);
						break;
						
					case 77:
						mLevel = 3;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x4D_item);
						break;
						
					case 78:
						mLevel = 3;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x4E_item);
						break;
            
					case 79:
						mLevel = 3;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x4F_item);
						break;
						
					case 80:
						mLevel = 3;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x50_item);
						break;
						
					case 81:
						mLevel = 2;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x51_item);
						break;
						
					case 82:
						mLevel = 3;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x52_item);
						break;
            
					case 83:
						mLevel = 2;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x53_item);
						break;
						
					case 84:
						mLevel = 2;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x54_item);
						break;
						
					case 85:
						mLevel = 2;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x55_item);
						break;
						
					case 86:
						mLevel = 3;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x56_item);
						break;
            
					case 87:
						mLevel = 2;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x57_item);
						break;
						
					case 88:
						mLevel = 2;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x58_item);
						break;
						
					case 89:
						mLevel = 2;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x59_item);
						break;
						
					case 90:
						mLevel = 2;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x5A_item);
						break;

					case 91:
						mLevel = 2;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x5B_item);
						break;

					case 92:
						mLevel = 2;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x5C_item);
						break;

					case 93:
						mLevel = 2;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x5D_item);
						break;
						
					case 94:
						mLevel = 2;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x5E_item);
						break;

					case 95:
						mLevel = 1;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x5F_item);
						break;
						
					case 96:
						mLevel = 2;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x60_item);
						break;

					case 97:
						mLevel = 2;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x61_item);
						break;

					case 98:
						mLevel = 2;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x62_item);
						break;

					case 99:
						mLevel = 2;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x63_item);
						break;
						
					case 100:
						mLevel = 3;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x64_item);
						break;

					case 101:
						mLevel = 2;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x65_item);
						break;

					case 102:
						mLevel = 2;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x66_item);
						break;

					case 103:
						mLevel = 1;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x67_item);
						break;
						
					case 104:
						mLevel = 2;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x68_item);
						break;

					case 105:
						mLevel = 2;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x69_item);
						break;

					case 106:
						mLevel = 2;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x6A_item);
						break;

					case 107:
						mLevel = 2;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x6B_item);
						break;
            
					case 108:
						mLevel = 2;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x6C_item);
						break;

					case 109:
						mLevel = 2;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x6D_item);
						break;
						
					// Codes 110 through 143 form the longest unbroken run of level 3 entries.
					case 110:
						mLevel = 3;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x6E_item);
						break;
            
					case 111:
						mLevel = 3;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x6F_item);
						break;

					case 112:
						mLevel = 3;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x70_item);
						break;
            
					case 113:
						mLevel = 3;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x71_item);
						break;
						
					case 114:
						mLevel = 3;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x72_item);
						break;
						
					case 115:
						mLevel = 3;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x73_item);
						break;
						
					case 116:
						mLevel = 3;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x74_item);
						break;
            
					case 117:
						mLevel = 3;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x75_item);
						break;
						
					case 118:
						mLevel = 3;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x76_item);
						break;
						
					case 119:
						mLevel = 3;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x77_item);
						break;
						
					case 120:
						mLevel = 3;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x78_item);
						break;
            
					case 121:
						mLevel = 3;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x79_item);
						break;
						
					case 122:
						mLevel = 3;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x7A_item);
						break;
						
					case 123:
						mLevel = 3;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x7B_item);
						break;
						
					case 124:
						mLevel = 3;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x7C_item);
						break;
            
					case 125:
						mLevel = 3;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x7D_item);
						break;
						
					case 126:
						mLevel = 3;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x7E_item);
						break;
						
					case 127:
						mLevel = 3;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x7F_item);
						break;
						
					case 128:
						mLevel = 3;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x80_item);
						break;
            
					case 129:
						mLevel = 3;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x81_item);
						break;
						
					case 130:
						mLevel = 3;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x82_item);
						break;
						
					case 131:
						mLevel = 3;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x83_item);
						break;
						
					case 132:
						mLevel = 3;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x84_item);
						break;
            
					case 133:
						mLevel = 3;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x85_item);
						break;
						
					case 134:
						mLevel = 3;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x86_item);
						break;
						
					case 135:
						mLevel = 3;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x87_item);
						break;
						
					case 136:
						mLevel = 3;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x88_item);
						break;
            
					case 137:
						mLevel = 3;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x89_item);
						break;
						
					case 138:
						mLevel = 3;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x8A_item);
						break;
						
					case 139:
						mLevel = 3;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x8B_item);
						break;
						
					case 140:
						mLevel = 3;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x8C_item);
						break;
            
					case 141:
						mLevel = 3;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x8D_item);
						break;
						
					case 142:
						mLevel = 3;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x8E_item);
						break;						
						
					case 143:
						mLevel = 3;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x8F_item);
						break;
            
					// Codes 144 to 166 use only levels 1 and 2; none of them is level 3.
					case 144:
						mLevel = 1;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x90_item);
						break;
            
					case 145:
						mLevel = 2;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x91_item);
						break;
						
					case 146:
						mLevel = 2;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x92_item);
						break;						
						
					case 147:
						mLevel = 1;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x93_item);
						break;
						
					case 148:
						mLevel = 2;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x94_item);
						break;
            
					case 149:
						mLevel = 2;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x95_item);
						break;						
						
					case 150:
						mLevel = 1;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x96_item);
						break;
						
					case 151:
						mLevel = 2;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x97_item);
						break;
            
					case 152:
						mLevel = 2;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x98_item);
						break;						
						
					case 153:
						mLevel = 2;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x99_item);
						break;
            							
					case 154:
						mLevel = 2;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x9A_item);
						break;
            
					case 155:
						mLevel = 1;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x9B_item);
						break;						
						
					case 156:
						mLevel = 2;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x9C_item);
						break;
            
					case 157:
						mLevel = 2;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x9D_item);
						break;						
						
					case 158:
						mLevel = 2;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x9E_item);
						break;
							
					case 159:
						mLevel = 1;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0x9F_item);
						break;						
						
					case 160:
						mLevel = 2;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0xA0_item);
						break;
						
					case 161:
						mLevel = 2;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0xA1_item);
						break;
						
					case 162:
						mLevel = 2;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0xA2_item);
						break;						
						
					case 163:
						mLevel = 2;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0xA3_item);
						break;
            
					case 164:
						mLevel = 2;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0xA4_item);
						break;						
						
					case 165:
						mLevel = 1;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0xA5_item);
						break;						
						
					case 166:
						mLevel = 2;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0xA6_item);
						break;
            
					// One of the five mapped codes at level 0; code 176 below is another.
					case 167:
						mLevel = 0;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0xA7_item);
						break;
            
					// Codes 168 through 175 all set level 1.
					case 168:
						mLevel = 1;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0xA8_item);
						break;

					case 169:
						mLevel = 1;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0xA9_item);
						break;

					case 170:
						mLevel = 1;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0xAA_item);
						break;

					case 171:
						mLevel = 1;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0xAB_item);
						break;

					case 172:
						mLevel = 1;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0xAC_item);
						break;

					case 173:
						mLevel = 1;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0xAD_item);
						break;

					case 174:
						mLevel = 1;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0xAE_item);
						break;

					case 175:
						mLevel = 1;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0xAF_item);
						break;
            
					case 176:
						mLevel = 0;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0xB0_item);
						break;
            
					case 177:
						mLevel = 1;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0xB1_item);
						break;

					// Codes 178 through 189 all set level 2.
					case 178:
						mLevel = 2;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0xB2_item);
						break;

					case 179:
						mLevel = 2;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0xB3_item);
						break;
						
					case 180:
						mLevel = 2;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0xB4_item);
						break;
						
					case 181:
						mLevel = 2;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0xB5_item);
						break;

					case 182:
						mLevel = 2;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0xB6_item);
						break;

					case 183:
						mLevel = 2;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0xB7_item);
						break;

					case 184:
						mLevel = 2;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0xB8_item);
						break;
						
					case 185:
						mLevel = 2;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0xB9_item);
						break;

					case 186:
						mLevel = 2;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0xBA_item);
						break;

					case 187:
						mLevel = 2;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0xBB_item);
						break;
						
					case 188:
						mLevel = 2;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0xBC_item);
						break;
            
					case 189:
						mLevel = 2;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0xBD_item);
						break;
				
					case 190:
						mLevel = 1;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0xBE_item);
						break;

					case 191:
						mLevel = 2;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0xBF_item);
						break;
				
					case 192:
						mLevel = 2;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0xC0_item);
						break;

					case 193:
						mLevel = 2;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0xC1_item);
						break;
				
					case 194:
						mLevel = 2;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0xC2_item);
						break;

					case 195:
						mLevel = 2;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0xC3_item);
						break;
				
					case 196:
						mLevel = 2;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0xC4_item);
						break;

					case 197:
						mLevel = 2;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0xC5_item);
						break;
				
					case 198:
						mLevel = 2;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0xC6_item);
						break;

					case 199:
						mLevel = 2;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0xC7_item);
						break;
				
					case 200:
						mLevel = 2;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0xC8_item);
						break;

					case 201:
						mLevel = 2;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0xC9_item);
						break;
				
					case 202:
						mLevel = 2;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0xCA_item);
						break;

					case 203:
						mLevel = 1;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0xCB_item);
						break;
				
					case 204:
						mLevel = 1;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0xCC_item);
						break;

					case 205:
						mLevel = 2;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0xCD_item);
						break;
				
					case 206:
						mLevel = 1;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0xCE_item);
						break;

					case 207:
						mLevel = 1;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0xCF_item);
						break;
				
					case 208:
						mLevel = 2;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0xD0_item);
						break;

					// The only level 3 code above 143.
					case 209:
						mLevel = 3;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0xD1_item);
						break;
				
					case 210:
						mLevel = 2;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0xD2_item);
						break;

					case 211:
						mLevel = 2;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0xD3_item);
						break;
				
					case 212:
						mLevel = 2;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0xD4_item);
						break;

					case 213:
						mLevel = 2;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0xD5_item);
						break;
				
					case 214:
						mLevel = 2;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0xD6_item);
						break;

					case 215:
						mLevel = 2;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0xD7_item);
						break;
				
					case 216:
						mLevel = 2;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0xD8_item);
						break;

					case 217:
						mLevel = 2;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0xD9_item);
						break;
				
					case 218:
						mLevel = 2;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0xDA_item);
						break;

					case 219:
						mLevel = 2;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0xDB_item);
						break;
				
					case 220:
						mLevel = 2;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0xDC_item);
						break;

					// Highest mapped code. A new code needs its own case and a string resource
					// named in the same hex pattern.
					case 221:
						mLevel = 2;
						mStrItemName = this.getResources().getString(R.string.str_sys_report_0xDD_item);
						break;						
						
					// Code 0 and codes 222 to 255 land here: they get level 0, and the name stays
					// the empty string set before the switch.
					default:
						mLevel = 0;
						break;
					
				} //End of switch
				
				// Logs the record header: pass number, start index, code and length.
				Log.d("MyLog", "ReportShow02Activity,i = " + i 
						+ ",mLocation = " + mLocation
						+ ",mNumber = " + mNumber 
						+ ",mLength = " + mLength);
				
	
				Log.d("MyLog", "ReportShow02Activity,mLevel = " + mLevel 
						+ ",mStrItemName = " + mStrItemName);
				
				// A zero length produces a row with a single space as its value; any other length
				// copies that many bytes that follow the header.
				if (mLength > 0) {

					// The last value byte sits at mLocation + 1 + mLength and must be at most
					// length - 1. Example: with a 6-byte buffer and a record at index 1 whose
					// length byte is 9, 1 + 1 + 9 = 11 > 5, so the value is dropped.
					if ((mLocation + 1 + mLength) > mReportShowBufferArray.length - 1) {
						
						Log.d("MyLog", "ReportShow02Activity,mReportShowBufferArray.length = " 
								+ mReportShowBufferArray.length); 
						
						// With the length cleared, the row gets an empty value and mLocation later
						// moves on by only 2, so the next record is read from the byte after this
						// length byte.
						mLength = 0;
					}
					
					// Sized to the value length, which can be 0 after the clamp above; that gives
					// an empty string value.
					valueChars = new char[mLength];

					for(int j = 0; j < mLength; j++) {

						// Each byte becomes one char with no charset decoding. Bytes 0 to 127 keep
						// their value, while a negative byte is sign-extended, so -1 becomes
						// U+FFFF, not U+00FF.
						valueChars[j] = (char)mReportShowBufferArray[mLocation + 
						                                                2  + // skip the item code and length bytes
						                                                1 * j];
					} //End of for(j < mLength)

					// Adds the row with its level, resolved name and value text.
					items.add(new ReportItem(mLevel, mStrItemName, 
							String.valueOf(valueChars)));

					// Cleared once the row holds its own String; the next record allocates a fresh
					// array.
					valueChars = null;
					
				} else {
					
					// A zero-length record still produces a row, so the list gets one row per
					// record read, with a space in place of the value.
					items.add(new ReportItem(mLevel, mStrItemName, " ")); 
				}
				
				// Skips the code byte, the length byte and the value. Example: with buffer {2, 5,
				// 3, a, b, c, 7, 0}, the record at index 1 has code 5 and length 3, so the next
				// record starts at 1 + 2 + 3 = 6; there, code 7 with length 0 leads to index 8.
				mLocation = mLocation + 2 + mLength;
	
			} //End of for(i < mCountItem)
			
			// Built after the loop, so the adapter receives every row added, including those kept
			// when the loop stops early.
			adapter = new SpDetailAdapter((ArrayList)items, this);          
			// Attaching the adapter is the last real step in the try; an exception before it
			// leaves the list without an adapter.
			listView.setAdapter(adapter);	
			
			Log.d("MyLog", "ReportShow02Activity,try,end");
			
		} catch(NullPointerException e) {
			
			// Reached when the buffer is null or any step throws NullPointerException. Rows
			// collected so far are not shown, and the activity stays open.
			Log.d("MyLog", "ReportShow02Activity,catch,start");
			
			// Prints the stack trace to standard error, which Android sends to logcat.
			e.printStackTrace();
			
			Log.d("MyLog", "ReportShow02Activity,catch,end");
			
		}
		
	} //End of loadReportData
	
}
