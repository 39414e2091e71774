// Stand-in for the IoT SDK's TuyaDevListener (com.tuya.smart.gennec.check): the same code as the first commit's com.calverex.smart.gennec copy,
// under the com.tuya names the com.tuya fragment imports.
package com.tuya.smart.gennec.check;

import com.tuya.smart.sdk.api.IDevListener;

/**
 * No-op implementation of IDevListener, so subclasses override only the callbacks they need.
 */
public class TuyaDevListener implements IDevListener {

    @Override
    public void onDpUpdate(String devId, String dpStr){}

    @Override
    public void onRemoved(String devId) {

    }

    @Override
    public void onStatusChanged(String devId, boolean online) {

    }

    @Override
    public void onNetworkStatusChanged(String devId, boolean status) {

    }

    @Override
    public void onDevInfoUpdate(String devId) {

    }
}
