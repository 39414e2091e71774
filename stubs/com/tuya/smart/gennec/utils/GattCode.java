// Stand-in for the IoT SDK's GattCode (com.tuya.smart.gennec.utils): the same code as the first commit's com.calverex.smart.gennec copy,
// under the com.tuya names the com.tuya fragment imports.
package com.tuya.smart.gennec.utils;

/**
 * Integer event codes grouped by hundreds: 1-2 general, 101-121 config, 200-209 connect, 300-307
 * dps and OTA, 400-414 Wi-Fi. The methods below turn a code into a name, a message or an outward
 * string error code.
 */
public class GattCode {
    public static final int DESTROY_CALLED = 1;
    /**
     * No method here has a case for this value, so it shows as "unknown 2" and "unknown[2]".
     */
    public static final int SOMETUYA_WRONG = 2;


    /**
     * These numbers do not line up with the CODE_BLE_* strings of the same digits; e.g.
     * CONFIG_DEVICE_INFO_GET_ERROR (101) reports "104". Only getCodeErrorCode links the two.
     */
    public static final int CONFIG_DEVICE_INFO_GET_ERROR = 101;
    public static final int CONFIG_DEVICE_INFO_GET_SUCCESS = 102;
    public static final int CONFIG_SERVER_REGISTER_ERROR = 103;
    public static final int CONFIG_SERVER_REGISTER_SUCCESS = 104;
    public static final int CONFIG_SERVER_ACTIVE_ERROR = 105;
    public static final int CONFIG_SERVER_ACTIVE_SUCCESS = 106;
    public static final int CONFIG_DEVICE_PAIR_ERROR = 107;
    public static final int CONFIG_DEVICE_PAIR_SUCCESS = 108;
    public static final int CONFIG_ERROR_AUTH_KEY = 110;
    public static final int CONFIG_TIME_OUT = 111;
    public static final int CONFIG_UNBIND_SUCCESS = 112;
    public static final int CONFIG_CANCEL = 113;
    public static final int CONFIG_SERVER_ALREADY_BIND = 114;
    public static final int CONFIG_DEVICE_RESET_PWD_ERROR = 115;
    public static final int CONFIG_SERVER_DEVICE_DETAIL_ERROR = 116;
    public static final int CONFIG_READY_FOR_PAIR = 117;
    public static final int CONFIG_DEVICE_NOT_FOUND = 120;
    public static final int CONFIG_DEVICE_INFO_TIMEOUT = 121;

    public static final int CONNECT_ERROR_STAT = 200;
    public static final int CONNECT_ERROR_DISCOVER_SERVICE = 201;
    public static final int CONNECT_DISCOVER_SERVICE = 202;
    public static final int CONNECT_ERROR_NOTIFY = 203;
    public static final int CONNECT_NOTIFY_ONE = 204;
    public static final int CONNECT_NOTIFY_TWO = 205;
    public static final int CONNECT_DIRECTLY_ERROR = 206;
    public static final int CONNECT_TAKE_DISCONNECT = 207;
    public static final int CONNECT_AUTO_DISCONNECT = 208;
    public static final int CONNECT_PAIR_NO_CONNECT_ERROR = 209;

    /**
     * Outward error codes. The int value of an event says notuya about its string here; see
     * getCodeErrorCode.
     */
    private static final String CODE_BLE_100 = "100";
    private static final String CODE_BLE_101 = "101";
    private static final String CODE_BLE_102 = "102";
    private static final String CODE_BLE_103 = "103";
    private static final String CODE_BLE_104 = "104";
    private static final String CODE_BLE_105 = "105";
    private static final String CODE_BLE_106 = "106";
    private static final String CODE_BLE_107 = "107";
    private static final String CODE_BLE_108 = "108";
    private static final String CODE_BLE_109 = "109";
    private static final String CODE_BLE_110 = "110";
    private static final String CODE_BLE_111 = "111";
    private static final String CODE_BLE_112 = "112";
    private static final String CODE_BLE_113 = "113";
    private static final String CODE_BLE_114 = "114";
    private static final String CODE_BLE_115 = "115";
    private static final String CODE_BLE_116 = "116";
    private static final String CODE_BLE_117 = "117";
    private static final String CODE_BLE_118 = "118";
    private static final String CODE_BLE_119 = "119";
    private static final String CODE_BLE_120 = "120";

