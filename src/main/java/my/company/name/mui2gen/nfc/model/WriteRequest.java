package my.company.name.mui2gen.nfc.model;

/**
 * What Iso7816Transfer.writeBlocks writes: data from startAddress. Task flag 0 writes with
 * P1 = 0x00, any other value with P1 = 0x40. The block count is only logged.
 */
public class WriteRequest extends ReadRequest {
    private final byte[] data;

    public WriteRequest(int startAddress, int blockCount, int taskFlag, byte[] data) {
        super(startAddress, blockCount, taskFlag);
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}
