/*
 * Dialog that passes touches it leaves unhandled to its owner Activity, so taps on blank
 * guide-layer areas reach the screen below.
 */
package com.tormenix.health.ui.mask.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.MotionEvent;

/**
 * 不拦截 Activity 的 Dialog
 * <p>
 * 点击引导层空白区域，会把事件交给 Activity 处理（解决引导层与事件拦截的冲突）
 */
public class NoInterceptActivityDialog extends Dialog {

    public NoInterceptActivityDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The activity gets the event only when the dialog's own handling returns false and an
        // owner activity is set.
        return super.onTouchEvent(event) || tryHandleByActivity(event);
    }

    private boolean tryHandleByActivity(MotionEvent event) {
        Activity activity = getOwnerActivity();
        if (activity != null) {
            return activity.dispatchTouchEvent(event);
        }
        return false;
    }
}
