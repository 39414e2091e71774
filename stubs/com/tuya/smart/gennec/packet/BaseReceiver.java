// Stand-in for the IoT SDK's BaseReceiver (com.tuya.smart.gennec.packet): the same code as the first commit's com.calverex.smart.gennec copy,
// under the com.tuya names the com.tuya fragment imports.
package com.tuya.smart.gennec.packet;

import com.tuya.smart.gennec.packet.bean.DataTransferRep;
import com.tuya.smart.gennec.packet.bean.DeviceInfoRep;
import com.tuya.smart.gennec.packet.bean.DeviceStatusSendRep;
import com.tuya.smart.gennec.packet.bean.DpsReportRep;
import com.tuya.smart.gennec.packet.bean.DpsSendRep;
import com.tuya.smart.gennec.packet.bean.OTAOffsetRep;
import com.tuya.smart.gennec.packet.bean.OTAResultRep;
import com.tuya.smart.gennec.packet.bean.OTASendRep;
import com.tuya.smart.gennec.packet.bean.PairRep;
import com.tuya.smart.gennec.packet.bean.Reps;
import com.tuya.smart.gennec.packet.bean.ResetRep;
import com.tuya.smart.gennec.packet.bean.Ret;
import com.tuya.smart.gennec.packet.bean.SendWiFiInfoRep;
import com.tuya.smart.gennec.packet.bean.SimpleRep;
import com.tuya.smart.gennec.packet.bean.StatusDpsReportRep;
import com.tuya.smart.gennec.packet.bean.StatusTimeDpsReportRep;
import com.tuya.smart.gennec.packet.bean.Time1ReqRep;
import com.tuya.smart.gennec.packet.bean.Time2ReqRep;
import com.tuya.smart.gennec.packet.bean.TimeDpsReportRep;
import com.tuya.smart.gennec.packet.bean.UnbindForceRep;
import com.tuya.smart.gennec.packet.bean.UnbindRep;
import com.tuya.smart.gennec.packet.bean.WiFiConfigResultRep;
import com.tuya.smart.gennec.sender.Coder;
import com.tuya.smart.gennec.utils.ByteUtil;
import com.tuya.smart.gennec.utils.CRCUtils;
import com.tuya.smart.gennec.utils.SecurityUtil;
import com.tuya.smart.gennec.utils.TByteUtil;

import java.util.Arrays;

/**
 * Reads what X2Request sends, the other way round: joins the Packer frames (varint index; the
 * first frame adds a varint length and a code byte), takes the security flag and, when encrypted,
 * the 16-byte iv, decrypts with the key for that flag, then reads sn(4) ack_sn(4) code(2)
 * length(2) data and the CRC16 of all before it. A complete command gives a Ret; a frame that
 * only starts or continues one gives null, as does a command whose CRC does not match.
 */
public abstract class BaseReceiver {

    private byte[] buffer = new byte[0];
    private int expectedLength = -1;
    private int nextIndex = 0;

    abstract byte[] getSecretKey(int securityFlag);

    public synchronized Ret parseDataReceived(byte[] frame) {
        if (frame == null || frame.length == 0) return null;
        int[] pos = {0};
        int index = readVarint(frame, pos);
        if (index == 0) {
            expectedLength = readVarint(frame, pos);
            pos[0]++; // protocol/code byte
            buffer = new byte[0];
            nextIndex = 0;
        } else if (expectedLength < 0 || index != nextIndex) {
            reset();
            return null;
        }
        nextIndex = index + 1;
        buffer = ByteUtil.mergeBytes(buffer, ByteUtil.subByte(frame, pos[0], frame.length - pos[0]));
        if (buffer.length < expectedLength) return null;
        byte[] whole = ByteUtil.subByte(buffer, 0, expectedLength);
        reset();
        return parseCommand(whole);
    }

    private void reset() {
        buffer = new byte[0];
        expectedLength = -1;
        nextIndex = 0;
    }

