package my.company.name.mui2gen.result;

import android.app.Activity;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.util.Log;

import java.util.Arrays;

import my.company.name.mui2gen.dialog.AccountInfo;
import my.company.name.mui2gen.nfc.ActivityLifecycleHelper;
import my.company.name.mui2gen.nfc.iso7816.Iso7816Transfer;
import my.company.name.mui2gen.nfc.model.ReadRequest;
import my.company.name.mui2gen.nfc.model.ReadResult;
import my.company.name.mui2gen.nfc.model.WriteRequest;
import my.company.name.mui2gen.nfc.model.WriteResult;

/**
 * One request/answer exchange with the copier over the tag of the touch intent. Every job sends
 * the frame its screen built, unchanged, and gets the copier's result code back in resultCode
 * (0 = OK, else a code known to MrResult.getFailureMessage).
 *
 * Request: 01 02 LEN FUNC 00 DATA..., LEN = the whole frame length.
 * Answer:  01 02 LEN FUNC 00 RES_H RES_L DATA..., RES = the copier's result code.
 * Transport: the request is written at block 0, the answer is polled at block 0x10 (15 blocks),
 * a report (FUNC 0x07) is read from block 0 of the P1 = 0x40 area. A block is 16 bytes.
 * The ints are, in order: wait after the write, poll interval, answer timeout, and for the report
 * the timeout of the payload read (all in ms).
 */
public class NfcAccountService {
    private static final int REQUEST_BLOCK   = 0x00;
    private static final int RESPONSE_BLOCK  = 0x10;
    // One 240-byte chunk of Iso7816Transfer.readBlocks per call.
    private static final int MAX_READ_BLOCKS = 15;
    // Index of RES_H in the answer; the data follows RES_L.
    private static final int RESULT_OFFSET   = 5;
    private static final int DATA_OFFSET     = RESULT_OFFSET + 2;

    // NFC layer codes, as MrResult.getFailureMessage names them.
    private static final int NO_RESPONSE   = 0xFF50;
    private static final int BAD_RESPONSE  = 0xFF51;
    private static final int WRITE_FAILURE = 0xFFA1;
    private static final int READ_FAILURE  = 0xFFA2;
    private static final int EXCEPTION     = 0xFFFF;
    // Status Iso7816Transfer gives when the link throws.
    private static final int TRANSFER_EXCEPTION = 0x0FFF;

    public NfcAccountService() {
    }

    /** Copy and print interrupt, FUNC 0x01. */
    public MrResult runCopy(Intent intent, ActivityLifecycleHelper helper, int writeWaitMs, int pollMs, int timeoutMs, byte[] frame, Activity activity) {
        return exchange(intent, frame, writeWaitMs, pollMs, timeoutMs, 0);
    }

    /** Account mode and accounts, FUNC 0x06. */
    public MrResult registerAccount(Intent intent, ActivityLifecycleHelper helper, int writeWaitMs, int pollMs, int timeoutMs, byte[] frame, Activity activity) {
        return exchange(intent, frame, writeWaitMs, pollMs, timeoutMs, 0);
    }

    /** IP address, FUNC 0x02. */
    public MrResult sendNetworkSet(Intent intent, ActivityLifecycleHelper helper, int writeWaitMs, int pollMs, int timeoutMs, byte[] frame, Activity activity) {
        return exchange(intent, frame, writeWaitMs, pollMs, timeoutMs, 0);
    }

    /** One IP filter entry, FUNC 0x03. */
    public MrResult sendIpFilter(Intent intent, ActivityLifecycleHelper helper, int writeWaitMs, int pollMs, int timeoutMs, byte[] frame, Activity activity) {
        return exchange(intent, frame, writeWaitMs, pollMs, timeoutMs, 0);
    }

    /** Report print, FUNC 0x08. */
    public MrResult requestReportPrint(Intent intent, ActivityLifecycleHelper helper, int writeWaitMs, int pollMs, int timeoutMs, byte[] frame, Activity activity) {
        return exchange(intent, frame, writeWaitMs, pollMs, timeoutMs, 0);
    }

