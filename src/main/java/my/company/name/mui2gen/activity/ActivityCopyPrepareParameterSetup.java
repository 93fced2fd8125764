/*
 * Drives the copy-parameter screen. It shows the current copy settings, held in the shared
 * ActivityUtils.defaultIntsA array, as a list and opens one dialog per setting. It checks choices
 * against device capabilities held in a DeviceSettings instance that is created on first use, then
 * turns the final settings into a 33-byte command handed to ActivityNfcTouchToCopy. In
 * defaultIntsA, slot 0 is the job type, slots 1 to 11 hold current values and slots 16 to 26 hold
 * baselines; a difference marks a row and is counted in the title. onStart loads shared state,
 * builds the list and wires listeners. validateAndCopy and validateAndGuide check the current
 * choices and lead to a guide dialog or to sendCopyCommand, which saves changed values to the
 * database before packing the command; the back key also saves before leaving.
 */
package my.company.name.mui2gen.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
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
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;

import my.company.name.mui2gen.R;
import my.company.name.mui2gen.log.CrashReporter;
import my.company.name.mui2gen.dialog.AccountId;
import my.company.name.mui2gen.dialog.AccountMode;
import my.company.name.mui2gen.dialog.CopyJobSettings;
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
import my.company.name.mui2gen.nfc.ActivityLifecycleHelper;
import my.company.name.mui2gen.dialog2.DeviceSettings;

/**
 * The settings this activity reads and writes live in static ActivityUtils fields rather than in
 * the instance, so every value it changes is visible to other screens; its own fields hold only
 * views, the popup state and the capability helper.
 */
public class ActivityCopyPrepareParameterSetup extends Activity
{
	// Tag information.
	private static final String QC_TAG = "ActCpParameterSetup";
	
    // Interface variables.
	private Button titleButton; // title
	/**
	 * List view of the setting rows. buildParameterList declares a local List with the same name,
	 * which hides this field inside that method.
	 */
	private ListView parameterList;
	/**
	 * Button that starts the copy; onStart gives it a ParameterSetupModeListener.
	 */
	private Button executeButton; // execute
    /**
     * Adapter created in onStart with this activity; it is package-private, so other classes in
     * this package can reach it.
     */
    ParameterSetupListAdapter listAdapter;
    /**
     * Raw list of row maps returned by buildParameterList; each map carries the keys paraImg,
     * paraTag, paraOpt and paraSig.
     */
    List parameterItems;
    
    // Lifecycle helper.
	private ActivityLifecycleHelper lifecycleHelper;
	
	// Variables about PopupWindow.
	PopupWindow popupWindow;
	/**
	 * Set to true when fnPopupWindowPs shows the popup and to false when it dismisses it there; it
	 * is always tested together with isShowing, so a flag left true after some other kind of close
	 * does not block reopening.
	 */
	private boolean popupShowing = false;
	
	// Device capability settings.
	private DeviceSettings featureChecker;
	
	// Method to resolve the preview image index of the current settings.
	private int resolveImageIndex (int type, int simplexDup, int multipleUp, int zoom, int zoomCustom)
	{
		// The -1 start value is never returned, because the final else branch assigns a layout
		// whenever no earlier case matches.
		int result = -1;
		
		// Tests run in priority order: type 5 wins over everything, then 4-up, then 2-up, and only
		// single-page jobs look at the zoom setting. For example, type 1 with 2-up and 200% zoom
		// gives a 2-up index, because the zoom branches are never reached.
		if (type == 5)
		{
			result = IndexPrintLayout.INDEX_IDCARD.ordinal();
		}
		else if (multipleUp == MultipleUpMode.MULTIPLEUP_4UP.ordinal())
		{
			// FEED_SIMP_DUP and FEED_DUP_DUP both count as duplex output and pick the DUP variant;
			// every other feed mode picks the SIMP variant. The same test repeats in each branch
			// below.
			if (simplexDup == FeedMode.FEED_SIMP_DUP.ordinal() ||
				simplexDup == FeedMode.FEED_DUP_DUP.ordinal())
			{
				result = IndexPrintLayout.INDEX_DUP_4UP.ordinal();
			}
			else
			{
				result = IndexPrintLayout.INDEX_SIMP_4UP.ordinal();
			}
		}
		else if (multipleUp == MultipleUpMode.MULTIPLEUP_2UP.ordinal())
		{
			if (simplexDup == FeedMode.FEED_SIMP_DUP.ordinal() ||
				simplexDup == FeedMode.FEED_DUP_DUP.ordinal())
			{
				result = IndexPrintLayout.INDEX_DUP_2UP.ordinal();
			}
			else
			{
				result = IndexPrintLayout.INDEX_SIMP_2UP.ordinal();
			}
		}
		else if (zoom == MagnificationLevel.MAGNIFICATION_100.ordinal())
		{
			if (simplexDup == FeedMode.FEED_SIMP_DUP.ordinal() ||
				simplexDup == FeedMode.FEED_DUP_DUP.ordinal())
			{
				result = IndexPrintLayout.INDEX_DUP_1UP.ordinal();
			}
			else
			{
				result = IndexPrintLayout.INDEX_SIMP_1UP.ordinal();
			}
		}
		else if (zoom == MagnificationLevel.MAGNIFICATION_CUSTOM.ordinal())
		{
			// Custom zoom is split around 100: a value of 80 gives the narrow picture, 120 gives
			// the expanded one and exactly 100 gives the plain one-up picture, matching the fixed
			// 100% case.
			if (zoomCustom < 100)
			{
				if (simplexDup == FeedMode.FEED_SIMP_DUP.ordinal() ||
					simplexDup == FeedMode.FEED_DUP_DUP.ordinal())
				{
					result = IndexPrintLayout.INDEX_DUP_1UP_NARROW.ordinal();
				}
				else
				{
					result = IndexPrintLayout.INDEX_SIMP_1UP_NARROW.ordinal();
				}
			}
			else if (zoomCustom > 100)
			{
				if (simplexDup == FeedMode.FEED_SIMP_DUP.ordinal() ||
					simplexDup == FeedMode.FEED_DUP_DUP.ordinal())
				{
					result = IndexPrintLayout.INDEX_DUP_1UP_EXPAND.ordinal();
				}
				else
				{
					result = IndexPrintLayout.INDEX_SIMP_1UP_EXPAND.ordinal();
				}
			}
			else
			{
				if (simplexDup == FeedMode.FEED_SIMP_DUP.ordinal() ||
					simplexDup == FeedMode.FEED_DUP_DUP.ordinal())
				{
					result = IndexPrintLayout.INDEX_DUP_1UP.ordinal();
				}
				else
				{
					result = IndexPrintLayout.INDEX_SIMP_1UP.ordinal();
				}
			}
		}
		else if (zoom == MagnificationLevel.MAGNIFICATION_50.ordinal())
		{
			// Fixed 50% reuses the narrow layout that custom zoom below 100 uses.
			if (simplexDup == FeedMode.FEED_SIMP_DUP.ordinal() ||
				simplexDup == FeedMode.FEED_DUP_DUP.ordinal())
			{
				result = IndexPrintLayout.INDEX_DUP_1UP_NARROW.ordinal();
			}
			else
			{
				result = IndexPrintLayout.INDEX_SIMP_1UP_NARROW.ordinal();
			}
		}
		else if (zoom == MagnificationLevel.MAGNIFICATION_A3TOA4.ordinal())
		{
			if (simplexDup == FeedMode.FEED_SIMP_DUP.ordinal() ||
				simplexDup == FeedMode.FEED_DUP_DUP.ordinal())
			{
				// A3TOA4 and A4TOA3 each have dedicated layouts instead of sharing narrow or
				// expanded ones.
				result = IndexPrintLayout.INDEX_DUP_1UP_A3TOA4.ordinal();
			}
			else
			{
				result = IndexPrintLayout.INDEX_SIMP_1UP_A3TOA4.ordinal();
			}
		}
		else if (zoom == MagnificationLevel.MAGNIFICATION_A4TOA3.ordinal())
		{
			if (simplexDup == FeedMode.FEED_SIMP_DUP.ordinal() ||
				simplexDup == FeedMode.FEED_DUP_DUP.ordinal())
			{
				result = IndexPrintLayout.INDEX_DUP_1UP_A4TOA3.ordinal();
			}
			else
			{
				result = IndexPrintLayout.INDEX_SIMP_1UP_A4TOA3.ordinal();
			}
		}
		else if (zoom == MagnificationLevel.MAGNIFICATION_200.ordinal())
		{
			if (simplexDup == FeedMode.FEED_SIMP_DUP.ordinal() ||
				simplexDup == FeedMode.FEED_DUP_DUP.ordinal())
			{
				// Fixed 200% reuses the expanded layout of custom zoom above 100.
				result = IndexPrintLayout.INDEX_DUP_1UP_EXPAND.ordinal();
			}
			else
			{
				result = IndexPrintLayout.INDEX_SIMP_1UP_EXPAND.ordinal();
			}
		}
		else if (simplexDup == FeedMode.FEED_SIMP_DUP.ordinal() ||
			simplexDup == FeedMode.FEED_DUP_DUP.ordinal())
		{
			// Any zoom value not listed above falls back to the plain one-up layout, split only by
			// duplex.
			result = IndexPrintLayout.INDEX_DUP_1UP.ordinal();
		}
		else
		{
			result = IndexPrintLayout.INDEX_SIMP_1UP.ordinal();
		}

		// The result is an ordinal of IndexPrintLayout; buildParameterList stores it in
		// defaultIntsA[13].
		return result;
	}
	
	// Method to show the setting dialog of a list item.
	void showParameterDialog(int no)
	{
		// Positions follow the ten rows buildParameterList creates for type 1, where every row is
		// present, from 0 for quantity through 9 for supply size. A position outside 0 to 9 falls
		// to the default branch and opens nothing.
		switch (no)
		{
			case 0:
				showCopyQuantityDialog();
				break;
			case 1:
				showSimplexDupDialog();
				break;
			case 2:
				showMultipleUpDialog();
				break;
			case 3:
				showPagingSortDialog();
				break;
			case 4:
				showTextImagesDialog();
				break;
			case 5:
				showTonerLevelDialog();
				break;
			case 6:
				showZoomRatingDialog();
				break;
			case 7:
				showPlatenSizeDialog();
				break;
			case 8:
				showSelectTrayDialog();
				break;
			case 9:
				showSupplySizeDialog();
				break;
			default:
			    break;
		}
	}
	
	// Method to create device settings when needed.
	private void ensureFeatureChecker(Context context)
	{
		// Creates DeviceSettings only on first use. Every capability check and
		// applyDefaultSettings go through this method, so they all share one instance per
		// activity.
		if (featureChecker == null)
		{
			featureChecker = new DeviceSettings(context);
		}
	}
	
	// Method to trace a variable.
	private void logTrace(String fileName, String methodName, int lineNumber, String varName, String varValue)
	{
		// Writes one debug line under the tag MyLog in the form file,#method#,Line=n,name=value.
		// followed by a newline, a tilde and another newline.
		Log.d("MyLog", fileName + ",#" + methodName + "#,Line=" + lineNumber + "," + varName + "=" + varValue + ".\n~\n");
	}
	
	// Method to check whether a name exists in the name list.
	boolean isKnownTag(String qcTag)
	{
		boolean result = false;
		
		// Index 0 of qcNames is skipped and qcCurrentSum is included, so names are read from
		// positions 1 to qcCurrentSum. With qcCurrentSum at 0 the loop does not run and the result
		// is false.
		for (int index = 1; index <= ActivityUtils.qcCurrentSum; index++)
		{
			// equals is called on qcTag, so a null tag throws a NullPointerException instead of
			// returning false.
			if (qcTag.equals(ActivityUtils.qcNames[index]))
			{
				result = true;
				// The first match ends the search, so duplicate names in the list do not change
				// the result.
				break;
			}
		}
		
		return result;
	}
	
	// The first method to show second level setting dialog.
	private void showSecondaryDialog(int no)
	{
		// The six positions match the rows buildParameterList keeps for types 2 and 3: quantity,
		// simplex dup, paging sort, text images, toner level and select tray.
		switch (no)
		{
			case 0:
				showCopyQuantityDialog();
				break;
			case 1:
				showSimplexDupDialog();
				break;
			case 2:
				showPagingSortDialog();
				break;
			case 3:
				showTextImagesDialog();
				break;
			case 4:
				showTonerLevelDialog();
				break;
			case 5:
				showSelectTrayDialog();
				break;
			default:
				break;
		}
	}
	
	// Method to restore default capability settings.
	void applyDefaultSettings(Context context)
	{
		// Slots 0 to 13 enable their size buttons and slots 14 to 16 disable them. The platen and
		// supply size dialogs read this array by position, so these flags decide which radio
		// buttons are greyed, and the array needs at least 17 slots for these writes.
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
		
		// Creates the helper with the given context if it is absent, so featureChecker is non-null
		// for the setters below.
		ensureFeatureChecker(context);
		
		featureChecker.setPaperClass(4);
		featureChecker.setMediaCodeA5Exist(true);
		featureChecker.setMediaCodeA4Exist(true);
		featureChecker.setMediaCodeB5Exist(true);
		featureChecker.setMediaCodeA3Exist(true);
		featureChecker.setMediaCodeCustomSizeExist(true);
		featureChecker.setMediaCode16KaiExist(true);
		featureChecker.setMediaCode11x17Exist(true);
		featureChecker.setMediaCode8p5x14Exist(true);
		featureChecker.setMediaCode8p5x13Exist(true);
		featureChecker.setMediaCode8p5x11Exist(true);
		featureChecker.setMediaCode7p25x10p5Exist(true);
		// With these defaults isMediaCode8KaiExist, isMediaCode5p5x8p5Exist and isMediaCodeB4Exist
		// report false, so isPlatenSizeAvailable and isSupplySizeValid reject positions 7, 16 and
		// 3.
		featureChecker.setMediaCode8KaiExist(false);
		featureChecker.setMediaCode5p5x8p5Exist(false);
		featureChecker.setMediaCodeB4Exist(false);
		// DADF and STM are reported installed, which keeps simplex dup option 3 and the
		// STM-dependent tray choices available.
		featureChecker.setInstallDADF(true);
		featureChecker.setInstallSTM(true);
		// Duplex is off by default, so isSimplexDupAvailable fails for options 1 and 2 and the
		// simplex dup dialog greys out children 1 and 2.
		featureChecker.setInstallDUPLEX(false);
		featureChecker.setInstall2TM(true);
		// Custom size and 2TM are never read back; the toner saver flag closes the defaults.
		featureChecker.setTonerSaverExist(Boolean.valueOf(true));
	}
	
	// The first method to show setting dialog.
	final void showSettingDialog(int no)
	{
		// Uses the same mapping as showSecondaryDialog, position for position, which fits the
		// six-row layout of types 2 and 3.
		switch (no)
		{
			case 0:
				showCopyQuantityDialog();
				break;
			case 1:
				showSimplexDupDialog();
				break;
			case 2:
				showPagingSortDialog();
				break;
			case 3:
				showTextImagesDialog();
				break;
			case 4:
				showTonerLevelDialog();
				break;
			case 5:
				showSelectTrayDialog();
				break;
			default:
				break;
		}
	}
	
	// The second method to show range dialog.
	final void showRangeDialog(int no)
	{
		// The nine positions match the rows kept for type 4, which drops only the zoom rating row.
		// Position 2 opens the limited multiple-up dialog instead of the full one.
		switch (no)
		{
			case 0:
				showCopyQuantityDialog();
				break;
			case 1:
				showSimplexDupDialog();
				break;
			case 2:
				showMultipleUpPartDialog();
				break;
			case 3:
				showPagingSortDialog();
				break;
			case 4:
				showTextImagesDialog();
				break;
			case 5:
				showTonerLevelDialog();
				break;
			case 6:
				showPlatenSizeDialog();
				break;
			case 7:
				showSelectTrayDialog();
				break;
			case 8:
				showSupplySizeDialog();
				break;
			default:
				break;
		}
	}
		
