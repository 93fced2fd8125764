/*
 * Reads a machine's status over NFC when a tag intent arrives, then sends the result to a page, a
 * notification or another activity. onCreate builds the command bytes and the NFC helper, onResume
 * and onPause turn the helper on and off, and onStart fills the title and dealer buttons. Each tag
 * intent in onNewIntent is guarded by the static processing flag and passed to
 * NfcAccountService.readDiagnosis; on success, toFaultCode turns status and code into the text
 * that picks the next screen. The dealer-call dialog, the permission check and the dialing all
 * read the text of dealerPhoneButton, so they depend on onStart having set it.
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
import my.company.name.mui2gen.log.CrashReporter;
import my.company.name.mui2gen.nfc.ActivityLifecycleHelper;
import my.company.name.mui2gen.result.MrResult;
import my.company.name.mui2gen.result.NfcAccountService;

/**
 * NFC 触碰诊断界面的 Activity 类
 */
public class ActivityNfcTouchToDiagnosis extends Activity {

	// 防止 onNewIntent 重入的标志
	static boolean processing = false;

	// 诊断结果页面的切换器
	ViewFlipper diagnosisFlipper;

	// 封装了 NFC 读取以及启用、停用的辅助类
	private ActivityLifecycleHelper nfcReader;

	// 显示供应商电话号码的按钮
	Button dealerPhoneButton;

	// 发送给 MFP 的命令序列
	private byte[] commandSequence;

	/**
	 * Passed unchanged, with pollMs and timeoutMs, to readDiagnosis on every tag read that starts;
	 * nothing in this class changes them after construction.
	 */
	private int writeWaitMs = 200;

	private int pollMs = 200;

	private int timeoutMs = 800;

	// 以 3 位数字的形式来显示错误码的方法
	private static String formatThreeDigits(int value) {
		// 记录调用位置以及参数值
		logDebugLocation(
				Thread.currentThread().getStackTrace()[2].getFileName(),
				Thread.currentThread().getStackTrace()[2].getMethodName(),
				Thread.currentThread().getStackTrace()[2].getLineNumber(),
				"pValue", value + "");
		// In-range values are padded with leading zeros, e.g. 7 becomes "007", 45 becomes "045"
		// and 999 stays "999", so every result is exactly three characters.
		String tempStrValue;
		// 超出 0~999 范围的值显示为 "000"
		if (value < 0) {
			tempStrValue = "000";
		} else if (value < 10) {
			tempStrValue = "00" + value;
		} else if (value < 100) {
			tempStrValue = "0" + value;
		} else if (value < 1000) {
			tempStrValue = value + "";
		} else {
			tempStrValue = "000";
		}
		// 记录调用位置以及返回值
		logDebugLocation(
				Thread.currentThread().getStackTrace()[2].getFileName(),
				Thread.currentThread().getStackTrace()[2].getMethodName(),
				Thread.currentThread().getStackTrace()[2].getLineNumber(),
				"tempStrValue", tempStrValue);
		return tempStrValue;
	}

