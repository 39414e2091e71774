// Stands in for the QN scale SDK's scanned scale. Devices are not rebuilt: advertisement bytes are not
// recognised (buildFromScan gives null), so a scan finds nothing unless a test builds a device.
package com.qn.device.out;

import android.bluetooth.BluetoothDevice;
import com.qn.device.constant.QNDisplayModuleType;
import com.qn.device.constant.QNScreenState;
import org.json.JSONObject;

public class QNBleDevice {
    private String mac;
    private String name;
    private String bluetoothName;
    private String modeId;
    private int rssi;
    private int deviceType = 100;
    private int decoderDeviceType = 100;
    private int defaultAlgorithm;
    private boolean oneToOne;
    private boolean supportWifi;
    private boolean supportEightElectrodes;
    private int firmwareVer, hardwareVer, softwareVer;
    private QNScreenState screenState;
    private QNDisplayModuleType displayModuleType;

    public QNBleDevice buildFromScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
        return null;
    }

    /** Reads mac, name, bluetoothName and modeId from the JSON a Flutter host hands in. */
    public QNBleDevice buildFromFlutter(String json, String scanRecord) {
        try {
            JSONObject o = new JSONObject(json);
            mac = o.optString("mac");
            name = o.optString("name");
            bluetoothName = o.optString("bluetoothName");
            modeId = o.optString("modeId");
            return this;
        } catch (Exception e) {
            return null;
        }
    }

    public QNBleDevice initWithModelIdAndMac(String modelId, String mac) {
        this.modeId = modelId;
        this.mac = mac;
        return this;
    }

    public String getMac() { return mac; }
    public String getName() { return name; }
    public String getBluetoothName() { return bluetoothName; }
    public String getModeId() { return modeId; }
    public int getRssi() { return rssi; }
    public int getDeviceType() { return deviceType; }
    public int getDecoderDeviceType() { return decoderDeviceType; }
    public int getDecoderType() { return decoderDeviceType; }
    public int getScaleCategory() { return decoderDeviceType; }
    public int getDefaultAlgorithm() { return defaultAlgorithm; }
    public int getDeviceAlgorithm() { return defaultAlgorithm; }
    public boolean getOneToOne() { return oneToOne; }
    public QNScreenState getScreenState() { return screenState; }
    public QNDisplayModuleType getDisplayModuleType() { return displayModuleType; }
    public int getFirmwareVer() { return firmwareVer; }
    public int getHardwareVer() { return hardwareVer; }
    public int getSoftwareVer() { return softwareVer; }
    public boolean isSupportWifi() { return supportWifi; }
    public boolean isUserScale() { return deviceType == 140; }
    /** VA, old and new WSP scales are told apart by decoder type, as deleteScaleUsers routes them. */
    public boolean isVaScale() { return decoderDeviceType == 128 || decoderDeviceType == 129 || decoderDeviceType == 134 || decoderDeviceType == 143; }
    public boolean isOldWspScale() { return decoderDeviceType == 131; }
    public boolean isNewWspScale() { return decoderDeviceType == 132; }
    public boolean isSupportEightElectrodes() { return supportEightElectrodes; }
    public boolean isBlockedScale() { return false; }
    public boolean isBowScale() { return false; }
    public boolean isSupportBow() { return false; }
    public boolean isNewBroadcastProtocol() { return false; }
    public boolean isNormalPregnantScale() { return false; }
    public boolean isSupportAdjustBodyAge() { return false; }
    public boolean isSupportBabyCarryingModel() { return false; }
    public boolean isSupportBuzzer() { return false; }
    public boolean isSupportEncryptRes() { return false; }
    public boolean isSupportReadDeviceInfo() { return false; }
    public boolean isSupportReadSN() { return false; }
    public boolean isSupportUpdateIdentifyWeight() { return false; }
    public boolean isSupportVisitorResistanceAdjust() { return false; }

    @Override
    public String toString() {
        return "QNBleDevice{mac=" + mac + ", name=" + name + ", modeId=" + modeId + ", deviceType=" + deviceType + "}";
    }
}
