// Stand-in for the IoT SDK's SchemaBean (com.tuya.smart.android.device.bean): one data point of a product's schema.
package com.tuya.smart.android.device.bean;

import java.io.Serializable;

public class SchemaBean implements Serializable {
    private String id;
    private String code;
    private String name;
    private String type;
    private String schemaType;
    private String property;
    private String mode;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getSchemaType() { return schemaType; }
    public void setSchemaType(String schemaType) { this.schemaType = schemaType; }
    public String getProperty() { return property; }
    public void setProperty(String property) { this.property = property; }
    public String getMode() { return mode; }
    public void setMode(String mode) { this.mode = mode; }
}
