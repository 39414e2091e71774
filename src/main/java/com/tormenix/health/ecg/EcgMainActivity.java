/*
 * Hosts a React Native screen by building its own ReactInstanceManager, which loads the JS bundle
 * from the APK assets instead of a development server. onCreate builds the manager and mounts the
 * root view. The pause, resume, destroy and back-press handlers then forward to that manager, each
 * after checking it exists.
 */
package com.tormenix.health.ecg;

import android.os.Bundle;
import android.os.PersistableBundle;

import com.facebook.react.ReactActivity;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactPackage;
import com.facebook.react.ReactRootView;
import com.facebook.react.common.LifecycleState;
import com.facebook.react.shell.MainReactPackage;

import java.util.Arrays;
import java.util.List;

public class EcgMainActivity extends ReactActivity {

    /**
     * Created in loadBundleFromAssets and unmounted in onDestroy.
     */
    private ReactRootView mReactRootView;
    /**
     * Stays null until onCreate finishes loading, which is why every lifecycle method checks it
     * first.
     */
    private ReactInstanceManager mReactInstanceManager;

    /**
     * This overload only delegates to the parent; the bundle is loaded only in the single-argument
     * onCreate.
     */
    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The component name passed here matches getMainComponentName, so both paths refer to the
        // same JS component.
        loadBundleFromAssets("index.android.bundle", "tormenixHealthPlus");
    }

    @Override
    protected void onPause() {
        super.onPause();
        if(mReactInstanceManager != null) {
            mReactInstanceManager.onHostPause(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(mReactInstanceManager != null) {
            // Passing this as the back-button handler lets React hand an unhandled back press back
            // to the activity.
            mReactInstanceManager.onHostResume(this, this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The root view is unmounted before the host is destroyed, so the JS app is torn down
        // while the instance is still alive.
        if(mReactRootView != null) {
            mReactRootView.unmountReactApplication();
        }
        if (mReactInstanceManager != null) {
            mReactInstanceManager.onHostDestroy(this);
        }
    }

    @Override
    public void onBackPressed() {
        // Back presses go to JS first; the superclass handles them only when no manager was built.
        if(mReactInstanceManager != null) {
            mReactInstanceManager.onBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    private void loadBundleFromAssets(String bundleAssetName, String componentName) {
        mReactRootView = null;
        mReactRootView = new ReactRootView(this);
        // With developer support off, the bundle comes only from the named asset. BEFORE_RESUME
        // lets the onHostResume call in onResume move the instance to the resumed state.
        mReactInstanceManager = ReactInstanceManager.builder()
                .setApplication(getApplication())
                .setCurrentActivity(this)
                .addPackages(getPackages())
                .setUseDeveloperSupport(false)
                .setInitialLifecycleState(LifecycleState.BEFORE_RESUME)
                .setBundleAssetName(bundleAssetName)
                .build();
        mReactRootView.startReactApplication(mReactInstanceManager, componentName, null);
        setContentView(mReactRootView);
    }


    /**
     * 返回当前 App 中包含 Native Module 和 JS Module 的列表
     * */
    private List<ReactPackage> getPackages() {
        // Only the core package is registered, so JS loaded by this instance can reach a native
        // module only after its package is added here.
        return Arrays.asList(
                new MainReactPackage()
        );
    }

    @Override
    protected String getMainComponentName() {
        return "tormenixHealthPlus";
    }

}
