/*
 * Draws a horizontal divider under each child the RecyclerView has attached, except the last
 * attached child. Each line spans the list's width inside its left and right padding. The
 * orientation argument only goes to the base class, and this draw step does not read it.
 */
package com.tormenix.common.xpopup.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list divider that leaves out the line after the last row.
 */
public class SmartDivider extends DividerItemDecoration {

    public SmartDivider(Context context, int orientation) {
        super(context, orientation);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // With no drawable set there is nothing to draw.
        if (getDrawable() == null) return;
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        // Stops one short of the child count, so with 0 or 1 child the loop never runs.
        for (int i = 0; i < parent.getChildCount() - 1; i++) {
            View child = parent.getChildAt(i);
            // Example: a child bottom of 300 with a bottom margin of 8 puts the line from y 308
            // down to 308 plus the drawable's intrinsic height.
            int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
            getDrawable().setBounds(left, top, right, top + getDrawable().getIntrinsicHeight());
            getDrawable().draw(c);
        }
    }
}
