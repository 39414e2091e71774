package com.qn.device.out;
import android.content.Context;
import android.text.TextUtils;

import com.dravanex.heightscale.ble.HeightScaleBleService;
import com.dravanex.qnble.utils.BleUtils;
import com.dravanex.scale.config.ScaleConfigManager;
import com.dravanex.scale.measure.ble.ScaleBleService;
import com.dravanex.scale.measure.ble.ScaleFoodietManager;
import com.dravanex.scale.measure.ble.va.ScaleVAManagerService;
import com.dravanex.scale.measure.broadcast.ScaleBroadcastService;
import com.dravanex.scale.model.BleScale;
import com.dravanex.scale.model.BleScaleConfig;
import com.dravanex.scale.model.BleUser;
import com.dravanex.scale.model.WSPWiFIInfo;
import com.dravanex.scale.wsp.ble.ScaleNewWspService;
import com.dravanex.scale.wsp.ble.ScaleWspBleService;
import com.dravanex.tape.ble.TapeBleService;
import com.dravanex.tape.model.TapeUser;
import com.qn.device.constant.CheckStatus;
import com.qn.device.constant.QNUnit;
import com.qn.device.constant.UserGoal;
import com.qn.device.constant.UserShape;
import com.qn.device.listener.QNResultCallback;
import receiver.RulerEventListener;
import receiver.WiFiConfigHolder;
import java.util.Calendar;

import util.DeviceModelList;
import util.QNLogger;
import util.SdkSettings;
import config.SdkConfigHolder;
import config.UnitConverter;

public class QNBleApi implements QNUnit {


    /**
     * This status is static and shared by all instances. Each entry point overwrites it before
     * reporting, so it holds the outcome of the latest call.
     */
    static CheckStatus checkStatus = CheckStatus.ERROR_NOT_INIT_SDK;

    /**
     * While false, connectBleKitchenDevice and connectDevice report ERROR_NOT_INIT_SDK.
     * connectDeviceSetWiFi reaches the same check through connectDevice.
     */
    static boolean sdkInitialized = false;

    private final Context context;
    private QNBleDevice bleDevice;
    private QNBleRulerDevice rulerDevice;
    private QNBleKitchenDevice kitchenDevice;

    private ScaleEventReceiver scaleEventReceiver;
    private KitchenEventReceiver kitchenEventReceiver;
    private DataEventReceiver dataEventReceiver;

    private QNUser qnUser;
    private WiFiConfigHolder connectionStateManager;
    private RulerEventListener rulerEventListener;
    /**
     * 当前的设备
     */
    private BleScale currentScale;
    private BleUser bleUser;

    /**
     * 连接厨房秤
     *
     * @param resultCallback 结果回调
     */
    public void connectBleKitchenDevice(QNBleKitchenDevice device, QNResultCallback resultCallback) {
        // Without a callback there is nowhere to report, so the call only logs.
        if (resultCallback == null) {
            QNLogger.error("QNBleApi-qnsdkX-2.22.1", "connectBleKitchenDevice--callback==null");
            return;
        }
        if (!sdkInitialized) {
            checkStatus = CheckStatus.ERROR_NOT_INIT_SDK;
            QNLogger.error("QNBleApi-qnsdkX-2.22.1", "connectBleKitchenDevice");
            resultCallback.onResult(checkStatus.getCode(), checkStatus.getMsg());
            QNLogger.error("QNBleApi-qnsdkX-2.22.1", "connectBleKitchenDevice--" + checkStatus.getMsg());
            return;
        }
        if (device == null || TextUtils.isEmpty(device.getMac())) {
            //设备为空
            QNLogger.error("QNBleApi-qnsdkX-2.22.1", "connectBleKitchenDevice--device==null");
            checkStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            resultCallback.onResult(checkStatus.getCode(), checkStatus.getMsg());
            return;
        }
        if (kitchenEventReceiver == null) {
            QNLogger.error("QNBleApi-qnsdkX-2.22.1", "connectBleKitchenDevice--mKitchenEventReceiver==null");
            checkStatus = CheckStatus.ERROR_MISS_DATA_LISTENER;
            resultCallback.onResult(checkStatus.getCode(), checkStatus.getMsg());
            return;
        }
        if (!checkBle(resultCallback)) {
            return;
        }
        // The kitchen device is stored only after all checks pass. The scale sent to the manager
        // carries just the MAC and category 101.
        this.kitchenDevice = device;
        kitchenEventReceiver.setDevice(device);
        BleScale scale = new BleScale();
        scale.setMac(device.getMac());
        scale.setScaleCategory(101);
        ScaleFoodietManager.getInstance(context).startConnect(scale);
        checkStatus = CheckStatus.OK;
        resultCallback.onResult(checkStatus.getCode(), checkStatus.getMsg());
        QNLogger.info("QNBleApi-qnsdkX-2.22.1", "connectBleKitchenDevice--蓝牙连接服务开启成功,开始连接");
    }

