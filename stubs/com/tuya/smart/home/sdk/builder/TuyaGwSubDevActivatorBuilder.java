// Stand-in for the IoT SDK's TuyaGwSubDevActivatorBuilder (com.tuya.smart.home.sdk.builder): the settings of a gateway sub-device pairing.
package com.tuya.smart.home.sdk.builder;

import com.tuya.smart.sdk.api.ITuyaSmartActivatorListener;

/**
 * Only the listener is readable; the SDK's sub-device pairing uses all settings.
 */
public class TuyaGwSubDevActivatorBuilder {
    private String devId;
    private long timeOut;
    private ITuyaSmartActivatorListener listener;

    public TuyaGwSubDevActivatorBuilder setDevId(String devId) { this.devId = devId; return this; }
    public TuyaGwSubDevActivatorBuilder setTimeOut(long timeOut) { this.timeOut = timeOut; return this; }
    public TuyaGwSubDevActivatorBuilder setListener(ITuyaSmartActivatorListener listener) { this.listener = listener; return this; }
    public ITuyaSmartActivatorListener getListener() { return listener; }
}