	// The third method to show selection dialog.
	final void showSelectionDialog(int no)
	{
		// The six positions match the rows kept for type 5: quantity, text images, toner level,
		// platen size, select tray and supply size. The toner, platen and tray positions open
		// their limited or ID card variants.
		switch (no)
		{
			case 0:
				showCopyQuantityDialog();
				break;
			case 1:
				showTextImagesDialog();
				break;
			case 2:
				showTonerLevelPartDialog();
				break;
			case 3:
				showPlatenSizeIdCardDialog();
				break;
			case 4:
				showSelectTrayIdCardDialog();
				break;
			case 5:
				showSupplySizeDialog();
				break;
			default:
				break;
		}
	}
	
	// Method to map paper supply tray code with internal value.
	private byte mapPaperSupplyTrayCode(int pValue)
	{
		// The tray code defaults to 1, which covers position 0, negatives and any position above
		// 3.
		int tempValue = 1;
		
		// Logs the incoming position before the switch and the chosen code after it. File, method
		// and line are taken from stack-trace element 2, and the other mappers and validators
		// follow the same pattern.
		logTrace(Thread.currentThread().getStackTrace()[2].getFileName(), Thread.currentThread().getStackTrace()[2].getMethodName(), Thread.currentThread().getStackTrace()[2].getLineNumber(), "pValue", ""+pValue);
		
		// Trace: position 1 gives 5, position 2 gives 0 and position 3 gives 2.
		switch (pValue)
		{
			case 1:
				tempValue = 5;
				break;
			case 2:
				tempValue = 0;
				break;
			case 3:
				tempValue = 2;
				break;
			default:
				break;
		}
		
		logTrace(Thread.currentThread().getStackTrace()[2].getFileName(), Thread.currentThread().getStackTrace()[2].getMethodName(), Thread.currentThread().getStackTrace()[2].getLineNumber(), "tempValue", ""+tempValue);
		
		// Every code fits in a byte, so the cast keeps its value; sendCopyCommand writes it to
		// byte 5 of the command.
		return (byte)tempValue;
	}
	
	// Method to map supply size code with internal value.
	private byte mapSupplySizeCode(int pValue)
	{
		// The size code defaults to 18 for position 0, for negatives and for positions above 16.
		int tempValue = 18;
		
		logTrace(Thread.currentThread().getStackTrace()[2].getFileName(), Thread.currentThread().getStackTrace()[2].getMethodName(), Thread.currentThread().getStackTrace()[2].getLineNumber(), "pValue", ""+pValue);
		
		// Each supply size position maps to a fixed code; for example, position 1 gives 9,
		// position 4 gives 23 and position 14 gives 56. The table matches mapPlatenSizeCode entry
		// for entry.
		switch (pValue)
		{
			case 1:
				tempValue = 9;
				break;
			case 2:
				tempValue = 2;
				break;
			case 3:
				tempValue = 5;
				break;
			case 4:
				tempValue = 23;
				break;
			case 5:
				tempValue = 14;
				break;
			case 6:
				tempValue = 19;
				break;
			case 7:
				tempValue = 3;
				break;
			case 8:
				tempValue = 20;
				break;
			case 9:
				tempValue = 1;
				break;
			case 10:
				tempValue = 6;
				break;
			case 11:
				tempValue = 7;
				break;
			case 12:
				tempValue = 16;
				break;
			case 13:
				tempValue = 10;
				break;
			case 14:
				tempValue = 56;
				break;
			case 15:
				tempValue = 22;
				break;
			case 16:
				tempValue = 17;
				break;
			default:
				break;
		}
		
		logTrace(Thread.currentThread().getStackTrace()[2].getFileName(), Thread.currentThread().getStackTrace()[2].getMethodName(), Thread.currentThread().getStackTrace()[2].getLineNumber(), "tempValue", ""+tempValue);
		
		// sendCopyCommand writes this code to byte 6.
		return (byte)tempValue;
	}
	
	// Method to map platen size code with internal value.
	private byte mapPlatenSizeCode(int pValue)
	{
		// Uses the same default of 18 and the same sixteen entries as mapSupplySizeCode. The
		// tables are separate, so a change to one does not affect the other.
		int tempValue = 18;
		
		logTrace(Thread.currentThread().getStackTrace()[2].getFileName(), Thread.currentThread().getStackTrace()[2].getMethodName(), Thread.currentThread().getStackTrace()[2].getLineNumber(), "pValue", ""+pValue);
		
		switch (pValue)
		{
			case 1:
				tempValue = 9;
				break;
			case 2:
				tempValue = 2;
				break;
			case 3:
				tempValue = 5;
				break;
			case 4:
				tempValue = 23;
				break;
			case 5:
				tempValue = 14;
				break;
			case 6:
				tempValue = 19;
				break;
			case 7:
				tempValue = 3;
				break;
			case 8:
				tempValue = 20;
				break;
			case 9:
				tempValue = 1;
				break;
			case 10:
				tempValue = 6;
				break;
			case 11:
				tempValue = 7;
				break;
			case 12:
				tempValue = 16;
				break;
			case 13:
				tempValue = 10;
				break;
			case 14:
				tempValue = 56;
				break;
			case 15:
				tempValue = 22;
				break;
			case 16:
				tempValue = 17;
				break;
			default:
				break;
		}
		
		logTrace(Thread.currentThread().getStackTrace()[2].getFileName(), Thread.currentThread().getStackTrace()[2].getMethodName(), Thread.currentThread().getStackTrace()[2].getLineNumber(), "tempValue", ""+tempValue);
		
		// sendCopyCommand writes this code to byte 7, except for type 5 jobs, which send 0xFF
		// there.
		return (byte)tempValue;
	}
	
	// Method to map multiple up code with internal value.
	private byte mapMultipleUpCode(int pValue)
	{
		// Positions 1 and 2 pass through unchanged; position 0 and any other value give 0.
		int tempValue = 0;
		
		logTrace(Thread.currentThread().getStackTrace()[2].getFileName(), Thread.currentThread().getStackTrace()[2].getMethodName(), Thread.currentThread().getStackTrace()[2].getLineNumber(), "pValue", ""+pValue);
		
		switch (pValue)
		{
			case 1:
				tempValue = 1;
				break;
			case 2:
				tempValue = 2;
				break;
			default:
				break;
		}
		
		logTrace(Thread.currentThread().getStackTrace()[2].getFileName(), Thread.currentThread().getStackTrace()[2].getMethodName(), Thread.currentThread().getStackTrace()[2].getLineNumber(), "tempValue", ""+tempValue);
		
		// sendCopyCommand writes this code to byte 8, except for type 5 jobs, which send 0x04
		// instead.
		return (byte)tempValue;
	}
	
	// Method to map simplex dup code with internal value.
	private byte mapSimplexDupCode(int pValue)
	{
		// Position 1 stays 1, while positions 2 and 3 swap to 3 and 2; position 0 and unknown
		// positions give 0.
		int tempValue = 0;
		
		logTrace(Thread.currentThread().getStackTrace()[2].getFileName(), Thread.currentThread().getStackTrace()[2].getMethodName(), Thread.currentThread().getStackTrace()[2].getLineNumber(), "pValue", ""+pValue);
		
		switch (pValue)
		{
			case 1:
				tempValue = 1;
				break;
			case 2:
				tempValue = 3;
				break;
			case 3:
				tempValue = 2;
				break;
			default:
				break;
		}
		
		logTrace(Thread.currentThread().getStackTrace()[2].getFileName(), Thread.currentThread().getStackTrace()[2].getMethodName(), Thread.currentThread().getStackTrace()[2].getLineNumber(), "tempValue", ""+tempValue);
		
		// sendCopyCommand writes this code to byte 9.
		return (byte)tempValue;
	}
	
	// Method to map paging sort code with internal value.
	private byte mapPagingSortCode(int pValue)
	{
		// Only position 1 yields 1; every other value, including negatives, yields 0.
		// sendCopyCommand writes the result to byte 10.
		int tempValue = 0;
		
		logTrace(Thread.currentThread().getStackTrace()[2].getFileName(), Thread.currentThread().getStackTrace()[2].getMethodName(), Thread.currentThread().getStackTrace()[2].getLineNumber(), "pValue", ""+pValue);
		
		switch (pValue)
		{
			case 1:
				tempValue = 1;
				break;
			default:
				break;
		}
		
		logTrace(Thread.currentThread().getStackTrace()[2].getFileName(), Thread.currentThread().getStackTrace()[2].getMethodName(), Thread.currentThread().getStackTrace()[2].getLineNumber(), "tempValue", ""+tempValue);
		
		return (byte)tempValue;
	}
	
	// Method to map toner level code with internal value.
	private byte mapTonerLevelCode(int pValue)
	{
		// Unlike the other mappers, nothing is preset here; the switch's default branch supplies
		// 2.
		logTrace(Thread.currentThread().getStackTrace()[2].getFileName(), Thread.currentThread().getStackTrace()[2].getMethodName(), Thread.currentThread().getStackTrace()[2].getLineNumber(), "pValue", ""+pValue);
		
		int tempValue;
		
		// Positions 0 to 4 are reversed into 4 to 0, so position 1 gives 3 and position 3 gives 1.
		// Position 5 stays 5, and anything else gives 2.
		switch (pValue)
		{
			case 0:
				tempValue = 4;
				break;
			case 1:
				tempValue = 3;
				break;
			case 2:
				tempValue = 2;
				break;
			case 3:
				tempValue = 1;
				break;
			case 4:
				tempValue = 0;
				break;
			case 5:
				tempValue = 5;
				break;
			default:
				tempValue = 2;
				break;
		}
		
		logTrace(Thread.currentThread().getStackTrace()[2].getFileName(), Thread.currentThread().getStackTrace()[2].getMethodName(), Thread.currentThread().getStackTrace()[2].getLineNumber(), "tempValue", ""+tempValue);
		
		// sendCopyCommand writes this code to byte 11.
		return (byte)tempValue;
	}
	
	// Method to map original type code with internal value.
	private byte mapOriginalTypeCode(int pValue)
	{
		// The default of 1 covers position 0 and unknown positions; positions 1 and 2 shift up by
		// one to 2 and 3. sendCopyCommand writes the result to byte 12.
		int tempValue = 1;
		
		logTrace(Thread.currentThread().getStackTrace()[2].getFileName(), Thread.currentThread().getStackTrace()[2].getMethodName(), Thread.currentThread().getStackTrace()[2].getLineNumber(), "pValue", ""+pValue);
		
		switch (pValue)
		{
			case 1:
				tempValue = 2;
				break;
			case 2:
				tempValue = 3;
				break;
			default:
				break;
		}
		
		logTrace(Thread.currentThread().getStackTrace()[2].getFileName(), Thread.currentThread().getStackTrace()[2].getMethodName(), Thread.currentThread().getStackTrace()[2].getLineNumber(), "tempValue", ""+tempValue);
		
		return (byte)tempValue;
	}
	
	// Method to map zoom rating code with internal value.
	private byte mapZoomCode(int pValue)
	{
		// The default of -1 covers position 0, negatives and any position above 6.
		int tempValue = -1;
		
		logTrace(Thread.currentThread().getStackTrace()[2].getFileName(), Thread.currentThread().getStackTrace()[2].getMethodName(), Thread.currentThread().getStackTrace()[2].getLineNumber(), "pValue", ""+pValue);
		
		// Position 2 is the only one that maps to -2, which sendCopyCommand tests to decide
		// whether to send the custom zoom value. Position 1 maps to 0, and positions 3 to 6 map to
		// 1 to 4.
		switch (pValue)
		{
			case 1:
				tempValue = 0;
				break;
			case 2:
				tempValue = -2;
				break;
			case 3:
				tempValue = 1;
				break;
			case 4:
				tempValue = 2;
				break;
			case 5:
				tempValue = 3;
				break;
			case 6:
				tempValue = 4;
				break;
			default:
				break;
		}
		
		logTrace(Thread.currentThread().getStackTrace()[2].getFileName(), Thread.currentThread().getStackTrace()[2].getMethodName(), Thread.currentThread().getStackTrace()[2].getLineNumber(), "tempValue", ""+tempValue);
		
		// Negative codes survive the cast as two's-complement bytes: -2 becomes 0xFE and -1
		// becomes 0xFF.
		return (byte)tempValue;
	}
	
	// Method to map account information with internal value.
	private byte mapAccountModeCode(int pValue)
	{
		// The input is ActivityUtils.appAccountInfo, not a list position. Values 1 to 10 give 2,
		// 11 gives 1, and anything else, including 0, gives 0.
		int tempValue = 0;
		
		logTrace(Thread.currentThread().getStackTrace()[2].getFileName(), Thread.currentThread().getStackTrace()[2].getMethodName(), Thread.currentThread().getStackTrace()[2].getLineNumber(), "pValue", ""+pValue);
		
		switch (pValue)
		{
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
				tempValue = 2;
				break;
			case 11:
				tempValue = 1;
				break;
			default:
				break;
		}
		
		logTrace(Thread.currentThread().getStackTrace()[2].getFileName(), Thread.currentThread().getStackTrace()[2].getMethodName(), Thread.currentThread().getStackTrace()[2].getLineNumber(), "tempValue", ""+tempValue);
		
		// sendCopyCommand writes this code to byte 19 and then uses it to choose the password
		// block: 1 fills bytes 21 to 26, and 2 fills bytes 27 to 32.
		return (byte)tempValue;
	}
	
	// Method to map account ID index with internal value.
	private byte mapAccountIdCode(int pValue)
	{
		// Login codes 2 to 10 become 1 to 9, which is the code minus one. Code 1 falls to the
		// default 0, which is also the code minus one, so codes 1 to 10 all follow that rule; any
		// other code gives 0.
		int tempValue = 0;
		
		logTrace(Thread.currentThread().getStackTrace()[2].getFileName(), Thread.currentThread().getStackTrace()[2].getMethodName(), Thread.currentThread().getStackTrace()[2].getLineNumber(), "pValue", ""+pValue);
		
		switch (pValue)
		{
			case 2:
				tempValue = 1;
				break;
			case 3:
				tempValue = 2;
				break;
			case 4:
				tempValue = 3;
				break;
			case 5:
				tempValue = 4;
				break;
			case 6:
				tempValue = 5;
				break;
			case 7:
				tempValue = 6;
				break;
			case 8:
				tempValue = 7;
				break;
			case 9:
				tempValue = 8;
				break;
			case 10:
				tempValue = 9;
				break;
			default:
				break;
		}
		
		logTrace(Thread.currentThread().getStackTrace()[2].getFileName(), Thread.currentThread().getStackTrace()[2].getMethodName(), Thread.currentThread().getStackTrace()[2].getLineNumber(), "tempValue", ""+tempValue);
		
		// sendCopyCommand writes this code to byte 20 only when the account mode byte is 2.
		return (byte)tempValue;
	}
	 
