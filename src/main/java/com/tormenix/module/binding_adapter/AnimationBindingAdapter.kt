/*
 * Animates views for data binding: horizontal slides by the view's own width, fade-and-shrink, and
 * a height change driven by a ValueAnimator. The ViewPropertyAnimator-based adapters set
 * visibility in start or end actions, so a view turns VISIBLE as its entry begins and GONE only
 * when its exit finishes. ViewAction carries the direction together with a mutable showAnim flag.
 * Its companion factories write that flag onto the single enum constant, so the value stays on
 * that constant for later bindings too. The height adapter works only inside a ConstraintLayout
 * that holds a child tagged "weight_scroll_view".
 */
package com.tormenix.module.binding_adapter

import android.animation.ValueAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import com.blankj.utilcode.util.SizeUtils

/**
 * 通用动画类
 */
object AnimationBindingAdapter {
    /**
     * ViewPage动画使用方Enter和Exit
     */
    @JvmStatic
    @BindingAdapter("setViewPageAnimation")
    fun View.setPageAnimation(action: ViewAction?) {
        // A null action changes nothing, so the view keeps its current visibility and transform.
        if (action == null) return
        // ViewPropertyAnimator does not run an end action on a cancelled animation, so a pending
        // GONE from an unfinished exit cannot hide a view that is being shown again.
        animate().cancel()
        // Show actions reset alpha and scale, which undoes an exit's fade and shrink if it was cut
        // short.
        if (action.isShow()) {
            alpha = 1f
            scaleX = 1f
            scaleY = 1f
        }
        // With showAnim false, only visibility is switched, at once; for example
        // enterWithAnim(false) gives VISIBLE with no slide.
        if (!action.showAnim){
            visibility = if (action.isShow()) View.VISIBLE else View.GONE
            return
        }
        when (action) {
            ViewAction.Enter -> {
                // Starts one width to the right; a 1080 px wide view starts at 1080 and slides to
                // 0 over 300 ms. Before layout the width is 0, so there is no visible slide.
                translationX = width.toFloat()
                animate().setDuration(300)
                        .translationX(0f)
                        .setInterpolator(DecelerateInterpolator())
                        .withStartAction { visibility = View.VISIBLE }
                        .start()
            }
            ViewAction.Exit -> {
                // Exit fades to 0 and shrinks to 95% in place rather than sliding out.
                animate().setDuration(300)
                        .alpha(0f)
                        .scaleX(0.95f)
                        .scaleY(0.95f)
                        .withEndAction {
                            // Restoring scale and alpha after hiding lets a later plain visibility
                            // switch show the view at full size.
                            visibility = View.GONE
                            scaleX = 1f
                            scaleY = 1f
                            alpha = 1f
                        }
            }
            ViewAction.PopEnter -> {
                // Mirror of Enter: the view starts one width to the left.
                translationX = -width.toFloat()
                animate()
                        .setDuration(300)
                        .translationX(0f)
                        .setInterpolator(DecelerateInterpolator())
                        .withStartAction { visibility = View.VISIBLE }
                        .start()
            }
            ViewAction.PopExit -> {
                // The view is left translated by its width; both enter branches set their own
                // start translation before animating.
                translationX = 0f
                animate()
                        .setDuration(300)
                        .translationX(width.toFloat())
                        .setInterpolator(DecelerateInterpolator())
                        .withEndAction { visibility = View.GONE }
                        .start()
            }
        }
    }

    /**
     * 缩小消失的动画
     */
    @JvmStatic
    @BindingAdapter("setFadeScaleAnimation")
    fun View.setFadeScaleAnimation(isHide: Boolean) {
        // The view stays visible while it fades and shrinks and becomes GONE only in the end
        // action.
        if (isHide) {
            animate().cancel()
            animate()
                    .setDuration(300)
                    .alpha(0f)
                    .scaleX(0.95f)
                    .scaleY(0.95f)
                    .withEndAction {
                        visibility = View.GONE
                    }
        } else {
            animate().cancel()
            // Coming from the hidden state, alpha is 0, so the view fades and grows back in once
            // it is visible.
            animate()
                    .setDuration(300)
                    .alpha(1f)
                    .scaleX(1f)
                    .scaleY(1f)
                    .withStartAction {
                        visibility = View.VISIBLE
                    }
                    .start()
        }
    }

