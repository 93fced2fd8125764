package my.company.name.mui2gen.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import my.company.name.mui2gen.R;

/**
 * Fault the customer cannot clear: shows the fault code and offers to call the dealer, like the
 * dealer button of ActivityNfcTouchToDiagnosis.
 */
public class ActivityFaultRebootMachine extends ActivityFaultDealerCall {

	@Override
	int layoutId() {
		return R.layout.activity_fault_reboot_machine;
	}

	@Override
	View.OnClickListener resetNoListener(Dialog dialog) {
		return new RebootDialogDismissListener(this, dialog);
	}

	@Override
	View.OnClickListener resetYesListener(Dialog dialog) {
		return new RebootSetupListener(this, dialog);
	}

	@Override
	View.OnClickListener callNoListener(Dialog dialog) {
		return new RebootCancelListener(this, dialog);
	}

	@Override
	View.OnClickListener callYesListener(Dialog dialog) {
		return new RebootRestartListener(this, dialog);
	}

	@Override
	View.OnClickListener dealerCodeListener() {
		return new RebootDealerCodeListener(this);
	}

	@Override
	View.OnClickListener backListener() {
		return new RebootBackListener(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// "fault code" is missing when opened from the fault test screen.
		Bundle b = getIntent().getExtras();
		String faultCode = (b == null) ? null : b.getString("fault code");
		Log.d("MyLog", "ActivityFaultRebootMachine,faultCode=" + faultCode);
		((TextView) findViewById(R.id.tvFaultCode)).setText(faultCode == null ? "" : faultCode);
	}
}
