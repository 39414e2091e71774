/*
 * Discovers gateways on the local network and activates the first one that gets a token. Each
 * gateway the searcher reports starts a token request for the current home. With the token, a
 * gateway activator with a two-minute timeout is built and started, and a success is posted to
 * connectLiveData. startScan must run first; onCleared unregisters the searcher listener and stops
 * and destroys any activator still held.
 */
package com.tormenix.module_connect.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.tuya.smart.android.hardware.bean.HgwBean;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.builder.TuyaGwActivatorBuilder;
import com.tuya.smart.sdk.api.ITuyaActivator;
import com.tuya.smart.sdk.api.ITuyaActivatorGetToken;
import com.tuya.smart.sdk.api.ITuyaGwSearcher;
import com.tuya.smart.sdk.api.ITuyaSmartActivatorListener;
import com.tuya.smart.sdk.bean.DeviceBean;

public class GatewaySearchViewModel extends BaseConnectViewModel {

    public GatewaySearchViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Non-null while an activation runs or after one has succeeded; this is what limits activation
     * to one gateway at a time.
     */
    private ITuyaActivator mITuyaActivator;

    private ITuyaGwSearcher mGwSearcher;

    public void startScan(){
        // Every gateway the searcher reports is passed to getProductInfo, so that method can run
        // several times in one scan.
        mGwSearcher = TuyaHomeSdk.getActivatorInstance().newTuyaGwActivator().newSearcher();
        mGwSearcher.registerGwSearchListener(this::getProductInfo);
    }

    public void getProductInfo(HgwBean hgwBean) {
        // The token is requested for the home id that the base class supplies.
        TuyaHomeSdk.getActivatorInstance().getActivatorToken(getHomeId(), new ITuyaActivatorGetToken() {
            @Override
            public void onSuccess(String token) {
                // Only the first gateway whose token arrives gets an activator. The field stays
                // set unless activation fails, so later gateways are ignored. Token failures are silently dropped.
                if (mITuyaActivator == null) {
                    mITuyaActivator = TuyaHomeSdk.getActivatorInstance().newGwActivator(new TuyaGwActivatorBuilder()
                            .setToken(token).setTimeOut(120000)
                            .setContext(getApplication())
                            .setHgwBean(hgwBean)
                            .setListener(new ITuyaSmartActivatorListener() {
                                @Override
                                public void onError(String errorCode, String errorMsg) {
                                    // Error and success both stop the activator. On error it is
                                    // also destroyed and cleared so a later gateway can be tried,
                                    // and the error is shown.
                                    mITuyaActivator.stop();
                                    mITuyaActivator.onDestroy();
                                    mITuyaActivator = null;
                                    showToast(errorMsg);
                                }

                                @Override
                                public void onActiveSuccess(DeviceBean devResp) {
                                    mITuyaActivator.stop();
                                    // The activator is stopped but the field keeps it, so later
                                    // gateways stay ignored and onCleared still destroys it.
                                    connectLiveData.setValue(devResp);
                                }

                                @Override
                                public void onStep(String step, Object data) {

                                }
                            }));
                    mITuyaActivator.start();
                }
            }

            @Override
            public void onFailure(String s, String s1) {

            }
        });
    }


    /**
     * Receives the activated gateway's DeviceBean. Nothing is posted on error, which is shown as a
     * toast instead.
     */
    private MutableLiveData<DeviceBean> connectLiveData =new MutableLiveData<>();

    public MutableLiveData<DeviceBean> getConnectLiveData() {
        return connectLiveData;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Also stops any BLE scan, then releases the searcher listener and the activator.
        TuyaHomeSdk.getBleOperator().stopLeScan();
        if (mGwSearcher != null) {
            mGwSearcher.unRegisterGwSearchListener();
        }
        if (mITuyaActivator!=null){
            mITuyaActivator.stop();
            mITuyaActivator.onDestroy();
        }

    }
}
