package com.tormenix.common.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * 侧滑菜单: 第一个子 View 是内容, 其余子 View 是菜单, 横向排在内容之后 (leftSwipe 时在右边, 否则在左边).
 * 横向拖动露出菜单; 松手时露出超过菜单宽度的 30% 就展开, 否则收起. 滑动进度 (0-100) 回调给监听.
 */
public class SwipeMenuLayout extends ViewGroup {
    private boolean leftSwipe = true;
    private boolean swipeEnable = true;
    private int menuWidth;
    private float lastX;
    private float downX;
    private boolean dragging;
    private final int touchSlop;
    private ValueAnimator animator;
    private ScrollProgressChangeListener scrollProgressChangeListener;

    public interface ScrollProgressChangeListener {
        void onChange(int scrollProcess);
    }

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public boolean isLeftSwipe() {
        return leftSwipe;
    }

    public void setLeftSwipe(boolean leftSwipe) {
        this.leftSwipe = leftSwipe;
        requestLayout();
    }

    public boolean isSwipeEnable() {
        return swipeEnable;
    }

    public void setSwipeEnable(boolean swipeEnable) {
        this.swipeEnable = swipeEnable;
    }

    public void setScrollProgressChangeListener(ScrollProgressChangeListener listener) {
        this.scrollProgressChangeListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        menuWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            if (i == 0) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                width = child.getMeasuredWidth();
                height = child.getMeasuredHeight();
            } else {
                measureChild(child, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                        MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
                menuWidth += child.getMeasuredWidth();
            }
        }
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int menuRight = left;
        int menuLeft = left;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (i == 0) {
                child.layout(left, top, left + w, top + h);
                menuLeft = left + w;
            } else if (leftSwipe) {
                child.layout(menuLeft, top, menuLeft + w, top + h);
                menuLeft += w;
            } else {
                child.layout(menuRight - w, top, menuRight, top + h);
                menuRight -= w;
            }
        }
    }

    private int clampScroll(float x) {
        return leftSwipe ? (int) Math.max(0, Math.min(menuWidth, x)) : (int) Math.max(-menuWidth, Math.min(0, x));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeEnable) return super.onInterceptTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getRawX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getRawX() - downX) > touchSlop) {
                    dragging = true;
                    if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            default:
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!swipeEnable) return super.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getRawX();
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = lastX - ev.getRawX();
                lastX = ev.getRawX();
                scrollTo(clampScroll(getScrollX() + dx), 0);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (Math.abs(getScrollX()) > menuWidth * 0.3f) smoothExpand();
                else smoothClose();
                boolean wasDrag = dragging;
                dragging = false;
                return wasDrag || super.onTouchEvent(ev);
            default:
                return super.onTouchEvent(ev);
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollProgressChangeListener != null && menuWidth > 0) {
            scrollProgressChangeListener.onChange(Math.abs(l) * 100 / menuWidth);
        }
    }

    private void smoothScrollTo(int target) {
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofInt(getScrollX(), target);
        animator.setDuration(200);
        animator.addUpdateListener(a -> scrollTo((Integer) a.getAnimatedValue(), 0));
        animator.start();
    }

    /** 平滑展开菜单 */
    public void smoothExpand() {
        smoothScrollTo(leftSwipe ? menuWidth : -menuWidth);
    }

    /** 平滑收起菜单 */
    public void smoothClose() {
        smoothScrollTo(0);
    }

    /** 立即收起菜单 */
    public void quickClose() {
        if (animator != null) animator.cancel();
        scrollTo(0, 0);
    }
}
