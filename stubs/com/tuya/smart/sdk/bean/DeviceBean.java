// Stand-in for the IoT SDK's device bean (com.tuya.smart.sdk.bean.DeviceBean): a plain holder of what
// the cloud reports for a device; in this build it holds what was paired in the run.
package com.tuya.smart.sdk.bean;

import com.tuya.smart.android.device.bean.SchemaBean;
import com.tuya.smart.android.hardware.bean.HgwBean;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class DeviceBean implements Serializable {
    private String devId;
    public String name;
    private String mac;
    private String ip;
    private String productId;
    private String uuid;
    private String iconUrl;
    private String localKey;
    private String timezoneId;
    private Boolean isOnline = false;
    private Boolean isLocalOnline = false;
    private boolean cloudOnline;
    private Boolean isShare = false;
    private int displayOrder;
    private int homeDisplayOrder;
    private int switchDp;
    private HgwBean hgwBean;
    private Map<String, Object> dps = new HashMap<>();
    private Map<String, Long> dpsTime = new HashMap<>();
    private Map<String, Object> skills = new HashMap<>();
    private Map<String, SchemaBean> schemaMap = new HashMap<>();
    private ProductBean productBean;
    private boolean virtual;
    private long protocolAttribute;

    public String getDevId() { return devId; }
    public void setDevId(String devId) { this.devId = devId; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getMac() { return mac; }
    public void setMac(String mac) { this.mac = mac; }
    /**
     * This stub has no setters for ip, timezoneId, isLocalOnline, cloudOnline, dpsTime, schemaMap,
     * virtual or protocolAttribute, so they keep their defaults (null, false, 0 or empty) unless
     * the object is deserialized, while the SDK's bean reports the device's real values.
     */
    public String getIp() { return ip; }
    public String getProductId() { return productId; }
    public void setProductId(String productId) { this.productId = productId; }
    public String getUuid() { return uuid; }
    public void setUuid(String uuid) { this.uuid = uuid; }
    public String getIconUrl() { return iconUrl; }
    public void setIconUrl(String iconUrl) { this.iconUrl = iconUrl; }
    public String getLocalKey() { return localKey; }
    public void setLocalKey(String localKey) { this.localKey = localKey; }
    public String getTimezoneId() { return timezoneId; }
    public Boolean getIsOnline() { return isOnline; }
    public void setIsOnline(Boolean isOnline) { this.isOnline = isOnline; }
    public Boolean getIsLocalOnline() { return isLocalOnline; }
    public boolean isCloudOnline() { return cloudOnline; }
    public Boolean getIsShare() { return isShare; }
    public void setIsShare(Boolean isShare) { this.isShare = isShare; }
    public int getDisplayOrder() { return displayOrder; }
    public void setDisplayOrder(int displayOrder) { this.displayOrder = displayOrder; }
    public int getHomeDisplayOrder() { return homeDisplayOrder; }
    public void setHomeDisplayOrder(int homeDisplayOrder) { this.homeDisplayOrder = homeDisplayOrder; }
    public int getSwitchDp() { return switchDp; }
    public void setSwitchDp(int switchDp) { this.switchDp = switchDp; }
    public HgwBean getHgwBean() { return hgwBean; }
    public void setHgwBean(HgwBean hgwBean) { this.hgwBean = hgwBean; }
    public Map<String, Object> getDps() { return dps; }
    public void setDps(Map<String, Object> dps) { this.dps = dps; }
    public Map<String, Long> getDpsTime() { return dpsTime; }
    public Map<String, Object> getSkills() { return skills; }
    public void setSkills(Map<String, Object> skills) { this.skills = skills; }
    public Map<String, SchemaBean> getSchemaMap() { return schemaMap; }
    public ProductBean getProductBean() { return productBean; }
    public void setProductBean(ProductBean productBean) { this.productBean = productBean; }
    public boolean isVirtual() { return virtual; }
    public long getProtocolAttribute() { return protocolAttribute; }

    public boolean hasZigBee() { return productBean != null && productBean.hasZigBee(); }
    public boolean isZigBeeWifi() { return hasZigBee() && productBean.hasWifi(); }
    /** A Zigbee device reached through a gateway (no Wi-Fi of its own). */
    public boolean isZigBeeSubDev() { return hasZigBee() && !productBean.hasWifi(); }
    public boolean isBleMeshWifi() { return productBean != null && productBean.hasBleMesh() && productBean.hasWifi(); }
    public boolean isBluetooth() { return productBean != null && productBean.hasBluetooth(); }
    public boolean isSingleBle() { return productBean != null && productBean.isBluetooth(); }
    public boolean isBleMesh() { return isBlueMesh() || isSigMesh(); }
    public boolean isBlueMesh() { return productBean != null && productBean.hasBlueMesh(); }
    public boolean isSigMesh() { return productBean != null && productBean.hasSigMesh(); }
    public boolean isSigMeshWifi() { return isSigMesh() && productBean.hasWifi(); }
    public boolean isBlueMeshWifi() { return isBlueMesh() && productBean.hasWifi(); }
    /**
     * Since protocolAttribute stays 0 here, these three tests return false; with a value of 5,
     * bits 1 and 4 are set, so the SigMesh and sub-piece tests would be true and the Zigbee one
     * false.
     */
    public boolean hasConfigSigMesh() { return (protocolAttribute & 1L) > 0; }
    public boolean hasConfigZigbee() { return (protocolAttribute & 2L) > 0; }
    public boolean hasConfigSubpieces() { return (protocolAttribute & 4L) > 0; }
}
