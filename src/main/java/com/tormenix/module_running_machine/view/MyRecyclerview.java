/*
 * Extends LinearLayoutManager with a flag that can switch off vertical scrolling for the
 * RecyclerView it lays out. All other layout behaviour stays with the parent class.
 */
package com.tormenix.module_running_machine.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

public class MyRecyclerview extends LinearLayoutManager {
    private boolean isScrollEnabled = true;

    public MyRecyclerview(Context context) {
        super(context);
    }

    public MyRecyclerview(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public MyRecyclerview(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
    /**
     * 设置是否可以滚动
     */
    public void setScrollEnabled(boolean scrollEnabled) {
        // The flag is read on every canScrollVertically query, so changing it needs no relayout.
        isScrollEnabled = scrollEnabled;
    }
    //禁止滑动
    @Override
    public boolean canScrollVertically() {
        // Vertical scrolling is allowed only when it is enabled here and the parent also allows
        // it. Horizontal scrolling is not affected.
        return isScrollEnabled && super.canScrollVertically();
    }
}
