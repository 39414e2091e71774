/*
 * Starts pairing a sub-device through the gateway whose id getDevId() returns, using the SDK's
 * gateway sub-device activator with a 120-second timeout and this view model as the listener for
 * pairing callbacks.
 */
package com.tormenix.module_connect.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.builder.TuyaGwSubDevActivatorBuilder;

public class AddSubAddDeviceViewModel extends WifiConnectViewModel {
    public AddSubAddDeviceViewModel(@NonNull Application application) {
        super(application);
    }

    public void connectSubDevice(){

        TuyaGwSubDevActivatorBuilder builder = new TuyaGwSubDevActivatorBuilder()
                .setDevId(getDevId())
                .setTimeOut(120000L)
                .setListener(this);

        // The activator is stored in the inherited mTuyaActivator field rather than in a local
        // variable, and then started.
        mTuyaActivator = TuyaHomeSdk.getActivatorInstance().newGwSubDevActivator(builder);
        mTuyaActivator.start();

    }
}
