/*
 * Maps the module's device type codes 1 to 10 to categories, display strings, icons, scale product
 * families and pid strings, and parses Lefu scale advertising records. getDeviceCategory resolves
 * a code through DeviceType.getDeviceType, and the text and image helpers switch on the category
 * it returns. The pid strings are five-digit zero-padded forms of the same codes, which
 * substringPid turns back into ints. AnalysisLFScaleData uses polishingFiveNum to build padded ids
 * from the advertising bytes.
 */
package com.tormenix.module_ble;

import android.content.Context;
import android.util.Log;

import com.tormenix.module_ble.core.ble.model.BleDevice;
import com.tormenix.module_ble.core.ble.model.ScanRecord;
import com.tormenix.module_ble.core.ble.utils.ByteUtils;
import com.tormenix.module_ble.entiy.LeFuBodyScale;
import com.tormenix.module_ble.entiy.TormenixBleDevice;

import java.util.ArrayList;
import java.util.List;

public class Constant {

    /**
     * 自定义蓝牙设备设
     */
    public enum DeviceType {
        DeviceTypeJumpRope(1),
        DeviceTypeBodyFatScale(2),
        DeviceTypeBodyFatScale3(3),
        DeviceTypeECG(4),
        DeviceTypeBike(5),
        DeviceTypeTreadmill(6),
        DeviceTypeYKBFatScale(7),
        DeviceTypeYKBBroadcastScale(8),
        DeviceTypeYKBWifiBleScale(9),
        DeviceTypeYKBTapeMeasure(10);

        /**
         * The constructor ignores its argument. Codes come from ordinal() + 1, so the declaration
         * order alone fixes each code; DeviceTypeECG, for example, has ordinal 3 and so code 4.
         */
        DeviceType(int i) {
        }

        /**
         * Returns null for any code outside 1 to 10.
         */
        public static DeviceType getDeviceType(int value) {
            for (DeviceType deviceType : values()) {
                if (value == deviceType.ordinal() + 1) {
                    return deviceType;
                }
            }
            return null;
        }
    }

    public static DeviceCategoryEnum getDeviceCategory(int type) {
        // Switching on the looked-up enum needs a code from 1 to 10. For any other code the lookup
        // returns null and the switch throws NullPointerException. Code 1, the jump rope, resolves
        // to a null category.
        switch (DeviceType.getDeviceType(type)) {
            case DeviceTypeJumpRope:
                return null;
            case DeviceTypeBodyFatScale:
                return DeviceCategoryEnum.scale;
            case DeviceTypeBodyFatScale3:
                return DeviceCategoryEnum.scale;
            case DeviceTypeECG:
                return DeviceCategoryEnum.ecg;
            case DeviceTypeBike:
                return DeviceCategoryEnum.bike;
            case DeviceTypeTreadmill:
                return DeviceCategoryEnum.treadmill;
            case DeviceTypeYKBFatScale:
                return DeviceCategoryEnum.scale;
            case DeviceTypeYKBBroadcastScale:
                return DeviceCategoryEnum.scale;
            case DeviceTypeYKBWifiBleScale:
                return DeviceCategoryEnum.scale;
            case DeviceTypeYKBTapeMeasure:
                return DeviceCategoryEnum.tapeMeasure;
        }
        return null;
    }

    /**
     * 根据 自定义蓝牙设备类型 获取相对的文字
     *
     * @param type
     * @return
     */
    public static String getTxtByDeviceCategory(Context context, int type) {
        // The category all, or any category without a case here, yields an empty string.
        switch (getDeviceCategory(type)) {
            case all:

                break;
            case scale:
                return context.getResources().getString(R.string.body_fat_scale);
            case ecg:
                return context.getResources().getString(R.string.ecg);
            case bike:
                return context.getResources().getString(R.string.bike);
            case treadmill:
                return context.getResources().getString(R.string.treadmill);
            case tapeMeasure:
                return context.getResources().getString(R.string.tapeMeasure);
        }
        return "";
    }

