/*
 * Lists the copy parameters stored in ActivityUtils and lets the user change each one through
 * full-screen radio or text dialogs. It checks the result against the installed device options and
 * sends it as a 33-byte command to ActivityNfcTouchToCopy. All parameter state is shared static
 * data. defaultIntsB slot 0 holds the copy mode that decides which rows exist, slots 1 to 11 hold
 * current values, and slots 16 to 26 hold the values they are compared with. onStart assigns the
 * views and then builds the list, so buildParameterList must not run before titleButton is set.
 * validateAndCopy or validateIdCardCopy gate executeCopy, which mirrors the slots into
 * defaultMixedValues and encodes each field.
 */
package my.company.name.mui2gen.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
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
import my.company.name.mui2gen.dialog2.DeviceSettings;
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
import my.company.name.mui2gen.log.CrashReporter;
import my.company.name.mui2gen.nfc.ActivityLifecycleHelper;

/**
 * The fields hold only views, popup state and device options; every copy parameter lives in
 * ActivityUtils statics, so the list, every dialog and executeCopy read and write the same arrays.
 */
public class ActivityJobHistoryParameterSetup extends Activity {
    /**
     * Assigned in onStart before buildParameterList runs, because buildParameterList writes the
     * job name and the changed-row count into it.
     */
    private Button titleButton;
    private Button executeButton;
    private ListView parameterList;
    /**
     * Rows returned by buildParameterList, each a HashMap with the keys paraImg, paraTag, paraOpt
     * and paraSig.
     */
    List parameterItems;
    ParameterListAdapter parameterAdapter;
    /**
     * Replaced by a new PopupWindow each time fnPopupWindowJh opens one, and null until the first
     * opening.
     */
    PopupWindow popupWindow;
    /**
     * Created lazily by ensureSettings; each method here that reads it calls ensureSettings first,
     * so it is not read while null.
     */
    private DeviceSettings settings;
    /**
     * Checked together with popupWindow.isShowing in fnPopupWindowJh; because it starts false, the
     * first call takes the else branch and never dereferences the still-null popupWindow.
     */
    private boolean popupShowing = false;
    /**
     * Created in onCreate and driven by onResume and onPause through resume and pause, so it
     * exists before either callback can run.
     */
    private ActivityLifecycleHelper lifecycleHelper;

    // Picks the preview layout index from copy mode, feed mode, n-up mode and zoom settings.
    private int computeImageIndex(int copyMode, int feedMode, int mulUpMode, int magMode, int zoomValue) {
        // The checks run in priority order and return at the first match: ID-card mode, then 4-up,
        // then 2-up, then each magnification level. The feed mode only chooses between the duplex
        // and simplex variant of the layout picked by those checks.
        int tmpGetImageIdx = 0;
        // copyMode 5 wins over everything else, so an ID-card job ignores its n-up, feed and zoom
        // values entirely.
        if (copyMode == 5) {
            tmpGetImageIdx = IndexPrintLayout.INDEX_IDCARD.ordinal();
            return tmpGetImageIdx;
        }
        // Example: mulUpMode MULTIPLEUP_4UP with feedMode FEED_DUP_DUP returns INDEX_DUP_4UP
        // whatever magMode and zoomValue hold.
        if (mulUpMode == MultipleUpMode.MULTIPLEUP_4UP.ordinal()) {
            // Only FEED_SIMP_DUP and FEED_DUP_DUP count as duplex here and in every later branch;
            // any other feed mode takes the simplex variant.
            if (feedMode == FeedMode.FEED_SIMP_DUP.ordinal() || feedMode == FeedMode.FEED_DUP_DUP.ordinal()) {
                tmpGetImageIdx = IndexPrintLayout.INDEX_DUP_4UP.ordinal();
            } else {
                tmpGetImageIdx = IndexPrintLayout.INDEX_SIMP_4UP.ordinal();
            }
            return tmpGetImageIdx;
        }
        if (mulUpMode == MultipleUpMode.MULTIPLEUP_2UP.ordinal()) {
            if (feedMode == FeedMode.FEED_SIMP_DUP.ordinal() || feedMode == FeedMode.FEED_DUP_DUP.ordinal()) {
                tmpGetImageIdx = IndexPrintLayout.INDEX_DUP_2UP.ordinal();
            } else {
                tmpGetImageIdx = IndexPrintLayout.INDEX_SIMP_2UP.ordinal();
            }
            return tmpGetImageIdx;
        }
        if (magMode == MagnificationLevel.MAGNIFICATION_100.ordinal()) {
            if (feedMode == FeedMode.FEED_SIMP_DUP.ordinal() || feedMode == FeedMode.FEED_DUP_DUP.ordinal()) {
                tmpGetImageIdx = IndexPrintLayout.INDEX_DUP_1UP.ordinal();
            } else {
                tmpGetImageIdx = IndexPrintLayout.INDEX_SIMP_1UP.ordinal();
            }
            return tmpGetImageIdx;
        }
        // For a custom ratio zoomValue decides the layout: below 100 gives the narrow pair, above
        // 100 the expanded pair, and exactly 100 falls through to the plain 1-up pair.
        if (magMode == MagnificationLevel.MAGNIFICATION_CUSTOM.ordinal()) {
            // Example: zoomValue 70 with a simplex feed returns INDEX_SIMP_1UP_NARROW; 150 with
            // the same feed would return INDEX_SIMP_1UP_EXPAND.
            if (zoomValue < 100) {
                if (feedMode == FeedMode.FEED_SIMP_DUP.ordinal() || feedMode == FeedMode.FEED_DUP_DUP.ordinal()) {
                    tmpGetImageIdx = IndexPrintLayout.INDEX_DUP_1UP_NARROW.ordinal();
                } else {
                    tmpGetImageIdx = IndexPrintLayout.INDEX_SIMP_1UP_NARROW.ordinal();
                }
                return tmpGetImageIdx;
            }
            if (zoomValue > 100) {
                if (feedMode == FeedMode.FEED_SIMP_DUP.ordinal() || feedMode == FeedMode.FEED_DUP_DUP.ordinal()) {
                    tmpGetImageIdx = IndexPrintLayout.INDEX_DUP_1UP_EXPAND.ordinal();
                } else {
                    tmpGetImageIdx = IndexPrintLayout.INDEX_SIMP_1UP_EXPAND.ordinal();
                }
                return tmpGetImageIdx;
            }
            if (feedMode == FeedMode.FEED_SIMP_DUP.ordinal() || feedMode == FeedMode.FEED_DUP_DUP.ordinal()) {
                tmpGetImageIdx = IndexPrintLayout.INDEX_DUP_1UP.ordinal();
            } else {
                tmpGetImageIdx = IndexPrintLayout.INDEX_SIMP_1UP.ordinal();
            }
            return tmpGetImageIdx;
        }
        // The fixed 50 and 200 levels reuse the custom-ratio layouts: 50 maps to the narrow pair
        // and 200, further down, to the expanded pair.
        if (magMode == MagnificationLevel.MAGNIFICATION_50.ordinal()) {
            if (feedMode == FeedMode.FEED_SIMP_DUP.ordinal() || feedMode == FeedMode.FEED_DUP_DUP.ordinal()) {
                tmpGetImageIdx = IndexPrintLayout.INDEX_DUP_1UP_NARROW.ordinal();
            } else {
                tmpGetImageIdx = IndexPrintLayout.INDEX_SIMP_1UP_NARROW.ordinal();
            }
            return tmpGetImageIdx;
        }
        if (magMode == MagnificationLevel.MAGNIFICATION_A3TOA4.ordinal()) {
            if (feedMode == FeedMode.FEED_SIMP_DUP.ordinal() || feedMode == FeedMode.FEED_DUP_DUP.ordinal()) {
                tmpGetImageIdx = IndexPrintLayout.INDEX_DUP_1UP_A3TOA4.ordinal();
            } else {
                tmpGetImageIdx = IndexPrintLayout.INDEX_SIMP_1UP_A3TOA4.ordinal();
            }
            return tmpGetImageIdx;
        }
        if (magMode == MagnificationLevel.MAGNIFICATION_A4TOA3.ordinal()) {
            if (feedMode == FeedMode.FEED_SIMP_DUP.ordinal() || feedMode == FeedMode.FEED_DUP_DUP.ordinal()) {
                tmpGetImageIdx = IndexPrintLayout.INDEX_DUP_1UP_A4TOA3.ordinal();
            } else {
                tmpGetImageIdx = IndexPrintLayout.INDEX_SIMP_1UP_A4TOA3.ordinal();
            }
            return tmpGetImageIdx;
        }
        if (magMode == MagnificationLevel.MAGNIFICATION_200.ordinal()) {
            if (feedMode == FeedMode.FEED_SIMP_DUP.ordinal() || feedMode == FeedMode.FEED_DUP_DUP.ordinal()) {
                tmpGetImageIdx = IndexPrintLayout.INDEX_DUP_1UP_EXPAND.ordinal();
            } else {
                tmpGetImageIdx = IndexPrintLayout.INDEX_SIMP_1UP_EXPAND.ordinal();
            }
            return tmpGetImageIdx;
        }
        // Any magnification not matched above, including a value outside the enum, gets the plain
        // 1-up layout.
        if (feedMode == FeedMode.FEED_SIMP_DUP.ordinal() || feedMode == FeedMode.FEED_DUP_DUP.ordinal()) {
            tmpGetImageIdx = IndexPrintLayout.INDEX_DUP_1UP.ordinal();
        } else {
            tmpGetImageIdx = IndexPrintLayout.INDEX_SIMP_1UP.ordinal();
        }
        return tmpGetImageIdx;
    }

    /**
     * Case numbers match the row positions buildParameterList produces when defaultIntsB[0] is 1,
     * where all ten rows are present; reordering those rows means updating this switch. Any other
     * index opens nothing.
     */
    void showDialogForIndex(int index) {
        switch (index) {
            case 0:
                showCopyingQtyDialog();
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
        }
    }

    /**
     * Creates the DeviceSettings on first use only; later calls reuse the same instance, so the
     * values written by resetParameters stay visible to the availability checks and the dialogs.
     */
    private void ensureSettings(Context context) {
        if (settings == null) {
            settings = new DeviceSettings(context);
        }
    }

    /**
     * Builds one debug line such as "A.java,#run#,Line=12,pValue=3." followed by a line holding
     * only "~", and logs it under the tag MyLog. Callers pass the file, method and line of the
     * frame at index 2 of the current thread's stack trace.
     */
    private void logTrace(String fileName, String methodName, int lineNumber, String varName, String value) {
        String tmpLabel = fileName + ",#" + methodName + "#,Line=" + lineNumber + "," + varName + "=" + value + ".\n~\n";
        Log.d("MyLog", tmpLabel);
    }

    /**
     * Scans qcNames from index 1 through qcCurrentSum inclusive, so slot 0 is never compared and
     * the array must hold at least qcCurrentSum + 1 entries. Returns true at the first equal name;
     * tag must not be null because equals is called on it.
     */
    boolean containsTag(String tag) {
        for (int i = 1; i <= ActivityUtils.qcCurrentSum; i++) {
            if (tag.equals(ActivityUtils.qcNames[i])) {
                return true;
            }
        }
        return false;
    }

    /**
     * Cases match the six rows buildParameterList shows when defaultIntsB[0] is 2 or 3: copying
     * quantity, simplex/duplex, paging sort, text/images, toner level and tray.
     */
    void showDialogForSubIndex(int index) {
        switch (index) {
            case 0:
                showCopyingQtyDialog();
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
        }
    }

    /**
     * paperSizeEnabled 0 to 13 are enabled and 14 to 16 disabled. The platen and supply dialogs enable
     * or disable radio children one-to-one with these flags.
     */
    void resetParameters(Context context) {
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
        // ensureSettings runs here because settings may still be null if a reset is the first
        // thing that touches it on this activity.
        ensureSettings(context);
        // The media-code flags below are separate from paperSizeEnabled and are what
        // isPlatenSizeAvailable and isSupplySizeAvailable read. This reset keeps both in step:
        // indexes 14 to 16 map to the three media codes set to false, and indexes 0 to 13 map to
        // codes set to true.
        this.settings.setPaperClass(4);
        this.settings.setMediaCodeA4Exist(true);
        this.settings.setMediaCodeA3Exist(true);
        this.settings.setMediaCodeB4Exist(true);
        this.settings.setMediaCodeB5Exist(true);
        this.settings.setMediaCodeA5Exist(true);
        this.settings.setMediaCode8KaiExist(true);
        this.settings.setMediaCode16KaiExist(true);
        this.settings.setMediaCode11x17Exist(true);
        this.settings.setMediaCode8p5x14Exist(true);
        this.settings.setMediaCode8p5x13Exist(true);
        this.settings.setMediaCode8p5x11Exist(true);
        this.settings.setMediaCode8p5x13p4Exist(false);
        this.settings.setMediaCode7p25x10p5Exist(false);
        this.settings.setMediaCode5p5x8p5Exist(false);
        // With DADF and DUPLEX both installed, every simplex/duplex index passes
        // isSimplexDupAvailable. STM installed enables tray child 3 in both tray dialogs and lets
        // isSelectTrayAvailable pass indexes above 3.
        this.settings.setInstallDADF(true);
        this.settings.setInstallSTM(true);
        this.settings.setInstall2TM(false);
        this.settings.setInstallDUPLEX(true);
        this.settings.setTonerSaverExist(Boolean.valueOf(true));
    }

