/*
 * Replaces the base fragment's bind presenter with a wired-device one, and passes one
 * configuration's id and success flag back to the calling activity as result extras before
 * finishing.
 */
package com.tuya.smart.deviceconfig.auto.fragment;

import android.app.Activity;
import android.content.Intent;

import com.tuya.smart.deviceconfig.auto.presenter.FreeScanWiredDeviceBindPresenter;
import com.tuya.smart.deviceconfig.base.presenter.BindDevicePresenter;

public class FreeScanLocalDeviceBindFragment extends FreeScanDeviceBindFragment {
    @Override
    protected BindDevicePresenter initPresenter() {
        // This fragment is passed twice, filling two of the presenter's constructor arguments.
        return new FreeScanWiredDeviceBindPresenter(getLifecycleActivity(), this, this);
    }

    public void showConfigStatus(String uuid, boolean configSuccess) {
        Intent data = new Intent();
        data.putExtra("configId", uuid);
        data.putExtra("configStatus", configSuccess);
        Activity activity = getLifecycleActivity();
        // With no activity, no result is set, but finishActivity still runs.
        if (activity != null) {
            activity.setResult(Activity.RESULT_OK, data);
        }
        finishActivity();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
