/*
 * Shows a license agreement on first launch, when the NineItem table is empty; otherwise it loads
 * stored device settings into the shared paper-size flags and, once the NFC check passes, forwards
 * to ActivityCopyPrepare. onCreate creates the shared ItemDatabase, tone generator and dialog
 * helper, then picks one of two paths from the item count: build the scrolling license text and
 * wire the agree and disagree listeners, or load the settings flags and reload the cached data.
 * onStart requests storage permission and registers the crash reporter. onResume then runs
 * checkNfcState, which keeps the body hidden behind an NFC dialog, forwards to copy prepare, or
 * reveals the agreement. ActivityUtils.sqlDataStore must be set in onCreate before onResume reads
 * it, and the settings field is created lazily and shared by applyDefaultSettings and
 * loadSettingFlags.
 */
package my.company.name.mui2gen.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.nfc.NfcAdapter;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.InputStream;

import my.company.name.mui2gen.R;
import my.company.name.mui2gen.nfc.ActivityLifecycleHelper;
import my.company.name.mui2gen.dialog2.DeviceSettings;
import my.company.name.mui2gen.dialog.DialogHelper;
import my.company.name.mui2gen.log.CrashReporter;
import my.company.name.mui2gen.database.ItemDatabase;

/**
 * @brief 使用者授權協議畫面；資料庫已有資料時直接前往複製準備步驟
 */