    /**
     * 横向位移动画
     */
    @JvmStatic
    @BindingAdapter("setTranslateAnimation")
    fun View.setTranslateAnimation(isShow: Boolean) {
        if (isShow) {
            // Same slide-in from the right as ViewAction.Enter.
            translationX = width.toFloat()
            animate().setDuration(300)
                    .translationX(0f)
                    .setInterpolator(DecelerateInterpolator())
                    .withStartAction {
                        visibility = View.VISIBLE
                    }
                    .start()
        } else {
            // Same slide-out to the right as ViewAction.PopExit.
            translationX = 0f
            animate()
                    .setDuration(300)
                    .translationX(width.toFloat())
                    .setInterpolator(DecelerateInterpolator())
                    .withEndAction { visibility = View.GONE }
                    .start()
        }
    }

    /**
     * 高度渐变动画
     */
    @JvmStatic
    @BindingAdapter("setHeightValueAnimator")
    fun View.setHeightValueAnimator(isVisible: Boolean?) {
        // Null means no decision yet, so the height is left as it is.
        if (isVisible == null) {
            return
        }
        // Collapsed target height of 50 dp in pixels, for example 150 px at density 3.
        val mOrgHeight = SizeUtils.dp2px(50f)
        // The parent must be a ConstraintLayout or the cast throws. The tagged view is searched
        // among the parent and its descendants, and the method returns if it is absent.
        val parent = this.parent as ConstraintLayout
        val parentOrgHeight = parent.findViewWithTag<ConstraintLayout>("weight_scroll_view") ?: return
        if (isVisible == true) {
            // Expands from the current height to the tagged view's current height.
            val mSwipeItemValueAnimator = ValueAnimator.ofInt(
                    this.height,
                    parentOrgHeight.height
            )
            // On each frame the height is written into the layout params and a layout is
            // requested, so the constraints follow the animation.
            mSwipeItemValueAnimator.addUpdateListener { animation ->
                val layoutParams = this.layoutParams
                layoutParams.height = animation.animatedValue as Int
                requestLayout()
            }
            mSwipeItemValueAnimator.duration = 300
            mSwipeItemValueAnimator.start()
        } else {
            // Collapses from the current height to the 50 dp value.
            val mSwipeItemValueAnimator = ValueAnimator.ofInt(
                    this.height,
                    mOrgHeight
            )

            mSwipeItemValueAnimator.addUpdateListener { animation ->
                val layoutParams = this.layoutParams
                layoutParams.height = animation.animatedValue as Int
                requestLayout()
            }
            mSwipeItemValueAnimator.duration = 300
            mSwipeItemValueAnimator.start()
        }
    }

    /**
     * showAnim is a var on each constant, so every user of a constant sees the last value written
     * to it.
     */
    enum class ViewAction(var showAnim : Boolean = true) {

        Enter ,Exit,PopEnter,PopExit;

        /**
         * Enter and PopEnter count as showing, and Exit and PopExit count as hiding.
         */
        fun isShow() : Boolean{
            return when(this){
                Enter,PopEnter -> true
                Exit,PopExit -> false
            }
        }

        companion object{
            /**
             * Returns the shared constant after setting its flag. After enterWithAnim(false),
             * plain ViewAction.Enter also has showAnim false until another factory call changes
             * it.
             */
            fun enterWithAnim(anim: Boolean = true) = Enter.also { it.showAnim = anim }
            fun exitWithAnim(anim: Boolean = true) = Exit.also { it.showAnim = anim}
            fun popEnterWithAnim(anim: Boolean = true) = PopEnter.also { it.showAnim = anim}
            fun popExitWithAnim(anim: Boolean = true) = PopExit.also { it.showAnim = anim}
        }
    }
}