	// 将 MFP 返回的状态与代码转换为故障代码，未定义的组合以 "状态-代码" 的三位数字形式表示
	public static String toFaultCode(int status, int code) {
		// Status is checked first and code second. A pair with a letter mapping returns a
		// three-character code, e.g. status 5, code 122 gives "A-1". Every other pair, including
		// unknown statuses, falls back to the seven-character padded form, e.g. status 93, code
		// 912 gives "093-912". onNewIntent relies on this length difference to pick the follow-up
		// screen.
		if (status == 3) {
			if (code == 942) {
				return "A-2";
			} else if (code == 957) {
				return "A-6";
			} else if (code == 963) {
				return "C-0";
			} else if (code == 500) {
				return "C-9";
			} else if (code == 795) {
				return "C-9";
			} else if (code == 973) {
				return "E-9";
			} else if (code == 972) {
				return "n-1";
			} else if (code == 754) {
				return "n-2";
			} else {
				// An unlisted code under status 3, e.g. code 1, gives "003-001".
				return formatThreeDigits(status) + "-" + formatThreeDigits(code);
			}
		} else if (status == 5) {
			if (code == 122) {
				return "A-1";
			} else if (code == 123) {
				return "A-1";
			} else if (code == 125) {
				return "A-1";
			} else if (code == 131) {
				return "A-1";
			} else if (code == 132) {
				return "A-1";
			} else if (code == 134) {
				return "A-1";
			} else if (code == 135) {
				return "A-1";
			} else if (code == 136) {
				return "A-1";
			} else if (code == 139) {
				return "A-1";
			} else if (code == 145) {
				return "A-1";
			} else if (code == 147) {
				return "A-1";
			} else if (code == 196) {
				return "A-1";
			} else if (code == 197) {
				return "A-1";
			} else if (code == 907) {
				return "A-1";
			} else if (code == 908) {
				return "A-1";
			} else if (code == 913) {
				return "A-1";
			} else if (code == 198) {
				return "A-2";
			} else if (code == 199) {
				return "A-2";
			} else if (code == 948) {
				return "A-3";
			} else if (code == 305) {
				return "A-5";
			} else {
				return formatThreeDigits(status) + "-" + formatThreeDigits(code);
			}
		} else if (status == 10) {
			if (code == 602) {
				return "H-0";
			} else {
				return formatThreeDigits(status) + "-" + formatThreeDigits(code);
			}
		} else if (status == 16) {
			if (code == 759) {
				return "L-1";
			} else if (code == 541) {
				// Code 541 is listed but returns the same padded text as the default branch,
				// "016-541".
				return formatThreeDigits(status) + "-" + formatThreeDigits(code);
			} else if (code == 981) {
				return "n-1";
			} else if (code == 570) {
				return "n-2";
			} else if (code == 799) {
				return "n-2";
			} else if (code == 749) {
				return "n-2";
			} else {
				return formatThreeDigits(status) + "-" + formatThreeDigits(code);
			}
		} else if (status == 24) {
			if (code == 965) {
				return "C-0";
			} else if (code == 959) {
				// Codes 959, 960 and 958 are listed but give the padded form, e.g. "024-959", just
				// as unlisted codes do.
				return formatThreeDigits(status) + "-" + formatThreeDigits(code);
			} else if (code == 960) {
				return formatThreeDigits(status) + "-" + formatThreeDigits(code);
			} else if (code == 958) {
				return formatThreeDigits(status) + "-" + formatThreeDigits(code);
			} else if (code == 950) {
				return "C-1";
			} else if (code == 951) {
				return "C-2";
			} else if (code == 954) {
				return "C-3";
			} else if (code == 910) {
				return "C-5";
			} else if (code == 911) {
				return "C-6";
			} else if (code == 915) {
				return "C-7";
			} else {
				return formatThreeDigits(status) + "-" + formatThreeDigits(code);
			}
		} else if (status == 45) {
			if (code == 310) {
				return "E-1";
			} else {
				return formatThreeDigits(status) + "-" + formatThreeDigits(code);
			}
		} else if (status == 71) {
			if (code == 105) {
				return "E-3";
			} else {
				return formatThreeDigits(status) + "-" + formatThreeDigits(code);
			}
		} else if (status == 72) {
			if (code == 105) {
				return "E-2";
			} else if (code == 102) {
				return "E-4";
			} else {
				return formatThreeDigits(status) + "-" + formatThreeDigits(code);
			}
		} else if (status == 75) {
			if (code == 135) {
				return "E-5";
			} else {
				return formatThreeDigits(status) + "-" + formatThreeDigits(code);
			}
		} else if (status == 77) {
			if (code == 101) {
				return "E-1";
			} else if (code == 103) {
				return "E-1";
			} else if (code == 104) {
				return "E-1";
			} else if (code == 106) {
				return "E-1";
			} else if (code == 129) {
				return "E-1";
			} else if (code == 900) {
				return "E-1";
			} else if (code == 901) {
				return "E-1";
			} else if (code == 904) {
				return "E-2";
			} else if (code == 301) {
				return "E-6";
			} else if (code == 300) {
				return "E-7";
			} else if (code == 309) {
				return "E-8";
			} else {
				return formatThreeDigits(status) + "-" + formatThreeDigits(code);
			}
		} else if (status == 91) {
			if (code == 430) {
				return "J-4";
			} else if (code == 921) {
				// Codes 921, 915, 916 and 914 likewise give the padded form, e.g. "091-921".
				return formatThreeDigits(status) + "-" + formatThreeDigits(code);
			} else if (code == 915) {
				return formatThreeDigits(status) + "-" + formatThreeDigits(code);
			} else if (code == 916) {
				return formatThreeDigits(status) + "-" + formatThreeDigits(code);
			} else if (code == 914) {
				return formatThreeDigits(status) + "-" + formatThreeDigits(code);
			} else if (code == 401) {
				return "J-7";
			} else if (code == 406) {
				return "J-8";
			} else if (code == 424) {
				return "J-9";
			} else {
				return formatThreeDigits(status) + "-" + formatThreeDigits(code);
			}
		} else if (status == 93) {
			// Only 956 and 959 are mapped under status 93, so the toner codes checked in
			// onNewIntent (912, 400, 406) reach the padded fallback and come back as "093-912",
			// "093-400" or "093-406".
			if (code == 956) {
				return "J-5";
			} else if (code == 959) {
				return "J-6";
			} else {
				return formatThreeDigits(status) + "-" + formatThreeDigits(code);
			}
		} else {
			// Unlisted statuses never map to letters; a status of 1000 or more pads to "000", e.g.
			// status 1200, code 5 gives "000-005".
			return formatThreeDigits(status) + "-" + formatThreeDigits(code);
		}
	}

