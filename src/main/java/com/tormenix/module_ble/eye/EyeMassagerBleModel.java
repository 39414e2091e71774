/*
 * Holds connection state for one eye massager and wraps the shared EyeMassagerBleManager for
 * scanning, connecting and disconnecting. Given a stored user, connectDevice marks the device
 * connected, either at once or when the connection-state callback reports 2, and records its
 * address in deviceId. checkConnectAndSendMcu posts a device-info WritableMap on EventBus only
 * when both isConnectDevice and isPannelLoadSuccess are true. As a result, whichever of connection
 * and panel load happens last triggers the post.
 */
package com.tormenix.module_ble.eye;

import android.content.Context;
import android.os.Handler;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.tormenix.database.AppDataBase;
import com.tormenix.database.daoEntity.User;
import com.tormenix.module_ble.BleManager;
import com.tormenix.module_ble.core.ble.Ble;
import com.tormenix.module_ble.entiy.TormenixBleDevice;
import com.tormenix.module_ble.manager.EyeMassagerBleManager;

import org.greenrobot.eventbus.EventBus;

public class EyeMassagerBleModel {
    private User userInfo;
    private Handler mHandler = new Handler();
    /**
     * Public boxed flags that the activity reads and writes directly; they start false, and the
     * shown code only assigns true or false.
     */
    public Boolean isConnectDevice = false;
    public Boolean isPannelLoadSuccess = false;
    /**
     * Address of the connected device, empty until a connection succeeds; disConnect leaves it
     * set.
     */
    public String deviceId = "";
    final EyeMassagerBleManager mEyeMassagerBleManager;

    public EyeMassagerBleModel() {
        // Uses the singleton manager obtained from Ble.getInstance(), so scan and disconnect calls
        // act on that shared Bluetooth state.
        mEyeMassagerBleManager = EyeMassagerBleManager.Companion.getInstance(Ble.getInstance());
    }

    public void startScanDevice(String mac) {
        mEyeMassagerBleManager.startScan();
    }

    public void stopScanDevice() {
        mEyeMassagerBleManager.stopScan();
    }


    public void sendMCUReport(String reportData) {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, 1000L);
    }

    public void disConnect() {
        // Clears the flag first, then asks the manager to disconnect the address recorded in
        // deviceId.
        isConnectDevice = false;
        mEyeMassagerBleManager.disConnectDevice(deviceId);
    }


    public void connectDevice(EyeMassagerDevice mEyeMassagerDevice, Context context) {
        // The user record is looked up once and cached; with no stored user the method does
        // nothing, and no connection is attempted.
        if (userInfo == null) {
            userInfo = AppDataBase.getInstance(context).userInfoDao().findUser();
        }
        if (userInfo != null) {
            // An already-connected device is adopted at once; otherwise the listener is registered
            // before connectEyeMassager so the state callback is in place when the connection
            // reports.
            if (mEyeMassagerDevice.isConnect) {
                deviceId = mEyeMassagerDevice.bleRssiDevice.getBleAddress();
                isConnectDevice = true;
                checkConnectAndSendMcu();
            } else {
                BleManager.setConnectStatusListener(new BleManager.ConnectStatusListener() {
                    @Override
                    public void connectionState(TormenixBleDevice bleRssiDevice) {
                        // Any state other than 2 clears deviceId and the flag.
                        if (bleRssiDevice.getConnectionState() == 2) {//连接状态
                            deviceId = bleRssiDevice.getBleAddress();
                            isConnectDevice = true;
                            checkConnectAndSendMcu();
                        } else {
                            deviceId = "";
                            isConnectDevice = false;
                        }
                    }

                    @Override
                    public void connectFailed(int status) {

                    }
                });
                BleManager.INSTANCE.connectEyeMassager(mEyeMassagerDevice.bleRssiDevice);
            }

        }
    }


    public void checkConnectAndSendMcu() {
        // Both flags are required. For example, if the panel loads first (isPannelLoadSuccess
        // true, isConnectDevice false), this returns early; when the connection later reports
        // state 2, both flags are true and the map is posted.
        if (!isConnectDevice || !isPannelLoadSuccess) {
            return;
        }
        // Every field except deviceId is a fixed value, with deviceOnline always 1;
        // RnEyeMassagerActivity.handlerWritableMap forwards the posted map to JavaScript.
        WritableMap writableMap = Arguments.createMap();
        writableMap.putString("deviceModel", "R-G002S");
        writableMap.putString("networkType", "wifi");
        writableMap.putString("deviceConnectType", "ble");
        writableMap.putBoolean("bluetooth", true);
        writableMap.putBoolean("appOnline", true);
        writableMap.putBoolean("wifi", true);
        writableMap.putInt("deviceType", 17);
        writableMap.putString("deviceId", deviceId);
        writableMap.putInt("deviceOnline", 1);
        EventBus.getDefault().post(writableMap);


    }

    public EyeMassagerBleManager getmEyeMassagerBleManager() {
        return mEyeMassagerBleManager;
    }
}
