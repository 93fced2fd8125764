package copier;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the copier (a device), used by the tests: the machine the phone touches. It keeps
 * only what the app's frames need. CopierIsoDep hands it every APDU the app sends over IsoDep.
 *
 * Tag memory: two areas, P1 = 0x00 and P1 = 0x40, of 256 blocks of 16 bytes; P2 is the block.
 * UPDATE BINARY (00 D6 P1 P2 Lc data) stores, READ BINARY (00 B0 P1 P2 Le) gives exactly Le bytes,
 * both followed by 90 00. A write at block 0 of area 0x00 is a request frame
 * (01 02 LEN FUNC 00 DATA...); the copier answers it at once at block 0x10 of that area
 * (01 02 LEN FUNC 00 RES_H RES_L DATA..., the answer area cleared first), and writes a report
 * (FUNC 0x07) from block 0 of area 0x40. RES is a code of MrResult.getFailureMessage.
 *
 * Everything it answers comes from what it was sent, except the fault state and the need-sync
 * condition, which only its caller (a test or a run) sets. Users carry no name: no frame sends one.
 */
public final class Copier {
    private static final int BLOCK = 16;
    private static final int MEMORY = 256 * BLOCK;
    private static final int ANSWER_BLOCK = 0x10;
    private static final int ANSWER_SIZE = 15 * BLOCK;

    // Result codes, as MrResult.getFailureMessage names them.
    public static final int OK = 0;
    public static final int NEED_SYNC = 0xFA00;
    public static final int BAD_HEAD = 0xFD03;
    public static final int BAD_LENGTH = 0xFD04;
    public static final int BAD_FUNCTION = 0xFD05;
    public static final int BAD_DATA = 0xFD06;
    public static final int CRITICAL_FAULT = 0xFE05;
    public static final int NO_ACCOUNT_JOB_IN_SINGLE = 0xFE0B;
    public static final int NO_ACCOUNT_JOB_IN_MULTI = 0xFE0C;
    public static final int SINGLE_JOB_IN_MULTI = 0xFE0D;
    public static final int MULTI_JOB_IN_SINGLE = 0xFE0E;
    public static final int INVALID_COPY_QUANTITY = 0xFE11;
    public static final int COPY_LIMIT = 0xFE15;
    public static final int INCORRECT_ACCOUNT_ID = 0xFE18;
    public static final int INCORRECT_ACCOUNT_PASSWORD = 0xFE19;

    // Frame length of each function 0x01..0x09: copy, network, IP filter, diagnosis, counters,
    // accounts, report show, report print, sync.
    private static final int[] LENGTHS = {0, 33, 18, 13, 5, 5, 99, 6, 6, 5};

    // What report 01 (device information) tells of this machine.
    public static final String MODEL = "Copier stand-in";
    public static final String SERIAL = "0000000001";
    public static final String FIRMWARE = "01.00.00";
    // Paper size of tray 1 and tray 2, as the copy frame's byte 6 codes them (A4 LEF, A3 SEF).
    public static final byte[] TRAY_SIZES = {0x12, 0x02};

    private static byte[][] memory;
    private static int[] copies;
    private static int otherCopies;
    private static int printed;
    private static byte[] lastCopyJob;
    private static byte[] lastFrame;
    private static int lastResult;
    private static int accountMode;
    private static String[] passwords;
    private static int[] limits;
    private static boolean dhcp;
    private static byte[] ip;
    private static byte[] mask;
    private static byte[] gateway;
    private static boolean ipFilterOn;
    private static byte[][] ipFilters;
    private static List<Integer> printRequests;
    private static int faultStatus;
    private static int faultCode;
    private static boolean needSync;
    private static int syncCount;

    static {
        reset();
    }

    private Copier() {
    }

    /** A fresh copier: free mode, no users, DHCP, no IP filter, no counts, no fault. */
    public static synchronized void reset() {
        memory = new byte[2][MEMORY];
        copies = new int[10];
        otherCopies = 0;
        printed = 0;
        lastCopyJob = null;
        lastFrame = null;
        lastResult = -1;
        accountMode = 0;
        passwords = new String[10];
        limits = new int[10];
        dhcp = true;
        ip = new byte[4];
        mask = new byte[4];
        gateway = new byte[4];
        ipFilterOn = false;
        ipFilters = new byte[10][5];
        printRequests = new ArrayList<Integer>();
        faultStatus = 0;
        faultCode = 0;
        needSync = false;
        syncCount = 0;
    }

