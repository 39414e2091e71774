/*
 * Drives a weight-goal introduction screen. initObserve reports progress to the activity-scoped
 * view model. It then branches on the first-enter state read from the fragment's own view model:
 * either it plays a staged entrance, or it starts the guide view without animation. On the staged
 * path the tip, the guide container and five content rows slide in, the guide animator starts from
 * the guide container's callback, and a scale-and-fade of the weight block follows after a further
 * delay. The data binding exposes FragmentConfig, whose doContinue logs an event and navigates
 * onward, while onDestroyView stops the guide animator, cancels the last scale set and drops the
 * row list.
 */
package com.tormenix.health.ui.fragments.weightManager

import android.annotation.SuppressLint
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import com.blankj.utilcode.util.ConvertUtils
import com.tormenix.common.utils.AnimLevel
import com.tormenix.common.utils.logCustomerEvent
import com.tormenix.common.utils.translationDelayAnimationByLevel
import com.tormenix.health.R
import com.tormenix.health.databinding.FragmentWeightTargetIntroduceBinding
import com.tormenix.health.ui.activitys.WeightManagerIntroduceAction
import com.tormenix.health.ui.activitys.WeightManagerIntroduceViewModel
import com.tormenix.health.ui.fragments.weightManager.viewmodel.WeightTargetIntroduceAction
import com.tormenix.health.ui.fragments.weightManager.viewmodel.WeightTargetIntroduceViewModel
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.utils.DrawableUtils

