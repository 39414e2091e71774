/*
 * Moves the attached child with nested vertical scrolls. Scrolling content up slides the child up
 * until it is fully hidden. Scrolling back down brings it in only when the NestedScrollView or
 * RecyclerView being scrolled is at its top.
 */
package com.tormenix.module.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 处理子view嵌套滚动时，本身view的滚动幅度
 */

public class AutoSlideBehavior extends CoordinatorLayout.Behavior<View> {

    /**
     * True when the last scrolling target reported an offset of zero, meaning it is scrolled to
     * its top.
     */
    private boolean downReach;

    public AutoSlideBehavior() {

    }

    public AutoSlideBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
        return (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;  //判断是否为垂直滚动
    }

    @Override
    public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);

        //csae 处理页面中的nestScrollview
        if (target instanceof NestedScrollView) {
            NestedScrollView scrollView = (NestedScrollView) target;
            downReach = scrollView.getScrollY() == 0;
        }

        //case 处理页面中的 recyclerview
        if (target instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) target;
            downReach = recyclerView.computeVerticalScrollOffset() == 0;
        }


        if (canScroll(child, dy)) {
            // Clamped to the range from -height to 0; e.g. height 200, translation -150 and dy 80
            // give -230, which is stored as -200.
            float y = child.getTranslationY() - dy;
            if (y < -child.getHeight()) {  //因为y轴上滚动了,所以为负值
                y = -child.getHeight();
            } else if (y > 0) {
                y = 0;
            }
            child.setTranslationY(y);
            // The whole dy is reported as consumed even when clamping used less, so the target
            // does not scroll during that event.
            consumed[1] = dy;  //表明需要消费的滚动距离
        }
    }

    private boolean canScroll(View child, float dy) {
        if (dy > 0) {
            return child.getTranslationY() != -child.getHeight(); //因为y轴上滚动了,所以为负值
        } else {
            // A dy of zero or less (downward) is allowed only when the target is at its top.
            return downReach;
        }
    }
}
