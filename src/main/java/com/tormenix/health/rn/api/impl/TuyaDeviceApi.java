/*
 * Connects one SDK device at a time to the React Native layer through a lazily created singleton.
 * register makes a device current, moves the SDK listener to it and reports its online state;
 * unregister clears that state. Data-point and status callbacks for the current device are
 * converted and sent through EventManager as "deviceDataStateChange" or "deviceInfoStateChange"
 * events. pushDps turns code-keyed values into id-keyed ones using the product schema, publishes
 * them and settles the caller's Promise. Device-manager callbacks can make a newly online or newly
 * added device current, with extra guards for devices that DeviceUtils.isFood accepts.
 */
package com.tormenix.health.rn.api.impl;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.WritableMap;
import com.tormenix.common.listener.OnDeviceChangeListener;
import com.tormenix.common.manager.DeviceManager;
import com.tormenix.health.rn.api.DeviceApi;
import com.tormenix.health.rn.modules.event.EventManager;
import com.tormenix.module.DLog.DLog;
import com.tormenix.module.utils.SharedPreferenceUtil;
import com.tormenix.module_ble.DeviceConstant;
import com.tormenix.module_ble.core.ble.utils.DeviceUtils;
import com.calverex.smart.android.device.bean.SchemaBean;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.sdk.api.IDevListener;
import com.calverex.smart.sdk.api.IResultCallback;
import com.calverex.smart.sdk.api.IThingDevice;
import com.calverex.smart.sdk.bean.DeviceBean;
import com.calverex.smart.sdk.enums.ThingDevicePublishModeEnum;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class TuyaDeviceApi implements DeviceApi<DeviceBean>, IDevListener, OnDeviceChangeListener {
    /**
     * SDK handle whose listener is attached. register detaches the previous handle before creating
     * a new one, so this class keeps one device listener at a time.
     */
    private IThingDevice iTuyaDevice;
    private static TuyaDeviceApi instance;
    /**
     * Device whose callbacks are forwarded; it is null until the first non-null register and again
     * after unregister. Callbacks compare incoming ids against its dev id.
     */
    public DeviceBean currentDeviceBean;
    /**
     * Last known online state of the current device, set by register and onStatusChanged and
     * cleared by unregister and onRemoved. For isFood devices, a true value stops
     * onDeviceStatusChanged and onDeviceAdded from switching devices.
     */
    private boolean deviceOnline;
    /**
     * Bound to the main looper, so the delayed online report in register runs on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    public static TuyaDeviceApi getInstance() {
        if (null == instance) {
            instance = new TuyaDeviceApi();
        }
        return instance;
    }

    /**
     * @param deviceId  deviceId
     * @param dps       To the device cloud instructions
     * @param promise   Promise object for asynchronous callbacks
     */
    @Override
    public void pushDps(String deviceId, HashMap<String, Object> dps, Object promise) {
        // The caller must pass a React Native Promise; any other object fails this cast with a
        // ClassCastException.
        Promise activityPromise = (Promise) promise;
        DeviceBean deviceBean = ThingHomeSdk.getDataInstance().getDeviceBean(deviceId);
        if (deviceBean == null) {
            DLog.log("tuya", "thingDeviceApi pushDps 未找到设备:" + deviceId, false);
            activityPromise.reject("404", "未找到设备");
            return;
        }

        // Each key is a data-point code and must be translated to its schema id. For example, a
        // key whose schema id is 1 is stored under "1" with its value unchanged.
        Iterator<String> iterator = dps.keySet().iterator();
        Map<String, Object> dpValue = new HashMap<>();
        while (iterator.hasNext()) {
            String key = iterator.next();
            // A missing schema chain or any unknown code rejects the whole push with "404" and
            // publishes nothing. An empty dps map skips the loop and publishes "{}".
            if (deviceBean.getProductBean() != null && deviceBean.getProductBean().getSchemaInfo() != null && deviceBean.getProductBean().getSchemaInfo().getDpCodeSchemaMap() != null) {
                SchemaBean schemaBean = deviceBean.getProductBean().getSchemaInfo().getDpCodeSchemaMap().get(key);
                if (null == schemaBean) {
                    DLog.log("tuya", "thingDeviceApi pushDps schemaBean null 未找到设备:" + deviceId, false);
                    activityPromise.reject("404", "未找到设备");
                    return;
                }
                dpValue.put(schemaBean.getId(), dps.get(key));
            } else {
                DLog.log("tuya", "thingDeviceApi pushDps getProductBean null:" + deviceId, false);
                activityPromise.reject("404", "未找到设备");
                return;
            }

        }
        String data = JSON.toJSONString(dpValue);
        DLog.log("tuya", "thingDeviceApi pushDps:" + data, true);
        // The outcome comes back asynchronously: success resolves the Promise with true, and an
        // error rejects it with the SDK's code and message.
        ThingHomeSdk.newDeviceInstance(deviceId).publishDps(data, ThingDevicePublishModeEnum.ThingDevicePublishModeAuto, new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                DLog.log("tuya", "thingDeviceApi pushDps error:" + code, true);
                activityPromise.reject(code, error);
            }

            @Override
            public void onSuccess() {
                DLog.log("tuya", "thingDeviceApi pushDps success:", true);
                activityPromise.resolve(true);
            }
        });
    }

    /**
     * Sends the same flag under both "deviceOnline" and "isOnline", so listeners on the JS side
     * can read either key.
     */
    private void sendOnlineStatus(boolean status) {
        WritableMap map = Arguments.createMap();
        map.putBoolean("deviceOnline", status);
        map.putBoolean("isOnline", status);
        EventManager.getInstance().sendData("deviceInfoStateChange", map);
    }

    /**
     * Makes the given device the current one, listens to it and reports its online state after a short delay.
     * @param deviceBean deviceBean
     */
    @Override
    public void register(DeviceBean deviceBean) {
        // Order matters here. The delayed report and the change listener are set up even for a
        // null device, and only afterwards does a null argument return early.
        if (deviceBean != null) {
            DLog.log("tuya", "thingDeviceApi register " + deviceBean.getName() + " devId:" + deviceBean.getDevId() + " isOnline:" + deviceBean.getIsOnline(), false);
        } else {
            DLog.log("tuya", "thingDeviceApi register deviceBean is null", false);
        }
        // The runnable reads currentDeviceBean when it runs, 300 ms later, not the argument. A
        // null register therefore reports the previous device, and an unregister within the delay
        // reports false.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (null == currentDeviceBean) {
                    sendOnlineStatus(false);
                } else {
                    sendOnlineStatus(currentDeviceBean.getIsOnline());
                }
            }
        }, 300);

        DeviceManager.getInstance().setDeviceChangeListener(this);

        if (deviceBean == null) {
            return;
        }
        // For isFood devices the id is also saved under "deviceId" in shared preferences.
        if (DeviceUtils.isFood(deviceBean)) {
            SharedPreferenceUtil.getInstance().put("deviceId", deviceBean.getDevId());
        }

        currentDeviceBean = deviceBean;
        deviceOnline = deviceBean.getIsOnline();
        // The old listener must be removed first; otherwise callbacks from the previous device
        // would keep arriving.
        if (iTuyaDevice != null) {
            iTuyaDevice.unRegisterDevListener();
            iTuyaDevice = null;
        }
        iTuyaDevice = ThingHomeSdk.newDeviceInstance(deviceBean.getDevId());
        //Listening on the device
        iTuyaDevice.registerDevListener(this);
    }

    /**
     * The current device and the online flag are cleared whatever the argument is, but the SDK
     * listener is detached only when a non-null device is passed.
     */
    @Override
    public void unregister(DeviceBean deviceBean) {
        deviceOnline = false;
        currentDeviceBean = null;
        DeviceManager.getInstance().setDeviceChangeListener(null);
        if (deviceBean != null) {
            if (iTuyaDevice != null) {
                iTuyaDevice.unRegisterDevListener();
                iTuyaDevice = null;
            }
        }
    }

    /**
     * The extra parameter is ignored; the result is the SDK's cached bean for the id.
     */
    @Override
    public DeviceBean getDevice(String s, Object param) {
        //Get a device object
        return ThingHomeSdk.getDataInstance().getDeviceBean(s);
    }

    /**
     * Only the current device's updates are forwarded. s1 is a JSON object keyed by data-point id.
     */
    @Override
    public void onDpUpdate(String s, String s1) {
        //Device status reporting
        if (currentDeviceBean == null) {
            return;
        }
        if (!s.equals(currentDeviceBean.getDevId())) {
            DLog.log("tuya", "thingDeviceApi onDpUpdate currentDevice not equal:" + s + "  currDevId:" + currentDeviceBean.getDevId(), false);
            return;
        }
        DeviceBean deviceBean = ThingHomeSdk.getDataInstance().getDeviceBean(s);
        if (deviceBean == null) {
            DLog.log("tuya", "thingDeviceApi onDpUpdate deviceBean is null:" + s + "  dpStr:" + s1, false);
            return;
        }
        try {
            // Malformed JSON is logged and dropped, so no event is sent for that update.
            JSONObject jsonObject = new JSONObject(s1);

            WritableMap dataWritableMap = dataWritableMap(jsonObject.keys(), jsonObject, deviceBean);
            // dpsTime maps data-point ids to their report times.
            if (deviceBean.getDpsTime()!=null && !deviceBean.getDpsTime().isEmpty()) {
                Map<String, Long> timeMap = deviceBean.getDpsTime();
                if (DeviceConstant.getBloodPressurePIDS().contains(deviceBean.getProductId())) {
                    // Time is added only for blood-pressure products when the raw string splits
                    // into exactly 7 parts on commas and dp "115" has a recorded time, which is
                    // the value.
                    if (s1.split(",").length == 7 && timeMap.get("115") != null) {
                        dataWritableMap.putString("time", String.valueOf(timeMap.get("115").longValue()));
                    }
                }

            }

            DLog.log("tuya", "thingDeviceApi onDpUpdate :" + s + "  dpStr:" + s1 + " isOnline:" + deviceBean.getIsOnline(), true);
            EventManager.getInstance().sendData("deviceDataStateChange", dataWritableMap);
        } catch (JSONException e) {
            DLog.log("tuya", "thingDeviceApi onDpUpdate deviceBean error" + Log.getStackTraceString(e), false);
        }

    }

    /**
     * Converts an id-keyed JSON object into a code-keyed map using getSchemaMap. For example,
     * {"1": true}, where schema id 1 has code c, becomes {c: true}. Ids without a schema are
     * skipped. Values other than Boolean, Double, String or Integer, such as nested objects or
     * arrays, are left out. A JSONException ends the loop and returns the entries converted so
     * far.
     */
    public WritableMap dataWritableMap(Iterator<String> names, JSONObject jsonObject, DeviceBean deviceBean) {
        WritableMap map = Arguments.createMap();
        try {
            while (names.hasNext()) {
                String name = names.next();
                Object value = jsonObject.get(name);
                SchemaBean schemaBean = deviceBean.getProductBean().getSchemaInfo().getSchemaMap().get(name);
                if (schemaBean != null) {
                    if (value instanceof Boolean) {
                        map.putBoolean(schemaBean.getCode(), (Boolean) value);
                    } else if (value instanceof Double) {
                        map.putDouble(schemaBean.getCode(), (Double) value);
                    } else if (value instanceof Float) {
                        map.putDouble(schemaBean.getCode(), (Double) value);
                    } else if (value instanceof String) {
                        map.putString(schemaBean.getCode(), (String) value);
                    } else if (value instanceof Integer) {
                        map.putInt(schemaBean.getCode(), (Integer) value);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return map;
    }

    /**
     * Reports the removed id under "onRemoved" without checking it against the current device, and
     * it leaves currentDeviceBean set.
     */
    @Override
    public void onRemoved(String s) {
        deviceOnline = false;
        WritableMap map = Arguments.createMap();
        map.putString("onRemoved",s);
        EventManager.getInstance().sendData("deviceInfoStateChange", map);
    }

    /**
     * Updates deviceOnline and emits the online state only when the id matches the current device.
     */
    @Override
    public void onStatusChanged(String s, boolean b) {
        //Device online status reporting
        DLog.log("tuya", "thingDeviceApi onStatusChanged devid:" + s +" online:"+ b, false);
        if (currentDeviceBean == null) {
            return;
        }
        if (!s.equals(currentDeviceBean.getDevId())) {
            DLog.log("tuya", "thingDeviceApi onStatusChanged currentDevice not equal: devid:" + s +" curDevid:"+ currentDeviceBean.getDevId(), false);
            return;
        }
        deviceOnline = b;
        sendOnlineStatus(b);
    }

    /**
     * This is not filtered by the current device; any known device id produces a bundled
     * device-info event, and unknown ids send nothing.
     */
    @Override
    public void onNetworkStatusChanged(String s, boolean b) {
        DLog.log("tuya", "thingDeviceApi onNetworkStatusChanged devid:" + s +" status:"+ b, false);

        WritableMap map = Arguments.createMap();
        DeviceBean deviceBean = ThingHomeSdk.getDataInstance().getDeviceBean(s);
        if(null != deviceBean ){
            String bundleDevice = JSON.toJSONString(DeviceUtils.bundleDevice(deviceBean));

            map.putString("deviceInfo",bundleDevice);
            EventManager.getInstance().sendData("deviceInfoStateChange", map);
        }
    }

    /**
     * Serializes the whole cached bean directly, unlike onNetworkStatusChanged, which sends the
     * DeviceUtils.bundleDevice form.
     */
    @Override
    public void onDevInfoUpdate(String s) {
        DLog.log("tuya", "thingDeviceApi onDevInfoUpdate devid:" + s, false);
        WritableMap map = Arguments.createMap();
        map.putString("deviceInfo",JSON.toJSONString(ThingHomeSdk.getDataInstance().getDeviceBean(s)));
        EventManager.getInstance().sendData("deviceInfoStateChange", map);

    }

    /**
     * Device status callback notification
     *
     * @param devId  devId
     * @param online online
     */
    @Override
    public void onDeviceStatusChanged(String devId, boolean online) {
        // For isFood devices, switching is skipped when the current device is online, when the id
        // is already current, when the bean is unknown, or when the change is to offline.
        DLog.log("tuya", "thingDeviceApi onDeviceStatusChanged devid:" + devId+" online:"+ online, false);
        DeviceBean deviceBean = ThingHomeSdk.getDataInstance().getDeviceBean(devId);
        if (DeviceUtils.isFood(deviceBean)) {
            if (deviceOnline) {
                DLog.log("tuya", "thingDeviceApi onDeviceStatusChanged 如果当前设备是在线的就不用切换:", false);
                return;
            }

            if ((null != currentDeviceBean && devId.equals(currentDeviceBean.getDevId())) || deviceBean == null) {
                DLog.log("tuya", "thingDeviceApi onDeviceStatusChanged currentDevice not equal: devid:" + devId +" curDevid:"+ currentDeviceBean.getDevId(), false);
                return;
            }
            if (!online) {
                DLog.log("tuya", "thingDeviceApi onDeviceStatusChanged !online", false);
                return;
            }
        }

        // Other device types reach this point for both true and false online values. Each one is
        // marked online and made current.
        if (deviceBean == null) {
            return;
        }
        deviceBean.setIsOnline(true);
        String bundleDevice = JSON.toJSONString(DeviceUtils.bundleDevice(deviceBean));

        // Unlike the other events, the payload here is a JSON string rather than a WritableMap.
        EventManager.getInstance().sendData("deviceInfoStateChange",bundleDevice);

        // register replaces the SDK listener and the current device, then reports the new online
        // state after its delay.
        register(deviceBean);
    }

    /**
     * Device added notification
     *
     * @param devId Device id
     */
    @Override
    public void onDeviceAdded(String devId) {
        // Guarded like onDeviceStatusChanged, except there is no online flag, because an added
        // device is treated as online.
        DeviceBean bean = ThingHomeSdk.getDataInstance().getDeviceBean(devId);
        if (DeviceUtils.isFood(bean)) {
            if (deviceOnline) {
                DLog.log("tuya", "thingDeviceApi onDeviceAdded deviceOnline return", false);
                return;
            }
            if ((null != currentDeviceBean && devId.equals(currentDeviceBean.getDevId()))) {
                DLog.log("tuya", "thingDeviceApi onDeviceAdded devId not equal return,devId:" + devId, false);
                return;
            }
            if (bean == null) {
                DLog.log("tuya", "thingDeviceApi onDeviceAdded deviceBean == null return", false);
                return;
            }
        }
        if (bean == null) {
            return;
        }
        bean.setIsOnline(true);
        // The whole bean is serialized, not the DeviceUtils.bundleDevice form used in
        // onDeviceStatusChanged.
        String bundleDevice = JSON.toJSONString(bean);
        DLog.log("tuya", "thingDeviceApi onDeviceAdded :" + bundleDevice, false);
        EventManager.getInstance().sendData("deviceInfoStateChange",bundleDevice);

        // The bean is posted on the default EventBus before register makes it current.
        EventBus.getDefault().post(bean);
        register(bean);
    }


}
