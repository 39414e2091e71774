// Stand-in for the IoT SDK's TuyaDataPacket (com.tuya.smart.gennec.packet): the same code as the first commit's com.calverex.smart.gennec copy,
// under the com.tuya names the com.tuya fragment imports.
package com.tuya.smart.gennec.packet;

import com.tuya.sdk.ble.core.bean.RequestPackage;
import com.tuya.smart.gennec.utils.BLEUtil;
import com.tuya.smart.gennec.utils.ByteUtil;
import com.tuya.smart.gennec.utils.CRCUtils;
import com.tuya.smart.gennec.utils.SecurityUtil;
import com.tuya.smart.gennec.utils.TByteUtil;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 打包数据
 */
public class TuyaDataPacket {

    public static final int FRAME_SIZE = 20;

    /**
     * 打包数据，使用key进行加密打包
     */
    public static byte[] packetData(byte[] key, int flag, byte[] iv, byte[] rawData) {
        if (rawData == null) {
            rawData = new byte[0];
        }

        if (flag == SecurityFlag.FLAG_0_NO_ENCRYPT) {
            byte[] enData = new byte[rawData.length + 1];
            enData[0] = (byte) flag;
            System.arraycopy(rawData, 0, enData, 1, rawData.length);
            return enData;
        } else {
            if (iv == null) {
                iv = randomIv();
            }
            int inputLen = rawData.length;
            int remainder = inputLen % 16;
            if (remainder != 0) {
                int padLength = 16 - remainder;
                byte[] padding = new byte[padLength];
                Arrays.fill(padding, (byte) 0);
                rawData = ByteUtil.mergeBytes(rawData, padding);
            }
            byte[] encryptData = SecurityUtil.encrypt(key, iv, rawData);
            if (encryptData == null) {
                encryptData = new byte[0];
            }
            byte[] enData = new byte[iv.length + encryptData.length + 1];
            enData[0] = (byte) flag;
            System.arraycopy(iv, 0, enData, 1, iv.length);
            System.arraycopy(encryptData, 0, enData, iv.length + 1, encryptData.length);
            return enData;
        }
    }

    /**
     * 拼接 DP 数据
     */
    public static byte[] generateDpsData(List<Integer> dpId, List<Integer> dpType, List<RequestPackage> dpData) {
        if (dpId.size() != dpType.size() || dpId.size() != dpData.size()) {
            return new byte[0];
        }
        List<byte[]> list = new ArrayList<>(dpId.size());
        int size = dpId.size();
        for (int i = 0; i < size; i++) {
            byte[] oneData = new byte[3];
            oneData[0] = (byte) (dpId.get(i) == null ? 0 : dpId.get(i));
            oneData[1] = (byte) (dpType.get(i) == null ? 0 : dpType.get(i));
            oneData[2] = (byte) dpData.get(i).getLen();

            // ID Type Length Content
            oneData = ByteUtil.mergeBytes(oneData, dpData.get(i).getData());
            list.add(oneData);
        }
        return ByteUtil.mergeByteList(list);
    }

    /**
     * 压缩二进制，高位截取保留bitLength位
     */
    private static String toDigitsBinary(int numInt, int bitLength) {
        String totalBits = Integer.toBinaryString(1 << bitLength);
        totalBits = totalBits.substring(1);
        String valStr = Integer.toBinaryString(numInt);
        int strLen = valStr.length();
        if (strLen < bitLength) {
            return totalBits.substring(strLen) + valStr;
        }
        return valStr.substring(strLen - bitLength);
    }

