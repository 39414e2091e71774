/*
 * Names shared across the SDK: request parameter keys for Wi-Fi credentials, server, time and day,
 * two log tags, fifteen ECG lead labels, and the fixed parts of the Bluetooth base UUID.
 */
package com.torvovik.constant;

public class Constant {
    public static final String PARAMS_USER = "wifiUser";
    public static final String PARAMS_PASSWORD = "wifiPwd";
    public static final String PARAMS_SERVER_ADDRESS = "server";  //服务器地址
    public static final String PARAMS_TIME = "time";
    public static final String PARAMS_DAY = "day";
    public static final String TAG = "Torvovik BLE TAG";
    public static final String TAG_SDK = "TorvovikBleSDK";
    public static final String[] PASSAGE_NAME_ARRAY = new String[]{"I", "II", "III", "AVR", "AVL", "AVF", "V1", "V2", "V3", "V4", "V5", "V6",
            "V7", "V2R", "V3R"};
    public static final String BLE_UUID_PREFFIX = "0000";
    /**
     * A 16-bit Bluetooth id placed between the prefix and this suffix forms a full 128-bit UUID on
     * the Bluetooth base UUID.
     */
    public static final String BLE_UUID_SUFFIX = "-0000-1000-8000-00805F9B34FB";
}
