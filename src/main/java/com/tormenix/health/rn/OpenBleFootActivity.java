/*
 * Hosts a React Native panel for a Bluetooth foot device and keeps the native BLE side in step
 * with it. The delegate picks or creates a cached ReactNativeHost for this panel and builds launch
 * options saying whether the device named in the intent is already connected. After that, EventBus
 * events, Bluetooth on/off callbacks and a main-thread Handler drive a repeating scan loop until a
 * device connects. Device data from the shared OpenFootBleManager is forwarded to JS as events.
 * onDestroy undoes all of this by unregistering listeners, dropping the cached host and
 * disconnecting.
 */
package com.tormenix.health.rn;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.LogUtils;
import com.facebook.react.ReactActivity;
import com.facebook.react.ReactActivityDelegate;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactRootView;
import com.facebook.react.bridge.WritableMap;
import com.google.gson.Gson;
import com.tormenix.database.daoEntity.Device;
import com.tormenix.health.manager.ReactHostManager;
import com.tormenix.health.rn.bean.PanelLoadStatus;
import com.tormenix.health.rn.modules.event.EventManager;
import com.tormenix.health.rn.utils.CommonUtil;
import com.tormenix.health.rn.utils.NetworkStatesUtils;
import com.tormenix.module.constant.Constant;
import com.tormenix.module.constant.PanelTypeCategory;
import com.tormenix.module_ble.BleDeviceManager;
import com.tormenix.module_ble.core.ble.Ble;
import com.tormenix.module_ble.core.ble.callback.BleStatusCallback;
import com.tormenix.module_ble.core.ble.callback.wrapper.BluetoothChangedObserver;
import com.tormenix.module_ble.foot.OpenFootBleModel;
import com.tormenix.module_ble.manager.OnDeviceDataUpdateLisener;
import com.tormenix.module_ble.manager.OpenFootBleManager;