	// Method to populate activity copy parameter adapter.
	final List buildParameterList()
	{
		// Builds one row map per visible setting from defaultIntsA and compares each current value
		// with its baseline fifteen slots later, marking changed rows and counting them. It also
		// rewrites the title button and the preview index, so titleButton must already be assigned
		// when this runs.
		Resources resources = this.getResources();
		
		// Each label array is indexed directly with a stored value, so a value outside an array's
		// length throws ArrayIndexOutOfBoundsException while the row is built.
		String[] arrayTagSimplexDup = resources.getStringArray(R.array.arrayTagSimplexDup);
		String[] arrayTagMultipleUp = resources.getStringArray(R.array.arrayTagMultipleUp);
		String[] arrayTagPagingSort = resources.getStringArray(R.array.arrayTagPagingSort);
		String[] arrayTagTextImages = resources.getStringArray(R.array.arrayTagTextImages);
		String[] arrayTagTonerLevel = resources.getStringArray(R.array.arrayTagTonerLevel);
		String[] arrayTagZoomRating = resources.getStringArray(R.array.arrayTagZoomRating);
		String[] arrayTagPlatenSize = resources.getStringArray(R.array.arrayTagPlatenSize);
		String[] arrayTagSelectTray = resources.getStringArray(R.array.arrayTagSelectTray);
		String[] arrayTagSupplySize = resources.getStringArray(R.array.arrayTagSupplySize);
		
		// Counts rows that are both shown and changed; the total becomes the number in the title.
		int sigCount = 0;
		
		//------------------------------------------------------------------------
		// build parameter list
		//------------------------------------------------------------------------
		List parameterList = new ArrayList();
		parameterList.clear();
		
		//------------------------------------------------------------------------
		// 01 copying quantity
		//------------------------------------------------------------------------
		HashMap paraItemA1 = new HashMap<String, String>();
		
		// The map is raw, so this Integer resource id sits alongside String values despite the
		// declared String type arguments.
		paraItemA1.put("paraImg", R.mipmap.copy_setting_copy_number);
		paraItemA1.put("paraTag", this.getResources().getString(R.string.str_tag_copying_qty));
		// The quantity is shown as its plain number, for example 3, with no label lookup.
		int tmpCopyingQty = ActivityUtils.defaultIntsA[1];
		Log.e(QC_TAG, "CurCopyingQty=" + tmpCopyingQty);
		paraItemA1.put("paraOpt", Integer.toString(tmpCopyingQty));
		
		// The quantity row is always listed and compares slot 1 with baseline slot 16. A
		// difference adds the circle mark and adds one to the count.
		if (ActivityUtils.defaultIntsA[1] != ActivityUtils.defaultIntsA[16])
		{
			sigCount++;
			
			paraItemA1.put("paraSig", this.getResources().getString(R.string.str_sig_circle));
		}
		else
		{
			paraItemA1.put("paraSig", "");
		}
		
		parameterList.add(paraItemA1);
		
		//------------------------------------------------------------------------
		// 02 simplex dup
		//------------------------------------------------------------------------
		HashMap paraItemA2 = new HashMap<String, String>();
		
		paraItemA2.put("paraImg", R.mipmap.copy_setting_dup);
		paraItemA2.put("paraTag", this.getResources().getString(R.string.str_tag_simplex_dup));
		int tmpSimplexDupIndex = ActivityUtils.defaultIntsA[2];
		Log.e(QC_TAG, "CurSimplexDup=" + arrayTagSimplexDup[tmpSimplexDupIndex]);
		paraItemA2.put("paraOpt", arrayTagSimplexDup[tmpSimplexDupIndex]);
		
		// Simplex dup is listed only for types 1 to 4. For other types the row is left out, and a
		// difference between slot 2 and slot 17 is not counted.
		if (ActivityUtils.defaultIntsA[0] == 1 || 
			ActivityUtils.defaultIntsA[0] == 2 ||
			ActivityUtils.defaultIntsA[0] == 3 ||
            ActivityUtils.defaultIntsA[0] == 4)
		{
			if (ActivityUtils.defaultIntsA[2] != ActivityUtils.defaultIntsA[17])
			{
				sigCount++;
				
				paraItemA2.put("paraSig", this.getResources().getString(R.string.str_sig_circle));
			}
			else
			{
				paraItemA2.put("paraSig", "");
			}
	
			parameterList.add(paraItemA2);
		}
		
		//------------------------------------------------------------------------
		// 03 multiple up
		//------------------------------------------------------------------------
		HashMap paraItemA3 = new HashMap<String, String>();
		
		paraItemA3.put("paraImg", R.mipmap.copy_setting_nup);
		paraItemA3.put("paraTag", this.getResources().getString(R.string.str_tag_multiple_up));
		int tmpMultipleUpIndex = ActivityUtils.defaultIntsA[3];
		Log.e(QC_TAG, "CurMultipleUp=" + arrayTagMultipleUp[tmpMultipleUpIndex]);
		paraItemA3.put("paraOpt", arrayTagMultipleUp[tmpMultipleUpIndex]);
		
		// Multiple up is listed only for types 1 and 4, the two types whose dialog lists have a
		// multiple-up entry.
		if (ActivityUtils.defaultIntsA[0] == 1 ||
            ActivityUtils.defaultIntsA[0] == 4)
		{
			if (ActivityUtils.defaultIntsA[3] != ActivityUtils.defaultIntsA[18])
			{
				sigCount++;
				
				paraItemA3.put("paraSig", this.getResources().getString(R.string.str_sig_circle));
			}
			else
			{
				paraItemA3.put("paraSig", "");
			}
	
			parameterList.add(paraItemA3);
		}
		
		//------------------------------------------------------------------------
		// 04 paging sort
		//------------------------------------------------------------------------
		HashMap paraItemA4 = new HashMap<String, String>();
		
		paraItemA4.put("paraImg", R.mipmap.copy_setting_sort);
		paraItemA4.put("paraTag", this.getResources().getString(R.string.str_tag_paging_sort));
		int tmpPagingSortIndex = ActivityUtils.defaultIntsA[4];
		Log.e(QC_TAG, "CurPagingSort=" + arrayTagPagingSort[tmpPagingSortIndex]);
		paraItemA4.put("paraOpt", arrayTagPagingSort[tmpPagingSortIndex]);
		
		// Paging sort uses the same type 1 to 4 condition as simplex dup.
		if (ActivityUtils.defaultIntsA[0] == 1 || 
			ActivityUtils.defaultIntsA[0] == 2 ||
			ActivityUtils.defaultIntsA[0] == 3 ||
            ActivityUtils.defaultIntsA[0] == 4)
		{
			if (ActivityUtils.defaultIntsA[4] != ActivityUtils.defaultIntsA[19])
			{
				sigCount++;
				
				paraItemA4.put("paraSig", this.getResources().getString(R.string.str_sig_circle));
			}
			else
			{
			    paraItemA4.put("paraSig", "");
			}
		    
			parameterList.add(paraItemA4);
		}
		
		//------------------------------------------------------------------------
		// 05 text images
		//------------------------------------------------------------------------
		HashMap paraItemA5 = new HashMap<String, String>();
		
		paraItemA5.put("paraImg", R.mipmap.copy_setting_orig_docu_type);
		paraItemA5.put("paraTag", this.getResources().getString(R.string.str_tag_text_images));
		int tmpTextImagesIndex = ActivityUtils.defaultIntsA[5];
		Log.e(QC_TAG, "CurTextImages=" + arrayTagTextImages[tmpTextImagesIndex]);
		paraItemA5.put("paraOpt", arrayTagTextImages[tmpTextImagesIndex]);
		
	    // Text images is listed for every type, like quantity, toner level and select tray, so
	    // these rows always add to the count when changed.
	    if (ActivityUtils.defaultIntsA[5] != ActivityUtils.defaultIntsA[20])
	    {
	    	sigCount++;
	    	
	    	paraItemA5.put("paraSig", this.getResources().getString(R.string.str_sig_circle));
	    }
	    else
	    {
	    	paraItemA5.put("paraSig", "");
	    }

		parameterList.add(paraItemA5);
		
		//------------------------------------------------------------------------
		// 06 toner level
		//------------------------------------------------------------------------
		HashMap paraItemA6 = new HashMap<String, String>();
		
		paraItemA6.put("paraImg", R.mipmap.copy_setting_density);
		paraItemA6.put("paraTag", this.getResources().getString(R.string.str_tag_toner_level));
		int tmpTonerLevelIndex = ActivityUtils.defaultIntsA[6];
		Log.e(QC_TAG, "CurTonerLevel=" + arrayTagTonerLevel[tmpTonerLevelIndex]);
		paraItemA6.put("paraOpt", arrayTagTonerLevel[tmpTonerLevelIndex]);
		
		if (ActivityUtils.defaultIntsA[6] != ActivityUtils.defaultIntsA[21])
		{
			sigCount++;
			
			paraItemA6.put("paraSig", this.getResources().getString(R.string.str_sig_circle));
		}
		else
		{
			paraItemA6.put("paraSig", "");
		}
		
		parameterList.add(paraItemA6);
		
		//------------------------------------------------------------------------
		// 07 zoom rating
		//------------------------------------------------------------------------
		HashMap paraItemA7 = new HashMap<String, String>();
		
		paraItemA7.put("paraImg", R.mipmap.copy_setting_magnification);
		paraItemA7.put("paraTag", this.getResources().getString(R.string.str_tag_zoom_rating));
		int tmpZoomRatingIndex = ActivityUtils.defaultIntsA[7];
		// A custom zoom shows the stored percentage from slot 11 instead of a label, so a value of
		// 120 appears as 120%.
		if (tmpZoomRatingIndex == MagnificationLevel.MAGNIFICATION_CUSTOM.ordinal())
		{
			Log.e(QC_TAG, "CurZoomRating=" + "CurZoomCustom" + ActivityUtils.defaultIntsA[11] + "%");
			paraItemA7.put("paraOpt", ActivityUtils.defaultIntsA[11]+"%");
		}
		else
		{
			Log.e(QC_TAG, "CurZoomRating=" + arrayTagZoomRating[tmpZoomRatingIndex]);
			paraItemA7.put("paraOpt", arrayTagZoomRating[tmpZoomRatingIndex]);
		}
		
		// Zoom is listed only for type 1. The row is marked when the zoom choice differs from slot
		// 22 or, failing that, when the custom value in slot 11 differs from slot 26, even if
		// custom zoom is not selected; the else-if keeps one row from adding two to the count.
		if (ActivityUtils.defaultIntsA[0] == 1)
		{
			if (ActivityUtils.defaultIntsA[7] != ActivityUtils.defaultIntsA[22])
			{
				sigCount++;
				
				paraItemA7.put("paraSig", this.getResources().getString(R.string.str_sig_circle));
			}
			else if (ActivityUtils.defaultIntsA[11] != ActivityUtils.defaultIntsA[26])
			{
				sigCount++;
				
				paraItemA7.put("paraSig", this.getResources().getString(R.string.str_sig_circle));
			}
			else
			{
				paraItemA7.put("paraSig", "");
			}
	
			parameterList.add(paraItemA7);
		}
		
		//------------------------------------------------------------------------
		// 08 platen size
		//------------------------------------------------------------------------
		HashMap paraItemA8 = new HashMap<String, String>();
		
		paraItemA8.put("paraImg", R.mipmap.copy_setting_orig_docu_size);
		paraItemA8.put("paraTag", this.getResources().getString(R.string.str_tag_platen_size));
		int tmpPlatenSizeIndex = ActivityUtils.defaultIntsA[8];
		Log.e(QC_TAG, "CurPlatenSize=" + arrayTagPlatenSize[tmpPlatenSizeIndex]);
		paraItemA8.put("paraOpt", arrayTagPlatenSize[tmpPlatenSizeIndex]);
		
		// Platen size is listed for types 1, 4 and 5; supply size below uses the same condition.
		if (ActivityUtils.defaultIntsA[0] == 1 ||
            ActivityUtils.defaultIntsA[0] == 4 ||
            ActivityUtils.defaultIntsA[0] == 5)
		{
			if (ActivityUtils.defaultIntsA[8] != ActivityUtils.defaultIntsA[23])
			{
				sigCount++;
				
				paraItemA8.put("paraSig", this.getResources().getString(R.string.str_sig_circle));
			}
			else
			{
				paraItemA8.put("paraSig", "");
			}
	
			parameterList.add(paraItemA8);
		}
		
		//------------------------------------------------------------------------
		// 09 select tray
		//------------------------------------------------------------------------
		HashMap paraItemA9 = new HashMap<String, String>();
		paraItemA9.put("paraImg", R.mipmap.copy_setting_tray);
		paraItemA9.put("paraTag", this.getResources().getString(R.string.str_tag_select_tray));
		int tmpSelectTrayIndex = ActivityUtils.defaultIntsA[9];
		Log.e(QC_TAG, "CurSelectTray=" + arrayTagSelectTray[tmpSelectTrayIndex]);
		paraItemA9.put("paraOpt", arrayTagSelectTray[tmpSelectTrayIndex]);
		
		if (ActivityUtils.defaultIntsA[9] != ActivityUtils.defaultIntsA[24])
		{
			sigCount++;
			
		    paraItemA9.put("paraSig", this.getResources().getString(R.string.str_sig_circle));
		}
		else
		{
			paraItemA9.put("paraSig", "");
		}
		
		parameterList.add(paraItemA9);
		
		//------------------------------------------------------------------------
		// 10 supply size
		//------------------------------------------------------------------------
		HashMap paraItemA10 = new HashMap<String, String>();
		
		paraItemA10.put("paraImg", R.mipmap.copy_setting_tray_paper_size);
		paraItemA10.put("paraTag", this.getResources().getString(R.string.str_tag_supply_size));
		int tmpSupplySizeIndex = ActivityUtils.defaultIntsA[10];
		Log.e(QC_TAG, "CurSupplySize=" + arrayTagSupplySize[tmpSupplySizeIndex]);
		paraItemA10.put("paraOpt", arrayTagSupplySize[tmpSupplySizeIndex]);
		
		if (ActivityUtils.defaultIntsA[0] == 1 ||
            ActivityUtils.defaultIntsA[0] == 4 ||
            ActivityUtils.defaultIntsA[0] == 5)
		{
			if (ActivityUtils.defaultIntsA[10] != ActivityUtils.defaultIntsA[25])
			{
				sigCount++;
				
				paraItemA10.put("paraSig", this.getResources().getString(R.string.str_sig_circle));
			}
			else
			{
				paraItemA10.put("paraSig", "");
			}
	
			parameterList.add(paraItemA10);
		}
		
		//------------------------------------------------------------------------
		// title
		//------------------------------------------------------------------------
        if (sigCount != 0)
        {
        	// Two changed rows give copyNameInit followed by (2); with no changes the plain name
        	// is shown.
        	String exceptionTitle = ActivityUtils.copyNameInit + "(" + Integer.toString(sigCount) + ")";
        	titleButton.setText(exceptionTitle);
        }
        else
        {
        	titleButton.setText(ActivityUtils.copyNameInit);
        }
        //------------------------------------------------------------------------
        
        //------------------------------------------------------------------------
        // preparing image index value for job list
        //------------------------------------------------------------------------
        int tmpGetImageIdx = resolveImageIndex (		ActivityUtils.defaultIntsA[0],
        		ActivityUtils.defaultIntsA[2],
        		ActivityUtils.defaultIntsA[3],
        		ActivityUtils.defaultIntsA[7],
        		ActivityUtils.defaultIntsA[11]);
        // Slot 13 holds the preview layout index. sendCopyCommand copies it into
        // defaultMixedValues, and saveChangedParameters stores it along with the other slots.
        ActivityUtils.defaultIntsA[13] = tmpGetImageIdx;
        Log.e(QC_TAG, "tmpGetImageIdx=" + tmpGetImageIdx);
        //------------------------------------------------------------------------
        
		return parameterList;
	}
	
	// Method to show copying quantity dialog.
	final void showCopyQuantityDialog()
	{
		// dialog
		final Dialog dialog = new Dialog(this, R.style.dialog);
		View view;
		// Dark mode picks the v2 layout. The lookups below do not depend on the mode, so both
		// layouts need the same view ids.
		if (DialogHelper.darkMode == true)
		{
			view = LayoutInflater.from(this).inflate(R.layout.v2_dialog_parameter_input_copying_qty, null);
		}
		else
		{
			view = LayoutInflater.from(this).inflate(R.layout.dialog_parameter_input_copying_qty, null);
		}
		
		// dialog content view
		final EditText etCopyingQty = (EditText)view.findViewById(R.id.etCopyingQty);
		// Prefills the current quantity from slot 1; the OK listener receives this field together
		// with the dialog.
		etCopyingQty.setText(Integer.toString(ActivityUtils.defaultIntsA[1]));
		// The caret moves to the end, then selectAll selects the whole value, so typing replaces
		// it.
		etCopyingQty.setSelection(etCopyingQty.getText().length());
		etCopyingQty.setFocusable(true);
		etCopyingQty.setFocusableInTouchMode(true);
		etCopyingQty.requestFocus();
		etCopyingQty.selectAll();
		// A one-shot timer runs the keyboard task 500 ms later, after show has been called below;
		// the Timer object is not kept, so it cannot be cancelled from here.
		new Timer().schedule(new ParameterSetupShowInputTask(this, etCopyingQty), 500);
		// Touching the field runs ClearTextTouchListener2, which receives this activity and the
		// field.
		etCopyingQty.setOnTouchListener(new ClearTextTouchListener2(this, etCopyingQty));
		
		Button btnCancel = (Button)view.findViewById(R.id.btnCancel);
		// Cancel and OK both receive the dialog, so each can close it.
		btnCancel.setOnClickListener(new ParameterSetupDialogDismissListener(this, dialog));
		
		Button btnOk = (Button)view.findViewById(R.id.btnOk);
		btnOk.setOnClickListener(new CopyQuantityInputListener(this, dialog, etCopyingQty));
		
		// dialog common property
		dialog.setCancelable(false);
		// With both cancel options off, neither the back key nor a touch outside closes the
		// dialog; only its buttons do. Every dialog in this class uses the same setting.
		dialog.setCanceledOnTouchOutside(false);
		
		// dialog finalization
		dialog.setContentView(view);
		dialog.show();
		
		// avoid border
		Window dialogWindow = dialog.getWindow();
		// Clears the decor padding and stretches the window to full width and height. These
		// attributes are applied after show, as in every dialog here.
		dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
		WindowManager.LayoutParams wl = dialogWindow.getAttributes();
		wl.width = WindowManager.LayoutParams.MATCH_PARENT;  
		wl.height = WindowManager.LayoutParams.MATCH_PARENT;
		dialogWindow.setAttributes(wl);
	}
	
