// Stand-in for the IoT SDK's EnumSchemaExBean (com.tuya.sdk.ble.core.bean): the range of an enum data point (JSON "range").
package com.tuya.sdk.ble.core.bean;

import java.util.List;

public class EnumSchemaExBean {
    private List<String> range;

    public List<String> getRange() { return range; }
    public void setRange(List<String> range) { this.range = range; }
}
