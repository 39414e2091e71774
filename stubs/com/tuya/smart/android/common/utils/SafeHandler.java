// Stand-in for the IoT SDK's SafeHandler (com.tuya.smart.android.common.utils): a Handler with a callback.
package com.tuya.smart.android.common.utils;

import android.os.Handler;
import android.os.Looper;

public class SafeHandler extends Handler {
    public SafeHandler(Looper looper, Handler.Callback callback) {
        super(looper, callback);
    }
}
