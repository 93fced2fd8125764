package my.company.name.mui2gen.nfc.model;

/**
 * What Iso7816Transfer.readBlocks reads: blockCount 16-byte blocks from startAddress.
 * Task flag 0 reads with P1 = 0x00, any other value with P1 = 0x40.
 */
public class ReadRequest {
    private final int startAddress;
    private final int blockCount;
    private final int taskFlag;

    public ReadRequest(int startAddress, int blockCount, int taskFlag) {
        this.startAddress = startAddress;
        this.blockCount = blockCount;
        this.taskFlag = taskFlag;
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
}
