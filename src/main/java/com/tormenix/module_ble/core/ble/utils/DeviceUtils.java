/*
 * Converts the device SDK's device and group beans into the app's BaseDeviceBean, sorts those
 * beans, classifies devices by product id, and toggles a device's on/off data point. Each
 * classifier reads the JSON string cached under "pid_data", searches one category's product-id
 * list, and otherwise falls back to a DeviceConstant list. It falls back when the cache is empty,
 * has no list for that category, has no match, or fails to parse. switchDevice calls isOpen to
 * find the switch data point and its current value. It then publishes the inverted value through
 * the SDK's group or device instance.
 */
package com.tormenix.module_ble.core.ble.utils;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.google.gson.reflect.TypeToken;
import com.tormenix.module.entity.BaseDeviceBean;
import com.tormenix.module.entity.DevicePidBean;
import com.tormenix.module.entity.TuyaPidBean;
import com.tormenix.module.utils.MMKVUtils;
import com.tormenix.module_ble.DeviceConstant;
import com.calverex.smart.android.device.bean.SchemaBean;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.sdk.api.IResultCallback;
import com.calverex.smart.sdk.bean.DeviceBean;
import com.calverex.smart.sdk.bean.GroupBean;
import com.calverex.smart.sdk.bean.ProductBean;
import com.calverex.smart.sdk.bean.UiInfo;
import com.calverex.smart.sdk.enums.ThingDevicePublishModeEnum;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DeviceUtils {

    /**
     * Lazily created instance returned by getInstance; every other member of the class is static
     * and needs no instance.
     */
    static DeviceUtils deviceUtils = null;

    public static DeviceUtils getInstance() {

        // The outer check skips locking once the instance exists; the inner check stops two
        // threads that both passed the outer check from each creating an instance.
        if (deviceUtils == null) {
            synchronized (DeviceUtils.class) {
                if (deviceUtils == null) {
                    deviceUtils = new DeviceUtils();
                }
            }
        }

        return deviceUtils;

    }

    /**
     * A null input yields an empty bean rather than null, so callers always get an object back.
     */
    public static BaseDeviceBean bundleDevice(DeviceBean deviceBean) {
        BaseDeviceBean baseDeviceBean = new BaseDeviceBean();
        if (deviceBean == null) return baseDeviceBean;
        baseDeviceBean.setSkills(deviceBean.getSkills());
        baseDeviceBean.setName(deviceBean.getName());
        baseDeviceBean.setProductBean(deviceBean.getProductBean());
        baseDeviceBean.setDps(deviceBean.getDps());
        baseDeviceBean.setDisplayOrder(deviceBean.getDisplayOrder());
        baseDeviceBean.setLocalKey(deviceBean.getLocalKey());
        baseDeviceBean.setProductId(deviceBean.getProductId());
        baseDeviceBean.setHomeDisplayOrder(deviceBean.getHomeDisplayOrder());
        baseDeviceBean.setDevId(deviceBean.getDevId());
        baseDeviceBean.setMac(deviceBean.getMac());
        baseDeviceBean.setIconUrl(deviceBean.getIconUrl());
        baseDeviceBean.setSwitchDp(deviceBean.getSwitchDp());
        baseDeviceBean.setHgwBean(deviceBean.getHgwBean());
        baseDeviceBean.setIsShare(deviceBean.getIsShare());
        // For these six product ids the uuid is left unset on the result and the UI string on the
        // source's UiInfo is overwritten; every other product id has its uuid copied.
        if (deviceBean.getProductId().equals("alraoaq6") || deviceBean.getProductId().equals("jcw6ne6v")
                || "58qjsolo".equals(deviceBean.getProductId()) || "deda26z2".equals(deviceBean.getProductId())
                || "csirwru1".equals(deviceBean.getProductId()) || "lwvzp5m9".equals(deviceBean.getProductId())) {
            UiInfo uiInfo = deviceBean.getProductBean().getUiInfo();
            if (uiInfo != null) uiInfo.setUi("000000y787_runfeng");
        } else {
            baseDeviceBean.setUuid(deviceBean.getUuid());
        }

        // appOnline reflects the phone's network state at the moment of conversion, not anything
        // on the device; deviceOnline and isOnline both take the SDK's online flag.
        baseDeviceBean.setAppOnline(NetworkUtils.isConnected());
        baseDeviceBean.setDeviceOnline(deviceBean.getIsOnline());
        baseDeviceBean.setIsOnline(deviceBean.getIsOnline());
        return baseDeviceBean;
    }

    public static boolean isFood(DeviceBean deviceBean) {
        if (deviceBean == null) return false;

        // The cache is parsed here as a map from category key to a list of pid entries, and only
        // the "foodScaleTuyaPid" key is consulted.
        String json = MMKVUtils.getString("pid_data", "");
        Log.e("hhb", "json: " + json);
        try {
            if (!TextUtils.isEmpty(json)) {
                Map<String, List<TuyaPidBean>> devicePidBeans = GsonUtils.fromJson(json, new TypeToken<Map<String, List<TuyaPidBean>>>() {
                }.getType());
                if (devicePidBeans != null) {
                    List<TuyaPidBean> foodScaleTuyaPidList = devicePidBeans.get("foodScaleTuyaPid");
                    if (foodScaleTuyaPidList != null) {
                        for (TuyaPidBean foodScaleTuyaPidBean : foodScaleTuyaPidList) {
                            if (foodScaleTuyaPidBean.getPid().equals(deviceBean.getProductId())) {
                                return true;
                            }
                        }
                    }

                }
            }
        } catch (Exception e) {
            // A parse failure is only logged, so a malformed cache still reaches the
            // DeviceConstant fallback below.
            Log.e("hhb", "message: " + e.getMessage());
            e.printStackTrace();
        }


        // Reached when the cache gave no match for any reason; for example, if the cache lists
        // only "abc" and the device's id is "xyz", the answer depends entirely on the constant
        // list.
        return DeviceConstant.getFoodScalePids().contains(deviceBean.getProductId());
    }


    public static void openDevice(Activity activity, DeviceBean deviceBean) {
    }

    /**
     * The result's devId is the group's numeric id as a string and it is flagged as a group;
     * product, skills, switch dp and share flag come from the first member device.
     */
    public static BaseDeviceBean bundleGroupBean(GroupBean groupBean) {

        BaseDeviceBean baseDeviceBean = new BaseDeviceBean();
        baseDeviceBean.setName(groupBean.getName());
        baseDeviceBean.setDps(groupBean.getDps());
        baseDeviceBean.setProductId(groupBean.getProductId());
        baseDeviceBean.setDisplayOrder(groupBean.getDisplayOrder());
        baseDeviceBean.setDevId(String.valueOf(groupBean.getId()));
        baseDeviceBean.setIconUrl(groupBean.getIconUrl());
        baseDeviceBean.setGroup(true);
        baseDeviceBean.setHomeDisplayOrder(groupBean.getHomeDisplayOrder());
        baseDeviceBean.setIsShare(groupBean.isShare());
        baseDeviceBean.setGroupId(groupBean.getId());
        baseDeviceBean.setLocalKey(groupBean.getLocalKey());
        // A group with no member devices keeps only the group-level fields and no aggregated
        // state.
        if (groupBean.getDeviceBeans() != null && groupBean.getDeviceBeans().size() > 0) {
            DeviceBean deviceBean = groupBean.getDeviceBeans().get(0);
            baseDeviceBean.setProductBean(deviceBean.getProductBean());
            baseDeviceBean.setSkills(deviceBean.getSkills());
            baseDeviceBean.setSwitchDp(deviceBean.getSwitchDp());
            baseDeviceBean.setUuid(deviceBean.getUuid());
            // The first member's share flag replaces the group's own value set above.
            baseDeviceBean.setIsShare(deviceBean.getIsShare());
            UiInfo uiInfo = deviceBean.getProductBean().getUiInfo();
            // Every non-empty group ends up with this fixed uuid and UI string.
            baseDeviceBean.setUuid("000000y787");
            if (uiInfo != null) uiInfo.setUi("000000y787_5.1_0.0.1");
            // Aggregates members: the group is marked online if any member is online, and a
            // member's switch dp is set true in the group's dps when that member reports true. No
            // entry is ever set false. For example, with A online but off and B offline but on,
            // the result is online with B's switch dp true.
            for (DeviceBean bean : groupBean.getDeviceBeans()) {
                String dpId = String.valueOf(bean.getSwitchDp());

                Object isOpen = bean.getDps().get(dpId);
                if (bean.getIsOnline()) {
                    baseDeviceBean.setIsOnline(bean.getIsOnline());
                }
                if (isOpen instanceof Boolean && (Boolean) isOpen) {

                    baseDeviceBean.getDps().put(String.valueOf(bean.getSwitchDp()), true);
                }
            }
        }


        return baseDeviceBean;
    }

    /**
     * Sorts in place in descending homeDisplayOrder; orders 5, 2 and 9 come out as 9, 5, 2.
     */
    public static void sortDeviceList(List<BaseDeviceBean> baseDeviceBeanList) {
        Collections.sort(baseDeviceBeanList, (o1, o2) ->
                o2.getHomeDisplayOrder() - o1.getHomeDisplayOrder());
    }

    /**
     * 判断设备是否是血压计
     */
    public static boolean isBloodPressure(DeviceBean deviceBean) {
        // Unlike isFood, the cache is parsed here into a DevicePidBean and only its blood-pressure
        // list is searched.
        if (deviceBean == null) return false;
        String json = MMKVUtils.getString("pid_data", "");
        try {
            if (!TextUtils.isEmpty(json)) {
                DevicePidBean devicePidBeans = GsonUtils.fromJson(json, DevicePidBean.class);
                if (devicePidBeans.getBloodPressureTuyaPid() != null) {
                    List<DevicePidBean.BloodPressureTuyaPidBean> bloodPressureTuyaPid = devicePidBeans.getBloodPressureTuyaPid();
                    for (DevicePidBean.BloodPressureTuyaPidBean bloodPressureTuyaPidBean : bloodPressureTuyaPid) {
                        if (bloodPressureTuyaPidBean.getPid().equals(deviceBean.getProductId())) {
                            return true;
                        }
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Fallback when the cache is empty, lacks the list, has no match or fails to parse.
        return DeviceConstant.getBloodPressurePIDS().contains(deviceBean.getProductId());
    }

    /**
     * 判断设备是否是足疗机
     */
    public static boolean isFootMachine(DeviceBean deviceBean) {
        // Same lookup as isBloodPressure but over the foot-machine list of the cached
        // DevicePidBean.
        if (deviceBean == null) return false;
        String json = MMKVUtils.getString("pid_data", "");
        Log.e("hhb", "json: " + json);
        try {
            if (!TextUtils.isEmpty(json)) {
                DevicePidBean devicePidBeans = GsonUtils.fromJson(json, DevicePidBean.class);
                if (devicePidBeans.getFootMachineTuyaPid() != null) {

                    Log.e("hhb", "devicePidBeans: " + devicePidBeans);
                    List<DevicePidBean.FootMachineTuyaPidBean> footMachineTuyaPid = devicePidBeans.getFootMachineTuyaPid();
                    for (DevicePidBean.FootMachineTuyaPidBean footMachineTuyaPidBean : footMachineTuyaPid) {
                        if (footMachineTuyaPidBean.getPid().equals(deviceBean.getProductId())) {
                            return true;
                        }
                    }
                }

            }
        } catch (Exception e) {
            Log.e("hhb", "message: " + e.getMessage());
            e.printStackTrace();
        }

        // Fallback when the cache yields no match.
        return DeviceConstant.getFootMachinePIDS().contains(deviceBean.getProductId());
    }

    /**
     * 判断设备是否是空气净化器
     */
    public static boolean isAirPurifier(DeviceBean deviceBean) {
        // Same lookup again, over the air-purifier list, with the same DeviceConstant fallback.
        if (deviceBean == null) return false;
        String json = MMKVUtils.getString("pid_data", "");
        Log.e("hhb", "json: " + json);
        try {
            if (!TextUtils.isEmpty(json)) {
                DevicePidBean devicePidBeans = GsonUtils.fromJson(json, DevicePidBean.class);
                if (devicePidBeans.getAirPurifierTuyaPid() != null) {

                    Log.e("hhb", "devicePidBeans: " + devicePidBeans);
                    List<DevicePidBean.AirPurifierTuyaPidBean> airPurifierTuyaPid = devicePidBeans.getAirPurifierTuyaPid();
                    for (DevicePidBean.AirPurifierTuyaPidBean airPurifierTuyaPidBean : airPurifierTuyaPid) {
                        if (airPurifierTuyaPidBean.getPid().equals(deviceBean.getProductId())) {
                            return true;
                        }
                    }
                }

            }
        } catch (Exception e) {
            Log.e("hhb", "message: " + e.getMessage());
            e.printStackTrace();
        }

        return DeviceConstant.getAirPurifierPIDS().contains(deviceBean.getProductId());
    }

    public static String getSwitchDpId(Map<String, Boolean> map) {
        // Returns the first key in the map's iteration order, or "" for a null or empty map; maps
        // built by isOpen hold at most one entry, so that key is the only one.
        String dpid = "";
        if (map != null && !map.isEmpty()) {
            Iterator<String> iterator = map.keySet().iterator();
            if (iterator.hasNext()) {
                dpid = iterator.next();
            }
        }
        return dpid;
    }

    public static boolean getSwitchDpValue(Map<String, Boolean> map) {
        // Returns the value of the same first key that getSwitchDpId picks, or false for a null or
        // empty map.
        boolean dpValue = false;
        if (map != null && !map.isEmpty()) {
            Iterator<String> iterator = map.keySet().iterator();
            if (iterator.hasNext()) {
                dpValue = map.get(iterator.next());
            }
        }
        return dpValue;

    }

    /**
     * Inverts the switch dp reported by isOpen. With dps {"1": true} and the device online, isOpen
     * gives {"1": true} and {"1":false} is sent. If the same device is offline, isOpen gives {"1":
     * false}, so {"1":true} is sent.
     */
    public static void switchDevice(BaseDeviceBean deviceBean, IResultCallback iResultCallback) {
        try {
            Map<String, Boolean> isOpenMap = isOpen(deviceBean);
            // When no boolean switch dp can be found, the method returns without calling the
            // callback at all.
            if (isOpenMap == null || isOpenMap.isEmpty()) return;
            boolean isOpen = getSwitchDpValue(isOpenMap);
            String dpId = getSwitchDpId(isOpenMap);
            if (TextUtils.isEmpty(dpId)) return;
            Map<String, Object> linkedHashMap = new HashMap<>();
            linkedHashMap.put(dpId, !isOpen);
            // The command body is a one-entry JSON object mapping the dp id to the new boolean.
            String strBody = JSON.toJSONString(linkedHashMap);
            //调用发所有类型设备控制指令
            if (deviceBean.isGroup()) {
                // Groups are addressed by their numeric group id, single devices by devId.
                ThingHomeSdk.newGroupInstance(deviceBean.getGroupId()).publishDps(strBody, ThingDevicePublishModeEnum.ThingDevicePublishModeAuto, iResultCallback);
            } else {
                ThingHomeSdk.newDeviceInstance(deviceBean.getDevId()).publishDps(strBody, ThingDevicePublishModeEnum.ThingDevicePublishModeAuto, iResultCallback);
            }
        } catch (Throwable throwable) {
            // Any throwable, including one raised inside isOpen, is reported through onError, with
            // the exception's simple class name as the code.
            throwable.printStackTrace();
            if (iResultCallback != null) {
                iResultCallback.onError(throwable.getClass().getSimpleName(), throwable.getMessage());
            }
        }
    }

    /**
     * Returns a map with at most one entry: switch dp id to "is on and device online". The
     * switchDp id is tried first. If its value is missing or not a Boolean, the dp id comes from
     * the product schema entry whose code is "switch".
     */
    public static Map<String, Boolean> isOpen(BaseDeviceBean deviceBean) {
        Map<String, Boolean> baseDeviceBeans_isOpen = new HashMap<>();
        String dpId = String.valueOf(deviceBean.getSwitchDp());
        Object isOpen = deviceBean.getDps().get(dpId);
        if (isOpen instanceof Boolean) {
            // The value is ANDed with the device's online flag, so an offline device always reads
            // as off.
            baseDeviceBeans_isOpen.put(dpId, ((boolean) isOpen && deviceBean.isDeviceOnline()));
        } else {
            String dpId2;
            ProductBean productBean = deviceBean.getProductBean();
            // Each missing schema piece returns the empty map, which callers treat as "no switch
            // found".
            if (productBean == null)
                return baseDeviceBeans_isOpen;
            ProductBean.SchemaInfo schemaInfo = productBean.getSchemaInfo();
            if (schemaInfo == null)
                return baseDeviceBeans_isOpen;
            Map<String, SchemaBean> dpCodeSchemaMap = schemaInfo.getDpCodeSchemaMap();
            if (dpCodeSchemaMap == null || dpCodeSchemaMap.isEmpty() || schemaInfo.getDpCodeSchemaMap().get("switch") == null)
                return baseDeviceBeans_isOpen;
            dpId2 = schemaInfo.getDpCodeSchemaMap().get("switch").getId();
            isOpen = deviceBean.getDps().get(dpId2);
            // A non-boolean value under the schema's switch id also leaves the map empty.
            if (isOpen instanceof Boolean) {
                baseDeviceBeans_isOpen.put(dpId2, ((boolean) isOpen && deviceBean.isDeviceOnline()));
            }
        }

        return baseDeviceBeans_isOpen;
    }

    public static String getRejectName(String productId) {
        // Maps two product ids to model names and anything else to ""; TextUtils.equals accepts a
        // null productId, which also yields "".
        if (TextUtils.equals("ihn42j2x", productId)) {
            return "RP-BPM001S";
        } else if (TextUtils.equals("edl0mucy", productId)) {
            return "TMB-1872";
        } else {
            return "";
        }
    }
}
