/*
 * Shows a binary report as a list on screen. onCreate sets up a custom title bar and finds the
 * views, then calls loadReportData once. That method takes a byte array from the launching intent,
 * or an inline array when a flag is set. It reads a count byte followed by records of type byte,
 * length byte and value bytes, turns each record into a ReportItem with a level, a localized name
 * and a text value, and binds the rows to the ListView through SpDetailAdapter. The other
 * lifecycle callbacks only log, forward pause and resume to an ActivityLifecycleHelper, and in
 * onStart register with CrashReporter and attach the title button listener.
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
import my.company.name.mui2gen.dialog2.ReportItem;
import my.company.name.mui2gen.dialog2.SpDetailAdapter;
import my.company.name.mui2gen.log.CrashReporter;
import my.company.name.mui2gen.nfc.ActivityLifecycleHelper;

/**
 * The report is parsed only in onCreate, so restarting, resuming or receiving a new intent leaves
 * the rows built at creation unchanged.
 */
public class ReportShow01Activity extends Activity{
	//申明标题按钮
	private Button titleButton;
	
	//申明ListView
	private ListView reportListView;
	
	//申明Report列表显示
	private List reportItems = null;
	/**
	 * Created in loadReportData over the same list object as reportItems, so the adapter reads the
	 * rows already added to that list.
	 */
	private SpDetailAdapter reportAdapter = null;
	
	//申明Report的buffer
	private byte[] reportBuffer;
	
	//使用内置测试数据
	private boolean useBuiltinBuffer = false;
	
	//使用第二组内置测试数据
	private boolean useAltBuffer = false;
	
	//申明变量
	private int itemCount;
	/**
	 * Index of the type byte of the record being read. It starts at 1, just past the count byte,
	 * and advances by two header bytes plus the value length after each record.
	 */
	private int bufferOffset;
	/**
	 * Unsigned record code from 0 to 255 that selects the name and level in the switch.
	 */
	private int itemType;
	/**
	 * Unsigned declared value length from 0 to 255. It is forced to 0 when the value would run
	 * past the end of the buffer.
	 */
	private int itemLength;
	/**
	 * Localized label for the current record, or an empty string when the code has no case.
	 */
	private String itemName;
	/**
	 * Level from 0 to 3 passed to ReportItem along with the name. The switch sets it for every
	 * code, including unlisted ones.
	 */
	private int itemLevel;
	/**
	 * Scratch array for one record's value. It is rebuilt for each record with a non-zero length
	 * and cleared after use.
	 */
	private char[] valueChars;
	
	//声明ActivityLifecycleHelper
	private ActivityLifecycleHelper lifecycleHelper;
	
