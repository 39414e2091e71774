/*
 * Bridges device data between React Native and native code. JS calls postDataToNative or
 * postObjectDataToNative, and each moves onto the UI thread before handing the payload and promise
 * to DPDataModuleExt or BleManager. Native events travel the other way through a callback the
 * constructor registers on App. That callback queues each event, and sendCommandRunnable drains
 * the queue on the main looper one item per run, waiting until the JS runtime exists. invalidate
 * and onHostDestroy remove pending runs and clear the queue, and after invalidate the callback
 * drops new events.
 */
package com.tormenix.health.rn.modules.dp;

import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.facebook.react.bridge.LifecycleEventListener;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.tormenix.common.base.ControlEventType;
import com.tormenix.health.App;
import com.tormenix.health.rn.ui.fasciaGun.viewModel.FasciaGunEventType;
import com.tormenix.module_ble.BleManager;

import java.util.concurrent.ConcurrentLinkedQueue;

import org.greenrobot.eventbus.EventBus;

/**
 * @className DPDataModule
 * @description dp与RN通讯modules
 */
public class DPDataModule extends ReactContextBaseJavaModule implements LifecycleEventListener {
    private ReactApplicationContext reactContext;
    private DPDataModuleExt dpDataModuleExt;
    /**
     * Set once by invalidate and read both from the App callback and from the main-thread
     * runnable, hence volatile.
     */
    private volatile boolean invalidated;

    public DPDataModule(ReactApplicationContext reactContext) {
        super(reactContext);
        this.reactContext = reactContext;
        dpDataModuleExt = new DPDataModuleExt();
        EventBus.getDefault().post(new FasciaGunEventType.ControlEvent(ControlEventType.DP_MODULE_INITIALIZE));

        // Field initializers such as handler, mCommandQueue and sendCommandRunnable run before
        // this body, so the lambda can use them. Each call queues one event and posts one drain
        // run. With three quick calls, three runs are posted and the later ones may find the queue
        // already empty.
        App.Companion.setGiveNoticeForRn((eventName, params) -> {
            if (invalidated) {
                return null;
            }
            mCommandQueue.offer(new Pair<>(eventName, params));
            handler.post(sendCommandRunnable);
            return null;
        });
    }

    @Override
    public String getName() {
        // Returns DPDataModule, the name JS uses to look up this module.
        return getClass().getSimpleName();
    }

    // 支持NativeEventEmitter 必须同时有的方法
    @ReactMethod
    public void addListener(String eventName) {

    }

    // 支持NativeEventEmitter 必须同时有的方法
    @ReactMethod
    public void removeListeners(Integer count) {

    }

    /**
     * 接收从rn发送的指令，并解析下发到外设
     */
    @ReactMethod
    public void postDataToNative(final String deviceInfoId, final String data, final Promise promise) {
        // The call arrives off the UI thread; the work runs on the UI thread, and the promise is
        // passed along rather than settled here.
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogUtils.v(deviceInfoId, data);
                dpDataModuleExt.receiveRNData(deviceInfoId, data, promise);
            }
        });
    }

    @ReactMethod
    public void postObjectDataToNative(final String deviceId, final ReadableMap data, final Promise promise) {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                BleManager.INSTANCE.postDataToNative(deviceId, data, promise);
            }
        });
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
        // 清空队列
        handler.removeCallbacks(sendCommandRunnable);
        mCommandQueue.clear();
    }

    @Override
    public void invalidate() {
        super.invalidate();
        invalidated = true;
        // 清空队列
        handler.removeCallbacks(sendCommandRunnable);
        mCommandQueue.clear();
    }

    /**
     * UI线程中执行的Handler
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * 待发送指令队列
     */
    private ConcurrentLinkedQueue<Pair<String, Object>> mCommandQueue = new ConcurrentLinkedQueue<>();

    /**
     * 发送队列中指令的Runnable
     */
    private Runnable sendCommandRunnable = new Runnable() {
        @Override
        public void run() {
            if (invalidated) {
                return;
            }
            // Before the JS runtime exists, the runnable reschedules itself every 500 ms without
            // touching the queue, so events wait in order.
            if (!getReactApplicationContext().hasCatalystInstance()) { //如果RN的CatalystInstance没启动
                handler.postDelayed(this, 500);
                return;
            }

            // 从队列取出指令发送
            if (mCommandQueue.isEmpty()) {
                return;
            }
            Pair<String, Object> pair = mCommandQueue.poll();
            if (pair == null) {
                return;
            }
            // If a runtime exists but is not active, the polled event is discarded rather than
            // requeued.
            if (getReactApplicationContext().hasActiveCatalystInstance()) {
                getReactApplicationContext().getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                        .emit(pair.first, pair.second);
            }

            // 如果队列不为空，继续执行发送
            if (!mCommandQueue.isEmpty()) {
                // Only one event is emitted per run, so a long queue is sent across several
                // main-loop turns in FIFO order.
                handler.post(this);
            }
        }
    };


}
