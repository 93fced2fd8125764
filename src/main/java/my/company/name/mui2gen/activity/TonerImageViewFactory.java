/*
 * Supplies the image views that the toner-exchange screen's view switcher displays.
 */
package my.company.name.mui2gen.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

class TonerImageViewFactory implements ViewSwitcher.ViewFactory {
    final ActivityFaultTonerEmptyExchange activity;

    TonerImageViewFactory(ActivityFaultTonerEmptyExchange act) {
        activity = act;
    }

    public View makeView() {
        // Each call makes a fresh view, since the switcher asks its factory for every child it
        // holds.
        ImageView imageView = new ImageView(activity);
        // FIT_CENTER scales the image to fit inside the view while keeping its aspect ratio,
        // centred.
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        return imageView;
    }
}
