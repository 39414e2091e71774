package com.tormenix.module_ble.entiy;

import android.bluetooth.BluetoothDevice;

import com.tormenix.module_ble.DeviceConstant;
import com.tormenix.module_ble.bodyfat.UserInfoSyncBean;
import com.tormenix.module_ble.broadcastParse.ScanRecordBean;
import com.tormenix.module_ble.core.ble.model.BleDevice;
import com.tormenix.module_ble.ftms.base.IndoorBikeDataBean;
import com.tormenix.module_ble.ftms.base.TreadmillDataBean;
import com.tormenix.module_ble.ftms.device.CommandOrder;

/**
 * The app's BLE device: what the core BLE library knows (address, name, connection state) plus
 * what the scan parsers read from the advertisement (type, maker, number, firmware, model) and
 * what the device managers keep about it while connected (treadmill and bike readings, statuses,
 * battery, the scale's user). The BLE core's factory makes one per scanned address; the parsers
 * wrap it in a subclass (scale, food scale, ring …) through the copy constructor.
 */
public class TormenixBleDevice extends BleDevice {
    private String mac = "";
    private String deviceType = "";
    private String manufacturerId = "";
    private String deviceNumber = "";
    private String firmwareVersion = "";
    private String deviceModel = "";
    private String uuid;
    private Integer protocolVersion = 0;
    private ScanRecordBean manufacturerInfoScanRecord;
    private String style;
    private String supplier;
    /** Filled from the server's device list once the device is bound. */
    private String deviceInfoId;
    private String deviceName;
    private String nickName;
    private boolean isBind;
    /** Whether the scale also has Wi-Fi (the QN SDK reports it in the advertisement). */
    private boolean supportWifi;
    private long connectTime;
    /** What the scan saw last. */
    private BluetoothDevice originBluetoothDevice;
    private int rssi;
    private long lastScanTime;
    private int batteryValue;
    private int buzzerStatus = -1;
    private UserInfoSyncBean userInfo;
    private CommandOrder.MachineStatus machineStatus;
    private CommandOrder.TrainingStatus trainingStatus;
    private CommandOrder.FitShowStatus fitShowStatus;
    private int stepNumber;
    private TreadmillDataBean treadmillDataBean = new TreadmillDataBean();
    private IndoorBikeDataBean indoorBikeDataBean = new IndoorBikeDataBean();

    public TormenixBleDevice(String address, String name) {
        super(address, name);
    }

    /** A copy of another device's state, for the subclasses the parsers make from a scanned device. */
    public TormenixBleDevice(TormenixBleDevice device) {
        this(device.getBleAddress(), device.getBleName());
        setConnectionState(device.getConnectionState());
        setScanRecord(device.getScanRecord());
        mac = device.mac;
        deviceType = device.deviceType;
        manufacturerId = device.manufacturerId;
        deviceNumber = device.deviceNumber;
        firmwareVersion = device.firmwareVersion;
        deviceModel = device.deviceModel;
        uuid = device.uuid;
        protocolVersion = device.protocolVersion;
        manufacturerInfoScanRecord = device.manufacturerInfoScanRecord;
        style = device.style;
        supplier = device.supplier;
        deviceInfoId = device.deviceInfoId;
        deviceName = device.deviceName;
        nickName = device.nickName;
        isBind = device.isBind;
        supportWifi = device.supportWifi;
        connectTime = device.connectTime;
        originBluetoothDevice = device.originBluetoothDevice;
        rssi = device.rssi;
        lastScanTime = device.lastScanTime;
        batteryValue = device.batteryValue;
        buzzerStatus = device.buzzerStatus;
        userInfo = device.userInfo;
    }

    /** Takes the fields a scan parser read from the advertisement. */
    public void parseFromNormalBleDevice(NormalBleDevice normalBleDevice) {
        if (normalBleDevice.getMac() != null) mac = normalBleDevice.getMac();
        if (normalBleDevice.getDeviceType() != null) deviceType = normalBleDevice.getDeviceType();
        if (normalBleDevice.getManufacturerId() != null) manufacturerId = normalBleDevice.getManufacturerId();
        if (normalBleDevice.getDeviceNumber() != null) deviceNumber = normalBleDevice.getDeviceNumber();
        if (normalBleDevice.getFirmwareVersion() != null) firmwareVersion = normalBleDevice.getFirmwareVersion();
        if (normalBleDevice.getDeviceModel() != null) deviceModel = normalBleDevice.getDeviceModel();
        uuid = normalBleDevice.getUuid();
        protocolVersion = normalBleDevice.getProtocolVersion();
        isBind = normalBleDevice.isBind();
        manufacturerInfoScanRecord = normalBleDevice.getManufacturerInfoScanRecord();
        style = normalBleDevice.getSytle();
    }

    /** Category of the advertised device type (scale, tape, rope …). */
    public DeviceConstant.DeviceCategoryEnum getDeviceCategory() {
        int pid;
        try {
            pid = Integer.parseInt(deviceType);
        } catch (NumberFormatException e) {
            pid = 0;
        }
        return DeviceConstant.INSTANCE.getDeviceCategory(pid);
    }

