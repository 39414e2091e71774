/*
 * Registers this app's native pieces with React Native. The host calls createViewManagers for the
 * custom UI components that JS can render and createNativeModules for the bridge modules that JS
 * can call. Every native module receives the same ReactApplicationContext. Each call builds fresh
 * instances, so this class itself holds no shared state. The JS-visible names come from the
 * managers and modules themselves, not from this list.
 */
package com.tormenix.health.rn;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.JavaScriptModule;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.tormenix.health.manager.BebasRNTextManager;
import com.tormenix.health.rn.manage.TYRCTPublicManager;
import com.tormenix.health.rn.modules.I18n.TormenixI18nModule;
import com.tormenix.health.rn.modules.common.CommonModule;
import com.tormenix.health.rn.modules.db.DBModule;
import com.tormenix.health.rn.modules.device.DeviceModule;
import com.tormenix.health.rn.modules.dp.DPDataModule;
import com.tormenix.health.rn.modules.event.DpEventModule;
import com.tormenix.health.rn.modules.friend.FriendsModule;
import com.tormenix.health.rn.modules.network.NetworkModule;
import com.tormenix.health.rn.modules.share.TormenixShareModule;
import com.tormenix.health.rn.modules.system.SystemAppModule;
import com.tormenix.health.rn.modules.system.SystemModule;
import com.tormenix.health.rn.modules.user.UserModule;
import com.tormenix.health.rn.rhModule.RH18nModule;
import com.tormenix.health.rn.rhModule.RHCommonModule;
import com.tormenix.health.rn.rhModule.RHDataModule;
import com.tormenix.health.rn.rhModule.RHInitModule;
import com.tormenix.health.rn.rhModule.RHNetworkModule;
import com.tormenix.health.rn.rhModule.RHSystemModule;
import com.tormenix.health.rn.rhModule.RHUserModule;
import com.tormenix.health.rn.rhModule.RPAlertModule;
import com.tormenix.health.rn.rhModule.RPJumpEventEmitter;
import com.tormenix.health.rn.viewmanager.CalendarSelectViewManager;
import com.tormenix.health.rn.viewmanager.CalendarViewManager;
import com.tormenix.health.rn.viewmanager.CalfAnimationViewManager;
import com.tormenix.health.rn.viewmanager.ChartViewManager;
import com.tormenix.health.rn.viewmanager.OpenFootAnimationViewManager;
import com.tormenix.health.rn.viewmanager.TormenixWheelViewManager;
import com.tormenix.health.rn.viewmanager.TargetProgressViewManager;
import com.tormenix.health.rn.viewmanager.paceViewManager.FaceViewManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class NativePackages implements ReactPackage {
    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        // Returns a fixed-size list backed by the array: callers can read or replace entries but
        // cannot add or remove any.
        return Arrays.<ViewManager>asList(
                new TormenixWheelViewManager(),
                new TargetProgressViewManager(),
                new OpenFootAnimationViewManager(),
                new CalfAnimationViewManager(),
                new OpenFootAnimationViewManager(),
                new FaceViewManager(),
                new CalendarViewManager(),
                new CalendarSelectViewManager(),
                new ChartViewManager(),
                new BebasRNTextManager()
        );
    }

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        // Twenty-two modules, each of a distinct class, are added in order to a mutable list;
        // every one receives the context the host passed in for this package.
        List<NativeModule> modules = new ArrayList<>();
        modules.add(new SystemModule(reactContext));
        modules.add(new SystemAppModule(reactContext));
        modules.add(new DeviceModule(reactContext));
        modules.add(new DpEventModule(reactContext));
        modules.add(new UserModule(reactContext));
        modules.add(new NetworkModule(reactContext));
        modules.add(new DBModule(reactContext));
        modules.add(new CommonModule(reactContext));
        modules.add(new TYRCTPublicManager(reactContext));
        modules.add(new TormenixShareModule(reactContext));
        modules.add(new TormenixI18nModule(reactContext));
        modules.add(new FriendsModule(reactContext));
        modules.add(new DPDataModule(reactContext));
        modules.add(new RHSystemModule(reactContext));
        modules.add(new RHNetworkModule(reactContext));
        modules.add(new RHDataModule(reactContext));
        modules.add(new RH18nModule(reactContext));
        modules.add(new RHCommonModule(reactContext));
        modules.add(new RHUserModule(reactContext));
        modules.add(new RHInitModule(reactContext));
        modules.add(new RPAlertModule(reactContext));
        modules.add(new RPJumpEventEmitter(reactContext));
        return modules;
    }

    /**
     * Reports no JavaScript modules by returning the shared immutable empty list, so nothing can
     * be added to it.
     */
    public List<Class<? extends JavaScriptModule>> createJSModules() {
        return Collections.emptyList();
    }
}
