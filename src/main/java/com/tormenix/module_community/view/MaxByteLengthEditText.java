/*
 * An EditText that caps its content by encoded byte count rather than character count. An
 * InputFilter installed at construction computes the byte length the text would have after each
 * edit, using the encoding and maxByteLength fields. It trims the incoming text from its end until
 * the result fits. The setters take effect on the next edit, because the filter reads both fields
 * each time it runs.
 */
package com.tormenix.module_community.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.io.UnsupportedEncodingException;

public class MaxByteLengthEditText extends AppCompatEditText {
    private int maxByteLength = 100;
    private String encoding = "UTF-8";
    int lastEffectiveLen = 0;
    int lastEnd = 0;

    public MaxByteLengthEditText(Context context) {
        super(context);
        init();
    }

    public MaxByteLengthEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Field initialisers run before the constructor body, so inputFilter is already set here.
        // setFilters replaces the whole filter array, so filters installed earlier, such as ones
        // from XML attributes, no longer apply.
        setFilters(new InputFilter[]{inputFilter});
    }

    public int getMaxByteLength() {
        return maxByteLength;
    }

    public void setMaxByteLength(int maxLength) {
        this.maxByteLength = maxLength;
    }

    public String getEncoding() {
        return encoding;
    }

    public void setEncoding(String encoding) {
        this.encoding = encoding;
    }


    /**
     * Builds the text as it would look after the edit, measures its bytes, and shortens the
     * inserted range until it fits. For example, with maxByteLength 100, a 99-byte dest and typed
     * "ab", the first pass gives 101 and drops "b". The second pass gives 100, so "a" is returned.
     */
    private InputFilter inputFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {
            try {
                int effectiveLen;
                boolean isOver;
                do {
                    effectiveLen = new SpannableStringBuilder(dest).replace(dstart, dend, source.subSequence(start, end))
                            .toString().getBytes(encoding).length;
                    isOver = effectiveLen > maxByteLength;                   // 当前长度是否会超多字节长度
                    if (isOver) {
                        // Everything has been trimmed and the edit still does not fit, so the
                        // empty string rejects the insertion.
                        if (end <= start) {
                            return "";
                        }
                        // Surrogate halves fall outside every range that isEmojiCharacter accepts,
                        // so a trailing surrogate removes two chars and a pair is never split.
                        if (isEmojiCharacter(source.charAt(end - 1))) {      // 避免emoji（4字节）键入后截断乱码
                            end -= 2;
                        } else {
                            end--;
                        }
                        source = source.subSequence(start, end);
                    }
                } while (isOver);
                // Records the accepted end index and the resulting byte count of the last edit.
                lastEnd = end;
                lastEffectiveLen = effectiveLen;
                return source;
            } catch (UnsupportedEncodingException e) {
                return "Exception";
            }
        }
    };

    /**
     * Returns true for chars outside the listed character ranges; the 0xD800–0xDFFF surrogate
     * block is one such gap.
     */
    private boolean isEmojiCharacter(char codePoint) {
        return !(codePoint == 0x0 ||
                codePoint == 0x9 ||
                codePoint == 0xA ||
                codePoint == 0xD ||
                (codePoint >= 0x20 && codePoint <= 0xD7FF) ||
                (codePoint >= 0xE000 && codePoint <= 0xFFFD) ||
                (codePoint >= 0x10000 && codePoint <= 0x10FFFF));
    }
}
