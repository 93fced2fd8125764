/*
 * Shows a full-screen alert that the user cannot cancel, with one message and one button whose
 * click runs a ConfirmCallback. Callers store the message and button through setMessage and
 * setButton before the dialog is created. onCreate then picks a layout from DialogHelper.darkMode,
 * stretches the window, looks up the two views and applies the stored texts. Last, it attaches a
 * debounced listener that calls the callback.
 */
package my.company.name.mui2gen.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import my.company.name.mui2gen.R;
import my.company.name.mui2gen.dialog.DialogHelper;
import my.company.name.mui2gen.log.CrashReporter;

public class DarkModeAlertDialog extends Dialog {
    private TextView messageView;
    private Button middleButton;
    private String message;
    private String buttonText;
    /**
     * Package-private so DialogButtonListener can read it at click time; when it is null, a click
     * does nothing.
     */
    ConfirmCallback callback;

    public DarkModeAlertDialog(Context context) {
        super(context, R.style.MyDialogTool);
    }

    private void bindViews() {
        messageView = findViewById(R.id.tv_message);
        middleButton = findViewById(R.id.btn_middle);
    }

    private void applyTexts() {
        if (message != null) {
            messageView.setText(message);
        }
        if (buttonText != null) {
            middleButton.setText(buttonText);
        }
    }

    private void bindListeners() {
        middleButton.setOnClickListener(new DialogButtonListener(this));
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * A null buttonText keeps the text set earlier, or the layout's own text, but the callback is
     * always replaced, even by null.
     */
    public void setButton(String buttonText, ConfirmCallback callback) {
        if (buttonText != null) {
            this.buttonText = buttonText;
        }
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (DialogHelper.darkMode) {
            setContentView(R.layout.v2_my_dark_mode_alert_dialog);
        } else {
            setContentView(R.layout.my_dark_mode_alert_dialog);
        }
        Log.d("MyLog", "MyDarkModeAlertDialog,onCreate");
        //remove padding
        try {
            Window window = getWindow();
            View view = window.getDecorView();
            view.setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // The window fills the screen both ways.
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(layoutParams);
        } catch (NullPointerException e) {
            CrashReporter.getInstance().handleException(Thread.currentThread(), e);
        }
        // Neither a touch outside the dialog nor a back press dismisses it.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // These run after setContentView so the ids resolve. Texts are applied only here, so
        // setters called after creation do not update the views.
        bindViews();
        applyTexts();
        bindListeners();
    }

}
