/*
 * Touch listener for MyScrollView that logs every action and turns on the vertical scroll bar when
 * a move event arrives.
 */
package my.company.name.mui2gen.activity;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

class ScrollTouchListener implements View.OnTouchListener {
        final MyScrollView scrollView;

        ScrollTouchListener(MyScrollView scrollView) {
            this.scrollView = scrollView;
        }

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            Log.e("ActCopyParaSetup","in touch = " + event.getAction());
            switch (event.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    scrollView.setVerticalScrollBarEnabled(true);
                    break;
            }
            // Returning false lets the scroll view handle the touch itself, so scrolling still
            // works.
            return false;
        }
    }
