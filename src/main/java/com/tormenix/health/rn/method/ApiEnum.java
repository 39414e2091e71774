package com.tormenix.health.rn.method;

/**
 * The device APIs that OperateFactory can hand out, one per device cloud.
 */
public enum ApiEnum {
    TUYA_API
}
