/*
 * A RelativeLayout that reports its height as viewHeight, which starts at 0, instead of the height
 * of its content. onMeasure measures the children with no height limit and stores the full height
 * in expandedViewHeight. expand and collapse set the flag and then animate viewHeight between 0
 * and that full height. Each animation step calls requestLayout so that onMeasure applies the new
 * value.
 */
package com.tormenix.bodyscale.ui.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

public class SmoothExpandLayout extends RelativeLayout {
    //layout布局
    private View layoutView;
    //隐藏的高度
    private int viewHeight;
    //收起展开的时间
    private long animationDuration;
    //是否展开
    private boolean isExpand;
    //展开后的高度
    private int expandedViewHeight;
    //当前动画
    private ValueAnimator currentAnimator;

    public SmoothExpandLayout(Context context) {
        this(context, null);
    }

    public SmoothExpandLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmoothExpandLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        layoutView = this;
        isExpand = false;
        animationDuration = 300;
    }

    public void setAnimationDuration(long animationDuration) {
        this.animationDuration = animationDuration;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // UNSPECIFIED lets the children take their full natural height. A size of MAX_VALUE >> 1
        // fits within MeasureSpec's size bits.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 1,
                MeasureSpec.UNSPECIFIED));
        expandedViewHeight = layoutView.getMeasuredHeight();
        // Only the width is taken from measurement. The height is whatever the animation last set,
        // which is 0 before any expand.
        setMeasuredDimension(getMeasuredWidth(), viewHeight);
    }

    /**
     * 设置View的高度
     *
     * @param v      viewgroup
     * @param height height
     */
    public void setViewHeight(View v, int height) {
        this.viewHeight = height;
        // requestLayout re-runs onMeasure, which reports the new viewHeight. The only caller
        // passes this layout as v.
        v.requestLayout();
    }

    /**
     * 转换
     *
     * @param duration 时间
     */
    private void animateToggle(final long duration) {
        // The running animator is cancelled so two animators do not write the height at the same
        // time. A new run always starts from 0 or from the full height, not from the current
        // height.
        if (currentAnimator != null) {
            currentAnimator.cancel();
        }
        ValueAnimator va;
        if (isExpand) {
            // The animation targets the full height from the last measurement. If the layout was
            // never measured, that value is 0 and nothing visible changes.
            va = ValueAnimator.ofFloat(0, expandedViewHeight);
        } else {
            va = ValueAnimator.ofFloat(expandedViewHeight, 0);
        }
        // Half of the duration is a delay and half is motion. With the default of 300, the view
        // waits 150 ms and then animates for 150 ms.
        va.setDuration(duration / 2);
        va.setStartDelay(duration / 2);
        // 监听动画
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator va) {
                float value = (Float) va.getAnimatedValue();
                setViewHeight(layoutView, (int) value);
            }
        });
        currentAnimator = va;
        va.start();
    }

    /**
     * 判断是否展开
     *
     * @return 返回展开或者不展开
     */
    public boolean isExpand() {
        return isExpand;
    }

    /**
     * 收起
     */
    public void collapse() {
        isExpand = false;
        animateToggle(animationDuration);
    }

    /**
     * 展开
     */
    public void expand() {
        isExpand = true;
        animateToggle(animationDuration);
    }

    /**
     * 是展开还是收起
     */
    public void toggleExpand() {
        // The flag is read before it changes, so each call flips the state and starts one
        // animation.
        if (isExpand) {
            collapse();
        } else {
            expand();
        }
    }
}
