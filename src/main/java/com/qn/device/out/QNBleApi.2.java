package com.qn.device.out;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.dravanex.heightscale.ble.HeightScaleBleService;
import com.dravanex.qnble.scanner.BleScanManager;
import com.dravanex.qnble.scanner.ScanRecord;
import com.dravanex.qnble.scanner.ScanResult;
import com.dravanex.qnble.utils.BleUtils;
import com.dravanex.scale.measure.ble.ScaleBleService;
import com.dravanex.scale.measure.ble.ScaleFoodietManager;
import com.dravanex.scale.measure.ble.va.ScaleVAManagerService;
import com.dravanex.scale.measure.broadcast.ScaleBroadcastService;
import com.dravanex.scale.ota.jieli.OtaEventUtil;
import com.dravanex.scale.utils.ScaleBleUtils;
import com.dravanex.scale.wsp.ble.ScaleNewWspService;
import com.dravanex.scale.wsp.ble.ScaleWspBleService;
import com.dravanex.tape.ble.TapeBleService;
import com.qn.device.bean.FileData;
import com.qn.device.constant.CheckStatus;
import com.qn.device.constant.QNUnit;
import com.qn.device.listener.QNResultCallback;
import com.yl.pack.YLPacker;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import config.SdkConfigHolder;
import core.BleHelper;
import core.FileDataDecoder;
import core.ScanResultFilter;
import core.SdkLogger;
import core.SdkSettings;

public class QNBleApi implements QNUnit {

    /**
     * Only the first call creates the instance. Later calls keep it and ignore their context.
     */
    private static class InstanceHolder {
        private static QNBleApi instance = null;

        private static void createInstance(Context context) {
            if (instance == null) {
                instance = new QNBleApi(context);
            }
        }
    }


    /**
     * Both are static, so shared by every instance. lastStatus starts as ERROR_NOT_INIT_SDK until
     * some call replaces it.
     */
    static boolean sdkInitialized = false;
    static CheckStatus lastStatus = CheckStatus.ERROR_NOT_INIT_SDK;

    private QNUser user;
    private QNBleDevice bleDevice;
    private QNBleRulerDevice rulerDevice;
    private QNBleKitchenDevice kitchenDevice;
    private String appId;
    private final List<String> packageNames = new ArrayList<>();

    private final Context context;
    private final ContextHandler handler;
    private final BleHelper bleHelper;


    /**
     * Matches the MAC against the kitchen scale, then the tape ruler, then the main scale, and
     * stops the first that matches. Neither the MAC nor the callback may be null.
     */
    private void disconnectByMac(String mac, QNResultCallback callback) {
        QNBleKitchenDevice currentKitchenDevice = kitchenDevice;
        Handler postHandler;
        Runnable runnable;
        if (currentKitchenDevice != null && mac.equals(currentKitchenDevice.getMac())) {
            SdkLogger.info("QNBleApi-qnsdkX-2.22.1", "disconnectDevice--断开蓝牙厨房秤的连接");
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
                SdkLogger.info("QNBleApi-qnsdkX-2.22.1", "disconnectDevice--断开围度尺的连接");
                TapeBleService.stop(context);
                postHandler = this.handler;
                runnable = () -> {
                    QNBleApi.this.rulerDevice = null;
                    lastStatus = CheckStatus.OK;
                    callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
                };
            } else {
                QNBleDevice currentDevice = this.bleDevice;
                // No main device set is reported as OK rather than as an error, so a repeated
                // disconnect still gets OK.
                if (currentDevice == null) {
                    SdkLogger.error("QNBleApi-qnsdkX-2.22.1", "disconnectDevice--还没有设置连接设备就调用断开连接");
                    callback.onResult((lastStatus = CheckStatus.OK).getCode(), lastStatus.getMsg());
                    return;
                }
                // A MAC matching none of the three devices ends here with ERROR_ILLEGAL_ARGUMENT
                // and nothing is stopped.
                if (!mac.equals(currentDevice.getMac())) {
                    callback.onResult((lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT).getCode(), lastStatus.getMsg());
                    SdkLogger.error("QNBleApi-qnsdkX-2.22.1", "disconnectDevice--设置断开的设备不是当前连接的设备");
                    return;
                }
                // A type 120 scale that is not one-to-one only needs the broadcast service
                // stopped.
                if (this.bleDevice.getDeviceType() == 120 && !this.bleDevice.getOneToOne()) {
                    ScaleBroadcastService.stop(context);
                } else if (this.bleDevice.getDeviceType() == 140) {
                    if (this.bleDevice.isVaScale()) {
                        // An OTA still running on a VA scale is reported as failed before its
                        // connection is stopped.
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
                    // Any other type stops all three of these services, whichever one was started.
                    ScaleBleService.stop(context);
                    ScaleBroadcastService.stop(context);
                    ScaleFoodietManager.getInstance(context).stopConnect();
                }
                SdkLogger.info("QNBleApi-qnsdkX-2.22.1", "disconnectDevice方法调用");
                postHandler = this.handler;
                runnable = () -> {
                    QNBleApi.this.bleDevice = null;
                    lastStatus = CheckStatus.OK;
                    callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
                };
            }
        }
        // The device field is cleared and the callback fired 200 ms later on the handler, not
        // here. The runnable sets the field to null whatever it holds at that moment, including a
        // device set during the delay.
        postHandler.postDelayed(runnable, 200L);
    }

