package com.tormenix.common.utils

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import com.tormenix.module_ble.bodyfat.ColorSelected

/**
 * 说明图渐隐动画，结束后回调（设置页用它隐藏功能说明图）
 */
fun getAlphaDecrease(onEnd: () -> Unit): AlphaAnimation =
    AlphaAnimation(1f, 0f).apply {
        duration = AnimLevel.ANIM_LEVEL_8.duration
        fillAfter = true
        setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) = onEnd()
        })
    }

/**
 * 彩色秤灯效预览：单色取colors的R、G、B，渐变色显示白色；闪烁模式 1.慢闪 2.快闪 做呼吸动画，0.常亮
 */
fun setAnim(colorSelected: ColorSelected, view: View): AnimatorSet {
    val colors = colorSelected.colors.orEmpty()
    val color = if (colorSelected.colorMode == 1 && colors.size >= 3) Color.rgb(colors[0], colors[1], colors[2]) else Color.WHITE
    view.backgroundTintList = ColorStateList.valueOf(color)
    view.scaleX = 1f
    view.scaleY = 1f
    val set = AnimatorSet()
    if (colorSelected.flashMode == 1 || colorSelected.flashMode == 2) {
        set.play(ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0.3f).apply {
            duration = if (colorSelected.flashMode == 1) AnimLevel.ANIM_LEVEL_8.duration else AnimLevel.ANIM_LEVEL_6.duration
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
        })
    } else {
        view.alpha = 1f
        set.play(ObjectAnimator.ofFloat(view, View.ALPHA, view.alpha, 1f))
    }
    set.start()
    return set
}

/**
 * 灯效关闭时渐变到固定颜色
 */
fun singleColorAnim(view: View, color: Int) {
    view.backgroundTintList = ColorStateList.valueOf(color)
    ObjectAnimator.ofFloat(view, View.ALPHA, view.alpha, 1f).setDuration(AnimLevel.ANIM_LEVEL_7.duration).start()
}
