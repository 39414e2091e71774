package com.qn.device.out;

import android.content.Context;
import android.text.TextUtils;

import com.dravanex.qnble.scanner.BleScanManager;
import com.dravanex.qnble.utils.BleUtils;
import com.dravanex.scale.model.BleScale;
import com.dravanex.scale.model.BleScaleData;
import com.dravanex.scale.model.BleUser;
import com.qn.device.bean.FileData;
import com.qn.device.constant.CheckStatus;
import com.qn.device.constant.QNAreaType;
import com.qn.device.constant.QNBLEState;
import com.qn.device.constant.QNUnit;
import com.qn.device.listener.QNResultCallback;
import com.yl.pack.YLPacker;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URI;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import internal.AsyncTaskBase;
import internal.BleHelper;
import internal.FileDataDecoder;
import internal.Logger;
import internal.SdkSettings;

import config.SdkConfigHolder;

import org.json.JSONException;
import org.json.JSONObject;

public class QNBleApi implements QNUnit {
    /**
     * 当前用户缓存，OTA升级用户备份
     */
    private BleUser bleUser;
    /**
     * 当前连接中的体脂秤缓存，OTA升级设备备份
     */
    private BleScale currentScale;
    private final BleHelper bleHelper;


    /**
     * 回调触发时，保存的状态码
     */
    static CheckStatus lastStatus = CheckStatus.ERROR_NOT_INIT_SDK;


    /**
     * The disconnect methods and readAuthDeviceInfoList refuse to run while this is false.
     */
    static boolean sdkInitialized = false;

    /**
     * 等待文件读取任务完成后使用的初始化回调
     */
    private QNResultCallback pendingCallback;

    /**
     * 当前应用的APPID
     */
    private String appId;
    private final Context context;

    private static class InstanceHolder {
        private static QNBleApi instance;

        /**
         * Only the first call builds the instance. Later calls keep it and ignore their context.
         */
        private static void createInstance(Context context) {
            if (instance == null) {
                instance = new QNBleApi(context);
            }
        }
    }

    /**
     * 在后台读取初始化文件数据
     */
    private static class FileReadTask extends AsyncTaskBase<String, Integer, Void, QNBleApi> {
        public FileReadTask(QNBleApi api) {
            super(api);
        }

        @Override
        protected Void doInBackground(QNBleApi api, String... params) {
            String content = params[0];
            // Decoding runs only when there is content and a pending callback. Otherwise it only
            // logs, and no result is reported.
            if (!TextUtils.isEmpty(content) && api.pendingCallback != null) {
                api.decodeFileData(params[0], false, api.pendingCallback);
                return null;
            }
            Logger.log("QNAsyncTask", "doInBackground中数据异常:" + content);
            return null;
        }

        @Override
        protected void onPreExecute(QNBleApi api) {}

