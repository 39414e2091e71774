// Stand-in for the IoT SDK's AuthKeyBean (com.tuya.sdk.ble.core.connect.bean): the cloud's auth key answer.
package com.tuya.sdk.ble.core.connect.bean;

public class AuthKeyBean {
    public String random;
    public String encryptedAuthKey;
}
