/*
 * Removes a paired device through the Tuya SDK by its id and turns the shared loading flag on and
 * off around the call. On failure the SDK's error text is shown as a toast; on success
 * TuyaApiManager is told that the data changed.
 */
package com.tormenix.module_connect.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.tormenix.common.tuya.manager.TuyaApiManager;
import com.tormenix.module.base.BaseViewModel;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaDevice;
import com.tuya.smart.sdk.bean.DeviceBean;

public class ConnectSuccessViewModel extends BaseViewModel {


    public ConnectSuccessViewModel(@NonNull Application application) {
        super(application);
    }

    public void remove(DeviceBean deviceBean){
        removeDevice(deviceBean.getDevId());
    }

    private void removeDevice(String devId) {
        // postValue can be called from any thread, so the flag is set here and cleared again from
        // the SDK callbacks; both callbacks reset it to false.
        isShowLoading().postValue(true);
        ITuyaDevice device = TuyaHomeSdk.newDeviceInstance(devId);
        device.removeDevice(new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                isShowLoading().postValue(false);
                showToast(error);
            }

            @Override
            public void onSuccess() {
                isShowLoading().postValue(false);
                TuyaApiManager.getInstance().changeDataSuccess();
            }
        });
    }
}
