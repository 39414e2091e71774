/*
 * Static helpers for the chart: dp-to-pixel scaling from the system display density, text
 * measurement with a Paint, rounding to one significant digit, and stepping a double up by one
 * representable value.
 */
package com.tormenix.common.chartlib.utils;

import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Rect;

import kotlin.Pair;

public final class Utils {
    private Utils() {
    }

    public static float convertDpToPixel(float dp) {
        // Uses the system-wide display metrics rather than a context's, so 10 dp at density 2.0
        // gives 20 px.
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public static int calcTextWidth(Paint paint, String text) {
        // The float width is truncated toward zero, so 12.8 becomes 12.
        return (int) paint.measureText(text);
    }

    public static int calcTextHeight(Paint paint, String text) {
        Rect r = new Rect();
        paint.getTextBounds(text, 0, text.length(), r);
        return r.height();
    }

    /** (height, width) of the text in pixels. */
    public static Pair<Integer, Integer> calcTextHeightAndWidth(Paint paint, String text) {
        return new Pair<>(calcTextHeight(paint, text), calcTextWidth(paint, text));
    }

    /** Rounds to the first significant digit: 0.0347 gives 0.03, 1234 gives 1000. */
    public static double roundToNextSignificant(double number) {
        if (Double.isInfinite(number) || Double.isNaN(number) || number == 0.0) return 0;
        // For 95, log10 is about 1.98, the ceiling is 2 and pw is -1, so 9.5 rounds to 10 and the
        // result is 100.
        int pw = 1 - (int) Math.ceil(Math.log10(number < 0 ? -number : number));
        double magnitude = Math.pow(10, pw);
        return Math.round(number * magnitude) / magnitude;
    }

    public static double nextUp(double d) {
        return d == Double.POSITIVE_INFINITY ? d : Math.nextUp(d);
    }
}
