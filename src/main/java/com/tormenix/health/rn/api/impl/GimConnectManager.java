/*
 * Connects to, disconnects from and scans for devices through the GimKitManager singleton. It
 * reports results through a React Native event and a scan callback. connect either reports an
 * existing connection at once or posts a disconnect-then-connect to the main thread, and it caches
 * the device in DeviceManager. disConnect clears that cache. Both startScan variants replace the
 * single shared listener field, and stopScan ends discovery and drops the listener.
 */
package com.tormenix.health.rn.api.impl;

import android.util.Log;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.dravoro.gimkit.GimKitManager;
import com.dravoro.gimkit.common.callback.GimKitDiscoveryListener;
import com.dravoro.gimkit.common.model.GimKitDevice;
import com.dravoro.gimkit.common.model.GimKitDiscoveryStatus;
import com.tormenix.common.manager.DeviceManager;
import com.tormenix.health.rn.api.ConnectApi;
import com.tormenix.health.rn.api.OnScanListener;
import com.tormenix.health.rn.modules.event.EventManager;
import com.tormenix.module.utils.AppExecutors;

import java.util.List;

/**
 * 连接管理实现类
 */
public class GimConnectManager implements ConnectApi<GimKitDevice> {
    /**
     * One listener at a time: each startScan overwrites it, and stopScan clears it.
     */
    private GimKitDiscoveryListener listener;

    @Override
    public void connect(GimKitDevice device) {
        // If the device is already connected, only a deviceOnline true event is sent, without name
        // or deviceId. No reconnect happens and the cache is left unchanged.
        if (GimKitManager.getInstance().isConnected(device)) {
            WritableMap map = Arguments.createMap();
            map.putBoolean("deviceOnline", true);
            EventManager.getInstance().sendData("deviceInfoStateChange", map);
            return;
        }
        // 在主线程中先断开再连接
        AppExecutors.getInstance().mainThread().execute(() -> {
            GimKitManager.getInstance().disconnect(device);
            GimKitManager.getInstance().connect(device);
        });
        // The cache is written on the calling thread before the posted connect runs, whatever the
        // connection outcome.
        DeviceManager.getInstance().saveCacheDevice(device);
    }

    @Override
    public void disConnect(GimKitDevice device) {
        GimKitManager.getInstance().disconnect(device);
        // Clearing the cache to null follows the disconnect, so DeviceManager no longer holds this
        // device.
        DeviceManager.getInstance().saveCacheDevice(null);
    }

    @Override
    public void startScan(OnScanListener<GimKitDevice> onScanListener) {
        listener = new GimKitDiscoveryListener() {
            @Override
            public void onDevicesFound(List<GimKitDevice> devices, int status) {
                Log.e("DeviceModule", String.valueOf(devices.size()));
                // Only IN_PROGRESS batches reach the callback; other statuses just log the count.
                // devices must be non-null here, because size() is called first.
                if (onScanListener != null && status == GimKitDiscoveryStatus.IN_PROGRESS.getCode()) {
                    onScanListener.onScanDevices(devices);
                }
            }
        };
        // 在主线程中开始扫描
        AppExecutors.getInstance().mainThread().execute(() -> GimKitManager.getInstance().startDiscovery(100, listener));
    }

    @Override
    public void startScan(String name, OnScanListener<GimKitDevice> onScanListener) {
        listener = null;
        listener = new GimKitDiscoveryListener() {
            @Override
            public void onDevicesFound(List<GimKitDevice> devices, int status) {
                Log.e("DeviceModule", String.valueOf(devices.size()));
                if (onScanListener != null && status == GimKitDiscoveryStatus.IN_PROGRESS.getCode()) {
                    onScanListener.onScanDevices(devices);
                }
            }
        };
        // 在主线程中开始扫描
        AppExecutors.getInstance().mainThread().execute(() -> GimKitManager.getInstance().startDiscovery(100, listener));
    }

    @Override
    public void stopScan() {
        // Discovery is stopped before the listener is dropped, so no new batch is routed to the
        // old callback through this field.
        GimKitManager.getInstance().stopDiscovery();
        listener = null;
    }

}
