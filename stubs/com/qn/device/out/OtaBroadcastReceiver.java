// Stands in for the QN scale SDK's receiver of OTA broadcasts; holds the app's OTA listener.
package com.qn.device.out;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import com.qn.device.listener.QNBleOTAListener;

class OtaBroadcastReceiver extends BroadcastReceiver {
    private final QNBleOTAListener listener;
    private QNBleDevice device;

    OtaBroadcastReceiver(QNBleOTAListener listener) { this.listener = listener; }

    QNBleOTAListener getListener() { return listener; }
    void setDevice(QNBleDevice device) { this.device = device; }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
