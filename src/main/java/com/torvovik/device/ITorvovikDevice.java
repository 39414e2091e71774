/*
 * Contract for a BLE health device. Connection, notifications, commands and data transfers all
 * take a BleDevice and report through callbacks. Calls that carry data also take the DataProvider
 * that holds the decoded results. It also exposes fixed device traits, such as sampling rate and
 * AD unit, and switches such as filtering and keeping data. HolterTask uses getSampling to size
 * its windows and getDataCode to exchange hashes.
 */
package com.torvovik.device;

import android.os.Parcelable;

import com.torvovik.ble.callback.BatteryCallback;
import com.torvovik.ble.callback.TorvovikBleDataCallback;
import com.torvovik.ble.callback.TorvovikBleEigthLDataCallBack;
import com.torvovik.ble.callback.TorvovikBleGattCallback;
import com.torvovik.ble.callback.TorvovikBleHolterDataCallback;
import com.torvovik.ble.callback.TorvovikBleWriteCallback;
import com.torvovik.ble.callback.RtcTimeCallback;
import com.torvovik.blecore.data.BleDevice;
import com.torvovik.jni.callback.HeatRateListener;

import java.util.Map;

public interface ITorvovikDevice extends Parcelable {
    void notifyOne(BleDevice device, TorvovikBleDataCallback callback);

    void notify(BleDevice device, TorvovikBleDataCallback callback);

    void getOfflineNumber(DataProvider dataProvider, BleDevice device, TorvovikBleDataCallback callback);

    void notifyEightL(BleDevice device, TorvovikBleEigthLDataCallBack callback);

    void write(BleDevice device, int command, TorvovikBleWriteCallback writeCallback);

    void getData(DataProvider dataProvider, BleDevice device, TorvovikBleDataCallback dataCallback);

    void getData(DataProvider dataProvider, BleDevice device, TorvovikBleDataCallback dataCallback, boolean eight);

    void getData(DataProvider dataProvider, BleDevice device, TorvovikBleDataCallback dataCallback, boolean eight,
                 int second);

    void getTemperatureData(BleDevice device, TorvovikBleDataCallback dataCallback);

    /**
     * Same shape as IConverter.getRecordData: it takes the provider that holds the stored points.
     */
    byte[] getRecordData(DataProvider dataProvider);

    HeatRateListener getHeatRateListener();

    void setHeatRateListenr(HeatRateListener listenr);

    void connect(BleDevice device, TorvovikBleGattCallback gattCallback);

    /*连接后 发送获取电量指令*/
    void getBattery(BleDevice device, BatteryCallback batteryResponse);

    void setDeviceParameter(BleDevice device, TorvovikBleWriteCallback writeCallback);

    void disConnect(BleDevice device);

    void setDeviceParameter(BleDevice device, Map<String, String> data, TorvovikBleWriteCallback writeCallback);

    void setDeviceParameter(BleDevice device, Map<String, String> data, int PrepareDuration, TorvovikBleWriteCallback writeCallback);

    /*注意是否开启滤波*/
    int[] ecgFragmentFilter(int[] pts);

    /*滤波开关*/
    void openFilter(boolean openFilter);

    boolean isReverse();

    /**
     * Paired with setPrepareDuration and with the setDeviceParameter overload that takes
     * PrepareDuration.
     */
    int getPrepareDuration();

    void setPrepareDuration(int prepareDuration);

    boolean hasDataPartTwo();

    // 获取第2阶段的数据
    void getDataPartTwo(BleDevice device);

    /*获取硬件设备图标*/
    int getDeviceIcon();

    /*名称*/
    String getName();

    boolean isKeepData();

    void setKeepData(boolean keep);

    int getPassageNumbers();

    /**
     * HolterTask multiplies this by 2 × 60 to get its window size in bytes. A zero would make that
     * size zero, and the modulo in calcHolter would then throw.
     */
    int getSampling();

    int getADUnit();

    //Corresponding acquisition instructions for Holter device;holer设备对应采集指令
    void getDataHolter(DataProvider dataProvider, BleDevice device, TorvovikBleHolterDataCallback dataCallback, String Dict, boolean eight);

    /**
     * HolterTask calls this with an MD5 string. It expects onDataSuccess once the request is sent,
     * then onDataChanged with the code bytes; onDataFailure makes it retry.
     */
    void getDataCode(BleDevice device, String tempMd5, TorvovikBleDataCallback dataCallback);

    void sendCommandType(BleDevice device, int type, TorvovikBleWriteCallback writeCallback);

    void getOfflineData(BleDevice device, TorvovikBleWriteCallback writeCallback);

    void setRtcTime(BleDevice device, long time, TorvovikBleWriteCallback writeCallback);

    void getRtcTime(BleDevice device, RtcTimeCallback timeCallback);
}
