package my.company.name.mui2gen.nfc;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;

/**
 * Turns NFC foreground dispatch on between onResume and onPause of one screen, and sorts the tag
 * intents that reach its onNewIntent.
 */
public class ActivityLifecycleHelper {
    private final Activity activity;

    public ActivityLifecycleHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * Null filters and tech lists catch every tag, so a tap on the copier comes back to this screen.
     * Without an adapter nothing happens (ActivityEula already warns).
     */
    public void resume() {
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(activity);
        if (adapter == null) {
            return;
        }
        Intent intent = new Intent(activity, activity.getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Mutable, or the system cannot add the tag extras to the intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(activity, 0, intent, PendingIntent.FLAG_MUTABLE);
        adapter.enableForegroundDispatch(activity, pendingIntent, null, null);
    }

    public void pause() {
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(activity);
        if (adapter != null) {
            adapter.disableForegroundDispatch(activity);
        }
    }

    /**
     * 1 = an IsoDep tag, start the job; -3 = no tag; -4 = a tag that does not speak IsoDep.
     */
    public int handleIntent(Intent intent) {
        Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        if (tag == null) {
            return -3;
        }
        if (IsoDep.get(tag) == null) {
            return -4;
        }
        return 1;
    }
}
