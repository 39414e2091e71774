// Stand-in for the IoT SDK's TempUnitEnum (com.tuya.smart.sdk.enums): temperature units and their stored codes.
package com.tuya.smart.sdk.enums;

public enum TempUnitEnum {
    Celsius(1),
    Fahrenheit(2);

    private final int type;

    TempUnitEnum(int type) { this.type = type; }

    public int getType() { return type; }
}
