package my.company.name.mui2gen.nfc.model;

/**
 * What Iso7816Transfer.writeBlocks writes: data from startAddress. Task flag 0 writes with
 * P1 = 0x00, any other value with P1 = 0x40. The block count is only logged.
 */
public class WriteRequest {
    private final int    startAddress;
    private final int    blockCount;
    private final int    taskFlag;
    private final byte[] data;

    public WriteRequest(int startAddress, int blockCount, int taskFlag, byte[] data) {
        this.startAddress = startAddress;
        this.blockCount = blockCount;
        this.taskFlag = taskFlag;
        this.data = data;
    }

    public int getStartAddress() {
        return startAddress;
    }

    public int getBlockCount() {
        return blockCount;
    }

    public int getTaskFlag() {
        return taskFlag;
    }

    public byte[] getData() {
        return data;
    }
}
