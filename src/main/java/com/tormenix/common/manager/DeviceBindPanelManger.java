/*
 * Opens a device panel screen after making sure its panel bundle is loaded, and handles only the
 * blood-pressure category. setJumpPanel stores the context and category, makes sure an SDK user is
 * logged in, then asks PanelManager for the panel by name using the shared status listener. When
 * that listener reports success, startBloodPanel picks a device id and routes to the
 * blood-pressure activity with the panel's local file path. All state sits in the singleton's
 * fields, so each call replaces the previous context, category and listener.
 */
package com.tormenix.common.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.example.module_network.manager.WifiMangerApi;
import com.tormenix.database.AppDataBase;
import com.tormenix.database.api.bean.ConfigBean;
import com.tormenix.database.daoEntity.Panel;
import com.tormenix.database.daoEntity.User;
import com.tormenix.module.constant.Constant;
import com.tormenix.module.constant.PanelTypeCategory;
import com.tormenix.module.entity.BaseDeviceBean;
import com.tormenix.module.listener.OnPanelLoadListener;
import com.tormenix.module.utils.MMKVUtils;
import com.tormenix.module.utils.StringUtils;
import com.tormenix.module_ble.core.ble.manager.TuyaDeviceManager;
import com.tormenix.module_ble.core.ble.utils.DeviceUtils;
import com.calverex.smart.home.sdk.ThingHomeSdk;

import java.util.ArrayList;

public class DeviceBindPanelManger {

    static DeviceBindPanelManger deviceBindPanelManger;
    /**
     * Context from the latest setJumpPanel call; startBloodPanel falls back to the top activity
     * when it is null.
     */
    private Context context;

    public void setBloodFlag(boolean bloodFlag) {
        this.isBloodFlag = bloodFlag;
    }

    /**
     * One-shot flag: when true, startBloodPanel seeds the device id from the MMKV key "device_id"
     * and then clears it.
     */
    private boolean isBloodFlag;

    PanelTypeCategory panelTypeCategory;
    /**
     * Caller's listener from the latest setJumpPanel call, possibly null; each status callback
     * reports back to it.
     */
    private OnPanelLoadListener mConnectListener;

    public static DeviceBindPanelManger getInstance() {
        if (deviceBindPanelManger == null) {
            synchronized (DeviceBindPanelManger.class){
                if (deviceBindPanelManger == null) {
                    deviceBindPanelManger = new DeviceBindPanelManger();
                }
            }
        }
        return deviceBindPanelManger;
    }

    /**跳转对应的面板*/
    public void setJumpPanel(PanelTypeCategory panelTypeCategory, Context context) {
        setJumpPanel(panelTypeCategory, context, null);
    }

    /**跳转对应的面板*/
    public void setJumpPanel(PanelTypeCategory panelTypeCategory, Context context, OnPanelLoadListener onPanelLoadListener) {
        // Stored before onLoadPanel fires so that later status callbacks reach the same listener.
        mConnectListener = onPanelLoadListener;
        if (onPanelLoadListener != null) {
            onPanelLoadListener.onLoadPanel();
        }
        this.context = context;
        this.panelTypeCategory = panelTypeCategory;

        // With a user already present the panel loads at once; otherwise a login runs first, and
        // both login callbacks start the same load, so it proceeds whichever one is invoked.
        if (ThingHomeSdk.getUserInstance().getUser() != null) {
            PanelManager.Companion.getInstance().getPanelByName(panelTypeCategory.getPanelName(), onPanelStatusListener);
        } else {
            TuyaManager.Companion.getInstance().loginTuya(() -> {
                PanelManager.Companion.getInstance().getPanelByName(panelTypeCategory.getPanelName(), onPanelStatusListener);
                return null;
            }, () -> {
                PanelManager.Companion.getInstance().getPanelByName(panelTypeCategory.getPanelName(), onPanelStatusListener);
                return null;
            });
        }

    }

