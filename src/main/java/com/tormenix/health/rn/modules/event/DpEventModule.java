/*
 * Forwards native events to JS. Whichever module instance last resumed becomes the listener of
 * both EventManager and CalfEventManager, and each callback emits the event name and data through
 * RCTDeviceEventEmitter. The static registered field remembers that instance, so only it clears
 * the managers' listeners when destroyed, leaving a newer module's registration intact.
 */
package com.tormenix.health.rn.modules.event;

import com.blankj.utilcode.util.LogUtils;
import com.facebook.react.bridge.LifecycleEventListener;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.tormenix.health.rn.api.EventListener;
import com.tormenix.module_ble.calf.event.CalfDpEventListener;
import com.tormenix.module_ble.calf.event.CalfEventManager;

public class DpEventModule extends ReactContextBaseJavaModule implements EventListener, LifecycleEventListener ,
        CalfDpEventListener {
    private ReactApplicationContext reactContext;
    // The module last set as the managers' listener; only that one clears them at destroy.
    private static DpEventModule registered;
    public DpEventModule(ReactApplicationContext reactContext) {
        super(reactContext);
        this.reactContext = reactContext;
        if (reactContext != null) {
            // Registering here is what makes onHostResume and onHostDestroy run for this instance.
            reactContext.addLifecycleEventListener(this);
        }
    }

    @Override
    public String getName() {
        // JS reaches this module as EventModule, not by its class name.
        return "EventModule";
    }


    @Override
    public void onDataChange(String eventType, Object data) {
        try {
            LogUtils.v("onDataChange===>eventName:" + eventType + "," + data);
            // Any Throwable from the emit is caught and logged, so it does not propagate to the
            // manager that dispatched the event.
            getReactApplicationContext().getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit(eventType, data);
        } catch (Throwable throwable) {
            LogUtils.v(throwable);
        }
    }

    @Override
    public void onHostResume() {
        // Runs on every resume, so returning to a screen takes back both listener slots from any
        // module set in between.
        EventManager.getInstance().setOnEventListener(this);
        CalfEventManager.getInstance().setOnEventListener(this);
        registered = this;

    }

    @Override
    public void onHostPause() {

    }


    @Override
    public void onHostDestroy() {
        if (getReactApplicationContext() != null)
            getReactApplicationContext().removeLifecycleEventListener(this);
        if (reactContext != null) {
            reactContext.removeLifecycleEventListener(this);
        }
        // A screen below may have resumed, and set its own module, before this one is destroyed.
        if (registered == this) {
            registered = null;
            EventManager.getInstance().setOnEventListener((EventListener) null);
            CalfEventManager.getInstance().setOnEventListener((CalfDpEventListener) null);
        }
    }

    @Override
    public void onCalfDataChange(String eventName, Object data) {
        try{
            LogUtils.e("小腿机设备重写,onDataChange===>eventName:"+eventName + ","+ data);
            // Same emit path as onDataChange, but failures print a stack trace instead of going
            // through LogUtils.
            getReactApplicationContext().getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit(eventName, data);

        }catch (Throwable throwable){
             throwable.printStackTrace();

        }




    }
}
