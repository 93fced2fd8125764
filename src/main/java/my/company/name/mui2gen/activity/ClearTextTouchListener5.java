/*
 * Touch listener that clears passwordField when a touch is released over its right compound
 * drawable; it always returns false, so the field still receives every event.
 */
package my.company.name.mui2gen.activity;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

class ClearTextTouchListener5 implements View.OnTouchListener {
        final ActivityAppLoginAdminAccount account;

        ClearTextTouchListener5(ActivityAppLoginAdminAccount account) {
            this.account = account;
        }

        @Override
        public boolean onTouch(View v, MotionEvent e) {
            // Index 2 of getCompoundDrawables is the right drawable; with none set, nothing is
            // cleared.
            Drawable drawable = account.passwordField.getCompoundDrawables()[2];
            if (drawable == null) return false;
            if (e.getAction() != MotionEvent.ACTION_UP) return false;
            // The hit area is the drawable's width just left of the right padding: width 400,
            // padding 16 and icon 48 mean x above 336.
            if (e.getX() > account.passwordField.getWidth() - account.passwordField
                    .getPaddingRight() - drawable.getIntrinsicWidth())
                account.passwordField.setText("");
            return false;
        }
    }