    /** A fault (diagnosis status and code, e.g. 93 and 912); 0, 0 clears it. Copies and account frames get 0xFE05 while it lasts. */
    public static synchronized void setFault(int status, int code) {
        faultStatus = status;
        faultCode = code;
    }

    /** While set (until the next sync), a copy is answered 0xFA00 (need sync). */
    public static synchronized void setNeedSync(boolean need) {
        needSync = need;
    }

    // ---- read access for tests ----

    /** Copies made by multi-account user 0..9. */
    public static synchronized int copies(int user) {
        return copies[user];
    }

    /** Copies made outside the multi-account users (free or single-account mode). */
    public static synchronized int otherCopies() {
        return otherCopies;
    }

    public static synchronized int totalCopies() {
        int total = otherCopies;
        for (int count : copies) {
            total += count;
        }
        return total;
    }

    /** Sheets printed: one for each report print request. */
    public static synchronized int printed() {
        return printed;
    }

    /** The last copy frame it carried out (the preset's settings), or null. */
    public static synchronized byte[] lastCopyJob() {
        return lastCopyJob == null ? null : lastCopyJob.clone();
    }

    /** The last request frame it received, or null. */
    public static synchronized byte[] lastFrame() {
        return lastFrame == null ? null : lastFrame.clone();
    }

    /** The result code of its last answer, -1 before the first. */
    public static synchronized int lastResult() {
        return lastResult;
    }

    /** 0 free, 1 single account, 2 multi account. */
    public static synchronized int accountMode() {
        return accountMode;
    }

    /** Password of multi-account user 0..9, or null while the user is not registered. */
    public static synchronized String password(int user) {
        return passwords[user];
    }

    /** Copy limit of user 0..9, 0 = none. */
    public static synchronized int limit(int user) {
        return limits[user];
    }

    public static synchronized boolean dhcp() {
        return dhcp;
    }

    public static synchronized String ipAddress() {
        return dotted(ip);
    }

    public static synchronized String subnetMask() {
        return dotted(mask);
    }

    public static synchronized String gateway() {
        return dotted(gateway);
    }

    public static synchronized boolean ipFilterOn() {
        return ipFilterOn;
    }

    /** IP filter entry 0..9 as "a.b.c.d/prefix". */
    public static synchronized String ipFilter(int index) {
        return dotted(ipFilters[index]) + "/" + (ipFilters[index][4] & 0xFF);
    }

    /** The report numbers it was asked to print, in order. */
    public static synchronized List<Integer> printRequests() {
        return new ArrayList<Integer>(printRequests);
    }

    /** Syncs done with a phone. */
    public static synchronized int syncCount() {
        return syncCount;
    }

    // ---- the tag ----

    /** Answers one command APDU. */
    static synchronized byte[] transceive(byte[] apdu) {
        if (apdu.length < 5 || apdu[0] != 0x00) {
            return status(0x6E00);
        }
        int area;
        if (apdu[2] == 0x00) {
            area = 0;
        } else if (apdu[2] == 0x40) {
            area = 1;
        } else {
            return status(0x6A86);
        }
        int offset = (apdu[3] & 0xFF) * BLOCK;
        int length = apdu[4] & 0xFF;
        if (offset + length > MEMORY) {
            return status(0x6B00);
        }
        switch (apdu[1]) {
            case (byte) 0xB0:
                byte[] read = Arrays.copyOf(Arrays.copyOfRange(memory[area], offset, offset + length), length + 2);
                read[length] = (byte) 0x90;
                return read;
            case (byte) 0xD6:
                if (apdu.length != 5 + length) {
                    return status(0x6700);
                }
                System.arraycopy(apdu, 5, memory[area], offset, length);
                if (area == 0 && offset == 0) {
                    request(Arrays.copyOfRange(apdu, 5, 5 + length));
                }
                return status(0x9000);
            default:
                return status(0x6D00);
        }
    }

    private static byte[] status(int sw) {
        return new byte[] {(byte) (sw >> 8), (byte) sw};
    }

    // ---- the frames ----

