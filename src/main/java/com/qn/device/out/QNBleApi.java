package com.qn.device.out;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.dravanex.qnble.scanner.ScanConfig;
import com.dravanex.qnble.scanner.ScanConfigManager;
import com.dravanex.scale.decoder.AdvertiseStatusCallback;
import com.dravanex.scale.decoder.utils.UnitTransform;
import com.dravanex.scale.measure.broadcast.QNAdvertiseManager;
import com.dravanex.scale.model.BleScale;
import com.dravanex.scale.model.BleUser;
import com.dravanex.scale.model.WSPWiFIInfo;
import com.dravanex.scale.ota.jieli.JieLiOtaStep;
import com.dravanex.scale.ota.jieli.OtaListener;
import com.qn.device.bean.FileData;
import com.qn.device.constant.CheckStatus;
import com.qn.device.constant.QNUnit;
import com.qn.device.listener.QNBleDeviceDiscoveryListener;
import com.qn.device.listener.QNResultCallback;
import com.yl.pack.YLPacker;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import util.PreferenceStore;
import org.json.JSONObject;

// This section covers the Bluetooth and SDK setup of the class: receiver registration,
// app id verification, loading of init data and the OTA callbacks. It uses this member,
// which is declared in another section:
//   private void decodeFileData(String data, boolean isLocal, QNResultCallback callback)
public class QNBleApi implements QNUnit {
    public static final String SCAN_ID = "qn-sdk-scan";

    private final Context context;
    private final List<String> packageNames = new ArrayList<>();
    private String appId;
    private UserEventReceiver userReceiver;
    private receiver.BluetoothStateReceiver bluetoothStateReceiver;
    private OtaBroadcastReceiver otaEventReceiver;
    private receiver.DiscoveryReceiver discoveryReceiver;
    private receiver.ConnectionStateReceiver connectionStateManager;
    private DataEventReceiver dataEventReceiver;
    private KitchenEventReceiver kitchenEventReceiver;

    static boolean packageVerified;
    static CheckStatus checkStatus = CheckStatus.ERROR_NOT_INIT_SDK;

    private BleScale currentScale;
    private QNBleDevice bleDevice;

    private final ContextHandler handler;
    private final PreferenceStore bleHelper;

    /**
     * Requires dataEventReceiver to be created first. Each receiver also listens for connection
     * state so it can react to disconnects on its own.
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

    private final OtaListener otaListener = new OtaListener() {
        @Override
        public void onOtaStart(BleScale scale) {
            // OTA events are forwarded only when the reported scale has the same MAC as the bound
            // device and a listener is set.
            if (bleDevice != null && (scale != null && bleDevice.getMac().equals(scale.getMac())) && otaEventReceiver != null && otaEventReceiver.getListener() != null) {
                otaEventReceiver.getListener().onOTAStart(bleDevice);
            }
        }

        @Override
        public void onOtaProgress(BleScale scale, int progress, JieLiOtaStep jieLiOtaStep) {
            if (bleDevice != null && (scale != null && bleDevice.getMac().equals(scale.getMac())) && otaEventReceiver != null && otaEventReceiver.getListener() != null) {
                // FIRST is reported as step 1. Every other step, including null, is reported as 2.
                otaEventReceiver.getListener().onOTAProgress(bleDevice, progress, jieLiOtaStep == JieLiOtaStep.FIRST ? 1 : 2);
            }
        }

        @Override
        public void onOtaFail(BleScale scale, int code) {
            // When the failing scale is not given, the last connected scale stands in for it. With
            // neither present the MAC stays empty and matches no device with a non-empty MAC.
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
            // Unlike the other events, this one has no MAC check and passes bleDevice even when it
            // is null.
            if (otaEventReceiver != null && otaEventReceiver.getListener() != null) {
                otaEventReceiver.getListener().onOTAUpgrading(bleDevice);
            }
        }
    };

    private QNBleApi(Context context) {
        // Only the application context is kept, so the singleton never holds an Activity.
        this.context = context.getApplicationContext();
        handler = new ContextHandler(context.getApplicationContext());
        bleHelper = PreferenceStore.getInstance(context.getApplicationContext());
        // 设置SDK的默认配置
        config.SdkConfigHolder.getInstance().setConfig(new QNConfig());
    }

    /**
     * The weak reference lets the context be collected even while messages are queued.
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
     * Requires userReceiver to be created first.
     */
    private void registerUserReceiver() {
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
        LocalBroadcastManager.getInstance(context).registerReceiver(userReceiver, filter);
    }

