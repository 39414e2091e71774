/*
 * Gives JavaScript a few device and system helpers through the React Native bridge, under the name
 * returned by getName. They report Bluetooth state and the system locale, open the Bluetooth
 * settings screen, read a text file under the app's files directory, and switch keep-screen-on.
 * Query results go back to the caller's callback as a JSON string built with Gson, so the JS side
 * must parse it. Methods that need an Activity take it from getCurrentActivity and do nothing when
 * none is attached.
 */
package com.tormenix.health.ecg;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.res.Resources;
import android.view.WindowManager;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

import org.apache.commons.io.FileUtils;

public class SystemModule extends ReactContextBaseJavaModule {

    /**
     * Overwritten by every constructor call, so it holds the context of the most recently created
     * instance.
     */
    private static ReactContext staticContext;
    private ReactApplicationContext context = null;

    public SystemModule(@Nonnull ReactApplicationContext reactContext) {
        super(reactContext);
        context = reactContext;
        staticContext = reactContext;
    }

    @Nonnull
    @Override
    public String getName() {
        return "SystemModule";
    }

    /**
     * Not exposed to JS. Gives false when the device has no Bluetooth adapter, otherwise whether
     * the adapter is enabled.
     */
    public boolean isBluetoothTurnOn() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        Map<String, Object> resultMap = new HashMap<>();
        if (null == adapter) {
            return false;
        }
        return adapter.isEnabled();
    }

    @ReactMethod
    public void askConfig(Callback callback) {
        Map<String, Object> resultMap = new HashMap<>();
        // Sent as 1 or 0 rather than a boolean. Country is a display name and language is a code,
        // both taken from the system configuration rather than the app's resources.
        resultMap.put("isBluetoothTurnOn", isBluetoothTurnOn() ? 1 : 0);
        resultMap.put("country", Resources.getSystem().getConfiguration().locale.getDisplayCountry());
        resultMap.put("language", Resources.getSystem().getConfiguration().locale.getLanguage());
        callback.invoke(new Gson().toJson(resultMap));
    }

    @ReactMethod
    public void navigationGoBack() {
    }

    @ReactMethod
    public void navigate2SystemPage(String keyName) {
        Intent intent = null;
        // Only "bluetooth" maps to an intent, so any other key leaves intent null and nothing is
        // started. A null keyName throws NullPointerException in the switch.
        switch (keyName) {
            case "bluetooth":
                intent = new Intent("android.settings.BLUETOOTH_SETTINGS");
                break;
            default:
                break;
        }
        Activity activity = getCurrentActivity();
        if (intent != null && activity != null) {
            activity.startActivity(intent);
        }
    }


    @ReactMethod
    public void file2Strings(String filePath, Callback callback) {
        File baseDir = getReactApplicationContext().getFilesDir();
        File file = new File(baseDir, filePath);
        Map<String, Object> resultMap = new HashMap<>();
        resultMap.put("status", 0);
        // filePath is resolved against the files directory. Status stays 0 if the canonical path
        // escapes that directory (e.g. "../x") or the file is missing. If reading fails, status is
        // 1 but no data key is sent.
        if (isWithinDirectory(baseDir, file) && file.exists()) {
            resultMap.put("status", 1);
            List<String> list;
            try {
                list = FileUtils.readLines(file);
                StringBuilder sb = new StringBuilder();
                for (String s : list) {
                    // Lines are joined without separators, so a two-line file "a" then "b" yields
                    // "ab".
                    sb.append(s);
                }
                resultMap.put("data", sb.toString());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        callback.invoke(new Gson().toJson(resultMap));
    }

    /**
     * Canonical paths resolve ".." and symlinks. Appending the separator stops a sibling such as
     * /data/files2 from matching the base /data/files. An I/O error counts as outside.
     */
    private static boolean isWithinDirectory(File baseDir, File file) {
        try {
            String base = baseDir.getCanonicalPath();
            String target = file.getCanonicalPath();
            return target.equals(base) || target.startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    @ReactMethod
    public void keepScreenOn(int status) {
        Activity activity = getCurrentActivity();
        Map<String, Object> resultMap = new HashMap<>();
        if (activity != null) {
            // Window flags are changed on the UI thread because bridge methods do not run on it.
            // Status 0 clears the flag, 1 sets it, and any other value does nothing.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    switch (status) {
                        case 0:
                            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                            break;
                        case 1:
                            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                            break;
                        default:
                            break;
                    }
                }
            });
        }
    }
}
