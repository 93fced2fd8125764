/*
 * Acts on the outcome of an NFC dashboard read: a nonzero what is a failure code, answered with
 * the failure tone and its alert text; zero means obj holds the AccountInfo, which opens the
 * detail screen.
 */
package my.company.name.mui2gen.activity;

import android.content.Intent;
import android.media.ToneGenerator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import my.company.name.mui2gen.dialog.AccountInfo;
import my.company.name.mui2gen.result.MrResult;

class DashboardHandler2 extends Handler {
    final ActivityNfcTouchToDashboard activity;

    DashboardHandler2(ActivityNfcTouchToDashboard activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message mess) {
        if (mess.what != 0) {
            ActivityUtils.toneGenerator.startTone(ToneGenerator.TONE_CDMA_CALLDROP_LITE);
            activity.showAlertDialog(MrResult.getFailureMessage(activity.getApplicationContext(), mess.what));
        } else {
            ActivityUtils.toneGenerator.startTone(ToneGenerator.TONE_CDMA_PRESSHOLDKEY_LITE);
            Intent intent = new Intent(activity, ActivityNfcTouchToDashboardDetail.class);
            Bundle data = new Bundle();
            // The cast throws at run time if a success message carries anything but null or an
            // AccountInfo in obj.
            data.putSerializable("keyAccountInfo", (AccountInfo) mess.obj);
            intent.putExtras(data);
            activity.startActivity(intent);
            activity.finish();
            // notify needs the lock's monitor, hence the synchronized block; only the success path
            // wakes a waiting thread.
            synchronized (activity.lock) {
                activity.lock.notify();
            }
        }
    }
}
