// Stands in for the QN scale SDK's body shape enum.
package com.qn.device.constant;

public enum UserShape {
    SHAPE_NONE(0);
    private final int code;
    UserShape(int code) { this.code = code; }
    public int getCode() { return code; }
}
