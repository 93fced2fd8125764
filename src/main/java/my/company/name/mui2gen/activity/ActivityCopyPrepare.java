/*
 * Shows the copy preparation screen: a horizontal strip of saved copy presets, the settings of the
 * selected preset, and the controls that start a copy. All job data lives in static fields of
 * ActivityUtils: qcParameterTable holds one row per preset, qcReadyIndex picks the row in use, and
 * qcNames holds the labels. onCreate finds the views and wires the strip. onStart rebuilds the
 * strip from the table and calls refreshCopyInfo. onPause saves the focus position that the next
 * onStart restores. Starting a copy runs device checks, copies the selected row into
 * ActivityUtils.defaultMixedValues, encodes it with copyFrame into a 33-byte command and hands
 * that to ActivityNfcTouchToCopy.
 */
package my.company.name.mui2gen.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;

import my.company.name.mui2gen.R;
import my.company.name.mui2gen.dialog2.DeviceSettings;
import my.company.name.mui2gen.dialog.CopyJobSettings;
import my.company.name.mui2gen.dialog.AccountMode;
import my.company.name.mui2gen.dialog.AccountId;
import my.company.name.mui2gen.dialog.DensityLevel;
import my.company.name.mui2gen.dialog.DialogHelper;
import my.company.name.mui2gen.dialog.FeedMode;
import my.company.name.mui2gen.dialog.MagnificationLevel;
import my.company.name.mui2gen.dialog.MediaSize;
import my.company.name.mui2gen.dialog.MultipleUpMode;
import my.company.name.mui2gen.dialog.OriginalType;
import my.company.name.mui2gen.dialog.PaperSizeClass;
import my.company.name.mui2gen.dialog.PrintScheduleMode;
import my.company.name.mui2gen.dialog.TrayType;
import my.company.name.mui2gen.log.CrashReporter;
import my.company.name.mui2gen.nfc.ActivityLifecycleHelper;

/**
 * Listener objects throughout the class are built with this activity as their argument. The job
 * state they and the activity work on sits in static fields of ActivityUtils, not in this
 * instance, so it outlives any single activity object.
 */
public class ActivityCopyPrepare extends Activity {
	MyHorizontalScrollView scrollView;
	ImageView sortImage;
	TextView zoomRatioText,trayText,supplySizeText,largeImageName;
	Button qtyButton,userButton;
	MyImageButton deleteButton;
	ImageButton frontPageButton,nextPageButton;
	/**
	 * Name that showDeleteFavouriteDialog displays as it stands, so it has to be assigned before
	 * that dialog opens.
	 */
	String deleteItemName;
	private ImageView contentImage;


	/**
	 * The preset names, initial counts, preset icons and job icons are parallel five-entry lists:
	 * entry i of each describes the same thumbnail. All four are handed to ThumbnailAdapter in
	 * onCreate.
	 */
	List presetNames = new ArrayList<>(Arrays.asList("Preset01", "Preset02", "Preset03", "Preset04","Preset05"));

	private List initialCounts = new ArrayList(Arrays.asList(1,1,1,1,1));
	private List presetIcons = new ArrayList(Arrays.asList(R.mipmap.preset_favor_history_simp_1up,
			R.mipmap.preset_favor_history_a3_to_a4_copy_simp,
			R.mipmap.preset_favor_history_a4_to_a3_copy_simp,
			R.mipmap.preset_favor_history_dup_2up,
			R.mipmap.preset_favor_history_id_copy));
	private List jobIcons = new ArrayList(Arrays.asList(R.mipmap.job_prepare_simp_1up,
			R.mipmap.job_prepare_simp_1up_narrow,
			R.mipmap.job_prepare_simp_1up_expand,
			R.mipmap.job_prepare_dup_2up,
			R.mipmap.job_prepare_id_copy));


	private int focusIndex = 0;
	/**
	 * Set when the overflow popup is shown. fnPopupWindowCopyPrepare tests it before popupWindow,
	 * so the first call never touches a popupWindow that is still null.
	 */
	private boolean popupShowing = false;
	/**
	 * Created on first use by initDeviceSettings, then reused by every availability check.
	 */
	private DeviceSettings deviceSettings;

	/**
	 * Shadow view whose colour onStart sets on each start.
	 */
	private MyDropShadow1View dropShadowView;

	/**
	 * A new PopupWindow is created on each opening of the overflow menu. The field stays null
	 * until the first opening.
	 */
	PopupWindow popupWindow;
	private ThumbnailAdapter thumbnailAdapter;
	private ActivityLifecycleHelper lifecycleHelper;


	/**
	 * Redraws the summary of the row at qcReadyIndex: sort icon, zoom text, tray, supply size,
	 * quantity and job icon, then the name with a count of changed settings. Columns 1 to 11 of a
	 * row hold the current settings and columns 16 to 26 the defaults of the same settings in the
	 * same order, so column n is compared with column n+15. Column 0 holds a mode value that
	 * decides which settings take part in the count.
	 */
	final void refreshCopyInfo() {

		// These arrays are indexed directly with table values below. Columns 7 (when not custom),
		// 9 and 10 must stay within the array lengths, or the lookup throws
		// ArrayIndexOutOfBoundsException.
		String[] zoomRatingArray = getResources().getStringArray(R.array.arrayTagZoomRating);
		String[] trayArray = getResources().getStringArray(R.array.arrayTagSelectTray);
		String[] supplySizeArray = getResources().getStringArray(R.array.arrayTagSupplySize);

		// Column 4 holds the print schedule. Only the uncollate ordinal shows the unsorted icon;
		// any other value shows the sorted one.
		if(ActivityUtils.qcParameterTable[ActivityUtils.qcReadyIndex][4] ==  PrintScheduleMode.PRINT_SCHEDULE_UNCOLLATE.ordinal()){
			sortImage.setImageResource(R.mipmap.job_prepare_unsort);
		}else{
			sortImage.setImageResource(R.mipmap.job_prepare_sort);
		}

		// For the custom magnification, column 11 holds the ratio itself, so a value of 141 is
		// shown as "141%" instead of being looked up in the zoom array.
		if(ActivityUtils.qcParameterTable[ActivityUtils.qcReadyIndex][7] == MagnificationLevel.MAGNIFICATION_CUSTOM.ordinal()){
			String tmpStrZoomRating = ActivityUtils.qcParameterTable[ActivityUtils.qcReadyIndex][11]+"%";
			zoomRatioText.setText(tmpStrZoomRating);
		}else{
			zoomRatioText.setText(zoomRatingArray[ActivityUtils.qcParameterTable[ActivityUtils.qcReadyIndex][7]]);
		}

		// Tray text comes from column 9 and supply size text from column 10.
		trayText.setText(trayArray[ActivityUtils.qcParameterTable[ActivityUtils.qcReadyIndex][9]]);
		supplySizeText.setText(supplySizeArray[ActivityUtils.qcParameterTable[ActivityUtils.qcReadyIndex][10]]);

		String tmpStrCopyingQty = Integer.toString(ActivityUtils.qcParameterTable[ActivityUtils.qcReadyIndex][1]);
		qtyButton.setText(tmpStrCopyingQty);

		// Column 13 is an index into ActivityUtils.jobPrepareIcons, the same index onStart uses
		// for each strip item's job icon.
		contentImage.setImageResource(ActivityUtils.jobPrepareIcons[ActivityUtils.qcParameterTable[ActivityUtils.qcReadyIndex][13]]);

		// Count the settings that differ from the preset's defaults
		int diff = 0;
		// The quantity in column 1 counts whenever it differs from column 16, whatever the mode.
		if (ActivityUtils.qcParameterTable[ActivityUtils.qcReadyIndex][1] != ActivityUtils.qcParameterTable[ActivityUtils.qcReadyIndex][16]) {
			diff++;
		}

		// Column 2 counts only in modes 1 to 4. In mode 5, or with any other mode value, it is not
		// compared.
		if ((ActivityUtils.qcParameterTable[ActivityUtils.qcReadyIndex][0] == 1
                || ActivityUtils.qcParameterTable[ActivityUtils.qcReadyIndex][0] == 2
                || ActivityUtils.qcParameterTable[ActivityUtils.qcReadyIndex][0] == 3
                || ActivityUtils.qcParameterTable[ActivityUtils.qcReadyIndex][0] == 4)) {
			if (ActivityUtils.qcParameterTable[ActivityUtils.qcReadyIndex][2] != ActivityUtils.qcParameterTable[ActivityUtils.qcReadyIndex][17]) {
				diff++;
			}
		}
		// Column 3 counts only in modes 1 and 4.
		if (ActivityUtils.qcParameterTable[ActivityUtils.qcReadyIndex][0] == 1
                || ActivityUtils.qcParameterTable[ActivityUtils.qcReadyIndex][0] == 4) {
			if (ActivityUtils.qcParameterTable[ActivityUtils.qcReadyIndex][3] != ActivityUtils.qcParameterTable[ActivityUtils.qcReadyIndex][18]) {
				diff++;
			}
		}
		// Column 4, the print schedule, counts in modes 1 to 4, like column 2.
		if ((ActivityUtils.qcParameterTable[ActivityUtils.qcReadyIndex][0] == 1 
				|| ActivityUtils.qcParameterTable[ActivityUtils.qcReadyIndex][0] == 2
				|| ActivityUtils.qcParameterTable[ActivityUtils.qcReadyIndex][0] == 3
				|| ActivityUtils.qcParameterTable[ActivityUtils.qcReadyIndex][0] == 4)) {
			if (ActivityUtils.qcParameterTable[ActivityUtils.qcReadyIndex][4] != ActivityUtils.qcParameterTable[ActivityUtils.qcReadyIndex][19]) {
				diff++;
			}
		}
		// Columns 5 and 6 count in every mode.
		if (ActivityUtils.qcParameterTable[ActivityUtils.qcReadyIndex][5] != ActivityUtils.qcParameterTable[ActivityUtils.qcReadyIndex][20]) {
			diff++;
		}
		if (ActivityUtils.qcParameterTable[ActivityUtils.qcReadyIndex][6] != ActivityUtils.qcParameterTable[ActivityUtils.qcReadyIndex][21]) {
			diff++;
		}
		// Magnification counts only in mode 1, and at most once. A changed column 7 adds one. Only
		// when column 7 matches its default is the custom ratio in column 11 compared with column
		// 26. Example: equal column 7 with ratio 141 against default 100 adds one; a changed
		// column 7 together with a changed ratio still adds only one.
		if (ActivityUtils.qcParameterTable[ActivityUtils.qcReadyIndex][0] == 1) {
			if (ActivityUtils.qcParameterTable[ActivityUtils.qcReadyIndex][7] != ActivityUtils.qcParameterTable[ActivityUtils.qcReadyIndex][22]) {
				diff++;
			} else {
				if (ActivityUtils.qcParameterTable[ActivityUtils.qcReadyIndex][11] != ActivityUtils.qcParameterTable[ActivityUtils.qcReadyIndex][26]) {
					diff++;
				}
			}
		}
		// Column 8 counts in modes 1, 4 and 5.
		if ((ActivityUtils.qcParameterTable[ActivityUtils.qcReadyIndex][0] == 1
            || ActivityUtils.qcParameterTable[ActivityUtils.qcReadyIndex][0] == 4
            || ActivityUtils.qcParameterTable[ActivityUtils.qcReadyIndex][0] == 5)) {
			if (ActivityUtils.qcParameterTable[ActivityUtils.qcReadyIndex][8] != ActivityUtils.qcParameterTable[ActivityUtils.qcReadyIndex][23]) {
				diff++;
			}
		}
		// Column 9, the tray, counts in every mode.
		if (ActivityUtils.qcParameterTable[ActivityUtils.qcReadyIndex][9] != ActivityUtils.qcParameterTable[ActivityUtils.qcReadyIndex][24]) {
			diff++;
		}
		// Column 10 counts in modes 1, 4 and 5, like column 8.
		if ((ActivityUtils.qcParameterTable[ActivityUtils.qcReadyIndex][0] == 1
            || ActivityUtils.qcParameterTable[ActivityUtils.qcReadyIndex][0] == 4 
            || ActivityUtils.qcParameterTable[ActivityUtils.qcReadyIndex][0] == 5)) {
			if (ActivityUtils.qcParameterTable[ActivityUtils.qcReadyIndex][10] != ActivityUtils.qcParameterTable[ActivityUtils.qcReadyIndex][25]) {
				diff++;
			}
		}

		// The count is appended in parentheses. A preset named N in mode 2 with a changed quantity
		// and a changed tray shows "N(2)". With no differences the bare name is shown.
		if (diff != 0) {
			String tmpStrQcNames = ActivityUtils.qcNames[ActivityUtils.qcReadyIndex]+"(" + Integer.toString(diff) + ")";
			largeImageName.setText(tmpStrQcNames);
		} else {
			largeImageName.setText(ActivityUtils.qcNames[ActivityUtils.qcReadyIndex]);

		}
	}

