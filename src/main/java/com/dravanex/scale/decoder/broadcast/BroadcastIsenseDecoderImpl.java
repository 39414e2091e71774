/*
 * Turns scale advertisement packets into weight readings. decodeBroadcastData takes the first
 * manufacturer-data block of a scan result and reads a stability mark, a decimal-place code, a
 * four-byte weight and two impedance pairs. It then reports either a real-time weight or a stable
 * measurement through the callback, using the inherited measure state to gate stable reports.
 */
package com.dravanex.scale.decoder.broadcast;

import android.content.Context;

import com.dravanex.qnble.scanner.ScanResult;
import com.dravanex.scale.decoder.MeasureCallback;
import com.dravanex.scale.decoder.MeasureDecoder;
import com.dravanex.scale.model.BleScale;
import com.dravanex.scale.model.BleUser;
import com.dravanex.scale.model.ScaleInfo;
import com.dravanex.scale.model.ScaleMeasuredBean;
import com.dravanex.scale.utils.ConvertUtils;
import com.dravanex.utils.QNBroadcastLogger;

import java.util.Calendar;
import java.util.UUID;

public class BroadcastIsenseDecoderImpl extends MeasureDecoder {
    public static final String TAG = "BroadcastIsenseDecoderImpl";

    private final Context mCtx;

    private final ScaleInfo mScaleInfo;

    public BroadcastIsenseDecoderImpl(Context ctx, BleScale scale, BleUser user, MeasureCallback callback) {
        super(scale, user, callback);
        this.mCtx = ctx;
        mScaleInfo = new ScaleInfo();
        mScaleInfo.setScaleUnit(0);
        mScaleInfo.setScaleCategory(scale.getScaleCategory());
    }

    /**
     * Does nothing, so characteristic data is ignored and readings come only from
     * decodeBroadcastData.
     */
    @Override
    public void decodeData(UUID characteristicUUID, byte[] value) {

    }

    @Override
    public void decodeBroadcastData(ScanResult result) {

        byte[] data = result.getFirstManufacturerValue();

        QNBroadcastLogger.innerD(System.identityHashCode(this)+" iSense 收到 " + ConvertUtils.bytes2HexString(data));
        // Null data or any length other than 21 is logged and dropped, which keeps indexes 11 to
        // 20 in range below.
        if (data != null && data.length == 21) {

            byte firstMark = data[11];
            boolean isStabilized;
            // firstMark 可判断是否稳定，0xAA 或 0xBB 表示稳定
            // 判断是否稳定
            if (((firstMark == (byte) 0xAA) || (firstMark == (byte) 0xBB))) {
                isStabilized = true;
            } else {
                isStabilized = false;
            }

            // 获取小数点精度
            double decimal;
            // index12 数据的小数点
            byte decMark = data[12];
            // Only codes 0, 1 and 2 are valid; any other code gives the sentinel -1, which the
            // check below turns into a return with no callback.
            switch (decMark) {
                case 0:
                    // 没有小数
                    decimal = 1;
                    break;
                case 1:
                    // 一位小数，除以10
                    decimal = 0.1;
                    break;
                case 2:
                    // 两位小数
                    decimal = 0.01;
                    break;
                default:
                    decimal = -1;
                    break;
            }
            // 精度非法时直接退出
            if (decimal < 0) {
                QNBroadcastLogger.innerD("iSense 非法的精度值");
                return;
            }
            // Bytes 13 to 16 form one big-endian integer with byte 13 highest; for example 00 00
            // 01 2C gives 300, and with decimal code 1 the weight is 30.0.
            int weightInt = (ConvertUtils.byte2Int(data[13]) << 24)
                    + (ConvertUtils.byte2Int(data[14]) << 16)
                    + (ConvertUtils.byte2Int(data[15]) << 8)
                    + ConvertUtils.byte2Int(data[16]);
            // index13至index16 重量值，乘以小数点精度得到 double 型结果
            double weightValue = decimal * weightInt;

            int imp50 = 0;
            int imp500 = 0;
            byte impMark = data[11];
            // 标记为 0xB0 或 0xBB 时不读取阻抗值
            if (impMark == (byte) 0xB0 || impMark == (byte) 0xBB) {
                imp50 = 0;
                imp500 = 0;
            } else {
                // index17和index18 阻抗值
                imp50 = ConvertUtils.twoByte2Int(data[17], data[18]);
                // index19和index20 阻抗值
                imp500 = ConvertUtils.twoByte2Int(data[19], data[20]);
            }
            // A stable packet is reported only while mBleState is not 9, and reporting calls
            // changeMeasureState(9); unstable packets call changeMeasureState(6) instead.
            if (isStabilized) {
                if (mBleState != 9) {
                    changeMeasureState(9);
                    QNBroadcastLogger.innerD(System.identityHashCode(this)+" iSense 测量完成数据" + " " + weightValue + " 阻抗 " + imp50 + " 阻值 " + imp500);
                    // Only imp50 goes into the bean, and whether it is positive is passed as the
                    // flag; imp500 appears only in the log line.
                    ScaleMeasuredBean scaleData = buildBean(buildData(weightValue,
                            Calendar.getInstance().getTime(), imp50, 0, imp50 > 0), mUser);
                    mCallback.getStableWeightData(weightValue,0);
                    mCallback.onGetData(scaleData,mScale);
                }
            } else {
                changeMeasureState(6);
                QNBroadcastLogger.innerD(System.identityHashCode(this)+" iSense 实时数据 " + weightValue );

                mCallback.onGetRealTimeWeight(weightValue,0.0);
            }
        }
    }

    @Override
    public void doOnDestroy() {

    }
}
