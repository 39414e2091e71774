package com.danikula.videocache;

import android.util.Log;

import com.danikula.videocache.preload.PreloadHelper;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

public class VideoCacheModule extends ReactContextBaseJavaModule {
    private final ReactApplicationContext reactContext;
    private HttpProxyCacheServer proxy;

    @Override
    public String getName() {
        return "VideoCache";
    }

    public VideoCacheModule(ReactApplicationContext reactContext) {
        super(reactContext);
        this.reactContext = reactContext;
    }


    @ReactMethod(isBlockingSynchronousMethod = true)
    public String convert(final String url) {
        if (proxy == null) {
            proxy = new HttpProxyCacheServer(reactContext);
        }
        return proxy.getProxyUrl(url);
    }
    @ReactMethod
    public void convertAsync(final String url,Promise promise) {
        if (proxy == null) {
            proxy = new HttpProxyCacheServer(reactContext);
        }
        String res = proxy.getProxyUrl(url);
        promise.resolve(res);

    }

    @ReactMethod
    public void preload(final String url,double preloadSize) {

        Log.d("preload", String.valueOf(preloadSize));
        if (proxy == null) {
            proxy = new HttpProxyCacheServer(reactContext);
        }
        PreloadHelper.getInstance().setPreloadSize((long) preloadSize);
        PreloadHelper.getInstance().load(proxy,url);


    }
}
