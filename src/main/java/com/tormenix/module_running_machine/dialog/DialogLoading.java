/*
 * Configures a loading dialog on top of BaseDialog: it supplies the dialog_loading layout, a
 * centered position, an alpha of 0.7 and a width value of 0.1, and it keeps the dialog open when
 * the user touches outside it.
 */
package com.tormenix.module_running_machine.dialog;

import android.app.Activity;
import android.view.Gravity;

import com.tormenix.common.dialog.BaseDialog;
import com.tormenix.module_running_machine.R;

public class DialogLoading extends BaseDialog {
    public DialogLoading(Activity context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_loading;
    }

    @Override
    protected void init() {
        // Outside taps are blocked in two places: here through the platform dialog flag, and
        // through isDismissOnTouchOutside returning false to BaseDialog.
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
