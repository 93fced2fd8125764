package my.company.name.mui2gen.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageSwitcher;

import my.company.name.mui2gen.R;
import my.company.name.mui2gen.log.CrashReporter;
import my.company.name.mui2gen.nfc.ActivityLifecycleHelper;

/**
 * Toner empty: step pictures for exchanging the toner, paged with the move buttons, and a button
 * that opens the toner order screen.
 */
public class ActivityFaultTonerEmptyExchange extends Activity {
	private ActivityLifecycleHelper activityTracker;

	// Switcher that shows the step pictures; its views come from TonerImageViewFactory.
	ImageSwitcher tonerGroup;

	// Step pictures in display order. No step pictures are named yet, so one page under the
	// layout's step text.
	int[] tonerIndex = { R.mipmap.fault_image_transparent };

	// Zero-based step shown; the move listeners change it by one.
	int tonerQuantity = 0;

	// Keeps the step within the pictures and shows it.
	void updateTonerQuantity(ImageSwitcher switcher, int[] images, int step) {
		if (step < 0) {
			step = 0;
		} else if (step >= images.length) {
			step = images.length - 1;
		}
		tonerQuantity = step;
		switcher.setImageResource(images[step]);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.e("MyLog", "ActivityFaultTonerEmptyExchange,+onCreate+");
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.activity_fault_toner_empty_exchange);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.ab_nfc_touch_diag);
		MyApplication.getInstance().addActivity(this);
		activityTracker = new ActivityLifecycleHelper(this);

		tonerGroup = findViewById(R.id.isTonerStep);
		tonerGroup.setFactory(new TonerImageViewFactory(this));
		updateTonerQuantity(tonerGroup, tonerIndex, tonerQuantity);

		((ImageButton) findViewById(R.id.ibMoveLeft)).setOnClickListener(new TonerDecrementListener(this));
		((ImageButton) findViewById(R.id.ibMoveRight)).setOnClickListener(new TonerIncrementListener(this));
		((Button) findViewById(R.id.btnTonerOrder)).setOnClickListener(new TonerEmptyOrderListener(this));
	}

	@Override
	protected void onPause() {
		super.onPause();
		activityTracker.pause();
		Log.e("MyLog", "ActivityFaultTonerEmptyExchange,-onPause---");
	}

	@Override
	protected void onResume() {
		super.onResume();
		activityTracker.resume();
		Log.e("MyLog", "ActivityFaultTonerEmptyExchange,+onResume+++");
	}

	@Override
	protected void onStart() {
		super.onStart();
		Log.e("MyLog", "ActivityFaultTonerEmptyExchange,+onStart++");
		CrashReporter.getInstance().register(this);
		ActivityUtils.loadOnce(this);

		Button titleButton = findViewById(R.id.btnTitle);
		titleButton.setText(getResources().getString(R.string.str_title_diagnostic));
		titleButton.setOnClickListener(new TonerBackListener(this));
	}
}
