/*
 * Splits a block read or write into chunks that each fit one APDU, and drives an Iso7816Session
 * through connect, the chunk commands and disconnect. Reads move 240 bytes (15 blocks) per command
 * and writes move 192 bytes (12 blocks), then one shorter command sends any remainder. taskFlag 0
 * selects the plain session calls and any other value the Alt ones. Each command's success flag
 * and status code overwrite the result, and the loop stops at the first failure, so the result
 * reflects the last command sent. An IOException in reads, or any Exception in writes, gives
 * status 0x0FFF with the exception text as the message.
 */
package my.company.name.mui2gen.nfc.iso7816;

import android.nfc.tech.IsoDep;
import android.util.Log;

import java.io.IOException;
import java.nio.ByteBuffer;

import my.company.name.mui2gen.nfc.model.ReadRequest;
import my.company.name.mui2gen.nfc.model.ReadResult;
import my.company.name.mui2gen.nfc.model.WriteRequest;
import my.company.name.mui2gen.nfc.model.WriteResult;

public class Iso7816Transfer {
    public static ReadResult readBlocks(IsoDep tag, ReadRequest request) {
        final ReadResult       nfcReadResult;
        final Iso7816Session   nfcIso7816Session;
        final StringBuffer     buffer;
        final ByteBuffer       readBufferData;
        ApduResponse nfcReadBlock;

        byte             data[];

        // 240 bytes per APDU keeps each read within the one-byte Le.
        int  transfertByte       = 240;
        byte bytesPerBlock       = 16;
        int  readDataTimes       = 0;
        byte forIndex            = 0;
        int  taskFlag         = 0;//0 -R ; 1-F
        int  readStartAddr       = 0;
        int  blockNum            = 0;
        String     resultStatus     = null;
        boolean    chunkFailed      = false;

        nfcReadResult = new ReadResult();

        buffer = new StringBuffer();

        nfcIso7816Session = new Iso7816Session(tag);

        readStartAddr = request.getStartAddress();
        blockNum = request.getBlockCount();
        taskFlag = request.getTaskFlag();
        // Blocks are 16 bytes, and the result always holds blockNum * 16 bytes. Data from
        // successful chunks is packed in order; reading stops at the first failed chunk, so the
        // rest of the result stays zero.
        readBufferData = ByteBuffer.allocate(blockNum * bytesPerBlock);
        // Full 240-byte (15-block) reads come first, then one remainder read. For example, 40
        // blocks = 640 bytes gives 2 reads of 240, then one read of 160 at block start+30.
        readDataTimes = (blockNum * bytesPerBlock) / transfertByte;

        Log.d("[Iso7816]-readTimes", Integer.toString(readDataTimes));
        Log.d("[Iso7816]-TotalBlock", Integer.toString(blockNum));

        try {
            nfcIso7816Session.connect();
                /* Read Block */
            if (readDataTimes > 0) {
                // The loop runs only while chunks succeed. The address is computed in int and cast
                // to byte, so the card receives only its low 8 bits.
                for (forIndex = 0; forIndex < readDataTimes && !chunkFailed; forIndex++) {
                    if (taskFlag == 0) {
                        // The address advances by 15 blocks (240 bytes) per chunk. The length
                        // (byte) 240 is sent as 0xF0.
                        nfcReadBlock = nfcIso7816Session.readBlock((byte) (forIndex * (transfertByte / bytesPerBlock) + readStartAddr), (byte) transfertByte);
                    } else {
                        nfcReadBlock = nfcIso7816Session.readBlockAlt((byte) (forIndex * (transfertByte / bytesPerBlock) + readStartAddr), (byte) transfertByte);
                    }

                    // Success and status are overwritten for every APDU; reading stops at the
                    // first failed one, so the result reports that one.
                    nfcReadResult.setSuccess(nfcReadBlock.isSuccess());
                    chunkFailed = !nfcReadBlock.isSuccess();

                    nfcReadResult.setStatusCode(nfcReadBlock.getStatusCode());
                    resultStatus = nfcReadBlock.getStatusMessage();

                    // Only successful replies add bytes, so after a failed chunk the hex string
                    // and the data buffer hold just what earlier chunks returned.
                    if (nfcReadBlock.isSuccess()) {
                        data = nfcReadBlock.getData();
                        for (int i = 0; i < data.length; i++) {
                            buffer.append(String.format("%02x ", data[i]));
                        }

                        readBufferData.put(data, 0, data.length);
                    }
                }
            }

            // The remainder read runs only if every full chunk succeeded and the byte total is not
            // a multiple of 240. For 30 blocks (480 bytes) there is no remainder, and for 40
            // blocks it is 160 bytes. The remainder is at most 224 bytes, so the byte cast still
            // gives the right unsigned Le. With blockNum 0 no APDU is sent and the status message
            // stays null.
            if (!chunkFailed && ((blockNum * bytesPerBlock) % transfertByte) != 0) {
                if (taskFlag == 0) {
                    nfcReadBlock = nfcIso7816Session.readBlock((byte) (readDataTimes * (transfertByte / bytesPerBlock) + readStartAddr), (byte) ((blockNum * bytesPerBlock) % transfertByte));
                } else {
                    nfcReadBlock = nfcIso7816Session.readBlockAlt((byte) (readDataTimes * (transfertByte / bytesPerBlock) + readStartAddr), (byte) ((blockNum * bytesPerBlock) % transfertByte));
                }

                nfcReadResult.setSuccess(nfcReadBlock.isSuccess());
                nfcReadResult.setStatusCode(nfcReadBlock.getStatusCode());
                resultStatus = nfcReadBlock.getStatusMessage();

                if (nfcReadBlock.isSuccess()) {
                    data = nfcReadBlock.getData();
                    for (int i = 0; i < data.length; i++) {
                        buffer.append(String.format("%02x ", data[i]));
                    }

                    readBufferData.put(data, 0, data.length);
                }
            }

            nfcIso7816Session.disconnect();

        } catch (IOException e) {
            // Here an IOException can only come from connect or disconnect, because transceive
            // catches its own exceptions; a tag lost in mid-read shows up as a failed chunk and
            // does not reach this block.
            resultStatus = e.toString();
            nfcReadResult.setSuccess(false);
            nfcReadResult.setStatusCode(0x0FFF);
        }

        // The data array is always blockNum * 16 bytes long, even after a failure, so callers must
        // check success before they rely on its contents.
        nfcReadResult.setStatusMessage(resultStatus);
        nfcReadResult.setHexData(buffer.toString());
        nfcReadResult.setData(readBufferData.array());
        Log.d("[Iso7816]-status", String.valueOf(resultStatus));
        Log.d("[Iso7816]-Data", buffer.toString());

        return nfcReadResult;
    }

