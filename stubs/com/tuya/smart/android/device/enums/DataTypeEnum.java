// Stand-in for the IoT SDK's DataTypeEnum (com.tuya.smart.android.device.enums): data point storage kinds.
package com.tuya.smart.android.device.enums;

public enum DataTypeEnum {
    OBJ("obj"),
    RAW("raw");

    private final String type;

    DataTypeEnum(String type) { this.type = type; }

    public String getType() { return type; }
}