	// 定义显示拨号按钮的方法
	private void showDealerPhoneNumber() {
		// 按钮，用于显示供应商的电话号码
		dealerPhoneButton = findViewById(R.id.btnDealerPhoneNumber);
		// 获取“供应商代码”
		String code = ActivityUtils.dealerCode;
		// Called from onStart and again when the toner-near-empty page is shown; each call
		// re-reads ActivityUtils.dealerCode, so the button shows the latest stored value.
		Log.e("MyLog", "ActivityNfcTouchToDiagnosis,code=" + code);
		// When the dealer code is empty, the button shows a placeholder string, and that
		// placeholder text is what the calling dialog and dialPhoneNumber then read.
		if (code.equals("")) {
			// 如果“供应商代码”为空
			dealerPhoneButton.setText(getString(R.string.str_body_msg_dealer_info_empty));
		} else {
			// 如果“供应商代码”不为空，显示该代码
			dealerPhoneButton.setText(code);
		}
		// 添加 "下划线"
		dealerPhoneButton.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
	}

	// 输出调用位置以及变量值的调试日志
	private static void logDebugLocation(String srcFile, String methodName, int lineNumber, String variable,
			String value) {
		// Joins the parts into one debug line: file, method name wrapped in # marks, line number
		// and variable=value, ending with a period and a ~ separator line.
		Log.d("MyLog", srcFile + ",#" + methodName + "#,Line=" + lineNumber + "," + variable + "="
				+ value + ".\n~\n");
	}

	// 判断用户是否已经允许 APP 访问指定的用户权限
	private boolean isPermissionGranted(Context context, String permission) {
		// 系统版本低于 23 时视为已授权
		boolean permissionGranted = true;
		// Stays 0 if the package lookup fails, which on API 23 or later sends the check down the
		// checkPermission branch below.
		int targetSDKVersion = 0;
		try {
			final PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			targetSDKVersion = info.applicationInfo.targetSdkVersion;
			Log.d("MyLog", "ActivityNfcTouchToDiagnosis,selfPermissionGranted targetSdkVersion=" + targetSDKVersion);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		// Below API 23 both checks are skipped and the initial true is returned, since runtime
		// permission checks only exist from API 23.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			if (targetSDKVersion >= Build.VERSION_CODES.M) {
				// 目标版本支持动态权限
				if (context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
					permissionGranted = true;
				} else {
					permissionGranted = false;
				}
			} else {
				// 目标版本不支持动态权限
				if (context.checkPermission(permission, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED) {
					permissionGranted = true;
				} else {
					permissionGranted = false;
				}
			}
			Log.d("MyLog", "ActivityNfcTouchToDiagnosis,selfPermissionGranted permission:" + permission
					+ " grant:" + permissionGranted);
		}
		return permissionGranted;
	}