	/**
	 * Wires the strip's item click, scroll, drag, change-end and delete-end events and the two
	 * paging buttons to listener objects that receive this activity. It must run after onCreate
	 * has found every view and created thumbnailAdapter, since all of them are used here.
	 */
	private void bindListeners() {
		scrollView.setOnItemClickListener(new ItemClickListener(this));
		scrollView.setOnScrollChanged(new ScrollChangedListener(this));

		scrollView.setOnItemDragListener(new ItemDragListener(this));
		frontPageButton.setOnClickListener(new ResetFocusClickListener(this));
		nextPageButton.setOnClickListener(new FocusBarClickListener(this));
		scrollView.setOnChangeEndListener(new ChangeEndListener(this));
		scrollView.setOnDeletEndListener(new CopyPrepareDeleteEndListener(this));

		// The adapter is set before bindControls, which passes the strip references to the delete
		// and paging buttons and the large name label.
		scrollView.setAdapter(thumbnailAdapter);

		scrollView.bindControls(deleteButton,frontPageButton, nextPageButton,largeImageName);


	}

	/**
	 * Sets up the account button from ActivityUtils.appAccountInfo, compared against AccountType
	 * ordinals. No account hides the button but keeps its space (INVISIBLE, not GONE). Single and
	 * administrator show fixed strings. Any other value is used as a row of
	 * ActivityUtils.userTable, whose column 6 is cast to String and shown.
	 */
	private void bindAccountButton(){
		userButton = (Button) findViewById(R.id.btnUserCp);

		Log.e("ActCopyPrepare","varAppAccountMode="+ActivityUtils.appAccountMode);
		Log.e("ActCopyPrepare","varAppAccountInfo="+ActivityUtils.appAccountInfo);

		if(ActivityUtils.appAccountInfo == AccountType.NONE.ordinal()){
			userButton.setVisibility(View.INVISIBLE);
		}else if(ActivityUtils.appAccountInfo == AccountType.SINGLE.ordinal()){
			userButton.setVisibility(View.VISIBLE);
			userButton.setText(R.string.str_msg_single_user);
		}else if(ActivityUtils.appAccountInfo == AccountType.ADMIN.ordinal()){
			userButton.setVisibility(View.VISIBLE);
			userButton.setText(R.string.str_msg_administrator);
			// With the administrator value this screen is left at once: the admin menu is started
			// and this activity finished. Because this runs from onStart, the redirect happens on
			// every start while appAccountInfo holds that value.
			startActivity(new Intent(ActivityCopyPrepare.this,ActivityAdminMenu.class));
			ActivityCopyPrepare.this.finish();
		}else{
			userButton.setVisibility(View.VISIBLE);
			userButton.setText((String)ActivityUtils.userTable[ActivityUtils.appAccountInfo][6]);
		}
	}


	/**
	 * Sets up the views once per instance. Everything that depends on the shared job state is left
	 * to onStart, so it is redrawn on each return to the screen.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.e("ActCopyPrepare", "+onCreate+");

		// requestWindowFeature has to come before setContentView, and setFeatureInt for the custom
		// title after it, as Android requires for FEATURE_CUSTOM_TITLE.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.activity_copy_prepare);

		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.ab_cp);

		// Registers this activity with the application object, the same object whose exitApp
		// dispatchKeyEvent calls on the back key.
		MyApplication.getInstance().addActivity(this);

		// The helper is resumed in onResume and paused in onPause.
		lifecycleHelper = new ActivityLifecycleHelper(this);
		
		ActivityUtils.hintEnabled=true;

		Log.e("ActCopyPrepare", "flagCopyPrepareOnCreateM0(true):" + ActivityUtils.hintEnabled);

		sortImage =  (ImageView) findViewById(R.id.ivCurCpPagingSort);
		zoomRatioText = (TextView) findViewById(R.id.tvCurCpZoomRating);
		trayText = (TextView) findViewById(R.id.tvCurCpSelectTray);
		supplySizeText = (TextView) findViewById(R.id.tvCurCpSupplySize);
		largeImageName = (TextView) findViewById(R.id.tvCurCpLargeImageName);
		frontPageButton = (ImageButton) findViewById(R.id.front_page);
		nextPageButton = (ImageButton) findViewById(R.id.next_page);
		deleteButton = (MyImageButton) findViewById(R.id.deleteImgBn);
		contentImage = (ImageView) findViewById(R.id.id_content);

		// All views are looked up before the adapter is built and bindListeners runs, since
		// bindListeners uses every one of them.
		dropShadowView = (MyDropShadow1View) findViewById(R.id.id_DropShadow1View);
		
		scrollView = (MyHorizontalScrollView) findViewById(R.id.id_horizontalScrollView);
		// The adapter receives the four parallel five-entry lists declared above.
		thumbnailAdapter = new ThumbnailAdapter(this,presetIcons,presetNames,jobIcons,initialCounts);
		
		bindListeners();

	}

	/**
	 * Runs on every start, including returns from other screens. It refreshes the crash reporter,
	 * account button, strip and summary from the current ActivityUtils state.
	 */
	@Override
	protected void onStart() {
		super.onStart();
		Log.e("ActCopyPrepare", "+onStart++");


		CrashReporter.getInstance().register(this);

		// Called ahead of every ActivityUtils read below.
		ActivityUtils.loadOnce(ActivityCopyPrepare.this);

		// The after-sync handling runs only when the stored flag is true and
		// ActivityUtils.sessionFlag is false. A missing preference counts as false.
		if (ActivityUtils.afterSyncCheckPrefs.getBoolean("keyFlagAfterSyncCheck", false) && (!ActivityUtils.sessionFlag)) {
			DialogHelper.handleAfterSyncCheck(this);
		}
		// Re-evaluated on each start, so a change of account made on another screen shows up here
		// on return.
		bindAccountButton();
		((Button)findViewById(R.id.btnDiagCp)).setOnClickListener(new DiagListener(this));
		((Button)findViewById(R.id.btnMoreCp)).setOnClickListener(new CopyPrepareMenuClickListener(this));

	    
		// refreshCopyInfo writes to this button, so it is bound here, before the refreshCopyInfo
		// call further down.
		qtyButton = (Button) findViewById(R.id.btnCurCpCopyingQty);
		qtyButton.setOnClickListener(new CopyingQtyListener(this));
		
		
		// 0x42000000 is ARGB: black with alpha 0x42 out of 0xFF, roughly a quarter opaque.
		dropShadowView.setColor(0x42000000);

	    Log.e("ActCopyPrepare","Data.qcCurrentSum="+ActivityUtils.qcCurrentSum);
	    // Because onStart repeats on each return, the strip is emptied before the rows are added
	    // again.
	    scrollView.clearItems();
	    
		// favouriteCreated is one-shot. It is cleared here, so only the first start after a
		// favourite is created moves the focus to it.
		if(ActivityUtils.favouriteCreated){
			Log.e("ActCopyPrepare", "flagCreateFavourite(Yes):"+ActivityUtils.favouriteCreated);
			ActivityUtils.favouriteCreated=false;
			
			// Table rows run from 1 to qcCurrentSum while strip positions start at 0, so row r is
			// position r-1. Each item gets the row's quantity (column 1), job icon (column 13),
			// favourite icon (column 14) and name.
			for(int temp=1;temp<=ActivityUtils.qcCurrentSum;temp++){
				scrollView.addItem(ActivityUtils.qcParameterTable[temp][1], ActivityUtils.jobPrepareIcons[ActivityUtils.qcParameterTable[temp][13]], ActivityUtils.presetFavorIcons[ActivityUtils.qcParameterTable[temp][14]], ActivityUtils.qcNames[temp]);
			}	    		    	    	
	    	
	    	// A newly created favourite gets the focus
	    	ActivityUtils.qcReadyIndex=ActivityUtils.qcCurrentSum;
	    	// The newest favourite is the last row, qcCurrentSum. With 4 rows it becomes row 4 and
	    	// strip position 3.
	    	scrollView.setCurFocusPos(ActivityUtils.qcReadyIndex-1);
			scrollView.refreshItems();
	    	scrollView.scrollToPosition(ActivityUtils.qcReadyIndex-1); 
	    	
	    }else{
	    	Log.e("ActCopyPrepare", "flagCreateFavourite(No):"+ActivityUtils.favouriteCreated);
			// Without a new favourite, items are added without focus. The focus coordinate saved
			// by onPause is restored instead, and the strip scrolls to the ready row.
			for(int temp=1;temp<=ActivityUtils.qcCurrentSum;temp++){
				scrollView.addItemNoFocus(ActivityUtils.qcParameterTable[temp][1], ActivityUtils.jobPrepareIcons[ActivityUtils.qcParameterTable[temp][13]], ActivityUtils.presetFavorIcons[ActivityUtils.qcParameterTable[temp][14]], ActivityUtils.qcNames[temp]);
			} 
			
			// qcFocusScrollX is the focus coordinate saved in onPause. It puts the focus back where the
			// user left it.
			scrollView.restoreFocusX(ActivityUtils.qcFocusScrollX);
			scrollView.refreshItems();
			scrollView.scrollToPosition(ActivityUtils.qcReadyIndex-1); 
		}

		Log.e("ActCopyPrepare","Af_init_curCoodX="+scrollView.getCurFocusCoodX());
		
		// Drawn after the strip is filled, so the summary matches the row the strip shows as
		// ready.
		refreshCopyInfo();
	
		
		for(int index=1;index<=ActivityUtils.qcCurrentSum;index++){
			Log.e("ActCopyPrepare","arrayStrQcName["+index+"]="+ActivityUtils.qcNames[index]);
		}
					
		((Button)findViewById(R.id.btnEnterCps)).setOnClickListener(new EnterCpsListener(this));
		// The execute button text size is converted from 20 sp to pixels: scaledDensity times 20,
		// plus 0.5, then truncated. A scaledDensity of 2.0 gives 40 px, and 2.625 gives 53 px.
		MyImageButton executeButton = (MyImageButton) findViewById(R.id.myIbCopyExecute);
		executeButton.setText(getResources().getString(R.string.str_option_msg_copy));
		executeButton.setColor(Color.WHITE);
		float tmpFloatSp20=20;
		int tmpIntPx20Sp=(int)(getResources().getDisplayMetrics().scaledDensity * tmpFloatSp20 + 0.5f);
		executeButton.setTextSize(tmpIntPx20Sp);
		Log.e("ActCopyPrepare","setTextSize,20sp="+tmpIntPx20Sp+"px");
		// The dp-based value is only logged for comparison. The size applied to the button stays
		// the sp-based one.
		tmpIntPx20Sp=(int)(getResources().getDisplayMetrics().density * tmpFloatSp20 + 0.5f);
		Log.e("ActCopyPrepare","setTextSize,20dp="+tmpIntPx20Sp+"px");
		executeButton.setOnClickListener(new ExecuteListener(this));


	       
    }
	
	
	/**
	 * Sets the alpha of this activity's whole window. Android expects a value from 0.0 (fully
	 * transparent) to 1.0 (fully opaque).
	 */
	public void setWindowAlpha(float alpha) {
	    WindowManager.LayoutParams lp = getWindow().getAttributes();
	    lp.alpha = alpha;
	    getWindow().setAttributes(lp);
	}


