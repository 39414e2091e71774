package com.qn.device.out;
import android.content.Context;
import android.text.TextUtils;
import com.dravanex.scale.config.ScaleConfigManager;
import com.dravanex.scale.config.WspUserDeleteConfig;
import com.dravanex.scale.measure.ble.va.ScaleVAManagerService;
import com.dravanex.scale.model.BleScale;
import com.dravanex.scale.model.BleScaleConfig;
import com.dravanex.scale.model.BleUser;
import com.dravanex.scale.model.VaCustomConfig;
import com.dravanex.scale.model.WSPWiFIInfo;
import com.dravanex.scale.model.WspCustomConfig;
import com.dravanex.scale.model.WspOTAInfo;
import com.dravanex.scale.model.vaconfig.Buzzer;
import com.dravanex.scale.model.vaconfig.VaScaleConfig;
import com.dravanex.scale.wsp.ble.ScaleNewWspService;
import com.dravanex.scale.wsp.ble.ScaleWspBleService;
import com.dravanex.scale.wsp.model.send.VisitUser;
import com.qn.device.constant.CheckStatus;
import com.qn.device.constant.QNAreaType;
import com.qn.device.constant.QNBuzzerMode;
import com.qn.device.constant.QNUnit;
import com.qn.device.listener.QNResultCallback;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import connect.ConnectionStateManager;
import core.SdkConfigHolder;
import core.UnitConverter;
import util.DeviceModelList;
import util.SdkLog;
import util.SdkSettings;

public class QNBleApi implements QNUnit {

    private final Context context;

    private DataEventReceiver dataEventReceiver;
    private OtaBroadcastReceiver otaEventReceiver;
    private ScaleEventReceiver scaleEventReceiver;

    private BleScale currentScale;
    private QNBleDevice bleDevice;
    private BleUser bleUser;
    private QNUser currentUser;
    /**
     * 连接状态管理
     */
    private ConnectionStateManager connectionStateManager;

    private WSPWiFIInfo wifiInfo;
    /**
     * 上一次sdk回调的结果状态
     */
    private static CheckStatus lastStatus = CheckStatus.ERROR_NOT_INIT_SDK;
    /**
     * 本次运行中是否已经初始化过sdk
     */
    private static boolean sdkInitialized = false;

    /**
     * 连接用户管理秤
     *
     * @param device   待连接设备
     * @param config   连接配置
     * @param callback 连接结果回调
     */
    public void connectUserScaleDevice(QNBleDevice device, QNUserScaleConfig config, QNResultCallback callback) {
        // With no callback there is nowhere to report, so the call only logs and returns, and
        // lastStatus is left unchanged.
        if (callback == null) {
            SdkLog.error("QNBleApi-qnsdkX-2.22.1", "connectWspDevice--callback==null");
            return;
        }
        // sdkInitialized is static, so this check applies to every instance in the process.
        if (!sdkInitialized) {
            lastStatus = CheckStatus.ERROR_NOT_INIT_SDK;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());

            SdkLog.error("QNBleApi-qnsdkX-2.22.1", "connectWspDevice--" + "还未初始化就调用了此方法");
            return;
        }

        if (device == null || TextUtils.isEmpty(device.getMac())) {
            SdkLog.error("QNBleApi-qnsdkX-2.22.1", "connectWspDevice--device==null");
            lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return;
        }

        if (config == null) {
            SdkLog.error("QNBleApi-qnsdkX-2.22.1", "QNWspConfig--config==null");
            lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return;
        }

        // Only device type 140 is accepted. This rejection does not update lastStatus.
        int deviceType = device.getDeviceType();
        if (deviceType != 140) {
            CheckStatus status = CheckStatus.ERROR_DEVICE_TYPE;
            callback.onResult(status.getCode(), status.getMsg());
            SdkLog.error("QNBleApi-qnsdkX-2.22.1", "connectUserScaleDevice--设备异常，该方法只支持用户管理秤：" + status.getMsg());
            return;
        }

        // isChange and isRegist may not both be true unless the config is in visitor mode.
        if (!config.isVisitor() && config.isChange() && config.isRegist()) {
            SdkLog.error("QNBleApi-qnsdkX-2.22.1", "connectUserScaleDevice-isChange属性和isRegist属性，只允许其中一个为true");
            CheckStatus status = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            callback.onResult(status.getCode(), status.getMsg());

            return;
        }

