/*
 * Searches for devices to add through a gateway. An animated search view runs while the view model
 * scans, and each found device is appended to the list. Tapping a device stores it in the shared
 * manager and opens the success page.
 */
package com.tormenix.module_connect.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tormenix.module_connect.adapter.AddDeviceAdapter;
import com.tormenix.module_connect.databinding.ActivityGatewaySearchBinding;
import com.tormenix.module_connect.manage.ConnectDataManager;
import com.tormenix.module_connect.viewmodel.GatewaySearchViewModel;
import com.tuya.smart.sdk.bean.DeviceBean;

public class GatewaySearchActivity extends BaseConnectActivity<ActivityGatewaySearchBinding, GatewaySearchViewModel> {

    private AddDeviceAdapter addDeviceAdapter;

    @Override
    public void init() {
        addDeviceAdapter = new AddDeviceAdapter();
        binding.recyclerView.setAdapter(addDeviceAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.searchView.start();
        binding.searchView.setColor(Color.parseColor("#27A9FE"));
        mViewModel.startScan();
        mViewModel.getConnectLiveData().observe(this, deviceBean -> {
            // A device found more than once is appended again, because results are added without
            // checking for duplicates.
            addDeviceAdapter.addData(deviceBean);
        });
        addDeviceAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            DeviceBean deviceBean = addDeviceAdapter.getItem(position);
            ConnectDataManager.getInstance().setDeviceBean(deviceBean);
            startActivity(new Intent(GatewaySearchActivity.this, AddDeviceSuccessActivity.class));
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the search animation when the page is torn down.
        binding.searchView.stop();
    }

    @Override
    public ActivityGatewaySearchBinding getBinding(LayoutInflater inflater) {
        return ActivityGatewaySearchBinding.inflate(inflater);
    }
}