    /**
     * 发送广播包
     */
    private void advertiseConfig(QNConfig qnConfig) {
        util.Logger.info("QNBleApi-qnsdkX-2.22.1", "发送增强广播");
        // The configured unit is converted to the broadcast unit encoding before advertising.
        // Start success and failure are ignored.
        QNAdvertiseManager.getInstance(new AdvertiseStatusCallback() {
            @Override
            public void onStartFailure() {
            }

            @Override
            public void onStartSuccess() {
            }
        }).advertise(context, "00:00:00:00:00:00", "0000", UnitTransform.bleToBroadcast(qnConfig.getUnit()));
    }

    private static class InstanceHolder {
        private static QNBleApi instance;

        /**
         * The instance is built only on the first call. Contexts passed later are ignored.
         */
        private static void createInstance(Context context) {
            if (instance == null) {
                instance = new QNBleApi(context);
            }
        }
    }

    public static QNBleApi getInstance(Context context) {
        InstanceHolder.createInstance(context.getApplicationContext());
        return InstanceHolder.instance;
    }

    private final List<String> registeredMacs = new ArrayList<>();
    private String defaultString = "";
    private String macCache = "";

    private void stopAdvertising() {
        // A fresh no-op callback is passed only because getInstance takes one. Stopping uses the
        // shared advertiser.
        QNAdvertiseManager.getInstance(new AdvertiseStatusCallback() {
            @Override
            public void onStartFailure() {
            }

            @Override
            public void onStartSuccess() {
            }
        }).stop(context);
    }

    private QNBleDeviceDiscoveryListener discoveryListener;
    private receiver.RulerEventListener rulerListener;
    private QNResultCallback resultCallback;
    private WSPWiFIInfo wifiInfo;
    private QNUser user;
    private BleUser bleUser;
    private QNBleRulerDevice rulerDevice;
    private QNBleKitchenDevice kitchenDevice;