    /** Account counters, FUNC 0x05: accountInfo holds the AccountInfo when resultCode is 0. */
    public MrResult readAccountInfo(Intent intent, ActivityLifecycleHelper helper, int writeWaitMs, int pollMs, int timeoutMs, byte[] frame, Activity activity) {
        return exchange(intent, frame, writeWaitMs, pollMs, timeoutMs, 0);
    }

    /** Diagnosis, FUNC 0x04: faultPresent = a fault is present, given by status and code. */
    public MrResult readDiagnosis(Intent intent, ActivityLifecycleHelper helper, int writeWaitMs, int pollMs, int timeoutMs, byte[] frame, Activity activity) {
        return exchange(intent, frame, writeWaitMs, pollMs, timeoutMs, 0);
    }

    /** Sync of the pairing state, FUNC 0x09: payload holds counter, trays and serial when resultCode is 0. */
    public MrResult readSync(Intent intent, ActivityLifecycleHelper helper, int writeWaitMs, int pollMs, int timeoutMs, byte[] frame, Activity activity) {
        return exchange(intent, frame, writeWaitMs, pollMs, timeoutMs, 0);
    }

    /** Report show, FUNC 0x07: payload holds the report when resultCode is 0. */
    public MrResult requestReportShow(Intent intent, ActivityLifecycleHelper helper, int writeWaitMs, int pollMs, int timeoutMs, int payloadTimeoutMs, byte[] frame, Activity activity) {
        return exchange(intent, frame, writeWaitMs, pollMs, timeoutMs, payloadTimeoutMs);
    }

