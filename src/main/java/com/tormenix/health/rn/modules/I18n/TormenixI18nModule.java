package com.tormenix.health.rn.modules.I18n;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.tormenix.module.utils.LanguageUtilKt;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nonnull;

/**
 * Gives JS the app's language code (the one the app's own strings are shown in), as a constant
 * and on request.
 */
public class TormenixI18nModule extends ReactContextBaseJavaModule {

    public TormenixI18nModule(@Nonnull ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Nonnull
    @Override
    public String getName() {
        return "TormenixI18nModule";
    }

    @Override
    public Map<String, Object> getConstants() {
        Map<String, Object> constants = new HashMap<>();
        constants.put("language", LanguageUtilKt.getLanguage());
        return constants;
    }

    @ReactMethod
    public void getLanguage(Promise promise) {
        promise.resolve(LanguageUtilKt.getLanguage());
    }
}
