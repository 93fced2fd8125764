package my.company.name.mui2gen.nfc.model;

/**
 * Outcome of Iso7816Transfer.readBlocks: the status as for a write, and the data read. Status is
 * that of the last APDU; 0x0FFF means an IOException.
 */
public class ReadResult extends WriteResult {
    private String  hexData;
    private byte[]  data;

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
