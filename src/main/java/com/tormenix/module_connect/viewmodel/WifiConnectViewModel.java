/*
 * Runs the actual pairing of a device over Wi-Fi, through a gateway or by QR code, and reports
 * progress through LiveData. connect first fetches an activation token when none was set, then
 * connectWithToken picks a path: QR when the mode is 4, gateway when setHgwbean supplied one, and
 * otherwise an EZ (mode 1) or AP activator using the password saved under Constant.WIFI_TEMP_PWD.
 * Activator callbacks come to this object: SDK steps go to stepLiveData, errors to errorLiveData
 * plus a toast, and activated devices to deviceBeanMutableLiveData and ConnectDataManager.
 */
package com.tormenix.module_connect.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.LogUtils;
import com.tormenix.module.utils.SharedPreferenceUtil;
import com.tormenix.module_connect.listener.ConnectListener;
import com.tormenix.module_connect.manage.ConnectDataManager;
import com.tormenix.module_connect.utils.Constant;
import com.tuya.smart.android.hardware.bean.HgwBean;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.builder.ActivatorBuilder;
import com.tuya.smart.home.sdk.builder.TuyaGwActivatorBuilder;
import com.tuya.smart.sdk.api.ITuyaActivator;
import com.tuya.smart.sdk.api.ITuyaActivatorGetToken;
import com.tuya.smart.sdk.api.ITuyaSmartActivatorListener;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.enums.ActivatorModelEnum;

public class WifiConnectViewModel extends BaseConnectViewModel implements ITuyaSmartActivatorListener {


    public WifiConnectViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Replaced on each Wi-Fi or gateway attempt; onCleared stops and destroys the last one.
     */
    protected ITuyaActivator mTuyaActivator;
    /**
     * When non-null, connectWithToken takes the gateway path and does not use the SSID.
     */
    private HgwBean hgwbean;
    private MutableLiveData<DeviceBean> deviceBeanMutableLiveData =new MutableLiveData<>();

    /**
     * Step values are 2 once the device is found and 3 once it is bound; see onStep.
     */
    private MutableLiveData<Integer> stepLiveData =new MutableLiveData<>();
    private MutableLiveData<Boolean> errorLiveData =new MutableLiveData<>();

    public MutableLiveData<Integer> getStepLiveData() {
        return stepLiveData;
    }

    public MutableLiveData<Boolean> getErrorLiveData() {
        return errorLiveData;
    }

    public MutableLiveData<DeviceBean> getDeviceBeanMutableLiveData() {
        return deviceBeanMutableLiveData;
    }

    private void connectNoToken(String ssid, AppCompatActivity context){
        TuyaHomeSdk.getActivatorInstance().getActivatorToken(getHomeId(), new ITuyaActivatorGetToken() {
            @Override
            public void onSuccess(String token) {
                // Stored, so a later connect call reuses it instead of fetching again.
                WifiConnectViewModel.this.token=token;
                connectWithToken(ssid, context);
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                // On failure no activation starts; only countDown is called.
                countDown();
            }
        });
    }

    private String token;

    /**
     * A token set here lets connect skip the fetch.
     */
    public void setToken(String token) {
        this.token = token;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (mTuyaActivator!=null){
            mTuyaActivator.stop();
            mTuyaActivator.onDestroy();
        }
        // Also stops the shared manager, which the QR path drives.
        ConnectDataManager.getInstance().stop();


    }

    private void connectWithToken(String ssid, AppCompatActivity activity){
        // Order matters: mode 4 takes precedence over a gateway, and a gateway takes precedence
        // over the Wi-Fi modes.
        if (getMode()==4){
            connectWithQr();
            return;
        }
        if (hgwbean!=null){
            connectGateway(hgwbean);
            return;
        }
        // This is the password that ConnectInputViewModel.doAction saved; it is empty if none was
        // saved.
        String wifiPwd = SharedPreferenceUtil.getInstance().get(Constant.WIFI_TEMP_PWD, "");
        // Stops any earlier activator before the field is replaced, so two Wi-Fi attempts do not
        // run at once.
        if (mTuyaActivator != null) {
            mTuyaActivator.stop();
        }

        LogUtils.e(ssid);
        ActivatorModelEnum ame;
        // Mode 1 selects EZ; every other mode that reaches here, such as 2, selects AP.
        if (getMode() == 1) {
            ame = ActivatorModelEnum.TY_EZ;
        } else {
            ame = ActivatorModelEnum.TY_AP;
        }

        ActivatorBuilder activatorBuilder = new ActivatorBuilder()
                .setSsid(ssid)
                .setContext(activity)
                .setPassword(wifiPwd)
                .setActivatorModel(ame)
                .setTimeOut(120000)
                .setToken(token)
                .setListener(this);

        // AP pairs a single device through newActivator; EZ uses newMultiActivator.
        if (ame==ActivatorModelEnum.TY_AP){
            mTuyaActivator=TuyaHomeSdk.getActivatorInstance().newActivator(activatorBuilder);
        }else{
            mTuyaActivator = TuyaHomeSdk.getActivatorInstance().newMultiActivator(activatorBuilder);
        }

        countDown();

        mTuyaActivator.start();

    }


    private void connectGateway(HgwBean hgwBean) {
        TuyaGwActivatorBuilder builder = new TuyaGwActivatorBuilder()
                .setToken(token).setTimeOut(120000)
                .setContext(getApplication())
                .setHgwBean(hgwBean)
                .setListener(this);
        // Unlike the Wi-Fi path, the gateway path starts without calling countDown.
        mTuyaActivator = TuyaHomeSdk.getActivatorInstance().newGwActivator(builder);
        mTuyaActivator.start();
    }


    public void connectWithQr(){
        // Replaces the shared manager's listener, so QR events arrive here rather than at a
        // listener set earlier, such as QrConnectViewModel's.
        ConnectDataManager.getInstance().setConnectListener(new ConnectListener() {
            @Override
            public void onError(@Nullable String s, @Nullable String s1) {
                LogUtils.e("connectWithQr=="+s1);
                showToast(s1);
                errorLiveData.setValue(true);
            }

            @Override
            public void onActiveSuccess(DeviceBean bean) {
                LogUtils.e("connectWithQr=="+bean.toString());
                ConnectDataManager.getInstance().addDeviceBean(bean);
                deviceBeanMutableLiveData.setValue(bean);
            }

            @Override
            public void onQRCodeSuccess(@NonNull String s) {

            }
        });

        ConnectDataManager.getInstance().connectWithQr();
        countDown();
    }



    public void connect(String ssid, AppCompatActivity activity) {

        // A null or empty token means none has been set or fetched yet.
        if (TextUtils.isEmpty(token)) {
            connectNoToken(ssid,activity);
        }else {
            connectWithToken(ssid, activity);
        }
    }


    @Override
    public void onError(String errorCode, String errorMsg) {
        // Shared by every activator this class builds, Wi-Fi and gateway alike.
        showToast(errorMsg);
        errorLiveData.setValue(true);
    }

    @Override
    public void onActiveSuccess(DeviceBean devResp) {


        // Recorded in the shared manager before observers are notified.
        ConnectDataManager.getInstance().addDeviceBean(devResp);
        deviceBeanMutableLiveData.setValue(devResp);
    }

    @Override
    public void onStep(String step, Object data) {

        LogUtils.e(step);

        // Other step names are only logged.
        if (step.equals("device_find")){
            stepLiveData.setValue(2);
        }else if (step.equals("device_bind_success")){
            stepLiveData.setValue(3);
        }

    }



    public void setHgwbean(HgwBean hgwBean) {
        this.hgwbean=hgwBean;
    }
}
