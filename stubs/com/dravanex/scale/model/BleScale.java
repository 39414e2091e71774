// Stands in for the scale BLE SDK's scale model (what a connection service is started with).
package com.dravanex.scale.model;

public class BleScale {
    private String mac;
    private String modelId;
    private int scaleCategory;
    private int algorithm;
    private String longitude, latitude;
    private boolean delayScreenOff, readSN, qardioScale, supportBow, supportChangeScaleBodyAge, supportIdentifyWeight,
            supportVisitorResistanceAdjust, supportWSPEight, supportWSPReadDeviceInfo, supportWSPReadSN,
            useResistanceEncrypt, vaSupportBabyMeasure, vaSupportBuzzer;
    private WspOTAInfo wspOTAInfo;
    private WSPWiFIInfo wspWiFIInfo;

    public String getMac() { return mac; }
    public void setMac(String mac) { this.mac = mac; }
    public void setModelId(String modelId) { this.modelId = modelId; }
    public int getScaleCategory() { return scaleCategory; }
    public void setScaleCategory(int scaleCategory) { this.scaleCategory = scaleCategory; }
    public void setAlgorithm(int algorithm) { this.algorithm = algorithm; }
    public void setLongitude(String v) { longitude = v; }
    public void setLatitude(String v) { latitude = v; }
    public void setDelayScreenOff(boolean v) { delayScreenOff = v; }
    public void setReadSN(boolean v) { readSN = v; }
    public void setQardioScale(boolean v) { qardioScale = v; }
    public void setSupportBow(boolean v) { supportBow = v; }
    public void setSupportChangeScaleBodyAge(boolean v) { supportChangeScaleBodyAge = v; }
    public void setSupportIdentifyWeight(boolean v) { supportIdentifyWeight = v; }
    public void setSupportVisitorResistanceAdjust(boolean v) { supportVisitorResistanceAdjust = v; }
    public void setSupportWSPEight(boolean v) { supportWSPEight = v; }
    public void setSupportWSPReadDeviceInfo(boolean v) { supportWSPReadDeviceInfo = v; }
    public void setSupportWSPReadSN(boolean v) { supportWSPReadSN = v; }
    public void setUseResistanceEncrypt(boolean v) { useResistanceEncrypt = v; }
    public void setVaSupportBabyMeasure(boolean v) { vaSupportBabyMeasure = v; }
    public void setVaSupportBuzzer(boolean v) { vaSupportBuzzer = v; }
    public void setWspOTAInfo(WspOTAInfo v) { wspOTAInfo = v; }
    public void setWspWiFIInfo(WSPWiFIInfo v) { wspWiFIInfo = v; }
}
