/*
 * Caps how many digits may follow a decimal separator in edited text, treating both '.' and ',' as
 * the separator.
 */
package com.tormenix.module.filter;

import android.text.InputFilter;
import android.text.Spanned;

public class DecimalDigitsInputFilter implements InputFilter {
    private final int decimalDigits;

    public DecimalDigitsInputFilter(int decimalDigits) {
        this.decimalDigits = decimalDigits;
    }

    /**
     * Returning "" drops the edit and null keeps it. dest is the text before the edit.
     */
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // 查找小数点的位置
        int dotPos = -1;
        int len = dest.length();
        for (int i = 0; i < len; i++) {
            char c = dest.charAt(i);
            if (c == '.' || c == ',') {
                dotPos = i;
                break;
            }
        }
        // 不允许在开头输入小数点

        if ((source.equals(".") || source.equals(",")) && dstart == 0 && dend == 0) {
            return "";
        }

        if (dotPos >= 0) {
            // 已存在小数点

            // 如果输入的是小数点 ignore
            if ((source.equals(".") || source.equals(","))) {
                return "";
            }


            // 如果小数点位置之后的数字超过限制精度，ignore
            if (dend > dotPos) {
                // 计算精度
                int decimalDigitsCount = len - dotPos;
                // The count includes the separator itself. With decimalDigits 2, "1.5" gives 2 and
                // can grow, while "1.55" gives 3 and further edits after the separator are
                // dropped.
                if (decimalDigitsCount > decimalDigits) {
                    return "";
                }
            }
            return null;
        }

        return null;
    }
}