    /**
     * Shared by every load; it reads panelTypeCategory and mConnectListener when a callback fires,
     * so the values from the latest setJumpPanel call apply.
     */
    PanelManager.OnPanelStatusListener onPanelStatusListener = new PanelManager.OnPanelStatusListener() {
        @Override
        public void panelLoadSuccess() {
            if (mConnectListener != null) {
                mConnectListener.onLoadPanelSuccess();
            }
            startTuyaPanel(panelTypeCategory);
        }

        @Override
        public void panelLoadFailed() {
            if (mConnectListener != null) {
                mConnectListener.onLoadPanelSuccess();
            }
        }

        @Override
        public void panelLoadCancel() {
            // On cancel, routes to the main activity before notifying the caller.
            ARouter.getInstance().build("/main/mainActivity").navigation();
            if (mConnectListener != null) {
                mConnectListener.onLoadPanelSuccess();
            }
        }
    };

    /**
     * Only the blood-pressure category opens a screen; any other category does nothing.
     */
    private void startTuyaPanel(PanelTypeCategory panelType) {
        switch (panelType) {
            case PANEL_TYPE_BLOOD_PRESSURE:
                startBloodPanel();
                break;
        }
    }

    public void startBloodPanel() {
        String deviceId = "";
        if (isBloodFlag) {
            deviceId = MMKVUtils.getString("device_id", "");
            isBloodFlag = false;
        }

        if (context == null) {
            context = ActivityUtils.getTopActivity();
        }
        User user = AppDataBase.getInstance(context).userInfoDao().findUser();
        ArrayList<BaseDeviceBean> mDevices = (ArrayList<BaseDeviceBean>) TuyaDeviceManager.Companion.getInstance().getDeviceList();
        if (mDevices == null) {
            return;
        }
        // Takes the first blood-pressure device with config data whose composed number is bound to
        // the current user; its id replaces the MMKV one.
        for (BaseDeviceBean deviceBean : mDevices) {
            if (!DeviceUtils.isBloodPressure(deviceBean)) {
                continue;
            }
            ConfigBean configBean = WifiMangerApi.getConfigData(context, DeviceUtils.getRejectName(deviceBean.productId));
            if (configBean == null) {
                continue;
            }
            String mac = deviceBean.getMac();
            // Example: product id "P", device pid "D" and MAC "AA:BB:CC" give "PDAABBCC"; an empty
            // MAC gives "PD".
            String deviceNumber = configBean.getProductId() + configBean.getDevicePid() + (!TextUtils.isEmpty(mac) ? mac.replaceAll(":", "") : "");
            if (AppDataBase.getInstance(context).deviceDao().queryBindDeviceByDeviceNumber(deviceNumber, user.id) != null) {
                deviceId = deviceBean.getDevId();
                break;
            }
        }

        // Without a downloaded panel path the screen is not opened, even when a device id was
        // found.
        String bloodPressurePanelPath = getPanelRNPath(PanelTypeCategory.PANEL_TYPE_BLOOD_PRESSURE);
        if (StringUtils.isEmpty(bloodPressurePanelPath)) {
            return;
        }
        // Passes the chosen device id, possibly empty, with the panel path; NEW_TASK lets the
        // start work from a non-activity context.
        ARouter.getInstance().build("/app/BloodPressureActivity").withString(Constant.DEVICE_ID, deviceId).withString("panel_rn_path", bloodPressurePanelPath).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
    }

    /**
     * Returns the local file path of the stored panel named after the category, or null when there
     * is no top activity, no such panel, or no local file.
     */
    public String getPanelRNPath(PanelTypeCategory category) {
        Activity activity = ActivityUtils.getTopActivity();
        if (activity == null) {
            return null;
        }
        Panel panel = AppDataBase.getInstance(activity.getBaseContext()).panelDao().queryPanelByName(category.getPanelName());
        if (panel != null) {
            if (panel.localFilePath != null) {
                return panel.localFilePath;
            }
        }
        return null;
    }
}