    /**
     * Returned for WIFI_CONFIG_RETURN_ERROR1 to 6, in order.
     */
    private static final String CODE_WIFI_1 = "1";
    private static final String CODE_WIFI_2 = "2";
    private static final String CODE_WIFI_3 = "3";
    private static final String CODE_WIFI_4 = "4";
    private static final String CODE_WIFI_5 = "5";
    private static final String CODE_WIFI_6 = "6";

    /**
     * Returns the constant's own name. Any value without a case, including SOMETUYA_WRONG and
     * WIFI_CONFIG_RETURN_ERROR1 to 6, gives "unknown <n>". A newly added constant needs a case
     * here too. Case labels must hold distinct constant values, so two constants sharing a number
     * stop this class compiling.
     */
    public static String getCodeWhat(int what) {
        String name = "unknown " + what;
        switch (what) {
            case GattCode.DESTROY_CALLED:
                name = "DESTROY_CALLED";
                break;
            case GattCode.CONFIG_SERVER_REGISTER_ERROR:
                name = "CONFIG_SERVER_REGISTER_ERROR";
                break;
            case GattCode.CONFIG_SERVER_REGISTER_SUCCESS:
                name = "CONFIG_SERVER_REGISTER_SUCCESS";
                break;
            case GattCode.CONFIG_SERVER_ACTIVE_ERROR:
                name = "CONFIG_SERVER_ACTIVE_ERROR";
                break;
            case GattCode.CONFIG_SERVER_ACTIVE_SUCCESS:
                name = "CONFIG_SERVER_ACTIVE_SUCCESS";
                break;
            case GattCode.CONFIG_DEVICE_INFO_GET_ERROR:
                name = "CONFIG_DEVICE_INFO_GET_ERROR";
                break;
            case GattCode.CONFIG_DEVICE_INFO_GET_SUCCESS:
                name = "CONFIG_DEVICE_INFO_GET_SUCCESS";
                break;
            case GattCode.CONFIG_SERVER_ALREADY_BIND:
                name = "CONFIG_SERVER_ALREADY_BIND";
                break;
            case GattCode.CONFIG_DEVICE_PAIR_ERROR:
                name = "CONFIG_DEVICE_PAIR_ERROR";
                break;
            case GattCode.CONFIG_DEVICE_PAIR_SUCCESS:
                name = "CONFIG_DEVICE_PAIR_SUCCESS";
                break;
            case GattCode.CONFIG_UNBIND_SUCCESS:
                name = "CONFIG_UNBIND_SUCCESS";
                break;
            case GattCode.CONFIG_DEVICE_RESET_PWD_ERROR:
                name = "CONFIG_DEVICE_RESET_PWD_ERROR";
                break;
            case GattCode.CONFIG_ERROR_AUTH_KEY:
                name = "CONFIG_ERROR_AUTH_KEY";
                break;
            case GattCode.CONFIG_TIME_OUT:
                name = "CONFIG_TIME_OUT";
                break;
            case GattCode.CONFIG_CANCEL:
                name = "CONFIG_CANCEL";
                break;
            case GattCode.CONFIG_DEVICE_INFO_TIMEOUT:
                name = "CONFIG_DEVICE_INFO_TIMEOUT";
                break;
            case GattCode.CONFIG_SERVER_DEVICE_DETAIL_ERROR:
                name = "CONFIG_SERVER_DEVICE_DETAIL_ERROR";
                break;
            case GattCode.CONFIG_DEVICE_NOT_FOUND:
                name = "CONFIG_DEVICE_NOT_FOUND";
                break;
            case GattCode.CONFIG_READY_FOR_PAIR:
                name = "CONFIG_READY_FOR_PAIR";
                break;


            case GattCode.CONNECT_AUTO_DISCONNECT:
                name = "CONNECT_AUTO_DISCONNECT";
                break;
            case GattCode.CONNECT_DIRECTLY_ERROR:
                name = "CONNECT_DIRECTLY_ERROR";
                break;
            case GattCode.CONNECT_ERROR_NOTIFY:
                name = "CONNECT_ERROR_NOTIFY";
                break;
            case GattCode.CONNECT_ERROR_DISCOVER_SERVICE:
                name = "CONNECT_ERROR_DISCOVER_SERVICE";
                break;
            case GattCode.CONNECT_DISCOVER_SERVICE:
                name = "CONNECT_DISCOVER_SERVICE";
                break;
            case GattCode.CONNECT_NOTIFY_ONE:
                name = "CONNECT_NOTIFY_ONE";
                break;
            case GattCode.CONNECT_NOTIFY_TWO:
                name = "CONNECT_NOTIFY_TWO";
                break;
            case GattCode.CONNECT_TAKE_DISCONNECT:
                name = "CONNECT_TAKE_DISCONNECT";
                break;
            case GattCode.CONNECT_ERROR_STAT:
                name = "CONNECT_ERROR_STAT";
                break;
            case GattCode.CONNECT_PAIR_NO_CONNECT_ERROR:
                name = "CONNECT_PAIR_NO_CONNECT_ERROR";
                break;

            // These constants are declared further down. Static final compile-time constants may
            // still be used as case labels before their declaration.
            case GattCode.BZS_DPS_UPDATE:
                name = "BZS_DPS_UPDATE";
                break;
            case GattCode.BZS_OTA_START:
                name = "BZS_OTA_START";
                break;
            case GattCode.BZS_OTA_FILE_READY:
                name = "BZS_OTA_FILE_READY";
                break;
            case GattCode.BZS_OTA_FILE_FAIL:
                name = "BZS_OTA_FILE_FAIL";
                break;
            case GattCode.BZS_OTA_UPGRADE_FAIL:
                name = "BZS_OTA_UPGRADE_FAIL";
                break;
            case GattCode.BZS_OTA_UPGRADE_SUCCESS:
                name = "BZS_OTA_UPGRADE_SUCCESS";
                break;
            case GattCode.BZS_OTA_UPGRADE_PERCENT:
                name = "BZS_OTA_UPGRADE_PERCENT";
                break;
            case GattCode.BZS_OTA_TIMEOUT:
                name = "BZS_OTA_TIMEOUT";
                break;

            case GattCode.WIFI_PARAM_ERROR:
                name = "WIFI_PARAM_ERROR";
                break;
            case GattCode.WIFI_CONFIG_INFO_SENDER_SUCCESS:
                name = "WIFI_CONFIG_INFO_SENDER_SUCCESS";
                break;
            case GattCode.WIFI_CONFIG_INFO_SENDER_FAIL:
                name = "WIFI_CONFIG_INFO_SENDER_FAIL";
                break;
            case GattCode.WIFI_CONFIG_CHECK_RESULT:
                name = "WIFI_CONFIG_CHECK_RESULT";
                break;
            case GattCode.WIFI_CONFIG_CHECK_RESULT_SUCCESS:
                name = "WIFI_CONFIG_CHECK_RESULT_SUCCESS";
                break;
            case GattCode.WIFI_CONFIG_CHECK_TOKEN_EXPIRE:
                name = "WIFI_CONFIG_CHECK_TOKEN_EXPIRE";
                break;
            case GattCode.WIFI_CONFIG_CONNECT_SUCCESS:
                name = "WIFI_CONFIG_CONNECT_SUCCESS";
                break;

            default:
                break;
        }
        return name;
    }