	/**
	 * Fills reportItems from reportBuffer and sets the adapter. It depends on onCreate having
	 * already created reportItems and found reportListView. A null buffer, or a null list or view,
	 * ends parsing in the NullPointerException handler without any adapter being set.
	 */
	private void loadReportData() {
		// Both flags are declared false, so the intent extra is used unless they are changed.
		// useBuiltinBuffer turns on the inline arrays, and useAltBuffer chooses between the two of
		// them.
		if (useBuiltinBuffer) {
			// 内置测试数据
			if (!useAltBuffer) {
				// Java bytes are signed, so each literal above 0x7F needs an explicit (byte) cast
				// to compile inside this initializer.
				reportBuffer = new byte[] {
						0x13, 0x01, 0x00,
						0x02, 0x15, 0x41, 0x43, 0x4D, 0x45, 0x50, 0x52, 0x4E, 0x54, 0x20, 0x4D, 0x6F, 0x64,
						0x65, 0x6C, 0x20, 0x31, 0x30, 0x30, 0x30, 0x58, 0x41,
						0x03, 0x00, 0x04, 0x0A, 0x37, 0x38, 0x39, 0x34, 0x35, 0x36, 0x31, 0x32, 0x33, 0x30,
						(byte)0xCF,0x0C, 0x4D, 0x6F, 0x64, 0x65, 0x6C, 0x20, 0x31, 0x30, 0x30, 0x30, 0x58, 0x41,
						0x05, 0x06, 0x35, 0x31, 0x32, 0x20, 0x4D, 0x42,
						0x06, 0x08, 0x30, 0x30, 0x2E, 0x31, 0x31, 0x2E, 0x30, 0x30, // HARDWARE: "00.11.00"
						0x07, 0x08, 0x30, 0x30, 0x2E, 0x30, 0x36, 0x2E, 0x30, 0x31,
						(byte)0xCE, 0x08, 0x30, 0x30, 0x2E, 0x30, 0x32, 0x2E, 0x30, 0x35,
						0x08, 0x00,
						0x09, 0x03, 0x41, 0x34, 0x4C, // LANGUAGE
						0x0A, 0x03, 0x41, 0x34, 0x4C,
						0x0B, 0x03, 0x41, 0x34, 0x4C,
						0x0C, 0x00,
						0x0D, 0x05, 0x54, 0x72, 0x61, 0x79, 0x32,
						0x0E, 0x00,
						(byte)0xD0, 0x00,
						0x0F, 0x00,
						0x10, 0x05, 0x31, 0x30, 0x2E, 0x30, 0x36
				};
			} else {
				// The second set.
				reportBuffer = new byte[] {
						0x11, 0x01, 0x00,
						0x02, (byte)0xFF,
						0x61, 0x31, 0x32, 0x33, 0x34, 0x35, 0x36, 0x37, 0x38, 0x39,
						0x62, 0x31, 0x32, 0x33, 0x34, 0x35, 0x36, 0x37, 0x38, 0x39,
						0x63, 0x31, 0x32, 0x33, 0x34, 0x35, 0x36, 0x37, 0x38, 0x39,
						0x64, 0x31, 0x32, 0x33, 0x34, 0x35, 0x36, 0x37, 0x38, 0x39,
						0x65, 0x31, 0x32, 0x33, 0x34, 0x35, 0x36, 0x37, 0x38, 0x39,
						0x66, 0x31, 0x32, 0x33, 0x34, 0x35, 0x36, 0x37, 0x38, 0x39,
						0x67, 0x31, 0x32, 0x33, 0x34, 0x35, 0x36, 0x37, 0x38, 0x39,
						0x68, 0x31, 0x32, 0x33, 0x34, 0x35, 0x36, 0x37, 0x38, 0x39,
						0x69, 0x31, 0x32, 0x33, 0x34, 0x35, 0x36, 0x37, 0x38, 0x39,
						0x6A, 0x31, 0x32, 0x33, 0x34, 0x35, 0x36, 0x37, 0x38, 0x39,
						0x6B, 0x31, 0x32, 0x33, 0x34, 0x35, 0x36, 0x37, 0x38, 0x39,
						0x6C, 0x31, 0x32, 0x33, 0x34, 0x35, 0x36, 0x37, 0x38, 0x39,
						0x6D, 0x31, 0x32, 0x33, 0x34, 0x35, 0x36, 0x37, 0x38, 0x39,
						0x6E, 0x31, 0x32, 0x33, 0x34, 0x35, 0x36, 0x37, 0x38, 0x39,
						0x6F, 0x31, 0x32, 0x33, 0x34, 0x35, 0x36, 0x37, 0x38, 0x39,
						0x70, 0x31, 0x32, 0x33, 0x34, 0x35, 0x36, 0x37, 0x38, 0x39,
						0x71, 0x31, 0x32, 0x33, 0x34, 0x35, 0x36, 0x37, 0x38, 0x39,
						0x72, 0x31, 0x32, 0x33, 0x34, 0x35, 0x36, 0x37, 0x38, 0x39,
						0x73, 0x31, 0x32, 0x33, 0x34, 0x35, 0x36, 0x37, 0x38, 0x39,
						0x74, 0x31, 0x32, 0x33, 0x34, 0x35, 0x36, 0x37, 0x38, 0x39,
						0x75, 0x31, 0x32, 0x33, 0x34, 0x35, 0x36, 0x37, 0x38, 0x39,
						0x76, 0x31, 0x32, 0x33, 0x34, 0x35, 0x36, 0x37, 0x38, 0x39,
						0x77, 0x31, 0x32, 0x33, 0x34, 0x35, 0x36, 0x37, 0x38, 0x39,
						0x78, 0x31, 0x32, 0x33, 0x34, 0x35, 0x36, 0x37, 0x38, 0x39,
						0x79, 0x31, 0x32, 0x33, 0x34, 0x35, 0x36, 0x37, 0x38, 0x39,
						0x7A, 0x66, 0x6F, 0x6F, 0x74,
						0x03, (byte)0xEF,
						0x61, 0x31, 0x32, 0x33, 0x34, 0x35, 0x36, 0x37, 0x38, 0x39,
						0x62, 0x31, 0x32, 0x33, 0x34, 0x35, 0x36, 0x37, 0x38, 0x39,
						0x63, 0x31, 0x32, 0x33, 0x34, 0x35, 0x36, 0x37, 0x38, 0x39,
						0x64, 0x31, 0x32, 0x33, 0x34, 0x35, 0x36, 0x37, 0x38, 0x39,
						0x65, 0x31, 0x32, 0x33, 0x34, 0x35, 0x36, 0x37, 0x38, 0x39,
						0x66, 0x31, 0x32, 0x33, 0x34, 0x35, 0x36, 0x37, 0x38, 0x39,
						0x67, 0x31, 0x32, 0x33, 0x34, 0x35, 0x36, 0x37, 0x38, 0x39,
						0x68, 0x31, 0x32, 0x33, 0x34, 0x35, 0x36, 0x37, 0x38, 0x39,
						0x69, 0x31, 0x32, 0x33, 0x34, 0x35, 0x36, 0x37, 0x38, 0x39,
						0x6A, 0x31, 0x32, 0x33, 0x34, 0x35, 0x36, 0x37, 0x38, 0x39,
						0x6B, 0x31, 0x32, 0x33, 0x34, 0x35, 0x36, 0x37, 0x38, 0x39,
						0x6C, 0x31, 0x32, 0x33, 0x34, 0x35, 0x36, 0x37, 0x38, 0x39,
						0x6D, 0x31, 0x32, 0x33, 0x34, 0x35, 0x36, 0x37, 0x38, 0x39,
						0x6E, 0x31, 0x32, 0x33, 0x34, 0x35, 0x36, 0x37, 0x38, 0x39,
						0x6F, 0x31, 0x32, 0x33, 0x34, 0x35, 0x36, 0x37, 0x38, 0x39,
						0x70, 0x31, 0x32, 0x33, 0x34, 0x35, 0x36, 0x37, 0x38, 0x39,
						0x71, 0x31, 0x32, 0x33, 0x34, 0x35, 0x36, 0x37, 0x38, 0x39,
						0x72, 0x31, 0x32, 0x33, 0x34, 0x35, 0x36, 0x37, 0x38, 0x39,
						0x73, 0x31, 0x32, 0x33, 0x34, 0x35, 0x36, 0x37, 0x38, 0x39,
						0x74, 0x31, 0x32, 0x33, 0x34, 0x35, 0x36, 0x37, 0x38, 0x39,
						0x75, 0x31, 0x32, 0x33, 0x34, 0x35, 0x36, 0x37, 0x38, 0x39,
						0x76, 0x31, 0x32, 0x33, 0x34, 0x35, 0x36, 0x37, 0x38, 0x39,
						0x77, 0x31, 0x32, 0x33, 0x34, 0x35, 0x36, 0x37, 0x38, 0x39,
						0x78, 0x31, 0x32, 0x33, 0x34, 0x66, 0x6F, 0x6F, 0x74,
						0x04, 0x0D, 0x53, 0x65, 0x72, 0x69, 0x61, 0x6C, 0x20, 0x4E, 0x75, 0x6D, 0x62, 0x65, 0x72,
						0x05, 0x06, 0x32, 0x35, 0x36, 0x20, 0x4D, 0x42,
						0x06, 0x04, 0x56, 0x30, 0x2E, 0x31,
						0x07, 0x04, 0x56, 0x30, 0x2E, 0x32,
						0x08, 0x00,
						0x09, 0x03, 0x41, 0x34, 0x4C,
						0x0A, 0x03, 0x41, 0x34, 0x4C,
						0x0B, 0x03, 0x41, 0x34, 0x4C,
						0x0C, 0x00,
						0x0D, 0x05, 0x54, 0x72, 0x61, 0x79, 0x32,
						0x0E, 0x00,
						0x0F, 0x00,
						0x10, 0x04, 0x56, 0x30, 0x2E, 0x33,
						(byte)0xCE, 0x07, 0x56,
						0x30, 0x2E, 0x31, 0x2E, 0x31, 0x35
				};
			}
		} else {
			// With no extras, or no entry under this key, the buffer is null, and the
			// NullPointerException at the count read is caught by the handler below.
			// The caller must store the report as a byte[] under this key. Any other serializable
			// type fails the cast with ClassCastException, which is not caught here.
			reportBuffer = (byte[]) getIntent().getSerializableExtra("keyReportShow01Buffer");
		}		
		
		//Report数据开始加载
		try
		{
			// Parsing runs inside one try block, so a NullPointerException at any step skips
			// everything after it, including setting the adapter.
			Log.d("MyLog","ReportShow01Activity,try,start");
			// The first byte is the number of records to read, taken as unsigned so it ranges from
			// 0 to 255. A count of 0 skips the loop and binds an empty list. An empty array throws
			// ArrayIndexOutOfBoundsException here, and this method's handler only catches
			// NullPointerException.
			itemCount = reportBuffer[0] & 0xff;
			// Records begin right after the count byte.
			bufferOffset = 1;
			// Reads at most itemCount records. The list can end up shorter when the buffer runs
			// out first.
			for (int i = 0; i < itemCount; i++) {
				// 每项至少需要类型和长度两个字节
				if (bufferOffset + 1 > reportBuffer.length - 1) {
					// Logs the buffer length when parsing stops early because the buffer ran out.
					Log.d("MyLog","ReportShow01Activity,mReportShowBufferArray.length = " + reportBuffer.length);
					break;
				}
				
				// Masking with 0xff makes codes such as 0xCE come out as 206 and match their
				// cases, instead of negative numbers that would fall through to default.
				itemType = reportBuffer[bufferOffset] & 0xff;
				// Masked the same way, so a declared length byte of 0xFF reads as 255 and not as
				// -1.
				itemLength = reportBuffer[bufferOffset + 1] & 0xff;
				// Cleared before the switch so an unlisted code gets an empty name instead of the
				// previous record's name.
				itemName = "";
				// Maps each code from 0x01 through 0xDD to a string resource named after the code
				// and to a level. Level 0 goes to 0x01, 0x1D, 0x21, 0xA7 and 0xB0 and to any code
				// with no case. For example, code 0x10 gives level 3, and 0x0C gives level 1.
				switch (itemType)
				{
					// Each case assigns both fields and breaks, so adding a code means adding a
					// matching string resource and choosing a level from 0 to 3.
					case 0x01:
						itemLevel=0;itemName = getResources().getString(R.string.str_sys_report_0x01_item);
						break;
					case 0x02:
						itemLevel=1;itemName = getResources().getString(R.string.str_sys_report_0x02_item);
						break;
					case 0x03:
						itemLevel=1;itemName = getResources().getString(R.string.str_sys_report_0x03_item);
						break;
					case 0x04:
						itemLevel=1;itemName = getResources().getString(R.string.str_sys_report_0x04_item);
						break;
					case 0x05:
						itemLevel=1;itemName = getResources().getString(R.string.str_sys_report_0x05_item);
						break;
					case 0x06:
						itemLevel=1;itemName = getResources().getString(R.string.str_sys_report_0x06_item);
						break;
					case 0x07:
						itemLevel=1;itemName = getResources().getString(R.string.str_sys_report_0x07_item);
						break;
					case 0x08:
						itemLevel=1;itemName = getResources().getString(R.string.str_sys_report_0x08_item);
						break;
					case 0x09:
						itemLevel=2;itemName = getResources().getString(R.string.str_sys_report_0x09_item);
						break;
					case 0x0A:
						itemLevel=2;itemName = getResources().getString(R.string.str_sys_report_0x0A_item);
						break;
					case 0x0B:
						itemLevel=2;itemName = getResources().getString(R.string.str_sys_report_0x0B_item);
						break;
					case 0x0C:
						itemLevel=1;itemName = getResources().getString(R.string.str_sys_report_0x0C_item);
						break;
					case 0x0D:
						itemLevel=2;itemName = getResources().getString(R.string.str_sys_report_0x0D_item);
						break;
					case 0x0E:
						itemLevel=2;itemName = getResources().getString(R.string.str_sys_report_0x0E_item);
						break;
					case 0x0F:
						itemLevel=2;itemName = getResources().getString(R.string.str_sys_report_0x0F_item);
						break;
					case 0x10:
						itemLevel=3;itemName = getResources().getString(R.string.str_sys_report_0x10_item);
						break;
					case 0x11:
						itemLevel=1;itemName = getResources().getString(R.string.str_sys_report_0x11_item);
						break;
					case 0x12:
						itemLevel=2;itemName = getResources().getString(R.string.str_sys_report_0x12_item);
						break;
					case 0x13:
						itemLevel=2;itemName = getResources().getString(R.string.str_sys_report_0x13_item);
						break;
					case 0x14:
						itemLevel=2;itemName = getResources().getString(R.string.str_sys_report_0x14_item);
						break;
					case 0x15:
						itemLevel=2;itemName = getResources().getString(R.string.str_sys_report_0x15_item);
						break;
					case 0x16:
						itemLevel=1;itemName = getResources().getString(R.string.str_sys_report_0x16_item);
						break;
					case 0x17:
						itemLevel=2;itemName = getResources().getString(R.string.str_sys_report_0x17_item);
						break;
					case 0x18:
						itemLevel=2;itemName = getResources().getString(R.string.str_sys_report_0x18_item);
						break;
					case 0x19:
						itemLevel=1;itemName = getResources().getString(R.string.str_sys_report_0x19_item);
						break;
					case 0x1A:
						itemLevel=1;itemName = getResources().getString(R.string.str_sys_report_0x1A_item);
						break;
					case 0x1B:
						itemLevel=1;itemName = getResources().getString(R.string.str_sys_report_0x1B_item);
						break;
					case 0x1C:
						itemLevel=1;itemName = getResources().getString(R.string.str_sys_report_0x1C_item);
						break;
					case 0x1D:
						itemLevel=0;itemName = getResources().getString(R.string.str_sys_report_0x1D_item);
						break;
					case 0x1E:
						itemLevel=2;itemName = getResources().getString(R.string.str_sys_report_0x1E_item);
						break;
					case 0x1F:
						itemLevel=3;itemName = getResources().getString(R.string.str_sys_report_0x1F_item);
						break;
					case 0x20:
						itemLevel=3;itemName = getResources().getString(R.string.str_sys_report_0x20_item);
						break;
					case 0x21:
						itemLevel=0;itemName = getResources().getString(R.string.str_sys_report_0x21_item);
						break;
					case 0x22:
						itemLevel=1;itemName = getResources().getString(R.string.str_sys_report_0x22_item);
						break;
					case 0x23:
						itemLevel=2;itemName = getResources().getString(R.string.str_sys_report_0x23_item);
						break;
					case 0x24:
						itemLevel=2;itemName = getResources().getString(R.string.str_sys_report_0x24_item);
						break;
					case 0x25:
						itemLevel=2;itemName = getResources().getString(R.string.str_sys_report_0x25_item);
						break;
					case 0x26:
						itemLevel=2;itemName = getResources().getString(R.string.str_sys_report_0x26_item);
						break;
					case 0x27:
						itemLevel=2;itemName = getResources().getString(R.string.str_sys_report_0x27_item);
						break;
					case 0x28:
						itemLevel=2;itemName = getResources().getString(R.string.str_sys_report_0x28_item);
						break;
					case 0x29:
						itemLevel=2;itemName = getResources().getString(R.string.str_sys_report_0x29_item);
						break;
					case 0x2A:
						itemLevel=2;itemName = getResources().getString(R.string.str_sys_report_0x2A_item);
						break;
					case 0x2B:
						itemLevel=2;itemName = getResources().getString(R.string.str_sys_report_0x2B_item);
						break;
					case 0x2C:
						itemLevel=2;itemName = getResources().getString(R.string.str_sys_report_0x2C_item);
						break;
					case 0x2D:
						itemLevel=1;itemName = getResources().getString(R.string.str_sys_report_0x2D_item);
						break;
					case 0x2E:
						itemLevel=2;itemName = getResources().getString(R.string.str_sys_report_0x2E_item);
						break;
					case 0x2F:
						itemLevel=2;itemName = getResources().getString(R.string.str_sys_report_0x2F_item);
						break;
					case 0x30:
						itemLevel=1;itemName = getResources().getString(R.string.str_sys_report_0x30_item);
						break;
					case 0x31:
						itemLevel=2;itemName = getResources().getString(R.string.str_sys_report_0x31_item);
						break;
					case 0x32:
						itemLevel=2;itemName = getResources().getString(R.string.str_sys_report_0x32_item);
						break;
					case 0x33:
						itemLevel=2;itemName = getResources().getString(R.string.str_sys_report_0x33_item);
						break;
					case 0x34:
						itemLevel=3;itemName = getResources().getString(R.string.str_sys_report_0x34_item);
						break;
					case 0x35:
						itemLevel=3;itemName = getResources().getString(R.string.str_sys_report_0x35_item);
						break;
					case 0x36:
						itemLevel=3;itemName = getResources().getString(R.string.str_sys_report_0x36_item);
						break;
					case 0x37:
						itemLevel=3;itemName = getResources().getString(R.string.str_sys_report_0x37_item);
						break;
					case 0x38:
						itemLevel=3;itemName = getResources().getString(R.string.str_sys_report_0x38_item);
						break;
					case 0x39:
						itemLevel=2;itemName = getResources().getString(R.string.str_sys_report_0x39_item);
						break;
					case 0x3A:
						itemLevel=3;itemName = getResources().getString(R.string.str_sys_report_0x3A_item);
						break;
					case 0x3B:
						itemLevel=3;itemName = getResources().getString(R.string.str_sys_report_0x3B_item);
						break;
					case 0x3C:
						itemLevel=2;itemName = getResources().getString(R.string.str_sys_report_0x3C_item);
						break;
					case 0x3D:
						itemLevel=3;itemName = getResources().getString(R.string.str_sys_report_0x3D_item);
						break;
					case 0x3E:
						itemLevel=3;itemName = getResources().getString(R.string.str_sys_report_0x3E_item);
						break;
					case 0x3F:
						itemLevel=3;itemName = getResources().getString(R.string.str_sys_report_0x3F_item);
						break;
					case 0x40:
						itemLevel=3;itemName = getResources().getString(R.string.str_sys_report_0x40_item);
						break;
					case 0x41:
						itemLevel=3;itemName = getResources().getString(R.string.str_sys_report_0x41_item);
						break;
					case 0x42:
						itemLevel=3;itemName = getResources().getString(R.string.str_sys_report_0x42_item);
						break;
					case 0x43:
						itemLevel=3;itemName = getResources().getString(R.string.str_sys_report_0x43_item);
						break;
					case 0x44:
						itemLevel=3;itemName = getResources().getString(R.string.str_sys_report_0x44_item);
						break;
					case 0x45:
						itemLevel=3;itemName = getResources().getString(R.string.str_sys_report_0x45_item);
						break;
					case 0x46:
						itemLevel=3;itemName = getResources().getString(R.string.str_sys_report_0x46_item);
						break;
					case 0x47:
						itemLevel=3;itemName = getResources().getString(R.string.str_sys_report_0x47_item);
						break;
					case 0x48:
						itemLevel=3;itemName = getResources().getString(R.string.str_sys_report_0x48_item);
						break;
					case 0x49:
						itemLevel=2;itemName = getResources().getString(R.string.str_sys_report_0x49_item);
						break;
					case 0x4A:
						itemLevel=2;itemName = getResources().getString(R.string.str_sys_report_0x4A_item);
						break;
					case 0x4B:
						itemLevel=2;itemName = getResources().getString(R.string.str_sys_report_0x4B_item);
						break;
					case 0x4C:
						itemLevel=3;itemName = getResources().getString(R.string.str_sys_report_0x4C_item);
						break;
					case 0x4D:
						itemLevel=3;itemName = getResources().getString(R.string.str_sys_report_0x4D_item);
						break;
					case 0x4E:
						itemLevel=3;itemName = getResources().getString(R.string.str_sys_report_0x4E_item);
						break;
					case 0x4F:
						itemLevel=3;itemName = getResources().getString(R.string.str_sys_report_0x4F_item);
						break;
					case 0x50:
						itemLevel=3;itemName = getResources().getString(R.string.str_sys_report_0x50_item);
						break;
					case 0x51:
						itemLevel=2;itemName = getResources().getString(R.string.str_sys_report_0x51_item);
						break;
					case 0x52:
						itemLevel=3;itemName = getResources().getString(R.string.str_sys_report_0x52_item);
						break;
					case 0x53:
						itemLevel=2;itemName = getResources().getString(R.string.str_sys_report_0x53_item);
						break;
					case 0x54:
						itemLevel=2;itemName = getResources().getString(R.string.str_sys_report_0x54_item);
						break;
					case 0x55:
						itemLevel=2;itemName = getResources().getString(R.string.str_sys_report_0x55_item);
						break;
					case 0x56:
						itemLevel=3;itemName = getResources().getString(R.string.str_sys_report_0x56_item);
						break;
					case 0x57:
						itemLevel=2;itemName = getResources().getString(R.string.str_sys_report_0x57_item);
						break;
					case 0x58:
						itemLevel=2;itemName = getResources().getString(R.string.str_sys_report_0x58_item);
						break;
					case 0x59:
						itemLevel=2;itemName = getResources().getString(R.string.str_sys_report_0x59_item);
						break;
					case 0x5A:
						itemLevel=2;itemName = getResources().getString(R.string.str_sys_report_0x5A_item);
						break;
					case 0x5B:
						itemLevel=2;itemName = getResources().getString(R.string.str_sys_report_0x5B_item);
						break;
					case 0x5C:
						itemLevel=2;itemName = getResources().getString(R.string.str_sys_report_0x5C_item);
						break;
					case 0x5D:
						itemLevel=2;itemName = getResources().getString(R.string.str_sys_report_0x5D_item);
						break;
					case 0x5E:
						itemLevel=2;itemName = getResources().getString(R.string.str_sys_report_0x5E_item);
						break;
					case 0x5F:
						itemLevel=1;itemName = getResources().getString(R.string.str_sys_report_0x5F_item);
						break;
					case 0x60:
						itemLevel=2;itemName = getResources().getString(R.string.str_sys_report_0x60_item);
						break;
					case 0x61:
						itemLevel=2;itemName = getResources().getString(R.string.str_sys_report_0x61_item);
						break;
					case 0x62:
						itemLevel=2;itemName = getResources().getString(R.string.str_sys_report_0x62_item);
						break;
					case 0x63:
						itemLevel=2;itemName = getResources().getString(R.string.str_sys_report_0x63_item);
						break;
					case 0x64:
						itemLevel=3;itemName = getResources().getString(R.string.str_sys_report_0x64_item);
						break;
					case 0x65:
						itemLevel=2;itemName = getResources().getString(R.string.str_sys_report_0x65_item);
						break;
					case 0x66:
						itemLevel=2;itemName = getResources().getString(R.string.str_sys_report_0x66_item);
						break;
					case 0x67:
						itemLevel=1;itemName = getResources().getString(R.string.str_sys_report_0x67_item);
						break;
					case 0x68:
						itemLevel=2;itemName = getResources().getString(R.string.str_sys_report_0x68_item);
						break;
					case 0x69:
						itemLevel=2;itemName = getResources().getString(R.string.str_sys_report_0x69_item);
						break;
					case 0x6A:
						itemLevel=2;itemName = getResources().getString(R.string.str_sys_report_0x6A_item);
						break;
					case 0x6B:
						itemLevel=2;itemName = getResources().getString(R.string.str_sys_report_0x6B_item);
						break;
					case 0x6C:
						itemLevel=2;itemName = getResources().getString(R.string.str_sys_report_0x6C_item);
						break;
					case 0x6D:
						itemLevel=2;itemName = getResources().getString(R.string.str_sys_report_0x6D_item);
						break;
					case 0x6E:
						itemLevel=3;itemName = getResources().getString(R.string.str_sys_report_0x6E_item);
						break;
					case 0x6F:
						itemLevel=3;itemName = getResources().getString(R.string.str_sys_report_0x6F_item);
						break;
					case 0x70:
						itemLevel=3;itemName = getResources().getString(R.string.str_sys_report_0x70_item);
						break;
					case 0x71:
						itemLevel=3;itemName = getResources().getString(R.string.str_sys_report_0x71_item);
						break;
					case 0x72:
						itemLevel=3;itemName = getResources().getString(R.string.str_sys_report_0x72_item);
						break;
					case 0x73:
						itemLevel=3;itemName = getResources().getString(R.string.str_sys_report_0x73_item);
						break;
					case 0x74:
						itemLevel=3;itemName = getResources().getString(R.string.str_sys_report_0x74_item);
						break;
					case 0x75:
						itemLevel=3;itemName = getResources().getString(R.string.str_sys_report_0x75_item);
						break;
					case 0x76:
						itemLevel=3;itemName = getResources().getString(R.string.str_sys_report_0x76_item);
						break;
					case 0x77:
						itemLevel=3;itemName = getResources().getString(R.string.str_sys_report_0x77_item);
						break;
					case 0x78:
						itemLevel=3;itemName = getResources().getString(R.string.str_sys_report_0x78_item);
						break;
					case 0x79:
						itemLevel=3;itemName = getResources().getString(R.string.str_sys_report_0x79_item);
						break;
					case 0x7A:
						itemLevel=3;itemName = getResources().getString(R.string.str_sys_report_0x7A_item);
						break;
					case 0x7B:
						itemLevel=3;itemName = getResources().getString(R.string.str_sys_report_0x7B_item);
						break;
					case 0x7C:
						itemLevel=3;itemName = getResources().getString(R.string.str_sys_report_0x7C_item);
						break;
					case 0x7D:
						itemLevel=3;itemName = getResources().getString(R.string.str_sys_report_0x7D_item);
						break;
					case 0x7E:
						itemLevel=3;itemName = getResources().getString(R.string.str_sys_report_0x7E_item);
						break;
					case 0x7F:
						itemLevel=3;itemName = getResources().getString(R.string.str_sys_report_0x7F_item);
						break;
					case 0x80:
						itemLevel=3;itemName = getResources().getString(R.string.str_sys_report_0x80_item);
						break;
					case 0x81:
						itemLevel=3;itemName = getResources().getString(R.string.str_sys_report_0x81_item);
						break;
					case 0x82:
						itemLevel=3;itemName = getResources().getString(R.string.str_sys_report_0x82_item);
						break;
					case 0x83:
						itemLevel=3;itemName = getResources().getString(R.string.str_sys_report_0x83_item);
						break;
					case 0x84:
						itemLevel=3;itemName = getResources().getString(R.string.str_sys_report_0x84_item);
						break;
					case 0x85:
						itemLevel=3;itemName = getResources().getString(R.string.str_sys_report_0x85_item);
						break;
					case 0x86:
						itemLevel=3;itemName = getResources().getString(R.string.str_sys_report_0x86_item);
						break;
					case 0x87:
						itemLevel=3;itemName = getResources().getString(R.string.str_sys_report_0x87_item);
						break;
					case 0x88:
						itemLevel=3;itemName = getResources().getString(R.string.str_sys_report_0x88_item);
						break;
					case 0x89:
						itemLevel=3;itemName = getResources().getString(R.string.str_sys_report_0x89_item);
						break;
					case 0x8A:
						itemLevel=3;itemName = getResources().getString(R.string.str_sys_report_0x8A_item);
						break;
					case 0x8B:
						itemLevel=3;itemName = getResources().getString(R.string.str_sys_report_0x8B_item);
						break;
					case 0x8C:
						itemLevel=3;itemName = getResources().getString(R.string.str_sys_report_0x8C_item);
						break;
					case 0x8D:
						itemLevel=3;itemName = getResources().getString(R.string.str_sys_report_0x8D_item);
						break;
					case 0x8E:
						itemLevel=3;itemName = getResources().getString(R.string.str_sys_report_0x8E_item);
						break;
					case 0x8F:
						itemLevel=3;itemName = getResources().getString(R.string.str_sys_report_0x8F_item);
						break;
					case 0x90:
						itemLevel=1;itemName = getResources().getString(R.string.str_sys_report_0x90_item);
						break;
					case 0x91:
						itemLevel=2;itemName = getResources().getString(R.string.str_sys_report_0x91_item);
						break;
					case 0x92:
						itemLevel=2;itemName = getResources().getString(R.string.str_sys_report_0x92_item);
						break;
					case 0x93:
						itemLevel=1;itemName = getResources().getString(R.string.str_sys_report_0x93_item);
						break;
					case 0x94:
						itemLevel=2;itemName = getResources().getString(R.string.str_sys_report_0x94_item);
						break;
					case 0x95:
						itemLevel=2;itemName = getResources().getString(R.string.str_sys_report_0x95_item);
						break;
					case 0x96:
						itemLevel=1;itemName = getResources().getString(R.string.str_sys_report_0x96_item);
						break;
					case 0x97:
						itemLevel=2;itemName = getResources().getString(R.string.str_sys_report_0x97_item);
						break;
					case 0x98:
						itemLevel=2;itemName = getResources().getString(R.string.str_sys_report_0x98_item);
						break;
					case 0x99:
						itemLevel=2;itemName = getResources().getString(R.string.str_sys_report_0x99_item);
						break;
					case 0x9A:
						itemLevel=2;itemName = getResources().getString(R.string.str_sys_report_0x9A_item);
						break;
					case 0x9B:
						itemLevel=1;itemName = getResources().getString(R.string.str_sys_report_0x9B_item);
						break;
					case 0x9C:
						itemLevel=2;itemName = getResources().getString(R.string.str_sys_report_0x9C_item);
						break;
					case 0x9D:
						itemLevel=2;itemName = getResources().getString(R.string.str_sys_report_0x9D_item);
						break;
					case 0x9E:
						itemLevel=2;itemName = getResources().getString(R.string.str_sys_report_0x9E_item);
						break;
					case 0x9F:
						itemLevel=1;itemName = getResources().getString(R.string.str_sys_report_0x9F_item);
						break;
					case 0xA0:
						itemLevel=2;itemName = getResources().getString(R.string.str_sys_report_0xA0_item);
						break;
					case 0xA1:
						itemLevel=2;itemName = getResources().getString(R.string.str_sys_report_0xA1_item);
						break;
					case 0xA2:
						itemLevel=2;itemName = getResources().getString(R.string.str_sys_report_0xA2_item);
						break;
					case 0xA3:
						itemLevel=2;itemName = getResources().getString(R.string.str_sys_report_0xA3_item);
						break;
					case 0xA4:
						itemLevel=2;itemName = getResources().getString(R.string.str_sys_report_0xA4_item);
						break;
					case 0xA5:
						itemLevel=1;itemName = getResources().getString(R.string.str_sys_report_0xA5_item);
						break;
					case 0xA6:
						itemLevel=2;itemName = getResources().getString(R.string.str_sys_report_0xA6_item);
						break;
					case 0xA7:
						itemLevel=0;itemName = getResources().getString(R.string.str_sys_report_0xA7_item);
						break;
					case 0xA8:
						itemLevel=1;itemName = getResources().getString(R.string.str_sys_report_0xA8_item);
						break;
					case 0xA9:
						itemLevel=1;itemName = getResources().getString(R.string.str_sys_report_0xA9_item);
						break;
					case 0xAA:
						itemLevel=1;itemName = getResources().getString(R.string.str_sys_report_0xAA_item);
						break;
					case 0xAB:
						itemLevel=1;itemName = getResources().getString(R.string.str_sys_report_0xAB_item);
						break;
					case 0xAC:
						itemLevel=1;itemName = getResources().getString(R.string.str_sys_report_0xAC_item);
						break;
					case 0xAD:
						itemLevel=1;itemName = getResources().getString(R.string.str_sys_report_0xAD_item);
						break;
					case 0xAE:
						itemLevel=1;itemName = getResources().getString(R.string.str_sys_report_0xAE_item);
						break;
					case 0xAF:
						itemLevel=1;itemName = getResources().getString(R.string.str_sys_report_0xAF_item);
						break;
					case 0xB0:
						itemLevel=0;itemName = getResources().getString(R.string.str_sys_report_0xB0_item);
						break;
					case 0xB1:
						itemLevel=1;itemName = getResources().getString(R.string.str_sys_report_0xB1_item);
						break;
					case 0xB2:
						itemLevel=2;itemName = getResources().getString(R.string.str_sys_report_0xB2_item);
						break;
					case 0xB3:
						itemLevel=2;itemName = getResources().getString(R.string.str_sys_report_0xB3_item);
						break;
					case 0xB4:
						itemLevel=2;itemName = getResources().getString(R.string.str_sys_report_0xB4_item);
						break;
					case 0xB5:
						itemLevel=2;itemName = getResources().getString(R.string.str_sys_report_0xB5_item);
						break;
					case 0xB6:
						itemLevel=2;itemName = getResources().getString(R.string.str_sys_report_0xB6_item);
						break;
					case 0xB7:
						itemLevel=2;itemName = getResources().getString(R.string.str_sys_report_0xB7_item);
						break;
					case 0xB8:
						itemLevel=2;itemName = getResources().getString(R.string.str_sys_report_0xB8_item);
						break;
					case 0xB9:
						itemLevel=2;itemName = getResources().getString(R.string.str_sys_report_0xB9_item);
						break;
					case 0xBA:
						itemLevel=2;itemName = getResources().getString(R.string.str_sys_report_0xBA_item);
						break;
					case 0xBB:
						itemLevel=2;itemName = getResources().getString(R.string.str_sys_report_0xBB_item);
						break;
					case 0xBC:
						itemLevel=2;itemName = getResources().getString(R.string.str_sys_report_0xBC_item);
						break;
					case 0xBD:
						itemLevel=2;itemName = getResources().getString(R.string.str_sys_report_0xBD_item);
						break;
					case 0xBE:
						itemLevel=1;itemName = getResources().getString(R.string.str_sys_report_0xBE_item);
						break;
					case 0xBF:
						itemLevel=2;itemName = getResources().getString(R.string.str_sys_report_0xBF_item);
						break;
					case 0xC0:
						itemLevel=2;itemName = getResources().getString(R.string.str_sys_report_0xC0_item);
						break;
					case 0xC1:
						itemLevel=2;itemName = getResources().getString(R.string.str_sys_report_0xC1_item);
						break;
					case 0xC2:
						itemLevel=2;itemName = getResources().getString(R.string.str_sys_report_0xC2_item);
						break;
					case 0xC3:
						itemLevel=2;itemName = getResources().getString(R.string.str_sys_report_0xC3_item);
						break;
					case 0xC4:
						itemLevel=2;itemName = getResources().getString(R.string.str_sys_report_0xC4_item);
						break;
					case 0xC5:
						itemLevel=2;itemName = getResources().getString(R.string.str_sys_report_0xC5_item);
						break;
					case 0xC6:
						itemLevel=2;itemName = getResources().getString(R.string.str_sys_report_0xC6_item);
						break;
					case 0xC7:
						itemLevel=2;itemName = getResources().getString(R.string.str_sys_report_0xC7_item);
						break;
					case 0xC8:
						itemLevel=2;itemName = getResources().getString(R.string.str_sys_report_0xC8_item);
						break;
					case 0xC9:
						itemLevel=2;itemName = getResources().getString(R.string.str_sys_report_0xC9_item);
						break;
					case 0xCA:
						itemLevel=2;itemName = getResources().getString(R.string.str_sys_report_0xCA_item);
						break;
					case 0xCB:
						itemLevel=1;itemName = getResources().getString(R.string.str_sys_report_0xCB_item);
						break;
					case 0xCC:
						itemLevel=1;itemName = getResources().getString(R.string.str_sys_report_0xCC_item);
						break;
					case 0xCD:
						itemLevel=2;itemName = getResources().getString(R.string.str_sys_report_0xCD_item);
						break;
					// 0xCE and the other codes at or above 0x80 can only match here because
					// itemType was masked to an unsigned value.
					case 0xCE:
						itemLevel=1;itemName = getResources().getString(R.string.str_sys_report_0xCE_item);
						break;
					case 0xCF:
						itemLevel=1;itemName = getResources().getString(R.string.str_sys_report_0xCF_item);
						break;
					case 0xD0:
						itemLevel=2;itemName = getResources().getString(R.string.str_sys_report_0xD0_item);
						break;
					case 0xD1:
						itemLevel=3;itemName = getResources().getString(R.string.str_sys_report_0xD1_item);
						break;
					case 0xD2:
						itemLevel=2;itemName = getResources().getString(R.string.str_sys_report_0xD2_item);
						break;
					case 0xD3:
						itemLevel=2;itemName = getResources().getString(R.string.str_sys_report_0xD3_item);
						break;
					case 0xD4:
						itemLevel=2;itemName = getResources().getString(R.string.str_sys_report_0xD4_item);
						break;
					case 0xD5:
						itemLevel=2;itemName = getResources().getString(R.string.str_sys_report_0xD5_item);
						break;
					case 0xD6:
						itemLevel=2;itemName = getResources().getString(R.string.str_sys_report_0xD6_item);
						break;
					case 0xD7:
						itemLevel=2;itemName = getResources().getString(R.string.str_sys_report_0xD7_item);
						break;
					case 0xD8:
						itemLevel=2;itemName = getResources().getString(R.string.str_sys_report_0xD8_item);
						break;
					case 0xD9:
						itemLevel=2;itemName = getResources().getString(R.string.str_sys_report_0xD9_item);
						break;
					case 0xDA:
						itemLevel=2;itemName = getResources().getString(R.string.str_sys_report_0xDA_item);
						break;
					case 0xDB:
						itemLevel=2;itemName = getResources().getString(R.string.str_sys_report_0xDB_item);
						break;
					case 0xDC:
						itemLevel=2;itemName = getResources().getString(R.string.str_sys_report_0xDC_item);
						break;
					case 0xDD:
						itemLevel=2;itemName = getResources().getString(R.string.str_sys_report_0xDD_item);
						break;
					// Codes 0x00 and 0xDE to 0xFF still produce a row, with level 0 and an empty
					// name, and the offset still advances by their declared length.
					default: itemLevel=0;break;
				}
				
					
				// Logged after the switch, so the logged level and name are the ones this record
				// will be shown with.
				Log.d("MyLog","ReportShow01Activity,i = " + i + ",mLocation = " + bufferOffset + ",mNumber = " + itemType + ",mLength = " + itemLength);
				Log.d("MyLog","ReportShow01Activity,mLevel = " + itemLevel + ",mStrItemName = " + itemName);

				// After this record is handled, bufferOffset moves past two header bytes plus
				// itemLength. For example, the buffer {2, 0x05, 3, 0x41, 0x42, 0x43, 0x0C, 0}
				// gives a row "ABC" at level 1 and moves the offset from 1 to 6. It then gives a
				// row " " at level 1 and moves the offset to 8.
				if (itemLength > 0)
				{
					// 数据位于bufferOffset + 2 到 bufferOffset + 1 + itemLength
					if ((bufferOffset + 1 + itemLength) > (reportBuffer.length - 1))
					{
						// Logs the buffer length when a record's value would run past the end of
						// the buffer.
						Log.d("MyLog","ReportShow01Activity,mReportShowBufferArray.length = " + reportBuffer.length);
						// A value that runs past the end becomes an empty string. The offset then
						// advances only past this record's two header bytes, so the next read
						// starts at the first byte of the declared value.
						itemLength = 0;
					}
					
					// Sized by itemLength after the bounds check, so a zero-length array is
					// possible here and String.valueOf then returns an empty string.
					valueChars = new char[itemLength];
					for (int k = 0; k < itemLength; k++)
					{
						// Each byte is cast straight to a char with no charset decoding. Bytes
						// 0x00 to 0x7F keep their value, and bytes of 0x80 and above are
						// sign-extended to chars 0xFF80 to 0xFFFF.
						valueChars[k] = (char) reportBuffer[bufferOffset + 2 + k];
					}
					
					// Adds the row in buffer order, so the list shows records in the order they
					// appear in the buffer.
					reportItems.add(new ReportItem(itemLevel,itemName,String.valueOf(valueChars)));
					// Drops the reference so the array is not kept between records. The next
					// record with a value allocates a new one.
					valueChars = null;
				}
				else {
					// A declared length of 0 is shown as a single space, while a value cut off at
					// the end of the buffer is shown as an empty string.
					reportItems.add(new ReportItem(itemLevel,itemName," "));
				}

				// 移到下一项
				bufferOffset = bufferOffset + 2 + itemLength;
			}
			
			//设置Report列表的适配器
			reportAdapter = new SpDetailAdapter((ArrayList) reportItems,this);
			// The raw cast to ArrayList in the adapter construction holds because onCreate creates
			// reportItems as an ArrayList. The adapter is set only after the whole loop has
			// finished, so the list is bound once.
			reportListView.setAdapter(reportAdapter);
					
			// Reached only when parsing and binding both finished without an exception.
			Log.d("MyLog","ReportShow01Activity,try,end");
		}
		catch (NullPointerException e)
		{
			// Reached when the buffer, list or view is null. No adapter is set in that case, so
			// the ListView shows no rows.
			Log.d("MyLog","ReportShow01Activity,catch,start");
			// Prints the stack trace to standard error, and the activity stays open.
			e.printStackTrace();
			Log.d("MyLog","ReportShow01Activity,catch,end");
		}
	}
	
