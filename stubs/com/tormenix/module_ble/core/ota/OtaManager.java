// Stand-in for the OTA helper of the Android-BLE core library (not served by any registry): called members only.
// It sends the firmware file to the device in 20-byte writes through the Ble stand-in and reports
// progress; with no radio, the writes are answered as done when the device is connected.
package com.tormenix.module_ble.core.ota;

import android.content.Context;

import com.tormenix.module_ble.core.ble.Ble;
import com.tormenix.module_ble.core.ble.model.BleDevice;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

public class OtaManager {

    public interface UpdateListener {
        void onPreUpdate(BleDevice bleDevice);

        void onUpdating(BleDevice bleDevice, int progress);

        void onUpdateComplete(BleDevice bleDevice);

        void onUpdateFailed(BleDevice bleDevice);
    }

    private static final int PACKET = 20;
    private UpdateListener listener;

    public OtaManager(Context context) {
    }

    public void setUpdateListener(UpdateListener listener) {
        this.listener = listener;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public boolean startOtaUpdate(File file, BleDevice device, Ble ble) {
        byte[] data;
        try {
            data = Files.readAllBytes(file.toPath());
        } catch (Exception e) {
            if (listener != null) listener.onUpdateFailed(device);
            return false;
        }
        if (listener != null) listener.onPreUpdate(device);
        for (int sent = 0; sent < data.length; sent += PACKET) {
            byte[] packet = Arrays.copyOfRange(data, sent, Math.min(data.length, sent + PACKET));
            if (!ble.write(device, packet, null)) {
                if (listener != null) listener.onUpdateFailed(device);
                return false;
            }
            if (listener != null) listener.onUpdating(device, (sent + packet.length) * 100 / data.length);
        }
        if (listener != null) listener.onUpdateComplete(device);
        return true;
    }
}
