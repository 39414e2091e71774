/*
 * Configures a centered network-loading spinner dialog on top of BaseDialog. It supplies the
 * layout, a width value of 0.1, an alpha of 0.7 and center gravity, and it turns off dismissal by
 * outside touch both in init and through the isDismissOnTouchOutside override.
 */
package com.example.module_running_machine.dialog;

import android.app.Activity;
import android.view.Gravity;

import androidx.annotation.NonNull;

import com.example.module_running_machine.R;
import com.example.module_running_machine.base.BaseDialog;

/**
 * @Des 通用的网络请求的等待圈圈
 */
public class DialogNetworkLoadingPb extends BaseDialog {

    public DialogNetworkLoadingPb(@NonNull Activity activity) {
        super(activity);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_loading_pb;
    }

    @Override
    protected void init() {
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected double getWidth() {
        return 0.1;
    }

    @Override
    protected float getAlpha() {
        return 0.7f;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected boolean isDismissOnTouchOutside() {
        return false;
    }
}
