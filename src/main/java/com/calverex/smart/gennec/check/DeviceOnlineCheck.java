/*
 * Waits up to a timeout for a device to come online locally, then reports true or false through
 * OnlineCheckCallback. If the cached DeviceBean is missing or already local online, the answer is
 * immediate. Otherwise a main-looper timeout reports false, while a registered device listener
 * reports true on the first online status change. Whichever fires first goes through onResult. Its
 * destroy call cancels the timeout, unregisters the listener and clears the callback, so the other
 * outcome is never delivered.
 */
package com.calverex.smart.gennec.check;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.sdk.bean.DeviceBean;

public class DeviceOnlineCheck {

    private Handler mHandler = new Handler(Looper.getMainLooper());

    private String mDevId;

    public DeviceOnlineCheck(String devId) {
        this.mDevId = devId;
    }

    public void checkoutLocalOnline(long timeout, OnlineCheckCallback checkCallback) {
        DeviceBean deviceBean = ThingHomeSdk.getDataInstance().getDeviceBean(mDevId);
        if (deviceBean == null) {
            if (checkCallback != null)
                checkCallback.onResult(false);
            return;
        }

        if (deviceBean.getIsLocalOnline()) {
            if (checkCallback != null)
                checkCallback.onResult(true);
            return;
        }

        // The callback is stored before the timeout and the listener are armed, so either path
        // finds it.
        this.checkCallback = checkCallback;
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                onResult(false);
            }
        }, timeout);
        ThingHomeSdk.newDeviceInstance(mDevId).registerDevListener(thingDevListener);
    }

    private OnlineCheckCallback checkCallback;

    private void onResult(boolean onlineOrNot) {
        if (checkCallback != null)
            checkCallback.onResult(onlineOrNot);
        destroy();
    }

    public void destroy() {
        mHandler.removeCallbacksAndMessages(null);
        if (!TextUtils.isEmpty(mDevId)) {
            ThingHomeSdk.newDeviceInstance(mDevId).unRegisterDevListener();
        }
        mDevId = null;
        checkCallback = null;
    }

    /**
     * Offline status changes are ignored; only the timeout can produce false.
     */
    private ThingDevListener thingDevListener = new ThingDevListener() {
        @Override
        public void onStatusChanged(String devId, boolean online) {
            if (online) {
                onResult(true);
            }
        }
    };
}