	// 验证输入的字符是否为有效的电话号码，只要有一种格式匹配即认为有效
	public static boolean isPhoneNumber(String userInput) {
		// Six anchored patterns, each allowing an optional opening and closing parenthesis around
		// the first group and an optional hyphen or space between groups. The digit group sizes
		// are 3-3-5, 3-4-4, 4-4-3, 4-3-4, 4-4-4 and 4-4. For example "(0123) 4567" matches only
		// the last pattern and "123-4567-8901" matches the second. Each parenthesis is optional on
		// its own, so an unbalanced one also matches. All six patterns are compiled again on every
		// call.
		Pattern regexOne = Pattern.compile("^\\(?(\\d{3})\\)?[- ]?(\\d{3})[- ]?(\\d{5})$");
		Matcher mobileFigure = regexOne.matcher(userInput);
		Pattern regexTwo = Pattern.compile("^\\(?(\\d{3})\\)?[- ]?(\\d{4})[- ]?(\\d{4})$");
		Matcher mobile = regexTwo.matcher(userInput);
		Pattern regexThree = Pattern.compile("^\\(?(\\d{4})\\)?[- ]?(\\d{4})[- ]?(\\d{3})$");
		Matcher fixedLineTelephone = regexThree.matcher(userInput);
		Pattern regexFour = Pattern.compile("^\\(?(\\d{4})\\)?[- ]?(\\d{3})[- ]?(\\d{4})$");
		Matcher phone = regexFour.matcher(userInput);
		Pattern regexFive = Pattern.compile("^\\(?(\\d{4})\\)?[- ]?(\\d{4})[- ]?(\\d{4})$");
		Matcher threeFigureMobile = regexFive.matcher(userInput);
		Pattern regexSix = Pattern.compile("^\\(?(\\d{4})\\)?[- ]?(\\d{4})$");
		Matcher fourFigureMobile = regexSix.matcher(userInput);
		return mobileFigure.matches() || mobile.matches() || fixedLineTelephone.matches() || phone.matches()
				|| threeFigureMobile.matches() || fourFigureMobile.matches();
	}

	// 显示拨打电话的确认对话框
	final void showCallingDialog() {
		// Shows the dealer button's current text in a non-cancelable dialog. The No and Yes
		// listeners are built with this activity and the dialog, so what happens after a choice is
		// decided inside those listener classes.
		final Dialog callingDialog = new Dialog(ActivityNfcTouchToDiagnosis.this, R.style.dialog);
		View callingDialogView;
		// 根据界面版本选择布局
		if (DialogHelper.darkMode) {
			callingDialogView = LayoutInflater.from(ActivityNfcTouchToDiagnosis.this)
					.inflate(R.layout.v2_dialog_calling_dark, null);
		} else {
			callingDialogView = LayoutInflater.from(ActivityNfcTouchToDiagnosis.this)
					.inflate(R.layout.dialog_calling_dark, null);
		}
		TextView phoneNumber = callingDialogView.findViewById(R.id.tvPhoneNumber);
		phoneNumber.setText(dealerPhoneButton.getText().toString());
		// 取消按钮
		Button diagnosisCallingDialogNoButton = callingDialogView.findViewById(R.id.btnNo);
		diagnosisCallingDialogNoButton.setOnClickListener(new DiagnosisCloseDialogListener(this, callingDialog));
		// 确定按钮
		Button diagnosisCallingDialogYesButton = callingDialogView.findViewById(R.id.btnYes);
		DiagnosisContinueDialogListener diagnosisCallingDialogListener = new DiagnosisContinueDialogListener(this,
				callingDialog);
		diagnosisCallingDialogYesButton.setOnClickListener(diagnosisCallingDialogListener);
		// 对话框不可取消，触摸外部也不会关闭
		callingDialog.setCancelable(false);
		callingDialog.setCanceledOnTouchOutside(false);
		callingDialog.setContentView(callingDialogView);
		// The window attributes are changed after show(); showNfcAlertDialog and
		// showResetDealerCodeDialog repeat the same sequence.
		callingDialog.show();
		Window dialogWindow = callingDialog.getWindow();
		// 设置该对话框充满整个屏幕
		dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.MATCH_PARENT;
		dialogWindow.setAttributes(lp);
	}

