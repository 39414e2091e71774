/*
 * Prompts the user to join the device's hotspot. It requests a token when it opens, sends the
 * connect button to the view model's changeWifi and the next link to doAction. A result with
 * request code 100 reveals the next link, marks the hotspot as connected in the view model, and
 * relabels the button as a reconnect action.
 */
package com.tormenix.module_connect.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.tormenix.module_connect.databinding.ActivityConnectApTipBinding;
import com.tormenix.module_connect.viewmodel.ConnectApViewModel;

/**
 * 连接设备AP热点提示页
 */
public class ConnectApTipActivity extends BaseConnectActivity<ActivityConnectApTipBinding, ConnectApViewModel> {

    @Override
    public void init() {
        initListener();
    }

    private void initListener() {
        // Requested as soon as the screen initialises, before any button can be tapped.
        mViewModel.getToken();

        //连接热点
        binding.btn.setOnClickListener(view -> {
            mViewModel.changeWifi(ConnectApTipActivity.this);
        });

        //下一步
        binding.tvNext.setOnClickListener(view -> {
            mViewModel.doAction(ConnectApTipActivity.this);
        });
    }

    @Override
    public ActivityConnectApTipBinding getBinding(LayoutInflater inflater) {
        return ActivityConnectApTipBinding.inflate(inflater);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is checked; resultCode and data are ignored, so any return with
        // code 100 counts as a hotspot connection.
        switch (requestCode) {
            case 100:
                binding.tvNext.setVisibility(View.VISIBLE);
                mViewModel.setHasConnectHotWifi(true);
                binding.btn.setText("重新连接");
                break;
            default:
                break;
        }
    }
}
