/*
 * A centered popup that shows an ArcSeekBar and a close button which dismisses it. Callers push
 * progress into the popup through setProgress.
 */
package com.tormenix.module_connect.view;

import android.content.Context;

import com.king.view.arcseekbar.ArcSeekBar;
import com.tormenix.common.xpopup.core.CenterPopupView;
import com.tormenix.module_connect.R;

public class ConnectingPop extends CenterPopupView {

    private ArcSeekBar arcSeekBar;

    public ConnectingPop(Context context) {
        super(context);
    }

    /**
     * The arc is drawn inverted: with a max of 100, a progress of 30 shows 70. arcSeekBar is
     * assigned only in onCreate, so call this once the popup has been created.
     */
    public void setProgress(int progress) {
        arcSeekBar.setProgress(arcSeekBar.getMax()-progress);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_connecting;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        arcSeekBar = findViewById(R.id.progressBar);
        findViewById(R.id.ivClose).setOnClickListener(view -> {
            dismiss();
        });
    }
}
