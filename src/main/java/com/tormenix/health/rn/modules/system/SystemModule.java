/*
 * Answers React Native queries about the device and applies small window settings. It covers
 * whether Bluetooth is on, the system country and language, opening the Bluetooth settings screen,
 * reading a text file from internal storage, keeping the screen on, and the navigation bar, status
 * bar and screen heights in pixels. Most methods post their work to the UI thread and reply either
 * with a Callback carrying a JSON string or with a Promise. Each new instance also stores its
 * context in the static staticContext, replacing the one stored before.
 */
package com.tormenix.health.rn.modules.system;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Point;
import android.provider.Settings;
import android.view.Display;
import android.view.WindowManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.RomUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.LifecycleEventListener;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import javax.annotation.Nonnull;

import org.apache.commons.io.FileUtils;

public class SystemModule extends ReactContextBaseJavaModule implements LifecycleEventListener {

    /**
     * Shared by all instances and replaced by the latest constructor call.
     */
    private static ReactContext staticContext;
    private ReactApplicationContext context;

    public SystemModule(@Nonnull ReactApplicationContext reactContext) {
        super(reactContext);
        context = reactContext;
        this.staticContext = reactContext;
    }

    @Nonnull
    @Override
    public String getName() {
        return "SystemModule";
    }


    @Override
    public void onHostResume() {
    }

    @Override
    public void onHostPause() {
    }

    @Override
    public void onHostDestroy() {
    }

    /**
     * Returns false when the device has no Bluetooth adapter, otherwise whether the adapter is
     * enabled.
     */
    public boolean isBluetoothTurnOn() {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        HashMap<String, Object> map = new HashMap<>();
        if (bluetoothAdapter == null) return false;
        return bluetoothAdapter.isEnabled();
    }

    @ReactMethod
    public void askConfig(Callback callback) {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                HashMap<String, Object> objectObjectHashMap = new HashMap<>();
                objectObjectHashMap.put("isBluetoothTurnOn", isBluetoothTurnOn() ? 1 : 0);
                // getDisplayCountry returns a readable country name in the default locale's
                // language, not a country code.
                objectObjectHashMap.put("country", Resources.getSystem().getConfiguration().locale.getDisplayCountry());
                objectObjectHashMap.put("language", Resources.getSystem().getConfiguration().locale.getLanguage());
                callback.invoke(new Gson().toJson(objectObjectHashMap));
            }
        });
    }

    @ReactMethod
    public void navigate2SystemPage(String pageName) {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent intent = null;
                switch (pageName) {
                    case "bluetooth":
                        intent = new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);
                        break;
                }
                // unknown page names have no settings screen to open, nor has a missing activity
                Activity activity = getCurrentActivity();
                if (intent == null || activity == null) {
                    return;
                }
                activity.startActivity(intent);
            }

        });


    }

    @ReactMethod
    public void file2Strings(String fileName, Callback callback) {
        File file = new File(getReactApplicationContext().getFilesDir(), fileName);
        HashMap<String, Object> hashMap = new HashMap<String, Object>();
        hashMap.put("status", 0);
        if (file.exists()) {
            hashMap.put("status", 1);
            try {
                List<String> lines = FileUtils.readLines(file);
                StringBuilder data = new StringBuilder();
                for (String line : lines) {
                    data.append(line);
                }
                hashMap.put("data", data.toString());
            } catch (IOException e) {
                // If reading fails, the status stays 1 but the data field is left out.
                e.printStackTrace();
            }
        }

        callback.invoke(new Gson().toJson(hashMap));
    }

    @ReactMethod
    public void keepScreenOn(int status) {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Activity activity = getCurrentActivity();
                HashMap<String, Object> map = new HashMap<>();
                if (activity == null) {
                    return;
                }
                // The code is already on the UI thread here, so Activity.runOnUiThread runs the
                // action immediately.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        switch (status) {
                            case 0:
                                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                                break;
                            case 1:
                               activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                        }
                    }
                });
            }
        });
    }

    @ReactMethod
    public void navigationGoBack() {
    }

    @ReactMethod
    public void getNavBarHeight(Promise promise) {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Activity activity = ActivityUtils.getTopActivity();
                LogUtils.v(activity);
                if (null == activity) {
                    promise.resolve(0);
                    return;
                }
                if (RomUtils.isHuawei()) {
                    int navBarHeight =  getHuaWeiNavigationBarHeight(activity);
                    LogUtils.v(navBarHeight);
                    promise.resolve(navBarHeight);
                } else {
                    boolean isNavBarVisible = BarUtils.isNavBarVisible(activity);
                    int navBarHeight = BarUtils.getNavBarHeight();
                    LogUtils.v(navBarHeight, isNavBarVisible);
                    if (!isNavBarVisible) {
                        promise.resolve(0);
                    } else {
                        promise.resolve(navBarHeight);
                    }
                }
            }
        });
    }

    /**
     * Treats the bar as shown when the real display height exceeds the usable height by more than
     * the bar's height minus 10 px. For example, with a real height of 2340, a usable height of
     * 2210 and a bar of 132, the difference is 130 > 122, so 132 is returned. With the bar hidden
     * the difference is 0 and the result is 0.
     */
    private int getHuaWeiNavigationBarHeight(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        //屏幕真实尺寸与可用尺寸
        Point realDisplayPoint = new Point();
        Point point = new Point();
        display.getSize(point);
        display.getRealSize(realDisplayPoint);
        //获取导航栏高度
        Resources resources = activity.getResources();
        // Looks up the platform's own navigation_bar_height dimension, which gives the bar's size
        // whether or not the bar is currently shown.
        int resourceId = resources.getIdentifier("navigation_bar_height","dimen","android");
        int navigationBarHeight = resources.getDimensionPixelSize(resourceId);
        if ((realDisplayPoint.y -point.y) > (navigationBarHeight - 10)) {
            return navigationBarHeight;
        }
        return 0;
    }

    @ReactMethod
    public void getScreenHeight(Promise promise) {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                int screenHeight = ScreenUtils.getScreenHeight();
                LogUtils.v(screenHeight);
                promise.resolve(screenHeight);
            }
        });
    }

    @ReactMethod
    public void getStatusBarHeight(Promise promise) {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                int statusBarHeight = BarUtils.getStatusBarHeight();
                LogUtils.v(statusBarHeight);
                promise.resolve(statusBarHeight);
            }
        });
    }
}
