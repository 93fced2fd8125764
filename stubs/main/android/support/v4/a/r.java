/*
 * Stand-in for the support library's notification builder (the support library is not served
 * by the registries here). It hands on to the framework's Notification.Builder.
 */
package android.support.v4.a;

import android.app.Notification;
import android.content.Context;

public class r {
    private final Notification.Builder builder;

    public r(Context context) {
        builder = new Notification.Builder(context);
    }

    // title
    public r a(CharSequence title) {
        builder.setContentTitle(title);
        return this;
    }

    // text
    public r b(CharSequence text) {
        builder.setContentText(text);
        return this;
    }

    // ticker
    public r c(CharSequence ticker) {
        builder.setTicker(ticker);
        return this;
    }

    // when
    public r a(long when) {
        builder.setWhen(when);
        return this;
    }

    // defaults
    public r c(int defaults) {
        builder.setDefaults(defaults);
        return this;
    }

    // auto cancel
    public r a(boolean autoCancel) {
        builder.setAutoCancel(autoCancel);
        return this;
    }

    // priority
    public r b(int priority) {
        builder.setPriority(priority);
        return this;
    }

    // small icon
    public r a(int icon) {
        builder.setSmallIcon(icon);
        return this;
    }

    public Notification a() {
        return builder.build();
    }
}