    /**
     * Same mapping as showDialogForSubIndex: the six rows that exist when defaultIntsB[0] is 2 or
     * 3.
     */
    final void showPageDialog(int pageIndex) {
        switch (pageIndex) {
            case 0:
                showCopyingQtyDialog();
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
        }
    }

    /**
     * Cases match the nine rows buildParameterList shows when defaultIntsB[0] is 4, which has no
     * zoom row; the n-up row here opens the reduced multiple-up dialog.
     */
    final void showOptionDialog(int optionIndex) {
        switch (optionIndex) {
            case 0:
                showCopyingQtyDialog();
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
        }
    }

    /**
     * Cases match the six rows shown when defaultIntsB[0] is 5: quantity, text/images, toner,
     * platen, tray and supply. The toner row opens the reduced toner dialog, and the platen and
     * tray rows open their ID-card variants.
     */
    final void showTrayDialog(int trayIndex) {
        switch (trayIndex) {
            case 0:
                showCopyingQtyDialog();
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
        }
    }

    /**
     * Turns the tray radio index into command byte 5. Tags 1, 2 and 3 become 5, 0 and 2, and any
     * other tag, including 0, keeps the starting value 1. Both the input and the result go to
     * logTrace.
     */
    private byte encodeSelectTray(int tag) {
        int tmpValue = 1;
        logTrace(Thread.currentThread().getStackTrace()[2].getFileName(),
                Thread.currentThread().getStackTrace()[2].getMethodName(),
                Thread.currentThread().getStackTrace()[2].getLineNumber(),
                "pValue", tag + "");
        switch (tag) {
            case 1:
                tmpValue = 5;
                break;
            case 2:
                tmpValue = 0;
                break;
            case 3:
                tmpValue = 2;
                break;
        }
        logTrace(Thread.currentThread().getStackTrace()[2].getFileName(),
                Thread.currentThread().getStackTrace()[2].getMethodName(),
                Thread.currentThread().getStackTrace()[2].getLineNumber(),
                "tempValue", tmpValue + "");
        return (byte) tmpValue;
    }

    /**
     * Turns the supply-size radio index into command byte 6 through a fixed table; for example tag
     * 3 gives 5 and tag 14 gives 56. Tag 0 or anything above 16 keeps the starting value 18. Every
     * table value fits in a signed byte, so the cast does not wrap.
     */
    private byte encodeSupplySize(int tag) {
        int tmpValue = 18;
        logTrace(Thread.currentThread().getStackTrace()[2].getFileName(),
                Thread.currentThread().getStackTrace()[2].getMethodName(),
                Thread.currentThread().getStackTrace()[2].getLineNumber(),
                "pValue", tag + "");
        switch (tag) {
            case 1:
                tmpValue = 9;
                break;
            case 2:
                tmpValue = 2;
                break;
            case 3:
                tmpValue = 5;
                break;
            case 4:
                tmpValue = 23;
                break;
            case 5:
                tmpValue = 14;
                break;
            case 6:
                tmpValue = 19;
                break;
            case 7:
                tmpValue = 3;
                break;
            case 8:
                tmpValue = 20;
                break;
            case 9:
                tmpValue = 1;
                break;
            case 10:
                tmpValue = 6;
                break;
            case 11:
                tmpValue = 7;
                break;
            case 12:
                tmpValue = 16;
                break;
            case 13:
                tmpValue = 10;
                break;
            case 14:
                tmpValue = 56;
                break;
            case 15:
                tmpValue = 22;
                break;
            case 16:
                tmpValue = 17;
                break;
        }
        logTrace(Thread.currentThread().getStackTrace()[2].getFileName(),
                Thread.currentThread().getStackTrace()[2].getMethodName(),
                Thread.currentThread().getStackTrace()[2].getLineNumber(),
                "tempValue", tmpValue + "");
        return (byte) tmpValue;
    }

    /**
     * Uses the same tag-to-byte table as encodeSupplySize and fills command byte 7 for jobs that
     * are not in mode 5. The tables are separate copies, so a change to one is not seen by the
     * other.
     */
    private byte encodePlatenSize(int tag) {
        int tmpValue = 18;
        logTrace(Thread.currentThread().getStackTrace()[2].getFileName(),
				Thread.currentThread().getStackTrace()[2].getMethodName(),
				Thread.currentThread().getStackTrace()[2].getLineNumber(),
				"pValue", tag + "");
        switch (tag) {
            case 1:
                tmpValue = 9;
                break;
            case 2:
                tmpValue = 2;
                break;
            case 3:
                tmpValue = 5;
                break;
            case 4:
                tmpValue = 23;
                break;
            case 5:
                tmpValue = 14;
                break;
            case 6:
                tmpValue = 19;
                break;
            case 7:
                tmpValue = 3;
                break;
            case 8:
                tmpValue = 20;
                break;
            case 9:
                tmpValue = 1;
                break;
            case 10:
                tmpValue = 6;
                break;
            case 11:
                tmpValue = 7;
                break;
            case 12:
                tmpValue = 16;
                break;
            case 13:
                tmpValue = 10;
                break;
            case 14:
                tmpValue = 56;
                break;
            case 15:
                tmpValue = 22;
                break;
            case 16:
                tmpValue = 17;
                break;
        }
        logTrace(Thread.currentThread().getStackTrace()[2].getFileName(),
				Thread.currentThread().getStackTrace()[2].getMethodName(),
				Thread.currentThread().getStackTrace()[2].getLineNumber(),
				"tempValue", tmpValue + "");
        return (byte) tmpValue;
    }

    /**
     * Passes tags 1 and 2 through unchanged for command byte 8; every other tag, including 0,
     * becomes 0.
     */
    private byte encodeMultipleUp(int tag) {
        int tmpValue = 0;
        logTrace(Thread.currentThread().getStackTrace()[2].getFileName(),
				Thread.currentThread().getStackTrace()[2].getMethodName(),
				Thread.currentThread().getStackTrace()[2].getLineNumber(),
				"pValue", tag + "");
        switch (tag) {
            case 1:
                tmpValue = 1;
                break;
            case 2:
                tmpValue = 2;
                break;
        }
        logTrace(Thread.currentThread().getStackTrace()[2].getFileName(),
				Thread.currentThread().getStackTrace()[2].getMethodName(),
				Thread.currentThread().getStackTrace()[2].getLineNumber(),
				"tempValue", tmpValue + "");
        return (byte) tmpValue;
    }

    /**
     * Swaps tags 2 and 3 for command byte 9: 1 stays 1, 2 becomes 3 and 3 becomes 2. Anything else
     * becomes 0.
     */
    private byte encodeSimplexDup(int tag) {
        int tmpValue = 0;
        logTrace(Thread.currentThread().getStackTrace()[2].getFileName(),
				Thread.currentThread().getStackTrace()[2].getMethodName(),
				Thread.currentThread().getStackTrace()[2].getLineNumber(),
				"pValue", tag + "");
        switch (tag) {
            case 1:
                tmpValue = 1;
                break;
            case 2:
                tmpValue = 3;
                break;
            case 3:
                tmpValue = 2;
                break;
        }
        logTrace(Thread.currentThread().getStackTrace()[2].getFileName(),
				Thread.currentThread().getStackTrace()[2].getMethodName(),
				Thread.currentThread().getStackTrace()[2].getLineNumber(),
				"tempValue", tmpValue + "");
        return (byte) tmpValue;
    }

    /**
     * Only tag 1 yields 1; every other tag yields 0 for command byte 10.
     */
    private byte encodePagingSort(int tag) {
        int tmpValue = 0;
        logTrace(Thread.currentThread().getStackTrace()[2].getFileName(),
				Thread.currentThread().getStackTrace()[2].getMethodName(),
				Thread.currentThread().getStackTrace()[2].getLineNumber(),
				"pValue", tag + "");
        switch (tag) {
            case 1:
                tmpValue = 1;
                break;
        }
        logTrace(Thread.currentThread().getStackTrace()[2].getFileName(),
				Thread.currentThread().getStackTrace()[2].getMethodName(),
				Thread.currentThread().getStackTrace()[2].getLineNumber(),
				"tempValue", tmpValue + "");
        return (byte) tmpValue;
    }

    /**
     * Reverses tags 0 to 4 into 4 to 0 for command byte 11 and keeps 5 as 5. Any other tag maps to
     * 2. Example: tag 1 gives 3.
     */
    private byte encodeTonerLevel(int tag) {
        int tmpValue = 0;
        logTrace(Thread.currentThread().getStackTrace()[2].getFileName(),
				Thread.currentThread().getStackTrace()[2].getMethodName(),
				Thread.currentThread().getStackTrace()[2].getLineNumber(),
				"pValue", tag + "");
        switch (tag) {
            case 0:
                tmpValue = 4;
                break;
            case 1:
                tmpValue = 3;
                break;
            case 2:
                tmpValue = 2;
                break;
            case 3:
                tmpValue = 1;
                break;
            case 4:
                tmpValue = 0;
                break;
            case 5:
                tmpValue = 5;
                break;
            default:
                tmpValue = 2;
                break;
        }
        logTrace(Thread.currentThread().getStackTrace()[2].getFileName(),
				Thread.currentThread().getStackTrace()[2].getMethodName(),
				Thread.currentThread().getStackTrace()[2].getLineNumber(),
				"tempValue", tmpValue + "");
        return (byte) tmpValue;
    }

    /**
     * Adds one to tags 0, 1 and 2, giving 1, 2 and 3, for command byte 12. Any other tag also
     * gives the starting value 1.
     */
    private byte encodeTextImages(int tag) {
        int tmpValue = 1;
        logTrace(Thread.currentThread().getStackTrace()[2].getFileName(),
				Thread.currentThread().getStackTrace()[2].getMethodName(),
				Thread.currentThread().getStackTrace()[2].getLineNumber(),
				"pValue", tag + "");
        switch (tag) {
            case 1:
                tmpValue = 2;
                break;
            case 2:
                tmpValue = 3;
                break;
        }
        logTrace(Thread.currentThread().getStackTrace()[2].getFileName(),
				Thread.currentThread().getStackTrace()[2].getMethodName(),
				Thread.currentThread().getStackTrace()[2].getLineNumber(),
				"tempValue", tmpValue + "");
        return (byte) tmpValue;
    }

    /**
     * Fills command byte 14. Tag 2 yields -2, the byte 0xfe that executeCopy tests to decide
     * whether to send the custom percentage. Tags 3 to 6 yield 1 to 4, tag 1 yields 0, and any
     * other tag yields -1, which is sent as 0xff.
     */
    private byte encodeZoomRating(int tag) {
        int tmpValue = -1;
        logTrace(Thread.currentThread().getStackTrace()[2].getFileName(),
                Thread.currentThread().getStackTrace()[2].getMethodName(),
                Thread.currentThread().getStackTrace()[2].getLineNumber(),
                "pValue", tag + "");
        switch (tag) {
            case 1:
                tmpValue = 0;
                break;
            case 2:
                tmpValue = -2;
                break;
            case 3:
                tmpValue = 1;
                break;
            case 4:
                tmpValue = 2;
                break;
            case 5:
                tmpValue = 3;
                break;
            case 6:
                tmpValue = 4;
                break;
        }
        logTrace(Thread.currentThread().getStackTrace()[2].getFileName(),
                Thread.currentThread().getStackTrace()[2].getMethodName(),
                Thread.currentThread().getStackTrace()[2].getLineNumber(),
                "tempValue", tmpValue + "");
        return (byte) tmpValue;
    }

    /**
     * Collapses the account info into command byte 19: 1 to 10 give 2, 11 gives 1, and anything
     * else, including 0, gives 0. executeCopy uses this byte to choose which password slot, if
     * any, to fill and whether to send an account index.
     */
    private byte encodeAccountMode(int account) {
        int tmpValue = 0;
        logTrace(Thread.currentThread().getStackTrace()[2].getFileName(),
                Thread.currentThread().getStackTrace()[2].getMethodName(),
                Thread.currentThread().getStackTrace()[2].getLineNumber(),
                "pValue", account + "");
        switch (account) {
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
                tmpValue = 2;
                break;
            case 11:
                tmpValue = 1;
                break;
        }
        logTrace(Thread.currentThread().getStackTrace()[2].getFileName(),
				Thread.currentThread().getStackTrace()[2].getMethodName(),
				Thread.currentThread().getStackTrace()[2].getLineNumber(),
				"tempValue", tmpValue + "");
        return (byte) tmpValue;
    }

