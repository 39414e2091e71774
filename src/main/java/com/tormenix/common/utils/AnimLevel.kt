package com.tormenix.common.utils

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Durations do not grow with the level; levels 6 to 10 are all shorter than level 1.
 */
enum class AnimLevel(val duration: Long) {
    ANIM_LEVEL_1(1200),
    ANIM_LEVEL_2(1300),
    ANIM_LEVEL_3(1400),
    ANIM_LEVEL_4(2000),
    ANIM_LEVEL_5(2100),
    ANIM_LEVEL_6(200),
    ANIM_LEVEL_7(600),
    ANIM_LEVEL_8(1000),
    ANIM_LEVEL_9(100),
    ANIM_LEVEL_10(50),

}

/**
 * Slides the view in along Y after [startDelayLevel] ms, over [endDelayLevel] ms (both usually an
 * [AnimLevel] duration). With [backToRest] it moves from [translationDistance] px back to its
 * resting place, otherwise from its resting place to [translationDistance]. [isFade] (unless a
 * caller says false) also fades it in from transparent: the pages keep these views transparent on
 * first entry until their entrance runs. The animation is cancelled when [lifecycle] is
 * destroyed, so [endBlock] then does not run.
 */
fun View.translationDelayAnimationByLevel(
    lifecycle: Lifecycle,
    startDelayLevel: Long,
    endDelayLevel: Long,
    translationDistance: Int,
    isFade: Boolean = true,
    backToRest: Boolean = true,
    startCallBack: (() -> Unit)? = null,
    endBlock: (() -> Unit)? = null
) {
    translationY = if (backToRest) translationDistance.toFloat() else 0f
    if (isFade) alpha = 0f
    lateinit var observer: LifecycleEventObserver
    val animator = animate()
        .translationY(if (backToRest) 0f else translationDistance.toFloat())
        .setStartDelay(startDelayLevel)
        .setDuration(endDelayLevel)
        .withStartAction { startCallBack?.invoke() }
        .withEndAction {
            lifecycle.removeObserver(observer)
            endBlock?.invoke()
        }
    if (isFade) animator.alpha(1f)
    observer = object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                source.lifecycle.removeObserver(this)
                animator.cancel()
            }
        }
    }
    lifecycle.addObserver(observer)
}

/**
 * The same slide for [view], with [listener] run when it ends.
 */
fun translationDelayAnimationByLevel(
    view: View,
    lifecycle: Lifecycle,
    startDelayLevel: Long,
    endDelayLevel: Long,
    translationDistance: Int,
    listener: (() -> Unit)? = null
) = view.translationDelayAnimationByLevel(
    lifecycle, startDelayLevel, endDelayLevel, translationDistance, endBlock = listener
)
