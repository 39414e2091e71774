package com.tormenix.module.utils;

import com.blankj.utilcode.util.ToastUtils;

/**
 * Entry to a custom-view toast: make() gives a builder (gravity, duration) that shows a view.
 */
public final class RToastUtils {

    private RToastUtils() {
    }

    public static ToastUtils make() {
        return ToastUtils.make();
    }
}
