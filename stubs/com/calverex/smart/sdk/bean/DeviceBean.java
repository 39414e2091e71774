// Stand-in for the IoT SDK's device bean (com.calverex.smart.sdk.bean.DeviceBean): a plain holder of what
// the cloud reports for a device; in this build it holds what was paired in the run.
package com.calverex.smart.sdk.bean;

import java.io.Serializable;

public class DeviceBean implements Serializable {
    private ProductBean productBean;
    private boolean virtual;
    private long protocolAttribute;

    public ProductBean getProductBean() { return productBean; }
    public void setProductBean(ProductBean productBean) { this.productBean = productBean; }
    public boolean isVirtual() { return virtual; }
    public void setVirtual(boolean virtual) { this.virtual = virtual; }
    public long getProtocolAttribute() { return protocolAttribute; }
    public void setProtocolAttribute(long protocolAttribute) { this.protocolAttribute = protocolAttribute; }

    public boolean hasZigBee() { return productBean != null && productBean.hasZigBee(); }
    public boolean isZigBeeWifi() { return hasZigBee() && productBean.hasWifi(); }
    public boolean isBleMeshWifi() { return productBean != null && productBean.hasBleMesh() && productBean.hasWifi(); }
    public boolean isBluetooth() { return productBean != null && productBean.hasBluetooth(); }
    public boolean isSingleBle() { return productBean != null && productBean.isBluetooth(); }
    public boolean isBleMesh() { return isBlueMesh() || isSigMesh(); }
    public boolean isBlueMesh() { return productBean != null && productBean.hasBlueMesh(); }
    public boolean isSigMesh() { return productBean != null && productBean.hasSigMesh(); }
    public boolean isSigMeshWifi() { return isSigMesh() && productBean.hasWifi(); }
    public boolean isBlueMeshWifi() { return isBlueMesh() && productBean.hasWifi(); }
    public boolean hasConfigSigMesh() { return (protocolAttribute & 1L) > 0; }
    public boolean hasConfigZigbee() { return (protocolAttribute & 2L) > 0; }
    public boolean hasConfigSubpieces() { return (protocolAttribute & 4L) > 0; }
}