    /**
     * Subtracts one from login codes 2 to 10, giving 1 to 9 for command byte 20. Code 1 and any
     * code outside 2 to 10 give 0. Example: code 5 gives 4.
     */
    private byte encodeAccountIndex(int index) {
        int tmpValue = 0;
        logTrace(Thread.currentThread().getStackTrace()[2].getFileName(),
                Thread.currentThread().getStackTrace()[2].getMethodName(),
                Thread.currentThread().getStackTrace()[2].getLineNumber(),
                "pValue", index + "");
        switch (index) {
            case 2:
                tmpValue = 1;
                break;
            case 3:
                tmpValue = 2;
                break;
            case 4:
                tmpValue = 3;
                break;
            case 5:
                tmpValue = 4;
                break;
            case 6:
                tmpValue = 5;
                break;
            case 7:
                tmpValue = 6;
                break;
            case 8:
                tmpValue = 7;
                break;
            case 9:
                tmpValue = 8;
                break;
            case 10:
                tmpValue = 9;
                break;
        }
        logTrace(Thread.currentThread().getStackTrace()[2].getFileName(),
				Thread.currentThread().getStackTrace()[2].getMethodName(),
				Thread.currentThread().getStackTrace()[2].getLineNumber(),
				"tempValue", tmpValue + "");
        return (byte) tmpValue;
    }

    /**
     * Rebuilds every row from ActivityUtils.defaultIntsB. Rows that do not apply to the copy mode
     * in slot 0 are left out, and only rows that are added can raise the changed count shown in
     * the title. It also stores the preview layout index in slot 13 as a side effect.
     */
    final List buildParameterList() {
        List list = new ArrayList();

        // Each value slot is used directly as an index into its label array, so a slot outside the
        // range of its array throws while the row is built.
        String[] arrayTagSimplexDup = getResources().getStringArray(R.array.arrayTagSimplexDup);
        String[] arrayTagMultipleUp = getResources().getStringArray(R.array.arrayTagMultipleUp);
        String[] arrayTagPagingSort = getResources().getStringArray(R.array.arrayTagPagingSort);
        String[] arrayTagTextImages = getResources().getStringArray(R.array.arrayTagTextImages);
        String[] arrayTagTonerLevel = getResources().getStringArray(R.array.arrayTagTonerLevel);
        String[] arrayTagZoomRating = getResources().getStringArray(R.array.arrayTagZoomRating);
        String[] arrayTagPlatenSize = getResources().getStringArray(R.array.arrayTagPlatenSize);
        String[] arrayTagSelectTray = getResources().getStringArray(R.array.arrayTagSelectTray);
        String[] arrayTagSupplySize = getResources().getStringArray(R.array.arrayTagSupplySize);

        // Counts the shown rows whose value differs from its comparison slot; the total becomes
        // the "(n)" suffix on the title.
        int count = 0;
        list.clear();

        HashMap map = new HashMap();
        map.put("paraImg", Integer.valueOf(R.mipmap.copy_setting_copy_number));
        map.put("paraTag", getResources().getString(R.string.str_tag_copying_qty));
        String s = ActivityUtils.defaultIntsB[1] + "";
        Log.e("ActJhParameterSetup", "CurCopyingQty=" + s);
        map.put("paraOpt", s);
        // The quantity row exists in every copy mode and is marked when slot 1 differs from slot
        // 16.
        if (ActivityUtils.defaultIntsB[1] != ActivityUtils.defaultIntsB[16]) {
            map.put("paraSig", this.getResources().getString(R.string.str_sig_circle));
            count = count + 1;
        } else {
            map.put("paraSig", "");
        }
        list.add(map);

        HashMap map1 = new HashMap();
        map1.put("paraImg", Integer.valueOf(R.mipmap.copy_setting_dup));
        map1.put("paraTag", getResources().getString(R.string.str_tag_simplex_dup));
        String k1 = arrayTagSimplexDup[ActivityUtils.defaultIntsB[2]];
        Log.e("ActJhParameterSetup", "CurSimplexDup=" + k1);
        map1.put("paraOpt", k1);
        // Simplex/duplex applies only to copy modes 1 to 4, so a mode-5 job neither shows nor
        // counts this row even when its value changed.
        if (ActivityUtils.defaultIntsB[0] == 1
                || ActivityUtils.defaultIntsB[0] == 2
                || ActivityUtils.defaultIntsB[0] == 3
                || ActivityUtils.defaultIntsB[0] == 4) {
            if (ActivityUtils.defaultIntsB[2] != ActivityUtils.defaultIntsB[17]) {
                map1.put("paraSig", this.getResources().getString(R.string.str_sig_circle));
                count = count + 1;
            } else {
                map1.put("paraSig", "");
            }
            list.add(map1);
        }

        HashMap map2 = new HashMap();
        map2.put("paraImg", Integer.valueOf(R.mipmap.copy_setting_nup));
        map2.put("paraTag", getResources().getString(R.string.str_tag_multiple_up));
        String s2 = arrayTagMultipleUp[ActivityUtils.defaultIntsB[3]];
        Log.e("ActJhParameterSetup", "CurMultipleUp=" + s2);
        map2.put("paraOpt", s2);
        // The n-up row appears only for modes 1 and 4, which is why showDialogForIndex and
        // showOptionDialog include it and the dispatchers for modes 2, 3 and 5 do not.
        if (ActivityUtils.defaultIntsB[0] == 1
                || ActivityUtils.defaultIntsB[0] == 4) {
            if (ActivityUtils.defaultIntsB[3] != ActivityUtils.defaultIntsB[18]) {
                map2.put("paraSig", this.getResources().getString(R.string.str_sig_circle));
                count = count + 1;
            } else {
                map2.put("paraSig", "");
            }
            list.add(map2);
        }

        HashMap map3 = new HashMap();
        map3.put("paraImg", Integer.valueOf(R.mipmap.copy_setting_sort));
        map3.put("paraTag", getResources().getString(R.string.str_tag_paging_sort));
        String s3 = arrayTagPagingSort[ActivityUtils.defaultIntsB[4]];
        Log.e("ActJhParameterSetup", "CurPagingSort=" + s3);
        map3.put("paraOpt", s3);
        if (ActivityUtils.defaultIntsB[0] == 1
                || ActivityUtils.defaultIntsB[0] == 2
                || ActivityUtils.defaultIntsB[0] == 3
                || ActivityUtils.defaultIntsB[0] == 4) {
            if (ActivityUtils.defaultIntsB[4] != ActivityUtils.defaultIntsB[19]) {
                map3.put("paraSig", this.getResources().getString(R.string.str_sig_circle));
                count = count + 1;
            } else {
                map3.put("paraSig", "");
            }
            list.add(map3);
        }

        HashMap map4 = new HashMap();
        map4.put("paraImg", Integer.valueOf(R.mipmap.copy_setting_orig_docu_type));
        map4.put("paraTag", getResources().getString(R.string.str_tag_text_images));
        String s4 = arrayTagTextImages[ActivityUtils.defaultIntsB[5]];
        Log.e("ActJhParameterSetup", "CurTextImages=" + s4);
        map4.put("paraOpt", s4);
        // The text/images and toner rows are unconditional, like quantity and tray.
        if (ActivityUtils.defaultIntsB[5] != ActivityUtils.defaultIntsB[20]) {
            map4.put("paraSig", this.getResources().getString(R.string.str_sig_circle));
            count = count + 1;
        } else {
            map4.put("paraSig", "");
        }
        list.add(map4);

        HashMap map5 = new HashMap();
        map5.put("paraImg", Integer.valueOf(R.mipmap.copy_setting_density));
        map5.put("paraTag", getResources().getString(R.string.str_tag_toner_level));
        String s5 = arrayTagTonerLevel[ActivityUtils.defaultIntsB[6]];
        Log.e("ActJhParameterSetup", "CurTonerLevel=" + s5);
        map5.put("paraOpt", s5);
        if (ActivityUtils.defaultIntsB[6] != ActivityUtils.defaultIntsB[21]) {
            map5.put("paraSig", this.getResources().getString(R.string.str_sig_circle));
            count = count + 1;
        } else {
            map5.put("paraSig", "");
        }
        list.add(map5);

        HashMap map6 = new HashMap();
        map6.put("paraImg", Integer.valueOf(R.mipmap.copy_setting_magnification));
        map6.put("paraTag", getResources().getString(R.string.str_tag_zoom_rating));
        String s6;
        // A custom ratio shows the percentage from slot 11 instead of a label; for example 150 is
        // shown as "150%".
        if (ActivityUtils.defaultIntsB[7] == MagnificationLevel.MAGNIFICATION_CUSTOM.ordinal()) {
            s6 = ActivityUtils.defaultIntsB[11] + "%";
            Log.e("ActJhParameterSetup", "CurZoomRating=CurZoomCustom" + ActivityUtils.defaultIntsB[11] + "%");
            map6.put("paraOpt", s6);
        } else {
            s6 = arrayTagZoomRating[ActivityUtils.defaultIntsB[7]];
            Log.e("ActJhParameterSetup", "CurZoomRating=" + s6);
            map6.put("paraOpt", s6);
        }
        // The zoom row exists only in mode 1, which is why only showDialogForIndex opens the zoom
        // dialog.
        if (ActivityUtils.defaultIntsB[0] == 1) {
            if (ActivityUtils.defaultIntsB[7] != ActivityUtils.defaultIntsB[22]) {
                map6.put("paraSig", this.getResources().getString(R.string.str_sig_circle));
                count = count + 1;
            } else if (ActivityUtils.defaultIntsB[11] != ActivityUtils.defaultIntsB[26]) {
                map6.put("paraSig", this.getResources().getString(R.string.str_sig_circle));
                count = count + 1;
            } else {
                map6.put("paraSig", "");
            }
            list.add(map6);
        }

        HashMap map7 = new HashMap();
        map7.put("paraImg", Integer.valueOf(R.mipmap.copy_setting_orig_docu_size));
        map7.put("paraTag", getResources().getString(R.string.str_tag_platen_size));
        String s7 = arrayTagPlatenSize[ActivityUtils.defaultIntsB[8]];
        Log.e("ActJhParameterSetup", "CurPlatenSize=" + s7);
        map7.put("paraOpt", s7);
        // The platen and supply rows apply to modes 1, 4 and 5, the only modes whose dispatchers
        // open platen and supply dialogs.
        if (ActivityUtils.defaultIntsB[0] == 1
                || ActivityUtils.defaultIntsB[0] == 4
                || ActivityUtils.defaultIntsB[0] == 5) {
            if (ActivityUtils.defaultIntsB[8] != ActivityUtils.defaultIntsB[23]) {
                map7.put("paraSig", this.getResources().getString(R.string.str_sig_circle));
                count = count + 1;
            } else {
                map7.put("paraSig", "");
            }
            list.add(map7);
        }

        HashMap map8 = new HashMap();
        map8.put("paraImg", Integer.valueOf(R.mipmap.copy_setting_tray));
        map8.put("paraTag", getResources().getString(R.string.str_tag_select_tray));
        String s8 = arrayTagSelectTray[ActivityUtils.defaultIntsB[9]];
        Log.e("ActJhParameterSetup", "CurSelectTray=" + s8);
        map8.put("paraOpt", s8);
        if (ActivityUtils.defaultIntsB[9] != ActivityUtils.defaultIntsB[24]) {
            map8.put("paraSig", this.getResources().getString(R.string.str_sig_circle));
            count = count + 1;
        } else {
            map8.put("paraSig", "");
        }
        list.add(map8);

        HashMap map9 = new HashMap();
        map9.put("paraImg", Integer.valueOf(R.mipmap.copy_setting_tray_paper_size));
        map9.put("paraTag", getResources().getString(R.string.str_tag_supply_size));
        String s9 = arrayTagSupplySize[ActivityUtils.defaultIntsB[10]];
        Log.e("ActJhParameterSetup", "CurSupplySize=" + s9);
        map9.put("paraOpt", s9);
        if (ActivityUtils.defaultIntsB[0] == 1
                || ActivityUtils.defaultIntsB[0] == 4
                || ActivityUtils.defaultIntsB[0] == 5) {
            if (ActivityUtils.defaultIntsB[10] != ActivityUtils.defaultIntsB[25]) {
                map9.put("paraSig", this.getResources().getString(R.string.str_sig_circle));
                count = count + 1;
            } else {
                map9.put("paraSig", "");
            }
            list.add(map9);
        }

        // Example: a jobNameInit of "Job" with two marked rows gives the title "Job(2)"; with no
        // marked rows the title is the bare name.
        if (count != 0) {
            String titleJobName = ActivityUtils.jobNameInit + "(" + Integer.toString(count) + ")";
            titleButton.setText(titleJobName);
        } else {
            titleButton.setText(ActivityUtils.jobNameInit);
        }
        // The five slots passed are copy mode, feed mode, n-up mode, magnification and custom
        // percentage, in the order computeImageIndex expects.
        int tmpGetImageIdx = computeImageIndex(
                (int) ActivityUtils.defaultIntsB[0],
                (int) ActivityUtils.defaultIntsB[2],
                (int) ActivityUtils.defaultIntsB[3],
                (int) ActivityUtils.defaultIntsB[7],
                (int) ActivityUtils.defaultIntsB[11]);

        // Slot 13 is derived here rather than chosen by the user; executeCopy later copies it into
        // defaultMixedValues 13 and 28.
        ActivityUtils.defaultIntsB[13] = tmpGetImageIdx;
        Log.e("ActJhParameterSetup", "tmpGetImageIdx=" + tmpGetImageIdx);
        return list;
    }

