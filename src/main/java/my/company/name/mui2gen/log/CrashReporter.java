package my.company.name.mui2gen.log;

import android.content.Context;
import android.util.Log;

/**
 * Records the screen that is in front and logs exceptions the screens catch. Callers go on after
 * handleException, so it only logs and returns.
 */
public class CrashReporter {
    private static CrashReporter instance;
    private Context context;

    public static CrashReporter getInstance() {
        if (instance == null)
            instance = new CrashReporter();
        return instance;
    }

    public void register(Context ctx) {
        context = ctx;
    }

    public void handleException(Thread thread, Throwable e) {
        Log.e("CrashReporter", "Exception in " + thread.getName() + " at " + context, e);
    }
}
