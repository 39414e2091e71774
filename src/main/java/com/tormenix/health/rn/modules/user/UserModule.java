/*
 * A React Native module registered as "UserModule". Its one bridge method reads the selected user
 * from AppDataBase's user DAO and returns it to JS through a Promise as Gson JSON.
 */
package com.tormenix.health.rn.modules.user;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.google.gson.Gson;
import com.tormenix.database.AppDataBase;
import com.tormenix.database.daoEntity.User;

import javax.annotation.Nonnull;

/**
 * Gives JS the selected user of the local database as JSON; rejects when no user is selected.
 */
public class UserModule extends ReactContextBaseJavaModule {

    public UserModule(@Nonnull ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Nonnull
    @Override
    public String getName() {
        return "UserModule";
    }

    @ReactMethod
    public void getUserInfo(Promise promise) {
        User user = AppDataBase.getInstance(getReactApplicationContext()).userInfoDao().findSelectedUserMayNull();
        if (user == null) {
            // JS gets error code "500" only when findSelectedUserMayNull returns null. Otherwise
            // the promise resolves with the User object's fields as Gson serializes them.
            promise.reject("500", "no selected user");
        } else {
            promise.resolve(new Gson().toJson(user));
        }
    }
}
