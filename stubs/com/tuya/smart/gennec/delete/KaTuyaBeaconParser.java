// Stand-in for the IoT SDK's KaTuyaBeaconParser (com.tuya.smart.gennec.delete): the same code as the first commit's com.calverex.smart.gennec copy,
// under the com.tuya names the com.tuya fragment imports.
package com.tuya.smart.gennec.delete;

import com.tuya.smart.android.ble.api.ThirdBleScanDeviceBuilder;
import com.tuya.smart.gennec.DeviceType;
import com.tuya.smart.gennec.packet.TuyaDataPacket;
import com.tuya.smart.gennec.utils.ASCUtils;
import com.tuya.smart.gennec.utils.ByteUtils;
import com.tuya.smart.gennec.utils.SecurityUtil;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.Arrays;

public class KaTuyaBeaconParser {
    public static ThirdBleScanDeviceBuilder parserBLEBean(boolean paired, String name, String address, int rssi, byte[] scanRecord) {
        byte[] manufacturerData = parserBean(0xff, scanRecord);
        if (manufacturerData == null || manufacturerData.length < 2) return null;
        int cid = (((manufacturerData[1] & 0xff) << 8) | ((manufacturerData[0] & 0xff)));
        if (cid != 0xa400 || manufacturerData.length != 28) return null;

        return parserCustomFitnessBleDevice(paired, name, address, rssi, scanRecord, manufacturerData);
    }

    private static byte[] parserBean(int adType, byte[] scanRecord) {
        if (null == scanRecord) {
            return null;
        } else {
            ByteBuffer byteBuffer = ByteBuffer.wrap(scanRecord);

            try {
                for (byte length = byteBuffer.get(); (length & 255) > 0; length = byteBuffer.get()) {
                    int newType = byteBuffer.get() & 255;
                    int bytesToRead = (length & 255) - 1;
                    byte[] content = new byte[bytesToRead];
                    if (newType == adType) {
                        byteBuffer.get(content);
                        return content;
                    }

                    byteBuffer.get(content);
                }
            } catch (BufferUnderflowException e) {
                e.printStackTrace();
            }

            return null;
        }
    }

    /**
     * 解析蓝牙广播包
     *
     * @param paired               绑定状态
     * @param name                 设备名称
     * @param address              蓝牙MAC地址
     * @param rssi                 信号强度
     * @param scanRecord           广播包数据
     * @param manufacturerTypeData 制造商数据
     */
    private static ThirdBleScanDeviceBuilder parserCustomFitnessBleDevice(boolean paired, String name, String address, int rssi, byte[] scanRecord, byte[] manufacturerTypeData) {
        byte[] headByte = new byte[2];
        byte[] pidByte1 = new byte[8];
        byte[] dataByte1 = new byte[16];
        ByteBuffer byteBuffer = ByteBuffer.wrap(manufacturerTypeData);
        byteBuffer.get(headByte);
        byteBuffer.get();
        int protocolVersion = byteBuffer.get() & 0xff;
        if (protocolVersion != 2) {
            return null;
        }
        byteBuffer.get(pidByte1);
        byteBuffer.get(dataByte1);
        byte[] secretKey = TuyaDataPacket.getSecurityKey(pidByte1);
        byte[] dataByte2 = SecurityUtil.decrypt(secretKey, secretKey, dataByte1);
        if (!ASCUtils.isVisableChar(dataByte2)) {
            return null;
        }
        if (!checkProductEffect(pidByte1)) {
            return null;
        }

        int deviceType = DeviceType.SINGLE_BLE_P2_FIT;

        String pid = ASCUtils.byteToString(pidByte1);
        String preUuid = ASCUtils.byteToString(dataByte2);

        return new ThirdBleScanDeviceBuilder.Builder()
                .setAddress(address)
                .setName(name)
                .setProtocolId(deviceType)
                .setProductId(pid)
                .setUuid(preUuid)
                .setScanRecord(scanRecord)
                .setRssi(rssi)
                .setCustomData(ByteUtils.ascBytesToString(scanRecord))
                .setBindStatus(!paired)
                .build();

    }

    private static boolean checkProductEffect(byte[] checkBytes) {
        if (checkBytes == null || checkBytes.length == 0) {
            return false;
        } else {
            byte[] bytes = new byte[checkBytes.length];
            byte[] checkBytes2 = new byte[checkBytes.length];
            Arrays.fill(bytes, (byte) 0);
            Arrays.fill(checkBytes2, (byte) 70);
            if (Arrays.equals(checkBytes, bytes) || Arrays.equals(checkBytes, checkBytes2)) {
                return false;
            }
        }
        return true;
    }

}
