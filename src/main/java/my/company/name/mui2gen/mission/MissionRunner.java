package my.company.name.mui2gen.mission;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import my.company.name.mui2gen.activity.ActivityCopyPrepare;
import my.company.name.mui2gen.activity.ActivityNfcTouchToDiagnosis;
import my.company.name.mui2gen.activity.ActivityUtils;
import my.company.name.mui2gen.dialog.AccountId;
import my.company.name.mui2gen.dialog.CopyJobSettings;
import my.company.name.mui2gen.dialog.IpFilterRule;
import my.company.name.mui2gen.dialog.MediaSize;
import my.company.name.mui2gen.dialog.NfcResponse;
import my.company.name.mui2gen.nfc.ActivityLifecycleHelper;
import my.company.name.mui2gen.result.MrResult;
import my.company.name.mui2gen.result.NfcAccountService;

/**
 * Typed missions of the older NFC screens. Each one builds the same frame as its "To" twin and
 * sends it through NfcAccountService; the answer comes back as an NfcResponse, never null, with
 * errorCode 0 on success. Codes 1 and 2 are never returned (the screens use them as markers).
 */
public class MissionRunner {
    // Wait after the write, poll interval and answer timeout, as the "To" screens use them (ms).
    private static final int WRITE_WAIT_MS = 200;
    private static final int POLL_MS = 200;
    private static final int TIMEOUT_MS = 800;

    private final NfcAccountService service = new NfcAccountService();

    public MissionRunner() {
    }

    /** Copy (mission 1): the 33-byte frame ActivityCopyPrepare builds, FUNC 0x01. */
    public NfcResponse runMission(Intent intent, ActivityLifecycleHelper helper, CopyJobSettings settings) {
        return toResponse(service.runCopy(intent, helper, WRITE_WAIT_MS, POLL_MS, TIMEOUT_MS, copyFrame(settings), null));
    }

    /** Print interrupt: the same copy job again. */
    public NfcResponse printInterrupt(Intent intent, ActivityLifecycleHelper helper, CopyJobSettings settings) {
        return toResponse(service.runCopy(intent, helper, WRITE_WAIT_MS, POLL_MS, TIMEOUT_MS, copyFrame(settings), null));
    }

    /**
     * Sync of the pairing state: FUNC 0x09, no data. The answer holds the copier's sync counter
     * (BE16), its tray count and each tray's paper size (the copy frame's supply size codes), then
     * its NFC serial number (ASCII, to the end). On a good read the counter and serial go to
     * ActivityUtils, which NfcTouchSyncHandler then stores, and the sizes to CopyJobSettings.
     */
    public NfcResponse syncAccounts(Intent intent, ActivityLifecycleHelper helper) {
        MrResult result = service.readSync(intent, helper, WRITE_WAIT_MS, POLL_MS, TIMEOUT_MS, new byte[] {0x01, 0x02, 0x05, 0x09, 0x00}, null);
        if (result.resultCode == 0) {
            byte[] data = result.payload;
            MediaSize[] sizes = new MediaSize[data[2]];
            for (int i = 0; i < sizes.length; i++) {
                // A code of no size the app knows is kept as BASED_ON_PAPERSIZE.
                int size = 0;
                while (size < MediaSize.MEDIACODE_BASED_ON_PAPERSIZE.ordinal() && ActivityCopyPrepare.mapSupplySizeCode(size) != data[3 + i]) {
                    size++;
                }
                sizes[i] = MediaSize.values()[size];
            }
            ActivityUtils.syncCount = ((data[0] & 0xFF) << 8) | (data[1] & 0xFF);
            ActivityUtils.nfcSerialNumber = new String(data, 3 + sizes.length, data.length - 3 - sizes.length);
            CopyJobSettings.saveTrayPaperSizes(sizes, sizes.length);
        }
        return toResponse(result);
    }

    /** Account mode free (mission 7): FUNC 0x06, byte 5 = 0. */
    public NfcResponse setFreeMode(Intent intent, ActivityLifecycleHelper helper) {
        return toResponse(service.registerAccount(intent, helper, WRITE_WAIT_MS, POLL_MS, TIMEOUT_MS, accountFrame(0, 0), null));
    }

