/*
 * Bridges device operations between React Native JS and native code: connecting, starting or
 * stopping BLE scans by product type, reading device data, pushing data points and reading their
 * report times. Most React methods hop to the UI thread through ThreadUtils before they touch
 * device managers or the ThingHomeSdk data instance. The host lifecycle drives the shared devId
 * and deviceApi fields. On resume they are read from the current activity's "deviceId" intent
 * extra and the api is registered with the device bean, and on destroy that registration is
 * undone. Network, Bluetooth and Wi-Fi state changes are forwarded to JS as
 * "deviceInfoStateChange" events through EventManager.
 */
package com.tormenix.health.rn.modules.device;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.facebook.react.bridge.ActivityEventListener;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.LifecycleEventListener;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WindowFocusChangeListener;
import com.facebook.react.bridge.WritableMap;
import com.tormenix.common.base.ControlDeviceType;
import com.tormenix.common.base.EventType;
import com.tormenix.common.utils.EventDistribute;
import com.tormenix.database.daoEntity.Device;
import com.tormenix.dev_manager.ts.TuyaBleScaleBleManager;
import com.tormenix.health.rn.OpenBleFootActivity;
import com.tormenix.health.rn.api.DeviceApi;
import com.tormenix.health.rn.factory.OperateFactory;
import com.tormenix.health.rn.modules.event.EventManager;
import com.tormenix.health.rn.utils.NetworkStatesUtils;
import com.tormenix.module_ble.BleDeviceManager;
import com.tormenix.module_ble.core.ble.Ble;
import com.tormenix.module_ble.core.ble.callback.BleStatusCallback;
import com.tormenix.module_ble.core.ble.utils.DeviceUtils;
import com.tormenix.module_ble.entiy.TormenixBleDevice;
import com.tormenix.module_ble.eye.util.RNConstant;
import com.tormenix.module_ble.manager.OpenFootBleManager;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.sdk.bean.DeviceBean;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * @Description: 设备各种接口
 */
public class DeviceModule extends ReactContextBaseJavaModule implements LifecycleEventListener, ActivityEventListener, WindowFocusChangeListener, NetworkStatesUtils.INetStatusListener, BleStatusCallback {


    private final String TAG = "DeviceModule";

    /**
     * Kept for adding and removing listeners, the network callback and the Wi-Fi receiver. The
     * constructor accepts null, and listener registration and the network callback are then
     * skipped.
     */
    private ReactApplicationContext reactContext;

    /**
     * Registers this module for activity, lifecycle and window focus events and sets it as the Ble
     * status callback, so onBluetoothStatusChanged receives adapter changes. The Ble callback is
     * set even when the context is null.
     */
    public DeviceModule(@Nullable ReactApplicationContext reactContext) {
        super(reactContext);
        this.reactContext = reactContext;
        if (this.reactContext != null) {
            this.reactContext.addActivityEventListener(this);
            this.reactContext.addLifecycleEventListener(this);
            this.reactContext.addWindowFocusChangeListener(this);
        }
        Ble.getInstance().setBleStatusCallback(this);
    }

    @NonNull
    @Override
    public String getName() {
        return "DeviceModule";
    }

    /**
     * Built in registerWifiBroadcast and matches only WIFI_STATE_CHANGED_ACTION.
     */
    private IntentFilter intentFilter;

    /**
     * Returns nothing to JS. It posts a CONNECT control event carrying the mac to EventDistribute,
     * and whichever subscriber handles that event does the connecting.
     */
    @ReactMethod
    public void connectDevice(String mac) {
        EventDistribute.INSTANCE.distributeEvent(new EventType.ControlDevice(
                ControlDeviceType.CONNECT, mac));
    }

    @ReactMethod
    public void onlyScanDevices(boolean operate, int deviceProductType, Callback promise) {
    }