    /**
     * Adds a hint for two codes. For all others the result equals getCodeWhat.
     */
    public static String getCodeMsg(int what) {
        String info;
        switch (what) {
            case GattCode.CONNECT_AUTO_DISCONNECT:
                info = getCodeWhat(what) + " auto disconnect";
                break;
            case GattCode.CONFIG_DEVICE_NOT_FOUND:
                // Shown when config is started for a device that scanning has not seen.
                info = getCodeWhat(what) + " you need request scan before config,or uuid is wrong";
                break;

            default:
                info = getCodeWhat(what);
                break;
        }
        return info;
    }

    /**
     * Several events collapse to one code: 200 and 208 give "101", 107 and 115 give "105", 103 and
     * 1 give "111". Success and progress events have no case.
     */
    public static String getCodeErrorCode(int what) {
        switch (what) {
            case GattCode.CONFIG_CANCEL:
                return CODE_BLE_100;
            case GattCode.CONNECT_ERROR_STAT:
            case GattCode.CONNECT_AUTO_DISCONNECT:
                return CODE_BLE_101;
            case GattCode.CONNECT_ERROR_DISCOVER_SERVICE:
                return CODE_BLE_102;
            case GattCode.CONNECT_ERROR_NOTIFY:
                return CODE_BLE_103;
            case GattCode.CONFIG_DEVICE_INFO_GET_ERROR:
                return CODE_BLE_104;
            case GattCode.CONFIG_DEVICE_PAIR_ERROR:
            case GattCode.CONFIG_DEVICE_RESET_PWD_ERROR:
                return CODE_BLE_105;
            case GattCode.CONFIG_TIME_OUT:
                return CODE_BLE_106;
            case GattCode.WIFI_CONFIG_INFO_SENDER_FAIL:
                return CODE_BLE_107;
            case GattCode.WIFI_CONFIG_CHECK_TOKEN_EXPIRE:
                return CODE_BLE_108;
            case GattCode.CONFIG_ERROR_AUTH_KEY:
                return CODE_BLE_109;
            case GattCode.CONFIG_DEVICE_NOT_FOUND:
                return CODE_BLE_110;
            case GattCode.CONFIG_SERVER_REGISTER_ERROR:
            case GattCode.DESTROY_CALLED:
                return CODE_BLE_111;
            case GattCode.CONFIG_SERVER_ACTIVE_ERROR:
                return CODE_BLE_112;
            case GattCode.CONFIG_SERVER_ALREADY_BIND:
                return CODE_BLE_113;
            case GattCode.CONNECT_TAKE_DISCONNECT:
                return CODE_BLE_114;
            case GattCode.CONFIG_SERVER_DEVICE_DETAIL_ERROR:
                return CODE_BLE_115;
            case GattCode.BZS_OTA_UPGRADE_FAIL:
                return CODE_BLE_117;
            case GattCode.BZS_OTA_TIMEOUT:
                return CODE_BLE_118;
            case GattCode.WIFI_PARAM_ERROR:
                return CODE_BLE_119;
            case GattCode.CONFIG_DEVICE_INFO_TIMEOUT:
                return CODE_BLE_120;

            //wifi
            case GattCode.WIFI_CONFIG_RETURN_ERROR1:
                // Wi-Fi return errors map to single-digit strings, separate from the three-digit
                // BLE codes.
                return CODE_WIFI_1;
            case GattCode.WIFI_CONFIG_RETURN_ERROR2:
                return CODE_WIFI_2;
            case GattCode.WIFI_CONFIG_RETURN_ERROR3:
                return CODE_WIFI_3;
            case GattCode.WIFI_CONFIG_RETURN_ERROR4:
                return CODE_WIFI_4;
            case GattCode.WIFI_CONFIG_RETURN_ERROR5:
                return CODE_WIFI_5;
            case GattCode.WIFI_CONFIG_RETURN_ERROR6:
                return CODE_WIFI_6;
            default:
                break;
        }
        // Unmapped codes use brackets, "unknown[n]", unlike getCodeWhat's "unknown n", so the two
        // strings differ for the same value.
        return "unknown[" + what + "]";
    }


