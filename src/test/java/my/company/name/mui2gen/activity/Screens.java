package my.company.name.mui2gen.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.ToneGenerator;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.TagTechnology;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.management.ManagementFactory;
import java.lang.management.ThreadInfo;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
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

    /** A touch on the copier's NFC spot: a tag with IsoDep, delivered to the screen as Android does. */
    static void touch(ActivityController<?> screen) {
        touch(screen, TagTechnology.ISO_DEP);
    }

    /** The intent Android hands a screen when a tag of one technology (TagTechnology.*) is touched. */
    static Intent tag(int technology) {
        Tag tag = Tag.createMockTag(new byte[] {0x04, 0x12, 0x34, 0x56}, new int[] {technology}, new Bundle[] {new Bundle()}, 0L);
        Intent intent = new Intent(NfcAdapter.ACTION_TECH_DISCOVERED);
        intent.putExtra(NfcAdapter.EXTRA_TAG, tag);
        intent.putExtra(NfcAdapter.EXTRA_ID, tag.getId());
        return intent;
    }

    /** A touch by a tag of one technology (TagTechnology.*; e.g. NFC_A is a tag that is not the copier). */
    static void touch(ActivityController<?> screen, int technology) {
        screen.newIntent(tag(technology));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A touch whose result the main thread handles before the screen's worker waits on lock: the
     * test holds lock until the worker is blocked on it, then runs the main looper. The worker must
     * still end.
     */
    static void touchHandledFirst(ActivityController<?> screen, Object lock, Supplier<Thread> worker) {
        synchronized (lock) {
            touch(screen);
            until(() -> {
                ThreadInfo info = ManagementFactory.getThreadMXBean().getThreadInfo(worker.get().getId());
                return info != null && info.getLockInfo() != null && info.getThreadState() == Thread.State.BLOCKED
                        && info.getLockInfo().getIdentityHashCode() == System.identityHashCode(lock);
            });
            shadowOf(Looper.getMainLooper()).idle();
        }
        finished(worker.get());
    }

    /** Polls every 20 ms, running the main looper, until done holds; fails after 5 s. */
    static void until(BooleanSupplier done) {
        for (long end = System.currentTimeMillis() + 5000; !done.getAsBoolean(); ) {
            if (System.currentTimeMillis() > end)
                throw new AssertionError("timed out");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Waits until a screen's worker thread has ended (null = none was started). */
    static void finished(Thread worker) {
        until(() -> worker == null || !worker.isAlive());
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
