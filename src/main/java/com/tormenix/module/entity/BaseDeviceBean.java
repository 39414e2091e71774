/*
 * Device model that extends the SDK's DeviceBean with app-side state (two online flags, room name,
 * group membership) and overrides its protocol checks. Most capability checks read the ProductBean
 * from getProductBean() and return false when it is null, so a bean without product data reports
 * no capabilities. The three hasConfig methods instead test single bits of getProtocolAttribute().
 * The group fields are plain values set by callers, and nothing here keeps them consistent with
 * each other.
 */
package com.tormenix.module.entity;

import com.calverex.smart.sdk.bean.DeviceBean;

import java.io.Serializable;

public class BaseDeviceBean extends DeviceBean implements Serializable {
    private boolean appOnline;   //设备app侧离线显示灰,原sdk中 isOnline被占用
    private boolean deviceOnline;    //设备显示和隐藏

    private String roomName;

    private boolean isGroup = false;

    private boolean isShareGroup = false;

    /**
     * Stays -1 until setGroupId is called; isGroup starts false independently of it.
     */
    private long groupId = -1;

    public boolean isAppOnline() {
        return appOnline;
    }

    public void setAppOnline(boolean appOnline) {
        this.appOnline = appOnline;
    }

    public boolean isDeviceOnline() {
        return deviceOnline;
    }

    public void setDeviceOnline(boolean online) {
        deviceOnline = online;
    }

    /**
     * Both branches need a product bean that reports ZigBee and Wi-Fi; the non-virtual branch asks
     * through this class's hasZigBee(), which reads the same product bean.
     */
    @Override
    public boolean isZigBeeWifi() {
        if (isVirtual()) {
            if (getProductBean() != null && getProductBean().hasZigBee() && getProductBean().hasWifi()) {
                return true;
            }
        } else {
            if (getProductBean() != null && hasZigBee() && getProductBean().hasWifi()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasZigBee() {
        return getProductBean() != null && getProductBean().hasZigBee();
    }


    @Override
    public boolean isBleMeshWifi() {
        return getProductBean() != null && getProductBean().hasBleMesh() && getProductBean().hasWifi();
    }

    @Override
    public boolean isBluetooth() {
        return getProductBean() != null && getProductBean().hasBluetooth();
    }

    @Override
    public boolean isSingleBle() {
        return getProductBean() != null && getProductBean().isBluetooth();
    }

    /**
     * True if the product reports either mesh flavour, so a device with only SIG mesh still
     * counts.
     */
    @Override
    public boolean isBleMesh() {
        return isBlueMesh() || isSigMesh();
    }

    @Override
    public boolean isBlueMesh() {
        return getProductBean() != null && getProductBean().hasBlueMesh();
    }

    @Override
    public boolean isSigMesh() {
        return getProductBean() != null && getProductBean().hasSigMesh();
    }

    @Override
    public boolean isSigMeshWifi() {
        return getProductBean() != null && getProductBean().hasSigMesh() && getProductBean().hasWifi();
    }

    /**
     * Each hasConfig check tests one bit of the protocol attribute: 1 for SIG mesh, 2 for ZigBee,
     * 4 for subpieces. An attribute of 6 makes hasConfigZigbee and hasConfigSubpieces true and
     * hasConfigSigMesh false.
     */
    @Override
    public boolean hasConfigSigMesh() {
        return (getProtocolAttribute() & 1L) > 0;
    }

    @Override
    public boolean hasConfigZigbee() {
        return (getProtocolAttribute() & 2L) > 0;
    }

    @Override
    public boolean hasConfigSubpieces() {
        return (getProtocolAttribute() & 4L) > 0;
    }


    @Override
    public boolean isBlueMeshWifi() {
        return getProductBean() != null && getProductBean().hasBlueMesh() && getProductBean().hasWifi();
    }


    /**
     * Requires ZigBee without Wi-Fi, so for the same product bean it is never true together with
     * isZigBeeWifi.
     */
    public boolean isZigBeeSubDevice(){
        return getProductBean() != null && getProductBean().hasZigBee() && !getProductBean().hasWifi();
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public boolean isShareGroup() {
        return isShareGroup;
    }

    public void setShareGroup(boolean shareGroup) {
        isShareGroup = shareGroup;
    }

    public boolean isGroup() {
        return isGroup;
    }

    public void setGroup(boolean group) {
        isGroup = group;
    }

    public long getGroupId() {
        return groupId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }
}
