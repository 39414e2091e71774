// Stand-in for the Android-BLE core library that the app carried under this package (not served by any registry): called members only.
package com.tormenix.module_ble.core.ble.model;

/** Makes the app's own device class for an address and name. */
public abstract class BleFactory<T extends BleDevice> {
    public abstract T create(String address, String name);
}
