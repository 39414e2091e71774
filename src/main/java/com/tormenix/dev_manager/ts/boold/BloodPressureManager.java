/*
 * Pairs a Bluetooth blood-pressure device with the signed-in account and records it locally and on
 * the server. startActivator first checks the local database for a device already bound in the
 * blood-pressure category and, if one exists, only shows a dialog. Otherwise it finds the scanned
 * device by UUID, starts a 15-second countdown, and runs the Tuya BLE configuration on the network
 * executor. On success the timer is stopped and updateBooldData builds a device number, saves the
 * device through a routed service, and registers it with the device and panel managers. The
 * singleton shares timer and scanDeviceBean across calls, so a timeout can stop the configuration
 * that is still running.
 */
package com.tormenix.dev_manager.ts.boold;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.module_network.manager.WifiMangerApi;
import com.tormenix.common.manager.DeviceBindPanelManger;
import com.tormenix.common.tuya.utils.DeviceUtils;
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
import com.tormenix.dev_manager.R;
import com.tormenix.module.constant.PanelTypeCategory;
import com.tormenix.module.entity.BaseBleDevice;
import com.tormenix.module.entity.BaseDeviceBean;
import com.tormenix.module.utils.AppExecutors;
import com.tormenix.module.utils.MMKVUtils;
import com.tormenix.module.utils.ToastUtil;
import com.tormenix.module_ble.DeviceConstant;
import com.tormenix.module_ble.core.ble.manager.TuyaDeviceManager;
import com.tuya.smart.android.ble.api.ScanDeviceBean;
import com.tuya.smart.gennec.KaOpenBleManager;
import com.tuya.smart.gennec.api.TuyaBleConfigListener;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.interior.device.bean.DeviceRespBean;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.List;

//血压仪

public class BloodPressureManager {
    /**
     * Created lazily by getInstance; the constructor is also public, so other instances can exist
     * beside it.
     */
    static BloodPressureManager bloodPressureManager;
    private final String TAG = "BloodPressureManager";
    /**
     * Holds the current countdown; countDown cancels any earlier one before replacing it, and
     * stopTimer cancels it without clearing the field.
     */
    private CountDownTimer timer;
    /**
     * 搜索超时时间15s
     */
    protected final int TIME_OUT = 15000;


    /**
     * Keeps no copy here; the list is handed straight to the TuyaDeviceManager singleton.
     */
    public void setDeviceBeanList(List<BaseDeviceBean> deviceBeanList) {
        TuyaDeviceManager.Companion.getInstance().setDeviceBeanList(deviceBeanList);
    }

    public BloodPressureManager() {

    }

    /**
     * The null check runs once outside the lock and again inside it, so two threads that both pass
     * the first check still create only one instance.
     */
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
     * Resolved when the instance is built and used for every database and config lookup in this
     * class.
     */
    Context mContext = DataBaseApp.Companion.getINSTANCE().getApplicationContext();

    /**
     * @return 判断账号是否绑定了血压仪，本地数据库存储的血压仪的设备名称
     */
    private Device isBindAccount() {
        // Gets the product types of the blood-pressure category and queries the current user's
        // bound devices of those types. Returns the first match, or null when there is no user or
        // no match.
        List<String> productList = DeviceConstant.getDeviceGroupType(DeviceConstant.DeviceCategoryEnum.BloodPressure);
        User user = AppDataBase.getInstance(mContext)
                .userInfoDao().findUser();
        if (user != null) {
            List<Device> bindDeviceList = AppDataBase.getInstance(mContext)
                    .deviceDao()
                    .queryTypeDevices(productList, user.id);
            if (bindDeviceList != null && bindDeviceList.size() > 0) {
                return bindDeviceList.get(0);
            }
        }
        return null;
    }

    /**
     * 获取已经绑定的血压仪列表
     */
    public List<Device> getBindBloodPressureDevice() {
        // Same query as isBindAccount but returns the whole list. Callers get null, not an empty
        // list, when there is no user or nothing is bound.
        List<String> productList = DeviceConstant.getDeviceGroupType(DeviceConstant.DeviceCategoryEnum.BloodPressure);
        User user = AppDataBase.getInstance(mContext)
                .userInfoDao().findUser();
        if (user != null) {
            List<Device> bindDeviceList = AppDataBase.getInstance(mContext)
                    .deviceDao()
                    .queryTypeDevices(productList, user.id);
            if (bindDeviceList != null && bindDeviceList.size() > 0)
                return bindDeviceList;
        }
        return null;
    }


