/*
 * An EditText that detects short taps from touch events. On a tap it either hides the cursor and
 * restores it through a runnable 50 ms later, when the field is enabled and holds text, or calls
 * the registered Callback when the field is disabled. Every event is still passed to EditText
 * afterwards.
 */
package my.company.name.mui2gen.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

public class MyEditText extends EditText {
  private Callback clickListener = null;

  /**
   * Cleared as soon as a tap is handled, so it is false again after each ACTION_UP.
   */
  private boolean tapped = false;

  // 按下时的时间
  private long downTime;
  // 按下时的横坐标
  private float downX;
  // 按下时的纵坐标
  private float downY;

  // 抬起时的时间
  private long upTime;
  // 抬起时的横坐标
  private float upX;
  // 抬起时的纵坐标
  private float upY;

  public MyEditText(Context context) {
    super(context);
  }

  public MyEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public MyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  private void scheduleDelayedAction() {
    // The cursor stays hidden until DelayedCursorRunnable runs 50 ms later on this view's thread.
    postDelayed(new DelayedCursorRunnable(this), 50);
  }

  private boolean isTap(float downX, float downY, float upX, float upY, long downTime, long upTime,
      long verifyTime) {
    // 水平偏移量
    float xOffset = Math.abs(upX - downX);
    // 纵向偏移量
    float yOffset = Math.abs(upY - downY);
    // Both offsets are at most 10 px and the duration is within the limit. For example, down at
    // (100,100), t=0 and up at (108,95), t=300 ms is a tap; up at (112,100) is not, because the x
    // offset is 12.
    if ((xOffset <= 10) && (yOffset <= 10) && ((upTime - downTime) <= verifyTime)) {
      // single click event
      return true;
    }
    return false;
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    switch (event.getAction()) {
    case MotionEvent.ACTION_DOWN:
      downX = event.getX();
      downY = event.getY();
      // The down time is paired with the up event's own time, so their difference is how long the
      // finger stayed down.
      downTime = event.getDownTime();
      break;
    case MotionEvent.ACTION_UP:
      upX = event.getX();
      upY = event.getY();
      upTime = event.getEventTime();

      if (tapped != true) {
        tapped = this.isTap(downX, downY, upX, upY, downTime, upTime, 500);
      }
      if (tapped == true) {
        tapped = false;
        if (this.isEnabled() == true) {
          // An enabled field with no text does nothing on a tap.
          if (this.getText().length() == 0) {
          } else {
            // 光标不可视
            this.setCursorVisible(false);
            scheduleDelayedAction();
          }
        } else {
          // Disabled fields report taps only through the callback, and are skipped when none is
          // set.
          if (null != clickListener)
            clickListener.onComplete();
        }
      }
      break;
    default:
      break;
    }
    // Always delegates, so focus, selection and the keyboard behave as in a normal EditText.
    return super.onTouchEvent(event);
  }

  public void setOnMyClickListener(Callback listener) {
    this.clickListener = listener;
  }

}
