// Stands in for the scale BLE SDK's finished measurement (data and the user it belongs to).
package com.dravanex.scale.model;

public class ScaleMeasuredBean {
    private BleScaleData data;
    private BleUser user;
    public BleScaleData getData() { return data; }
    public void setData(BleScaleData data) { this.data = data; }
    public BleUser getUser() { return user; }
    public void setUser(BleUser user) { this.user = user; }
}
