// Stand-in for the IoT SDK's TuyaGwActivatorBuilder (com.tuya.smart.home.sdk.builder): the settings of a gateway pairing.
package com.tuya.smart.home.sdk.builder;

import android.content.Context;

import com.tuya.smart.android.hardware.bean.HgwBean;
import com.tuya.smart.sdk.api.ITuyaSmartActivatorListener;

/**
 * Only the listener can be read back; the SDK's gateway pairing reads every setting stored here.
 */
public class TuyaGwActivatorBuilder {
    private String token;
    private long timeOut;
    private Context context;
    private HgwBean hgwBean;
    private ITuyaSmartActivatorListener listener;

    public TuyaGwActivatorBuilder setToken(String token) { this.token = token; return this; }
    public TuyaGwActivatorBuilder setTimeOut(long timeOut) { this.timeOut = timeOut; return this; }
    public TuyaGwActivatorBuilder setContext(Context context) { this.context = context; return this; }
    public TuyaGwActivatorBuilder setHgwBean(HgwBean hgwBean) { this.hgwBean = hgwBean; return this; }
    public TuyaGwActivatorBuilder setListener(ITuyaSmartActivatorListener listener) { this.listener = listener; return this; }
    public ITuyaSmartActivatorListener getListener() { return listener; }
}
