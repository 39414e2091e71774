package com.qn.device.out;

import android.content.Context;
import android.text.TextUtils;
import com.dravanex.scale.config.ScaleConfigManager;
import com.dravanex.scale.config.WspUserDeleteConfig;
import com.dravanex.scale.measure.ble.va.ScaleVAManagerService;
import com.dravanex.scale.model.BleScale;
import com.dravanex.scale.model.BleScaleConfig;
import com.dravanex.scale.model.BleUser;
import com.dravanex.scale.model.WSPWiFIInfo;
import com.dravanex.scale.model.WspOTAInfo;
import com.dravanex.scale.wsp.ble.ScaleNewWspService;
import com.dravanex.scale.wsp.ble.ScaleWspBleService;
import com.dravanex.scale.wsp.model.send.VisitUser;
import com.qn.device.constant.CheckStatus;
import com.qn.device.constant.QNUnit;
import com.qn.device.listener.QNResultCallback;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import qnconnection.ConnectionStateManager;
import qnutil.CoordinateUtils;
import qnutil.DeviceModelList;

/**
 * Ble Api manager.
 */
public class QNBleApi implements QNUnit {

  static boolean sdkInitialized;
  /**
   * Shared by all instances; it starts as not initialised and holds the status from the most
   * recent check that stored one.
   */
  static CheckStatus lastStatus = CheckStatus.ERROR_NOT_INIT_SDK;
  private ScaleEventReceiver scaleEventReceiver;
  private DataEventReceiver dataEventReceiver;
  private WSPWiFIInfo wifiInfo;
  private QNUser currentUser;
  private QNBleDevice bleDevice;
  private ConnectionStateManager connectionStateManager;
  private OtaEventReceiver otaEventReceiver;
  private final Context context;

