/*
 * Test screen with one button per fault case and a helper that opens the customer fault screen for
 * a given code. onCreate sets the fixed layout and title, creates the lifecycle monitor and looks
 * up the 34 buttons button00 to button33 once. onStart gives each button its own listener, built
 * with this activity, and sets the title back listener. Because lookup happens in onCreate and
 * binding in onStart, every restart attaches new listener objects to the same buttons.
 */
package my.company.name.mui2gen.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.widget.Button;

import my.company.name.mui2gen.R;
import my.company.name.mui2gen.log.CrashReporter;
import my.company.name.mui2gen.nfc.ActivityLifecycleHelper;

public class ActivityTestFault extends Activity {

    /**
     * Life Cycle Monitor
     */
    private ActivityLifecycleHelper lifecycleHelper;

    /**
     * Each faultButton field holds the view with the matching buttonNN id, found once in onCreate;
     * its listener is chosen in onStart.
     */
    private Button faultButton00;
    private Button faultButton01;
    private Button faultButton02;
    private Button faultButton03;
    private Button faultButton04;

    private Button faultButton05;
    private Button faultButton06;

    private Button faultButton07;
    private Button faultButton08;

    private Button faultButton09;
    private Button faultButton10;
    private Button faultButton11;
    private Button faultButton12;

    private Button faultButton13;
    private Button faultButton14;
    private Button faultButton15;
    private Button faultButton16;

    private Button faultButton17;
    private Button faultButton18;

    private Button faultButton19;
    private Button faultButton20;
    private Button faultButton21;

    private Button faultButton22;
    private Button faultButton23;
    private Button faultButton24;
    private Button faultButton25;

    private Button faultButton26;
    private Button faultButton27;
    private Button faultButton28;
    private Button faultButton29;

    private Button faultButton30;
    private Button faultButton31;
    private Button faultButton32;

    private Button faultButton33;

    /**
     * Logs the code under MyLog, then starts ActivityFaultHandleByCustomer with the string under
     * the key "fault code", space included, so the receiving side must read that exact key; this
     * screen stays beneath it.
     */
    void showFaultCode(String str) {
        Log.d("MyLog", "ActivityTestFault,str=" + str);
        Intent mIntent_todo = new Intent(ActivityTestFault.this, ActivityFaultHandleByCustomer.class);
        Bundle mBundle_todo = new Bundle();
        mBundle_todo.putString("fault code", str);
        mIntent_todo.putExtras(mBundle_todo);
        startActivity(mIntent_todo);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        Log.d("MyLog","ActivityTestFault,+onCreate+");

        // There is no dark-mode layout here, unlike the setup screens; the title feature must
        // still be requested before setContentView.
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        setContentView(R.layout.activity_test_fault);
        getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.ab_test_fault);

        MyApplication.getInstance().addActivity(this);

        /**
         * Begin Life Cycle Monitor
         */
        lifecycleHelper = new ActivityLifecycleHelper(this);
        /**
         * End Life Cycle Monitor
         */