    /**
     * Opens the quantity editor pre-filled from slot 1 with all text selected, so typing replaces
     * the old number. CopyQuantityConfirmListener receives the dialog and the EditText on OK.
     */
    final void showCopyingQtyDialog() {
        Dialog dialog = new Dialog(this, R.style.dialog);
        View view;
        if (DialogHelper.darkMode) {
            view = LayoutInflater.from(this).inflate(R.layout.v2_dialog_parameter_input_copying_qty, null);
        } else {
            view = LayoutInflater.from(this).inflate(R.layout.dialog_parameter_input_copying_qty, null);
        }
        EditText text = (EditText) view.findViewById(R.id.etCopyingQty);
        text.setText(Integer.toString(ActivityUtils.defaultIntsB[1]));
        text.setSelection(text.getText().length());
        text.setFocusable(true);
        text.setFocusableInTouchMode(true);
        text.requestFocus();
        text.selectAll();

        // The keyboard task runs on a new Timer's thread after a 500 ms delay, not during this
        // method; each opening creates its own Timer.
        new Timer().schedule(new ShowKeyboardTask2(ActivityJobHistoryParameterSetup.this, text), 500);

        text.setOnTouchListener(new ClearTextTouchListener4(this, text));

        Button buttonCancel = (Button) view.findViewById(R.id.btnCancel);
        buttonCancel.setOnClickListener(new DismissOnlyListener(this, dialog));

        Button buttonOk = (Button) view.findViewById(R.id.btnOk);
        buttonOk.setOnClickListener(new CopyQuantityConfirmListener(this, dialog, text));

        // With both flags off the dialog closes only through its buttons: back presses and outside
        // touches are ignored. The same setup is used by every dialog in this class.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        dialog.show();

        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // With zero decor padding, MATCH_PARENT makes the dialog fill the whole window.
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
    }

    /**
     * Maps a simplex/duplex index to the hardware it needs: 1 needs DUPLEX, 2 needs both DUPLEX
     * and DADF, and 3 needs DADF. Index 0 and any other index pass. These rules match the children
     * that showSimplexDupDialog greys out.
     */
    private boolean isSimplexDupAvailable(int p1) {
        boolean tempValue=true;
        ensureSettings(this);
        logTrace(Thread.currentThread().getStackTrace()[2].getFileName(),
                Thread.currentThread().getStackTrace()[2].getMethodName(),
                Thread.currentThread().getStackTrace()[2].getLineNumber(),
                "pValue", p1 + "");
        switch (p1) {
            case 1:
                tempValue = this.settings.isInstallDUPLEX();
                break;
            case 2:
                tempValue = settings.isInstallDUPLEX() && settings.isInstallDADF();
                break;
            case 3:
                tempValue = this.settings.isInstallDADF();
                break;
        }
        logTrace(Thread.currentThread().getStackTrace()[2].getFileName(),
                Thread.currentThread().getStackTrace()[2].getMethodName(),
                Thread.currentThread().getStackTrace()[2].getLineNumber(),
                "tempValue", tempValue + "");
        return tempValue;
    }

    /**
     * Full-screen notice with one close button wired to DismissDialogListener; this method itself
     * writes no parameter slot.
     */
    final void showWrongCopyingQtyDialog() {
        Dialog dialog = new Dialog(this, R.style.dialog);
        View view;
        if (DialogHelper.darkMode) {
            view = LayoutInflater.from(this).inflate(R.layout.v2_dialog_parameter_wrong_copying_qty, null);
        } else {
            view = LayoutInflater.from(this).inflate(R.layout.dialog_parameter_wrong_copying_qty, null);
        }

        Button buttonClose = (Button) view.findViewById(R.id.btnClose);
        buttonClose.setOnClickListener(new DismissDialogListener(this,dialog));

        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        dialog.show();

        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
    }

    /**
     * Every index, including 0 and 5, reaches the shared branch and returns true, so the toner
     * check in validateAndCopy and validateIdCardCopy never raises its alert.
     */
    private boolean isTonerLevelValid(int p1) {
        ensureSettings(this);
        logTrace(Thread.currentThread().getStackTrace()[2].getFileName(),
                Thread.currentThread().getStackTrace()[2].getMethodName(),
                Thread.currentThread().getStackTrace()[2].getLineNumber(),
                "pValue", p1 + "");
        boolean tmpValue = true;
        switch (p1) {
            case 0:
            case 5:
            default:
                logTrace(Thread.currentThread().getStackTrace()[2].getFileName(),
                        Thread.currentThread().getStackTrace()[2].getMethodName(),
                        Thread.currentThread().getStackTrace()[2].getLineNumber(),
                        "tempValue", tmpValue + "");
                return true;
        }
    }

    /**
     * Opens the simplex/duplex chooser with the child at slot 2 checked. That slot must be a valid
     * child index, or getChildAt returns null and setChecked fails.
     */
    private void showSimplexDupDialog() {
        Dialog dialog = new Dialog(this, R.style.dialog);
        View v;
        if (DialogHelper.darkMode) {
            v = LayoutInflater.from(this).inflate(R.layout.v2_dialog_parameter02_setup_simplex_dup, null);
        } else {
            v = LayoutInflater.from(this).inflate(R.layout.dialog_parameter02_setup_simplex_dup, null);
        }
        RadioGroup rgSimplexDup = (RadioGroup) v.findViewById(R.id.rgSimplexDup);
        RadioButton rbButton = (RadioButton) rgSimplexDup.getChildAt(ActivityUtils.defaultIntsB[2]);
        rbButton.setChecked(true);

        // Every child is enabled first, so the final state depends only on the DADF and DUPLEX
        // flags below and not on the enabled state in the layout.
        for (int i = 0; i < rgSimplexDup.getChildCount(); ++i) {
            RadioButton rb = (RadioButton) rgSimplexDup.getChildAt(i);
            rb.setEnabled(true);
            rb.setTextColor(0xffffffff);
        }
        ensureSettings(this);
        // Child 2 needs both options, so either missing option greys it, while children 3 and 1
        // each need only one. 0x4dffffff is white at about 30 percent alpha, the disabled colour
        // used throughout this class.
        if (!settings.isInstallDADF()) {
            RadioButton rb1 = (RadioButton) rgSimplexDup.getChildAt(3);
            rb1.setEnabled(false);
            rb1.setTextColor(0x4dffffff);
            RadioButton rb2 = (RadioButton) rgSimplexDup.getChildAt(2);
            rb2.setEnabled(false);
            rb2.setTextColor(0x4dffffff);
        }
        if (!settings.isInstallDUPLEX()) {
            RadioButton rb1 = (RadioButton) rgSimplexDup.getChildAt(1);
            rb1.setEnabled(false);
            rb1.setTextColor(0x4dffffff);
            RadioButton rb2 = (RadioButton) rgSimplexDup.getChildAt(2);
            rb2.setEnabled(false);
            rb2.setTextColor(0x4dffffff);
        }

        Button buttonCancel = (Button) v.findViewById(R.id.btnCancel);
        buttonCancel.setOnClickListener(new ParameterSetupDismissListener2(this, dialog));

        Button buttonOk = (Button) v.findViewById(R.id.btnOk);
        // The OK listener receives the group itself and reads the checked child from it when
        // pressed.
        buttonOk.setOnClickListener(new ParameterSetupRadioListener(this, dialog, rgSimplexDup));

        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(v);
        dialog.show();

        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
    }

    /**
     * Checks the platen index against the media-code flags. Indexes 0 and 1 both read A4, 4 and 5
     * both read B5, 12 and 13 both read 8.5x11, and 18 and 19 keep true. Any other unlisted index,
     * such as 17, falls back to A4.
     */
    private boolean isPlatenSizeAvailable(int p1) {
        boolean tempValue = true;
        ensureSettings(this);
        logTrace(Thread.currentThread().getStackTrace()[2].getFileName(),
                Thread.currentThread().getStackTrace()[2].getMethodName(),
                Thread.currentThread().getStackTrace()[2].getLineNumber(),
                "pValue", p1 + "");
        switch (p1) {
            case 0:
                tempValue = settings.isMediaCodeA4Exist();
                break;
            case 1:
                tempValue = this.settings.isMediaCodeA4Exist();
                break;
            case 2:
                tempValue = this.settings.isMediaCodeA3Exist();
                break;
            case 3:
                tempValue = this.settings.isMediaCodeB4Exist();
                break;
            case 4:
                tempValue = this.settings.isMediaCodeB5Exist();
                break;
            case 5:
                tempValue = this.settings.isMediaCodeB5Exist();
                break;
            case 6:
                tempValue = this.settings.isMediaCodeA5Exist();
                break;
            case 7:
                tempValue = this.settings.isMediaCode8KaiExist();
                break;
            case 8:
                tempValue = this.settings.isMediaCode16KaiExist();
                break;
            case 9:
                tempValue = this.settings.isMediaCode11x17Exist();
                break;
            case 10:
                tempValue = this.settings.isMediaCode8p5x14Exist();
                break;
            case 11:
                tempValue = this.settings.isMediaCode8p5x13Exist();
                break;
            case 12:
                tempValue = this.settings.isMediaCode8p5x11Exist();
                break;
            case 13:
                tempValue = this.settings.isMediaCode8p5x11Exist();
                break;
            case 14:
                tempValue = this.settings.isMediaCode8p5x13p4Exist();
                break;
            case 15:
                tempValue = this.settings.isMediaCode7p25x10p5Exist();
                break;
            case 16:
                tempValue = this.settings.isMediaCode5p5x8p5Exist();
                break;
            case 18:
            case 19:
                break;
            default:
                tempValue = settings.isMediaCodeA4Exist();
                break;
        }
        logTrace(Thread.currentThread().getStackTrace()[2].getFileName(),
				Thread.currentThread().getStackTrace()[2].getMethodName(),
				Thread.currentThread().getStackTrace()[2].getLineNumber(),
				"tempValue", tempValue + "");
        return tempValue;
    }

    /**
     * Shown instead of starting the copy when ActivityUtils.guideCopyNormal is set. The hide
     * checkbox always starts unchecked and is handed to GuideCopyToggleListener together with the
     * dialog.
     */
    private void showGuideCopyDialog() {
        Dialog dialog = new Dialog(this, R.style.dialog);
        View view;
        if (DialogHelper.darkMode) {
            view = LayoutInflater.from(this).inflate(R.layout.v2_dialog_guide_copy_normal, null);
        } else {
            view = LayoutInflater.from(this).inflate(R.layout.dialog_guide_copy_normal, null);
        }

        CheckBox cb = (CheckBox) view.findViewById(R.id.cbHide);
        cb.setChecked(false);

        Button okButton = (Button) view.findViewById(R.id.btnOk);
        okButton.setOnClickListener(new GuideCopyToggleListener(this, dialog, cb));

        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        dialog.show();

        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
    }

    /**
     * Tray indexes 0 to 3 always pass; any other index, including a negative one, passes only when
     * STM is installed.
     */
    private boolean isSelectTrayAvailable(int p1) {
        boolean tempValue = true;
        ensureSettings(this);
        logTrace(Thread.currentThread().getStackTrace()[2].getFileName(),
				Thread.currentThread().getStackTrace()[2].getMethodName(),
				Thread.currentThread().getStackTrace()[2].getLineNumber(),
				"pValue", p1 + "");
        switch (p1) {
            case 0:
            case 1:
            case 2:
            case 3:
                break;
            default:
                tempValue = this.settings.isInstallSTM();
        }
        logTrace(Thread.currentThread().getStackTrace()[2].getFileName(),
				Thread.currentThread().getStackTrace()[2].getMethodName(),
				Thread.currentThread().getStackTrace()[2].getLineNumber(),
				"tempValue", tempValue + "");
        return tempValue;
    }

