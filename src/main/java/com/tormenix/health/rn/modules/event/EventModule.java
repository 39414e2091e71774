/*
 * Forwards native data-change events to JavaScript as device events. At construction it registers
 * for host lifecycle callbacks, and on each host resume it installs itself as the listener on
 * EventManager. Events therefore reach JS only once the host has resumed at least once. On host
 * destroy it detaches from lifecycle callbacks.
 */
package com.tormenix.health.rn.modules.event;

import com.blankj.utilcode.util.LogUtils;
import com.facebook.react.bridge.LifecycleEventListener;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.tormenix.health.rn.api.EventListener;

public class EventModule extends ReactContextBaseJavaModule implements EventListener, LifecycleEventListener {

    public EventModule(ReactApplicationContext reactContext) {
        super(reactContext);
        if (reactContext != null) {
            reactContext.addLifecycleEventListener(this);
        }
    }

    @Override
    public void onDataChange(String eventName, Object value) {
        // eventName becomes the JS event name unchanged, so JS subscribers must listen on the same
        // string, and value is emitted as given.
        LogUtils.e("onDataChange===>eventName:" + eventName + "," + value);
        getReactApplicationContext()
                .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                .emit(eventName, value);
    }

    @Override
    public void onHostResume() {
        EventManager.getInstance().setOnEventListener(this);
    }

    @Override
    public void onHostPause() {

    }

    @Override
    public void onHostDestroy() {
        if (getReactApplicationContext() != null) {
            getReactApplicationContext().removeLifecycleEventListener(this);
        }
    }

    @Override
    public String getName() {
        return "EventModule";
    }

}
