/*
 * Singleton entry point that starts the Fresco image pipeline and the ThingHomeSdk stack, then
 * gives out the current SDK user and a user-request implementation through IApi.
 */
package com.tormenix.common.tuya;

import android.app.Application;
import android.content.Context;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.tormenix.common.tuya.api.IApi;
import com.tormenix.common.tuya.api.UserRequestApi;
import com.tormenix.common.tuya.user.TuyaUserRequestApi;
import com.calverex.smart.android.user.bean.User;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.optimus.sdk.ThingOptimusSdk;

public class TuyaApi implements IApi {
    private static final TuyaApi instance = new TuyaApi();

    public static TuyaApi getInstance() {
        return instance;
    }

    @Override
    public User getUser() {
        return ThingHomeSdk.getUserInstance().getUser();
    }

    @Override
    public UserRequestApi getUserApi() {
        return new TuyaUserRequestApi();
    }

    /**
     * Must run before getUser or any TuyaUserRequestApi call, since both go through ThingHomeSdk;
     * the context is cast to Application, so passing an Activity throws ClassCastException.
     */
    public void init(Context context) {
        Fresco.initialize(context);
        ThingHomeSdk.init((Application) context);
        ThingHomeSdk.setDebugMode(false);
        ThingOptimusSdk.init(context);
    }
}
