package com.tormenix.module.filter;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 输入框限制范围
 */
public class InputFilterMinMax implements InputFilter {
    /**
     * Only an upper bound is kept, and values equal to it pass.
     */
    private float max;

    public InputFilterMinMax(float max) {
        this.max = max;
    }

    /**
     * The string must hold an integer, or Integer.parseInt throws NumberFormatException.
     */
    public InputFilterMinMax(String max) {
        this.max = Integer.parseInt(max);

    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            // The text as it would read after this edit must parse as a float; anything else, including
            // empty text, is rejected.
            float input = Float.parseFloat(dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length()));
            if (isInRange(max, input))
                return null;
        } catch (NumberFormatException nfe) {
        }
        return "";
    }

    private boolean isInRange(float a, float b) {
        return b <= a;
    }
}
