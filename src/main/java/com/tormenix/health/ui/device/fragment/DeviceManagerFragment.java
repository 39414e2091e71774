/*
 * Shows the current home's devices in a pull-to-refresh RecyclerView. Lists flow from
 * HomeViewModel's device-list LiveData into DeviceViewModel.onChangeDeviceList, and
 * DeviceViewModel's device LiveData then drives the adapter and the empty placeholder.
 * Pull-to-refresh asks HomeViewModel to reload the home list. The right icon opens
 * ConfigDeviceActivity, and the empty placeholder starts Tuya device activation for the current
 * home id. init must create the adapter before initListener runs, because the listeners use it.
 */
package com.tormenix.health.ui.device.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tormenix.health.databinding.FragmentDeviceManagerBinding;
import com.tormenix.health.tuya.manager.TuyaApiManager;
import com.tormenix.health.tuya.utils.DeviceUtils;
import com.tormenix.health.ui.connect.ConfigDeviceActivity;
import com.tormenix.health.ui.device.adapter.DeviceListAdapter;
import com.tormenix.health.ui.device.viewmodel.DeviceViewModel;
import com.tormenix.health.ui.home.viewmodel.HomeViewModel;
import com.tormenix.module.base.BaseFragment;
import com.tuya.smart.deviceconfig.api.ITuyaDeviceActiveListener;
import com.tuya.smart.deviceconfig.api.TuyaDeviceActivatorManager;
import com.tuya.smart.deviceconfig.discover.TyDeviceDiscoverManager;

import java.util.List;

/**
 * 设备管理
 */
public class DeviceManagerFragment extends BaseFragment<FragmentDeviceManagerBinding, DeviceViewModel> {

    /**
     * A second view model, obtained through createModel and separate from the fragment's own
     * mViewModel, that supplies the home device lists.
     */
    private HomeViewModel homeViewModel;
    private DeviceListAdapter mDeviceListAdapter;


    @Override
    public void init() {
        homeViewModel = createModel(HomeViewModel.class);
        // The adapter starts with no data; the device LiveData observer supplies every list.
        mDeviceListAdapter = new DeviceListAdapter(null);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(mDeviceListAdapter);
        binding.refreshHeader.setEnableLastTime(false);
        // This must come after the adapter is assigned, since initListener sets the item click
        // listener on mDeviceListAdapter.
        initListener();
    }


    private void initListener() {
        binding.ivRight.setOnClickListener(view -> startActivity(new Intent(getLifecycleActivity(), ConfigDeviceActivity.class)));
        //监听设备列表
        mViewModel
                .getDeviceLiveData()
                .observe(getLifecycleActivity(), deviceBeans -> {
                    // A null list and an empty list both show the placeholder, and the list is
                    // still handed to the adapter either way.
                    if (deviceBeans == null || deviceBeans.size() == 0) {
                        binding.llEmpty.setVisibility(View.VISIBLE);
                    } else {
                        binding.llEmpty.setVisibility(View.GONE);
                    }
                    mDeviceListAdapter.setNewInstance(deviceBeans);
                    mDeviceListAdapter.notifyDataSetChanged();
                });

        //监听设备列表返回，刷新设备列表
        homeViewModel
                .getDeviceListLiveData()
                .observe(getLifecycleActivity(), deviceBeans -> mViewModel.onChangeDeviceList(deviceBeans));

        //下拉刷新
        binding.refresh.setOnRefreshListener(refreshLayout -> {
            homeViewModel.getHomeList();
            // The spinner stops right after the reload is requested, without waiting for data; the
            // list updates later through the LiveData chain.
            binding.refresh.finishRefresh();
        });

        //加载更多
        binding.refresh.setOnLoadMoreListener(refreshLayout -> binding.refresh.finishLoadMore());


        //列表点击监听
        mDeviceListAdapter.setOnItemClickListener((adapter, view, position) -> DeviceUtils.openDevice(getLifecycleActivity(), mDeviceListAdapter.getItem(position)));

        // The home id is read from TuyaApiManager at click time, not when the fragment starts.
        binding.llEmpty.setOnClickListener(v -> TuyaDeviceActivatorManager.startDeviceActiveAction(getLifecycleActivity(), TuyaApiManager.getInstance().getHomeId(), new ITuyaDeviceActiveListener() {
            @Override
            public void onRoomDataUpdate() {

            }
            /**
             * Method of dispatching config results.
             *
             * @param deviceIds List of device IDs.
             */
            @Override
            public void onDevicesAdd(List<String> deviceIds) {
                // Called when pairing reports newly added device ids; the ids themselves are not
                // used here.
                TuyaApiManager.getInstance().changeDataSuccess();
            }

            /**
             * 退出配网页面回调
             */
            @Override
            public void onExitConfigBiz() {
                // On leaving the pairing flow, the discovery response view is removed and every
                // scan is stopped: the activator's discover scan plus the general, lightning and
                // Bluetooth scans of TyDeviceDiscoverManager.
                TuyaDeviceActivatorManager.getDiscoverManager().popResponseView(getLifecycleActivity());
                TuyaDeviceActivatorManager.getDiscoverManager().stopScan();
                TyDeviceDiscoverManager.getInstance().stopScan();
                TyDeviceDiscoverManager.getInstance().stopLightningScan();
                TyDeviceDiscoverManager.getInstance().stopBlueScan();
            }

            /**
             * 设备快捷面板打开入口
             */
            @Override
            public void onOpenDevicePanel(String deviceId) {

            }
        }));

    }


    @Override
    public FragmentDeviceManagerBinding getBinding(LayoutInflater inflater) {
        return FragmentDeviceManagerBinding.inflate(inflater);
    }


}
