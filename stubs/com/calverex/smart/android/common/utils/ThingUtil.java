// Stand-in for the IoT SDK's ThingUtil (com.calverex.smart.android.common.utils): the app language as "lang_COUNTRY".
package com.calverex.smart.android.common.utils;

import android.content.Context;

import java.util.Locale;

public class ThingUtil {
    public static String getLang(Context context) {
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        return locale.getCountry().isEmpty() ? locale.getLanguage() : locale.getLanguage() + "_" + locale.getCountry();
    }
}