    private static void request(byte[] frame) {
        lastFrame = frame;
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        int function = frame.length > 3 ? frame[3] : 0;
        int result;
        if (frame.length < 2 || frame[0] != 0x01 || frame[1] != 0x02) {
            result = BAD_HEAD;
        } else if (frame.length < 5 || (frame[2] & 0xFF) != frame.length) {
            result = BAD_LENGTH;
        } else if (function < 1 || function >= LENGTHS.length) {
            result = BAD_FUNCTION;
        } else if (frame.length != LENGTHS[function]) {
            result = BAD_LENGTH;
        } else if (frame[4] != 0x00) {
            result = BAD_DATA;
        } else {
            switch (function) {
                case 0x01:
                    result = copy(frame);
                    break;
                case 0x02:
                    result = network(frame);
                    break;
                case 0x03:
                    result = ipFilter(frame);
                    break;
                case 0x04:
                    result = (faultStatus != 0 || faultCode != 0) ? CRITICAL_FAULT : OK;
                    short16(data, faultStatus);
                    short16(data, faultCode);
                    break;
                case 0x05:
                    for (int i = 0; i < 10; i++) {
                        short16(data, copies[i]);
                        short16(data, limits[i]);
                    }
                    // The two pie totals: sheets printed, then copies.
                    short16(data, printed >>> 16);
                    short16(data, printed);
                    short16(data, totalCopies() >>> 16);
                    short16(data, totalCopies());
                    result = OK;
                    break;
                case 0x06:
                    result = (faultStatus != 0 || faultCode != 0) ? CRITICAL_FAULT : accounts(frame);
                    break;
                case 0x07:
                    result = reportShow(frame, data);
                    break;
                case 0x09:
                    // Sync: counter, tray count, tray sizes, serial; the phone is in step again.
                    syncCount++;
                    needSync = false;
                    short16(data, syncCount);
                    data.write(TRAY_SIZES.length);
                    data.write(TRAY_SIZES, 0, TRAY_SIZES.length);
                    data.write(SERIAL.getBytes(java.nio.charset.StandardCharsets.US_ASCII), 0, SERIAL.length());
                    result = OK;
                    break;
                default:
                    if (frame[5] == 1 || frame[5] == 4) {
                        printRequests.add((int) frame[5]);
                        printed++;
                        result = OK;
                    } else {
                        result = BAD_DATA;
                    }
                    break;
            }
        }
        lastResult = result;

        byte[] body = result == OK || function == 0x04 ? data.toByteArray() : new byte[0];
        byte[] answer = new byte[7 + body.length];
        answer[0] = 0x01;
        answer[1] = 0x02;
        answer[2] = (byte) answer.length;
        answer[3] = (byte) function;
        answer[5] = (byte) (result >> 8);
        answer[6] = (byte) result;
        System.arraycopy(body, 0, answer, 7, body.length);
        Arrays.fill(memory[0], ANSWER_BLOCK * BLOCK, ANSWER_BLOCK * BLOCK + ANSWER_SIZE, (byte) 0);
        System.arraycopy(answer, 0, memory[0], ANSWER_BLOCK * BLOCK, answer.length);
    }

    /** Copy: counts the copies for the account the job names, as the account mode allows. */
    private static int copy(byte[] frame) {
        int jobMode = frame[19];
        int wanted = ((frame[17] & 0xFF) << 8) | (frame[18] & 0xFF);
        if (jobMode < 0 || jobMode > 2) {
            return BAD_DATA;
        }
        if (wanted < 1 || wanted > 999) {
            return INVALID_COPY_QUANTITY;
        }
        if (faultStatus != 0 || faultCode != 0) {
            return CRITICAL_FAULT;
        }
        if (needSync) {
            return NEED_SYNC;
        }
        int user = -1;
        if (accountMode == 1) {
            if (jobMode == 0) {
                return NO_ACCOUNT_JOB_IN_SINGLE;
            }
            if (jobMode == 2) {
                return MULTI_JOB_IN_SINGLE;
            }
        } else if (accountMode == 2) {
            if (jobMode == 0) {
                return NO_ACCOUNT_JOB_IN_MULTI;
            }
            if (jobMode == 1) {
                return SINGLE_JOB_IN_MULTI;
            }
            user = frame[20];
            if (user < 0 || user > 9 || passwords[user] == null) {
                return INCORRECT_ACCOUNT_ID;
            }
            if (!passwords[user].equals(text(frame, 27, 6))) {
                return INCORRECT_ACCOUNT_PASSWORD;
            }
            if (limits[user] != 0 && copies[user] + wanted > limits[user]) {
                return COPY_LIMIT;
            }
        }
        if (user >= 0) {
            copies[user] += wanted;
        } else {
            otherCopies += wanted;
        }
        lastCopyJob = frame.clone();
        return OK;
    }

