/*
 * Extends the SDK's DeviceBean with fields the app tracks itself (room name, group flags, group id
 * and its own online flag) and reimplements the radio and protocol capability queries. Most
 * capability checks read the product bean and return false when it is null. The hasConfig methods
 * instead test single bits of the protocol attribute.
 */
package com.tormenix.health.tuya.bean;

import com.tuya.smart.sdk.bean.DeviceBean;

import java.io.Serializable;

public class BaseDeviceBean extends DeviceBean implements Serializable {

    /**
     * The online state is held in a primitive, so it reads false until it is set. setIsOnline
     * unboxes its argument, so passing null throws a NullPointerException.
     */
    private boolean isOnline;

    @Override
    public Boolean getIsOnline() {
        return isOnline;
    }

    @Override
    public void setIsOnline(Boolean b) {
        this.isOnline = b;
    }

    @Override
    public boolean isZigBeeWifi() {
        // The non-virtual branch calls the overridden hasZigBee, which also reads the product
        // bean, so both branches end up testing the product's ZigBee and Wi-Fi flags.
        return isVirtual()
                ? (getProductBean() != null && getProductBean().hasZigBee() && getProductBean().hasWifi())
                : (getProductBean() != null && hasZigBee() && getProductBean().hasWifi());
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
        // This uses the product bean's isBluetooth, a different check from the hasBluetooth used
        // by isBluetooth above.
        return getProductBean() != null && getProductBean().isBluetooth();
    }

    @Override
    public boolean isBleMesh() {
        // Returns true when either the blue mesh check or the sig mesh check holds.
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

    @Override
    public boolean hasConfigSigMesh() {
        // Protocol attribute bits: 1 is sig mesh, 2 is ZigBee and 4 is subpieces. For an attribute
        // of 5 (binary 101), this method and hasConfigSubpieces return true while hasConfigZigbee
        // returns false.
        return (getProtocolAttribute() & 1L) > 0L;
    }

    @Override
    public boolean hasConfigZigbee() {
        return (getProtocolAttribute() & 2L) > 0L;
    }

    @Override
    public boolean hasConfigSubpieces() {
        return (getProtocolAttribute() & 4L) > 0L;
    }

    @Override
    public boolean isBlueMeshWifi() {
        // This repeats isBleMeshWifi's test but reads hasBlueMesh rather than hasBleMesh from the
        // product bean.
        return getProductBean() != null && getProductBean().hasBlueMesh() && getProductBean().hasWifi();
    }

    /**
     * 判断是否为 Zigbee 子设备，无Wi-Fi
     *
     * @return 是 Zigbee 子设备为 true，否则为 false
     */
    public boolean isZigBeeSubDevice() {
        return getProductBean() != null && getProductBean().hasZigBee() && !getProductBean().hasWifi();
    }

    private String roomName;

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    /**
     * Both group flags start false and change only through their setters.
     */
    private boolean isGroup = false;

    private boolean isShareGroup = false;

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

    /**
     * Holds -1 until setGroupId is called.
     */
    private long groupId = -1;

    public long getGroupId() {
        return groupId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }
}
