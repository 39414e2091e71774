package com.qn.device.out;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.dravanex.qnble.scanner.BleScanService;
import com.dravanex.qnble.utils.BleUtils;
import com.dravanex.scale.measure.ble.va.ScaleVAManagerService;
import com.dravanex.scale.model.BleUser;
import com.dravanex.scale.wsp.ble.ScaleNewWspService;
import com.dravanex.scale.wsp.ble.ScaleWspBleService;
import com.qn.device.constant.CheckStatus;
import com.qn.device.constant.QNUnit;
import com.qn.device.listener.QNBleDeviceDiscoveryListener;
import com.qn.device.listener.QNBleOTAListener;
import com.qn.device.listener.QNResultCallback;
import java.lang.ref.WeakReference;

import config.SdkConfigHolder;
import scan.ScanResultReceiver;
import support.AsyncTaskBase;
import support.BleHelper;
import support.DeviceModelList;
import support.Logger;
import support.SdkSettings;

/**
 * 蓝牙适配核心类
 */
public class QNBleApi implements QNUnit {

    /**
     * SDK是否初始化成功，初始化成功该变量为true，否则为false
     */
    static boolean initialized = false;

    /**
     * 最近一次调用的检查结果
     */
    static CheckStatus lastStatus = CheckStatus.ERROR_NOT_INIT_SDK;
    private QNBleDeviceDiscoveryListener discoveryListener;
    private QNUser currentUser;
    private QNBleDevice bleDevice;
    private QNBleKitchenDevice kitchenDevice;
    private QNResultCallback pendingCallback;
    private ScanResultReceiver discoveryReceiver;
    private OtaBroadcastReceiver otaEventReceiver;
    private final Context context;
    private final BleHelper bleHelper;

    /**
     * The algorithm is picked in steps, and later steps win: the shape and goal match, then the
     * device algorithm for 0 or 10, then the user's selfhood, then a forced 1 for devices whose
     * own algorithm is 1.
     */
    public void switchUserScaleUser(QNUser user, QNResultCallback callback) {
        CheckStatus result = CheckStatus.ERROR_DEVICE_TYPE;
        if (bleDevice != null) {
            BleUser bleUser = user.toBleUser(user, bleDevice.isUserScale());

            int algorithm = DeviceModelList.matchAlgorithm(user.getUserShape(), user.getUserGoal());
            // -1 means no algorithm matches the shape and goal, so nothing is sent and lastStatus
            // records the failure.
            if (algorithm != -1) {
                if (algorithm == 0 || algorithm == 10)
                    algorithm = bleDevice.getDeviceAlgorithm();
                if (user.isSelfhoodValid())
                    algorithm = user.getSelfhood();
                if (bleDevice.getDeviceAlgorithm() == 1)
                    algorithm = 1;
                Logger.debug("QNBleApi-qnsdkX-2.22.1", "切换到用户 " + user);
                Logger.debug("QNBleApi-qnsdkX-2.22.1", "fmf: " + SdkSettings.fmf);
                Logger.debug("QNBleApi-qnsdkX-2.22.1", "switchUserScaleUser--秤类型:"
                        + bleDevice.getDeviceType());
                Logger.debug("QNBleApi-qnsdkX-2.22.1", "switchUserScaleUser--DecoderDeviceType:"
                        + bleDevice.getDecoderDeviceType());

                int targetAlgorithm = DeviceModelList.convertAlgorithm(bleUser.getAthleteType(), algorithm);
                bleUser.setAlgorithm(targetAlgorithm);
                Logger.debug("QNBleApi-qnsdkX-2.22.1", "switchUserScaleUser--使用算法:" + algorithm
                        + ", 转化后的用户管理秤算法：" + bleUser.getAlgorithm());
                // This runs after the conversion, so eight-electrode devices always get 7,
                // whatever the user or device chose.
                if (bleDevice.isSupportEightElectrodes()) {
                    bleUser.setAlgorithm(7);
                }

                // With no bleDevice the switch is skipped and the callback gets ERROR_DEVICE_TYPE.
                result = ScaleVAManagerService.getInstance(context).switchUser(bleUser) ? CheckStatus.OK : CheckStatus.ERROR_DEVICE_TYPE;
            } else {
                lastStatus = CheckStatus.ERROR_USER_SHAPE_GOAL_TYPE;
                result = lastStatus;
                Logger.error("QNBleApi-qnsdkX-2.22.1", "connectUserScaleDevice--匹配算法失败:"
                        + lastStatus.getMsg());
            }
        }
        // The callback is always invoked, so it must not be null.
        callback.onResult(result.getCode(), result.getMsg());
    }

