// Stand-in for the IoT SDK's Coder (com.tuya.smart.gennec.sender): the same code as the first commit's com.calverex.smart.gennec copy,
// under the com.tuya names the com.tuya fragment imports.
package com.tuya.smart.gennec.sender;

/**
 * Function codes for framed requests and replies. getString turns them into log labels.
 */
public class Coder {
    /**
     * Version values share the int space of function codes: VERSION1 equals FUN_SENDER_DEVICE_INFO
     * (0) and VERSION2 equals FUN_SENDER_DPS (2). Passing a version to getString therefore prints
     * a function name.
     */
    public static final int VERSION1 = 0;
    public static final int VERSION2 = 2;
    public static final int FUN_SENDER_DEVICE_INFO = 0;
    public static final int FUN_SENDER_PAIR = 1;
    public static final int FUN_SENDER_DPS = 2;
    public static final int FUN_SENDER_DPS2 = 39;

    public static final int FUN_SENDER_DEVICE_STATUS = 3;
    public static final int FUN_SENDER_UNBIND = 5;
    public static final int FUN_SENDER_DEVICE_RESET = 6;
    public static final int FUN_SENDER_BIG_DATA_SUMMARY = 7;
    public static final int FUN_SENDER_BIG_DATA_BULK_SUMMARY = 8;
    public static final int FUN_SENDER_BIG_DATA_BULK_DATA = 9;
    public static final int FUN_SENDER_BIG_DATA_CLEAR = 10;

    public static final int FUN_SENDER_OTA_START = 12;
    public static final int FUN_SENDER_OTA_FILE = 13;
    public static final int FUN_SENDER_OTA_OFFSET = 14;
    public static final int FUN_SENDER_OTA_UPGRADE = 15;
    public static final int FUN_SENDER_OTA_OVER = 16;

    public static final int FUN_SENDER_FORCE_UNBIND = 20;
    public static final int FUN_SENDER_AUTH_1 = 21;
    public static final int FUN_SENDER_AUTH_2 = 22;
    public static final int FUN_SENDER_AUTH_3 = 23;
    /**
     * Receive codes have the 0x8000 bit set, e.g. 32769 = 0x8001, 32785 = 0x8011, 32786 = 0x8012.
     */
    public static final int FUN_RECEIVE_TIME1_REQ = 32785;
    public static final int FUN_RECEIVE_TIME2_REQ = 32786;
    public static final int FUN_RECEIVE_STATUS_TIME_DP = 32773;

    public static final int FUN_RECEIVE_STATUS_DP = 32772;
    public static final int FUN_RECEIVE_TIME_DP = 32771;
    public static final int FUN_RECEIVE_DP = 32769;
    public static final int FUN_RECEIVE_DP2 = 32774;
    public static final int FUN_RECEIVE_TIME_DP2 = 32775;

    public static final int FUN_SENDER_WIFI_INFO = 33;
    public static final int FUN_RECEIVE_CONFIG_RESULT = 34;
    public static final int FUN_SENDER_DATA_TRANSFER = 35;

    public static final int FUN_SENDER_UPLOAD_TIME = 37;
    public static final int FUN_RECEIVE_NET_STATUS = 30;




    /**
     * Codes with no case fall to the default text, e.g. 39 gives "unknown code = 39". These
     * include FUN_SENDER_DPS2, FUN_RECEIVE_DP2, FUN_RECEIVE_TIME_DP2, the AUTH codes,
     * FUN_SENDER_UPLOAD_TIME and FUN_RECEIVE_NET_STATUS.
     */
    public static String getString(int code){
        switch (code){
            case FUN_SENDER_DEVICE_INFO:
                return "FUN_SENDER_DEVICE_INFO";
            case FUN_SENDER_PAIR:
                return "FUN_SENDER_PAIR";
            case FUN_SENDER_DPS:
                return "FUN_SENDER_DPS";
            case FUN_SENDER_DEVICE_STATUS:
                return "FUN_SENDER_DEVICE_STATUS";
            case FUN_SENDER_UNBIND:
                return "FUN_SENDER_UNBIND";
            case FUN_SENDER_DEVICE_RESET:
                return "FUN_SENDER_DEVICE_RESET";
            case FUN_SENDER_BIG_DATA_SUMMARY:
                return "FUN_SENDER_BIG_DATA_SUMMARY";
            case FUN_SENDER_BIG_DATA_BULK_SUMMARY:
                return "FUN_SENDER_BIG_DATA_BULK_SUMMARY";
            case FUN_SENDER_BIG_DATA_BULK_DATA:
                return "FUN_SENDER_BIG_DATA_BULK_DATA";
            case FUN_SENDER_BIG_DATA_CLEAR:
                return "FUN_SENDER_BIG_DATA_CLEAR";
            case FUN_SENDER_OTA_START:
                return "FUN_SENDER_OTA_START";
            case FUN_SENDER_OTA_FILE:
                return "FUN_SENDER_OTA_FILE";
            case FUN_SENDER_OTA_OFFSET:
                return "FUN_SENDER_OTA_OFFSET";
            case FUN_SENDER_OTA_UPGRADE:
                return "FUN_SENDER_OTA_UPGRADE";
            case FUN_SENDER_OTA_OVER:
                return "FUN_SENDER_OTA_OVER";
            case FUN_SENDER_FORCE_UNBIND:
                return "FUN_SENDER_FORCE_UNBIND";
            case FUN_RECEIVE_DP:
                return "FUN_RECEIVE_DP";
            case FUN_RECEIVE_TIME_DP:
                return "FUN_RECEIVE_TIME_DP";
            case FUN_RECEIVE_STATUS_DP:
                return "FUN_RECEIVE_STATUS_DP";
            case FUN_RECEIVE_TIME1_REQ:
                return "FUN_RECEIVE_TIME1_REQ";
            case FUN_RECEIVE_TIME2_REQ:
                return "FUN_RECEIVE_TIME2_REQ";
            case FUN_RECEIVE_STATUS_TIME_DP:
                return "FUN_RECEIVE_STATUS_TIME_DP";
            case FUN_SENDER_WIFI_INFO:
                return "FUN_SENDER_WIFI_INFO";
            case FUN_RECEIVE_CONFIG_RESULT:
                return "FUN_RECEIVE_CONFIG_RESULT";
            case FUN_SENDER_DATA_TRANSFER:
                return "FUN_SENDER_DATA_TRANSFER";
            default:
                return "unknown code = "+ code;
        }
    }
}
