/*
 * Hosts a React Native panel for a Bluetooth eye massager and keeps that panel informed of the
 * device's connection state. When the React delegate builds launch options, it reads the stored
 * MAC and creates the shared EyeMassagerBleModel. It then either reports the device online or
 * starts a rescan loop driven by mHandler. EventBus delivers scanned devices, status maps and
 * panel-load notices to the subscriber methods, which connect to the matching device, forward
 * status to JavaScript and restart scanning when the device drops. Bluetooth on/off changes arrive
 * through the observer, and the lifecycle methods toggle scan flags and tear everything down on
 * destroy.
 */
package com.tormenix.health.rn;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.facebook.react.ReactActivity;
import com.facebook.react.ReactActivityDelegate;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactRootView;
import com.facebook.react.bridge.WritableMap;
import com.tormenix.database.daoEntity.Device;
import com.tormenix.health.manager.ReactHostManager;
import com.tormenix.health.rn.bean.PanelLoadStatus;
import com.tormenix.health.rn.modules.event.EventManager;
import com.tormenix.health.rn.utils.CommonUtil;
import com.tormenix.health.rn.utils.NetworkStatesUtils;
import com.tormenix.module.constant.PanelTypeCategory;
import com.tormenix.module.entity.BaseBleDevice;
import com.tormenix.module.utils.MMKVUtils;
import com.tormenix.module_ble.BleDeviceManager;
import com.tormenix.module_ble.core.ble.Ble;
import com.tormenix.module_ble.core.ble.callback.BleStatusCallback;
import com.tormenix.module_ble.core.ble.callback.wrapper.BluetoothChangedObserver;
import com.tormenix.module_ble.eye.EyeMassagerBleModel;
import com.tormenix.module_ble.eye.EyeMassagerDevice;
import com.tormenix.module_ble.eye.dp.EyesDpManager;
import com.tormenix.module_ble.eye.util.RNConstant;
import com.tormenix.module_ble.manager.EyeMassagerBleManager;
import com.tormenix.module_ble.manager.OnDeviceDataUpdateLisener;

