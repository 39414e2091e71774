/*
 * Stores and reads string values in one private SharedPreferences file, "share_date", used by both
 * methods.
 */
package com.calverex.smart.gennec.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SPUtils {
    private static final String FILE_NAME = "share_date";

    /**
     * 个性化sp的存储
     *
     * @param context
     * @param key
     * @param value
     */
    public static void setParam(Context context, String key, String value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putString(key, value);

        // commit writes synchronously, so the calling thread waits until the value is stored.
        editor.commit();
    }

    /**
     * 个性化sp的获取
     *
     * @param context
     * @param key
     * @param defValue
     */
    public static String getParam(Context context, String key, String defValue) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        // Returns defValue when the key is absent.
        return sharedPreferences.getString(key, defValue);
    }
}
