/*
 * Exposes a video-cache proxy to JavaScript as the native module named VideoCache. Each method
 * either turns a remote URL into the proxy's URL, returning it directly or resolving a promise
 * with it, or starts a preload. All three share one HttpProxyCacheServer, created on first use.
 */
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


    /**
     * synchronized so that two first calls arriving on different threads still end up sharing one
     * server.
     */
    private synchronized HttpProxyCacheServer getProxy() {
        if (proxy == null) {
            proxy = new HttpProxyCacheServer(reactContext);
        }
        return proxy;
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    public String convert(final String url) {
        return getProxy().getProxyUrl(url);
    }
    @ReactMethod
    public void convertAsync(final String url,Promise promise) {
        String res = getProxy().getProxyUrl(url);
        promise.resolve(res);

    }

    @ReactMethod
    public void preload(final String url,double preloadSize) {

        Log.d("preload", String.valueOf(preloadSize));
        HttpProxyCacheServer server = getProxy();
        // JavaScript numbers arrive as double, and the cast to long drops any fraction, so
        // 1048576.9 becomes 1048576. The size is set on the shared helper before load starts.
        PreloadHelper.getInstance().setPreloadSize((long) preloadSize);
        PreloadHelper.getInstance().load(server,url);


    }
}
