package com.qn.device.out;
import android.content.Context;
import android.content.IntentFilter;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.dravanex.qnble.utils.BleUtils;
import com.dravanex.qnble.utils.QNExternalLogManager;
import com.dravanex.scale.measure.ble.ScaleBleService;
import com.dravanex.scale.measure.ble.va.ScaleVAManagerService;
import com.dravanex.scale.model.BleScaleData;
import com.dravanex.scale.wsp.ble.ScaleWspBleService;
import com.qn.device.constant.CheckStatus;
import com.qn.device.constant.QNBLEState;
import com.qn.device.constant.QNUnit;
import com.qn.device.listener.QNBleConnectionChangeListener;
import com.qn.device.listener.QNBleDeviceDiscoveryListener;
import com.qn.device.listener.QNBleKitchenDataListener;
import com.qn.device.listener.QNBleRulerListener;
import com.qn.device.listener.QNBleStateListener;
import com.qn.device.listener.QNLogListener;
import com.qn.device.listener.QNResultCallback;
import com.qn.device.listener.QNScaleDataListener;
import com.yl.pack.YLPacker;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import core.BleHelper;
import core.SdkLogger;
import core.SdkSettings;
import org.json.JSONObject;

/**
 * Entry point of the scale SDK. Most operations report a CheckStatus through the callback instead
 * of throwing.
 */
public class QNBleApi implements QNUnit {
    private final Context context;
    private final ContextHandler handler;
    private final BleHelper bleHelper;
    private String appId;
    private receiver.BleStateReceiver stateEventReceiver;
    private receiver.DiscoveryReceiver discoveryReceiver;
    private receiver.RulerEventListener rulerEventListener;
    private DataEventReceiver dataEventReceiver;
    private KitchenEventReceiver kitchenEventReceiver;
    private ScaleReceiver scaleReceiver;

    /**
     * Static, so the flag is shared by every instance in the process.
     */
    static boolean sdkInitialized = false; // 这里的逻辑是如果未初始化则无法使用部分接口
    /**
     * Static and overwritten by several methods, so it holds whichever status was stored last, not
     * only the init result.
     */
    static CheckStatus lastStatus = CheckStatus.ERROR_NOT_INIT_SDK;
    private QNBleDevice bleDevice;
    private QNUser user;
    private receiver.WiFiConfigHolder connectionStateManager;
    private QNBleDeviceDiscoveryListener discoveryListener;
    private String notificationKey = "";
    private String macCache = "";
    private final List<String> registeredMacs = new ArrayList<>();

