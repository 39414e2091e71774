/*
 * Vertical list view that always uses a LinearLayoutManager and can draw a thin themed line
 * between rows. All constructors chain to the three-argument one, which installs the layout
 * manager. setupDivider builds the line drawable and attaches it as an item decoration.
 */
package com.tormenix.common.xpopup.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.common.R;
import com.tormenix.common.xpopup.util.XPopupUtils;

/**
 * Description: 带分割线的列表
 */
public class VerticalRecyclerView extends RecyclerView {


    public VerticalRecyclerView(Context context) {
        this(context, null);
    }

    public VerticalRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayoutManager(new LinearLayoutManager(getContext()));
    }

    /**
     * isDark must not be null, because the conditional unboxes it. Each call adds another
     * decoration and keeps the earlier ones, so calling it twice stacks two dividers.
     */
    public void setupDivider(Boolean isDark) {
        SmartDivider divider = new SmartDivider(getContext(), LinearLayoutManager.VERTICAL);
        //设置自定义drawable
        GradientDrawable dividerDrawable = new GradientDrawable();
        dividerDrawable.setShape(GradientDrawable.RECTANGLE);
        dividerDrawable.setColor(getResources().getColor(isDark ? R.color._xpopup_list_dark_divider : R.color._xpopup_list_divider));
        // The height is 0.5 dp converted to pixels by dp2px. The width of 10 is a pixel value
        // passed to setSize.
        dividerDrawable.setSize(10, XPopupUtils.dp2px(getContext(), 0.5f));
        divider.setDrawable(dividerDrawable);
        addItemDecoration(divider);
    }
}