    public String getMac() { return mac; }
    public void setMac(String mac) { this.mac = mac; }
    public String getDeviceType() { return deviceType; }
    public void setDeviceType(String deviceType) { this.deviceType = deviceType; }
    public String getManufacturerId() { return manufacturerId; }
    public void setManufacturerId(String manufacturerId) { this.manufacturerId = manufacturerId; }
    public String getDeviceNumber() { return deviceNumber; }
    public void setDeviceNumber(String deviceNumber) { this.deviceNumber = deviceNumber; }
    public String getFirmwareVersion() { return firmwareVersion; }
    public void setFirmwareVersion(String firmwareVersion) { this.firmwareVersion = firmwareVersion; }
    public String getDeviceModel() { return deviceModel; }
    public void setDeviceModel(String deviceModel) { this.deviceModel = deviceModel; }
    public String getUuid() { return uuid; }
    public void setUuid(String uuid) { this.uuid = uuid; }
    public Integer getProtocolVersion() { return protocolVersion; }
    public void setProtocolVersion(Integer protocolVersion) { this.protocolVersion = protocolVersion; }
    public ScanRecordBean getManufacturerInfoScanRecord() { return manufacturerInfoScanRecord; }
    public void setManufacturerInfoScanRecord(ScanRecordBean record) { this.manufacturerInfoScanRecord = record; }
    public String getStyle() { return style; }
    public void setStyle(String style) { this.style = style; }
    public String getSupplier() { return supplier; }
    public void setSupplier(String supplier) { this.supplier = supplier; }
    public String getDeviceInfoId() { return deviceInfoId; }
    public void setDeviceInfoId(String deviceInfoId) { this.deviceInfoId = deviceInfoId; }
    public String getDeviceName() { return deviceName; }
    public void setDeviceName(String deviceName) { this.deviceName = deviceName; }
    public String getNickName() { return nickName; }
    public void setNickName(String nickName) { this.nickName = nickName; }
    public boolean isBind() { return isBind; }
    public void setBind(boolean bind) { isBind = bind; }
    public boolean isSupportWifi() { return supportWifi; }
    public void setSupportWifi(boolean supportWifi) { this.supportWifi = supportWifi; }
    public long getConnectTime() { return connectTime; }
    public void setConnectTime(long connectTime) { this.connectTime = connectTime; }
    public BluetoothDevice getOriginBluetoothDevice() { return originBluetoothDevice; }
    public void setOriginBluetoothDevice(BluetoothDevice device) { this.originBluetoothDevice = device; }
    public int getRssi() { return rssi; }
    public void setRssi(int rssi) { this.rssi = rssi; }
    public long getLastScanTime() { return lastScanTime; }
    public void setLastScanTime(long lastScanTime) { this.lastScanTime = lastScanTime; }
    public int getBatteryValue() { return batteryValue; }
    public void setBatteryValue(int batteryValue) { this.batteryValue = batteryValue; }
    public int getBuzzerStatus() { return buzzerStatus; }
    public void setBuzzerStatus(int buzzerStatus) { this.buzzerStatus = buzzerStatus; }
    public UserInfoSyncBean getUserInfo() { return userInfo; }
    public void setUserInfo(UserInfoSyncBean userInfo) { this.userInfo = userInfo; }
    public CommandOrder.MachineStatus getMachineStatus() { return machineStatus; }
    public void setMachineStatus(CommandOrder.MachineStatus machineStatus) { this.machineStatus = machineStatus; }
    public CommandOrder.TrainingStatus getTrainingStatus() { return trainingStatus; }
    public void setTrainingStatus(CommandOrder.TrainingStatus trainingStatus) { this.trainingStatus = trainingStatus; }
    public CommandOrder.FitShowStatus getFitShowStatus() { return fitShowStatus; }
    public void setFitShowStatus(CommandOrder.FitShowStatus fitShowStatus) { this.fitShowStatus = fitShowStatus; }
    public int getStepNumber() { return stepNumber; }
    public void setStepNumber(int stepNumber) { this.stepNumber = stepNumber; }
    public TreadmillDataBean getTreadmillDataBean() { return treadmillDataBean; }
    public void setTreadmillDataBean(TreadmillDataBean bean) { this.treadmillDataBean = bean; }
    public IndoorBikeDataBean getIndoorBikeDataBean() { return indoorBikeDataBean; }
    public void setIndoorBikeDataBean(IndoorBikeDataBean bean) { this.indoorBikeDataBean = bean; }

    @Override
    public String toString() {
        return "TormenixBleDevice{bleName=" + getBleName() + ", bleAddress=" + getBleAddress() + ", mac=" + mac
                + ", deviceType=" + deviceType + ", manufacturerId=" + manufacturerId + ", deviceNumber=" + deviceNumber
                + ", firmwareVersion=" + firmwareVersion + ", deviceModel=" + deviceModel
                + ", connectionState=" + getConnectionState() + "}";
    }
}
