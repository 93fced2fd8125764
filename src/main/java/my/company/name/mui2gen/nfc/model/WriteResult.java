package my.company.name.mui2gen.nfc.model;

/**
 * Outcome of Iso7816Transfer.writeBlocks. Status is that of the last APDU; 0x0FFF means an
 * exception.
 */
public class WriteResult {
    private boolean success;
    private int     statusCode;
    private String  statusMessage;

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
}
