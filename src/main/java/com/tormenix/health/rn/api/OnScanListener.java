/*
 * Callback that receives the list of devices found by a scan.
 */
package com.tormenix.health.rn.api;

import java.util.List;

public interface OnScanListener<T> {
    /**
     * 回调扫描到的设备
     */
    void onScanDevices(List<T> dev);
}
