package com.tormenix.health.rn.utils;

import android.app.Application;

import com.tormenix.health.ReactNativeHostImpl;

/** The app's React Native host for one panel whose bundle file is a downloaded path (null: the bundled asset). */
public class CustomHost extends ReactNativeHostImpl {

    private final String bundlePath;

    public CustomHost(Application application, String bundlePath) {
        super(application);
        this.bundlePath = bundlePath;
    }

    @Override
    protected String getJSBundleFile() {
        return bundlePath;
    }
}
