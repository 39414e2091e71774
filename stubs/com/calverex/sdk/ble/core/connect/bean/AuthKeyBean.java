// Stand-in for the IoT SDK's AuthKeyBean (com.calverex.sdk.ble.core.connect.bean): the cloud's auth key answer.
package com.calverex.sdk.ble.core.connect.bean;

public class AuthKeyBean {
    public String random;
    public String encryptedAuthKey;
}
