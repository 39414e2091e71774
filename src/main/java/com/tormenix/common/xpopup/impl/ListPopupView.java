/*
 * Builds its rows in code on first show: an optional title, then one tappable row per item, all
 * inside a ScrollView. The constructor flag places it in the centre or at the bottom. A row tap
 * passes the row's index and text to the listener, then dismisses.
 */
package com.tormenix.common.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tormenix.common.xpopup.core.BasePopupView;
import com.tormenix.common.xpopup.interfaces.OnSelectListener;
import com.tormenix.common.xpopup.util.XPopupUtils;

/**
 * A list of text rows (with optional icons), in the middle or along the bottom of the window;
 * picking a row tells the listener and closes it.
 */
public class ListPopupView extends BasePopupView {

    private final boolean atBottom;
    private CharSequence title;
    private String[] items = new String[0];
    private int[] iconIds;
    private OnSelectListener selectListener;

    public ListPopupView(@NonNull Context context, boolean atBottom) {
        super(context);
        this.atBottom = atBottom;
    }

    public ListPopupView setStringData(CharSequence title, String[] items, int[] iconIds) {
        this.title = title;
        // Null items become an empty array, giving a list with only the title, if any.
        this.items = items == null ? new String[0] : items;
        this.iconIds = iconIds;
        return this;
    }

    public ListPopupView setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    @Override
    protected FrameLayout.LayoutParams getImplLayoutParams() {
        // Full width in both placements; only the gravity changes.
        return new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                atBottom ? Gravity.BOTTOM : Gravity.CENTER);
    }

    @Override
    protected View createImplView() {
        Context context = getContext();
        // 14dp of padding around the title and around each row.
        int pad = XPopupUtils.dp2px(context, 14);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = new TextView(context);
            titleView.setText(title);
            titleView.setGravity(Gravity.CENTER);
            titleView.setPadding(pad, pad, pad, pad);
            list.addView(titleView);
        }
        for (int i = 0; i < items.length; i++) {
            // Copied into a final local so that each click lambda keeps its own index.
            final int position = i;
            TextView row = new TextView(context);
            row.setText(items[i]);
            row.setPadding(pad, pad, pad, pad);
            // Icons match rows by index; a null or shorter icon array leaves the later rows plain,
            // so 3 items and 2 icons leave row 2 without one.
            if (iconIds != null && iconIds.length > i) {
                row.setCompoundDrawablesWithIntrinsicBounds(iconIds[i], 0, 0, 0);
            }
            row.setOnClickListener(v -> {
                if (selectListener != null) selectListener.onSelect(position, items[position]);
                dismiss();
            });
            list.addView(row);
        }
        ScrollView scroll = new ScrollView(context);
        // At the bottom only the two top corners are rounded; in the centre all four use
        // borderRadius.
        scroll.setBackground(XPopupUtils.createDrawable(Color.WHITE, popupInfo.borderRadius, popupInfo.borderRadius,
                atBottom ? 0 : popupInfo.borderRadius, atBottom ? 0 : popupInfo.borderRadius));
        scroll.addView(list);
        return scroll;
    }
}