public class ActivityEula extends Activity {
	//-----------------------------------------------------------------------
	TextView eulaTextView;
	Button disagreeButton;
	Button agreeButton;
	RelativeLayout eulaBodyLayout;
	LinearLayout eulaContentLayout;
	private ActivityLifecycleHelper lifecycleHelper;
	/**
	 * Created on first use by ensureSettings, so applyDefaultSettings and loadSettingFlags write
	 * and read the same DeviceSettings instance.
	 */
	private DeviceSettings settings;
	//-----------------------------------------------------------------------
	private String readRawText(int id)
	{
		// Stays empty if opening, reading or decoding throws; the exception goes to CrashReporter
		// rather than up to the caller, so the license view would then show blank text.
		String result = "";
		try
		{
			InputStream in = this.getResources().openRawResource(
					id);
			// The buffer is sized from available() and filled by a single read, then decoded as
			// UTF-8.
			int length = in.available();
			byte[] buffer = new byte[length];
			in.read(buffer);
			result = org.apache.http.util.EncodingUtils.getString(buffer,
					"UTF-8");
			in.close();
		}
		catch (Exception e)
		{
			CrashReporter.getInstance().handleException(Thread.currentThread(), e);
		}
		return result;
	}
	//-----------------------------------------------------------------------
	private void checkNfcState() {
		// Hidden first so that both dialog branches leave the body invisible; only the branch with
		// NFC enabled and an empty table shows it again.
		eulaBodyLayout.setVisibility(View.INVISIBLE);
		NfcAdapter nfcAdapter = NfcAdapter.getDefaultAdapter(this);
		if (nfcAdapter == null) {
			DialogHelper.showNfcNotSupport(this); //-- 裝置沒有 NFC 功能 --//
		} else if (!nfcAdapter.isEnabled()) {
			DialogHelper.showNfcSwitchDisabled(this); //-- NFC 功能尚未開啟 --//
		} else {
            // Recounted on each resume instead of reusing the count from onCreate, so a change to
            // the table since onCreate is picked up here.
            int count = ActivityUtils.sqlDataStore.getItemCount(" NineItem ");
			if(count != 0){//DB資料已Copy完成
				Log.e("ActEula", "MARK_POINT2");

				//先前往Copy Prepare步驟
				Intent copyIntent = new Intent(this,
						ActivityCopyPrepare.class);
				startActivity(copyIntent);
				// Finishing removes the agreement screen from the back stack, so Back from copy
				// prepare does not return here.
				finish();
            } else {//DB資料尚未包入DB
                eulaBodyLayout.setVisibility(View.VISIBLE);
            }
		}
	}
	//-----------------------------------------------------------------------	
	private void ensureSettings(Context context)
	{
	    // Lazy creation, so whichever of applyDefaultSettings or loadSettingFlags runs first
	    // builds the instance.
	    if (settings == null)
	        settings = new DeviceSettings(context);
	}
	//-----------------------------------------------------------------------
	/**
	 * @fn ActivityEula::applyDefaultSettings(Context)
	 * @brief 套用預設的紙張旗標與裝置設定
	 */
    final void applyDefaultSettings(Context context)
    {
        // Indices 0 to 13 are on and 14 to 16 are off. With paper class 4, loadSettingFlags takes
        // its final branch, and the media codes set below rebuild exactly this array: A4 gives 0
        // and 1, 8p5x11 gives 12 and 13, and 14 to 16 are forced false.
        ActivityUtils.paperSizeEnabled[0] = true;
        ActivityUtils.paperSizeEnabled[1] = true;
        ActivityUtils.paperSizeEnabled[2] = true;
        ActivityUtils.paperSizeEnabled[3] = true;
        ActivityUtils.paperSizeEnabled[4] = true;
        ActivityUtils.paperSizeEnabled[5] = true;
        ActivityUtils.paperSizeEnabled[6] = true;
        ActivityUtils.paperSizeEnabled[7] = true;
        ActivityUtils.paperSizeEnabled[8] = true;
        ActivityUtils.paperSizeEnabled[9] = true;
        ActivityUtils.paperSizeEnabled[10] = true;
        ActivityUtils.paperSizeEnabled[11] = true;
        ActivityUtils.paperSizeEnabled[12] = true;
        ActivityUtils.paperSizeEnabled[13] = true;
        ActivityUtils.paperSizeEnabled[14] = false;
        ActivityUtils.paperSizeEnabled[15] = false;
        ActivityUtils.paperSizeEnabled[16] = false;

		ensureSettings(context);
		// Class 4 is none of 2, 3 or 5, so loadSettingFlags later maps these settings through its
		// default branch.
		settings.setPaperClass(4);
		settings.setMediaCodeA4Exist(true);
		settings.setMediaCodeA3Exist(true);
		settings.setMediaCodeB4Exist(true);
		settings.setMediaCodeB5Exist(true);
		settings.setMediaCodeA5Exist(true);
		settings.setMediaCode8KaiExist(true);
		settings.setMediaCode16KaiExist(true);
        settings.setMediaCode11x17Exist(true);
        settings.setMediaCode8p5x14Exist(true);
        settings.setMediaCode8p5x13Exist(true);
        settings.setMediaCode8p5x11Exist(true);
        settings.setMediaCode8p5x13p4Exist(false);
        settings.setMediaCode7p25x10p5Exist(false);
        settings.setMediaCode5p5x8p5Exist(false);
		settings.setInstallDADF(true);
		settings.setInstallSTM(true);
		settings.setInstall2TM(false);
		settings.setInstallDUPLEX(true);
		settings.setTonerSaverExist(Boolean.valueOf(true));
    }
	//-----------------------------------------------------------------------	
	private void loadSettingFlags(Context context)
	{
	    ensureSettings(context);
	    // The paper class selects which of the four mappings below fills the flags.
	    int paperClass = settings.getPaperClass();
        // Every branch below writes indices 0 through 16. Any entries past index 16, if the array
        // has them, keep this true value.
        for(int i = 0; i < ActivityUtils.paperSizeEnabled.length; ++i)
            ActivityUtils.paperSizeEnabled[i] = true;
        // Class 2 forces the B and Kai sizes (3 to 8) and index 14 off. One setting drives two
        // entries in two places: A4 sets both 0 and 1, and 8p5x11 sets both 12 and 13.
        if(paperClass == 2) {
            ActivityUtils.paperSizeEnabled[0] = settings.isMediaCodeA4Exist();
            ActivityUtils.paperSizeEnabled[1] = settings.isMediaCodeA4Exist();
            ActivityUtils.paperSizeEnabled[2] = settings.isMediaCodeA3Exist();
            ActivityUtils.paperSizeEnabled[3] = false;
            ActivityUtils.paperSizeEnabled[4] = false;
            ActivityUtils.paperSizeEnabled[5] = false;
            ActivityUtils.paperSizeEnabled[6] = false;
            ActivityUtils.paperSizeEnabled[7] = false;
            ActivityUtils.paperSizeEnabled[8] = false;
            ActivityUtils.paperSizeEnabled[9] = settings.isMediaCode11x17Exist();
            ActivityUtils.paperSizeEnabled[10] = settings.isMediaCode8p5x14Exist();
            ActivityUtils.paperSizeEnabled[11] = settings.isMediaCode8p5x13Exist();
            ActivityUtils.paperSizeEnabled[12] = settings.isMediaCode8p5x11Exist();
            ActivityUtils.paperSizeEnabled[13] = settings.isMediaCode8p5x11Exist();
            ActivityUtils.paperSizeEnabled[14] = false;
            ActivityUtils.paperSizeEnabled[15] = settings.isMediaCode7p25x10p5Exist();
            ActivityUtils.paperSizeEnabled[16] = settings.isMediaCode5p5x8p5Exist();
        }else if(paperClass == 3) {
            ActivityUtils.paperSizeEnabled[0] = settings.isMediaCodeA4Exist();
            ActivityUtils.paperSizeEnabled[1] = settings.isMediaCodeA4Exist();
            ActivityUtils.paperSizeEnabled[2] = settings.isMediaCodeA3Exist();
            ActivityUtils.paperSizeEnabled[3] = settings.isMediaCodeB4Exist();
            ActivityUtils.paperSizeEnabled[4] = settings.isMediaCodeB5Exist();
            ActivityUtils.paperSizeEnabled[5] = settings.isMediaCodeB5Exist();
            ActivityUtils.paperSizeEnabled[6] = settings.isMediaCodeA5Exist();
            ActivityUtils.paperSizeEnabled[7] = false;
            ActivityUtils.paperSizeEnabled[8] = false;
            ActivityUtils.paperSizeEnabled[9] = settings.isMediaCode11x17Exist();
            ActivityUtils.paperSizeEnabled[10] = settings.isMediaCode8p5x14Exist();
            ActivityUtils.paperSizeEnabled[11] = settings.isMediaCode8p5x13Exist();
            ActivityUtils.paperSizeEnabled[12] = settings.isMediaCode8p5x11Exist();
            ActivityUtils.paperSizeEnabled[13] = settings.isMediaCode8p5x11Exist();
            ActivityUtils.paperSizeEnabled[14] = false;
            ActivityUtils.paperSizeEnabled[15] = false;
            ActivityUtils.paperSizeEnabled[16] = false;
        }else if(paperClass == 5) {
            ActivityUtils.paperSizeEnabled[0] = settings.isMediaCodeA4Exist();
            ActivityUtils.paperSizeEnabled[1] = settings.isMediaCodeA4Exist();
            ActivityUtils.paperSizeEnabled[2] = settings.isMediaCodeA3Exist();
            ActivityUtils.paperSizeEnabled[3] = false;
            ActivityUtils.paperSizeEnabled[4] = false;
            ActivityUtils.paperSizeEnabled[5] = false;
            ActivityUtils.paperSizeEnabled[6] = false;
            ActivityUtils.paperSizeEnabled[7] = false;
            ActivityUtils.paperSizeEnabled[8] = false;
            ActivityUtils.paperSizeEnabled[9] = settings.isMediaCode11x17Exist();
            ActivityUtils.paperSizeEnabled[10] = settings.isMediaCode8p5x14Exist();
            ActivityUtils.paperSizeEnabled[11] = false;
            ActivityUtils.paperSizeEnabled[12] = settings.isMediaCode8p5x11Exist();
            ActivityUtils.paperSizeEnabled[13] = settings.isMediaCode8p5x11Exist();
            ActivityUtils.paperSizeEnabled[14] = settings.isMediaCode8p5x13p4Exist();
            ActivityUtils.paperSizeEnabled[15] = settings.isMediaCode7p25x10p5Exist();
            ActivityUtils.paperSizeEnabled[16] = settings.isMediaCode5p5x8p5Exist();
        }else{
            ActivityUtils.paperSizeEnabled[0] = settings.isMediaCodeA4Exist();
            ActivityUtils.paperSizeEnabled[1] = settings.isMediaCodeA4Exist();
            ActivityUtils.paperSizeEnabled[2] = settings.isMediaCodeA3Exist();
            ActivityUtils.paperSizeEnabled[3] = settings.isMediaCodeB4Exist();
            ActivityUtils.paperSizeEnabled[4] = settings.isMediaCodeB5Exist();
            ActivityUtils.paperSizeEnabled[5] = settings.isMediaCodeB5Exist();
            ActivityUtils.paperSizeEnabled[6] = settings.isMediaCodeA5Exist();
            ActivityUtils.paperSizeEnabled[7] = settings.isMediaCode8KaiExist();
            ActivityUtils.paperSizeEnabled[8] = settings.isMediaCode16KaiExist();
            ActivityUtils.paperSizeEnabled[9] = settings.isMediaCode11x17Exist();
            ActivityUtils.paperSizeEnabled[10] = settings.isMediaCode8p5x14Exist();
            ActivityUtils.paperSizeEnabled[11] = settings.isMediaCode8p5x13Exist();
            ActivityUtils.paperSizeEnabled[12] = settings.isMediaCode8p5x11Exist();
            ActivityUtils.paperSizeEnabled[13] = settings.isMediaCode8p5x11Exist();
            ActivityUtils.paperSizeEnabled[14] = false;
            ActivityUtils.paperSizeEnabled[15] = false;
            ActivityUtils.paperSizeEnabled[16] = false;
        }
	} //end loadSettingFlags()
	//-----------------------------------------------------------------------
	/**
	 * @fn ActivityEula::onCreate(Bundle)
	 * @brief 初始設定
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.e("ActEula", "+onCreate+");
		// Android needs requestWindowFeature before setContentView. The custom title layout is
		// applied after the content view is set.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		if(DialogHelper.darkMode)
			setContentView(R.layout.v2_activity_eula);
		else
			setContentView(R.layout.activity_eula);

		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.ab_eula);

		MyApplication.getInstance().addActivity(this);
		lifecycleHelper = new ActivityLifecycleHelper(this);

		// Assigned here because checkNfcState in onResume reads it, and onResume always runs after
		// onCreate.
		ActivityUtils.sqlDataStore = new ItemDatabase(getApplicationContext());
		// The hint tone plays at maximum volume when nfcHintTonePlay is set, and at minimum volume
		// otherwise.
		ActivityUtils.toneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, ActivityUtils.nfcHintTonePlay ? ToneGenerator.MAX_VOLUME : ToneGenerator.MIN_VOLUME);
		DialogHelper.initialize(this); 
		eulaBodyLayout = (RelativeLayout) findViewById(R.id.rl_eula_body);
		eulaBodyLayout.setVisibility(View.INVISIBLE); //-- 待 NFC 檢查後再顯示 --//

        // A zero count selects the first-launch agreement path; any other count takes the path
        // that loads the stored data.
        int count = ActivityUtils.sqlDataStore.getItemCount(" NineItem ");
		if(count == 0){//DB資料尚未包入DB
			Log.e("ActEula", "NineItemDB=0");
			eulaContentLayout = (LinearLayout) findViewById(R.id.eula_content);
			// Wrapping the text view in a ScrollView lets a long license scroll inside
			// eula_content while the buttons stay in place.
			ScrollView scrollView = new ScrollView(this);
			eulaTextView = new TextView(this);
			eulaTextView.setPadding(10, 10, 10, 10);
			eulaTextView.setTextSize(18);
			scrollView.addView(eulaTextView);
			eulaTextView.setTextColor(Color.WHITE);

			eulaTextView.setText(readRawText(R.raw.license));
			eulaContentLayout.addView(scrollView);

			disagreeButton = (Button) findViewById(R.id.btnDisagree);
			// Both listeners receive this activity, so they can act on it when the user chooses.
			disagreeButton.setOnClickListener(new EulaDeclineListener(this));

			agreeButton = (Button) findViewById(R.id.btnAgree);
			agreeButton.setOnClickListener(new EulaAcceptListener(this));
		} else {//DB資料已Copy完成
			// The flags are computed from the stored settings first, then preferences and SQL data
			// are reloaded, and only then is the data marked as loaded.
			loadSettingFlags(this);
			ActivityUtils.reloadPrefs(this);
			ActivityUtils.reloadSql(this);
			ActivityUtils.markDataLoaded();
		}
	}
	//-----------------------------------------------------------------------
	@Override
	protected void onDestroy() {
		super.onDestroy();
		Log.e("ActEula", "-onDestroy-");
	}
	//-----------------------------------------------------------------------
	@Override
	protected void onNewIntent(Intent intent) {
		// The new intent is only logged. setIntent is not called, so getIntent keeps returning the
		// intent that launched the activity.
		Log.i("ActEula", "onNewIntent.");
	}
	//-----------------------------------------------------------------------
	/**
	 * @fn ActivityEula::onPause()
	 * @brief 畫面暫停時暫停生命週期助手並關閉對話框
	 */
	@Override
	protected void onPause() {
		super.onPause();
		// lifecycleHelper is created in onCreate, so it exists by the first pause; pause here
		// pairs with resume in onResume.
		lifecycleHelper.pause();
		Log.e("ActEula", "-onPause---");
		// Any shared dialog is dismissed when leaving the foreground, and its shown state is
		// logged as false.
		ActivityUtils.dialog.dismiss();
		DialogHelper.logDialogState(Boolean.valueOf(false));
	}
	//-----------------------------------------------------------------------	
	/**
	 * @fn ActivityEula::onRequestPermissionsResult(int, String[], int[])
	 * @brief 處理申請權限結果
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// Only the first result is examined, because requestStoragePermission asks for a single
		// permission. The request code is not compared.
		if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
			//用户允许该权限，0表示允许，-1表示拒绝 PERMISSION_GRANTED = 0， PERMISSION_DENIED = -1
			Log.e("ActEula", "onRequestPermissionsResult-1");
		} else {
			//用户不允许该权限
			Log.e("ActEula", "onRequestPermissionsResult-2");
		}
	}
	//-----------------------------------------------------------------------
	@Override
	protected void onRestart() {
		super.onRestart();
		Log.e("ActEula", "-onRestart+");
	}
	//-----------------------------------------------------------------------
	@Override
	protected void onResume() {
		super.onResume();
		// checkNfcState runs on each resume, so an NFC change made while the activity was paused
		// is evaluated again.
		lifecycleHelper.resume();
		Log.e("ActEula", "+onResume+++");
		checkNfcState();
	}
	//-----------------------------------------------------------------------
	@Override
	protected void onStart() {
		super.onStart();
		Log.e("ActEula", "+onStart++");
		// Runs on every start. When the permission is already held nothing is requested; otherwise
		// the answer arrives in onRequestPermissionsResult.
		requestStoragePermission();
		CrashReporter.getInstance().register(this);
	}
	//-----------------------------------------------------------------------
	@Override
	protected void onStop() {
		super.onStop();
		Log.e("ActEula", "-onStop--");
	}
	//-----------------------------------------------------------------------
	/**
	 * @fn ActivityEula::requestStoragePermission()
	 * @brief 申請檔案存取權限
	 */
	private void requestStoragePermission() {
		if (isPermissionGranted(this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
			Log.e("ActEula", "checkPermission-1");
		} else {
			Log.e("ActEula", "checkPermission-2");
			// isPermissionGranted returns false only inside its API 23 branch. That means
			// requestPermissions, which exists from API 23, is reached only on those devices.
			requestPermissions(new String[] { "android.permission.WRITE_EXTERNAL_STORAGE" }, 2);
		}
	}
    //-----------------------------------------------------------------------
	/**
	 * @fn ActivityEula::isPermissionGranted(Context, String)
	 * @brief 檢查權限是否已授予
	 */
	private boolean isPermissionGranted(Context mainContent, String permission) {
		Log.e("ActEula", "selfPermissionGranted");
		boolean grant = false;
	  
		//获取应用程序的 targetSdkVersion
		int targetSdkVersion = 0;
		try {
			// If the package lookup fails, targetSdkVersion stays 0. On API 23 and above that
			// routes the check to the checkPermission branch.
			targetSdkVersion = mainContent.getPackageManager().getPackageInfo(mainContent.getPackageName(), 0).applicationInfo.targetSdkVersion;
			Log.e("ActEula", "selfPermissionGranted targetSdkVersion=" + targetSdkVersion);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		//1. 判断当前版本是否不低于23
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
			// For apps targeting API 23 or later, checkSelfPermission reports the runtime grant.
			// Otherwise checkPermission is asked for this process's pid and uid.
			if (targetSdkVersion >= Build.VERSION_CODES.M) {
				//判断当前权限是否已经授权
				if (mainContent.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
					//已经授权
					grant = true;
				} else {
					//未授权
					grant = false;
				}
			} else {
				if (mainContent.checkPermission(permission, Process.myPid(), Process.myUid()) != PackageManager.PERMISSION_GRANTED) {
					//5. 没有授权
					grant = false;
				} else {
					//6. 已经授权
					grant = true;
				}
			}
			Log.e("ActEula", "selfPermissionGranted permission:"+ permission +" grant:"+ grant);
		} else {
			//2. 在6.0之前，默认授权
			grant = true;
		}
		// Before API 23, permissions are granted at install, so grant is true without any check.
		return grant;
	} //end of isPermissionGranted()
}
