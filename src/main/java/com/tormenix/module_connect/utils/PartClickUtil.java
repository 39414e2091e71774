/*
 * Builds one styled text from three strings, in which only the middle string is tappable and drawn
 * in the given colour without an underline.
 */
package com.tormenix.module_connect.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * Text with one clickable, coloured part: start + clickText + end.
 */
public class PartClickUtil {

    public static SpannableStringBuilder getClick(String start, String end, String clickText, int color, View.OnClickListener listener) {
        SpannableStringBuilder builder = new SpannableStringBuilder(start).append(clickText).append(end);
        // The span covers exactly the clickText range: with start "Read " and clickText "terms" it
        // runs from 5 to 10, and EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside
        // it.
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                listener.onClick(widget);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(color);
                ds.setUnderlineText(false);
            }
        }, start.length(), start.length() + clickText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }
}