    /**
     * Unpacks and decodes the config file, checks app id and package name, then stores it and
     * finishes init. A null decode result reports ERROR_INIT_FILE.
     */
    private void decodeFileData(String packedContent, boolean cached, QNResultCallback callback) {
        String content = YLPacker.unpack(packedContent);
        FileData fileData = FileDataDecoder.decode(content);
        CheckStatus status;
        if (fileData == null) {
            SdkLogger.error("QNBleApi-qnsdkX-2.22.1", "decodeFileData--解析出来的数据异常：" + content);
            status = CheckStatus.ERROR_INIT_FILE;
        } else {
            SdkLogger.debug("QNBleApi-qnsdkX-2.22.1", "decodeFileData--fileData：" + fileData);
            // the saved settings win when they are newer or belong to another app id
            if (cached && (SdkSettings.updateTimeStamp > fileData.getUpdateTimeStamp()
                    || !SdkSettings.appId.equals(fileData.getAppId()))) {
                // This path keeps the stored settings. It neither saves the decoded file nor
                // rebuilds packageNames.
                finishInit(callback);
                return;
            }
            // The app id is compared ignoring case here, unlike the exact comparison against the
            // stored id above.
            if (!appId.equalsIgnoreCase(fileData.getAppId())) {
                status = CheckStatus.ERROR_INVALIDATE_APP_ID;
            } else {
                // An empty package list allows any app. Otherwise this is a substring test on the
                // raw comma-separated text, so an app named "com.ab" also passes a list holding
                // only "com.abc".
                if (TextUtils.isEmpty(fileData.getPackageNameArray())
                        || fileData.getPackageNameArray().contains(context.getPackageName())) {
                    SdkSettings.save(fileData);
                    // Only a freshly read file with server type 0 is checked online. A cached file
                    // never is.
                    boolean checkOnline = fileData.getServerType() == 0 && !cached;
                    packageNames.clear();
                    if (!TextUtils.isEmpty(fileData.getPackageNameArray())) {
                        packageNames.addAll(Arrays.asList(fileData.getPackageNameArray().split(",")));
                    }
                    if (checkOnline) {
                        SdkLogger.info("decodeFileData--联网检查配置文件合法性");
                        // finishInit runs before the online check is started, not after it.
                        finishInit(callback);
                        checkAppIdOnline(appId);
                    } else {
                        finishInit(callback);
                        SdkLogger.info("decodeFileData--离线检查配置文件合法性");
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
     * Checks run in this order: BLE support, Bluetooth on, then location permission. The first
     * failure sets lastStatus, reports it and returns false.
     */
    private boolean checkBle(QNResultCallback callback) {
        if (!BleUtils.isSupportBLE(context)) {
            callback.onResult((lastStatus = CheckStatus.ERROR_BLUETOOTH_UNSUPPORTED).getCode(), lastStatus.getMsg());
            SdkLogger.error("QNBleApi-qnsdkX-2.22.1", "checkBle--不支持蓝牙BLE");
            return false;
        }
        if (!BleUtils.isEnable(context)) {
            callback.onResult((lastStatus = CheckStatus.ERROR_BLUETOOTH_CLOSED).getCode(), lastStatus.getMsg());
            SdkLogger.error("QNBleApi-qnsdkX-2.22.1", "checkBle--没有开启蓝牙");
            return false;
        }
        QNConfig config = SdkConfigHolder.getInstance().getConfig();
        // Without a config the location checks are applied.
        boolean notCheckGps = config != null && config.isNotCheckGPS();
        // location is only required before the Android 12 Bluetooth permission model
        if (!BleUtils.isRunOnAndroid12Mode(context) && !notCheckGps) {
            if (!BleUtils.hasLocationPermission(context)) {
                callback.onResult((lastStatus = CheckStatus.ERROR_LOCATION_PERMISSION).getCode(), lastStatus.getMsg());
                SdkLogger.error("QNBleApi-qnsdkX-2.22.1", "checkBle--没有定位权限");
                return false;
            }
            // Location services being off is only logged. The check still passes.
            if (!BleUtils.isLocationOpen(context)) {
                SdkLogger.info("QNBleApi-qnsdkX-2.22.1", "checkBle--没有开启定位功能，可能导致扫描不到设备");
            }
        }
        return true;
    }

    /**
     * OTA is accepted only with a user and a VA scale set, and only if the VA service takes the
     * data. Every other case reports ERROR_DEVICE_TYPE. lastStatus is left unchanged.
     */
    public void applyOta(byte[] otaData, QNResultCallback callback) {
        CheckStatus status;
        if (user != null && bleDevice != null) {
            SdkLogger.error("QNBleApi-qnsdkX-2.22.1", "调用applyData 分支1");
            if (bleDevice.isVaScale() && ScaleVAManagerService.getInstance(context).applyOta(otaData, otaListener)) {
                status = CheckStatus.OK;
            } else {
                status = CheckStatus.ERROR_DEVICE_TYPE;
            }
        } else {
            SdkLogger.error("QNBleApi-qnsdkX-2.22.1", "调用applyData 分支2");
            status = CheckStatus.ERROR_DEVICE_TYPE;
        }
        callback.onResult(status.getCode(), status.getMsg());
    }

    /**
     * Returns a device only for type 120 or 121 broadcast scales. The callback is called on
     * success and on failure, and null is returned on any failure.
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
                    SdkLogger.error("QNBleApi-qnsdkX-2.22.1", "buildBroadcastDevice--不是广播秤");
                    status = CheckStatus.ERROR_DEVICE_TYPE;
                    bleBroadcastDevice = null;
                }
            } else {
                SdkLogger.error("QNBleApi-qnsdkX-2.22.1", "buildBroadcastDevice--参数异常");
                status = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
                bleBroadcastDevice = null;
            }
        } else {
            SdkLogger.error("QNBleApi-qnsdkX-2.22.1", "buildDevice--还未初始化就调用了此方法");
            status = CheckStatus.ERROR_NOT_INIT_SDK;
            bleBroadcastDevice = null;
        }
        lastStatus = status;
        callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
        return bleBroadcastDevice;
    }


    /**
     * On success no callback is made and lastStatus keeps its previous value. The callback is only
     * called when null is returned.
     */
    public QNBleDevice buildDevice(BluetoothDevice bluetoothDevice, int rssi, byte[] scanRecord,
                                   QNResultCallback callback) {
        CheckStatus status;
        QNBleDevice bleDevice;
        // A null callback gives null without building anything and without touching lastStatus.
        if (callback == null) {
            SdkLogger.error("QNBleApi-qnsdkX-2.22.1", "buildDevice--callback==null");
            bleDevice = null;
            status = null;
        } else if (sdkInitialized) {
            if (bluetoothDevice != null && scanRecord != null) {
                bleDevice = new QNBleDevice().buildFromScan(bluetoothDevice, rssi, scanRecord);
                if (bleDevice == null) {
                    if (!BleScanManager.isTormenixAppId()) {
                        SdkLogger.error("QNBleApi-qnsdkX-2.22.1", "buildDevice--广播数据异常");
                    }
                    status = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
                } else {
                    status = CheckStatus.OK;
                }
            } else {
                SdkLogger.error("QNBleApi-qnsdkX-2.22.1", "buildDevice--参数为null");
                status = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
                bleDevice = null;
            }
        } else {
            SdkLogger.error("QNBleApi-qnsdkX-2.22.1", "buildDevice--还未初始化就调用了此方法");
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
     * Types 123 and 101 are both accepted as kitchen scales. Type 101 is built with the flag set
     * to true, type 123 with false. The callback is called for every outcome.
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
                    SdkLogger.error("QNBleApi-qnsdkX-2.22.1", "buildKitchenDevice--不是厨房秤");
                    status = CheckStatus.ERROR_DEVICE_TYPE;
                    kitchenDevice = null;
                    lastStatus = status;
                    callback.onResult(status.getCode(), status.getMsg());
                    return kitchenDevice;
                }
                status = CheckStatus.OK;
            } else {
                SdkLogger.error("QNBleApi-qnsdkX-2.22.1", "buildKitchenDevice--参数异常");
                status = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
                kitchenDevice = null;
            }
        } else {
            status = CheckStatus.ERROR_NOT_INIT_SDK;
            kitchenDevice = null;
            lastStatus = status;
            callback.onResult(status.getCode(), status.getMsg());
            SdkLogger.error("QNBleApi-qnsdkX-2.22.1", "buildKitchenDevice--还未初始化就调用了此方法");
            return kitchenDevice;
        }
        lastStatus = status;
        callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
        return kitchenDevice;
    }
}
