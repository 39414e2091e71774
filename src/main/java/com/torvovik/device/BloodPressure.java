/*
 * Drives a blood-pressure monitor through one GATT characteristic used both for notifications and
 * for commands. getData subscribes to notifications on it and passes each one to
 * BloodPressureConverter before forwarding the raw bytes to the caller. write sends one of two
 * fixed command frames on the same characteristic, chosen by a numeric code. The converter comes
 * from the default constructor or is restored from a parcel together with keepData.
 */
package com.torvovik.device;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvovik.ble.callback.TorvovikBleDataCallback;
import com.torvovik.ble.callback.TorvovikBleWriteCallback;
import com.torvovik.blecore.BleManager;
import com.torvovik.blecore.R;
import com.torvovik.blecore.callback.BleNotifyCallback;
import com.torvovik.blecore.callback.BleWriteCallback;
import com.torvovik.blecore.data.BleDevice;
import com.torvovik.blecore.exception.BleException;
import com.torvovik.util.UUIDUtil;

class BloodPressure extends SimpleTorvovikDevice {

    /**
     * Service and characteristic ids in decimal, turned into UUIDs by UUIDUtil.getUUID; the same
     * characteristic serves notify and write.
     */
    protected final int PRESSURE_SUUID = 65456;
    protected final int PRESSURE_CUUID = 65458;


    /**
     * Fixed frames sent unchanged by write(): code 1 selects START_MEASURE_COMMOND and code 2
     * END_MEASURE_COMMOND.
     */
    private final byte[] START_MEASURE_COMMOND = new byte[]{-1, -6, 4, -91, 1, -96};
    private final byte[] END_MEASURE_COMMOND = new byte[]{-1, -6, 4, -88, 1, -93};

    @Override
    public String getName() {
        return "MEDXING-NIBP";
    }

    /**
     * This device reports no sampled channels, so sampling, channel count and AD unit are all
     * zero.
     */
    @Override
    public int getSampling() {
        return 0;
    }

    @Override
    public int getPassageNumbers() {
        return 0;
    }

    @Override
    public int getADUnit() {
        return 0;
    }

    public BloodPressure() {
        converter = new BloodPressureConverter();
    }

    @Override
    public int getDeviceIcon() {
        return R.drawable.ic_device_blood_pressure;
    }

    /**
     * Whether enabling notifications worked is reported through onDataSuccess or onDataFailure.
     * After that each notification is decoded first, so provider events are posted before the
     * caller sees the raw bytes in onDataChanged.
     */
    @Override
    public void getData(final DataProvider dataProvider, final BleDevice bleDevice, final TorvovikBleDataCallback callback, final boolean keepData) {
        BleManager.getInstance().notify(
                bleDevice,
                UUIDUtil.getUUID(PRESSURE_SUUID).toString(),
                UUIDUtil.getUUID(PRESSURE_CUUID).toString(),
                new BleNotifyCallback() {
                    @Override
                    public void onNotifySuccess() {
                        callback.onDataSuccess();
                    }

                    @Override
                    public void onNotifyFailure(BleException exception) {
                        callback.onDataFailure(exception);
                    }

                    @Override
                    public void onCharacteristicChanged(byte[] data) {
                        converter.convert(dataProvider, data, 0, BloodPressure.this.keepData);
                        callback.onDataChanged(data);
                    }
                });
    }

    @Override
    public void getDataCode(BleDevice bleDevice, String code, TorvovikBleDataCallback callback) {

    }

    /**
     * Codes other than 1 and 2 return without writing and without calling the callback; otherwise
     * the BLE write result is relayed to the caller's callback unchanged.
     */
    @Override
    public void write(BleDevice bleDevice, int code, final TorvovikBleWriteCallback callback) {
        byte[] commond = null;
        switch (code) {
            case 1:
                commond = START_MEASURE_COMMOND;
                break;
            case 2:
                commond = END_MEASURE_COMMOND;
                break;
            default:
                break;
        }
        if (commond == null) {
            return;
        }
        BleManager.getInstance().
                write(bleDevice,
                        UUIDUtil.getUUID(PRESSURE_SUUID).toString(),
                        UUIDUtil.getUUID(PRESSURE_CUUID).toString(),
                        commond,
                        new BleWriteCallback() {
                            @Override
                            public void onWriteSuccess(int current, int total, byte[] justWrite) {
                                callback.onWriteSuccess(current, total, justWrite);
                            }

                            @Override
                            public void onWriteFailure(BleException exception) {
                                callback.onWriteFailure(exception);
                            }
                        });

    }

    /**
     * Reads converter, then keepData, the order writeToParcel writes them.
     */
    protected BloodPressure(Parcel in) {
        converter = in.readParcelable(IConverter.class.getClassLoader());
        keepData = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(converter, flags);
        dest.writeByte(keepData ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<BloodPressure> CREATOR = new Parcelable.Creator<BloodPressure>() {
        @Override
        public BloodPressure createFromParcel(Parcel in) {
            return new BloodPressure(in);
        }

        @Override
        public BloodPressure[] newArray(int size) {
            return new BloodPressure[size];
        }
    };
}