    /**
     * Final step of validateIdCardCopy; its OK button goes to DismissAndRefreshListener2, and this
     * method starts no copy itself.
     */
    private void showIdCardGuideDialog() {
        Dialog dialog = new Dialog(this, R.style.dialog);
        View v;
        if (DialogHelper.darkMode) {
            v = LayoutInflater.from(this).inflate(R.layout.v2_dialog_guide_copy_id_card_side1_put, null);
        } else {
            v = LayoutInflater.from(this).inflate(R.layout.dialog_guide_copy_id_card_side1_put, null);
        }

        Button buttonOk = (Button) v.findViewById(R.id.btnOk);
        buttonOk.setOnClickListener(new DismissAndRefreshListener2(this, dialog));

        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(v);
        dialog.show();

        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
    }

    /**
     * Same index-to-flag table as isPlatenSizeAvailable, except that 18 and 19 get no special case
     * here and fall to the A4 default like any other unlisted index.
     */
    private boolean isSupplySizeAvailable(int p1) {
        boolean tempValue = true;
        ensureSettings(this);
        logTrace(Thread.currentThread().getStackTrace()[2].getFileName(),
				Thread.currentThread().getStackTrace()[2].getMethodName(),
				Thread.currentThread().getStackTrace()[2].getLineNumber(),
				"pValue", p1 + "");
        switch (p1) {
            case 0:
                tempValue = this.settings.isMediaCodeA4Exist();
                break;
            case 1:
                tempValue = this.settings.isMediaCodeA4Exist();
                break;
            case 2:
                tempValue = this.settings.isMediaCodeA3Exist();
                break;
            case 3:
                tempValue = this.settings.isMediaCodeB4Exist();
                break;
            case 4:
                tempValue = this.settings.isMediaCodeB5Exist();
                break;
            case 5:
                tempValue = this.settings.isMediaCodeB5Exist();
                break;
            case 6:
                tempValue = this.settings.isMediaCodeA5Exist();
                break;
            case 7:
                tempValue = this.settings.isMediaCode8KaiExist();
                break;
            case 8:
                tempValue = this.settings.isMediaCode16KaiExist();
                break;
            case 9:
                tempValue = this.settings.isMediaCode11x17Exist();
                break;
            case 10:
                tempValue = this.settings.isMediaCode8p5x14Exist();
                break;
            case 11:
                tempValue = this.settings.isMediaCode8p5x13Exist();
                break;
            case 12:
                tempValue = this.settings.isMediaCode8p5x11Exist();
                break;
            case 13:
                tempValue = this.settings.isMediaCode8p5x11Exist();
                break;
            case 14:
                tempValue = this.settings.isMediaCode8p5x13p4Exist();
                break;
            case 15:
                tempValue = this.settings.isMediaCode7p25x10p5Exist();
                break;
            case 16:
                tempValue = this.settings.isMediaCode5p5x8p5Exist();
                break;
            default:
                tempValue = this.settings.isMediaCodeA4Exist();
                break;
        }
        logTrace(Thread.currentThread().getStackTrace()[2].getFileName(),
				Thread.currentThread().getStackTrace()[2].getMethodName(),
				Thread.currentThread().getStackTrace()[2].getLineNumber(),
				"tempValue", tempValue + "");
        return tempValue;
    }

    /**
     * Builds the copy request from the current slots. It picks the job title, mirrors defaultIntsB
     * into defaultMixedValues, fills a CopyJobSettings, encodes a 33-byte command and starts
     * ActivityNfcTouchToCopy with it. For the ADMIN account type it returns after the mirroring,
     * before any command is built or sent.
     */
    final void executeCopy() {
        CopyJobSettings dataJobSettings = new CopyJobSettings();

        // If all eleven user slots equal their comparison slots, defaultMixedValues 30 keeps the
        // job's own name; any difference switches it to the generic copy title.
        if (ActivityUtils.defaultIntsB[1] == ActivityUtils.defaultIntsB[16]
                && ActivityUtils.defaultIntsB[2] == ActivityUtils.defaultIntsB[17]
                && ActivityUtils.defaultIntsB[3] == ActivityUtils.defaultIntsB[18]
                && ActivityUtils.defaultIntsB[4] == ActivityUtils.defaultIntsB[19]
                && ActivityUtils.defaultIntsB[5] == ActivityUtils.defaultIntsB[20]
                && ActivityUtils.defaultIntsB[6] == ActivityUtils.defaultIntsB[21]
                && ActivityUtils.defaultIntsB[7] == ActivityUtils.defaultIntsB[22]
                && ActivityUtils.defaultIntsB[8] == ActivityUtils.defaultIntsB[23]
                && ActivityUtils.defaultIntsB[9] == ActivityUtils.defaultIntsB[24]
                && ActivityUtils.defaultIntsB[10] == ActivityUtils.defaultIntsB[25]
                && ActivityUtils.defaultIntsB[11] == ActivityUtils.defaultIntsB[26]) {
            ActivityUtils.defaultMixedValues[30] = ActivityUtils.jobNameInit;
        } else {
            ActivityUtils.defaultMixedValues[30] = getResources().getString(R.string.str_title_msg_copy);
        }
        Log.e("ActJhParameterSetup", "TouchName=" + ActivityUtils.defaultMixedValues[30]);

        // Slots 0 to 15 are copied straight across. Slots 16 to 29 are filled from current slots 1
        // to 14, not from the comparison slots, so inside defaultMixedValues each comparison value
        // equals the value being sent.
        ActivityUtils.defaultMixedValues[0] = ActivityUtils.defaultIntsB[0];
        ActivityUtils.defaultMixedValues[1] = ActivityUtils.defaultIntsB[1];
        ActivityUtils.defaultMixedValues[2] = ActivityUtils.defaultIntsB[2];
        ActivityUtils.defaultMixedValues[3] = ActivityUtils.defaultIntsB[3];
        ActivityUtils.defaultMixedValues[4] = ActivityUtils.defaultIntsB[4];
        ActivityUtils.defaultMixedValues[5] = ActivityUtils.defaultIntsB[5];
        ActivityUtils.defaultMixedValues[6] = ActivityUtils.defaultIntsB[6];
        ActivityUtils.defaultMixedValues[7] = ActivityUtils.defaultIntsB[7];
        ActivityUtils.defaultMixedValues[8] = ActivityUtils.defaultIntsB[8];
        ActivityUtils.defaultMixedValues[9] = ActivityUtils.defaultIntsB[9];
        ActivityUtils.defaultMixedValues[10] = ActivityUtils.defaultIntsB[10];
        ActivityUtils.defaultMixedValues[11] = ActivityUtils.defaultIntsB[11];
        ActivityUtils.defaultMixedValues[12] = ActivityUtils.defaultIntsB[12];
        ActivityUtils.defaultMixedValues[13] = ActivityUtils.defaultIntsB[13];
        ActivityUtils.defaultMixedValues[14] = ActivityUtils.defaultIntsB[14];
        ActivityUtils.defaultMixedValues[15] = ActivityUtils.defaultIntsB[15];
        ActivityUtils.defaultMixedValues[16] = ActivityUtils.defaultIntsB[1];
        ActivityUtils.defaultMixedValues[17] = ActivityUtils.defaultIntsB[2];
        ActivityUtils.defaultMixedValues[18] = ActivityUtils.defaultIntsB[3];
        ActivityUtils.defaultMixedValues[19] = ActivityUtils.defaultIntsB[4];
        ActivityUtils.defaultMixedValues[20] = ActivityUtils.defaultIntsB[5];
        ActivityUtils.defaultMixedValues[21] = ActivityUtils.defaultIntsB[6];
        ActivityUtils.defaultMixedValues[22] = ActivityUtils.defaultIntsB[7];
        ActivityUtils.defaultMixedValues[23] = ActivityUtils.defaultIntsB[8];
        ActivityUtils.defaultMixedValues[24] = ActivityUtils.defaultIntsB[9];
        ActivityUtils.defaultMixedValues[25] = ActivityUtils.defaultIntsB[10];
        ActivityUtils.defaultMixedValues[26] = ActivityUtils.defaultIntsB[11];
        ActivityUtils.defaultMixedValues[27] = ActivityUtils.defaultIntsB[12];
        ActivityUtils.defaultMixedValues[28] = ActivityUtils.defaultIntsB[13];
        ActivityUtils.defaultMixedValues[29] = ActivityUtils.defaultIntsB[14];
        Log.e("ActJhParameterSetup", "varAppAccountMode=" + ActivityUtils.appAccountMode);
        Log.e("ActJhParameterSetup", "varAppAccountInfo=" + ActivityUtils.appAccountInfo);
        // NONE and SINGLE set only the mode, and ADMIN returns at once. Any other type is treated
        // as multi-account and needs loginUserCode to parse as a number from 1 up to the count of
        // AccountId values.
        if (ActivityUtils.appAccountInfo == AccountType.NONE.ordinal()) {
            dataJobSettings.accountMode = AccountMode.NO_ACCOUNT;
        } else if (ActivityUtils.appAccountInfo == AccountType.SINGLE.ordinal()) {
            dataJobSettings.accountMode = AccountMode.SINGLE_ACCOUNT;
        } else if (ActivityUtils.appAccountInfo == AccountType.ADMIN.ordinal()) {
            return;
        } else {
            dataJobSettings.accountMode = AccountMode.MULTI_ACCOUNT;
            // Example: login code "3" selects AccountId.values()[2].
            dataJobSettings.accountId = AccountId.values()[Integer.parseInt(ActivityUtils.loginUserCode) - 1];
        }

        // Copy mode 5 is the only mode that sets duplex; the same test chooses the fixed bytes 7
        // and 8 and the value of byte 13 below.
        if (Integer.parseInt(String.valueOf(ActivityUtils.defaultMixedValues[0])) == 5) {
            dataJobSettings.duplex = true;
        } else {
            dataJobSettings.duplex = false;
        }
        // Each enum is looked up by ordinal, so every slot must lie inside its enum's range or the
        // values() indexing throws before any command is sent.
        dataJobSettings.copyCount = (int) ActivityUtils.defaultMixedValues[1];
        dataJobSettings.feedMode = FeedMode.values()[(int) ActivityUtils.defaultMixedValues[2]];
        dataJobSettings.multipleUpMode = MultipleUpMode.values()[(int) ActivityUtils.defaultMixedValues[3]];
        dataJobSettings.printSchedule = PrintScheduleMode.values()[(int) ActivityUtils.defaultMixedValues[4]];
        dataJobSettings.densityLevel = DensityLevel.values()[(int) ActivityUtils.defaultMixedValues[6]];
        // Toner-save density overrides whatever original type slot 5 holds.
        if (dataJobSettings.densityLevel.equals(DensityLevel.DENSITY_TONER_SAVE)) {
            dataJobSettings.originalType = OriginalType.ORIGINAL_TYPE_TONER_SAVE;
        } else {
            dataJobSettings.originalType = OriginalType.values()[(int) ActivityUtils.defaultMixedValues[5]];
        }
        dataJobSettings.magnification = MagnificationLevel.values()[(int) ActivityUtils.defaultMixedValues[7]];
        dataJobSettings.paperSize = MediaSize.values()[(int) ActivityUtils.defaultMixedValues[8]];
        dataJobSettings.tray = TrayType.values()[(int) ActivityUtils.defaultMixedValues[9]];
        dataJobSettings.secondaryPaperSize = MediaSize.values()[(int) ActivityUtils.defaultMixedValues[10]];
        dataJobSettings.copyLimit = (int) ActivityUtils.defaultMixedValues[11];
        // paperClass is a static field, so this assignment is shared by every CopyJobSettings
        // instance.
        CopyJobSettings.paperClass = PaperSizeClass.values()[(int) ActivityUtils.defaultMixedValues[12]];

        // Command bytes handed to ActivityNfcTouchToCopy
        byte[] tempArrayCommand = new byte[33];
        // Bytes 0 to 4 are the same for every request; the per-job fields start at index 5.
        tempArrayCommand[0] = 0x01;
        tempArrayCommand[1] = 0x02;
        tempArrayCommand[2] = 0x21;
        tempArrayCommand[3] = 0x01;
        tempArrayCommand[4] = 0x00;
        tempArrayCommand[5] = encodeSelectTray((int) ActivityUtils.defaultMixedValues[9]);
        tempArrayCommand[6] = encodeSupplySize((int) ActivityUtils.defaultMixedValues[10]);
        // Mode 5 replaces the platen and n-up bytes with the fixed values 0xff and 0x04; other
        // modes encode slots 8 and 3.
        if ((int) ActivityUtils.defaultMixedValues[0] == 5) {
            tempArrayCommand[7] = (byte) 0xff;
            tempArrayCommand[8] = 0x04;
        } else {
            tempArrayCommand[7] = encodePlatenSize((int) ActivityUtils.defaultMixedValues[8]);
            tempArrayCommand[8] = encodeMultipleUp((int) ActivityUtils.defaultMixedValues[3]);
        }
        tempArrayCommand[9] = encodeSimplexDup((int) ActivityUtils.defaultMixedValues[2]);
        tempArrayCommand[10] = encodePagingSort((int) ActivityUtils.defaultMixedValues[4]);
        tempArrayCommand[11] = encodeTonerLevel((int) ActivityUtils.defaultMixedValues[6]);
        tempArrayCommand[12] = encodeTextImages((int) ActivityUtils.defaultMixedValues[5]);

        // Byte 13 is 0x03 only for a mode-5 job whose slot 8 is MEDIACODE_DOUBLE_ID_CARD, and 0x01
        // in every other case.
        if ((int) ActivityUtils.defaultMixedValues[0] == 5
                && (int) ActivityUtils.defaultMixedValues[8] == MediaSize.MEDIACODE_DOUBLE_ID_CARD.ordinal()) {
            tempArrayCommand[13] = (byte) 0x03;
        } else {
            tempArrayCommand[13] = (byte) 0x01;
        }

        tempArrayCommand[14] = encodeZoomRating((int) ActivityUtils.defaultMixedValues[7]);
        // 0xfe cast to byte is -2, the value encodeZoomRating gives only for tag 2, so the custom
        // percentage is sent only for that tag.
        if (tempArrayCommand[14] == (byte) 0xfe) {
            int zoomCVal = (int) ActivityUtils.defaultMixedValues[11];
            // The percentage goes high byte first: 150 gives 0x00, 0x96 and 400 gives 0x01, 0x90.
            // A value outside 25 to 400, like any other zoom tag, sends the fixed pair 0x00, 0x51.
            if (zoomCVal >= 25 && zoomCVal <= 400) {
                tempArrayCommand[15] = (byte) (zoomCVal >> 8);
                tempArrayCommand[16] = (byte) zoomCVal;
            } else {
                tempArrayCommand[15] = 0x00;
                tempArrayCommand[16] = 0x51;
            }
        } else {
            tempArrayCommand[15] = 0x00;
            tempArrayCommand[16] = 0x51;
        }

        int copyCntVal = (int) ActivityUtils.defaultMixedValues[1];
        // Same high-then-low layout for the copy count: 300 gives 0x01, 0x2C. A count outside 1 to
        // 999 sends 0x00, 0x01, which is a count of 1 in that layout.
        if (copyCntVal >= 1 && copyCntVal <= 999) {
            tempArrayCommand[17] = (byte) (copyCntVal >> 8);
            tempArrayCommand[18] = (byte) copyCntVal;
        } else {
            tempArrayCommand[17] = 0x00;
            tempArrayCommand[18] = 0x01;
        }

        tempArrayCommand[19] = encodeAccountMode(ActivityUtils.appAccountInfo);
        // Only account byte 2 sends an account index; account byte 1 or 0 sends 0xff instead.
        if (tempArrayCommand[19] == (byte) 0x02) {
            tempArrayCommand[20] = encodeAccountIndex(Integer.parseInt(ActivityUtils.loginUserCode));
        } else {
            tempArrayCommand[20] = (byte) 0xff;
        }

        // Account byte 1 puts the stored password in bytes 21 to 26, and account byte 2 puts it in
        // bytes 27 to 32. The slot not used is filled with 0xff. Both blocks read the same
        // preference key with the same default.
        if (tempArrayCommand[19] == (byte) 0x01) {
            String tempStr = ActivityUtils.loginAccountPrefs.getString("keyLoginPassword", "11111");
            // getBytes uses the platform default charset, while the length tests below count
            // characters rather than bytes.
            byte[] tempChars = tempStr.getBytes();
            // Four characters are padded with two zero bytes and five with one; any other length
            // copies exactly the first six bytes.
            if (tempStr.length() == 4) {
                tempArrayCommand[21] = tempChars[0];
                tempArrayCommand[22] = tempChars[1];
                tempArrayCommand[23] = tempChars[2];
                tempArrayCommand[24] = tempChars[3];
                tempArrayCommand[25] = 0x00;
                tempArrayCommand[26] = 0x00;
            } else if (tempStr.length() == 5) {
                tempArrayCommand[21] = tempChars[0];
                tempArrayCommand[22] = tempChars[1];
                tempArrayCommand[23] = tempChars[2];
                tempArrayCommand[24] = tempChars[3];
                tempArrayCommand[25] = tempChars[4];
                tempArrayCommand[26] = 0x00;
            } else {
                tempArrayCommand[21] = tempChars[0];
                tempArrayCommand[22] = tempChars[1];
                tempArrayCommand[23] = tempChars[2];
                tempArrayCommand[24] = tempChars[3];
                tempArrayCommand[25] = tempChars[4];
                tempArrayCommand[26] = tempChars[5];
            }
        } else {
            tempArrayCommand[21] = (byte) 0xff;
            tempArrayCommand[22] = (byte) 0xff;
            tempArrayCommand[23] = (byte) 0xff;
            tempArrayCommand[24] = (byte) 0xff;
            tempArrayCommand[25] = (byte) 0xff;
            tempArrayCommand[26] = (byte) 0xff;
        }

        // Mirror of the block above for the multi-account slot, so at most one of the two password
        // slots carries data.
        if (tempArrayCommand[19] == (byte) 0x02) {
            String tempStr2 = ActivityUtils.loginAccountPrefs.getString("keyLoginPassword", "11111");
            byte[] tempChars2 = tempStr2.getBytes();
            if (tempStr2.length() == 4) {
                tempArrayCommand[27] = tempChars2[0];
                tempArrayCommand[28] = tempChars2[1];
                tempArrayCommand[29] = tempChars2[2];
                tempArrayCommand[30] = tempChars2[3];
                tempArrayCommand[31] = 0x00;
                tempArrayCommand[32] = 0x00;
            } else if (tempStr2.length() == 5) {
                tempArrayCommand[27] = tempChars2[0];
                tempArrayCommand[28] = tempChars2[1];
                tempArrayCommand[29] = tempChars2[2];
                tempArrayCommand[30] = tempChars2[3];
                tempArrayCommand[31] = tempChars2[4];
                tempArrayCommand[32] = 0x00;
            } else {
                tempArrayCommand[27] = tempChars2[0];
                tempArrayCommand[28] = tempChars2[1];
                tempArrayCommand[29] = tempChars2[2];
                tempArrayCommand[30] = tempChars2[3];
                tempArrayCommand[31] = tempChars2[4];
                tempArrayCommand[32] = tempChars2[5];
            }
        } else {
            tempArrayCommand[27] = (byte) 0xff;
            tempArrayCommand[28] = (byte) 0xff;
            tempArrayCommand[29] = (byte) 0xff;
            tempArrayCommand[30] = (byte) 0xff;
            tempArrayCommand[31] = (byte) 0xff;
            tempArrayCommand[32] = (byte) 0xff;
        }

        // Logs each byte below 21 as hex and signed decimal, for example byte 2 as 0x21=33 and a
        // byte holding 0xfe as 0xfe=-2.
        int tmpIndex = 0;
        while (tmpIndex < 33) {
            // Bytes 21 to 32 carry the login password and are masked in the log.
            String tmpLogValue = tmpIndex >= 21
                    ? "**"
                    : "0x" + Integer.toHexString(0xff & tempArrayCommand[tmpIndex]) + "=" + (int) tempArrayCommand[tmpIndex];
            logTrace(Thread.currentThread().getStackTrace()[2].getFileName(),
                    Thread.currentThread().getStackTrace()[2].getMethodName(),
                    Thread.currentThread().getStackTrace()[2].getLineNumber(),
                    "tempArrayCommand[" + tmpIndex + "]",
                    tmpLogValue);
            ++tmpIndex;
        }

        // The command array is put on the intent under keyArrayTransfer before
        // ActivityNfcTouchToCopy is started.
        Intent copyIntent = new Intent(this, ActivityNfcTouchToCopy.class);
        Bundle bundle = new Bundle();
        bundle.putByteArray("keyArrayTransfer", tempArrayCommand);

        copyIntent.putExtras(bundle);
        startActivity(copyIntent);
    }

