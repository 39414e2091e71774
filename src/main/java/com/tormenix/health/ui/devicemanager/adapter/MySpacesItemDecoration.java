/*
 * Pads every RecyclerView item by a fixed pixel amount on the left, right and bottom, and adds top
 * padding only to the item at position 0.
 */
package com.tormenix.health.ui.devicemanager.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class MySpacesItemDecoration extends RecyclerView.ItemDecoration {
    private int space;
    public MySpacesItemDecoration(int space) {
        this.space = space;
    }
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // 添加左右和底部空间
        outRect.left = space;
        outRect.right = space;
        outRect.bottom = space;
        // 第一个Item在顶部添加空间,其余Item上方已有前一个Item的底部空间
        if (parent.getChildPosition(view) == 0) {
            outRect.top = space;
        }
    }
}
