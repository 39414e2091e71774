/*
 * Binds a blood pressure monitor to the signed-in user in two stages. startActivator either
 * reports through a dialog that one is already bound, or configures a scanned device through
 * KaOpenBleManager on a background thread. On success, updateBooldData registers the device with
 * the server and the in-memory device lists. A 15-second CountDownTimer guards the configuration:
 * success or failure cancels it, and expiry stops the configuration. Results reach the caller only
 * through ConnectListener.callback codes 0, 1 and 2. The singleton keeps the latest scanDeviceBean
 * and timer in fields, so each new startActivator replaces what stopActivator and stopTimer act
 * on.
 */
package com.tormenix.common.managers;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.module_network.manager.WifiMangerApi;
import com.tormenix.common.R;
import com.tormenix.common.manager.DeviceBindPanelManger;
import com.tormenix.common.view.DialogOnListener;
import com.tormenix.common.view.DialogUtil;
import com.tormenix.database.AppDataBase;
import com.tormenix.database.DataBaseApp;
import com.tormenix.database.api.bean.ConfigBean;
import com.tormenix.database.bean.UpdateDev;
import com.tormenix.database.daoEntity.Device;
import com.tormenix.database.daoEntity.User;
import com.tormenix.database.manager.UpdateListener;
import com.tormenix.database.service.SaveDeviceManagerService;
import com.tormenix.module.constant.PanelTypeCategory;
import com.tormenix.module.entity.BaseBleDevice;
import com.tormenix.module.entity.BaseDeviceBean;
import com.tormenix.module.logan.LogManager;
import com.tormenix.module.utils.AppExecutors;
import com.tormenix.module.utils.MMKVUtils;
import com.tormenix.module.utils.ToastUtil;
import com.tormenix.module_ble.DeviceConstant;
import com.tormenix.module_ble.core.ble.manager.TuyaDeviceManager;
import com.tormenix.module_ble.core.ble.utils.DeviceUtils;
import com.tuya.smart.android.ble.api.ScanDeviceBean;
import com.tuya.smart.gennec.KaOpenBleManager;
import com.tuya.smart.gennec.api.TuyaBleConfigListener;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.interior.device.bean.DeviceRespBean;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.List;

public class BloodPressureManager {
    /**
     * Single shared instance, created lazily in getInstance under the class lock.
     */
    static BloodPressureManager bloodPressureManager;
    /**
     * Captured when the singleton is built, so every database call here uses the application
     * context rather than an Activity.
     */
    Context mContext = DataBaseApp.Companion.getINSTANCE().getApplicationContext();
    private final String TAG = "BloodPressureManager";

    /**
     * Only forwards the list to the TuyaDeviceManager singleton; this class keeps no copy.
     */
    public void setDeviceBeanList(List<BaseDeviceBean> deviceBeanList) {
        TuyaDeviceManager.Companion.getInstance().setDeviceBeanList(deviceBeanList);
    }

    public static BloodPressureManager getInstance() {
        if (bloodPressureManager == null) {
            synchronized (BloodPressureManager.class) {
                if (bloodPressureManager == null) {
                    bloodPressureManager = new BloodPressureManager();
                }
            }
        }
        return bloodPressureManager;
    }

    /**
     * Returns the first stored device of any blood pressure type for the current user, or null
     * when there is no user or no such device.
     */
    private Device isBindAccount() {
        List<String> deviceTypes = DeviceConstant.getDeviceGroupType(DeviceConstant.DeviceCategoryEnum.BloodPressure);
        User user = AppDataBase.getInstance(mContext).userInfoDao().findUser();
        if (user != null) {
            List<Device> deviceList = AppDataBase.getInstance(mContext).deviceDao().queryTypeDevices(deviceTypes, user.id);
            if (deviceList != null && deviceList.size() > 0) {
                return deviceList.get(0);
            }
        }
        return null;
    }


    /**
     * Same query as isBindAccount but returns the whole list; an empty result comes back as null,
     * never as an empty list.
     */
    public List<Device> getBindBloodPressureDevice() {
        //查询手机app中是否已添加血压计
        List<String> deviceTypes = DeviceConstant.getDeviceGroupType(DeviceConstant.DeviceCategoryEnum.BloodPressure);
        User user = AppDataBase.getInstance(mContext).userInfoDao().findUser();
        if (user != null) {
            List<Device> deviceList = AppDataBase.getInstance(mContext).deviceDao().queryTypeDevices(deviceTypes, user.id);
            if (deviceList != null && deviceList.size() > 0) {
                return deviceList ;
            }
        }
        return null;
    }

