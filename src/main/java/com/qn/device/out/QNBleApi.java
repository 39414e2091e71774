/*
 * Serves as the single shared entry point of an Android scale SDK. Initialization checks the app
 * id and package name against an encoded init file, which can be refreshed from a server. After
 * that, devices built from scan records are connected by starting the BLE service that matches
 * their device type, and offline methods rebuild body data from packed hmac strings. Each outcome
 * goes to the caller's QNResultCallback and into the static lastStatus. Device events arrive
 * through LocalBroadcastManager receivers that the set*Listener methods create and the connect
 * methods point at the current bleDevice and user, so the order is initSdk, then listeners, then
 * discovery or build, then connect.
 */
package com.qn.device.out;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Pair;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.dravanex.heightscale.ble.HeightScaleBleService;
import com.dravanex.qnble.scanner.BleScanManager;
import com.dravanex.qnble.scanner.BleScanService;
import com.dravanex.qnble.scanner.ScanConfig;
import com.dravanex.qnble.scanner.ScanConfigManager;
import com.dravanex.qnble.scanner.ScanRecord;
import com.dravanex.qnble.scanner.ScanResult;
import com.dravanex.qnble.utils.BleUtils;
import com.dravanex.qnble.utils.QNExternalLogManager;
import com.dravanex.scale.config.ScaleConfigManager;
import com.dravanex.scale.config.WspUserDeleteConfig;
import com.dravanex.scale.decoder.AdvertiseStatusCallback;
import com.dravanex.scale.decoder.utils.UnitTransform;
import com.dravanex.scale.measure.ble.ScaleBleService;
import com.dravanex.scale.measure.ble.ScaleFoodietManager;
import com.dravanex.scale.measure.ble.va.ScaleVAManagerService;
import com.dravanex.scale.measure.broadcast.QNAdvertiseManager;
import com.dravanex.scale.measure.broadcast.ScaleBroadcastService;
import com.dravanex.scale.model.BleScale;
import com.dravanex.scale.model.BleScaleConfig;
import com.dravanex.scale.model.BleScaleData;
import com.dravanex.scale.model.BleUser;
import com.dravanex.scale.model.EightResistanceData;
import com.dravanex.scale.model.VaCustomConfig;
import com.dravanex.scale.model.WSPWiFIInfo;
import com.dravanex.scale.model.WspCustomConfig;
import com.dravanex.scale.model.WspOTAInfo;
import com.dravanex.scale.model.vaconfig.Buzzer;
import com.dravanex.scale.model.vaconfig.VaScaleConfig;
import com.dravanex.scale.ota.jieli.JieLiOtaStep;
import com.dravanex.scale.ota.jieli.OtaEventUtil;
import com.dravanex.scale.ota.jieli.OtaListener;
import com.dravanex.scale.utils.ScaleBleUtils;
import com.dravanex.scale.wsp.ble.ScaleNewWspService;
import com.dravanex.scale.wsp.ble.ScaleWspBleService;
import com.dravanex.scale.wsp.model.send.VisitUser;
import com.dravanex.tape.ble.TapeBleService;
import com.dravanex.tape.model.TapeUser;
import com.qn.device.bean.FileData;
import com.qn.device.constant.CheckStatus;
import com.qn.device.constant.QNAreaType;
import com.qn.device.constant.QNBLEState;
import com.qn.device.constant.QNBuzzerMode;
import com.qn.device.constant.QNUnit;
import com.qn.device.constant.UserGoal;
import com.qn.device.constant.UserShape;
import com.qn.device.listener.QNBleConnectionChangeListener;
import com.qn.device.listener.QNBleDeviceDiscoveryListener;
import com.qn.device.listener.QNBleKitchenDataListener;
import com.qn.device.listener.QNBleOTAListener;
import com.qn.device.listener.QNBleProtocolDelegate;
import com.qn.device.listener.QNBleRulerListener;
import com.qn.device.listener.QNBleStateListener;
import com.qn.device.listener.QNLogListener;
import com.qn.device.listener.QNResultCallback;
import com.qn.device.listener.QNScaleDataListener;
import com.yl.pack.YLPacker;
import java.io.File;
import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URI;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;
import receiver.RulerEventListener;
import core.ScanResultFilter;
import qnutil.CoordinateUtils;
import util.DateUtils;
import util.LogUtils;
import util.PreferenceStore;
import config.SdkConfigHolder;
import config.UnitConverter;

// This section covers the Bluetooth and SDK setup of the class: receiver registration,
// app id verification, loading of init data and the OTA callbacks. It uses this member,
// which is declared in another section:
//   private void decodeFileData(String data, boolean isLocal, QNResultCallback callback)
public class QNBleApi implements QNUnit {


    /**
     * Scan identifier. startBleDeviceDiscovery passes the same literal "qn-sdk-scan" to
     * BleScanService.startScan instead of this constant, so the two strings must be changed
     * together or scans started here will carry a different id.
     */
    public static final String SCAN_ID = "qn-sdk-scan";

    /**
     * Always the application context, set once in the constructor. Every service start, receiver
     * registration and preference lookup goes through it, so the singleton never holds on to an
     * Activity.
     */
    private final Context context;
    /**
     * Package names allowed by the current init file, filled by splitting its comma-joined list.
     * checkAppId reads this list, and while it is empty any package name passes.
     */
    private final List<String> packageNames = new ArrayList<>();
    /**
     * App id given to initSdk. It is compared case-insensitively with the id inside the init file,
     * and exactly (through checkAppId) with util.SdkSettings.appId. It is also the first argument
     * of RegisterDeviceTask.
     */
    private String appId;
    /**
     * These receivers are null until their listener setter runs: setDataListener,
     * setQNBleOTAListener, setBleDeviceDiscoveryListener and setKitchenDataListener, or
     * registerDeviceReceivers for the connection and Bluetooth-state ones. The connect methods
     * test the data, scale and OTA receivers for null and answer ERROR_MISS_DATA_LISTENER instead
     * of connecting.
     */
    private ScaleEventReceiver scaleEventReceiver;
    private receiver.BluetoothStateReceiver bluetoothStateReceiver;
    private OtaBroadcastReceiver otaEventReceiver;
    private receiver.DiscoveryReceiver discoveryReceiver;
    private receiver.ConnectionStateReceiver connectionStateManager;
    private DataEventReceiver dataEventReceiver;
    private KitchenEventReceiver kitchenEventReceiver;

    /**
     * Static gate checked by most public methods. It becomes true only in notifyPackageVerified
     * after checkAppId yields OK. checkAppId sets it to false first, so a failed re-initialization
     * closes the API again, even after an earlier success.
     */
    static boolean sdkInitialized;
    /**
     * Static record of the latest outcome. Nearly every public method stores its result here
     * before calling back. stopBleDeviceDiscovery, and setNotificationInfo when not initialized,
     * report this stored value as it is, so their result code reflects whatever ran before them.
     */
    static CheckStatus lastStatus = CheckStatus.ERROR_NOT_INIT_SDK;

    /**
     * Scale configuration saved when a VA scale is connected. onOtaFail falls back to its mac when
     * the scale argument is null, and getOtaBackUpBleScale returns it.
     */
    private BleScale currentScale;
    /**
     * Device of the most recent connect or buildProtocolHandler call. The OTA callbacks match
     * events by its mac, the switch, fat, baby and OTA commands need it to be non-null, and
     * disconnectByMac sets it to null 200 ms after stopping the service.
     */
    private QNBleDevice bleDevice;

    /**
     * Runs the delayed completion of disconnectByMac; see ContextHandler for the thread it runs
     * on.
     */
    private final ContextHandler handler;
    /**
     * Preference store that fetchRemoteData uses to keep, under the request string as key, the
     * time of the last accepted server response.
     */
    private final PreferenceStore bleHelper;

