// Stand-in for the IoT SDK's BLEDpResponseBean (com.tuya.sdk.ble.core.bean): a BLE data point report.
package com.tuya.sdk.ble.core.bean;

import java.util.List;

public class BLEDpResponseBean {
    private int type;
    private List<BLEDpBean> dpList;

    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public List<BLEDpBean> getDpList() { return dpList; }
    public void setDpList(List<BLEDpBean> dpList) { this.dpList = dpList; }
}
