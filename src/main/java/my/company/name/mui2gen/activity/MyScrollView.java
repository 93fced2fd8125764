/*
 * A ScrollView that, on each window focus change, scrolls so the stored RadioButton sits two
 * button heights below the top, when the button is far enough down.
 */
package my.company.name.mui2gen.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.RadioButton;
import android.widget.ScrollView;

public class MyScrollView extends ScrollView {

    /**
     * Must be set through setRadioButton before window focus changes, because onWindowFocusChanged
     * reads it.
     */
    private RadioButton radioButton;

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        Log.e("ActCopyParaSetup", " height = " + radioButton.getHeight());

        // This equals y minus two heights. With y=500 and height=100 it gives (5 - 2) * 100 = 300.
        // When the button is within two heights of the top, the result is not positive, so nothing
        // scrolls and no touch listener is set.
        int radioButtonY = (int) ((radioButton.getY() / radioButton.getHeight() - 2.0f) * radioButton.getHeight());
        if (radioButtonY > 0) {
            scrollTo(0, radioButtonY);
            setOnTouchListener(new ScrollTouchListener(this));
        }
    }

    public void setRadioButton(RadioButton radioButton) {
        this.radioButton = radioButton;
    }
}
