/*
 * Converts Tuya SDK device and group beans into the app's BaseDeviceBean, sorts such lists, and
 * reads a device's on/off state. bundleDevice copies device fields one by one. For six listed
 * product ids it overwrites the UI id on the product's UiInfo and leaves the uuid unset; for other
 * products it copies the uuid. bundleGroupBean copies the group's fields and borrows the product,
 * skills and switch dp from its first device. It then forces a fixed uuid and UI id and derives
 * the online and switch state from all member devices.
 */
package com.tormenix.health.tuya.utils;

import android.app.Activity;

import com.tormenix.health.tuya.bean.BaseDeviceBean;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupBean;
import com.tuya.smart.sdk.bean.UiInfo;

import java.util.Collections;
import java.util.List;

public class DeviceUtils {

    public static BaseDeviceBean bundleDevice(DeviceBean deviceBean) {
        BaseDeviceBean baseDeviceBean = new BaseDeviceBean();
        baseDeviceBean.setSkills(deviceBean.getSkills());
        baseDeviceBean.setName(deviceBean.getName());
        baseDeviceBean.setProductBean(deviceBean.getProductBean());
        baseDeviceBean.setDps(deviceBean.getDps());
        baseDeviceBean.setDisplayOrder(deviceBean.getDisplayOrder());
        baseDeviceBean.setLocalKey(deviceBean.getLocalKey());
        baseDeviceBean.setProductId(deviceBean.getProductId());
        baseDeviceBean.setHomeDisplayOrder(deviceBean.getHomeDisplayOrder());
        baseDeviceBean.setIsOnline(deviceBean.getIsOnline());
        baseDeviceBean.setDevId(deviceBean.getDevId());
        baseDeviceBean.setIconUrl(deviceBean.getIconUrl());
        baseDeviceBean.setSwitchDp(deviceBean.getSwitchDp());
        baseDeviceBean.setHgwBean(deviceBean.getHgwBean());
        baseDeviceBean.setIsShare(deviceBean.getIsShare());
        // The first two tests call equals on getProductId(), so a null product id throws
        // NullPointerException; the later tests compare from the literal and accept null.
        if (deviceBean.getProductId().equals("alraoaq6")
                || deviceBean.getProductId().equals("jcw6ne6v")
                || "58qjsolo".equals(deviceBean.getProductId())
                || "deda26z2".equals(deviceBean.getProductId())
                || "csirwru1".equals(deviceBean.getProductId())
                || "lwvzp5m9".equals(deviceBean.getProductId())) {
            // This changes the UiInfo held by the SDK's own ProductBean, and getProductBean() must
            // be non-null for these products.
            UiInfo uiInfo = deviceBean.getProductBean().getUiInfo();
            if (uiInfo != null) {
                uiInfo.setUi("000000y787_runfeng");
            }
        } else {
            // The uuid is copied only for products outside the list above.
            baseDeviceBean.setUuid(deviceBean.getUuid());
        }
        return baseDeviceBean;
    }

    public static BaseDeviceBean bundleGroupBean(GroupBean groupBean) {
        BaseDeviceBean baseDeviceBean = new BaseDeviceBean();
        baseDeviceBean.setName(groupBean.getName());
        baseDeviceBean.setDps(groupBean.getDps());
        baseDeviceBean.setProductId(groupBean.getProductId());
        baseDeviceBean.setDisplayOrder(groupBean.getDisplayOrder());
        // The numeric group id is stored as its decimal string in devId, and groupId keeps the
        // number.
        baseDeviceBean.setDevId(String.valueOf(groupBean.getId()));
        baseDeviceBean.setIconUrl(groupBean.getIconUrl());
        baseDeviceBean.setGroup(true);
        baseDeviceBean.setHomeDisplayOrder(groupBean.getHomeDisplayOrder());
        // The group's share flag is provisional: when the group has devices, it is overwritten
        // with the first device's flag.
        baseDeviceBean.setIsShare(groupBean.isShare());
        baseDeviceBean.setGroupId(groupBean.getId());
        baseDeviceBean.setLocalKey(groupBean.getLocalKey());
        // With a null or empty device list the bean keeps only group fields: no product, skills,
        // switch dp or uuid, and online is never set.
        if (groupBean.getDeviceBeans() != null && groupBean.getDeviceBeans().size() > 0) {
            DeviceBean deviceBean = groupBean.getDeviceBeans().get(0);
            baseDeviceBean.setProductBean(deviceBean.getProductBean());
            baseDeviceBean.setSkills(deviceBean.getSkills());
            baseDeviceBean.setSwitchDp(deviceBean.getSwitchDp());
            baseDeviceBean.setUuid(deviceBean.getUuid());
            baseDeviceBean.setIsShare(deviceBean.getIsShare());
            // 群组使用固定的UI
            UiInfo uiInfo = deviceBean.getProductBean().getUiInfo();
            // This replaces the uuid copied from the first device just above, so groups always
            // carry this fixed uuid.
            baseDeviceBean.setUuid("000000y787");
            if (uiInfo != null) {
                uiInfo.setUi("000000y787_5.1_0.0.1");
            }

            // Online is set only with true, so the group is online if any member is. A member's
            // switch dp is set true in the group's dps when that member is switched on. Example: A
            // online and off, B offline and on gives online true and B's switch dp true.
            for (DeviceBean device : groupBean.getDeviceBeans()) {
                String switchId = String.valueOf(device.getSwitchDp());
                Object data = device.getDps().get(switchId);
                boolean isOnline = device.getIsOnline();
                if (isOnline) {
                    baseDeviceBean.setIsOnline(device.getIsOnline());
                }
                if (data instanceof Boolean && (boolean) data) {
                    baseDeviceBean.getDps().put(String.valueOf(device.getSwitchDp()), true);
                }
            }
        }
        return baseDeviceBean;
    }

    public static void sortDeviceList(List<BaseDeviceBean> deviceBeans) {
        // Sorts in place in descending homeDisplayOrder. For example, orders 1, 5, 3 become 5, 3,
        // 1, and equal orders keep their relative order.
        Collections.sort(deviceBeans, (lhs, rhs) -> rhs.getHomeDisplayOrder() - lhs.getHomeDisplayOrder());
    }

    /**
     * True only when the switch dp value is a Boolean true and the device is online. A non-Boolean
     * value, a false value or an offline device gives false.
     */
    public static boolean isOpen(DeviceBean deviceBean) {
        Object switchState = deviceBean.getDps().get(String.valueOf(deviceBean.getSwitchDp()));
        if (switchState instanceof Boolean && (boolean) switchState && deviceBean.getIsOnline()) {
            return true;
        } else {
            return false;
        }
    }

    public static void openDevice(Activity activity, DeviceBean deviceBean) {
    }
}
