package com.dravoro.gimkit.common.model;

import android.os.Parcelable;

/**
 * getDevice returns an Object that GimKitManager casts to BluetoothDevice.
 */
public abstract class GimKitDevice implements Parcelable {
    public abstract String getName();
    public abstract Object getDevice();
    public abstract String getMAC(); // Get connection ID or MAC Address.
    public abstract String getUniqueKey(); // Get a unique key identifying the device.
}
