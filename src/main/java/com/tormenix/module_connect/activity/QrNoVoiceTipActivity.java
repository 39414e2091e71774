/*
 * Static help page for when the device gives no voice prompt after scanning; it only sets its
 * title.
 */
package com.tormenix.module_connect.activity;

import android.view.LayoutInflater;

import com.tormenix.module.base.BaseActivity;
import com.tormenix.module_connect.R;
import com.tormenix.module_connect.databinding.ActivityQrNovoiceTipBinding;
import com.tormenix.module_connect.viewmodel.BaseConnectViewModel;

public class QrNoVoiceTipActivity extends BaseActivity<ActivityQrNovoiceTipBinding, BaseConnectViewModel> {
    @Override
    public void init() {
        binding.titleBar.setTitle(getString(R.string.help));
    }

    @Override
    public ActivityQrNovoiceTipBinding getBinding(LayoutInflater inflater) {
        return ActivityQrNovoiceTipBinding.inflate(inflater);
    }
}
