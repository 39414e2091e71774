// Stand-in for the MultiLanguages library (not served by Maven Central): keeps the app's chosen
// locale in SharedPreferences and applies it to the contexts the app attaches.
package com.hjq.language;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;
import android.text.TextUtils;

import java.util.Locale;

public final class MultiLanguages {
    private static final String PREFS = "language_setting";
    private static final String KEY_LANGUAGE = "key_language";
    private static final String KEY_COUNTRY = "key_country";

    private static Application sApplication;
    private static OnLanguageListener sListener;

    private MultiLanguages() {
    }

    /**
     * Only the application is kept here and the system locale is not watched, so
     * onSystemLocaleChange is never called, while the library reports system locale changes to its
     * listener.
     */
    public static void init(Application application) {
        sApplication = application;
    }

    public static void setOnLanguageListener(OnLanguageListener listener) {
        sListener = listener;
    }

    /** Wraps the base context in one whose configuration carries the app locale. */
    public static Context attach(Context context) {
        if (context == null) return null;
        Locale locale = readAppLocale(context);
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocales(new LocaleList(locale));
        return context.createConfigurationContext(config);
    }

    public static Locale getAppLanguage() {
        return sApplication == null ? getSystemLanguage() : readAppLocale(sApplication);
    }

    public static Locale getSystemLanguage() {
        return Resources.getSystem().getConfiguration().getLocales().get(0);
    }

    /** Stores the locale and applies it to the context and the application; true when it changed. */
    public static boolean setAppLanguage(Context context, Locale locale) {
        Locale old = readAppLocale(context);
        prefs(context).edit()
                .putString(KEY_LANGUAGE, locale.getLanguage())
                .putString(KEY_COUNTRY, locale.getCountry())
                .apply();
        Locale.setDefault(locale);
        apply(context.getResources(), locale);
        if (context.getApplicationContext() != null) {
            apply(context.getApplicationContext().getResources(), locale);
        }
        boolean changed = !old.equals(locale);
        if (changed && sListener != null) sListener.onAppLocaleChange(old, locale);
        return changed;
    }

    /** The string resource as it reads in the given locale. */
    public static String getLanguageString(Context context, Locale locale, int id) {
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocales(new LocaleList(locale));
        return context.createConfigurationContext(config).getResources().getString(id);
    }

    private static void apply(Resources resources, Locale locale) {
        Configuration config = resources.getConfiguration();
        config.setLocales(new LocaleList(locale));
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    private static Locale readAppLocale(Context context) {
        SharedPreferences sp = prefs(context);
        String language = sp.getString(KEY_LANGUAGE, null);
        if (TextUtils.isEmpty(language)) return getSystemLanguage();
        return new Locale(language, sp.getString(KEY_COUNTRY, ""));
    }

    private static SharedPreferences prefs(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return app.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