    /**
     * Scans the SDK's cached device responses and returns the devId of the first one whose uuid
     * matches, or an empty string when none does.
     */
    private String getDeviceId(String mTuyaUuid) {
        //找到UUID对应的deviceid
        for (DeviceRespBean devResp : TuyaHomeSdk.getDataInstance().getDevRespBeanList()) {
            if (TextUtils.equals(devResp.getUuid(), mTuyaUuid)) {
                return devResp.getDevId();
            }
        }
        return "";
    }

    /**
     * Written by startActivator and read by stopActivator when the timer expires.
     */
    ScanDeviceBean scanDeviceBean = null;

    /**
     * The int is a status code: 0 for already bound, failed configuration or timeout, 1 after a
     * successful server bind, and 2 when no scanned device is found or the server bind fails.
     */
    public interface ConnectListener {
        void callback(int isAdd, String mac);
    }

    /**
     * 查找血压计是否已绑定，未绑定则通过涂鸦配网
     */
    public void startActivator(Activity activity, BaseBleDevice device, ConnectListener connectListener) {
        Device isBind = isBindAccount();
        String mac = device.getMac();
        // An existing binding blocks a second one; both dialog buttons report 0 with this device's
        // mac.
        if (isBind != null) {
            //弹窗告知已绑定
            DialogUtil.showNormalMsg( activity, "",  activity.getString(R.string.key_connect_BPG), "", activity.getString(R.string.key_gotit), new DialogOnListener() {
                @Override
                public void onCancel() {
                    if (connectListener != null) {
                        connectListener.callback(0, mac);
                    }
                }

                @Override
                public void onConfirm() {
                    if (connectListener != null) {
                        connectListener.callback(0, mac);
                    }
                }
            });

        } else {
            //如果未绑定则配网
            long currentHomeId = MMKVUtils.INSTANCE.getLong("home_id", -1L);
            // The scanned bean is looked up by uuid, so the device must have been seen by an
            // earlier scan in TuyaDeviceManager.
            scanDeviceBean = TuyaDeviceManager.Companion.getInstance().getScanDeviceByUUId(device.getUuid());

            // With nothing to configure, the timer is never started and code 2 is returned at
            // once.
            if (scanDeviceBean == null) {
                LogManager.Companion.getInstance().info("tuya", "连接血压计失败：获取涂鸦设备扫描设备失败," + device.getUuid(), null);
                ToastUtil.showCenterMsg(activity.getString(R.string.key_connection_failed));
                connectListener.callback(2, mac);
                return;
            } else {
                // The timer starts before the background task is queued, so the 15 seconds also
                // cover any wait in the networkIO executor.
                countDown(activity, connectListener);
                // The lambda reads the scanDeviceBean field when it runs, not a copy taken here.
                AppExecutors.getInstance().networkIO().execute(() -> {
                    KaOpenBleManager.getInstance()
                            .startConfig(currentHomeId, scanDeviceBean, new TuyaBleConfigListener() {
                                @Override
                                public void onSuccess(DeviceBean deviceBean) {
                                    LogManager.Companion.getInstance().info("tuya", "连接血压计成功" + deviceBean.getMac(), null);
                                    String device_id = deviceBean.getDevId();
                                    // The SDK device id is kept in MMKV under device_id before the
                                    // server registration starts.
                                    MMKVUtils.INSTANCE.putString("device_id", device_id);
                                    // Cancelling first keeps the timer's onFinish from reporting a
                                    // timeout after a result has arrived.
                                    stopTimer();
                                    updateBooldData(deviceBean, connectListener);
                                }

                                @Override
                                public void onFail(String s, String s1, Object o) {
                                    LogManager.Companion.getInstance().info("tuya", "连接血压计失败" + s + "," + s1, null);
                                    // On failure the timer is also cancelled and code 0 is
                                    // reported, the same code the timeout path uses.
                                    stopTimer();
                                    ToastUtil.showCenterMsg(activity.getString(R.string.key_connection_failed));
                                    if (connectListener != null) {
                                        connectListener.callback(0, mac);
                                    }
                                }
                            });
                });
            }
        }
    }