    /**
     * 根据 动态蓝牙设备类型 获取相对的图片
     * 设备管理 -> 所支持的设配
     *
     * @param type
     * @return
     */
    public static int getImgByDeviceCategory(int type) {
        // As with all, the ecg and bike categories have no icon, so the method returns 0 for them.
        switch (getDeviceCategory(type)) {
            case all:

                break;
            case scale:
                return R.mipmap.dev_manager_scale_iv;
            case ecg:

                break;
            case bike:

                break;
            case treadmill:
                return R.mipmap.dev_manager_running_iv;
            case tapeMeasure:
                return R.mipmap.dev_manager_tape_iv;
        }
        return 0;
    }

    /**
     * 移除pid的0，再进行转换
     *
     * @param pidStr
     * @return
     */
    public static int substringPid(String pidStr) {
        // Finds the first character that is not '0' and parses from there; for example, "00007"
        // gives index 4, so "7" is parsed and the result is 7. For "00000" the index stays 0 and
        // the whole string parses to 0. An empty or non-numeric string makes parseInt throw
        // NumberFormatException.
        int length = pidStr.length();
        char[] chars = pidStr.toCharArray();
        int removeBeforePid = 0;
        for (int i = 0; i < length; i++) {
            if ('0' != chars[i]) {
                removeBeforePid = i;
                break;
            }
        }
        String pid = pidStr.substring(removeBeforePid, length);
        return Integer.parseInt(pid);
    }

    /**
     * 根据 设备类型 获取相对的 pid(原生)
     *
     * @return
     */
    public static List<String> getDeviceGroupType(DeviceCategoryEnum categoryEnum) {
        // Each category yields the padded codes of its DeviceType members; for example, scale
        // collects codes 2, 3, 7, 8 and 9. The category all yields an empty list, and a null
        // category throws NullPointerException.
        List<String> pids = new ArrayList<>();
        switch (categoryEnum) {
            case scale:
                pids.add("00002");

                //乐福
                pids.add("00003");

                //yinkun
                pids.add("00007");
                pids.add("00008");
                pids.add("00009");

                break;
            case ecg:
                pids.add("00004");
                break;
            case bike:
                pids.add("00005");
                break;

            case treadmill:
                pids.add("00006");
                break;
            case tapeMeasure:
                pids.add("00010");
                break;
        }
        return pids;
    }

    /**
     * 根据 pid 返回 对应产品体系
     * {@link Constant.DeviceType}
     *
     * @param pid 产品标记
     * @return
     */
    public static ScaleProductTypeEnum getScaleTypeByPid(Constant.DeviceType pid) {
        // Codes 2 and 3 belong to the lf family and codes 7 to 9 to ykb; every other type falls
        // through to no.
        switch (pid) {
            case DeviceTypeJumpRope:
                break;
            case DeviceTypeBodyFatScale:
            case DeviceTypeBodyFatScale3:
                return ScaleProductTypeEnum.lf;
            case DeviceTypeECG:
                break;
            case DeviceTypeBike:
                break;
            case DeviceTypeTreadmill:
                break;
            case DeviceTypeYKBFatScale:
            case DeviceTypeYKBBroadcastScale:
            case DeviceTypeYKBWifiBleScale:
                return ScaleProductTypeEnum.ykb;
            case DeviceTypeYKBTapeMeasure:
                break;
        }
        return ScaleProductTypeEnum.no;
    }