    /**
     * Needs resistance encryption enabled and a non-null callback. Each early exit reports a
     * CheckStatus and returns null. Only a fully validated hmac yields data.
     */
    public QNScaleData recalculateScaleData(QNUser user, int RI_50, int RI_500, String hmac, QNResultCallback callback) {
        CheckStatus status;
        if (!SdkSettings.isResEncryptEnabled()) {
            SdkLogger.error("QNBleApi-qnsdkX-2.22.1", "未启用阻抗加密时不能使用此方法!");
            status = CheckStatus.SHOULD_ENABLE_RES_ENCRYPT;
            callback.onResult(status.getCode(), status.getMsg());
            return null;
        }

        QNScaleStoreData scaleData = new QNScaleStoreData();

        String data = YLPacker.unpack(hmac);
        // A null unpack result falls through to the INVALIDATE_HMAC report at the end of the
        // method.
        if (data != null) {
            try {
                // A missing model_id, weight, measure_time, resistance_50 or resistance_500
                // throws, and the catch below reports INVALIDATE_HMAC. heart_rate falls back to 0,
                // and mac, category and user_scale_flag have explicit defaults.
                JSONObject json = new JSONObject(data);
                String model_id = json.getString("model_id");
                double weight = json.getDouble("weight");
                Object obj1 = json.get("measure_time");
                int ri50 = json.getInt("resistance_50");
                int ri500 = json.getInt("resistance_500");
                int heartRate = json.optInt("heart_rate");
                String mac = "";
                if (json.has("mac")) {
                    mac = json.getString("mac");
                }
                int category = 0;
                if (json.has("category")) {
                    category = json.getInt("category");
                }
                int userScaleFlag = 0;
                if (json.has("user_scale_flag")) {
                    userScaleFlag = QNUtils.getIntMaybeBoolean(json, "user_scale_flag");
                }
                Date measureTime;
                if (obj1 instanceof String) {
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    measureTime = format.parse(((String) obj1));
                } else {
                    // A numeric measure_time is read as epoch seconds, so 90 becomes 90000 ms. A
                    // string is parsed as "yyyy-MM-dd HH:mm:ss" in the device's default time zone.
                    measureTime = new Date(Long.valueOf(obj1.toString()) * 1000);
                }

                if (TextUtils.isEmpty(model_id)) {
                    SdkLogger.error("QNBleApi-qnsdkX-2.22.1", "设备型号为空");
                    status = CheckStatus.INVALIDATE_HMAC;
                    callback.onResult(status.getCode(), status.getMsg());
                    return null;
                }

                BleScaleData bleData = new BleScaleData();
                double cRi_50 = bleData.calcCalibrationPublicResistance(weight, RI_50);
                // A calibrated resistance of exactly 0 is taken as a failed check for this weight
                // and resistance pair.
                if (cRi_50 == 0) {
                    SdkLogger.error("QNBleApi-qnsdkX-2.22.1", "校验失败");
                    status = CheckStatus.DATA_VALIDATION_FAILED;
                    callback.onResult(status.getCode(), status.getMsg());
                    return null;
                }

                double cRi_500 = bleData.calcCalibrationPublicResistance(weight, RI_500);
                if (cRi_500 == 0) {
                    SdkLogger.error("QNBleApi-qnsdkX-2.22.1", "校验失败");
                    status = CheckStatus.DATA_VALIDATION_FAILED;
                    callback.onResult(status.getCode(), status.getMsg());
                    return null;
                }

                double ri50PublicRes = bleData.calcDecryptPublicResistance(weight, RI_50);
                double ri500PublicRes = bleData.calcDecryptPublicResistance(weight, RI_500);

                // The caller's resistances are decrypted against the hmac weight and must match
                // the hmac values within 0.5. For example, 500.4 against 500 passes and 500.6
                // against 500 fails.
                if (Math.abs(ri50PublicRes - ri50) > 0.5 || Math.abs(ri500PublicRes - ri500) > 0.5) {
                    SdkLogger.error("QNBleApi-qnsdkX-2.22.1", "阻抗不一致");
                    status = CheckStatus.DATA_VALIDATION_FAILED;
                    callback.onResult(status.getCode(), status.getMsg());
                    return null;
                }


                // This local shadows the bleDevice field, so the recalculation never changes the
                // connected device.
                QNBleDevice bleDevice = new QNBleDevice().initWithModelIdAndMac(model_id, mac);

                scaleData.setUser(user);
                scaleData.setWeight(weight);
                // The stored resistances come from the hmac, not from the RI_50 and RI_500
                // arguments. The arguments only serve as the consistency check above.
                scaleData.setInnerResistance50(ri50);
                scaleData.setInnerResistance500(ri500);
                scaleData.setHeartRate(heartRate);
                scaleData.setCategory(category);
                scaleData.setMeasureTime(measureTime);
                scaleData.setUserScaleFlag(userScaleFlag);
                scaleData.setBleDevice(bleDevice);
                status = CheckStatus.OK;
                callback.onResult(status.getCode(), status.getMsg());

                return scaleData.generateScaleData();
            } catch (Exception e) {
                e.printStackTrace();
                SdkLogger.error("QNBleApi-qnsdkX-2.22.1", "解析hmac出错");
                status = CheckStatus.INVALIDATE_HMAC;
                callback.onResult(status.getCode(), status.getMsg());
                return null;
            }
        }
        SdkLogger.error("QNBleApi-qnsdkX-2.22.1", "hmac 不合法，无法进行解析");
        status = CheckStatus.INVALIDATE_HMAC;
        callback.onResult(status.getCode(), status.getMsg());
        return null;
    }