    /**
     * setDataListener assigns dataEventReceiver just before calling this. The connection-state
     * action is also registered by registerUserReceiver and registerDeviceReceivers, so one
     * connection broadcast reaches all three receivers, each of which gets its own copy.
     */
    private void registerMeasureReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.dravanex.ble.BROADCAST_CONNECTION_STATE");
        filter.addAction("com.dravanex.scale.constant.BROADCAST_GET_REAL_TIME_WEIGHT");
        filter.addAction("com.dravanex.scale.constant.BROADCAST_GET_REAL_TIME_DATA");
        filter.addAction("com.dravanex.scale.constant.BROADCAST_GET_STORE_DATA");
        filter.addAction("com.dravanex.scale.constant.BROADCAST_GET_BATTERY_DATA");
        filter.addAction("com.dravanex.heightscale.ACTION_MEASURE_HEIGHT_FAIL");
        LocalBroadcastManager.getInstance(context).registerReceiver(dataEventReceiver, filter);
    }

    /**
     * Passed to ScaleVAManagerService.applyOta. Most callbacks forward to the listener held by
     * otaEventReceiver only when bleDevice is set and its mac equals the event scale's mac, so
     * events about any other scale are dropped. Nothing is forwarded when no OTA listener has been
     * set.
     */
    private final OtaListener otaListener = new OtaListener() {
        @Override
        public void onOtaStart(BleScale scale) {
            if (bleDevice != null && (scale != null && bleDevice.getMac().equals(scale.getMac())) && otaEventReceiver != null && otaEventReceiver.getListener() != null) {
                otaEventReceiver.getListener().onOTAStart(bleDevice);
            }
        }

        @Override
        public void onOtaProgress(BleScale scale, int progress, JieLiOtaStep jieLiOtaStep) {
            if (bleDevice != null && (scale != null && bleDevice.getMac().equals(scale.getMac())) && otaEventReceiver != null && otaEventReceiver.getListener() != null) {
                // The step argument is mapped to a number for the public listener: FIRST becomes
                // 1, and any other value, null included, becomes 2.
                otaEventReceiver.getListener().onOTAProgress(bleDevice, progress, jieLiOtaStep == JieLiOtaStep.FIRST ? 1 : 2);
            }
        }

        @Override
        public void onOtaFail(BleScale scale, int code) {
            // When the scale argument is null, the mac is taken from currentScale, the scale saved
            // at the last VA connect. When both are null the mac stays "" and the final comparison
            // with bleDevice's mac decides.
            String mac = "";
            if (scale == null) {
                if (currentScale == null) {
                    mac = "";
                } else {
                    scale = currentScale;
                    mac = scale.getMac();
                }
            } else {
                mac = scale.getMac();
            }
            if (bleDevice != null && bleDevice.getMac().equals(mac) && otaEventReceiver != null && otaEventReceiver.getListener() != null) {
                otaEventReceiver.getListener().onOTAFailed(bleDevice, code);
            }
        }

        @Override
        public void onOtaEnd(BleScale scale) {
            if (bleDevice != null && (scale != null && bleDevice.getMac().equals(scale.getMac())) && otaEventReceiver != null && otaEventReceiver.getListener() != null) {
                otaEventReceiver.getListener().onOTACompleted(bleDevice);
            }
        }

        @Override
        public void onOtaUpgrading(BleScale scale) {
            // Unlike the other callbacks, this one has no mac filter and forwards bleDevice as it
            // is, which may be null.
            if (otaEventReceiver != null && otaEventReceiver.getListener() != null) {
                otaEventReceiver.getListener().onOTAUpgrading(bleDevice);
            }
        }
    };

    /**
     * Reached only through InstanceHolder, so this runs at most once per process. It installs a
     * fresh default QNConfig in SdkConfigHolder, which getConfig, checkBle and the connect methods
     * read until the caller replaces it.
     */
    private QNBleApi(Context context) {
        this.context = context.getApplicationContext();
        handler = new ContextHandler(context.getApplicationContext());
        bleHelper = PreferenceStore.getInstance(context.getApplicationContext());
        // 设置SDK的默认配置
        SdkConfigHolder.getInstance().setConfig(new QNConfig());
    }

    /**
     * The implicit no-argument Handler constructor binds to the Looper of the thread that builds
     * the singleton, so the disconnect callbacks posted through the handler field run on that
     * thread. The context is held only weakly.
     */
    private static class ContextHandler extends Handler {
        private final WeakReference<Context> contextRef;

        public ContextHandler(Context context) {
            contextRef = new WeakReference<Context>(context);
        }

        @Override
        public void handleMessage(Message msg) {
            Context context = contextRef.get();
        }
    }

    /**
     * Requires scaleEventReceiver to be created first.
     */
    private void registerUserReceiver() {
        // Called by setDataListener right after registerMeasureReceiver. The filter covers the
        // user-management, serial number, WSP, function-support, OTA-in-progress and battery
        // actions, which the scale event receiver turns into listener calls.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.dravanex.ble.BROADCAST_CONNECTION_STATE");
        filter.addAction("com.dravanex.scale.constant.BROADCAST_GET_SN");
        filter.addAction("com.dravanex.scale.constant.BROADCAST_GET_USER_REGISTER_DATA");
        filter.addAction("com.dravanex.scale.constant.BROADCAST_VA_USER_REGISTER_DATA");
        filter.addAction("com.dravanex.scale.constant.BROADCAST_GET_USER_DELETE_DATA");
        filter.addAction("com.dravanex.scale.constant.BROADCAST_VA_USER_DELETE_DATA");
        filter.addAction("com.dravanex.scale.constant.BROADCAST_GET_USER_DEFINED_DELETE_DATA");
        filter.addAction("com.dravanex.scale.constant.BROADCAST_GET_USER_VISIT_DATA");
        filter.addAction("com.dravanex.scale.constant.BROADCAST_VA_USER_VISIT_DATA");
        filter.addAction("com.dravanex.scale.constant.BROADCAST_ON_SYNC_USER_INFO_COMPLETE");
        filter.addAction("com.dravanex.scale.constant.BROADCAST_GET_WSP_BOW_LOCATION");
        filter.addAction("com.dravanex.scale.constant.BROADCAST_GET_WSP_BOW_SN");
        filter.addAction("com.dravanex.scale.constant.BROADCAST_GET_WSP_RESET_RESULT");
        filter.addAction("com.dravanex.scale.constant.BROADCAST_UPDATE_IDENTIFY_WEIGHT_RESULT");
        filter.addAction("com.dravanex.scale.constant.BROADCAST_SET_USER_SCALE_CONFIG_RESULT");
        filter.addAction("com.dravanex.scale.constant.BROADCAST_SET_NORMAL_SCALE_MEASURE_FAT_RESULT");
        filter.addAction("com.dravanex.scale.constant.BROADCAST_GET_DEVICE_SUPPORT_FUNCTION");
        filter.addAction("com.dravanex.scale.constant.BROADCAST_GET_VA_SCALE_BLEVERSION");
        filter.addAction("com.dravanex.scale.constant.EVENT_SCALE_NOW_IN_OTA");
        filter.addAction("com.dravanex.scale.constant.EVENT_SCALE_BATTERY_NEW");
        LocalBroadcastManager.getInstance(context).registerReceiver(scaleEventReceiver, filter);
    }

    /**
     * 发送广播包
     */
    private void advertiseConfig(QNConfig qnConfig) {
        // Called by connectDevice and startBleDeviceDiscovery when
        // QNConfig.isEnhanceBleBroadcast() is true. The unit from the config is mapped with
        // UnitTransform.bleToBroadcast. Both status callbacks are empty, so a failed start is not
        // reported. stopBleDeviceDiscovery stops the advertising again through stopAdvertising.
        util.Logger.info("QNBleApi-qnsdkX-2.22.1", "发送增强广播");
        QNAdvertiseManager.getInstance(new AdvertiseStatusCallback() {
            @Override
            public void onStartFailure() {
            }

            @Override
            public void onStartSuccess() {
            }
        }).advertise(context, "00:00:00:00:00:00", "0000", UnitTransform.bleToBroadcast(qnConfig.getUnit()));
    }

    /**
     * Holds the lazily created singleton. Only the first context passed in is used; contexts
     * passed on later calls are ignored.
     */
    private static class InstanceHolder {
        private static QNBleApi instance;

        private static void createInstance(Context context) {
            if (instance == null) {
                instance = new QNBleApi(context);
            }
        }
    }

    /**
     * Converts to the application context before creating, so the first caller's Activity is never
     * stored.
     */
    public static QNBleApi getInstance(Context context) {
        InstanceHolder.createInstance(context.getApplicationContext());
        return InstanceHolder.instance;
    }

    /**
     * Macs that registerWiFiBleDevice treats as already registered; a mac listed here returns OK
     * at once. The list is handed to RegisterDeviceTask.
     */
    private final List<String> registeredMacs = new ArrayList<>();
    private String defaultString = "";
    /**
     * Set by setNotificationInfo to its fullScreenMac argument.
     */
    private String macCache = "";

    /**
     * Counterpart of advertiseConfig, called by stopBleDeviceDiscovery when enhanced broadcast is
     * enabled; its status callbacks are also empty.
     */
    private void stopAdvertising() {
        QNAdvertiseManager.getInstance(new AdvertiseStatusCallback() {
            @Override
            public void onStartFailure() {
            }

            @Override
            public void onStartSuccess() {
            }
        }).stop(context);
    }

    /**
     * Kept even after setBleDeviceDiscoveryListener(null) releases the receiver. That is why
     * startBleDeviceDiscovery checks both this field and discoveryReceiver.
     */
    private QNBleDeviceDiscoveryListener discoveryListener;
    private RulerEventListener rulerEventListener;
    private QNResultCallback resultCallback;
    private WSPWiFIInfo wifiInfo;
    private QNUser user;
    /**
     * Copy of the BleUser sent to a VA scale at connect time, returned by getOtaBackUpUser.
     */
    private BleUser bleUser;
    private QNBleRulerDevice rulerDevice;
    /**
     * disconnectByMac checks the kitchen device first and the ruler device second, before
     * bleDevice.
     */
    private QNBleKitchenDevice kitchenDevice;

    /**
     * Runs at the end of every initSdk. Old instances are unregistered before new ones are made,
     * so a repeated init does not deliver each broadcast twice. The new receivers start with no
     * listener and no device, so after a re-init setBleConnectionChangeListener and
     * setBleStateListener have to be called again. Connection events travel through
     * LocalBroadcastManager; the adapter state change is a system broadcast, so it is registered
     * on the context.
     */
    private void registerDeviceReceivers() {
        if (connectionStateManager != null) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(connectionStateManager);
        }
        connectionStateManager = new receiver.ConnectionStateReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.dravanex.ble.BROADCAST_CONNECTION_STATE");
        filter.addAction("com.dravanex.ble.BROADCAST_ERROR");
        filter.addAction("com.dravanex.ble.BROADCAST_SERVICES_DISCOVERED");
        filter.addAction("com.dravanex.ble.BROADCAST_ON_START_INTERACTING");
        filter.addAction("com.dravanex.ble.DEVICE_READY");
        filter.addAction("com.dravanex.ble.BROADCAST_CONNECT_OUTTIME");
        LocalBroadcastManager.getInstance(context).registerReceiver(connectionStateManager, filter);

        if (bluetoothStateReceiver != null) {
            context.unregisterReceiver(bluetoothStateReceiver);
        }
        bluetoothStateReceiver = new receiver.BluetoothStateReceiver();
        IntentFilter filter2 = new IntentFilter();
        filter2.addAction("android.bluetooth.adapter.action.STATE_CHANGED");
        context.registerReceiver(bluetoothStateReceiver, filter2);
    }

    /**
     * 校验 AppId 和包名
     *
     * @param appId
     */
    private void checkAppId(String appId) {
        // Only writes lastStatus; callers act on it. A null or mismatched app id gives
        // ERROR_INVALIDATE_APP_ID. A matching id with an empty packageNames gives OK. Otherwise
        // the result is OK only if some entry equals the package name exactly. Example:
        // packageNames ["a.b", "c.d"] with package "c.d" gives OK, and with "c.e" gives
        // ERROR_PACKAGE_NAME.
        sdkInitialized = false;
        String qNSdkAppId = util.SdkSettings.appId;
        CheckStatus errorCode = CheckStatus.ERROR_INVALIDATE_APP_ID;
        if (appId == null || !appId.equals(qNSdkAppId)) {
            errorCode = CheckStatus.ERROR_INVALIDATE_APP_ID;
        } else {
            if (!packageNames.isEmpty()) {
                String packageName = context.getPackageName();
                boolean isPackageNameValid = false;
                for (String name : packageNames) {
                    if (name.equals(packageName)) {
                        isPackageNameValid = true;
                        break;
                    }
                }
                if (!isPackageNameValid) {
                    errorCode = CheckStatus.ERROR_PACKAGE_NAME;
                } else {
                    errorCode = CheckStatus.OK;
                }
            } else {
                errorCode = CheckStatus.OK;
            }
        }
        lastStatus = errorCode;
    }

    /**
     * 通知包名校验情况
     *
     * @param resultCallback 回调
     */
    private void notifyPackageVerified(QNResultCallback resultCallback) {
        // Each init path calls this as its last step. The callback may be null (the one-argument
        // decodeFileData passes null) and gets the same code and message on success and on
        // failure. On OK the default ScanConfig is installed before sdkInitialized becomes true,
        // so a scan can never start without one.
        checkAppId(appId);
        if (lastStatus.equals(CheckStatus.OK)) {
            // 设置默认扫描配置
            ScanConfigManager.getInstance().setConfig(ScanConfig.builder().build());
            sdkInitialized = true;
            if (resultCallback != null) {
                resultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            }
            util.Logger.info("QNBleApi-qnsdkX-2.22.1", "包名校验成功");
        } else {
            sdkInitialized = false;
            if (resultCallback != null) {
                resultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            }
            util.Logger.error("QNBleApi-qnsdkX-2.22.1", "包名校验失败：" + lastStatus.getMsg());
        }
    }

    /**
     * 读取本地文件并解析其中的数据
     */
    private void loadInitData(String initData) {
        // Fallback loader used inside fetchRemoteData. A missing or empty file returns silently,
        // so a failed refresh never reaches the caller's callback.
        boolean haveFile = util.FileUtils.exists(context, initData);
        if (!haveFile) {
            return;
        }
        String content = util.FileUtils.readText(context, initData).replaceAll("\\n", "").trim();
        if (content == null) {
            return;
        }
        if (content.isEmpty()) {
            return;
        }
        decodeFileData(content);
    }

    /**
     * 从文件初始化，读取失败时回调 ERROR_FIRST_DATA_FILE_URI
     *
     * @param firstDataFilePath 文件名称
     * @param isLocal           传给解析方法的标记
     * @param callback          回调
     */
    private void initFromFile(String firstDataFilePath, boolean isLocal, QNResultCallback callback) {
        // Runs on the FileReadTask background thread with isLocal false. Every read failure
        // (missing file, null content, empty content) reports ERROR_FIRST_DATA_FILE_URI through
        // the callback. Newlines are removed before the content is handed to the three-argument
        // decodeFileData.
        boolean haveFile = util.FileUtils.exists(context, firstDataFilePath);
        if (!haveFile) {
            util.Logger.error("QNBleApi-qnsdkX-2.22.1", "initSdk--初始化文件地址错误,firstDataFilePath:" + firstDataFilePath);
            lastStatus = CheckStatus.ERROR_FIRST_DATA_FILE_URI;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return;
        }
        String encodeFileContent = util.FileUtils.readText(context, firstDataFilePath).replaceAll("\\n", "").trim();
        util.Logger.error("QNBleApi-qnsdkX-2.22.1", "initSdk--初始化文件读取数据:" + encodeFileContent + "；isLocal：" + isLocal);
        if (encodeFileContent == null) {
            util.Logger.error("QNBleApi-qnsdkX-2.22.1", "initSdk--初始化文件地址错误");
            lastStatus = CheckStatus.ERROR_FIRST_DATA_FILE_URI;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return;
        }
        if (encodeFileContent.isEmpty()) {
            util.Logger.error("QNBleApi-qnsdkX-2.22.1", "initSdk--初始化文件读取数据异常,数据为空");
            lastStatus = CheckStatus.ERROR_FIRST_DATA_FILE_URI;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return;
        }
        decodeFileData(encodeFileContent, isLocal, callback);
    }

    /**
     * 从服务器获取初始化数据，30 分钟内不重复请求
     *
     * @param firstDataFileHttpUri
     */
    private void fetchRemoteData(String firstDataFileHttpUri) {
        // 距离上次更新间隔太短，直接解析本地数据
        if (System.currentTimeMillis() - bleHelper.getLong(firstDataFileHttpUri, 0L) < 1000 * 60 * 30) {
            util.Logger.error("QNBleApi-qnsdkX-2.22.1", "距离上次更新不足 30min");
            loadInitData(util.FileUtils.getLocalFilePath(context));
            return;
        }

        try {
            // Runs synchronously on the calling thread; on the initFromFile path that is the
            // FileReadTask background thread. Failures of the request, unpack or JSON parse all
            // land in the catch below.
            String encodeData = util.HttpClient.get(firstDataFileHttpUri);
            String responseData = YLPacker.unpack(encodeData);

            util.Logger.debug("QNBleApi-qnsdkX-2.22.1", "请求结果:", responseData);

            JSONObject responseDataObject = new JSONObject(responseData);
            String resultCode = responseDataObject.getString("code");
            // Code 50000 only sets lastStatus; sdkInitialized keeps the value set by the earlier
            // notifyPackageVerified, and no callback is called. Code 20001 changes nothing. In
            // both cases the timestamp is not stored, so the next call tries the network again.
            if (resultCode.equalsIgnoreCase("50000")) {
                // AppId 校验不合法
                lastStatus = CheckStatus.ERROR_INVALIDATE_APP_ID;
                return;
            } else if (resultCode.equalsIgnoreCase("20001")) {
                // 频繁
                util.Logger.error("QNBleApi-qnsdkX-2.22.1", "请求服务器数据时，服务器提示频繁");
                return;
            }

            // 记录下此次更新数据对应的时间
            bleHelper.putLong(firstDataFileHttpUri, System.currentTimeMillis());

            // 从网络下载的数据保存本地
            boolean haveWrite = util.FileUtils.writeLocalFile(context, encodeData);
            if (!haveWrite) {
                util.Logger.error("QNBleApi-qnsdkX-2.22.1", "写文件到本地时出错");
                throw new Exception("写文件到本地时出错");
            }

            // 解析本地数据
            loadInitData(util.FileUtils.getLocalFilePath(context));
        } catch (Exception e) {
            // 获取网络数据失败，加载本地数据
            loadInitData(util.FileUtils.getLocalFilePath(context));
        }
    }

    /**
     * 加载解析本地数据来解析
     *
     * @param encodeFileString FileData类型是{@link FileData}，这一层返回的数据是经过加密算法的字符串
     */
    private void decodeFileData(String encodeFileString) {
        // Handles the copy fetchRemoteData saved. A decode failure, app id mismatch or package
        // mismatch returns without any report, so the verification already in effect stays. On
        // success it re-verifies with a null callback, so the caller of initSdk is not called a
        // second time.
        util.Logger.debug("QNBleApi-qnsdkX-2.22.1", "decodeFileDataNet");
        String realString = YLPacker.unpack(encodeFileString);
        FileData fileData = util.FileDataDecoder.decode(realString);
        if (fileData == null) {
            util.Logger.error("QNBleApi-qnsdkX-2.22.1", "decodeFileData--解析出来的数据异常：" + realString);
            return;
        }
        util.Logger.debug("QNBleApi-qnsdkX-2.22.1", "decodeFileData--" + "fileData：" + fileData);
        // This AppId match ignores case, while checkAppId compares exactly against the value
        // stored by util.SdkSettings.update.
        if (!appId.equalsIgnoreCase(fileData.getAppId())) {
            // 当前AppId与文件中的AppId不一致
            return;
        }
        // This is only a substring test on the joined list; checkAppId later compares each split
        // name exactly against the package name.
        if (!TextUtils.isEmpty(fileData.getPackageNameArray())) {
            if (!fileData.getPackageNameArray().contains(context.getPackageName())) {
                // 当前包名不在文件的包名列表中
                return;
            }
        }
        // Order matters: checkAppId, reached through notifyPackageVerified, reads
        // util.SdkSettings.appId and packageNames. Both must be updated before that call.
        util.SdkSettings.update(fileData);
        packageNames.clear();
        if (!TextUtils.isEmpty(fileData.getPackageNameArray())) {
            packageNames.addAll(Arrays.asList(fileData.getPackageNameArray().split(",")));
        }
        notifyPackageVerified(null);
    }

    // ---- members from QNBleApi.2.java ----









    private void disconnectByMac(String mac, QNResultCallback callback) {
        // Tries the kitchen device first, then the ruler, then bleDevice, each by exact mac match.
        // After the matching service is stopped, the field is cleared and the callback gets OK 200
        // ms later on the handler's thread, not before this returns. The callback must be
        // non-null; both public disconnectDevice overloads check that.
        QNBleKitchenDevice currentKitchenDevice = kitchenDevice;
        Handler postHandler;
        Runnable runnable;
        if (currentKitchenDevice != null && mac.equals(currentKitchenDevice.getMac())) {
            util.Logger.info("QNBleApi-qnsdkX-2.22.1", "disconnectDevice--断开蓝牙厨房秤的连接");
            ScaleFoodietManager.getInstance(context).stopConnect();
            postHandler = this.handler;
            runnable = () -> {
                QNBleApi.this.kitchenDevice = null;
                lastStatus = CheckStatus.OK;
                callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            };
        } else {
            QNBleRulerDevice currentRulerDevice = this.rulerDevice;
            if (currentRulerDevice != null && mac.equals(currentRulerDevice.getMac())) {
                util.Logger.info("QNBleApi-qnsdkX-2.22.1", "disconnectDevice--断开围度尺的连接");
                TapeBleService.stop(context);
                postHandler = this.handler;
                runnable = () -> {
                    QNBleApi.this.rulerDevice = null;
                    lastStatus = CheckStatus.OK;
                    callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
                };
            } else {
                QNBleDevice currentDevice = this.bleDevice;
                if (currentDevice == null) {
                    util.Logger.error("QNBleApi-qnsdkX-2.22.1", "disconnectDevice--还没有设置连接设备就调用断开连接");
                    // Calling disconnect while no device is connected counts as success and
                    // returns at once without any delay.
                    callback.onResult((lastStatus = CheckStatus.OK).getCode(), lastStatus.getMsg());
                    return;
                }
                if (!mac.equals(currentDevice.getMac())) {
                    callback.onResult((lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT).getCode(), lastStatus.getMsg());
                    util.Logger.error("QNBleApi-qnsdkX-2.22.1", "disconnectDevice--设置断开的设备不是当前连接的设备");
                    return;
                }
                // The service to stop is chosen by device type. A type-120 device that is not
                // one-to-one stops only the broadcast service. Type 140 stops the VA, old WSP or
                // new WSP service. Type 160 stops the height service. Any other type stops the
                // scale, broadcast and kitchen services. A type-140 device matching none of the
                // three sub-kinds stops nothing, but its field is still cleared.
                if (this.bleDevice.getDeviceType() == 120 && !this.bleDevice.getOneToOne()) {
                    ScaleBroadcastService.stop(context);
                } else if (this.bleDevice.getDeviceType() == 140) {
                    if (this.bleDevice.isVaScale()) {
                        // An OTA still running when disconnect is called is reported as failed
                        // through OtaEventUtil before the VA connection is stopped.
                        if (OtaEventUtil.isInOta) {
                            OtaEventUtil.onOtaFail(null);
                        }
                        ScaleVAManagerService.getInstance(context).stopConnect();
                    } else if (this.bleDevice.isOldWspScale()) {
                        ScaleWspBleService.stop(context);
                    } else if (this.bleDevice.isNewWspScale()) {
                        ScaleNewWspService.stop(context);
                    }
                } else if (this.bleDevice.getDeviceType() == 160) {
                    HeightScaleBleService.stop(context);
                } else {
                    ScaleBleService.stop(context);
                    ScaleBroadcastService.stop(context);
                    ScaleFoodietManager.getInstance(context).stopConnect();
                }
                util.Logger.info("QNBleApi-qnsdkX-2.22.1", "disconnectDevice方法调用");
                postHandler = this.handler;
                runnable = () -> {
                    QNBleApi.this.bleDevice = null;
                    lastStatus = CheckStatus.OK;
                    callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
                };
            }
        }
        postHandler.postDelayed(runnable, 200L);
    }

    /**
     * Used by initFromFile. The result reaches the callback in one of three ways: through
     * notifyPackageVerified when the file is accepted or the saved settings take precedence, or
     * directly with ERROR_INIT_FILE, ERROR_INVALIDATE_APP_ID or ERROR_PACKAGE_NAME when the file
     * is rejected.
     */
    private void decodeFileData(String packedContent, boolean cached, QNResultCallback callback) {
        String content = YLPacker.unpack(packedContent);
        FileData fileData = util.FileDataDecoder.decode(content);
        CheckStatus status;
        if (fileData == null) {
            util.Logger.error("QNBleApi-qnsdkX-2.22.1", "decodeFileData--解析出来的数据异常：" + content);
            status = CheckStatus.ERROR_INIT_FILE;
        } else {
            util.Logger.debug("QNBleApi-qnsdkX-2.22.1", "decodeFileData--fileData：" + fileData);
            // the saved settings win when they are newer or belong to another app id
            if (cached && (util.SdkSettings.updateTimeStamp > fileData.getUpdateTimeStamp()
                    || !util.SdkSettings.appId.equals(fileData.getAppId()))) {
                // Nothing from this file is applied; checkAppId compares appId with the
                // util.SdkSettings values that were already saved.
                notifyPackageVerified(callback);
                return;
            }
            if (!appId.equalsIgnoreCase(fileData.getAppId())) {
                status = CheckStatus.ERROR_INVALIDATE_APP_ID;
            } else {
                if (TextUtils.isEmpty(fileData.getPackageNameArray())
                        || fileData.getPackageNameArray().contains(context.getPackageName())) {
                    util.SdkSettings.update(fileData);
                    // An online check happens only when serverType is 0 and the data is not
                    // cached. Example: serverType 0 with cached false leads to the callback and
                    // then fetchRemoteData; serverType 1 stays offline.
                    boolean checkOnline = fileData.getServerType() == 0 && !cached;
                    packageNames.clear();
                    if (!TextUtils.isEmpty(fileData.getPackageNameArray())) {
                        packageNames.addAll(Arrays.asList(fileData.getPackageNameArray().split(",")));
                    }
                    if (checkOnline) {
                        util.Logger.info("decodeFileData--联网检查配置文件合法性");
                        // The callback gets the result of the file just applied before the network
                        // refresh starts. Whatever fetchRemoteData later finds never reaches this
                        // callback.
                        notifyPackageVerified(callback);
                        fetchRemoteData(appId);
                    } else {
                        notifyPackageVerified(callback);
                        util.Logger.info("decodeFileData--离线检查配置文件合法性");
                    }
                    return;
                }
                status = CheckStatus.ERROR_PACKAGE_NAME;
            }
        }
        lastStatus = status;
        callback.onResult(status.getCode(), lastStatus.getMsg());
    }

    /**
     * Checks run in this order, and the first failure reports its code and returns false: BLE
     * support, adapter enabled, then, only outside Android 12 mode and when GPS checking is not
     * turned off, location permission. Location services being off is only logged, and the method
     * still returns true. Used by the connect methods and by startBleDeviceDiscovery.
     */
    private boolean checkBle(QNResultCallback callback) {
        if (!BleUtils.isSupportBLE(context)) {
            callback.onResult((lastStatus = CheckStatus.ERROR_BLUETOOTH_UNSUPPORTED).getCode(), lastStatus.getMsg());
            util.Logger.error("QNBleApi-qnsdkX-2.22.1", "checkBle--不支持蓝牙BLE");
            return false;
        }
        if (!BleUtils.isEnable(context)) {
            callback.onResult((lastStatus = CheckStatus.ERROR_BLUETOOTH_CLOSED).getCode(), lastStatus.getMsg());
            util.Logger.error("QNBleApi-qnsdkX-2.22.1", "checkBle--没有开启蓝牙");
            return false;
        }
        QNConfig config = SdkConfigHolder.getInstance().getConfig();
        // With no config set, the GPS check stays on.
        boolean notCheckGps = config != null && config.isNotCheckGPS();
        // location is only required before the Android 12 Bluetooth permission model
        if (!BleUtils.isRunOnAndroid12Mode(context) && !notCheckGps) {
            if (!BleUtils.hasLocationPermission(context)) {
                callback.onResult((lastStatus = CheckStatus.ERROR_LOCATION_PERMISSION).getCode(), lastStatus.getMsg());
                util.Logger.error("QNBleApi-qnsdkX-2.22.1", "checkBle--没有定位权限");
                return false;
            }
            if (!BleUtils.isLocationOpen(context)) {
                util.Logger.info("QNBleApi-qnsdkX-2.22.1", "checkBle--没有开启定位功能，可能导致扫描不到设备");
            }
        }
        return true;
    }

    /**
     * Needs both a user and a device from a previous connect, and the device must be a VA scale.
     * If ScaleVAManagerService.applyOta returns false, the answer is also ERROR_DEVICE_TYPE.
     * Progress then reaches the OTA listener through otaListener.
     */
    public void applyOta(byte[] otaData, QNResultCallback callback) {
        CheckStatus status;
        if (user != null && bleDevice != null) {
            util.Logger.error("QNBleApi-qnsdkX-2.22.1", "调用applyData 分支1");
            if (bleDevice.isVaScale() && ScaleVAManagerService.getInstance(context).applyOta(otaData, otaListener)) {
                status = CheckStatus.OK;
            } else {
                status = CheckStatus.ERROR_DEVICE_TYPE;
            }
        } else {
            util.Logger.error("QNBleApi-qnsdkX-2.22.1", "调用applyData 分支2");
            status = CheckStatus.ERROR_DEVICE_TYPE;
        }
        callback.onResult(status.getCode(), status.getMsg());
    }

    /**
     * Always reports through the callback, which must be non-null, and also returns the device or
     * null. The scan bytes are parsed here. Only types 120 and 121 are accepted, which the code
     * logs as broadcast scales. A record that is not a recognized QN scale, or that
     * ScanResultFilter rejects, gives ERROR_ILLEGAL_ARGUMENT.
     */
    public QNBleBroadcastDevice buildBroadcastDevice(BluetoothDevice bluetoothDevice, int rssi, byte[] scanRecord,
                                             QNResultCallback callback) {
        QNBleBroadcastDevice bleBroadcastDevice;
        CheckStatus status;
        if (sdkInitialized) {
            ScanRecord scanRecord1 = ScanRecord.parseFromBytes(scanRecord);
            ScanResult scanResult = new ScanResult(bluetoothDevice, scanRecord1, rssi, null);
            int deviceType = ScaleBleUtils.checkScaleType(scanResult);
            if (ScaleBleUtils.isQNScale(scanResult) && ScanResultFilter.isValid(scanResult)) {
                if (deviceType == 121 || deviceType == 120) {
                    bleBroadcastDevice = new QNBleBroadcastDevice();
                    bleBroadcastDevice.buildData(context, scanResult);
                    status = CheckStatus.OK;
                } else {
                    util.Logger.error("QNBleApi-qnsdkX-2.22.1", "buildBroadcastDevice--不是广播秤");
                    status = CheckStatus.ERROR_DEVICE_TYPE;
                    bleBroadcastDevice = null;
                }
            } else {
                util.Logger.error("QNBleApi-qnsdkX-2.22.1", "buildBroadcastDevice--参数异常");
                status = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
                bleBroadcastDevice = null;
            }
        } else {
            util.Logger.error("QNBleApi-qnsdkX-2.22.1", "buildDevice--还未初始化就调用了此方法");
            status = CheckStatus.ERROR_NOT_INIT_SDK;
            bleBroadcastDevice = null;
        }
        lastStatus = status;
        callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
        return bleBroadcastDevice;
    }


    /**
     * Unlike buildBroadcastDevice and buildKitchenDevice, this reports through the callback only
     * on failure; on success it returns the device without calling back and leaves lastStatus
     * untouched. A null callback returns null without any report. A null result from buildFromScan
     * gives ERROR_ILLEGAL_ARGUMENT.
     */
    public QNBleDevice buildDevice(BluetoothDevice bluetoothDevice, int rssi, byte[] scanRecord,
                                   QNResultCallback callback) {
        CheckStatus status;
        QNBleDevice bleDevice;
        if (callback == null) {
            util.Logger.error("QNBleApi-qnsdkX-2.22.1", "buildDevice--callback==null");
            bleDevice = null;
            status = null;
        } else if (sdkInitialized) {
            if (bluetoothDevice != null && scanRecord != null) {
                bleDevice = new QNBleDevice().buildFromScan(bluetoothDevice, rssi, scanRecord);
                if (bleDevice == null) {
                    if (!BleScanManager.isTormenixAppId()) {
                        util.Logger.error("QNBleApi-qnsdkX-2.22.1", "buildDevice--广播数据异常");
                    }
                    status = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
                } else {
                    status = CheckStatus.OK;
                }
            } else {
                util.Logger.error("QNBleApi-qnsdkX-2.22.1", "buildDevice--参数为null");
                status = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
                bleDevice = null;
            }
        } else {
            util.Logger.error("QNBleApi-qnsdkX-2.22.1", "buildDevice--还未初始化就调用了此方法");
            status = CheckStatus.ERROR_NOT_INIT_SDK;
            bleDevice = null;
        }
        if (callback != null && bleDevice == null) {
            lastStatus = status;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
        }
        return bleDevice;
    }

    @Deprecated
    public QNBleDevice buildFlutterDevice(String jsonObj, String scanRecord) {
        QNBleDevice bleDevice = new QNBleDevice();
        return bleDevice.buildFromFlutter(jsonObj, scanRecord);
    }

    /**
     * Type 123 is built with buildData(scanResult, false) and type 101 with buildData(scanResult,
     * true); the log calls both kitchen scales. Any other recognized type gives ERROR_DEVICE_TYPE.
     * Every path reports through the callback, which must be non-null.
     */
    public QNBleKitchenDevice buildKitchenDevice(BluetoothDevice bluetoothDevice, int rssi,
                                         byte[] scanRecord, QNResultCallback callback) {
        CheckStatus status;
        QNBleKitchenDevice kitchenDevice;
        if (sdkInitialized) {
            ScanRecord scanRecord1 = ScanRecord.parseFromBytes(scanRecord);
            ScanResult scanResult = new ScanResult(bluetoothDevice, scanRecord1, rssi, null);
            int deviceType = ScaleBleUtils.checkScaleType(scanResult);
            if (ScaleBleUtils.isQNScale(scanResult) && ScanResultFilter.isValid(scanResult)) {
                if (deviceType == 123) {
                    kitchenDevice = new QNBleKitchenDevice();
                    kitchenDevice.buildData(scanResult, false);
                } else if (deviceType == 101) {
                    kitchenDevice = new QNBleKitchenDevice();
                    kitchenDevice.buildData(scanResult, true);
                } else {
                    util.Logger.error("QNBleApi-qnsdkX-2.22.1", "buildKitchenDevice--不是厨房秤");
                    status = CheckStatus.ERROR_DEVICE_TYPE;
                    kitchenDevice = null;
                    lastStatus = status;
                    callback.onResult(status.getCode(), status.getMsg());
                    return kitchenDevice;
                }
                status = CheckStatus.OK;
            } else {
                util.Logger.error("QNBleApi-qnsdkX-2.22.1", "buildKitchenDevice--参数异常");
                status = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
                kitchenDevice = null;
            }
        } else {
            status = CheckStatus.ERROR_NOT_INIT_SDK;
            kitchenDevice = null;
            lastStatus = status;
            callback.onResult(status.getCode(), status.getMsg());
            util.Logger.error("QNBleApi-qnsdkX-2.22.1", "buildKitchenDevice--还未初始化就调用了此方法");
            return kitchenDevice;
        }
        lastStatus = status;
        callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
        return kitchenDevice;
    }

    // ---- members from QNBleApi.3.java ----



    private static final String TAG = "QNBleApi-qnsdkX-2.22.1";




    /**
     * Checks run in this order: initialization, a device with a mac, a user, a delegate, the data
     * and scale receivers, then the gender conversion. bleDevice, user and both receivers are
     * updated before the algorithm is matched, so an ERROR_USER_SHAPE_GOAL_TYPE failure still
     * leaves them pointing at the new device and user.
     */
    public QNBleProtocolHandler buildProtocolHandler(QNBleDevice device, QNUser user, QNBleProtocolDelegate callback,
                                                     QNResultCallback qnResultCallback) {
        LogUtils.d(TAG, "buildProtocolHandler---------------");
        if (!sdkInitialized) {
            lastStatus = CheckStatus.ERROR_NOT_INIT_SDK;
            qnResultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            LogUtils.e(TAG, "buildProtocolHandler------还未初始化就调用了此方法");
            return null;
        }
        if (device == null || TextUtils.isEmpty(device.getMac())) {
            LogUtils.e(TAG, "buildProtocolHandler--device==null");
            lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            qnResultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return null;
        }

        if (user == null) {
            LogUtils.e(TAG, "buildProtocolHandler--user==null");
            lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            qnResultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return null;
        }
        if (callback == null) {
            LogUtils.e(TAG, "buildProtocolHandler--delegate==null");
            lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            qnResultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return null;
        }
        if (dataEventReceiver == null) {
            LogUtils.e(TAG, "buildProtocolHandler--mDataEventReceiver==null");
            lastStatus = CheckStatus.ERROR_MISS_DATA_LISTENER;
            qnResultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return null;
        }
        if (scaleEventReceiver == null) {
            LogUtils.e(TAG, "buildProtocolHandler--mScaleEventReceiver==null");
            lastStatus = CheckStatus.ERROR_MISS_DATA_LISTENER;
            qnResultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return null;
        }
        BleUser bleUser = user.toBleUser(user, device.isUserScale());
        if (bleUser == null) {
            LogUtils.e(TAG, "buildProtocolHandler--qnUser中的性别设置异常");
            lastStatus = CheckStatus.ERROR_USER_GENDER;
            qnResultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return null;
        }
        bleDevice = device;
        this.user = user;

        if (dataEventReceiver != null) {
            dataEventReceiver.setDevice(device);
            dataEventReceiver.setUser(user);
        }
        if (scaleEventReceiver != null) {
            scaleEventReceiver.setDevice(device);
            scaleEventReceiver.setUser(user);
        }

        QNConfig config = SdkConfigHolder.getInstance().getConfig();
        // With no config the unit passed to the converter is 0. Height unit 0 is stored as 1 and 1
        // as 2; any other value leaves the previous height unit in the shared scale config.
        int unit = UnitConverter.toScaleUnit(config == null ? 0 : config.getUnit());
        BleScaleConfig scaleConfig = ScaleConfigManager.getInstance().getScaleConfig();
        scaleConfig.setScaleUnit(unit);
        if (config != null) {
            if (config.getHeightUnit() == 0) {
                scaleConfig.setHeightUnit(1);
            } else if (1 == config.getHeightUnit()) {
                scaleConfig.setHeightUnit(2);
            }
        }
        ScaleConfigManager.getInstance().setScaleConfig(scaleConfig);

        BleScale scale = new BleScale();

        int algorithmType = util.DeviceModelList.matchAlgorithm(
                user.getUserShape(), user.getUserGoal());
        if (algorithmType == -1) {
            lastStatus = CheckStatus.ERROR_USER_SHAPE_GOAL_TYPE;
            qnResultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            LogUtils.e(TAG, "buildProtocolHandler--匹配算法失败:" + lastStatus.getMsg());
            return null;
        }

        int algorithm = algorithmType;
        // matchAlgorithm results 0 and 10 mean the device default, and a valid selfhood replaces
        // the result. Example: match gives 10 and the device default is 4, so 4 is used; with a
        // valid selfhood of 6, 6 is used. Unlike connectDevice, a device default of 1 does not
        // force 1 here.
        if (algorithmType == 0 || algorithmType == 10) {
            algorithm = device.getDefaultAlgorithm();
        }


        scale.setAlgorithm(user.isSelfhoodValid() ? user.getSelfhood() : algorithm);//算法
        scale.setMac(device.getMac());
        scale.setScaleCategory(device.getScaleCategory());//类别
        scale.setModelId(device.getModeId());


        lastStatus = CheckStatus.OK;
        qnResultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
        return new QNBleProtocolHandler(scale,
                bleUser,
                device,
                callback, context);
    }

    /**
     * 构建QNUser对象
     *
     * @param userId        QNUser ID，不可为空。
     * @param height        身高。
     * @param gender        性别："male" 或  "female"
     * @param birthDay      生日，不可为空。
     * @param trainingMode  0: 普通模式 1: 运动模式
     * @param userShape     人体形态。
     * @param userGoal      使用目标。
     * @param clothesWeight 穿衣重量，不能小于0。
     * @param index         索引，不能小于0。
     * @param secret        密钥，不能小于0。
     * @param callback      回调对象。
     * @return QNUser对象，构建失败返回null。
     */
    public QNUser buildUser(String userId, int height, String gender, Date birthDay, int trainingMode,
                            UserShape userShape, UserGoal userGoal, double clothesWeight, int index,
                            int secret, QNResultCallback callback) {
        // Overload without indicator config; passes null for it.
        return buildUser(userId, height, gender, birthDay, trainingMode, userShape, userGoal, clothesWeight, index, secret, null, callback);
    }

    /**
     * 构建QNUser对象
     *
     * @param userId          QNUser ID，不可为空。
     * @param height          身高。
     * @param gender          性别："male" 或  "female"
     * @param birthDay        生日，不可为空。
     * @param trainingMode    0: 普通模式 1: 运动模式
     * @param userShape       人体形态。
     * @param userGoal        使用目标。
     * @param clothesWeight   穿衣重量，不能小于0。
     * @param index           索引，不能小于0。
     * @param secret          密钥，不能小于0。
     * @param indicatorConfig 个人化图标配置类
     * @param callback        回调对象。
     * @return QNUser对象，构建失败返回null。
     */
    public QNUser buildUser(String userId, int height, String gender, Date birthDay, int trainingMode,
                            UserShape userShape, UserGoal userGoal, double clothesWeight, int index,
                            int secret, QNIndicateConfig indicatorConfig, QNResultCallback callback) {
        // A null callback returns null without any report. Later checks run in a fixed order, each
        // reporting and returning null: initialization, shape, goal, gender ("male" or "female"
        // only), userId, birthday present, age not negative (so a future birthday fails),
        // trainingMode 0 or 1, shape/goal match, then clothesWeight, index and secret not
        // negative. Height is not checked. The OK result goes only to the callback, not to
        // lastStatus.
        if (callback == null) {
            LogUtils.e(TAG, "buildUser--callback==null");
            return null;
        }
        if (!sdkInitialized) {
            LogUtils.e(TAG, "buildUser--还未初始化SDK就调用了此方法");
            lastStatus = CheckStatus.ERROR_NOT_INIT_SDK;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return null;
        }
        if (userShape == null) {
            LogUtils.e(TAG, "buildUser--userShape==null");
            lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return null;
        }
        if (userGoal == null) {
            LogUtils.e(TAG, "buildUser--userGoal==null");
            lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return null;
        }
        if (gender == null || !(gender.equals("male")
                || gender.equals("female"))) {
            LogUtils.e(TAG, "buildUser--设置gender异常;gender:" + gender);
            lastStatus = CheckStatus.ERROR_USER_GENDER;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return null;
        }

        if (userId == null) {
            LogUtils.e(TAG, "buildUser--userId==null");
            lastStatus = CheckStatus.ERROR_USER_ID_EMPTY;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return null;
        }

        if (birthDay == null) {
            LogUtils.e(TAG, "buildUser--birthDay==null");
            lastStatus = CheckStatus.ERROR_USER_BIRTHDAY;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return null;
        }

        if (DateUtils.calcAge(birthDay) < 0) {
            LogUtils.e(TAG, "buildUser--设置birthDay异常;birthDay:" + DateUtils.formatDate
                    (birthDay));
            lastStatus = CheckStatus.ERROR_USER_BIRTHDAY;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return null;
        }
        if (trainingMode != 0 && trainingMode != 1) {
            LogUtils.e(TAG, "buildUser--模式设置参数异常");
            lastStatus = CheckStatus.ERROR_USER_ATHLETE_TYPE;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return null;
        }

        if (util.DeviceModelList.matchAlgorithm(userShape, userGoal) == -1) {
            LogUtils.e(TAG, "buildUser--算法匹配失败:userShape:" + userShape.getCode() + ";userGoal:" + userGoal.getCode());
            lastStatus = CheckStatus.ERROR_USER_SHAPE_GOAL_TYPE;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return null;
        }

        if (clothesWeight < 0) {
            LogUtils.e(TAG, "buildUser--clothesWeight小于0:" + clothesWeight);
            lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return null;
        }

        if (index < 0) {
            LogUtils.e(TAG, "buildUser--index:" + index);
            lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return null;
        }

        if (secret < 0) {
            LogUtils.e(TAG, "buildUser--secret:" + secret);
            lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return null;
        }

        QNUser user = new QNUser();

        user = user.build(userId, height, gender, birthDay, trainingMode, userShape, userGoal, clothesWeight, index, secret, indicatorConfig);
        CheckStatus status = CheckStatus.OK;
        callback.onResult(status.getCode(), status.getMsg());
        return user;
    }


    /**
     * 构建QNUser对象
     *
     * @param userId        QNUser ID，不可为空。
     * @param height        身高。
     * @param gender        性别："male" 或  "female"
     * @param birthDay      生日，不可为空。
     * @param trainingMode  0: 普通模式 1: 运动模式
     * @param userShape     人体形态。
     * @param userGoal      使用目标。
     * @param clothesWeight 穿衣重量，不能小于0。
     * @param callback      回调对象。
     * @return QNUser对象，构建失败返回null。
     */
    public QNUser buildUser(String userId, int height, String gender, Date birthDay, int trainingMode,
                            UserShape userShape, UserGoal userGoal, double clothesWeight, QNResultCallback callback) {
        // Fills index and secret with 0, which pass the not-negative checks.
        return buildUser(userId, height, gender, birthDay, trainingMode, userShape, userGoal, clothesWeight, 0, 0, callback);
    }


    /**
     * 构建QNUser对象
     *
     * @param userId       QNUser ID，不可为空。
     * @param height       身高。
     * @param gender       性别："male" 或  "female"
     * @param birthDay     生日，不可为空。
     * @param trainingMode 0: 普通模式 1: 运动模式
     * @param userShape    人体形态。
     * @param userGoal     使用目标。
     * @param callback     回调对象。
     * @return QNUser对象，构建失败返回null。
     */
    public QNUser buildUser(String userId, int height, String gender, Date birthDay, int trainingMode,
                            UserShape userShape, UserGoal userGoal, QNResultCallback callback) {
        // clothesWeight, index and secret all default to 0.
        return buildUser(userId, height, gender, birthDay, trainingMode, userShape, userGoal, 0, 0, 0, callback);
    }

    /**
     * 构建QNUser对象
     *
     * @param userId       QNUser ID，不可为空。
     * @param height       身高。
     * @param gender       性别："male" 或  "female"
     * @param birthDay     生日，不可为空。
     * @param trainingMode 0: 普通模式 1: 运动模式
     * @param callback     回调对象。
     * @return QNUser对象，构建失败返回null。
     */
    public QNUser buildUser(String userId, int height, String gender, Date birthDay, int trainingMode,
                            QNResultCallback callback) {
        // Uses SHAPE_NONE and GOAL_NONE, so matchAlgorithm decides what to do with no shape or
        // goal, and all numeric extras are 0.
        return buildUser(userId, height, gender, birthDay, trainingMode, UserShape.SHAPE_NONE, UserGoal.GOAL_NONE, 0, 0, 0, callback);

    }

    /**
     * 构建QNUser对象
     *
     * @param userId    QNUser ID，不可为空。
     * @param height    身高。
     * @param gender    性别："male" 或  "female"
     * @param birthDay  生日，不可为空。
     * @param userShape 人体形态。
     * @param userGoal  使用目标。
     * @param callback  回调对象。
     * @return QNUser对象，构建失败返回null。
     */
    public QNUser buildUser(String userId, int height, String gender, Date birthDay,
                            UserShape userShape, UserGoal userGoal, QNResultCallback callback) {
        // trainingMode defaults to 0; clothesWeight, index and secret are 0.
        return buildUser(userId, height, gender, birthDay, 0, userShape, userGoal, 0, 0, 0, callback);

    }

    /**
     * 构建QNUser对象
     *
     * @param userId   QNUser ID，不可为空。
     * @param height   身高。
     * @param gender   性别："male" 或  "female"
     * @param birthDay 生日，不可为空。
     * @param callback 回调对象。
     * @return QNUser对象，构建失败返回null。
     */
    public QNUser buildUser(String userId, int height, String gender, Date birthDay, QNResultCallback callback) {
        // Most defaulted form: mode 0, no shape or goal, and zero extras.
        return buildUser(userId, height, gender, birthDay, 0, UserShape.SHAPE_NONE, UserGoal.GOAL_NONE, 0, 0, 0, callback);

    }

    /**
     * 离线计算秤类体脂数据
     *
     * @param user            需要计算的用户
     * @param hmac            当前测量数据
     * @param prevHmac        八电极中前一条数据（若无则传null）
     * @return 计算结果，出错返回null
     */
    public QNScaleData calculateScaleDataByHmac(
            QNUser user,
            String hmac,
            String prevHmac) {

        // The hmac unpacks to a JSON object with keys such as eight_flag, weight, measure_time and
        // resistance_50/500. The whole computation is in one try block, so a missing key, a bad
        // date or a null from unpack returns null and the error is only logged.
        try {
            LogUtils.e(TAG, "culateScaleDataByHmac   传入user " + user);
            LogUtils.e(TAG, "culateScaleDataByHmac   传入hmac " + hmac);
            LogUtils.e(TAG, "culateScaleDataByHmac   传入lastHmac " + prevHmac);

            QNBleDevice device = HmacParser.parseDevice(hmac);

            BleUser bleUser = HmacParser.toBleUser(user, device.isUserScale());
            int algorithm = HmacParser.getMeasureMethod(user, device);

            JSONObject data = new JSONObject(YLPacker.unpack(hmac));
            boolean isEightMeasure = data.getInt("eight_flag") == 1;

            Double weight = data.getDouble("weight");
            Object tempMeasureTime = data.get("measure_time");
            Date measureTime;
            if (tempMeasureTime instanceof String) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                measureTime = simpleDateFormat.parse((String) tempMeasureTime);
            } else {
                // A numeric measure_time is in seconds. Example: 1,700,000,000 becomes
                // 1,700,000,000,000 ms. A string is parsed with the pattern "yyyy-MM-dd HH:mm:ss".
                measureTime = new Date(Long.valueOf(tempMeasureTime.toString()) * 1000);
            }
            int resistance50 = data.getInt("resistance_50");
            int resistance500 = data.getInt("resistance_500");
            int hr = data.optInt("heart_rate");
            double h = data.optDouble("stature");

            BleScaleData bleScaleData = new BleScaleData();
            bleScaleData.setWeight(weight);
            bleScaleData.setResistance50(resistance50);
            bleScaleData.setResistance500(resistance500);
            bleScaleData.setTrueResistance50(resistance50);
            bleScaleData.setTrueResistance500(resistance500);
            bleScaleData.setHeartRate(hr);
            bleScaleData.setMethod(algorithm);
            bleScaleData.setHeight(h);
            bleScaleData.setMac(device.getMac());
            bleScaleData.setMeasureTime(measureTime);

            if (!isEightMeasure) {
                // 计算四电极数据
                if(prevHmac != null){
                    LogUtils.e(TAG, "culateScaleDataByHmac 四电极数据计算 不允许传入lastEightHmac !");
                    return null;
                }
                // A stature greater than 0 in the hmac replaces the user's height only for the
                // computation, and the old height is put back afterwards. A bmi in the hmac then
                // replaces the computed one.
                if (h > 0) {
                    int oldH = bleUser.getHeight();
                    bleUser.setHeight((int) h);
                    bleScaleData.init(algorithm, bleUser, 0);
                    bleUser.setHeight(oldH);
                    if (data.has("bmi")) {
                        bleScaleData.setBmi(data.optDouble("bmi"));
                    }
                } else {
                    bleScaleData.init(algorithm, bleUser, 0);
                }
                QNScaleData qnScaleData = new QNScaleData();
                qnScaleData.convertData(device, bleScaleData, user);
                return qnScaleData;
            } else {
                // 计算八电极数据
                if(!TextUtils.isEmpty(prevHmac)) {
                    JSONObject jsonObject = new JSONObject(YLPacker.unpack(prevHmac));
                    if(jsonObject.optInt("eight_flag") != 1){
                        LogUtils.e(TAG, "culateScaleDataByHmac 八电极数据计算 lastEightHmac必须也是八电极的!");
                        return null;
                    }

                    if(!jsonObject.has("method")) {
                        LogUtils.e(TAG, "culateScaleDataByHmac 八电极数据计算 lastEightHmac必须是测量数据!");
                        return null;
                    }
                }
                bleScaleData.setMethod(7);
                // 1 when the device does not support WiFi, 0 otherwise; this is the first argument
                // of calcSpecialtyBodyDataFit.
                int isDevice4 = !device.isSupportWifi() ? 1 : 0;
                Pair<EightResistanceData, EightResistanceData> result = HmacParser.parseEightResistance(hmac, prevHmac);
                EightResistanceData resistanceData20k = result.first;
                EightResistanceData resistanceData100k = result.second;

                bleScaleData.calcSpecialtyBodyDataFit(
                        isDevice4,
                        bleUser.getHeight(),
                        bleUser.getGender(),
                        bleUser.calcAge(),
                        resistanceData20k.getWeight(),
                        resistanceData20k.getResistanceRH20(),
                        resistanceData20k.getResistanceLH20(),
                        resistanceData20k.getResistanceT20(),
                        resistanceData20k.getResistanceRF20(),
                        resistanceData20k.getResistanceLF20(),
                        resistanceData20k.getResistanceRH100(),
                        resistanceData20k.getResistanceLH100(),
                        resistanceData20k.getResistanceT100(),
                        resistanceData20k.getResistanceRF100(),
                        resistanceData20k.getResistanceLF100(),
                        resistanceData100k.getWeight(),
                        resistanceData100k.getResistanceRH20(),
                        resistanceData100k.getResistanceLH20(),
                        resistanceData100k.getResistanceT20(),
                        resistanceData100k.getResistanceRF20(),
                        resistanceData100k.getResistanceLF20(),
                        resistanceData100k.getResistanceRH100(),
                        resistanceData100k.getResistanceLH100(),
                        resistanceData100k.getResistanceT100(),
                        resistanceData100k.getResistanceRF100(),
                        resistanceData100k.getResistanceLF100(),
                        0.0,
                        resistanceData20k.getTimestamp(),
                        resistanceData100k.getTimestamp());

                QNScaleData qnScaleData = new QNScaleData();
                // Takes origin_resistances from the hmac when present. Otherwise it builds eleven
                // comma-separated values from the first parsed set, in this order: LH20, RH20,
                // LF20, RF20, T20, LH100, RH100, LF100, RF100, T100, weight.
                qnScaleData.setCur_origin_resistances(data.has("origin_resistances") ? data.getString("origin_resistances"):(
                        resistanceData20k.getResistanceLH20() + ","
                                + resistanceData20k.getResistanceRH20() + ","
                                + resistanceData20k.getResistanceLF20() + ","
                                + resistanceData20k.getResistanceRF20() + ","
                                + resistanceData20k.getResistanceT20() + ","
                                + resistanceData20k.getResistanceLH100() + ","
                                + resistanceData20k.getResistanceRH100() + ","
                                + resistanceData20k.getResistanceLF100() + ","
                                + resistanceData20k.getResistanceRF100() + ","
                                + resistanceData20k.getResistanceT100() + ","
                                + resistanceData20k.getWeight()));
                qnScaleData.convertData(device, bleScaleData, user);

                return qnScaleData;
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(TAG, "culateScaleDataByHmac出错" + e);
            return null;
        }
    }

    // ---- members from QNBleApi.4.java ----









    /**
     * 连接厨房秤
     *
     * @param resultCallback 结果回调
     */
    public void connectBleKitchenDevice(QNBleKitchenDevice device, QNResultCallback resultCallback) {
        // Needs setKitchenDataListener to have run first, but no user. The scale category is
        // always 101 and only the mac comes from the device. OK means only that the connection was
        // started, not that it succeeded.
        if (resultCallback == null) {
            util.Logger.error("QNBleApi-qnsdkX-2.22.1", "connectBleKitchenDevice--callback==null");
            return;
        }
        if (!sdkInitialized) {
            lastStatus = CheckStatus.ERROR_NOT_INIT_SDK;
            util.Logger.error("QNBleApi-qnsdkX-2.22.1", "connectBleKitchenDevice");
            resultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            util.Logger.error("QNBleApi-qnsdkX-2.22.1", "connectBleKitchenDevice--" + lastStatus.getMsg());
            return;
        }
        if (device == null || TextUtils.isEmpty(device.getMac())) {
            //设备为空
            util.Logger.error("QNBleApi-qnsdkX-2.22.1", "connectBleKitchenDevice--device==null");
            lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            resultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return;
        }
        if (kitchenEventReceiver == null) {
            util.Logger.error("QNBleApi-qnsdkX-2.22.1", "connectBleKitchenDevice--mKitchenEventReceiver==null");
            lastStatus = CheckStatus.ERROR_MISS_DATA_LISTENER;
            resultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return;
        }
        if (!checkBle(resultCallback)) {
            return;
        }
        this.kitchenDevice = device;
        kitchenEventReceiver.setDevice(device);
        BleScale scale = new BleScale();
        scale.setMac(device.getMac());
        scale.setScaleCategory(101);
        ScaleFoodietManager.getInstance(context).startConnect(scale);
        lastStatus = CheckStatus.OK;
        resultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
        util.Logger.info("QNBleApi-qnsdkX-2.22.1", "connectBleKitchenDevice--蓝牙连接服务开启成功,开始连接");
    }

    /**
     * 开始连接设备
     *
     * @param device         设备
     * @param qnUser         用户
     * @param resultCallback 结果回调
     */
    public void connectDevice(QNBleDevice device, QNUser qnUser, QNResultCallback resultCallback) {
        // Check order: callback, initialization, device with mac, then a default user if none was
        // given, then the data and scale receivers, checkBle and the gender conversion. bleDevice,
        // user and all receivers are updated before the algorithm match, so an
        // ERROR_USER_SHAPE_GOAL_TYPE failure leaves them set to the new device.
        if (resultCallback == null) {
            util.Logger.info("QNBleApi-qnsdkX-2.22.1", "connectDevice--callback==null");
            return;
        }
        if (!sdkInitialized) {
            lastStatus = CheckStatus.ERROR_NOT_INIT_SDK;
            util.Logger.error("QNBleApi-qnsdkX-2.22.1", "connectDevice还未初始化就调用了此方法");
            resultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            util.Logger.error("QNBleApi-qnsdkX-2.22.1", "connectDevice--" + lastStatus.getMsg());
            return;
        }
        if (device == null || TextUtils.isEmpty(device.getMac())) {
            //设备为空
            util.Logger.error("QNBleApi-qnsdkX-2.22.1", "connectDevice--device==null");
            lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            resultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return;
        }
        QNUser finalQNUser;
        if (qnUser == null) {
            //用户为空
            util.Logger.error("QNBleApi-qnsdkX-2.22.1", "connectDevice--qnUser==null,构建默认user");
            // Default user: id "123456789", height 170, male, born 30 years before the current
            // time, no shape or goal, and zero extras.
            QNUser user = new QNUser();
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.YEAR, -30);
            user = user.build("123456789", 170, "male", calendar.getTime(), 0, UserShape.SHAPE_NONE, UserGoal.GOAL_NONE, 0.0, 0, 0, null);
            finalQNUser = user;
            util.Logger.error("QNBleApi-qnsdkX-2.22.1", "构建用户:" + finalQNUser);
        } else {
            finalQNUser = qnUser;
        }
        if (dataEventReceiver == null) {
            util.Logger.error("QNBleApi-qnsdkX-2.22.1", "connectDevice--mDataEventReceiver==null");
            lastStatus = CheckStatus.ERROR_MISS_DATA_LISTENER;
            resultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return;
        }
        if (scaleEventReceiver == null) {
            util.Logger.error("QNBleApi-qnsdkX-2.22.1", "connectDevice--mScaleEventReceiver==null");
            lastStatus = CheckStatus.ERROR_MISS_DATA_LISTENER;
            resultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return;
        }
        if (!checkBle(resultCallback)) {
            return;
        }
        BleUser bleUser = finalQNUser.toBleUser(finalQNUser, device.isUserScale());
        if (bleUser == null) {
            util.Logger.error("QNUser", "connectDevice--qnUser中的性别设置异常");
            lastStatus = CheckStatus.ERROR_USER_GENDER;
            resultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return;
        }
        this.bleDevice = device;
        this.user = finalQNUser;
        if (connectionStateManager != null) {
            connectionStateManager.setDevice(bleDevice);
        }
        if (dataEventReceiver != null) {
            dataEventReceiver.setDevice(device);
            dataEventReceiver.setUser(finalQNUser);
        }
        if (scaleEventReceiver != null) {
            scaleEventReceiver.setDevice(device);
            scaleEventReceiver.setUser(finalQNUser);
        }
        QNConfig config = SdkConfigHolder.getInstance().getConfig();
        int unit = UnitConverter.toScaleUnit(config == null ? 0 : config.getUnit());
        BleScaleConfig bleScaleConfig = ScaleConfigManager.getInstance().getScaleConfig();
        bleScaleConfig.setScaleUnit(unit);
        if (config != null) {
            if (config.getHeightUnit() == 0) {
                bleScaleConfig.setHeightUnit(1);
            } else if (1 == config.getHeightUnit()) {
                bleScaleConfig.setHeightUnit(2);
            }
        }
        ScaleConfigManager.getInstance().setScaleConfig(bleScaleConfig);
        //匹配算法
        BleScale bleScale = new BleScale();
        int algorithm = util.DeviceModelList.matchAlgorithm(finalQNUser.getUserShape(), finalQNUser.getUserGoal());
        // Order of precedence: match result, then the device default for 0 or 10, then a valid
        // selfhood, and finally a device default of 1 overrides everything. Example: match 10,
        // device default 1, selfhood 6 ends as 1; the same with device default 3 ends as 6.
        if (algorithm == -1) {
            lastStatus = CheckStatus.ERROR_USER_SHAPE_GOAL_TYPE;
            resultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            util.Logger.error("QNBleApi-qnsdkX-2.22.1", "connectDevice--匹配算法失败:" + lastStatus.getMsg());
            return;
        } else if (algorithm == 0 || algorithm == 10) {
            //使用设备默认算法
            algorithm = device.getDefaultAlgorithm();
        }
        if (finalQNUser.isSelfhoodValid()) {
            //体感有效,使用用户体感算法
            algorithm = finalQNUser.getSelfhood();
        }
        if (device.getDefaultAlgorithm() == 1) {
            algorithm = 1;
        }
        util.Logger.debug("QNBleApi-qnsdkX-2.22.1", "传入的用户信息 " + finalQNUser);
        util.Logger.debug("QNBleApi-qnsdkX-2.22.1", "fmf: " + util.SdkSettings.fmf);
        util.Logger.debug("QNBleApi-qnsdkX-2.22.1", "connectDevice--使用算法:" + algorithm);
        bleScale.setAlgorithm(algorithm);
        bleScale.setMac(device.getMac());
        bleScale.setModelId(device.getModeId());
        util.Logger.debug("QNBleApi-qnsdkX-2.22.1", "connectDevice--秤类型:" + device.getDeviceType());
        util.Logger.debug("QNBleApi-qnsdkX-2.22.1", "connectDevice--DecoderDeviceType:" + device.getDecoderDeviceType());
        int supportType;
        // The category follows the code's own comments: type 120 not one-to-one is a broadcast
        // scale (121 when it uses the new broadcast protocol), one-to-one becomes 124, WiFi
        // support becomes 130, and anything else 100. The 140, 160 and plain BLE branches later
        // overwrite it with the decoder device type.
        if (device.getDeviceType() == 120 && !device.getOneToOne()) {
            //广播秤
            if (!device.isNewBroadcastProtocol()) {
                supportType = 120;
            } else {
                supportType = 121;
            }
        } else if (device.getOneToOne()) {
            //一主一附秤
            supportType = 124;
        } else if (device.isSupportWifi()) {
            //双模秤
            supportType = 130;
        } else {
            //体脂秤
            supportType = 100;
        }
        bleScale.setScaleCategory(supportType);
        // A one-to-one device of any type also takes the broadcast service path. setDuration(0)
        // changes the shared QNConfig, so later readers see a duration of 0. GPS checks are
        // skipped in Android 12 mode or when the config turns them off.
        if (device.getDeviceType() == 120 || device.getOneToOne()) {
            //广播秤和一主一副秤开启广播服务
            QNConfig broadcastConfig = SdkConfigHolder.getInstance().getConfig();
            boolean notCheckGPS;
            if (broadcastConfig != null) {
                notCheckGPS = broadcastConfig.isNotCheckGPS();
                if (broadcastConfig.isEnhanceBleBroadcast()) {
                    advertiseConfig(broadcastConfig);
                }
                broadcastConfig.setDuration(0);
            } else {
                notCheckGPS = false;
            }
            //Android 12 模式下不检查GPS
            boolean skipGpsCheck = BleUtils.isRunOnAndroid12Mode(context) || notCheckGPS;
            ScaleBroadcastService.start(context, bleScale, bleUser, skipGpsCheck);
            util.Logger.info("QNBleApi-qnsdkX-2.22.1", "connectDevice--开启蓝牙广播秤连接服务");
        } else {
            if (device.getDeviceType() == 140) {
                //wsp双模秤
                if (connectionStateManager != null) {
                    // The WiFi settings are the ones connectDeviceSetWiFi stored on
                    // connectionStateManager. The OTA url and encryption key come from the
                    // defaults of a new QNUserScaleConfig, not from the caller.
                    QNWiFiConfig wifiConfig = connectionStateManager.getWiFiConfig();
                    if (wifiConfig != null) {
                        QNUserScaleConfig config1 = new QNUserScaleConfig();
                        WSPWiFIInfo wspWiFIInfo = new WSPWiFIInfo();
                        wspWiFIInfo.setWifiName(wifiConfig.getSsid());
                        wspWiFIInfo.setWifiPassword(wifiConfig.getPwd());
                        wspWiFIInfo.setServerUrl(wifiConfig.getServeUrl());
                        wspWiFIInfo.setFotaUrl(config1.getOtaUrl());
                        wspWiFIInfo.setEncryptionKey(config1.getEncryption());
                        bleScale.setWspWiFIInfo(wspWiFIInfo);
                    }
                }
                bleScale.setScaleCategory(device.getDecoderDeviceType());
                bleScale.setSupportWSPReadDeviceInfo(device.isSupportReadDeviceInfo());
                // The algorithm is converted for the user-scale protocol, and the user is always
                // synced and in visitor mode on this path. With eight electrodes both the local
                // algorithm and the user's algorithm become 7, which the code's comments call the
                // eight-electrode algorithm.
                bleUser.setAlgorithm(util.DeviceModelList.adjustAlgorithm(bleUser.getAthleteType(), algorithm));
                bleUser.setNeedSyncUserInfo(true);
                bleUser.setVisitorMode(true);
                bleScale.setUseResistanceEncrypt(device.isSupportEncryptRes());
                if (device.isSupportEightElectrodes()) {
                    bleScale.setSupportWSPEight(true);
                    algorithm = 7;
                    bleUser.setAlgorithm(algorithm);
                }
                if (device.isVaScale()) {
                    //VA秤
                    bleScale.setSupportVisitorResistanceAdjust(true);
                    bleUser.setChangeScaleBodyAge(finalQNUser.isAdjustBodyAge());
                    bleScale.setSupportChangeScaleBodyAge(device.isSupportAdjustBodyAge());
                    bleScale.setVaSupportBabyMeasure(device.isSupportBabyCarryingModel());
                    bleScale.setVaSupportBuzzer(device.isSupportBuzzer());
                    ScaleVAManagerService.getInstance(context).startConnect(context, bleScale, bleUser);
                    // Kept for the OTA backup getters and for onOtaFail when the scale is null.
                    this.currentScale = bleScale;
                    this.bleUser = bleUser;
                    util.Logger.info("QNBleApi-qnsdkX-2.22.1", "connectDevice--开启va蓝牙体脂秤连接服务");
                } else if (device.isOldWspScale()) {
                    bleScale.setSupportIdentifyWeight(device.isSupportUpdateIdentifyWeight());
                    bleScale.setSupportVisitorResistanceAdjust(device.isSupportVisitorResistanceAdjust());
                    ScaleWspBleService.start(context, bleScale, bleUser);
                    util.Logger.info("QNBleApi-qnsdkX-2.22.1", "connectDevice--开启wsp蓝牙体脂秤连接服务");
                } else if (device.isNewWspScale()) {
                    bleScale.setSupportIdentifyWeight(device.isSupportUpdateIdentifyWeight());
                    bleScale.setSupportVisitorResistanceAdjust(device.isSupportVisitorResistanceAdjust());
                    ScaleNewWspService.start(context, bleScale, bleUser);
                    util.Logger.info("QNBleApi-qnsdkX-2.22.1", "connectDevice--开启新版wsp蓝牙体脂秤连接服务");
                } else {
                    util.Logger.error("QNBleApi-qnsdkX-2.22.1", "connectDevice--连接不支持的设备!");
                    return;
                }
            } else {
                // The scale is only logged as blocked; no service is started, yet the method still
                // ends by reporting OK.
                if (device.isBlockedScale()) {
                    try {
                        util.Logger.error("QNBleApi-qnsdkX-2.22.1", "connectDevice--开启蓝牙乐福秤连接服务,但是该版本已经屏蔽此功能");
                    } catch (Exception e) {
                        util.Logger.error("QNBleApi-qnsdkX-2.22.1", "connectDevice--乐福秤连接服务不存在");
                    }
                } else {
                    if (device.getDeviceType() == 160) {
                        bleScale.setScaleCategory(device.getDecoderDeviceType());
                        HeightScaleBleService.start(context, bleScale, bleUser);
                        util.Logger.info("QNBleApi-qnsdkX-2.22.1", "connectDevice--开启身高一体机连接服务");
                    } else {
                        bleScale.setScaleCategory(device.getDecoderDeviceType());
                        // Decoder type 127 forces algorithm 7 on both the scale and the user.
                        if (device.getDecoderDeviceType() == 127) {
                            bleScale.setAlgorithm(7);
                            bleUser.setAlgorithm(7);
                        }
                        ScaleBleService.start(context, bleScale, bleUser);
                        util.Logger.info("QNBleApi-qnsdkX-2.22.1", "connectDevice--开启蓝牙体脂秤连接服务");
                    }
                }
            }
        }
        lastStatus = CheckStatus.OK;
        resultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
        util.Logger.info("QNBleApi-qnsdkX-2.22.1", "connectDevice--蓝牙连接服务开启成功,开始连接");
    }

    /**
     * 添加wifi支持---如果是双模秤使用此方法连接
     *
     * @param device         设备
     * @param qnUser         用户
     * @param config         相关配置
     * @param resultCallback 结果回调
     */
    public void connectDeviceSetWiFi(QNBleDevice device, QNUser qnUser, QNWiFiConfig config, QNResultCallback resultCallback) {
        // Validates, stores the WiFi config on connectionStateManager, then delegates to
        // connectDevice, whose type-140 branch reads it back. The config is stored before
        // connectDevice runs its own checks, so it stays there even when connectDevice then
        // refuses. A type-140 device is rejected here when checkServerVail() returns true.
        if (device.getDeviceType() == 140 && config.checkServerVail()) {
            CheckStatus status = CheckStatus.ERROR_WIFI_PARAMS;
            resultCallback.onResult(status.getCode(), status.getMsg());
            util.Logger.error("QNBleApi-qnsdkX-2.22.1", "connectDeviceSetWiFi--参数错误，是wsp双模秤，但是wifi信息不对：" + CheckStatus.ERROR_DEVICE_TYPE.getMsg() + "  serveUrl：" + config.getServeUrl());
            return;
        }
        if (!device.isSupportWifi()) {
            CheckStatus status = CheckStatus.ERROR_DEVICE_TYPE;
            resultCallback.onResult(status.getCode(), status.getMsg());
            util.Logger.error("QNBleApi-qnsdkX-2.22.1", "connectDeviceSetWiFi--设备异常，非双模称：" + status.getMsg());
            return;
        }
        if (!config.checkPWDVail() || !config.checkSSIDVail()) {
            CheckStatus status = CheckStatus.ERROR_WIFI_PARAMS;
            resultCallback.onResult(status.getCode(), status.getMsg());
            util.Logger.error("QNBleApi-qnsdkX-2.22.1", "connectDeviceSetWiFi--参数错误：" + status.getMsg());
            return;
        }
        connectionStateManager.setWiFiConfig(config);
        connectDevice(device, qnUser, resultCallback);
    }

    /**
     * 皮尺连接
     *
     * @param device         皮尺
     * @param resultCallback 结果回调
     */
    public void connectRulerDevice(QNBleRulerDevice device, QNResultCallback resultCallback) {
        // Has no initialization or Bluetooth check; it needs setBleRulerListener to have created
        // rulerEventListener. The tape user has an empty user id and carries the ruler's mac,
        // model id and Bluetooth name.
        if (rulerEventListener == null) {
            util.Logger.error("QNBleApi-qnsdkX-2.22.1", "connectRulerDevice--BleRulerListener==null");
            lastStatus = CheckStatus.ERROR_MISS_DATA_LISTENER;
            resultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return;
        }
        this.rulerDevice = device;
        rulerEventListener.setDevice(device);
        TapeUser tapeUser = new TapeUser();
        tapeUser.setUserId("");
        tapeUser.setMac(device.getMac());
        tapeUser.setInternalModel(device.getModeId());
        tapeUser.setBluetoothName(device.getBluetoothName());
        TapeBleService.start(context, tapeUser);
        lastStatus = CheckStatus.OK;
        resultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
        util.Logger.info("QNBleApi-qnsdkX-2.22.1", "connectRulerDevice--蓝牙连接服务开启成功,开始连接");
    }

    // ---- members from QNBleApi.5.java ----







    /**
     * 连接用户管理秤
     *
     * @param device   待连接设备
     * @param config   连接配置
     * @param callback 连接结果回调
     */
    public void connectUserScaleDevice(QNBleDevice device, QNUserScaleConfig config, QNResultCallback callback) {
        // Only device type 140 is accepted. Checks run before any state changes; then bleDevice,
        // user and the receivers are updated, and only then are the algorithm, secret, index and
        // WiFi settings checked, so a later failure leaves the new device set. Unlike
        // connectDevice, only the weight unit is written to the shared scale config.
        if (callback == null) {
            util.Logger.error("QNBleApi-qnsdkX-2.22.1", "connectWspDevice--callback==null");
            return;
        }
        if (!sdkInitialized) {
            lastStatus = CheckStatus.ERROR_NOT_INIT_SDK;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());

            util.Logger.error("QNBleApi-qnsdkX-2.22.1", "connectWspDevice--" + "还未初始化就调用了此方法");
            return;
        }

        if (device == null || TextUtils.isEmpty(device.getMac())) {
            util.Logger.error("QNBleApi-qnsdkX-2.22.1", "connectWspDevice--device==null");
            lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return;
        }

        if (config == null) {
            util.Logger.error("QNBleApi-qnsdkX-2.22.1", "QNWspConfig--config==null");
            lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return;
        }

        int deviceType = device.getDeviceType();
        if (deviceType != 140) {
            CheckStatus status = CheckStatus.ERROR_DEVICE_TYPE;
            callback.onResult(status.getCode(), status.getMsg());
            util.Logger.error("QNBleApi-qnsdkX-2.22.1", "connectUserScaleDevice--设备异常，该方法只支持用户管理秤：" + status.getMsg());
            return;
        }

        // Unless visitor mode is on, isChange and isRegist cannot both be true.
        if (!config.isVisitor() && config.isChange() && config.isRegist()) {
            util.Logger.error("QNBleApi-qnsdkX-2.22.1", "connectUserScaleDevice-isChange属性和isRegist属性，只允许其中一个为true");
            CheckStatus status = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            callback.onResult(status.getCode(), status.getMsg());

            return;
        }

        if (dataEventReceiver == null) {
            util.Logger.error("QNBleApi-qnsdkX-2.22.1", "connectUserScaleDevice--" + "mDataEventReceiver==null");
            lastStatus = CheckStatus.ERROR_MISS_DATA_LISTENER;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());

            return;
        }

        if (scaleEventReceiver == null) {
            util.Logger.error("QNBleApi-qnsdkX-2.22.1", "connectUserScaleDevice--" + "mScaleEventReceiver==null");
            lastStatus = CheckStatus.ERROR_MISS_DATA_LISTENER;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());

            return;
        }

        // Passing an OTA config requires setQNBleOTAListener to have run, so OTA progress has a
        // receiver.
        QNBleOTAConfig qnBleOTAConfig = config.getOtaConfig();
        if (qnBleOTAConfig != null) {
            if (otaEventReceiver == null) {
                util.Logger.error("QNBleApi-qnsdkX-2.22.1", "connectUserScaleDevice--" + "mQNBleOTAEventReceiver==null");
                lastStatus = CheckStatus.ERROR_MISS_DATA_LISTENER;
                callback.onResult(lastStatus.getCode(), lastStatus.getMsg());

                return;
            }
        }

        if (!checkBle(callback)) {
            return;
        }

        QNUser qnUser = config.getCurUser();
        BleUser bleUser;
        // With no current user, a user with index -1, key -1, birthday set to now and no sync or
        // visitor mode is sent, so the scale only receives network settings.
        if (qnUser == null) {
            bleUser = new BleUser();
            bleUser.setVisitorMode(false);
            bleUser.setNeedSyncUserInfo(false);
            bleUser.setUserIndex(-1);
            bleUser.setUserKey(-1);
            bleUser.setBirthday(new Date());
            qnUser = new QNUser();
            qnUser.applyBleUser(bleUser);
            util.Logger.info("QNBleApi-qnsdkX-2.22.1", "connectUserScaleDevice--未设置用户信息直接进行配网");
        } else {
            bleUser = qnUser.toBleUser(qnUser, device.isUserScale());
        }

        this.bleDevice = device;
        this.user = qnUser;

        if (connectionStateManager != null) {
            connectionStateManager.setDevice(device);
        }

        if (dataEventReceiver != null) {
            //数据监听的设置
            dataEventReceiver.setDevice(bleDevice);
            dataEventReceiver.setUser(this.user);
        }

        if (scaleEventReceiver != null) {
            scaleEventReceiver.setDevice(bleDevice);
            scaleEventReceiver.setUser(this.user);
        }

        if (otaEventReceiver != null) {
            otaEventReceiver.setDevice(bleDevice);
        }

        QNConfig qnConfig = SdkConfigHolder.getInstance().getConfig();
        int unit = qnConfig == null ? UnitConverter.toScaleUnit(0) : UnitConverter.toScaleUnit(qnConfig.getUnit());
        BleScaleConfig bleScaleConfig = ScaleConfigManager.getInstance().getScaleConfig();
        bleScaleConfig.setScaleUnit(unit);
        ScaleConfigManager.getInstance().setScaleConfig(bleScaleConfig);

        BleScale bleScale = new BleScale();
        int algorithm = util.DeviceModelList.matchAlgorithm(qnUser.getUserShape(), qnUser.getUserGoal());

        if (algorithm == -1) {
            lastStatus = CheckStatus.ERROR_USER_SHAPE_GOAL_TYPE;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            util.Logger.error("QNBleApi-qnsdkX-2.22.1", "connectUserScaleDevice--匹配算法失败:" + lastStatus.getMsg());
            return;
        }
        if (algorithm == 0 || algorithm == 10) {
            algorithm = device.getDefaultAlgorithm();
        }

        if (qnUser.isSelfhoodValid()) {
            algorithm = qnUser.getSelfhood();
        }

        if (device.getDefaultAlgorithm() == 1) {
            algorithm = 1;
        }

        util.Logger.debug("QNBleApi-qnsdkX-2.22.1", "传入的用户信息 " + qnUser);
        util.Logger.debug("QNBleApi-qnsdkX-2.22.1", "fmf: " + util.SdkSettings.fmf);

        bleScale.setAlgorithm(algorithm);
        bleScale.setMac(device.getMac());
        bleScale.setModelId(device.getModeId());
        bleScale.setSupportBow(device.isSupportBow());
        if ("QardioBase X".equals(device.getBluetoothName())) {
            bleScale.setQardioScale(true);
        }
        bleScale.setDelayScreenOff(config.isDelayScreenOff());
        bleScale.setReadSN(config.isReadSN());
        bleScale.setSupportWSPReadSN(device.isSupportReadSN());

        if (qnBleOTAConfig != null) {
            WspOTAInfo otaInfo = new WspOTAInfo();
            otaInfo.setOTAData(qnBleOTAConfig.getOTAData());
            otaInfo.setOTAVer(qnBleOTAConfig.getOTAVer());
            bleScale.setWspOTAInfo(otaInfo);
        }

        // 支持读取设备信息的设备，进行读取操作
        bleScale.setSupportWSPReadDeviceInfo(device.isSupportReadDeviceInfo());

        util.Logger.debug("QNBleApi-qnsdkX-2.22.1", "connectUserScaleDevice--秤类型:" + device.getDeviceType());
        util.Logger.debug("QNBleApi-qnsdkX-2.22.1", "connectUserScaleDevice--DecoderDeviceType:" + device.getScaleCategory());
        bleScale.setScaleCategory(device.getScaleCategory());

        //转换成对应的 算法类型
        bleUser.setAlgorithm(util.DeviceModelList.toUserScaleAlgorithm(bleUser.getAthleteType(), algorithm));
        util.Logger.debug("QNBleApi-qnsdkX-2.22.1", "connectUserScaleDevice--使用算法:" + algorithm + ", 转化后的用户管理秤算法：" + bleUser.getAlgorithm());
        if (device.isSupportEightElectrodes()) {
            // 支持八电极，算法使用8电极算法
            bleScale.setSupportWSPEight(true);
            bleUser.setAlgorithm(7);
        }

        //用户管理秤，设备内已存在的用户
        if (config.getUserlist() != null) {
            List<Integer> bustUserList = new ArrayList<>();
            for (QNUser user : config.getUserlist()) {
                bustUserList.add(user.getIndex());
                util.Logger.debug("QNBleApi-qnsdkX-2.22.1", "传入当前已注册用户坑位" + user.getIndex());
            }
            List<Integer> delUserList = new ArrayList<>();
            for (Integer i : Arrays.asList(1, 2, 3, 4, 5, 6, 7, 8)) {
                if (!bustUserList.contains(i)) {
                    delUserList.add(i);
                }
            }
            List<VisitUser> userInfo = new ArrayList<>();
            for (Integer i : delUserList) {
                VisitUser user = new VisitUser();
                user.setUserIndex(i);
                userInfo.add(user);
                util.Logger.debug("QNBleApi-qnsdkX-2.22.1", "传入当前需删除的用户坑位" + i);
            }
            WspUserDeleteConfig.getInstance().setDeleteUser(userInfo);
        }

        // 需要删除的用户
        if (!config.getDeleteUsers().isEmpty()) {
            List<VisitUser> deleteUsers = new ArrayList<>();
            for (Integer i : config.getDeleteUsers()) {
                VisitUser user = new VisitUser();
                user.setUserIndex(i);

                deleteUsers.add(user);
            }
            WspUserDeleteConfig.getInstance().setDeleteUser(deleteUsers);
        }

        // The secret, index and change checks run only when the config has a current user. Visitor
        // mode sends the user for sync. Registration clears the index so the scale assigns one.
        // Otherwise an existing slot is used.
        if (config.getCurUser() != null) {
            if (config.isVisitor()) {
                bleUser.setVisitorMode(true);
                bleUser.setNeedSyncUserInfo(true);

            } else if (config.isRegist()) {
                int secret = config.getCurUser().getSecret();

                bleUser.setUserIndex(-1);
                // The registration secret must be in 1..9999; 0 or 10000 gives ERROR_USER_SECRET.
                if (secret < 1 || secret > 9999) {
                    util.Logger.error("QNBleApi-qnsdkX-2.22.1", "connectUserScaleDevice--传入的用户secret错误：" + secret);

                    CheckStatus status = CheckStatus.ERROR_USER_SECRET;
                    callback.onResult(status.getCode(), status.getMsg());

                    return;
                }
            } else if (!bleUser.isVisitorMode()) {
                // 不是访客模式，并且不是注册模式，检查坑位号
                int index = config.getCurUser().getIndex();
                // The slot index must be in 1..8 when the user is neither a visitor nor
                // registering.
                if (index < 1 || index > 8) {
                    util.Logger.error("QNBleApi-qnsdkX-2.22.1", "connectUserScaleDevice--QNWspConfig中传入的用户index错误：" + index);
                    CheckStatus status = CheckStatus.ERROR_USER_INDEX;
                    callback.onResult(status.getCode(), status.getMsg());

                    return;
                }

                if (config.isChange()) {
                    bleUser.setNeedSyncUserInfo(true);
                }
            }
        }

        // WiFi setup needs an SSID, a serve url, an OTA url and an encryption key of exactly 16
        // characters; for example, a 15-character key is rejected. Without a WiFi config, the
        // scale gets a null WiFi info.
        if (config.getWifiConfig() != null) {
            if (TextUtils.isEmpty(config.getWifiConfig().getSsid())) {
                util.Logger.error("QNBleApi-qnsdkX-2.22.1", "connectUserScaleDevice-wifi 配置名称为null");
                CheckStatus status = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
                callback.onResult(status.getCode(), status.getMsg());

                return;
            }
            if (TextUtils.isEmpty(config.getWifiConfig().getServeUrl())) {
                util.Logger.error("QNBleApi-qnsdkX-2.22.1", "connectUserScaleDevice-dataUrl 为空");
                CheckStatus status = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
                callback.onResult(status.getCode(), status.getMsg());

                return;
            }

            if (TextUtils.isEmpty(config.getOtaUrl())) {
                util.Logger.error("QNBleApi-qnsdkX-2.22.1", "connectUserScaleDevice-otaUrl 为空");
                CheckStatus status = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
                callback.onResult(status.getCode(), status.getMsg());

                return;
            }

            if (TextUtils.isEmpty(config.getEncryption())) {
                util.Logger.error("QNBleApi-qnsdkX-2.22.1", "connectUserScaleDevice-encryption 为空");
                CheckStatus status = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
                callback.onResult(status.getCode(), status.getMsg());

                return;
            }

            if (config.getEncryption().length() != 16) {
                util.Logger.error("QNBleApi-qnsdkX-2.22.1", "connectUserScaleDevice-encryption密钥长度错误，长度应该为16");
                CheckStatus status = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
                callback.onResult(status.getCode(), status.getMsg());

                return;
            }

            wifiInfo = new WSPWiFIInfo();
            wifiInfo.setEncryptionKey(config.getEncryption());
            wifiInfo.setFotaUrl(config.getOtaUrl());
            wifiInfo.setServerUrl(config.getWifiConfig().getServeUrl());
            wifiInfo.setWifiPassword(config.getWifiConfig().getPwd());
            wifiInfo.setWifiName(config.getWifiConfig().getSsid());
            util.Logger.debug("QNBleApi-qnsdkX-2.22.1", "connectUserScaleDevice-设置的WiFi信息为：" + wifiInfo);
            bleScale.setWspWiFIInfo(wifiInfo);
        } else {
            bleScale.setWspWiFIInfo(null);
            util.Logger.info("QNBleApi-qnsdkX-2.22.1", "connectUserScaleDevice-配网信息为空");
        }

        bleScale.setUseResistanceEncrypt(device.isSupportEncryptRes());

        if (device.isSupportBuzzer()) {
            util.Logger.info("QNBleApi-qnsdkX-2.22.1", "connectUserScaleDevice-秤端支持蜂鸣器 " + config.getBuzzerMode());
            // CLOSE maps to DISABLE, OPEN to ENABLE and any other non-DEFAULT mode to NO_SET.
            // DEFAULT leaves the user without a VaScaleConfig, so the buzzer setting is not sent.
            if (config.getBuzzerMode() != QNBuzzerMode.DEFAULT) {
                VaScaleConfig vaScaleConfig = new VaScaleConfig();
                Buzzer buzzer = config.getBuzzerMode() == QNBuzzerMode.CLOSE ? Buzzer.DISABLE : config.getBuzzerMode() == QNBuzzerMode.OPEN ? Buzzer.ENABLE : Buzzer.NO_SET;
                vaScaleConfig.setBuzzerSetting(buzzer);
                bleUser.setVaScaleConfig(vaScaleConfig);
            }
        }

        if (device.isVaScale()) {
            // va协议的体脂秤
            VaCustomConfig vaCustomConfig = new VaCustomConfig();
            vaCustomConfig.setCloseMeasureFat(config.isCloseMeasureFat());
            vaCustomConfig.setEffectDurable(config.isLongTimeValid());
            vaCustomConfig.setBabyMeasure(config.isBabyCarryingModel());
            bleUser.setVaCustomConfig(vaCustomConfig);
            // Any area type other than Asia gives fat grade 2, and Asia gives 1.
            if (config.getQnAreaType() != QNAreaType.AreaTypeAsia.getCode()) {
                bleUser.setFatGrade(2);
            } else {
                bleUser.setFatGrade(1);
            }
            bleUser.setChangeScaleBodyAge(qnUser.isAdjustBodyAge());
            bleScale.setSupportChangeScaleBodyAge(device.isSupportAdjustBodyAge());

            bleScale.setVaSupportBabyMeasure(device.isSupportBabyCarryingModel());
            bleScale.setVaSupportBuzzer(device.isSupportBuzzer());

            // va协议的蓝牙体脂秤，默认支持访客阻抗调整
            bleScale.setSupportVisitorResistanceAdjust(true);
            ScaleVAManagerService.getInstance(context).startConnect(context, bleScale, bleUser);
            this.currentScale = bleScale;
            this.bleUser = bleUser;
            util.Logger.info("QNBleApi-qnsdkX-2.22.1", "connectUserScaleDevice--开启va蓝牙体脂秤连接服务");
        } else {
            WspCustomConfig wspCustomConfig = new WspCustomConfig();
            wspCustomConfig.setCloseMeasureFat(config.isCloseMeasureFat());
            wspCustomConfig.setEffectDurable(config.isLongTimeValid());
            bleUser.setWspCustomConfig(wspCustomConfig);
            // Old and new WSP scales differ only in the service started. A type-140 device that is
            // neither ends after a log entry.
            if (device.isOldWspScale()) {
                bleScale.setSupportIdentifyWeight(device.isSupportUpdateIdentifyWeight());
                // wsp协议的蓝牙体脂秤，仅部分机型支持访客阻抗调整
                bleScale.setSupportVisitorResistanceAdjust(device.isSupportVisitorResistanceAdjust());
                ScaleWspBleService.start(context, bleScale, bleUser);
                util.Logger.info("QNBleApi-qnsdkX-2.22.1", "connectUserScaleDevice--开启wsp蓝牙体脂秤连接服务");
            } else if (device.isNewWspScale()) {
                bleScale.setSupportIdentifyWeight(device.isSupportUpdateIdentifyWeight());
                // wsp协议的蓝牙体脂秤，仅部分机型支持访客阻抗调整
                bleScale.setSupportVisitorResistanceAdjust(device.isSupportVisitorResistanceAdjust());
                ScaleNewWspService.start(context, bleScale, bleUser);
                util.Logger.info("QNBleApi-qnsdkX-2.22.1", "connectUserScaleDevice--开启新版wsp蓝牙体脂秤连接服务");
            } else {
                util.Logger.error("QNBleApi-qnsdkX-2.22.1", "connectUserScaleDevice--连接不支持的设备!");
                return;
            }
        }

        lastStatus = CheckStatus.OK;
        callback.onResult(lastStatus.getCode(), lastStatus.getMsg());

        util.Logger.info("QNBleApi-qnsdkX-2.22.1", "connectUserScaleDevice--蓝牙连接服务开启成功,开始连接");
    }

    // ---- members from QNBleApi.6.java ----




  public void connectWspDevice(QNBleDevice device, QNWspConfig qnWspConfig,
      QNResultCallback resultCallback) {

    // Similar to connectUserScaleDevice, with these differences: per-user flags are copied onto
    // the BleUser, bow scales need valid coordinates, a data url can stand in for the serve url,
    // the algorithm goes through toWspAlgorithm, the secret and index errors use their WSP codes,
    // there is no user-list cleanup, and VA scales take no path here.
    if (resultCallback == null) {
      util.Logger.error("QNBleApi-qnsdkX-2.22.1", "connectWspDevice--callback==null");
      return;
    }

    if (!sdkInitialized) {
      lastStatus = CheckStatus.ERROR_NOT_INIT_SDK;
      resultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
      util.Logger.error("QNBleApi-qnsdkX-2.22.1", "connectWspDevice--还未初始化就调用了此方法");
      return;
    }

    if (device == null || TextUtils.isEmpty(device.getMac())) {
      util.Logger.error("QNBleApi-qnsdkX-2.22.1", "connectWspDevice--device==null");
      lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
      resultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
      return;
    }

    if (qnWspConfig == null) {
      util.Logger.error("QNBleApi-qnsdkX-2.22.1", "QNWspConfig--config==null");
      lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
      resultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
      return;
    }

    if (device.getDeviceType() != 140) {
      CheckStatus status = CheckStatus.ERROR_DEVICE_TYPE;
      resultCallback.onResult(status.getCode(), status.getMsg());
      util.Logger.error("QNBleApi-qnsdkX-2.22.1", "connectWspDevice--设备异常，该方法只支持wsp双模秤：" + status.getMsg());
      return;
    }

    if (!qnWspConfig.isVisitor() && qnWspConfig.isChange() && qnWspConfig.isRegist()) {
      util.Logger.error("QNBleApi-qnsdkX-2.22.1",
          "connectWspDevice-isChange属性和isRegist属性，只允许其中一个为true");
      CheckStatus status = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
      resultCallback.onResult(status.getCode(), status.getMsg());
      return;
    }

    if (this.dataEventReceiver == null) {
      util.Logger.error("QNBleApi-qnsdkX-2.22.1", "connectWspDevice--mDataEventReceiver==null");
      lastStatus = CheckStatus.ERROR_MISS_DATA_LISTENER;
      resultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
      return;
    }

    if (this.scaleEventReceiver == null) {
      util.Logger.error("QNBleApi-qnsdkX-2.22.1", "connectWspDevice--mScaleEventReceiver==null");
      lastStatus = CheckStatus.ERROR_MISS_DATA_LISTENER;
      resultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
      return;
    }

    QNBleOTAConfig bleOTAConfig = qnWspConfig.getOtaConfig();

    if (bleOTAConfig != null && this.otaEventReceiver == null) {
      util.Logger.error("QNBleApi-qnsdkX-2.22.1", "connectWspDevice--mQNBleOTAEventReceiver==null");
      lastStatus = CheckStatus.ERROR_MISS_DATA_LISTENER;
      resultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
      return;
    }

    if (!checkBle(resultCallback)) {
      return;
    }

    QNUser curUser = qnWspConfig.getCurUser();
    BleUser bleUser = null;
    if (curUser == null) {
      // 未传入用户时使用默认用户
      bleUser = new BleUser();
      bleUser.setVisitorMode(false);
      bleUser.setNeedSyncUserInfo(false);
      bleUser.setUserIndex(-1);
      bleUser.setUserKey(-1);
      bleUser.setBirthday(new Date());
      curUser = new QNUser();
      curUser.applyBleUser(bleUser);
      util.Logger.info("QNBleApi-qnsdkX-2.22.1", "connectWspDevice--未设置用户信息直接进行配网");
    } else {
      // 设置当前选中用户
      bleUser = curUser.toBleUser(curUser, device.isUserScale());
    }

    // The public flags are positive and the protocol flags negative: isMeasureFat() false means
    // body fat is closed, and isIndicateDis() false means indicators are hidden.
    bleUser.setCloseMeasureBodyFat(!curUser.isMeasureFat());
    bleUser.setHideIndicator(!curUser.isIndicateDis());
    bleUser.setHideWeight(qnWspConfig.isHideWeight());
    bleUser.setCloseHeartRate(qnWspConfig.isCloseHeartRate());
    bleUser.setBleTransfer(qnWspConfig.isBleTransfer());

    // For bow scales, missing coordinates are only logged. When both are present, each must pass
    // isValidCoordinate and is then rewritten in the formatted form, which changes the caller's
    // config.
    if (device.isBowScale()) {
      String longitude = qnWspConfig.getLongitude();
      String latitude = qnWspConfig.getLatitude();

      if (TextUtils.isEmpty(longitude) || TextUtils.isEmpty(latitude)) {
        util.Logger.info("QNBleApi-qnsdkX-2.22.1", "connectWspDevice--bow秤QNWspConfig没有同时设置经纬度");
      } else {
        if (CoordinateUtils.isValidCoordinate(longitude) && CoordinateUtils.isValidCoordinate(latitude)) {
          qnWspConfig.setLongitude(CoordinateUtils.formatCoordinate(longitude));
          qnWspConfig.setLatitude(CoordinateUtils.formatCoordinate(latitude));
        } else {
          util.Logger.error("QNBleApi-qnsdkX-2.22.1", "connectWspDevice--bow秤QNWspConfig设置的经纬度格式不匹配");
          lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
          resultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
          return;
        }
      }
    }

    this.bleDevice = device;
    this.user = curUser;

    if (null != this.connectionStateManager) {
      this.connectionStateManager.setDevice(device);
    }

    if (this.dataEventReceiver != null) {
      this.dataEventReceiver.setDevice(device);
      this.dataEventReceiver.setUser(curUser);
    }

    if (this.scaleEventReceiver != null) {
      this.scaleEventReceiver.setDevice(device);
      this.scaleEventReceiver.setUser(curUser);
    }

    if (this.otaEventReceiver != null) {
      this.otaEventReceiver.setDevice(device);
    }
    // 设置秤单位
    QNConfig qnConfig = SdkConfigHolder.getInstance().getConfig();
    int unit = qnConfig == null ? 0 : qnConfig.getUnit();
    unit = UnitConverter.toScaleUnit(unit);

    BleScaleConfig bleScaleConfig = ScaleConfigManager.getInstance().getScaleConfig();
    bleScaleConfig.setScaleUnit(unit);
    ScaleConfigManager.getInstance().setScaleConfig(bleScaleConfig);

    BleScale scale = new BleScale();
    int algorithm = util.DeviceModelList.matchAlgorithm(curUser.getUserShape(), curUser.getUserGoal());

    if (algorithm == -1) {
      lastStatus = CheckStatus.ERROR_USER_SHAPE_GOAL_TYPE;
      resultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
      util.Logger.error("QNBleApi-qnsdkX-2.22.1", "connectWspDevice--匹配算法失败:" + lastStatus.getMsg());
      return;
    }

    if (algorithm == 0 || algorithm == 10) {
      algorithm = device.getDefaultAlgorithm();
    }

    if (curUser.isSelfhoodValid()) {
      algorithm = curUser.getSelfhood();
    }

    if (device.getDefaultAlgorithm() == 1) {
      algorithm = 1;
    }

    util.Logger.debug("QNBleApi-qnsdkX-2.22.1", "selfhood:" + curUser.getSelfhood() + " fmf: "
        + util.SdkSettings.fmf);

    scale.setAlgorithm(algorithm);
    scale.setMac(device.getMac());
    scale.setModelId(device.getModeId());
    scale.setSupportBow(device.isBowScale());

    if ("QardioBase X".equals(device.getBluetoothName())) {
      scale.setQardioScale(true);
    }
    // Coordinates are copied even for non-bow scales and may be null.
    scale.setLongitude(qnWspConfig.getLongitude());
    scale.setLatitude(qnWspConfig.getLatitude());
    scale.setReadSN(qnWspConfig.isReadSN());
    scale.setDelayScreenOff(qnWspConfig.isDelayScreenOff());
    scale.setSupportWSPReadSN(device.isSupportReadSN());

    if (bleOTAConfig != null) {
      WspOTAInfo wspOTAInfo = new WspOTAInfo();
      wspOTAInfo.setOTAData(bleOTAConfig.getOTAData());
      wspOTAInfo.setOTAVer(bleOTAConfig.getOTAVer());
      scale.setWspOTAInfo(wspOTAInfo);
    }

    scale.setSupportWSPReadDeviceInfo(device.isSupportReadDeviceInfo());
    util.Logger.debug("QNBleApi-qnsdkX-2.22.1", "connectWspDevice--秤类型:" + device.getDeviceType());
    util.Logger.debug("QNBleApi-qnsdkX-2.22.1",
        "connectWspDevice--DecoderDeviceType:" + device.getDecoderType());
    scale.setScaleCategory(device.getDecoderType());
    // The algorithm chosen above is converted for the WSP protocol according to the user's athlete
    // type; eight electrodes then replace it with 7.
    bleUser.setAlgorithm(
        util.DeviceModelList.toWspAlgorithm(bleUser.getAthleteType(), algorithm));

    util.Logger.debug("QNBleApi-qnsdkX-2.22.1",
        "connectWspDevice--使用算法:" + algorithm + ", 转化后的wsp算法：" + bleUser.getAlgorithm());

    if (device.isSupportEightElectrodes()) {
      scale.setSupportWSPEight(true);
      bleUser.setAlgorithm(7);
    }

    if (!qnWspConfig.getDeleteUsers().isEmpty()) {
      List<VisitUser> list = new ArrayList<>();
      for (Integer userIndex : qnWspConfig.getDeleteUsers()) {
        VisitUser u = new VisitUser();
        u.setUserIndex(userIndex);
        list.add(u);
      }
      WspUserDeleteConfig.getInstance().setDeleteUser(list);
    }

    if (qnWspConfig.getCurUser() != null) {
      if (qnWspConfig.isVisitor()) {
        bleUser.setVisitorMode(true);
        bleUser.setNeedSyncUserInfo(true);
      } else if (qnWspConfig.isRegist()) {
        bleUser.setUserIndex(-1);

        // 判断用户密码
        if (qnWspConfig.getCurUser().getSecret() < 1 || qnWspConfig.getCurUser().getSecret() > 9999) {
          util.Logger.error("QNBleApi-qnsdkX-2.22.1", "connectWspDevice--传入的用户secret错误：" + qnWspConfig.getCurUser().getSecret());
          CheckStatus status = CheckStatus.ERROR_WSP_USER_SECRET;
          resultCallback.onResult(status.getCode(), status.getMsg());
          return;
        }
      } else {
        if (!bleUser.isVisitorMode()) {
          if (qnWspConfig.getCurUser().getIndex() < 1
              || qnWspConfig.getCurUser().getIndex() > 8) {
            util.Logger.error(
                "QNBleApi-qnsdkX-2.22.1",
                "connectWspDevice--QNWspConfig中传入的用户index错误："
                    + qnWspConfig.getCurUser().getIndex());
            CheckStatus status = CheckStatus.ERROR_WSP_USER_INDEX;
            resultCallback.onResult(status.getCode(), status.getMsg());
            return;
          }

          if (qnWspConfig.isChange()) {
            // 同步用户信息到秤端
            bleUser.setNeedSyncUserInfo(true);
          }
        }
      }
    }

    // wifi设置
    if (qnWspConfig.getWifiConfig() != null) {
      if (TextUtils.isEmpty(qnWspConfig.getWifiConfig().getSsid())) {
        util.Logger.error("QNBleApi-qnsdkX-2.22.1", "connectWspDevice-wifi 配置名称为null");
        CheckStatus status = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
        resultCallback.onResult(status.getCode(), status.getMsg());
        return;
      }

      // At least one of the serve url and the data url is required. When only the data url is set,
      // it is written into the caller's QNWiFiConfig as the serve url, so the object is changed.
      if (TextUtils.isEmpty(qnWspConfig.getWifiConfig().getServeUrl())
          && TextUtils.isEmpty(qnWspConfig.getDataUrl())) {
        util.Logger.error("QNBleApi-qnsdkX-2.22.1", "connectWspDevice-dataUrl和ServeUrl 均为空");
        CheckStatus status = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
        resultCallback.onResult(status.getCode(), status.getMsg());
        return;
      }

      if (TextUtils.isEmpty(qnWspConfig.getWifiConfig().getServeUrl())
          && !TextUtils.isEmpty(qnWspConfig.getDataUrl())) {
        util.Logger.info("QNBleApi-qnsdkX-2.22.1", "connectWspDevice-将dataUrl赋值给ServeUrl");
        qnWspConfig.getWifiConfig().setServeUrl(qnWspConfig.getDataUrl());
      }

      if (TextUtils.isEmpty(qnWspConfig.getOtaUrl())) {
        util.Logger.error("QNBleApi-qnsdkX-2.22.1", "connectWspDevice-otaUrl 为空");
        CheckStatus status = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
        resultCallback.onResult(status.getCode(), status.getMsg());
        return;
      }

      if (TextUtils.isEmpty(qnWspConfig.getEncryption())) {
        util.Logger.error("QNBleApi-qnsdkX-2.22.1", "connectWspDevice-encryption 为空");
        CheckStatus status = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
        resultCallback.onResult(status.getCode(), status.getMsg());
        return;
      }
      // The encryption key must be exactly 16 characters long.
      if (qnWspConfig.getEncryption().length() != 16) {
        util.Logger.error("QNBleApi-qnsdkX-2.22.1", "connectWspDevice-encryption密钥长度错误，长度应该为16");
        CheckStatus status = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
        resultCallback.onResult(status.getCode(), status.getMsg());
        return;
      }

      wifiInfo = new WSPWiFIInfo();
      wifiInfo.setEncryptionKey(qnWspConfig.getEncryption());
      wifiInfo.setFotaUrl(qnWspConfig.getOtaUrl());
      wifiInfo.setServerUrl(qnWspConfig.getWifiConfig().getServeUrl());
      wifiInfo.setWifiPassword(qnWspConfig.getWifiConfig().getPwd());
      wifiInfo.setWifiName(qnWspConfig.getWifiConfig().getSsid());
      util.Logger.debug("QNBleApi-qnsdkX-2.22.1", "connectWspDevice-设置的WiFi信息为：" + qnWspConfig.getWifiConfig().getSsid());
      scale.setWspWiFIInfo(wifiInfo);
    } else {
      scale.setWspWiFIInfo(null);
      util.Logger.debug("QNBleApi-qnsdkX-2.22.1", "connectWspDevice-配网信息为空");
    }

    if (device.isOldWspScale()) {
      // 旧版wsp秤
      scale.setSupportIdentifyWeight(device.isSupportUpdateIdentifyWeight());
      scale.setSupportVisitorResistanceAdjust(device.isSupportVisitorResistanceAdjust());
      ScaleWspBleService.start(context, scale, bleUser);
      util.Logger.info("QNBleApi-qnsdkX-2.22.1", "connectWspDevice--开启wsp蓝牙体脂秤连接服务");
    } else if (device.isNewWspScale()) {
      // 新版wsp秤
      scale.setSupportIdentifyWeight(device.isSupportUpdateIdentifyWeight());
      scale.setSupportVisitorResistanceAdjust(device.isSupportVisitorResistanceAdjust());
      ScaleNewWspService.start(context, scale, bleUser);
      util.Logger.info("QNBleApi-qnsdkX-2.22.1", "connectWspDevice--开启新版wsp蓝牙体脂秤连接服务");
    } else {
      // 其它秤不支持
      util.Logger.error("QNBleApi-qnsdkX-2.22.1", "connectWspDevice--连接不支持的设备!");
      return;
    }

    lastStatus = CheckStatus.OK;
    resultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
    util.Logger.info("QNBleApi-qnsdkX-2.22.1", "connectWspDevice--蓝牙连接服务开启成功,开始连接");
  }

  /**
   * The public unit code is mapped to the scale unit before WeightConverter does the conversion.
   */
  public double convertWeight(double weight, int unit) {
    return qnutil.WeightConverter.convertWeight(weight,
        UnitConverter.toScaleUnit(unit));
  }

  @Deprecated
  public String convertWeightWithTargetUnit(double weight, int unit) {
    return qnutil.WeightConverter.formatWeight(weight,
        UnitConverter.toScaleUnit(unit));
  }

  /**
   * The service is chosen by decoder type: 128, 129, 134 and 143 use the VA service, 131 the old
   * WSP service and 132 the new WSP service. Without a device, or with any other type, the answer
   * is ERROR_DEVICE_TYPE, and so is a false return from the service.
   */
  public void deleteScaleUsers(List<Integer> userIndexes,
      QNResultCallback resultCallback) {
    boolean ret = false;
    if (bleDevice != null) {
      switch (bleDevice.getDecoderType()) {
        case 128:
        case 129:
          ret = ScaleVAManagerService.getInstance(context).deleteUser(
              userIndexes);
          break;
        case 131:
          ret = ScaleWspBleService.deleteUser(context, userIndexes);
          break;
        case 132:
          ret = ScaleNewWspService.deleteUser(context, userIndexes);
          break;
        case 134:
        case 143:
          ret = ScaleVAManagerService.getInstance(context).deleteUser(
              userIndexes);
          break;
        default:
          break;
      }
    }

    CheckStatus status = ret ? CheckStatus.OK : CheckStatus.ERROR_DEVICE_TYPE;
    resultCallback.onResult(status.getCode(), status.getMsg());
  }

    // ---- members from QNBleApi.7.java ----







    /**
     * 等待文件读取任务完成后使用的初始化回调
     */
    private QNResultCallback pendingCallback;





    /**
     * Both backup getters return what the last VA connect stored, or null if no VA scale was
     * connected.
     */
    public BleUser getOtaBackUpUser() {
        return bleUser;
    }

    public BleScale getOtaBackUpBleScale() {
        return currentScale;
    }

    /**
     * 断开连接设备
     */
    public void disconnectDevice(QNBleDevice qnBleDevice, QNResultCallback callback) {
        // Checks the callback, initialization and device, then delegates by mac, so the
        // kitchen-first, then ruler, then main-device order of disconnectByMac applies.
        if (callback == null) {
            internal.Logger.log("QNBleApi-qnsdkX-2.22.1", "disconnectDevice--callback==null");
            return;
        }
        if (!sdkInitialized) {
            internal.Logger.log("QNBleApi-qnsdkX-2.22.1", "disconnectDevice--未初始化就调用了此方法");
            lastStatus = CheckStatus.ERROR_NOT_INIT_SDK;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return;
        }
        if (qnBleDevice == null) {
            lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            internal.Logger.log("QNBleApi-qnsdkX-2.22.1", "disconnectDevice--设置断开的设备为Null");
            return;
        }
        disconnectByMac(qnBleDevice.getMac(), callback);
    }

    /**
     * 断开连接设备
     */
    public void disconnectDevice(String mac, QNResultCallback callback) {
        // A null or empty mac gives ERROR_ILLEGAL_ARGUMENT before disconnectByMac is reached.
        if (callback == null) {
            internal.Logger.log("QNBleApi-qnsdkX-2.22.1", "disconnectDevice--callback==null");
            return;
        }
        if (!sdkInitialized) {
            lastStatus = CheckStatus.ERROR_NOT_INIT_SDK;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            internal.Logger.log("QNBleApi-qnsdkX-2.22.1", "disconnectDevice--还未初始化就调用了此方法");
            return;
        }
        if (TextUtils.isEmpty(mac)) {
            lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            internal.Logger.log("QNBleApi-qnsdkX-2.22.1", "设置断开的设备mac为Null");
            return;
        }
        disconnectByMac(mac, callback);
    }

    /**
     * 断开卷尺设备连接
     */
    public void disconnectRulerDevice(QNBleRulerDevice qnBleDevice, QNResultCallback callback) {
        // Passes the ruler's mac to disconnectDevice, where disconnectByMac matches it against
        // rulerDevice.
        disconnectDevice(qnBleDevice.getMac(), callback);
    }

    /**
     * 根据加密字符串校验并生成测量数据
     * 注意：使用此方法，必须关闭加密安全阻抗功能
     *
     * @param user           此时测量的人信息
     * @param modelId        此时连接的modeId
     * @param weight         体重
     * @param resistance50   50的阻抗
     * @param resistance500  500的阻抗
     * @param heartRate      心率数据
     * @param encodedPayload 加密字符串
     * @param measureTime    此时的时间
     * @return QNScaleData
     */
    public QNScaleData generateScaleData(QNUser user, String modelId, double weight, int resistance50, int resistance500, int heartRate, String encodedPayload, Date measureTime) {
        // Allowed only when resistance encryption is off. Any field that differs from the packed
        // payload returns null after a log entry. JSON errors are caught here, but a parse error
        // in the date format is not.
        if (util.SdkSettings.isResistanceEncrypted()) {
            internal.Logger.log("QNBleApi-qnsdkX-2.22.1", "启用阻抗加密时不能使用此方法!");
            return null;
        }
        QNScaleStoreData qnScaleStoreData = new QNScaleStoreData();
        String targetJson = YLPacker.unpack(encodedPayload);
        if (targetJson == null) {
            internal.Logger.log("QNBleApi-qnsdkX-2.22.1", "hmac 不合法，无法进行解析");
            return null;
        }
        try {
            JSONObject jsonObject = new JSONObject(targetJson);
            String hModelId = jsonObject.getString("model_id");
            Double hWeight = jsonObject.getDouble("weight");
            Object hMeasureTime = jsonObject.get("measure_time");
            int hResistance50 = jsonObject.getInt("resistance_50");
            int hResistance500 = jsonObject.getInt("resistance_500");
            int hHeartRate = jsonObject.optInt("heart_rate");
            String mac = jsonObject.has("mac") ? jsonObject.getString("mac") : "";
            int category = jsonObject.has("category") ? jsonObject.getInt("category") : 0;
            int userScaleFlag = jsonObject.has("user_scale_flag") ? QNUtils.getIntMaybeBoolean(jsonObject, "user_scale_flag") : 0;
            // Weight may differ from the payload by at most 0.5; for example 60.3 against 60.7
            // passes, and 60.0 against 60.6 fails.
            if (Math.abs(hWeight - weight) > 0.5) {
                internal.Logger.log("QNBleApi-qnsdkX-2.22.1", "体重不一致,weight=" + weight + ",hWeight=" + hWeight);
                return null;
            }
            String measureTime2;
            // The caller's time is formatted the way the payload stored it. Example: a numeric
            // payload with 1,700,000,000,123 ms gives "1700000000", compared case-insensitively
            // with the stored value.
            if (hMeasureTime instanceof String) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                measureTime2 = simpleDateFormat.format(measureTime);
            } else {
                measureTime2 = String.valueOf(measureTime.getTime() / 1000);
            }
            if (!String.valueOf(hMeasureTime).equalsIgnoreCase(measureTime2)) {
                internal.Logger.log("QNBleApi-qnsdkX-2.22.1", "上传时间不一致,measureTime=" + measureTime2 + ",hMeaureTime=" + hMeasureTime);
                return null;
            }
            if (TextUtils.isEmpty(hModelId) || !hModelId.equals(modelId)) {
                internal.Logger.log("QNBleApi-qnsdkX-2.22.1", "服务器返回设备型号为空或者与modelId不一致,hModel_id=" + hModelId + "modeId： " + modelId);
                return null;
            }
            if (hHeartRate != heartRate) {
                internal.Logger.log("QNBleApi-qnsdkX-2.22.1", "心率不一致,heartRate=" + heartRate + ",hHeartRate=" + hHeartRate);
                return null;
            }
            // The resistances are ints, so a tolerance of 0.5 means they must match exactly; the
            // heart rate is compared exactly too.
            if (Math.abs(resistance50 - hResistance50) > 0.5 || Math.abs(resistance500 - hResistance500) > 0.5) {
                internal.Logger.log("QNBleApi-qnsdkX-2.22.1", "阻抗不一致,resistance=" + resistance50 + ",hResistance_50=" + hResistance50);
                internal.Logger.log("QNBleApi-qnsdkX-2.22.1", "阻抗不一致,secResistance=" + resistance500 + ",hResistance_500=" + hResistance500);
                return null;
            }
            QNBleDevice qnBleDevice = new QNBleDevice();
            qnBleDevice = qnBleDevice.initWithModelIdAndMac(hModelId, mac);
            qnScaleStoreData.setUser(user);
            qnScaleStoreData.setWeight(weight);
            // Inner resistances are derived from the two readings. Example: resistance50 333 and
            // resistance500 400 give 499.5, then 1200 - 499.5 = 700.5, which rounds HALF_UP to 701
            // for setInnerResistance50, and 499.5 - 400 = 99.5, which rounds to 100 for
            // setInnerResistance500.
            double innerResistance50 = (resistance50 * 1.5);
            double innerResistance500 = (3 * resistance500 - innerResistance50);
            double innerResistance5002 = (innerResistance50 - resistance500);
            qnScaleStoreData.setInnerResistance50(new BigDecimal(String.valueOf(innerResistance500)).setScale(0, RoundingMode.HALF_UP).intValue());
            qnScaleStoreData.setInnerResistance500(new BigDecimal(String.valueOf(innerResistance5002)).setScale(0, RoundingMode.HALF_UP).intValue());
            qnScaleStoreData.setHeartRate(heartRate);
            qnScaleStoreData.setCategory(category);
            qnScaleStoreData.setMeasureTime(measureTime);
            qnScaleStoreData.setUserScaleFlag(userScaleFlag);
            qnScaleStoreData.setDevice(qnBleDevice);
        } catch (JSONException e) {
            e.printStackTrace();
            internal.Logger.log("QNBleApi-qnsdkX-2.22.1", "generateScaleData 加密字符串解析错误:" + e.getMessage());
            return null;
        }
        return qnScaleStoreData.generateScaleData();
    }

    /**
     * 手动计算体质
     *
     * @param user       用户实体类
     * @param stype      区域类型
     * @param weight     体重
     * @param measurTime 测量时间
     * @return QNScaleData
     */
    public QNScaleData physiqueCalculation(QNUser user, int stype, double weight, Date measurTime) {
        // Needs the physique feature enabled in util.SdkSettings. The Asia area code selects scale
        // type 8, and any other code selects 1, before the estimate is built from height, age,
        // gender and athlete type.
        if (!util.SdkSettings.isPhysiqueCalculationSupported()) {
            internal.Logger.log("QNBleApi-qnsdkX-2.22.1", "当前配置不支持体质推算");
            return null;
        }
        BleUser bleUser1 = user.toBleUser(user, false);
        BleScaleData bleScaleData = new BleScaleData();
        bleScaleData.setWeight(weight);
        bleScaleData.setMeasureTime(measurTime);
        int scaleType = stype == QNAreaType.AreaTypeAsia.getCode() ? 8 : 1;
        bleScaleData.initWithSecAthlete(scaleType, bleUser1.getHeight(), bleUser1.calcAge(), bleUser1.getGender(), bleUser1.getAthleteType(), BleScaleData.getAdjustProtein());
        QNScaleData qnScaleData = new QNScaleData();
        return qnScaleData.convertDataWithPhysiqueCalculation(bleScaleData);
    }

    /**
     * 获取当前系统蓝牙状态
     *
     * @return QNBLEState 的序号
     */
    public int getCurSystemBleState() {
        // Returns an ordinal of QNBLEState. Only a disabled adapter in STATE_OFF gives PoweredOff;
        // the turning-on and turning-off states and any exception give Unknown.
        if (!BleUtils.isSupportBLE(context)) { // 设备不支持BLE
            return QNBLEState.Unsupported.ordinal();
        } else if (!BleUtils.hasBlePermission(context)) { //手机上不具备BLE权限
            return QNBLEState.Unauthiorized.ordinal();
        } else {
            try {
                if (BleUtils.getBluetoothAdapter(context).isEnabled()) {
                    return QNBLEState.PoweredOn.ordinal();
                } else if (BleUtils.getBluetoothAdapter(context).getState() == BluetoothAdapter.STATE_OFF) {   // 完全关闭时才返回关闭
                    return QNBLEState.PoweredOff.ordinal();
                }
            } catch (Exception e) {
                return QNBLEState.Unknown.ordinal();
            }
            return QNBLEState.Unknown.ordinal();
        }
    }

    /**
     * 获取配置信息，没有时返回默认配置
     */
    public QNConfig getConfig() {
        // A missing config yields a new default object that is not stored, so changes to it are
        // lost.
        QNConfig config = SdkConfigHolder.getInstance().getConfig();
        if (config == null) {
            return new QNConfig();
        }
        return config;
    }

    /**
     * 初始化sdk
     *
     * @param appId              APPId
     * @param targetJson         初始化文件数据
     * @param initReportListener 初始化结果回调
     */
    public void initSdk(String appId, String targetJson, QNResultCallback initReportListener) {
        // targetJson is handled as a file path: FileReadTask passes it to initFromFile, so the
        // result arrives later from a background thread. registerDeviceReceivers runs right away,
        // even when starting the task throws. This is the only overload that sets
        // BleScanManager.NOW_APP_ID.
        if (initReportListener == null) {
            internal.Logger.log("QNBleApi-qnsdkX-2.22.1", "initSdk--callback为null");
            return;
        }
        if (appId == null) {
            internal.Logger.log("QNBleApi-qnsdkX-2.22.1", "initSdk--appId为null");
            lastStatus = CheckStatus.ERROR_INVALIDATE_APP_ID;
            initReportListener.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return;
        }
        if (targetJson == null) {
            internal.Logger.log("QNBleApi-qnsdkX-2.22.1", "initSdk--firstDataFile为null");
            lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            initReportListener.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return;
        }
        if (!BleUtils.isSupportBLE(context)) {
            lastStatus = CheckStatus.ERROR_BLUETOOTH_UNSUPPORTED;
            initReportListener.onResult(lastStatus.getCode(), lastStatus.getMsg());
            internal.Logger.log("QNBleApi-qnsdkX-2.22.1", "initSdk--手机设备不支持蓝牙BLE");
            return;
        }
        this.appId = appId;
        BleScanManager.NOW_APP_ID = appId;
        try {
            this.pendingCallback = initReportListener;
            FileReadTask task = new FileReadTask(QNBleApi.this);
            task.execute(targetJson);
        } catch (Exception e) {
            e.printStackTrace();
            internal.Logger.log("QNBleApi-qnsdkX-2.22.1", "读取文件数据异常：" + e);
            lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            initReportListener.onResult(lastStatus.getCode(), lastStatus.getMsg());
        }

        registerDeviceReceivers();
    }

    /**
     * 初始化sdk
     *
     * @param appId              APPId
     * @param encodedfileData    加密过的数据字符串
     * @param initReportListener 初始化结果回调
     */
    public void initSdk(String appId, String encodedfileData, boolean isHttp, QNResultCallback initReportListener) {
        // Decodes and verifies synchronously, so the callback has been called before this returns.
        // This path never calls fetchRemoteData, and appId and pendingCallback are set before the
        // data is checked.
        if (initReportListener == null) {
            internal.Logger.log("QNBleApi-qnsdkX-2.22.1", "initSdk--callback为null");
            return;
        }
        if (appId == null) {
            internal.Logger.log("QNBleApi-qnsdkX-2.22.1", "initSdk--appId为null");
            lastStatus = CheckStatus.ERROR_INVALIDATE_APP_ID;
            initReportListener.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return;
        }
        if (TextUtils.isEmpty(encodedfileData)) {
            internal.Logger.log("QNBleApi-qnsdkX-2.22.1", "initSdk--fileContent为null");
            lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            initReportListener.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return;
        }
        if (!BleUtils.isSupportBLE(context)) {
            lastStatus = CheckStatus.ERROR_BLUETOOTH_UNSUPPORTED;
            initReportListener.onResult(lastStatus.getCode(), lastStatus.getMsg());
            internal.Logger.log("QNBleApi-qnsdkX-2.22.1", "initSdk--手机设备不支持蓝牙BLE");
            return;
        }
        this.appId = appId;
        this.pendingCallback = initReportListener;

        String decryptedData = YLPacker.unpack(encodedfileData.replaceAll("\\n", "").trim());
        internal.Logger.log("QNBleApi-qnsdkX-2.22.1", "decodeFileData：" + decryptedData);
        FileData fileData = util.FileDataDecoder.decode(decryptedData);
        if (fileData == null) {
            internal.Logger.log("QNBleApi-qnsdkX-2.22.1", "decodeFileData--解析出来的数据异常：" + decryptedData);
            lastStatus = CheckStatus.ERROR_INIT_FILE;
            initReportListener.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return;
        }
        if (!this.appId.equalsIgnoreCase(fileData.getAppId())) {
            lastStatus = CheckStatus.ERROR_INVALIDATE_APP_ID;
            internal.Logger.log("QNBleApi-qnsdkX-2.22.1", "decodeFileData--APPID异常：" + fileData.getAppId());
            initReportListener.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return;
        }
        if (!TextUtils.isEmpty(fileData.getPackageNameArray()) && !fileData.getPackageNameArray().contains(context.getPackageName())) {
            lastStatus = CheckStatus.ERROR_PACKAGE_NAME;
            internal.Logger.log("QNBleApi-qnsdkX-2.22.1", "decodeFileData--包名异常：");
            initReportListener.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return;
        }

        util.SdkSettings.update(fileData);
        notifyPackageVerified(initReportListener);

        registerDeviceReceivers();
    }


    /**
     * 初始化sdk
     *
     * @param appId              APPId
     * @param newUri             初始化文件的uri
     * @param initReportListener 初始化结果回调
     */
    public void initSdk(String appId, URI newUri, QNResultCallback initReportListener) {
        // The URI is turned into an absolute file path for FileReadTask. A URI that File cannot
        // accept gives ERROR_ILLEGAL_ARGUMENT. The receivers are registered in every case once the
        // argument checks pass.
        if (initReportListener == null) {
            internal.Logger.log("QNBleApi-qnsdkX-2.22.1", "initSdk--callback为null");
            return;
        }
        if (appId == null) {
            internal.Logger.log("QNBleApi-qnsdkX-2.22.1", "initSdk--appId为null");
            lastStatus = CheckStatus.ERROR_INVALIDATE_APP_ID;
            initReportListener.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return;
        }
        if (newUri == null) {
            internal.Logger.log("QNBleApi-qnsdkX-2.22.1", "initSdk--uri为null");
            lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            initReportListener.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return;
        }
        if (!BleUtils.isSupportBLE(context)) {
            lastStatus = CheckStatus.ERROR_BLUETOOTH_UNSUPPORTED;
            initReportListener.onResult(lastStatus.getCode(), lastStatus.getMsg());
            internal.Logger.log("QNBleApi-qnsdkX-2.22.1", "initSdk--手机设备不支持蓝牙BLE");
            return;
        }
        this.appId = appId;

        try {
            File file = new File(newUri);
            String path = file.getAbsolutePath();
            this.pendingCallback = initReportListener;
            FileReadTask task = new FileReadTask(QNBleApi.this);
            task.execute(path);
        } catch (Exception e) {
            e.printStackTrace();
            internal.Logger.log("QNBleApi-qnsdkX-2.22.1", "uri异常：" + e);
            lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            initReportListener.onResult(lastStatus.getCode(), lastStatus.getMsg());
        }
        registerDeviceReceivers();

    }

    /**
     * 获取已经授权的设备信息列表
     *
     * @return map key:内部型号，value:对外型号；另含 update_time_stamp
     */
    public Map<String, String> readAuthDeviceInfoList(QNResultCallback callback) {
        // The returned map holds an extra "update_time_stamp" key next to the internal-to-external
        // model pairs. When two beans share an internal model, the later one wins. The callback is
        // required, and without initialization the method returns null.
        if (!sdkInitialized) {
            lastStatus = CheckStatus.ERROR_NOT_INIT_SDK;
            internal.Logger.log("QNBleApi-qnsdkX-2.22.1", "readAuthDeviceInfoList 还未初始化就调用了此方法");
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return null;
        }
        Map<String, String> models = new HashMap<>();
        models.put("update_time_stamp", String.valueOf(util.SdkSettings.updateTimeStamp));
        List<FileData.ModelsBean> modelsBeans = util.SdkSettings.models;
        for (int i = 0; i < modelsBeans.size(); i++) {
            FileData.ModelsBean bean = modelsBeans.get(i);
            models.put(bean.getInternalModel(), bean.getModel());
        }
        CheckStatus status = CheckStatus.OK;
        callback.onResult(status.getCode(), status.getMsg());
        return models;
    }

    // ---- members from QNBleApi.8.java ----



    private String notificationKey = "";

    /**
     * The reverse of generateScaleData: it is allowed only when resistance encryption is on. Each
     * supplied encrypted resistance must calibrate to a non-zero value, and its decrypted value
     * must lie within 0.5 of the payload's integer resistance. Any exception, including a bad
     * date, gives INVALIDATE_HMAC.
     */
    public QNScaleData recalculateScaleData(QNUser user, int RI_50, int RI_500, String hmac, QNResultCallback callback) {
        CheckStatus status;
        if (!util.SdkSettings.isResistanceEncrypted()) {
            util.Logger.error("QNBleApi-qnsdkX-2.22.1", "未启用阻抗加密时不能使用此方法!");
            status = CheckStatus.SHOULD_ENABLE_RES_ENCRYPT;
            callback.onResult(status.getCode(), status.getMsg());
            return null;
        }

        QNScaleStoreData scaleData = new QNScaleStoreData();

        String data = YLPacker.unpack(hmac);
        if (data != null) {
            try {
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
                    measureTime = new Date(Long.valueOf(obj1.toString()) * 1000);
                }

                if (TextUtils.isEmpty(model_id)) {
                    util.Logger.error("QNBleApi-qnsdkX-2.22.1", "设备型号为空");
                    status = CheckStatus.INVALIDATE_HMAC;
                    callback.onResult(status.getCode(), status.getMsg());
                    return null;
                }

                BleScaleData bleData = new BleScaleData();
                // calcCalibrationPublicResistance returning 0 is treated as a failed validation.
                double cRi_50 = bleData.calcCalibrationPublicResistance(weight, RI_50);
                if (cRi_50 == 0) {
                    util.Logger.error("QNBleApi-qnsdkX-2.22.1", "校验失败");
                    status = CheckStatus.DATA_VALIDATION_FAILED;
                    callback.onResult(status.getCode(), status.getMsg());
                    return null;
                }

                double cRi_500 = bleData.calcCalibrationPublicResistance(weight, RI_500);
                if (cRi_500 == 0) {
                    util.Logger.error("QNBleApi-qnsdkX-2.22.1", "校验失败");
                    status = CheckStatus.DATA_VALIDATION_FAILED;
                    callback.onResult(status.getCode(), status.getMsg());
                    return null;
                }

                double ri50PublicRes = bleData.calcDecryptPublicResistance(weight, RI_50);
                double ri500PublicRes = bleData.calcDecryptPublicResistance(weight, RI_500);

                // Example: a decrypted value of 500.4 against a payload value of 500 passes, and
                // 500.6 fails.
                if (Math.abs(ri50PublicRes - ri50) > 0.5 || Math.abs(ri500PublicRes - ri500) > 0.5) {
                    util.Logger.error("QNBleApi-qnsdkX-2.22.1", "阻抗不一致");
                    status = CheckStatus.DATA_VALIDATION_FAILED;
                    callback.onResult(status.getCode(), status.getMsg());
                    return null;
                }


                QNBleDevice bleDevice = new QNBleDevice().initWithModelIdAndMac(model_id, mac);

                scaleData.setUser(user);
                scaleData.setWeight(weight);
                scaleData.setInnerResistance50(ri50);
                scaleData.setInnerResistance500(ri500);
                scaleData.setHeartRate(heartRate);
                scaleData.setCategory(category);
                scaleData.setMeasureTime(measureTime);
                scaleData.setUserScaleFlag(userScaleFlag);
                scaleData.setDevice(bleDevice);
                status = CheckStatus.OK;
                callback.onResult(status.getCode(), status.getMsg());

                return scaleData.generateScaleData();
            } catch (Exception e) {
                e.printStackTrace();
                util.Logger.error("QNBleApi-qnsdkX-2.22.1", "解析hmac出错");
                status = CheckStatus.INVALIDATE_HMAC;
                callback.onResult(status.getCode(), status.getMsg());
                return null;
            }
        }
        util.Logger.error("QNBleApi-qnsdkX-2.22.1", "hmac 不合法，无法进行解析");
        status = CheckStatus.INVALIDATE_HMAC;
        callback.onResult(status.getCode(), status.getMsg());
        return null;
    }

    /**
     * Type 140 is always refused. Other types must be 100 with WiFi support. A mac already in
     * registeredMacs returns OK without a request; otherwise RegisterDeviceTask gets appId, mac
     * and model id, and its result reaches the callback.
     */
    public void registerWiFiBleDevice(QNBleDevice dev, QNResultCallback callback) {
        if (dev.getDeviceType() == 140) {
            CheckStatus status = CheckStatus.ERROR_DEVICE_TYPE;
            callback.onResult(status.getCode(), status.getMsg());
            util.Logger.error("QNBleApi-qnsdkX-2.22.1", "connectDeviceSetWiFi--设备异常，该方法不支持用户管理秤：" + status.getMsg());
        } else {
            if (dev.getDeviceType() != 100 || !dev.isSupportWifi()) {
                CheckStatus status = CheckStatus.ERROR_DEVICE_TYPE;
                callback.onResult(status.getCode(), status.getMsg());
                util.Logger.error("QNBleApi-qnsdkX-2.22.1", "registerWiFiBleDevice--设备异常，非双模秤：" + status.getMsg());
                return;
            }

            if (registeredMacs.size() > 0 && registeredMacs.contains(dev.getMac())) {
                lastStatus = CheckStatus.OK;
                callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
                return;
            }

            try {
                (new RegisterDeviceTask(this, callback, registeredMacs)).execute(appId, dev.getMac(), dev.getModeId());
            } catch (Exception e) {
                e.printStackTrace();
                util.Logger.error("QNBleApi-qnsdkX-2.22.1", "registerWiFiBleDevice--注册请求异常：" + e);
                lastStatus = CheckStatus.ERROR_REGISTER_DEVICE;
                callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            }

        }
    }

    /**
     * Only the old WSP service is asked to reset; a false return, for example on any other scale
     * type, gives ERROR_DEVICE_TYPE.
     */
    public void restoreFactorySettingsCallback(QNResultCallback callback) {
        CheckStatus status;
        if (ScaleWspBleService.reset(context)) {
            status = CheckStatus.OK;
        } else {
            status = CheckStatus.ERROR_DEVICE_TYPE;
        }

        callback.onResult(status.getCode(), status.getMsg());
    }

    /**
     * Works only for a connected VA scale with a user set; every other case, and a false return
     * from the service, gives ERROR_DEVICE_TYPE.
     */
    public void setBabyCarryingModelSwitch(boolean open, QNResultCallback callback) {
        CheckStatus status;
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

    /**
     * Needs initialization, so it has to follow initSdk, which creates connectionStateManager. A
     * null listener is only logged, and the previous listener stays. The current bleDevice is
     * attached as well, so a later connect and this call can come in either order.
     */
    public void setBleConnectionChangeListener(QNBleConnectionChangeListener listener) {
        if (!BleUtils.isSupportBLE(context)) {
            util.Logger.error("QNBleApi-qnsdkX-2.22.1", "setBleConnectionChangeListener--手机设备不支持蓝牙BLE");
        } else if (!sdkInitialized) {
            util.Logger.error("QNBleApi-qnsdkX-2.22.1", "setBleConnectionChangeListener--还未初始化就调用了此方法");
        } else if (listener == null) {
            util.Logger.error("QNBleApi-qnsdkX-2.22.1", "setBleConnectionChangeListener--listener==null");
        } else {
            util.Logger.info("QNBleApi-qnsdkX-2.22.1", "setBleConnectionChangeListener--设置连接状态监听");
            if (connectionStateManager != null) {
                connectionStateManager.setConnectionChangeListener(listener);
                connectionStateManager.setDevice(bleDevice);
            }

        }
    }

    /**
     * A null listener releases and unregisters the receiver but keeps discoveryListener.
     * startBleDeviceDiscovery then refuses with ERROR_MISS_DISCOVERY_LISTENER because the receiver
     * is null. A new listener replaces the old receiver, so only one receives the appear, start,
     * stop and fail actions.
     */
    public void setBleDeviceDiscoveryListener(QNBleDeviceDiscoveryListener listener) {
        if (listener == null) {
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

            util.Logger.info("QNBleApi-qnsdkX-2.22.1", "setBleDeviceDiscoveryListener--设置扫描监听QNBleDeviceDiscoveryListener为null");
        } else {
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

            util.Logger.info("QNBleApi-qnsdkX-2.22.1", "setBleDeviceDiscoveryListener--设置扫描监听QNBleDeviceDiscoveryListener成功");
        }

    }

    public void setBleKitchenDeviceConfig(QNBleKitchenConfig config) {
        KitchenConfigManager.getInstance().setKitchenConfig(config);
    }

    /**
     * A null listener detaches and unregisters the ruler receiver, so connectRulerDevice then
     * fails. The first listener creates and registers a receiver, and later listeners only replace
     * the target.
     */
    public void setBleRulerListener(QNBleRulerListener listener) {
        if (listener == null) {
            if (rulerEventListener != null) {
                rulerEventListener.setRulerListener((QNBleRulerListener) null);
                rulerEventListener.unregister(context);
                rulerEventListener = null;
            }
        } else if (rulerEventListener == null) {
            rulerEventListener = new RulerEventListener();
            rulerEventListener.setRulerListener(listener);
            rulerEventListener.register(context);
        } else {
            rulerEventListener.setRulerListener(listener);
        }

    }

    /**
     * When BLE is missing or not permitted, the listener gets that state once and the receiver
     * stays unchanged. A null listener unregisters the receiver. Otherwise the receiver is created
     * if needed and the listener attached.
     */
    public void setBleStateListener(QNBleStateListener listener) {
        if (!BleUtils.isSupportBLE(context)) {
            util.Logger.error("QNBleApi-qnsdkX-2.22.1", "setBleStateListener--手机设备不支持蓝牙BLE");
            if (listener != null) {
                listener.onBleSystemState(QNBLEState.Unsupported);
            }
        } else if (!BleUtils.hasBlePermission(context)) {
            util.Logger.error("QNBleApi-qnsdkX-2.22.1", "setBleStateListener--手机未打开蓝牙权限");
            if (listener != null) {
                listener.onBleSystemState(QNBLEState.Unauthiorized);
            }
        } else if (listener == null) {
            util.Logger.error("QNBleApi-qnsdkX-2.22.1", "setBleStateListener--listener==null");
            if (bluetoothStateReceiver != null) {
                context.unregisterReceiver(bluetoothStateReceiver);
                bluetoothStateReceiver = null;
            }
        } else {
            if (bluetoothStateReceiver == null) {
                bluetoothStateReceiver = new receiver.BluetoothStateReceiver();
                context.registerReceiver(bluetoothStateReceiver, new IntentFilter("android.bluetooth.adapter.action.STATE_CHANGED"));
            }
            bluetoothStateReceiver.setStateListener(listener);
        }

    }

    /**
     * Always drops both receivers before creating new ones, so a null listener leaves them null
     * and the connect methods fail with ERROR_MISS_DATA_LISTENER. New receivers copy the current
     * bleDevice and user; the connect methods update them again.
     */
    public void setDataListener(QNScaleDataListener listener) {
        if (!BleUtils.isSupportBLE(context)) {
            util.Logger.error("QNBleApi-qnsdkX-2.22.1", "setDataListener--手机设备不支持蓝牙BLE");
        } else {
            if (dataEventReceiver != null) {
                LocalBroadcastManager.getInstance(context).unregisterReceiver(dataEventReceiver);
                dataEventReceiver = null;
            }

            if (scaleEventReceiver != null) {
                LocalBroadcastManager.getInstance(context).unregisterReceiver(scaleEventReceiver);
                scaleEventReceiver = null;
            }

            if (listener == null) {
                util.Logger.info("QNBleApi-qnsdkX-2.22.1", "setDataListener--listener==null");
            } else {
                util.Logger.info("QNBleApi-qnsdkX-2.22.1", "setDataListener--设置蓝牙数据监听");
                dataEventReceiver = new DataEventReceiver(bleDevice, user, listener);
                registerMeasureReceiver();
                util.Logger.info("QNBleApi-qnsdkX-2.22.1", "setDataListener--设置秤事件监听");
                scaleEventReceiver = new ScaleEventReceiver(bleDevice, user, listener);
                registerUserReceiver();
            }
        }
    }

    /**
     * The service is chosen by scale kind: VA, old WSP, or a plain pregnant-mode scale that is not
     * new WSP. New WSP scales and all other kinds give ERROR_DEVICE_TYPE, as does a missing user
     * or device.
     */
    public void setFatMeasurementSwitch(boolean open, boolean qnsFat, QNResultCallback callback) {
        CheckStatus status;
        if (user != null && bleDevice != null) {
            boolean ok;
            if (bleDevice.isVaScale()) {
                ok = ScaleVAManagerService.getInstance(context).setFatMeasurementSwitch(open, qnsFat);
            } else if (bleDevice.isOldWspScale()) {
                ok = ScaleWspBleService.setFatMeasurementSwitch(context, open, qnsFat);
            } else if (!bleDevice.isNewWspScale() && bleDevice.isNormalPregnantScale()) {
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

    /**
     * A new listener replaces the previous receiver. Food data, connection state and error actions
     * are the events delivered.
     */
    public void setKitchenDataListener(QNBleKitchenDataListener listener) {
        if (!BleUtils.isSupportBLE(context)) {
            util.Logger.error("QNBleApi-qnsdkX-2.22.1", "setKitchenDataListener--手机设备不支持蓝牙BLE");
        } else {
            if (listener == null) {
                util.Logger.info("QNBleApi-qnsdkX-2.22.1", "setKitchenDataListener--listener==null");
                if (kitchenEventReceiver != null) {
                    LocalBroadcastManager.getInstance(context).unregisterReceiver(kitchenEventReceiver);
                    kitchenEventReceiver = null;
                }

            } else {
                util.Logger.info("QNBleApi-qnsdkX-2.22.1", "setKitchenDataListener--设置蓝牙数据监听");
                if (kitchenEventReceiver != null) {
                    LocalBroadcastManager.getInstance(context).unregisterReceiver(kitchenEventReceiver);
                }
                kitchenEventReceiver = new KitchenEventReceiver(listener);
                IntentFilter filter = new IntentFilter("com.dravanex.scale.constant.BROADCAST_GET_FOOD_SCALE_DATA");
                filter.addAction("com.dravanex.ble.BROADCAST_CONNECTION_STATE");
                filter.addAction("com.dravanex.ble.BROADCAST_ERROR");
                LocalBroadcastManager.getInstance(context).registerReceiver(kitchenEventReceiver, filter);
            }
        }
    }

    /**
     * A wrapper is installed even for null, and with null it drops every log line.
     */
    public void setLogListener(final QNLogListener listener) {
        QNExternalLogManager.getInstance().setQnExternalLogListener(log -> {
            if (listener != null) {
                listener.onLog(log);
            }
        });
    }

    /**
     * With a null callback nothing is stored. Without initialization the stored lastStatus is
     * reported, which is whatever the last call produced, not a fixed code.
     */
    public void setNotificationInfo(String key, String fullScreenMac, QNResultCallback callback) {
        CheckStatus status;
        if (callback == null) {
            util.Logger.error("QNBleApi-qnsdkX-2.22.1", "setNotificationInfo--callback==null");
        } else if (!sdkInitialized) {
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            util.Logger.error("QNBleApi-qnsdkX-2.22.1", "setNotificationInfo--" + lastStatus.getMsg());
        } else {
            notificationKey = key;
            macCache = fullScreenMac;
            status = CheckStatus.OK;
            lastStatus = status;
            callback.onResult(status.getCode(), status.getMsg());
        }
    }

    // ---- members from QNBleApi.9.java ----





    public void switchUserScaleUser(QNUser user, QNResultCallback callback) {
        // Only the VA service can switch users. Algorithm precedence is the same as in
        // connectDevice but uses getDeviceAlgorithm, and the result is then converted for the
        // user's athlete type. Without a device the answer is ERROR_DEVICE_TYPE.
        CheckStatus result = CheckStatus.ERROR_DEVICE_TYPE;
        if (bleDevice != null) {
            BleUser bleUser = user.toBleUser(user, bleDevice.isUserScale());

            int algorithm = util.DeviceModelList.matchAlgorithm(user.getUserShape(), user.getUserGoal());
            if (algorithm != -1) {
                if (algorithm == 0 || algorithm == 10)
                    algorithm = bleDevice.getDeviceAlgorithm();
                if (user.isSelfhoodValid())
                    algorithm = user.getSelfhood();
                if (bleDevice.getDeviceAlgorithm() == 1)
                    algorithm = 1;
                util.Logger.debug("QNBleApi-qnsdkX-2.22.1", "切换到用户 " + user);
                util.Logger.debug("QNBleApi-qnsdkX-2.22.1", "fmf: " + util.SdkSettings.fmf);
                util.Logger.debug("QNBleApi-qnsdkX-2.22.1", "switchUserScaleUser--秤类型:"
                        + bleDevice.getDeviceType());
                util.Logger.debug("QNBleApi-qnsdkX-2.22.1", "switchUserScaleUser--DecoderDeviceType:"
                        + bleDevice.getDecoderDeviceType());

                int targetAlgorithm = util.DeviceModelList.convertAlgorithm(bleUser.getAthleteType(), algorithm);
                bleUser.setAlgorithm(targetAlgorithm);
                util.Logger.debug("QNBleApi-qnsdkX-2.22.1", "switchUserScaleUser--使用算法:" + algorithm
                        + ", 转化后的用户管理秤算法：" + bleUser.getAlgorithm());
                if (bleDevice.isSupportEightElectrodes()) {
                    bleUser.setAlgorithm(7);
                }

                result = ScaleVAManagerService.getInstance(context).switchUser(bleUser) ? CheckStatus.OK : CheckStatus.ERROR_DEVICE_TYPE;
            } else {
                lastStatus = CheckStatus.ERROR_USER_SHAPE_GOAL_TYPE;
                result = lastStatus;
                util.Logger.error("QNBleApi-qnsdkX-2.22.1", "connectUserScaleDevice--匹配算法失败:"
                        + lastStatus.getMsg());
            }
        }
        callback.onResult(result.getCode(), result.getMsg());
    }

    /**
     * The weight goes to the VA, old WSP or new WSP service. Any other device kind, a missing user
     * or device, or a false return gives ERROR_DEVICE_TYPE.
     */
    public void updateUserScaleIdentifyWeight(double weightKg, QNResultCallback callback) {
        CheckStatus result = CheckStatus.ERROR_DEVICE_TYPE;
        if (this.user != null && this.bleDevice != null) {
            boolean isSuccess = false;
            if (bleDevice.isVaScale()) {
                isSuccess = ScaleVAManagerService.getInstance(context).identifyWeight(weightKg);
            } else if (bleDevice.isOldWspScale()) {
                isSuccess = ScaleWspBleService.identifyWeight(context, weightKg);
            } else if (bleDevice.isNewWspScale()) {
                isSuccess = ScaleNewWspService.identifyWeight(context, weightKg);
            }

            if (isSuccess) {
                result = CheckStatus.OK;
            }
        }
        callback.onResult(result.getCode(), result.getMsg());

    }

    /**
     * 设置OTA相关的蓝牙广播接收器
     * @param qnBleOTAListener QNBleOTAListener，如果为null,则取消订阅
     */
    public void setQNBleOTAListener(QNBleOTAListener qnBleOTAListener) {
        if (!BleUtils.isSupportBLE(context)) {
            util.Logger.error("QNBleApi-qnsdkX-2.22.1","setQNBleOTAListener--手机设备不支持蓝牙BLE");
            return;
        }
        if (qnBleOTAListener == null) {
            util.Logger.info("QNBleApi-qnsdkX-2.22.1","setQNBleOTAListener--listener==null");
            if (this.otaEventReceiver != null) {
                LocalBroadcastManager.getInstance(context).unregisterReceiver(this.otaEventReceiver);
                this.otaEventReceiver = null;
            }
            return;
        }
        // A new listener replaces the previous receiver, so OTA broadcasts are delivered once.
        // otaListener forwards to whatever listener this receiver holds.
        util.Logger.info("QNBleApi-qnsdkX-2.22.1","setQNBleOTAListener--设置蓝牙数据监听");
        if (this.otaEventReceiver != null) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(this.otaEventReceiver);
        }
        this.otaEventReceiver = new OtaBroadcastReceiver(qnBleOTAListener);

        IntentFilter intentFilter = new IntentFilter("action_ota_start");
        intentFilter.addAction("action_ota_upgrading");
        intentFilter.addAction("action_ota_completed");
        intentFilter.addAction("action_ota_failed");
        intentFilter.addAction("action_ota_progress");
        intentFilter.addAction("com.dravanex.ble.BROADCAST_ERROR");

        LocalBroadcastManager.getInstance(context).registerReceiver(otaEventReceiver, intentFilter);
    }


    /**
     * 初始化解析数据异步任务
     */
    private static class FileReadTask extends internal.AsyncTaskBase<String, Integer, Void, QNBleApi> {
        public FileReadTask(QNBleApi reference) {
            super(reference);
        }

        /**
         * initFromFile is always called with isLocal false, so an accepted file with serverType 0
         * also triggers the network refresh on this background thread.
         */
        @Override
        protected Void doInBackground(QNBleApi reference, String... params) {
            if (!TextUtils.isEmpty(params[0]) && reference.pendingCallback != null) {
                reference.initFromFile(params[0], false, reference.pendingCallback);
            }else {
                util.Logger.error("QNAsyncTask","doInBackground中数据异常:" + params[0]);
            }

            return null;
        }

        @Override
        protected void onPreExecute(QNBleApi reference) {

        }

        @Override
        protected void onPostExecute(QNBleApi reference, Void aVoid) {
            // Clearing the stored callback stops a later init from finding a callback that has
            // already been answered.
            reference.pendingCallback = null;
        }
    }




    /**
     * 停止蓝牙扫描
     */
    public void stopBleDeviceDiscovery(QNResultCallback callback) {
        // The result is the stored lastStatus, not a new code. When enhanced broadcast is on,
        // advertising is stopped first.
        util.Logger.info("QNBleApi-qnsdkX-2.22.1", "进入stopBleDeviceDiscovery");
        QNConfig config = SdkConfigHolder.getInstance().getConfig();
        if(config != null && config.isEnhanceBleBroadcast()) {
            stopAdvertising();
        }
        if (bleDevice != null && discoveryListener != null) {
            // For device types 124, 121, 120 and 123, only the listener's onStopScan is called and
            // the underlying scan is left running, presumably because broadcast scales deliver
            // their data through scanning.
            if (bleDevice.getDeviceType() == 124 || bleDevice.getDeviceType() == 121 || bleDevice.getDeviceType() == 120 || bleDevice.getDeviceType() == 123) {
                //是广播秤
                discoveryListener.onStopScan();
                if (callback != null) {
                    callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
                }
                util.Logger.info("QNBleApi-qnsdkX-2.22.1", "是广播秤 return");
                return;
            }
        }
        if (discoveryReceiver != null) {
            discoveryReceiver.stopScan();
            util.Logger.info("QNBleApi-qnsdkX-2.22.1", "stopBleDeviceDiscovery--停止蓝牙扫描");
        }
        if (callback == null) {
            util.Logger.info("QNBleApi-qnsdkX-2.22.1", "stopBleDeviceDiscovery--callback==null");
            return;
        }
        callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
    }

    /**
     * 开始蓝牙扫描
     * @param callback 结果回调:可确定此次调用的结果
     */
    public void startBleDeviceDiscovery(QNResultCallback callback) {
        // Needs initialization, a discovery listener with its receiver, and a passing checkBle, in
        // that order. Android 12 mode turns GPS checks off whatever the config says. Enhanced
        // broadcast advertising starts before scanning.
        if (callback == null) {
            util.Logger.error("QNBleApi-qnsdkX-2.22.1", "startBleDeviceDiscovery--callback为null");
            return;
        }
        if (!sdkInitialized) {
            lastStatus = CheckStatus.ERROR_NOT_INIT_SDK;
            util.Logger.error("QNBleApi-qnsdkX-2.22.1", "startBleDeviceDiscovery还未初始化就调用了此方法");
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return;
        }
        if (discoveryListener == null || discoveryReceiver == null) {
            lastStatus = CheckStatus.ERROR_MISS_DISCOVERY_LISTENER;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            util.Logger.error("QNBleApi-qnsdkX-2.22.1", "startBleDeviceDiscovery--但是没有设置扫描监听");
            return;
        }
        if (!checkBle(callback)) {
            util.Logger.error("QNBleApi-qnsdkX-2.22.1", "startBleDeviceDiscovery--蓝牙检测未通过，未开启扫描");
            return;
        }
        boolean notCheckGPS = false;
        QNConfig config = SdkConfigHolder.getInstance().getConfig();
        if(config != null) {
            notCheckGPS = config.isNotCheckGPS();
            if(config.isEnhanceBleBroadcast()) {
                advertiseConfig(config);
            }
        }

        if (BleUtils.isRunOnAndroid12Mode(context)) {
            notCheckGPS = true;
        }
        BleScanService.startScan(context, "qn-sdk-scan", notCheckGPS);

        util.Logger.info("QNBleApi-qnsdkX-2.22.1", "startBleDeviceDiscovery--开始蓝牙扫描");
        lastStatus = CheckStatus.OK;
        callback.onResult(lastStatus.getCode(), lastStatus.getMsg());

    }
}
