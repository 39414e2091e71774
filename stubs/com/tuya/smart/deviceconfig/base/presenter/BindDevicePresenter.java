// Stand-in for the IoT SDK's device-config UI (com.tuya.smart.deviceconfig.base.presenter): a bind screen's presenter.
package com.tuya.smart.deviceconfig.base.presenter;

import android.app.Activity;

public class BindDevicePresenter {
    protected final Activity activity;

    public BindDevicePresenter(Activity activity) {
        this.activity = activity;
    }
}
