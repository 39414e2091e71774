/*
 * Screen that starts the SDK's device activation flow for the current home when the add button is
 * tapped. When devices are added, TuyaApiManager.changeDataSuccess is called. When the flow exits,
 * the discover response view is dismissed and scanning is stopped.
 */
package com.tormenix.health.ui.device.activity;

import android.view.LayoutInflater;

import com.tormenix.common.tuya.manager.TuyaApiManager;
import com.tormenix.health.databinding.ActivityAddDeviceBinding;
import com.tormenix.module.base.BaseActivity;
import com.tormenix.module.base.BaseViewModel;
import com.tuya.smart.deviceconfig.api.ITuyaDeviceActiveListener;
import com.tuya.smart.deviceconfig.api.TuyaDeviceActivatorManager;
import com.tuya.smart.deviceconfig.discover.TyDeviceDiscoverManager;

import java.util.List;

public class AddDeviceActivity extends BaseActivity<ActivityAddDeviceBinding, BaseViewModel> {

    @Override
    public void init() {

        // Each tap starts a fresh activation flow with a new listener, reading the home id at tap
        // time.
        binding.tvAdd.setOnClickListener(v ->
                TuyaDeviceActivatorManager.startDeviceActiveAction(this, TuyaApiManager.getInstance().getHomeId(), new ITuyaDeviceActiveListener() {
                    @Override
                    public void onDevicesAdd(List<String> deviceIds) {
                        TuyaApiManager.getInstance().changeDataSuccess();
                    }

                    @Override
                    public void onRoomDataUpdate() {
                    }

                    @Override
                    public void onExitConfigBiz() {
                        // Dismisses the response view for this activity, then stops the general,
                        // lightning and Bluetooth scans on both discover managers so none keeps
                        // running after the flow closes.
                        TuyaDeviceActivatorManager.getDiscoverManager().popResponseView(AddDeviceActivity.this);
                        TuyaDeviceActivatorManager.getDiscoverManager().stopScan();
                        TyDeviceDiscoverManager.getInstance().stopScan();
                        TyDeviceDiscoverManager.getInstance().stopLightningScan();
                        TyDeviceDiscoverManager.getInstance().stopBlueScan();
                    }

                    @Override
                    public void onOpenDevicePanel(String s) {
                    }
                }));
    }

    @Override
    public ActivityAddDeviceBinding getBinding(LayoutInflater layoutInflater) {
        // Provides the view binding whose tvAdd button init wires up.
        return ActivityAddDeviceBinding.inflate(layoutInflater);
    }
}
