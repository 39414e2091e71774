// Stand-in for the Android-BLE core library that the app carried under this package (not served by any registry): called members only.
package com.tormenix.module_ble.core.ble.model;

import android.bluetooth.BluetoothProfile;

/** A BLE peer known by address and name, with its connection state (BluetoothProfile STATE_* values). */
public class BleDevice {
    private String bleAddress;
    private String bleName;
    private String bleAlias;
    private int connectionState = BluetoothProfile.STATE_DISCONNECTED;
    private ScanRecord scanRecord;

    public BleDevice(String address, String name) {
        this.bleAddress = address;
        this.bleName = name;
    }

    public String getBleAddress() { return bleAddress; }
    public void setBleAddress(String bleAddress) { this.bleAddress = bleAddress; }
    public String getBleName() { return bleName; }
    public void setBleName(String bleName) { this.bleName = bleName; }
    public String getBleAlias() { return bleAlias; }
    public void setBleAlias(String bleAlias) { this.bleAlias = bleAlias; }
    public int getConnectionState() { return connectionState; }
    public void setConnectionState(int connectionState) { this.connectionState = connectionState; }
    public boolean isConnected() { return connectionState == BluetoothProfile.STATE_CONNECTED; }
    public boolean isConnecting() { return connectionState == BluetoothProfile.STATE_CONNECTING; }
    public boolean isDisconnected() { return connectionState == BluetoothProfile.STATE_DISCONNECTED; }
    /** Whether the library reconnects this peer by itself (the options' auto-connect switch). */
    public boolean isAutoConnect() { return com.tormenix.module_ble.core.ble.Ble.options().autoConnect; }
    public ScanRecord getScanRecord() { return scanRecord; }
    public void setScanRecord(ScanRecord scanRecord) { this.scanRecord = scanRecord; }

    /** "AABBCCDDEEFF" to "AA:BB:CC:DD:EE:FF"; a text that already has colons stays as it is. */
    public static String getRealMac(String mac) {
        if (mac == null || mac.contains(":") || mac.length() != 12) return mac;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 12; i += 2) {
            if (i > 0) sb.append(':');
            sb.append(mac, i, i + 2);
        }
        return sb.toString();
    }
}
