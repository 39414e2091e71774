/*
 * Exposes a single database-edit entry point to React Native JavaScript. editProtistDB passes the
 * same JSON params string and Promise to three handlers in turn: DbEditUtils, then EyesDbManager,
 * then CalfDbManager. The two manager callbacks turn the action name in a success reply into a
 * resolved value, and turn failures into rejections carrying the error code as a string. Lifecycle
 * registration lets onHostDestroy unregister the module and clear its disposable container.
 */
package com.tormenix.health.rn.modules.db;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;
import com.facebook.react.bridge.LifecycleEventListener;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.tormenix.database.manager.EyesDbManager;
import com.tormenix.module_ble.calf.db.CalfDbManager;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.CompositeDisposable;

public class DBModule extends ReactContextBaseJavaModule implements LifecycleEventListener {

    private ReactApplicationContext reactContext;
    /**
     * Container for Rx subscriptions, cleared in onHostDestroy.
     */
    private CompositeDisposable mCompositeDisposable;

    public DBModule(ReactApplicationContext reactContext) {
        super(reactContext);
        this.reactContext = reactContext;
        if (reactContext != null) {
            reactContext.addLifecycleEventListener(this);
        }

        mCompositeDisposable = new CompositeDisposable();
    }


    @ReactMethod
    public void editProtistDB(String params, Promise promise) {

        LogUtils.v("editProtistDB--->开始", params, promise);

        DbEditUtils.INSTANCE.editProtistDB(params, promise);

        EyesDbManager.Companion.getMInstant().receiveRN(params, new EyesDbManager.DbCallback() {
            @Override
            public void success(String action, String message) {
                // A "queryDiyAll" reply resolves with the manager's message text. Every other
                // action, listed or not, falls through and resolves with true.
                switch (action) {
                    case "queryDiyAll":
                        promise.resolve(message);
                        return;
                    case "addDiy":
                    case "deleteDiy":
                    case "modifyDiy":
                    case "toppingDiy":
                    case "cancelToppingDiy":
                        break;
                }
                promise.resolve(true);
            }

            @Override
            public void failed(int errorCode, String errorMsg) {
                // The int error code becomes the string reject code, for example 3 becomes "3".
                promise.reject(String.valueOf(errorCode), errorMsg);
            }
        });

        CalfDbManager.Companion.getMInstant().receiveRN(params, new CalfDbManager.DbCallback() {
            @Override
            public void success(@NonNull String action, @NonNull String message) {
                // Uses the same action mapping as the EyesDbManager callback: "queryDiyAll"
                // resolves with the message and anything else resolves with true.
                switch (action) {
                    case "queryDiyAll":
                        promise.resolve(message);
                        return;
                    case "addDiy":
                    case "deleteDiy":
                    case "modifyDiy":
                    case "toppingDiy":
                    case "cancelToppingDiy":
                        break;
                }
                promise.resolve(true);
            }

            @Override
            public void failed(int errorCode, @NotNull String errorMsg) {
                promise.reject(String.valueOf(errorCode), errorMsg);
            }
        });

    }

    @NonNull
    @Override
    public String getName() {
        return "DBModule";
    }

    @Override
    public void onHostResume() {

    }

    @Override
    public void onHostPause() {

    }

    @Override
    public void onHostDestroy() {

        if (reactContext != null) {
            reactContext.removeLifecycleEventListener(this);
        }

        mCompositeDisposable.clear();
    }
}
