/*
 * Bridges the scale SDK behind QNBleApi to the app's event buses for one connected body-fat scale.
 * init must run first: it starts the SDK, sets the connection listener once the SDK reports
 * success, and registers the data listener. Connection callbacks update the shared connectDevice
 * field and broadcast status through BusStatus, ScaleConnectStateManager and the static
 * ConnectionChangeListener. Weight callbacks round weights for some models, scale them to
 * hundredths, look up the current users and post the results on EventBus, BusStatus and
 * BlueDataObserverManager. connectDevice and connectQnWspDevice apply unit, buzzer and body-age
 * settings before asking the SDK to connect.
 */
package com.tormenix.module_ble.bodyfat;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.dravanex.qnble.utils.QNLogUtils;
import com.qn.device.constant.QNBuzzerMode;
import com.qn.device.constant.QNDisplayModuleType;
import com.qn.device.constant.QNScreenState;
import com.qn.device.listener.QNBleConnectionChangeListener;
import com.qn.device.listener.QNResultCallback;
import com.qn.device.listener.QNUserScaleDataListener;
import com.qn.device.out.QNBleApi;
import com.qn.device.out.QNBleDevice;
import com.qn.device.out.QNScaleData;
import com.qn.device.out.QNScaleStoreData;
import com.qn.device.out.QNUser;
import com.qn.device.out.QNUserScaleConfig;
import com.tormenix.database.AppDataBase;
import com.tormenix.database.DataBaseApp;
import com.tormenix.database.daoEntity.BodyScale;
import com.tormenix.database.daoEntity.User;
import com.tormenix.database.daoEntity.UserSettingData;
import com.tormenix.module.constant.Constant;
import com.tormenix.module.enums.ConnectStatus;
import com.tormenix.module.enums.PregnantModeState;
import com.tormenix.module.enums.UserCategory;
import com.tormenix.module.enums.YKBScaleFunctionType;
import com.tormenix.module.logan.LogManager;
import com.tormenix.module.service.UserScaleIService;
import com.tormenix.module.utils.MMKVUtils;
import com.tormenix.module.utils.UserScaleTypeUtils;
import com.tormenix.module_ble.BleStateUtils;
import com.tormenix.module_ble.BusStatus;
import com.tormenix.module_ble.ConnectDeviceType;
import com.tormenix.module_ble.DeviceConstant;
import com.tormenix.module_ble.core.ble.BluethDevice;
import com.tormenix.module_ble.event.DistributionNetworkEvent;
import com.tormenix.module_ble.event.DistributionNetworkStatus;
import com.tormenix.module_ble.firebase.FireBaseUtilsKt;
import com.tormenix.module_ble.manager.AlgorithmCalculateManager;
import com.tormenix.module_ble.refactor.bean.ConnectDevice;
import com.tormenix.module_ble.refactor.bean.ScaleStableData;
import com.tormenix.module_ble.refactor.bean.ScaleTypeEnum;
import com.tormenix.module_ble.refactor.bean.ScaleUnsteadyData;
import com.tormenix.module_ble.refactor.bean.YkbUserScaleStableData;
import com.tormenix.module_ble.refactor.manager.ScaleConnectStateManager;
import com.tormenix.module_ble.refactor.obserber.BlueDataObserverManager;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds one SDK handle and the currently connected device. Connection and data callbacks write
 * this state and the public methods read it, so init must be called before any other instance
 * method.
 */
public class YKBBodyScaleBleManager {

     /**
      * Model id of the last device to reach onConnected; it is static, so it survives disconnects
      * and is shared by every instance.
      */
     public static String deviceModelId = "";

    /**
     * Set only in onConnected and cleared on connecting, disconnect and connect error. It is
     * volatile because SDK callbacks write it and getConnectedDevice and disconnectDevice read it.
     */
    private volatile QNBleDevice connectDevice;
    /**
     * Static, so a single listener receives events from all instances; setConnectionChangeListener
     * replaces it, and each callback null-checks it before use.
     */
    private static ConnectionChangeListener mConnectionChangeListener;
    private Context mContext;
    private QNBleApi qnBleApi;
    /**
     * Counts initSdk results since the last init; the connection listener is registered only when
     * the first result is "success".
     */
    private int resultCount = 0;
    /**
     * Model ids whose weights are rounded to one decimal in both weight callbacks. Filled by init;
     * each further init call appends the three ids again, which contains() tolerates.
     */
    final List<String> needConvertModelIds = new ArrayList<>();

    /**
     * Model ids checked in onGetBleVer. A sticky firmware-check event is posted only when the
     * device name prefix and the model id list match together.
     */
    List<String> es28mlModeIdList = Arrays.asList("0981", "0996", "0997", "0998", "0A41", "0A44");
    List<String> es30mModeIdList = Arrays.asList("099A", "099B", "09F3", "0A3D", "0A40");

    /**
     * Stamped at the start of both connect methods and only written to the log.
     */
    private Long startConnectTime = 0L;

