/*
 * Decides from a device bean's product id whether it is a foot machine or an air purifier. Each
 * check reads the JSON stored under "pid_data" in MMKV and parses it with Gson through cachedPids,
 * looks for the id among that kind's entries, and if none matches asks DeviceConstant's fixed
 * list. The cache is read and parsed again on every call, and when it is missing, empty or
 * malformed only the fixed list decides.
 */
package com.tormenix.common.tuya.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.tormenix.module.entity.DevicePidBean;
import com.tormenix.module.utils.MMKVUtils;
import com.tormenix.module_ble.DeviceConstant;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.List;

/**
 * Device kinds of the IoT SDK's device beans, told by product id: the pids cached under
 * "pid_data" first, then the built-in lists of DeviceConstant.
 */
public class DeviceUtils {

    /**
     * 判断设备是否是足疗机
     */
    public static boolean isFootMachine(DeviceBean deviceBean) {
        // A null bean is never a foot machine.
        if (deviceBean == null) return false;
        DevicePidBean devicePidBeans = cachedPids();
        // The whole cache or only this kind's list may be absent; both go straight to the fixed
        // list.
        if (devicePidBeans != null && devicePidBeans.getFootMachineTuyaPid() != null) {
            for (DevicePidBean.FootMachineTuyaPidBean bean : devicePidBeans.getFootMachineTuyaPid()) {
                // A device without a product id never matches a cached entry.
                if (deviceBean.getProductId() != null && deviceBean.getProductId().equals(bean.getPid())) {
                    return true;
                }
            }
        }
        // The cached list adds to the fixed one rather than replacing it: a pid in either counts.
        return DeviceConstant.getFootMachinePIDS().contains(deviceBean.getProductId());
    }

    /**
     * 判断设备是否是空气净化器
     */
    public static boolean isAirPurifier(DeviceBean deviceBean) {
        // A null bean is never an air purifier.
        if (deviceBean == null) return false;
        DevicePidBean devicePidBeans = cachedPids();
        if (devicePidBeans != null && devicePidBeans.getAirPurifierTuyaPid() != null) {
            for (DevicePidBean.AirPurifierTuyaPidBean bean : devicePidBeans.getAirPurifierTuyaPid()) {
                if (deviceBean.getProductId() != null && deviceBean.getProductId().equals(bean.getPid())) {
                    return true;
                }
            }
        }
        return DeviceConstant.getAirPurifierPIDS().contains(deviceBean.getProductId());
    }

    /** The cached pid lists, or null when none are cached or they don't parse. */
    private static DevicePidBean cachedPids() {
        String json = MMKVUtils.getString("pid_data", "");
        // An empty string means nothing was cached.
        if (TextUtils.isEmpty(json)) return null;
        try {
            // Malformed JSON makes fromJson throw; it is caught and handled as no cache.
            return GsonUtils.fromJson(json, DevicePidBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
