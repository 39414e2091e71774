// Stands in for the QN scale SDK's receiver of scale event broadcasts (user registration, SN, state).
package com.qn.device.out;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import com.qn.device.listener.QNScaleDataListener;

class ScaleEventReceiver extends BroadcastReceiver {
    private QNBleDevice device;
    private QNUser user;
    private final QNScaleDataListener listener;

    ScaleEventReceiver(QNBleDevice device, QNUser user, QNScaleDataListener listener) {
        this.device = device;
        this.user = user;
        this.listener = listener;
    }

    void setDevice(QNBleDevice device) { this.device = device; }
    void setUser(QNUser user) { this.user = user; }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
