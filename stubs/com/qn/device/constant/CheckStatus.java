// Stands in for the QN scale SDK's result codes (code + message handed to QNResultCallback).
package com.qn.device.constant;

public enum CheckStatus {
    OK(0, "success"),
    ERROR_NOT_INIT_SDK(1001, "sdk not initialised"),
    ERROR_INVALIDATE_APP_ID(1002, "invalid app id"),
    ERROR_PACKAGE_NAME(1003, "package name not allowed"),
    ERROR_FIRST_DATA_FILE_URI(1004, "init file not readable"),
    ERROR_INIT_FILE(1005, "init file not valid"),
    ERROR_ILLEGAL_ARGUMENT(1006, "illegal argument"),
    ERROR_BLUETOOTH_UNSUPPORTED(1101, "bluetooth LE not supported"),
    ERROR_BLUETOOTH_CLOSED(1102, "bluetooth closed"),
    ERROR_LOCATION_PERMISSION(1103, "no location permission"),
    ERROR_MISS_DISCOVERY_LISTENER(1104, "no discovery listener"),
    ERROR_MISS_DATA_LISTENER(1105, "no data listener"),
    ERROR_DEVICE_TYPE(1106, "device type not supported"),
    ERROR_WIFI_PARAMS(1107, "wifi parameters not valid"),
    ERROR_REGISTER_DEVICE(1108, "device registration failed"),
    ERROR_USER_ID_EMPTY(1201, "user id empty"),
    ERROR_USER_GENDER(1202, "user gender not valid"),
    ERROR_USER_BIRTHDAY(1203, "user birthday not valid"),
    ERROR_USER_ATHLETE_TYPE(1204, "user athlete type not valid"),
    ERROR_USER_SHAPE_GOAL_TYPE(1205, "no algorithm for shape and goal"),
    ERROR_USER_INDEX(1206, "user index not valid"),
    ERROR_USER_SECRET(1207, "user secret not valid"),
    ERROR_WSP_USER_INDEX(1208, "wsp user index not valid"),
    ERROR_WSP_USER_SECRET(1209, "wsp user secret not valid"),
    INVALIDATE_HMAC(1301, "hmac not valid"),
    SHOULD_ENABLE_RES_ENCRYPT(1302, "resistance encryption must be enabled"),
    DATA_VALIDATION_FAILED(1303, "data validation failed");
    private final int code;
    private final String msg;
    CheckStatus(int code, String msg) { this.code = code; this.msg = msg; }
    public int getCode() { return code; }
    public String getMsg() { return msg; }
}
