// Stand-in for the IoT SDK's device-config UI (com.tuya.smart.deviceconfig.auto.presenter): the presenter
// of a wired device bind; without the cloud it binds nothing.
package com.tuya.smart.deviceconfig.auto.presenter;

import android.app.Activity;

import com.tuya.smart.deviceconfig.auto.fragment.FreeScanDeviceBindFragment;
import com.tuya.smart.deviceconfig.base.presenter.BindDevicePresenter;

public class FreeScanWiredDeviceBindPresenter extends BindDevicePresenter {
    private final FreeScanDeviceBindFragment view;

    public FreeScanWiredDeviceBindPresenter(Activity activity, FreeScanDeviceBindFragment view, FreeScanDeviceBindFragment listener) {
        super(activity);
        this.view = view;
    }
}
