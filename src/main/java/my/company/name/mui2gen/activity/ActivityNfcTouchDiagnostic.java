/*
 * Shows a diagnostic screen that reads a machine fault state over NFC and routes the user by it.
 * When the TargetMission extra is 3 and the NFC helper accepts an intent, onNewIntent runs
 * MissionRunner.readFaultState on the UI thread and plays a tone. It then shows an error dialog,
 * posts a status notification and switches the view flipper, or starts a fault activity that
 * carries the code. The static missionRunning flag makes onNewIntent ignore an intent that arrives
 * while it is set. The dealer button text is rebound on each start, and placeCall dials whatever
 * it shows once CALL_PHONE is granted.
 */
package my.company.name.mui2gen.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.media.ToneGenerator;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import my.company.name.mui2gen.R;
import my.company.name.mui2gen.dialog.DialogHelper;
import my.company.name.mui2gen.dialog.FaultChecker;
import my.company.name.mui2gen.dialog.NfcResponse;
import my.company.name.mui2gen.log.CrashReporter;
import my.company.name.mui2gen.mission.MissionRunner;
import my.company.name.mui2gen.nfc.ActivityLifecycleHelper;

public class ActivityNfcTouchDiagnostic extends Activity {
    private ActivityLifecycleHelper nfcManager;
    private int targetMission;
    ViewFlipper diagnosticFlipper;
    /**
     * Bound by bindDealerPhone in onStart; showCallDialog and placeCall read its current text as
     * the number.
     */
    Button dealerPhoneButton;

    /**
     * Static, so it is shared by every instance of this activity; onNewIntent sets it before
     * handling an intent and clears it at its end.
     */
    static boolean missionRunning = false;

