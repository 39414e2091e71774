package com.tormenix.module.application;

import android.app.Application;

/**
 * Start-up work of one module. The host application (BaseApplication) creates each registered
 * init, hands it the Application and calls onCreate.
 */
public abstract class BaseAppInit {

    protected Application mApplication;

    public Application getMApplication() {
        return mApplication;
    }

    public void setMApplication(Application application) {
        mApplication = application;
    }

    public void onCreate() {
    }
}