    public void registerWiFiBleDevice(QNBleDevice dev, QNResultCallback callback) {
        // Type 140 gets its own log message but the same ERROR_DEVICE_TYPE status as any other
        // rejected device.
        if (dev.getDeviceType() == 140) {
            CheckStatus status = CheckStatus.ERROR_DEVICE_TYPE;
            callback.onResult(status.getCode(), status.getMsg());
            SdkLogger.error("QNBleApi-qnsdkX-2.22.1", "connectDeviceSetWiFi--设备异常，该方法不支持用户管理秤：" + status.getMsg());
        } else {
            // Only type 100 devices that also support WiFi continue.
            if (dev.getDeviceType() != 100 || !dev.isSupportWifi()) {
                CheckStatus status = CheckStatus.ERROR_DEVICE_TYPE;
                callback.onResult(status.getCode(), status.getMsg());
                SdkLogger.error("QNBleApi-qnsdkX-2.22.1", "registerWiFiBleDevice--设备异常，非双模秤：" + status.getMsg());
                return;
            }

            // A MAC already registered by this instance is answered with OK and no new request.
            if (registeredMacs.size() > 0 && registeredMacs.contains(dev.getMac())) {
                lastStatus = CheckStatus.OK;
                callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
                return;
            }

            // Launch failures are reported here. The outcome of the request itself reaches the
            // callback through the task.
            try {
                (new RegisterDeviceTask(this, callback, registeredMacs)).execute(appId, dev.getMac(), dev.getModeId());
            } catch (Exception e) {
                e.printStackTrace();
                SdkLogger.error("QNBleApi-qnsdkX-2.22.1", "registerWiFiBleDevice--注册请求异常：" + e);
                lastStatus = CheckStatus.ERROR_REGISTER_DEVICE;
                callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            }

        }
    }

    public void restoreFactorySettingsCallback(QNResultCallback callback) {
        CheckStatus status;
        if (ScaleWspBleService.reset(context)) {
            status = CheckStatus.OK;
        } else {
            status = CheckStatus.ERROR_DEVICE_TYPE;
        }

        callback.onResult(status.getCode(), status.getMsg());
    }

    public void setBabyCarryingModelSwitch(boolean open, QNResultCallback callback) {
        CheckStatus status;
        // A missing user or device reports ERROR_DEVICE_TYPE, the same code as an unsupported
        // scale.
        if (user != null && bleDevice != null) {
            if (bleDevice.isVaScale()) {
                if (ScaleVAManagerService.getInstance(context).setBabyCarryingModelSwitch(open)) {
                    status = CheckStatus.OK;
                } else {
                    status = CheckStatus.ERROR_DEVICE_TYPE;
                }
            } else {
                status = CheckStatus.ERROR_DEVICE_TYPE;
            }
        } else {
            status = CheckStatus.ERROR_DEVICE_TYPE;
        }
        callback.onResult(status.getCode(), status.getMsg());
    }

    public void setBleConnectionChangeListener(QNBleConnectionChangeListener listener) {
        // Each rejected case is only logged. A null listener does not clear the one already set.
        if (!BleUtils.isSupportBLE(context)) {
            SdkLogger.error("QNBleApi-qnsdkX-2.22.1", "setBleConnectionChangeListener--手机设备不支持蓝牙BLE");
        } else if (!sdkInitialized) {
            SdkLogger.error("QNBleApi-qnsdkX-2.22.1", "setBleConnectionChangeListener--还未初始化就调用了此方法");
        } else if (listener == null) {
            SdkLogger.error("QNBleApi-qnsdkX-2.22.1", "setBleConnectionChangeListener--listener==null");
        } else {
            SdkLogger.info("QNBleApi-qnsdkX-2.22.1", "setBleConnectionChangeListener--设置连接状态监听");
            // The current bleDevice, possibly null, is handed over along with the listener.
            if (connectionStateManager != null) {
                connectionStateManager.setConnectionChangeListener(listener);
                connectionStateManager.setBleDevice(bleDevice);
            }

        }
    }

