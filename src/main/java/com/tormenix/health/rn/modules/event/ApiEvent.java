/*
 * String constants naming events; each value is the exact text a listener must match. The Chinese
 * notes mark bound-device state, device data state, device data, system locale, download progress
 * and QR scan results.
 */
package com.tormenix.health.rn.modules.event;

public class ApiEvent {
    public static final String DEVICE_INFO_STATE_CHANGE = "deviceInfoStateChange"; // 绑定设备状态变更
    public static final String DEVICE_DATA_STATE_CHANGE = "deviceDataStateChange"; // 外设数据状态变更
    public static final String DEVICE_DATA_CHANGE = "deviceDataChange"; // 获取到外设数据变更
    public static final String SYSTEM_LOCALE_CHANGE = "systemLocaleChange"; // 系统语言改变
    public static final String DOWNLOAD_PROGRESS_CHANGE = "downloadProgressChange"; // 下载进度
    public static final String ROPE_BUZZER = "rope_buzzer";
    public static final String ROPE_STATE = "rope_state";
    public static final String ROPE_DATA = "rope_data";
    public static final String ROPE_RESULT = "rope_result";

    public static final String QRCODE_SCAN_RESULT = "QRCodeScanResult"; // 二维码扫描结果
    /**
     * Unlike its rope_ neighbours, the value is the bare string data.
     */
    public static final String ROPE_WEEK_INFO = "data";
    public static final String ROPE_GOALS = "showWeeklyGoals";
}
