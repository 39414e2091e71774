/*
 * Wraps one SharedPreferences file named running_machine behind a single, lazily created instance,
 * with typed setters and getters and a few key constants. Each setter opens an editor, writes one
 * key and saves with apply. Each getter returns a fixed default when the key is absent: 0 for int
 * and long, the empty string for strings, and false for booleans.
 */
package com.example.module_running_machine.utils;

import android.content.SharedPreferences;

import com.example.module_running_machine.MyApp;

public class SpUtils {

    public static final String USERID = "userId";
    public static final String WEEK = "week";
    public static final String CARTOON= "cartoon";
    public static final String IS_START_OPEN_RANK_LIST= "openRankList";

    private final SharedPreferences mSharedPreferences;

    private SpUtils() {
        // Mode 0 is Context.MODE_PRIVATE; MyApp.mInstance must already be set when getInstance is
        // first called.
        mSharedPreferences = MyApp.mInstance.getSharedPreferences("running_machine", 0);
    }

    private static SpUtils mInstance = null;
    /**
     * The null check is repeated inside the lock, so two threads that both saw null do not each
     * construct an instance.
     */
    public static SpUtils getInstance() {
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
        SharedPreferences.Editor editor;
        editor = mSharedPreferences.edit();

        editor.putInt(key, value);
        // apply updates the in-memory values at once, so a get right after a set sees the new
        // value even before the disk write finishes.
        editor.apply();

    }

    public int getIntValue(String key) {
        return mSharedPreferences.getInt(key, 0);
    }

    public void setStringValue(String key, String value) {
        SharedPreferences.Editor editor;
        editor = mSharedPreferences.edit();

        editor.putString(key, value);
        editor.apply();

    }

    public String getStringValue(String key) {
        return mSharedPreferences.getString(key, "");
    }

    public void setLongValue(String key, long value) {
        SharedPreferences.Editor editor;
        editor = mSharedPreferences.edit();

        editor.putLong(key, value);
        editor.apply();

    }

    /**
     * The primitive read is autoboxed into the returned Long.
     */
    public Long getLongValue(String key) {
        return mSharedPreferences.getLong(key, 0);
    }

    public void setBooleanValue(String key, boolean value) {
        SharedPreferences.Editor editor;
        editor = mSharedPreferences.edit();

        editor.putBoolean(key, value);
        editor.apply();

    }

    public boolean getBooleanValue(String key) {
        return mSharedPreferences.getBoolean(key, false);
    }
}
