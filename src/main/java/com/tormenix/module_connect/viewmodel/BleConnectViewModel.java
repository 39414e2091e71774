/*
 * Pairs a Bluetooth device found in a scan. connectBle takes the single-mode path (a BLE
 * activator) when the scan reports CONFIG_TYPE_SINGLE. Otherwise it asks for a Wi-Fi string and
 * takes the multi-mode path, which fetches an activation token and then starts a multi-mode
 * activator. Both paths start a 100-second countdown that posts the remaining seconds to
 * progressLiveData and the connecting popup. On success they post the DeviceBean to
 * deviceBeanMutableLiveData; on success or failure they stop the timer and dismiss the popup.
 * stop() cancels the multi-mode pairing, and onCleared stops the timer and the single-mode BLE
 * config.
 */
package com.tormenix.module_connect.viewmodel;

import android.app.Application;
import android.os.CountDownTimer;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.LogUtils;
import com.tormenix.common.xpopup.XPopup;
import com.tormenix.common.xpopup.core.BasePopupView;
import com.tormenix.module.base.BaseViewModel;
import com.tormenix.module.utils.DpUtils;
import com.tormenix.module.utils.SharedPreferenceUtil;
import com.tormenix.module_connect.view.ConnectingPop;
import com.tormenix.module_connect.view.InputWifiPasswordPop;
import com.tuya.smart.android.ble.api.BleConfigType;
import com.tuya.smart.android.ble.api.ScanDeviceBean;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.IBleActivatorListener;
import com.tuya.smart.sdk.api.IMultiModeActivator;
import com.tuya.smart.sdk.api.IMultiModeActivatorListener;
import com.tuya.smart.sdk.api.ITuyaActivatorGetToken;
import com.tuya.smart.sdk.bean.BleActivatorBean;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.MultiModeActivatorBean;

public class BleConnectViewModel extends BaseViewModel {
    /**
     * Holds remaining seconds while counting down; the failure paths post TIME_OUT here instead.
     */
    private MutableLiveData<Integer> progressLiveData;
    private MutableLiveData<DeviceBean> deviceBeanMutableLiveData;
    /**
     * Set only after a token has arrived in connectMulti; stop() needs it together with
     * multiModeActivatorBean.
     */
    private IMultiModeActivator iMultiModeActivator;
    /**
     * Timeout in milliseconds (100 s), used both for the countdown and for the timeout field of
     * both activator beans.
     */
    private final int TIME_OUT = 100000;
    private CountDownTimer timer;
    private InputWifiPasswordPop inputWifiPasswordPop;
    /**
     * popupView is the shown connecting dialog and connectingPop is its content, which onTick
     * updates with the remaining seconds.
     */
    private BasePopupView popupView;
    private ConnectingPop connectingPop;

