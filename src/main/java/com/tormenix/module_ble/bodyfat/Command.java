/*
 * Builds outgoing command frames for a BLE body-fat scale, decodes the frames the scale sends
 * back, and assembles the scale SDK's per-user configuration. Every method is static, and the only
 * shared state is three public code fields. parseByte checks a one-byte additive checksum and
 * branches on the frame type in byte 2. It sends each decoded weight, acknowledgement, offline
 * record or status report to EventBus, BusStatus and the observer and state managers, and a stable
 * weight also triggers an analytics event through measureEvent. Outgoing builders append either
 * that same additive checksum, via createCrCData, or a two-byte value from CRCCheckUtil.
 */
package com.tormenix.module_ble.bodyfat;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.example.module_network.natives.retrofit.RetrofitUtils;
import com.qn.device.constant.UserGoal;
import com.qn.device.constant.UserShape;
import com.qn.device.listener.QNResultCallback;
import com.qn.device.out.QNBleApi;
import com.qn.device.out.QNIndicateConfig;
import com.qn.device.out.QNUser;
import com.qn.device.out.QNUserScaleConfig;
import com.qn.device.out.QNWiFiConfig;
import com.tormenix.database.AppDataBase;
import com.tormenix.database.daoEntity.Device;
import com.tormenix.database.daoEntity.User;
import com.tormenix.database.daoEntity.VADeviceUser;
import com.tormenix.database.utils.UserAreaUtils;
import com.tormenix.module.event.ScaleStatusEvent;
import com.tormenix.module.utils.ByteUtils;
import com.tormenix.module.utils.CRCCheckUtil;
import com.tormenix.module.utils.TimeUtils;
import com.tormenix.module_ble.BusStatus;
import com.tormenix.module_ble.ConnectDeviceType;
import com.tormenix.module_ble.core.ble.model.BleDevice;
import com.tormenix.module_ble.entiy.TormenixBleDevice;
import com.tormenix.module_ble.firebase.FireBaseUtilsKt;
import com.tormenix.module_ble.refactor.bean.ScaleStableData;
import com.tormenix.module_ble.refactor.bean.ScaleTypeEnum;
import com.tormenix.module_ble.refactor.bean.ScaleUnsteadyData;
import com.tormenix.module_ble.refactor.manager.DeviceStateManager;
import com.tormenix.module_ble.refactor.obserber.BlueDataObserverManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class Command {
    /**
     * Values of byte 5 in a weight frame that parseByte treats as a stable reading. A frame
     * carrying 0x11 sets the last flag of the stable-data objects to 1, and one carrying 0x01 sets
     * it to 0. These statics are not final, so assigning them elsewhere changes how later frames
     * are parsed.
     */
    public static int FINAL_WEIGHT_BYTE1 = 0x01;
    public static int FINAL_WEIGHT_BYTE17 = 0x11;///称的状态
    /**
     * Frame type, read from byte 2, that sends a frame into the weight branch of parseByte.
     */
    public static int WEIGHT_DATA_BYTE = 0x14;

    /**
     * ble 设置当前单位给体脂称
     */
    public static byte[] createWeightUnitCommand(byte weightUnit) {
        byte[] weightEnableBytes = new byte[]{
        };
        // Framed with the one-byte additive checksum from createCrCData, the same sum parseByte
        // verifies, not the two-byte CRCCheckUtil value that the builders from timeCommand onward
        // append.
        return createCrCData(weightEnableBytes);
    }

    /**
     * 答复离线数据接收成功
     */
    public static byte[] offlineAck() {
        byte[] weightEnableBytes = new byte[]{
        };
        return createCrCData(weightEnableBytes);
    }


    /**
     * 解析数据
     */
    public static void parseByte(byte[] bytes, TormenixBleDevice device) {
        // crc holds the frame without its trailing checksum byte. It is summed here and reused
        // below as the source of the status-frame fields, so its indices match those of bytes.
        byte[] crc = ByteUtils.copyFrom(bytes, 0, bytes.length - 1);
        int sum = 0;
        for (byte b : crc) {
            sum += b;
        }
        // Signed bytes are summed and masked to the low eight bits, which gives the same result as
        // summing unsigned values. For example, the frame 01 02 FF 02 sums to 1 + 2 - 1 = 2, which
        // matches its last byte 0x02.
        sum = sum & 0xff;
        // A frame whose checksum fails is dropped without logging or posting anything. At most one
        // of the type branches below can match, because each tests a different value of byte 2.
        if (sum == (bytes[bytes.length - 1] & 0xff)) {
            // Weight frames carry a four-byte weight in bytes 6 to 9 and, for stable readings, a
            // two-byte value in bytes 10 and 11. A weight frame therefore must be at least twelve
            // bytes long before this branch indexes it.
            if ((bytes[2] & 0xff) == WEIGHT_DATA_BYTE) {
                //体重相关
                byte[] weightBytes = new byte[]{bytes[6], bytes[7], bytes[8], bytes[9]};
                // Byte 5 values 0x00 and 0x10 mark a weight that is still settling. Any byte 5
                // value other than these two and the two stable codes is ignored.
                if ((bytes[5] & 0xff) == 0x00 || ((bytes[5] & 0xff) == 0x10)) {//稳定前重
                    // The same settling reading goes to three consumers, each decoding the weight
                    // bytes again: an EventBus post, BusStatus tagged as an LF scale, and the
                    // observer manager as ScaleUnsteadyData.
                    RealBodyScaleData realBodyScaleData = new RealBodyScaleData(ByteUtils.bytesToLong(weightBytes));
                    EventBus.getDefault().post(realBodyScaleData);
                    BusStatus.INSTANCE.receiveScaleMeasureValue(new ConnectDeviceType.ScaleLF(), realBodyScaleData);


                    ScaleUnsteadyData scaleUnsteadyData = new ScaleUnsteadyData(ScaleTypeEnum.LF, ByteUtils.bytesToLong(weightBytes));
                    BlueDataObserverManager.Companion.getBlueDataObserverManager().notifyScaleUnsteadyWeight(scaleUnsteadyData);

                } else if ((bytes[5] & 0xff) == FINAL_WEIGHT_BYTE1 || (bytes[5] & 0xff) == FINAL_WEIGHT_BYTE17) {
                    //有 1和17两种稳定返回
                    int value = ByteUtils.byte2oneInt(bytes[10], bytes[11]);//01 39
                    // measureEvent runs before any stable event is posted. When the measurement
                    // screen is on top, its database lookup therefore completes on this thread
                    // before the consumers below hear of the reading.
                    measureEvent(device, value);
                    // The last argument is 1 for a 0x11 stable frame and 0 for 0x01.
                    // ScaleStableData below repeats the same choice, so both consumers see the
                    // same flag.
                    FinallBodyScaleData finallBodyScaleData = new FinallBodyScaleData(ByteUtils.bytesToLong(weightBytes),
                            value, device.getBleAddress(), false, device.getDeviceType(), (bytes[5] & 0xff) == FINAL_WEIGHT_BYTE17 ? 1 : 0);
                    EventBus.getDefault().post(finallBodyScaleData);
                    BusStatus.INSTANCE.receiveScaleMeasureValue(new ConnectDeviceType.ScaleLF(), finallBodyScaleData);

                    // Carries the same values as FinallBodyScaleData in a different argument
                    // order. Keep the two constructions in step when changing either.
                    ScaleStableData scaleUnsteadyData = new ScaleStableData(ScaleTypeEnum.LF, device.getDeviceType(), device.getBleAddress(), (bytes[5] & 0xff) == FINAL_WEIGHT_BYTE17 ? 1 : 0, ByteUtils.bytesToLong(weightBytes), value, false);
                    BlueDataObserverManager.Companion.getBlueDataObserverManager().notifyScaleStableData(scaleUnsteadyData);


                }
            }
            // Acknowledgement frame: a byte 5 of 0x01 logs success and any other value logs
            // failure. Nothing is posted, so the outcome is visible only in the log.
            if ((bytes[2] & 0xff) == 0x10) {
                //命令，4个字节相关
                if (bytes[5] == 0x01) {
                    Log.d("TAG", "命令下发成功");
                } else {
                    Log.d("TAG", "命令下发失败");
                }
            }
            // Offline record frame: the whole frame, checksum included, goes to
            // LfBleScaleOfflineData along with the device's address, type and name. postSticky
            // keeps the latest such event in EventBus, so a subscriber that registers later still
            // receives it.
            if ((bytes[2] & 0xff) == 0x15) {
                //离线数据相关
                Log.d("TAG", "");
                LogUtils.d(device.getDeviceType());
                LfBleScaleOfflineData lfBleScaleOfflineData = new LfBleScaleOfflineData(bytes, device.getBleAddress(), device.getDeviceType(), device.getBleName());
                EventBus.getDefault().postSticky(lfBleScaleOfflineData);
            }
            // Status frames are accepted only at exactly eleven bytes, ten plus the checksum, and
            // other type-0x11 lengths are ignored. The 0x11 here is the type in byte 2 and is
            // unrelated to FINAL_WEIGHT_BYTE17, which is compared against byte 5 of weight frames.
            if ((bytes[2] & 0xff) == 0x11 && crc.length == 10) {
                // Bytes 5 to 9 give, in order, status, battery, the field named highweight,
                // temperature and unit, each converted by byteToInt.
                int status = ByteUtils.byteToInt(crc[5]);
                int battery = ByteUtils.byteToInt(crc[6]);
                int highweight = ByteUtils.byteToInt(crc[7]);
                int temperature = ByteUtils.byteToInt(crc[8]);
                int unit = ByteUtils.byteToInt(crc[9]);
                ScaleStatusEvent scaleStatusEvent = new ScaleStatusEvent(status, battery, highweight, temperature, unit,device.getDeviceType());
                LogUtils.v(scaleStatusEvent);
                EventBus.getDefault().post(scaleStatusEvent);
                // The event posted on EventBus is also reported to DeviceStateManager; this is the
                // only path in this code into the state manager.
                DeviceStateManager.Companion.getMInstance().lfScaleStateReported(scaleStatusEvent);
            }
        }


    }

    /**
     * 创建一个包含校验和的数据包
     *
     * @param bytes 不包含校验和的数据包
     * @return 包含校验和的数据包
     */
    public static byte[] createCrCData(byte[] bytes) {
        // Every byte is added as a signed value and the low eight bits of the total are appended.
        // For example, 10 F0 sums to 16 - 16 = 0 and becomes 10 F0 00, which parseByte accepts
        // because it applies the same sum.
        int len = bytes.length;
        int checkSum = 0;
        for (int i = 0; i < len; i++) {
            checkSum += bytes[i];
        }
        checkSum = checkSum & 0xff;
        return ByteUtils.append(bytes, (byte) checkSum);
    }

    /**
     * Divides in float, so a divisor of zero yields infinity, or NaN when num is also zero,
     * instead of throwing. For example, 6543 and 100 give 65.43, returned boxed as a Float.
     */
    public static Float toFloat(long num, int i) {
        return (float) num / (float) i;
    }

    /**
     * 创建时钟同步的指令
     *
     * @return 时钟同步的指令
     */
    public static byte[] timeCommand() {
        // The clock is read once and every field below comes from this single Calendar. The
        // checksummed body and the sent frame therefore carry the same time even if a second
        // boundary passes in between.
        long time = System.currentTimeMillis();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        Log.d("TAG", calendar.get(Calendar.YEAR) + "");
        Log.d("TAG", (calendar.get(Calendar.MONTH)+1) + "");
        Log.d("TAG", calendar.get(Calendar.DAY_OF_MONTH) + "");
        Log.d("TAG", calendar.get(Calendar.HOUR_OF_DAY) + "");
        Log.d("TAG", calendar.get(Calendar.MINUTE) + "");
        Log.d("TAG", calendar.get(Calendar.SECOND) + "");
        // The time fields run from seconds up to year, as the inline note marks. Calendar months
        // are zero-based, hence the +1, and the year is sent as its offset from 2000 so it fits
        // one byte. For example, 14:05:09 becomes 09 05 0E in the first three time positions.
        byte[] weightEnableBytes = new byte[]{
                ByteUtils.intToByte(0X01),
                ByteUtils.inToByteTwo(0X06),
                ByteUtils.inToByteOne(0X06),
                ByteUtils.intToByte(calendar.get(Calendar.SECOND)),
                ByteUtils.intToByte(calendar.get(Calendar.MINUTE)),
                ByteUtils.intToByte(calendar.get(Calendar.HOUR_OF_DAY)),
                ByteUtils.intToByte(calendar.get(Calendar.DAY_OF_MONTH)),//倒序
                ByteUtils.intToByte(calendar.get(Calendar.MONTH) + 1),
                ByteUtils.intToByte(calendar.get(Calendar.YEAR) - 2000),
        };
        // The check value is a two-byte result that CRCCheckUtil computes over the body's hex
        // text, unlike the one-byte sum of createCrCData. hexStringInputToBytes must return at
        // least two bytes, since both are indexed directly.
        String crcHex = ByteUtils.bytes2HexStr(weightEnableBytes);
        byte[] crcByte = CRCCheckUtil.hexStringInputToBytes(crcHex);
        // The body is written out a second time, not copied, with the two check bytes appended.
        // Any change to the body above must be mirrored here, or the check bytes will not cover
        // what is sent.
        byte[] finallyBytes = new byte[]{
                ByteUtils.intToByte(0X01),
                ByteUtils.inToByteTwo(0X06),
                ByteUtils.inToByteOne(0X06),
                ByteUtils.intToByte(calendar.get(Calendar.SECOND)),
                ByteUtils.intToByte(calendar.get(Calendar.MINUTE)),
                ByteUtils.intToByte(calendar.get(Calendar.HOUR_OF_DAY)),
                ByteUtils.intToByte(calendar.get(Calendar.DAY_OF_MONTH)),//倒序
                ByteUtils.intToByte(calendar.get(Calendar.MONTH) + 1),
                ByteUtils.intToByte(calendar.get(Calendar.YEAR) - 2000),
                crcByte[0],
                crcByte[1]
        };

        // Logs the sent frame next to CRCCheckUtil's hex output for the same body, so the appended
        // check bytes can be compared by eye.
        Log.e("TAG", "HEX=" + ByteUtils.bytes2HexStr(finallyBytes) + ">>>>>>>>>>" + CRCCheckUtil.getOuputHex(ByteUtils.bytes2HexStr(weightEnableBytes)));
        return finallyBytes;
    }

    /**
     * 查询sn
     *
     * @return 查询sn
     */
    public static byte[] queryBleSn() {
        // Serial-number query: command 0x03, followed after the header by a zero byte and a zero
        // four-byte value.
        byte[] weightEnableBytes = new byte[]{
                ByteUtils.intToByte(0X03),
                ByteUtils.inToByteTwo(0X04),
                ByteUtils.inToByteOne(0X04),
                ByteUtils.intToByte(0X00),
                ByteUtils.inToByteFour(0x00),
                ByteUtils.inToByteThree(0x00),
                ByteUtils.inToByteTwo(0x00),
                ByteUtils.inToByteOne(0x00)
        };
        // Uses the same two-byte check scheme as timeCommand. The body is restated in
        // finallyBytes, so edits must be made in both arrays.
        String crcHex = ByteUtils.bytes2HexStr(weightEnableBytes);
        byte[] crcByte = CRCCheckUtil.hexStringInputToBytes(crcHex);
        byte[] finallyBytes = new byte[]{
                ByteUtils.intToByte(0X03),
                ByteUtils.inToByteTwo(0X04),
                ByteUtils.inToByteOne(0X04),
                ByteUtils.intToByte(0X00),
                ByteUtils.inToByteFour(0x00),
                ByteUtils.inToByteThree(0x00),
                ByteUtils.inToByteTwo(0x00),
                ByteUtils.inToByteOne(0x00),
                crcByte[0],
                crcByte[1]
        };

        return finallyBytes;
    }

    /**
     * 读离线数据
     *
     * @return 读离线数据
     */
    public static byte[] readOfflineData() {
        // Offline-read request: command 0x04 followed by two zero bytes, then the two check bytes.
        byte[] weightEnableBytes = new byte[]{
                ByteUtils.intToByte(0X04),
                ByteUtils.inToByteTwo(0X02),
                ByteUtils.inToByteOne(0X02),
                ByteUtils.inToByteOne(0x00),
                ByteUtils.inToByteOne(0x00),
        };
        String crcHex = ByteUtils.bytes2HexStr(weightEnableBytes);
        byte[] crcByte = CRCCheckUtil.hexStringInputToBytes(crcHex);
        byte[] finallyBytes = new byte[]{
                ByteUtils.intToByte(0X04),
                ByteUtils.inToByteTwo(0X02),
                ByteUtils.inToByteOne(0X02),
                ByteUtils.inToByteOne(0x00),
                ByteUtils.inToByteOne(0x00),
                crcByte[0],
                crcByte[1]
        };
        return finallyBytes;
    }

    /**
     * 进入OTA模式
     *
     * @return byte[]
     */
    public static byte[] otaMode() {
        // OTA request: command 0x06 with the single payload byte 0xA5. The same payload byte
        // appears in clearAllOfflineData, and in readOffLineDataStatus when isClear is true.
        byte[] weightEnableBytes = new byte[]{
                ByteUtils.intToByte(0X06),
                ByteUtils.inToByteTwo(0X01),
                ByteUtils.inToByteOne(0X01),
                ByteUtils.inToByteOne(0xA5),
        };
        String crcHex = ByteUtils.bytes2HexStr(weightEnableBytes);
        byte[] crcByte = CRCCheckUtil.hexStringInputToBytes(crcHex);
        byte[] finallyBytes = new byte[]{
                ByteUtils.intToByte(0X06),
                ByteUtils.inToByteTwo(0X01),
                ByteUtils.inToByteOne(0X01),
                ByteUtils.inToByteOne(0xA5),
                crcByte[0],
                crcByte[1],
        };
        return finallyBytes;
    }

    /**
     * 倒数距离定时设置
     *
     * @return byte[]
     */
    public static byte[] countDownNumTargetValue(int targetValue) {
        //02 05                02                81
        //           00                00                00                64
        byte[] weightEnableBytes = new byte[]{
                ByteUtils.intToByte(0X02),
                ByteUtils.inToByteTwo(0X05),
                ByteUtils.inToByteOne(0X05),
                ByteUtils.intToByte(0X81),
                ByteUtils.inToByteFour(targetValue),
                ByteUtils.inToByteThree(targetValue),
                ByteUtils.inToByteTwo(targetValue),
                ByteUtils.inToByteOne(targetValue),
        };
        // Count-down by number: command 0x02 with sub-command 0x81, and targetValue spread over
        // four bytes by inToByteFour through inToByteOne, as in the 00 00 00 64 note above. Both
        // copies of the body read targetValue, so the check bytes cover the value actually sent.
        String crcHex = ByteUtils.bytes2HexStr(weightEnableBytes);
        byte[] crcByte = CRCCheckUtil.hexStringInputToBytes(crcHex);
        byte[] finallyBytes = new byte[]{
                ByteUtils.intToByte(0X02),
                ByteUtils.inToByteTwo(0X05),
                ByteUtils.inToByteOne(0X05),
                ByteUtils.intToByte(0X81),
                ByteUtils.inToByteFour(targetValue),
                ByteUtils.inToByteThree(targetValue),
                ByteUtils.inToByteTwo(targetValue),
                ByteUtils.inToByteOne(targetValue),
                crcByte[0],
                crcByte[1],
        };
        Log.e("TAG", "HEX=" + ByteUtils.bytes2HexStr(finallyBytes) + ">>>>>>>>>>" + CRCCheckUtil.getOuputHex(ByteUtils.bytes2HexStr(weightEnableBytes)));
        return finallyBytes;
    }

    /**
     * 停止运动
     */
    public static byte[] stopSport(int model) {
        // 02 05                ?? 停止哪一个项目                                00                00                00                00
        byte[] weightEnableBytes = new byte[]{
                ByteUtils.intToByte(0X02),
                ByteUtils.inToByteTwo(0X05),
                ByteUtils.inToByteOne(0X05),
                ByteUtils.intToByte(model),
                ByteUtils.inToByteFour(0),
                ByteUtils.inToByteThree(0),
                ByteUtils.inToByteTwo(0),
                ByteUtils.inToByteOne(0),
        };
        // model fills the sub-command position where freeJumpMode and the count-down builders put
        // 0x80, 0x81 and 0x82, and the four value bytes are zero. model goes through intToByte
        // like the other one-byte fields.
        String crcHex = ByteUtils.bytes2HexStr(weightEnableBytes);
        byte[] crcByte = CRCCheckUtil.hexStringInputToBytes(crcHex);
        byte[] finallyBytes = new byte[]{
                ByteUtils.intToByte(0X02),
                ByteUtils.inToByteTwo(0X05),
                ByteUtils.inToByteOne(0X05),
                ByteUtils.intToByte(model),
                ByteUtils.inToByteFour(0),
                ByteUtils.inToByteThree(0),
                ByteUtils.inToByteTwo(0),
                ByteUtils.inToByteOne(0),
                crcByte[0],
                crcByte[1],
        };
        Log.e("TAG", "HEX=" + ByteUtils.bytes2HexStr(finallyBytes) + ">>>>>>>>>>" + CRCCheckUtil.getOuputHex(ByteUtils.bytes2HexStr(weightEnableBytes)));
        return finallyBytes;
    }


    /**
     * 倒数计时定时设置
     *
     * @return byte[]
     */
    public static byte[] countDownTimeTargetValue(int targetValue) {
        //02 05        02                82               00                00                00                64
        byte[] weightEnableBytes = new byte[]{
                ByteUtils.intToByte(0X02),
                ByteUtils.inToByteTwo(0X05),
                ByteUtils.inToByteOne(0X05),
                ByteUtils.intToByte(0X82),
                ByteUtils.inToByteFour(targetValue),
                ByteUtils.inToByteThree(targetValue),
                ByteUtils.inToByteTwo(targetValue),
                ByteUtils.inToByteOne(targetValue),
        };
        // Count-down by time: the same layout as countDownNumTargetValue except for sub-command
        // 0x82.
        String crcHex = ByteUtils.bytes2HexStr(weightEnableBytes);
        byte[] crcByte = CRCCheckUtil.hexStringInputToBytes(crcHex);
        byte[] finallyBytes = new byte[]{
                ByteUtils.intToByte(0X02),
                ByteUtils.inToByteTwo(0X05),
                ByteUtils.inToByteOne(0X05),
                ByteUtils.intToByte(0X82),
                ByteUtils.inToByteFour(targetValue),
                ByteUtils.inToByteThree(targetValue),
                ByteUtils.inToByteTwo(targetValue),
                ByteUtils.inToByteOne(targetValue),
                crcByte[0],
                crcByte[1],
        };
        Log.e("TAG", "HEX=" + ByteUtils.bytes2HexStr(finallyBytes) + ">>>>>>>>>>" + CRCCheckUtil.getOuputHex(ByteUtils.bytes2HexStr(weightEnableBytes)));
        return finallyBytes;
    }

    /**
     * 自由跳模式
     *
     * @return byte[]
     */
    public static byte[] freeJumpMode() {
        // 02 05                02                80                00                00                00                00
        byte[] weightEnableBytes = new byte[]{
                ByteUtils.intToByte(0X02),
                ByteUtils.inToByteTwo(0X05),
                ByteUtils.inToByteOne(0X05),
                ByteUtils.intToByte(0X80),
                ByteUtils.inToByteFour(0),
                ByteUtils.inToByteThree(0),
                ByteUtils.inToByteTwo(0),
                ByteUtils.inToByteOne(0),
        };
        // Free-jump mode: sub-command 0x80 with a zero four-byte value. This is byte for byte the
        // frame stopSport builds when model is 0x80.
        String crcHex = ByteUtils.bytes2HexStr(weightEnableBytes);
        byte[] crcByte = CRCCheckUtil.hexStringInputToBytes(crcHex);
        byte[] finallyBytes = new byte[]{
                ByteUtils.intToByte(0X02),
                ByteUtils.inToByteTwo(0X05),
                ByteUtils.inToByteOne(0X05),
                ByteUtils.intToByte(0X80),
                ByteUtils.inToByteFour(0),
                ByteUtils.inToByteThree(0),
                ByteUtils.inToByteTwo(0),
                ByteUtils.inToByteOne(0),
                crcByte[0],
                crcByte[1],
        };
        Log.e("TAG", "HEX=" + ByteUtils.bytes2HexStr(finallyBytes) + ">>>>>>>>>>" + CRCCheckUtil.getOuputHex(ByteUtils.bytes2HexStr(weightEnableBytes)));
        return finallyBytes;
    }

    /**
     * 删除所有离线数据
     *
     * @return byte[]
     */
    public static byte[] clearAllOfflineData() {
        //  05 02             01             a5
        byte[] weightEnableBytes = new byte[]{
                ByteUtils.intToByte(0X05),
                ByteUtils.inToByteTwo(0X01),
                ByteUtils.inToByteOne(0X01),
                ByteUtils.inToByteOne(0xA5),
        };
        // Clear-all-offline request: command 0x05 with payload byte 0xA5, framed with the two
        // check bytes like the other builders.
        String crcHex = ByteUtils.bytes2HexStr(weightEnableBytes);
        byte[] crcByte = CRCCheckUtil.hexStringInputToBytes(crcHex);
        byte[] finallyBytes = new byte[]{
                ByteUtils.intToByte(0X05),
                ByteUtils.inToByteTwo(0X01),
                ByteUtils.inToByteOne(0X01),
                ByteUtils.inToByteOne(0xA5),
                crcByte[0],
                crcByte[1],
        };
        return finallyBytes;
    }

    /**
     * 蜂鸣器设置byte[]
     *
     * @return byte[]
     */
    public static byte[] sendBuzzerStatus(int buzzerStatus) {
        // 08 02             01             10
        byte[] weightEnableBytes = new byte[]{
                ByteUtils.intToByte(0X08),
                ByteUtils.inToByteTwo(0X01),
                ByteUtils.inToByteOne(0X01),
                ByteUtils.inToByteOne(buzzerStatus),
        };
        // Buzzer setting: command 0x08, with buzzerStatus passed through inToByteOne as the single
        // payload byte.
        String crcHex = ByteUtils.bytes2HexStr(weightEnableBytes);
        byte[] crcByte = CRCCheckUtil.hexStringInputToBytes(crcHex);
        byte[] finallyBytes = new byte[]{
                ByteUtils.intToByte(0X08),
                ByteUtils.inToByteTwo(0X01),
                ByteUtils.inToByteOne(0X01),
                ByteUtils.inToByteOne(buzzerStatus),
                crcByte[0],
                crcByte[1],
        };
        return finallyBytes;

    }

    /**
     * 读取离线数据状态
     *
     * @param isClear 是否清除离线状态
     * @return byte[]
     */
    public static byte[] readOffLineDataStatus(boolean isClear) {
        // a4 02             01             aa
        // a4 02             01             a5
        byte[] weightEnableBytes = new byte[]{
                ByteUtils.intToByte(0XA4),
                ByteUtils.inToByteTwo(0X01),
                ByteUtils.inToByteOne(0X01),
                isClear ? ByteUtils.inToByteOne(0xA5) : ByteUtils.inToByteOne(0xaa),
        };
        // Command 0xA4 with payload 0xA5 when isClear is true and 0xAA otherwise. The condition is
        // repeated in both arrays, so the check bytes always match the chosen payload.
        String crcHex = ByteUtils.bytes2HexStr(weightEnableBytes);
        byte[] crcByte = CRCCheckUtil.hexStringInputToBytes(crcHex);
        byte[] finallyBytes = new byte[]{
                ByteUtils.intToByte(0XA4),
                ByteUtils.inToByteTwo(0X01),
                ByteUtils.inToByteOne(0X01),
                isClear ? ByteUtils.inToByteOne(0xA5) : ByteUtils.inToByteOne(0xaa),
                crcByte[0],
                crcByte[1],
        };
        return finallyBytes;
    }

    /**
     * 读最终态数据
     */
    public static byte[] readFinalDataStatus() {
        byte[] weightEnableBytes = new byte[]{
        };
        return createCrCData(weightEnableBytes);
    }

    /**
     * 读取重放状态
     */
    public static byte[] replayStatus() {
        byte[] weightEnableBytes = new byte[]{
        };
        return createCrCData(weightEnableBytes);
    }


    /**
     * Returns a new QNIndicateConfig on each call, with every display option, weight extension and
     * sound turned on. getQNUserScaleConfig passes it into buildUser.
     */
    public static QNIndicateConfig getIndicateConfig() {
        QNIndicateConfig indicateConfig = new QNIndicateConfig();
        indicateConfig.setShowUserName(true);
        indicateConfig.setShowBmi(true);
        indicateConfig.setShowBone(true);
        indicateConfig.setShowFat(true);
        indicateConfig.setShowMuscle(true);
        indicateConfig.setShowWater(true);
        indicateConfig.setShowHeartRate(true);
        indicateConfig.setShowWeather(true);
        indicateConfig.setWeightExtend(true);
        indicateConfig.setSound(true);
        return indicateConfig;
    }

    /**
     * @param deviceUsers 体脂称端已有的用户列表
     */
    public static QNUserScaleConfig getQNUserScaleConfig(List<VADeviceUser> deviceUsers, User appUser, Context context, boolean isDoubleUserModel, QNWiFiConfig wifiConfig) {
        // Defaults: a new registration rather than a change of an existing user, not a visitor,
        // and fat measurement on. The slot stays 0 unless a stored device user matches.
        QNUserScaleConfig qnUserScaleConfig = new QNUserScaleConfig();
        qnUserScaleConfig.setRegist(true);
        qnUserScaleConfig.setChange(false);
        qnUserScaleConfig.setVisitor(false);
        qnUserScaleConfig.setCloseMeasureFat(false);
        int slot = 0;

        //需要删除的slotList
        List<Integer> deleteList = new ArrayList<>();
        // Slot management runs only in double-user mode, and only for an app user whose
        // isNormalMode and categoryType are both other than 1. Every other case takes the visitor
        // path.
        if (appUser.isNormalMode != 1 && appUser.categoryType != 1 && isDoubleUserModel) {
            //切换双用户模式后，  ！重置需要删除的Slot列表，上来都会选择删除
            deleteList.clear();
            // deleteList starts with all eight slots, 1 to 8, and the loop below removes each slot
            // a stored device user occupies, leaving the unused slots to clear. For example, with
            // users stored in slots 2 and 5, deleteList becomes 1, 3, 4, 6, 7, 8.
            deleteList.add(1);
            deleteList.add(2);
            deleteList.add(3);
            deleteList.add(4);
            deleteList.add(5);
            deleteList.add(6);
            deleteList.add(7);
            deleteList.add(8);
            //本地数据库
            VADeviceUser vLocalUser = null;
            // With a null or empty user list, deleteList keeps all eight slots and the user is
            // registered fresh in slot 0.
            if (deviceUsers != null && deviceUsers.size() != 0) {
                //体脂称端已有的Slot列表
                List<Integer> allSlotList = new ArrayList<>();
                //循环本地采集到的数据
                for (VADeviceUser useTemp : deviceUsers) {

                    allSlotList.add(useTemp.getSlot());
                    // Remembers the stored user whose userId equals the app user's id; if several
                    // match, the last one in the list wins.
                    if (useTemp.getUserId() == appUser.id) {
                        vLocalUser = useTemp;
                    }
                }
                //体脂称端删除用户
                if (allSlotList.size() > 0) {
                    deleteList.removeAll(allSlotList);
                    allSlotList.clear();
                }
                // A match turns the registration into a change of that user in its existing slot.
                // Without a match and with eight or more stored users, the first entry's slot is
                // added for deletion, so which user is removed depends on the order the caller
                // supplies.
                if (vLocalUser != null) {
                    qnUserScaleConfig.setRegist(false);
                    qnUserScaleConfig.setChange(true);
                    slot = vLocalUser.getSlot();
                } else if (deviceUsers.size() >= 8) {
                    //删除本地最早使用的Slot。
                    deleteList.add(deviceUsers.get(0).getSlot());
                }
            }
        } else {
            // On the visitor path deleteList stays empty, so no slot is deleted. categoryType 1
            // also turns fat measurement off here, and further down it enables baby-carrying mode.
            qnUserScaleConfig.setVisitor(true);
            if (appUser.categoryType == 1) {
                qnUserScaleConfig.setCloseMeasureFat(true);
            }
        }
        // setDeleteUsers is called only with a non-empty list. The visitor path, and a matched
        // user when all eight slots are occupied, therefore send no delete list.
        if (!deleteList.isEmpty()) {
            qnUserScaleConfig.setDeleteUsers(deleteList);
            //体脂称端删除用户Slot列表
            Log.e("", "getQNUserScaleConfig: dev * deleteList : " + deleteList.toString());
        }
        // The passed QNWiFiConfig is changed in place to use RetrofitUtils.BASE_DUAL_URL before it
        // is attached, so the caller's object keeps that server address afterwards.
        if (wifiConfig != null) {
            wifiConfig.setServeUrl(RetrofitUtils.BASE_DUAL_URL);
            qnUserScaleConfig.setWifiConfig(wifiConfig);
        }

        // Builds the scale user from the app user: the id as text, height cast to an int, gender 0
        // as female and any other value as male, and a missing birthday replaced by the current
        // date. A present birthday must parse with the yyyy-MM-dd pattern. The chosen slot is
        // passed here, and the result callback only logs.
        QNUser qnUser = QNBleApi.getInstance(context).buildUser("" + appUser.id, (int) appUser.height,
                appUser.gender == 0 ? "female" : "male",
                appUser.birthday == null ? new Date() : TimeUtils.getStringToDate(appUser.birthday, "yyyy-MM-dd"), appUser.personType,
                UserShape.SHAPE_NONE, UserGoal.GOAL_NONE, 0.0, slot, 8, getIndicateConfig(), new QNResultCallback() {
                    @Override
                    public void onResult(int code, String msg) {
                        LogUtils.d(code, msg);
                    }
                });
        qnUser.setSelfhood(appUser.method);
        if (appUser.categoryType == 1) {
            //设置婴儿抱着模式
            qnUserScaleConfig.setBabyCarryingModel(true);
        }
        qnUserScaleConfig.setCurUser(qnUser);
        // The encryption setting, area region and OTA location are applied on every call,
        // whichever of the visitor or double-user paths was taken.
        qnUserScaleConfig.setEncryption(RetrofitUtils.DAUL_ENCRYPTION);
        qnUserScaleConfig.setQnAreaType(UserAreaUtils.INSTANCE.getUserAreaRegion());
        qnUserScaleConfig.setOtaUrl("https://firmware-bucket.example/wsp/ota/prod");

        return qnUserScaleConfig;
    }

    /**
     * Logs an analytics event only when the measurement screen is in front. It returns early when
     * there is no top activity, and otherwise requires the top activity's class name to contain
     * ScaleMeasureActivity.
     */
    private static void measureEvent(TormenixBleDevice device, int preAdc) {
        Activity activity = ActivityUtils.getTopActivity();
        if (activity == null) {
            return;
        }
        if (ActivityUtils.getTopActivity().getLocalClassName().contains("ScaleMeasureActivity")) {

            // Looks up the stored device by MAC synchronously on the calling thread, which here is
            // the parseByte path. The result is used only to add firmware_version.
            Device deviceDB = AppDataBase.getInstance(activity).deviceDao().queryDeviceByMac(device.getMac());

            HashMap<String, String> firebase = new HashMap<>();
            firebase.put("device_model", device.getBleName());
            firebase.put("page_id", "P-scale-measurement");
            firebase.put("device_model_mac", device.getMac());
            if (deviceDB != null && deviceDB.firmwareVersion != null) {
                firebase.put("firmware_version", deviceDB.firmwareVersion + "");
            }
            // data_type separates stable readings whose value from bytes 10 and 11 is positive
            // from those where it is zero or below.
            firebase.put("data_type", preAdc > 0 ? "impedance-data-1" : "no-impedance-data-2");
            FireBaseUtilsKt.logCustomerEvent("scale_home_validdata", firebase, true);

        }
    }
}
