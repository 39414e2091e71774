// Stand-in for the IoT SDK's DeviceOnlineCheck (com.tuya.smart.gennec.check): the same code as the first commit's com.calverex.smart.gennec copy,
// under the com.tuya names the com.tuya fragment imports.
package com.tuya.smart.gennec.check;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.bean.DeviceBean;

public class DeviceOnlineCheck {

    private Handler mHandler = new Handler(Looper.getMainLooper());

    private String mDevId;

    public DeviceOnlineCheck(String devId) {
        this.mDevId = devId;
    }

    /**
     * Reports false at once if the device is unknown and true at once if it is already
     * local-online. Otherwise it waits up to timeout ms for an online status change.
     */
    public void checkoutLocalOnline(long timeout, OnlineCheckCallback checkCallback) {
        DeviceBean deviceBean = TuyaHomeSdk.getDataInstance().getDeviceBean(mDevId);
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

        // The callback is stored before the timeout and listener are armed, so either of them can
        // deliver it.
        this.checkCallback = checkCallback;
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                onResult(false);
            }
        }, timeout);
        TuyaHomeSdk.newDeviceInstance(mDevId).registerDevListener(tuyaDevListener);
    }

    private OnlineCheckCallback checkCallback;

    /**
     * destroy() clears the callback and removes the pending timeout, so only the first result is
     * delivered.
     */
    private void onResult(boolean onlineOrNot) {
        if (checkCallback != null)
            checkCallback.onResult(onlineOrNot);
        destroy();
    }

    public void destroy() {
        mHandler.removeCallbacksAndMessages(null);
        if (!TextUtils.isEmpty(mDevId)) {
            TuyaHomeSdk.newDeviceInstance(mDevId).unRegisterDevListener();
        }
        mDevId = null;
        checkCallback = null;
    }

    private TuyaDevListener tuyaDevListener = new TuyaDevListener() {
        @Override
        public void onStatusChanged(String devId, boolean online) {
            // Offline changes are ignored. Only the timeout reports false.
            if (online) {
                onResult(true);
            }
        }
    };
}