	//在Activity第一次被创建的时候调用
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// super.onCreate must run before any window or content setup in this method.
		super.onCreate(savedInstanceState);
		Log.d("MyLog","ReportShow01Activity,onCreate");

		// Android requires requestWindowFeature to be called before setContentView, and
		// setFeatureInt for the custom title to be called after it. Moving either call breaks the
		// custom title setup.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);// 设置成自己的标题样式
				setContentView(R.layout.report_show_01_activity);
				getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,R.layout.report_show_01_action_bar);

		// 将activity加入MyApplication
		MyApplication.getInstance().addActivity(this);
		
		// Created here, before the first onResume, because onResume and onPause call it without
		// checking for null.
		lifecycleHelper = new ActivityLifecycleHelper(this);
		
		// titleButton is used in onStart, which runs after onCreate, so it has been assigned by
		// then.
		titleButton = (Button) findViewById(R.id.btn_title);
		// Must be found before loadReportData, which sets the adapter on this view.
		reportListView = (ListView) findViewById(R.id.lv_report_show_01_all);
		// Created before loading because the parser adds rows to this list, and the adapter later
		// casts it to ArrayList.
		reportItems = new ArrayList();

		//Report数据加载
		loadReportData();
	   
	}
	

	//在Activity销毁之前被调用
	@Override
	protected void onDestroy() {
		// Only logs. Views, the list and the helper are released along with the activity.
		super.onDestroy();
		Log.d("MyLog","ReportShow01Activity,onDestroy");
	}

	/**
	 * Calls neither super nor setIntent and does not reparse. A new intent delivered to a running
	 * instance leaves the rows unchanged, and getIntent still returns the original intent.
	 */
	@Override
	protected void onNewIntent(Intent intent) {

		Log.d("MyLog","ReportShow01Activity,onNewIntent");
	}

	//当前的Activity将要进入后台运行，可以将一些保存数据的操作放在这里
	@Override
	protected void onPause() {
		// Runs the framework pause before the helper is paused.
		super.onPause();
		Log.d("MyLog","ReportShow01Activity,onPause");
		// Paired with the resume call in onResume, so the helper is told about every switch
		// between foreground and background.
		lifecycleHelper.pause();
	}

	//Activity从停止状态重新启动时调用
	@Override
	protected void onRestart() {
		// Only logs. The report is not reloaded when the activity comes back from being stopped.
		super.onRestart();
		Log.d("MyLog","ReportShow01Activity,onRestart");
	}

	//当这个Activity进入“前台”、开始与用户交互的时候被调用
	@Override
	protected void onResume() {
		// Runs the framework resume before the helper is resumed.
		super.onResume();
		Log.d("MyLog","ReportShow01Activity,onResume");
		// Relies on lifecycleHelper created in onCreate, which always runs before the first
		// onResume.
		lifecycleHelper.resume();
	}

	// Activity正在被启动，即将开始运行
	@Override
	protected void onStart() {
		// Runs on the first start and on every restart, so the two calls below repeat each time
		// the activity becomes visible again.
		super.onStart();
		Log.d("MyLog","ReportShow01Activity,onStart");

		// Called on every start with this activity as the argument.
		CrashReporter.getInstance().register(this);

		// A new listener object replaces the previous one on each start, so the button holds a
		// single listener bound to this activity.
		titleButton.setOnClickListener(new ReportShow01BackListener(ReportShow01Activity.this));
	}

	// Activity完全不可见的时候调用，可能被销毁
	@Override
	protected void onStop() {
		// Only logs. No state is saved here, and the parsed rows stay in memory while the activity
		// is stopped.
		super.onStop();
		Log.d("MyLog","ReportShow01Activity,onStop");
	}
	

}
