/*
 * Static network diagnosis page; the only behaviour is the title bar's back button, which closes
 * it.
 */
package com.tormenix.module_connect.activity;

import android.view.LayoutInflater;

import com.tormenix.module.base.BaseActivity;
import com.tormenix.module.base.BaseViewModel;
import com.tormenix.module_connect.databinding.ActivityNetworkDiagnosisBinding;

public class NetworkDiagnosisActivity extends BaseActivity<ActivityNetworkDiagnosisBinding, BaseViewModel> {

    @Override
    public void init() {
        binding.titleBar.getLeftView().setOnClickListener(view -> finish());
    }

    @Override
    public ActivityNetworkDiagnosisBinding getBinding(LayoutInflater inflater) {
        return ActivityNetworkDiagnosisBinding.inflate(inflater);
    }
}
