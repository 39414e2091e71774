/*
 * Data-binding adapters that control a LottieAnimationView: loading and playing an asset, starting
 * or pausing from a boolean, stopping at a bound progress, adding animator listeners, and applying
 * blur and rounded clipping. The only shared state is stopProgressTargets, which lets repeated
 * binds of a stop target reuse one update listener per view. Blur uses RenderEffect on Android 12
 * and later, and a software layer painted with BlurMaskFilter below that.
 */
package com.tormenix.module.binding_adapter

import android.animation.Animator
import android.graphics.BlurMaskFilter
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.RenderEffect
import android.graphics.Shader
import android.os.Build
import android.view.View
import android.view.ViewOutlineProvider
import androidx.databinding.BindingAdapter
import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.ConvertUtils
import java.util.WeakHashMap

object LottieAnimViewBindingAdapter {

    /**
     * Holds the latest stop target for each view. Weak keys let a view be collected once nothing
     * else refers to it. containsKey also serves as the flag that the view's update listener
     * already exists.
     */
    private val stopProgressTargets = WeakHashMap<LottieAnimationView, Float>()

    @BindingAdapter("stopAnimationProgress")
    @JvmStatic
    fun stopAnimationProgress(lottieAnimationView: LottieAnimationView, progress: Float?) {
        // A null progress returns without touching the stored target or the listener.
        progress?.let {
            // One update listener is added per view and reads the latest bound target. Once progress reaches
            // the target, the animation pauses and every Animator.AnimatorListener is removed,
            // including those from addLottieAnimatorListener. The update listener itself stays
            // registered.
            val registered = stopProgressTargets.containsKey(lottieAnimationView)
            stopProgressTargets[lottieAnimationView] = it
            if (!registered) lottieAnimationView.addAnimatorUpdateListener { animation ->
                val target = stopProgressTargets[lottieAnimationView] ?: return@addAnimatorUpdateListener
                // Lottie progress runs from 0 to 1. With a target of 0.5, the view pauses on the
                // first frame update at or past halfway. Because the listener stays registered,
                // playing again from at or beyond the target pauses on the next update.
                if (lottieAnimationView.progress >= target) {
                    lottieAnimationView.pauseAnimation()
                    lottieAnimationView.removeAllAnimatorListeners()
                }
            }
        }

    }

    @BindingAdapter("setPlayAnimation")
    @JvmStatic
    fun setPlayAnimation(lottieAnimationView: LottieAnimationView, start: Boolean?) {
        start?.let {
            if (it) {
                // The isAnimating checks keep a repeated true from restarting a running animation
                // and a repeated false from pausing twice. A null start changes nothing.
                if (!lottieAnimationView.isAnimating) lottieAnimationView.playAnimation()
            } else {
                if (lottieAnimationView.isAnimating) lottieAnimationView.pauseAnimation()
            }
        }
    }

    @BindingAdapter("setLottieAnimation")
    @JvmStatic
    fun setLottieAnimation(lottieAnimationView: LottieAnimationView, assetName: String?) {
        assetName?.let {
            // Loading a new asset by name starts playback at once. A null name leaves the current
            // animation as it is.
            lottieAnimationView.setAnimation(assetName)
            lottieAnimationView.playAnimation()
        }
    }

    @BindingAdapter("addLottieAnimatorListener")
    @JvmStatic
    fun addLottieAnimatorListener(
        lottieAnimationView: LottieAnimationView,
        animatorListener: Animator.AnimatorListener?
    ) {
        // Each non-null bind adds the listener again, and nothing in this adapter removes it.
        animatorListener?.let { lottieAnimationView.addAnimatorListener(animatorListener) }
    }

    /**
     * 给LottieAnimationView添加模糊效果和圆角裁剪
     * @param lottieView LottieAnimationView实例
     * @param blurRadiusDp 模糊半径，单位为dp
     * @param cornerRadiusDp 圆角半径，单位为dp
     */
    @BindingAdapter(value = ["blurRadiusDp", "cornerRadiusDp"], requireAll = true)
    @JvmStatic
    fun setBlurEffect(
        lottieView: LottieAnimationView?,
        blurRadiusDp: Float?,
        cornerRadiusDp: Float?
    ) {
        if (lottieView == null) return
        // Both radii are converted from dp to px, with null counting as 0; for example, 8dp at
        // density 2 gives 16px. A radius of 0 skips its step and leaves any earlier effect on the
        // view.
        val blurRadius = ConvertUtils.dp2px(blurRadiusDp ?: 0F).toFloat()
        val cornerRadius = ConvertUtils.dp2px(cornerRadiusDp ?: 0F).toFloat()

        // 模糊
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {  // 使用RenderEffect实现模糊
            if (blurRadius > 0) {
                // Android 12及以上使用RenderEffect
                val blurEffect = RenderEffect.createBlurEffect(
                    blurRadius,
                    blurRadius,
                    Shader.TileMode.CLAMP
                )
                // The blur uses CLAMP edges, which repeat the border pixels past the view's edge
                // while blurring.
                lottieView.setRenderEffect(blurEffect)
            }

            // 如果需要圆角裁剪
            if (cornerRadius > 0) {
                // 为Android 12+设置圆角效果的处理
                lottieView.clipToOutline = true
                // The outline reads view.width and view.height each time it is queried, so the
                // rounding follows size changes. clipToOutline makes drawing stay inside it.
                lottieView.outlineProvider = object : ViewOutlineProvider() {
                    override fun getOutline(view: View, outline: Outline) {
                        outline.setRoundRect(0, 0, view.width, view.height, cornerRadius)
                    }
                }
            }
        } else {  // 使用LayerPaint实现模糊（兼容旧版本）
            if (blurRadius > 0) {
                // 设置模糊效果
                lottieView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                // The view is switched to a software layer first, because the blur is applied
                // through the layer's paint mask filter.
                val paint = Paint()
                paint.maskFilter = BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL)
                lottieView.setLayerPaint(paint)
            }

            // 添加圆角处理
            if (cornerRadius > 0) {
                // 设置裁剪
                lottieView.clipToOutline = true
                // Same rounded clip as in the Android 12+ branch.
                lottieView.outlineProvider = object : ViewOutlineProvider() {
                    override fun getOutline(view: View, outline: Outline) {
                        outline.setRoundRect(0, 0, view.width, view.height, cornerRadius)
                    }
                }
            }
        }
    }

}
