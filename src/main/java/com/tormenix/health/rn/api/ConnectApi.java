/*
 * Generic contract over device type T for scanning, with listener callbacks, stopping a scan,
 * connecting and disconnecting.
 */
package com.tormenix.health.rn.api;

/**
 * @des 连接api：连接，断开，扫描
 */
public interface ConnectApi<T> {
    /**
     * 扫描设备
     */
    void startScan(OnScanListener<T> lis);

    void startScan(String pid, OnScanListener<T> lis);

    void stopScan();

    /**
     * 连接设备
     */
    void connect(T dev);

    /**
     * 断开连接
     */
    void disConnect(T dev);
}
