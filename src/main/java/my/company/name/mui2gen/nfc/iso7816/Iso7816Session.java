/*
 * Builds ISO 7816 READ BINARY and UPDATE BINARY APDUs for an Android IsoDep tag and sends them all
 * through one transceive path. The block methods put the block address in P2 and the length in one
 * byte as Le or Lc, then wrap the raw reply in an ApduResponse. transceive logs each command and
 * reply as hex and turns any exception into ApduResponse.ERROR_RESPONSE instead of throwing it.
 * connect must run before the block methods, and disconnect closes the IsoDep afterwards. The Alt
 * variants differ from the plain ones only in P1.
 */
package my.company.name.mui2gen.nfc.iso7816;

import android.nfc.tech.IsoDep;
import android.util.Log;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class Iso7816Session {
    private final IsoDep isoDep;
    private TagId        tagId;

    private static final byte[] getResponseCommand = {
            (byte) 0x00,  //CLA
            (byte) 0xC0,  //INS
            (byte) 0x00,  //P1
            (byte) 0x00,  //P2
            (byte) 0x00}; //Le

    public Iso7816Session(IsoDep nfcIsoDep) {
        isoDep = nfcIsoDep;
        tagId = new TagId(isoDep.getTag().getId());
    }

    /**
     * READ BINARY (INS 0xB0). P1 stays 0, so only the 8-bit blockAddr reaches the card as the
     * offset. length is sent as Le and read as unsigned, so (byte) 240 asks for 240 bytes.
     */
    public ApduResponse readBlock(byte blockAddr, byte length) {
        byte[] apdu;

        Log.d("[IsoDep]-readBlockAddr", Byte.toString(blockAddr));
        Log.d("[IsoDep]-readBlockNum", Byte.toString(length));

        // A five-byte short APDU with no Lc and no data field; a length of (byte) 0 goes out as Le
        // 0x00, which ISO 7816 short APDUs read as 256 bytes.
        apdu = new byte[]{
                (byte) 0x00, //CLA
                (byte) 0xB0, //INS
                (byte) 0x00, //P1
                blockAddr,   //P2
                length
        }; //Le

        Log.d("[IsoDep]-CMD_Length", Integer.toString(apdu.length));
        return new ApduResponse(transceive(apdu));
    }

    /**
     * UPDATE BINARY (INS 0xD6) with length as an unsigned Lc. For example, -64 means 192 data
     * bytes and a 197-byte command buffer.
     */
    public ApduResponse writeBlock(byte blockAddr, byte length, byte[] data) {
        // Capacity is exactly the header plus the unsigned Lc. cmd.array() returns the whole
        // backing array, so data shorter than Lc leaves zero bytes at the tail of what is sent,
        // and data longer than Lc makes put throw BufferOverflowException before anything is sent.
        ByteBuffer cmd           = ByteBuffer.allocate(5 + (length & 0x00FF));
        byte[]     cmdWriteBlock = new byte[5];

        Log.d("[IsoDep]-writeBlockAddr", Byte.toString(blockAddr));
        Log.d("[IsoDep]-writeBlockNum", Integer.toString((length & 0x00FF)));

        cmdWriteBlock[0] = (byte) 0x00;
        cmdWriteBlock[1] = (byte) 0xD6;
        cmdWriteBlock[2] = (byte) 0x00;
        cmdWriteBlock[3] = blockAddr;
        cmdWriteBlock[4] = length;
        cmd.put(cmdWriteBlock);
        cmd.put(data, 0, data.length);

        Log.d("[IsoDep]-CMD_Length", Integer.toString(cmd.array().length));
        return new ApduResponse(transceive(cmd.array()));
    }

    public void connect() throws IOException {
        isoDep.connect();
    }

    public byte[] transceive(byte[] data) {
        StringBuffer sentHex;
        StringBuffer receivedHex;
        byte[] response;

        try {
            sentHex = new StringBuffer();
            receivedHex = new StringBuffer();

            // %02x on a byte prints exactly two hex digits, so 0xF0 logs as "f0" and not as a
            // sign-extended int.
            for (int i = 0; i < data.length; i++) {
                sentHex.append(String.format("%02x ", data[i]));
            }

            Log.d("Iso7816", sentHex.toString());
            response = isoDep.transceive(data);

            for (int i = 0; i < response.length; i++) {
                receivedHex.append(String.format("%02x ", response[i]));
            }

            Log.d("Iso7816", receivedHex.toString());
        } catch (Exception e) {
            Log.d("Iso7816", e.toString());
            response = ApduResponse.ERROR_RESPONSE;
        }

        return response;
    }

    /**
     * Same as readBlock except that P1 is 0x40; the block address still travels only in P2.
     */
    public ApduResponse readBlockAlt(byte blockAddr, byte length) {
        byte[] apdu;

        Log.d("[IsoDep]-readBlockTAddr", Byte.toString(blockAddr));
        Log.d("[IsoDep]-readBlockTNum", Byte.toString(length));

        apdu = new byte[]{
                (byte) 0x00,   //CLA
                (byte) 0xB0,   //INS
                (byte) 0x40,   //P1
                blockAddr,        //P2
                length
        }; //Le

        Log.d("[IsoDep]-CMD_Length", Integer.toString(apdu.length));
        return new ApduResponse(transceive(apdu));
    }

    /**
     * Same framing and buffer sizing as writeBlock, with P1 set to 0x40.
     */
    public ApduResponse writeBlockAlt(byte blockAddr, byte length, byte[] data) {
        ByteBuffer cmd           = ByteBuffer.allocate(5 + (length & 0x00FF));
        byte[]     cmdWriteBlock = new byte[5];

        Log.d("[IsoDep]-writeBlockTAdd", Byte.toString(blockAddr));
        Log.d("[IsoDep]-writeBlockTNum", Integer.toString((length & 0x00FF)));

        cmdWriteBlock[0] = (byte) 0x00;
        cmdWriteBlock[1] = (byte) 0xD6;
        cmdWriteBlock[2] = (byte) 0x40;
        cmdWriteBlock[3] = blockAddr;
        cmdWriteBlock[4] = length;
        cmd.put(cmdWriteBlock);
        cmd.put(data, 0, data.length);

        Log.d("[IsoDep]-CMD_Length", Integer.toString(cmd.array().length));
        return new ApduResponse(transceive(cmd.array()));
    }

    public void disconnect() throws IOException {
        isoDep.close();
    }
}
