/*
 * Holds a list of every activity whose onCreate calls addActivity, returns the most recently added
 * one, and can finish them all before ending the process.
 */
package my.company.name.mui2gen.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Log;

import java.util.LinkedList;
import java.util.List;

public class MyApplication extends Application {

	private List activities = new LinkedList();

	private static MyApplication instance;

	/**
	 * Creates the instance with new on first call when none is stored; onCreate does not set this
	 * field.
	 */
	public static MyApplication getInstance() {
		if (instance == null)
			instance = new MyApplication();
		return instance;
	}

	public void addActivity(Activity activity) {
		activities.add(activity);
		ActivityUtils.registerPrefs(activity);
	}
	
	public Activity getTopActivity() {
		// On an empty list this asks for index -1, which LinkedList rejects with
		// IndexOutOfBoundsException.
		return (Activity)activities.get(activities.size() - 1);
	}

	public void exitApp() {
		for (Activity activity : (List<Activity>) activities) {
			activity.finish();
		}

		// Ends the process right after the finish() calls, so those activities' later lifecycle
		// callbacks may never run.
		System.exit(0);
	}

	private static Context appContext;

    @Override
    public void onCreate() {
    	Log.e("TAG_classExitApp", "onCreate");
        appContext = getApplicationContext();
        super.onCreate();
    }

}
