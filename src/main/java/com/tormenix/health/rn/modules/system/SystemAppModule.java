/*
 * Gives React Native access to device permission states and to screen orientation. checkPermission
 * reports location, Bluetooth, Bluetooth power and network status for a JSON list of names.
 * requestPermission asks the user for one of these and resolves a promise with the outcome.
 * setScreenDirection and lockScreen set the activity's requested orientation. An
 * OrientationEventListener, rebuilt on each host resume and disabled on pause and destroy, emits
 * onScreenChange events using the same 1–4 codes that setScreenDirection accepts.
 * currentOrientation remembers the last reported rotation, so an event is sent only when the
 * display rotation actually changes.
 */
package com.tormenix.health.rn.modules.system;

import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LOCKED;
import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;

import android.Manifest;
import android.app.Activity;
import android.hardware.SensorManager;
import android.util.Log;
import android.view.OrientationEventListener;
import android.view.Surface;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.LifecycleEventListener;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.tormenix.health.rn.utils.NetworkStatesUtils;
import com.tormenix.health.rn.utils.PermissionUtils;
import com.tormenix.module.utils.MMKVUtils;
import com.tormenix.module.utils.TimeUtils;
import com.tormenix.module_ble.core.ble.Ble;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class SystemAppModule extends ReactContextBaseJavaModule implements LifecycleEventListener {

    /**
     * Names that JavaScript uses for each check. As final fields initialised with string literals
     * they are compile-time constants, which the switch case labels below require.
     */
    final String BLUETOOTHPOWER = "bluetoothPower";
    final String BLUETOOTHALLOW = "bluetoothAllow";
    final String LOCATION = "location";
    final String NETWORK = "network";
    private ReactApplicationContext reactContext;
    private static final String NAME = "SystemAppModule";
    OrientationEventListener orientationEventListener;
    /**
     * Last rotation reported, as 0–3 for ROTATION_0 to ROTATION_270. Because it starts at 0, a
     * session that begins upright sends no event until the display first turns.
     */
    int currentOrientation = 0;


    public SystemAppModule(ReactApplicationContext context) {
        super(context);
        orientationEventListener = null;
        reactContext = context;

        // Registering lets onHostResume start the orientation listener.
        if (reactContext != null) {
            reactContext.addLifecycleEventListener(this);
        }


    }

    @Override
    public String getName() {
        return NAME;
    }

    /**
     * permissions is a JSON array of names such as ["location","network"]. The callback receives a
     * JSON object mapping each recognised name to a boolean, for example
     * {"location":true,"network":false}. Unknown names are skipped, and an empty array yields {}.
     */
    @ReactMethod
    public void checkPermission(String permissions, Callback callback) {

        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Gson gson = new Gson();
                ArrayList<String> permissionList = gson.fromJson(permissions, new TypeToken<ArrayList<String>>() {
                }.getType());

                HashMap<String, Object> checkResultMap = new HashMap<>();

                for (int i = 0; i < permissionList.size(); i++) {

                    switch (permissionList.get(i)) {
                        case LOCATION:
                            // Only coarse location is checked here, while requestPermission asks
                            // for coarse and fine together.
                            checkResultMap.put(permissionList.get(i), PermissionUtils.getInstance().isHasPermission(reactContext, Manifest.permission.ACCESS_COARSE_LOCATION));
                            break;
                        case BLUETOOTHALLOW:
                            checkResultMap.put(permissionList.get(i), PermissionUtils.getInstance().isHasPermission(reactContext, Manifest.permission.BLUETOOTH));
                            break;
                        case BLUETOOTHPOWER:
                            // Reports whether the Bluetooth radio is switched on, not whether a
                            // runtime permission is held.
                            checkResultMap.put(permissionList.get(i), Ble.getInstance().isBleEnable());
                            break;
                        case NETWORK:
                            checkResultMap.put(permissionList.get(i), NetworkStatesUtils.isNetworkConnected(reactContext));
                            break;
                    }

                }


                String object = GsonUtils.toJson(checkResultMap);

                callback.invoke(object);

                Log.e("test", "json: " + new Gson().toJson(checkResultMap));
            }
        });
    }

    @ReactMethod
    public void getTimeFromTimestamp(String timestamp, Promise promise) {
        Log.e("getTimeFromTimestamp", "getTimeFromTimestamp: " + timestamp);
        long times;
        if (timestamp.length() == 13) {
            times = Long.parseLong(timestamp);
        } else {
            times = Long.parseLong(timestamp) * 1000L;
        }
        String s = TimeUtils.formatSportTime1(times);
        promise.resolve(s);
    }

    @ReactMethod
    public void requestPermission(String permissions, Promise Callback) {

        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                switch (permissions) {
                    case LOCATION:
                        requestPermissions(Callback, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
                        break;
                    case BLUETOOTHALLOW:
                        requestPermissions(Callback, Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN);

                        break;
                    case BLUETOOTHPOWER:
                        Ble.getInstance().turnOnBlueTooth(reactContext.getCurrentActivity());
                        break;
                }
            }
        });

    }


    /**
     * onGranted resolves true even when allGranted is false, so a partial grant is reported as
     * success, and onDenied resolves false. This needs a current activity, which is looked up when
     * the request is built.
     */
    public void requestPermissions(Promise Callback, String... arg) {
        XXPermissions.with(reactContext.getCurrentActivity())
                .permission(arg)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                        Log.e("test", "onGranted: permissions" + permissions.toString() + allGranted);
                        Callback.resolve(true);
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                        Log.e("test", "onDenied: " + doNotAskAgain);
                        Callback.resolve(false);

                    }
                });
    }




    /**
     * @param type 屏幕方向
     */
    @ReactMethod
    public void setScreenDirection(int type) {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Activity currentActivity = getCurrentActivity();
                if (currentActivity == null) {
                    return;
                }

                Log.e("test", "setScreenDirection: " + type);
                //缓存屏幕方向
                MMKVUtils.INSTANCE.putInt("screen_orientation", type);
                // Codes 1–4 match those emitted by onScreenChange. Any other value is still cached
                // but leaves the requested orientation unchanged.
                if (type == 1) {
                    //手机竖屏
                    currentActivity.setRequestedOrientation(SCREEN_ORIENTATION_PORTRAIT);
                } else if (type == 2) {
                    //手机横屏
                    currentActivity.setRequestedOrientation(SCREEN_ORIENTATION_LANDSCAPE);
                } else if (type == 3) {
                    //手机反着竖屏
                    currentActivity.setRequestedOrientation(SCREEN_ORIENTATION_REVERSE_PORTRAIT);
                } else if (type == 4) {
                    //手机反着横屏
                    currentActivity.setRequestedOrientation(SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                }
            }
        });
    }


    @ReactMethod
    public void lockScreen() {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Activity currentActivity = getCurrentActivity();
                if (currentActivity == null){
                    return;
                }
                // SCREEN_ORIENTATION_LOCKED keeps whatever rotation is current, so the screen
                // stops following the sensor until another orientation is requested.
                currentActivity.setRequestedOrientation(SCREEN_ORIENTATION_LOCKED);
            }
        });
    }

    @Override
    public void onHostResume() {
        // A fresh listener is built on every resume. The previous one was disabled in onHostPause,
        // so only the newest listener delivers events.
        OrientationEventListener();
    }

    @Override
    public void onHostPause() {
        if (null != orientationEventListener) {

            orientationEventListener.disable();
        }
    }

    @Override
    public void onHostDestroy() {
        if (reactContext != null) {
            // Unregisters so the module gets no more lifecycle callbacks after the host is
            // destroyed, and stops the sensor updates.
            reactContext.removeLifecycleEventListener(this);
        }
        if (null != orientationEventListener) {
            orientationEventListener.disable();
        }
    }

    @Override
    public void invalidate() {
        super.invalidate();
    }

    /**
     * Reads the display rotation rather than the raw degree value passed in, so an event is sent
     * only once the screen has actually rotated, not whenever the phone tilts. For example,
     * turning to ROTATION_90 while currentOrientation is 0 emits type 2 and stores 1, and later
     * readings at 90 send nothing.
     */
    private void OrientationEventListener() {
        orientationEventListener = new OrientationEventListener(reactContext, SensorManager.SENSOR_DELAY_NORMAL) {
            @Override
            public void onOrientationChanged(int orientation) {
                try {
                    // requireNonNull turns a missing activity into a NullPointerException, which
                    // the catch below swallows, so that reading is skipped.
                    switch (Objects.requireNonNull(getCurrentActivity()).getWindowManager().getDefaultDisplay().getRotation()) {
                        case Surface.ROTATION_0:
                            if (currentOrientation != 0) {
                                onScreenChange(1);
                                currentOrientation = 0;
                            }
                            break;
                        case Surface.ROTATION_90:
                            if (currentOrientation != 1) {
                                onScreenChange(2);
                                currentOrientation = 1;
                            }
                            break;
                        case Surface.ROTATION_180:
                            if (currentOrientation != 2) {
                                onScreenChange(3);
                                currentOrientation = 2;
                            }
                            break;
                        case Surface.ROTATION_270:
                            if (currentOrientation != 3) {
                                onScreenChange(4);
                                currentOrientation = 3;
                            }
                            break;
                    }
                } catch (NullPointerException e) {
                    Log.e("test", "NullPointerException");
                }

            }
        };
        // On a device without a usable sensor the listener stays disabled, so no onScreenChange
        // events are sent.
        if (orientationEventListener.canDetectOrientation()) {
            Log.e("test", "Can detect orientation");
            orientationEventListener.enable();
        } else {
            Log.e("test", "Cannot detect orientation");
            orientationEventListener.disable();
        }
    }

    /**
     * Sends {"type": 1–4} to JavaScript listeners of "onScreenChange". It does nothing when there
     * is no context.
     */
    public void onScreenChange(int type) {
        if (reactContext == null) {
            return;
        }
        WritableMap params = Arguments.createMap();
        params.putInt("type", type);
        reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("onScreenChange", params);
    }

}
