/*
 * Page-type keys, int codes for device connection and configuration modes, and string keys for
 * device, scale and page data.
 */
package com.tormenix.module.constant;

public class Constant {


    /**
     * The mode codes 1, 2, 3, 4, 7 and 8 are plain ints, so each must stay distinct for the modes
     * to be told apart.
     */
    public static final int QR_CONNECT = 4;

    public static final String PAGE_TYPE = "page_type";

    public static final int WIFI_EZ_CONNECT = 1;

    public static final String WIFI_NAME = "wifi_name";

    public static final String WIFI_DEVICE_LIST = "wifi_device_list";

    public static final int WIFI_AP_CONNECT = 2;

    public static final int ZIG_SUB_CONFIG = 3;


    public static final int BLUE_CONFIG = 7;

    public static final int WIRED_CONFIG = 8;

    /**
     * Not final, like DEFAULT_DEVICE_ID, SCALE_DEVICE_TYPE, SUPPORT_TYPE, LAST_SCALE_TYPE and
     * DEVICE_MAC here, so any code can reassign them at runtime.
     */
    public static String DEVICE_ID = "deviceId";
    public static String DEFAULT_DEVICE_ID = "6c0de6t4pylhclwa";
    public static final String DEVICE_BIND_SUCCESS = "device_bind_success";

    public static final String ANTI_SHAKE = "anti_shake";

    public static String SCALE_DEVICE_TYPE = "scale_device_type";

    //是否支持多人称重 判断依据
    //0 不支持多人称重多少个字段
    //1支持多人称重后，将变成多少个字段
    //2多人称重后，多人称重多少个字段，新增Battery字段 n（0-4，代表5格）
    public static String SUPPORT_TYPE = "is_support_type";

    public static String LAST_SCALE_TYPE = "last_scale_type";

    public static final String HOME_PAGE = "home_page";

    public static final String LOAD_HOME_DETAIL = "load_home_detail";
    public static final String LoadUrl = "load_url";
    public static final String TITLE = "title";
    public static String DEVICE_MAC = "deviceMac";

    public static final String DEVICE_FIND = "device_find";
    public static final String UPDATE_DEVICE_ICON = "update_device_icon";
    public static final String UPDATE_DEVICE_NAME = "update_device_name";
    public static final String EDIT_NAME = "edit_name";
    public static final String IGNORE_UPDATE = "ignore_update";

    public static final String SCREEN_ORIENTATION = "screen_orientation";

    public static final String PANEL_RN_PATH = "panel_rn_path";

    public static final String SHOP_NATION = "shop_nation";
    /**
     * Its value differs from AccountConstant.GROUP_ID, and DEVICE_ID and DEVICE_MAC also differ
     * from their AccountConstant namesakes, so writing with one class and reading with the other
     * uses a different key.
     */
    public static final String GROUP_ID = "groupId";
}
