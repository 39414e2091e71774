package com.tormenix.module_connect.utils;

/**
 * Intent-extra and preference keys shared by the pairing screens.
 */
public class Constant {
    public static final String TYPE = "type";
    public static final String TYPE_MANUAL = "type_manual";
    public static final String TOKEN = "token";
    public static final String DEVICE_ID = "device_id";
    /** The Wi-Fi password entered for the pairing under way. */
    public static final String WIFI_TEMP_PWD = "wifi_temp_pwd";
}
