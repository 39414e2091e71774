package com.tormenix.module_ble.broadcastParse;

import java.util.List;

/**
 * What a scan parser read from one advertisement: its service UUIDs (text or ParcelUuid, as the parser has them), local name, the
 * service UUID text, the maker's id and product id, the MAC it carries, the flags and TX power (Int.MIN_VALUE when absent) and the
 * raw bytes; manufacturerUuid is the company id of the manufacturer data ("0x1a10"), set by ManufacturerInfoScanRecord.
 * Java, so that its Kotlin callers read the fields as platform types, as the older scan parsers do.
 */
public class ScanRecordBean {
    private List<?> serviceUuids;
    private String deviceName;
    private String uuid;
    private String manufacturerId;
    private String manufacturerPid;
    private String macAddress;
    private int advertiseFlags;
    private int txPowerLevel;
    private byte[] bytes;
    private String manufacturerUuid;

    public ScanRecordBean(List<?> serviceUuids, String deviceName, String uuid, String manufacturerId, String manufacturerPid,
                          String macAddress, int advertiseFlags, int txPowerLevel, byte[] bytes) {
        this.serviceUuids = serviceUuids;
        this.deviceName = deviceName;
        this.uuid = uuid;
        this.manufacturerId = manufacturerId;
        this.manufacturerPid = manufacturerPid;
        this.macAddress = macAddress;
        this.advertiseFlags = advertiseFlags;
        this.txPowerLevel = txPowerLevel;
        this.bytes = bytes;
    }

    public List<?> getServiceUuids() { return serviceUuids; }
    public String getDeviceName() { return deviceName; }
    public String getUuid() { return uuid; }
    public String getManufacturerId() { return manufacturerId; }
    public String getManufacturerPid() { return manufacturerPid; }
    public String getMacAddress() { return macAddress; }
    public int getAdvertiseFlags() { return advertiseFlags; }
    public int getTxPowerLevel() { return txPowerLevel; }
    public byte[] getBytes() { return bytes; }
    public String getManufacturerUuid() { return manufacturerUuid; }
    public void setManufacturerUuid(String manufacturerUuid) { this.manufacturerUuid = manufacturerUuid; }
}
