/*
 * Shows a row of water cups: a full bind draws a static filled or empty cup image and hides the
 * animation view. A partial bind with a Boolean payload plays a fill or cancel Lottie animation.
 * That animation hides the cup, swaps it to the target image at start and reveals it again at the
 * end. AutoSize density is reapplied before each holder is created.
 */
package com.tormenix.foodscale.adapter

import android.animation.Animator
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.foodscale.R

import me.jessyan.autosize.AutoSizeCompat

class WaterDrinkAdapter :
    BaseQuickAdapter<WaterDrinkBean, BaseViewHolder>(R.layout.item_drink_water) {


    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // 创建条目前重新应用autosize的全局密度适配
        ActivityUtils.getTopActivity()?.resources?.apply { AutoSizeCompat.autoConvertDensityOfGlobal(this) }
        return super.onCreateDefViewHolder(parent, viewType)
    }

    override fun convert(holder: BaseViewHolder, item: WaterDrinkBean) {

        // Recycled holders may still be animating, so the animation is stopped and hidden before
        // the static image is shown.
        holder.getView<LottieAnimationView>(R.id.lottie_water).let {
            if (it.isAnimating) {
                it.cancelAnimation()
            }
            it.visibility = View.GONE
        }
        holder.getView<ImageView>(R.id.img_water).let {
            it.setImageResource(if (item.checked) R.mipmap.img_cup_filled else R.mipmap.img_cup_valid)
            it.visibility = View.VISIBLE
        }

    }

    override fun convert(
        holder: BaseViewHolder,
        item: WaterDrinkBean,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        // Only Boolean payloads animate: true plays fill_up, false plays cancel. Other payload
        // types are ignored, and with several Booleans each replays and the last one wins.
        payloads.forEach { payload ->
            // 如果通知更新时携带状态信息
            if (payload is Boolean) {
                holder.getView<LottieAnimationView>(R.id.lottie_water).apply {
                    // Clears listeners from earlier payloads on this reused view so they cannot
                    // reset the image or visibility out of turn.
                    removeAllAnimatorListeners()
                    setAnimation(if (payload) "fill_up.lottie" else "cancel.lottie")
                    addAnimatorListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {
                            // 动画开始时隐藏图片并预先设置最终状态的图片
                            holder.getView<ImageView>(R.id.img_water).run {
                                visibility = View.INVISIBLE
                                // The image is switched while hidden, so it already shows the
                                // final state when onAnimationEnd makes it visible.
                                setImageResource(if (payload) R.mipmap.img_cup_filled else R.mipmap.img_cup_valid)
                            }
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            // 动画结束后显示图片并隐藏动画
                            holder.getView<ImageView>(R.id.img_water).visibility =
                                View.VISIBLE
                            this@apply.visibility = View.GONE
                        }

                        override fun onAnimationCancel(animation: Animator) {
                            LogUtils.d("cancel")
                        }

                        override fun onAnimationRepeat(animation: Animator) {}
                    })
                    // The animation view must be visible before playback, since the full bind
                    // leaves it GONE.
                    visibility = View.VISIBLE
                }
                holder.getView<LottieAnimationView>(R.id.lottie_water).playAnimation()
            }
        }
    }

}