        if (dataEventReceiver == null) {
            SdkLog.error("QNBleApi-qnsdkX-2.22.1", "connectUserScaleDevice--" + "mDataEventReceiver==null");
            lastStatus = CheckStatus.ERROR_MISS_DATA_LISTENER;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());

            return;
        }

        if (scaleEventReceiver == null) {
            SdkLog.error("QNBleApi-qnsdkX-2.22.1", "connectUserScaleDevice--" + "mScaleEventReceiver==null");
            lastStatus = CheckStatus.ERROR_MISS_DATA_LISTENER;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());

            return;
        }

        QNBleOTAConfig qnBleOTAConfig = config.getOtaConfig();
        // The OTA receiver is required only when an OTA config is supplied.
        if (qnBleOTAConfig != null) {
            if (otaEventReceiver == null) {
                SdkLog.error("QNBleApi-qnsdkX-2.22.1", "connectUserScaleDevice--" + "mQNBleOTAEventReceiver==null");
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
        // With no current user, a placeholder is used: not a visitor, no sync, and index and key
        // both -1. This lets a connection proceed without user data.
        if (qnUser == null) {
            bleUser = new BleUser();
            bleUser.setVisitorMode(false);
            bleUser.setNeedSyncUserInfo(false);
            bleUser.setUserIndex(-1);
            bleUser.setUserKey(-1);
            bleUser.setBirthday(new Date());
            qnUser = new QNUser();
            qnUser.applyBleUser(bleUser);
            SdkLog.info("QNBleApi-qnsdkX-2.22.1", "connectUserScaleDevice--未设置用户信息直接进行配网");
        } else {
            bleUser = qnUser.toBleUser(qnUser, device.isUserScale());
        }

        // These fields and the receivers are updated before the remaining checks, so a call
        // rejected below still leaves them set to this device and user.
        this.bleDevice = device;
        this.currentUser = qnUser;

        if (connectionStateManager != null) {
            connectionStateManager.setDevice(device);
        }

        if (dataEventReceiver != null) {
            //数据监听的设置
            dataEventReceiver.setDevice(bleDevice);
            dataEventReceiver.setUser(currentUser);
        }

        if (scaleEventReceiver != null) {
            scaleEventReceiver.setDevice(bleDevice);
            scaleEventReceiver.setUser(currentUser);
        }

        if (otaEventReceiver != null) {
            otaEventReceiver.setDevice(bleDevice);
        }

        QNConfig qnConfig = SdkConfigHolder.getInstance().getConfig();
        // With no stored config, the unit is converted from 0.
        int unit = qnConfig == null ? UnitConverter.toScaleUnit(0) : UnitConverter.toScaleUnit(qnConfig.getUnit());
        BleScaleConfig bleScaleConfig = ScaleConfigManager.getInstance().getScaleConfig();
        bleScaleConfig.setScaleUnit(unit);
        ScaleConfigManager.getInstance().setScaleConfig(bleScaleConfig);

        BleScale bleScale = new BleScale();
        int algorithm = DeviceModelList.matchAlgorithm(qnUser.getUserShape(), qnUser.getUserGoal());

        if (algorithm == -1) {
            lastStatus = CheckStatus.ERROR_USER_SHAPE_GOAL_TYPE;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            SdkLog.error("QNBleApi-qnsdkX-2.22.1", "connectUserScaleDevice--匹配算法失败:" + lastStatus.getMsg());
            return;
        }
        // The steps below run in order and each can override the one before: a match of 0 or 10
        // falls back to the device default, a valid selfhood value replaces that, and a device
        // default of 1 replaces everything. Moving any of them changes which value wins.
        if (algorithm == 0 || algorithm == 10) {
            algorithm = device.getDefaultAlgorithm();
        }

        if (qnUser.isSelfhoodValid()) {
            algorithm = qnUser.getSelfhood();
        }

        if (device.getDefaultAlgorithm() == 1) {
            algorithm = 1;
        }

        SdkLog.debug("QNBleApi-qnsdkX-2.22.1", "传入的用户信息 " + qnUser);
        SdkLog.debug("QNBleApi-qnsdkX-2.22.1", "fmf: " + SdkSettings.fmf);

        bleScale.setAlgorithm(algorithm);
        bleScale.setMac(device.getMac());
        bleScale.setModelId(device.getModeId());
        bleScale.setSupportBow(device.isSupportBow());
        // The scale flag depends only on an exact match of the Bluetooth name.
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

        SdkLog.debug("QNBleApi-qnsdkX-2.22.1", "connectUserScaleDevice--秤类型:" + device.getDeviceType());
        SdkLog.debug("QNBleApi-qnsdkX-2.22.1", "connectUserScaleDevice--DecoderDeviceType:" + device.getScaleCategory());
        bleScale.setScaleCategory(device.getScaleCategory());

        //转换成对应的 算法类型
        bleUser.setAlgorithm(DeviceModelList.toUserScaleAlgorithm(bleUser.getAthleteType(), algorithm));
        SdkLog.debug("QNBleApi-qnsdkX-2.22.1", "connectUserScaleDevice--使用算法:" + algorithm + ", 转化后的用户管理秤算法：" + bleUser.getAlgorithm());
        // This runs after the conversion at the line above, so on eight-electrode devices the user
        // algorithm is always 7, whatever the match gave.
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
                SdkLog.debug("QNBleApi-qnsdkX-2.22.1", "传入当前已注册用户坑位" + user.getIndex());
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
                SdkLog.debug("QNBleApi-qnsdkX-2.22.1", "传入当前需删除的用户坑位" + i);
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

        // This checks config.getCurUser(), not qnUser. The placeholder user built when none was
        // passed never reaches the visitor, register or index checks.
        if (config.getCurUser() != null) {
            if (config.isVisitor()) {
                bleUser.setVisitorMode(true);
                bleUser.setNeedSyncUserInfo(true);

            } else if (config.isRegist()) {
                // Registration sets the user index to -1 before checking the secret. The secret
                // must be in 1 to 9999, inclusive.
                int secret = config.getCurUser().getSecret();

                bleUser.setUserIndex(-1);
                if (secret < 1 || secret > 9999) {
                    SdkLog.error("QNBleApi-qnsdkX-2.22.1", "connectUserScaleDevice--传入的用户secret错误：" + secret);

                    CheckStatus status = CheckStatus.ERROR_USER_SECRET;
                    callback.onResult(status.getCode(), status.getMsg());

                    return;
                }
            } else if (!bleUser.isVisitorMode()) {
                // 不是访客模式，并且不是注册模式，检查坑位号
                int index = config.getCurUser().getIndex();
                // The index must be in 1 to 8, the same slot range used for the deletion list
                // above.
                if (index < 1 || index > 8) {
                    SdkLog.error("QNBleApi-qnsdkX-2.22.1", "connectUserScaleDevice--QNWspConfig中传入的用户index错误：" + index);
                    CheckStatus status = CheckStatus.ERROR_USER_INDEX;
                    callback.onResult(status.getCode(), status.getMsg());

                    return;
                }

                if (config.isChange()) {
                    bleUser.setNeedSyncUserInfo(true);
                }
            }
        }

        // The OTA URL and the encryption key are only checked when a Wi-Fi config is present. The
        // key must then be exactly 16 characters.
        if (config.getWifiConfig() != null) {
            if (TextUtils.isEmpty(config.getWifiConfig().getSsid())) {
                SdkLog.error("QNBleApi-qnsdkX-2.22.1", "connectUserScaleDevice-wifi 配置名称为null");
                CheckStatus status = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
                callback.onResult(status.getCode(), status.getMsg());

                return;
            }
            if (TextUtils.isEmpty(config.getWifiConfig().getServeUrl())) {
                SdkLog.error("QNBleApi-qnsdkX-2.22.1", "connectUserScaleDevice-dataUrl 为空");
                CheckStatus status = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
                callback.onResult(status.getCode(), status.getMsg());

                return;
            }

            if (TextUtils.isEmpty(config.getOtaUrl())) {
                SdkLog.error("QNBleApi-qnsdkX-2.22.1", "connectUserScaleDevice-otaUrl 为空");
                CheckStatus status = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
                callback.onResult(status.getCode(), status.getMsg());

                return;
            }

            if (TextUtils.isEmpty(config.getEncryption())) {
                SdkLog.error("QNBleApi-qnsdkX-2.22.1", "connectUserScaleDevice-encryption 为空");
                CheckStatus status = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
                callback.onResult(status.getCode(), status.getMsg());

                return;
            }

            if (config.getEncryption().length() != 16) {
                SdkLog.error("QNBleApi-qnsdkX-2.22.1", "connectUserScaleDevice-encryption密钥长度错误，长度应该为16");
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
            SdkLog.debug("QNBleApi-qnsdkX-2.22.1", "connectUserScaleDevice-设置的WiFi信息为：" + wifiInfo);
            bleScale.setWspWiFIInfo(wifiInfo);
        } else {
            bleScale.setWspWiFIInfo(null);
            SdkLog.info("QNBleApi-qnsdkX-2.22.1", "connectUserScaleDevice-配网信息为空");
        }

        bleScale.setUseResistanceEncrypt(device.isSupportEncryptRes());

        if (device.isSupportBuzzer()) {
            SdkLog.info("QNBleApi-qnsdkX-2.22.1", "connectUserScaleDevice-秤端支持蜂鸣器 " + config.getBuzzerMode());
            if (config.getBuzzerMode() != QNBuzzerMode.DEFAULT) {
                VaScaleConfig vaScaleConfig = new VaScaleConfig();
                // CLOSE maps to DISABLE and OPEN to ENABLE. Any other mode except DEFAULT maps to
                // NO_SET, and DEFAULT leaves the user config without a buzzer setting.
                Buzzer buzzer = config.getBuzzerMode() == QNBuzzerMode.CLOSE ? Buzzer.DISABLE : config.getBuzzerMode() == QNBuzzerMode.OPEN ? Buzzer.ENABLE : Buzzer.NO_SET;
                vaScaleConfig.setBuzzerSetting(buzzer);
                bleUser.setVaScaleConfig(vaScaleConfig);
            }
        }

        // VA scales always get visitor resistance adjustment. On the WSP paths it follows the
        // device's own flag.
        if (device.isVaScale()) {
            // va协议的体脂秤
            VaCustomConfig vaCustomConfig = new VaCustomConfig();
            vaCustomConfig.setCloseMeasureFat(config.isCloseMeasureFat());
            vaCustomConfig.setEffectDurable(config.isLongTimeValid());
            vaCustomConfig.setBabyMeasure(config.isBabyCarryingModel());
            bleUser.setVaCustomConfig(vaCustomConfig);
            // Asia gets fat grade 1, and every other area code gets 2.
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
            // Only the VA path stores the scale and user in these fields. The WSP paths leave them
            // as they were.
            this.currentScale = bleScale;
            this.bleUser = bleUser;
            SdkLog.info("QNBleApi-qnsdkX-2.22.1", "connectUserScaleDevice--开启va蓝牙体脂秤连接服务");
        } else {
            WspCustomConfig wspCustomConfig = new WspCustomConfig();
            wspCustomConfig.setCloseMeasureFat(config.isCloseMeasureFat());
            wspCustomConfig.setEffectDurable(config.isLongTimeValid());
            bleUser.setWspCustomConfig(wspCustomConfig);
            if (device.isOldWspScale()) {
                bleScale.setSupportIdentifyWeight(device.isSupportUpdateIdentifyWeight());
                // wsp协议的蓝牙体脂秤，仅部分机型支持访客阻抗调整
                bleScale.setSupportVisitorResistanceAdjust(device.isSupportVisitorResistanceAdjust());
                ScaleWspBleService.start(context, bleScale, bleUser);
                SdkLog.info("QNBleApi-qnsdkX-2.22.1", "connectUserScaleDevice--开启wsp蓝牙体脂秤连接服务");
            } else if (device.isNewWspScale()) {
                bleScale.setSupportIdentifyWeight(device.isSupportUpdateIdentifyWeight());
                // wsp协议的蓝牙体脂秤，仅部分机型支持访客阻抗调整
                bleScale.setSupportVisitorResistanceAdjust(device.isSupportVisitorResistanceAdjust());
                ScaleNewWspService.start(context, bleScale, bleUser);
                SdkLog.info("QNBleApi-qnsdkX-2.22.1", "connectUserScaleDevice--开启新版wsp蓝牙体脂秤连接服务");
            } else {
                SdkLog.error("QNBleApi-qnsdkX-2.22.1", "connectUserScaleDevice--连接不支持的设备!");
                return;
            }
        }

        // OK is reported only after one of the connection services has been started.
        lastStatus = CheckStatus.OK;
        callback.onResult(lastStatus.getCode(), lastStatus.getMsg());

        SdkLog.info("QNBleApi-qnsdkX-2.22.1", "connectUserScaleDevice--蓝牙连接服务开启成功,开始连接");
    }



}
