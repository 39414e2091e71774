/*
 * Describes a one-channel pulse-oximeter that samples at 50 and shows its own icon. getData
 * subscribes to BLE notifications on service 0xFFB0, characteristic 0xFFB2. Each notification
 * chunk is first fed to the shared BloodOxygenConverter and then handed raw to the caller's
 * callback. The converter's parse state and the keepData flag are the only values carried through
 * a Parcel. The parcel constructor reads them back in the same order writeToParcel writes them.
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

class BloodOxygen extends SimpleTorvovikDevice {
    protected final int SAMPLING = 50;
    protected final int PASSAGE_NUMBERS = 1;
    /**
     * Both ids are 16-bit short forms that UUIDUtil.getUUID expands into the full UUID strings
     * BleManager expects.
     */
    protected final int Oxygen_SUUID = 0xFFB0;      //通讯服务标识符
    protected final int Oxygen_CUUID = 0xFFB2;      //通讯特征标识符

    public BloodOxygen() {
        converter = new BloodOxygenConverter();
    }

    protected BloodOxygen(Parcel in) {
        // Read order must mirror writeToParcel: the converter first, then keepData as a byte where
        // any nonzero value means true.
        converter = in.readParcelable(IConverter.class.getClassLoader());
        keepData = in.readByte() != 0;
    }

    public static final Parcelable.Creator<BloodOxygen> CREATOR = new Parcelable.Creator<BloodOxygen>() {
        @Override
        public BloodOxygen createFromParcel(Parcel in) {
            return new BloodOxygen(in);
        }

        @Override
        public BloodOxygen[] newArray(int size) {
            return new BloodOxygen[size];
        }
    };

    @Override
    public int getADUnit() {
        return 100;
    }

    @Override
    public String getName() {
        return "MEDXING-SpO2";
    }

    @Override
    public int getPassageNumbers() {
        return PASSAGE_NUMBERS;
    }

    @Override
    public int getSampling() {
        return SAMPLING;
    }

    @Override
    public int getDeviceIcon() {
        return R.drawable.ic_device_blood_oxygen;
    }

    @Override
    public void getData(DataProvider dataProvider, BleDevice bleDevice, TorvovikBleDataCallback callback, boolean ifTestGetDataFailure) {
        // onDataSuccess only means the notification subscription was set up; readings arrive later
        // through onCharacteristicChanged.
        BleManager.getInstance().notify(
                bleDevice,
                UUIDUtil.getUUID(Oxygen_SUUID).toString(),
                UUIDUtil.getUUID(Oxygen_CUUID).toString(),
                new BleNotifyCallback() {
                    @Override
                    public void onNotifySuccess() {
                        callback.onDataSuccess();
                    }

                    @Override
                    public void onNotifyFailure(BleException e) {
                        callback.onDataFailure(e);
                    }

                    @Override
                    public void onCharacteristicChanged(byte[] data) {
                        // The converter always parses from offset 0 and runs before the callback
                        // sees the bytes, so any readings it posts come first.
                        converter.convert(dataProvider, data, 0, keepData);
                        callback.onDataChanged(data);
                    }
                });
    }

    @Override
    public void getDataCode(BleDevice bleDevice, String firmwareVersion, TorvovikBleDataCallback callback) {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(converter, flags);
        // Stored as 1 or 0 so the parcel constructor can restore it with a nonzero test.
        dest.writeByte(keepData ? (byte) 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
