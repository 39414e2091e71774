// Stand-in for the Android-BLE core library that the app carried under this package (not served by any registry): called members only.
package com.tormenix.module_ble.core.ble.queue;

import com.tormenix.module_ble.core.ble.model.BleDevice;

/** Data to write to devices after a delay, queued by Ble.writeQueue. */
public class RequestTask {
    private final BleDevice[] devices;
    private final byte[] data;
    private final long delay;

    private RequestTask(BleDevice[] devices, byte[] data, long delay) {
        this.devices = devices;
        this.data = data;
        this.delay = delay;
    }

    public BleDevice[] getDevices() { return devices; }
    public byte[] getData() { return data; }
    public long getDelay() { return delay; }

    public static class Builder {
        private BleDevice[] devices = new BleDevice[0];
        private byte[] data;
        private long delay;

        public Builder devices(BleDevice... devices) { this.devices = devices; return this; }
        public Builder data(byte[] data) { this.data = data; return this; }
        public Builder delay(long delay) { this.delay = delay; return this; }
        public RequestTask build() { return new RequestTask(devices, data, delay); }
    }
}
