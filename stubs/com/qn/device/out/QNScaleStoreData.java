// Stands in for the QN scale SDK's stored (offline) measurement, turned into a QNScaleData for its user.
package com.qn.device.out;

import com.dravanex.scale.model.BleScaleData;
import com.qn.device.constant.CheckStatus;
import com.qn.device.listener.QNResultCallback;
import java.util.Date;

public class QNScaleStoreData {
    private QNUser user;
    private double weight;
    private Date measureTime;
    private String mac;
    private String hmac;
    private int innerResistance50, innerResistance500, heartRate, category, userScaleFlag;
    private QNBleDevice device;

    public void buildStoreData(double weight, Date measureTime, String mac, String hmac, QNResultCallback callback) {
        this.weight = weight;
        this.measureTime = measureTime;
        this.mac = mac;
        this.hmac = hmac;
        CheckStatus status = user == null ? CheckStatus.ERROR_ILLEGAL_ARGUMENT : CheckStatus.OK;
        callback.onResult(status.getCode(), status.getMsg());
    }

    public QNScaleData generateScaleData() {
        if (user == null || user.toBleUser(user, false) == null) {
            return null;
        }
        BleScaleData data = new BleScaleData();
        data.setWeight(weight);
        data.setMeasureTime(measureTime);
        data.setMac(device != null ? device.getMac() : mac);
        data.setResistance50(innerResistance50);
        data.setResistance500(innerResistance500);
        data.setHeartRate(heartRate);
        data.init(user.getSelfhood(), user.toBleUser(user, false), 0);
        QNScaleData scaleData = new QNScaleData();
        scaleData.convertData(device, data, user);
        return scaleData;
    }

    public QNUser getUser() { return user; }
    public double getWeight() { return weight; }
    public Date getMeasureTime() { return measureTime; }
    public String getMac() { return mac; }
    public String getHmac() { return hmac; }
    /** Complete when the scale delivered the record with its user, so body data can be generated from it. */
    public boolean isDataComplete() { return user != null; }
    public void setUser(QNUser user) { this.user = user; }
    public void setWeight(double weight) { this.weight = weight; }
    public void setMeasureTime(Date measureTime) { this.measureTime = measureTime; }
    public void setInnerResistance50(int v) { innerResistance50 = v; }
    public void setInnerResistance500(int v) { innerResistance500 = v; }
    public void setHeartRate(int heartRate) { this.heartRate = heartRate; }
    public void setCategory(int category) { this.category = category; }
    public void setUserScaleFlag(int userScaleFlag) { this.userScaleFlag = userScaleFlag; }
    public void setDevice(QNBleDevice device) { this.device = device; }
}
