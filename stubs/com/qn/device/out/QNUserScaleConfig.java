// Stands in for the QN scale SDK's connection settings of a user-managing (Wi-Fi) scale.
package com.qn.device.out;

import com.qn.device.constant.QNBuzzerMode;
import java.util.ArrayList;
import java.util.List;

public class QNUserScaleConfig {
    private QNUser curUser;
    private List<QNUser> userlist;
    private List<Integer> deleteUsers = new ArrayList<>();
    private boolean visitor, regist, change, closeMeasureFat, longTimeValid, babyCarryingModel, delayScreenOff, readSN;
    private QNWiFiConfig wifiConfig;
    private String otaUrl;
    private String encryption;
    private QNBleOTAConfig otaConfig;
    private QNBuzzerMode buzzerMode = QNBuzzerMode.DEFAULT;
    private int qnAreaType;

    public QNUser getCurUser() { return curUser; }
    public void setCurUser(QNUser curUser) { this.curUser = curUser; }
    public List<QNUser> getUserlist() { return userlist; }
    public void setUserlist(List<QNUser> userlist) { this.userlist = userlist; }
    public List<Integer> getDeleteUsers() { return deleteUsers; }
    public void setDeleteUsers(List<Integer> deleteUsers) { this.deleteUsers = deleteUsers; }
    public boolean isVisitor() { return visitor; }
    public void setVisitor(boolean visitor) { this.visitor = visitor; }
    public boolean isRegist() { return regist; }
    public void setRegist(boolean regist) { this.regist = regist; }
    public boolean isChange() { return change; }
    public void setChange(boolean change) { this.change = change; }
    public boolean isCloseMeasureFat() { return closeMeasureFat; }
    public void setCloseMeasureFat(boolean closeMeasureFat) { this.closeMeasureFat = closeMeasureFat; }
    public boolean isLongTimeValid() { return longTimeValid; }
    public boolean isBabyCarryingModel() { return babyCarryingModel; }
    public void setBabyCarryingModel(boolean babyCarryingModel) { this.babyCarryingModel = babyCarryingModel; }
    public boolean isDelayScreenOff() { return delayScreenOff; }
    public boolean isReadSN() { return readSN; }
    public QNWiFiConfig getWifiConfig() { return wifiConfig; }
    public void setWifiConfig(QNWiFiConfig wifiConfig) { this.wifiConfig = wifiConfig; }
    public String getOtaUrl() { return otaUrl; }
    public void setOtaUrl(String otaUrl) { this.otaUrl = otaUrl; }
    public String getEncryption() { return encryption; }
    public void setEncryption(String encryption) { this.encryption = encryption; }
    public QNBleOTAConfig getOtaConfig() { return otaConfig; }
    public QNBuzzerMode getBuzzerMode() { return buzzerMode; }
    public void setBuzzerMode(QNBuzzerMode buzzerMode) { this.buzzerMode = buzzerMode; }
    public int getQnAreaType() { return qnAreaType; }
    public void setQnAreaType(int qnAreaType) { this.qnAreaType = qnAreaType; }
}
