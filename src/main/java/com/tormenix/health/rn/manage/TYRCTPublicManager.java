/*
 * React Native native module registered under the name TYRCTPublicManager that implements the
 * public manager spec for JavaScript. getConstants and getMobileInfo build their device snapshot
 * from the same getMobileInfoInner, so both report the same keys. Methods that touch the screen
 * check the current activity and move to the main thread or to React's UI queue thread before
 * acting. initialize registers the module as a lifecycle listener, and from then on the onHost
 * callbacks at the end of the class are delivered to it.
 */
package com.tormenix.health.rn.manage;

import android.app.Activity;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.LifecycleEventListener;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReactModuleWithSpec;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.UiThreadUtil;
import com.facebook.react.bridge.WritableMap;
import com.tormenix.health.R;
import com.tormenix.module.utils.TimeUtils;
import com.calverex.smart.android.base.ThingSmartSdk;
import com.calverex.smart.android.common.utils.NetworkUtil;
import com.calverex.smart.android.common.utils.ThingUtil;
import com.calverex.smart.android.common.utils.WiFiUtil;
import com.calverex.smart.android.network.ThingSmartNetWork;
import com.calverex.smart.android.user.bean.User;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.sdk.ThingSdk;

import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

public class TYRCTPublicManager extends ReactContextBaseJavaModule implements ITYRCTPublicManagerSpec,
        LifecycleEventListener, ReactModuleWithSpec {

    /**
     * React Native reads this map and exposes it to JavaScript as constants, so mobileInfo there
     * is a snapshot whose t value is fixed when it is read, while getMobileInfo builds a fresh map
     * on each call.
     */
    public Map<String, Object> getConstants() {
        Map<String, Object> map = new HashMap<>();
        map.put("mobileInfo", getMobileInfoInner());
        return map;
    }

    /**
     * The subclass hook runs first, then the fixed and live fields are written. Because
     * HashMap.put overwrites, a subclass entry under a key used below, such as os or lang, is
     * replaced by this method's value.
     */
    private Map<String, Object> getMobileInfoInner() {
        Map<String, Object> map = new HashMap<>();
        getMobileBaseInfo(map);
        map.put("os", "Android");
        map.put("osSystem", Build.VERSION.RELEASE);
        map.put("lang", getLang());
        map.put("ele", "");
        map.put("platform", Build.MODEL);
        // countryCode is a fixed string; phoneCode, by contrast, comes from the signed-in user and
        // is left out entirely when getUser returns null.
        map.put("countryCode", "86");
        User user = ThingHomeSdk.getUserInstance().getUser();
        if (user != null) {
            map.put("phoneCode", user.getPhoneCode());
        }
        map.put("service", ThingSmartNetWork.getRegion());
        map.put("appRnVersion", "0.64.1");
        map.put("googleMap", ThingSdk.isForeginAccount());
        // Whole seconds since the epoch: the integer division truncates, so 12345 ms becomes 12.
        map.put("t", System.currentTimeMillis() / 1000);

        TimeZone timeZone = TimeZone.getDefault();
        // timezoneId is added only when a default zone comes back non-null.
        if (timeZone != null) {
            map.put("timezoneId", timeZone.getID());
        }
        return map;
    }
    /**
     * Protected hook that lets a subclass seed extra entries before the base fields are written;
     * the base version only sets iconfontNameMap to an empty string.
     */
    protected void getMobileBaseInfo(Map<String, Object> map) {
        map.put("iconfontNameMap", "");
    }
    /**
     * Normalises the SDK language tag. An empty or null tag becomes zh. Any tag containing hans,
     * in any case, also becomes zh, as do zh_cn and zh-cn. Every other tag, e.g. zh_TW, passes
     * through unchanged.
     */
    private String getLang() {
        String str = ThingUtil.getLang(ThingSmartSdk.getApplication());

        if (TextUtils.isEmpty(str) || str.toLowerCase().contains("hans") || "zh_cn".equals(str.toLowerCase()) || "zh-cn".equals(str.toLowerCase())) {
            str = "zh";
        }
        return str;
    }
    @Override
    @ReactMethod
    public void getNetworkType(Callback successCallback) {
        WritableMap map = Arguments.createMap();
        // The connection type is upper-cased, and the callback is then invoked once with a map
        // holding the single key type.
        map.putString("type", NetworkUtil.getNetConnType(ThingSmartSdk.getApplication()).toUpperCase());
        successCallback.invoke(map);
    }


    @Override
    public void networkStateChange(ReadableMap param) {
    }






    @Override
    @ReactMethod
    public void showLoading(ReadableMap param) {
        // The outer hop reads the current activity on the main thread. The inner runnable then
        // runs on React's UI queue thread and uses that captured reference, checking that it is
        // non-null and not finishing.
        UiThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final Activity activity = getCurrentActivity();
               getReactApplicationContext().runOnUiQueueThread(new Runnable() {
                   @Override
                   public void run() {
                       if (activity != null && !activity.isFinishing()) {
                           // -1 means the value was not supplied: dimAmount and alpha keep it
                           // unless the param map carries that key.
                           double dimAmount = -1;
                           if (param.hasKey("dimAmount"))
                               dimAmount = param.getDouble("dimAmount");

                           double alpha = -1;
                           if (param.hasKey("alpha")) {
                               alpha = param.getDouble("alpha");
                           }

                       }
                   }
               });
            }
        });
    }






    @Override
    @ReactMethod
    public void hideLoading() {

                // This runs on React's UI queue thread, the same queue that showLoading's inner
                // step uses.
                getReactApplicationContext().runOnUiQueueThread(new Runnable() {
                    @Override
                    public void run() {

                    }
                });
    }

    @Override
    @ReactMethod
    public void deviceIsCharging(Callback callback) {

    }

    @Override
    @ReactMethod
    public void shareMsg(ReadableMap msg) {


            UiThreadUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });


    }

    @Override
    @ReactMethod
    public void registerReceiver(final String responseName) {
    }

    @Override
    @ReactMethod
    public void unregisterReceiver(String responseName) {
    }

    @Override
    @ReactMethod
    public void getWiFiSsid(final Callback callback) {
        // On the main thread, the callback receives a map whose WIFI_SSID is an empty string.
        UiThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                WritableMap map = Arguments.createMap();
                map.putString("WIFI_SSID", "");
                getCurrentActivity();
                callback.invoke(map);
            }
        });
    }
    /**
     * Writes WIFI_SSID only when the SSID is non-empty, Wi-Fi is on, and the name is not the
     * platform placeholder <unknown ssid>, compared case-insensitively; otherwise the map keeps
     * whatever value it already had. activity must be non-null, because its application context is
     * dereferenced.
     */
    private void getSsId(WritableMap map, Activity activity) {
        String curSsid = null;

        curSsid = WiFiUtil.getCurrentSSID(activity);
        WifiManager wifiManager = (WifiManager) activity.getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);
        if (TextUtils.isEmpty(curSsid) || !WiFiUtil.isWifiOpen(wifiManager) || curSsid.toLowerCase().equals("<unknown ssid>")) {
        } else {
            map.putString("WIFI_SSID", curSsid);
        }
    }

    @Override
    @ReactMethod
    public void bottomListDialog(ReadableArray source, String dialogMsg, Callback callback) {

    }

    @Override
    @ReactMethod
    public void setSystemBarColor(final String color) {
        // Returns before posting anything when there is no activity or it is finishing.
        if (getCurrentActivity() == null || getCurrentActivity().isFinishing())
            return;

            getReactApplicationContext().runOnUiQueueThread(new Runnable() {
                @Override
                public void run() {
                }
            });
    }

    @Override
    @ReactMethod
    public void getMobileInfo(Callback successCallback) {
        // makeNativeMap turns the Java map and its boxed values into a bridge map that the
        // callback can carry to JavaScript.
        successCallback.invoke(Arguments.makeNativeMap(getMobileInfoInner()));
    }

    @Override
    public void audioRecorderChange(final ReadableMap config) {

    }

    @Override
    @ReactMethod
    public void screenAlwaysOn(boolean status) {

    }

    @Override
    @ReactMethod
    public void back() {
        // finish and overridePendingTransition run back to back on the main thread, because
        // Android applies the slide-in-left and slide-out-right exit animation only when it is set
        // right after finish. Each getCurrentActivity call returns whichever activity is current
        // at that moment.
        UiThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (getCurrentActivity() == null || getCurrentActivity().isFinishing())
                    return;
                getCurrentActivity().finish();
                getCurrentActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

            }
        });

    }

    @Override
    @ReactMethod
    public void jumpTo(final String param) {
        UiThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The guard runs on the main thread, as in back, so the activity check and
                // anything after it happen on the thread that owns the activity.
                if (getCurrentActivity() == null || getCurrentActivity().isFinishing())
                    return;

            }
        });
    }

    @Override
    @ReactMethod
    public void showPromptDialog(String title, String content, String hintMsg, Callback successCallback, Callback failureCallback) {
        UiThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {

            }
        });
    }

    @Override
    @ReactMethod
    public void showEditDialog(String hintMsg, String content, Callback successCallback, Callback failureCallback) {

        if (getCurrentActivity() == null || getCurrentActivity().isFinishing())
            return;

            // This method posts through the activity's own runOnUiThread rather than React's
            // queue; that call runs the runnable at once if the caller is already on the main
            // thread.
            getCurrentActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {

                }
            });
    }

    @Override
    @ReactMethod
    public void is24Hour(Callback callback) {
      // Reads the device's 12- or 24-hour preference through TimeUtils and passes it to the
      // callback as a single boolean argument.
      boolean result = TimeUtils.is24Hour(ThingSmartSdk.getApplication());
      callback.invoke(result);
    }

    @Override
    public void addMember(ReadableMap member) {

    }

    @Override
    public void linkMember(ReadableMap member) {

    }


    @Override
    @ReactMethod
    public void simpleConfirmDialog(String title, String confirmText, Callback successCallback, Callback failureCallback) {

        // The same activity guard is used by setSystemBarColor and simpleTipDialog: with no live
        // activity, nothing is posted and neither callback is invoked.
        if (getCurrentActivity() == null || getCurrentActivity().isFinishing())
            return;

            getReactApplicationContext().runOnUiQueueThread(new Runnable() {
                @Override
                public void run() {

                }
            });
    }

    @Override
    @ReactMethod
    public void simpleTipDialog(String msg, Callback callback) {
        if (getCurrentActivity() == null || getCurrentActivity().isFinishing())
            return;

        getReactApplicationContext().runOnUiQueueThread(new Runnable() {
            @Override
            public void run() {

            }
        });
    }



    @Override
    public void scanResult(ReadableMap param) {

    }

    @Override
    public void enterBackgroundEvent(ReadableMap param) {

    }

    @Override
    public void enterForegroundEvent(ReadableMap param) {

    }

    @Override
    @ReactMethod
    public void battery(Callback callback) {

    }

    @Override
    public String getName() {
        // JavaScript finds the module in NativeModules under this string, so it must match the
        // name the JS side uses.
        return "TYRCTPublicManager";
    }

    public TYRCTPublicManager(ReactApplicationContext context) {
        // The base class keeps this context; it backs getReactApplicationContext and
        // getCurrentActivity throughout the module.
        super(context);
    }

    @Override
    public void initialize() {
        // Registration happens when React Native initialises the module, so the onHostResume,
        // onHostPause and onHostDestroy callbacks start only after this point.
        getReactApplicationContext().addLifecycleEventListener(this);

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


}
