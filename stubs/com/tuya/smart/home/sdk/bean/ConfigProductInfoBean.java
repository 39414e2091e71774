// Stand-in for the IoT SDK's ConfigProductInfoBean (com.tuya.smart.home.sdk.bean): a product's name and icon as the cloud gives them.
package com.tuya.smart.home.sdk.bean;

import java.io.Serializable;

public class ConfigProductInfoBean implements Serializable {
    private String name;
    private String icon;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getIcon() { return icon; }
    public void setIcon(String icon) { this.icon = icon; }
}