    private MrResult exchange(Intent intent, byte[] frame, int writeWaitMs, int pollMs, int timeoutMs, int payloadTimeoutMs) {
        MrResult result = new MrResult();

        try {
            // A missing tag throws here and ends as EXCEPTION.
            Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
            IsoDep isoDep = IsoDep.get(tag);

            // Iso7816Transfer connects and closes the link itself around each call.
            WriteResult written = Iso7816Transfer.writeBlocks(isoDep, new WriteRequest(REQUEST_BLOCK, (frame.length + 15) / 16, 0, frame));
            if (!written.isSuccess()) {
                throw new NfcFailure(written.getStatusCode() == TRANSFER_EXCEPTION ? EXCEPTION : WRITE_FAILURE);
            }
            Thread.sleep(writeWaitMs);

            // The copier clears the answer area on a new request, so a head means a fresh answer.
            byte[] answer;
            StringBuilder hex;
            for (int waited = 0; ; waited += Math.max(pollMs, 1)) {
                hex = new StringBuilder();
                answer = readArea(isoDep, RESPONSE_BLOCK, MAX_READ_BLOCKS, 0, pollMs, 0, hex);
                if (answer[0] == 0x01 && answer[1] == 0x02) {
                    break;
                }
                if (waited >= timeoutMs) {
                    throw new NfcFailure(NO_RESPONSE);
                }
                Thread.sleep(pollMs);
            }

            int length = answer[2] & 0xFF;
            if (answer[3] != frame[3] || length < DATA_OFFSET || length > answer.length) {
                throw new NfcFailure(BAD_RESPONSE);
            }
            result.resultCode = readShort(answer, RESULT_OFFSET);
            result.payload = Arrays.copyOfRange(answer, DATA_OFFSET, length);
            result.handshakeHex = hex.toString();
            byte[] data = result.payload;

            switch (frame[3]) {
                case 0x04:
                    // status BE16, code BE16; also sent with 0xFE05 (critical fault).
                    if (data.length >= 4) {
                        result.status = readShort(data, 0);
                        result.code = readShort(data, 2);
                        result.faultPresent = (result.status != 0 || result.code != 0);
                    } else if (result.resultCode == 0) {
                        throw new NfcFailure(BAD_RESPONSE);
                    }
                    break;
                case 0x05:
                    // 10 x {used BE16, max BE16} for accounts 01..10, then the two pie totals BE32.
                    if (result.resultCode == 0) {
                        if (data.length < 48) {
                            throw new NfcFailure(BAD_RESPONSE);
                        }
                        AccountInfo info = new AccountInfo();
                        for (int i = 0; i < 10; i++) {
                            info.records[i] = new AccountInfo.Record();
                            info.records[i].used = readShort(data, i * 4);
                            info.records[i].max = readShort(data, i * 4 + 2);
                        }
                        info.firstSlice = (readShort(data, 40) << 16) | readShort(data, 42);
                        info.secondSlice = (readShort(data, 44) << 16) | readShort(data, 46);
                        result.accountInfo = info;
                    }
                    break;
                case 0x07:
                    // The answer holds the report size BE16; the report itself is longer than one
                    // answer can be, so it is read from the P1 = 0x40 area, 15 blocks per call.
                    if (result.resultCode == 0) {
                        if (data.length < 2) {
                            throw new NfcFailure(BAD_RESPONSE);
                        }
                        int size = readShort(data, 0);
                        int blocks = (size + 15) / 16;
                        // P2 is 8 bits, so at most 256 blocks can be addressed.
                        if (blocks > 256) {
                            throw new NfcFailure(BAD_RESPONSE);
                        }
                        byte[] report = new byte[blocks * 16];
                        StringBuilder reportHex = new StringBuilder();
                        for (int block = 0; block < blocks; block += MAX_READ_BLOCKS) {
                            byte[] chunk = readArea(isoDep, block, Math.min(MAX_READ_BLOCKS, blocks - block), 1, pollMs, payloadTimeoutMs, reportHex);
                            System.arraycopy(chunk, 0, report, block * 16, chunk.length);
                        }
                        result.payload = Arrays.copyOf(report, size);
                        result.reportHex = reportHex.toString();
                    }
                    break;
                case 0x09:
                    // counter BE16, tray count, one size code per tray, then the serial.
                    if (result.resultCode == 0 && (data.length < 3 || data.length < 3 + data[2])) {
                        throw new NfcFailure(BAD_RESPONSE);
                    }
                    break;
            }
        } catch (NfcFailure failure) {
            result.resultCode = failure.code;
        } catch (Exception e) {
            Log.d("MyLog", "NfcAccountService," + e.toString());
            result.resultCode = EXCEPTION;
        }

        Log.d("MyLog", "NfcAccountService,resultCode=0x" + Integer.toHexString(result.resultCode));
        return result;
    }

    /**
     * Reads blocks from start, retrying a refused read every pollMs until timeoutMs has passed.
     * A link that throws fails at once.
     */
    private static byte[] readArea(IsoDep isoDep, int start, int blocks, int taskFlag, int pollMs, int timeoutMs, StringBuilder hex) throws NfcFailure, InterruptedException {
        for (int waited = 0; ; waited += Math.max(pollMs, 1)) {
            ReadResult read = Iso7816Transfer.readBlocks(isoDep, new ReadRequest(start, blocks, taskFlag));
            if (read.isSuccess()) {
                hex.append(read.getHexData());
                return read.getData();
            }
            if (read.getStatusCode() == TRANSFER_EXCEPTION) {
                throw new NfcFailure(EXCEPTION);
            }
            if (waited >= timeoutMs) {
                throw new NfcFailure(READ_FAILURE);
            }
            Thread.sleep(pollMs);
        }
    }

    private static int readShort(byte[] data, int offset) {
        return ((data[offset] & 0xFF) << 8) | (data[offset + 1] & 0xFF);
    }

    /** Ends an exchange with an NFC layer code. */
    private static class NfcFailure extends Exception {
        final int code;

        NfcFailure(int code) {
            this.code = code;
        }
    }
}
