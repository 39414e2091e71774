/*
 * Describes one device through identity, firmware and ownership fields, plus a live BLE object
 * held as an untyped private reference. releaseResources clears the connection state and that
 * reference while keeping the identity fields, and toString prints the identity fields for
 * logging.
 */
package com.tormenix.database.daoEntity;

import java.io.Serializable;

public class Device implements Serializable {

    public long id;

    /**
     * 唯一标识
     */
    public long did;

    /**
     * 账号唯一标识
     */
    public String deviceNumber;

    public String userId;

    /**
     * MAC地址
     */
    public String mac;

    public String deviceInfoId;

    /**
     * 设备名称
     */
    public String deviceName;

    /**
     * 固件版本号
     */
    public String firmwareVersion;

    /**
     * 类型(0:体脂秤，1:体脂仪，2:血压仪)
     */
    public int manufacturer;

    /**
     * 设备品牌:T1，T2，美国，欧洲，日本
     */
    public String deviceType;

    /**
     * 设备名称:T1-01
     */
    public String deviceSequence;

    /**
     * 设备型号:WL-31C
     */
    public String deviceModel;

    /**
     * 电源:电池供电或者电源
     */
    public String power;

    /**
     * 与设备绑定的用户ID
     */
    public long bUserId;

    /**
     * 虚拟设备编号
     */
    public String virtualNumber;

    /**
     * 设备图片
     */
    public String pictureUrl;

    public int connectState;

    public String name;

    public int displayModuleType = 0;

    /**
     * Stored as Object so any BLE type can be held; it is reachable only through the generic
     * getter and the setter below.
     */
    private Object bleDevice;

    public String deviceNickName;

    public String style;

    //重置释放
    public void releaseResources() {
        connectState = 0;
        bleDevice = null;
    }

    /**
     * The cast to T is unchecked, so a caller asking for the wrong type gets a ClassCastException
     * where the result is assigned, not here; a null reference comes back as null.
     */
    public <T> T getBleDevice() {
        return bleDevice == null ? null : (T) bleDevice;
    }

    public void setBleDevice(Object bleDevice) {
        this.bleDevice = bleDevice;
    }

    @Override
    public String toString() {
        // Leaves out connectState, displayModuleType, style and the BLE object, and prints
        // deviceNickName under the label secName.
        return "Device{" +
                "id=" + id +
                ", did=" + did +
                ", deviceNumber='" + deviceNumber + '\'' +
                ", userId='" + userId + '\'' +
                ", mac='" + mac + '\'' +
                ", deviceInfoId='" + deviceInfoId + '\'' +
                ", deviceName='" + deviceName + '\'' +
                ", firmwareVersion='" + firmwareVersion + '\'' +
                ", manufacturer=" + manufacturer +
                ", deviceType='" + deviceType + '\'' +
                ", deviceSequence='" + deviceSequence + '\'' +
                ", deviceModel='" + deviceModel + '\'' +
                ", power='" + power + '\'' +
                ", bUserId=" + bUserId +
                ", virtualNumber='" + virtualNumber + '\'' +
                ", pictureUrl='" + pictureUrl + '\'' +
                ", name='" + name + '\'' +
                ", secName='" + deviceNickName + '\'' +
                '}';
    }


}
