/*
 * Shows a looping loading animation that, once setSuccessState is called, plays a success
 * animation and then reports completion. The update listener waits for a loading cycle to reach
 * its end, then swaps in the success asset. After that finishes, it calls the listener with the
 * stored type and holds the last frame.
 */
package com.tormenix.common.ui.customize

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.tormenix.common.beans.SyncDataType

class LottieLoadStateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LottieAnimationView(context,attrs,defStyleAttr) {
    private val loadingPath = "lottie_blue_loading_state.json"
    private val successPath = "lottie_blue_success_state.json"
    private var currentPath = loadingPath
    private var successEvent:LoadingSuccessListener? = null
    private var currentType:SyncDataType? = null
    private val animatorUpdateListener = ValueAnimator.AnimatorUpdateListener {
        // Acts only at the end of a cycle, and only after setSuccessState has switched
        // currentPath.
        if(it.animatedFraction >= 1F && loadingPath!= currentPath){
            // A repeatCount of 1 marks the success phase; the loading phase sets -1, which loops
            // forever.
            if(repeatCount != 1){
                cancelAnimation()
                setProgress(0F)
                // 加载结束动画
                LottieCompositionFactory.fromAsset(context, successPath).addListener {
                    repeatCount = 1
                    setComposition(it)
                    playAnimation()
                }
            }else{
                // 结束动画
                if(successEvent != null){
                    successEvent!!.success(currentType)
                }
                // Removing the listener stops further end-of-cycle callbacks after success is
                // reported.
                removeAllUpdateListeners()
                cancelAnimation()
                setProgress(1F)
            }
        }
    }
    init {
        addAnimatorUpdateListener(animatorUpdateListener)
        // Deferred with post so the loading animation starts after construction has finished.
        post {
            // 启动加载动画
            repeatCount = -1
            setAnimation(loadingPath)
            playAnimation()
        }

    }

    /**
     * 设置结束
     */
    fun setSuccessState(type: SyncDataType, loadingSuccessListener: LoadingSuccessListener){
        // Only records state; the switch to the success animation happens when the current loading
        // cycle ends.
        currentPath = successPath
        currentType = type
        this.successEvent = loadingSuccessListener
    }
    interface LoadingSuccessListener{
        fun success(type: SyncDataType?)
    }
}