    private Ret parseCommand(byte[] whole) {
        if (whole.length < 1) return null;
        int flag = whole[0] & 0xff;
        byte[] command;
        if (flag == SecurityFlag.FLAG_0_NO_ENCRYPT) {
            command = ByteUtil.subByte(whole, 1, whole.length - 1);
        } else {
            if (whole.length < 17) return null;
            byte[] iv = ByteUtil.subByte(whole, 1, 16);
            command = SecurityUtil.decrypt(getSecretKey(flag), iv, ByteUtil.subByte(whole, 17, whole.length - 17));
        }
        if (command == null || command.length < 14) return null;
        int dataLength = TByteUtil.byte2ToInt(ByteUtil.subByte(command, 10, 2));
        if (command.length < 12 + dataLength + 2) return null;
        byte[] crc = ByteUtil.subByte(command, 12 + dataLength, 2);
        if (!Arrays.equals(crc, CRCUtils.getCRC16(ByteUtil.subByte(command, 0, 12 + dataLength)))) return null;

        Ret ret = new Ret();
        ret.sn = TByteUtil.byte4ToInt(ByteUtil.subByte(command, 0, 4));
        ret.ackSn = TByteUtil.byte4ToInt(ByteUtil.subByte(command, 4, 4));
        ret.code = TByteUtil.byte2ToInt(ByteUtil.subByte(command, 8, 2));
        ret.reps = repsFor(ret.code);
        byte[] data = ByteUtil.subByte(command, 12, dataLength);
        try {
            ret.reps.parseRep(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    private static Reps repsFor(int code) {
        switch (code) {
            case Coder.FUN_SENDER_DEVICE_INFO: return new DeviceInfoRep();
            case Coder.FUN_SENDER_PAIR: return new PairRep();
            case Coder.FUN_SENDER_DPS:
            case Coder.FUN_SENDER_DPS2: return new DpsSendRep();
            case Coder.FUN_SENDER_DEVICE_STATUS: return new DeviceStatusSendRep();
            case Coder.FUN_SENDER_UNBIND: return new UnbindRep();
            case Coder.FUN_SENDER_DEVICE_RESET: return new ResetRep();
            case Coder.FUN_SENDER_OTA_START:
            case Coder.FUN_SENDER_OTA_FILE: return new OTASendRep();
            case Coder.FUN_SENDER_OTA_OFFSET: return new OTAOffsetRep();
            case Coder.FUN_SENDER_OTA_UPGRADE:
            case Coder.FUN_SENDER_OTA_OVER: return new OTAResultRep();
            case Coder.FUN_SENDER_FORCE_UNBIND: return new UnbindForceRep();
            case Coder.FUN_RECEIVE_DP:
            case Coder.FUN_RECEIVE_DP2: return new DpsReportRep();
            case Coder.FUN_RECEIVE_TIME_DP:
            case Coder.FUN_RECEIVE_TIME_DP2: return new TimeDpsReportRep();
            case Coder.FUN_RECEIVE_STATUS_DP: return new StatusDpsReportRep();
            case Coder.FUN_RECEIVE_STATUS_TIME_DP: return new StatusTimeDpsReportRep();
            case Coder.FUN_RECEIVE_TIME1_REQ: return new Time1ReqRep();
            case Coder.FUN_RECEIVE_TIME2_REQ: return new Time2ReqRep();
            case Coder.FUN_SENDER_WIFI_INFO: return new SendWiFiInfoRep();
            case Coder.FUN_RECEIVE_CONFIG_RESULT: return new WiFiConfigResultRep();
            case Coder.FUN_SENDER_DATA_TRANSFER: return new DataTransferRep();
            default: return new SimpleRep();
        }
    }

    private static int readVarint(byte[] data, int[] pos) {
        int value = 0;
        int shift = 0;
        while (pos[0] < data.length) {
            int b = data[pos[0]++] & 0xff;
            value |= (b & 0x7f) << shift;
            if ((b & 0x80) == 0) break;
            shift += 7;
        }
        return value;
    }
}