	// Method to validate simplex dup setting.
	private boolean isSimplexDupAvailable(int pValue)
	{
		// Position 0 and unknown positions are always allowed. Position 1 needs isInstallDUPLEX, 2
		// needs both isInstallDUPLEX and isInstallDADF, and 3 needs isInstallDADF only. With the
		// flags from applyDefaultSettings, 1 and 2 fail and 3 passes.
		boolean tempValue = true;
		
		ensureFeatureChecker(this);
		
		logTrace(Thread.currentThread().getStackTrace()[2].getFileName(), Thread.currentThread().getStackTrace()[2].getMethodName(), Thread.currentThread().getStackTrace()[2].getLineNumber(), "pValue", ""+pValue);
		
		switch (pValue)
		{
			case 1:
				tempValue = featureChecker.isInstallDUPLEX();
				break;
			case 2:
				tempValue = featureChecker.isInstallDUPLEX() && featureChecker.isInstallDADF();
				break;
			case 3:
				tempValue = featureChecker.isInstallDADF();
				break;
			default:
				break;
		}
		
		logTrace(Thread.currentThread().getStackTrace()[2].getFileName(), Thread.currentThread().getStackTrace()[2].getMethodName(), Thread.currentThread().getStackTrace()[2].getLineNumber(), "tempValue", ""+tempValue);
		
		return tempValue;
	}
	
	// Method show a dialog to remind the user inputting an invalid copying quantity.
	final void showWrongCopyQtyDialog()
	{
		// dialog
		final Dialog dialog = new Dialog(this, R.style.dialog);
		View view;
		if (DialogHelper.darkMode == true)
		{
			view = LayoutInflater.from(this).inflate(R.layout.v2_dialog_parameter_wrong_copying_qty, null);
		}
		else
		{
			view = LayoutInflater.from(this).inflate(R.layout.dialog_parameter_wrong_copying_qty, null);
		}
		
		// dialog content view
		Button btnClose = (Button)view.findViewById(R.id.btnClose);
		// Close runs ParameterSetupRetryListener, which receives this dialog; this dialog has no
		// other button.
		btnClose.setOnClickListener(new ParameterSetupRetryListener(this, dialog));
		
		// dialog common property
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);
		
		// dialog finalization
		dialog.setContentView(view);
		dialog.show();
		
