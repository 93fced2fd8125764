/*
 * Shows the administrator menu screen: five menu buttons and a btnR1 button wired to listener
 * classes in this package, plus a drop-down popup with setup and logout buttons that
 * fnPopupWindowAdminMenu opens and closes. onCreate sets the content and custom title layouts and
 * registers the activity with MyApplication. onStart looks up the buttons and attaches listeners
 * each time the activity becomes visible. onPause and onResume forward to an
 * ActivityLifecycleHelper. A pressed-down back key exits the whole application through
 * MyApplication instead of closing just this screen.
 */
package my.company.name.mui2gen.activity;

import android.app.Activity;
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
import android.widget.PopupWindow;

import my.company.name.mui2gen.R;
import my.company.name.mui2gen.dialog.DialogHelper;
import my.company.name.mui2gen.log.CrashReporter;
import my.company.name.mui2gen.nfc.ActivityLifecycleHelper;

public class ActivityAdminMenu extends Activity
{
    /**
     * Current admin popup, replaced by a new instance each time the popup is opened; null until
     * the first open.
     */
    PopupWindow popupWindow;
    Button dashboardButton, setupButton, diagnosticButton;
    Button printReportButton, showReportButton;
    /**
     * Set when this activity shows the popup and tested before popupWindow, so the first toggle
     * never dereferences a null popup.
     */
    private boolean popupShowing = false;

    /**
     * Created in onCreate and used in onPause and onResume, which the platform only calls after
     * onCreate.
     */
    private ActivityLifecycleHelper lifecycleHelper;

    /**
     * Changes the opacity of the whole window, from 0 for transparent to 1 for opaque; the
     * attributes have to be written back with setAttributes for the window to apply the change.
     */
    public void setWindowAlpha(float alpha)
    {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Only ACTION_DOWN events are examined here; up events and other actions go straight to the
     * default dispatch.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event)
    {
        // Back key pressed down exits the application
        if (event.getAction() != KeyEvent.ACTION_DOWN)
        {
            return super.dispatchKeyEvent(event);
        }
        else
        {
            boolean handled = true;
            switch (event.getKeyCode()) {
                // Back exits the app on press-down and reports the event consumed, so the focused
                // view never receives it.
                case KeyEvent.KEYCODE_BACK:{
                    handled = true;
                    MyApplication.getInstance().exitApp();
                }break;
                default: {
                    // Every other key pressed down takes the normal dispatch path, and its result
                    // is returned as is.
                    handled= super.dispatchKeyEvent(event);
                }
            }
            return handled;
        }

    }

    /**
     * Toggles the admin popup anchored under view v: an open popup is dismissed, otherwise a fresh
     * layout is inflated (dark or light per DialogHelper.darkMode), wrapped in a new content-sized
     * PopupWindow, shown, and its two buttons wired.
     */
    public void fnPopupWindowAdminMenu(View v)
    {
        View popupWindowView;
        // The && short-circuits, so popupWindow.isShowing() is only reached once popupShowing has
        // been set by an earlier open.
        if (popupShowing && popupWindow.isShowing()) {
            popupShowing = false;
            popupWindow.dismiss();
        } else {
            if (DialogHelper.darkMode) {
                popupWindowView = LayoutInflater.from(this).inflate(R.layout.v2_popup_window_at_am_2lines_hid, null);
            } else {
                popupWindowView = LayoutInflater.from(this).inflate(R.layout.popup_window_at_am_2lines, null);
            }
            popupWindow = new PopupWindow(popupWindowView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            // PopupWindow on older platform versions only dismisses on an outside touch or the
            // back key when it has a background, so a transparent one is supplied.
            ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);

            popupWindow.setBackgroundDrawable(dw);
            popupWindow.update();
            popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);

            popupWindow.setTouchable(true);
            // Outside-touchable plus focusable lets a tap outside the popup or the back key
            // dismiss it.
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);

            // Shown below v, left-aligned with it; the dismiss listener is attached just after.
            popupWindow.showAsDropDown(v);
            popupShowing = true;
            popupWindow.setOnDismissListener(new PopupDismissListener(this));

