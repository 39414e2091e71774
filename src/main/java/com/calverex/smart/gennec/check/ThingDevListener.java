/*
 * Gives the IDevListener callbacks empty bodies, so a subclass such as the one in
 * DeviceOnlineCheck overrides only the events it needs.
 */
package com.calverex.smart.gennec.check;

import com.calverex.smart.sdk.api.IDevListener;

public class ThingDevListener implements IDevListener {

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
