/*
 * Gives the app access to the Tuya SDK through a single eagerly created instance implementing
 * IApi. init must run once, with an Application, before the user methods are used. It sets up
 * Fresco, the home SDK, the wrapper with its route callback, the Optimus SDK and the family
 * service, in that order.
 */
package com.tormenix.health.tuya;

import android.app.Application;
import android.content.Context;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.tormenix.health.tuya.api.IApi;
import com.tormenix.health.tuya.api.UserRequestApi;
import com.tormenix.health.tuya.service.BizBundleFamilyServiceImpl;
import com.tormenix.health.tuya.user.TuyaUserRequestApi;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.commonbiz.bizbundle.family.api.AbsBizBundleFamilyService;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.optimus.sdk.TuyaOptimusSdk;
import com.tuya.smart.wrapper.api.TuyaWrapper;

public class TuyaApi implements IApi {

    private static final TuyaApi instance = new TuyaApi();

    public static TuyaApi getInstance() {
        return instance;
    }

    @Override
    public User getUser() {
        return TuyaHomeSdk.getUserInstance().getUser();
    }

    @Override
    public UserRequestApi getUserApi() {
        // A new request object is created on every call; none is cached.
        return new TuyaUserRequestApi();
    }

    /**
     * sdk初始化
     * @param application
     */
    public void init(Context application) {
        Fresco.initialize(application);

        // The context is cast to Application here and on the wrapper call, so passing an Activity
        // or another non-Application context throws ClassCastException.
        TuyaHomeSdk.init((Application) application);
        TuyaHomeSdk.setDebugMode(false);

        TuyaWrapper.init(((Application) application), (router, urlBuilder) -> {
            // The route callback checks the target name against "dev_share_edit" and reads the
            // "intent_devid" parameter for that target.
            if (urlBuilder.target.equals("dev_share_edit")) {
                //设备共享
                urlBuilder.params.getString("intent_devid");
            }
        }, errorMsg -> {
        });
        TuyaOptimusSdk.init(application);
        // The family service is registered only after the wrapper has been initialized above.
        TuyaWrapper.registerService(AbsBizBundleFamilyService.class, new BizBundleFamilyServiceImpl());
    }
}
