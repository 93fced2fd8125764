/*
 * Fills in the hooks of ActivityFaultDealerCall for the toner order screen: its layout, plus a new
 * Toner-prefixed listener bound to this activity for each dialog button, the dealer button and the
 * back button. The base class calls the dialog hooks every time it builds a dialog, so each dialog
 * gets its own listener instances.
 */
package my.company.name.mui2gen.activity;

import android.app.Dialog;
import android.view.View;

import my.company.name.mui2gen.R;

/**
 * Toner order: offers to call the dealer, like the dealer button of ActivityNfcTouchToDiagnosis.
 * Opened from ActivityFaultTonerEmptyExchange.
 */
public class ActivityFaultTonerOrderByCustomer extends ActivityFaultDealerCall {

	@Override
	int layoutId() {
		return R.layout.activity_fault_toner_order_by_customer;
	}

	@Override
	View.OnClickListener resetNoListener(Dialog dialog) {
		return new TonerOrderDismissListener(this, dialog);
	}

	@Override
	View.OnClickListener resetYesListener(Dialog dialog) {
		return new TonerOrderSetupListener(this, dialog);
	}

	@Override
	View.OnClickListener callNoListener(Dialog dialog) {
		return new TonerOrderCancelListener(this, dialog);
	}

	@Override
	View.OnClickListener callYesListener(Dialog dialog) {
		return new TonerOrderRestartListener(this, dialog);
	}

	@Override
	View.OnClickListener dealerCodeListener() {
		return new TonerDealerCodeListener(this);
	}

	@Override
	View.OnClickListener backListener() {
		return new TonerOrderBackListener(this);
	}
}