    /**
     * Resets resultCount before initSdk so a repeated init can register the connection listener
     * again. The data listener is set right away, not inside the init callback.
     */
    public void init(Context context) {
        LogUtils.v("开始初始化。。。ykb", context);
        QNLogUtils.setLogEnable(false);
        mContext = context;
        qnBleApi = QNBleApi.getInstance(context);
        needConvertModelIds.add("04B9");
        needConvertModelIds.add("0509");
        needConvertModelIds.add("050F");
        String appId = "YOUR_QN_APP_ID";
        String secrect = "file:///android_asset/tormenix.qn";
        resultCount = 0;
        // Every initSdk result sets a 6000 ms connect timeout and bumps resultCount, even a failed
        // one; only the success branch installs the listener.
        qnBleApi.initSdk(appId, secrect, (code, msg) -> {
            LogUtils.v("YKB蓝牙库初始化成功" + msg + code, context);
            qnBleApi.getConfig().setConnectOutTime(6000);
            resultCount++;

            // Both conditions must hold, so a failed first result followed by a successful second
            // one leaves no connection listener installed.
            if ("success".equals(msg) && resultCount <= 1) {
                LogUtils.v("开始监听");
                qnBleApi.setBleConnectionChangeListener(new QNBleConnectionChangeListener() {
                    @Override
                    public void onConnecting(QNBleDevice device) {
                        LogUtils.v(device);
                        // Clears the stored device so getConnectedDevice returns null for the
                        // whole connection attempt.
                        connectDevice = null;
                        // Status 1 marks connecting; the flag is true only for the OPEN and
                        // NEW_MODE_OPEN screen states, the same test used in every status and
                        // measurement post in this class.
                        BusStatus.INSTANCE.notifyYKBConnectStatus(1, device.getScreenState() == QNScreenState.OPEN || device.getScreenState() == QNScreenState.NEW_MODE_OPEN,null);
                        ScaleConnectStateManager.INSTANCE.notifyScaleConnectState(ConnectStatus.Connecting, null, device);
                    }

                    @Override
                    public void onConnected(QNBleDevice connectDevice) {
                        LogUtils.v(connectDevice);
                        LogManager.Companion.getInstance().info("connect YKB scale success","name:"+connectDevice.getName()+",device type:"+connectDevice.getDeviceType()+",mac:"+connectDevice.getMac()+",state:"+code, null);
                        // The parameter shadows the field, so the qualified this is required to
                        // store the device.
                        YKBBodyScaleBleManager.this.connectDevice = connectDevice;
                        deviceModelId = connectDevice.getModeId();
                        // SIMPLE display modules set SUPPORT_TYPE to 1. Connect start and
                        // disconnect reset it to 0, so the flag reflects only the current
                        // connection.
                        if (connectDevice.getDisplayModuleType().compareTo(QNDisplayModuleType.SIMPLE) ==0 ){
                            MMKVUtils.INSTANCE.putInt(Constant.SUPPORT_TYPE,1);
                        }
                        // If the stored scale type is not YKB, the first user found is switched to
                        // YKB; with no user in the database nothing is changed.
                        if (MMKVUtils.INSTANCE.getInt("current_scale_type", -1) != UserScaleTypeUtils.INSTANCE.getSCALE_TYPE_YKB()){
                            User user = AppDataBase.getInstance(DataBaseApp.Companion.getINSTANCE()).userInfoDao().findUserThatMayNull();
                            if (user!=null) {
                                UserScaleTypeUtils.INSTANCE.setScaleType(user.id, UserScaleTypeUtils.INSTANCE.getSCALE_TYPE_YKB());
                            }
                        }
                        if (mConnectionChangeListener != null) {
                            mConnectionChangeListener.onConnected();
                        }
                        // Records a successful connect in analytics; connectEvent sends it only
                        // from the three screens it recognises.
                        connectEvent(connectDevice, "success-1", "");

                        // Status 2 marks connected. The device is published on both buses first
                        // and the Connected state last, so listeners reacting to the state can
                        // already read the device.
                        BusStatus.INSTANCE.notifyYKBConnectStatus(2, connectDevice.getScreenState() == QNScreenState.OPEN || connectDevice.getScreenState() == QNScreenState.NEW_MODE_OPEN,null);
                        BluethDevice device = new BluethDevice(connectDevice.getMac(), DeviceConstant.DeviceType.DeviceTypeYKBFatScale,connectDevice,true);
                        BusStatus.INSTANCE.notifyScaleConnectDevice(device);
                        ScaleConnectStateManager.INSTANCE.notifyScaleConnectDevice(new ConnectDevice(connectDevice.getMac(), DeviceConstant.getDeviceTypeByQNBleDevice(connectDevice),connectDevice, ScaleTypeEnum.YKB));
                        ScaleConnectStateManager.INSTANCE.notifyScaleConnectState(ConnectStatus.Connected, null, connectDevice);
                    }

                    @Override
                    public void onServiceSearchComplete(QNBleDevice device) {
                        LogUtils.v(device);
                    }

                    @Override
                    public void onStartInteracting(QNBleDevice device) {
                        LogUtils.v(device);
                        // Only WSP-type scales get setup on interaction start, and only when a
                        // user row exists.
                        if (isWpsScale(device.getDeviceType())) {
                            User user = AppDataBase.getInstance(context).userInfoDao().findUserThatMayNull();
                            if (user == null) return;

                            BodyScale storeBodyScale = AppDataBase.getInstance(context).bodyScaleDao().findRecentBodyScaleByUserId(user.id);
                            if(storeBodyScale != null){
                                // With a recent record, a user of category 0 not in normal mode
                                // gets that record's weight sent as the identify weight, which is
                                // delayed 800 ms by settingQnWspWeight.
                                if(user.categoryType == 0 && user.isNormalMode == 0){
                                    LogUtils.d("设置基准体重");

                                    settingQnWspWeight(storeBodyScale.weight);
                                }
                            }
                            // Category-1 users get the fat measurement switch call (true, false);
                            // its result is ignored.
                            if (user.categoryType == 1){
                                qnBleApi.setFatMeasurementSwitch(true, false, new QNResultCallback() {
                                    @Override
                                    public void onResult(int code, String msg) {
                                    }
                                });
                            }
                        }
                    }

                    @Override
                    public void onDisconnecting(QNBleDevice device) {
                        LogUtils.v(device);
                    }

                    @Override
                    public void onDisconnected(QNBleDevice device) {
                        // Drops the sticky upgrade-mode and firmware-check events so a later
                        // screen does not act on a device that is gone; a failure here is only
                        // logged.
                        try {
                            EventBus.getDefault().removeStickyEvent(YkbInUpgradeMode.class);
                            EventBus.getDefault().removeStickyEvent(YkbCheckFirmwareVersion.class);
                        }catch (Exception e){
                            LogUtils.v(e);
                        }
                        LogUtils.v(device, "ykbtest", "断开连接");
                        LogManager.Companion.getInstance().info("YKB scale disconnected","name:"+device.getName()+",device type:"+device.getDeviceType()+",mac:"+device.getMac()+",state:"+code, null);
                        MMKVUtils.INSTANCE.putInt(Constant.SUPPORT_TYPE,0);
                        // A WiFi-capable scale that disconnects is reported as a failed network
                        // setup.
                        if ( device.isSupportWifi()){
                            EventBus.getDefault().post(new DistributionNetworkEvent(DistributionNetworkStatus.DistributionNetworkFailed, device));
                        }
                        if (mConnectionChangeListener != null) {
                            mConnectionChangeListener.onDisconnected();
                        }
                        // The stored device is cleared only after the listener has been told, so
                        // the listener can still read getConnectedDevice during onDisconnected.
                        connectDevice = null;
                        BusStatus.INSTANCE.notifyYKBConnectStatus(0, device.getScreenState() == QNScreenState.OPEN || device.getScreenState() == QNScreenState.NEW_MODE_OPEN,null);
                        ScaleConnectStateManager.INSTANCE.notifyScaleConnectState(ConnectStatus.NoConnect, null, device);
                    }

                    @Override
                    public void onConnectError(QNBleDevice device, int errorCode) {
                        LogUtils.d(device, errorCode, "ykbtest", "连接失败");
                        // Status 0 with the SDK error code mapped through BleStateUtils; the same
                        // mapped value goes to ScaleConnectStateManager and the listener.
                        BusStatus.INSTANCE.notifyYKBConnectStatus(0, device.getScreenState() == QNScreenState.OPEN || device.getScreenState() == QNScreenState.NEW_MODE_OPEN, BleStateUtils.Companion.getInstance().getBleStateByYkbStatus(errorCode));
                        ScaleConnectStateManager.INSTANCE.notifyScaleConnectState(ConnectStatus.NoConnect, BleStateUtils.Companion.getInstance().getBleStateByYkbStatus(errorCode), device);
                        LogUtils.d("connect YKB scale fail", "name:"+device.getName()+",device type:"+device.getDeviceType()+",mac:"+device.getMac()+",state:"+errorCode);
                        LogManager.Companion.getInstance().info("connect YKB scale fail","name:"+device.getName()+",device type:"+device.getDeviceType()+",mac:"+device.getMac()+",state:"+errorCode, null);
                        connectDevice = null;
                        if (mConnectionChangeListener != null) {
                            mConnectionChangeListener.onConnectError(BleStateUtils.Companion.getInstance().getBleStateByYkbStatus(errorCode));
                        }
                        // The raw error code becomes the analytics reason, and connectEvent
                        // prefixes it with "ble-fail-".
                        connectEvent(device, "fail-2", ""+errorCode);
                    }
                });
            }
        });

        AppUtils.isAppDebug();
        // Registered at every init, independent of the initSdk result, so measurement callbacks
        // are handled even before a connection listener exists.
        qnBleApi.setDataListener(new QNUserScaleDataListener() {
            @Override
            public void registerUserComplete(QNBleDevice device, QNUser user) {
                LogUtils.v(device, user);
                // Hands registration to the service behind the "/common/userScaleManagerRoute"
                // ARouter path; the cast assumes that route yields a UserScaleIService.
                UserScaleIService scaleIService = (UserScaleIService) ARouter.getInstance().build("/common/userScaleManagerRoute").navigation();
                scaleIService.ykbRegisterUserComplete(device, user);
            }

            @Override
            public String getLastDataHmac(QNBleDevice device, QNUser user) {
                LogUtils.v(device, user);
                // Always returns null, so the SDK receives no previous HMAC.
                return null;
            }

            @Override
            public void onGetUnsteadyWeight(QNBleDevice device, double weight) {
                LogUtils.v(device, weight);
                // Example: 70.456 is rounded half-up to 70.46, times 100 is 7046, the remainder by
                // 10 is 6, so the value is floored to 70.4. For 70.50 the remainder is 0 and 70.5
                // is kept. Other models pass through unchanged.
                if (!TextUtils.isEmpty(device.getModeId()) && needConvertModelIds.contains(device.getModeId())) {
                    BigDecimal decimal = new BigDecimal(String.valueOf(weight));
                    weight = decimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    BigDecimal weightDecimal = new BigDecimal(String.valueOf(weight));
                    BigDecimal multiply = weightDecimal.multiply(new BigDecimal(String.valueOf(100)));
                    // 第二位小数不为0时，向下取整到一位小数
                    BigDecimal[] bigDecimals = multiply.divideAndRemainder(new BigDecimal(String.valueOf(10)));
                    if (bigDecimals[1].intValue() != 0) {
                        weight = Math.floor(new BigDecimal(String.valueOf(weight)).multiply(new BigDecimal(10)).doubleValue()) / 10;
                    }
                }

               // Weight in hundredths of a unit, truncated by longValue, so 70.4 gives 7040.
               // Building the BigDecimal from the decimal string keeps the printed value exact.
               long resultWeight =  new BigDecimal(String.valueOf(weight)).multiply(new BigDecimal(String.valueOf(100))).longValue();
                // The same live weight goes to EventBus, BusStatus and BlueDataObserverManager, so
                // subscribers of each channel see it.
                RealBodyScaleData realBodyScaleData = new RealBodyScaleData(resultWeight);
                EventBus.getDefault().post(realBodyScaleData);
                BusStatus.INSTANCE.receiveScaleMeasureValue(new ConnectDeviceType.ScaleYKB(device.getScreenState() == QNScreenState.OPEN || device.getScreenState() == QNScreenState.NEW_MODE_OPEN), realBodyScaleData);
                BlueDataObserverManager.Companion.getBlueDataObserverManager().notifyScaleUnsteadyWeight(new ScaleUnsteadyData(ScaleTypeEnum.YKB, resultWeight));
            }

            @Override
            public void onGetScaleData(QNBleDevice device, QNScaleData qnScaleData) {
                LogUtils.v(device, qnScaleData, device.getScreenState());
                // 定义一个变量存储重量
                double weight = qnScaleData.getWeight();
                if (!TextUtils.isEmpty(device.getModeId()) && needConvertModelIds.contains(device.getModeId())) {
                    // 做四舍五入
                    BigDecimal decimal = new BigDecimal(String.valueOf(weight));
                    weight = decimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    BigDecimal weightDecimal = new BigDecimal(String.valueOf(weight));
                    BigDecimal multiply = weightDecimal.multiply(new BigDecimal(String.valueOf(100)));
                    // 第二位小数不为0时，向下取整到一位小数
                    BigDecimal[] bigDecimals = multiply.divideAndRemainder(new BigDecimal(String.valueOf(10)));
                    if (bigDecimals[1].intValue() != 0) {
                        // 将double 转为BigDecimal 处理， 乘以10，向下取整，再除以10还原值
                        weight = Math.floor(new BigDecimal(String.valueOf(weight)).multiply(new BigDecimal(10)).doubleValue()) / 10 ;
                    }
                }
                String mac = device.getMac();
                // Two lookups are used. u, the user found first, drives algorithm-method locking,
                // and user, the selected one, receives the data. If either is missing the reading
                // is dropped without any event.
                User u = AppDataBase.getInstance(context).userInfoDao().findUserThatMayNull();
                if (u == null) return;
                User user = AppDataBase.getInstance(context).userInfoDao().findSelectedUserMayNull();
                if (user == null) return;
                Object[] arr1 = new Object[2];
                long resultWeight = new BigDecimal(String.valueOf(weight)).multiply(new BigDecimal(String.valueOf(100))).longValue();
                LogUtils.d(qnScaleData.getWeight());
                // Only the 50 kHz resistance is forwarded. A value of 0 or less is logged by
                // measureEvent as a reading without impedance.
                int resistance = qnScaleData.getResistance50();
                measureEvent(device, resistance);
                arr1[0] = resistance;
                arr1[1] = resultWeight;
                LogUtils.d(arr1);
                // With no method locked yet, the method is chosen from this reading in an
                // asynchronous callback. A result other than -1 or 0 is saved to u and reported as
                // a method update (true).
                if (!u.isUserHasMethod()) {
                    AlgorithmCalculateManager.INSTANCE.lockMethodOnMeasure(context, u, qnScaleData, new AlgorithmCalculateManager.OnLockMethodListener() {
                        @Override
                        public void lockSuccess(int method) {
                            LogUtils.d("算法", "onGetScaleData: 算法 :" + method);
                            if (method != -1 && method != 0) {
                                u.method = method;
                                AppDataBase.getInstance(context).userInfoDao().upDataUser(u);
                                AlgorithmCalculateManager.INSTANCE.lockAdjustBodyAgeFlagByHistory();
                                onGetFinalData(device, user, resultWeight, resistance, mac, qnScaleData, true);
                            }else{
                                onGetFinalData(device, user, resultWeight, resistance, mac, qnScaleData, false);
                            }
                        }
                    });
                } else {
                    // Once a method is locked, the remote method is refreshed and final data is
                    // sent at once with the update flag false.
                    AlgorithmCalculateManager.updateMethodByRemote(context);
                    AlgorithmCalculateManager.INSTANCE.lockAdjustBodyAgeFlagByHistory();
                    onGetFinalData(device, user, resultWeight, resistance, mac, qnScaleData, false);
                }
            }

            @Override
            public void onGetStoredScale(QNBleDevice device, List<QNScaleStoreData> storedScaleList) {
                LogUtils.v(device, storedScaleList);

                // The sticky offline-data event is posted even for a null or empty list, so a
                // later subscriber always gets the latest batch. Only a non-empty list is written
                // to the log.
                String deviceType = DeviceConstant.getDeviceTypeByQNBleDevice(device);
                YkbScaleOfflineData ykbScaleOfflineData = new YkbScaleOfflineData(storedScaleList, deviceType, device.getName());
                // 发送粘性事件
                EventBus.getDefault().postSticky(ykbScaleOfflineData);
                if (storedScaleList != null  && storedScaleList.size() >0) {
                    try {

                        LogManager.Companion.getInstance().info("离线数据","mac:"+device.getMac()+ GsonUtils.toJson(storedScaleList), null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onGetElectric(QNBleDevice device, int power) {
                LogUtils.v(device, power);
            }

            @Override
            public void onScaleStateChange(QNBleDevice device, int state) {
                // 秤状态改变
                LogUtils.v(device, state);
                // States -1, 3 and 12 are reported as a failed network setup and 11 as a success.
                // State 15 posts a sticky upgrade-mode event, which onDisconnected clears; other
                // states are only logged.
                if (state == -1 || state == 3 || state == 12) {
                    LogManager.Companion.getInstance().info("双模秤", "ykb scale WIFI_BLE_NETWORK_FAIL:" + state, null);
                    EventBus.getDefault().post(new DistributionNetworkEvent(DistributionNetworkStatus.DistributionNetworkFailed, device));
                } else if (state == 11) {
                    LogManager.Companion.getInstance().info("双模秤", "ykb scale WIFI_BLE_NETWORK_SUCCESS", null);
                    EventBus.getDefault().post(new DistributionNetworkEvent(DistributionNetworkStatus.DistributionNetworkSuccess, device));
                } else if (state == 15) {
                    EventBus.getDefault().postSticky(new YkbInUpgradeMode(device));
                    LogUtils.v("设备处于OTA程序中，需启动升级,收到此状态时，说明秤需要app下发固件，即调用applyOta方法（该状态代表设备已处于OTA升级程序中，建议立即执行升级程序）");
                }
            }

            @Override
            public void onScaleEventChange(QNBleDevice device, int state) {
                LogUtils.v(device, state);
                // Scale events are forwarded unchanged to the routed user-scale service.
                UserScaleIService scaleIService = (UserScaleIService) ARouter.getInstance().build("/common/userScaleManagerRoute").navigation();
                scaleIService.ykbScaleEventChange(device, state);
            }

            @Override
            public void readSnComplete(QNBleDevice device, String sn) {
                LogUtils.v(device, sn);

            }

            @Override
            public void onGetBleVer(QNBleDevice device, int ver) {
                LogUtils.v(device, ver, device.getModeId(), device.getName(), device.getBluetoothName(), device.getFirmwareVer(), device.getDeviceType(), device.getSoftwareVer(), device.getHardwareVer());
                // 获取蓝牙版本
                String modeId = device.getModeId();
                String deviceName = device.getName();
                // Both name and model id are needed. A device matching neither prefix, or matching
                // a prefix but not its list, gets no firmware check.
                if (deviceName == null || modeId == null) return;
                if (deviceName.startsWith(DeviceConstant.AllDeviceName.ES28ML.getDeviceName())) {
                    if (es28mlModeIdList.contains(modeId)) {
                        LogUtils.v(modeId, device.getName());
                        EventBus.getDefault().postSticky(new YkbCheckFirmwareVersion(device, ver));
                    }
                } else if (deviceName.startsWith(DeviceConstant.AllDeviceName.ES30M.getDeviceName())) {
                    if (es30mModeIdList.contains(modeId)) {
                        LogUtils.v(modeId, device.getName());
                        EventBus.getDefault().postSticky(new YkbCheckFirmwareVersion(device, ver));
                    }
                } else {
                    LogUtils.v(modeId, device.getName());
                }


            }

            @Override
            public void onGetBatteryLevel(QNBleDevice device, int power, boolean isCharging) {
                LogUtils.v(device, power, isCharging);
                // 获取电量回调
            }
        });
    }

    /**
     * Returns DEFAULT when no user is found or the account name is empty. Otherwise it returns
     * OPEN unless a stored "0" turns it off: MMKV "buzzer_setting" for tourists, or the type-15
     * user setting for others. A null argument falls back to the selected user.
     */
    private QNBuzzerMode getBuzzerMode(User u) {
        QNBuzzerMode mode = QNBuzzerMode.DEFAULT;
        if (u == null) {
            u = AppDataBase.getInstance(mContext).userInfoDao().findSelectedUserMayNull();
        }
        if (u == null || u.accountName.isEmpty()) {
            return mode;
        }
        mode = QNBuzzerMode.OPEN;

        if (u.isTourists()) {
            // 未保存设置时默认打开，保存为"0"时关闭
            if (MMKVUtils.getString("buzzer_setting", "1").equals("0")) {
                mode = QNBuzzerMode.CLOSE;
            }
        } else {
            UserSettingData userSettingData = AppDataBase.getInstance(mContext).userSettingDao().queryUserSettingByUserIdAndType(u.superId, 15);
            if (userSettingData != null && userSettingData.getConfig().equals("0")) {
                mode = QNBuzzerMode.CLOSE;
            }
        }
        return mode;
    }

    /**
     * Sends one analytics event whose name and page id depend on the top activity's class name,
     * matched by substring in the order shown. Any other screen, or no activity, sends nothing. A
     * non-empty reason is added as "ble-fail-" plus the reason.
     */
    private void connectEvent(QNBleDevice device, String state, String reason) {
        String localClassName = "";
        if (ActivityUtils.getTopActivity() != null) {
            localClassName = ActivityUtils.getTopActivity().getLocalClassName();
        }
        HashMap<String, String> eventData = new HashMap<>();
        eventData.put("device_model", device.getName());
        eventData.put("device_model_mac", device.getMac());
        // The firmware version is looked up with "0" plus the device name and MAC, and is left out
        // when the lookup returns null.
        String version = YKBConfig.INSTANCE.getYKBDeviceVersion("0", device.getName(), device.getMac());
        if (version != null) {
            eventData.put("firmware_version", version);
        }

        eventData.put("is_success", state);
        if (!reason.isEmpty()) {
            eventData.put("fail_reason", "ble-fail-" + reason);
        }

        if (localClassName.contains("HealthMainActivity")) {
            eventData.put("page_id", "P-home-dashboard");
            FireBaseUtilsKt.logCustomerEvent("select_home_finddevice_connect", eventData, true);
        } else if (localClassName.contains("ScaleMeasureActivity")) {
            eventData.put("page_id", "P-scale-measurement");
            FireBaseUtilsKt.logCustomerEvent("scale_home_connect_result", eventData, true);
        } else if (localClassName.contains("BindActivity")) {
            eventData.put("page_id", "P-scale-search");
            FireBaseUtilsKt.logCustomerEvent("select_searched_scale", eventData, true);
        }

    }


    /**
     * Non-baby users on a WSP scale get the full SDK result through sendScaleType140Data. Everyone
     * else gets weight (in hundredths) and resistance as FinallBodyScaleData. Both paths fix
     * pregnant mode to Close, and a failure while logging does not stop delivery.
     */
    final void onGetFinalData(QNBleDevice device, User user, long weight, int resistance, String mac, QNScaleData qnScaleData, boolean isMehodUpdated) {

        try {
            LogManager.Companion.getInstance().info("ykbFinalData : "+user.id,"weight:"+weight+",mac:"+mac+",hmac:"+qnScaleData.getHmac(), null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String deviceType = DeviceConstant.getDeviceTypeByQNBleDevice(device);

        // The baby check comes first, so a baby on a WSP scale still takes the plain
        // weight-and-resistance path.
        if (user.categoryType != UserCategory.Baby.getType() && isWpsScale(device.getDeviceType())) {
            sendScaleType140Data(mac, qnScaleData, device, deviceType);
        } else {
            FinallBodyScaleData   finallBodyScaleData = new FinallBodyScaleData(weight, resistance, mac, isMehodUpdated, deviceType, PregnantModeState.Close.getType());
            BusStatus.INSTANCE.receiveScaleMeasureValue(new ConnectDeviceType.ScaleYKB(device.getScreenState()==QNScreenState.OPEN || device.getScreenState() == QNScreenState.NEW_MODE_OPEN), finallBodyScaleData);
            EventBus.getDefault().post(finallBodyScaleData);
            BlueDataObserverManager.Companion.getBlueDataObserverManager().notifyScaleStableData(new ScaleStableData(ScaleTypeEnum.YKB, deviceType, mac,PregnantModeState.Close.getType(), weight, resistance, isMehodUpdated));
        }
    }

    /**
     * Logs a valid-measurement analytics event only when the measurement screen is on top;
     * data_type shows whether resistance was above zero.
     */
    final void measureEvent(QNBleDevice device, int resistance) {
        String localClassName = "";
        if (ActivityUtils.getTopActivity() != null) {
            localClassName = ActivityUtils.getTopActivity().getLocalClassName();
        }
        if (localClassName.contains("ScaleMeasureActivity")) {
            HashMap<String, String> eventData = new HashMap<>();
            eventData.put("device_model", device.getName());
            eventData.put("page_id", "P-scale-measurement");
            eventData.put("device_model_mac", device.getMac());
            String version = YKBConfig.INSTANCE.getYKBDeviceVersion("0", device.getName(), device.getMac());
            if (version != null) {
                eventData.put("firmware_version", version);
            }
            eventData.put("data_type", resistance > 0 ? "impedance-data-1" : "no-impedance-data-2");
            FireBaseUtilsKt.logCustomerEvent("scale_home_validdata", eventData, true);
        }
    }


    /**
     * Receives connection results from the listener installed in init. The error code passed on is
     * the BleStateUtils mapping of the SDK code, not the raw value.
     */
    public static interface ConnectionChangeListener {

        void onConnected();

        void onDisconnected();

        void onConnectError(int errorCode);
    }


    /**
     * Resets SUPPORT_TYPE and applies the unit before the SDK connect call. The callback here only
     * logs, because connection progress arrives through the connection listener set in init.
     */
    public void connectDevice(QNBleDevice device, QNUser qnUser, int unit) {
        startConnectTime = TimeUtils.getNowMills();
        LogUtils.v("ykbtest start connect : " + startConnectTime);
        MMKVUtils.INSTANCE.putInt(Constant.SUPPORT_TYPE,0);
        setUnit(unit);
        qnBleApi.connectDevice(device, qnUser, (code, msg) -> {
            LogUtils.d("connect YKB scale", "name:"+device.getName()+",device type:"+device.getDeviceType()+",mac:"+device.getMac());
            LogManager.Companion.getInstance().info("connect YKB scale", "ykb scale:"+device.getName()+",device type:"+device.getDeviceType()+",mac:"+device.getMac()+",code : "+code+",msg : "+msg, null);

        });


    }

    /**
     * Prepares usConfig before the SDK connect. Body-age adjustment is applied only for WSP scales
     * that support it. Baby-carrying mode is forced off when unsupported, the unit is set only
     * when no WiFi config is present, and the buzzer mode is set when a buzzer exists.
     */
    public void connectQnWspDevice(QNBleDevice device, QNUserScaleConfig usConfig, int unit) {
        startConnectTime = TimeUtils.getNowMills();
        LogUtils.v("ykbtest start connect : " + startConnectTime);
        MMKVUtils.INSTANCE.putInt(Constant.SUPPORT_TYPE,0);
        User user = null;
        if (isScaleAdjustBodyAge(device)) {
            user = AppDataBase.getInstance(mContext).userInfoDao().findUserThatMayNull();
            if (user != null) {
                // 已锁定算法时沿用用户的年龄修正设置，否则按账号来源锁定
                if (user.isUserHasMethod()) {
                    // A revise value of 1 turns adjustment on and any other value turns it off.
                    usConfig.getCurUser().setAdjustBodyAge(user.getRevise() == 1);
                } else {
                    // With no locked method, the flag is locked by account origin. Accounts with
                    // supplyerId "0" and appId "tormenix" (any case) get flag 0 and no adjustment.
                    // All others get flag 1 and adjustment on.
                    boolean b = "0".equals(user.supplyerId) && "tormenix".equalsIgnoreCase(user.appId);
                    AlgorithmCalculateManager.INSTANCE.lockAdjustBodyAgeFlag(user, b ? 0 : 1);
                    usConfig.getCurUser().setAdjustBodyAge(!b);
                }
            }
        }
        if (!device.isSupportBabyCarryingModel()) {
            usConfig.setBabyCarryingModel(false);
        }
        if (usConfig.getWifiConfig() == null  ){
            setUnit(unit);
        }
        if (device.isSupportBuzzer()){
            // user is still null unless the body-age branch loaded it, in which case getBuzzerMode
            // looks up the selected user itself.
            usConfig.setBuzzerMode(getBuzzerMode(user));
        }
        qnBleApi.connectUserScaleDevice(device, usConfig, new QNResultCallback() {
            @Override
            public void onResult(int code, String msg) {
                LogUtils.d("connect YKB user scale", "name:" + device.getName() + ",device type:" + device.getDeviceType() + ",mac:" + device.getMac() + ",code:" + code + ",msg:" + msg);
                LogManager.Companion.getInstance().info("connect YKB user scale", "ykb scale:" + device.getName() + ",device type:" + device.getDeviceType() + ",mac:" + device.getMac() + ",code:" + code + ",msg:" + msg, null);

            }
        });

    }

    /**
     * Sends the identify weight 800 ms later through a Handler on the calling thread's Looper. If
     * the thread has no Looper, the Handler constructor throws, the catch logs it, and nothing is
     * sent.
     */
    public void settingQnWspWeight(float identifyWeight) {
        try {
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    qnBleApi.updateUserScaleIdentifyWeight(identifyWeight, new QNResultCallback() {
                        @Override
                        public void onResult(int code, String errorMsg) {
                            LogUtils.e("双模秤", "set weight to device result:" + code + ",msg:" + errorMsg+",identifyWeight = "+identifyWeight);
                            LogManager.Companion.getInstance().info("双模秤", "ykb scale set weight to device result:" + code + ",msg:" + errorMsg, null);
                        }
                    });
                }
            }, 800);
        } catch (Exception e) {
            e.printStackTrace();


        }
    }

    private void setUnit(int scaleDefultUnit) {
        // 应用单位值换算为秤端单位值：1 -> 0，2 -> 1，其余不变
        if (scaleDefultUnit == 1) {
             scaleDefultUnit = 0;
         } else if (scaleDefultUnit == 2) {
             scaleDefultUnit = 1;
         }
        // The mapped unit is written to the SDK config and persisted with save; the save result is
        // only logged.
        qnBleApi.getConfig().setUnit(scaleDefultUnit);
        qnBleApi.getConfig().save(new QNResultCallback() {
            @Override
            public void onResult(int code, String msg) {
                Log.d("--->qnUser", "保存状态=" + msg);
            }
        });
    }

    /**
     * Asks the SDK to stop discovery; the callback only logs and the result code is not checked.
     */
    public void stopScan() {
        Log.d("TAG==", "BodyScaleBleManager YKB 调用停止扫描");
        qnBleApi.stopBleDeviceDiscovery(new QNResultCallback() {
            @Override
            public void onResult(int code, String msg) {
                Log.d("TAG==", "BodyScaleBleManager YKB停止发现设备");
            }
        });
    }

    /**
     * Non-null only between onConnected and the next connecting, disconnect or connect-error
     * callback.
     */
    public QNBleDevice getConnectedDevice() {
        return connectDevice;
    }

    /**
     * Replaces any earlier listener for every instance; passing null stops connection
     * notifications.
     */
    public static void setConnectionChangeListener(ConnectionChangeListener connectionChangeListener) {
        mConnectionChangeListener = connectionChangeListener;
    }

    /**
     * A null argument disconnects the stored device if there is one. A non-null device is
     * disconnected only while some device is stored. The field is not cleared here but in
     * onDisconnected.
     */
    public void disconnectDevice(QNBleDevice device) {
        if (device == null) {
            if (connectDevice != null) {
                qnBleApi.disconnectDevice(connectDevice, (code, message) -> {

                });
                return;
            }
            return;
        }
        if (connectDevice != null) {
            qnBleApi.disconnectDevice(device, (code, message) -> {

            });
        }
    }

    /**
     * Exposes the same SDK handle that init created, so it is null until init has run.
     */
    public QNBleApi getQnBleApi() {
        return qnBleApi;
    }


    /**
     * Forwards the untouched SDK result, not a computed weight, on EventBus, BusStatus and
     * BlueDataObserverManager, with pregnant mode always Close and a final argument of 0.
     */
    private void sendScaleType140Data(String mac, QNScaleData qnScaleData, QNBleDevice qnBleDevice, String deviceType) {

        int scaleHistoryPregnantModeState = PregnantModeState.Close.getType();
        FinallWSPBodyScaleData finallBodyScaleData = new FinallWSPBodyScaleData(mac, qnScaleData, deviceType, 0);
        EventBus.getDefault().post(finallBodyScaleData);
        BusStatus.INSTANCE.receiveScaleMeasureValue(new ConnectDeviceType.ScaleYKB(qnBleDevice.getScreenState()== QNScreenState.OPEN || qnBleDevice.getScreenState() == QNScreenState.NEW_MODE_OPEN), finallBodyScaleData);
        BlueDataObserverManager.Companion.getBlueDataObserverManager().notifyScaleStableData(new YkbUserScaleStableData(ScaleTypeEnum.YKB, deviceType, mac, scaleHistoryPregnantModeState,qnScaleData));

    }

    /**
     * True only when the device type maps to SCALE_WSP.
     */
    private boolean isWpsScale(int deviceType) {
        return YKBScaleFunctionType.Companion.getYKBScaleFunctionType(deviceType) == YKBScaleFunctionType.SCALE_WSP;
    }

    /**
     * Requires both the WSP type and the device's own support flag; connectQnWspDevice uses it to
     * decide whether to touch the body-age setting.
     */
    private boolean isScaleAdjustBodyAge(QNBleDevice device) {
        return YKBScaleFunctionType.Companion.getYKBScaleFunctionType(device.getDeviceType()) == YKBScaleFunctionType.SCALE_WSP && device.isSupportAdjustBodyAge();
    }
}