  public void connectWspDevice(QNBleDevice device, QNWspConfig qnWspConfig,
      QNResultCallback resultCallback) {

    // Without a callback nothing can be reported, so the call only logs and returns.
    if (resultCallback == null) {
      qnutil.SdkLog.error("QNBleApi-qnsdkX-2.22.1", "connectWspDevice--callback==null");
      return;
    }

    if (!sdkInitialized) {
      lastStatus = CheckStatus.ERROR_NOT_INIT_SDK;
      resultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
      qnutil.SdkLog.error("QNBleApi-qnsdkX-2.22.1", "connectWspDevice--还未初始化就调用了此方法");
      return;
    }

    if (device == null || TextUtils.isEmpty(device.getMac())) {
      qnutil.SdkLog.error("QNBleApi-qnsdkX-2.22.1", "connectWspDevice--device==null");
      lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
      resultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
      return;
    }

    if (qnWspConfig == null) {
      qnutil.SdkLog.error("QNBleApi-qnsdkX-2.22.1", "QNWspConfig--config==null");
      lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
      resultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
      return;
    }

    // Only device type 140 is accepted by this method.
    if (device.getDeviceType() != 140) {
      CheckStatus status = CheckStatus.ERROR_DEVICE_TYPE;
      resultCallback.onResult(status.getCode(), status.getMsg());
      qnutil.SdkLog.error("QNBleApi-qnsdkX-2.22.1", "connectWspDevice--设备异常，该方法只支持wsp双模秤：" + status.getMsg());
      return;
    }

    // A visitor config may set both isChange and isRegist; otherwise only one of the two may be
    // true, since registering and updating an existing user are separate paths below.
    if (!qnWspConfig.isVisitor() && qnWspConfig.isChange() && qnWspConfig.isRegist()) {
      qnutil.SdkLog.error("QNBleApi-qnsdkX-2.22.1",
          "connectWspDevice-isChange属性和isRegist属性，只允许其中一个为true");
      CheckStatus status = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
      resultCallback.onResult(status.getCode(), status.getMsg());
      return;
    }

    if (this.dataEventReceiver == null) {
      qnutil.SdkLog.error("QNBleApi-qnsdkX-2.22.1", "connectWspDevice--mDataEventReceiver==null");
      lastStatus = CheckStatus.ERROR_MISS_DATA_LISTENER;
      resultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
      return;
    }

    if (this.scaleEventReceiver == null) {
      qnutil.SdkLog.error("QNBleApi-qnsdkX-2.22.1", "connectWspDevice--mScaleEventReceiver==null");
      lastStatus = CheckStatus.ERROR_MISS_DATA_LISTENER;
      resultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
      return;
    }

    QNBleOTAConfig bleOTAConfig = qnWspConfig.getOtaConfig();

    // An OTA config is only accepted when an OTA receiver is set, because the OTA receiver is the
    // one handed the device for the upgrade.
    if (bleOTAConfig != null && this.otaEventReceiver == null) {
      qnutil.SdkLog.error("QNBleApi-qnsdkX-2.22.1", "connectWspDevice--mQNBleOTAEventReceiver==null");
      lastStatus = CheckStatus.ERROR_MISS_DATA_LISTENER;
      resultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
      return;
    }

    if (!checkBle(resultCallback)) {
      return;
    }

    QNUser curUser = qnWspConfig.getCurUser();
    BleUser bleUser = null;
    // With no user supplied, a placeholder user with index and key -1 is used, so the index and
    // secret checks further down are skipped for it.
    if (curUser == null) {
      // 未传入用户时使用默认用户
      bleUser = new BleUser();
      bleUser.setVisitorMode(false);
      bleUser.setNeedSyncUserInfo(false);
      bleUser.setUserIndex(-1);
      bleUser.setUserKey(-1);
      bleUser.setBirthday(new Date());
      curUser = new QNUser();
      curUser.setBleUser(bleUser);
      qnutil.SdkLog.info("QNBleApi-qnsdkX-2.22.1", "connectWspDevice--未设置用户信息直接进行配网");
    } else {
      // 设置当前选中用户
      bleUser = curUser.toBleUser(curUser, device.isUserScale());
    }

    // The public flags are phrased positively while BleUser stores the opposite, so each value is
    // negated here.
    bleUser.setCloseMeasureBodyFat(!curUser.isMeasureFat());
    bleUser.setHideIndicator(!curUser.isIndicateDis());
    bleUser.setHideWeight(qnWspConfig.isHideWeight());
    bleUser.setCloseHeartRate(qnWspConfig.isCloseHeartRate());
    bleUser.setBleTransfer(qnWspConfig.isBleTransfer());

    if (device.isBowScale()) {
      String longitude = qnWspConfig.getLongitude();
      String latitude = qnWspConfig.getLatitude();

      if (TextUtils.isEmpty(longitude) || TextUtils.isEmpty(latitude)) {
        qnutil.SdkLog.info("QNBleApi-qnsdkX-2.22.1", "connectWspDevice--bow秤QNWspConfig没有同时设置经纬度");
      } else {
        // Both coordinates must be non-empty and valid; the formatted values are written back into
        // qnWspConfig and read again when the scale is built.
        if (CoordinateUtils.isValidCoordinate(longitude) && CoordinateUtils.isValidCoordinate(latitude)) {
          qnWspConfig.setLongitude(CoordinateUtils.formatCoordinate(longitude));
          qnWspConfig.setLatitude(CoordinateUtils.formatCoordinate(latitude));
        } else {
          qnutil.SdkLog.error("QNBleApi-qnsdkX-2.22.1", "connectWspDevice--bow秤QNWspConfig设置的经纬度格式不匹配");
          lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
          resultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
          return;
        }
      }
    }

    this.bleDevice = device;
    this.currentUser = curUser;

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
    QNConfig qnConfig = qnconfig.SdkConfigHolder.getInstance().getConfig();
    int unit = qnConfig == null ? 0 : qnConfig.getUnit();
    unit = qnconfig.UnitConverter.toScaleUnit(unit);

    // This changes the shared scale config, so the unit applies to every later connection, not
    // just this one; with no SDK config the unit 0 is converted.
    BleScaleConfig bleScaleConfig = ScaleConfigManager.getInstance().getScaleConfig();
    bleScaleConfig.setScaleUnit(unit);
    ScaleConfigManager.getInstance().setScaleConfig(bleScaleConfig);

    BleScale scale = new BleScale();
    int algorithm = DeviceModelList.getAlgorithm(curUser.getUserShape(), curUser.getUserGoal());

    // -1 means no algorithm matches this shape and goal combination.
    if (algorithm == -1) {
      lastStatus = CheckStatus.ERROR_USER_SHAPE_GOAL_TYPE;
      resultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
      qnutil.SdkLog.error("QNBleApi-qnsdkX-2.22.1", "connectWspDevice--匹配算法失败:" + lastStatus.getMsg());
      return;
    }

    // Algorithm precedence: 0 or 10 falls back to the device default, a valid selfhood overrides
    // that, and a device default of 1 overrides everything.
    if (algorithm == 0 || algorithm == 10) {
      algorithm = device.getDefaultAlgorithm();
    }

    if (curUser.isSelfhoodValid()) {
      algorithm = curUser.getSelfhood();
    }

    if (device.getDefaultAlgorithm() == 1) {
      algorithm = 1;
    }

    qnutil.SdkLog.debug("QNBleApi-qnsdkX-2.22.1", "selfhood:" + curUser.getSelfhood() + " fmf: "
        + qnutil.SdkSettings.fmf);

    scale.setAlgorithm(algorithm);
    scale.setMac(device.getMac());
    scale.setModelId(device.getModeId());
    scale.setSupportBow(device.isBowScale());

    // The Bluetooth name must match exactly, including case and spacing.
    if ("QardioBase X".equals(device.getBluetoothName())) {
      scale.setQardioScale(true);
    }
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
    qnutil.SdkLog.debug("QNBleApi-qnsdkX-2.22.1", "connectWspDevice--秤类型:" + device.getDeviceType());
    qnutil.SdkLog.debug("QNBleApi-qnsdkX-2.22.1",
        "connectWspDevice--DecoderDeviceType:" + device.getDecoderType());
    scale.setScaleCategory(device.getDecoderType());
    // The WSP algorithm is derived from the athlete type and the resolved algorithm;
    // eight-electrode scales then replace it with 7, so this order must stay.
    bleUser.setAlgorithm(
        DeviceModelList.toWspAlgorithm(bleUser.getAthleteType(), algorithm));

    qnutil.SdkLog.debug("QNBleApi-qnsdkX-2.22.1",
        "connectWspDevice--使用算法:" + algorithm + ", 转化后的wsp算法：" + bleUser.getAlgorithm());

    if (device.isSupportEightElectrodes()) {
      scale.setSupportWSPEight(true);
      bleUser.setAlgorithm(7);
    }

    // Pending deletions go into a shared singleton before the service starts; getDeleteUsers()
    // must not return null here.
    if (!qnWspConfig.getDeleteUsers().isEmpty()) {
      List<VisitUser> list = new ArrayList<>();
      for (Integer userIndex : qnWspConfig.getDeleteUsers()) {
        VisitUser u = new VisitUser();
        u.setUserIndex(userIndex);
        list.add(u);
      }
      WspUserDeleteConfig.getInstance().setDeleteUser(list);
    }

    // The raw config user is tested, not curUser, so the placeholder user created above never
    // enters these checks.
    if (qnWspConfig.getCurUser() != null) {
      if (qnWspConfig.isVisitor()) {
        bleUser.setVisitorMode(true);
        bleUser.setNeedSyncUserInfo(true);
      } else if (qnWspConfig.isRegist()) {
        // Registration lets the scale assign the slot, so the index is reset and only the secret,
        // 1 to 9999, is checked.
        bleUser.setUserIndex(-1);

        // 判断用户密码
        if (qnWspConfig.getCurUser().getSecret() < 1 || qnWspConfig.getCurUser().getSecret() > 9999) {
          qnutil.SdkLog.error("QNBleApi-qnsdkX-2.22.1", "connectWspDevice--传入的用户secret错误：" + qnWspConfig.getCurUser().getSecret());
          CheckStatus status = CheckStatus.ERROR_WSP_USER_SECRET;
          resultCallback.onResult(status.getCode(), status.getMsg());
          return;
        }
      } else {
        if (!bleUser.isVisitorMode()) {
          // An existing non-visitor user must occupy a scale slot from 1 to 8.
          if (qnWspConfig.getCurUser().getIndex() < 1
              || qnWspConfig.getCurUser().getIndex() > 8) {
            qnutil.SdkLog.error(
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
        qnutil.SdkLog.error("QNBleApi-qnsdkX-2.22.1", "connectWspDevice-wifi 配置名称为null");
        CheckStatus status = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
        resultCallback.onResult(status.getCode(), status.getMsg());
        return;
      }

      // At least one of serveUrl and dataUrl is required; when serveUrl is empty, dataUrl is
      // copied into the wifi config and used instead.
      if (TextUtils.isEmpty(qnWspConfig.getWifiConfig().getServeUrl())
          && TextUtils.isEmpty(qnWspConfig.getDataUrl())) {
        qnutil.SdkLog.error("QNBleApi-qnsdkX-2.22.1", "connectWspDevice-dataUrl和ServeUrl 均为空");
        CheckStatus status = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
        resultCallback.onResult(status.getCode(), status.getMsg());
        return;
      }

      if (TextUtils.isEmpty(qnWspConfig.getWifiConfig().getServeUrl())
          && !TextUtils.isEmpty(qnWspConfig.getDataUrl())) {
        qnutil.SdkLog.info("QNBleApi-qnsdkX-2.22.1", "connectWspDevice-将dataUrl赋值给ServeUrl");
        qnWspConfig.getWifiConfig().setServeUrl(qnWspConfig.getDataUrl());
      }

      if (TextUtils.isEmpty(qnWspConfig.getOtaUrl())) {
        qnutil.SdkLog.error("QNBleApi-qnsdkX-2.22.1", "connectWspDevice-otaUrl 为空");
        CheckStatus status = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
        resultCallback.onResult(status.getCode(), status.getMsg());
        return;
      }

      if (TextUtils.isEmpty(qnWspConfig.getEncryption())) {
        qnutil.SdkLog.error("QNBleApi-qnsdkX-2.22.1", "connectWspDevice-encryption 为空");
        CheckStatus status = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
        resultCallback.onResult(status.getCode(), status.getMsg());
        return;
      }
      // The encryption key must be exactly 16 characters; "0123456789abcdef" passes, while a 15-
      // or 17-character key is rejected.
      if (qnWspConfig.getEncryption().length() != 16) {
        qnutil.SdkLog.error("QNBleApi-qnsdkX-2.22.1", "connectWspDevice-encryption密钥长度错误，长度应该为16");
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
      qnutil.SdkLog.debug("QNBleApi-qnsdkX-2.22.1", "connectWspDevice-设置的WiFi信息为：" + qnWspConfig.getWifiConfig().getSsid());
      scale.setWspWiFIInfo(wifiInfo);
    } else {
      // Without a wifi config the scale is connected over Bluetooth only, with no network setup.
      scale.setWspWiFIInfo(null);
      qnutil.SdkLog.debug("QNBleApi-qnsdkX-2.22.1", "connectWspDevice-配网信息为空");
    }

    // Old and new WSP scales are started by different services with the same scale and user setup.
    if (device.isOldWspScale()) {
      // 旧版wsp秤
      scale.setSupportIdentifyWeight(device.isSupportUpdateIdentifyWeight());
      scale.setSupportVisitorResistanceAdjust(device.isSupportVisitorResistanceAdjust());
      ScaleWspBleService.start(context, scale, bleUser);
      qnutil.SdkLog.info("QNBleApi-qnsdkX-2.22.1", "connectWspDevice--开启wsp蓝牙体脂秤连接服务");
    } else if (device.isNewWspScale()) {
      // 新版wsp秤
      scale.setSupportIdentifyWeight(device.isSupportUpdateIdentifyWeight());
      scale.setSupportVisitorResistanceAdjust(device.isSupportVisitorResistanceAdjust());
      ScaleNewWspService.start(context, scale, bleUser);
      qnutil.SdkLog.info("QNBleApi-qnsdkX-2.22.1", "connectWspDevice--开启新版wsp蓝牙体脂秤连接服务");
    } else {
      // 其它秤不支持
      qnutil.SdkLog.error("QNBleApi-qnsdkX-2.22.1", "connectWspDevice--连接不支持的设备!");
      return;
    }

    // OK is reported only after a connection service has been started.
    lastStatus = CheckStatus.OK;
    resultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
    qnutil.SdkLog.info("QNBleApi-qnsdkX-2.22.1", "connectWspDevice--蓝牙连接服务开启成功,开始连接");
  }

  /**
   * The unit argument uses the SDK unit codes and is converted to the scale's codes before the
   * weight is converted.
   */
  public double convertWeight(double weight, int unit) {
    return qnutil.WeightConverter.convertWeight(weight,
        qnconfig.UnitConverter.toScaleUnit(unit));
  }

  @Deprecated
  public String convertWeightWithTargetUnit(double weight, int unit) {
    return qnutil.WeightConverter.formatWeight(weight,
        qnconfig.UnitConverter.toScaleUnit(unit));
  }

  /**
   * The delete call is routed by the decoder type of the last device passed to connectWspDevice.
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

    // No connected device, an unlisted decoder type, and a delete that returns false are all
    // reported as ERROR_DEVICE_TYPE.
    CheckStatus status = ret ? CheckStatus.OK : CheckStatus.ERROR_DEVICE_TYPE;
    resultCallback.onResult(status.getCode(), status.getMsg());
  }

}
