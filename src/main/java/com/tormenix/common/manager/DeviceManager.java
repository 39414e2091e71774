package com.tormenix.common.manager;

import com.tormenix.common.listener.OnDeviceChangeListener;

public class DeviceManager {
    private OnDeviceChangeListener deviceChangeListener;
    private static DeviceManager instance;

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