    /**
     * Last scan record found by startActivator; stopActivator reads its UUID to stop the
     * configuration on timeout.
     */
    ScanDeviceBean scanDeviceBean = null;

    private String getDeviceId(String uuid) {
        // Linear search of the SDK's cached device responses for the given UUID; returns an empty
        // string when none matches.
        List<DeviceRespBean> respBeanList = TuyaHomeSdk.getDataInstance().getDevRespBeanList();
        for (DeviceRespBean bean : respBeanList) {
            if (TextUtils.equals(bean.getUuid(), uuid)) {
                return bean.getDevId();
            }
        }
        return "";
    }

    /**
     * 添加血压计
     */
    public void startActivator(Activity activity, BaseBleDevice bluetoothDevice, ConnectListener connectListener) {
        // Only one bound blood-pressure device is allowed. If one exists, no pairing starts, and
        // either dialog button reports result 0 with the scanned MAC.
        Device isBindDevice = isBindAccount();
        String strMac = bluetoothDevice.getMac();
        if (isBindDevice != null) {
            DialogUtil.showNormalMsg(activity, "", activity.getString(R.string.key_connect_BPG), "", activity.getString(R.string.key_gotit), new DialogOnListener() {
                @Override
                public void onCancel() {
                    if (connectListener != null) {
                        connectListener.callback(0, strMac);
                    }
                }

                @Override
                public void onConfirm() {
                    if (connectListener != null) {
                        connectListener.callback(0, strMac);
                    }
                }
            });
        } else {
            // Falls back to -1 when no home id was ever stored.
            long homeId = MMKVUtils.INSTANCE.getLong("home_id", -1);
            scanDeviceBean = TuyaDeviceManager.Companion.getInstance().getScanDeviceByUUId(bluetoothDevice.getUuid());
            // When no scan record matches the UUID, this returns before the timer starts, so no
            // timeout callback follows the result-2 report.
            if (scanDeviceBean == null) {
                ToastUtil.showCenterMsg(activity.getString(R.string.key_connection_failed));
                connectListener.callback(2, strMac);
                return;
            }
            // Started before configuration so that, if neither onSuccess nor onFail arrives within
            // TIME_OUT, onFinish reports failure and calls stopActivator.
            countDown(activity, connectListener);
            AppExecutors.getInstance().networkIO().execute(() -> {
                // Runs on the network IO executor, so both listener callbacks may arrive off the
                // main thread.
                KaOpenBleManager.getInstance().startConfig(homeId, scanDeviceBean, new TuyaBleConfigListener() {
                    @Override
                    public void onSuccess(DeviceBean deviceBean) {
                        deviceBean.getMac();
                        // Remembers the paired device id in MMKV under "device_id".
                        MMKVUtils.INSTANCE.putString("device_id", deviceBean.getDevId());
                        // Cancelled first so the countdown cannot also report a timeout after
                        // success.
                        stopTimer();
                        updateBooldData(deviceBean, connectListener);
                    }

                    @Override
                    public void onFail(String code, String error, Object handle) {
                        // Cancels the countdown, shows a toast, and reports result 0 with the
                        // scanned MAC.
                        stopTimer();
                        ToastUtil.showCenterMsg(activity.getString(R.string.key_connection_failed));
                        if (connectListener != null) {
                            connectListener.callback(0, strMac);
                        }
                    }
                });
            });
        }
    }

