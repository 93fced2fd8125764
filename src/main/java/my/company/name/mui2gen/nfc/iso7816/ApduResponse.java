package my.company.name.mui2gen.nfc.iso7816;

/**
 * One R-APDU: data bytes followed by the 2-byte status word SW1 SW2. 90 00 is success.
 */
public class ApduResponse {
    /** Given back by Iso7816Session.transceive when the link fails; never a success. */
    public static final byte[] ERROR_RESPONSE = {(byte) 0x6F, (byte) 0x00};

    private final byte[] raw;

    public ApduResponse(byte[] raw) {
        this.raw = raw;
    }

    public boolean isSuccess() {
        return getStatusCode() == 0x9000;
    }

    /** SW1 << 8 | SW2, or 0x6F00 when fewer than 2 bytes came back. */
    public int getStatusCode() {
        if (raw.length < 2) {
            return 0x6F00;
        }
        return ((raw[raw.length - 2] & 0xFF) << 8) | (raw[raw.length - 1] & 0xFF);
    }

    public String getStatusMessage() {
        return String.format("SW=%04X", getStatusCode());
    }

    /** The response without its status word. */
    public byte[] getData() {
        byte[] data = new byte[Math.max(raw.length - 2, 0)];
        System.arraycopy(raw, 0, data, 0, data.length);
        return data;
    }
}