	// 显示 NFC 触碰中发生的异常
	private void showNfcAlertDialog(String NfcErrorInfo) {
		// Both callers in onNewIntent pass a message from MrResult and return right after, leaving
		// processing true. The close button's DiagnosisResetFlagDialogListener is therefore the
		// path that lets later tag intents through again.
		final Dialog nfcAlertDialog = new Dialog(ActivityNfcTouchToDiagnosis.this, R.style.dialog);
		View nfcAlertDialogView;
		// 根据界面版本选择布局
		if (DialogHelper.darkMode) {
			nfcAlertDialogView = LayoutInflater.from(ActivityNfcTouchToDiagnosis.this)
					.inflate(R.layout.v2_dialog_nfc_touch_alert, null);
		} else {
			nfcAlertDialogView = LayoutInflater.from(ActivityNfcTouchToDiagnosis.this)
					.inflate(R.layout.dialog_nfc_touch_alert, null);
		}
		TextView nfcErrorTextView = nfcAlertDialogView.findViewById(R.id.tvNfcAlertMsg);
		nfcErrorTextView.setText(NfcErrorInfo);
		// 利用自定义的监听器来处理事件
		Button reScanButton = nfcAlertDialogView.findViewById(R.id.btnClose);
		reScanButton.setOnClickListener(new DiagnosisResetFlagDialogListener(this, nfcAlertDialog));
		// 对话框不可取消，触摸外部也不会关闭
		nfcAlertDialog.setCancelable(false);
		nfcAlertDialog.setCanceledOnTouchOutside(false);
		nfcAlertDialog.setContentView(nfcAlertDialogView);
		nfcAlertDialog.show();
		Window dialogWindow = nfcAlertDialog.getWindow();
		// 设置该对话框充满整个屏幕
		dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.MATCH_PARENT;
		dialogWindow.setAttributes(lp);
	}

	// 已获得拨打电话的权限时直接拨号，否则请求该权限
	final void callPhoneOrRequestPermission() {
		// Dials at once when CALL_PHONE is already held; otherwise it asks for it with request
		// code 1, and onRequestPermissionsResult dials if the user grants it.
		boolean requestPermission = false;
		if (isPermissionGranted(ActivityNfcTouchToDiagnosis.this, Manifest.permission.CALL_PHONE)) {
			// 拨打电话的权限已经获得
			dialPhoneNumber();
		} else {
			requestPermission = true;
		}
		if (requestPermission) {
			// 需要请求 APP 授权相关权限
			ActivityNfcTouchToDiagnosis.this.requestPermissions(
					new String[]{Manifest.permission.CALL_PHONE}, 1);
		}
	}

	// 显示重置“供应商代码”的对话框
	final void showResetDealerCodeDialog(String message) {
		// Same full-screen, non-cancelable pattern as the other dialogs; only the listeners on the
		// two buttons decide what happens after the user chooses.
		final Dialog resetDialog = new Dialog(ActivityNfcTouchToDiagnosis.this, R.style.dialog);
		View resetDialogView;
		// 根据界面版本选择布局
		if (DialogHelper.darkMode) {
			resetDialogView = LayoutInflater.from(this).inflate(R.layout.v2_dialog_reset_dealer_code, null);
		} else {
			resetDialogView = LayoutInflater.from(this).inflate(R.layout.dialog_reset_dealer_code, null);
		}
		// 向该对话框内设置值
		TextView resetTextView = resetDialogView.findViewById(R.id.tvResetDealerCodeMsg);
		resetTextView.setText(message);
		// “取消”按钮
		Button resetNoButton = resetDialogView.findViewById(R.id.btnNo);
		resetNoButton.setOnClickListener(new DiagnosisDismissDialogListener(this, resetDialog));
		// “确定”按钮
		Button resetYesButton = resetDialogView.findViewById(R.id.btnYes);
		resetYesButton.setOnClickListener(new DiagnosisApplicationSetupDialogListener(this, resetDialog));
		// 对话框不可取消，触摸外部也不会关闭
		resetDialog.setCancelable(false);
		resetDialog.setCanceledOnTouchOutside(false);
		resetDialog.setContentView(resetDialogView);
		resetDialog.show();
		Window dialogWindow = resetDialog.getWindow();
		// 设置该对话框充满整个屏幕
		dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.MATCH_PARENT;
		dialogWindow.setAttributes(lp);
	}