    public void updateBooldData(DeviceBean deviceBean, ConnectListener connectListener) {
        // Returns silently, with no callback, when the bean or its MAC is missing.
        if (deviceBean == null || TextUtils.isEmpty(deviceBean.getMac())) {
            return;
        }
        User user = AppDataBase.getInstance(mContext).userInfoDao().findUser();
        //重连的时候必须是匿名状态
        if (user != null && user.isNormalMode == 0) {
            //当前的产品名称
            String productName = DeviceUtils.getRejectName(deviceBean.productId);
            // Returns silently when no config exists for the derived product name.
            ConfigBean configBean = WifiMangerApi.getConfigData(mContext, productName);
            if (configBean == null) {
                return;
            }
            String deviceNumber;
            String macStr = deviceBean.getMac();
            // Concatenates the config product id, device pid and MAC with colons removed. For
            // example, MAC "AA:BB:CC:DD:EE:FF" contributes "AABBCCDDEEFF" to the end.
            deviceNumber = configBean.getProductId() + configBean.getDevicePid()
                    + (!TextUtils.isEmpty(macStr) ? macStr.replaceAll(":", "") : "");
            Device deviceVo = AppDataBase.getInstance(mContext).deviceDao().queryBindDeviceByDeviceNumber(deviceNumber, user.id);
            // Saves only when this number is not yet bound to the user; if it already exists,
            // nothing happens and no callback is made.
            if (deviceVo == null) {
                // Passes a MAC that contains colons unchanged; otherwise it converts the MAC with
                // getRealMac first.
                UpdateDev dev = new UpdateDev(deviceNumber, configBean.getDevicePid(), macStr.contains(":") ? macStr : WifiMangerApi.getInstance().getRealMac(macStr), "", productName, configBean.getProductId());
                AppExecutors.getInstance().networkIO().execute(() -> {
                    //本地数据库不存在该设备，上报服务端
                    SaveDeviceManagerService saveDeviceManagerService = (SaveDeviceManagerService) ARouter.getInstance().build("/deviceManager/saveDevice")
                            .navigation();
                    saveDeviceManagerService.saveDevice(dev, mContext, new UpdateListener() {
                        @Override
                        public void onSuccess(Device d) {
                            // Adds the bundled device to TuyaDeviceManager, then gives the panel
                            // manager that manager's full updated list and sets the blood flag
                            // before reporting result 1.
                            TuyaDeviceManager.Companion.getInstance().addDeviceBean(DeviceUtils.bundleDevice(deviceBean));
                            DeviceBindPanelManger.getInstance().setDeviceBeans(TuyaDeviceManager.Companion.getInstance().getDeviceList());
                            DeviceBindPanelManger.getInstance().setBloodFlag(true);//需要更新血压仪面板
                            if (connectListener != null) {
                                connectListener.callback(1, macStr);
                            }
                            // Only the panel jump is posted to the main-thread executor; the other
                            // steps run on the thread that calls onSuccess.
                            AppExecutors.getInstance().mainThread().execute(() -> {
                                DeviceBindPanelManger.getInstance().setJumpPanel(PanelTypeCategory.PANEL_TYPE_BLOOD_PRESSURE, mContext);
                            });
                            ToastUtil.showCenterMsg(R.string.key_connect_successfully);
                        }

                        @Override
                        public void onError(String error) {
                            // Reports result 2 with the device's MAC after a toast.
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

    /**
     * 倒计时
     */
    protected void countDown(Activity activity, ConnectListener connectListener) {
        // Cancels any running countdown so only one timeout is ever pending.
        stopTimer();
        // Ticks every 1000 ms, but onTick does nothing; only onFinish matters.
        timer = new CountDownTimer(TIME_OUT, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {


            }

            @Override
            public void onFinish() {
                // When there is no listener, the timeout does nothing, so it neither stops the
                // configuration nor shows a toast. With a listener it reports 0 with an empty MAC.
                if (connectListener != null) {
                    connectListener.callback(0, "");
                    stopActivator();
                    ToastUtil.showCenterMsg(activity.getString(R.string.key_connection_failed));
                }
            }
        };
        timer.start();
    }

    final void stopTimer() {
        // The reference is kept after cancel, so later calls cancel the same timer again.
        if (this.timer != null) {
            this.timer.cancel();
        }
    }

    private void stopActivator() {
        // Does nothing when there is no scan record; otherwise it stops the configuration for that
        // record's UUID.
        if (scanDeviceBean != null) {
            KaOpenBleManager.getInstance().stopConfig(scanDeviceBean.getUuid());
        }
    }


    /**
     * Result values passed in this class: 0 from the bound-device dialog, configuration failure
     * and timeout; 1 after a successful save; 2 when the scan record is missing or the save fails.
     */
    public interface ConnectListener {
        void callback(int result, String mac);
    }

}