    /** Account mode single (mission 8): FUNC 0x06, byte 5 = 1. */
    public NfcResponse setSingleMode(Intent intent, ActivityLifecycleHelper helper) {
        return toResponse(service.registerAccount(intent, helper, WRITE_WAIT_MS, POLL_MS, TIMEOUT_MS, accountFrame(1, 0), null));
    }

    /** Clears all multi accounts (mission 15): FUNC 0x06, byte 6 = 1. */
    public NfcResponse resetAll(Intent intent, ActivityLifecycleHelper helper) {
        return toResponse(service.registerAccount(intent, helper, WRITE_WAIT_MS, POLL_MS, TIMEOUT_MS, accountFrame(0, 1), null));
    }

    /**
     * Multi accounts (missions 9 and 10): byte 7 = n, then id and 6 password bytes per account from
     * byte 8, byte 78 = n, then id and copy limit pairs from byte 79. The arrays are index-aligned.
     */
    public NfcResponse setMultiMode(Intent intent, ActivityLifecycleHelper helper, AccountId[] ids, String[] passwords, int[] copyJobLimits) {
        byte[] frame = accountFrame(2, 0);
        frame[7] = (byte) ids.length;
        frame[78] = (byte) ids.length;
        for (int i = 0; i < ids.length; i++) {
            frame[i * 7 + 8] = (byte) ids[i].ordinal();
            byte[] password = passwords[i].getBytes();
            // Zero padded, and cut after six bytes.
            System.arraycopy(password, 0, frame, i * 7 + 9, Math.min(password.length, 6));
            frame[i * 2 + 79] = (byte) ids[i].ordinal();
            frame[i * 2 + 80] = (byte) copyJobLimits[i];
        }
        return toResponse(service.registerAccount(intent, helper, WRITE_WAIT_MS, POLL_MS, TIMEOUT_MS, frame, null));
    }

    /** DHCP (mission 11): FUNC 0x02, byte 5 = 0x08, all addresses zero. */
    public NfcResponse enableDhcp(Intent intent, ActivityLifecycleHelper helper) {
        return toResponse(service.sendNetworkSet(intent, helper, WRITE_WAIT_MS, POLL_MS, TIMEOUT_MS, networkFrame(0x08, "0.0.0.0", "0.0.0.0", "0.0.0.0"), null));
    }

    /** Static address (mission 12): FUNC 0x02, byte 5 = 0x10, then address, mask and gateway. */
    public NfcResponse setStaticIp(Intent intent, ActivityLifecycleHelper helper, String ipAddress, String subnetMask, String gateway) {
        return toResponse(service.sendNetworkSet(intent, helper, WRITE_WAIT_MS, POLL_MS, TIMEOUT_MS, networkFrame(0x10, ipAddress, subnetMask, gateway), null));
    }

    /** One IP filter slot (mission 13): FUNC 0x03; "0.0.0.0" clears the slot (trailer 0x00, else 0x20). */
    public NfcResponse setIpFilter(Intent intent, ActivityLifecycleHelper helper, IpFilterRule rule, String address, boolean enable) {
        byte[] frame = {0x01, 0x02, 0x0D, 0x03, 0x00, (byte) (enable ? 0x01 : 0x00), 0x01, (byte) rule.ordinal(), 0, 0, 0, 0, 0x20};
        putAddress(frame, 8, address);
        if (address.equals("0.0.0.0")) {
            frame[12] = 0x00;
        }
        return toResponse(service.sendIpFilter(intent, helper, WRITE_WAIT_MS, POLL_MS, TIMEOUT_MS, frame, null));
    }

    /**
     * Account counters (mission 2): FUNC 0x05. Posts what = 1 before the read and what = 2 with
     * arg1 = 10 after a good one; accountInfo holds the AccountInfo.
     */
    public NfcResponse readDashboard(Intent intent, ActivityLifecycleHelper helper, Handler handler) {
        handler.sendMessage(handler.obtainMessage(1));
        NfcResponse response = toResponse(service.readAccountInfo(intent, helper, WRITE_WAIT_MS, POLL_MS, TIMEOUT_MS, new byte[] {0x01, 0x02, 0x05, 0x05, 0x00}, null));
        if (response.errorCode == 0) {
            Message msg = handler.obtainMessage(2);
            msg.arg1 = 10;
            handler.sendMessage(msg);
        }
        return response;
    }