    /**
     * Runs the checks in a fixed order and alerts on the first that fails, so at most one alert
     * appears. When all checks pass, guideCopyNormal decides between the guide dialog and an
     * immediate executeCopy.
     */
    final void validateAndCopy() {
        if (isSimplexDupAvailable(ActivityUtils.defaultIntsB[2])) {
            if (isTonerLevelValid(ActivityUtils.defaultIntsB[6])) {
                if (isPlatenSizeAvailable(ActivityUtils.defaultIntsB[8])) {
                    if (isSelectTrayAvailable(ActivityUtils.defaultIntsB[9])) {
                        if (isSupplySizeAvailable(ActivityUtils.defaultIntsB[10])) {
                            if (ActivityUtils.guideCopyNormal) {
                                showGuideCopyDialog();
                            } else {
                                executeCopy();
                            }
                        } else {
                            DialogHelper.showAlert(this, getString(R.string.str_alert_msg_supply_size_unavailable));
                        }
                    } else {
                        DialogHelper.showAlert(this, getString(R.string.str_alert_msg_select_tray_unavailable));
                    }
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
     * ID-card variant of validateAndCopy: it skips the platen check and always ends in the ID-card
     * guide dialog instead of calling executeCopy.
     */
    final void validateIdCardCopy() {
        if (isSimplexDupAvailable(ActivityUtils.defaultIntsB[2])) {
            if (isTonerLevelValid(ActivityUtils.defaultIntsB[6])) {
                if (isSelectTrayAvailable(ActivityUtils.defaultIntsB[9])) {
                    if (isSupplySizeAvailable(ActivityUtils.defaultIntsB[10])) {
                        showIdCardGuideDialog();
                    } else {
                        DialogHelper.showAlert(this, getString(R.string.str_alert_msg_supply_size_unavailable));
                    }
                } else {
                    DialogHelper.showAlert(this, getString(R.string.str_alert_msg_select_tray_unavailable));
                }
            } else {
                DialogHelper.showAlert(this, getString(R.string.str_alert_msg_toner_level_unavailable));
            }
        } else {
            DialogHelper.showAlert(this, getString(R.string.str_alert_msg_simplex_dup_unavailable));
        }
    }

    /**
     * Full n-up chooser opened from the mode-1 list; the checked child comes from slot 3, and
     * ParameterSetupTrayListener receives the group on OK.
     */
    public void showMultipleUpDialog() {
        Dialog dialog = new Dialog(this, R.style.dialog);
        View v;
        if (DialogHelper.darkMode) {
            v = LayoutInflater.from(this).inflate(R.layout.v2_dialog_parameter03_setup_multiple_up, null);
        } else {
            v = LayoutInflater.from(this).inflate(R.layout.dialog_parameter03_setup_multiple_up, null);
        }
        RadioGroup rgMultipleUp = (RadioGroup) v.findViewById(R.id.rgMultipleUp);
        RadioButton rbButton = (RadioButton) rgMultipleUp.getChildAt(ActivityUtils.defaultIntsB[3]);
        rbButton.setChecked(true);

        Button cancelButton = (Button) v.findViewById(R.id.btnCancel);
        cancelButton.setOnClickListener(new ParameterSetupCloseListener2(this, dialog));

        Button okButton = (Button) v.findViewById(R.id.btnOk);
        okButton.setOnClickListener(new ParameterSetupTrayListener(this, dialog, rgMultipleUp));

        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(v);
        dialog.show();

        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
    }

    /**
     * Sets the alpha of this activity's own window, from 0 for fully transparent to 1 for fully
     * opaque.
     */
    public void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = alpha;
        getWindow().setAttributes(params);
    }

    /**
     * Reduced n-up chooser opened through showOptionDialog for mode-4 jobs; slot 3 must also be a
     * valid child index in this smaller group.
     */
    public void showMultipleUpPartDialog() {
        Dialog dialog = new Dialog(this, R.style.dialog);
        View v;
        if (DialogHelper.darkMode) {
            v = LayoutInflater.from(this).inflate(R.layout.v2_dialog_parameter03_setup_multiple_up_part, null);
        } else {
            v = LayoutInflater.from(this).inflate(R.layout.dialog_parameter03_setup_multiple_up_part, null);
        }
        RadioGroup rgMultipleUpPart = (RadioGroup) v.findViewById(R.id.rgMultipleUpPart);
        RadioButton rbButton = (RadioButton) rgMultipleUpPart.getChildAt(ActivityUtils.defaultIntsB[3]);
        rbButton.setChecked(true);
        Button cancelButton = (Button) v.findViewById(R.id.btnCancel);
        cancelButton.setOnClickListener(new ParameterSetupCancelListener2(this, dialog));

        Button okButton = (Button) v.findViewById(R.id.btnOk);
        okButton.setOnClickListener(new ParameterSetupSimpleListener(this, dialog, rgMultipleUpPart));

        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(v);
        dialog.show();

        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

        window.setAttributes(layoutParams);
    }

    /**
     * The checked child comes from slot 4; as in the other choosers, the selection is read only by
     * the OK listener.
     */
    public void showPagingSortDialog() {
        Dialog dialog = new Dialog(this, R.style.dialog);
        View v;
        if (DialogHelper.darkMode) {
            v = LayoutInflater.from(this).inflate(R.layout.v2_dialog_parameter04_setup_paging_sort, null);
        } else {
            v = LayoutInflater.from(this).inflate(R.layout.dialog_parameter04_setup_paging_sort, null);
        }
        RadioGroup rgPagingSort = (RadioGroup) v.findViewById(R.id.rgPagingSort);
        RadioButton rbButton = (RadioButton) rgPagingSort.getChildAt(ActivityUtils.defaultIntsB[4]);
        rbButton.setChecked(true);
        Button cancelButton = (Button) v.findViewById(R.id.btnCancel);
        cancelButton.setOnClickListener(new ParameterSetupCancelListener2(this, dialog));

        Button okButton = (Button) v.findViewById(R.id.btnOk);
        okButton.setOnClickListener(new CopyTypeSelect4Listener(this, dialog, rgPagingSort));

        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(v);
        dialog.show();

        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
    }

    /**
     * The checked child comes from slot 5, and CopyTypeSelect5Listener receives the group on OK.
     */
    public void showTextImagesDialog() {
        Dialog dialog = new Dialog(this, R.style.dialog);
        View v;
        if (DialogHelper.darkMode) {
            v = LayoutInflater.from(this).inflate(R.layout.v2_dialog_parameter05_setup_text_images, null);
        } else {
            v = LayoutInflater.from(this).inflate(R.layout.dialog_parameter05_setup_text_images, null);
        }
        RadioGroup rgTextImages = (RadioGroup) v.findViewById(R.id.rgTextImages);
        RadioButton rbButton = (RadioButton) rgTextImages.getChildAt(ActivityUtils.defaultIntsB[5]);
        rbButton.setChecked(true);
        Button cancelButton = (Button) v.findViewById(R.id.btnCancel);
        cancelButton.setOnClickListener(new SaveDismissListener(this, dialog));

        Button okButton = (Button) v.findViewById(R.id.btnOk);
        okButton.setOnClickListener(new CopyTypeSelect5Listener(this, dialog, rgTextImages));

        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(v);
        dialog.show();

        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
    }

    /**
     * The checked child comes from slot 6, and CopyTypeSelect6Listener receives the group on OK.
     */
    public void showTonerLevelDialog() {
        Dialog dialog = new Dialog(this, R.style.dialog);
        View v;
        if (DialogHelper.darkMode) {
            v = LayoutInflater.from(this).inflate(R.layout.v2_dialog_parameter06_setup_toner_level, null);
        } else {
            v = LayoutInflater.from(this).inflate(R.layout.dialog_parameter06_setup_toner_level, null);
        }
        RadioGroup rgTonerLevel = (RadioGroup) v.findViewById(R.id.rgTonerLevel);
        RadioButton rbButton = (RadioButton) rgTonerLevel.getChildAt(ActivityUtils.defaultIntsB[6]);
        rbButton.setChecked(true);
        Button cancelButton = (Button) v.findViewById(R.id.btnCancel);
        cancelButton.setOnClickListener(new ExitDismissListener(this, dialog));

        Button okButton = (Button) v.findViewById(R.id.btnOk);
        okButton.setOnClickListener(new CopyTypeSelect6Listener(this, dialog, rgTonerLevel));

        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(v);
        dialog.show();

        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
    }

    /**
     * Reduced toner chooser used by showTrayDialog for mode-5 jobs; slot 6 must also exist as a
     * child of this smaller group.
     */
    public void showTonerLevelPartDialog() {
        Dialog dialog = new Dialog(this, R.style.dialog);
        View v;
        if (DialogHelper.darkMode) {
            v = LayoutInflater.from(this).inflate(R.layout.v2_dialog_parameter06_setup_toner_level_part, null);
        } else {
            v = LayoutInflater.from(this).inflate(R.layout.dialog_parameter06_setup_toner_level_part, null);
        }
        RadioGroup rgTonerLevelPart = (RadioGroup) v.findViewById(R.id.rgTonerLevelPart);
        RadioButton rbButton = (RadioButton) rgTonerLevelPart.getChildAt(ActivityUtils.defaultIntsB[6]);
        rbButton.setChecked(true);
        Button cancelButton = (Button) v.findViewById(R.id.btnCancel);
        cancelButton.setOnClickListener(new CloseDismissListener(this, dialog));

        Button okButton = (Button) v.findViewById(R.id.btnOk);
        okButton.setOnClickListener(new CopyTypeSelect6BListener(this, dialog, rgTonerLevelPart));

        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(v);
        dialog.show();

        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
    }

    /**
     * Toggles the overflow popup: a tap while it is showing dismisses it, and otherwise a new
     * popup is inflated and anchored below v.
     */
    public void fnPopupWindowJh(View v) {
        if (popupShowing && popupWindow.isShowing()) {
            popupShowing = false;
            popupWindow.dismiss();
        } else {
            View pView = LayoutInflater.from(this).inflate(R.layout.v2_popup_window_at_jh_2lines_hid, null);
            // -2 is WRAP_CONTENT, so the popup sizes itself to its two rows.
            popupWindow = new PopupWindow(pView, -2, -2);
            // A transparent background is set so that, together with setOutsideTouchable, a touch
            // outside the popup can dismiss it.
            ColorDrawable colorDrawable = new ColorDrawable(0);
            popupWindow.setBackgroundDrawable(colorDrawable);
            popupWindow.update();
            popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            popupWindow.setTouchable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
            popupWindow.showAsDropDown(v);
            popupShowing = true;
            popupWindow.setOnDismissListener(new PopupDismissListener2(this));

            // The two rows get ResetParameterClickListener and CollectionFullClickListener, each
            // holding this activity.
            Button btn1stLine = (Button) pView.findViewById(R.id.btn1stLine);
            btn1stLine.setOnClickListener(new ResetParameterClickListener(this));

            Button btn2ndLine = (Button) pView.findViewById(R.id.btn2ndLine);
            btn2ndLine.setOnClickListener(new CollectionFullClickListener(this));
        }
    }

    /**
     * Zoom chooser for mode-1 jobs. Under 2-up or 4-up every child except child 0 is greyed;
     * otherwise all children are enabled.
     */
    public void showZoomRatingDialog() {
        Dialog dialog = new Dialog(this, R.style.dialog);
        View v;
        if (DialogHelper.darkMode) {
            v = LayoutInflater.from(this).inflate(R.layout.v2_dialog_parameter07_setup_zoom_rating_linkage, null);
        } else {
            v = LayoutInflater.from(this).inflate(R.layout.dialog_parameter07_setup_zoom_rating_linkage, null);
        }
        RadioGroup rgZoomRatingLinkage = (RadioGroup) v.findViewById(R.id.rgZoomRatingLinkage);
        RadioButton rbButton = (RadioButton) rgZoomRatingLinkage.getChildAt(ActivityUtils.defaultIntsB[7]);
        rbButton.setChecked(true);

        if (ActivityUtils.defaultIntsB[3] != MultipleUpMode.MULTIPLEUP_2UP.ordinal()
                && ActivityUtils.defaultIntsB[3] != MultipleUpMode.MULTIPLEUP_4UP.ordinal()) {
            for (int i = 0; i < rgZoomRatingLinkage.getChildCount(); ++i) {
                RadioButton mRadioButton = (RadioButton) rgZoomRatingLinkage.getChildAt(i);
                mRadioButton.setEnabled(true);
                mRadioButton.setTextColor(0xFFFFFFFF);
            }
        } else {
            for (int i = 0; i < rgZoomRatingLinkage.getChildCount(); ++i) {
                RadioButton rb = (RadioButton) rgZoomRatingLinkage.getChildAt(i);
                rb.setEnabled(false);
                rb.setTextColor(0x4dffffff);
            }
            RadioButton view2 = (RadioButton) rgZoomRatingLinkage.getChildAt(0);
            view2.setEnabled(true);
            view2.setTextColor(0xFFFFFFFF);
        }

        // Child 2 gets its own click listener, RefreshListener, which fires when that child is
        // tapped rather than when OK is pressed.
        RadioButton mRadioButton = (RadioButton) rgZoomRatingLinkage.getChildAt(2);
        mRadioButton.setOnClickListener(new RefreshListener(this));
        Button cancelButton = (Button) v.findViewById(R.id.btnCancel);
        cancelButton.setOnClickListener(new CancelDismissListener(this, dialog));

        Button okButton = (Button) v.findViewById(R.id.btnOk);
        okButton.setOnClickListener(new CopyTypeSelect7Listener(this, dialog, rgZoomRatingLinkage));

        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(v);
        dialog.show();

        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
    }

    /**
     * Custom percentage editor pre-filled from slot 11; ScaleValueInputListener receives the
     * dialog and the field on OK. The keyboard delay and select-all work as in the quantity
     * dialog.
     */
    public void showZoomCustomDialog() {
        Dialog dialog = new Dialog(this, R.style.dialog);
        View v;
        if (DialogHelper.darkMode) {
            v = LayoutInflater.from(this).inflate(R.layout.v2_dialog_parameter11_input_zoom_custom, null);
        } else {
            v = LayoutInflater.from(this).inflate(R.layout.dialog_parameter11_input_zoom_custom, null);
        }
        EditText text = (EditText) v.findViewById(R.id.etZoomCustom);
        text.setText(Integer.toString(ActivityUtils.defaultIntsB[11]));
        text.setSelection(text.getText().length());
        text.setFocusable(true);
        text.setFocusableInTouchMode(true);
        text.requestFocus();
        text.selectAll();

        new Timer().schedule(new ShowKeyboardTask(ActivityJobHistoryParameterSetup.this, text), 500);
        text.setOnTouchListener(new ClearTextTouchListener3(this, text));

        Button button1 = (Button) v.findViewById(R.id.btnCancel2nd);
        button1.setOnClickListener(new ConfirmDismissListener(this, dialog));

        Button button2 = (Button) v.findViewById(R.id.btnOk2nd);
        button2.setOnClickListener(new ScaleValueInputListener(this, dialog, text));

        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(v);
        dialog.show();

        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

        window.setAttributes(layoutParams);
    }

    /**
     * The close button goes to DismissAndRefreshListener; this method itself changes no slot.
     */
    public void showWrongZoomCustomDialog() {
        Dialog dialog = new Dialog(this, R.style.dialog);
        View v;
        if (DialogHelper.darkMode) {
            v = LayoutInflater.from(this).inflate(R.layout.v2_dialog_parameter11_wrong_zoom_custom, null);
        } else {
            v = LayoutInflater.from(this).inflate(R.layout.dialog_parameter11_wrong_zoom_custom, null);
        }

        Button button = (Button) v.findViewById(R.id.btnClose);
        button.setOnClickListener(new DismissAndRefreshListener(this, dialog));

        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(v);
        dialog.show();

        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
    }

    /**
     * Platen chooser: checks the child at slot 8, passes that button to the MyScrollView, and then
     * greys each child whose paperSizeEnabled flag is false.
     */
    public void showPlatenSizeDialog() {
        Dialog dialog = new Dialog(this, R.style.dialog);
        View v;
        if (DialogHelper.darkMode) {
            v = LayoutInflater.from(this).inflate(R.layout.v2_dialog_parameter08_setup_platen_size, null);
        } else {
            v = LayoutInflater.from(this).inflate(R.layout.dialog_parameter08_setup_platen_size, null);
        }
        RadioGroup rgPlatenSize = (RadioGroup) v.findViewById(R.id.rgPlatenSize);
        RadioButton rbButton = (RadioButton) rgPlatenSize.getChildAt(ActivityUtils.defaultIntsB[8]);
        rbButton.setChecked(true);
        MyScrollView sv = (MyScrollView) v.findViewById(R.id.svPlatenSize);
        sv.setRadioButton(rbButton);
        sv.setVerticalScrollBarEnabled(false);
        // The loop runs over paperSizeEnabled.length, so the radio group must have at least that many
        // children or getChildAt returns null. This also applies to the supply size dialog.
        for (int i = 0; i < ActivityUtils.paperSizeEnabled.length; ++i) {
            RadioButton rb = (RadioButton) rgPlatenSize.getChildAt(i);
            if (ActivityUtils.paperSizeEnabled[i]) {
                rb.setEnabled(true);
                rb.setTextColor(0xFFFFFFFF);
            } else {
                rb.setEnabled(false);
                rb.setTextColor(0x4dffffff);
            }
        }
        Button cancelButton = (Button) v.findViewById(R.id.btnCancel);
        cancelButton.setOnClickListener(new ReturnDismissListener(this, dialog));

        Button okButton = (Button) v.findViewById(R.id.btnOk);
        okButton.setOnClickListener(new CopyTypeSelect8Listener(this, dialog, rgPlatenSize));

        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(v);
        dialog.show();

        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
    }

    /**
     * The ID-card platen chooser checks child 0 when slot 8 is MEDIACODE_SINGLE_ID_CARD and child
     * 1 for any other value, including the double ID card.
     */
    public void showPlatenSizeIdCardDialog() {
        Dialog dialog = new Dialog(this, R.style.dialog);
        View v;
        if (DialogHelper.darkMode) {
            v = LayoutInflater.from(this).inflate(R.layout.v2_dialog_parameter08_setup_platen_size_id_card, null);
        } else {
            v = LayoutInflater.from(this).inflate(R.layout.dialog_parameter08_setup_platen_size_id_card, null);
        }
        RadioGroup rgPlatenSizeIdCard = (RadioGroup) v.findViewById(R.id.rgPlatenSizeIdCard);
        if (ActivityUtils.defaultIntsB[8] == MediaSize.MEDIACODE_SINGLE_ID_CARD.ordinal()) {
            RadioButton rbButton = (RadioButton) rgPlatenSizeIdCard.getChildAt(0);
            rbButton.setChecked(true);
        } else {
            RadioButton rbButton = (RadioButton) rgPlatenSizeIdCard.getChildAt(1);
            rbButton.setChecked(true);
        }
        Button cancelButton = (Button) v.findViewById(R.id.btnCancel);
        cancelButton.setOnClickListener(new ResetDismissListener(this, dialog));

        Button okButton = (Button) v.findViewById(R.id.btnOk);
        okButton.setOnClickListener(new MediaCodeSelectListener(this, dialog, rgPlatenSizeIdCard));

        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(v);
        dialog.show();

        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
    }

    /**
     * Tray chooser: child 2 is greyed under 2-up or 4-up, and child 3 follows the STM flag. Both
     * children are set in each branch, so nothing depends on the layout's default state.
     */
    public void showSelectTrayDialog() {
        Dialog dialog = new Dialog(this, R.style.dialog);
        View v;
        if (DialogHelper.darkMode) {
            v = LayoutInflater.from(this).inflate(R.layout.v2_dialog_parameter09_setup_select_tray_linkage, null);
        } else {
            v = LayoutInflater.from(this).inflate(R.layout.dialog_parameter09_setup_select_tray_linkage, null);
        }
        RadioGroup rgSelectTrayLinkage = (RadioGroup) v.findViewById(R.id.rgSelectTrayLinkage);
        RadioButton rbButton = (RadioButton) rgSelectTrayLinkage.getChildAt(ActivityUtils.defaultIntsB[9]);
        rbButton.setChecked(true);

        if (ActivityUtils.defaultIntsB[3] == MultipleUpMode.MULTIPLEUP_2UP.ordinal()
                || ActivityUtils.defaultIntsB[3] == MultipleUpMode.MULTIPLEUP_4UP.ordinal()) {
            RadioButton rb = (RadioButton) rgSelectTrayLinkage.getChildAt(2);
            rb.setEnabled(false);
            rb.setTextColor(0x4dffffff);
        } else {
            RadioButton rb = (RadioButton) rgSelectTrayLinkage.getChildAt(2);
            rb.setEnabled(true);
            rb.setTextColor(0xFFFFFFFF);
        }
        ensureSettings(this);
        if (!settings.isInstallSTM()) {
            RadioButton rb = (RadioButton) rgSelectTrayLinkage.getChildAt(3);
            rb.setEnabled(false);
            rb.setTextColor(0x4DFFFFFF);
        } else {
            RadioButton rb = (RadioButton) rgSelectTrayLinkage.getChildAt(3);
            rb.setEnabled(true);
            rb.setTextColor(0xFFFFFFFF);
        }

        Button cancelButton = (Button) v.findViewById(R.id.btnCancel);
        cancelButton.setOnClickListener(new OkDismissListener(this, dialog));

        Button okButton = (Button) v.findViewById(R.id.btnOk);
        okButton.setOnClickListener(new CopyTypeSelect9Listener(this, dialog, rgSelectTrayLinkage));

        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(v);
        dialog.show();

        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
    }

    /**
     * ID-card tray chooser: only child 3 depends on STM, with no n-up rule, since mode-5 jobs have
     * no n-up row.
     */
    public void showSelectTrayIdCardDialog() {
        Dialog dialog = new Dialog(this, R.style.dialog);
        View v;
        if (DialogHelper.darkMode) {
            v = LayoutInflater.from(this).inflate(R.layout.v2_dialog_parameter09_setup_select_tray_id_card, null);
        } else {
            v = LayoutInflater.from(this).inflate(R.layout.dialog_parameter09_setup_select_tray_id_card, null);
        }
        RadioGroup rgSelectTrayIdCard = (RadioGroup) v.findViewById(R.id.rgSelectTrayIdCard);

        RadioButton rbButton = (RadioButton) rgSelectTrayIdCard.getChildAt(ActivityUtils.defaultIntsB[9]);
        rbButton.setChecked(true);
        ensureSettings(this);
        if (!settings.isInstallSTM()) {
            RadioButton rb = (RadioButton) rgSelectTrayIdCard.getChildAt(3);
            rb.setEnabled(false);
            rb.setTextColor(0x4dffffff);
        } else {
            RadioButton rb = (RadioButton) rgSelectTrayIdCard.getChildAt(3);
            rb.setEnabled(true);
            rb.setTextColor(0xFFFFFFFF);
        }

        Button cancelButton = (Button) v.findViewById(R.id.btnCancel);
        cancelButton.setOnClickListener(new DoneDismissListener(this, dialog));

        Button okButton = (Button) v.findViewById(R.id.btnOk);
        okButton.setOnClickListener(new CopyTypeSelect9BListener(this,dialog, rgSelectTrayIdCard));

        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(v);
        dialog.show();

        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
    }

    /**
     * Same enable rule as the platen chooser, driven by the same paperSizeEnabled flags, with the
     * checked child taken from slot 10.
     */
    public void showSupplySizeDialog() {
        Dialog dialog = new Dialog(this, R.style.dialog);
        View v;
        if (DialogHelper.darkMode) {
            v = LayoutInflater.from(this).inflate(R.layout.v2_dialog_parameter10_setup_supply_size, null);
        } else {
            v = LayoutInflater.from(this).inflate(R.layout.dialog_parameter10_setup_supply_size, null);
        }
        RadioGroup rgSupplySize = (RadioGroup) v.findViewById(R.id.rgSupplySize);
        RadioButton rbButton = (RadioButton) rgSupplySize.getChildAt(ActivityUtils.defaultIntsB[10]);
        rbButton.setChecked(true);
        MyScrollView sv = (MyScrollView) v.findViewById(R.id.svSupplySize);
        sv.setRadioButton(rbButton);
        sv.setVerticalScrollBarEnabled(false);
        for (int i = 0; i < ActivityUtils.paperSizeEnabled.length; ++i) {
            RadioButton rb = (RadioButton) rgSupplySize.getChildAt(i);
            if (ActivityUtils.paperSizeEnabled[i]) {
                rb.setEnabled(true);
                rb.setTextColor(0xFFFFFFFF);
            } else {
                rb.setEnabled(false);
                rb.setTextColor(0x4DFFFFFF);
            }
        }
        Button cancelButton = (Button) v.findViewById(R.id.btnCancel);
        cancelButton.setOnClickListener(new BackDismissListener(this, dialog));

        Button okButton = (Button) v.findViewById(R.id.btnOk);
        okButton.setOnClickListener(new CopyTypeSelect10Listener(this, dialog, rgSupplySize));

        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(v);
        dialog.show();

        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
    }

    /**
     * Name editor pre-filled with the generic copy title, the same string executeCopy uses for
     * changed jobs; FavouriteNameSaveListener2 receives the dialog and the field on OK.
     */
    public void showFavouriteCreateDialog() {
        Dialog dialog = new Dialog(this, R.style.dialog);
        View v;
        if (DialogHelper.darkMode) {
            v = LayoutInflater.from(this).inflate(R.layout.v2_dialog_favourite_create, null);
        } else {
            v = LayoutInflater.from(this).inflate(R.layout.dialog_favourite_create, null);
        }
        EditText text = (EditText) v.findViewById(R.id.etFavouriteName);
        text.setText(getResources().getString(R.string.str_title_msg_copy));
        text.setSelection(text.getText().length());
        text.setFocusable(true);
        text.setFocusableInTouchMode(true);
        text.requestFocus();
        text.selectAll();

        new Timer().schedule(new ShowKeyboardTaskB(ActivityJobHistoryParameterSetup.this, text), 500);

        text.setOnTouchListener(new ClearTextTouchListenerB(this, text));

        Button button1 = (Button) v.findViewById(R.id.btnCancel);
        button1.setOnClickListener(new ClearDismissListener(this, dialog));

        Button button2 = (Button) v.findViewById(R.id.btnOk);
        button2.setOnClickListener(new FavouriteNameSaveListener2(this, dialog, text));

        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(v);
        dialog.show();

        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("ActJhParameterSetup", "+onCreate+");
        // requestWindowFeature must come before setContentView, and setFeatureInt after it, for
        // the custom title layout to apply.
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        setContentView(R.layout.activity_job_history_parameter_setup);
        getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.v2_ab_jh);
        // Registers this activity with the MyApplication instance before the lifecycle helper is
        // created.
        MyApplication.getInstance().addActivity(this);
        // Created here because onResume and onPause both call it and always run after onCreate.
        lifecycleHelper = new ActivityLifecycleHelper(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.e("ActJhParameterSetup", "-onDestroy-");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Only logs: super is not called and setIntent is not used, so getIntent keeps returning
        // the launching intent.
        Log.i("ActJhParameterSetup", "onNewIntent.");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The helper is paused after the superclass has handled onPause, and resumed in onResume
        // after the superclass as well.
        lifecycleHelper.pause();
        Log.e("ActJhParameterSetup", "-onPause---");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.e("ActJhParameterSetup", "-onRestart+");
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleHelper.resume();
        Log.e("ActJhParameterSetup", "+onResume+++");
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.e("ActJhParameterSetup", "+onStart++");
        // Views, listeners and the list are set up here rather than in onCreate, so every return
        // to this activity rebuilds the rows from the current slots.
        CrashReporter.getInstance().register(this);
        // ActivityUtils.loadOnce runs before the after-sync preference and the parameter slots are
        // read below.
        ActivityUtils.loadOnce(this);

        boolean afterSyncCheck = ActivityUtils.afterSyncCheckPrefs.getBoolean("keyFlagAfterSyncCheck", false);
        // The after-sync handling runs only when the stored flag is true and sessionFlag is false;
        // a missing preference counts as false.
        if (afterSyncCheck && !ActivityUtils.sessionFlag) {
            DialogHelper.handleAfterSyncCheck(this);
        }

        // titleButton must be assigned before buildParameterList, which writes the title and count
        // into it; the plain name set here is replaced at once when any row is marked.
        titleButton = (Button) findViewById(R.id.btnTitlePs);
        titleButton.setText(ActivityUtils.jobNameInit);

        titleButton.setOnClickListener(new ParameterSetupBackListener(this));

        Button moreJh = (Button) findViewById(R.id.btnMoreJh);
        moreJh.setOnClickListener(new ShowPopupWindowListener(this));

        parameterList = (ListView) findViewById(R.id.lvParameterSetup);

        parameterItems = buildParameterList();

        // Both constructor arguments are this same activity.
        parameterAdapter = new ParameterListAdapter(this, ActivityJobHistoryParameterSetup.this);

        parameterList.setAdapter(parameterAdapter);

        executeButton = (Button) findViewById(R.id.btnCopyExecute);

        // Row taps go to ListItemClickDispatcher, and the execute button goes to
        // CopyModeSwitchListener, each holding this activity.
        parameterList.setOnItemClickListener(new ListItemClickDispatcher(this));

        executeButton.setOnClickListener(new CopyModeSwitchListener(this));
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.e("ActJhParameterSetup", "-onStop--");
    }
}
