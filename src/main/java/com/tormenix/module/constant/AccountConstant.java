/*
 * String keys and message values shared across the app, two remote API method names, a server base
 * URL, and the minimum password length.
 */
package com.tormenix.module.constant;

public class AccountConstant {
    public static final String ACCOUNT_TYPE = "ACCOUNT_TYPE";

    public static final String CODE = "code";

    public static final String SUCCESS = "success";

    public static final String RESET_PASSWORD = "reset_password";

    public static final String IS_EXISTS = "IS_EXISTS";

    //分享到子设备的token
    public static final String GROUP_ID = "group_id";

    //家庭id 如果分享到家庭中, 必须传
    public static final String HOME_ID = "home_id";

    public static final String SOUND = "sound";

    //密码最少6位
    public static final int PASSWORD_NUMBER = 6;
    /**
     * LOADING_FAILED's value begins with a space, so a retyped literal without it would not equal
     * the constant.
     */
    public static final String SHOW_MSG = "show msg";

    public static final String HIDE_LOADING_STATUS_MSG = "hide_loading_status_msg";

    public static final String LOADING_FAILED = " loading_failed";

    public static final String LOADING_SUCCESS = "loading success";

    public static final String SHOW_LOADING = "show loading";

    public static final String EMPTY_DATA = "empty data";

    /**
     * These are method names sent as strings to a remote API rather than keys.
     */
    public static final String GET_DASHBOARD_API = "tuya.m.location.dashboard.list";

    public static final String GET_WEATHER_API = "tuya.p.weather.city.aggregate";

    /**
     * Not final, so any code can reassign it at runtime and later readers see the new value; the
     * same holds for IS_CHANGE_PASSWORD and DEVICE_CURRENT_BOOLD_ID.
     */
    public static String BASE_URL = "http://203.0.113.10:7007/";

    public static String IS_CHANGE_PASSWORD = "is_change_password";

    public static final String ACCOUNT_NAME = "AccountName";

    public static final String ACCOUNT_PWD = "AccountPassword";

    //设备MAC
    public static final String DEVICE_MAC = "device_mac";

    //设备id
    public static final String DEVICE_ID = "device_id";
    public static final String UPDATE_DEVICE_INFO = "update_device_info";

    //设备model
    public static final String DEVICE_MODEL = "device_model";

    //国家码
    public static final String COUNTRY_CODE = "CountryCode";

    //国家名
    public static final String COUNTRY_NAME = "CountryName";

    //国家region
    public static final String COUNTRY_REGION = "CountryRegion";

    //账号类型
    public static final String ACCOUNT_REGION = "ACCOUNT_REGION";

    // 当前登录账户下 当前蓝牙扫描称重的设备ID
    public static String DEVICE_CURRENT_BOOLD_ID = "device_current_boold_id";
}
