// Stand-in for the IoT SDK's TuyaCameraActivatorBuilder (com.tuya.smart.home.sdk.builder): the settings of a QR-code camera pairing.
package com.tuya.smart.home.sdk.builder;

import com.tuya.smart.sdk.api.ITuyaSmartCameraActivatorListener;

/**
 * Only the listener can be read back; the SDK's camera pairing reads every setting stored here.
 */
public class TuyaCameraActivatorBuilder {
    private String token;
    private String password;
    private String ssid;
    private long timeOut;
    private ITuyaSmartCameraActivatorListener listener;

    public TuyaCameraActivatorBuilder setToken(String token) { this.token = token; return this; }
    public TuyaCameraActivatorBuilder setPassword(String password) { this.password = password; return this; }
    public TuyaCameraActivatorBuilder setSsid(String ssid) { this.ssid = ssid; return this; }
    public TuyaCameraActivatorBuilder setTimeOut(long timeOut) { this.timeOut = timeOut; return this; }
    public TuyaCameraActivatorBuilder setListener(ITuyaSmartCameraActivatorListener listener) { this.listener = listener; return this; }
    public ITuyaSmartCameraActivatorListener getListener() { return listener; }
}