    /** Accounts: mode, clear flag, then n x {user, password[6]} from byte 7, m x {user, limit} from byte 78. */
    private static int accounts(byte[] frame) {
        int mode = frame[5];
        int clear = frame[6];
        int n = frame[7] & 0xFF;
        int m = frame[78] & 0xFF;
        if (mode < 0 || mode > 2 || clear < 0 || clear > 1 || n > 10 || m > 10) {
            return BAD_DATA;
        }
        for (int k = 0; k < n; k++) {
            if (frame[8 + 7 * k] < 0 || frame[8 + 7 * k] > 9) {
                return BAD_DATA;
            }
        }
        for (int k = 0; k < m; k++) {
            if (frame[79 + 2 * k] < 0 || frame[79 + 2 * k] > 9) {
                return BAD_DATA;
            }
        }
        if (clear == 1) {
            passwords = new String[10];
            limits = new int[10];
            copies = new int[10];
        }
        accountMode = mode;
        for (int k = 0; k < n; k++) {
            passwords[frame[8 + 7 * k]] = text(frame, 9 + 7 * k, 6);
        }
        for (int k = 0; k < m; k++) {
            limits[frame[79 + 2 * k]] = frame[80 + 2 * k] & 0xFF;
        }
        return OK;
    }

    /** Network: 08 DHCP / 10 manual, then address, mask and gateway. */
    private static int network(byte[] frame) {
        if (frame[5] != 0x08 && frame[5] != 0x10) {
            return BAD_DATA;
        }
        dhcp = frame[5] == 0x08;
        ip = Arrays.copyOfRange(frame, 6, 10);
        mask = Arrays.copyOfRange(frame, 10, 14);
        gateway = Arrays.copyOfRange(frame, 14, 18);
        return OK;
    }

    /** IP filter: switch, 01, entry 0..9, address, prefix. */
    private static int ipFilter(byte[] frame) {
        if (frame[5] < 0 || frame[5] > 1 || frame[6] != 0x01 || frame[7] < 0 || frame[7] > 9) {
            return BAD_DATA;
        }
        ipFilterOn = frame[5] == 1;
        ipFilters[frame[7]] = Arrays.copyOfRange(frame, 8, 13);
        return OK;
    }

    /**
     * Report show: builds report 1, 2 or 3 in the viewers' format ([count] {type, len, ASCII value}
     * x count) into area 0x40 from block 0; the answer carries its size.
     */
    private static int reportShow(byte[] frame, ByteArrayOutputStream data) {
        Report report = new Report();
        switch (frame[5]) {
            case 1:
                report.item(0x01, "");
                report.item(0x02, MODEL);
                report.item(0x04, SERIAL);
                report.item(0x06, FIRMWARE);
                break;
            case 2:
                report.item(0x11, "");
                report.item(0x12, Integer.toString(totalCopies() + printed));
                report.item(0x13, Integer.toString(totalCopies()));
                report.item(0x14, Integer.toString(printed));
                break;
            case 3:
                report.item(0x21, "");
                report.item(0x33, "");
                report.item(0x34, dhcp ? "DHCP/AutoNet" : "Static");
                report.item(0x35, dotted(ip));
                report.item(0x36, dotted(mask));
                report.item(0x37, dotted(gateway));
                report.item(0x3D, ipFilterOn ? "Enable" : "Disable");
                for (int i = 0; i < 10; i++) {
                    report.item(0x3F + i, ipFilter(i));
                }
                break;
            default:
                return BAD_DATA;
        }
        byte[] payload = report.bytes();
        Arrays.fill(memory[1], (byte) 0);
        System.arraycopy(payload, 0, memory[1], 0, payload.length);
        short16(data, payload.length);
        return OK;
    }

    /** Report payload: a count, then the items. */
    private static final class Report {
        private final ByteArrayOutputStream items = new ByteArrayOutputStream();
        private int count;

        void item(int type, String value) {
            byte[] text = value.getBytes(java.nio.charset.StandardCharsets.US_ASCII);
            items.write(type);
            items.write(text.length);
            items.write(text, 0, text.length);
            count++;
        }

        byte[] bytes() {
            byte[] all = new byte[1 + items.size()];
            all[0] = (byte) count;
            System.arraycopy(items.toByteArray(), 0, all, 1, items.size());
            return all;
        }
    }

    private static void short16(ByteArrayOutputStream out, int value) {
        out.write(value >> 8);
        out.write(value);
    }

    /** ASCII up to the first 00 (the app pads short passwords with 00). */
    private static String text(byte[] frame, int offset, int length) {
        int end = offset;
        while (end < offset + length && frame[end] != 0) {
            end++;
        }
        return new String(frame, offset, end - offset, java.nio.charset.StandardCharsets.US_ASCII);
    }

    private static String dotted(byte[] address) {
        return (address[0] & 0xFF) + "." + (address[1] & 0xFF) + "." + (address[2] & 0xFF) + "." + (address[3] & 0xFF);
    }
}