    /**
     * When operate is true the scan starts, and when false it stops. Type 9 goes to
     * OpenFootBleManager and type 8 to the scale BLE manager; any other type does nothing. For
     * example (true, 8) starts the scale scan and (false, 9) stops the foot-device scan.
     */
    @ReactMethod
    public void scanDevices(final boolean operate, final int deviceProductType) {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogUtils.d(operate, deviceProductType);
                if (operate) {
                    switch (deviceProductType) {
                        case 9:
                            OpenFootBleManager.Companion.getInstance().startScan(null);
                            break;
                        case 8:
                            TuyaBleScaleBleManager.Companion.getInstance().startDeviceScan();
                            break;
                    }
                } else {
                    switch (deviceProductType) {
                        case 9:
                            OpenFootBleManager.Companion.getInstance().stopScan();
                            break;
                        case 8:
                            TuyaBleScaleBleManager.Companion.getInstance().stopScan();
                            break;
                    }

                }
            }
        });
    }

    /**
     * When OperateFactory has an api for devId, the callback is handed to deviceApi.getDevice.
     * Otherwise a map is built from the BLE device manager's stored record, or an error string is
     * returned. JS therefore receives either a map or a plain string.
     */
    @ReactMethod
    public void getDeviceData(String devId, Callback callBack) {

        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Looks up the api for this devId only and leaves the shared deviceApi field as it
                // is.
                DeviceApi deviceApi = (DeviceApi) OperateFactory.getApi(devId);
                // Stays equal to devId unless devId is empty, in which case the connected BLE
                // device's id is used if one exists.
                String deviceInfoId = devId;

                if (deviceApi == null) {

                    LogUtils.v(devId);
                    // Without an id, fall back to the currently connected BLE device
                    if (TextUtils.isEmpty(devId)) {
                        if (BleDeviceManager.Companion.getInstance().getConnectBleDevice() != null) {
                            deviceInfoId = BleDeviceManager.Companion.getInstance().getConnectBleDevice().getDeviceInfoId();
                        }
                    }
                    // With an empty devId and no connected device, the lookup runs with the empty
                    // id.
                    Device bleDeviceByDeviceInfoId = BleDeviceManager.Companion.getInstance().getBleDeviceByDeviceInfoId(deviceInfoId);
                    if (bleDeviceByDeviceInfoId != null) {
                        WritableMap writableMap = Arguments.createMap();
                        writableMap.putString("deviceId", deviceInfoId);
                        // Connection state, auto-connect, battery and buzzer are only read from
                        // this device type. Any other stored device type reports deviceOnline 0
                        // and leaves those keys out.
                        if (bleDeviceByDeviceInfoId.getBleDevice() instanceof TormenixBleDevice) {
                            TormenixBleDevice device = (TormenixBleDevice) bleDeviceByDeviceInfoId.getBleDevice();
                            writableMap.putInt("deviceOnline", device.getConnectionState());
                            writableMap.putBoolean("autoConnectState", device.isAutoConnect());
                            writableMap.putInt("batteryValue", device.getBatteryValue());
                            int buzzerStatus = device.getBuzzerStatus();
                            // A buzzer status of 1 means on and 0 means off; any other value marks
                            // voice as unsupported. For example 2 gives isSupportVoice false and
                            // voiceState false.
                            writableMap.putBoolean("isSupportVoice", buzzerStatus == 1 || buzzerStatus == 0);
                            writableMap.putBoolean("voiceState", buzzerStatus == 1);
                        } else {
                            writableMap.putInt("deviceOnline", 0);
                        }
                        // These fields come from the stored record whatever the BLE device type
                        // is.
                        writableMap.putString("mac", bleDeviceByDeviceInfoId.mac);
                        writableMap.putString("deviceModel", bleDeviceByDeviceInfoId.deviceModel);
                        writableMap.putString("deviceName", bleDeviceByDeviceInfoId.deviceName);
                        writableMap.putString("deviceInfoId", bleDeviceByDeviceInfoId.deviceInfoId);
                        writableMap.putString("deviceNumber", bleDeviceByDeviceInfoId.deviceNumber);

                        LogUtils.v(writableMap.toString());
                        callBack.invoke(writableMap);
                    } else {
                        // The callback gets a string here instead of a map, so the JS side must
                        // check the argument's type.
                        callBack.invoke("设备未找到");
                    }
                } else {
                    deviceApi.getDevice(deviceInfoId, callBack);
                }
            }
        });
    }

    /**
     * Set in onHostResume from the activity's deviceId. putDeviceData reuses it, and onHostDestroy
     * unregisters it.
     */
    private DeviceApi deviceApi;

    /**
     * The "deviceId" extra of the activity last seen in onHostResume; it is null when the intent
     * has no such extra.
     */
    private String devId;


    /**
     * Sends the parameter map to deviceApi.pushDps, which is responsible for settling the promise.
     * When no api can be found, the promise is rejected here with code "404".
     */
    @ReactMethod
    public void putDeviceData(final String devId, final ReadableMap parameter, final Promise promise) {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Reuses the deviceApi held from onHostResume only when it belongs to the devId
                // passed here. Otherwise the api is looked up by devId.
                DeviceApi deviceApi = DeviceModule.this.deviceApi;
                // Example: after resuming with devId "A", a call for "B" looks up B's api instead
                // of reusing A's.
                if (deviceApi == null || !TextUtils.equals(devId, DeviceModule.this.devId)) {
                    deviceApi = (DeviceApi) OperateFactory.getApi(devId);
                }

                if (deviceApi == null) {
                    promise.reject("404", "设备未找到");
                    return;
                }
                // Converted to a mutable HashMap so a "path" entry can be added below.
                HashMap<String, Object> stringObjectHashMap = parameter.toHashMap();

                DeviceBean deviceBean = ThingHomeSdk.getDataInstance().getDeviceBean(devId);
                // Without an SDK device bean, a "path" entry pointing at a file under the app's
                // external files directory is added, and the file is created empty when it is
                // absent. A creation failure is only printed, and the push still goes ahead.
                if (deviceBean == null) {
                    File file = new File("/sdcard/Android/data/com.tormenix.health/files/001.zip");
                    if (!file.exists()) {
                        try {
                            file.createNewFile();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    stringObjectHashMap.put("path", "/sdcard/Android/data/com.tormenix.health/files/001.zip");
                }
                deviceApi.pushDps(devId, stringObjectHashMap, promise);
            }
        });
    }


    /**
     * Returns a map from each requested dp id to its last report time taken from the bean's
     * dpsTime. Ids with no recorded time are omitted. A missing bean, dps list or dpsTime still
     * yields an empty map when a callback exists.
     */
    @ReactMethod
    public void getDpsTimeWithDevId(final String devId, final ReadableArray dps, final Callback callBack) {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DeviceBean deviceBean = ThingHomeSdk.getDataInstance().getDeviceBean(devId);
                WritableMap map = Arguments.createMap();

                if (deviceBean != null && callBack != null && dps != null && deviceBean.getDpsTime() != null) {
                    Map<String, Long> dpsTime = deviceBean.getDpsTime();
                    for (int i = 0; i < dps.size(); i++) {
                        // Each entry is tried on its own, so a bad item is skipped without
                        // stopping the rest.
                        try {
                            String getKey = dps.getString(i);
                            if (dpsTime.containsKey(getKey)) {
                                // WritableMap has no long type, so the Long is stored as a double.
                                // That is exact up to 2^53, which covers millisecond timestamps.
                                map.putDouble(getKey, dpsTime.get(getKey));
                            }
                        } catch (Exception e) {

                        }
                    }
                }
                if (callBack != null) {
                    callBack.invoke(map);
                }
            }
        });

    }


    /**
     * Forwards the map to JS as a "deviceDataStateChange" event through EventManager.
     */
    public void deviceDataStateChange(WritableMap writableMap) {
        EventManager.getInstance().sendData("deviceDataStateChange", writableMap);
    }

    /**
     * Runs on every resume and overwrites devId and deviceApi from the current activity, then
     * registers the network callback and the api. With no current activity it returns first, so
     * the fields keep their earlier values and no network callback is registered.
     */
    @Override
    public void onHostResume() {
        Activity currentActivity = getCurrentActivity();
        if (currentActivity == null) {
            Log.e("TAG++", "onHostResume: currentActivity == null");
            return;
        }
        devId = currentActivity.getIntent().getStringExtra("deviceId");
        // Yields null for an id OperateFactory does not know, and nothing is then registered
        // below.
        deviceApi = (DeviceApi) OperateFactory.getApi(devId);

        if (reactContext != null) {
            NetworkStatesUtils.registerCallback(reactContext, this);
        }

        if (deviceApi != null) {
            DeviceBean deviceBean = ThingHomeSdk.getDataInstance().getDeviceBean(devId);
            if (deviceBean != null) {
                deviceApi.register(deviceBean);
            } else if ("6c0de6t4pylhclwa".equals(devId)) {
                deviceApi.register(null);
            }
        }

    }

    /**
     * Paired with the registration in onHostResume, so getNetState only fires while the host is
     * resumed.
     */
    @Override
    public void onHostPause() {
        NetworkStatesUtils.unregisterCallback();
    }

    @Override
    public void onHostDestroy() {
        // Mirrors the registration in onHostResume using the last devId, including the null
        // registration for the fixed id. It then unregisters the Wi-Fi receiver when one exists
        // and removes the three listeners added in the constructor.
        DeviceBean deviceBean = ThingHomeSdk.getDataInstance().getDeviceBean(devId);
        if (deviceApi != null) {
            if (deviceBean != null) {
                deviceApi.unregister(deviceBean);
            } else if ("6c0de6t4pylhclwa".equals(devId)) {
                deviceApi.unregister(null);
            }
        }
        unRegisterWifiBroadcast();

        if (reactContext != null) {
            reactContext.removeLifecycleEventListener(this);
            reactContext.removeWindowFocusChangeListener(this);
            reactContext.removeActivityEventListener(this);
        }
    }

    /**
     * Required by ActivityEventListener; activity results and new intents are not used here.
     */
    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, @Nullable Intent data) {

    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    /**
     * Required by WindowFocusChangeListener; focus changes are ignored.
     */
    @Override
    public void onWindowFocusChange(boolean hasFocus) {

    }

    /**
     * Shared by Bluetooth status, network changes and the Wi-Fi receiver to send state to JS.
     */
    public void deviceInfoStateChange(WritableMap writableMap) {
        EventManager.getInstance().sendData("deviceInfoStateChange", writableMap);
    }

    /**
     * The last network state handled. It starts at 0, so a first report of 0 emits nothing.
     */
    private int currentNetworkStatus;

    /**
     * Only a change of state emits, and every handled state takes the same wifiNetworkAvailable
     * path. For example the reports 2, 2, 3 emit on the first 2 and on the 3. Values other than 0,
     * 2 and 3 are ignored and leave the field as it was.
     */
    @Override
    public void getNetState(int netState) {
        switch (netState) {
            case 2:
                if (currentNetworkStatus != 2) {
                    Log.e("getNetState", "NET_STATUS_WIFI");
                    wifiNetworkAvailable();
                }
                currentNetworkStatus = 2;
                break;
            case 3:
                if (currentNetworkStatus != 3) {
                    Log.e("getNetState", "NET_STATUS_MOBILE");
                    wifiNetworkAvailable();
                }

                currentNetworkStatus = 3;
                break;
            case 0:
                if (currentNetworkStatus != 0) {
                    Log.e("getNetState", "NET_STATUS_UNAVAILABLE");
                    wifiNetworkAvailable();
                }

                currentNetworkStatus = 0;
                break;
        }

    }

    /**
     * Does nothing when RNConstant reports a current page or the current activity is
     * OpenBleFootActivity. Otherwise it serializes the bundled device for devId to JSON and sends
     * it as "deviceInfo".
     */
    private void wifiNetworkAvailable() {
        if (!TextUtils.isEmpty(RNConstant.INSTANCE.getCurrentPage())) {
            return;
        }

        if (getCurrentActivity() instanceof OpenBleFootActivity) return;

        WritableMap writableMap = Arguments.createMap();
        DeviceBean deviceBean = ThingHomeSdk.getDataInstance().getDeviceBean(devId);
        String g = GsonUtils.toJson(DeviceUtils.bundleDevice(deviceBean));
        writableMap.putString("deviceInfo", g);
        Log.i(TAG, "wifiNetworkAvailable: 发送的数据:" + g);
        EventManager.getInstance().sendData("deviceInfoStateChange", writableMap);
    }

    /**
     * Sends {bluetooth: status} to JS as a deviceInfoStateChange event.
     */
    @Override
    public void onBluetoothStatusChanged(boolean status) {
        WritableMap writableMap = Arguments.createMap();
        writableMap.putBoolean("bluetooth", status);
        deviceInfoStateChange(writableMap);
    }

    /**
     * Created by registerWifiBroadcast. onHostDestroy only unregisters it when this field is
     * non-null.
     */
    private MyWifiReceiver myWifiReceiver;

    /**
     * Only ENABLED and DISABLED emit {wifi: true/false}; the transitional and unknown states are
     * only logged. A missing extra defaults to 0, which equals WIFI_STATE_DISABLING and is
     * therefore only logged.
     */
    class MyWifiReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            WritableMap writableMap = Arguments.createMap();
            //监听wifi的状态改变
            if (intent.getAction().equals(WifiManager.WIFI_STATE_CHANGED_ACTION)) {
                int wifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, 0);
                Log.e("TAG+++", "onReceive: " + wifiState);
                switch (wifiState) {
                    case WifiManager.WIFI_STATE_DISABLING:
                        Log.e("TAG+++", "onReceive: 关闭中");
                        break;
                    case WifiManager.WIFI_STATE_DISABLED:
                        writableMap.putBoolean("wifi", false);
                        deviceInfoStateChange(writableMap);
                        Log.e("TAG+++", "onReceive: 已关闭");
                        break;
                    case WifiManager.WIFI_STATE_ENABLING:
                        Log.e("TAG+++", "onReceive: 打开中");
                        break;
                    case WifiManager.WIFI_STATE_ENABLED:
                        writableMap.putBoolean("wifi", true);
                        deviceInfoStateChange(writableMap);
                        Log.e("TAG+++", "onReceive: 已打开");
                        break;
                    case WifiManager.WIFI_STATE_UNKNOWN:
                        Log.e("TAG+++", "onReceive: 未知");
                        break;
                }
            }

        }
    }

    /**
     * Each call builds a new receiver and filter for Wi-Fi state changes. API 33 and above uses
     * the registerReceiver overload that takes an export flag.
     */
    private void registerWifiBroadcast() {
        myWifiReceiver = new MyWifiReceiver();
        intentFilter = new IntentFilter();
        intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        if (Build.VERSION.SDK_INT >= 33) {
            reactContext.registerReceiver(myWifiReceiver, intentFilter, Context.RECEIVER_EXPORTED);
        } else
            reactContext.registerReceiver(myWifiReceiver, intentFilter);
    }

    /**
     * Skipped when no receiver was ever created or the context is null.
     */
    private void unRegisterWifiBroadcast() {
        if (reactContext != null && myWifiReceiver != null) {
            reactContext.unregisterReceiver(myWifiReceiver);
        }
    }

}
