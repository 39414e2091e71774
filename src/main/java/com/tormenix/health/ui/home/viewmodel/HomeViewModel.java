/*
 * A home-screen view model that forwards home-list and device-removal calls to TuyaManager and
 * fetches two lists from the server over Retrofit. getPidByRemote fetches a product-id map for
 * logged-in users; on code 101 it stores the map as JSON under pid_data and hands it to
 * FoodScaleModelManager. getDeviceProbing walks the device-model list page by page, flattening
 * each page into one shared list, and parses and saves it through DeviceModuleManager once paging
 * ends. An error or a non-101 reply loads the previously saved list from file instead. All network
 * work runs asynchronously, so results arrive in callbacks after these methods return.
 */
package com.tormenix.health.ui.home.viewmodel;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.IntentFilter;

import com.blankj.utilcode.util.GsonUtils;
import com.example.module_network.natives.retrofit.RetrofitUtils;
import com.tormenix.common.manager.TuyaManager;
import com.tormenix.database.AppDataBase;
import com.tormenix.database.api.bean.BaseResponse;
import com.tormenix.database.api.bean.Detailed;
import com.tormenix.database.api.bean.DeviceProbing;
import com.tormenix.database.api.bean.DeviceProbingDetail;
import com.tormenix.database.daoEntity.User;
import com.tormenix.health.App;
import com.tormenix.module.base.BaseViewModel;
import com.tormenix.module.entity.TuyaPidBean;
import com.tormenix.module.utils.MMKVUtils;
import com.tormenix.module_ble.core.ble.manager.DeviceModuleManager;
import com.tormenix.module_ble.naturescale.FoodScaleModelManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeViewModel extends BaseViewModel {


    public HomeViewModel(Application application) {
        super(application);
        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
    }

    /**
     * Nothing is returned here. TuyaManager's instance is required to be non-null, so a null
     * instance throws NullPointerException.
     */
    public void getHomeList() {
        Objects.requireNonNull(TuyaManager.Companion.getInstance()).getHomeList();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }


    public void getPidByRemote() {
        User user = AppDataBase.getInstance(App.instance).userInfoDao().findUser();
        // A missing stored user, or a guest (isTourists), skips the request entirely and leaves
        // any earlier pid_data unchanged.
        if (user != null && !user.isTourists()) {
            // Nothing is put into this map, so selectPid is called with an empty body.
            HashMap<String, Object> req = new HashMap<>(2);
            RetrofitUtils.INSTANCE.getService().selectPid(req)
                    .enqueue(new Callback<BaseResponse<Map<String, List<TuyaPidBean>>>>() {
                        @Override
                        public void onResponse(Call<BaseResponse<Map<String, List<TuyaPidBean>>>> call, Response<BaseResponse<Map<String, List<TuyaPidBean>>>> response) {
                            if (response.isSuccessful() && response.body() != null) {
                                int code = response.body().getCode();
                                // 101 is the success code both requests check. Other codes and
                                // failed HTTP replies change nothing stored.
                                if (101 == code) {
                                    // The same data is kept as a JSON string under pid_data and is
                                    // also passed on to FoodScaleModelManager.
                                    MMKVUtils.INSTANCE.putString("pid_data", GsonUtils.toJson(response.body().getData()));
                                    FoodScaleModelManager.INSTANCE.putDeviceModelList(response.body().getData());
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<BaseResponse<Map<String, List<TuyaPidBean>>>> call, Throwable t) {

                        }
                    });
        }
    }


    /**
     * The device is looked up by MAC address, with the same non-null requirement on TuyaManager as
     * getHomeList.
     */
    public void removeTuyaDevice(String devMac) {
        Objects.requireNonNull(TuyaManager.Companion.getInstance()).removeTuyaDeviceByMac(devMac);
    }


    /**
     * Paging starts at page 1 with a fresh empty list that every later page appends to.
     */
    public void getDeviceProbing() {
        getDeviceProbingByPage(1, new ArrayList<>());
    }

    /**
     * Each successful page requests the next page from its own callback and passes along the same
     * deviceList. Pages are therefore fetched one at a time and in order.
     */
    private void getDeviceProbingByPage(int pageNum, List<Detailed> deviceList) {
        Map<String, Object> map = new HashMap<>(2);
        map.put("pageNum", pageNum);
        map.put("pageSize", 100);
        // The page number is held in a one-element array because the anonymous callback can only
        // capture effectively final locals. Incrementing it gives pageNum + 1 for the next
        // request.
        final int[] mPageNum = {pageNum};
        RetrofitUtils.INSTANCE
                .getService()
                .getDeviceProbing(map).enqueue(new Callback<BaseResponse<DeviceProbing>>() {
            @Override
            public void onResponse(Call<BaseResponse<DeviceProbing>> call, Response<BaseResponse<DeviceProbing>> response) {
                if (response != null && response.isSuccessful() && response.body() != null) {
                    if (response.body().getCode() == 101) {
                        DeviceProbing data = response.body().getData();
                        if (data != null) {
                            // total is compared with the flattened Detailed count, not with the
                            // number of groups returned. For example, with total = 250 and 100
                            // entries per page, pages 1, 2 and 3 are requested before saving. An
                            // empty page ends the paging.
                            int total = data.getTotal();
                            if (data.getList() != null) {
                                for (DeviceProbingDetail deviceProbingDetail : data.getList()) {
                                    if (deviceProbingDetail.getDetailed() != null) {
                                        for (Detailed detailed : deviceProbingDetail.getDetailed()) {
                                            // Flattening drops the group, so each entry is first
                                            // tagged with its group's functionType.
                                            detailed.setFunctionType(deviceProbingDetail.getFunctionType());
                                            deviceList.add(detailed);
                                        }
                                    }
                                }
                                if (!data.getList().isEmpty() && deviceList.size() < total) {
                                    getDeviceProbingByPage(++mPageNum[0], deviceList);
                                } else {
                                    // This branch is reached once, on the last page, and parsing
                                    // and saving both use the full list gathered from all pages.
                                    DeviceModuleManager.INSTANCE.parseModuleList(deviceList);
                                    DeviceModuleManager.INSTANCE.saveDeviceModelListToFile(getApplication(), deviceList);
                                }
                            }
                        }
                    } else {
                        // A code other than 101 on any page discards what earlier pages collected
                        // and falls back to the saved file.
                        DeviceModuleManager.INSTANCE.getDeviceModelListForFile(getApplication());
                    }
                } else {
                    // An HTTP error or an empty body falls back to the saved file in the same way.
                    DeviceModuleManager.INSTANCE.getDeviceModelListForFile(getApplication());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<DeviceProbing>> call, Throwable t) {
                // A network failure, including one on a later page, also loads the saved list.
                DeviceModuleManager.INSTANCE.getDeviceModelListForFile(getApplication());
            }
        });
    }

}
