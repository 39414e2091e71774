// Stands in for the scale BLE SDK's BLE advertiser. No radio here: nothing is advertised.
package com.dravanex.scale.measure.broadcast;

import android.content.Context;
import com.dravanex.scale.decoder.AdvertiseStatusCallback;

public class QNAdvertiseManager {
    private static final QNAdvertiseManager INSTANCE = new QNAdvertiseManager();
    private AdvertiseStatusCallback callback;

    public static QNAdvertiseManager getInstance(AdvertiseStatusCallback callback) {
        INSTANCE.callback = callback;
        return INSTANCE;
    }

    public void advertise(Context context, String mac, String data, int unit) {
        callback.onStartFailure();
    }

    public void stop(Context context) {
    }
}
