/*
 * Drives the network setup screens from the app's first start through their NFC send screens under
 * Robolectric, then checks what the simulated Copier received: its stored address fields, its
 * filter entries and the raw frame. Screens are chained by open, which taps a list row and builds
 * the started screen through next, and next asserts the started class. touchAndCloseSuccess
 * finishes one exchange on a send screen and waits for its worker. Copier state and ActivityUtils
 * statics carry over between tests, so they are set again before each test. lastTap holds per-list
 * tap times because list taps are debounced on wall-clock time.
 */
package my.company.name.mui2gen.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import copier.Copier;
import my.company.name.mui2gen.R;

/** Network setup by NFC: the copier's address (DHCP or manual) and its IP filter entries. */
@RunWith(RobolectricTestRunner.class)
public class NetworkSetupTest {

    @Before
    public void freshCopier() {
        // Runs before every test method, so each test starts from a reset copier and automatic
        // addressing regardless of what ran earlier.
        Copier.reset();
        Screens.nfc(true);
        // A static that outlives earlier tests; the app's first start stores it as the flag.
        ActivityUtils.manualIpAddress = false;
    }

    /** The app's start, then setup menu -> network: the network branch. */
    private ActivitySetupNetworkBranch networkBranch() {
        // The click's follow-up work is posted to the main looper, so it must be idled before the
        // setup menu is built.
        ActivityEula eula = Robolectric.buildActivity(ActivityEula.class).setup().get();
        eula.agreeButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ActivitySetupMenu menu = Robolectric.buildActivity(ActivitySetupMenu.class).setup().get();
        // Row 1 of the setup menu must start the network branch; open asserts the class, so a
        // reordered menu fails here with a class-name mismatch.
        return open(ActivitySetupNetworkBranch.class, menu, (ListView) menu.findViewById(R.id.lvSetupMenu), 1).get();
    }

    /**
     * JUnit builds a new test instance for each test method, so this map starts empty in every
     * test and only spaces taps within one test.
     */
    private final Map<ListView, Long> lastTap = new HashMap<>();

    /** Clicks row position of list on screen and builds the screen it starts. */
    private <T extends Activity> ActivityController<T> open(Class<T> type, Activity screen, ListView list, int position) {
        // A list takes one tap a second (DebouncedItemClickListener, on the real clock).
        Long last = lastTap.get(list);
        // The first tap on a list goes straight through; each later tap blocks until more than
        // 1000 ms have passed since the previous one, so three taps on one list cost about two
        // seconds.
        if (last != null)
            Screens.until(() -> System.currentTimeMillis() - last > 1000);
        // Started screens are queued app-wide: drop the earlier ones.
        while (shadowOf(screen).getNextStartedActivity() != null)
            ;
        // The row view is inflated fresh from the adapter, and position is also passed as the row
        // id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        // Recorded after the click, so the next wait on this list is measured from this tap.
        lastTap.put(list, System.currentTimeMillis());
        // Idling lets the click's start of the next screen reach the started-activity queue before
        // next reads it.
        shadowOf(Looper.getMainLooper()).idle();
        return next(type, screen);
    }

    /** Builds the screen of type that screen started last. */
    private static <T extends Activity> ActivityController<T> next(Class<T> type, Activity screen) {
        // This returns the oldest queued intent. From open the queue was drained just before the
        // click, so it belongs to that click. If nothing was started it is null and the next line
        // throws instead of asserting.
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup drives the new screen through creation and resume, so its views and fields are
        // ready when get() is called.
        return Robolectric.buildActivity(type, intent).setup();
    }

    /**
     * A limit of -1 keeps trailing empty parts: "192.168.10." splits into four parts with the last
     * one empty, which leaves the fourth field blank. Fewer than four parts throws
     * ArrayIndexOutOfBoundsException.
     */
    private static void fill(EditText[] fields, String dotted) {
        String[] octets = dotted.split("\\.", -1);
        // Fields are written left to right, the order the screen's move-on-three-digits focus rule
        // expects.
        for (int i = 0; i < 4; i++)
            fields[i].setText(octets[i]);
    }

    /**
     * This helper and the three below return the four octet fields of one address in left-to-right
     * order, which is the order fill writes them.
     */
    private static EditText[] ip(ActivitySetupNetworkIpAddress screen) {
        return new EditText[] {screen.ipAddressField1, screen.ipAddressField2, screen.ipAddressField3, screen.ipAddressField4};
    }

