// Stand-in for the IoT SDK's UiInfo (com.tuya.smart.sdk.bean): a product's panel UI id.
package com.tuya.smart.sdk.bean;

import java.io.Serializable;

public class UiInfo implements Serializable {
    private String ui;

    public String getUi() { return ui; }
    public void setUi(String ui) { this.ui = ui; }
}