    public void setBleDeviceDiscoveryListener(QNBleDeviceDiscoveryListener listener) {
        if (listener == null) {
            // A null listener releases and unregisters the current receiver. Unregister errors are
            // swallowed so the field is still cleared.
            if (discoveryReceiver != null) {
                discoveryReceiver.release();

                try {
                    LocalBroadcastManager.getInstance(context)
                            .unregisterReceiver(discoveryReceiver);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                discoveryReceiver = null;
            }

            SdkLogger.info("QNBleApi-qnsdkX-2.22.1", "setBleDeviceDiscoveryListener--设置扫描监听QNBleDeviceDiscoveryListener为null");
        } else {
            // The old receiver is removed before the new one is registered, so events are not
            // delivered twice.
            if (discoveryReceiver != null) {
                try {
                    LocalBroadcastManager.getInstance(context)
                            .unregisterReceiver(discoveryReceiver);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            discoveryListener = listener;
            discoveryReceiver = new receiver.DiscoveryReceiver(listener, handler, context);
            IntentFilter filter = new IntentFilter();
            filter.addAction("action_device_appear");
            filter.addAction("action_start_scan");
            filter.addAction("action_stop_scan");
            filter.addAction("action_scan_fail");
            LocalBroadcastManager.getInstance(context).registerReceiver(discoveryReceiver, filter);

            SdkLogger.info("QNBleApi-qnsdkX-2.22.1", "setBleDeviceDiscoveryListener--设置扫描监听QNBleDeviceDiscoveryListener成功");
        }

    }

    public void setBleKitchenDeviceConfig(QNBleKitchenConfig config) {
        KitchenConfigManager.getInstance().setKitchenConfig(config);
    }

    public void setBleRulerListener(QNBleRulerListener listener) {
        if (listener == null) {
            if (rulerEventListener != null) {
                rulerEventListener.setRulerListener((QNBleRulerListener) null);
                rulerEventListener.unregister(context);
                rulerEventListener = null;
            }
        } else if (rulerEventListener == null) {
            rulerEventListener = new receiver.RulerEventListener();
            rulerEventListener.setRulerListener(listener);
            rulerEventListener.register(context);
        }

    }

    public void setBleStateListener(QNBleStateListener listener) {
        if (!BleUtils.isSupportBLE(context)) {
            SdkLogger.error("QNBleApi-qnsdkX-2.22.1", "setBleStateListener--手机设备不支持蓝牙BLE");
            // When BLE is unsupported or permission is missing, the listener only gets that state
            // and nothing is registered.
            if (listener != null) {
                listener.onBleSystemState(QNBLEState.Unsupported);
            }
        } else if (!BleUtils.hasBlePermission(context)) {
            SdkLogger.error("QNBleApi-qnsdkX-2.22.1", "setBleStateListener--手机未打开蓝牙权限");
            if (listener != null) {
                listener.onBleSystemState(QNBLEState.Unauthiorized);
            }
        } else if (listener == null) {
            SdkLogger.error("QNBleApi-qnsdkX-2.22.1", "setBleStateListener--listener==null");
            // This receiver is removed from the context itself, not from LocalBroadcastManager.
            if (stateEventReceiver != null) {
                context.unregisterReceiver(stateEventReceiver);
                stateEventReceiver = null;
            }
        } else {
            stateEventReceiver.setStateListener(listener);
        }

    }

    public void setDataListener(QNScaleDataListener listener) {
        if (!BleUtils.isSupportBLE(context)) {
            SdkLogger.error("QNBleApi-qnsdkX-2.22.1", "setDataListener--手机设备不支持蓝牙BLE");
        } else {
            // Both receivers are dropped on every call. Repeated calls never stack, and null
            // leaves no data receiver at all.
            if (dataEventReceiver != null) {
                LocalBroadcastManager.getInstance(context).unregisterReceiver(dataEventReceiver);
                dataEventReceiver = null;
            }

            if (scaleReceiver != null) {
                LocalBroadcastManager.getInstance(context).unregisterReceiver(scaleReceiver);
                scaleReceiver = null;
            }

            if (listener == null) {
                SdkLogger.info("QNBleApi-qnsdkX-2.22.1", "setDataListener--listener==null");
            } else {
                SdkLogger.info("QNBleApi-qnsdkX-2.22.1", "setDataListener--设置蓝牙数据监听");
                // The receivers capture the bleDevice and user references held right now.
                // Reassigning those fields later does not reach them.
                dataEventReceiver = new DataEventReceiver(bleDevice, user, listener);
                registerMeasureReceiver();
                SdkLogger.info("QNBleApi-qnsdkX-2.22.1", "setDataListener--设置秤事件监听");
                scaleReceiver = new ScaleReceiver(bleDevice, user, listener);
                registerUserReceiver();
            }
        }
    }

    public void setFatMeasurementSwitch(boolean open, boolean qnsFat, QNResultCallback callback) {
        CheckStatus status;
        if (user != null && bleDevice != null) {
            boolean ok;
            // The order matters. VA scales come first, then old WSP scales, and the pregnant-scale
            // path is taken only for scales that are not new WSP.
            if (bleDevice.isVaScale()) {
                ok = ScaleVAManagerService.getInstance(context).setFatMeasurementSwitch(open, qnsFat);
            } else if (bleDevice.isOldWspScale()) {
                ok = ScaleWspBleService.setFatMeasurementSwitch(context, open, qnsFat);
            } else if (!bleDevice.isNewWspScale() && bleDevice.isNormalPregnantScale()) {
                // qnsFat has no effect on this path.
                ok = ScaleBleService.setMeasureFatMode(context, open);
            } else {
                ok = false;
            }
            if (ok) {
                status = CheckStatus.OK;
            } else {
                status = CheckStatus.ERROR_DEVICE_TYPE;
            }
        } else {
            status = CheckStatus.ERROR_DEVICE_TYPE;
        }

        callback.onResult(status.getCode(), status.getMsg());
    }

    public void setIgnoreAdvertise(boolean ignoreAdvertise) {
        BleUtils.setIgnoreAdvertise(ignoreAdvertise);
    }

    public void setKitchenDataListener(QNBleKitchenDataListener listener) {
        if (!BleUtils.isSupportBLE(context)) {
            SdkLogger.error("QNBleApi-qnsdkX-2.22.1", "setKitchenDataListener--手机设备不支持蓝牙BLE");
        } else {
            if (listener == null) {
                SdkLogger.info("QNBleApi-qnsdkX-2.22.1", "setKitchenDataListener--listener==null");
                if (kitchenEventReceiver != null) {
                    LocalBroadcastManager.getInstance(context).unregisterReceiver(kitchenEventReceiver);
                    kitchenEventReceiver = null;
                }

            } else {
                SdkLogger.info("QNBleApi-qnsdkX-2.22.1", "setKitchenDataListener--设置蓝牙数据监听");
                kitchenEventReceiver = new KitchenEventReceiver(listener);
                IntentFilter filter = new IntentFilter("com.dravanex.scale.constant.BROADCAST_GET_FOOD_SCALE_DATA");
                filter.addAction("com.dravanex.ble.BROADCAST_CONNECTION_STATE");
                filter.addAction("com.dravanex.ble.BROADCAST_ERROR");
                LocalBroadcastManager.getInstance(context).registerReceiver(kitchenEventReceiver, filter);
            }
        }
    }

    public void setLogListener(final QNLogListener listener) {
        // A wrapper is always installed. Passing null mutes the logs instead of removing the hook.
        QNExternalLogManager.getInstance().setQnExternalLogListener(log -> {
            if (listener != null) {
                listener.onLog(log);
            }
        });
    }

    public void setNotificationInfo(String key, String fullScreenMac, QNResultCallback callback) {
        CheckStatus status;
        // With no callback, nothing is stored.
        if (callback == null) {
            SdkLogger.error("QNBleApi-qnsdkX-2.22.1", "setNotificationInfo--callback==null");
        } else if (!sdkInitialized) {
            // This reports the shared lastStatus, which starts as ERROR_NOT_INIT_SDK but may have
            // been replaced by another call.
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            SdkLogger.error("QNBleApi-qnsdkX-2.22.1", "setNotificationInfo--" + lastStatus.getMsg());
        } else {
            notificationKey = key;
            macCache = fullScreenMac;
            status = CheckStatus.OK;
            lastStatus = status;
            callback.onResult(status.getCode(), status.getMsg());
        }
    }
}
