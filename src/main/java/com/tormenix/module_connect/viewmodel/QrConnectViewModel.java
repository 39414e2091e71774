/*
 * Produces the pairing QR code for a camera-style device. getQrImage fetches an activation token
 * for the current home. createQR then builds a camera activator from that token, the SSID and the
 * password stored under that SSID, and passes it to the shared ConnectDataManager, whose listener
 * posts the QR string to qrUrlLiveData.
 */
package com.tormenix.module_connect.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.tormenix.module.utils.SharedPreferenceUtil;
import com.tormenix.module_connect.listener.ConnectListener;
import com.tormenix.module_connect.manage.ConnectDataManager;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.builder.TuyaCameraActivatorBuilder;
import com.tuya.smart.sdk.api.ITuyaActivatorGetToken;
import com.tuya.smart.sdk.bean.DeviceBean;

public class QrConnectViewModel extends BaseConnectViewModel {

    public QrConnectViewModel(@NonNull Application application) {
        super(application);

    }




    /**
     * Holds the QR content string delivered through the ConnectDataManager listener.
     */
    private MutableLiveData<String> qrUrlLiveData =new MutableLiveData<>();

    public MutableLiveData<String> getQrUrlLiveData() {
        return qrUrlLiveData;
    }

    public void getQrImage(String ssid){

            TuyaHomeSdk.getActivatorInstance().getActivatorToken(getHomeId(), new ITuyaActivatorGetToken() {
                @Override
                public void onSuccess(String token) {
                    createQR(ssid, token);
                }

                @Override
                public void onFailure(String errorCode, String errorMsg) {
                    // Only the error code is shown, not the message.
                    showToast(errorCode);
                }
            });
    }

    private void createQR(String ssid, String token) {

        // Keyed by the SSID itself; an SSID that was never saved gives an empty password.
        String wifiPwd = SharedPreferenceUtil.getInstance().get(ssid, "");

        TuyaCameraActivatorBuilder builder = new TuyaCameraActivatorBuilder()
                .setToken(token)
                .setPassword(wifiPwd)
                .setSsid(ssid)
                .setTimeOut(120000)
                .setListener(ConnectDataManager.getInstance().getCameraActivatorListener());

        // Replaces any connect listener the shared manager held, so only the view model that set
        // it last gets QR and error events; activation success is ignored here.
        ConnectDataManager.getInstance().setConnectListener(new ConnectListener() {
            @Override
            public void onQRCodeSuccess(@NonNull String s) {
                qrUrlLiveData.setValue(s);
            }

            @Override
            public void onError(@Nullable String s, @Nullable String s1) {
                showToast(s1);
            }

            @Override
            public void onActiveSuccess(DeviceBean bean) {

            }
        });

        // Called after setConnectListener, so the listener is in place before the QR is requested.
        ConnectDataManager.getInstance().createQr(builder);
    }



    private MutableLiveData<DeviceBean> deviceBeanMutableLiveData =new MutableLiveData<>();

    public MutableLiveData<DeviceBean> getDeviceBeanMutableLiveData() {
        return deviceBeanMutableLiveData;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }
}