    /**
     * 生成 V1 协议格式数据
     */
    public static byte[][] commandV1Generate(int version, byte[] key, byte[] iv, int code, int command, byte[] data, int status) {
        List<byte[]> list = new ArrayList<>();
        List<byte[]> enList = new ArrayList<>();
        String head;
        if (iv == null) {
            head = "0" + toDigitsBinary(version, 3) + "0000";
        } else {
            head = "1" + toDigitsBinary(version, 3) + "0000";
            enList.add(iv);
        }

        list.add(TByteUtil.int2TwoBytes(code));
        list.add(new byte[]{(byte) command});
        list.add(new byte[]{(byte) status});
        list.add(data == null ? new byte[0] : data);

        enList.add(TByteUtil.int2TwoBytes(code));
        enList.add(new byte[]{(byte) command});
        enList.add(new byte[]{(byte) status});
        enList.add(data == null ? new byte[0] : data);

        byte[] enData = ByteUtil.mergeByteList(enList);
        byte[] crcData = CRCUtils.getCRC16(enData);
        list.add(crcData);

        byte[] srcData = ByteUtil.mergeByteList(list);
        byte[] encryptedData = BLEUtil.bleAesEncryptNoAsc(srcData, key);
        if (iv != null) {
            encryptedData = ByteUtil.mergeBytes(iv, encryptedData);
        }
        int length = encryptedData.length;
        List<byte[]> result = new ArrayList<>();
        int offset = 0;
        int seq = 0;
        while (true) {
            byte[] unit = new byte[0];
            byte[] seqb = variableLength(seq);
            // 第一包
            byte[] seqAndLength;
            if (seq == 0) {
                byte[] vl = variableLength(length);
                seqAndLength = ByteUtil.mergeBytes(seqb, vl);
                byte[] headData = new byte[]{(byte) Integer.parseInt(head, 2)};
                unit = ByteUtil.mergeBytes(seqAndLength, headData);
            } else {
                unit = ByteUtil.mergeBytes(unit, seqb);
            }
            int useDataLen = 20 - unit.length;
            byte[] chunk = ByteUtil.subByte(encryptedData, offset, useDataLen);
            unit = ByteUtil.mergeBytes(unit, chunk);
            result.add(unit);
            offset += chunk.length;
            seq++;
            if (offset >= length) {
                break;
            }
        }
        return ByteUtil.byteListToArrays(result);
    }

    private static byte[] variableLength(int pac) {
        byte[] res = new byte[]{};
        while (true) {
            int digit = pac % 128;
            pac = pac / 128;
            if (pac > 0) {
                digit = digit | 0x80;
            }
            res = ByteUtil.mergeBytes(res, new byte[]{(byte) digit});
            if (pac <= 0) {
                break;
            }
        }
        return res;
    }

    /**
     * 生成带 CRC16 校验的命令数据
     */
    public static byte[] commandGenerate(int version, int securityFlag, int code, byte[] data, int dataLength) {
        List<byte[]> list = new ArrayList<>();
        list.add(TByteUtil.intToByteArray(version));
        list.add(TByteUtil.intToByteArray(securityFlag));
        list.add(TByteUtil.int2TwoBytes(code));
        list.add(TByteUtil.int2TwoBytes(dataLength));
        if (dataLength != 0) {
            list.add(data == null ? new byte[0] : data);
        }
        byte[] commandData = ByteUtil.mergeByteList(list);
        byte[] crcData = CRCUtils.getCRC16(commandData);
        return ByteUtil.mergeBytes(commandData, crcData);
    }

    public static byte[] randomIv() {
        byte[] bytes = new byte[16];
        SecureRandom random = new SecureRandom();
        for (int i = 0; i < bytes.length; i++) {
            int nextInt = random.nextInt(255);
            bytes[i] = (byte) nextInt;
        }
        return bytes;
    }

    /**
     * 对输入做 MD5 生成密钥，失败时返回随机值
     */
    public static byte[] getSecurityKey(byte[] rand) {
        byte[] loginKey;
        try {
            loginKey = computeMD5Hash(rand);
        } catch (Exception e) {
            e.printStackTrace();
            loginKey = randomIv();
        }
        return loginKey;
    }

    private static byte[] computeMD5Hash(byte[] input) {
        try {
            // Create a MessageDigest instance for the MD5 algorithm
            MessageDigest md = MessageDigest.getInstance("MD5");

            // Compute the hash value of the input byte array
            return md.digest(input);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
