// Stand-in for the IoT SDK's product bean (com.calverex.smart.sdk.bean.ProductBean): the capability flags a device's product declares.
package com.calverex.smart.sdk.bean;

import com.calverex.smart.android.device.bean.SchemaBean;

import java.io.Serializable;
import java.util.Map;

public class ProductBean implements Serializable {
    private boolean wifi;
    private boolean zigBee;
    private boolean bluetooth;
    private boolean bleMesh;
    private boolean blueMesh;
    private boolean sigMesh;
    private long attribute;
    private UiInfo uiInfo;
    private SchemaInfo schemaInfo;

    public boolean hasWifi() { return wifi; }
    public boolean hasZigBee() { return zigBee; }
    public boolean hasBluetooth() { return bluetooth || bleMesh || sigMesh; }
    public boolean isBluetooth() { return bluetooth && !wifi; }
    public boolean hasBleMesh() { return bleMesh; }
    public boolean hasBlueMesh() { return blueMesh; }
    public boolean hasSigMesh() { return sigMesh; }
    public void setBluetooth(boolean bluetooth) { this.bluetooth = bluetooth; }
    public long getAttribute() { return attribute; }
    public UiInfo getUiInfo() { return uiInfo; }
    public SchemaInfo getSchemaInfo() { return schemaInfo; }

    public static class SchemaInfo implements Serializable {
        private Map<String, SchemaBean> dpCodeSchemaMap;
        /** The same schemas keyed by dp id. */
        private Map<String, SchemaBean> schemaMap;

        public Map<String, SchemaBean> getDpCodeSchemaMap() { return dpCodeSchemaMap; }
        public Map<String, SchemaBean> getSchemaMap() { return schemaMap; }
    }
}