	/**
	 * Writes one debug line under the tag MyLog, joining a caller tag, method name, line number,
	 * variable name and value. Every map and check method below logs its input and its result
	 * through it.
	 */
	private static void logDebug(String tag, String sMethod, int iLine, String variableName, String value) {
		Log.d("MyLog", tag+",#"+sMethod+"#,Line="+iLine+","+variableName+"="+value+".\n~\n");
	}


	/**
	 * Shows the wrong-quantity message as a full-screen dialog. Like the other dialogs here,
	 * DialogHelper.darkMode picks between the v2_ layout and the plain one, and back and outside
	 * touches cannot cancel it. Its size is set to MATCH_PARENT through the window attributes
	 * after show().
	 */
	public void showWrongQtyDialog() {

		Dialog dialog = new Dialog(ActivityCopyPrepare.this, R.style.dialog);
		View view = null;
		if (DialogHelper.darkMode) {
			view = LayoutInflater.from(ActivityCopyPrepare.this).inflate(R.layout.v2_dialog_at_cp_wrong_copying_qty, null);
		} else {
			view = LayoutInflater.from(ActivityCopyPrepare.this).inflate(R.layout.dialog_at_cp_wrong_copying_qty, null);
		}

		Button btnClose = (Button) view.findViewById(R.id.btnClose);

		// ConfirmActionClickListener is given the dialog along with this activity.
		btnClose.setOnClickListener(new ConfirmActionClickListener(this, dialog));

		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);
		dialog.setContentView(view);
		dialog.show();
		Window dialogWindow = dialog.getWindow();
		// Clearing the decor view's padding lets the dialog layout reach the window edges.
		dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
		WindowManager.LayoutParams p = dialogWindow.getAttributes();
		p.width = WindowManager.LayoutParams.MATCH_PARENT;
		p.height = WindowManager.LayoutParams.MATCH_PARENT;
		dialogWindow.setAttributes(p);

	}


	/**
	 * Shows the ID card placement guide. checkAndShowIdCardGuide opens it once its device checks
	 * pass, and IdCardOkListener receives the dialog for the OK button.
	 */
	public void showIdCardGuideDialog() {

		Dialog dialog = new Dialog(ActivityCopyPrepare.this, R.style.dialog);
		View view = null;
		if (DialogHelper.darkMode) {
			view = LayoutInflater.from(ActivityCopyPrepare.this).inflate(R.layout.v2_dialog_guide_copy_id_card_side1_put, null);
		} else {
			view = LayoutInflater.from(ActivityCopyPrepare.this).inflate(R.layout.dialog_guide_copy_id_card_side1_put, null);
		}


		Button okBtn = (Button) view.findViewById(R.id.btnOk);

		okBtn.setOnClickListener(new IdCardOkListener((this), dialog));

		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);
		dialog.setContentView(view);
		dialog.show();
		Window dialogWindow = dialog.getWindow();
		dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
		WindowManager.LayoutParams p = dialogWindow.getAttributes();
		p.width = WindowManager.LayoutParams.MATCH_PARENT;
		p.height = WindowManager.LayoutParams.MATCH_PARENT;

		dialogWindow.setAttributes(p);

	}


	/**
	 * Asks to confirm deletion of a favourite. The local TextView shadows the deleteItemName
	 * field, so the field is reached as ActivityCopyPrepare.this.deleteItemName.
	 */
	public void showDeleteFavouriteDialog() {
		Dialog dialog = new Dialog(ActivityCopyPrepare.this, R.style.dialog);
		View view = null;
		if (DialogHelper.darkMode) {
			view = LayoutInflater.from(ActivityCopyPrepare.this).inflate(R.layout.v2_dialog_at_cp_favourite_delete, null);
		} else {
			view = LayoutInflater.from(ActivityCopyPrepare.this).inflate(R.layout.dialog_at_cp_favourite_delete, null);
		}

		TextView deleteItemName = (TextView) view.findViewById(R.id.deleteItemName);
		deleteItemName.setText(ActivityCopyPrepare.this.deleteItemName);

		for(int tempIndex=0;tempIndex<ActivityUtils.qcCurrentSum;tempIndex++){
			Log.e("ActCopyPrepare","mTexts["+tempIndex+"]="+(String)presetNames.get(tempIndex));
		}

		Button btnNo = (Button) view.findViewById(R.id.btnNo);
		Button btnYes = (Button) view.findViewById(R.id.btnYes);

		// No goes to ClearAccountClickListener and Yes to DeletePresetClickListener; both are
		// given the dialog.
		btnNo.setOnClickListener(new ClearAccountClickListener(this, dialog));

		btnYes.setOnClickListener(new DeletePresetClickListener(this, dialog));

		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);
		dialog.setContentView(view);
		dialog.show();
		Window dialogWindow = dialog.getWindow();
		dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
		WindowManager.LayoutParams p = dialogWindow.getAttributes();
		p.width = WindowManager.LayoutParams.MATCH_PARENT;
		p.height = WindowManager.LayoutParams.MATCH_PARENT;
		dialogWindow.setAttributes(p);
	}
	
	/**
	 * Only logs, so the default behaviour of finishing the activity on back does not happen here.
	 */
	@Override
	public void onBackPressed() {
	    Log.e("ActCopyPrepare","onBackPressed");
	}


	/**
	 * On key-down of the back key, the whole application is exited through MyApplication and the
	 * event is consumed. Every other key, and the back key's key-up, go to the default dispatch.
	 */
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
	    if ( event.getAction() == KeyEvent.ACTION_DOWN ) {
	        switch ( event.getKeyCode() ) {
	        case KeyEvent.KEYCODE_BACK:	        	
	        	MyApplication.getInstance().exitApp();
	        	return true;	        	
	        }
	    }

	    return super.dispatchKeyEvent(event);
	}
	
	/**
	 * Toggles the overflow menu anchored below the given view. If the menu is showing, a call
	 * dismisses it. Otherwise a new popup is inflated for the current theme and shown.
	 */
	public void fnPopupWindowCopyPrepare(View view) {
		
		if(popupShowing && popupWindow.isShowing()) {
			popupShowing = false;
			popupWindow.dismiss();
		} else {
		
			View tmpPopupWindowView = null;
		
			if (DialogHelper.darkMode) {
				tmpPopupWindowView= LayoutInflater.from(ActivityCopyPrepare.this).inflate(R.layout.v2_popup_window_at_cp_4lines_hid, null);
			} else {
				tmpPopupWindowView= LayoutInflater.from(ActivityCopyPrepare.this).inflate(R.layout.popup_window_at_cp_4lines, null);
			}

			popupWindow = new PopupWindow(tmpPopupWindowView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
			// A background drawable, here fully transparent, together with outside-touchable and
			// focusable, lets a touch outside the popup dismiss it.
			ColorDrawable dw = new ColorDrawable(0);
			popupWindow.setBackgroundDrawable(dw);
			popupWindow.update();
			popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
			popupWindow.setTouchable(true);
			popupWindow.setOutsideTouchable(true);
			popupWindow.setFocusable(true);

			popupWindow.showAsDropDown(view);
			// The flag is set only once the popup is shown. The dismiss listener receives this
			// activity.
			popupShowing = true;
		
			popupWindow.setOnDismissListener(new PopupDismissListener(ActivityCopyPrepare.this));

			Button jobHistoryButton = (Button) tmpPopupWindowView.findViewById(R.id.btnJumpToJobHistory);
			jobHistoryButton.setOnClickListener(new JobHistoryMenuClickListener(this));

			Button applicationSetupButton = (Button) tmpPopupWindowView.findViewById(R.id.btnJumpToApplicationSetup);
			applicationSetupButton.setOnClickListener(new ApplicationSetupMenuClickListener(this));

			Button userManualButton = (Button) tmpPopupWindowView.findViewById(R.id.btnJumpToUserManual);
			userManualButton.setOnClickListener(new JumpManualListener(this));
			
			Button logInOutButton = (Button) tmpPopupWindowView.findViewById(R.id.btnJumpToLogInOut);

			// The fourth entry switches role: with no account it offers login through
			// AccountTypeMenuClickListener, otherwise logout through LogoutClickListener.
			if(ActivityUtils.appAccountInfo==AccountType.NONE.ordinal()){
				logInOutButton.setText(getString(R.string.str_overflow_login));
				logInOutButton.setOnClickListener(new AccountTypeMenuClickListener(ActivityCopyPrepare.this));
			}else{
				logInOutButton.setText(getResources().getString(R.string.str_overflow_logout));
				logInOutButton.setOnClickListener(new LogoutClickListener(ActivityCopyPrepare.this));
			}
		}
	}
	


	/**
	 * Opens the quantity input prefilled with the ready row's column 1, with the whole number
	 * selected so that typing replaces it.
	 */
	public void showCopyingQtyDialog() {

		Dialog dialog = new Dialog(ActivityCopyPrepare.this, R.style.dialog);
		View view = null;
		if (DialogHelper.darkMode) {
			view = LayoutInflater.from(ActivityCopyPrepare.this).inflate(R.layout.v2_dialog_at_cp_input_copying_qty, null);
		} else {
			view = LayoutInflater.from(ActivityCopyPrepare.this).inflate(R.layout.dialog_at_cp_input_copying_qty, null);
		}

		EditText inputCopyQty = (EditText) view.findViewById(R.id.etCpQtyInput);

		String tmpStrCpQty = Integer.toString(ActivityUtils.qcParameterTable[ActivityUtils.qcReadyIndex][1]);
		Log.e("ActCopyPrepare", "tmpStrCpQty=" + tmpStrCpQty);

		inputCopyQty.setText(tmpStrCpQty);
		// setSelection first puts the cursor at the end; selectAll after requestFocus then selects
		// the whole text.
		inputCopyQty.setSelection(inputCopyQty.getText().length());

		inputCopyQty.setFocusable(true);
		inputCopyQty.setFocusableInTouchMode(true);
		inputCopyQty.requestFocus();
		inputCopyQty.selectAll();

		// A new Timer runs FocusTimerTask once, 500 ms after this call, on the Timer's own thread.
		// By then dialog.show() below has already run.
		Timer timer = new Timer();
		timer.schedule(new FocusTimerTask(ActivityCopyPrepare.this, inputCopyQty), 500);

		inputCopyQty.setOnTouchListener(new ClearTextTouchListener(ActivityCopyPrepare.this, inputCopyQty));

		Button btnCancel = (Button) view.findViewById(R.id.btnCancel);
		Button btnOk = (Button) view.findViewById(R.id.btnOk);
		btnCancel.setOnClickListener(new DismissDialogClickListener(ActivityCopyPrepare.this, dialog));

		// QtyOkListener receives the dialog and the input field. Cancel goes to
		// DismissDialogClickListener with the dialog.
		btnOk.setOnClickListener(new QtyOkListener(ActivityCopyPrepare.this, dialog, inputCopyQty));

		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);
		dialog.setContentView(view);
		dialog.show();
		Window dialogWindow = dialog.getWindow();
		dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
		WindowManager.LayoutParams p = dialogWindow.getAttributes();
		p.width = WindowManager.LayoutParams.MATCH_PARENT;
		p.height = WindowManager.LayoutParams.MATCH_PARENT;
		dialogWindow.setAttributes(p);

	}
	

	
	/**
	 * Only logs. The new intent is not stored with setIntent, so getIntent keeps returning the
	 * intent that started the activity.
	 */
	@Override
	protected void onNewIntent(Intent intent) {
		Log.i("ActCopyPrepare", "onNewIntent.");
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		Log.e("ActCopyPrepare", "-onRestart+");
	
	}

	/**
	 * The lifecycle helper is resumed after the framework's onResume and paused in onPause, so the
	 * two calls stay paired.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		lifecycleHelper.resume();
		Log.e("ActCopyPrepare", "+onResume+++");
	}


	@Override
	protected void onSaveInstanceState(Bundle outState) {
	}


	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
	}


	/**
	 * Saves the strip's focus coordinate to ActivityUtils.qcFocusScrollX. The next onStart passes
	 * it to restoreFocusX when no favourite was just created.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		lifecycleHelper.pause();
		Log.e("ActCopyPrepare", "-onPause---");

		ActivityUtils.qcFocusScrollX=scrollView.getCurFocusCoodX();
		
	}
	
	

	@Override
	protected void onStop() {
		super.onStop();
		Log.e("ActCopyPrepare", "-onStop--");

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		Log.e("ActCopyPrepare", "-onDestroy-");

	}

	/**
	 * Runs the device checks for the ready row in a fixed order: duplex or DADF (column 2), toner
	 * (6), platen size (8), tray (9), supply size (10). It stops at the first failure with that
	 * check's alert. When all pass, the normal copy guide is shown if
	 * ActivityUtils.guideCopyNormal is set; otherwise the copy starts at once.
	 */
	final void checkAndStartCopy() {

		if (checkSimplexDupAvailable(ActivityUtils.qcParameterTable[ActivityUtils.qcReadyIndex][2])) {
			if (checkTonerAvailable(ActivityUtils.qcParameterTable[ActivityUtils.qcReadyIndex][6])) {
				if (checkPlatenAvailable(ActivityUtils.qcParameterTable[ActivityUtils.qcReadyIndex][8])) {
					if (checkTrayAvailable(ActivityUtils.qcParameterTable[ActivityUtils.qcReadyIndex][9])){
						if(checkSupplySizeAvailable(ActivityUtils.qcParameterTable[ActivityUtils.qcReadyIndex][10])){
							if (ActivityUtils.guideCopyNormal) {
								showGuideCopyNormalDialog();
							} else {
								startNfcCopy();
							}
						}else {DialogHelper.showAlert(this, getString(R.string.str_alert_msg_supply_size_unavailable));	}
					}else {DialogHelper.showAlert(this, getString(R.string.str_alert_msg_select_tray_unavailable));}
				} else {
					DialogHelper.showAlert(this, getString(R.string.str_alert_msg_platen_size_unavailable));
				}
			} else {
				DialogHelper.showAlert(this, getString(R.string.str_alert_msg_toner_level_unavailable));
			}
		} else {
			DialogHelper.showAlert(this, getString(R.string.str_alert_msg_simplex_dup_unavailable));
		}
	}

	/**
	 * GuideCopyNormalCheckListener receives the dialog and the hide checkbox, which starts
	 * unchecked on every opening.
	 */
	private void showGuideCopyNormalDialog() {

		Dialog dialog = new Dialog(ActivityCopyPrepare.this, R.style.dialog);
		View view = null;
		if (DialogHelper.darkMode) {
			view = LayoutInflater.from(ActivityCopyPrepare.this).inflate(R.layout.v2_dialog_guide_copy_normal, null);
		} else {
			view = LayoutInflater.from(ActivityCopyPrepare.this).inflate(R.layout.dialog_guide_copy_normal, null);
		}

		CheckBox hideGuide = (CheckBox) view.findViewById(R.id.cbHide);
		Button btnOk = (Button) view.findViewById(R.id.btnOk);
		hideGuide.setChecked(false);
		btnOk.setOnClickListener(new GuideCopyNormalCheckListener(ActivityCopyPrepare.this, dialog, hideGuide));

		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);
		dialog.setContentView(view);
		dialog.show();
		Window dialogWindow = dialog.getWindow();
		dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
		WindowManager.LayoutParams p = dialogWindow.getAttributes();
		p.width = WindowManager.LayoutParams.MATCH_PARENT;
		p.height = WindowManager.LayoutParams.MATCH_PARENT;
		dialogWindow.setAttributes(p);
	}

	/**
	 * Maps the tray setting (column 9) to a device byte: 1, 2 and 3 have their own codes, and
	 * every other value, 0 included, gives 0x01.
	 */
	private static byte mapTrayCode(int pValue) {
		int tempValue = 0;
		logDebug(Thread.currentThread().getStackTrace()[2].getFileName(), Thread.currentThread().getStackTrace()[2].getMethodName(),Thread.currentThread().getStackTrace()[2].getLineNumber(), "pValue", pValue+"");
		switch (pValue) {
			case 1:
				tempValue = 0x05;
				break;
			case 2:
				tempValue = 0x00;
				break;
			case 3:
				tempValue = 0x02;
				break;
			default:
				tempValue = 0x01;
				break;
		}
		logDebug(Thread.currentThread().getStackTrace()[2].getFileName(), Thread.currentThread().getStackTrace()[2].getMethodName(),Thread.currentThread().getStackTrace()[2].getLineNumber(), "tempValue", tempValue+"");
		return (((byte) tempValue));
	}

	/**
	 * Maps paper size index 0 to 16 to a device byte; values outside that range get the code of
	 * index 0. The table is identical to mapSupplySizeCode, so the two have to be changed together
	 * to stay in step.
	 */
	private static byte mapPlatenCode(int pValue) {
		int tempValue = 0;
		logDebug(Thread.currentThread().getStackTrace()[2].getFileName(), Thread.currentThread().getStackTrace()[2].getMethodName(),Thread.currentThread().getStackTrace()[2].getLineNumber(), "pValue", pValue+"");
		switch (pValue) {
			case 0:
				tempValue = 0x12;
				break;
			case 1:
				tempValue = 0x09;
				break;
			case 2:
				tempValue = 0x02;
				break;
			case 3:
				tempValue = 0x05;
				break;
			case 4:
				tempValue = 0x17;
				break;
			case 5:
				tempValue = 0x0e;
				break;
			case 6:
				tempValue = 0x13;
				break;
			case 7:
				tempValue = 0x03;
				break;
			case 8:
				tempValue = 0x14;
				break;
			case 9:
				tempValue = 0x01;
				break;
			case 10:
				tempValue = 0x06;
				break;
			case 11:
				tempValue = 0x07;
				break;
			case 12:
				tempValue = 0x10;
				break;
			case 13:
				tempValue = 0x0a;
				break;
			case 14:
				tempValue = 0x38;
				break;
			case 15:
				tempValue = 0x16;
				break;
			case 16:
				tempValue = 0x11;
				break;
			default:
				tempValue = 0x12;
				break;
		}
		logDebug(Thread.currentThread().getStackTrace()[2].getFileName(), Thread.currentThread().getStackTrace()[2].getMethodName(),Thread.currentThread().getStackTrace()[2].getLineNumber(), "tempValue", tempValue+"");
		return (((byte) tempValue));
	}

	/**
	 * Multiple-up values 1 and 2 pass through unchanged; every other value becomes 0x00.
	 */
	private static byte mapMultipleUpCode(int pValue) {
		int tempValue = 0;
		logDebug(Thread.currentThread().getStackTrace()[2].getFileName(), Thread.currentThread().getStackTrace()[2].getMethodName(),Thread.currentThread().getStackTrace()[2].getLineNumber(), "pValue", pValue+"");
		switch (pValue) {
			case 1:
				tempValue = 0x01;
				break;
			case 2:
				tempValue = 0x02;
				break;
			default:
				tempValue = 0x00;
				break;
		}
		logDebug(Thread.currentThread().getStackTrace()[2].getFileName(), Thread.currentThread().getStackTrace()[2].getMethodName(),Thread.currentThread().getStackTrace()[2].getLineNumber(), "tempValue", tempValue+"");
		return (((byte) tempValue));
	}

	/**
	 * Feed values 2 and 3 swap codes: 1 gives 0x01, 2 gives 0x03, 3 gives 0x02, and all others
	 * 0x00.
	 */
	private static byte mapFeedCode(int pValue) {
		int tempValue = 0;
		logDebug(Thread.currentThread().getStackTrace()[2].getFileName(), Thread.currentThread().getStackTrace()[2].getMethodName(),Thread.currentThread().getStackTrace()[2].getLineNumber(), "pValue", pValue+"");
		switch (pValue) {
			case 1:
				tempValue = 0x01;
				break;
			case 2:
				tempValue = 0x03;
				break;
			case 3:
				tempValue = 0x02;
				break;
			default:
				tempValue = 0x00;
				break;
		}
		logDebug(Thread.currentThread().getStackTrace()[2].getFileName(), Thread.currentThread().getStackTrace()[2].getMethodName(),Thread.currentThread().getStackTrace()[2].getLineNumber(), "tempValue", tempValue+"");
		return (((byte) tempValue));
	}

	/**
	 * Only 1 gives 0x01; any other sort value gives 0x00.
	 */
	private static byte mapSortCode(int pValue) {
		int tempValue = 0;
		logDebug(Thread.currentThread().getStackTrace()[2].getFileName(), Thread.currentThread().getStackTrace()[2].getMethodName(),Thread.currentThread().getStackTrace()[2].getLineNumber(), "pValue", pValue+"");
		switch (pValue) {
			case 1:
				tempValue = 0x01;
				break;
			default:
				tempValue = 0x00;
				break;
		}
		logDebug(Thread.currentThread().getStackTrace()[2].getFileName(), Thread.currentThread().getStackTrace()[2].getMethodName(),Thread.currentThread().getStackTrace()[2].getLineNumber(), "tempValue", tempValue+"");
		return (((byte) tempValue));
	}

	/**
	 * Density 0 to 4 is reversed, so 0 gives 0x04, 1 gives 0x03 and 4 gives 0x00. Level 5 keeps
	 * 0x05, and out-of-range values get 0x02.
	 */
	private static byte mapDensityCode(int pValue) {
		int tempValue = 0;
		logDebug(Thread.currentThread().getStackTrace()[2].getFileName(), Thread.currentThread().getStackTrace()[2].getMethodName(),Thread.currentThread().getStackTrace()[2].getLineNumber(), "pValue", pValue+"");
		switch (pValue) {
			case 0:
				tempValue = 0x04;
				break;
			case 1:
				tempValue = 0x03;
				break;
			case 2:
				tempValue = 0x02;
				break;
			case 3:
				tempValue = 0x01;
				break;
			case 4:
				tempValue = 0x00;
				break;
			case 5:
				tempValue = 0x05;
				break;
			default:
				tempValue = 0x02;
				break;
		}
		logDebug(Thread.currentThread().getStackTrace()[2].getFileName(), Thread.currentThread().getStackTrace()[2].getMethodName(),Thread.currentThread().getStackTrace()[2].getLineNumber(), "tempValue", tempValue+"");
		return (((byte) tempValue));
	}

	/**
	 * Original type 1 gives 0x02, 2 gives 0x03, and every other value 0x01.
	 */
	private static byte mapOriginalTypeCode(int pValue) {
		int tempValue = 0;
		logDebug(Thread.currentThread().getStackTrace()[2].getFileName(), Thread.currentThread().getStackTrace()[2].getMethodName(),Thread.currentThread().getStackTrace()[2].getLineNumber(), "pValue", pValue+"");
		switch (pValue) {
			case 1:
				tempValue = 0x02;
				break;
			case 2:
				tempValue = 0x03;
				break;
			default:
				tempValue = 0x01;
				break;
		}
		logDebug(Thread.currentThread().getStackTrace()[2].getFileName(), Thread.currentThread().getStackTrace()[2].getMethodName(),Thread.currentThread().getStackTrace()[2].getLineNumber(), "tempValue", tempValue+"");
		return (((byte) tempValue));
	}

	/**
	 * Levels 3..6 become 1..4 and level 1 becomes 0. 2 becomes -2 (0xfe), which copyFrame
	 * treats as custom. Anything else becomes -1 (0xff).
	 */
	private static byte mapMagnificationCode(int pValue) {
		int tempValue = 0;
		logDebug(Thread.currentThread().getStackTrace()[2].getFileName(), Thread.currentThread().getStackTrace()[2].getMethodName(),Thread.currentThread().getStackTrace()[2].getLineNumber(), "pValue", pValue+"");
		switch (pValue) {
			case 1:
				tempValue = 0x00;
				break;
			case 2:
				// custom ratio, sent in the following two bytes
				tempValue = -2;
				break;
			case 3:
				tempValue = 0x01;
				break;
			case 4:
				tempValue = 0x02;
				break;
			case 5:
				tempValue = 0x03;
				break;
			case 6:
				tempValue = 0x04;
				break;
			default:
				tempValue = -1;
				break;
		}
		logDebug(Thread.currentThread().getStackTrace()[2].getFileName(), Thread.currentThread().getStackTrace()[2].getMethodName(),Thread.currentThread().getStackTrace()[2].getLineNumber(), "tempValue", tempValue+"");
		// The cast turns -2 into byte 0xfe and -1 into 0xff. copyFrame compares byte 14 with
		// (byte) 0xfe to detect the custom ratio.
		return (((byte) tempValue));
	}

	/**
	 * Derives the account byte from ActivityUtils.appAccountInfo: 1 to 10 give 0x02, 11 gives
	 * 0x01, and anything else 0x00. copyFrame uses this byte to choose which password block to
	 * fill.
	 */
	private static byte mapAccountCode(int pValue) {
		int tempValue = 0;
		logDebug(Thread.currentThread().getStackTrace()[2].getFileName(), Thread.currentThread().getStackTrace()[2].getMethodName(),Thread.currentThread().getStackTrace()[2].getLineNumber(), "pValue", pValue+"");

		switch (pValue) {
			case 1:
			case 2:
			case 3:
			case 4:
			case 5:
			case 6:
			case 7:
			case 8:
			case 9:
			case 10:
				tempValue = 0x02;
				break;
			case 11:
				tempValue = 0x01;
				break;
			default:
				tempValue = 0x00;
				break;
		}
		logDebug(Thread.currentThread().getStackTrace()[2].getFileName(), Thread.currentThread().getStackTrace()[2].getMethodName(),Thread.currentThread().getStackTrace()[2].getLineNumber(), "tempValue", tempValue+"");
		return (((byte) tempValue));
	}

	/**
	 * Login user codes 2 to 10 become 1 to 9 (the code minus one). Code 1 and any other value give
	 * 0x00.
	 */
	private static byte mapLoginUserCode(int pValue) {
		int tempValue = 0;
		logDebug(Thread.currentThread().getStackTrace()[2].getFileName(), Thread.currentThread().getStackTrace()[2].getMethodName(),Thread.currentThread().getStackTrace()[2].getLineNumber(), "pValue", pValue+"");
		switch (pValue) {

			case 2:
				tempValue = 0x01;
				break;
			case 3:
				tempValue = 0x02;
				break;
			case 4:
				tempValue = 0x03;
				break;
			case 5:
				tempValue = 0x04;
				break;
			case 6:
				tempValue = 0x05;
				break;
			case 7:
				tempValue = 0x06;
				break;
			case 8:
				tempValue = 0x07;
				break;
			case 9:
				tempValue = 0x08;
				break;
			case 10:
				tempValue = 0x09;
				break;
			default:
				tempValue = 0x00;
				break;

		}

		logDebug(Thread.currentThread().getStackTrace()[2].getFileName(), Thread.currentThread().getStackTrace()[2].getMethodName(),Thread.currentThread().getStackTrace()[2].getLineNumber(), "tempValue", tempValue+"");
		return (((byte) tempValue));
	}

	/**
	 * Public supply size encoder with the same table as mapPlatenCode, so index 0 and every
	 * out-of-range value share one code.
	 */
	public static byte mapSupplySizeCode(int pValue) {
		int tempValue = 0;
		logDebug(Thread.currentThread().getStackTrace()[2].getFileName(), Thread.currentThread().getStackTrace()[2].getMethodName(),Thread.currentThread().getStackTrace()[2].getLineNumber(), "pValue", pValue+"");
		switch (pValue) {
			case 0:
				tempValue = 0x12;
				break;
			case 1:
				tempValue = 0x09;
				break;
			case 2:
				tempValue = 0x02;
				break;
			case 3:
				tempValue = 0x05;
				break;
			case 4:
				tempValue = 0x17;
				break;
			case 5:
				tempValue = 0x0e;
				break;
			case 6:
				tempValue = 0x13;
				break;
			case 7:
				tempValue = 0x03;
				break;
			case 8:
				tempValue = 0x14;
				break;
			case 9:
				tempValue = 0x01;
				break;
			case 10:
				tempValue = 0x06;
				break;
			case 11:
				tempValue = 0x07;
				break;
			case 12:
				tempValue = 0x10;
				break;
			case 13:
				tempValue = 0x0a;
				break;
			case 14:
				tempValue = 0x38;
				break;
			case 15:
				tempValue = 0x16;
				break;
			case 16:
				tempValue = 0x11;
				break;
			default:
				tempValue = 0x12;
				break;
		}
		logDebug(Thread.currentThread().getStackTrace()[2].getFileName(), Thread.currentThread().getStackTrace()[2].getMethodName(),Thread.currentThread().getStackTrace()[2].getLineNumber(), "tempValue", tempValue+"");
		return (((byte) tempValue));
	}

	/**
	 * The default settings are filled and NFC copy is start.
	 */

	final void startNfcCopy() {

		CopyJobSettings settings = new CopyJobSettings();

		// The title passed on is the preset name only when every column from 1 to 11 equals its
		// default; any change gives the generic copy title. Unlike the count in refreshCopyInfo,
		// this compares all eleven columns whatever the mode, so a change that the count skips
		// still switches to the generic title.
		if (ActivityUtils.qcParameterTable[ActivityUtils.qcReadyIndex][1] == ActivityUtils.qcParameterTable[ActivityUtils.qcReadyIndex][16]
                && ActivityUtils.qcParameterTable[ActivityUtils.qcReadyIndex][2] == ActivityUtils.qcParameterTable[ActivityUtils.qcReadyIndex][17]
                && ActivityUtils.qcParameterTable[ActivityUtils.qcReadyIndex][3] ==  ActivityUtils.qcParameterTable[ActivityUtils.qcReadyIndex][18]
                && ActivityUtils.qcParameterTable[ActivityUtils.qcReadyIndex][4] ==  ActivityUtils.qcParameterTable[ActivityUtils.qcReadyIndex][19]
                && ActivityUtils.qcParameterTable[ActivityUtils.qcReadyIndex][5] ==  ActivityUtils.qcParameterTable[ActivityUtils.qcReadyIndex][20]
                && ActivityUtils.qcParameterTable[ActivityUtils.qcReadyIndex][6] ==  ActivityUtils.qcParameterTable[ActivityUtils.qcReadyIndex][21]
                && ActivityUtils.qcParameterTable[ActivityUtils.qcReadyIndex][7] ==  ActivityUtils.qcParameterTable[ActivityUtils.qcReadyIndex][22]
                && ActivityUtils.qcParameterTable[ActivityUtils.qcReadyIndex][8] ==  ActivityUtils.qcParameterTable[ActivityUtils.qcReadyIndex][23]
                && ActivityUtils.qcParameterTable[ActivityUtils.qcReadyIndex][9] ==  ActivityUtils.qcParameterTable[ActivityUtils.qcReadyIndex][24]
                && ActivityUtils.qcParameterTable[ActivityUtils.qcReadyIndex][10] ==  ActivityUtils.qcParameterTable[ActivityUtils.qcReadyIndex][25]
                && ActivityUtils.qcParameterTable[ActivityUtils.qcReadyIndex][11] ==  ActivityUtils.qcParameterTable[ActivityUtils.qcReadyIndex][26]) {
			ActivityUtils.defaultMixedValues[30] = ActivityUtils.qcNames[ActivityUtils.qcReadyIndex];
		} else {
			ActivityUtils.defaultMixedValues[30] = getResources().getString(R.string.str_title_msg_copy);
		}
		Log.e("ActCopyPrepare", "TouchName=" + ActivityUtils.defaultMixedValues[30]);

		// Columns 0 to 15 of the ready row go into slots 0 to 15, and columns 1 to 14 again into
		// slots 16 to 29. The values being sent therefore also become the defaults held in this
		// array. Slot 30 keeps the title set above.
		ActivityUtils.defaultMixedValues[0] = ActivityUtils.qcParameterTable[ActivityUtils.qcReadyIndex][0];
		ActivityUtils.defaultMixedValues[1] = ActivityUtils.qcParameterTable[ActivityUtils.qcReadyIndex][1];
		ActivityUtils.defaultMixedValues[2] = ActivityUtils.qcParameterTable[ActivityUtils.qcReadyIndex][2];
		ActivityUtils.defaultMixedValues[3] = ActivityUtils.qcParameterTable[ActivityUtils.qcReadyIndex][3];
		ActivityUtils.defaultMixedValues[4] = ActivityUtils.qcParameterTable[ActivityUtils.qcReadyIndex][4];
		ActivityUtils.defaultMixedValues[5] = ActivityUtils.qcParameterTable[ActivityUtils.qcReadyIndex][5];
		ActivityUtils.defaultMixedValues[6] = ActivityUtils.qcParameterTable[ActivityUtils.qcReadyIndex][6];
		ActivityUtils.defaultMixedValues[7] = ActivityUtils.qcParameterTable[ActivityUtils.qcReadyIndex][7];
		ActivityUtils.defaultMixedValues[8] = ActivityUtils.qcParameterTable[ActivityUtils.qcReadyIndex][8];
		ActivityUtils.defaultMixedValues[9] = ActivityUtils.qcParameterTable[ActivityUtils.qcReadyIndex][9];
		ActivityUtils.defaultMixedValues[10] = ActivityUtils.qcParameterTable[ActivityUtils.qcReadyIndex][10];
		ActivityUtils.defaultMixedValues[11] = ActivityUtils.qcParameterTable[ActivityUtils.qcReadyIndex][11];
		ActivityUtils.defaultMixedValues[12] = ActivityUtils.qcParameterTable[ActivityUtils.qcReadyIndex][12];
		ActivityUtils.defaultMixedValues[13] = ActivityUtils.qcParameterTable[ActivityUtils.qcReadyIndex][13];
		ActivityUtils.defaultMixedValues[14] = ActivityUtils.qcParameterTable[ActivityUtils.qcReadyIndex][14];
		ActivityUtils.defaultMixedValues[15] = ActivityUtils.qcParameterTable[ActivityUtils.qcReadyIndex][15];
		ActivityUtils.defaultMixedValues[16] = ActivityUtils.qcParameterTable[ActivityUtils.qcReadyIndex][1];
		ActivityUtils.defaultMixedValues[17] = ActivityUtils.qcParameterTable[ActivityUtils.qcReadyIndex][2];
		ActivityUtils.defaultMixedValues[18] = ActivityUtils.qcParameterTable[ActivityUtils.qcReadyIndex][3];
		ActivityUtils.defaultMixedValues[19] = ActivityUtils.qcParameterTable[ActivityUtils.qcReadyIndex][4];
		ActivityUtils.defaultMixedValues[20] = ActivityUtils.qcParameterTable[ActivityUtils.qcReadyIndex][5];
		ActivityUtils.defaultMixedValues[21] = ActivityUtils.qcParameterTable[ActivityUtils.qcReadyIndex][6];
		ActivityUtils.defaultMixedValues[22] = ActivityUtils.qcParameterTable[ActivityUtils.qcReadyIndex][7];
		ActivityUtils.defaultMixedValues[23] = ActivityUtils.qcParameterTable[ActivityUtils.qcReadyIndex][8];
		ActivityUtils.defaultMixedValues[24] = ActivityUtils.qcParameterTable[ActivityUtils.qcReadyIndex][9];
		ActivityUtils.defaultMixedValues[25] = ActivityUtils.qcParameterTable[ActivityUtils.qcReadyIndex][10];
		ActivityUtils.defaultMixedValues[26] = ActivityUtils.qcParameterTable[ActivityUtils.qcReadyIndex][11];
		ActivityUtils.defaultMixedValues[27] = ActivityUtils.qcParameterTable[ActivityUtils.qcReadyIndex][12];
		ActivityUtils.defaultMixedValues[28] = ActivityUtils.qcParameterTable[ActivityUtils.qcReadyIndex][13];
		ActivityUtils.defaultMixedValues[29] = ActivityUtils.qcParameterTable[ActivityUtils.qcReadyIndex][14];


		Log.e("ActCopyPrepare", "varAppAccountMode="+ActivityUtils.appAccountMode);
		Log.e("ActCopyPrepare", "varAppAccountInfo="+ActivityUtils.appAccountInfo);

		// With the administrator value the method returns here, before the frame is built, so no
		// copy screen starts. For the other multi-account values, the account id is the ordinal
		// loginUserCode minus one, so loginUserCode must parse as an integer of 1 or more.
		if (ActivityUtils.appAccountInfo == AccountType.NONE.ordinal()) {
			settings.accountMode = AccountMode.NO_ACCOUNT;
		} else if (ActivityUtils.appAccountInfo == AccountType.SINGLE.ordinal()) {
			settings.accountMode = AccountMode.SINGLE_ACCOUNT;
		} else if (ActivityUtils.appAccountInfo == AccountType.ADMIN.ordinal()) {
			return;
		} else {
			settings.accountMode = AccountMode.MULTI_ACCOUNT;
			settings.accountId = AccountId.values()[(Integer.parseInt(ActivityUtils.loginUserCode) - 1)];

		}

		// Mode 5 sets duplex. The slot goes through String.valueOf and parseInt, so slot 0 must
		// print as an integer.
		if (Integer.parseInt(String.valueOf(ActivityUtils.defaultMixedValues[0])) == 5){
			settings.duplex = true;
		} else {
			settings.duplex = false;
		}
		settings.copyCount = (int) ActivityUtils.defaultMixedValues[1];
		settings.feedMode = FeedMode.values()[(int) ActivityUtils.defaultMixedValues[2]];
		settings.multipleUpMode = MultipleUpMode.values()[(int) ActivityUtils.defaultMixedValues[3]];
		settings.printSchedule = PrintScheduleMode.values()[(int) ActivityUtils.defaultMixedValues[4]];
		// Each enum lookup uses its slot as an ordinal, so an out-of-range value throws
		// ArrayIndexOutOfBoundsException. The toner-save density overrides the original type from
		// slot 5.
		settings.densityLevel = DensityLevel.values()[(int) ActivityUtils.defaultMixedValues[6]];
		if (settings.densityLevel.equals(DensityLevel.DENSITY_TONER_SAVE)) {
			settings.originalType = OriginalType.ORIGINAL_TYPE_TONER_SAVE;
		} else {
			settings.originalType = OriginalType.values()[(int) ActivityUtils.defaultMixedValues[5]];
		}
		settings.magnification = MagnificationLevel.values()[(int) ActivityUtils.defaultMixedValues[7]];
		settings.paperSize = MediaSize.values()[(int) ActivityUtils.defaultMixedValues[8]];
		settings.tray = TrayType.values()[(int) ActivityUtils.defaultMixedValues[9]];
		settings.secondaryPaperSize = MediaSize.values()[(int) ActivityUtils.defaultMixedValues[10]];
		settings.copyLimit = (int) ActivityUtils.defaultMixedValues[11];
		// paperClass is a static field, so the value is shared by every CopyJobSettings rather
		// than held by this one.
		CopyJobSettings.paperClass = PaperSizeClass.values()[(int) ActivityUtils.defaultMixedValues[12]];

		// Command sent to the device: header, job settings, account and passwords
		byte[] tempArrayCommand = copyFrame(ActivityUtils.defaultMixedValues);

		// The command bytes reach ActivityNfcTouchToCopy as the byte array extra
		// "keyArrayTransfer".
		Intent tempIntent = new Intent(ActivityCopyPrepare.this, ActivityNfcTouchToCopy.class);

		Bundle tempBundle = new Bundle();
		tempBundle.putByteArray("keyArrayTransfer", tempArrayCommand);
		tempIntent.putExtras(tempBundle);

		startActivity(tempIntent);
	}

	/**
	 * The copy frame of the job whose table columns 0..11 values holds, as
	 * ActivityUtils.defaultMixedValues does; the account bytes come from the login.
	 */
	public static byte[] copyFrame(Object[] values) {
		// Layout of the 33 bytes: 0 to 4 fixed, 5 tray, 6 supply size, 7 platen, 8 multiple-up, 9
		// feed, 10 sort, 11 density, 12 original type, 13 derived from slots 0 and 8, 14
		// magnification, 15 and 16 ratio, 17 and 18 quantity, 19 account, 20 login user, then two
		// six-byte password blocks at 21 and 27. Slots 0 to 11 are read with int casts, so they
		// must hold Integer objects.
		byte[] tempArrayCommand = new byte[33];

		tempArrayCommand[0] = 0x01;

		tempArrayCommand[1] = 0x02;
		tempArrayCommand[2] = 0x21;

		tempArrayCommand[3] = 0x01;
		tempArrayCommand[4] = 0x00;

		tempArrayCommand[5] = mapTrayCode((int) values[9]);
		tempArrayCommand[6] = mapSupplySizeCode((int) values[10]);

		// In mode 5 the platen and multiple-up mappers are skipped, and bytes 7 and 8 get fixed
		// values.
		if ((int) values[0] == 5) {
			tempArrayCommand[7] = (byte) 0xff;
			tempArrayCommand[8] = 0x04;
		} else {
			tempArrayCommand[7] = mapPlatenCode((int) values[8]);
			tempArrayCommand[8] = mapMultipleUpCode((int) values[3]);
		}

		tempArrayCommand[9] = mapFeedCode((int) values[2]);
		tempArrayCommand[10] = mapSortCode((int) values[4]);
		tempArrayCommand[11] = mapDensityCode((int) values[6]);
		tempArrayCommand[12] = mapOriginalTypeCode((int) values[5]);

		// Byte 13 is 0x03 only in mode 5 with the double ID card media size in slot 8; every other
		// case gives 0x01.
		if ((int) values[0] == 5) {

			if ((int) values[8] == MediaSize.MEDIACODE_DOUBLE_ID_CARD.ordinal()){
				tempArrayCommand[13] = 0x03;
			}else{
				tempArrayCommand[13] = 0x01;
			}
		} else {
			tempArrayCommand[13] = 0x01;
		}

		tempArrayCommand[14] = mapMagnificationCode((int) values[7]);

		// Only the custom result reads the ratio from slot 11. A ratio from 25 to 400 is written
		// big-endian across bytes 15 and 16: 150 gives 0x00 0x96 and 400 gives 0x01 0x90. Ratios
		// outside that range, and every non-custom magnification, get the fixed pair 0x00 0x51.
		if (tempArrayCommand[14] == (byte) 0xfe) {
			int curRatio = ((int) values[11]);
			if (curRatio < 25 || curRatio > 400) {
				tempArrayCommand[15] = 0x00;
				tempArrayCommand[16] = 0x51;
			} else {
				tempArrayCommand[15] = (byte) (curRatio >> 8);
				tempArrayCommand[16] = (byte) curRatio;
			}
		} else {
			tempArrayCommand[15] = 0x00;
			tempArrayCommand[16] = 0x51;
		}

		// A quantity from 1 to 999 is written big-endian in bytes 17 and 18, so 300 gives 0x01
		// 0x2C. Zero, negative values and values above 999 fall back to one copy, 0x00 0x01.
		int curQty = ((int) values[1]);

		if (curQty < 1 || curQty > 999) {
			tempArrayCommand[17] = 0x00;
			tempArrayCommand[18] = 0x01;
		} else {
			tempArrayCommand[17] = (byte) (curQty >> 8);
			tempArrayCommand[18] = (byte) curQty;
		}

		// The account byte decides the rest. 0x02 fills byte 20 with the mapped login user and the
		// password block at 27. 0x01 fills the block at 21. Any other value leaves byte 20 and
		// both blocks as 0xff.
		tempArrayCommand[19] = mapAccountCode(ActivityUtils.appAccountInfo);

		if (tempArrayCommand[19] == 0x02) {
			tempArrayCommand[20] = (mapLoginUserCode(Integer.parseInt(ActivityUtils.loginUserCode)));
		} else {
			tempArrayCommand[20] = (byte) 0xff;
		}

		if (tempArrayCommand[19] == 0x01) {
			// The password is read from ActivityUtils.loginAccountPrefs, with a fixed default when
			// none is stored. A 4-character password fills four bytes followed by two zero bytes,
			// and 5 characters fill five bytes and one zero; other lengths copy the first six
			// bytes.
			String tempStr = ActivityUtils.loginAccountPrefs.getString("keyLoginPassword", "11111");
			byte[] byUserPassword = tempStr.getBytes();

			if(tempStr.length()==4){
				tempArrayCommand[21] = (byte) byUserPassword[0];
				tempArrayCommand[22] = (byte) byUserPassword[1];
				tempArrayCommand[23] = (byte) byUserPassword[2];
				tempArrayCommand[24] = (byte) byUserPassword[3];
				tempArrayCommand[25] = (byte) 0x00;
				tempArrayCommand[26] = (byte) 0x00;
			}else if (tempStr.length()==5){
				tempArrayCommand[21] = (byte) byUserPassword[0];
				tempArrayCommand[22] = (byte) byUserPassword[1];
				tempArrayCommand[23] = (byte) byUserPassword[2];
				tempArrayCommand[24] = (byte) byUserPassword[3];
				tempArrayCommand[25] = (byte) byUserPassword[4];
				tempArrayCommand[26] = (byte) 0x00;
			}else{
				tempArrayCommand[21] = (byte) byUserPassword[0];
				tempArrayCommand[22] = (byte) byUserPassword[1];
				tempArrayCommand[23] = (byte) byUserPassword[2];
				tempArrayCommand[24] = (byte) byUserPassword[3];
				tempArrayCommand[25] = (byte) byUserPassword[4];
				tempArrayCommand[26] = (byte) byUserPassword[5];
			}
		} else {
			tempArrayCommand[21] = (byte) 0xff;
			tempArrayCommand[22] = (byte) 0xff;
			tempArrayCommand[23] = (byte) 0xff;
			tempArrayCommand[24] = (byte) 0xff;
			tempArrayCommand[25] = (byte) 0xff;
			tempArrayCommand[26] = (byte) 0xff;
		}

		if (tempArrayCommand[19] == 0x02) {
			// Same layout as the block above, but in bytes 27 to 32 and only for account byte
			// 0x02.
			String tempStr = ActivityUtils.loginAccountPrefs.getString("keyLoginPassword", "11111");
			byte[] byUserPassword = tempStr.getBytes();

			if(tempStr.length()==4){
				tempArrayCommand[27] = (byte) byUserPassword[0];
				tempArrayCommand[28] = (byte) byUserPassword[1];
				tempArrayCommand[29] = (byte) byUserPassword[2];
				tempArrayCommand[30] = (byte) byUserPassword[3];
				tempArrayCommand[31] = (byte) 0x00;
				tempArrayCommand[32] = (byte) 0x00;
			}else if (tempStr.length()==5){
				tempArrayCommand[27] = (byte) byUserPassword[0];
				tempArrayCommand[28] = (byte) byUserPassword[1];
				tempArrayCommand[29] = (byte) byUserPassword[2];
				tempArrayCommand[30] = (byte) byUserPassword[3];
				tempArrayCommand[31] = (byte) byUserPassword[4];
				tempArrayCommand[32] = (byte) 0x00;
			}else{
				tempArrayCommand[27] = (byte) byUserPassword[0];
				tempArrayCommand[28] = (byte) byUserPassword[1];
				tempArrayCommand[29] = (byte) byUserPassword[2];
				tempArrayCommand[30] = (byte) byUserPassword[3];
				tempArrayCommand[31] = (byte) byUserPassword[4];
				tempArrayCommand[32] = (byte) byUserPassword[5];
			}

		} else {
			tempArrayCommand[27] = (byte) 0xff;
			tempArrayCommand[28] = (byte) 0xff;
			tempArrayCommand[29] = (byte) 0xff;
			tempArrayCommand[30] = (byte) 0xff;
			tempArrayCommand[31] = (byte) 0xff;
			tempArrayCommand[32] = (byte) 0xff;
		}

	
		// The & 0xff keeps the hex form unsigned while the decimal stays signed, so a custom
		// magnification byte logs as "0xfe=-2".
		for(int index=0;index<tempArrayCommand.length;index++){
			// password bytes are not written to the log
			String logValue = index >= 21 ? "***" : "0x"+Integer.toHexString((int)tempArrayCommand[index] & 0xff)+"="+tempArrayCommand[index];
			logDebug(Thread.currentThread().getStackTrace()[2].getFileName(), Thread.currentThread().getStackTrace()[2].getMethodName(),Thread.currentThread().getStackTrace()[2].getLineNumber(), "tempArrayCommand["+(index)+"]", logValue);
		}
		return tempArrayCommand;
	}

	/**
	 * Creates the DeviceSettings on the first call and keeps it, so every check in this activity
	 * instance reuses one object.
	 */
	private void initDeviceSettings(Context context) {
		if (deviceSettings == null) {
			deviceSettings = new DeviceSettings(context);
		}
	}


	/**
	 * Column 2 value 1 needs the duplex unit, 2 needs both duplex and DADF, and 3 needs DADF. Any
	 * other value passes.
	 */
	private boolean checkSimplexDupAvailable(int pValue) {
		initDeviceSettings(this);
		boolean bRet = true;

		logDebug(Thread.currentThread().getStackTrace()[2].getFileName(), Thread.currentThread().getStackTrace()[2].getMethodName(),Thread.currentThread().getStackTrace()[2].getLineNumber(), "pValue", pValue+"");
		switch (pValue) {
			case 1:
				bRet = deviceSettings.isInstallDUPLEX();
				break;
			case 2:
				bRet = (deviceSettings.isInstallDUPLEX() && deviceSettings
						.isInstallDADF());
				break;
			case 3:
				bRet = deviceSettings.isInstallDADF();
				break;
			default:
				break;
		}
		logDebug(Thread.currentThread().getStackTrace()[2].getFileName(), Thread.currentThread().getStackTrace()[2].getMethodName(),Thread.currentThread().getStackTrace()[2].getLineNumber(), "tempValue", bRet+"");
		return bRet;
	}

	/**
	 * Always returns true. initDeviceSettings still runs, so the shared DeviceSettings exists for
	 * the checks that follow.
	 */
	private boolean checkTonerAvailable(int pValue) {
		initDeviceSettings(this);
		boolean bRet = true;
		logDebug(Thread.currentThread().getStackTrace()[2].getFileName(), Thread.currentThread().getStackTrace()[2].getMethodName(),Thread.currentThread().getStackTrace()[2].getLineNumber(), "pValue", pValue+"");
		switch (pValue) {
			/*
			 * Toner level is not checked; every value is accepted.
			 */
		}
		logDebug(Thread.currentThread().getStackTrace()[2].getFileName(), Thread.currentThread().getStackTrace()[2].getMethodName(),Thread.currentThread().getStackTrace()[2].getLineNumber(), "tempValue", bRet+"");
		return bRet;
	}

	/**
	 * Each platen size index asks DeviceSettings whether its media code exists. Indexes 0 and 1, 4
	 * and 5, and 12 and 13 share a query. 18 and 19 always pass. 17 and any other value fall back
	 * to the A4 query.
	 */
	private boolean checkPlatenAvailable(int pValue) {
		boolean bRet = true;
		initDeviceSettings(this);

		logDebug(Thread.currentThread().getStackTrace()[2].getFileName(), Thread.currentThread().getStackTrace()[2].getMethodName(),Thread.currentThread().getStackTrace()[2].getLineNumber(), "pValue", pValue+"");
		switch (pValue) {
			case 0:
				bRet = deviceSettings.isMediaCodeA4Exist();
				break;
			case 1:
				bRet = deviceSettings.isMediaCodeA4Exist();
				break;
			case 2:
				bRet = deviceSettings.isMediaCodeA3Exist();
				break;
			case 3:
				bRet = deviceSettings.isMediaCodeB4Exist();
				break;
			case 4:
				bRet = deviceSettings.isMediaCodeB5Exist();
				break;
			case 5:
				bRet = deviceSettings.isMediaCodeB5Exist();
				break;
			case 6:
				bRet = deviceSettings.isMediaCodeA5Exist();
				break;
			case 7:
				bRet = deviceSettings.isMediaCode8KaiExist();
				break;
			case 8:
				bRet = deviceSettings.isMediaCode16KaiExist();
				break;
			case 9:
				bRet = deviceSettings.isMediaCode11x17Exist();
				break;
			case 10:
				bRet = deviceSettings.isMediaCode8p5x14Exist();
				break;
			case 11:
				bRet = deviceSettings.isMediaCode8p5x13Exist();
				break;
			case 12:
				bRet = deviceSettings.isMediaCode8p5x11Exist();
				break;
			case 13:
				bRet = deviceSettings.isMediaCode8p5x11Exist();
				break;
			case 14:
				bRet = deviceSettings.isMediaCode8p5x13p4Exist();
				break;
			case 15:
				bRet = deviceSettings.isMediaCode7p25x10p5Exist();
				break;
			case 16:
				bRet = deviceSettings.isMediaCode5p5x8p5Exist();
				break;

			case 18:
			case 19:
				bRet = true;
				break;
			default:
				bRet = deviceSettings.isMediaCodeA4Exist();
				break;
		}
		logDebug(Thread.currentThread().getStackTrace()[2].getFileName(), Thread.currentThread().getStackTrace()[2].getMethodName(),Thread.currentThread().getStackTrace()[2].getLineNumber(), "tempValue", bRet+"");
		return bRet;
	}

	/**
	 * Trays 0 to 3 always pass; any other tray value needs the STM option that DeviceSettings
	 * reports.
	 */
	private boolean checkTrayAvailable(int pValue) {
		boolean bRet = true;
		initDeviceSettings(this);

		logDebug(Thread.currentThread().getStackTrace()[2].getFileName(), Thread.currentThread().getStackTrace()[2].getMethodName(),Thread.currentThread().getStackTrace()[2].getLineNumber(), "pValue", pValue+"");
		switch (pValue) {
			case 0:
				bRet = true;
				break;
			case 1:
				bRet = true;
				break;
			case 2:
				bRet = true;
				break;
			case 3:
				bRet = true;
				break;
			default:
				bRet = deviceSettings.isInstallSTM();
				break;
		}
		logDebug(Thread.currentThread().getStackTrace()[2].getFileName(), Thread.currentThread().getStackTrace()[2].getMethodName(),Thread.currentThread().getStackTrace()[2].getLineNumber(), "tempValue", bRet+"");
		return bRet;
	}

	/**
	 * Uses the same size queries as checkPlatenAvailable but without the always-passing 18 and 19,
	 * which fall back to the A4 query here.
	 */
	private boolean checkSupplySizeAvailable(int pValue) {

		boolean bRet = true;
		initDeviceSettings(this);

		logDebug(Thread.currentThread().getStackTrace()[2].getFileName(), Thread.currentThread().getStackTrace()[2].getMethodName(),Thread.currentThread().getStackTrace()[2].getLineNumber(), "pValue", pValue+"");

		switch (pValue) {
			case 0:
				bRet = deviceSettings.isMediaCodeA4Exist();
				break;
			case 1:
				bRet = deviceSettings.isMediaCodeA4Exist();
				break;
			case 2:
				bRet = deviceSettings.isMediaCodeA3Exist();
				break;
			case 3:
				bRet = deviceSettings.isMediaCodeB4Exist();
				break;
			case 4:
				bRet = deviceSettings.isMediaCodeB5Exist();
				break;
			case 5:
				bRet = deviceSettings.isMediaCodeB5Exist();
				break;
			case 6:
				bRet = deviceSettings.isMediaCodeA5Exist();
				break;
			case 7:
				bRet = deviceSettings.isMediaCode8KaiExist();
				break;
			case 8:
				bRet = deviceSettings.isMediaCode16KaiExist();
				break;
			case 9:
				bRet = deviceSettings.isMediaCode11x17Exist();
				break;
			case 10:
				bRet = deviceSettings.isMediaCode8p5x14Exist();
				break;
			case 11:
				bRet = deviceSettings.isMediaCode8p5x13Exist();
				break;
			case 12:
				bRet = deviceSettings.isMediaCode8p5x11Exist();
				break;
			case 13:
				bRet = deviceSettings.isMediaCode8p5x11Exist();
				break;
			case 14:
				bRet = deviceSettings.isMediaCode8p5x13p4Exist();
				break;
			case 15:
				bRet = deviceSettings.isMediaCode7p25x10p5Exist();
				break;
			case 16:
				bRet = deviceSettings.isMediaCode5p5x8p5Exist();
				break;
			default:
				bRet = deviceSettings.isMediaCodeA4Exist();
				break;
		}
		logDebug(Thread.currentThread().getStackTrace()[2].getFileName(), Thread.currentThread().getStackTrace()[2].getMethodName(),Thread.currentThread().getStackTrace()[2].getLineNumber(), "tempValue", bRet+"");
		return bRet;
	}

	/**
	 * Runs the same checks as checkAndStartCopy in the same order, except the platen size. It then
	 * shows the ID card guide instead of starting the copy.
	 */
	final void checkAndShowIdCardGuide() {

		if(checkSimplexDupAvailable(ActivityUtils.qcParameterTable[ActivityUtils.qcReadyIndex][2])){

			if (checkTonerAvailable(ActivityUtils.qcParameterTable[ActivityUtils.qcReadyIndex][6])) {

				if (checkTrayAvailable(ActivityUtils.qcParameterTable[ActivityUtils.qcReadyIndex][9])){
					if(checkSupplySizeAvailable(ActivityUtils.qcParameterTable[ActivityUtils.qcReadyIndex][10])){
						showIdCardGuideDialog();
					}else{DialogHelper.showAlert(this, getString(R.string.str_alert_msg_supply_size_unavailable));}
				}else{DialogHelper.showAlert(this, getString(R.string.str_alert_msg_select_tray_unavailable));}
			} else {
				DialogHelper.showAlert(this, getString(R.string.str_alert_msg_toner_level_unavailable));
			}
		}else{DialogHelper.showAlert(this, getString(R.string.str_alert_msg_simplex_dup_unavailable));}
	}


}
