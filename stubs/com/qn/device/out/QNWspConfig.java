// Stands in for the QN scale SDK's connection settings of a WSP Wi-Fi scale.
package com.qn.device.out;

import java.util.ArrayList;
import java.util.List;

public class QNWspConfig {
    private QNUser curUser;
    private List<Integer> deleteUsers = new ArrayList<>();
    private boolean visitor, regist, change, readSN, delayScreenOff, bleTransfer, closeHeartRate, hideWeight;
    private QNWiFiConfig wifiConfig;
    private String otaUrl, encryption, dataUrl, longitude, latitude;
    private QNBleOTAConfig otaConfig;

    public QNUser getCurUser() { return curUser; }
    public List<Integer> getDeleteUsers() { return deleteUsers; }
    public boolean isVisitor() { return visitor; }
    public boolean isRegist() { return regist; }
    public boolean isChange() { return change; }
    public boolean isReadSN() { return readSN; }
    public boolean isDelayScreenOff() { return delayScreenOff; }
    public boolean isBleTransfer() { return bleTransfer; }
    public boolean isCloseHeartRate() { return closeHeartRate; }
    public boolean isHideWeight() { return hideWeight; }
    public QNWiFiConfig getWifiConfig() { return wifiConfig; }
    public String getOtaUrl() { return otaUrl; }
    public String getEncryption() { return encryption; }
    public String getDataUrl() { return dataUrl; }
    public String getLongitude() { return longitude; }
    public void setLongitude(String longitude) { this.longitude = longitude; }
    public void setLatitude(String latitude) { this.latitude = latitude; }
    public String getLatitude() { return latitude; }
    public QNBleOTAConfig getOtaConfig() { return otaConfig; }
}
