package com.tormenix.module.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key-value settings (saved Wi-Fi passwords, pairing choices) in one private preferences file.
 * {@link #init} must run first (the Application does it). A value is read back with a default
 * of its own type; any other kind of value is stored as its text.
 */
public class SharedPreferenceUtil {

    private static final String FILE_NAME = "shared_preference_util";
    private static final SharedPreferenceUtil INSTANCE = new SharedPreferenceUtil();

    private SharedPreferences preferences;

    public static SharedPreferenceUtil getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public void put(String key, Object value) {
        SharedPreferences.Editor editor = preferences.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }

    @SuppressWarnings("unchecked")
    public <T> T get(String key, T defValue) {
        Object value;
        if (defValue instanceof Boolean) {
            value = preferences.getBoolean(key, (Boolean) defValue);
        } else if (defValue instanceof Integer) {
            value = preferences.getInt(key, (Integer) defValue);
        } else if (defValue instanceof Long) {
            value = preferences.getLong(key, (Long) defValue);
        } else if (defValue instanceof Float) {
            value = preferences.getFloat(key, (Float) defValue);
        } else {
            value = preferences.getString(key, defValue == null ? null : defValue.toString());
        }
        return (T) value;
    }
}