    /**
     * 方便定位这些参数是哪里的
     * notice 乐福体重称
     *
     * @param bleDevice
     * @param scanRecord
     * @return
     */
    public static LeFuBodyScale AnalysisLFScaleData(BleDevice bleDevice, byte[] scanRecord) {
        LeFuBodyScale bodyScale = null;
        // A record that is null or shorter than 31 bytes yields null. Bytes 7 and 8 hold the
        // big-endian manufacturer id, bytes 9 and 10 the device type, byte 11 the firmware
        // version, and bytes 12 to 17 a MAC.
        if (scanRecord != null && scanRecord.length >= 31) {
            // Masking with 0xFF keeps each byte unsigned before the shift; for example, bytes 0x01
            // and 0x02 give 258.
            int manufacturersId = ((scanRecord[7] & 0xFF) << 8) + (scanRecord[8] & 0xFF);
            int deviceType = ((scanRecord[9] & 0xFF) << 8) + (scanRecord[10] & 0xFF);//设备类型
            int firmwareVersion = (scanRecord[11] & 0xFF);
            byte[] macArray = ByteUtils.copyFrom(scanRecord, 12, 6);//6个字节
            // The MAC parsed from the record is only logged; setMac and the unique id both use the
            // scanner's address instead.
            String macStr = ByteUtils.bytes2HexStr(macArray);
            String deviceModel = bleDevice.getBleName();
            Log.e("test", "AnalysisLFScaleData " +
                    "manufacturersId:" + manufacturersId +
                    " deviceType: " + deviceType +
                    " firmwareVersion:" + firmwareVersion +
                    " mac: " + macStr +
                    " deviceModel:" + deviceModel);
            // For example, manufacturer 258, type 5 and address AA:BB:CC:DD:EE:FF give
            // "0025800005AABBCCDDEEFF".
            String uniqueId = polishingFiveNum(manufacturersId)
                    + polishingFiveNum(deviceType)
                    + bleDevice.getBleAddress().replaceAll(":", "");
            bodyScale = new LeFuBodyScale(new TormenixBleDevice(bleDevice.getBleAddress(), deviceModel));
            bodyScale.setManufacturerId(polishingFiveNum(manufacturersId));
            bodyScale.setDeviceType(polishingFiveNum(deviceType));//乐福设备类型
            bodyScale.setFirmwareVersion(firmwareVersion + "");
            bodyScale.setMac(bleDevice.getBleAddress());
            bodyScale.setDeviceModel(deviceModel);
            bodyScale.setDeviceNumber(uniqueId);
            bodyScale.setScanRecord(ScanRecord.getOnlyByBytes(scanRecord));
            Log.e("test", "AnalysisLFScaleData: " + bodyScale.toString());
        }
        return bodyScale;
    }

    /**
     * 不足5位时前面补0
     *
     * @param num
     * @return
     */
    public static String polishingFiveNum(int num) {
        // Left-pads the decimal form with zeros to five characters; 42 becomes "00042", while
        // 123456 stays "123456".
        StringBuilder strNum = new StringBuilder(String.valueOf(num));
        int length = strNum.length();
        String result = "";
        if (length < 5) {
            for (int i = 0; i < 5 - length; i++) {
                strNum.insert(0, "0");
            }
            result = strNum.toString();
        } else {
            result = num + "";
        }
        return result;
    }

    /**
     * res  蓝牙广播 支持的蓝牙设备
     *
     * @return
     */
    public static ArrayList<String> getSupportScaleName() {
        // A new list is built on each call, so a caller that changes it does not affect later
        // calls.
        ArrayList<String> scaleName = new ArrayList();
        scaleName.add("R-A001");
        scaleName.add("R-A002");
        scaleName.add("ES-24M");
        scaleName.add("ES-26M");
        scaleName.add("ES-26BB-B");
        return scaleName;
    }


    /**
     * The families returned by getScaleTypeByPid; no stands for a device type in neither scale
     * family.
     */
    public enum ScaleProductTypeEnum {
        lf,
        ykb,
        no
    }

    /**
     * 设备分类
     */
    public enum DeviceCategoryEnum {
        /**
         * getDeviceCategory never returns all, and all has no pids, text or icon in the helpers
         * above.
         */
        all,
        scale,
        ecg,
        bike,
        treadmill,
        tapeMeasure
    }
}
