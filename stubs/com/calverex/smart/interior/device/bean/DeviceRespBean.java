// Stand-in for the IoT SDK's DeviceRespBean (com.calverex.smart.interior.device.bean): a device as the cloud lists it.
package com.calverex.smart.interior.device.bean;

public class DeviceRespBean {
    private String devId;
    private String uuid;
    private String name;
    private String productId;
    private String mac;
    private boolean isShare;

    public String getDevId() { return devId; }
    public void setDevId(String devId) { this.devId = devId; }
    public String getUuid() { return uuid; }
    public void setUuid(String uuid) { this.uuid = uuid; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getProductId() { return productId; }
    public void setProductId(String productId) { this.productId = productId; }
    public String getMac() { return mac; }
    public void setMac(String mac) { this.mac = mac; }
    public boolean isShare() { return isShare; }
    public void setIsShare(boolean isShare) { this.isShare = isShare; }
}
