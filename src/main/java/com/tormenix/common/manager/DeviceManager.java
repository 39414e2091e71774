package com.tormenix.common.manager;

import com.dravoro.gimkit.common.model.GimKitDevice;
import com.tormenix.common.listener.OnDeviceChangeListener;

public class DeviceManager {
    private OnDeviceChangeListener deviceChangeListener;
    private static DeviceManager instance;
    private GimKitDevice cacheDevice;

    /**
     * The device connected last; null after a disconnect.
     */
    public void saveCacheDevice(GimKitDevice device) {
        this.cacheDevice = device;
    }

    public GimKitDevice getCurrentDevice() {
        return cacheDevice;
    }

    /**
     * The cached device when its MAC (the id React Native knows it by) is deviceId, else null.
     */
    public GimKitDevice getDevice(String deviceId) {
        return cacheDevice != null && cacheDevice.getMAC().equals(deviceId) ? cacheDevice : null;
    }

    public void setDeviceChangeListener(OnDeviceChangeListener changeListener) {
        this.deviceChangeListener = changeListener;
    }


    public OnDeviceChangeListener getDeviceChangeListener() {
        return deviceChangeListener;
    }

    /**
     * Created on first call; only one listener is held, and each set replaces the previous one.
     */
    public static DeviceManager getInstance() {
        if (instance == null) {
            instance = new DeviceManager();
        }
        return instance;
    }
}