		// avoid border
		Window dialogWindow = dialog.getWindow();
		dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
		WindowManager.LayoutParams wl = dialogWindow.getAttributes();
		wl.width = WindowManager.LayoutParams.MATCH_PARENT;  
		wl.height = WindowManager.LayoutParams.MATCH_PARENT; 
		dialogWindow.setAttributes(wl);
	}
	
	// Method to validate toner level.
	private boolean isTonerLevelValid(int pValue)
	{
		// Builds the helper, although no branch below reads it.
		ensureFeatureChecker(this);
		
		logTrace(Thread.currentThread().getStackTrace()[2].getFileName(), Thread.currentThread().getStackTrace()[2].getMethodName(), Thread.currentThread().getStackTrace()[2].getLineNumber(), "pValue", ""+pValue);
		
		boolean resultValue;

		// The switch has only a default branch, so every toner level, including out-of-range
		// values, is reported valid and the toner alert in the validation chains is never reached.
		switch (pValue)
		{

			default:
					resultValue = true;
					break;
		}
		
		logTrace(Thread.currentThread().getStackTrace()[2].getFileName(), Thread.currentThread().getStackTrace()[2].getMethodName(), Thread.currentThread().getStackTrace()[2].getLineNumber(), "tempValue", ""+resultValue);
		
		return resultValue;
	}
	
	// Method to show simplex dup dialog.
	private void showSimplexDupDialog()
	{
		// dialog
		final Dialog dialog = new Dialog(this, R.style.dialog);
		View view;
		if (DialogHelper.darkMode == true)
		{
			view = LayoutInflater.from(this).inflate(R.layout.v2_dialog_parameter02_setup_simplex_dup, null);
		}
		else
		{
			view = LayoutInflater.from(this).inflate(R.layout.dialog_parameter02_setup_simplex_dup, null);
		}
		
		// dialog content view
		RadioGroup rgSimplexDup = (RadioGroup)view.findViewById(R.id.rgSimplexDup);

		((RadioButton)rgSimplexDup.getChildAt(ActivityUtils.defaultIntsA[2])).setChecked(true);
		
		RadioButton tempButton;
		
		// The stored choice from slot 2 is checked first. Every option is then reset to enabled
		// white text before the capability rules grey some out, and a stored choice that ends up
		// disabled stays checked.
		for (int index = 0; index < rgSimplexDup.getChildCount(); index++)
		{
			tempButton = (RadioButton)rgSimplexDup.getChildAt(index);
			tempButton.setEnabled(true);
			tempButton.setTextColor(0xffffffff);
		}
		
		ensureFeatureChecker(this);
		
		// Options 2 and 3 need duplex scan and options 1 and 2 need duplex print, which matches
		// isSimplexDupAvailable.
		if (!featureChecker.isInstallDADF())
		{
			tempButton = (RadioButton)rgSimplexDup.getChildAt(3);
			tempButton.setEnabled(false);
			// 0x4dffffff is white at about 30% opacity, the disabled colour every dialog here
			// uses; 0xffffffff is opaque white for enabled options.
			tempButton.setTextColor(0x4dffffff);
			
			tempButton = (RadioButton)rgSimplexDup.getChildAt(2);
			tempButton.setEnabled(false);
			tempButton.setTextColor(0x4dffffff);
		}
		
		if (!featureChecker.isInstallDUPLEX())
		{
			// Child 2 is greyed by both rules, so it stays enabled only when both DADF and DUPLEX
			// are installed, matching the combined test for option 2 in isSimplexDupAvailable.
			tempButton = (RadioButton)rgSimplexDup.getChildAt(1);
			tempButton.setEnabled(false);
			tempButton.setTextColor(0x4dffffff);
			
			tempButton = (RadioButton)rgSimplexDup.getChildAt(2);
			tempButton.setEnabled(false);
			tempButton.setTextColor(0x4dffffff);
		}
		
		Button btnCancel = (Button)view.findViewById(R.id.btnCancel);
		btnCancel.setOnClickListener(new DialogDismissListener(this, dialog));
		
		Button btnOk = (Button)view.findViewById(R.id.btnOk);
		// OK passes the dialog and the radio group to Option2RadioListener; Cancel here uses
		// DialogDismissListener.
		btnOk.setOnClickListener(new Option2RadioListener(this, dialog, rgSimplexDup));
		
		// dialog common property
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);
		
		// dialog finalization
		dialog.setContentView(view);
		dialog.show();
		
		// avoid border
		Window dialogWindow = dialog.getWindow();
		dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
		WindowManager.LayoutParams wl = dialogWindow.getAttributes();
		wl.width = WindowManager.LayoutParams.MATCH_PARENT;  
		wl.height = WindowManager.LayoutParams.MATCH_PARENT; 
		dialogWindow.setAttributes(wl);
	}
	
	// Method to validate platen size.
	private boolean isPlatenSizeAvailable(int pValue)
	{
		boolean tempValue = true;
		
		ensureFeatureChecker(this);
		
		logTrace(Thread.currentThread().getStackTrace()[2].getFileName(), Thread.currentThread().getStackTrace()[2].getMethodName(), Thread.currentThread().getStackTrace()[2].getLineNumber(), "pValue", ""+pValue);
		
		// Each platen position is checked against one media flag. Positions 0 and 1 both use the
		// A4 flag, 4 and 5 the B5 flag, and 12 and 13 the 8p5x11 flag; 18 and 19 are always
		// allowed, and 17, negatives and anything above 19 fall back to the A4 flag.
		switch (pValue)
		{
			case 0:
				tempValue = featureChecker.isMediaCodeA4Exist();
				break;
			case 1:
				tempValue = featureChecker.isMediaCodeA4Exist();
				break;
			case 2:
				tempValue = featureChecker.isMediaCodeA3Exist();
				break;
			case 3:
				tempValue = featureChecker.isMediaCodeB4Exist();
				break;
			case 4:
				tempValue = featureChecker.isMediaCodeB5Exist();
				break;
			case 5:
				tempValue = featureChecker.isMediaCodeB5Exist();
				break;
			case 6:
				tempValue = featureChecker.isMediaCodeA5Exist();
				break;
			case 7:
				tempValue = featureChecker.isMediaCode8KaiExist();
				break;
			case 8:
				tempValue = featureChecker.isMediaCode16KaiExist();
				break;
			case 9:
				tempValue = featureChecker.isMediaCode11x17Exist();
				break;
			case 10:
				tempValue = featureChecker.isMediaCode8p5x14Exist();
				break;
			case 11:
				tempValue = featureChecker.isMediaCode8p5x13Exist();
				break;
			case 12:
				tempValue = featureChecker.isMediaCode8p5x11Exist();
				break;
			case 13:
				tempValue = featureChecker.isMediaCode8p5x11Exist();
				break;
			case 14:
				tempValue = featureChecker.isMediaCode8p5x13p4Exist();
				break;
			case 15:
				tempValue = featureChecker.isMediaCode7p25x10p5Exist();
				break;
			case 16:
				tempValue = featureChecker.isMediaCode5p5x8p5Exist();
				break;
			case 18:
				tempValue = true;
				break;
			case 19:
				tempValue = true;
				break;
			default:
				tempValue = featureChecker.isMediaCodeA4Exist();
				break;
		}
		
		logTrace(Thread.currentThread().getStackTrace()[2].getFileName(), Thread.currentThread().getStackTrace()[2].getMethodName(), Thread.currentThread().getStackTrace()[2].getLineNumber(), "tempValue", ""+tempValue);
		
		return tempValue;
	}
	
	// Method to show copy guide dialog if requested.
	private void showGuideCopyDialog()
	{
		// dialog
		final Dialog dialog = new Dialog(this, R.style.dialog);
		View view;
		if (DialogHelper.darkMode == true)
		{
			view = LayoutInflater.from(this).inflate(R.layout.v2_dialog_guide_copy_normal, null);
		}
		else
		{
			view = LayoutInflater.from(this).inflate(R.layout.dialog_guide_copy_normal, null);
		}
		
		// dialog content view
		final CheckBox cbHide = (CheckBox)view.findViewById(R.id.cbHide);
		// The hide box starts unchecked on every opening; GuideCopyNormalCheckListener receives
		// the box along with the dialog.
		cbHide.setChecked(false);
		
		Button btnOk = (Button)view.findViewById(R.id.btnOk);
		btnOk.setOnClickListener(new GuideCopyNormalCheckListener(this, dialog, cbHide));
		
		// dialog common property
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);
		
		// dialog finalization
		dialog.setContentView(view);
		dialog.show();
		
		// avoid border
		Window dialogWindow = dialog.getWindow();
		dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
		WindowManager.LayoutParams wl = dialogWindow.getAttributes();
		wl.width = WindowManager.LayoutParams.MATCH_PARENT;  
		wl.height = WindowManager.LayoutParams.MATCH_PARENT; 
		dialogWindow.setAttributes(wl);
	}
	
	// Method to validate whether select tray is supported.
	private boolean isSelectTrayValid(int pValue)
	{
		boolean result = true;
		
		ensureFeatureChecker(this);
		
		logTrace(Thread.currentThread().getStackTrace()[2].getFileName(), Thread.currentThread().getStackTrace()[2].getMethodName(), Thread.currentThread().getStackTrace()[2].getLineNumber(), "pValue", ""+pValue);
		
		switch (pValue)
		{
			// Positions 0 to 3 are always valid; 4 and above, and negatives, require isInstallSTM
			// to be true.
			case 0:
			case 1:
			case 2:
			case 3:
				break;
			default:
				result = featureChecker.isInstallSTM();
				break;
		}
		
		logTrace(Thread.currentThread().getStackTrace()[2].getFileName(), Thread.currentThread().getStackTrace()[2].getMethodName(), Thread.currentThread().getStackTrace()[2].getLineNumber(), "tempValue", ""+result);
		
		return result;
	}
	
	// Method to show guide dialog for ID card.
	private void showIdCardGuideDialog()
	{
		// dialog
		final Dialog dialog = new Dialog(this, R.style.dialog);
		View view;
		if (DialogHelper.darkMode == true)
		{
			view = LayoutInflater.from(this).inflate(R.layout.v2_dialog_guide_copy_id_card_side1_put, null);
		}
		else
		{
			view = LayoutInflater.from(this).inflate(R.layout.dialog_guide_copy_id_card_side1_put, null);
		}
		
		// dialog content view
		Button btnOk = (Button)view.findViewById(R.id.btnOk);
		// OK runs ParameterSetupRefreshListener with this dialog; this guide is where
		// validateAndGuide ends when every check passes.
		btnOk.setOnClickListener(new ParameterSetupRefreshListener(this, dialog));
		
		// dialog common property
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);
		
		// dialog finalization
		dialog.setContentView(view);
		dialog.show();
		
		// avoid border
		Window dialogWindow = dialog.getWindow();
		dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
		WindowManager.LayoutParams wl = dialogWindow.getAttributes();
		wl.width = WindowManager.LayoutParams.MATCH_PARENT;  
		wl.height = WindowManager.LayoutParams.MATCH_PARENT; 
		dialogWindow.setAttributes(wl);
	}
	
	// Method to validate if the output supply size is available or not.
	private boolean isSupplySizeValid(int pValue)
	{
		// This is the same per-size rules as isPlatenSizeAvailable, except that 18 and 19 have no
		// special case and fall back to standard size support.
		boolean btemp;
		
		ensureFeatureChecker(this);
		
		logTrace(Thread.currentThread().getStackTrace()[2].getFileName(), Thread.currentThread().getStackTrace()[2].getMethodName(), Thread.currentThread().getStackTrace()[2].getLineNumber(), "pValue", ""+pValue);
		
		// Position 17, negatives and positions above 16 all fall to the default and use the A4
		// flag.
		switch (pValue)
		{
			case 0:
				btemp = featureChecker.isMediaCodeA4Exist();
				break;
			case 1:
				btemp = featureChecker.isMediaCodeA4Exist();
				break;
			case 2:
				btemp = featureChecker.isMediaCodeA3Exist();
				break;
			case 3:
				btemp = featureChecker.isMediaCodeB4Exist();
				break;
			case 4:
				btemp = featureChecker.isMediaCodeB5Exist();
				break;
			case 5:
				btemp = featureChecker.isMediaCodeB5Exist();
				break;
			case 6:
				btemp = featureChecker.isMediaCodeA5Exist();
				break;
			case 7:
				btemp = featureChecker.isMediaCode8KaiExist();
				break;
			case 8:
				btemp = featureChecker.isMediaCode16KaiExist();
				break;
			case 9:
				btemp = featureChecker.isMediaCode11x17Exist();
				break;
			case 10:
				btemp = featureChecker.isMediaCode8p5x14Exist();
				break;
			case 11:
				btemp = featureChecker.isMediaCode8p5x13Exist();
				break;
			case 12:
				btemp = featureChecker.isMediaCode8p5x11Exist();
				break;
			case 13:
				btemp = featureChecker.isMediaCode8p5x11Exist();
				break;
			case 14:
				btemp = featureChecker.isMediaCode8p5x13p4Exist();
				break;
			case 15:
				btemp = featureChecker.isMediaCode7p25x10p5Exist();
				break;
			case 16:
				btemp = featureChecker.isMediaCode5p5x8p5Exist();
				break;
			default:
				btemp = featureChecker.isMediaCodeA4Exist();
				break;
		}
		
		logTrace(Thread.currentThread().getStackTrace()[2].getFileName(), Thread.currentThread().getStackTrace()[2].getMethodName(), Thread.currentThread().getStackTrace()[2].getLineNumber(), "tempValue", ""+btemp);
		
		return btemp;
	}
	
	// Method to save modified parameters.
	final void saveChangedParameters()
	{
		//------------------------------------------------------------------------
		// Prepare a string array for saving.
		//------------------------------------------------------------------------
		final String[] sbItemNameText = {
			"type",
			"current_copy_quantity",
			"current_two_sided",
			"current_pages_per_side",
			"current_collated",
			"current_original_type",
			"current_lighten_darken",
			"current_reduce_enlarge",
			"current_original_size",
			"current_paper_supply_tray",
			"current_supply_paper_size",
			"current_free_define_zoom",
			"current_paper_class",
			"current_large_image",
			"current_small_image"};
		//------------------------------------------------------------------------
		
		//------------------------------------------------------------------------
		// Store changed parameters.
		//------------------------------------------------------------------------
		for (int index = 1; index <= 14; index++)
		{
			// Slots 1 to 14 of the ready row in qcParameterTable are compared with defaultIntsA,
			// and only differing slots are written, so with nothing changed no database call is
			// made. Column names share the slot numbering: slot 1 writes current_copy_quantity and
			// slot 13 writes current_large_image, while entry 0, type, is never written.
			if (ActivityUtils.qcParameterTable[ActivityUtils.qcReadyIndex][index] != ActivityUtils.defaultIntsA[index])
			{
			    // The in-memory table is updated first, so a second call with no new edits finds
			    // no differences and writes nothing.
			    ActivityUtils.qcParameterTable[ActivityUtils.qcReadyIndex][index] = ActivityUtils.defaultIntsA[index];
			    
				Log.e(QC_TAG, "ModParameterNo=" + index);
				
				// Each changed slot reads the row for the name at qcReadyIndex, sets one column in
				// the returned map and passes the column name and map to updateById. Three changed
				// slots therefore cost three reads and three updates; for example, changing the
				// quantity from 1 to 3 writes 3 under current_copy_quantity only.
				ActivityUtils.qcItemMap = ActivityUtils.sqlDataStore.getRow(" NineItem ", ActivityUtils.sqlDataStore.getIdByName(" NineItem ", ActivityUtils.qcNames[ActivityUtils.qcReadyIndex]));
				ActivityUtils.qcItemMap.put(sbItemNameText[index], ActivityUtils.defaultIntsA[index]);
				ActivityUtils.sqlDataStore.updateById(" NineItem ", sbItemNameText[index], ActivityUtils.sqlDataStore.getIdByName(" NineItem ", ActivityUtils.qcNames[ActivityUtils.qcReadyIndex]), ActivityUtils.qcItemMap);
		    }
		}
	}
	
	// Method to build a copy command and start touch to copy.
	final void sendCopyCommand()
	{
		// Saving comes first, so the changed values are stored even when the admin branch below
		// returns before any command is built.
		final CopyJobSettings copySettings = new CopyJobSettings();
		
		saveChangedParameters();
		
		//------------------------------------------------------------------------
		// Modify default copy name.
		//------------------------------------------------------------------------
		if (ActivityUtils.defaultIntsA[1] == ActivityUtils.defaultIntsA[16] &&
			ActivityUtils.defaultIntsA[2] == ActivityUtils.defaultIntsA[17] &&
			ActivityUtils.defaultIntsA[3] == ActivityUtils.defaultIntsA[18] &&
			ActivityUtils.defaultIntsA[4] == ActivityUtils.defaultIntsA[19] &&
			ActivityUtils.defaultIntsA[5] == ActivityUtils.defaultIntsA[20] &&
			ActivityUtils.defaultIntsA[6] == ActivityUtils.defaultIntsA[21] &&
			ActivityUtils.defaultIntsA[7] == ActivityUtils.defaultIntsA[22] &&
			ActivityUtils.defaultIntsA[8] == ActivityUtils.defaultIntsA[23] &&
			ActivityUtils.defaultIntsA[9] == ActivityUtils.defaultIntsA[24] &&
			ActivityUtils.defaultIntsA[10] == ActivityUtils.defaultIntsA[25] &&
			ActivityUtils.defaultIntsA[11] == ActivityUtils.defaultIntsA[26])
		{
			// All eleven current values equal their baselines, so the job keeps the initial copy
			// name; any difference switches to the generic copy title string.
			ActivityUtils.defaultMixedValues[30] = ActivityUtils.copyNameInit; // usual copy
		}
		else
		{
			ActivityUtils.defaultMixedValues[30] = this.getResources().getString(R.string.str_title_msg_copy);
		}
		
		Log.e(QC_TAG, "TouchName=" + ActivityUtils.defaultMixedValues[30]);
		
		//------------------------------------------------------------------------
		// Store internal values.
		//------------------------------------------------------------------------
		ActivityUtils.defaultMixedValues[0] = ActivityUtils.defaultIntsA[0];
		// Slots 0 to 15 are copied straight across, including the preview index in slot 13.
		ActivityUtils.defaultMixedValues[1] = ActivityUtils.defaultIntsA[1];
		ActivityUtils.defaultMixedValues[2] = ActivityUtils.defaultIntsA[2];
		ActivityUtils.defaultMixedValues[3] = ActivityUtils.defaultIntsA[3];
		ActivityUtils.defaultMixedValues[4] = ActivityUtils.defaultIntsA[4];
		ActivityUtils.defaultMixedValues[5] = ActivityUtils.defaultIntsA[5];
		ActivityUtils.defaultMixedValues[6] = ActivityUtils.defaultIntsA[6];
		ActivityUtils.defaultMixedValues[7] = ActivityUtils.defaultIntsA[7];
		ActivityUtils.defaultMixedValues[8] = ActivityUtils.defaultIntsA[8];
		ActivityUtils.defaultMixedValues[9] = ActivityUtils.defaultIntsA[9];
		ActivityUtils.defaultMixedValues[10] = ActivityUtils.defaultIntsA[10];
		ActivityUtils.defaultMixedValues[11] = ActivityUtils.defaultIntsA[11];
		ActivityUtils.defaultMixedValues[12] = ActivityUtils.defaultIntsA[12];
		ActivityUtils.defaultMixedValues[13] = ActivityUtils.defaultIntsA[13];
		ActivityUtils.defaultMixedValues[14] = ActivityUtils.defaultIntsA[14];
		ActivityUtils.defaultMixedValues[15] = ActivityUtils.defaultIntsA[15];
		
		// Slots 16 to 29 receive current slots 1 to 14, so the values about to be sent become the
		// baselines held in defaultMixedValues; slot 30 keeps the name chosen above.
		ActivityUtils.defaultMixedValues[16] = ActivityUtils.defaultIntsA[1];
		ActivityUtils.defaultMixedValues[17] = ActivityUtils.defaultIntsA[2];
		ActivityUtils.defaultMixedValues[18] = ActivityUtils.defaultIntsA[3];
		ActivityUtils.defaultMixedValues[19] = ActivityUtils.defaultIntsA[4];
		ActivityUtils.defaultMixedValues[20] = ActivityUtils.defaultIntsA[5];
		ActivityUtils.defaultMixedValues[21] = ActivityUtils.defaultIntsA[6];
		ActivityUtils.defaultMixedValues[22] = ActivityUtils.defaultIntsA[7];
		ActivityUtils.defaultMixedValues[23] = ActivityUtils.defaultIntsA[8];
		ActivityUtils.defaultMixedValues[24] = ActivityUtils.defaultIntsA[9];
		ActivityUtils.defaultMixedValues[25] = ActivityUtils.defaultIntsA[10];
		ActivityUtils.defaultMixedValues[26] = ActivityUtils.defaultIntsA[11];
		ActivityUtils.defaultMixedValues[27] = ActivityUtils.defaultIntsA[12];
		ActivityUtils.defaultMixedValues[28] = ActivityUtils.defaultIntsA[13];
		ActivityUtils.defaultMixedValues[29] = ActivityUtils.defaultIntsA[14];
		
		// Set account setting.

		Log.e(QC_TAG, "varAppAccountMode=" + ActivityUtils.appAccountMode);
		Log.e(QC_TAG, "varAppAccountInfo=" + ActivityUtils.appAccountInfo);

		// appAccountInfo selects the mode. NONE and SINGLE set it directly, ADMIN returns here
		// without building or sending a command, and every other value is treated as multi
		// account.
		if (ActivityUtils.appAccountInfo == AccountType.NONE.ordinal()) // no account
		{
			copySettings.accountMode = AccountMode.NO_ACCOUNT;
		} 
		else if (ActivityUtils.appAccountInfo == AccountType.SINGLE.ordinal()) // single account
		{
			copySettings.accountMode = AccountMode.SINGLE_ACCOUNT;
		}
		else if (ActivityUtils.appAccountInfo == AccountType.ADMIN.ordinal())
		{
			return; // return UI.
		}
		else // multi account
		{
			copySettings.accountMode = AccountMode.MULTI_ACCOUNT;

			// The login code is parsed as a number and reduced by one to index AccountId.values(),
			// so code 3 picks index 2. A non-numeric code throws NumberFormatException, and code 0
			// gives index -1, which throws when used.
			int id = Integer.parseInt(ActivityUtils.loginUserCode);
			String outAccountIndex = String.valueOf(id - 1);

			copySettings.accountId = AccountId.values()[Integer.parseInt(outAccountIndex)];
		}

		// Only type 5 sets duplex; the stored type is parsed through its string form here, while
		// later reads cast it directly.
		if (Integer.parseInt(String.valueOf(ActivityUtils.defaultMixedValues[0])) == 5)
		{
			copySettings.duplex = true; // ID card
		}
		else
		{
			copySettings.duplex = false;
		}

		// Each enum value is picked by the ordinal in its stored slot, so a stored value at or
		// beyond an enum's length throws ArrayIndexOutOfBoundsException.
		copySettings.copyCount = (int) ActivityUtils.defaultMixedValues[1];
		copySettings.feedMode = FeedMode.values()[(int) ActivityUtils.defaultMixedValues[2]];
		copySettings.multipleUpMode = MultipleUpMode.values()[(int) ActivityUtils.defaultMixedValues[3]];
		copySettings.printSchedule = PrintScheduleMode.values()[(int) ActivityUtils.defaultMixedValues[4]];
		copySettings.densityLevel = DensityLevel.values()[(int) ActivityUtils.defaultMixedValues[6]];

		// Toner save density overrides the original type taken from slot 5 in the settings object,
		// but byte 12 of the command is still mapped from slot 5.
		if (copySettings.densityLevel.equals(DensityLevel.DENSITY_TONER_SAVE))
		{
			copySettings.originalType = OriginalType.ORIGINAL_TYPE_TONER_SAVE;
		}
		else
		{
			copySettings.originalType = OriginalType.values()[(int) ActivityUtils.defaultMixedValues[5]];
		}

		copySettings.magnification = MagnificationLevel.values()[(int) ActivityUtils.defaultMixedValues[7]];
		copySettings.paperSize = MediaSize.values()[(int) ActivityUtils.defaultMixedValues[8]];
		copySettings.tray = TrayType.values()[(int) ActivityUtils.defaultMixedValues[9]];
		copySettings.secondaryPaperSize = MediaSize.values()[(int) ActivityUtils.defaultMixedValues[10]];
		copySettings.copyLimit = (int) ActivityUtils.defaultMixedValues[11];
		// paperClass is static on CopyJobSettings, so this assignment is shared by every instance
		// rather than stored in copySettings.
		CopyJobSettings.paperClass = PaperSizeClass.values()[(int) ActivityUtils.defaultMixedValues[12]];

		//------------------------------------------------------------------------
		// Prepare detail settings of the expected copy item.
		//------------------------------------------------------------------------
		byte tempCode;
		// Command layout: bytes 0 to 3 header, 4 zero, 5 tray, 6 supply size, 7 original size, 8
		// multiple up, 9 simplex dup, 10 sort, 11 toner, 12 original type, 13 basis size, 14 zoom
		// code, 15 and 16 zoom value, 17 and 18 count, 19 account mode, 20 account ID, 21 to 26
		// single-account password and 27 to 32 multi-account password.
		byte[] tempArrayCommand = new byte[33];
		
		// Command header.
		tempArrayCommand[0] = 0x01;
		tempArrayCommand[1] = 0x02;
		tempArrayCommand[2] = 0x21;
		tempArrayCommand[3] = 0x01;
		
		// Paper supply tray code.
		tempCode = mapPaperSupplyTrayCode((int) ActivityUtils.defaultMixedValues[9]);
		
		// Byte 4 is always zero, and byte 5 carries the mapped tray code.
		tempArrayCommand[4] = 0x00; // upper
		tempArrayCommand[5] = tempCode;
		
		// Supply paper size code.
		tempCode = mapSupplySizeCode((int) ActivityUtils.defaultMixedValues[10]);
		
		tempArrayCommand[6] = tempCode;
		
		// Source original size code and multiple up code.
		if ((int)ActivityUtils.defaultMixedValues[0] == 5)
		{
			// Type 5 jobs ignore the platen and multiple-up slots and send 0xFF and 0x04.
			tempArrayCommand[7] = (byte)0xFF;
			tempArrayCommand[8] = 0x04;
		}
		else
		{
			tempCode = mapPlatenSizeCode((int) ActivityUtils.defaultMixedValues[8]);
			tempArrayCommand[7] = tempCode;
			tempArrayCommand[8] = mapMultipleUpCode((int) ActivityUtils.defaultMixedValues[3]);
		}
		
		// Simplex dup code.
		tempCode = mapSimplexDupCode((int) ActivityUtils.defaultMixedValues[2]);
		
		tempArrayCommand[9] = tempCode;
		
		// Page sort code.
		tempCode = mapPagingSortCode((int) ActivityUtils.defaultMixedValues[4]);
		
		tempArrayCommand[10]= tempCode;
		
		// Toner level.
		tempCode = mapTonerLevelCode((int) ActivityUtils.defaultMixedValues[6]);
		
		tempArrayCommand[11] = tempCode;

		// Original type code.
		tempCode = mapOriginalTypeCode((int) ActivityUtils.defaultMixedValues[5]);
		
		tempArrayCommand[12] = tempCode;

		// Basis size code.
		if ((int)ActivityUtils.defaultMixedValues[0] == 5)
		{
			// Basis is 0x03 only for a type 5 job on MEDIACODE_DOUBLE_ID_CARD; every other case
			// sends 0x01.
			if ((int) ActivityUtils.defaultMixedValues[8] == MediaSize.MEDIACODE_DOUBLE_ID_CARD.ordinal())
			{
				tempArrayCommand[13] = 0x03; // id card
			}
			else
			{
				tempArrayCommand[13] = 0x01; // standard
			}
		}
		else
		{
			tempArrayCommand[13] = 0x01; // standard
		}
		
		// Zoom rating code.
		tempCode = mapZoomCode((int) ActivityUtils.defaultMixedValues[7]);
		
		tempArrayCommand[14] = tempCode;
		
		// Zoom rating value.
		if (tempCode == -2)
		{
			// Custom zoom, code -2, sends the percentage big-endian when it lies in 25 to 400, so
			// 150 becomes 0x00 0x96 and 400 becomes 0x01 0x90. Values out of that range, and every
			// other zoom code, send 0x00 0x51.
			if (copySettings.copyLimit >= 25 && copySettings.copyLimit <= 400)
			{
				tempArrayCommand[15] = (byte)(copySettings.copyLimit >> 8);
				tempArrayCommand[16] = (byte)(copySettings.copyLimit);
			}
			else
			{
				tempArrayCommand[15] = 0x00;
				tempArrayCommand[16] = 0x51;
			}
		}
		else
		{
			tempArrayCommand[15] = 0x00;
			tempArrayCommand[16] = 0x51;
		}
		
		// Print count.
		int qcInteger = (int) ActivityUtils.defaultMixedValues[1];
		// A quantity of 1 to 999 is sent big-endian, so 12 gives 0x00 0x0C and 999 gives 0x03
		// 0xE7. Zero, negatives and values above 999 send a count of 1.
		if (qcInteger >= 1 && qcInteger <= 999)
		{
			tempArrayCommand[17] = (byte)(qcInteger >> 8);
			tempArrayCommand[18] = (byte)(qcInteger);
		}
		else
		{
			//------------------------------------------------------------------------
			// Print count default value.
			//------------------------------------------------------------------------
			tempArrayCommand[17] = 0x00;
			tempArrayCommand[18] = 0x01;
		}
		
		// Account mode.
		tempCode = mapAccountModeCode(ActivityUtils.appAccountInfo);
		tempArrayCommand[19] = tempCode;
		
		// Account ID.
		if (tempCode == 2)
		{
			// Multi account sends the login code minus one, which for codes 1 to 10 matches the
			// AccountId index chosen earlier; other modes send 0xFF.
			tempCode = mapAccountIdCode(Integer.parseInt(ActivityUtils.loginUserCode));
			tempArrayCommand[20] = tempCode;
		}
		else
		{
			tempArrayCommand[20] = (byte)0xFF;
		}
		
		// Password of single account.
		if (tempArrayCommand[19] == 1)
		{
			// The password comes from loginAccountPrefs, with a fallback when the key is absent.
			// Four characters fill bytes 21 to 24 and zero-fill 25 and 26, five fill 21 to 25 and
			// zero-fill 26, and any other length copies the first six bytes of its encoding.
			String tempString = ActivityUtils.loginAccountPrefs.getString("keyLoginPassword", "11111");
			
			byte[] tempCharacter = tempString.getBytes();
			
			// Length is counted in characters while the bytes come from getBytes with the platform
			// charset, so the two counts agree only for single-byte characters.
			if (tempString.length() == 4)
			{
				tempArrayCommand[21] = tempCharacter[0];
				tempArrayCommand[22] = tempCharacter[1];
				tempArrayCommand[23] = tempCharacter[2];
				tempArrayCommand[24] = tempCharacter[3];
				tempArrayCommand[25] = 0x00;
				tempArrayCommand[26] = 0x00;
			}
			else if (tempString.length() == 5)
			{
				tempArrayCommand[21] = tempCharacter[0];
				tempArrayCommand[22] = tempCharacter[1];
				tempArrayCommand[23] = tempCharacter[2];
				tempArrayCommand[24] = tempCharacter[3];
				tempArrayCommand[25] = tempCharacter[4];
				tempArrayCommand[26] = 0x00;
			}
			else
			{
				tempArrayCommand[21] = tempCharacter[0];
				tempArrayCommand[22] = tempCharacter[1];
				tempArrayCommand[23] = tempCharacter[2];
				tempArrayCommand[24] = tempCharacter[3];
				tempArrayCommand[25] = tempCharacter[4];
				tempArrayCommand[26] = tempCharacter[5];
			}
		}
		else
		{
			// Without a single account the whole six-byte block is 0xFF.
			tempArrayCommand[21] = (byte)0xFF;
			tempArrayCommand[22] = (byte)0xFF;
			tempArrayCommand[23] = (byte)0xFF;
			tempArrayCommand[24] = (byte)0xFF;
			tempArrayCommand[25] = (byte)0xFF;
			tempArrayCommand[26] = (byte)0xFF;
		}
		
		// Password of multi account.
		if (tempArrayCommand[19] == 2)
		{
			// Uses the same length rule as the single-account block, writing into bytes 27 to 32.
			// Only one of the two blocks is ever filled, because byte 19 holds either 1 or 2.
			String tempString = ActivityUtils.loginAccountPrefs.getString("keyLoginPassword", "11111");
			
			byte[] tempCharacter = tempString.getBytes();
			
			if (tempString.length() == 4)
			{
				tempArrayCommand[27] = tempCharacter[0];
				tempArrayCommand[28] = tempCharacter[1];
				tempArrayCommand[29] = tempCharacter[2];
				tempArrayCommand[30] = tempCharacter[3];
				tempArrayCommand[31] = 0x00;
				tempArrayCommand[32] = 0x00;
			}
			else if (tempString.length() == 5)
			{
				tempArrayCommand[27] = tempCharacter[0];
				tempArrayCommand[28] = tempCharacter[1];
				tempArrayCommand[29] = tempCharacter[2];
				tempArrayCommand[30] = tempCharacter[3];
				tempArrayCommand[31] = tempCharacter[4];
				tempArrayCommand[32] = 0x00;
			}
			else
			{
				tempArrayCommand[27] = tempCharacter[0];
				tempArrayCommand[28] = tempCharacter[1];
				tempArrayCommand[29] = tempCharacter[2];
				tempArrayCommand[30] = tempCharacter[3];
				tempArrayCommand[31] = tempCharacter[4];
				tempArrayCommand[32] = tempCharacter[5];
			}
		}
		else
		{
			tempArrayCommand[27] = (byte)0xFF;
			tempArrayCommand[28] = (byte)0xFF;
			tempArrayCommand[29] = (byte)0xFF;
			tempArrayCommand[30] = (byte)0xFF;
			tempArrayCommand[31] = (byte)0xFF;
			tempArrayCommand[32] = (byte)0xFF;
		}
		
		//------------------------------------------------------------------------
		// Trace a copy job command; password bytes are masked.
		//------------------------------------------------------------------------
		for (int index = 0; index < 33; index++)
		{
			// Bytes 21 to 32 are logged as ****, so neither password block reaches the log; other
			// bytes are logged as hex followed by the signed value, for example 0xfe=-2.
			String tempTrace = index >= 21 ? "****" : "0x" + Integer.toHexString(tempArrayCommand[index]&0xff)+"="+tempArrayCommand[index];
			logTrace(Thread.currentThread().getStackTrace()[2].getFileName(), Thread.currentThread().getStackTrace()[2].getMethodName(), Thread.currentThread().getStackTrace()[2].getLineNumber(), "tempArrayCommand[" + index + "]", tempTrace);
		}
		//------------------------------------------------------------------------
		
		//------------------------------------------------------------------------
		// Submit a copy job.
		//------------------------------------------------------------------------
		Intent intentParameterSetup2Nfc = new Intent(ActivityCopyPrepareParameterSetup.this, ActivityNfcTouchToCopy.class);
		
		// Pack a copy command.
		Bundle bundleSelectedParameterNo = new Bundle();
		// The whole command travels as one byte array in the intent extras under the key
		// keyArrayTransfer.
		bundleSelectedParameterNo.putByteArray("keyArrayTransfer", tempArrayCommand);
		
		// Link two activities.
		intentParameterSetup2Nfc.putExtras(bundleSelectedParameterNo);
        // This activity is not finished here, so it stays below ActivityNfcTouchToCopy.
        this.startActivity(intentParameterSetup2Nfc);
	}
	
	// Method to validate settings and submit a copy job.
	final void validateAndCopy()
	{
		// Checks run in a fixed order and stop at the first failure, which shows that check's
		// alert. For example, with duplex off and simplex dup 1, only the simplex alert appears
		// even if the tray is also invalid.
		if (isSimplexDupAvailable(ActivityUtils.defaultIntsA[2]))
		{
			if (isTonerLevelValid(ActivityUtils.defaultIntsA[6]))
			{
				if (isPlatenSizeAvailable(ActivityUtils.defaultIntsA[8]))
				{
					if (isSelectTrayValid(ActivityUtils.defaultIntsA[9]))
					{
						if (isSupplySizeValid(ActivityUtils.defaultIntsA[10]))
						{
							// guideCopyNormal decides whether the guide dialog comes first; when
							// it is false the command is sent at once.
							if (ActivityUtils.guideCopyNormal)
							{
								showGuideCopyDialog();
							}
							else
							{
								sendCopyCommand();
							}
						}
						else
						{
							DialogHelper.showAlert(ActivityCopyPrepareParameterSetup.this, getString(R.string.str_alert_msg_supply_size_unavailable));
						}
					}
					else
					{
						DialogHelper.showAlert(ActivityCopyPrepareParameterSetup.this, getString(R.string.str_alert_msg_select_tray_unavailable));
					}
				}
				else
				{
					DialogHelper.showAlert(ActivityCopyPrepareParameterSetup.this, getString(R.string.str_alert_msg_platen_size_unavailable));
				}
			}
			else
			{
				DialogHelper.showAlert(ActivityCopyPrepareParameterSetup.this, getString(R.string.str_alert_msg_toner_level_unavailable));
			}
		}
		else
		{
			DialogHelper.showAlert(ActivityCopyPrepareParameterSetup.this, getString(R.string.str_alert_msg_simplex_dup_unavailable));
		}
	}
	
	// Method to validate ID card profile and show its guide.
	final void validateAndGuide()
	{
		// Runs the same chain as validateAndCopy without the platen size check and ends at the ID
		// card guide instead of sending a command.
		if (isSimplexDupAvailable(ActivityUtils.defaultIntsA[2]))
		{
			if (isTonerLevelValid(ActivityUtils.defaultIntsA[6]))
			{
				if (isSelectTrayValid(ActivityUtils.defaultIntsA[9]))
				{
					if (isSupplySizeValid(ActivityUtils.defaultIntsA[10]))
					{
						showIdCardGuideDialog();
					}
					else
					{
						DialogHelper.showAlert(ActivityCopyPrepareParameterSetup.this, getString(R.string.str_alert_msg_supply_size_unavailable));
					}
				}
				else
				{
					DialogHelper.showAlert(ActivityCopyPrepareParameterSetup.this, getString(R.string.str_alert_msg_select_tray_unavailable));
				}
			}
			else
			{
				DialogHelper.showAlert(ActivityCopyPrepareParameterSetup.this, getString(R.string.str_alert_msg_toner_level_unavailable));
			}
		}
		else
		{
			DialogHelper.showAlert(ActivityCopyPrepareParameterSetup.this, getString(R.string.str_alert_msg_simplex_dup_unavailable));
		}
	}
	
	// 03 multiple up.
	// Method to show multiple up dialog.
	public void showMultipleUpDialog()
	{
		final Dialog dialog = new Dialog(this, R.style.dialog);
		View view;
		if (DialogHelper.darkMode == true)
		{
			view = LayoutInflater.from(this).inflate(R.layout.v2_dialog_parameter03_setup_multiple_up, null);
		}
		else
		{
			view = LayoutInflater.from(this).inflate(R.layout.dialog_parameter03_setup_multiple_up, null);
		}
		
		// Slot 3 is both the checked child position here and a MultipleUpMode ordinal in
		// sendCopyCommand and resolveImageIndex, so the layout's child order and the enum order
		// must agree.
		final RadioGroup rgMultipleUp = (RadioGroup)view.findViewById(R.id.rgMultipleUp);
		((RadioButton)rgMultipleUp.getChildAt(ActivityUtils.defaultIntsA[3])).setChecked(true);
		
		Button btnCancel = (Button)view.findViewById(R.id.btnCancel);
		btnCancel.setOnClickListener(new DialogBackListener(this, dialog));
		
		Button btnOk = (Button)view.findViewById(R.id.btnOk);
		btnOk.setOnClickListener(new MultiupOption3Listener(this, dialog, rgMultipleUp));
		
		// dialog common property
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);
		
		// dialog finalization
		dialog.setContentView(view);
		dialog.show();
		
		// avoid border
		Window dialogWindow = dialog.getWindow();
		dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
		WindowManager.LayoutParams wl = dialogWindow.getAttributes();
		wl.width = WindowManager.LayoutParams.MATCH_PARENT;  
		wl.height = WindowManager.LayoutParams.MATCH_PARENT; 
		dialogWindow.setAttributes(wl);
	}
	
	// Method to change window alpha.
	public void setWindowAlpha(float alpha)
	{
		// Sets the alpha of the whole activity window: 1.0 is fully opaque, and lower values such
		// as 0.5 make it translucent.
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		lp.alpha = alpha;
		getWindow().setAttributes(lp);
	}
	
	// Method to show multiple up dialog with range limitation.
	public void showMultipleUpPartDialog()
	{
		final Dialog dialog = new Dialog(this, R.style.dialog);
		View view;
		if (DialogHelper.darkMode == true)
		{
			view = LayoutInflater.from(this).inflate(R.layout.v2_dialog_parameter03_setup_multiple_up_part, null);
		}
		else
		{
			view = LayoutInflater.from(this).inflate(R.layout.dialog_parameter03_setup_multiple_up_part, null);
		}
		
		// Limited multiple-up layout reached from showRangeDialog; slot 3 still picks the checked
		// child, so the stored value must be a valid position in this group as well.
		final RadioGroup rgMultipleUpPart = (RadioGroup)view.findViewById(R.id.rgMultipleUpPart);
		((RadioButton)rgMultipleUpPart.getChildAt(ActivityUtils.defaultIntsA[3])).setChecked(true);
		
		Button btnCancel = (Button)view.findViewById(R.id.btnCancel);
		btnCancel.setOnClickListener(new DialogCancelListener(this, dialog));
		
		Button btnOk = (Button)view.findViewById(R.id.btnOk);
		btnOk.setOnClickListener(new Option3RadioListener(this, dialog, rgMultipleUpPart));
		
		// dialog common property
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);
		
		// dialog finalization
		dialog.setContentView(view);
		dialog.show();
		
		// avoid border
		Window dialogWindow = dialog.getWindow();
		dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
		WindowManager.LayoutParams wl = dialogWindow.getAttributes();
		wl.width = WindowManager.LayoutParams.MATCH_PARENT;  
		wl.height = WindowManager.LayoutParams.MATCH_PARENT; 
		dialogWindow.setAttributes(wl);
	}
	
	// 04 paging sort.
	// Method to show paging sort dialog.
	public void showPagingSortDialog()
	{
		final Dialog dialog = new Dialog(this, R.style.dialog);
		View view;
		if (DialogHelper.darkMode == true)
		{
			view = LayoutInflater.from(this).inflate(R.layout.v2_dialog_parameter04_setup_paging_sort, null);
		}
		else
		{
			view = LayoutInflater.from(this).inflate(R.layout.dialog_parameter04_setup_paging_sort, null);
		}
		
		// Slot 4 picks the checked child and later becomes both the PrintScheduleMode ordinal and,
		// through mapPagingSortCode, byte 10.
		final RadioGroup rgPagingSort = (RadioGroup)view.findViewById(R.id.rgPagingSort);
		((RadioButton)rgPagingSort.getChildAt(ActivityUtils.defaultIntsA[4])).setChecked(true);
		
		Button btnCancel = (Button)view.findViewById(R.id.btnCancel);
		btnCancel.setOnClickListener(new DialogCloseListener(this, dialog));
		
		Button btnOk = (Button)view.findViewById(R.id.btnOk);
		btnOk.setOnClickListener(new Option4RadioListener(this, dialog, rgPagingSort));
		
		// dialog common property
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);
		
		// dialog finalization
		dialog.setContentView(view);
		dialog.show();
		
		// avoid border
		Window dialogWindow = dialog.getWindow();
		dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
		WindowManager.LayoutParams wl = dialogWindow.getAttributes();
		wl.width = WindowManager.LayoutParams.MATCH_PARENT;  
		wl.height = WindowManager.LayoutParams.MATCH_PARENT; 
		dialogWindow.setAttributes(wl);
	}
	
	// 05 text images.
	// Method to show text images dialog.
	public void showTextImagesDialog()
	{
		final Dialog dialog = new Dialog(this, R.style.dialog);
		View view;
		if (DialogHelper.darkMode == true)
		{
			view = LayoutInflater.from(this).inflate(R.layout.v2_dialog_parameter05_setup_text_images, null);
		}
		else
		{
			view = LayoutInflater.from(this).inflate(R.layout.dialog_parameter05_setup_text_images, null);
		}
		
		// Slot 5 selects the original type; sendCopyCommand maps it to byte 12 and to OriginalType
		// unless toner save overrides it.
		final RadioGroup rgTextImages = (RadioGroup)view.findViewById(R.id.rgTextImages);
		((RadioButton)rgTextImages.getChildAt(ActivityUtils.defaultIntsA[5])).setChecked(true);
		
		Button btnCancel = (Button)view.findViewById(R.id.btnCancel);
		btnCancel.setOnClickListener(new DialogEndListener(this, dialog));
		
		Button btnOk = (Button)view.findViewById(R.id.btnOk);
		btnOk.setOnClickListener(new Option5RadioListener(this, dialog, rgTextImages));
		
		// dialog common property
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);
		
		// dialog finalization
		dialog.setContentView(view);
		dialog.show();
		
		// avoid border
		Window dialogWindow = dialog.getWindow();
		dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
		WindowManager.LayoutParams wl = dialogWindow.getAttributes();
		wl.width = WindowManager.LayoutParams.MATCH_PARENT;  
		wl.height = WindowManager.LayoutParams.MATCH_PARENT; 
		dialogWindow.setAttributes(wl);
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event)
	{
		boolean result;
		
		// Only the key-down of Back is consumed: changes are saved and then onBackPressed runs.
		// The matching key-up and every other key go to the default dispatch.
		if (event.getAction() == KeyEvent.ACTION_DOWN &&
			event.getKeyCode() == KeyEvent.KEYCODE_BACK)
		{
			//------------------------------------------------------------------------
			// Back.
			//------------------------------------------------------------------------
			saveChangedParameters();
			onBackPressed();
			
			result = true;
		}
		else
		{
			result = super.dispatchKeyEvent(event);
		}
		
		return result;
	}
	
	// 06 toner level.
	// Method to show toner level dialog.
	public void showTonerLevelDialog()
	{
		final Dialog dialog = new Dialog(this, R.style.dialog);
		View view;
		if (DialogHelper.darkMode == true)
		{
			view = LayoutInflater.from(this).inflate(R.layout.v2_dialog_parameter06_setup_toner_level, null);
		}
		else
		{
			view = LayoutInflater.from(this).inflate(R.layout.dialog_parameter06_setup_toner_level, null);
		}
		
		// Slot 6 is the density choice; sendCopyCommand turns it into DensityLevel and, through
		// mapTonerLevelCode, into byte 11.
		final RadioGroup rgTonerLevel = (RadioGroup)view.findViewById(R.id.rgTonerLevel);
		((RadioButton)rgTonerLevel.getChildAt(ActivityUtils.defaultIntsA[6])).setChecked(true);
		
		Button btnCancel = (Button)view.findViewById(R.id.btnCancel);
		btnCancel.setOnClickListener(new DialogExitListener(this, dialog));
		
		Button btnOk = (Button)view.findViewById(R.id.btnOk);
		btnOk.setOnClickListener(new Option6RadioListener(this, dialog, rgTonerLevel));
		
		// dialog common property
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);
		
		// dialog finalization
		dialog.setContentView(view);
		dialog.show();
		
		// avoid border
		Window dialogWindow = dialog.getWindow();
		dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
		WindowManager.LayoutParams wl = dialogWindow.getAttributes();
		wl.width = WindowManager.LayoutParams.MATCH_PARENT;  
		wl.height = WindowManager.LayoutParams.MATCH_PARENT; 
		dialogWindow.setAttributes(wl);
	}
	
	// Method to show toner level dialog for selection mode.
	public void showTonerLevelPartDialog()
	{
		final Dialog dialog = new Dialog(this, R.style.dialog);
		View view;
		if (DialogHelper.darkMode == true)
		{
			view = LayoutInflater.from(this).inflate(R.layout.v2_dialog_parameter06_setup_toner_level_part, null);
		}
		else
		{
			view = LayoutInflater.from(this).inflate(R.layout.dialog_parameter06_setup_toner_level_part, null);
		}
		
		// Limited toner layout reached from showSelectionDialog for type 5, with its own confirm
		// listener, Option6ConfirmListener.
		final RadioGroup rgTonerLevelPart = (RadioGroup)view.findViewById(R.id.rgTonerLevelPart);
		((RadioButton)rgTonerLevelPart.getChildAt(ActivityUtils.defaultIntsA[6])).setChecked(true);
		
		Button btnCancel = (Button)view.findViewById(R.id.btnCancel);
		btnCancel.setOnClickListener(new DialogFinishListener(this, dialog));
		
		Button btnOk = (Button)view.findViewById(R.id.btnOk);
		btnOk.setOnClickListener(new Option6ConfirmListener(this, dialog, rgTonerLevelPart));
		
		// dialog common property
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);
		
		// dialog finalization
		dialog.setContentView(view);
		dialog.show();
		
		// avoid border
		Window dialogWindow = dialog.getWindow();
		dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
		WindowManager.LayoutParams wl = dialogWindow.getAttributes();
		wl.width = WindowManager.LayoutParams.MATCH_PARENT;  
		wl.height = WindowManager.LayoutParams.MATCH_PARENT; 
		dialogWindow.setAttributes(wl);
	}
	
	// Method to show specified PopupWindow at wanted position.
	public void fnPopupWindowPs(View v)
	{
		// Acts as a toggle, so a second tap while the popup is up dismisses it. Requiring
		// isShowing as well means a popup closed another way is rebuilt instead of dismissed
		// again, and on the first call the false flag keeps the still-null popupWindow from being
		// touched.
		if (popupShowing && popupWindow.isShowing())
		{
			popupShowing = false;
			popupWindow.dismiss();
		}
		else
		{
			View contentView = LayoutInflater.from(ActivityCopyPrepareParameterSetup.this).inflate(R.layout.v2_popup_window_at_ps_3lines_hid, null);
			// A new content view and PopupWindow are created on every opening, so nothing carries
			// over from an earlier popup.
			popupWindow = new PopupWindow(contentView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);

			// Colour 0 is fully transparent, so only the inflated content is visible.
			ColorDrawable dw = new ColorDrawable(0);
			popupWindow.setBackgroundDrawable(dw); // transparent background
			popupWindow.update();
			popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
			
			popupWindow.setTouchable(true);
			// Outside touches and focus let a tap elsewhere close the popup; it is then shown
			// directly below the given view.
			popupWindow.setOutsideTouchable(true);
			popupWindow.setFocusable(true);
			
			// Show below v.
			popupWindow.showAsDropDown(v);
			
			popupShowing = true;
			
			// WindowDimResetListener runs whenever the popup closes, whether by this toggle or by
			// an outside touch.
			popupWindow.setOnDismissListener(new WindowDimResetListener(this));
			
			// Fill contentView with behaviors.
			Button btnReset1st = (Button)contentView.findViewById(R.id.btn1stLine);
			// Each of the three lines gets a listener that receives only this activity; they are
			// attached after showing, which is before any click can arrive.
			btnReset1st.setOnClickListener(new ResetLimitationDialogListener(this));
			
			Button btnFavourite2nd = (Button)contentView.findViewById(R.id.btn2ndLine);
			btnFavourite2nd.setOnClickListener(new FavouriteFullDialogListener(this));
			
			Button btnResetSoft3rd = (Button)contentView.findViewById(R.id.btn3rdLine);
			btnResetSoft3rd.setOnClickListener(new ResetModificationDialogListener(this));
		}
	}
	
	// 07 zoom rating, linkage and not.
	// Method to show zoom rating dialog with linkage restriction.
	public void showZoomRatingDialog()
	{
		final Dialog dialog = new Dialog(this, R.style.dialog);
		View view;
		if (DialogHelper.darkMode == true)
		{
			view = LayoutInflater.from(this).inflate(R.layout.v2_dialog_parameter07_setup_zoom_rating_linkage, null);
		}
		else
		{
			view = LayoutInflater.from(this).inflate(R.layout.dialog_parameter07_setup_zoom_rating_linkage, null);
		}
		
		RadioButton tempButton;
		
		// Slot 7 picks the checked child and later becomes the MagnificationLevel ordinal and,
		// through mapZoomCode, byte 14.
		final RadioGroup rgZoomRatingLinkage = (RadioGroup)view.findViewById(R.id.rgZoomRatingLinkage);
		((RadioButton)rgZoomRatingLinkage.getChildAt(ActivityUtils.defaultIntsA[7])).setChecked(true);
		
		//------------------------------------------------------------------------
		// zoom rating linkage setup.
		//------------------------------------------------------------------------
		if (ActivityUtils.defaultIntsA[3] == MultipleUpMode.MULTIPLEUP_2UP.ordinal() || 
		    ActivityUtils.defaultIntsA[3] == MultipleUpMode.MULTIPLEUP_4UP.ordinal())
		{
			// With 2-up or 4-up only child 0 stays enabled, just as resolveImageIndex ignores zoom
			// for those modes; otherwise every option is enabled.
			for (int index = 0; index < rgZoomRatingLinkage.getChildCount(); index++)
			{
				tempButton = (RadioButton)rgZoomRatingLinkage.getChildAt(index);
				tempButton.setEnabled(false);
				tempButton.setTextColor(0x4dffffff);
			}

			tempButton = (RadioButton)rgZoomRatingLinkage.getChildAt(0);
			tempButton.setEnabled(true);
			tempButton.setTextColor(0xffffffff);
		}
		else
		{
			for (int index = 0; index < rgZoomRatingLinkage.getChildCount(); index++)
			{
				tempButton = (RadioButton)rgZoomRatingLinkage.getChildAt(index);
				tempButton.setEnabled(true);
				tempButton.setTextColor(0xffffffff);
			}
		}
		//------------------------------------------------------------------------

		// when clicking the custom zoom option
		RadioButton rbZoomCustom = (RadioButton)rgZoomRatingLinkage.getChildAt(2);
		// Only child 2 gets its own click listener, SetupRefreshListener, which fires as soon as
		// the option is tapped rather than waiting for OK.
		rbZoomCustom.setOnClickListener(new SetupRefreshListener(this));
		
		Button btnCancel = (Button)view.findViewById(R.id.btnCancel);
		btnCancel.setOnClickListener(new DialogQuitListener(this, dialog));
		
		Button btnOk = (Button)view.findViewById(R.id.btnOk);
		btnOk.setOnClickListener(new Option7RadioListener(this, dialog, rgZoomRatingLinkage));
		
		// dialog common property
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);
		
		// dialog finalization
		dialog.setContentView(view);
		dialog.show();
		
		// avoid border
		Window dialogWindow = dialog.getWindow();
		dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
		WindowManager.LayoutParams wl = dialogWindow.getAttributes();
		wl.width = WindowManager.LayoutParams.MATCH_PARENT;  
		wl.height = WindowManager.LayoutParams.MATCH_PARENT; 
		dialogWindow.setAttributes(wl);
	}
	
	// Method to show zoom custom dialog.
	public void showZoomCustomDialog()
	{
		final Dialog dialog = new Dialog(this, R.style.dialog);
		View view;
		if (DialogHelper.darkMode == true)
		{
			view = LayoutInflater.from(this).inflate(R.layout.v2_dialog_parameter11_input_zoom_custom, null);
		}
		else
		{
			view = LayoutInflater.from(this).inflate(R.layout.dialog_parameter11_input_zoom_custom, null);
		}
		
		final EditText etZoomCustom = (EditText)view.findViewById(R.id.etZoomCustom);
		// Prefills the custom percentage from slot 11; sendCopyCommand sends it only when it lies
		// in 25 to 400.
		etZoomCustom.setText(Integer.toString(ActivityUtils.defaultIntsA[11]));
		etZoomCustom.setSelection(etZoomCustom.getText().length());
		etZoomCustom.setFocusable(true);
		etZoomCustom.setFocusableInTouchMode(true);
		etZoomCustom.requestFocus();
		etZoomCustom.selectAll();
		// Uses the same delayed-keyboard and select-all pattern as the quantity dialog, here with
		// SoftInputShowTask.
		new Timer().schedule(new SoftInputShowTask(this, etZoomCustom), 500);
		etZoomCustom.setOnTouchListener(new ClearTextTouchListener2(this, etZoomCustom));
		
		Button btnCancel2nd = (Button)view.findViewById(R.id.btnCancel2nd);
		btnCancel2nd.setOnClickListener(new DialogKeepListener(this, dialog));
		
		Button btnOk2nd = (Button)view.findViewById(R.id.btnOk2nd);
		// OK passes the field and the dialog to CopyCountConfirmListener; Cancel uses
		// DialogKeepListener.
		btnOk2nd.setOnClickListener(new CopyCountConfirmListener(this, dialog, etZoomCustom));
		
		// dialog common property
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);
		
		// dialog finalization
		dialog.setContentView(view);
		dialog.show();
		
		// avoid border
		Window dialogWindow = dialog.getWindow();
		dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
		WindowManager.LayoutParams wl = dialogWindow.getAttributes();
		wl.width = WindowManager.LayoutParams.MATCH_PARENT;  
		wl.height = WindowManager.LayoutParams.MATCH_PARENT;
		dialogWindow.setAttributes(wl);
	}
	
	// Method to remind the user inputting an invalid zoom custom.
	public void showWrongZoomCustomDialog()
	{
		// dialog
		final Dialog dialog = new Dialog(this, R.style.dialog);
		View view;
		if (DialogHelper.darkMode == true)
		{
			view = LayoutInflater.from(this).inflate(R.layout.v2_dialog_parameter11_wrong_zoom_custom, null);
		}
		else
		{
			view = LayoutInflater.from(this).inflate(R.layout.dialog_parameter11_wrong_zoom_custom, null);
		}
		
		// dialog content view
		Button btnClose = (Button)view.findViewById(R.id.btnClose);
		// Close hands this dialog to DialogShutListener; no other control on this dialog has a
		// listener.
		btnClose.setOnClickListener(new DialogShutListener(this, dialog));
		
		// dialog common property
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);
		
		// dialog finalization
		dialog.setContentView(view);
		dialog.show();
		
		// avoid border
		Window dialogWindow = dialog.getWindow();
		dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
		WindowManager.LayoutParams wl = dialogWindow.getAttributes();
		wl.width = WindowManager.LayoutParams.MATCH_PARENT;
		wl.height = WindowManager.LayoutParams.MATCH_PARENT;
		dialogWindow.setAttributes(wl);
	}
	
	// 08 platen size.
	// Method to show platen size dialog.
	public void showPlatenSizeDialog()
	{
		final Dialog dialog = new Dialog(this, R.style.dialog);
		View view;
		if (DialogHelper.darkMode == true)
		{
			view = LayoutInflater.from(this).inflate(R.layout.v2_dialog_parameter08_setup_platen_size, null);
		}
		else
		{
			view = LayoutInflater.from(this).inflate(R.layout.dialog_parameter08_setup_platen_size, null);
		}

		final RadioGroup rgPlatenSize = (RadioGroup)view.findViewById(R.id.rgPlatenSize);

		// Slot 8 picks the checked child, and the same button is passed to the scroll view.
		RadioButton tempButton = (RadioButton)rgPlatenSize.getChildAt(ActivityUtils.defaultIntsA[8]);
		tempButton.setChecked(true);
		
		MyScrollView svPlatenSize = (MyScrollView)view.findViewById(R.id.svPlatenSize);
		svPlatenSize.setRadioButton(tempButton);
		svPlatenSize.setVerticalScrollBarEnabled(false);
		
		// Each radio button at position n follows paperSizeEnabled[n]. The loop indexes children by the
		// flag array's length, so the group needs at least that many children.
		for (int index = 0; index < ActivityUtils.paperSizeEnabled.length; index++)
		{
			RadioButton radioButton = (RadioButton)rgPlatenSize.getChildAt(index);
			
			if (ActivityUtils.paperSizeEnabled[index])
			{
				radioButton.setEnabled(true);
				radioButton.setTextColor(0xffffffff);
			}
			else
			{
				radioButton.setEnabled(false);
				radioButton.setTextColor(0x4dffffff);
			}
		}

		Button btnCancel = (Button)view.findViewById(R.id.btnCancel);
		btnCancel.setOnClickListener(new DialogSkipListener(this, dialog));

		Button btnOk = (Button)view.findViewById(R.id.btnOk);
		btnOk.setOnClickListener(new Option8RadioListener(this, dialog, rgPlatenSize));

		// dialog common property
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);
		
		// dialog finalization
		dialog.setContentView(view);
		dialog.show();
		
		// avoid border
		Window dialogWindow = dialog.getWindow();
		dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
		WindowManager.LayoutParams wl = dialogWindow.getAttributes();
		wl.width = WindowManager.LayoutParams.MATCH_PARENT;
		wl.height = WindowManager.LayoutParams.MATCH_PARENT;
		dialogWindow.setAttributes(wl);
	}
	
	// Method to show platen size dialog for ID card.
	public void showPlatenSizeIdCardDialog()
	{
		final Dialog dialog = new Dialog(this, R.style.dialog);
		View view;
		if (DialogHelper.darkMode == true)
		{
			view = LayoutInflater.from(this).inflate(R.layout.v2_dialog_parameter08_setup_platen_size_id_card, null);
		}
		else
		{
			view = LayoutInflater.from(this).inflate(R.layout.dialog_parameter08_setup_platen_size_id_card, null);
		}
		
		final RadioGroup rgPlatenSizeIdCard = (RadioGroup)view.findViewById(R.id.rgPlatenSizeIdCard);
		// Only MEDIACODE_SINGLE_ID_CARD checks child 0; every other stored size, including sizes
		// that are not ID card sizes, checks child 1.
		if (ActivityUtils.defaultIntsA[8] == MediaSize.MEDIACODE_SINGLE_ID_CARD.ordinal())
		{
			((RadioButton)rgPlatenSizeIdCard.getChildAt(0)).setChecked(true);
		}
		else
		{
		    ((RadioButton)rgPlatenSizeIdCard.getChildAt(1)).setChecked(true);
		}
		
		Button btnCancel = (Button)view.findViewById(R.id.btnCancel);
		btnCancel.setOnClickListener(new DialogHideListener(this, dialog));
		
		Button btnOk = (Button)view.findViewById(R.id.btnOk);
		// OK passes the group to IdCardTypeListener; Cancel uses DialogHideListener, as the supply
		// size dialog does.
		btnOk.setOnClickListener(new IdCardTypeListener(this, dialog, rgPlatenSizeIdCard));
		
		// dialog common property
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);
		
		// dialog finalization
		dialog.setContentView(view);
		dialog.show();
		
		// avoid border
		Window dialogWindow = dialog.getWindow();
		dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
		WindowManager.LayoutParams wl = dialogWindow.getAttributes();
		wl.width = WindowManager.LayoutParams.MATCH_PARENT;  
		wl.height = WindowManager.LayoutParams.MATCH_PARENT;
		dialogWindow.setAttributes(wl);
	}
	
	// 09 select tray, linkage and not.
	// Method to show select tray dialog with linkage restriction.
	public void showSelectTrayDialog()
	{
		final Dialog dialog = new Dialog(this, R.style.dialog);
		View view;
		if (DialogHelper.darkMode == true)
		{
			view = LayoutInflater.from(this).inflate(R.layout.v2_dialog_parameter09_setup_select_tray_linkage, null);
		}
		else
		{
			view = LayoutInflater.from(this).inflate(R.layout.dialog_parameter09_setup_select_tray_linkage, null);
		}

		RadioButton tempButton;
		
		final RadioGroup rgSelectTrayLinkage = (RadioGroup)view.findViewById(R.id.rgSelectTrayLinkage);
		((RadioButton)rgSelectTrayLinkage.getChildAt(ActivityUtils.defaultIntsA[9])).setChecked(true);
		
		//------------------------------------------------------------------------
		// select tray linkage setup.
		//------------------------------------------------------------------------
		if (ActivityUtils.defaultIntsA[3] == MultipleUpMode.MULTIPLEUP_2UP.ordinal() || 
		    ActivityUtils.defaultIntsA[3] == MultipleUpMode.MULTIPLEUP_4UP.ordinal())
		{
			// Child 2 is greyed for 2-up and 4-up jobs and re-enabled otherwise, so each opening
			// sets it from the current multiple-up value.
			tempButton = (RadioButton)rgSelectTrayLinkage.getChildAt(2);
			tempButton.setEnabled(false);
			tempButton.setTextColor(0x4dffffff);
		}
		else
		{
			tempButton = (RadioButton)rgSelectTrayLinkage.getChildAt(2);
			tempButton.setEnabled(true);
			tempButton.setTextColor(0xffffffff);
		}
		
		ensureFeatureChecker(this);
		
		// Child 3 follows isInstallSTM, while isSelectTrayValid requires STM only for positions
		// above 3.
		if (!featureChecker.isInstallSTM())
		{
			tempButton = (RadioButton)rgSelectTrayLinkage.getChildAt(3);
			tempButton.setEnabled(false);
			tempButton.setTextColor(0x4dffffff);
		}
		else
		{
			tempButton = (RadioButton)rgSelectTrayLinkage.getChildAt(3);
			tempButton.setEnabled(true);
			tempButton.setTextColor(0xffffffff);
		}
		//------------------------------------------------------------------------
				
		Button btnCancel = (Button)view.findViewById(R.id.btnCancel);
		btnCancel.setOnClickListener(new ParameterSetupCancelListener(this, dialog));
				
		Button btnOk = (Button)view.findViewById(R.id.btnOk);
		btnOk.setOnClickListener(new Option9RadioListener(this, dialog, rgSelectTrayLinkage));
				
		// dialog common property
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);
				
		// dialog finalization
		dialog.setContentView(view);
		dialog.show();
				
		// avoid border
		Window dialogWindow = dialog.getWindow();
		dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
		WindowManager.LayoutParams wl = dialogWindow.getAttributes();
		wl.width = WindowManager.LayoutParams.MATCH_PARENT;  
		wl.height = WindowManager.LayoutParams.MATCH_PARENT;
		dialogWindow.setAttributes(wl);
	}
    
	// Method to show select tray dialog for ID card.
	public void showSelectTrayIdCardDialog()
	{
		final Dialog dialog = new Dialog(this, R.style.dialog);
		View view;
		if (DialogHelper.darkMode == true)
		{
			view = LayoutInflater.from(this).inflate(R.layout.v2_dialog_parameter09_setup_select_tray_id_card, null);
		}
		else
		{
			view = LayoutInflater.from(this).inflate(R.layout.dialog_parameter09_setup_select_tray_id_card, null);
		}
		
		RadioButton tempButton;
		
		final RadioGroup rgSelectTrayIdCard = (RadioGroup)view.findViewById(R.id.rgSelectTrayIdCard);
		((RadioButton)rgSelectTrayIdCard.getChildAt(ActivityUtils.defaultIntsA[9])).setChecked(true);
		
		//------------------------------------------------------------------------
		// select tray linkage setup.
		//------------------------------------------------------------------------
		ensureFeatureChecker(this);
		
		// ID card trays skip the multiple-up rule and apply only the STM rule to child 3.
		if (!featureChecker.isInstallSTM())
		{
			tempButton = (RadioButton)rgSelectTrayIdCard.getChildAt(3);
			tempButton.setEnabled(false);
			tempButton.setTextColor(0x4dffffff);
		}
		else
		{
			tempButton = (RadioButton)rgSelectTrayIdCard.getChildAt(3);
			tempButton.setEnabled(true);
			tempButton.setTextColor(0xffffffff);
		}
		//------------------------------------------------------------------------
		
		Button btnCancel = (Button)view.findViewById(R.id.btnCancel);
		btnCancel.setOnClickListener(new ParameterSetupDismissListener(this, dialog));
		
		Button btnOk = (Button)view.findViewById(R.id.btnOk);
		// OK passes the group to ParameterSetupPaperTrayListener and Cancel uses
		// ParameterSetupDismissListener.
		btnOk.setOnClickListener(new ParameterSetupPaperTrayListener(this, dialog, rgSelectTrayIdCard));
		
		// dialog common property
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);
		
		// dialog finalization
		dialog.setContentView(view);
		dialog.show();
		
		// avoid border
		Window dialogWindow = dialog.getWindow();
		dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
		WindowManager.LayoutParams wl = dialogWindow.getAttributes();
		wl.width = WindowManager.LayoutParams.MATCH_PARENT;  
		wl.height = WindowManager.LayoutParams.MATCH_PARENT;
		dialogWindow.setAttributes(wl);
	}
	
	// 10 supply size.
	// Method to show supply size dialog.
	public void showSupplySizeDialog()
	{
		final Dialog dialog = new Dialog(this, R.style.dialog);
		View view;
		if (DialogHelper.darkMode == true)
		{
			view = LayoutInflater.from(this).inflate(R.layout.v2_dialog_parameter10_setup_supply_size, null);
		}
		else
		{
			view = LayoutInflater.from(this).inflate(R.layout.dialog_parameter10_setup_supply_size, null);
		}

		final RadioGroup rgSupplySize = (RadioGroup)view.findViewById(R.id.rgSupplySize);

		// Slot 10 picks the checked child; the supply size label array and mapSupplySizeCode use
		// the same position.
		RadioButton tempButton = (RadioButton)rgSupplySize.getChildAt(ActivityUtils.defaultIntsA[10]);
		tempButton.setChecked(true);
		
		MyScrollView svSupplySize = (MyScrollView)view.findViewById(R.id.svSupplySize);
		svSupplySize.setRadioButton(tempButton);
		svSupplySize.setVerticalScrollBarEnabled(false);
		
		// This is the same paperSizeEnabled rule as the platen size dialog, applied to the supply size
		// buttons.
		for (int index = 0; index < ActivityUtils.paperSizeEnabled.length; index++)
		{
			RadioButton radioButton = (RadioButton)rgSupplySize.getChildAt(index);
			
			if (ActivityUtils.paperSizeEnabled[index])
			{
				radioButton.setEnabled(true);
				radioButton.setTextColor(0xffffffff);
			}
			else
			{
				radioButton.setEnabled(false);
				radioButton.setTextColor(0x4dffffff);
			}
		}

		Button btnCancel = (Button)view.findViewById(R.id.btnCancel);
		btnCancel.setOnClickListener(new DialogHideListener(this, dialog));

		Button btnOk = (Button)view.findViewById(R.id.btnOk);
		// OK passes the group to ParameterSetupPaperSizeListener; Cancel reuses
		// DialogHideListener.
		btnOk.setOnClickListener(new ParameterSetupPaperSizeListener(this, dialog, rgSupplySize));
		
		// dialog common property
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);
		
		// dialog finalization
		dialog.setContentView(view);
		dialog.show();
		
		// avoid border
		Window dialogWindow = dialog.getWindow();
		dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
		WindowManager.LayoutParams wl = dialogWindow.getAttributes();
		wl.width = WindowManager.LayoutParams.MATCH_PARENT;
		wl.height = WindowManager.LayoutParams.MATCH_PARENT;
		dialogWindow.setAttributes(wl);
	}

	//==========================================================
	// dialog favourite_create
	//==========================================================
	public void showFavouriteCreateDialog()
	{
		// dialog
		final Dialog dialog = new Dialog(this, R.style.dialog);
		View view;
		if (DialogHelper.darkMode == true)
		{
			view = LayoutInflater.from(this).inflate(R.layout.v2_dialog_favourite_create, null);
		}
		else
		{
			view = LayoutInflater.from(this).inflate(R.layout.dialog_favourite_create, null);
		}

		// dialog content view

		final EditText etFavouriteName = (EditText)view.findViewById(R.id.etFavouriteName);
		// The name starts as the generic copy title and is then fully selected, so typing replaces
		// it.
		etFavouriteName.setText(this.getResources().getString(R.string.str_title_msg_copy));
		etFavouriteName.setSelection(etFavouriteName.getText().length());
		etFavouriteName.setFocusable(true);
		etFavouriteName.setFocusableInTouchMode(true);
		etFavouriteName.requestFocus();
		etFavouriteName.selectAll();
		// The keyboard task and touch listener here are ParameterSetupShowKeyboardTask and
		// ParameterSetupClearTextTouchListener, not the ones used by the quantity dialog.
		new Timer().schedule(new ParameterSetupShowKeyboardTask(this, etFavouriteName), 500);
		etFavouriteName.setOnTouchListener(new ParameterSetupClearTextTouchListener(this, etFavouriteName));

		Button btnCancel = (Button)view.findViewById(R.id.btnCancel);
		btnCancel.setOnClickListener(new ParameterSetupCloseListener(this, dialog));

		Button btnOk = (Button)view.findViewById(R.id.btnOk);
		// OK passes the name field and the dialog to FavouriteNameSaveListener.
		btnOk.setOnClickListener(new FavouriteNameSaveListener(this, dialog, etFavouriteName));

		// dialog common property
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);

		// dialog finalization
		dialog.setContentView(view);
		dialog.show();

		// avoid border
		Window dialogWindow = dialog.getWindow();
		dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
		WindowManager.LayoutParams wl = dialogWindow.getAttributes();
		wl.width = WindowManager.LayoutParams.MATCH_PARENT;
		wl.height = WindowManager.LayoutParams.MATCH_PARENT;
		dialogWindow.setAttributes(wl);
	}

	//==========================================================
	// activity life cycle.
	//==========================================================
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Log.e(QC_TAG, "+onCreate+");
		
		//------------------------------------------------------------------------
		// Set screen properties.
		//------------------------------------------------------------------------
		this.requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		// requestWindowFeature must come before setContentView and setFeatureInt after it, so
		// these three calls must stay in this order.
		setContentView(R.layout.activity_copy_prepare_parameter_setup);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.v2_ab_ps);
		
		// Register this activity with the application.
		MyApplication.getInstance().addActivity(this);
		
		//------------------------------------------------------------------------
		// Create lifecycle helper.
		//------------------------------------------------------------------------
		lifecycleHelper = new ActivityLifecycleHelper(this);
	}
	
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		Log.e(QC_TAG, "-onDestroy-");
	}
	
	@Override
	protected void onNewIntent(Intent intent)
	{
		// Only logs; it never calls setIntent, so getIntent keeps returning the intent that
		// started the activity.
		Log.i(QC_TAG, "onNewIntent.");
	}
	
	@Override
	protected void onPause()
	{
		super.onPause();
		
		// lifecycleHelper is created in onCreate, which always runs before onPause and onResume,
		// so it is non-null here.
		lifecycleHelper.pause();
		
		Log.e(QC_TAG, "-onPause---");
	}
	
	@Override
	protected void onRestart()
	{
		super.onRestart();
		Log.e(QC_TAG, "-onRestart+");
	}
	
	@Override
	protected void onResume()
	{
		super.onResume();
		
		// The helper is resumed after super.onResume, mirroring onPause, which pauses it after
		// super.onPause.
		lifecycleHelper.resume();
		
		Log.e(QC_TAG, "+onResume+++");
	}
	
	@Override
	protected void onStart()
	{
		super.onStart();
		Log.e(QC_TAG, "+onStart++");
		
		// Registers this activity with CrashReporter each time the activity starts.
		CrashReporter reporter = CrashReporter.getInstance();
        reporter.register(this);
		
        //------------------------------------------------------------------------
        // Load and set parameters.
        //------------------------------------------------------------------------
        ActivityUtils.loadOnce(this);
        
      	// The after-sync handling runs only when the stored flag is true and sessionFlag is false.
      	if (ActivityUtils.afterSyncCheckPrefs.getBoolean("keyFlagAfterSyncCheck", false) &&
      		!ActivityUtils.sessionFlag)
      	{
      		DialogHelper.handleAfterSyncCheck(this);
      	}
        
	    //-------------------------------------------------------------
		// Initialize title button.
		//------------------------------------------------------------------------
		titleButton = (Button)findViewById(R.id.btnTitlePs);
		// titleButton must be assigned before buildParameterList, which rewrites its text with the
		// change count.
		titleButton.setText(ActivityUtils.copyNameInit);
        titleButton.setOnClickListener(new BackClickListener(this));
        
		//------------------------------------------------------------------------
		// Initialize settings button.
		//------------------------------------------------------------------------
        Button btnMore = (Button)findViewById(R.id.btnMorePs);
		btnMore.setOnClickListener(new PopupOpenListener(this));
		
		//------------------------------------------------------------------------
        // Initialize list view.
        //------------------------------------------------------------------------
		parameterList = (ListView)findViewById(R.id.lvParameterSetup);
		// The list is rebuilt on every onStart, so returning from another screen shows current
		// values and marks.
		parameterItems = buildParameterList();
		// The adapter receives this activity twice and is created only after parameterItems has
		// been filled.
		listAdapter = new ParameterSetupListAdapter(this, this);
		parameterList.setAdapter(listAdapter);
		
		//------------------------------------------------------------------------
        // Initialize button.
        //------------------------------------------------------------------------
		executeButton = (Button)findViewById(R.id.btnCopyExecute);
		
		//------------------------------------------------------------------------
        // Set list view settings.
        //------------------------------------------------------------------------
		parameterList.setOnItemClickListener(new ListItemClickListener(this));
		
		//------------------------------------------------------------------------
        // Set buttons' behaviors.
        //------------------------------------------------------------------------
		executeButton.setOnClickListener(new ParameterSetupModeListener(this));
	}

	@Override
	protected void onStop()
	{
		super.onStop();
		Log.e(QC_TAG, "-onStop--");
	}
}