    private static EditText[] subnet(ActivitySetupNetworkIpAddress screen) {
        return new EditText[] {screen.subnetField1, screen.subnetField2, screen.subnetField3, screen.subnetField4};
    }

    private static EditText[] gateway(ActivitySetupNetworkIpAddress screen) {
        return new EditText[] {screen.gatewayField1, screen.gatewayField2, screen.gatewayField3, screen.gatewayField4};
    }

    private static EditText[] filter(ActivitySetupNetworkIpFilterIndividual screen) {
        return new EditText[] {screen.ipOctet1Field, screen.ipOctet2Field, screen.ipOctet3Field, screen.ipOctet4Field};
    }

    /** Touches the copier on a send screen, closes the success dialog it shows and waits for the worker. */
    private static void touchAndCloseSuccess(ActivityController<?> screen, Supplier<Thread> worker) {
        Screens.touch(screen);
        // Screens.dialog() can be null before the send screen shows anything, so it is checked
        // before isShowing.
        Screens.until(() -> Screens.dialog() != null && Screens.dialog().isShowing());
        // An alert carries tvNfcAlertMsg, so its absence is what separates the success dialog from
        // an error.
        assertNull("success, not an alert", Screens.dialog().findViewById(R.id.tvNfcAlertMsg));
        Screens.dialog().findViewById(R.id.btnClose).performClick();
        // The worker is taken from a Supplier, so its thread field is read only now, after the
        // touch and the close, and not when the helper was called.
        Screens.finished(worker.get());
    }