    //Disable Back Key
    @Override
    public boolean dispatchKeyEvent(KeyEvent event){
        // Consuming the key-down of Back keeps the default back handling from starting; the key-up
        // and all other keys still reach super.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_BACK //Back Key
                        :
                    Log.e("ActNfcTouchDiag", "ActionKeyCodeBack");
                    return true;
                default:
                    break;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("ActNfcTouchDiag", "+onCreate+");
        Intent intent;
        try {
            intent = getIntent();
            if (intent != null) {
                // Defaults to 0; only a value of 3 makes onNewIntent read the fault state.
                targetMission = intent.getIntExtra("TargetMission", 0);
            }
        } catch (NullPointerException e) {
            CrashReporter.getInstance().handleException(Thread.currentThread(), e);
        }
        // requestWindowFeature has to come before setContentView, and the custom title layout can
        // only be applied with setFeatureInt after it.
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        setContentView(R.layout.activity_nfc_touch_diagnostic);
        getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.ab_nfc_touch_diag);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        MyApplication.getInstance().addActivity(this);
        nfcManager = new ActivityLifecycleHelper(this);
        // Child 0 is shown for a good status and for every fault that opens another activity;
        // child 1 is shown only for "Toner Near Empty".
        diagnosticFlipper = (ViewFlipper) findViewById(R.id.vf_diag);
    }

    /**
     * Falls back to the dealer-info-empty string when dealerCode is an empty string, otherwise
     * shows the code itself, then underlines the button text.
     */
    private void bindDealerPhone() {
        dealerPhoneButton = (Button) findViewById(R.id.btnDealerPhoneNumber);
        String dealerPhone = ActivityUtils.dealerCode;
        Log.e("ActNfcTouchDiag", dealerPhone);
        if (dealerPhone.equals("")) {
            dealerPhoneButton.setText(getString(R.string.str_body_msg_dealer_info_empty));
        } else {
            dealerPhoneButton.setText(dealerPhone);
        }
        // setFlags replaces the paint's whole flag set with the underline flag rather than adding
        // it to the existing flags.
        dealerPhoneButton.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    }

    /**
     * Non-cancelable full-screen dialog showing msg; No gets DiagnosticDismissListener and Yes
     * gets DiagnosticApplicationSetupListener, each given the dialog.
     */
    final void showResetDealerCodeDialog(String msg){
        Dialog dialog = new Dialog(this, R.style.dialog);
        View view;
        if(DialogHelper.darkMode){
            view = LayoutInflater.from(this).inflate(R.layout.v2_dialog_reset_dealer_code, null);
        }else{
            view = LayoutInflater.from(this).inflate(R.layout.dialog_reset_dealer_code, null);
        }
        TextView textViewMessage;
        Button button;
        textViewMessage = (TextView) view.findViewById(R.id.tvResetDealerCodeMsg);

        textViewMessage.setText(msg);
        // The one local is reused for both buttons; each listener is attached before the variable
        // is reassigned.
        button = (Button) view.findViewById(R.id.btnNo);
        button.setOnClickListener(new DiagnosticDismissListener(this, dialog));
        button = (Button) view.findViewById(R.id.btnYes);
        button.setOnClickListener(new DiagnosticApplicationSetupListener(this, dialog));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        dialog.show();
        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.FILL_PARENT;
        layoutParams.height = WindowManager.LayoutParams.FILL_PARENT;
        window.setAttributes(layoutParams);
    }

    /**
     * Copies the dealer button's current text into the dialog, so it relies on bindDealerPhone
     * having run; No gets the close listener and Yes the retry listener.
     */
    final void showCallDialog(){
        Dialog dialog = new Dialog(this, R.style.dialog);
        View view;
        if(DialogHelper.darkMode){
            view = LayoutInflater.from(this).inflate(R.layout.v2_dialog_calling_dark, null);
        }else{
            view = LayoutInflater.from(this).inflate(R.layout.dialog_calling_dark, null);
        }
        TextView PhoneNumber = (TextView) view.findViewById(R.id.tvPhoneNumber);
        PhoneNumber.setText(dealerPhoneButton.getText().toString());
        Button no = (Button) view.findViewById(R.id.btnNo);
        no.setOnClickListener(new DiagnosticCloseListener(this, dialog));
        Button yes = (Button) view.findViewById(R.id.btnYes);
        yes.setOnClickListener(new DiagnosticRetryListener(this, dialog));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        dialog.show();
        // Size and padding are applied after show(), so the dialog fills the screen.
        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.FILL_PARENT;
        layoutParams.height = WindowManager.LayoutParams.FILL_PARENT;
        window.setAttributes(layoutParams);
    }

    /**
     * Shows alert dialog.
     */
    private void showErrorDialog(String msg){
        // Same full-screen, non-cancelable alert layout as the dashboard alert, but Close is wired
        // to DiagnosticDismissFlagListener.
        Dialog dialog = new Dialog(this,R.style.dialog);
        View view;
        if(DialogHelper.darkMode){
            view = LayoutInflater.from(this).inflate(R.layout.v2_dialog_nfc_touch_alert,null);
        }else{
            view = LayoutInflater.from(this).inflate(R.layout.dialog_nfc_touch_alert,null);
        }
        TextView textViewMessage;
        Button button;
        textViewMessage = (TextView) view.findViewById(R.id.tvNfcAlertMsg);

        textViewMessage.setText(msg);
        button = (Button) view.findViewById(R.id.btnClose);
        button.setOnClickListener(new DiagnosticDismissFlagListener(this, dialog));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        dialog.show();
        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.FILL_PARENT;
        layoutParams.height = WindowManager.LayoutParams.FILL_PARENT;
        window.setAttributes(layoutParams);
    }

    @Override
    protected void onDestroy(){
        super.onDestroy();
        Log.e("ActNfcTouchDiag","-onDestroy-");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        Log.i("ActNfcTouchDiag","Mission start.");
        // onNewIntent runs on the UI thread, and the fault read below runs synchronously inside
        // it.
        if(missionRunning){
            Log.i("ActNfcTouchDiag","Prevent a reentrant call.");
        } else {
            missionRunning = true;
            // 1 proceeds to the mission, -3 or -4 show the tag error and return, and any other
            // value goes straight to the reset at the end.
            int respCode = nfcManager.handleIntent(intent);
            if(respCode == 1){
                // Any other target mission falls through to the reset of missionRunning.
                if (targetMission == 3) {
                    MissionRunner runner = new MissionRunner();
                    try {
                        NfcResponse response = runner.readFaultState(intent, nfcManager);
                        int errorCode = response.errorCode;
                        // A non-zero error code plays the call-drop tone, shows its message from
                        // NfcResponse.getErrorMessage and returns.
                        if (errorCode != 0) {
                            ActivityUtils.toneGenerator.startTone(ToneGenerator.TONE_CDMA_CALLDROP_LITE);
                            showErrorDialog(NfcResponse.getErrorMessage(getApplicationContext(), errorCode));
                            return;
                        } else {
                            // Zero means the read succeeded; response.message then holds the fault
                            // string that the branches below match.
                            ActivityUtils.toneGenerator.startTone(ToneGenerator.TONE_CDMA_PRESSHOLDKEY_LITE);
                            String cur_DFI_FAULT_STATE = response.message;
                            NotificationManager mNotificationManager;
                            mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                            // Notification 291 is cancelled on every successful read and reposted
                            // under the same id only by the first two branches, so at most one of
                            // these notifications exists, and a fault routed to another activity
                            // leaves none.
                            mNotificationManager.cancel(291);
                            Log.e("ActNfcTouchDiag", "curFaultString="+cur_DFI_FAULT_STATE);
                            // isDisplayable is tested first, so a string it accepts never reaches
                            // the literal comparisons below.
                            if (FaultChecker.isDisplayable(cur_DFI_FAULT_STATE)) {
                                Log.d("Fault Code: ", "No Fault.");
                                diagnosticFlipper.setDisplayedChild(0);
                                Notification.Builder notificationBuilder = new Notification.Builder(this);
                                // Title and ticker both use the machine-status-good string;
                                // setAutoCancel(false) keeps the notification after it is tapped.
                                notificationBuilder.setContentTitle(getString(R.string.str_diag_msg_machine_status_good))
                                        .setContentText("")
                                        .setTicker(getString(R.string.str_diag_msg_machine_status_good))
                                        .setWhen(System.currentTimeMillis())
                                        .setDefaults(0)
                                        .setAutoCancel(false)
                                        .setPriority(Notification.PRIORITY_MAX)
                                        .setSmallIcon(R.mipmap.ic_launcher);
                                Notification notification = notificationBuilder.build();
                                mNotificationManager.notify(291,notification);
                            } else if ("Toner Near Empty".equals(cur_DFI_FAULT_STATE)) {
                                Log.d("Fault Code: ", cur_DFI_FAULT_STATE);
                                diagnosticFlipper.setDisplayedChild(1);
                                // Rebinds the button so it shows the current dealerCode before the
                                // submit listener is set; the notification text is that same code.
                                bindDealerPhone();
                                dealerPhoneButton.setOnClickListener(new DiagnosticSubmitListener(this));
                                Notification.Builder notificationBuilder = new Notification.Builder(this);
                                notificationBuilder.setContentTitle(getString(R.string.str_diag_msg_toner_near_empty))
                                        .setContentText(ActivityUtils.dealerCode)
                                        .setTicker(getString(R.string.str_diag_msg_toner_near_empty))
                                        .setWhen(System.currentTimeMillis())
                                        .setDefaults(0)
                                        .setAutoCancel(false)
                                        .setPriority(Notification.PRIORITY_MAX)
                                        .setSmallIcon(R.mipmap.ic_launcher);
                                Notification notification = notificationBuilder.build();
                                mNotificationManager.notify(291,notification);

                            } else if ("J-1".equals(cur_DFI_FAULT_STATE)) {   // Toner Exchange message
                                Log.d("Fault Code: ", cur_DFI_FAULT_STATE);
                                diagnosticFlipper.setDisplayedChild(0);
                                startActivity(new Intent(this, ActivityFaultTonerEmptyExchange.class));
                            } else  if ("A-1".equals(cur_DFI_FAULT_STATE) ||
                                    "A-2".equals(cur_DFI_FAULT_STATE) ||
                                    "A-3".equals(cur_DFI_FAULT_STATE) ||
                                    "A-5".equals(cur_DFI_FAULT_STATE) ||
                                    "A-6".equals(cur_DFI_FAULT_STATE) ||

                                    "C-0".equals(cur_DFI_FAULT_STATE) ||
                                    "C-1".equals(cur_DFI_FAULT_STATE) ||
                                    "C-2".equals(cur_DFI_FAULT_STATE) ||
                                    "C-3".equals(cur_DFI_FAULT_STATE) ||
                                    "C-5".equals(cur_DFI_FAULT_STATE) ||
                                    "C-6".equals(cur_DFI_FAULT_STATE) ||
                                    "C-7".equals(cur_DFI_FAULT_STATE) ||
                                    "C-9".equals(cur_DFI_FAULT_STATE) ||

                                    "E-1".equals(cur_DFI_FAULT_STATE) ||
                                    "E-2".equals(cur_DFI_FAULT_STATE) ||
                                    "E-3".equals(cur_DFI_FAULT_STATE) ||
                                    "E-4".equals(cur_DFI_FAULT_STATE) ||
                                    "E-5".equals(cur_DFI_FAULT_STATE) ||
                                    "E-6".equals(cur_DFI_FAULT_STATE) ||
                                    "E-7".equals(cur_DFI_FAULT_STATE) ||
                                    "E-8".equals(cur_DFI_FAULT_STATE) ||
                                    "E-9".equals(cur_DFI_FAULT_STATE) ||

                                    "H-0".equals(cur_DFI_FAULT_STATE) ||

                                    "J-4".equals(cur_DFI_FAULT_STATE) ||
                                    "J-5".equals(cur_DFI_FAULT_STATE) ||
                                    "J-6".equals(cur_DFI_FAULT_STATE) ||
                                    "J-7,J-8".equals(cur_DFI_FAULT_STATE) ||
                                    "J-9".equals(cur_DFI_FAULT_STATE) ||

                                    "L-1".equals(cur_DFI_FAULT_STATE) ||

                                    "n-1".equals(cur_DFI_FAULT_STATE) ||
                                    "n-2".equals(cur_DFI_FAULT_STATE)) {
                                // Each code listed above opens ActivityFaultHandleByCustomer with
                                // the code under the "fault code" key. "J-7,J-8" is compared as
                                // one whole string, so "J-7" by itself does not match it.
                                Log.d("Fault Code: ", cur_DFI_FAULT_STATE);
                                diagnosticFlipper.setDisplayedChild(0);
                                // if fault then show fault page
                                Intent intent2 = new Intent(this, ActivityFaultHandleByCustomer.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("fault code", cur_DFI_FAULT_STATE);
                                intent2.putExtras(bundle);
                                startActivity(intent2);


                            } else{
                                // Any other string, for example "J-2", which is in no list, opens
                                // ActivityFaultRebootMachine with the same "fault code" extra.
                                Log.d("Fault Code: ", cur_DFI_FAULT_STATE);
                                diagnosticFlipper.setDisplayedChild(0);
                                Intent intent2 = new Intent(this, ActivityFaultRebootMachine.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("fault code", cur_DFI_FAULT_STATE);
                                intent2.putExtras(bundle);
                                startActivity(intent2);
                            }
                        }
                    } catch (Exception e) {
                        // An exception from the read or the routing is reported, then flow
                        // continues to the reset of missionRunning below.
                        CrashReporter.getInstance().handleException(Thread.currentThread(), e);
                    }
                }
            } else if(respCode == -3 || respCode == -4) {
                Log.e("ActNfcTouchDiag", "onNewIntent NFC error.");
                showErrorDialog(NfcResponse.getTagErrorMessage(getApplicationContext(), respCode));
                return;
            }
            // Reached after a successful read, a caught exception, a target mission other than 3,
            // or a result other than 1, -3 and -4.
            missionRunning = false;
        }
    }

    /**
     * On Android 6.0 and later it uses checkSelfPermission when the app targets 23 or above, and
     * otherwise checkPermission with this process's pid and uid. Below 6.0, permissions are
     * granted at install time and it returns true.
     */
    private boolean checkPermissionGranted(Context context, String permission){
        boolean selfPermissionGranted = false;
        int targetSdkVersion = 0;
        try {
            final PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            targetSdkVersion = info.applicationInfo.targetSdkVersion;
            Log.d("ActNfcTouchDiag", "selfPermissionGranted targetSdkVersion=" + targetSdkVersion);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { // 23 Android 6.0
            if (targetSdkVersion >= Build.VERSION_CODES.M) {
                selfPermissionGranted = (context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED);
            } else {
                selfPermissionGranted = (context.checkPermission(permission, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED);
            }
            Log.d("ActNfcTouchDiag", "selfPermissionGranted permission:" + permission + " grant:" + selfPermissionGranted);
        } else { // lower than Android 6.0
            selfPermissionGranted = true;
        }
        return selfPermissionGranted;
    }

    /**
     * True when number matches one of six layouts with digit groups 3-3-5, 3-4-4, 4-4-3, 4-3-4,
     * 4-4-4 or 4-4. A dash or space may separate the groups, and each parenthesis around the first
     * group is optional on its own. For example "(123) 456-78901" matches the first pattern, and
     * both "1234 5678" and "12345678" match the last.
     */
    public static boolean isValidPhoneNumber(String number) {
        Pattern pattern1 = Pattern.compile("^\\(?(\\d{3})\\)?[- ]?(\\d{3})[- ]?(\\d{5})$");
        Pattern pattern2 = Pattern.compile("^\\(?(\\d{3})\\)?[- ]?(\\d{4})[- ]?(\\d{4})$");
        Pattern pattern3 = Pattern.compile("^\\(?(\\d{4})\\)?[- ]?(\\d{4})[- ]?(\\d{3})$");
        Pattern pattern4 = Pattern.compile("^\\(?(\\d{4})\\)?[- ]?(\\d{3})[- ]?(\\d{4})$");
        Pattern pattern5 = Pattern.compile("^\\(?(\\d{4})\\)?[- ]?(\\d{4})[- ]?(\\d{4})$");
        Pattern pattern6 = Pattern.compile("^\\(?(\\d{4})\\)?[- ]?(\\d{4})$");
        Matcher matcher1 = pattern1.matcher(number);
        Matcher matcher2 = pattern2.matcher(number);
        Matcher matcher3 = pattern3.matcher(number);
        Matcher matcher4 = pattern4.matcher(number);
        Matcher matcher5 = pattern5.matcher(number);
        Matcher matcher6 = pattern6.matcher(number);
        return matcher1.matches() || matcher2.matches() || matcher3.matches() || matcher4.matches() || matcher5.matches() || matcher6.matches();
    }

    /**
     * Places a call, asking for the call permission first if it is not granted.
     */
    final void requestCallPermission(){
        // The request uses code 1, but onRequestPermissionsResult does not check the code.
        if(checkPermissionGranted(this,Manifest.permission.CALL_PHONE)){
            placeCall();
        } else {
            requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 1);
        }
    }

    private void placeCall(){
        // The number is whatever text bindDealerPhone last put on the button.
        String number = dealerPhoneButton.getText().toString();
        // ACTION_CALL dials without a confirmation screen and needs CALL_PHONE, so it is only
        // reached after the check passes or the grant arrives.
        Intent intent = new Intent(Intent.ACTION_CALL,Uri.parse("tel:" + number));
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode,
                                           final String[] permissions, final int[] grantResults) {
        // Only the first result is checked; an empty array, which is returned when the request is
        // interrupted, counts as denied and shows the toast.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            placeCall();
        } else {
            Toast.makeText(this, getResources().getString(R.string.str_msg_app_request_deny_permission_call_phone), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onPause(){
        super.onPause();
        nfcManager.pause();
        Log.e("ActNfcTouchDiag", "-onPause---");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.e("ActNfcTouchDiag", "-onRestart+");
    }

    @Override
    protected void onResume(){
        super.onResume();
        // Dispatch is on only while resumed, paired with pause() in onPause.
        nfcManager.resume();
        Log.e("ActNfcTouchDiag","+onResume+++");
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.e("ActNfcTouchDiag", "+onStart++");
        CrashReporter.getInstance().register(this);
        ActivityUtils.loadOnce(this);
        ActivityUtils.releaseToneGenerator();
        /**
         * Configures custom title.
         */
        Button buttonTitleDiagnostic = (Button) findViewById(R.id.btnTitle);
        // The title button is set up in onStart rather than onCreate, so its text and
        // DiagnosticBackListener are applied again on every start.
        buttonTitleDiagnostic.setText(getResources().getString(R.string.str_title_diagnostic));
        buttonTitleDiagnostic.setOnClickListener(new DiagnosticBackListener(this));
        // Runs after loadOnce and releaseToneGenerator, so on every start the button shows
        // ActivityUtils.dealerCode as it stands after them.
        bindDealerPhone();
    }

    @Override
    protected void onStop(){
        super.onStop();
        Log.e("ActNfcTouchDiag","-onStop--");
    }
}
