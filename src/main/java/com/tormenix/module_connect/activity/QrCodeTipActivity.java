/*
 * Intro page for QR-code setup, filled from the view model's display settings. Its button opens
 * the QR-code page with the same Wi-Fi name and closes this page, so going back skips the intro.
 */
package com.tormenix.module_connect.activity;

import android.content.Intent;
import android.view.LayoutInflater;

import com.tormenix.module.imp.ImageLoader;
import com.tormenix.module_connect.databinding.ActivityQrCodeTipBinding;
import com.tormenix.module_connect.viewmodel.QrConnectViewModel;

/**
 * @description 扫一扫指引页面
 */
public class QrCodeTipActivity extends BaseConnectActivity<ActivityQrCodeTipBinding, QrConnectViewModel> {
    @Override
    public void init() {
        binding.btn.setText(mViewModel.getDisplay().getQcScanBtn());
        binding.tvTitle.setText(mViewModel.getDisplay().getQcScanTitle());
        binding.tvTip.setText(mViewModel.getDisplay().getQcScanDesc());
        ImageLoader.getInstance().bindImageUrl(mViewModel.getDisplay().getQcScanImg(), binding.ivQrCode);
        binding.btn.setOnClickListener(view -> {
            startActivity(new Intent(this, QrCodeConnectActivity.class).putExtra("wifi_name", getIntent().getStringExtra("wifi_name")));
            finish();
        });
    }

    @Override
    public ActivityQrCodeTipBinding getBinding(LayoutInflater inflater) {
        return ActivityQrCodeTipBinding.inflate(inflater);
    }
}
