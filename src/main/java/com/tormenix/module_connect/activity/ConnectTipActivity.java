/*
 * Guides the user through putting a device into pairing mode before network setup. Step texts, a
 * GIF and help links come from step data for the current function category. The view model's mode
 * chooses between two sets of texts: mode 1 uses the "ez" fields, and any other value uses the
 * "ap" fields. The next button is enabled only while the confirmation checkbox is ticked. Pressing
 * it either reports a missing network or hands the Wi-Fi name to the view model to move on.
 */
package com.tormenix.module_connect.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.tormenix.common.view.DialogOnListener;
import com.tormenix.common.view.DialogUtil;
import com.tormenix.module.imp.ImageLoader;
import com.tormenix.module.utils.NetWorkUtils;
import com.tormenix.module_connect.R;
import com.tormenix.module_connect.bean.ConnectStepBean;
import com.tormenix.module_connect.databinding.ActivityConnectTipBinding;
import com.tormenix.module_connect.manage.ConnectDataManager;
import com.tormenix.module_connect.viewmodel.ConnectTipViewModel;

public class ConnectTipActivity extends BaseConnectActivity<ActivityConnectTipBinding, ConnectTipViewModel> {

    private ConnectStepBean connectStepBean;

    /**
     * Network name passed in by the previous page and forwarded when the user continues.
     */
    String wifiName = "";

    @Override
    public void init() {
        wifiName = getIntent().getStringExtra("wifi_name");
        connectStepBean = mViewModel.getConnectStepData(ConnectDataManager.getInstance().getFunctionCategory());
        showMenu();
        initUi();
        initListener();
    }

    private void initListener() {
        // A mode change re-runs initUi, which reads the new mode and rebinds the texts and the
        // help link.
        mViewModel.getModeChangeLiveData().observe(this, integer -> {
            initUi();
        });
        binding.btn.setOnClickListener(view -> {
            if (!NetWorkUtils.isNetworkAvailable(ConnectTipActivity.this)) {
                DialogUtil.showNormalMsg(ConnectTipActivity.this, "", getString(R.string.key_internet_error), getString(R.string.key_confirm), getString(R.string.key_view_help), new DialogOnListener() {
                    @Override
                    public void onConfirm() {
                        startActivity(new Intent(ConnectTipActivity.this, ConnectSolveActivity.class));
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            } else {
                // Navigation is left to the view model, which receives the Wi-Fi name chosen
                // earlier.
                mViewModel.startActivity(ConnectTipActivity.this, wifiName);
            }
        });
        binding.checkbox.setOnCheckedChangeListener((compoundButton, b) -> binding.btn.setEnabled(b));
    }

    private void initUi() {
        int mode = mViewModel.getMode();
        // The help link is made visible before the null check, so it shows even when no step data
        // exists.
        binding.helpDetail.setVisibility(View.VISIBLE);
        if (connectStepBean == null) return;
        // The lambda captures this call's mode, which is why initUi must run again after every
        // mode change.
        binding.helpDetail.setOnClickListener(view -> {
            startActivity(new Intent(ConnectTipActivity.this, WebViewActivity.class)
                    .putExtra("url", mode == 1 ? connectStepBean.getDevice_step_ez_introduct() : connectStepBean.getDevice_step_ap_introduct())
                    .putExtra("title", mode == 1 ? getString(R.string.key_default_net) : getString(R.string.key_compatible_net))
            );
        });
        ImageLoader.getInstance().bindImageUrl(connectStepBean.getDevice_step_gif(), binding.ivTip);
        binding.tvTip.setText(mode == 1 ? connectStepBean.getDevice_step_ez_tips() : connectStepBean.getDevice_step_ap_tips());
        binding.tvConfirmText.setText(mode == 1 ? connectStepBean.getDevice_step_ez_confirm_tips() : connectStepBean.getDevice_step_ap_confirm_tips());
    }

    @Override
    public ActivityConnectTipBinding getBinding(LayoutInflater inflater) {
        return ActivityConnectTipBinding.inflate(inflater);
    }
}
