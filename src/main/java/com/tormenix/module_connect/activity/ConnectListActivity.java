/*
 * Lists products waiting to be added over Bluetooth and connects the one whose button is tapped.
 * The rows come from the shared config-product list, but a tap looks up the scan result at the
 * same index in the shared scan list, so the two lists must stay index-aligned. When the view
 * model reports a connected device, the device is stored and the success page opens. The added row
 * is then dropped from both lists, and the page closes once none remain.
 */
package com.tormenix.module_connect.activity;

import android.content.Intent;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.tormenix.module.base.BaseActivity;
import com.tormenix.module_connect.R;
import com.tormenix.module_connect.adapter.AddBleDeviceAdapter;
import com.tormenix.module_connect.databinding.ActivityConnectListBinding;
import com.tormenix.module_connect.manage.ConnectDataManager;
import com.tormenix.module_connect.viewmodel.BleConnectViewModel;
import com.tuya.smart.android.ble.api.ScanDeviceBean;
import com.tuya.smart.android.common.utils.WiFiUtil;
import com.tuya.smart.home.sdk.bean.ConfigProductInfoBean;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.List;

public class ConnectListActivity extends BaseActivity<ActivityConnectListBinding, BleConnectViewModel> {

    private AddBleDeviceAdapter addBleDeviceAdapter;
    /**
     * Row last tapped; updateData removes this index after a successful connection.
     */
    private int addPosition;

    @Override
    public void init() {
        binding.titleBar.setTitle(getString(R.string.key_add_dev1));
        addBleDeviceAdapter = new AddBleDeviceAdapter();
        addBleDeviceAdapter.setNewInstance(ConnectDataManager.getInstance().getConfigProductInfoBeans());
        binding.recyclerView.setAdapter(addBleDeviceAdapter);
        addBleDeviceAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Saved before connecting because the success callback arrives later without a
            // position.
            addPosition = position;
            ScanDeviceBean scanDeviceBean = ConnectDataManager.getInstance()
                    .getScanDeviceBeans().get(position);
            mViewModel.connectBle(scanDeviceBean, this);
        });
        mViewModel.getDeviceBeanMutableLiveData().observe(this, deviceBean -> {
            LogUtils.e(deviceBean.getName());
            ArrayList<DeviceBean> deviceList = new ArrayList<>();
            deviceList.add(deviceBean);
            ConnectDataManager.getInstance().setDeviceList(deviceList);
            startActivity(new Intent(ConnectListActivity.this, AddDeviceSuccessActivity.class));
            updateData();
        });
    }

    private void updateData() {
        if (addBleDeviceAdapter != null) {
            List<ConfigProductInfoBean> data = addBleDeviceAdapter.getData();
            List<ScanDeviceBean> scanDeviceBeans = ConnectDataManager.getInstance().getScanDeviceBeans();
            if (!data.isEmpty() && scanDeviceBeans != null && !scanDeviceBeans.isEmpty()) {
                // Removing the same index from both lists keeps them aligned: tapping row 1 of
                // three leaves the old rows 0 and 2 at positions 0 and 1.
                data.remove(addPosition);
                scanDeviceBeans.remove(addPosition);
                if (data.isEmpty()) {
                    finish();
                } else {
                    addBleDeviceAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            // The platform returns "<unknown ssid>" when it cannot read the network name, so that
            // value is not passed to the view model.
            if (!WiFiUtil.getCurrentSSID(this).equals("<unknown ssid>")) {
                mViewModel.setWifiName(WiFiUtil.getCurrentSSID(this));
            }
        }
    }

    @Override
    public ActivityConnectListBinding getBinding(LayoutInflater inflater) {
        return ActivityConnectListBinding.inflate(inflater);
    }
}
