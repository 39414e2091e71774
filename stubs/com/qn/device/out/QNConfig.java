// Stands in for the QN scale SDK's settings object (unit, GPS check, enhanced broadcast, timeouts).
package com.qn.device.out;

import com.qn.device.listener.QNResultCallback;

public class QNConfig {
    private int unit;
    private int heightUnit;
    private boolean notCheckGPS;
    private boolean enhanceBleBroadcast;
    private int duration;
    private long connectOutTime;

    public int getUnit() { return unit; }
    public void setUnit(int unit) { this.unit = unit; }
    public int getHeightUnit() { return heightUnit; }
    public boolean isNotCheckGPS() { return notCheckGPS; }
    public boolean isEnhanceBleBroadcast() { return enhanceBleBroadcast; }
    public void setDuration(int duration) { this.duration = duration; }
    public void setConnectOutTime(long connectOutTime) { this.connectOutTime = connectOutTime; }

    /** Keeps this object as the SDK's current settings. */
    public void save(QNResultCallback callback) {
        config.SdkConfigHolder.getInstance().setConfig(this);
        if (callback != null) {
            callback.onResult(com.qn.device.constant.CheckStatus.OK.getCode(), com.qn.device.constant.CheckStatus.OK.getMsg());
        }
    }
}
