/*
 * Shows a QR code that the device scans to receive network settings. The view model builds the
 * code's content from the Wi-Fi name and publishes it as a string, which is drawn as a square
 * bitmap. Texts and a GIF come from the view model's display settings. The main button switches to
 * the Wi-Fi setup page instead.
 */
package com.tormenix.module_connect.activity;

import android.content.Intent;
import android.view.LayoutInflater;

import com.tormenix.module.imp.ImageLoader;
import com.tormenix.module_connect.databinding.ActivityQrCodeConnectBinding;
import com.tormenix.module_connect.utils.QRCodeUtil;
import com.tormenix.module_connect.viewmodel.QrConnectViewModel;

public class QrCodeConnectActivity extends BaseConnectActivity<ActivityQrCodeConnectBinding, QrConnectViewModel> {
    @Override
    public void init() {
        mViewModel.getQrUrlLiveData().observe(this, s -> {
            // The bitmap is sized from the view's measured width for both sides, so the view must
            // already be measured when the content arrives.
            binding.ivQrCode.setImageBitmap(QRCodeUtil.createQRCodeBitmap(s, binding.ivQrCode.getMeasuredWidth(), binding.ivQrCode.getMeasuredWidth()));
        });
        mViewModel.getQrImage(getIntent().getStringExtra("wifi_name"));
        binding.btn.setText(mViewModel.getDisplay().getQcVoiceBtn());
        binding.tvDes.setText(mViewModel.getDisplay().getQcVoiceTips());
        binding.tvTip.setText(mViewModel.getDisplay().getQcScanTips());
        ImageLoader.getInstance().bindImageUrl(mViewModel.getDisplay().getQcScanGifUrl(), binding.ivTip);
        binding.tvDes.setOnClickListener(view -> {
            startActivity(new Intent(this, QrNoVoiceTipActivity.class));
        });
        binding.btn.setOnClickListener(view -> {
            // The Wi-Fi name is forwarded, and this page is finished so that going back skips it.
            startActivity(new Intent(this, WifiConnectActivity.class).putExtra("wifi_name", getIntent().getStringExtra("wifi_name")));
            finish();
        });
    }

    @Override
    public ActivityQrCodeConnectBinding getBinding(LayoutInflater inflater) {
        return ActivityQrCodeConnectBinding.inflate(inflater);
    }
}
