/*
 * WebView subclass that reapplies the app's language configuration in each constructor, after the
 * RhWebView super constructor has run.
 */
package com.tormenix.common.view;

import android.content.Context;
import android.util.AttributeSet;

import com.tormenix.module.utils.AppLanguageUtils;

public final class LanguagesWebView extends RhWebView {
    public LanguagesWebView(Context context) {
        super(context);
        // All three constructors repeat this call, so any constructor added later needs it too.
        AppLanguageUtils.INSTANCE.setConfiguration();
    }

    public LanguagesWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppLanguageUtils.INSTANCE.setConfiguration();
    }

    public LanguagesWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppLanguageUtils.INSTANCE.setConfiguration();
    }
}