    private void registerDeviceReceivers() {
        connectionStateManager = new receiver.ConnectionStateReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.dravanex.ble.BROADCAST_CONNECTION_STATE");
        filter.addAction("com.dravanex.ble.BROADCAST_ERROR");
        filter.addAction("com.dravanex.ble.BROADCAST_SERVICES_DISCOVERED");
        filter.addAction("com.dravanex.ble.BROADCAST_ON_START_INTERACTING");
        filter.addAction("com.dravanex.ble.DEVICE_READY");
        filter.addAction("com.dravanex.ble.BROADCAST_CONNECT_OUTTIME");
        LocalBroadcastManager.getInstance(context).registerReceiver(connectionStateManager, filter);

        // The adapter state change is a system broadcast, so it is registered on the context
        // rather than the in-process LocalBroadcastManager used above.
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
        // Reset first, so a failed check never leaves an earlier true in place.
        packageVerified = false;
        String qNSdkAppId = util.SdkSettings.appId;
        CheckStatus errorCode = CheckStatus.ERROR_INVALIDATE_APP_ID;
        if (appId == null || !appId.equals(qNSdkAppId)) {
            errorCode = CheckStatus.ERROR_INVALIDATE_APP_ID;
        } else {
            // An empty package list means the AppId alone decides the result.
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
        // This is the only place the status is written, and every path through this method sets
        // it.
        checkStatus = errorCode;
    }

    /**
     * 通知包名校验情况
     *
     * @param resultCallback 回调
     */
    private void notifyPackageVerified(QNResultCallback resultCallback) {
        checkAppId(appId);
        if (checkStatus.equals(CheckStatus.OK)) {
            // 设置默认扫描配置
            ScanConfigManager.getInstance().setConfig(ScanConfig.builder().build());
            packageVerified = true;
            // The callback may be null and is then skipped. The result is reported the same way on
            // success and failure.
            if (resultCallback != null) {
                resultCallback.onResult(checkStatus.getCode(), checkStatus.getMsg());
            }
            util.Logger.info("QNBleApi-qnsdkX-2.22.1", "包名校验成功");
        } else {
            packageVerified = false;
            if (resultCallback != null) {
                resultCallback.onResult(checkStatus.getCode(), checkStatus.getMsg());
            }
            util.Logger.error("QNBleApi-qnsdkX-2.22.1", "包名校验失败：" + checkStatus.getMsg());
        }
    }

    /**
     * 读取本地文件并解析其中的数据
     */
    private void loadInitData(String initData) {
        boolean haveFile = util.FileUtils.exists(context, initData);
        if (!haveFile) {
            return;
        }
        // Unlike initFromFile, a missing or empty file here returns silently and leaves the status
        // unchanged.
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
        // Missing file, unreadable content and empty content all report ERROR_FIRST_DATA_FILE_URI.
        // On these paths the callback is called without a null check.
        boolean haveFile = util.FileUtils.exists(context, firstDataFilePath);
        if (!haveFile) {
            util.Logger.error("QNBleApi-qnsdkX-2.22.1", "initSdk--初始化文件地址错误,firstDataFilePath:" + firstDataFilePath);
            checkStatus = CheckStatus.ERROR_FIRST_DATA_FILE_URI;
            callback.onResult(checkStatus.getCode(), checkStatus.getMsg());
            return;
        }
        // Newlines are removed before trimming, so a file holding only line breaks counts as
        // empty.
        String encodeFileContent = util.FileUtils.readText(context, firstDataFilePath).replaceAll("\\n", "").trim();
        util.Logger.error("QNBleApi-qnsdkX-2.22.1", "initSdk--初始化文件读取数据:" + encodeFileContent + "；isLocal：" + isLocal);
        if (encodeFileContent == null) {
            util.Logger.error("QNBleApi-qnsdkX-2.22.1", "initSdk--初始化文件地址错误");
            checkStatus = CheckStatus.ERROR_FIRST_DATA_FILE_URI;
            callback.onResult(checkStatus.getCode(), checkStatus.getMsg());
            return;
        }
        if (encodeFileContent.isEmpty()) {
            util.Logger.error("QNBleApi-qnsdkX-2.22.1", "initSdk--初始化文件读取数据异常,数据为空");
            checkStatus = CheckStatus.ERROR_FIRST_DATA_FILE_URI;
            callback.onResult(checkStatus.getCode(), checkStatus.getMsg());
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
            // The throttle window is 30 × 60 × 1000 = 1,800,000 ms, kept per URI in preferences. A
            // URI with no stored time reads as 0, so its first call always fetches. A call 29
            // minutes (1,740,000 ms) after the last saved fetch only parses the local file.
            util.Logger.error("QNBleApi-qnsdkX-2.22.1", "距离上次更新不足 30min");
            loadInitData(util.FileUtils.getLocalFilePath(context));
            return;
        }

        // Any failure in the request, unpacking, JSON parsing or file write ends in the catch,
        // which loads the last saved local copy.
        try {
            String encodeData = util.HttpClient.get(firstDataFileHttpUri);
            String responseData = YLPacker.unpack(encodeData);

            util.Logger.debug("QNBleApi-qnsdkX-2.22.1", "请求结果:", responseData);

            JSONObject responseDataObject = new JSONObject(responseData);
            String resultCode = responseDataObject.getString("code");
            // On either of these codes the method returns before the timestamp is saved, so the
            // next call fetches again. Neither branch falls back to the local file.
            if (resultCode.equalsIgnoreCase("50000")) {
                // AppId 校验不合法
                checkStatus = CheckStatus.ERROR_INVALIDATE_APP_ID;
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
                // The exception is thrown on purpose so the catch below still parses whatever
                // local file already exists.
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
        util.Logger.debug("QNBleApi-qnsdkX-2.22.1", "decodeFileDataNet");
        String realString = YLPacker.unpack(encodeFileString);
        FileData fileData = util.FileDataDecoder.decode(realString);
        if (fileData == null) {
            util.Logger.error("QNBleApi-qnsdkX-2.22.1", "decodeFileData--解析出来的数据异常：" + realString);
            return;
        }
        util.Logger.debug("QNBleApi-qnsdkX-2.22.1", "decodeFileData--" + "fileData：" + fileData);
        // This AppId match ignores case, while checkAppId compares exactly against the value
        // stored by SdkSettings.update.
        if (!appId.equalsIgnoreCase(fileData.getAppId())) {
            // 当前AppId与文件中的AppId不一致
            return;
        }
        // An empty package list in the file accepts any package here.
        if (!TextUtils.isEmpty(fileData.getPackageNameArray())) {
            if (!fileData.getPackageNameArray().contains(context.getPackageName())) {
                // 当前包名不在文件的包名列表中
                return;
            }
        }
        // Order matters: checkAppId, reached through notifyPackageVerified, reads
        // SdkSettings.appId and packageNames. Both must be updated before that call.
        util.SdkSettings.update(fileData);
        packageNames.clear();
        if (!TextUtils.isEmpty(fileData.getPackageNameArray())) {
            // The list is split on commas without trimming, so a name next to a space never equals
            // the real package name.
            packageNames.addAll(Arrays.asList(fileData.getPackageNameArray().split(",")));
        }
        // A null callback is passed, so a check triggered by file data reports only through the
        // log.
        notifyPackageVerified(null);
    }
}