    public BleConnectViewModel(@NonNull Application application) {
        super(application);
        progressLiveData = new MutableLiveData<>();
        deviceBeanMutableLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<DeviceBean> getDeviceBeanMutableLiveData() {
        return deviceBeanMutableLiveData;
    }

    public MutableLiveData<Integer> getProgressLiveData() {
        return progressLiveData;
    }

    public void connectBle(ScanDeviceBean mScanDeviceBean, AppCompatActivity activity) {
        String configType = mScanDeviceBean.getConfigType();
        // A null or any non-single config type falls through to the password popup and the
        // multi-mode path.
        if (configType != null) {
            if (configType.equals(BleConfigType.CONFIG_TYPE_SINGLE.getType())) {
                showConnectingPop(activity);
                connectSingle(mScanDeviceBean);
            } else {
                showInputPwd(activity, mScanDeviceBean);
            }
        } else {
            showInputPwd(activity, mScanDeviceBean);
        }
    }

    public void showInputPwd(AppCompatActivity activity, ScanDeviceBean mScanDeviceBean) {
        // The popup and its callback are built on each call, so they hold this call's activity
        // and device.
        inputWifiPasswordPop = new InputWifiPasswordPop(activity, password -> {
            showConnectingPop(activity);
            connectMulti(mScanDeviceBean, password);
        });
        new XPopup.Builder(activity)
                .maxHeight((int) (DpUtils.getScreenHeight() - DpUtils.dip2px(50)))
                .asCustom(inputWifiPasswordPop).show();
    }


    /**
     * Does nothing until showInputPwd has created a popup; afterwards it updates the most recently
     * created one.
     */
    public void setWifiName(String wifiName) {
        if (inputWifiPasswordPop != null) {
            inputWifiPasswordPop.setWifiName(wifiName);
        }
    }

    public void showConnectingPop(AppCompatActivity activity) {
        // While a connecting dialog is showing, another is not stacked on top; the existing dialog
        // keeps receiving progress.
        if (popupView != null && popupView.isShow()) {
            return;
        }
        connectingPop = new ConnectingPop(activity);

        popupView = new XPopup.Builder(activity).asCustom(connectingPop);
        popupView.show();
    }

    public void connectSingle(ScanDeviceBean mScanDeviceBean) {
        // The countdown starts before the activator, so progress runs from the moment of the call.
        countDown();
        // The bean is kept in a field so that onCleared can stop the BLE config by its uuid.
        bleActivatorBean = new BleActivatorBean();
        bleActivatorBean.homeId = getHomeId();
        bleActivatorBean.address = mScanDeviceBean.getAddress();
        bleActivatorBean.deviceType = mScanDeviceBean.getDeviceType();
        bleActivatorBean.uuid = mScanDeviceBean.getUuid();
        bleActivatorBean.productId = mScanDeviceBean.getProductId();
        bleActivatorBean.timeout = TIME_OUT;
        TuyaHomeSdk.getActivator().newBleActivator().startActivator(bleActivatorBean, new IBleActivatorListener() {
            @Override
            public void onSuccess(DeviceBean deviceBean) {
                // Stopping the timer first ends the progress ticks and popup updates before the
                // result is posted.
                stopTimer();
                deviceBeanMutableLiveData.setValue(deviceBean);
                dismissConnecting();
            }

            @Override
            public void onFailure(int i, String s, Object o) {
                stopTimer();
                // TIME_OUT (100000) is larger than any remaining-seconds value onTick posts, which
                // is at most 100.
                progressLiveData.setValue(TIME_OUT);
                LogUtils.e(s + "---" + o);
                showToast(s);
              dismissConnecting();
            }
        });
    }

    private MultiModeActivatorBean multiModeActivatorBean;
    private BleActivatorBean bleActivatorBean;

    public void connectMulti(ScanDeviceBean mScanDeviceBean, String currentSSID) {
        // The countdown starts before the token request, so the token round trip uses part of the
        // 100 seconds.
        countDown();
        //配网获取token
        TuyaHomeSdk.getActivatorInstance().getActivatorToken(getHomeId(), new ITuyaActivatorGetToken() {
            @Override
            public void onSuccess(String token) {
                multiModeActivatorBean = new MultiModeActivatorBean();
                multiModeActivatorBean.deviceType = mScanDeviceBean.getDeviceType();
                multiModeActivatorBean.uuid = mScanDeviceBean.getUuid();
                multiModeActivatorBean.address = mScanDeviceBean.getAddress();
                multiModeActivatorBean.mac = mScanDeviceBean.getMac();
                multiModeActivatorBean.ssid = currentSSID;
                // The password is looked up in SharedPreferenceUtil under the SSID as the key; an
                // empty string is used when none is stored.
                multiModeActivatorBean.pwd = SharedPreferenceUtil.getInstance().get(multiModeActivatorBean.ssid, "");
                multiModeActivatorBean.token = token;
                multiModeActivatorBean.homeId = getHomeId();
                multiModeActivatorBean.timeout = TIME_OUT;

                // Kept in a field so that stop() can cancel this pairing later.
                iMultiModeActivator = TuyaHomeSdk.getActivator().newMultiModeActivator();
                iMultiModeActivator.startActivator(multiModeActivatorBean, new IMultiModeActivatorListener() {

                    @Override
                    public void onSuccess(DeviceBean deviceBean) {
                        stopTimer();
                        deviceBeanMutableLiveData.setValue(deviceBean);
                        dismissConnecting();
                    }

                    @Override
                    public void onFailure(int type, String msg, Object handle) {
                        LogUtils.e(msg + "---" + handle);
                        stopTimer();
                        progressLiveData.setValue(TIME_OUT);
                        showToast(msg);
                        dismissConnecting();
                    }

                });
            }

            @Override
            public void onFailure(String s, String s1) {
                // A token failure stops the timer and closes the dialog but shows no toast, unlike
                // the activator failures.
                stopTimer();
                progressLiveData.setValue(TIME_OUT);
                dismissConnecting();
            }
        });
    }

    public void stop() {
        // Both fields are set only after a token was received, so before that stop() does nothing
        // and the pending token request is not cancelled.
        if (iMultiModeActivator != null && multiModeActivatorBean != null) {
            iMultiModeActivator.stopActivator(multiModeActivatorBean.uuid);
        }
    }

    private void dismissConnecting() {
        if (popupView != null && popupView.isShow()) {
            popupView.dismiss();
        }
    }

    private void countDown() {
        stopTimer();
        timer = new CountDownTimer(TIME_OUT, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates the value: with 45500 ms left this posts 45. This
                // counts down remaining seconds, unlike the percentage in BaseConnectViewModel.
                int countTime = (int) (millisUntilFinished / 1000);
                progressLiveData.setValue(countTime);
                if (connectingPop != null && popupView != null && popupView.isShow()) {
                    connectingPop.setProgress(countTime);
                }
            }

            @Override
            public void onFinish() {

            }
        };
        timer.start();
    }

    private void stopTimer() {
        if (null != timer) {
            timer.cancel();
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Cancelling the timer stops ticks from reaching LiveData after the view model is cleared;
        // only the single-mode BLE config is stopped here, while multi-mode pairing is stopped
        // through stop().
        stopTimer();
        if (bleActivatorBean != null) {
            TuyaHomeSdk.getBleManager().stopBleConfig(bleActivatorBean.uuid);
        }
    }
}
