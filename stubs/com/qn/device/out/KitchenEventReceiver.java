// Stands in for the QN scale SDK's receiver of kitchen scale broadcasts.
package com.qn.device.out;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import com.qn.device.listener.QNBleKitchenDataListener;

class KitchenEventReceiver extends BroadcastReceiver {
    private QNBleKitchenDevice device;
    private final QNBleKitchenDataListener listener;

    KitchenEventReceiver(QNBleKitchenDataListener listener) { this.listener = listener; }

    void setDevice(QNBleKitchenDevice device) { this.device = device; }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
