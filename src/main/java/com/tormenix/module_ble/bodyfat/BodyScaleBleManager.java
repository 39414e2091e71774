/*
 * Wraps the QN scale SDK for body-fat scales. init sets up the SDK and registers its listeners,
 * and after that startScan, connectDevice, stopScan and disconnectDevice drive it. SDK callbacks
 * become app events: discovered devices are posted on EventBus as YKBBodyScale, weights are posted
 * as RealBodyScaleData or FinallBodyScaleData, and connection changes go to BusStatus and to one
 * static ConnectionChangeListener. init must run first, because qnBleApi stays null until it does.
 */
package com.tormenix.module_ble.bodyfat;

import android.content.Context;
import android.util.Log;

import com.qn.device.listener.QNBleConnectionChangeListener;
import com.qn.device.listener.QNBleDeviceDiscoveryListener;
import com.qn.device.listener.QNResultCallback;
import com.qn.device.listener.QNScaleDataListener;
import com.qn.device.out.QNBleApi;
import com.qn.device.out.QNBleBroadcastDevice;
import com.qn.device.out.QNBleDevice;
import com.qn.device.out.QNBleKitchenDevice;
import com.qn.device.out.QNScaleData;
import com.qn.device.out.QNScaleStoreData;
import com.qn.device.out.QNUser;
import com.tormenix.module.utils.MMKVUtil;
import com.tormenix.module.utils.UrlEncoderAndDecoder;
import com.tormenix.module_ble.BleManager;
import com.tormenix.module_ble.BusStatus;
import com.tormenix.module_ble.Constant;
import com.tormenix.module_ble.core.ble.BluethDevice;
import com.tormenix.module_ble.entiy.YKBBodyScale;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BodyScaleBleManager {
    private QNBleApi qnBleApi;
    private int iCount=1;
    public void init(Context context) {
        qnBleApi = QNBleApi.getInstance(context);
        qnBleApi.initSdk("TORMENIX202106", "file:///android_asset/tormenix.qn", (i, s) -> {
            Log.d("TAG==","YKB蓝牙库初始化成功"+s);

            // The connection listener is registered only when the init callback reports "success".
            // The discovery and data listeners below are set right away, whatever the init result.
            if (s.equals("success")) {
                qnBleApi.setBleConnectionChangeListener(new QNBleConnectionChangeListener() {
                    @Override
                    public void onConnecting(QNBleDevice qnBleDevice) {
                        Log.d("TAG==","BodyScaleBleManager onConnecting 连接中: ");
                        // Status codes sent to BusStatus by this listener are 1 while connecting,
                        // 2 once connected and 0 after a disconnect; onConnectError sends none.
                        BusStatus.INSTANCE.notifyYKBConnectStatus(1);
                    }
                    @Override
                    public void onConnected(QNBleDevice qnBleDevice) {
                        String name = qnBleDevice.getName(); // 设备名称
                        Log.d("TAG==",name + "连接成功");
                        // Stores 1 as the current scale type for scales handled here.
                        MMKVUtil.getInstance().put("current_scale_type",1);
                        if (mConnectionChangeListener!=null)
                        {
                            mConnectionChangeListener.onConnected();
                        }

                        BusStatus.INSTANCE.notifyYKBConnectStatus(2);
                        // Publishes the connected device tagged as a YKB fat scale, then asks
                        // BleManager to stop scanning.
                        BluethDevice mcmSdkDevice = new BluethDevice(qnBleDevice.getMac(), Constant.DeviceType.DeviceTypeYKBFatScale,qnBleDevice,true);
                        BusStatus.INSTANCE.notifyScaleConnectDevice(mcmSdkDevice);
                        BleManager.stopScan();



                    }

                    @Override
                    public void onDisconnecting(QNBleDevice qnBleDevice) {
                        String name = qnBleDevice.getName(); // 设备名称
                        Log.d("TAG==", name +"正在断开连接");
                    }

                    @Override
                    public void onDisconnected(QNBleDevice qnBleDevice) {
                        String name = qnBleDevice.getName(); // 设备名称
                        Log.d("TAG==", name + "已经断开连接");
                        if (mConnectionChangeListener!=null)
                        {
                            mConnectionChangeListener.onDisconnected();
                        }
                        BusStatus.INSTANCE.notifyYKBConnectStatus(0);
                    }

                    @Override
                    public void onServiceSearchComplete(QNBleDevice qnBleDevice) {
                        // 蓝牙设备连接 搜索服务完成回调

                    }

                    @Override
                    public void onConnectError(QNBleDevice qnBleDevice, int i) {

                        if (mConnectionChangeListener!=null)
                        {
                            mConnectionChangeListener.onConnectError();
                        }
                        Log.d("TAG==", "qnBleDevice onConnectError" + i);
                    }
                });

            }
        });
        qnBleApi.setBleDeviceDiscoveryListener(new QNBleDeviceDiscoveryListener() {
            @Override
            public void onStartScan() {
                Log.d("TAG==","BodyScaleBleManager YKB onStartScan: 开始扫描回调");
            }

            @Override
            public void onDeviceDiscover(QNBleDevice qnBleDevice) {

                Log.e("test","onDeviceDiscover: "+qnBleDevice.toString());
                Log.d("TAG==","BodyScaleBleManager 扫描到YKB设备 device.getName():" + qnBleDevice.getName());
                //  发现设备回调
                YKBBodyScale mcmBodyScale = new YKBBodyScale(qnBleDevice);
                Log.e("test","onDeviceDiscover: "+qnBleDevice.getDeviceType());
                // Device type picks the code: 100 and any unlisted type give "00007", and 120 and
                // 124 give "00008". Types 130, 140 and 160 return early, so nothing is posted for
                // them.
                switch (qnBleDevice.getDeviceType()){
                    case 100:
                        mcmBodyScale.deviceType="00007";
                        break;
                    case 140 : // 这些设备类型不处理
                    case 160:
                        return;
                    case 120:
                    case 124:
                        mcmBodyScale.deviceType="00008";
                        break;
                    case 130:
                        return;
                    default:
                        mcmBodyScale.deviceType="00007";
                        break;
                }
                // The model is the device name after URL-decoding.
                mcmBodyScale.deviceModel= UrlEncoderAndDecoder.URLDecoderString(qnBleDevice.getName());
                mcmBodyScale.firmwareVersion="";
                mcmBodyScale.mac= qnBleDevice.getMac();
                // Joins "00008", the chosen code and the MAC with its colons removed. A six-pair
                // MAC leaves 12 characters, so the result is 22 characters long.
                mcmBodyScale.deviceNumber=String.format("%s%s%s","00008",mcmBodyScale.deviceType, qnBleDevice.getMac().replaceAll(":",""));
                mcmBodyScale.manufacturerId="00008";
                EventBus.getDefault().post(mcmBodyScale);
            }

            @Override
            public void onStopScan() {
                Log.d("TAG==","BodyScaleBleManager YKB onStopScan: 停止扫描回调");
            }

            @Override
            public void onScanFail(int i) {

                Log.d("TAG==","BodyScaleBleManager YKB onScanFail: " + i);
            }

            @Override
            public void onBroadcastDeviceDiscover(QNBleBroadcastDevice qnBleBroadcastDevice) {
                Log.e("test","onBroadcastDeviceDiscover: ");
            }

            @Override
            public void onKitchenDeviceDiscover(QNBleKitchenDevice qnBleKitchenDevice) {

            }
        });

        qnBleApi.setDataListener(new QNScaleDataListener() {
            @Override
            public void onGetUnsteadyWeight(QNBleDevice qnBleDevice, double weight)
            {
                // Weight is scaled by 100 and truncated to a long, so 60.5 becomes 6050 and 60.509
                // also becomes 6050.
                RealBodyScaleData weightData = new RealBodyScaleData((long) (weight*100.00f));
                EventBus.getDefault().post(weightData);
            }

            @Override
            public void onGetScaleData(QNBleDevice qnBleDevice, QNScaleData qnScaleData) {
                //final data
                long weightData = (long)(qnScaleData.getWeight()*100.00f);
                // The final reading carries the scaled weight, the getResistance50 value and the
                // device MAC, so subscribers can tell which scale sent it.
                int k =qnScaleData.getResistance50();
                Log.d("fei收到数据",""+qnScaleData.getWeight());

                String mac = qnBleDevice.getMac();
                FinallBodyScaleData scaleData = new FinallBodyScaleData(weightData,k,mac);
                EventBus.getDefault().post(scaleData);
            }

            @Override
            public void onGetElectric(QNBleDevice qnBleDevice, int i) {

            }

            @Override
            public void onGetStoredScale(QNBleDevice qnBleDevice, List<QNScaleStoreData> list) {
                // Stored records are posted as a raw List, so subscribers must receive them by
                // List type.
                EventBus.getDefault().post(list);
            }

            @Override
            public void onScaleStateChange(QNBleDevice qnBleDevice, int i) {
            }

            @Override
            public void onScaleEventChange(QNBleDevice qnBleDevice, int i) {
            }
        });
    }
    public void connectDevice(QNBleDevice qnBleDevice, QNUser qnUser, int unit){

        // Remaps the unit for the SDK: 2 becomes 1 and 1 becomes 0. Any other value, 0 included,
        // passes unchanged, so 0 and 1 both end up as 0.
        if (unit== 2)
        {
            unit = 1;
        }else if (unit == 1)
        {
            unit = 0;
        }
        // The unit is written into the SDK config and saved before the connect call; the save
        // result is only logged.
        qnBleApi.getConfig().setUnit(unit);
        qnBleApi.getConfig().save((i, s) -> Log.d("TAG==","保存状态="+s));
        // The connect request's result is only logged. Connection progress arrives through the
        // listener registered in init.
        qnBleApi.connectDevice(qnBleDevice, qnUser, (i, s) -> {
            // 建立蓝牙连接回调
            Log.d("TAG==","connectDevice i:" +i + " s:"+s);
        });
    }

    /**
     * Fired from the SDK connection listener; onConnectError passes no error code, which appears
     * only in the log.
     */
    public interface ConnectionChangeListener{
        public abstract void onConnected();
        public abstract void onDisconnected();
        public abstract void onConnectError();

    }

    public void startScan() {
        qnBleApi.startBleDeviceDiscovery((i, s) -> {
            //开始搜索回调
            Log.d("TAG==","YKB蓝牙库开始扫描");
        });
    }

    public void  stopScan()
    {
        Log.d("TAG==","BodyScaleBleManager YKB 调用停止扫描");
        qnBleApi.stopBleDeviceDiscovery((i, s) -> {
            Log.d("TAG==","BodyScaleBleManager YKB停止发现设备");
        });
    }
    /**
     * Static, so every instance shares one listener and each set call replaces it. While it is
     * null, connection events reach only BusStatus.
     */
    static ConnectionChangeListener mConnectionChangeListener;
    public static void setConnectionChangeListener(ConnectionChangeListener connectionChangeListener){
        mConnectionChangeListener = connectionChangeListener;
    }

    public void disconnectDevice(QNBleDevice qnBleDevice) {
        // The result callback of the disconnect request does nothing.
        qnBleApi.disconnectDevice(qnBleDevice, new QNResultCallback() {
            @Override
            public void onResult(int i, String s) { //传入对象,完成回调
            }
        });

    }

    /**
     * Returns the SDK handle, which is null until init runs.
     */
    public QNBleApi getQnBleApi() {
        return qnBleApi;
    }

}
