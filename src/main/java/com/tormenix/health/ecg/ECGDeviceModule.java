/*
 * Exposes ECG Bluetooth device actions to React Native JavaScript. checkPermission answers once
 * through a callback with a JSON status, while connect answers through "ConnectDevice" events
 * emitted on the app's event emitter. Each device action first looks up the device by MAC through
 * findDeviceByMac; a null result makes disconnect and clear do nothing and makes connect emit a
 * not-found event. The context kept from the constructor is used for both the permission check and
 * the event emitter.
 */
package com.tormenix.health.ecg;

import android.Manifest;
import android.bluetooth.BluetoothGatt;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.torvovik.ble.callback.TorvovikBleGattCallback;
import com.torvovik.blecore.exception.BleException;
import com.torvovik.blecore.scan.BleScanRuleConfig;
import com.torvovik.device.TorvovikDevice;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nonnull;

/**
 * 说明：ECG模块方法
 */
public class ECGDeviceModule extends ReactContextBaseJavaModule {

    /**
     * Set once in the constructor; both the permission check and the JS event emitter lookup go
     * through it.
     */
    private ReactContext context = null;

    @Override
    @Nonnull
    public String getName() {
        // JavaScript reaches this module under this exact name, so renaming it breaks every JS
        // caller.
        return "ECGDeviceModule";
    }

    public ECGDeviceModule(@Nonnull ReactApplicationContext reactContext) {
        super(reactContext);
        context = reactContext;
    }

    @ReactMethod
    public void checkPermission(Callback callback) {
        Map<String, Integer> map = new HashMap<>();
        // Status 0 means fine location is denied, and a system request is started with request
        // code 1. The callback fires at once and does not wait for the user's answer, so JS must
        // call again to learn the new state.
        if (ContextCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_DENIED) {
            map.put("status", 0);
            ActivityCompat.requestPermissions(getCurrentActivity(), new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        } else {
            map.put("status", 1);
        }
        Gson gson = new Gson();
        // JS receives a JSON string such as {"status":1}, not an object, and must parse it.
        callback.invoke(gson.toJson(map));
    }

    @ReactMethod
    public void bind(String userId, String mac, Callback callback) {
    }

    /**
     * An address with no matching device is ignored silently, and nothing is reported back to JS.
     */
    @ReactMethod
    public void disconnect(String andressNo) {
        Map<String, Object> map = new HashMap<>();
        TorvovikDevice client = findDeviceByMac(andressNo);
        if (client != null) {
            client.disConnect();
        }
    }

    /**
     * Calls close on the found device; as with disconnect, an unknown address does nothing.
     */
    @ReactMethod
    public void clear(String andressNo) {
        Map<String, Object> map = new HashMap<>();
        TorvovikDevice client = findDeviceByMac(andressNo);
        if (client != null) {
            client.close();
        }
    }

    /**
     * Results come back only as "ConnectDevice" events, never as a return value. The type flag is
     * passed through unchanged to the device's connect call.
     */
    @ReactMethod
    public void connect(String andressNo, boolean type) {
        Map<String, Object> map = new HashMap<>();
        TorvovikDevice torvovikDevice = findDeviceByMac(andressNo);
        if (torvovikDevice == null) {
            // Here status is the string "0", while the callbacks below put the integer 0, so JS
            // sees "status":"0" in one case and "status":0 in the other.
            map.put("status", "0");
            map.put("message", "设备不存在 →_→");
            context.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                    .emit("ConnectDevice", new Gson().toJson(map));
        } else {
            // All callbacks write into the same captured map, so keys persist between events. For
            // example, the mac added by a disconnect stays in any later failure event.
            torvovikDevice.connect(new TorvovikBleGattCallback() {
                @Override
                public void onStartConnect() {

                }

                @Override
                public void onConnectFail(TorvovikDevice bleDevice, BleException exception) {
                    map.put("status", 0);
                    // The failure message is the library exception's description text.
                    map.put("message", exception.getDescription());
                    context.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                            .emit("ConnectDevice", new Gson().toJson(map));

                }

                @Override
                public void onConnectSuccess(TorvovikDevice bleDevice, BluetoothGatt gatt, int status) {

                }

                @Override
                public void onDisConnected(boolean isActiveDisConnected, TorvovikDevice bleDevice, BluetoothGatt gatt, int status) {
                    // A disconnect is also reported as status 0, with the device address added
                    // under "mac".
                    map.put("status", 0);
                    map.put("mac", bleDevice.getAddress());
                    map.put("message", "设备断开 →_→");
                    context.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                            .emit("ConnectDevice", new Gson().toJson(map));
                }
            }, type);
        }
    }

    @ReactMethod
    public void init(int showView) {
        // The scan timeout is 10 * 60 * 1000 = 600000 ms, which is ten minutes.
        BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder()
                .setScanTimeOut(10 * 60 * 1000)
                .build();
    }

    @ReactMethod
    public void exportPdf(String mac,
                          String nickName,
                          String birthDate,
                          int gender,
                          String height,
                          String weight,
                          Callback callback) {
    }

    @ReactMethod
    public void ok() {
    }

    private TorvovikDevice findDeviceByMac(String macAddress) {
        return null;
    }
}
