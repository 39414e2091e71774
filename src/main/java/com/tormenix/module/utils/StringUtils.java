package com.tormenix.module.utils;

import android.text.Html;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.tormenix.module.enums.HeightUnit;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * String checks and number-to-text helpers shared by the screens.
 */
public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence str) {
        return TextUtils.isEmpty(str);
    }

    public static boolean equals(CharSequence a, CharSequence b) {
        return TextUtils.equals(a, b);
    }

    public static String getString(int resId) {
        return Utils.getApp().getString(resId);
    }

    /** True when the text holds any whitespace; null holds none. */
    public static boolean isIncludeBlack(String str) {
        if (str == null) return false;
        for (int i = 0; i < str.length(); i++) {
            if (Character.isWhitespace(str.charAt(i))) return true;
        }
        return false;
    }

    /** A password needs at least 6 characters and no whitespace. */
    public static boolean isPassWord(String pwd) {
        return pwd != null && pwd.length() >= 6 && !isIncludeBlack(pwd);
    }

    /** Unit label of a height unit code: 1 is "inch", anything else "cm". */
    public static String getHeightUnit(int unit) {
        return HeightUnit.Companion.getUnitDisplayStyle(unit);
    }

    /** Rounds half up to two decimals, e.g. 0.456 -> 0.46. */
    public static float getHalfUpValue(float value) {
        if (Float.isNaN(value) || Float.isInfinite(value)) return value;
        return new BigDecimal(Float.toString(value)).setScale(2, RoundingMode.HALF_UP).floatValue();
    }

    /** part / total as a fraction rounded to two decimals; 0 when total is 0. */
    public static float myPercent(float part, float total) {
        if (total == 0f) return 0f;
        return getHalfUpValue(part / total);
    }

    /** The number in the text cut to the given decimals, e.g. ("70.26", 1) -> "70.2". */
    public static String getValueStrDto(String value, int scale) {
        if (TextUtils.isEmpty(value)) return value;
        try {
            return new BigDecimal(value.trim()).setScale(scale, RoundingMode.DOWN).toPlainString();
        } catch (NumberFormatException e) {
            return value;
        }
    }

    /** The text with its HTML markup removed. */
    public static String filterStrHtml(String str) {
        if (str == null) return "";
        return Html.fromHtml(str, Html.FROM_HTML_MODE_LEGACY).toString();
    }

    /**
     * Compares dotted versions part by part as numbers: &gt; 0 when v1 is newer, &lt; 0 when older,
     * 0 when equal ("1.10.0" is newer than "1.9").
     */
    public static int compareVersion(String v1, String v2) {
        String[] a = v1.split("\\.");
        String[] b = v2.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            long x = i < a.length ? parse(a[i]) : 0;
            long y = i < b.length ? parse(b[i]) : 0;
            if (x != y) return x > y ? 1 : -1;
        }
        return 0;
    }

    private static long parse(String part) {
        String digits = part.replaceAll("[^0-9]", "");
        return digits.isEmpty() ? 0 : Long.parseLong(digits);
    }
}
