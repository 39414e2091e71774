/*
 * Modal download-progress dialog that draws an ArcSeekBar in a transparent, centered window.
 * Callers open it with showLoading, push values through setProgress, and close it with
 * dismissLoading. The cancel image notifies the registered OnDownloadCancelListener and then
 * closes the dialog the same way. Its views are looked up in onCreate, so progress updates are
 * ignored until the dialog has first been shown.
 */
package com.tormenix.common.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.ActivityUtils;
import com.tormenix.common.R;

public class DownloadProgressDialog extends AlertDialog {
    private ArcSeekBar mProgress;
    private Context mContext;
    private ImageView imageCancel;
    private OnDownloadCancelListener mlistener;

    public DownloadProgressDialog(Context context) {
        super(context);
        mContext = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alert_dialog_progress);
        mProgress = findViewById(R.id.progress);
        imageCancel = findViewById(R.id.img_cancel);
        Window window = getWindow();
        if (null != window) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        window.setGravity(Gravity.CENTER);
        mProgress.setProgress(0);
        mProgress.setProgressColor(0xFF3EA9D7, 0xFF0A79C3, 0xFF0A79C3, 0xFF3EA9D7);
        // The listener runs before the dialog closes, so it still sees the dialog as showing.
        imageCancel.setOnClickListener(v -> {
            if (mlistener != null) {
                mlistener.onCancel();
            }
            dismissLoading();
        });
        // Back presses and outside touches cannot close it, so the cancel image is the only user
        // exit.
        setCancelable(false);
    }

    public void setProgress(int progress) {
        // The view is null until onCreate runs on the first show, so earlier calls are silently
        // dropped.
        if (mProgress != null) {
            mProgress.setProgress(progress);
        }
    }

    public void showLoading() {
        Activity topActivity = ActivityUtils.getTopActivity();
        // The dialog opens only when the context's activity has the same class as the current top
        // activity, which keeps it off a background screen.
        if (ActivityUtils.getActivityByContext(mContext) != null) {
            if (TextUtils.equals(topActivity.getClass().getCanonicalName(), ActivityUtils.getActivityByContext(mContext).getClass().getCanonicalName())) {
                if (!isShowing()) {
                    if (mProgress != null) {
                        // Resetting to 0 stops a reused dialog from briefly showing the last
                        // download's value.
                        mProgress.setProgress(0);
                    }
                    show();
                }
            }
        }
    }

    public void dismissLoading() {
        // The isShowing check means repeated calls do nothing, for example a cancel click followed
        // by a caller's own dismissLoading.
        if (isShowing()) {
            dismiss();
            cancel();
        }
    }

    public void setOnDownloadCancelListener(OnDownloadCancelListener listener) {
        this.mlistener = listener;
    }

    public interface OnDownloadCancelListener {
        void onCancel();
    }

}
