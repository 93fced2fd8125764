/*
 * Each test builds ActivityEula with Robolectric and checks what it shows for the NFC state set
 * through Screens.nfc: the agreement when NFC is on, a dialog with btnExitApp when NFC was never
 * set up, and, when NFC is off, a dialog whose Setup opens the system NFC settings and whose
 * Cancel opens another dialog. Disagree must end the process with status 0. The dialogs are read
 * from the static ActivityUtils.dialog.
 */
package my.company.name.mui2gen.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import my.company.name.mui2gen.R;

/** The start: ActivityEula, the launcher, on a phone with and without NFC. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * setup() runs create through resume, so every check the screen makes on start has run.
     */
    private ActivityEula start() {
        ActivityController<ActivityEula> controller = Robolectric.buildActivity(ActivityEula.class).setup();
        return controller.get();
    }

    /** README's start command: launches the app and prints what the first screen shows. */
    @Test
    public void agreementShowsWithNfcOn() {
        Screens.nfc(true);
        ActivityEula eula = start();
        String screen = Screens.text(eula.getWindow().getDecorView());
        System.out.println("---- first screen ----\n" + screen + "----------------------");
        assertEquals(View.VISIBLE, eula.findViewById(R.id.rl_eula_body).getVisibility());
        assertTrue(screen, eula.eulaTextView.getText().length() > 0);
        assertTrue(screen, screen.contains(eula.agreeButton.getText()));
        assertTrue(screen, screen.contains(eula.disagreeButton.getText()));
    }

    @Test
    public void noNfcShowsNotSupported() {
        // No Screens.nfc call here, so this test never declares the NFC feature.
        ActivityEula eula = start();
        assertEquals(View.INVISIBLE, eula.findViewById(R.id.rl_eula_body).getVisibility());
        assertTrue(ActivityUtils.dialog.isShowing());
        assertNotNull(ActivityUtils.dialog.findViewById(R.id.btnExitApp));
    }

    @Test
    public void nfcOffShowsSwitchDialogWhoseButtonsLeadOn() {
        Screens.nfc(false);
        ActivityEula eula = start();
        android.app.Dialog disabled = ActivityUtils.dialog;
        assertTrue(disabled.isShowing());
        ((Button) disabled.findViewById(R.id.btnSetup)).performClick();
        Intent settings = shadowOf(eula).getNextStartedActivity();
        assertEquals("android.settings.NFC_SETTINGS", settings.getAction());
        ((Button) disabled.findViewById(R.id.btnCancel)).performClick();
        assertTrue(ActivityUtils.dialog != disabled && ActivityUtils.dialog.isShowing());
        assertNotNull(ActivityUtils.dialog.findViewById(R.id.btnClose));
    }

    @Test
    public void disagreeExitsTheApp() {
        Screens.nfc(true);
        ActivityEula eula = start();
        // While the test's SecurityManager is installed, an exit reaches checkExit, which records
        // the status and throws so the JVM keeps running; the empty checkPermission allows every
        // other check.
        SecurityManager before = System.getSecurityManager();
        int[] status = { -1 };
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission perm) {
            }

            @Override
            public void checkExit(int code) {
                status[0] = code;
                throw new SecurityException("exit");
            }
        });
        try {
            eula.disagreeButton.performClick();
        } catch (SecurityException expected) {
        } finally {
            // Restoring the previous manager in finally keeps the replacement from affecting later
            // tests.
            System.setSecurityManager(before);
        }
        // status stays -1 if no exit was attempted.
        assertEquals(0, status[0]);
        assertTrue(eula.isFinishing());
    }
}
