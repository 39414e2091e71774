package com.tormenix.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * 应用内网页使用的 WebView (LanguagesWebView 在其上套用应用语言)
 */
public class RhWebView extends WebView {
    public RhWebView(Context context) {
        super(context);
    }

    public RhWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RhWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