        faultButton00 = (Button)findViewById(R.id.button00);
        // findViewById returns null for an id missing from activity_test_fault, and onStart would
        // then throw when it sets that button's listener.
        faultButton01 = (Button)findViewById(R.id.button01);
        faultButton02 = (Button)findViewById(R.id.button02);
        faultButton03 = (Button)findViewById(R.id.button03);
        faultButton04 = (Button)findViewById(R.id.button04);
        faultButton05 = (Button)findViewById(R.id.button05);
        faultButton06 = (Button)findViewById(R.id.button06);
        faultButton07 = (Button)findViewById(R.id.button07);
        faultButton08 = (Button)findViewById(R.id.button08);
        faultButton09 = (Button)findViewById(R.id.button09);
        faultButton10 = (Button)findViewById(R.id.button10);
        faultButton11 = (Button)findViewById(R.id.button11);
        faultButton12 = (Button)findViewById(R.id.button12);
        faultButton13 = (Button)findViewById(R.id.button13);
        faultButton14 = (Button)findViewById(R.id.button14);
        faultButton15 = (Button)findViewById(R.id.button15);
        faultButton16 = (Button)findViewById(R.id.button16);
        faultButton17 = (Button)findViewById(R.id.button17);
        faultButton18 = (Button)findViewById(R.id.button18);
        faultButton19 = (Button)findViewById(R.id.button19);
        faultButton20 = (Button)findViewById(R.id.button20);
        faultButton21 = (Button)findViewById(R.id.button21);
        faultButton22 = (Button)findViewById(R.id.button22);
        faultButton23 = (Button)findViewById(R.id.button23);
        faultButton24 = (Button)findViewById(R.id.button24);
        faultButton25 = (Button)findViewById(R.id.button25);
        faultButton26 = (Button)findViewById(R.id.button26);
        faultButton27 = (Button)findViewById(R.id.button27);
        faultButton28 = (Button)findViewById(R.id.button28);
        faultButton29 = (Button)findViewById(R.id.button29);
        faultButton30 = (Button)findViewById(R.id.button30);
        faultButton31 = (Button)findViewById(R.id.button31);
        faultButton32 = (Button)findViewById(R.id.button32);
        faultButton33 = (Button)findViewById(R.id.button33);

    }

    /**
     * Begin Life cycle
     */

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.d("MyLog","ActivityTestFault,-onDestroy-");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Only logs, without storing the new intent.
        Log.d("MyLog","ActivityTestFault,onNewIntent.");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with lifecycleHelper.resume in onResume.
        lifecycleHelper.pause();
        Log.d("MyLog","ActivityTestFault,-onPause---");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.d("MyLog","ActivityTestFault,-onRestart+");
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleHelper.resume();
        Log.d("MyLog","ActivityTestFault,+onResume+++");
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.d("MyLog","ActivityTestFault,+onStart++");
        CrashReporter.getInstance().register(this);

        // Called before any listener is bound, as in the other screens.
        ActivityUtils.loadOnce(this);

        ((Button)findViewById(R.id.btnTitle)).setOnClickListener(new FaultBackClickListener(this));

        // Buttons 00 to 04 take A-series handlers, but the class names skip A4, so button number
        // and suffix do not line up, e.g. button03 gets FaultA5Handler.
        faultButton00.setOnClickListener(new FaultA1Handler(this));

        faultButton01.setOnClickListener(new FaultA2Handler(this));

        faultButton02.setOnClickListener(new FaultA3Handler(this));

        faultButton03.setOnClickListener(new FaultA5Handler(this));

        faultButton04.setOnClickListener(new FaultA6Handler(this));

        // Buttons 05 to 12 take C-series classes; C4 and C8 have no button, and 08 to 10 use
        // classes named as click listeners instead of handlers.
        faultButton05.setOnClickListener(new FaultC0Handler(this));

        faultButton06.setOnClickListener(new FaultC1Handler(this));

        faultButton07.setOnClickListener(new FaultC2Handler(this));

        faultButton08.setOnClickListener(new FaultC3ClickListener(this));

        faultButton09.setOnClickListener(new FaultC5ClickListener(this));

        faultButton10.setOnClickListener(new FaultC6ClickListener(this));

        faultButton11.setOnClickListener(new FaultC7Handler(this));

        faultButton12.setOnClickListener(new FaultC9Handler(this));

        // Buttons 13 to 21 cover E1 to E9 in order.
        faultButton13.setOnClickListener(new FaultE1Handler(this));

        faultButton14.setOnClickListener(new FaultE2Handler(this));

        faultButton15.setOnClickListener(new FaultE3Handler(this));

        faultButton16.setOnClickListener(new FaultE4Handler(this));

        faultButton17.setOnClickListener(new FaultE5Handler(this));

        faultButton18.setOnClickListener(new FaultE6Handler(this));

        faultButton19.setOnClickListener(new FaultE7Handler(this));

        faultButton20.setOnClickListener(new FaultE8Handler(this));

        faultButton21.setOnClickListener(new FaultE9Handler(this));

        // button22 is the only H-series entry.
        faultButton22.setOnClickListener(new FaultH0Handler(this));

        // button23 takes an action class rather than a fault handler, between the H and J series.
        faultButton23.setOnClickListener(new OpenTonerEmptyExchangeAction(this));

        // Buttons 24 to 29 cover J4 to J9 in order.
        faultButton24.setOnClickListener(new FaultJ4Handler(this));

        faultButton25.setOnClickListener(new FaultJ5Handler(this));

        faultButton26.setOnClickListener(new FaultJ6Handler(this));

        faultButton27.setOnClickListener(new FaultJ7Handler(this));

        faultButton28.setOnClickListener(new FaultJ8Handler(this));

        faultButton29.setOnClickListener(new FaultJ9Handler(this));

        // Buttons 30 to 32 take L1, N1 and N2.
        faultButton30.setOnClickListener(new FaultL1Handler(this));

        faultButton31.setOnClickListener(new FaultN1Handler(this));

        faultButton32.setOnClickListener(new FaultN2Handler(this));

        // The last button also takes an action class rather than a fault handler.
        faultButton33.setOnClickListener(new OpenRebootMachineAction(this));
    }

    @Override
    protected void onStop() {
        // Nothing is released on stop; the next onStart simply replaces every listener.
        super.onStop();
        Log.d("MyLog","ActivityTestFault,-onStop--");
    }

}
