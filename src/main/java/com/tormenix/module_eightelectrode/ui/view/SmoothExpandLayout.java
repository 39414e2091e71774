/*
 * A ConstraintLayout that animates its own height between zero and the full height its children
 * need. Each measure pass measures the children with no height limit and records that natural
 * height. Unless force-expand is set, it then reports the stored target height instead. expand,
 * collapse, toggleExpand and setExpandState flip the state flag and start a ValueAnimator. Each
 * animator update writes a new target height and requests layout, so every frame passes back
 * through onMeasure. Only one animator runs at a time, because a new request cancels the previous
 * one.
 */
package com.tormenix.module_eightelectrode.ui.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public class SmoothExpandLayout extends ConstraintLayout {

    /**
     * Always this layout itself; the animator and setViewHeight act through it.
     */
    private View layoutView;
    private boolean isExpand;
    private long animationDuration;
    private int expandedViewHeight;
    /**
     * Height that onMeasure reports while force-expand is off. It starts at 0, so the layout shows
     * collapsed until an animation or setViewHeight changes it.
     */
    private int viewHeight;
    private ValueAnimator currentAnimator;
    private boolean forceExpand = false;// 强制展开

    public SmoothExpandLayout(@NonNull Context context) {
        this(context,null);
    }

    public SmoothExpandLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context,attrs,0);
    }

    public SmoothExpandLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView(){
        layoutView=this;
        isExpand=false;
        animationDuration=300;
    }

    //设置默认展开动画时长
    public void setAnimationDuration(long animationDuration) {
        this.animationDuration = animationDuration;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // 使用新的高度测量规范重新测量子布局
        int height= MeasureSpec.UNSPECIFIED;

        // 其实在遇到“你不知道计算结果的场合”时，可以用 “MeasureSpec.UNSPECIFIED"
        // 因为总是可以合理地假定 模式 和 尺寸 的数值，以满足使用场合。
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec((1 << 30)-1,height));

        // Natural full height, read before the override below replaces the reported height; the
        // animators use it as the expanded end value.
        expandedViewHeight=this.layoutView.getMeasuredHeight();
        if (!forceExpand) {
            // 保持宽度为原始测量宽度，只修改高度
            setMeasuredDimension(getMeasuredWidth(), viewHeight);
        }
    }

    public void setViewHeight(View view,int height){
        viewHeight=height;
        // Only the given view is asked to relayout; the animator passes layoutView, which is this
        // layout.
        view.requestLayout();
    }

    private void animateToggle(long duration){

        if (currentAnimator != null) {
            // Its end handler must not set the full height once the direction has changed.
            currentAnimator.removeAllListeners();
            currentAnimator.cancel();
        }
        ValueAnimator valueAnimator;
        if (isExpand){
            valueAnimator=ValueAnimator.ofFloat(0,expandedViewHeight);
        }else {
            valueAnimator=ValueAnimator.ofFloat(expandedViewHeight,0);
        }
        // Half the duration is spent as a start delay and half as motion, so the whole change
        // spans the set duration: 300 ms gives 150 ms of waiting, then 150 ms of animation.
        valueAnimator.setDuration(duration/2);
        valueAnimator.setStartDelay(valueAnimator.getDuration());

        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
               float sizeAnimator=(float) animation.getAnimatedValue();
               setViewHeight(layoutView,(int)sizeAnimator);
            }
        });
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                //展开后设置为自适应高度
                if (isExpand){
                    // After expanding, keeps the stored height equal to the natural height from
                    // the last measure pass.
                    viewHeight=expandedViewHeight;
                    setViewHeight(layoutView,viewHeight);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        currentAnimator = valueAnimator;
        valueAnimator.start();

    }

    public boolean isExpand(){
        return isExpand;
    }

    public void collapse() {
        isExpand=false;
        animateToggle(animationDuration);
    }

    public void expand() {
        isExpand=true;
        animateToggle(animationDuration);
    }

    public void toggleExpand() {
        if (isExpand){
            collapse();
        }else{
            expand();
        }
    }

    public void setExpandState(boolean isExpand){
        // Does nothing when the layout is already in the requested state, so repeated calls do not
        // restart the animation.
        if (this.isExpand!=isExpand){
            toggleExpand();
        }
    }

    public void setForceExpand(boolean forceExpand) {
        this.forceExpand = forceExpand;
        // Re-runs onMeasure so that the switch between natural and stored height takes effect at
        // once.
        requestLayout();
    }
}
