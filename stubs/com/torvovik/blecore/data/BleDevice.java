// Stands in for the Torvovik BLE core's device record (name and MAC of a found device; no radio
// behind it). Devices exist only when a test hands one to BleScanner.addDevice.
package com.torvovik.blecore.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvovik.device.ITorvovikDevice;

public class BleDevice implements Parcelable {
    private final String name;
    private final String mac;
    private ITorvovikDevice torvovikDevice;

    public BleDevice(String name, String mac) {
        this.name = name;
        this.mac = mac;
    }

    protected BleDevice(Parcel in) {
        name = in.readString();
        mac = in.readString();
    }

    public String getName() {
        return name;
    }

    public String getMac() {
        return mac;
    }

    public ITorvovikDevice getTorvovikDevice() {
        return torvovikDevice;
    }

    public void setTorvovikDevice(ITorvovikDevice torvovikDevice) {
        this.torvovikDevice = torvovikDevice;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(mac);
    }

    public static final Creator<BleDevice> CREATOR = new Creator<BleDevice>() {
        @Override
        public BleDevice createFromParcel(Parcel in) {
            return new BleDevice(in);
        }

        @Override
        public BleDevice[] newArray(int size) {
            return new BleDevice[size];
        }
    };
}
