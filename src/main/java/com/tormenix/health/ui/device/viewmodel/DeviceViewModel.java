/*
 * Holds the device list shown in the UI and keeps it current by subscribing to SDK callbacks for
 * every device and group in it. onChangeDeviceList replaces and publishes the list, then drops old
 * subscriptions and registers new ones. The callbacks then mutate deviceBeanList in place and
 * republish the same instance through deviceLiveData. Data-point updates from certain products are
 * written to CardDataManager instead of the list. Subscriptions are released on each replacement
 * and in onCleared.
 */
package com.tormenix.health.ui.device.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.tormenix.common.tuya.CardDataManager;
import com.tormenix.common.tuya.utils.DeviceUtils;
import com.tormenix.module.base.BaseViewModel;
import com.tormenix.module.entity.BaseDeviceBean;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.IDevListener;
import com.tuya.smart.sdk.api.IGroupListener;
import com.tuya.smart.sdk.api.ITuyaDevice;
import com.tuya.smart.sdk.api.ITuyaGroup;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class DeviceViewModel extends BaseViewModel {

    /**
     * The exact list passed to onChangeDeviceList. It is mutated in place, so the caller's list
     * changes too. It stays null until that method first runs, which is also when callbacks are
     * first registered.
     */
    private List<BaseDeviceBean> deviceBeanList;
    private MutableLiveData<List<BaseDeviceBean>> deviceLiveData;
    /**
     * Kept only so unRegisterListener can detach every registered listener.
     */
    private List<ITuyaGroup> iTuyaGroups = new ArrayList<>();
    private List<ITuyaDevice> iTuyaDevices = new ArrayList<>();

    public DeviceViewModel(Application application) {
        super(application);
        deviceLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<List<BaseDeviceBean>> getDeviceLiveData() {
        return deviceLiveData;
    }

    public void onChangeDeviceList(List<BaseDeviceBean> deviceBeanList) {
        this.deviceBeanList = deviceBeanList;
        deviceLiveData.setValue(deviceBeanList);
        // Detaching before registering stops a repeated call from leaving listeners of the
        // previous list attached.
        unRegisterListener();
        registerListener(deviceBeanList);
    }

    private void registerListener(List<BaseDeviceBean> deviceBeanList) {
        for (BaseDeviceBean baseDeviceBean : deviceBeanList) {
            // Groups are subscribed by group id and all other entries by device id.
            if (baseDeviceBean.isGroup()) {
                ITuyaGroup itg = TuyaHomeSdk.newGroupInstance(baseDeviceBean.getGroupId());
                itg.registerGroupListener(new IGroupListener() {

                    @Override
                    public void onDpUpdate(long groupId, String dpStr) {

                    }

                    @Override
                    public void onDpCodeUpdate(long groupId, Map<String, Object> dpCodes) {
                        // Data-point-code and group-info updates both rebuild the entry from the
                        // SDK's cached GroupBean.
                        updateGroup(groupId);
                    }

                    @Override
                    public void onGroupInfoUpdate(long groupId) {
                        updateGroup(groupId);
                    }

                    @Override
                    public void onGroupRemoved(long groupId) {
                        // A null devId means only the group id is matched.
                        removeDev(null, groupId);
                    }
                });
                iTuyaGroups.add(itg);
            } else {
                ITuyaDevice itd = TuyaHomeSdk.newDeviceInstance(baseDeviceBean.getDevId());
                iTuyaDevices.add(itd);
                itd.registerDevListener(new IDevListener() {
                    @Override
                    public void onDpUpdate(String devId, String dpStr) {
                        update(devId, dpStr);
                    }

                    @Override
                    public void onRemoved(String devId) {
                        // -1 means no group id is matched.
                        removeDev(devId, -1);
                    }

                    @Override
                    public void onStatusChanged(String devId, boolean online) {
                        online(devId, online);
                    }

                    @Override
                    public void onNetworkStatusChanged(String devId, boolean status) {
                        // Network-status and info changes both rebuild the entry from the SDK's
                        // cached DeviceBean.
                        updateDevice(devId);
                    }

                    @Override
                    public void onDevInfoUpdate(String devId) {
                        updateDevice(devId);
                    }
                });
            }
        }
    }

    private void update(String devId, String dpStr) {
        // Updates for devices unknown to the SDK's cache are ignored.
        DeviceBean deviceBean = TuyaHomeSdk.getDataInstance().getDeviceBean(devId);
        if (deviceBean != null) {
            try {
                JSONObject json = new JSONObject(dpStr);
                // Taken when key "1" is present and the product is one of the three listed, or
                // whenever the product is rs9dizfg. For rs9dizfg the value comes from "102"
                // instead, e.g. {"102":5} stores "5" under card 4. If "102" is absent, get throws
                // and nothing is stored.
                if ((json.has("1") && (deviceBean.getProductId().equals("alraoaq6") || deviceBean.getProductId().equals("jcw6ne6v") || deviceBean.getProductId().equals("rs9dizfg"))) || "rs9dizfg".equals(deviceBean.getProductId())) {
                    String dp;
                    if ("rs9dizfg".equals(deviceBean.getProductId())) {
                        dp = String.valueOf(json.get("102"));
                    } else {
                        dp = String.valueOf(json.get("1"));
                    }
                    CardDataManager.getInstance(getApplication()).putData(4, devId,
                            dp, System.currentTimeMillis());
                } else if (deviceBean.getProductId().equals("edl0mucy")) {

                    // Values present in this update take priority; missing ones fall back to the
                    // device's cached dps.
                    String bmi = null;
                    String targetWeight = null;
                    if (json.has("103")) {
                        bmi = json.getString("103");

                    }
                    if (json.has("102")) {
                        targetWeight = json.getString("102");
                    }

                    // fall back to the cached dps when the update lacks a value
                    if (TextUtils.isEmpty(bmi)) {
                        Object bmiObject = deviceBean.getDps().get("103");
                        bmi = bmiObject == null ? null : String.valueOf(bmiObject);
                    }

                    if (TextUtils.isEmpty(targetWeight)) {
                        Object wet = deviceBean.getDps().get("102");
                        targetWeight = wet == null ? null : String.valueOf(wet);
                    }

                    // Both values are required. For example, update {"103":"21.5"} with cached 102
                    // = "60" writes "60-21.5" to card 6.
                    if (bmi == null || targetWeight == null) {
                        return;
                    }
                    CardDataManager.getInstance(getApplication()).putData(6, devId,
                            targetWeight + "-" + bmi, System.currentTimeMillis());
                    // Impedance comes only from the cached dps, and card 6 has already been
                    // written even when it is missing.
                    Object impedance = deviceBean.getDps().get("104");
                    if (impedance == null) {
                        return;
                    }
                    CardDataManager.getInstance(getApplication()).putData(7, devId,
                            String.valueOf(impedance), System.currentTimeMillis());
                }
            } catch (Exception e) {
                // Any exception from parsing or lookups is logged and the update is dropped.
                e.printStackTrace();
            }
        }
    }

    private void online(String devId, boolean online) {
        // Every entry with the matching devId is updated, not just the first. The list is
        // republished even if none matched.
        for (int i = deviceBeanList.size() - 1; i >= 0; i--) {
            if (deviceBeanList.get(i).getDevId().equals(devId)) {
                deviceBeanList.get(i).setIsOnline(online);
            }
        }
        deviceLiveData.setValue(deviceBeanList);
    }

    private void removeDev(String devId, long groupId) {
        // Removes only the first match and then stops. The device-id test runs before the group-id
        // test.
        Iterator<BaseDeviceBean> iterator = deviceBeanList.iterator();
        while (iterator.hasNext()) {
            BaseDeviceBean deviceBean = iterator.next();
            if (devId != null && deviceBean.getDevId().equals(devId)) {
                iterator.remove();
                break;
            }
            if (groupId != -1 && groupId == deviceBean.getGroupId()) {
                iterator.remove();
                break;
            }
        }
        deviceLiveData.setValue(deviceBeanList);
    }

    private void updateDevice(String devId) {
        DeviceBean deviceBean = TuyaHomeSdk.getDataInstance().getDeviceBean(devId);
        if (deviceBean != null) {
            for (int i = deviceBeanList.size() - 1; i >= 0; i--) {
                if (deviceBeanList.get(i).getDevId().equals(devId)) {
                    // The entry is replaced by a new bean built from the SDK's data. If the SDK
                    // has no bean, the list is left unchanged but still republished.
                    deviceBeanList.set(i, DeviceUtils.bundleDevice(deviceBean));
                }
            }
        }
        deviceLiveData.setValue(deviceBeanList);
    }

    private void updateGroup(long groupId) {
        GroupBean groupBean = TuyaHomeSdk.getDataInstance().getGroupBean(groupId);
        if (groupBean != null) {
            for (int i = deviceBeanList.size() - 1; i >= 0; i--) {
                if (deviceBeanList.get(i).getGroupId() == groupId) {
                    // Same scheme as updateDevice, matched by group id and rebuilt from the cached
                    // GroupBean.
                    deviceBeanList.set(i, DeviceUtils.bundleGroupBean(groupBean));
                }
            }
        }
        deviceLiveData.setValue(deviceBeanList);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Detaches listeners so SDK callbacks no longer reach this discarded ViewModel.
        unRegisterListener();
    }

    private void unRegisterListener() {
        for (ITuyaDevice itd : iTuyaDevices) {
            itd.unRegisterDevListener();
        }
        for (ITuyaGroup itg : iTuyaGroups) {
            itg.unRegisterGroupListener();
        }
        // Handles are cleared only after detaching, so the next registerListener starts from empty
        // lists.
        iTuyaDevices.clear();
        iTuyaGroups.clear();
    }
}