    public static WriteResult writeBlocks(IsoDep tag, WriteRequest request) {
        final WriteResult     nfcWriteResult;
        final Iso7816Session  nfcIso7816Session;
        ApduResponse nfcBlockData;

        // 12 blocks of 16 bytes make 192 data bytes per write APDU.
        byte  blocksPerChunk        = 12;
        byte  bytesPerBlock       = 16;
        // -64 is 0xC0, which the card reads as the unsigned Lc 192.
        byte  fullChunkLc         = -64;
        int   taskFlag         = 0;//0 -R ; 1-F
        int   writeStartAddr      = 0;
        int   blockNum            = 0;
        int   writeDataTimes      = 0;
        byte  forIndex            = 0;

        String      resultStatus        = null;
        byte[]      writeData           = null;
        boolean     chunkFailed         = false;

        nfcWriteResult = new WriteResult();
        nfcIso7816Session = new Iso7816Session(tag);

        writeStartAddr = request.getStartAddress();
        blockNum = request.getBlockCount();
        taskFlag = request.getTaskFlag();
        writeData = request.getData();
        // The chunk count comes from the data length, not from blockNum, which is only logged. For
        // 400 bytes there are 2 full chunks, at start and at start+12, and then 16 bytes at
        // start+24.
        writeDataTimes = writeData.length / 192;

        Log.d("[Iso7816]-block", Integer.toString(blockNum));
        Log.d("[Iso7816]-writeTimes", Integer.toString(writeDataTimes));
        Log.d("[Iso7816]-dataLength", Integer.toString(writeData.length));

        // one chunk is 12 blocks of 16 bytes
        ByteBuffer cmdData = ByteBuffer.allocate(bytesPerBlock * blocksPerChunk);

        try {
            nfcIso7816Session.connect();

            for (forIndex = 0; forIndex < writeDataTimes && !chunkFailed; forIndex++) {
                cmdData.put(writeData, (forIndex * 192), (blocksPerChunk * bytesPerBlock));
                if (taskFlag == 0) {
                    nfcBlockData = nfcIso7816Session.writeBlock((byte) (forIndex * blocksPerChunk + writeStartAddr), (byte) fullChunkLc, cmdData.array());
                } else {
                    nfcBlockData = nfcIso7816Session.writeBlockAlt((byte) (forIndex * blocksPerChunk + writeStartAddr), (byte) fullChunkLc, cmdData.array());
                }
                // clear() moves the position back to 0 so the next 192-byte put fits; without it
                // the second put would throw BufferOverflowException.
                cmdData.clear();

                nfcWriteResult.setSuccess(nfcBlockData.isSuccess());
                chunkFailed = !nfcBlockData.isSuccess();

                nfcWriteResult.setStatusCode(nfcBlockData.getStatusCode());
                resultStatus = nfcBlockData.getStatusMessage();
            }

            // The remainder buffer is sized exactly to the leftover bytes, fewer than 192, so its
            // byte Lc is positive and no zero padding is sent. Its result is recorded, but no
            // command follows it either way.
            if (!chunkFailed && (writeData.length % 192) != 0) {
                ByteBuffer cmdLastData = ByteBuffer.allocate((writeData.length) - (writeDataTimes * 192));
                cmdLastData.put(writeData, (writeDataTimes * 192), (writeData.length) - (writeDataTimes * 192));
                if (taskFlag == 0) {
                    nfcBlockData = nfcIso7816Session.writeBlock((byte) (writeDataTimes * blocksPerChunk + writeStartAddr), (byte) ((writeData.length) - (writeDataTimes * 192)), cmdLastData.array());
                } else {
                    nfcBlockData = nfcIso7816Session.writeBlockAlt((byte) (writeDataTimes * blocksPerChunk + writeStartAddr), (byte) ((writeData.length) - (writeDataTimes * 192)), cmdLastData.array());
                }

                nfcWriteResult.setSuccess(nfcBlockData.isSuccess());

                nfcWriteResult.setStatusCode(nfcBlockData.getStatusCode());
                resultStatus = nfcBlockData.getStatusMessage();

            }

            nfcIso7816Session.disconnect();
        } catch (Exception e) {
            resultStatus = e.toString();
            nfcWriteResult.setSuccess(false);
            nfcWriteResult.setStatusCode(0x0FFF);
        }

        // With empty data no APDU is sent, and the status message stays null.
        nfcWriteResult.setStatusMessage(resultStatus);

        Log.d("[Iso7816]-status", String.valueOf(resultStatus));

        return nfcWriteResult;
    }
}