            final Button btnAppSetup, btnAppLogout;
            // Looked up in the inflated popup view, because these buttons are not part of the
            // activity layout.
            btnAppSetup = (Button) popupWindowView.findViewById(R.id.btnJumpToApplicationSetup);
            btnAppSetup.setOnClickListener(new AdminMenuApplicationSetupListener(this));

            btnAppLogout = (Button) popupWindowView.findViewById(R.id.btnLogOut);
            btnAppLogout.setOnClickListener(new LogoutClickListener2(this));
        }
    }

    /**
     * Only logs and does not call super, so the default behaviour of finishing the activity on
     * back is suppressed.
     */
    public void onBackPressed()
    {
        Log.e("MyLog", "ActivityAdminMenu,onBackPressed");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        Log.e("MyLog", "ActivityAdminMenu,+onCreate+");
        // Custom title bar
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        // requestWindowFeature above has to run before setContentView, or the platform throws; the
        // custom title layout is applied after the content view is set.
        setContentView(R.layout.activity_admin_menu);
        getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.ab_am);

        // Registers with the same application object whose exitApp the back key calls.
        MyApplication.getInstance().addActivity(this);

        lifecycleHelper = new ActivityLifecycleHelper(this);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        Log.e("MyLog", "ActivityAdminMenu,-onDestroy-");
    }

    @Override
    protected void onNewIntent(Intent intent)
    {
        // Logs only; setIntent is not called, so getIntent keeps returning the intent that started
        // the activity.
        Log.i("MyLog", "ActivityAdminMenu,onNewIntent.");
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        // The platform pause runs first, then the helper is paused; onResume below uses the same
        // order.
        lifecycleHelper.pause();
        Log.e("MyLog", "ActivityAdminMenu,-onPause---");
    }

    @Override
    protected void onRestart()
    {
        super.onRestart();
        Log.e("MyLog", "ActivityAdminMenu,-onRestart+");
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        lifecycleHelper.resume();
        Log.e("MyLog", "ActivityAdminMenu,+onResume+++");
    }

    @Override
    protected void onStart()
    {
        // Runs on every start, including returns from other screens, so everything below is redone
        // each time.
        super.onStart();
        Log.e("MyLog", "ActivityAdminMenu,+onStart++");
        // Crash reporter registration and ActivityUtils.loadOnce are invoked on every start, not
        // only the first.
        CrashReporter.getInstance().register(this);
        ActivityUtils.loadOnce(this);
        final Button btnR1;
        btnR1 = (Button) this.findViewById(R.id.btnR1);
        btnR1.setOnClickListener(new AdminMenuClickListener(this));

        setupButton = (Button) this.findViewById(R.id.btnMenuSetup);
        dashboardButton = (Button) this.findViewById(R.id.btnMenuDashboard);
        diagnosticButton = (Button) this.findViewById(R.id.btnMenuDiagnostic);
        printReportButton = (Button) this.findViewById(R.id.btnMenuReportPrint);
        showReportButton = (Button) this.findViewById(R.id.btnMenuReportShow);

        // Each start re-enables all five menu buttons, so any disabled state left from before is
        // cleared.
        setupButton.setEnabled(true);
        dashboardButton.setEnabled(true);
        diagnosticButton.setEnabled(true);
        printReportButton.setEnabled(true);
        showReportButton.setEnabled(true);

        // Each menu button gets a touch listener and a click listener; the touch listener sees the
        // event first, and if it returns true the click listener is never called.
        setupButton.setOnTouchListener(new DisableButtonsTouchListener(this));
        setupButton.setOnClickListener(new AdminMenuSetupListener(this));
        dashboardButton.setOnTouchListener(new AdminMenuTouchListener2(this));
        dashboardButton.setOnClickListener(new AdminMenuDashboardListener(this));
        diagnosticButton.setOnTouchListener(new AdminMenuTouchListener3(this));
        diagnosticButton.setOnClickListener(new AdminMenuDiagnosisListener(this));
        printReportButton.setOnTouchListener(new AdminMenuTouchListener4(this));
        printReportButton.setOnClickListener(new AdminReportMenuClickListener(this));
        showReportButton.setOnTouchListener(new AdminMenuTouchListener(this));
        showReportButton.setOnClickListener(new ShowReportClickListener(this));

    }

    @Override
    protected void onStop()
    {
        super.onStop();
        Log.e("MyLog", "ActivityAdminMenu,-onStop--");
    }

}