    /**
     * 开始连接设备
     *
     * @param device         设备
     * @param qnUser         用户
     * @param resultCallback 结果回调
     */
    public void connectDevice(QNBleDevice device, QNUser qnUser, QNResultCallback resultCallback) {
        if (resultCallback == null) {
            QNLogger.info("QNBleApi-qnsdkX-2.22.1", "connectDevice--callback==null");
            return;
        }
        if (!sdkInitialized) {
            checkStatus = CheckStatus.ERROR_NOT_INIT_SDK;
            QNLogger.error("QNBleApi-qnsdkX-2.22.1", "connectDevice还未初始化就调用了此方法");
            resultCallback.onResult(checkStatus.getCode(), checkStatus.getMsg());
            QNLogger.error("QNBleApi-qnsdkX-2.22.1", "connectDevice--" + checkStatus.getMsg());
            return;
        }
        if (device == null || TextUtils.isEmpty(device.getMac())) {
            //设备为空
            QNLogger.error("QNBleApi-qnsdkX-2.22.1", "connectDevice--device==null");
            checkStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            resultCallback.onResult(checkStatus.getCode(), checkStatus.getMsg());
            return;
        }
        QNUser finalQNUser;
        // With no user given, a placeholder is built: male, height 170, born 30 years before now,
        // with shape and goal none and the other values zero.
        if (qnUser == null) {
            //用户为空
            QNLogger.error("QNBleApi-qnsdkX-2.22.1", "connectDevice--qnUser==null,构建默认user");
            QNUser user = new QNUser();
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.YEAR, -30);
            user = user.build("123456789", 170, "male", calendar.getTime(), 0, UserShape.SHAPE_NONE, UserGoal.GOAL_NONE, 0.0, 0, 0, null);
            finalQNUser = user;
            QNLogger.error("QNBleApi-qnsdkX-2.22.1", "构建用户:" + finalQNUser);
        } else {
            finalQNUser = qnUser;
        }
        // The listener checks come after the placeholder user is built, so a missing listener
        // still fails with ERROR_MISS_DATA_LISTENER.
        if (dataEventReceiver == null) {
            QNLogger.error("QNBleApi-qnsdkX-2.22.1", "connectDevice--mDataEventReceiver==null");
            checkStatus = CheckStatus.ERROR_MISS_DATA_LISTENER;
            resultCallback.onResult(checkStatus.getCode(), checkStatus.getMsg());
            return;
        }
        if (scaleEventReceiver == null) {
            QNLogger.error("QNBleApi-qnsdkX-2.22.1", "connectDevice--mScaleEventReceiver==null");
            checkStatus = CheckStatus.ERROR_MISS_DATA_LISTENER;
            resultCallback.onResult(checkStatus.getCode(), checkStatus.getMsg());
            return;
        }
        if (!checkBle(resultCallback)) {
            return;
        }
        // toBleUser returning null is reported as ERROR_USER_GENDER.
        BleUser bleUser = finalQNUser.toBleUser(finalQNUser, device.isUserScale());
        if (bleUser == null) {
            QNLogger.error("QNUser", "connectDevice--qnUser中的性别设置异常");
            checkStatus = CheckStatus.ERROR_USER_GENDER;
            resultCallback.onResult(checkStatus.getCode(), checkStatus.getMsg());
            return;
        }
        // Device, user and listeners are updated only after every check has passed, so a rejected
        // call keeps the previous connection state.
        this.bleDevice = device;
        this.qnUser = finalQNUser;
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
        // With no SDK config, unit 0 is passed to the converter.
        int unit = UnitConverter.toScaleUnit(config == null ? 0 : config.getUnit());
        BleScaleConfig bleScaleConfig = ScaleConfigManager.getInstance().getScaleConfig();
        bleScaleConfig.setScaleUnit(unit);
        if (config != null) {
            // Height unit 0 maps to 1 and 1 maps to 2. Any other value leaves the scale config's
            // height unit unchanged.
            if (config.getHeightUnit() == 0) {
                bleScaleConfig.setHeightUnit(1);
            } else if (1 == config.getHeightUnit()) {
                bleScaleConfig.setHeightUnit(2);
            }
        }
        // The unit config is written back before the algorithm check, so a later
        // ERROR_USER_SHAPE_GOAL_TYPE still leaves these units applied.
        ScaleConfigManager.getInstance().setScaleConfig(bleScaleConfig);
        //匹配算法
        BleScale bleScale = new BleScale();
        // Algorithm precedence: a matchAlgorithm result of -1 fails, and 0 or 10 falls back to the
        // device default. A valid selfhood then overrides that, and a device default of 1
        // overrides everything. Example: match 0, device default 3, selfhood 5 gives 5; with
        // device default 1 it gives 1.
        int algorithm = DeviceModelList.matchAlgorithm(finalQNUser.getUserShape(), finalQNUser.getUserGoal());
        if (algorithm == -1) {
            checkStatus = CheckStatus.ERROR_USER_SHAPE_GOAL_TYPE;
            resultCallback.onResult(checkStatus.getCode(), checkStatus.getMsg());
            QNLogger.error("QNBleApi-qnsdkX-2.22.1", "connectDevice--匹配算法失败:" + checkStatus.getMsg());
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
        QNLogger.debug("QNBleApi-qnsdkX-2.22.1", "传入的用户信息 " + finalQNUser);
        QNLogger.debug("QNBleApi-qnsdkX-2.22.1", "fmf: " + SdkSettings.fmf);
        QNLogger.debug("QNBleApi-qnsdkX-2.22.1", "connectDevice--使用算法:" + algorithm);
        bleScale.setAlgorithm(algorithm);
        bleScale.setMac(device.getMac());
        bleScale.setModelId(device.getModeId());
        QNLogger.debug("QNBleApi-qnsdkX-2.22.1", "connectDevice--秤类型:" + device.getDeviceType());
        QNLogger.debug("QNBleApi-qnsdkX-2.22.1", "connectDevice--DecoderDeviceType:" + device.getDecoderDeviceType());
        int supportType;
        // A one-to-one device gets 124 whatever its type. Type 120 picks 120 or 121 by protocol.
        // The non-broadcast branches below replace this category with the decoder device type,
        // except on the blocked-scale path.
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
        // Type 120 and one-to-one devices go through the broadcast service, not a connection
        // service.
        if (device.getDeviceType() == 120 || device.getOneToOne()) {
            //广播秤和一主一副秤开启广播服务
            QNConfig broadcastConfig = SdkConfigHolder.getInstance().getConfig();
            boolean notCheckGPS;
            if (broadcastConfig != null) {
                notCheckGPS = broadcastConfig.isNotCheckGPS();
                if (broadcastConfig.isEnhanceBleBroadcast()) {
                    enhanceBleBroadcast(broadcastConfig);
                }
                // enhanceBleBroadcast runs before the duration is zeroed, so it sees the
                // configured duration. The zero is written into the config returned by the holder.
                broadcastConfig.setDuration(0);
            } else {
                notCheckGPS = false;
            }
            //Android 12 模式下不检查GPS
            boolean skipGpsCheck = BleUtils.isRunOnAndroid12Mode(context) || notCheckGPS;
            ScaleBroadcastService.start(context, bleScale, bleUser, skipGpsCheck);
            QNLogger.info("QNBleApi-qnsdkX-2.22.1", "connectDevice--开启蓝牙广播秤连接服务");
        } else {
            if (device.getDeviceType() == 140) {
                //wsp双模秤
                if (connectionStateManager != null) {
                    // Wi-Fi info is attached only when a Wi-Fi config was stored earlier, normally
                    // by connectDeviceSetWiFi. The OTA URL and encryption come from a freshly
                    // built QNUserScaleConfig.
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
                // Only the user's algorithm is adjusted here. bleScale keeps the value set above,
                // even when eight electrodes force the user's algorithm to 7.
                bleUser.setAlgorithm(DeviceModelList.adjustAlgorithm(bleUser.getAthleteType(), algorithm));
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
                    // Only the VA path keeps the scale and user in fields.
                    this.currentScale = bleScale;
                    this.bleUser = bleUser;
                    QNLogger.info("QNBleApi-qnsdkX-2.22.1", "connectDevice--开启va蓝牙体脂秤连接服务");
                } else if (device.isOldWspScale()) {
                    bleScale.setSupportIdentifyWeight(device.isSupportUpdateIdentifyWeight());
                    bleScale.setSupportVisitorResistanceAdjust(device.isSupportVisitorResistanceAdjust());
                    ScaleWspBleService.start(context, bleScale, bleUser);
                    QNLogger.info("QNBleApi-qnsdkX-2.22.1", "connectDevice--开启wsp蓝牙体脂秤连接服务");
                } else if (device.isNewWspScale()) {
                    bleScale.setSupportIdentifyWeight(device.isSupportUpdateIdentifyWeight());
                    bleScale.setSupportVisitorResistanceAdjust(device.isSupportVisitorResistanceAdjust());
                    ScaleNewWspService.start(context, bleScale, bleUser);
                    QNLogger.info("QNBleApi-qnsdkX-2.22.1", "connectDevice--开启新版wsp蓝牙体脂秤连接服务");
                } else {
                    // This path returns without invoking the callback, so the caller receives no
                    // result.
                    QNLogger.error("QNBleApi-qnsdkX-2.22.1", "connectDevice--连接不支持的设备!");
                    return;
                }
            } else {
                if (device.isBlockedScale()) {
                    try {
                        QNLogger.error("QNBleApi-qnsdkX-2.22.1", "connectDevice--开启蓝牙乐福秤连接服务,但是该版本已经屏蔽此功能");
                    } catch (Exception e) {
                        QNLogger.error("QNBleApi-qnsdkX-2.22.1", "connectDevice--乐福秤连接服务不存在");
                    }
                } else {
                    if (device.getDeviceType() == 160) {
                        bleScale.setScaleCategory(device.getDecoderDeviceType());
                        HeightScaleBleService.start(context, bleScale, bleUser);
                        QNLogger.info("QNBleApi-qnsdkX-2.22.1", "connectDevice--开启身高一体机连接服务");
                    } else {
                        bleScale.setScaleCategory(device.getDecoderDeviceType());
                        // Decoder type 127 forces algorithm 7 on both the scale and the user.
                        if (device.getDecoderDeviceType() == 127) {
                            bleScale.setAlgorithm(7);
                            bleUser.setAlgorithm(7);
                        }
                        ScaleBleService.start(context, bleScale, bleUser);
                        QNLogger.info("QNBleApi-qnsdkX-2.22.1", "connectDevice--开启蓝牙体脂秤连接服务");
                    }
                }
            }
        }
        // OK means the service was started, not that the scale is connected yet.
        checkStatus = CheckStatus.OK;
        resultCallback.onResult(checkStatus.getCode(), checkStatus.getMsg());
        QNLogger.info("QNBleApi-qnsdkX-2.22.1", "connectDevice--蓝牙连接服务开启成功,开始连接");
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
        // The device, config and callback are used before any null check, so all three must be
        // non-null. For type 140, the call fails with ERROR_WIFI_PARAMS when checkServerVail()
        // returns true.
        if (device.getDeviceType() == 140 && config.checkServerVail()) {
            CheckStatus status = CheckStatus.ERROR_WIFI_PARAMS;
            resultCallback.onResult(status.getCode(), status.getMsg());
            QNLogger.error("QNBleApi-qnsdkX-2.22.1", "connectDeviceSetWiFi--参数错误，是wsp双模秤，但是wifi信息不对：" + CheckStatus.ERROR_DEVICE_TYPE.getMsg() + "  serveUrl：" + config.getServeUrl());
            return;
        }
        if (!device.isSupportWifi()) {
            CheckStatus status = CheckStatus.ERROR_DEVICE_TYPE;
            resultCallback.onResult(status.getCode(), status.getMsg());
            QNLogger.error("QNBleApi-qnsdkX-2.22.1", "connectDeviceSetWiFi--设备异常，非双模称：" + status.getMsg());
            return;
        }
        if (!config.checkPWDVail() || !config.checkSSIDVail()) {
            CheckStatus status = CheckStatus.ERROR_WIFI_PARAMS;
            resultCallback.onResult(status.getCode(), status.getMsg());
            QNLogger.error("QNBleApi-qnsdkX-2.22.1", "connectDeviceSetWiFi--参数错误：" + status.getMsg());
            return;
        }
        // The Wi-Fi config is stored before connectDevice runs its own checks, so it stays stored
        // even if that call fails. connectDevice reads it back for type 140 scales.
        // connectionStateManager must be non-null here.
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
        // No init or Bluetooth check is done here. The device and callback must be non-null,
        // because the device is dereferenced for its MAC.
        if (rulerEventListener == null) {
            QNLogger.error("QNBleApi-qnsdkX-2.22.1", "connectRulerDevice--BleRulerListener==null");
            checkStatus = CheckStatus.ERROR_MISS_DATA_LISTENER;
            resultCallback.onResult(checkStatus.getCode(), checkStatus.getMsg());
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
        checkStatus = CheckStatus.OK;
        resultCallback.onResult(checkStatus.getCode(), checkStatus.getMsg());
        QNLogger.info("QNBleApi-qnsdkX-2.22.1", "connectRulerDevice--蓝牙连接服务开启成功,开始连接");
    }

}
