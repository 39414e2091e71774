// Stands in for the QN scale SDK's area type enum.
package com.qn.device.constant;

public enum QNAreaType {
    AreaTypeAsia(0);
    private final int code;
    QNAreaType(int code) { this.code = code; }
    public int getCode() { return code; }
}
