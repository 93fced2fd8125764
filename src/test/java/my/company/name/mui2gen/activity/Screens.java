package my.company.name.mui2gen.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.media.ToneGenerator;
import android.nfc.NfcAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNfcAdapter;
import org.robolectric.shadows.ShadowToneGenerator;

/** Test helpers: the phone's NFC as a test needs it, and the text a screen or dialog shows. */
final class Screens {
    private Screens() {
    }

    /** NFC hardware present, switched on or off. */
    static void nfc(boolean on) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        ShadowNfcAdapter.setNfcHardwareExists(true);
        shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(on);
    }

    /** The texts of the visible views under root, in layout order, one a line. */
    static String text(View root) {
        StringBuilder out = new StringBuilder();
        collect(root, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE)
            return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                collect(((ViewGroup) view).getChildAt(i), out);
    }

    /** The dialog shown last, or null. */
    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Robolectric's ToneGenerator that also keeps the volume the last one was made with; a test
     * takes it with {@code @Config(shadows = Screens.Tones.class)}.
     */
    @Implements(ToneGenerator.class)
    public static class Tones extends ShadowToneGenerator {
        static int volume = -1;

        @Implementation
        protected void __constructor__(int streamType, int volume) {
            Tones.volume = volume;
        }
    }
}