    /**
     * Fault state (mission 3): FUNC 0x04. message is "" for no fault, "Toner Near Empty" for
     * 093-400/406, "J-1" for toner empty (093-912), else the letter code ("A-1") or the six digits
     * of status and code.
     */
    public NfcResponse readFaultState(Intent intent, ActivityLifecycleHelper helper) {
        MrResult result = service.readDiagnosis(intent, helper, WRITE_WAIT_MS, POLL_MS, TIMEOUT_MS, new byte[] {0x01, 0x02, 0x05, 0x04, 0x00}, null);
        // A critical fault (0xFE05) that comes with its fault code is a good read.
        if (result.resultCode == 0xFE05 && result.faultPresent) {
            result.resultCode = 0;
        }
        NfcResponse response = toResponse(result);
        if (!result.faultPresent) {
            response.message = "";
        } else if (result.status == 93 && (result.code == 400 || result.code == 406)) {
            response.message = "Toner Near Empty";
        } else if (result.status == 93 && result.code == 912) {
            response.message = "J-1";
        } else {
            // The letter code of ActivityNfcTouchToDiagnosis, else the six digits.
            response.message = ActivityNfcTouchToDiagnosis.toFaultCode(result.status, result.code);
            if (response.message.length() != 3) {
                response.message = String.format("%03d%03d", result.status < 1000 ? result.status : 0, result.code < 1000 ? result.code : 0);
            }
        }
        return response;
    }

    private static NfcResponse toResponse(MrResult result) {
        NfcResponse response = new NfcResponse();
        response.errorCode = result.resultCode;
        response.valid = (result.resultCode == 0);
        response.accountInfo = result.accountInfo;
        response.payload = result.payload;
        response.payloadLength = (result.payload == null) ? 0 : result.payload.length;
        response.message = result.faultCode;
        return response;
    }

    // The table columns 0..11 the copy frame reads, from the settings ActivityCopyPrepare fills from them.
    private static byte[] copyFrame(CopyJobSettings settings) {
        return ActivityCopyPrepare.copyFrame(new Object[] {settings.duplex ? 5 : 0, settings.copyCount, settings.feedMode.ordinal(),
                settings.multipleUpMode.ordinal(), settings.printSchedule.ordinal(), settings.originalType.ordinal(),
                settings.densityLevel.ordinal(), settings.magnification.ordinal(), settings.paperSize.ordinal(),
                settings.tray.ordinal(), settings.secondaryPaperSize.ordinal(), settings.copyLimit});
    }

    // 99 bytes: 01 02 99 06 00 MODE CLEAR, the rest zero.
    private static byte[] accountFrame(int mode, int clear) {
        byte[] frame = new byte[99];
        frame[0] = 0x01;
        frame[1] = 0x02;
        frame[2] = 99;
        frame[3] = 0x06;
        frame[5] = (byte) mode;
        frame[6] = (byte) clear;
        return frame;
    }

    // 18 bytes: 01 02 18 02 00 KIND, address, mask, gateway.
    private static byte[] networkFrame(int kind, String ipAddress, String subnetMask, String gateway) {
        byte[] frame = {0x01, 0x02, 18, 0x02, 0x00, (byte) kind, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        putAddress(frame, 6, ipAddress);
        putAddress(frame, 10, subnetMask);
        putAddress(frame, 14, gateway);
        return frame;
    }

    // Dotted decimal to four bytes from offset; an empty octet is 0.
    private static void putAddress(byte[] frame, int offset, String address) {
        String[] octets = address.split("\\.");
        for (int i = 0; i < 4 && i < octets.length; i++) {
            frame[offset + i] = (byte) (octets[i].isEmpty() ? 0 : Integer.parseInt(octets[i]));
        }
    }
}