import java.io.File;
import java.util.LinkedHashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OpenBleFootActivity extends ReactActivity implements BleStatusCallback {
    private ReactRootView mReactRootView;
    private ReactInstanceManager mReactInstanceManager;
    private String deviceId;
    private String panelType;
    private String RnBundle;
    File file;
    /**
     * Created lazily in getLaunchOptions only when the intent's panelType matches this panel; the
     * callbacks below use it without a null check, so they rely on that creation having happened.
     */
    private OpenFootBleModel mOpenFootBleModel;
    private BluetoothChangedObserver bleObserver;//蓝牙广播监听

    /**
     * Message 0 drives the scan loop: each one starts a scan, then either ends the chain if a
     * device is connected or re-posts itself 17 s later. With no device, scans therefore run at 0
     * s, 17 s, 34 s and so on.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                mOpenFootBleModel.startScanDevice(null);
                if (mOpenFootBleModel.isConnectDevice) {//已连接,终止扫描定时器
                    removeMessages(0);
                } else {
                    sendEmptyMessageDelayed(0, 17000);
                }
            }
        }
    };

    @Override
    protected String getMainComponentName() {
        return "tormenixHealthPlus";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Passing null instead of savedInstanceState discards any restored state, so the React
        // view starts fresh.
        super.onCreate(null);
        // Set before the first scan this screen triggers, since the scan loop runs under these
        // global BLE options.
        Ble.options()
                .setIgnoreRepeat(false)
                .setScanPeriod(6000);
        // Registration is paired with the unregister in onDestroy; the two @Subscribe methods
        // below receive events only between those two calls.
        EventBus.getDefault().register(this);
        // getExternalCacheDir returns null when external storage is unavailable, in which case
        // RnBundle stays null.
        File cacheDir = getExternalCacheDir();
        if (cacheDir != null) {
            RnBundle = cacheDir.getPath() + File.separator + "android" + File.separator + "index.android.bundle";
            LogUtils.v(RnBundle);
        }
        initBleObserver();
        // Routes the observer's status callbacks to this activity's BleStatusCallback method.
        bleObserver.setBleScanCallbackInner(this);
        getWindow().setNavigationBarColor(Color.BLACK);
        // The manager is a shared singleton, so this listener stays installed after the activity
        // goes away unless onDestroy replaces it.
        OpenFootBleManager.Companion.getInstance().setOnDeviceDataUpdateLisener(new OnDeviceDataUpdateLisener() {
            @Override
            public void sendDataToRN(String sn, WritableMap writableMap) {
                Log.i("Corwin", "sendDataToRN=" + writableMap.toString());
                EventManager.getInstance().sendData("deviceDataChange", writableMap);
            }
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (mReactInstanceManager != null) {
            mReactInstanceManager.onConfigurationChanged(this, newConfig);
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        if (mReactInstanceManager != null) {
            mReactInstanceManager.onHostPause(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mReactInstanceManager != null) {
            mReactInstanceManager.onHostResume(this, this);
        }
    }

    @Override
    protected void onDestroy() {
        Log.i("Corwin", "onDestroy");
        Log.i("Corwin", "onDestroy=" + (mOpenFootBleModel != null ? mOpenFootBleModel.deviceId : null));
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mReactRootView != null) {
            mReactRootView.unmountReactApplication();
        }
        if (mReactInstanceManager != null) {
            mReactInstanceManager.onHostDestroy(this);
        }
        if (getReactNativeHost() != null) {
            getReactNativeHost().clear();
        }
        // Dropping the cached host makes the next launch of this panel create a fresh one; clear()
        // runs first, while the delegate's lookup can still find the cached host.
        ReactHostManager.getInstance().removeHost(PanelTypeCategory.PANEL_TYPE_OPEN_BLE_FOOT.getPanelName());
        releaseBleObserver();
        // A no-op listener replaces the forwarding one so the singleton stops sending device data
        // through this activity.
        OpenFootBleManager.Companion.getInstance().setOnDeviceDataUpdateLisener((sn, writableMap) -> { });
        // Cancels any pending scan message so the loop cannot start a scan again after
        // stopScanDevice below.
        mHandler.removeMessages(0);
        if (mOpenFootBleModel != null) {
            mOpenFootBleModel.stopScanDevice();
        }
        if (mOpenFootBleModel != null && mOpenFootBleModel.isConnectDevice) {
            mOpenFootBleModel.disConnect();
        }
        BleDeviceManager.Companion.getInstance().disConnect(null);
    }

    @Override
    public void onBackPressed() {
        if (mReactInstanceManager != null) {
            mReactInstanceManager.onBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected ReactActivityDelegate createReactActivityDelegate() {
        // 使用 ReactActivityDelegate 子类
        return new MyReactDelegate(this, getMainComponentName());
    }

    class MyReactDelegate extends ReactActivityDelegate {
        public MyReactDelegate(ReactActivity activity, String mainComponentName) {
            super(activity, mainComponentName);
        }

        @Override
        protected ReactNativeHost getReactNativeHost() {
            // 自定义返回的 ReactNativeHost
            ReactNativeHost reactNativeHost = ReactHostManager.getInstance().getHostInfoByPanelName(PanelTypeCategory.PANEL_TYPE_OPEN_BLE_FOOT.getPanelName());
            // A missing host is created through the manager from the bundle path in the
            // panel_rn_path extra, keyed by the panel name.
            if (reactNativeHost == null) {
                reactNativeHost = ReactHostManager.getInstance().createHostInfoByPanelName(PanelTypeCategory.PANEL_TYPE_OPEN_BLE_FOOT.getPanelName(), getIntent().getStringExtra("panel_rn_path"));
            }
            return reactNativeHost;
        }

        @Override
        protected Bundle getLaunchOptions() {
            Bundle launchOptions = new Bundle();
            // Besides building options, this records deviceId and panelType and may create the BLE
            // model, so it is the first place those fields get set.
            deviceId = getIntent().getStringExtra(Constant.DEVICE_ID);
            panelType = getIntent().getStringExtra("panelType");
            // For any other panelType the returned bundle is empty and no model is created.
            if (TextUtils.equals(panelType, PanelTypeCategory.PANEL_TYPE_OPEN_BLE_FOOT.getPanelName())) {
                if (mOpenFootBleModel == null) {
                    mOpenFootBleModel = new OpenFootBleModel(getPlainActivity());

                }
                LinkedHashMap<String, Device> rnList = OpenFootBleManager.Companion.getInstance().getConnectDeviceMap();
                boolean isOnline = false;
                // A null map leaves isConnectDevice untouched and reports the device offline; a
                // map without deviceId marks the device disconnected.
                if (rnList != null) {
                    Device device = rnList.get(deviceId);
                    if (device != null) {
                        isOnline = true;
                        mOpenFootBleModel.isConnectDevice = true;
                        mOpenFootBleModel.deviceId = deviceId;
                        // For a device already in the connected map, its id is stored on the model
                        // and checkConnectAndSendMcu runs right away instead of waiting for the
                        // scan loop.
                        mOpenFootBleModel.checkConnectAndSendMcu();
                    } else {
                        mOpenFootBleModel.isConnectDevice = false;
                    }
                }
                Bundle deviceInfo = new Bundle();
                deviceInfo.putInt("deviceOnline", isOnline ? 1 : 0);
                deviceInfo.putInt("functionType", 13);
                // deviceId is only included when online, so JS sees no id for an offline device.
                if (isOnline) {
                    deviceInfo.putString("deviceId", deviceId);
                }
                deviceInfo.putBoolean("appOnline", true);
                deviceInfo.putString("networkType", NetworkStatesUtils.getNetworkType(OpenBleFootActivity.this));
                deviceInfo.putString("deviceType", "ble");
                deviceInfo.putBoolean("bluetooth", Ble.getInstance().isBleEnable());
                deviceInfo.putBoolean("wifi", CommonUtil.checkWifiIsEnable(OpenBleFootActivity.this));
                launchOptions.putBundle("deviceInfo", deviceInfo);

                // Initial data-point values keyed by string ids, sent unchanged at every launch
                // whatever the device's real state.
                Bundle dataPoint = new Bundle();
                dataPoint.putBoolean("101", false);
                dataPoint.putInt("102", 0);
                dataPoint.putInt("103", 15);
                dataPoint.putInt("104", 1);
                dataPoint.putInt("105", 0);
                dataPoint.putInt("106", 0);
                dataPoint.putInt("107", 0);
                dataPoint.putInt("108", 0);

                launchOptions.putBundle("dataPoint", dataPoint);
                Log.i("Corwin", "getLaunchOptions=" + new Gson().toJson(launchOptions));
            }
            return launchOptions;
        }
    }

    @Override
    public void onBluetoothStatusChanged(boolean enable) {
        Log.i("Corwin", "onBluetoothStatusChanged=" + enable);
        // Turning Bluetooth on waits 2 s before the first scan message; turning it off stops
        // scanning and cancels the loop. In both cases the connection is treated as lost.
        if (enable) {
            mOpenFootBleModel.isConnectDevice = false;
            mHandler.sendEmptyMessageDelayed(0, 2000);
        } else {
            mOpenFootBleModel.isConnectDevice = false;
            mOpenFootBleModel.stopScanDevice();
            mHandler.removeMessages(0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlerWritableMap(WritableMap writableMap) {
        EventManager.getInstance().sendData("deviceInfoStateChange", writableMap);
        // An offline report restarts the loop at once; removing pending messages first keeps only
        // one message-0 chain alive.
        if (writableMap.getInt("deviceOnline") == 0) {
            mOpenFootBleModel.isConnectDevice = false;
            mHandler.removeMessages(0);
            mHandler.sendEmptyMessage(0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void panelLoadSuccess(PanelLoadStatus panelLoadStatus) {
        Log.i("Corwin", "panelLoadSuccess="+panelLoadStatus.isPannelLoadStatus);
        // Once the panel has loaded, a connected device gets checkConnectAndSendMcu right away;
        // otherwise the scan loop starts now.
        if (panelLoadStatus.isPannelLoadStatus) {
            mOpenFootBleModel.isPannelLoadSuccess = true;
            if (mOpenFootBleModel.isConnectDevice) {
                mOpenFootBleModel.checkConnectAndSendMcu();
            } else {
                mHandler.sendEmptyMessage(0);
            }
        }
    }

    /**
     * 初始化监听
     */
    private void initBleObserver() {
        // The null check keeps a second call from registering a second receiver.
        if (bleObserver == null) {
            bleObserver = new BluetoothChangedObserver(this);
            bleObserver.registerReceiver();
        }
    }

    private void releaseBleObserver() {
        if (bleObserver != null) {
            bleObserver.unregisterReceiver();
            // Nulling the field lets initBleObserver register a new receiver later.
            bleObserver = null;
        }
    }
}
