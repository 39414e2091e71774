// Stand-in for the IoT SDK's Packer (com.tuya.smart.gennec.utils): the same code as the first commit's com.calverex.smart.gennec copy,
// under the com.tuya names the com.tuya fragment imports.
package com.tuya.smart.gennec.utils;

import java.util.ArrayList;
import java.util.List;

public class Packer {

    public static final int FRAME_SIZE = 20;

    /**
     * Splits data into frames of at most 20 bytes. Frame 0 carries varint index 0, a varint data
     * length and a function-code byte. Later frames carry only a varint index. E.g. 30 bytes with
     * code 1 gives 00 1E 10 plus 17 bytes, then 01 plus 13 bytes.
     */
    public static byte[][] packet(int functionCode, byte[] data, int dataLen) {
        if (data == null || dataLen < 0) {
            return new byte[0][];
        }
        // A dataLen beyond the array is clamped to data.length.
        int realDataLen = data.length > dataLen ? dataLen : data.length;
        data = ByteUtil.subByte(data, 0, realDataLen);
        int dataIndex = 0;
        int packetIndex = 0;
        List<byte[]> packs = new ArrayList<byte[]>();
        // A do-while loop, so empty data still yields one header-only frame.
        do {
            byte[] header = new byte[0];
            switch (packetIndex) {
                case 0:
                    header = ByteUtil.mergeBytes(header, variableLength(packetIndex));
                    header = ByteUtil.mergeBytes(header, variableLength(realDataLen));
                    // Only the low 4 bits of functionCode survive, placed in the high nibble. 0x12
                    // becomes 0x20.
                    byte h = (byte) ((functionCode << 4) & 0xf0);
                    header = ByteUtil.mergeBytes(header, new byte[]{h});
                    break;
                case 1:
                case 2:
                default:
                    header = ByteUtil.mergeBytes(header, variableLength(packetIndex));
                    break;
            }
            byte[] body = ByteUtil.subByte(data, dataIndex, FRAME_SIZE - header.length);
            byte[] pack = ByteUtil.mergeBytes(header, body);
            packs.add(pack);
            dataIndex += body.length;
            packetIndex++;
        } while (dataIndex < realDataLen);

        return ByteUtil.byteListToArrays(packs);
    }

    /**
     * Seven bits per byte, lowest group first, with the high bit set while more follow. E.g. 300
     * becomes 0xAC 0x02.
     */
    private static byte[] variableLength(int size) {
        byte[] result = new byte[0];
        do {
            byte b = (byte) (size % 128);
            size = size / 128;
            if (size > 0) {
                b = (byte) (b | 0x80);
            }
            result = ByteUtil.mergeBytes(result, new byte[]{b});
        } while (size > 0);
        return result;
    }

}
