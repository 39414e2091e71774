/*
 * Represents a body-fat scale over BLE. getData subscribes to notifications on the characteristic
 * named by BFS_SUUID and BFS_CUUID. It runs each packet through the inherited converter, which is
 * a BodyFatScaleConverter for instances built without a Parcel, and then forwards the raw bytes to
 * the caller's callback. writeToParcel stores the converter and then keepData as one byte, and the
 * Parcel constructor reads them back in that same order.
 */
package com.torvovik.device;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvovik.ble.callback.TorvovikBleDataCallback;
import com.torvovik.blecore.BleManager;
import com.torvovik.blecore.R;
import com.torvovik.blecore.callback.BleNotifyCallback;
import com.torvovik.blecore.data.BleDevice;
import com.torvovik.blecore.exception.BleException;
import com.torvovik.util.UUIDUtil;

class BodyFatScale extends SimpleTorvovikDevice {

    /**
     * Short ids that UUIDUtil.getUUID turns into the full service and characteristic UUID strings
     * used in getData.
     */
    protected final int BFS_SUUID = 0xffb0;
    protected final int BFS_CUUID = 0xffb2;

    /**
     * 构造方法
     */
    public BodyFatScale() {
        // Only the no-argument constructor creates a converter, and the Parcel constructor
        // restores one instead.
        converter = new BodyFatScaleConverter();
    }

    /**
     * 从Parcel读取数据
     *
     * @param in 数据来源
     */
    protected BodyFatScale(Parcel in) {
        // The order must match writeToParcel. A nonzero byte restores keepData as true.
        converter = in.readParcelable(IConverter.class.getClassLoader());
        keepData = in.readByte() != 0;
    }

    /**
     * 获取当前设备的名称
     *
     * @return 当前设备的名称
     */
    @Override
    public String getName() {
        return "MEDXING-BMI";
    }

    /**
     * 获取 图像数据间隔
     *
     * @return 样点间隔
     */
    @Override
    public int getSampling() {
        return 0;
    }

    /**
     * 获取 图像数据样点数量
     *
     * @return 样点数量
     */
    @Override
    public int getPassageNumbers() {
        return 0;
    }

    /**
     * 获取 图像数据 AD单位
     *
     * @return AD单位
     */
    @Override
    public int getADUnit() {
        return 0;
    }

    /**
     * 获取当前设备的图标
     *
     * @return 当前设备的图标
     */
    @Override
    public int getDeviceIcon() {
        return R.drawable.ic_body_fat_scale;
    }

    /**
     * 从蓝牙设备获取数据Code
     *
     * @param bleDevice 蓝牙设备对象
     * @param code      数据编码
     * @param callback  数据回检回调
     */
    @Override
    public void getDataCode(BleDevice bleDevice, String code, TorvovikBleDataCallback callback) {

    }

    /**
     * 从蓝牙设备获取实时数据
     *
     * @param bleDevice 蓝牙设备对象
     * @param callback  数据回检回调
     * @param save      是否保存原始数据
     */
    @Override
    public void getData(DataProvider dataProvider, BleDevice bleDevice, TorvovikBleDataCallback callback, boolean save) {
        // onNotifySuccess or onNotifyFailure reports the subscription outcome once, and data
        // packets then arrive through onCharacteristicChanged.
        BleManager.getInstance().notify(bleDevice,
                UUIDUtil.getUUID(BFS_SUUID).toString(),
                UUIDUtil.getUUID(BFS_CUUID).toString(),

                new BleNotifyCallback() {
                    @Override
                    public void onNotifySuccess() {
                        callback.onDataSuccess();
                    }

                    @Override
                    public void onNotifyFailure(final BleException exception) {
                        callback.onDataFailure(exception);
                    }

                    @Override
                    public void onCharacteristicChanged(byte[] data) {
                        // The converter sees each packet first, with a sampling rate of 0 and the
                        // device's keepData flag, and only then does the callback receive the same
                        // raw bytes.
                        converter.convert(dataProvider, data, 0, keepData);
                        callback.onDataChanged(data);
                    }
                });
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.converter, flags);
        // keepData is stored as a single byte, 1 for true and 0 for false, which the Parcel
        // constructor reads back.
        dest.writeByte(this.keepData ? (byte) 1 : (byte) 0);
    }

    public static final Parcelable.Creator<BodyFatScale> CREATOR = new Parcelable.Creator<BodyFatScale>() {
        @Override
        public BodyFatScale createFromParcel(Parcel source) {
            return new BodyFatScale(source);
        }

        @Override
        public BodyFatScale[] newArray(int size) {
            return new BodyFatScale[size];
        }
    };
}
