package com.tormenix.health.rn.utils;

import android.app.Application;

import com.blankj.utilcode.util.AppUtils;
import com.facebook.hermes.reactexecutor.HermesExecutorFactory;
import com.facebook.react.PackageList;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.JavaScriptExecutorFactory;
import com.tormenix.health.rn.NativePackages;

import java.util.List;

/** A React Native host for one panel whose bundle file is a downloaded path (null: the bundled asset). */
public class CustomHost extends ReactNativeHost {

    private final String bundlePath;

    public CustomHost(Application application, String bundlePath) {
        super(application);
        this.bundlePath = bundlePath;
    }

    @Override
    public boolean getUseDeveloperSupport() {
        return AppUtils.isAppDebug();
    }

    @Override
    protected List<ReactPackage> getPackages() {
        List<ReactPackage> packages = new PackageList(this).getPackages();
        packages.add(new NativePackages());
        return packages;
    }

    @Override
    protected JavaScriptExecutorFactory getJavaScriptExecutorFactory() {
        return new HermesExecutorFactory();
    }

    @Override
    protected String getJSBundleFile() {
        return bundlePath;
    }

    @Override
    protected String getJSMainModuleName() {
        return "index";
    }
}
