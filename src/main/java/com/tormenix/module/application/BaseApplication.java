package com.tormenix.module.application;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.tormenix.module.listener.AppProxy;

/**
 * Base of the app's Application. onCreate runs appInit, where the app registers the start-up
 * work of its modules (registerApplicationInit); each is created and started in that order.
 * It also owns the application-scoped ViewModelStore and the AppProxy that screens report to.
 */
public abstract class BaseApplication extends Application implements ViewModelStoreOwner {

    private final ViewModelStore viewModelStore = new ViewModelStore();
    private AppProxy appProxy;

    @Override
    public void onCreate() {
        super.onCreate();
        appInit();
    }

    /** Registers the modules' BaseAppInit classes. */
    protected abstract void appInit();

    protected void registerApplicationInit(Class<? extends BaseAppInit> clazz) {
        try {
            BaseAppInit init = clazz.getDeclaredConstructor().newInstance();
            init.setMApplication(this);
            init.onCreate();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + clazz.getName(), e);
        }
    }

    public AppProxy getAppProxy() {
        return appProxy;
    }

    public void setAppProxy(AppProxy appProxy) {
        this.appProxy = appProxy;
    }

    @NonNull
    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }
}
