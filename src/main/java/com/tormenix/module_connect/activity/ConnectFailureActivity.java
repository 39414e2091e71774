/*
 * Shows the pairing-failure screen. Its tip texts and retry-button style depend on the view
 * model's mode, either 1 or 2. Close finishes the screen, retry opens the Wi-Fi input screen, and
 * the problem button opens a help web page in the current app language. The change button flips
 * the mode, stores it in the view model and in ConnectDataManager, and reopens the tip screen with
 * the current SSID.
 */
package com.tormenix.module_connect.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.hjq.language.MultiLanguages;
import com.tormenix.module.base.BaseActivity;
import com.tormenix.module_connect.R;
import com.tormenix.module_connect.databinding.ActivityConnectFailureBinding;
import com.tormenix.module_connect.manage.ConnectDataManager;
import com.tormenix.module_connect.viewmodel.BaseConnectViewModel;

/**
 * 配网失败
 */
public class ConnectFailureActivity extends BaseActivity<ActivityConnectFailureBinding, BaseConnectViewModel> {

    @Override
    public void init() {
        wifiModeShowTips();

        binding.titleBar.getLeftView().setText(getString(R.string.key_close));
        // Removing the left icon leaves only the close text in the title bar's left view.
        binding.titleBar.setLeftIcon(null);
        binding.titleBar.getLeftView().setOnClickListener(view -> {
            finish();
        });

        binding.btnChange.setOnClickListener(v -> {
            showConfigList();
        });

        binding.btnRetry.setOnClickListener(view -> {
            startActivity(new Intent(ConnectFailureActivity.this, ConnectInputActivity.class));
        });

        binding.btnProblem.setOnClickListener(view -> {
            // The help page language comes from MultiLanguages and is added as the lang query
            // parameter.
            startActivity(new Intent(ConnectFailureActivity.this, WebViewActivity.class)
                    .putExtra("url", "https://smartapp.tuya.com/tuyasmart/help?lang=" + MultiLanguages.getAppLanguage())
                    .putExtra("title", getString(R.string.key_common_problems)));
        });
    }

    private void showConfigList() {
        int mode = mViewModel.getMode();
        // Toggles the mode: 1 becomes 2, and any other value, including 2, becomes 1.
        mode = mode == 1 ? 2 : 1;
        mViewModel.setMode(mode);
        // The new mode is written to the view model and to the shared ConnectDataManager, so
        // screens opened later see the same mode.
        ConnectDataManager.getInstance().setMode(mode);
        // The current SSID goes to the tip screen under the extra key "wifi_name".
        startActivity(new Intent(ConnectFailureActivity.this, ConnectTipActivity.class).putExtra("wifi_name", mViewModel.getSsid()));
    }


    @Override
    public ActivityConnectFailureBinding getBinding(LayoutInflater inflater) {
        return ActivityConnectFailureBinding.inflate(inflater);
    }


    private void wifiModeShowTips() {
        int mode = mViewModel.getMode();

        // Mode 1 keeps the change button and gives retry a secondary style. Mode 2 gives retry the
        // primary style and hides the change button. Any other mode leaves the layout as it is.
        if (mode == 1) {
            binding.tvTipTitle.setText(getString(R.string.key_switch_distribution));
            binding.tvTip.setText(getString(R.string.key_reset_confirm1));
            binding.btnRetry.setTextColor(getColor(R.color.color_333333));
            binding.btnRetry.setBackgroundResource(R.drawable.btn_shape_fail_bg);
        } else if (mode == 2) {
            binding.tvTipTitle.setText(getString(R.string.key_reset_confirm2));
            binding.tvTip.setText(getString(R.string.key_reset_confirm3));
            binding.btnRetry.setTextColor(getColor(R.color.white));
            binding.btnRetry.setBackgroundResource(R.drawable.btn_selector);
            binding.btnChange.setVisibility(View.GONE);
        }
    }
}
