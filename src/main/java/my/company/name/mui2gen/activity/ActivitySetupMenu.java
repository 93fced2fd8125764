/*
 * Shows the setup menu, a three-entry ListView, plus a pop-up menu that the R1 button can open and
 * close. onCreate chooses a dark or normal layout from a static flag, sets the custom title and
 * creates the NFC reader helper. onStart fills the list, attaches the adapter and wires the title,
 * R1 and item listeners. fnpopupWindowSetupMenu toggles the pop-up, using the popupShowing flag
 * together with the window's own state. setWindowAlpha changes the opacity of this activity's
 * window.
 */
package my.company.name.mui2gen.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ListView;
import android.widget.PopupWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import my.company.name.mui2gen.R;
import my.company.name.mui2gen.log.CrashReporter;
import my.company.name.mui2gen.nfc.ActivityLifecycleHelper;
import my.company.name.mui2gen.dialog.DialogHelper;

public class ActivitySetupMenu extends Activity {
    SetupMenuAdapter menuAdapter;
    /**
     * Rebuilt in every onStart; each entry is a map whose only key is "setupMenuName".
     */
    List menuItems;
    private ActivityLifecycleHelper nfcReader;
    /**
     * Null until the pop-up is first opened; each opening replaces it with a new PopupWindow.
     */
    PopupWindow popupWindow;
    /**
     * False at first, so the first toggle call never touches popupWindow while it is still null.
     */
    private boolean popupShowing = false;


    /**
     * Each entry is a separate map under the same key "setupMenuName", with labels read from
     * string resources on every call.
     */
    private List getMenuItems() {
        List items = new ArrayList();
        items.clear();

        Map map1 = new HashMap();
        map1.put("setupMenuName", getString(R.string.str_option_title_setup_user_account));
        items.add(map1);

        Map map2 = new HashMap();
        map2.put("setupMenuName", getString(R.string.str_option_title_setup_network));
        items.add(map2);

        Map map3 = new HashMap();
        map3.put("setupMenuName", getString(R.string.str_option_title_setup_reset_all_multi_account));
        items.add(map3);

        return items;
    }


    public void setWindowAlpha(float alpha)
    {
        // The window's attributes are fetched, changed and written back; alpha ranges from 0.0 for
        // fully transparent to 1.0 for opaque.
        WindowManager.LayoutParams atts = getWindow().getAttributes();
        atts.alpha = alpha;
        getWindow().setAttributes(atts);
    }


    /**
     * Shows the setup pop-up menu below the given view, or closes it if it is showing.
     */
    public void fnpopupWindowSetupMenu(View v)
    {
        // The flag is checked first, so the isShowing call is reached only after a pop-up has been
        // created; both must hold before the pop-up is dismissed.
        if (popupShowing && popupWindow.isShowing())
        {
            popupShowing = false;
            popupWindow.dismiss();
        }
        else
        {
            View v1;
            // The dark and normal pop-up layouts must both contain btnJumpToApplicationSetup and
            // btnLogOut, or the listener calls below fail.
            if (DialogHelper.darkMode)
            {
                v1 = LayoutInflater.from(this).inflate(R.layout.v2_popup_window_at_sm_2lines_hid, null);
            }
            else
            {
                v1 = LayoutInflater.from(this).inflate(R.layout.popup_window_at_sm_2lines, null);
            }

            // A new pop-up view and window are created on every opening, sized to wrap their
            // content.
            popupWindow = new PopupWindow(v1, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            ColorDrawable dw = new ColorDrawable(0x00000000);
            popupWindow.setBackgroundDrawable(dw);// transparent background
            popupWindow.update();
            popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            popupWindow.setTouchable(true);
            popupWindow.setOutsideTouchable(true);
            // Focusable lets the pop-up take key input, and together with the outside-touchable
            // setting it lets touches outside close it.
            popupWindow.setFocusable(true);
            // Anchored below the view passed in, and popupShowing is set only after the window is
            // shown.
            popupWindow.showAsDropDown(v);
            popupShowing = true;
            // The dismiss listener receives this activity, so closing the pop-up by any route
            // reaches code that can update its state.
            popupWindow.setOnDismissListener(new SetupMenuDismissListener(ActivitySetupMenu.this));
            Button btnJumpToApplicationSetup = (Button) v1.findViewById(R.id.btnJumpToApplicationSetup);
            //Set the event of the jump to button:
            btnJumpToApplicationSetup.setOnClickListener(new SetupMenuApplicationClickListener(this));
            Button btnLogOut = (Button) v1.findViewById(R.id.btnLogOut);
            //Set the event of the log out button:
            btnLogOut.setOnClickListener(new LogoutClickListener3(this));
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Log.e("ActSetupMenu","+onCreate+");

        //Set the action bar back to the figure:
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);

        // The static dark-mode flag is read once here, so the layout choice holds for the life of
        // this instance.
        if (DialogHelper.darkMode)
        {
            setContentView(R.layout.v2_activity_setup_menu);
        }
        else
        {
            setContentView(R.layout.activity_setup_menu);
        }

        //set figure to action bar:
        getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.ab_sm);

        MyApplication.getInstance().addActivity(this);

        nfcReader = new ActivityLifecycleHelper(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.e("ActSetupMenu","-onDestroy-");
    }


    @Override
    protected void onNewIntent(Intent intent) {
        // NFC touches on this screen are only logged.
        Log.i("ActSetupMenu","onNewIntent.");
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Paired with nfcReader.resume in onResume; the helper is off whenever this screen is not
        // in the foreground.
        nfcReader.pause();
        Log.e("ActSetupMenu","-onPause---");
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        Log.e("ActSetupMenu","-onRestart+");
    }


    @Override
    protected void onResume() {
        super.onResume();
        nfcReader.resume();
        Log.e("ActSetupMenu","+onResume+++");
    }


    @Override
    protected void onStart() {
        super.onStart();
        Log.e("ActSetupMenu","+onStart++");
        CrashReporter.getInstance().register(ActivitySetupMenu.this);
        ActivityUtils.loadOnce(ActivitySetupMenu.this);
        Button btnTitle = (Button) this.findViewById(R.id.btnTitle);
        btnTitle.setOnClickListener(new SetupMenuBackClickListener(this));
        Button R1 = (Button) this.findViewById(R.id.btnR1);
        // The R1 button's listener receives this activity, through which it can reach the pop-up
        // toggle.
        R1.setOnClickListener(new SetupMenuPopupClickListener(this));
        ListView lvSetupMenu = (ListView)this.findViewById(R.id.lvSetupMenu);
        // menuItems is refilled before the adapter is built, and the adapter receives the activity
        // twice rather than the list.
        menuItems = getMenuItems();
        menuAdapter = new SetupMenuAdapter(this, this);
        lvSetupMenu.setAdapter(menuAdapter);
        lvSetupMenu.setOnItemClickListener(new SetupMenuItemListener(this));
    }


    @Override
    protected void onStop() {
        super.onStop();
        Log.e("ActSetupMenu","-onStop--");
    }
}
