/*
 * Wraps one SharedPreferences file named running_machine, opened in private mode from
 * MyApp.mInstance, behind a lazily created singleton. Each typed setter writes one key and saves
 * with apply. Each typed getter reads the key back with a fixed default. The public String
 * constants are key names that callers pass in.
 */
package com.tormenix.module_running_machine.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.tormenix.module_running_machine.MyApp;

public class SpUtils {

    public static final String IS_SETTING_CARTOON = "isSettingCartoon";
    public static final String IS_START_OPEN_RANK_LIST = "openRankList";
    public static final String CARTOON = "cartoon";
    public static final String USERID = "userId";
    public static final String WEEK = "week";
    private final SharedPreferences mSharedPreferences;
    /**
     * Created on the first getInstance call; MyApp.mInstance must already be set by then, because
     * the constructor reads it.
     */
    private static SpUtils mInstance;

    private SpUtils() {
        mSharedPreferences = MyApp.mInstance.getSharedPreferences("running_machine", Context.MODE_PRIVATE);
    }

    public static SpUtils getInstance() {
        // Double-checked locking: the outer test skips the lock once the instance exists, and the
        // inner test stops two threads that both saw null from creating two instances.
        if (mInstance == null) {
            synchronized (SpUtils.class) {
                if (mInstance == null) {
                    mInstance = new SpUtils();
                }
            }
        }
        return mInstance;
    }

    public void setIntValue(String key, int value) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putInt(key, value);
        // apply updates the in-memory map at once and writes to disk in the background, so a get
        // that follows already sees the new value.
        editor.apply();
    }

    public int getIntValue(String key) {
        // A missing key reads as 0, so a stored 0 and an absent key cannot be told apart.
        return mSharedPreferences.getInt(key, 0);
    }

    public void setStringValue(String key, String value) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public String getStringValue(String key) {
        return mSharedPreferences.getString(key, "");
    }

    public void setLongValue(String key, long value) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    public Long getLongValue(String key) {
        // The primitive long is boxed into a Long; a missing key gives 0.
        return mSharedPreferences.getLong(key, 0);
    }

    public void setBooleanValue(String key, boolean value) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public boolean getBooleanValue(String key) {
        // A missing key reads as false.
        return mSharedPreferences.getBoolean(key, false);
    }
}
