// Stand-in for the IoT SDK's device-config UI (com.tuya.smart.deviceconfig.auto.fragment): the bind
// fragment base a subclass plugs its presenter into.
package com.tuya.smart.deviceconfig.auto.fragment;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.tuya.smart.deviceconfig.base.presenter.BindDevicePresenter;

public abstract class FreeScanDeviceBindFragment extends Fragment {
    protected BindDevicePresenter presenter;

    protected abstract BindDevicePresenter initPresenter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = initPresenter();
    }

    public Activity getLifecycleActivity() {
        return getActivity();
    }

    public void finishActivity() {
        Activity activity = getActivity();
        if (activity != null) activity.finish();
    }
}
