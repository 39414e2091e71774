/*
 * A plain AppCompatEditText subclass with the two standard constructors, so it can be created in
 * code or inflated from a layout.
 */
package com.tormenix.module_connect.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The Wi-Fi password field of the pairing screens.
 */
public class CustomEditText extends AppCompatEditText {

    public CustomEditText(Context context) {
        super(context);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