import java.io.File;
import java.util.LinkedHashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RnEyeMassagerActivity extends ReactActivity implements BleStatusCallback {

    private ReactRootView mReactRootView;
    private ReactInstanceManager mReactInstanceManager;

    private String RnBundle;

    File file;

    /**
     * Created in getLaunchOptions, or in panelLoadSuccess if that runs first; the lifecycle,
     * Bluetooth and handler paths below assume it already exists.
     */
    private EyeMassagerBleModel mEyeMassagerBleModel;

    private String panelType;
    private BluetoothChangedObserver bleObserver;

    /**
     * MAC of the target device, read from the MMKV key "device_mac" in getLaunchOptions and empty
     * when none is stored; handlerDevice compares scanned devices against it, and panelLoadSuccess
     * skips data-point init while it is empty.
     */
    private String mac;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lets the @Subscribe methods below receive posts, including the WritableMap
        // that EyeMassagerBleModel.checkConnectAndSendMcu posts; onDestroy undoes it.
        EventBus.getDefault().register(this);
        initBleObserver();
        // Registers this activity as the observer's BleStatusCallback so that adapter on/off
        // changes reach onBluetoothStatusChanged.
        bleObserver.setBleScanCallbackInner(this);
        // Forwards each device data update from the BLE manager to JavaScript as a
        // "deviceDataChange" event; onDestroy swaps this for a no-op listener.
        EyeMassagerBleManager.Companion.getInstance(Ble.getInstance()).setOnDeviceDataUpdateLisener(new OnDeviceDataUpdateLisener() {
            @Override
            public void sendDataToRN(String deviceId, WritableMap map) {
                EventManager.getInstance().sendData("deviceDataChange", map);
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
        // Pausing marks the session as user-cancelled, stops scanning, sets ignore-repeat and
        // clears the current page; onResume reverses each of these flags, so the two methods stay
        // paired.
        EyeMassagerBleManager.Companion.setUserCancel(true);
        mEyeMassagerBleModel.stopScanDevice();
        Ble.options().setIgnoreRepeat(true);
        RNConstant.INSTANCE.setCurrentPage("");
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mReactInstanceManager != null) {
            mReactInstanceManager.onHostResume(this, this);
        }
        EyeMassagerBleManager.Companion.setUserCancel(false);
        Ble.options().setIgnoreRepeat(false);
        RNConstant.INSTANCE.setCurrentPage(RNConstant.INSTANCE.getPAGE_EYEMASSAGER());
    }

    @Override
    protected void onDestroy() {
        if (mEyeMassagerBleModel != null) {
            String deviceId = mEyeMassagerBleModel.deviceId;
        }
        // Teardown stops scanning and rhythm mode, disconnects through the global device manager
        // and clears the DP manager's MAC and query state.
        mEyeMassagerBleModel.stopScanDevice();
        EyesDpManager.Companion.exitRhythm(0L);
        super.onDestroy();
        BleDeviceManager.Companion.getInstance().disConnect(null);
        EyesDpManager.Companion.setMac("");
        EyesDpManager.Companion.clearQueryStatus();
        EventBus.getDefault().unregister(this);
        if (mReactRootView != null) {
            mReactRootView.unmountReactApplication();

        }
        if (mReactInstanceManager != null) {
            mReactInstanceManager.onHostDestroy(this);
        }
        // Drops the React host cached under this panel's name, so the next launch builds a fresh
        // one in getReactNativeHost.
        ReactHostManager.getInstance().removeHost(PanelTypeCategory.PANEL_TYPE_HOT_EYE_MASSAGER.getPanelName());
        releaseBleObserver();
        // Replaces the forwarding listener set in onCreate with a no-op, so later device data is
        // not sent to this destroyed panel.
        EyeMassagerBleManager.Companion.getInstance(Ble.getInstance()).setOnDeviceDataUpdateLisener((sn, writableMap) -> { });

        // Removing message 0 ends the rescan loop, so the handler no longer scans after the
        // activity is gone.
        mHandler.removeMessages(0);
        if (mEyeMassagerBleModel != null && mEyeMassagerBleModel.isConnectDevice) {
            mEyeMassagerBleModel.disConnect();
        }
    }

    @Override
    protected String getMainComponentName() {
        return "tormenixHealthPlus";
    }

    @Override
    protected ReactActivityDelegate createReactActivityDelegate() {
        return new MyReactDelegate(this, getMainComponentName());
    }

    @Override
    public void onBluetoothStatusChanged(boolean bluetoothEnable) {
        mEyeMassagerBleModel.isConnectDevice = false;
        if (bluetoothEnable) {
            mHandler.sendEmptyMessageDelayed(0, 3000L);
        } else {
            mEyeMassagerBleModel.stopScanDevice();
            mHandler.removeMessages(0);
            EyesDpManager.Companion.exitRhythm(0L);
        }
    }

    /**
     * Main-looper handler whose message 0 drives the rescan loop, and each firing while
     * disconnected reschedules itself 17 s later; getLaunchOptions, handlerWritableMap and
     * onBluetoothStatusChanged start it.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                if (mEyeMassagerBleModel.isConnectDevice) {
                    // Once connected, stop the rescan loop
                    removeMessages(0);
                } else {
                    // Stopping before starting resets any scan still running from the previous
                    // round.
                    mEyeMassagerBleModel.stopScanDevice();
                    mEyeMassagerBleModel.startScanDevice(null);
                    sendEmptyMessageDelayed(0, 17000L);
                }
            }
        }
    };


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlerDevice(BaseBleDevice device) {
        // Only eye massagers whose MAC equals the stored one are connected, and scanning stops
        // before the connection attempt begins.
        if (device instanceof EyeMassagerDevice) {
            if (mEyeMassagerBleModel != null && TextUtils.equals(mac, device.getMac())) {
                mEyeMassagerBleModel.stopScanDevice();
                mEyeMassagerBleModel.connectDevice((EyeMassagerDevice) device, getApplicationContext());
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlerWritableMap(WritableMap map) {
        // Every status map is forwarded to JavaScript as "deviceInfoStateChange", including the
        // online map posted by checkConnectAndSendMcu.
        EventManager.getInstance().sendData("deviceInfoStateChange", map);

        // deviceOnline 0 means the device dropped. The flag is cleared, and removeMessages
        // followed by an immediate message 0 restarts the loop, keeping only one pending rescan.
        if (map.getInt("deviceOnline") == 0) {
            mEyeMassagerBleModel.isConnectDevice = false;
            mHandler.removeMessages(0);
            mHandler.sendEmptyMessage(0);
        }
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void panelLoadSuccess(PanelLoadStatus panelLoadStatus) {

        // Only a successful load counts; the model is created here if this notice arrives before
        // getLaunchOptions has made it.
        if (panelLoadStatus.isPannelLoadStatus) {
            if (mEyeMassagerBleModel == null) {
                mEyeMassagerBleModel = new EyeMassagerBleModel();
            }
            mEyeMassagerBleModel.isPannelLoadSuccess = true;
            // If the device is already connected, this posts the device-info map now; otherwise
            // the post happens when the connection completes.
            mEyeMassagerBleModel.checkConnectAndSendMcu();
            // Query status is cleared before initData so that data-point queries start fresh for
            // this MAC; the step is skipped when no MAC is stored.
            if (!TextUtils.isEmpty(mac)) {
                EyesDpManager.Companion.clearQueryStatus();
                EyesDpManager.Companion.initData(mac);
            }
        }
    }


    private void initBleObserver() {
        // The guard makes repeated calls register only one receiver; releaseBleObserver
        // unregisters it and sets it back to null so it can be created again.
        if (bleObserver == null) {
            bleObserver = new BluetoothChangedObserver(this);
            bleObserver.registerReceiver();
        }
    }

    private void releaseBleObserver() {
        if (bleObserver != null) {
            bleObserver.unregisterReceiver();
            bleObserver = null;
        }
    }

    /**
     * Delegate that supplies this panel's launch props and its cached React Native host.
     */
    class MyReactDelegate extends ReactActivityDelegate {
        public MyReactDelegate(ReactActivity activity, String mainComponentName) {
            super(activity, mainComponentName);
        }

        @Override
        protected Bundle getLaunchOptions() {
            // Besides building the deviceInfo and empty dataPoint props, this sets mac and
            // panelType, creates the model if needed and may start the rescan loop.
            Bundle bundle = new Bundle();
            Bundle deviceInfoBundle = new Bundle();
            mac = MMKVUtils.getString("device_mac", "");
            EyesDpManager.Companion.setMac(mac);
            panelType = getIntent().getStringExtra("panelType");
            if (mEyeMassagerBleModel == null) mEyeMassagerBleModel = new EyeMassagerBleModel();
            // deviceOnline stays 0 if the connected-device map is null, and then no rescan is sent
            // either. If mac is in the map, the result is deviceOnline 1 and deviceId set; if it
            // is absent, the result is 0, no deviceId key and message 0 sent at once.
            int deviceOnline = 0;
            LinkedHashMap<String, Device> connectDeviceMap = EyeMassagerBleManager.Companion.getInstance(Ble.getInstance()).getConnectDeviceMap();
            if (connectDeviceMap != null) {
                Device device = connectDeviceMap.get(mac);
                if (device == null) {
                    mEyeMassagerBleModel.isConnectDevice = false;
                    mHandler.sendEmptyMessage(0);
                } else {
                    mEyeMassagerBleModel.isConnectDevice = true;
                    mEyeMassagerBleModel.deviceId = mac;
                    deviceOnline = 1;
                }
            }
            deviceInfoBundle.putInt("deviceOnline", deviceOnline);
            deviceInfoBundle.putInt("functionType", 11);
            if (deviceOnline != 0) {
                deviceInfoBundle.putString("deviceId", mac);
            }
            deviceInfoBundle.putBoolean("appOnline", true);
            deviceInfoBundle.putString("networkType", NetworkStatesUtils.getNetworkType(RnEyeMassagerActivity.this));

            deviceInfoBundle.putString("deviceType", "ble");
            deviceInfoBundle.putBoolean("bluetooth", Ble.getInstance().isBleEnable());
            deviceInfoBundle.putBoolean("wifi", CommonUtil.checkWifiIsEnable(RnEyeMassagerActivity.this));
            bundle.putBundle("deviceInfo", deviceInfoBundle);
            bundle.putBundle("dataPoint", new Bundle());
            // A fresh model has isPannelLoadSuccess false, so this posts only when a panel load
            // was already recorded.
            mEyeMassagerBleModel.checkConnectAndSendMcu();
            return bundle;
        }


        @Override
        protected ReactNativeHost getReactNativeHost() {
            // Reuses the host cached under the hot eye massager panel name; otherwise it creates
            // one from the intent's "panel_rn_path". onDestroy removes the same key.
            ReactNativeHost reactNativeHost = ReactHostManager.getInstance().getHostInfoByPanelName(PanelTypeCategory.PANEL_TYPE_HOT_EYE_MASSAGER.getPanelName());
            if (reactNativeHost == null) {
                reactNativeHost = ReactHostManager.getInstance().createHostInfoByPanelName(PanelTypeCategory.PANEL_TYPE_HOT_EYE_MASSAGER.getPanelName(), getIntent().getStringExtra("panel_rn_path"));
            }
            return reactNativeHost;
        }
    }
}