        @Override
        protected void onPostExecute(QNBleApi api, Void result) {
            // Clearing the callback after the background step keeps a later initSdk from reusing a
            // stale listener.
            api.pendingCallback = null;
        }
    }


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
        // A null callback returns silently, before the init check, so nothing is reported
        // anywhere.
        if (callback == null) {
            Logger.log("QNBleApi-qnsdkX-2.22.1", "disconnectDevice--callback==null");
            return;
        }
        if (!sdkInitialized) {
            Logger.log("QNBleApi-qnsdkX-2.22.1", "disconnectDevice--未初始化就调用了此方法");
            lastStatus = CheckStatus.ERROR_NOT_INIT_SDK;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return;
        }
        if (qnBleDevice == null) {
            lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            Logger.log("QNBleApi-qnsdkX-2.22.1", "disconnectDevice--设置断开的设备为Null");
            return;
        }
        // Both overloads end in disconnectDevice2 with the mac.
        disconnectDevice2(qnBleDevice.getMac(), callback);
    }

    /**
     * 断开连接设备
     */
    public void disconnectDevice(String mac, QNResultCallback callback) {
        if (callback == null) {
            Logger.log("QNBleApi-qnsdkX-2.22.1", "disconnectDevice--callback==null");
            return;
        }
        if (!sdkInitialized) {
            lastStatus = CheckStatus.ERROR_NOT_INIT_SDK;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            Logger.log("QNBleApi-qnsdkX-2.22.1", "disconnectDevice--还未初始化就调用了此方法");
            return;
        }
        if (TextUtils.isEmpty(mac)) {
            lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            Logger.log("QNBleApi-qnsdkX-2.22.1", "设置断开的设备mac为Null");
            return;
        }
        disconnectDevice2(mac, callback);
    }

    /**
     * 断开卷尺设备连接
     */
    public void disconnectRulerDevice(QNBleRulerDevice qnBleDevice, QNResultCallback callback) {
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
        // This method returns null whenever resistance encryption is on, before the payload is
        // even unpacked.
        if (SdkSettings.isResistanceEncrypted()) {
            Logger.log("QNBleApi-qnsdkX-2.22.1", "启用阻抗加密时不能使用此方法!");
            return null;
        }
        QNScaleStoreData qnScaleStoreData = new QNScaleStoreData();
        // A null result means the payload could not be unpacked, and the method returns null.
        String targetJson = YLPacker.unpack(encodedPayload);
        if (targetJson == null) {
            Logger.log("QNBleApi-qnsdkX-2.22.1", "hmac 不合法，无法进行解析");
            return null;
        }
        try {
            JSONObject jsonObject = new JSONObject(targetJson);
            String hModelId = jsonObject.getString("model_id");
            Double hWeight = jsonObject.getDouble("weight");
            Object hMeasureTime = jsonObject.get("measure_time");
            int hResistance50 = jsonObject.getInt("resistance_50");
            int hResistance500 = jsonObject.getInt("resistance_500");
            // optInt yields 0 when heart_rate is missing, so the caller must then pass heartRate 0
            // to pass the check below.
            int hHeartRate = jsonObject.optInt("heart_rate");
            // Missing mac, category or user_scale_flag fall back to an empty mac and 0.
            String mac = jsonObject.has("mac") ? jsonObject.getString("mac") : "";
            int category = jsonObject.has("category") ? jsonObject.getInt("category") : 0;
            int userScaleFlag = jsonObject.has("user_scale_flag") ? QNUtils.getIntMaybeBoolean(jsonObject, "user_scale_flag") : 0;
            // Weight may differ by up to 0.5 in either direction. For example 60.0 against 60.4
            // passes, and 60.0 against 60.6 is rejected.
            if (Math.abs(hWeight - weight) > 0.5) {
                Logger.log("QNBleApi-qnsdkX-2.22.1", "体重不一致,weight=" + weight + ",hWeight=" + hWeight);
                return null;
            }
            String measureTime2;
            // The type of measure_time in the payload decides the format. A string is compared
            // with measureTime formatted as yyyy-MM-dd HH:mm:ss in the device's default time zone.
            // Anything else is compared with epoch seconds, with milliseconds dropped, so 1000999
            // ms becomes "1000".
            if (hMeasureTime instanceof String) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                measureTime2 = simpleDateFormat.format(measureTime);
            } else {
                measureTime2 = String.valueOf(measureTime.getTime() / 1000);
            }
            // The comparison ignores case.
            if (!String.valueOf(hMeasureTime).equalsIgnoreCase(measureTime2)) {
                Logger.log("QNBleApi-qnsdkX-2.22.1", "上传时间不一致,measureTime=" + measureTime2 + ",hMeaureTime=" + hMeasureTime);
                return null;
            }
            // The model id must be present and match exactly, including case.
            if (TextUtils.isEmpty(hModelId) || !hModelId.equals(modelId)) {
                Logger.log("QNBleApi-qnsdkX-2.22.1", "服务器返回设备型号为空或者与modelId不一致,hModel_id=" + hModelId + "modeId： " + modelId);
                return null;
            }
            if (hHeartRate != heartRate) {
                Logger.log("QNBleApi-qnsdkX-2.22.1", "心率不一致,heartRate=" + heartRate + ",hHeartRate=" + hHeartRate);
                return null;
            }
            // Both sides are ints, so a tolerance of 0.5 means any difference of 1 or more fails.
            // The resistances must match exactly.
            if (Math.abs(resistance50 - hResistance50) > 0.5 || Math.abs(resistance500 - hResistance500) > 0.5) {
                Logger.log("QNBleApi-qnsdkX-2.22.1", "阻抗不一致,resistance=" + resistance50 + ",hResistance_50=" + hResistance50);
                Logger.log("QNBleApi-qnsdkX-2.22.1", "阻抗不一致,secResistance=" + resistance500 + ",hResistance_500=" + hResistance500);
                return null;
            }
            QNBleDevice qnBleDevice = new QNBleDevice();
            qnBleDevice = qnBleDevice.initDevice(hModelId, mac);
            qnScaleStoreData.setUser(user);
            qnScaleStoreData.setWeight(weight);
            // Worked example with resistance50 = 500 and resistance500 = 450: the local value is
            // 750, the value stored as inner 50 is 3 × 450 − 750 = 600, and the value stored as
            // inner 500 is 750 − 450 = 300. The results go through String.valueOf so that
            // BigDecimal rounds the printed decimal, not its binary expansion.
            double innerResistance50 = (resistance50 * 1.5);
            double innerResistance500 = (3 * resistance500 - innerResistance50);
            double innerResistance5002 = (innerResistance50 - resistance500);
            // HALF_UP rounds .5 away from zero. With resistance50 = 501 the local value is 751.5,
            // so the inner 50 is 598.5, which rounds to 599, and the inner 500 is 301.5, which
            // rounds to 302.
            qnScaleStoreData.setInnerResistance50(new BigDecimal(String.valueOf(innerResistance500)).setScale(0, RoundingMode.HALF_UP).intValue());
            qnScaleStoreData.setInnerResistance500(new BigDecimal(String.valueOf(innerResistance5002)).setScale(0, RoundingMode.HALF_UP).intValue());
            qnScaleStoreData.setHeartRate(heartRate);
            qnScaleStoreData.applyCategory(category);
            qnScaleStoreData.setMeasureTime(measureTime);
            qnScaleStoreData.applyUserScaleFlag(userScaleFlag);
            qnScaleStoreData.applyDevice(qnBleDevice);
        } catch (JSONException e) {
            e.printStackTrace();
            Logger.log("QNBleApi-qnsdkX-2.22.1", "generateScaleData 加密字符串解析错误:" + e.getMessage());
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
        if (!SdkSettings.isPhysiqueCalculationSupported()) {
            Logger.log("QNBleApi-qnsdkX-2.22.1", "当前配置不支持体质推算");
            return null;
        }
        BleUser bleUser1 = user.toBleUser(user, false);
        BleScaleData bleScaleData = new BleScaleData();
        bleScaleData.setWeight(weight);
        bleScaleData.setMeasureTime(measurTime);
        // The Asia area maps to scale type 8. Every other code, including unknown ones, maps to 1.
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
        // Callers receive the ordinal of QNBLEState, so reordering that enum changes the numbers
        // this returns.
        if (!BleUtils.isSupportBLE(context)) { // 设备不支持BLE
            return QNBLEState.Unsupported.ordinal();
        } else if (!BleUtils.hasBlePermission(context)) { //手机上不具备BLE权限
            return QNBLEState.Unauthiorized.ordinal();
        } else {
            try {
                if (BleUtils.getBluetoothAdapter(context).enable()) {
                    return QNBLEState.PoweredOn.ordinal();
                } else if (BleUtils.getBluetoothAdapter(context).disable()) {   // 成功才返回成功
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
        // When no config has been stored, a new default is returned, not a shared instance.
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
        if (initReportListener == null) {
            Logger.log("QNBleApi-qnsdkX-2.22.1", "initSdk--callback为null");
            return;
        }
        // Checks run in a fixed order: callback, appId, data, then BLE support. The first failure
        // reports and stops, and appId is stored only after all of them pass.
        if (appId == null) {
            Logger.log("QNBleApi-qnsdkX-2.22.1", "initSdk--appId为null");
            lastStatus = CheckStatus.ERROR_INVALIDATE_APP_ID;
            initReportListener.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return;
        }
        if (targetJson == null) {
            Logger.log("QNBleApi-qnsdkX-2.22.1", "initSdk--firstDataFile为null");
            lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            initReportListener.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return;
        }
        if (!BleUtils.isSupportBLE(context)) {
            lastStatus = CheckStatus.ERROR_BLUETOOTH_UNSUPPORTED;
            initReportListener.onResult(lastStatus.getCode(), lastStatus.getMsg());
            Logger.log("QNBleApi-qnsdkX-2.22.1", "initSdk--手机设备不支持蓝牙BLE");
            return;
        }
        this.appId = appId;
        // Of the three initSdk overloads, only this one also sets the scanner's app id.
        BleScanManager.NOW_APP_ID = appId;
        try {
            this.pendingCallback = initReportListener;
            FileReadTask task = new FileReadTask(QNBleApi.this);
            // The task reports the result through pendingCallback. If starting the task throws,
            // the failure is reported here as an illegal argument instead.
            task.execute(targetJson);
        } catch (Exception e) {
            e.printStackTrace();
            Logger.log("QNBleApi-qnsdkX-2.22.1", "读取文件数据异常：" + e);
            lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            initReportListener.onResult(lastStatus.getCode(), lastStatus.getMsg());
        }

        // This runs whether or not the task started.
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
        if (initReportListener == null) {
            Logger.log("QNBleApi-qnsdkX-2.22.1", "initSdk--callback为null");
            return;
        }
        if (appId == null) {
            Logger.log("QNBleApi-qnsdkX-2.22.1", "initSdk--appId为null");
            lastStatus = CheckStatus.ERROR_INVALIDATE_APP_ID;
            initReportListener.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return;
        }
        // Unlike the other overloads, this one rejects empty data here as well as null.
        if (TextUtils.isEmpty(encodedfileData)) {
            Logger.log("QNBleApi-qnsdkX-2.22.1", "initSdk--fileContent为null");
            lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            initReportListener.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return;
        }
        if (!BleUtils.isSupportBLE(context)) {
            lastStatus = CheckStatus.ERROR_BLUETOOTH_UNSUPPORTED;
            initReportListener.onResult(lastStatus.getCode(), lastStatus.getMsg());
            Logger.log("QNBleApi-qnsdkX-2.22.1", "initSdk--手机设备不支持蓝牙BLE");
            return;
        }
        this.appId = appId;
        this.pendingCallback = initReportListener;

        // Newlines are removed and the ends trimmed, so data wrapped across lines still unpacks.
        String decryptedData = YLPacker.unpack(encodedfileData.replaceAll("\\n", "").trim());
        Logger.log("QNBleApi-qnsdkX-2.22.1", "decodeFileData：" + decryptedData);
        FileData fileData = FileDataDecoder.decode(decryptedData);
        if (fileData == null) {
            Logger.log("QNBleApi-qnsdkX-2.22.1", "decodeFileData--解析出来的数据异常：" + decryptedData);
            lastStatus = CheckStatus.ERROR_INIT_FILE;
            initReportListener.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return;
        }
        // A null app id in the file makes equalsIgnoreCase false, which is reported as an invalid
        // app id.
        if (!this.appId.equalsIgnoreCase(fileData.getAppId())) {
            lastStatus = CheckStatus.ERROR_INVALIDATE_APP_ID;
            Logger.log("QNBleApi-qnsdkX-2.22.1", "decodeFileData--APPID异常：" + fileData.getAppId());
            initReportListener.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return;
        }
        // An empty package list puts no limit on the package name.
        if (!TextUtils.isEmpty(fileData.getPackageNameArray()) && !fileData.getPackageNameArray().contains(context.getPackageName())) {
            lastStatus = CheckStatus.ERROR_PACKAGE_NAME;
            Logger.log("QNBleApi-qnsdkX-2.22.1", "decodeFileData--包名异常：");
            initReportListener.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return;
        }

        // Settings are loaded before the listener is notified, so the callback already sees them.
        SdkSettings.loadFileData(fileData);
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
        if (initReportListener == null) {
            Logger.log("QNBleApi-qnsdkX-2.22.1", "initSdk--callback为null");
            return;
        }
        if (appId == null) {
            Logger.log("QNBleApi-qnsdkX-2.22.1", "initSdk--appId为null");
            lastStatus = CheckStatus.ERROR_INVALIDATE_APP_ID;
            initReportListener.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return;
        }
        if (newUri == null) {
            Logger.log("QNBleApi-qnsdkX-2.22.1", "initSdk--uri为null");
            lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            initReportListener.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return;
        }
        if (!BleUtils.isSupportBLE(context)) {
            lastStatus = CheckStatus.ERROR_BLUETOOTH_UNSUPPORTED;
            initReportListener.onResult(lastStatus.getCode(), lastStatus.getMsg());
            Logger.log("QNBleApi-qnsdkX-2.22.1", "initSdk--手机设备不支持蓝牙BLE");
            return;
        }
        this.appId = appId;

        try {
            // new File(URI) throws for URIs that are not absolute file URIs. That lands in the
            // catch and is reported as an illegal argument. Only the path is handed to the task.
            File file = new File(newUri);
            String path = file.getAbsolutePath();
            this.pendingCallback = initReportListener;
            FileReadTask task = new FileReadTask(QNBleApi.this);
            task.execute(path);
        } catch (Exception e) {
            e.printStackTrace();
            Logger.log("QNBleApi-qnsdkX-2.22.1", "uri异常：" + e);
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
        if (!sdkInitialized) {
            lastStatus = CheckStatus.ERROR_NOT_INIT_SDK;
            Logger.log("QNBleApi-qnsdkX-2.22.1", "readAuthDeviceInfoList 还未初始化就调用了此方法");
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return null;
        }
        Map<String, String> models = new HashMap<>();
        // The timestamp shares the map with the model entries, so a model whose internal name is
        // update_time_stamp would replace it. A repeated internal model keeps the last one listed.
        models.put("update_time_stamp", String.valueOf(SdkSettings.updateTimeStamp));
        List<FileData.ModelsBean> modelsBeans = SdkSettings.models;
        for (int i = 0; i < modelsBeans.size(); i++) {
            FileData.ModelsBean bean = modelsBeans.get(i);
            models.put(bean.getInternalModel(), bean.getModel());
        }
        CheckStatus status = CheckStatus.OK;
        callback.onResult(status.getCode(), status.getMsg());
        return models;
    }
}
