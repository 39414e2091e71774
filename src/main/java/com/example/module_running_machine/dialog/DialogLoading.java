/*
 * Defines a loading dialog on top of BaseDialog by overriding its hooks: the dialog_loading
 * layout, 0.7 alpha, centre gravity, a width value of 0.1, and no dismissal on an outside touch.
 */
package com.example.module_running_machine.dialog;

import android.app.Activity;
import android.view.Gravity;

import com.example.module_running_machine.R;
import com.example.module_running_machine.base.BaseDialog;

public class DialogLoading extends BaseDialog{
    public DialogLoading(Activity context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_loading;
    }

    @Override
    protected void init() {
        // Also sets the platform flag so a touch outside the window does not cancel the dialog,
        // which matches isDismissOnTouchOutside returning false.
        setCanceledOnTouchOutside(false);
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
    protected double getWidth() {
        return 0.1;
    }

    @Override
    protected boolean isDismissOnTouchOutside() {
        return false;
    }
}
