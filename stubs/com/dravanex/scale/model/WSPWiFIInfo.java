// Stands in for the scale BLE SDK's Wi-Fi settings sent to a WSP scale.
package com.dravanex.scale.model;

public class WSPWiFIInfo {
    private String wifiName, wifiPassword, serverUrl, fotaUrl, encryptionKey;
    public void setWifiName(String v) { wifiName = v; }
    public void setWifiPassword(String v) { wifiPassword = v; }
    public void setServerUrl(String v) { serverUrl = v; }
    public void setFotaUrl(String v) { fotaUrl = v; }
    public void setEncryptionKey(String v) { encryptionKey = v; }
    @Override
    public String toString() { return "WSPWiFIInfo{wifiName=" + wifiName + ", serverUrl=" + serverUrl + "}"; }
}
