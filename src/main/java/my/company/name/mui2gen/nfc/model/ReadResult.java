package my.company.name.mui2gen.nfc.model;

/**
 * Outcome of Iso7816Transfer.readBlocks. Status is that of the last APDU; 0x0FFF means an
 * IOException.
 */
public class ReadResult {
    private boolean success;
    private int     statusCode;
    private String  statusMessage;
    private String  hexData;
    private byte[]  data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }

    public String getHexData() {
        return hexData;
    }

    public void setHexData(String hexData) {
        this.hexData = hexData;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }
}
