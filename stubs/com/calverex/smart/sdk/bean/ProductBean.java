// Stand-in for the IoT SDK's product bean (com.calverex.smart.sdk.bean.ProductBean): the capability flags a device's product declares.
package com.calverex.smart.sdk.bean;

import java.io.Serializable;

public class ProductBean implements Serializable {
    private boolean wifi;
    private boolean zigBee;
    private boolean bluetooth;
    private boolean bleMesh;
    private boolean blueMesh;
    private boolean sigMesh;

    public boolean hasWifi() { return wifi; }
    public boolean hasZigBee() { return zigBee; }
    public boolean hasBluetooth() { return bluetooth || bleMesh || sigMesh; }
    public boolean isBluetooth() { return bluetooth && !wifi; }
    public boolean hasBleMesh() { return bleMesh; }
    public boolean hasBlueMesh() { return blueMesh; }
    public boolean hasSigMesh() { return sigMesh; }
}