    /**
     * Registers a configured device with the server when the user's isNormalMode is 0. It returns
     * without any callback when the device or its mac is missing, the config lookup fails, or the
     * device is already stored.
     */
    public void updateBooldData(DeviceBean deviceBean,ConnectListener connectListener) {
        if (deviceBean != null) {
            String mac = deviceBean.getMac();
            if (TextUtils.isEmpty(mac)) {
                return;
            }
            User user = AppDataBase.getInstance(mContext).userInfoDao().findUser();

            if (user != null && user.isNormalMode == 0) {
                String typName = DeviceUtils.getRejectName(deviceBean.productId);

                ConfigBean configBean = WifiMangerApi.getConfigData(mContext, typName);
                if (configBean == null) {
                    return;
                }
                // The device number is productId, then devicePid, then the mac without colons; for
                // example, 12, ab and AA:BB:CC:DD:EE:FF give 12abAABBCCDDEEFF.
                String device_id = "" + configBean.getProductId() + configBean.getDevicePid() + (!TextUtils.isEmpty(mac) ? mac.replaceAll(":", "") : "");
                Device device1 = AppDataBase.getInstance(mContext).deviceDao().queryBindDeviceByDeviceNumber(device_id, user.id);
                // Only a device not yet stored under that number for this user is saved again;
                // otherwise nothing is reported.
                if (device1 == null) {
                    //绑定设备
                    UpdateDev dev = new UpdateDev(device_id,
                            configBean.getDevicePid(), mac.contains(":") ? mac : WifiMangerApi.getInstance().getRealMac(mac), "", typName, configBean.getProductId());
                    // The UpdateDev above keeps a mac that already has colons and otherwise passes
                    // it through WifiMangerApi.getRealMac. The save service is resolved through
                    // ARouter by path and called on the networkIO executor.
                    AppExecutors.getInstance().networkIO().execute(() -> {
                        SaveDeviceManagerService mSaveDeviceManagerService = (SaveDeviceManagerService) ARouter.getInstance().build("/deviceManager/saveDevice").navigation();
                        mSaveDeviceManagerService.saveDevice(dev, mContext, new UpdateListener() {
                            @Override
                            public void onSuccess(Device data) {
                                // On success the device joins TuyaDeviceManager's list first, so
                                // the list handed to DeviceBindPanelManger already includes it.
                                TuyaDeviceManager.Companion.getInstance().addDeviceBean(DeviceUtils.bundleDevice(deviceBean));
                                DeviceBindPanelManger.getInstance().setDeviceBeans(TuyaDeviceManager.Companion.getInstance().getDeviceList());
                                DeviceBindPanelManger.getInstance().setBloodFlag(true);
                                if (connectListener != null) {
                                    connectListener.callback(1, mac);
                                }
                                // Opening the panel is posted to the main thread, after the caller
                                // has received code 1.
                                AppExecutors.getInstance().mainThread().execute(() -> {
                                    DeviceBindPanelManger.getInstance().setJumpPanel(PanelTypeCategory.PANEL_TYPE_BLOOD_PRESSURE, mContext);
                                });
                                ToastUtil.showCenterMsg(R.string.key_connect_successfully);
                            }

                            @Override
                            public void onError(String error) {
                                LogManager.Companion.getInstance().info("tuya", "连接血压计失败:绑定到服务器失败", null);
                                ToastUtil.showCenterMsg(R.string.key_connection_failed);
                                if (connectListener != null) {
                                    connectListener.callback(2, deviceBean.getMac());
                                }
                            }
                        });
                    });
                }
            }
        }
    }

    private CountDownTimer timer;
    /**
     * Timeout in milliseconds, so the timer below runs 15 seconds with one-second ticks.
     */
    protected final int TIME_OUT=15000;

    protected void countDown(Activity activity, ConnectListener call) {
        // Any earlier timer is cancelled before the field is replaced, so only the newest one can
        // fire.
        stopTimer();
        timer = new CountDownTimer(TIME_OUT, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                if (null != call) {
                    // Reports 0 with an empty mac, then stops the pending configuration; nothing
                    // happens at all when no listener was given.
                    call.callback(0, "");
                    stopActivator();
                    ToastUtil.showCenterMsg(activity.getString(R.string.key_connection_failed));
                }
            }

        }.start();
    }

    /**
     * Cancels but keeps the reference; a later cancel on the same timer is harmless.
     */
    final void stopTimer() {
        if (null != timer) {
            timer.cancel();

        }
    }


    /**
     * Stops configuration for the uuid of the latest scanned bean, which may belong to a newer
     * startActivator call than the one that timed out.
     */
    private void stopActivator() {
        if (scanDeviceBean != null) {
            KaOpenBleManager.getInstance().stopConfig(scanDeviceBean.getUuid());
        }
    }


}
