/*
 * Item decoration for a two-column grid that puts a gap of the given width only before the
 * right-hand column.
 */
package com.tormenix.common.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridTwoDecoration extends RecyclerView.ItemDecoration {

    private int space;

    public GridTwoDecoration(int space) {
        this.space = space;
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int p = parent.getChildAdapterPosition(view);
        // Even positions form the left column, so position 3 gets a left offset of space and
        // position 2 gets 0.
        if (p % 2 == 0) {
            outRect.left = 0;
        } else {
            outRect.left = space;
        }
    }

}
