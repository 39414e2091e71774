/*
 * Finds nearby devices that are waiting to pair, either by a two-minute single-mode Bluetooth scan
 * (searchBleDevice) or, separately, by an EZ-mode Wi-Fi activator (startSearch). Each BLE hit that
 * has a product id is looked up for product info, and each new device is pushed to the LiveData
 * and kept in two parallel lists. connectAction then pairs a lone device through the
 * BleConnectViewModel given to setBleConnectViewModel, or hands both lists to ConnectDataManager
 * and opens the list screen. onCleared stops the scan and the activator.
 */
package com.tormenix.module_connect.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.LogUtils;
import com.tormenix.common.view.DialogOnListener;
import com.tormenix.common.view.DialogUtil;
import com.tormenix.module.utils.SharedPreferenceUtil;
import com.tormenix.module_connect.R;
import com.tormenix.module_connect.activity.ConnectListActivity;
import com.tormenix.module_connect.manage.ConnectDataManager;
import com.tuya.smart.android.ble.api.LeScanSetting;
import com.tuya.smart.android.ble.api.ScanDeviceBean;
import com.tuya.smart.android.ble.api.ScanType;
import com.tuya.smart.android.ble.api.TyBleScanResponse;
import com.tuya.smart.android.device.utils.WiFiUtil;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.ConfigProductInfoBean;
import com.tuya.smart.home.sdk.builder.ActivatorBuilder;
import com.tuya.smart.sdk.api.ITuyaActivator;
import com.tuya.smart.sdk.api.ITuyaDataCallback;
import com.tuya.smart.sdk.api.ITuyaSmartActivatorListener;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.enums.ActivatorModelEnum;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DeviceSearchViewModel extends BaseConnectViewModel implements ITuyaSmartActivatorListener, TyBleScanResponse {

    /**
     * Must be set through setBleConnectViewModel before connectAction runs with exactly one device
     * found, because it is used directly there.
     */
    private BleConnectViewModel bleConnectViewModel;
    private ITuyaActivator iTuyaActivator;
    private MutableLiveData<ConfigProductInfoBean> productInfoBeanMutableLiveData=new MutableLiveData<>();

    /**
     * Kept in step with configProductInfoBeans: entry i of each list belongs to the same device,
     * since getDevInfo is the only place that appends to them and it appends to both together.
     */
    private List<ScanDeviceBean> scanDeviceBeans=new ArrayList<>();
    private List<ConfigProductInfoBean> configProductInfoBeans=new ArrayList<>();

    public DeviceSearchViewModel(@NonNull Application application) {
        super(application);
    }

    public void setBleConnectViewModel(BleConnectViewModel bleConnectViewModel) {
    this.bleConnectViewModel=bleConnectViewModel;
    }

    /**
     * Offers a choice between leaving the screen and searching again; the retry calls
     * searchBleDevice, which runs countDown and starts a new BLE scan.
     */
    public void showTimeOutTip(AppCompatActivity activity) {
        DialogUtil.showNormalMsg(activity,
                getString(R.string.key_reminder),
                getString(R.string.key_dev_standby),
                getString(R.string.key_cancel),
                getString(R.string.key_try_2ndtime),
                new DialogOnListener() {
                    @Override
                    public void onCancel() {
                        activity.finish();
                    }
                    @Override
                    public void onConfirm() {
                        searchBleDevice();
                    }
                });
    }

    /**
     * This builds an EZ-mode activator with a 120000 ms (2 min) timeout and the password stored
     * under the current SSID, or "" if none, and starts it.
     */
    public void startSearch(Activity activity) {
        //配网
        ActivatorBuilder builder = new ActivatorBuilder();
        builder.setTimeOut(120000);
        builder.setContext(activity);
        builder.setListener(this);

        String ssid = WiFiUtil.getCurrentSSID(getApplication());
        builder.setSsid(ssid);
        builder.setActivatorModel(ActivatorModelEnum.TY_EZ);
        // The password is looked up with the SSID itself as the preference key, unlike
        // WifiConnectViewModel, which reads Constant.WIFI_TEMP_PWD.
        builder.setPassword(SharedPreferenceUtil.getInstance().get(ssid, ""));

        iTuyaActivator = TuyaHomeSdk.getActivatorInstance().newMultiActivator(builder);
        iTuyaActivator.start();
    }

    public MutableLiveData<ConfigProductInfoBean> getProductInfoBeanMutableLiveData() {
        return productInfoBeanMutableLiveData;
    }

    public void searchBleDevice() {
        countDown();
        // 2 * 60 * 1000 = 120000 ms, the same two minutes as the Wi-Fi activators.
        int timeout = 2 * 60 * 1000;
        LeScanSetting request = new LeScanSetting.Builder()
                .setTimeout(timeout)
                .addScanType(ScanType.SINGLE)
                .build();
        // Scan results arrive through onResult on this object.
        TuyaHomeSdk.getBleOperator().startLeScan(request, this);
    }

    //Ble扫描到的设备，获取 product info
    private void getDevInfo(ScanDeviceBean scanDeviceBean) {

        // Errors are dropped, so a device whose info lookup fails never reaches either list.
        // A device whose uuid is already in the list is not added again. setValue needs
        // the main thread.
        TuyaHomeSdk.getActivatorInstance().getActivatorDeviceInfo(
                scanDeviceBean.getProductId(),
                scanDeviceBean.getUuid(),
                scanDeviceBean.getMac(),
                new ITuyaDataCallback<ConfigProductInfoBean>() {
                    @Override
                    public void onSuccess(ConfigProductInfoBean result) {
                        for (ScanDeviceBean bean : scanDeviceBeans) {
                            if (Objects.equals(bean.getUuid(), scanDeviceBean.getUuid())) {
                                return;
                            }
                        }
                        // Observers are notified before the lists grow, so an observer that reads
                        // the lists during its callback sees them without this device.
                        productInfoBeanMutableLiveData.setValue(result);
                        scanDeviceBeans.add(scanDeviceBean);
                        configProductInfoBeans.add(result);
                    }

                    @Override
                    public void onError(String errorCode, String errorMsg) {

                    }
                });

    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Stops the BLE scan on every clear, even if no scan was started; the activator exists
        // only after startSearch.
        TuyaHomeSdk.getBleOperator().stopLeScan();
        if (iTuyaActivator!=null){
            iTuyaActivator.stop();
        }
    }

    @Override
    public void onError(String errorCode, String errorMsg) {
        // Activator errors are only logged; nothing is shown to the user.
        LogUtils.e(errorCode+"------"+errorMsg);
    }

    @Override
    public void onActiveSuccess(DeviceBean devResp) {
        //设备激活或绑定成功后调用
        LogUtils.e(devResp);


    }

    /**
     * 配网回调
     * @param step     配网步骤
     * @param data     返回相关信息
     */
    @Override
    public void onStep(String step, Object data) {

        LogUtils.e(step);
    }

    @Override
    public void onResult(ScanDeviceBean scanDeviceBean) {
        //蓝牙扫描回调
        if (scanDeviceBean.getProductId()==null){
            return;
        }
        getDevInfo(scanDeviceBean);
    }

    public void connectAction(AppCompatActivity activity){
        // Exactly one device is paired directly. Zero or several open the list screen, which gets
        // the lists through ConnectDataManager; both lists are empty when nothing was found.
        if ( scanDeviceBeans.size() == 1) {
            ScanDeviceBean  scanDeviceBean=  scanDeviceBeans.get(0);
            bleConnectViewModel.connectBle(scanDeviceBean,activity);
        }else{
            ConnectDataManager.getInstance().setConfigProductInfoBeans(configProductInfoBeans);
            ConnectDataManager.getInstance().setScanDeviceBeans(scanDeviceBeans);
            activity.startActivity(new Intent(activity, ConnectListActivity.class));
        }

    }



}