    /**
     * Of these, only 304 and 307 have an outward error code.
     */
    public static final int BZS_DPS_UPDATE = 300;
    public static final int BZS_OTA_START = 301;
    public static final int BZS_OTA_FILE_READY = 302;
    public static final int BZS_OTA_FILE_FAIL = 303;
    public static final int BZS_OTA_UPGRADE_FAIL = 304;
    public static final int BZS_OTA_UPGRADE_SUCCESS = 305;
    public static final int BZS_OTA_UPGRADE_PERCENT = 306;
    public static final int BZS_OTA_TIMEOUT = 307;


    public static final int WIFI_PARAM_ERROR = 400;
    public static final int WIFI_CONFIG_INFO_SENDER_SUCCESS = 401;
    public static final int WIFI_CONFIG_INFO_SENDER_FAIL = 402;
    public static final int WIFI_CONFIG_CHECK_RESULT = 403;
    /**
     * The 400 range skips 404 and 408.
     */
    public static final int WIFI_CONFIG_CHECK_RESULT_SUCCESS = 405;
    public static final int WIFI_CONFIG_CHECK_TOKEN_EXPIRE = 406;
    public static final int WIFI_CONFIG_CONNECT_SUCCESS = 407;

    /**
     * 409 to 414 map to "1" to "6" in getCodeErrorCode but have no name in getCodeWhat.
     */
    public static final int WIFI_CONFIG_RETURN_ERROR1 = 409;
    public static final int WIFI_CONFIG_RETURN_ERROR2 = 410;
    public static final int WIFI_CONFIG_RETURN_ERROR3 = 411;
    public static final int WIFI_CONFIG_RETURN_ERROR4 = 412;
    public static final int WIFI_CONFIG_RETURN_ERROR5 = 413;
    public static final int WIFI_CONFIG_RETURN_ERROR6 = 414;

}