    public void updateUserScaleIdentifyWeight(double weightKg, QNResultCallback callback) {
        CheckStatus result = CheckStatus.ERROR_DEVICE_TYPE;
        // Both a current user and a device are needed, otherwise the result stays
        // ERROR_DEVICE_TYPE.
        if (this.currentUser != null && this.bleDevice != null) {
            boolean isSuccess = false;
            // Checked in order VA, old WSP, new WSP; any other scale type leaves isSuccess false.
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
        // Without BLE support the call returns at once, and an already registered receiver stays
        // registered.
        if (!BleUtils.isSupportBLE(context)) {
            Logger.error("QNBleApi-qnsdkX-2.22.1","setQNBleOTAListener--手机设备不支持蓝牙BLE");
            return;
        }
        if (qnBleOTAListener == null) {
            Logger.info("QNBleApi-qnsdkX-2.22.1","setQNBleOTAListener--listener==null");
            if (this.otaEventReceiver != null) {
                LocalBroadcastManager.getInstance(context).unregisterReceiver(this.otaEventReceiver);
                // Cleared after unregistering, so a second null call does nothing.
                this.otaEventReceiver = null;
            }
            return;
        }
        Logger.info("QNBleApi-qnsdkX-2.22.1","setQNBleOTAListener--设置蓝牙数据监听");
        this.otaEventReceiver = new OtaBroadcastReceiver(qnBleOTAListener);

        IntentFilter intentFilter = new IntentFilter("action_ota_start");
        intentFilter.addAction("action_ota_upgrading");
        intentFilter.addAction("action_ota_completed");
        intentFilter.addAction("action_ota_failed");
        intentFilter.addAction("action_ota_progress");
        intentFilter.addAction("com.dravanex.ble.BROADCAST_ERROR");

        LocalBroadcastManager.getInstance(context).registerReceiver(otaEventReceiver, intentFilter);
    }

    private static class ContextHandler extends Handler {

        /**
         * Held weakly so pending messages do not keep the context alive.
         */
        private final WeakReference<Context> contextRef;

        public ContextHandler(Context context) {
            contextRef = new WeakReference<>(context);
        }

        @Override
        public void handleMessage(Message msg) {
            Context context = contextRef.get();
        }
    }

    /**
     * 初始化解析数据异步任务
     */
    private static class ParseDataTask extends AsyncTaskBase<String, Integer, Void, QNBleApi> {
        public ParseDataTask(QNBleApi reference) {
            super(reference);
        }

        @Override
        protected Void doInBackground(QNBleApi reference, String... params) {
            // Parsing needs a non-empty path and a pending callback; otherwise the failure is only
            // logged and the callback gets no result.
            if (!TextUtils.isEmpty(params[0]) && reference.pendingCallback != null) {
                reference.initFromFile(params[0], false, reference.pendingCallback);
            }else {
                Logger.error("QNAsyncTask","doInBackground中数据异常:" + params[0]);
            }

            return null;
        }

        @Override
        protected void onPreExecute(QNBleApi reference) {

        }

        @Override
        protected void onPostExecute(QNBleApi reference, Void aVoid) {
            // Cleared whether or not parsing ran, so the next task needs a new pendingCallback.
            reference.pendingCallback = null;
        }
    }


    private static class InstanceHolder {
        private static QNBleApi instance;

        private static void createInstance(Context context) {
            // Only the first context creates the instance; later contexts are ignored.
            if (instance == null) {
                instance = new QNBleApi(context);
            }
        }
    }


    /**
     * 停止蓝牙扫描
     */
    public void stopBleDeviceDiscovery(QNResultCallback callback) {
        Logger.info("QNBleApi-qnsdkX-2.22.1", "进入stopBleDeviceDiscovery");
        QNConfig config = SdkConfigHolder.getInstance().getConfig();
        // Stops the advertising that startBleDeviceDiscovery starts when enhanced broadcast is on.
        if(config != null && config.isEnhanceBleBroadcast()) {
            stopAdvertising();
        }
        if (bleDevice != null && discoveryListener != null) {
            // For these broadcast scale types only the listener is told, and the method returns
            // before discoveryReceiver.stopScan() runs.
            if (bleDevice.getDeviceType() == 124 || bleDevice.getDeviceType() == 121 || bleDevice.getDeviceType() == 120 || bleDevice.getDeviceType() == 123) {
                //是广播秤
                discoveryListener.onStopScan();
                // Reports the stored lastStatus, not a fresh result of this call.
                callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
                Logger.info("QNBleApi-qnsdkX-2.22.1", "是广播秤 return");
                return;
            }
        }
        if (discoveryReceiver != null) {
            discoveryReceiver.stopScan();
            Logger.info("QNBleApi-qnsdkX-2.22.1", "stopBleDeviceDiscovery--停止蓝牙扫描");
        }
        // A null callback is allowed here; scanning still stops, only the result is skipped.
        if (callback == null) {
            Logger.info("QNBleApi-qnsdkX-2.22.1", "stopBleDeviceDiscovery--callback==null");
            return;
        }
        callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
    }

    /**
     * 开始蓝牙扫描
     * @param callback 结果回调:可确定此次调用的结果
     */
    public void startBleDeviceDiscovery(QNResultCallback callback) {
        if (callback == null) {
            Logger.error("QNBleApi-qnsdkX-2.22.1", "startBleDeviceDiscovery--callback为null");
            return;
        }
        // Each failed check sets lastStatus before reporting it, and stopBleDeviceDiscovery
        // reports that same value later.
        if (!initialized) {
            lastStatus = CheckStatus.ERROR_NOT_INIT_SDK;
            Logger.error("QNBleApi-qnsdkX-2.22.1", "startBleDeviceDiscovery还未初始化就调用了此方法");
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return;
        }
        if (discoveryListener == null || discoveryReceiver == null) {
            lastStatus = CheckStatus.ERROR_MISS_DISCOVERY_LISTENER;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            Logger.error("QNBleApi-qnsdkX-2.22.1", "startBleDeviceDiscovery--但是没有设置扫描监听");
            return;
        }
        // checkBle receives the callback, so this branch reports nothing itself.
        if (!checkBle(callback)) {
            Logger.error("QNBleApi-qnsdkX-2.22.1", "startBleDeviceDiscovery--蓝牙检测未通过，未开启扫描");
            return;
        }
        boolean notCheckGPS = false;
        QNConfig config = SdkConfigHolder.getInstance().getConfig();
        if(config != null) {
            notCheckGPS = config.isNotCheckGPS();
            // Advertising starts before the scan and stops in stopBleDeviceDiscovery.
            if(config.isEnhanceBleBroadcast()) {
                advertiseConfig(config);
            }
        }

        // In Android 12 mode the GPS check is always skipped, whatever the config says.
        if (BleUtils.isRunOnAndroid12Mode(context)) {
            notCheckGPS = true;
        }
        BleScanService.startScan(context, "qn-sdk-scan", notCheckGPS);

        Logger.info("QNBleApi-qnsdkX-2.22.1", "startBleDeviceDiscovery--开始蓝牙扫描");
        lastStatus = CheckStatus.OK;
        callback.onResult(lastStatus.getCode(), lastStatus.getMsg());

    }

}