class WeightTargetIntroduceFragment :
    BaseViewDataFragment<WeightTargetIntroduceViewModel>() {

    /**
     * Resolved from the activity scope in initViewModel, so it is the same instance the progress
     * screen fetches the same way; null until initViewModel runs.
     */
    var activityViewModel: WeightManagerIntroduceViewModel? = null
    /**
     * 150dp converted to pixels once; used as the slide distance for every entrance translation in
     * this class.
     */
    private val distance = ConvertUtils.dp2px(150f)
    /**
     * Holds only the most recently started scale-fade set, which is what onDestroyView cancels.
     */
    private var animatorSet: AnimatorSet? = null
    /**
     * Rows to stagger; filled on first entry and cleared on destroy so no destroyed views stay
     * referenced.
     */
    private var views: MutableList<View> = mutableListOf()

    override fun initViewModel() {
        super.initViewModel()
        activityViewModel = getActivityScopeViewModel(WeightManagerIntroduceViewModel::class.java)
    }


    override fun initObserve() {
        // Sent on every initObserve, whether or not the entrance animation plays.
        activityViewModel?.disposeIntent(WeightManagerIntroduceAction.ChangeManagerProgress(42f))
        (binding as FragmentWeightTargetIntroduceBinding?)?.run {
            cslContent.background = DrawableUtils.getLoginBackGroundDrawable()
            stateViewModel?.disposeIntent(WeightTargetIntroduceAction.GetFirstEnterState)

            // firstEnterState is read right after GetFirstEnterState is dispatched, and
            // ChangeFirstState is dispatched before any animation starts.
            if (stateViewModel?.firstEnterState == true) {
                stateViewModel?.disposeIntent(WeightTargetIntroduceAction.ChangeFirstState)
                tvTip.run {
                    translationDelayAnimationByLevel(
                        this,
                        viewLifecycleOwner.lifecycle,
                        AnimLevel.ANIM_LEVEL_1.duration,
                        AnimLevel.ANIM_LEVEL_6.duration,
                        distance
                    )
                }

                sclGuideView.apply {
                    translationDelayAnimationByLevel(
                        this,
                        viewLifecycleOwner.lifecycle,
                        AnimLevel.ANIM_LEVEL_1.duration,
                        AnimLevel.ANIM_LEVEL_6.duration,
                        distance
                    ) {
                        // Runs from the guide container's translation callback; the weight block's
                        // scale-fade is posted ANIM_LEVEL_8 after the guide animator starts.
                        guideView.startAnimator(true)
                        guideView.postDelayed({
                            startScaleFadeInAnim(cslWeight)
                        }, AnimLevel.ANIM_LEVEL_8.duration)
                    }
                }

                // Cleared before adding so a repeated initObserve does not stagger duplicate rows.
                views.clear()
                views.add(llContent1)
                views.add(llContent2)
                views.add(llContent3)
                views.add(llContent4)
                views.add(llContent5)

                startViewsAnim()
            } else {
                // Posted so startAnimator(false) runs once the view is attached, rather than
                // during binding setup.
                guideView.post {
                    guideView.startAnimator(false)
                }
            }
        }
    }

    /**
     * Row i gets ANIM_LEVEL_3 + i × ANIM_LEVEL_10 as its first timing argument, so the third row
     * (index 2) is offset by two ANIM_LEVEL_10 durations, giving a top-to-bottom cascade.
     */
    private fun startViewsAnim() {
        views.forEachIndexed { index, _ ->
            translationDelayAnimationByLevel(
                views.get(index),
                viewLifecycleOwner.lifecycle,
                AnimLevel.ANIM_LEVEL_3.duration + AnimLevel.ANIM_LEVEL_10.duration * index,
                AnimLevel.ANIM_LEVEL_6.duration,
                distance
            )
        }
    }

    /**
     * Snaps the view to 1.5× scale and zero alpha, then animates both to 1 together on a linear
     * curve; halfway through the default 300 ms the view sits at 1.25× scale and 0.5 alpha. onEnd
     * is attached only if given, and it also fires when the set is cancelled, since cancel ends an
     * AnimatorSet.
     */
    fun startScaleFadeInAnim(
        view: View,
        duration: Long = 300,
        onEnd: (() -> Unit)? = null
    ) {
        // 设置初始状态
        view.scaleX = 1.5f
        view.scaleY = 1.5f
        view.alpha = 0f

        val scaleXAnim =
            ObjectAnimator.ofFloat(view, "scaleX", 1f)
        val scaleYAnim =
            ObjectAnimator.ofFloat(view, "scaleY", 1f)
        val alphaAnim = ObjectAnimator.ofFloat(view, "alpha", 1f)

        animatorSet = AnimatorSet().apply {
            playTogether(scaleXAnim, scaleYAnim, alphaAnim)
            this.duration = duration
            interpolator = LinearInterpolator()

            if (onEnd != null) {
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        onEnd()
                    }
                })
            }
            start()
        }
    }

    @SuppressLint("CheckResult")
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.fragment_weight_target_introduce,
            92,
            stateViewModel
        )
            .addBindingParam(15, FragmentConfig())
    }

    /**
     * Animations are stopped while binding is still reachable, before super tears the view down.
     */
    override fun onDestroyView() {
        (binding as FragmentWeightTargetIntroduceBinding?)?.guideView?.stopAnimator()
        animatorSet?.cancel() // 取消动画
        views.clear()
        super.onDestroyView()
    }


    inner class FragmentConfig {

        /**
         * The destination guard drops a repeated tap once navigation has already left this screen;
         * the return inside let exits doContinue itself because let is inline. With a null
         * navController neither the guard nor navigate runs.
         */
        fun doContinue() {
            logEvent()
            navController?.let {
                if (it.currentDestination?.id != com.tormenix.health.R.id.weightTargetIntroduceFragment) return
            }


            navController?.navigate(R.id.action_weightTargetIntroduceFragment_to_userChooseHasWeightTargetFragment)
        }
    }

    private fun logEvent() {
        // Logging failures are caught and printed so doContinue still navigates.
        try {
            val data = HashMap<String, String>()
            data["page_id"] = "P-sign-up-weight-goal3"
            logCustomerEvent("select_signup_wgoal2_contine", data)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
}
