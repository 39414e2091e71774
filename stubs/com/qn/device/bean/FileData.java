// Stands in for the QN scale SDK's init file content (app id, allowed packages, models, settings).
package com.qn.device.bean;

import java.util.ArrayList;
import java.util.List;

public class FileData {
    private String appId;
    private String packageNameArray;
    private long updateTimeStamp;
    private int serverType;
    private List<ModelsBean> models = new ArrayList<>();

    public String getAppId() { return appId; }
    public void setAppId(String appId) { this.appId = appId; }
    public String getPackageNameArray() { return packageNameArray; }
    public void setPackageNameArray(String packageNameArray) { this.packageNameArray = packageNameArray; }
    public long getUpdateTimeStamp() { return updateTimeStamp; }
    public void setUpdateTimeStamp(long updateTimeStamp) { this.updateTimeStamp = updateTimeStamp; }
    public int getServerType() { return serverType; }
    public void setServerType(int serverType) { this.serverType = serverType; }
    public List<ModelsBean> getModels() { return models; }

    /** A scale model the app may use: its advertised name, internal model id and, for the stand-in scan, its kind. */
    public static class ModelsBean {
        private String model;
        private String internalModel;
        private int deviceType = 100, decoderType = 100;
        private boolean wifi;
        public ModelsBean(String model, String internalModel) { this.model = model; this.internalModel = internalModel; }
        public ModelsBean(String model, String internalModel, int deviceType, int decoderType, boolean wifi) {
            this(model, internalModel); this.deviceType = deviceType; this.decoderType = decoderType; this.wifi = wifi;
        }
        public String getModel() { return model; }
        public String getInternalModel() { return internalModel; }
        public int getDeviceType() { return deviceType; }
        public int getDecoderType() { return decoderType; }
        public boolean isWifi() { return wifi; }
    }

    @Override
    public String toString() {
        return "FileData{appId=" + appId + ", packageNameArray=" + packageNameArray + ", models=" + models.size() + "}";
    }
}
