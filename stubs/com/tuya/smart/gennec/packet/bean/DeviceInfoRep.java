// Stand-in for the IoT SDK's DeviceInfoRep (com.tuya.smart.gennec.packet.bean): the same code as the first commit's com.calverex.smart.gennec copy,
// under the com.tuya names the com.tuya fragment imports.
package com.tuya.smart.gennec.packet.bean;

import android.text.TextUtils;

import com.tuya.smart.gennec.utils.ASCUtils;
import com.tuya.smart.gennec.utils.ByteUtil;
import com.tuya.smart.gennec.utils.TByteUtil;

import java.nio.ByteBuffer;

public class DeviceInfoRep extends Reps {
    public String deviceVersion;
    public String protocolVersion;
    public byte[] srand;
    public String hardwareVersion;

    public String devId;  // 设备唯一标识

    public int flag;

    public String authKey;

    public String mcuVersion;

    public String mcuHardVersion;

    public boolean newAuthKey = false;

    public boolean isBind;

    public byte[] localKey;

    public String pid;

    public String mac;

    public boolean compatEZFlow = false;

    @Override
    public void parseRep(byte[] data) {
        // Only the first 12 bytes are checked here; the full base layout is 2+2+1+1+6+2+32 = 46
        // bytes. A shorter buffer throws in the catch below, and success is not set to true.
        if (data == null || data.length < 12) {
            success = false;
            return;
        }

        try {
            byte[] deviceVersion = new byte[2];
            byte[] protocolVersion = new byte[2];
            byte[] rand = new byte[6];
            byte[] hardwareVersion = new byte[2];
            byte[] authKey = new byte[32];

            ByteBuffer buffer = ByteBuffer.wrap(data);
            buffer.get(deviceVersion);
            buffer.get(protocolVersion);
            byte flagAdd = buffer.get();
            // flag keeps only bit 0x02. Bits 0x04 and 0x01 decide whether the three-part versions
            // below replace the two-part ones.
            flag = flagAdd & 0x02;
            boolean deviceVersion3 = (flagAdd & 0x04) > 0;
            boolean hardwareVersion3 = (flagAdd & 0x01) > 0;
            isBind = (buffer.get() & 0xff) == 1;
            buffer.get(rand);
            buffer.get(hardwareVersion);
            buffer.get(authKey);

            this.deviceVersion = version(deviceVersion);
            this.protocolVersion = version(protocolVersion);
            this.srand = rand;
            this.hardwareVersion = version(hardwareVersion);
            this.authKey = TByteUtil.byteToString(authKey);

            // Two-digit protocol number, e.g. bytes 3,1 give 31. It selects which trailing fields
            // exist.
            int pV = (protocolVersion[0] & 0xff) * 10 + (protocolVersion[1] & 0xff);
            if (pV >= 20 && pV < 30) {
                String PV = "2.1";
                // Within 2.x, only exactly "2.1" carries the extra 6+8+6 bytes.
                if (TextUtils.equals(PV, this.protocolVersion)) {
                    byte[] localKey = new byte[6];
                    byte[] pid = new byte[8];
                    byte[] mac = new byte[6];
                    buffer.get(localKey);
                    buffer.get(pid);
                    buffer.get(mac);
                    this.localKey = localKey;
                    this.pid = TByteUtil.byteToString(pid);
                    this.mac = TByteUtil.bytesToHexString(mac);
                }

            } else if (pV >= 30) {
                // Protocol 3.0 and later appends 3+3+2+1+22 = 31 bytes after the base 46.
                byte[] deviceVersion2 = new byte[3];
                byte[] hardwareVersion2 = new byte[3];
                byte[] capacity = new byte[2];
                byte[] setMtu = new byte[1];
                byte[] devId = new byte[22];
                buffer.get(deviceVersion2);
                buffer.get(hardwareVersion2);
                buffer.get(capacity);
                buffer.get(setMtu);
                buffer.get(devId);

                // Any of capacity bits 0x20, 0x10 or 0x02 fails the parse. Fields set above keep
                // their values.
                if ((capacity[1] & 0x20) > 0) {
                    success = false;
                    return;
                }

                if ((capacity[1] & 0x10) > 0) {
                    success = false;
                    return;
                }

                if ((capacity[1] & 0x02) > 0) {
                    success = false;
                    return;
                }

                // The two-part strings are replaced only when the matching flag bit was set.
                if (deviceVersion3)
                    this.deviceVersion = version2(deviceVersion2);

                if (hardwareVersion3)
                    this.hardwareVersion = version2(hardwareVersion2);

                // without a zero terminator the id is treated as empty
                int length = 0;
                for (int i = 0; i < 22; i++) {
                    if ((devId[i] & 0xff) == 0x00) {
                        length = i;
                        break;
                    }
                }
                byte[] newDeviceId = ByteUtil.subByteScope(devId, 0, length);
                if (newDeviceId == null || newDeviceId.length == 0) {
                    this.devId = "";
                } else {
                    // Ids with non-printable bytes are also stored as empty.
                    if (ASCUtils.isVisableChar(newDeviceId)) {
                        this.devId = TByteUtil.byteToString(newDeviceId);
                    } else {
                        this.devId = "";
                    }
                }

                // Protocol 3.1 and later adds two three-byte MCU versions; "0.0.0" is stored as
                // empty.
                if (pV >= 31) {
                    byte[] mcuVersion = new byte[3];
                    byte[] mcuHardVersion = new byte[3];
                    buffer.get(mcuVersion);
                    buffer.get(mcuHardVersion);
                    this.mcuVersion = version2(mcuVersion);
                    this.mcuHardVersion = version2(mcuHardVersion);
                    if (TextUtils.equals(this.mcuVersion, "0.0.0")) {
                        this.mcuVersion = "";
                    }
                    if (TextUtils.equals(this.mcuHardVersion, "0.0.0")) {
                        this.mcuHardVersion = "";
                    }
                }

                if (pV >= 33) {
                    // Protocol 3.3 and later re-encodes the same 32 key bytes as hex.
                    this.authKey = ByteUtil.bytesToHexString(authKey);
                    newAuthKey = true;

                    // The trailing byte is optional; only the value 1 sets compatEZFlow.
                    if (buffer.remaining() > 0) {
                        int compatEZFlowFlag = buffer.get() & 0xff;
                        compatEZFlow = compatEZFlowFlag == 1;
                    }
                }

            } else {
                // Protocol numbers below 20 are rejected.
                success = false;
                return;
            }
            success = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unsigned bytes joined by dots, e.g. {1, 2} gives "1.2".
     */
    private String version(byte[] value) {
        if (value.length < 2) return "";
        return (value[0] & 0xff) + "." + (value[1] & 0xff);
    }

    private String version2(byte[] value) {
        if (value.length < 3) return "";
        return (value[0] & 0xff) + "." + (value[1] & 0xff) + "." + (value[2] & 0xff);
    }
}
