/*
 * Builds and shows full-screen modal dialogs from inflated layouts, picking the v2 or the older
 * layout by the enabled flag, and connects each button to one of the package's click listeners.
 * The NFC dialogs are tracked through one shared current dialog held in ActivityUtils. initialize
 * creates that dialog, and each NFC show method shows its new dialog, dismisses the old current
 * one and stores the new one in its place. showAlert and handleAfterSyncCheck are not tracked this
 * way; handleAfterSyncCheck sets a session flag instead. isDigits is also used by FaultChecker.
 */
package my.company.name.mui2gen.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import my.company.name.mui2gen.R;
import my.company.name.mui2gen.activity.ActivityUtils;

public class DialogHelper {
    // Selects the v2 dialog layouts when set.
    public static boolean enabled = true;
    public static boolean darkMode = true;
    public static int level = 2;

    /**
     * Must run before any NFC show method, because those methods call dismiss on
     * ActivityUtils.dialog and a null there would throw. The dialog created here is not shown
     * here; it only gives the first show method something to replace.
     */
    public static void initialize(Context context) {
        Log.e("Common", "dialogInitialize");
        ActivityUtils.dialog = new Dialog(context, R.style.dialog);
        Boolean show = false;
        logDialogState(show);
    }

    // Show user message and only one click option. After click option, the dialog will be dismissed.
    public static void showAlert(Context context, String inputMsg) {
        Log.e("Common", "dialogAppRemindMsgOneOptionDark");
        Log.e("Common", "Context=" + context + "," + inputMsg);
        // Each call makes a fresh dialog that is not stored as the current one, so it can sit over
        // whatever is already showing.
        Dialog dialog = new Dialog(context, R.style.dialog);
        View view;
        if (enabled)
            view = LayoutInflater.from(context).inflate(R.layout.v2_dialog_app_remind_msg_one_option_dark, null);
        else
            view = LayoutInflater.from(context).inflate(R.layout.dialog_app_remind_msg_one_option_dark, null);
        ((TextView) view.findViewById(R.id.tvRemindMsg)).setText(inputMsg);
        ((Button) view.findViewById(R.id.btnClose)).setOnClickListener(new DismissClickListener(dialog));
        // Back presses and outside taps are ignored, so the close button is the only way out.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        dialog.show();
        Window window = dialog.getWindow();
        // The window is adjusted after show. Zero decor padding, plus FILL_PARENT (the same value
        // as MATCH_PARENT) in both directions, makes the dialog fill its whole window area.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.FILL_PARENT;
        lp.height = WindowManager.LayoutParams.FILL_PARENT;
        window.setAttributes(lp);
    }
    /**
     * Takes a boxed Boolean, so passing null throws when it is unboxed. Both branches log at error
     * level and differ only in their prefix.
     */
    public static void logDialogState(Boolean show) {
        if (show) Log.e("Common", "Show=dialogCurrent=" + ActivityUtils.dialog);
        else Log.e("Common", "Hide=dialogCurrent=" + ActivityUtils.dialog);
    }

    /**
     * Returns true for the empty string, since the loop never runs. Character.isDigit also accepts
     * non-ASCII digits such as Arabic-Indic ones. For example, "123a" fails at index 3.
     */
    public static boolean isDigits(String in) {
        for (int x=0;x<in.length();x++) {
            char c = in.charAt(x);
            if (!Character.isDigit(c)) return false;
        }
        return true;
    }