    @Test
    public void manualAddressAndFilterEntryReachTheCopier() {
        ActivitySetupNetworkBranch branch = networkBranch();
        ListView rows = branch.findViewById(R.id.lvNetworkSetupSeletion);
        // Row 0 shows the automatic option because the @Before method set the manual flag to
        // false.
        assertTrue(Screens.text(rows.getAdapter().getView(0, null, rows)).contains(branch.getString(R.string.str_option_ip_auto)));

        ActivitySetupNetworkIpAddress address = open(ActivitySetupNetworkIpAddress.class, branch, rows, 0).get();
        ((RadioButton) address.ipTypeGroup.getChildAt(1)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        address.ipAddressField1.setText("192");
        assertTrue("three digits move on to the next octet", address.ipAddressField2.isFocused());
        fill(ip(address), "192.168.10.20");
        fill(subnet(address), "255.255.255.0");
        // Trace: 255, 255 and 255 each have three digits and move focus on to field 4, and "0" has
        // one digit, so focus stays on field 4.
        assertTrue(address.subnetField4.isFocused());
        fill(gateway(address), "192.168.10.1");
        // Trace: 192 and 168 move focus to field 3, "10" has two digits, and setText on field 4
        // does not move focus, so it stays on field 3.
        assertTrue(address.gatewayField3.isFocused());
        address.findViewById(R.id.btnLogin).performClick();
        // No tap came in between, so the only queued start is the one from the Send click.
        ActivityController<ActivityNfcTouchToNetworkSet> send = next(ActivityNfcTouchToNetworkSet.class, address);
        touchAndCloseSuccess(send, () -> send.get().missionThread);

        assertEquals(Copier.OK, Copier.lastResult());
        assertFalse(Copier.dhcp());
        assertEquals("192.168.10.20", Copier.ipAddress());
        assertEquals("255.255.255.0", Copier.subnetMask());
        assertEquals("192.168.10.1", Copier.gateway());
        assertArrayEquals(new byte[] {0x01, 0x02, 0x12, 0x02, 0x00, 0x10, (byte) 192, (byte) 168, 10, 20,
                (byte) 255, (byte) 255, (byte) 255, 0, (byte) 192, (byte) 168, 10, 1}, Copier.lastFrame());
        assertTrue(send.get().isFinishing());
        // The same branch adapter now labels row 0 as manual without the branch being rebuilt, so
        // the label reflects state at the time getView is called.
        assertTrue(Screens.text(rows.getAdapter().getView(0, null, rows)).contains(branch.getString(R.string.str_option_ip_manual)));

        // Row 0 of this list was tapped earlier in the test, so this call first waits out the
        // one-second debounce.
        ActivityController<ActivitySetupNetworkIpFilterCollective> list = open(ActivitySetupNetworkIpFilterCollective.class, branch, rows, 1);
        ListView entries = list.get().findViewById(R.id.lvTenIpFilter);
        assertEquals(10, entries.getAdapter().getCount());
        // List position 3 becomes filter index 3, which shows up below as Copier.ipFilter(3) and
        // in the frame.
        ActivitySetupNetworkIpFilterIndividual entry = open(ActivitySetupNetworkIpFilterIndividual.class, list.get(), entries, 3).get();
        fill(filter(entry), "10.0.0.7");
        entry.findViewById(R.id.btnLogin).performClick();
        ActivityController<ActivityNfcTouchToIPFilter> filterSend = next(ActivityNfcTouchToIPFilter.class, entry);
        touchAndCloseSuccess(filterSend, () -> filterSend.get().missionThread);

        assertArrayEquals(new byte[] {0x01, 0x02, 0x0D, 0x03, 0x00, 0x01, 0x01, 3, 10, 0, 0, 7, 0x20}, Copier.lastFrame());
        assertEquals("10.0.0.7/32", Copier.ipFilter(3));
        assertTrue(Copier.ipFilterOn());
        assertTrue(entry.isFinishing());
        // Cycling the list screen through stop and restart makes it show the entry that was just
        // saved; the entries view captured earlier is reused afterwards.
        list.pause().stop().restart().start().resume();
        assertTrue(Screens.text(entries.getAdapter().getView(3, null, entries)).contains("10.0.0.7"));
    }

    /** The app's start, then a screen built directly. */
    private static <T extends Activity> T screen(Class<T> type, Intent intent) {
        ActivityEula eula = Robolectric.buildActivity(ActivityEula.class).setup().get();
        eula.agreeButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Started screens are queued app-wide, so draining the EULA's starts leaves the queue
        // empty for the next() calls on the directly built screen.
        while (shadowOf(eula).getNextStartedActivity() != null)
            ;
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static String alert() {
        // Reads the text of the whole dialog window, so any alert message found anywhere in the
        // dialog counts.
        return Screens.text(Screens.dialog().getWindow().getDecorView());
    }

    /** Automatic sends DHCP with zero addresses; a cleared filter entry disables the filter only when no other entry is on. */
    @Test
    public void automaticAndClearedEntryFrames() {
        ActivitySetupNetworkIpAddress address = screen(ActivitySetupNetworkIpAddress.class, new Intent());
        fill(ip(address), "192.168.10.20");
        // The automatic option is still selected from the @Before method, so the address typed
        // above is not sent.
        address.findViewById(R.id.btnLogin).performClick();
        ActivityController<ActivityNfcTouchToNetworkSet> send = next(ActivityNfcTouchToNetworkSet.class, address);
        touchAndCloseSuccess(send, () -> send.get().missionThread);
        assertArrayEquals(new byte[] {0x01, 0x02, 0x12, 0x02, 0x00, 0x08, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0}, Copier.lastFrame());
        assertTrue(Copier.dhcp());
        // The default of true makes a missing key fail the check, so this proves that false was
        // stored.
        assertFalse(ActivityUtils.flagPrefs.getBoolean("keyFlagManualIpAddress", true));

        // Switching entry 2 on means that clearing entry 5 still leaves one entry on.
        ActivityUtils.ipFilterPrefs.edit().putBoolean(ActivityUtils.ipFilterSwitchKeys[2], true).commit();
        Intent five = new Intent().putExtra("deliverIpFilterIndex", 5);
        ActivitySetupNetworkIpFilterIndividual entry = Robolectric.buildActivity(ActivitySetupNetworkIpFilterIndividual.class, five).setup().get();
        // The fields are left empty, so Send stores index 5 as a cleared entry.
        entry.findViewById(R.id.btnLogin).performClick();
        ActivityController<ActivityNfcTouchToIPFilter> filterSend = next(ActivityNfcTouchToIPFilter.class, entry);
        touchAndCloseSuccess(filterSend, () -> filterSend.get().missionThread);
        assertArrayEquals(new byte[] {0x01, 0x02, 0x0D, 0x03, 0x00, 0x01, 0x01, 5, 0, 0, 0, 0, 0x00}, Copier.lastFrame());
        assertTrue(Copier.ipFilterOn());

        // With entry 2 off, no entry other than 5 is on; the screen is rebuilt so that it reads
        // the new preference.
        ActivityUtils.ipFilterPrefs.edit().putBoolean(ActivityUtils.ipFilterSwitchKeys[2], false).commit();
        entry = Robolectric.buildActivity(ActivitySetupNetworkIpFilterIndividual.class, five).setup().get();
        entry.findViewById(R.id.btnLogin).performClick();
        ActivityController<ActivityNfcTouchToIPFilter> offSend = next(ActivityNfcTouchToIPFilter.class, entry);
        touchAndCloseSuccess(offSend, () -> offSend.get().missionThread);
        // This frame differs from the earlier cleared-entry frame in a single byte, matching
        // ipFilterOn going from true to false.
        assertArrayEquals(new byte[] {0x01, 0x02, 0x0D, 0x03, 0x00, 0x00, 0x01, 5, 0, 0, 0, 0, 0x00}, Copier.lastFrame());
        assertFalse(Copier.ipFilterOn());
        // The default of true makes this prove that entry 5's switch was stored as off.
        assertFalse(ActivityUtils.ipFilterPrefs.getBoolean(ActivityUtils.ipFilterSwitchKeys[5], true));
    }

    /** Empty or over-255 octets get their own alert and send nothing, on Send and on Back; the filter entry likewise. */
    @Test
    public void badOctetsAreRefused() {
        ActivitySetupNetworkIpAddress address = screen(ActivitySetupNetworkIpAddress.class, new Intent());
        ((RadioButton) address.ipTypeGroup.getChildAt(1)).setChecked(true);
        // The last octet of the address is left empty.
        fill(ip(address), "192.168.10.");
        fill(subnet(address), "255.255.255.0");
        fill(gateway(address), "192.168.10.1");
        address.findViewById(R.id.btnLogin).performClick();
        // An empty octet yields the general network-parameter alert, not the address alert, even
        // though the empty field belongs to the address.
        assertTrue(alert().contains(address.getString(R.string.str_alert_msg_input_correct_network_parameter)));
        address.ipAddressField4.setText("300");
        address.findViewById(R.id.btnLogin).performClick();
        // With every field filled, an octet over 255 is named by its group: here the address, and
        // below the subnet mask and then the gateway.
        assertTrue(alert().contains(address.getString(R.string.str_alert_msg_input_correct_ip_address)));
        address.ipAddressField4.setText("20");
        address.subnetField1.setText("300");
        address.findViewById(R.id.btnLogin).performClick();
        assertTrue(alert().contains(address.getString(R.string.str_alert_msg_input_correct_subnet_mask)));
        address.subnetField1.setText("255");
        address.gatewayField4.setText("300");
        address.findViewById(R.id.btnLogin).performClick();
        assertTrue(alert().contains(address.getString(R.string.str_alert_msg_input_correct_gateway_address)));
        // Back runs the same check as Send: the gateway alert appears again and the screen stays
        // open.
        address.onBackPressed();
        assertTrue(alert().contains(address.getString(R.string.str_alert_msg_input_correct_gateway_address)));
        assertFalse(address.isFinishing());
        assertNull(shadowOf(address).getNextStartedActivity());
        assertEquals(-1, Copier.lastResult());

        ActivitySetupNetworkIpFilterIndividual entry = Robolectric.buildActivity(ActivitySetupNetworkIpFilterIndividual.class,
                new Intent().putExtra("deliverIpFilterIndex", 3)).setup().get();
        fill(filter(entry), "10.0.0.300");
        entry.findViewById(R.id.btnLogin).performClick();
        assertTrue(alert().contains(entry.getString(R.string.str_alert_msg_input_correct_ip_address)));
        entry.ipOctet4Field.setText("");
        // The first alert is dismissed so that the check below reads the alert from the second
        // Send.
        Screens.dialog().dismiss();
        entry.findViewById(R.id.btnLogin).performClick();
        // Unlike the address screen, the filter entry gives the address alert for an empty octet
        // as well as for one over 255.
        assertTrue(alert().contains(entry.getString(R.string.str_alert_msg_input_correct_ip_address)));
        assertNull(shadowOf(entry).getNextStartedActivity());
    }
}
