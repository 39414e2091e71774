/*
 * Runs the Wi-Fi pairing screen. It passes the Wi-Fi name, token and HgwBean from the intent to
 * WifiConnectViewModel, starts connect, then reacts to the view model's LiveData. Progress updates
 * the hint and percentage, and reaching 100 opens the failure screen and closes this one. A device
 * bean saves the temporary password under the Wi-Fi name and opens the success screen. Step values
 * drive the step view, and an error flag of true opens the failure screen. Back shows an exit
 * prompt instead of leaving at once.
 */
package com.tormenix.module_connect.activity;

import android.content.Intent;
import android.view.LayoutInflater;

import com.tormenix.module.utils.SharedPreferenceUtil;
import com.tormenix.module_connect.R;
import com.tormenix.module_connect.databinding.ActivityWifiConnectBinding;
import com.tormenix.module_connect.utils.AppManagerUtils;
import com.tormenix.module_connect.utils.Constant;
import com.tormenix.module_connect.viewmodel.WifiConnectViewModel;
import com.tuya.smart.android.hardware.bean.HgwBean;

public class WifiConnectActivity extends BaseConnectActivity<ActivityWifiConnectBinding, WifiConnectViewModel> {
    private String wifiName;

    @Override
    public void init() {
        wifiName = getIntent().getStringExtra("wifi_name");
        // The token and the HgwBean are both handed to the view model before connect is called.
        mViewModel.setToken(getIntent().getStringExtra(Constant.TOKEN));
        mViewModel.setHgwbean((HgwBean) getIntent().getSerializableExtra("hgwBean"));

        mViewModel.connect(wifiName,this);

        // The step view starts at 1 until the step LiveData reports a value.
        binding.connectStepView.setStep(1);
        // Observers are attached after connect starts. An active LiveData delivers its latest
        // value on attach, so only intermediate values posted before that are skipped.
        initListener();
    }


    private void initListener() {

        mViewModel.getProgressLiveData().observe(this, progress -> {
            // The hint depends on the progress value. 0 and multiples of 4 (for example 8) show
            // the device-on hint, other even values (for example 6) show the signal hint, and odd
            // values keep the previous text.
            if (progress == 0) {
                binding.tvDesStart.setText(getString(R.string.key_dev_on));
            } else if ((progress % 4) == 0){
                binding.tvDesStart.setText(getString(R.string.key_dev_on));
            } else if ((progress % 2) == 0) {
                binding.tvDesStart.setText(getString(R.string.key_wifi_signal));
            }

            binding.tvProgress.setText(progress + "%");

            if (progress == 100) {
                // At 100, AppManagerUtils.finishConnectFailActivity runs before a new
                // ConnectFailureActivity starts, and then this activity finishes.
                AppManagerUtils.finishConnectFailActivity();
                startActivity(new Intent(this, ConnectFailureActivity.class));
                finish();
            }
        });

        mViewModel.getDeviceBeanMutableLiveData().observe(this, deviceBean -> {
            // The value stored under Constant.WIFI_TEMP_PWD, or "" when it is missing, is copied
            // to a key named after the Wi-Fi network.
            SharedPreferenceUtil.getInstance().put(wifiName, SharedPreferenceUtil.getInstance().get(Constant.WIFI_TEMP_PWD, ""));
            startActivity(new Intent(this, AddDeviceSuccessActivity.class));
        });
        mViewModel.getStepLiveData().observe(this, step -> {
            binding.connectStepView.setStep(step);
        });
        mViewModel.getErrorLiveData().observe(this, error -> {
            // Only true opens the failure screen. Unlike the 100% path, this activity stays open.
            if (error) {
                startActivity(new Intent(this, ConnectFailureActivity.class));
            }
        });
    }


    @Override
    public ActivityWifiConnectBinding getBinding(LayoutInflater inflater) {
        return ActivityWifiConnectBinding.inflate(inflater);
    }

    @Override
    protected boolean hasExitTip() {
        return true;
    }

    @Override
    protected void back() {
      //提示是否退出
        mViewModel.showExitTip(this);
    }

}