    /**
     * Applies the same test to every element and returns at the first non-digit it finds. An empty
     * array, or one holding only empty strings, gives true, and a null element throws. For
     * example, {"12","3x"} fails on the second string.
     */
    public static boolean allDigits(String [] inArray) {
        for (String in: inArray) {
            for (int x=0;x<in.length();x++) {
                char c = in.charAt(x);
                if (!Character.isDigit(c)) return false;
            }
        }
        return true;
    }
    // Show the NFC not supported dialog and make it the current one.
    public static void showNfcNotSupport(Context context) {
        Log.e("Common", "dialogAppNfcNotSupport");
        Dialog dialog = new Dialog(context, R.style.dialog);
        View view;
        if (enabled)
            view = LayoutInflater.from(context).inflate(R.layout.v2_dialog_app_nfc_not_support, null);
        else
            view = LayoutInflater.from(context).inflate(R.layout.dialog_app_nfc_not_support, null);
        ((Button) view.findViewById(R.id.btnExitApp)).setOnClickListener(new ExitAppClickListener(dialog));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        dialog.show();
        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.FILL_PARENT;
        lp.height = WindowManager.LayoutParams.FILL_PARENT;
        window.setAttributes(lp);
        // The new dialog is shown before the old current one is dismissed, so the screen is never
        // left bare. The shared field then points at the new dialog, which the next show call will
        // dismiss.
        ActivityUtils.dialog.dismiss();
        ActivityUtils.dialog = dialog;
        Boolean show = true;
        logDialogState(show);
    }

    /**
     * The cancel button leads to the exit prompt. The setup button opens NFC settings and leaves
     * this dialog open, so it is still there when the user comes back.
     */
    public static void showNfcSwitchDisabled(Context context) {
        Log.e("Common", "dialogAppNfcSwitchDisabled");
        Dialog dialog = new Dialog(context, R.style.dialog);
        View view;
        if (enabled)
            view = LayoutInflater.from(context).inflate(R.layout.v2_dialog_app_nfc_switch_disabled, null);
        else
            view = LayoutInflater.from(context).inflate(R.layout.dialog_app_nfc_switch_disabled, null);
        ((Button) view.findViewById(R.id.btnCancel)).setOnClickListener(new CancelNfcClickListener(dialog, context));
        ((Button) view.findViewById(R.id.btnSetup)).setOnClickListener(new NfcSettingsClickListener(context));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        dialog.show();
        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.FILL_PARENT;
        lp.height = WindowManager.LayoutParams.FILL_PARENT;
        window.setAttributes(lp);
        ActivityUtils.dialog.dismiss();
        ActivityUtils.dialog = dialog;
        Boolean show = true;
        logDialogState(show);
    }

    /**
     * This prompt's only button closes the dialog and then quits the app.
     */
    public static void showNfcWantExitApp(Context context) {
        Log.e("Common", "dialogAppNfcWantExitApp");
        Dialog dialog = new Dialog(context, R.style.dialog);
        View view;
        if (enabled)
            view = LayoutInflater.from(context).inflate(R.layout.v2_dialog_app_nfc_want_exit_app, null);
        else
            view = LayoutInflater.from(context).inflate(R.layout.dialog_app_nfc_want_exit_app, null);
        ((Button) view.findViewById(R.id.btnClose)).setOnClickListener(new WantExitCloseClickListener(dialog));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        dialog.show();
        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.FILL_PARENT;
        lp.height = WindowManager.LayoutParams.FILL_PARENT;
        window.setAttributes(lp);
        ActivityUtils.dialog.dismiss();
        ActivityUtils.dialog = dialog;
        Boolean show = true;
        logDialogState(show);
    }

    // Show sync happened window dialog.
    public static void handleAfterSyncCheck(Context context) {
        Log.e("Common", "dialogAppRemindSyncHappened");
        Log.e("Common", "Context=" + context);
        Dialog dialog = new Dialog(context, R.style.dialog);
        View view;
        if (enabled)
            view = LayoutInflater.from(context).inflate(R.layout.v2_dialog_app_remind_sync_happened, null);
        else
            view = LayoutInflater.from(context).inflate(R.layout.dialog_app_remind_sync_happened, null);
        ((Button) view.findViewById(R.id.btnClose)).setOnClickListener(new SyncHappenedCloseClickListener(dialog));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        dialog.show();
        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.FILL_PARENT;
        lp.height = WindowManager.LayoutParams.FILL_PARENT;
        window.setAttributes(lp);
        // Unlike the NFC dialogs, this one does not replace the shared current dialog. The flag
        // set here stays true until SyncHappenedCloseClickListener clears it.
        ActivityUtils.sessionFlag = true;
    }
}
