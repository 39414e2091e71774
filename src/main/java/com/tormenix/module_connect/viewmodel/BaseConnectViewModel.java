/*
 * Shared base for the connection-flow view models. It reads the current scheme item and mode from
 * the ConnectDataManager singleton and reports the phone's Wi-Fi state: SSID, whether Wi-Fi is on,
 * and whether it is on 5 GHz. It runs a 120-second countdown that posts elapsed progress as a
 * percentage to progressLiveData. changeWifi opens the system Wi-Fi picker under
 * REQ_CHANGE_NETWORK, and subclasses handle the result by overriding onActivityResult.
 */
package com.tormenix.module_connect.viewmodel;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.CountDownTimer;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

import com.tormenix.common.view.DialogOnListener;
import com.tormenix.common.view.DialogUtil;
import com.tormenix.module.base.BaseViewModel;
import com.tormenix.module.utils.WifiUtils;
import com.tormenix.module_connect.R;
import com.tormenix.module_connect.bean.Display;
import com.tormenix.module_connect.bean.SchemeItem;
import com.tormenix.module_connect.manage.ConnectDataManager;
import com.tuya.smart.android.common.utils.WiFiUtil;

public class BaseConnectViewModel extends BaseViewModel {
    /**
     * Request code that changeWifi passes to startActivityForResult; subclasses compare it in
     * onActivityResult, as ConnectApViewModel does.
     */
    public static final int REQ_CHANGE_NETWORK = 100;

    /**
     * Countdown length in milliseconds (120 s); it is also the denominator of the percentage
     * computed in onTick.
     */
    protected final int TIME_OUT = 120000;
    private MutableLiveData<Integer> modeChangeLiveData;
    private MutableLiveData<Integer> progressLiveData;
    private CountDownTimer timer;
    protected int mode;
    /**
     * Stays -1 until setGatewayType is called.
     */
    private int gatewayType;

    public BaseConnectViewModel(@NonNull Application application) {
        super(application);
        modeChangeLiveData = new MutableLiveData<>();
        progressLiveData = new MutableLiveData<>();
        gatewayType = -1;
    }

    public int getGatewayType() {
        return gatewayType;
    }

    public Display getDisplay() {
        // Both scheme accessors read the singleton on every call, so they reflect whatever scheme
        // item was last stored there.
        return ConnectDataManager.getInstance().getSchemeItem().getDisplay();
    }

    public SchemeItem getSchemeItem() {
        return ConnectDataManager.getInstance().getSchemeItem();

    }

    protected void countDown() {
        // Cancelling any running timer first means a restart leaves only one timer posting
        // progress.
        stopTimer();
        timer = new CountDownTimer(TIME_OUT, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Progress counts the elapsed percentage, not remaining: with 90000 ms left this posts
                // (120000 - 90000) * 100 / 120000 = 25.
                int countTime = (int) ((TIME_OUT - millisUntilFinished) * 100 / TIME_OUT);
                progressLiveData.setValue(countTime);
            }

            @Override
            public void onFinish() {
                // The final value is 100, the full percentage.
                progressLiveData.setValue(100);
            }
        };
        timer.start();
    }

    public String getSsid() {
        // The SSID is read through the SDK helper from the system WifiManager, taken from the
        // application context.
        return WiFiUtil.getSSID((WifiManager) getApplication().getApplicationContext().getSystemService(Context.WIFI_SERVICE));
    }

    public boolean isWifiEnabled() {
        // A new WifiUtils is built on each call, so the answer reflects the Wi-Fi state at the
        // time of the call.
        return new WifiUtils(getApplication()).isWifiEnabled();
    }

    public boolean isWifi5G() {
        return new WifiUtils(getApplication()).isWifi5G();
    }

    public MutableLiveData<Integer> getProgressLiveData() {
        return progressLiveData;
    }

    private void stopTimer() {
        if (null != timer) {
            timer.cancel();
        }
    }

    public MutableLiveData<Integer> getModeChangeLiveData() {
        return modeChangeLiveData;
    }

    public void setMode(int mode) {
        // setMode and getMode do not share state: this stores the field and posts to
        // modeChangeLiveData, while getMode reads the mode held by ConnectDataManager.
        this.mode = mode;
        // setValue is the main-thread LiveData update, so setMode has to be called on the main
        // thread.
        modeChangeLiveData.setValue(mode);
    }

    public int getMode() {
        return ConnectDataManager.getInstance().getMode();

    }

    public void changeWifi(AppCompatActivity activity) {
        Intent intent = new Intent();
        intent.setAction(WifiManager.ACTION_PICK_WIFI_NETWORK);
        // The picker result goes to the activity, not to the view model; the activity has to
        // forward it for onActivityResult here to run.
        activity.startActivityForResult(intent, REQ_CHANGE_NETWORK);
    }

    /**
     * Empty hook; subclasses override it to react to the picker result.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    public void showExitTip(AppCompatActivity activity) {
        DialogUtil.showNormalMsg(activity, getString(R.string.key_reminder),
                getString(R.string.key_exit_devadd), getString(com.tormenix.common.R.string.key_confirm), new DialogOnListener() {
                    @Override
                    public void onConfirm() {
                        // Confirming closes the calling activity and leaves the add-device flow;
                        // cancelling does nothing beyond closing the dialog.
                        activity.finish();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    public void setGatewayType(int gatewayType) {
        this.gatewayType = gatewayType;
    }
}