	// 拨打按钮上显示的电话号码
	private void dialPhoneNumber() {
		// Uses whatever the dealer button shows, e.g. the text "0123-4567" becomes the URI
		// tel:0123-4567. ACTION_CALL places the call directly and needs CALL_PHONE, so callers go
		// through callPhoneOrRequestPermission or the permission result.
		String Number = dealerPhoneButton.getText().toString();
		startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + Number)));
	}

	/**
	 * Consumes only the Back key's down event; every other event, including the Back key's up
	 * event, goes to the default dispatch.
	 */
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// 屏蔽返回键
		if (event.getAction() == event.ACTION_DOWN && event.getKeyCode() == event.KEYCODE_BACK) {
			Log.e("MyLog", "ActivityNfcTouchToDiagnosis,ActionKeyCodeBack");
			return true;
		}
		return super.dispatchKeyEvent(event);
	}

	/**
	 * Window features must be requested before setContentView, so requestWindowFeature comes first
	 * and setFeatureInt follows once the content is set.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 输出当前界面生命周期的过程函数名称
		Log.e("MyLog", "ActivityNfcTouchToDiagnosis,+onCreate+");
		// 使用自定义标题栏
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.activity_nfc_touch_diagnostic);
		// 载入自定义标题栏
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.ab_nfc_touch_diag);
		// 实现屏幕长亮
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		MyApplication.getInstance().addActivity(this);
		// The five command bytes are built once here and reused unchanged for every tag read in
		// onNewIntent.
		commandSequence = new byte[5];
		commandSequence[0] = 0x01;
		commandSequence[1] = 0x02;
		commandSequence[2] = 0x05;
		commandSequence[3] = 0x04;
		commandSequence[4] = 0;
		// The helper must exist before onResume calls resume() on it; onCreate always runs before
		// the first onResume, so it is created here.
		nfcReader = new ActivityLifecycleHelper(this);
		diagnosisFlipper = findViewById(R.id.vf_diag);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		Log.e("MyLog", "ActivityNfcTouchToDiagnosis,-onDestroy-");
	}

	/**
	 * Tag intents arrive here; processing is static, so the guard holds across every instance of
	 * this class, not just this one.
	 */
	@Override
	protected void onNewIntent(final Intent intent) {
		Log.i("MyLog", "ActivityNfcTouchToDiagnosis,Mission start.");
		// 防止重入；出错时标志保持为 true，由错误对话框的关闭按钮处理
		if (processing) {
			Log.i("MyLog", "ActivityNfcTouchToDiagnosis,Prevent a reentrant call.");
		} else {
			processing = true;
			// 返回值为 1 时表示读卡成功
			int tagState = nfcReader.handleIntent(intent);
			// Only 1 starts a read; -3 and -4 show a connection message, and any other value just
			// clears the flag.
			if (tagState == 1) {
				NfcAccountService nfcAccountService = new NfcAccountService();
				try {
					MrResult tempNfcMrResult = nfcAccountService.readDiagnosis(intent, nfcReader,
							writeWaitMs, pollMs, timeoutMs, commandSequence,
							ActivityNfcTouchToDiagnosis.this);
					// When resultCode is 65029 and faultPresent is true, resultCode is reset to 0 so the
					// result is handled by the resultCode == 0 branch below. With faultPresent false, the
					// value is kept and the result ends in the failure dialog.
					if (tempNfcMrResult.resultCode == 65029) {
						if (tempNfcMrResult.faultPresent) {
							Log.d("MyLog", "ActivityNfcTouchToDiagnosis,case1");
							// 将 MrResult.resultCode 置零
							tempNfcMrResult.resultCode = 0;
						} else {
							Log.d("MyLog", "ActivityNfcTouchToDiagnosis,case2");
						}
					} else if (tempNfcMrResult.resultCode == 0) {
						// The case3 to case6 branches only log; resultCode and faultPresent pass
						// through unchanged.
						if (tempNfcMrResult.faultPresent) {
							Log.d("MyLog", "ActivityNfcTouchToDiagnosis,case3");
						} else {
							Log.d("MyLog", "ActivityNfcTouchToDiagnosis,case4");
						}
					} else {
						if (tempNfcMrResult.faultPresent) {
							Log.d("MyLog", "ActivityNfcTouchToDiagnosis,case5");
						} else {
							Log.d("MyLog", "ActivityNfcTouchToDiagnosis,case6");
						}
					}
					// On the success path a tone plays and notification 547 is cancelled first, so
					// each outcome posts at most one notification under that id, replacing the
					// previous one.
					if (tempNfcMrResult.resultCode == 0) {
						ActivityUtils.toneGenerator.startTone(ToneGenerator.TONE_CDMA_PRESSHOLDKEY_LITE);
						NotificationManager notification = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
						notification.cancel(547);
						// A result with faultPresent false is shown as the good-status page. Only
						// faultPresent true goes on to fault-code handling.
						if (!tempNfcMrResult.faultPresent) {
							// MFP 处于正常状态
							Log.d("MyLog", "ActivityNfcTouchToDiagnosis,MFP status good.");
							// Page 0 of the flipper is the good-status page; the toner-empty case
							// also shows it before starting another activity.
							diagnosisFlipper.setDisplayedChild(0);
							Notification.Builder builder = new Notification.Builder(this);
							builder.setContentTitle(getString(R.string.str_diag_msg_machine_status_good))
									.setContentText("")
									.setTicker(getString(R.string.str_diag_msg_machine_status_good))
									.setWhen(System.currentTimeMillis()).setDefaults(0)
									.setAutoCancel(false).setPriority(Notification.PRIORITY_MAX).setSmallIcon(R.mipmap.ic_launcher);
							Notification notify2 = builder.build();
							notification.notify(547, notify2);
						} else {
							// 将状态与代码转换为故障代码
							tempNfcMrResult.faultCode = toFaultCode(tempNfcMrResult.status,
									tempNfcMrResult.code);
							Log.d("MyLog", "ActivityNfcTouchToDiagnosis,tempNfcMrResult.mrFaultCode = "
									+ tempNfcMrResult.faultCode);
							// Compared with the padded fallback text, so this check depends on
							// toFaultCode leaving status 93 with code 912 unmapped.
							if (tempNfcMrResult.faultCode.equals("093-912")) {
								Log.d("MyLog", "ActivityNfcTouchToDiagnosis,MFP Toner Empty");
								diagnosisFlipper.setDisplayedChild(0);
								Intent intentMachineTonerEmpty = new Intent(ActivityNfcTouchToDiagnosis.this,
										ActivityFaultTonerEmptyExchange.class);
								startActivity(intentMachineTonerEmpty);
							} else if (tempNfcMrResult.faultCode.equals("093-400")
									|| tempNfcMrResult.faultCode.equals("093-406")) {
								Log.d("MyLog", "ActivityNfcTouchToDiagnosis,MFP Toner Near Empty");
								// 切换到碳粉即将用尽的页面
								diagnosisFlipper.setDisplayedChild(1);
								// The dealer text is refreshed and made clickable only on this
								// page. The notification body below is the raw dealer code, which
								// may be empty while the button shows the placeholder.
								ActivityNfcTouchToDiagnosis.this.showDealerPhoneNumber();
								// 设置该按钮为支持点击的模式
								dealerPhoneButton.setOnClickListener(
										new DiagnosisDealerCodeClickListener(ActivityNfcTouchToDiagnosis.this));
								// 在通知栏显示提示
								Notification.Builder builder = new Notification.Builder(
										ActivityNfcTouchToDiagnosis.this);
								builder.setContentTitle(getString(R.string.str_diag_msg_toner_near_empty))
										.setContentText(ActivityUtils.dealerCode)
										.setTicker(getString(R.string.str_diag_msg_toner_near_empty))
										.setWhen(System.currentTimeMillis()).setDefaults(0)
										.setAutoCancel(false).setPriority(Notification.PRIORITY_MAX).setSmallIcon(R.mipmap.ic_launcher);
								Notification notify3 = builder.build();
								notification.notify(547, notify3);
							} else {
								// Letter codes from toFaultCode are three characters (e.g. "A-1")
								// and padded codes are seven (e.g. "077-200"), so the length alone
								// picks the activity.
								int tempVarFaultCodeLength = tempNfcMrResult.faultCode.length();
								Log.d("MyLog", "ActivityNfcTouchToDiagnosis,tempVarFaultCodeLength = "
										+ tempVarFaultCodeLength);
								// 三位长的故障代码（如 "A-1"）由客户处理，其余需要重启机器
								Intent intentMachineReboot;
								if (tempVarFaultCodeLength == 3) {
									intentMachineReboot = new Intent(ActivityNfcTouchToDiagnosis.this,
											ActivityFaultHandleByCustomer.class);
								} else {
									intentMachineReboot = new Intent(ActivityNfcTouchToDiagnosis.this,
											ActivityFaultRebootMachine.class);
								}
								Bundle bundle = new Bundle();
								// The code is passed under the key "fault code", with a space, so
								// any reader must use that exact key.
								bundle.putString("fault code", tempNfcMrResult.faultCode);
								intentMachineReboot.putExtras(bundle);
								startActivity(intentMachineReboot);
							}
						}
					} else {
						// 读取失败，播放提示音并显示错误信息
						ActivityUtils.toneGenerator.startTone(ToneGenerator.TONE_CDMA_CALLDROP_LITE);
						// resultCode is non-zero here and selects the failure message.
						showNfcAlertDialog(MrResult.getFailureMessage(getApplicationContext(), tempNfcMrResult.resultCode));
						// Returns before the flag reset, so processing stays true and new tag
						// intents are ignored until the alert's button is used.
						return;
					}
				} catch (Exception e) {
					// After CrashReporter handles the exception, execution falls through to the
					// flag reset, so a failed read that throws does not block later taps.
					CrashReporter.getInstance().handleException(Thread.currentThread(), e);
				}
			} else if (tagState == -3
					|| tagState == -4) {
				Log.e("MyLog", "ActivityNfcTouchToDiagnosis,onNewIntent NFC error.");
				// Same early return as the read-failure path: the flag stays set until the alert
				// is closed.
				showNfcAlertDialog(MrResult.getConnectionMessage(getApplicationContext(), tagState));
				return;
			}
			// Reached after a successful read, a caught exception, or a tag state other than 1, -3
			// and -4.
			processing = false;
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Keep this paired with resume() in onResume.
		nfcReader.pause();
		Log.e("MyLog", "ActivityNfcTouchToDiagnosis,-onPause---");
	}

	/**
	 * Only the first grant result is read and requestCode is not checked; an empty array from a
	 * cancelled request falls to the toast.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permission, int[] grantResult) {
		// 如果请求被取消，grantResult 会是一个空的数组
		if (grantResult.length > 0 && grantResult[0] == PackageManager.PERMISSION_GRANTED) {
			// 成功获得到了所请求的拨打电话的权限
			dialPhoneNumber();
		} else {
			Toast.makeText(ActivityNfcTouchToDiagnosis.this,
					getResources().getString(R.string.str_msg_app_request_deny_permission_call_phone),
					Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		Log.e("MyLog", "ActivityNfcTouchToDiagnosis,-onRestart+");
	}

	/**
	 * The helper is resumed on every return to the foreground, matching the pause() call in
	 * onPause.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		nfcReader.resume();
		Log.e("MyLog", "ActivityNfcTouchToDiagnosis,+onResume+++");
	}

	@Override
	protected void onStart() {
		super.onStart();
		Log.e("MyLog", "ActivityNfcTouchToDiagnosis,+onStart++");

		// These three calls run on every start, not just the first, and before the title and
		// dealer buttons are set up.
		CrashReporter.getInstance().register(this);
		ActivityUtils.loadOnce(this);

		ActivityUtils.releaseToneGenerator();

		// 标题按钮
		Button tV = findViewById(R.id.btnTitle);
		tV.setText(getResources().getString(R.string.str_title_diagnostic));
		// Title text and listener are set on every start, so returning from another screen applies
		// them again.
		tV.setOnClickListener(new DiagnosisBackClickListener(this));

		// Sets dealerPhoneButton, which the calling dialog and the dialing read; its click
		// listener is added only on the toner-near-empty page in onNewIntent.
		showDealerPhoneNumber();
		Button fault_testActivityJump;
		fault_testActivityJump = findViewById(R.id.btnJump);
		fault_testActivityJump.setOnClickListener(new DiagnosisFaultTestClickListener(ActivityNfcTouchToDiagnosis.this));
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Only logs; the NFC helper was already paused in onPause, which always runs before
		// onStop.
		Log.e("MyLog", "ActivityNfcTouchToDiagnosis,-onStop--");
	}
}
