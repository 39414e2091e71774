/*
 * Runs the weight-target intro step of an onboarding flow. initObserve sends a progress value of
 * 70f to the WeightManagerIntroduceViewModel from getActivityScopeViewModel and sets the content
 * background. Only when stateViewModel reports a first entry does it chain slide-in animations
 * that end in the lottie and lottie1 playbacks. FragmentConfig reaches the layout through
 * DataBindingConfig, and its next() logs an analytics event before it navigates to the progress
 * intro step. If initObserve ran before initViewModel, the ?. call would skip the progress update
 * without any error.
 */
package com.tormenix.health.ui.fragments.weightManager

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

import com.blankj.utilcode.util.ConvertUtils
import com.tormenix.common.utils.AnimLevel
import com.tormenix.common.utils.logCustomerEvent
import com.tormenix.common.utils.translationDelayAnimationByLevel
import com.tormenix.health.R
import com.tormenix.health.databinding.FragmentWeightTargetSetIntroduceBinding
import com.tormenix.health.ui.activitys.WeightManagerIntroduceAction
import com.tormenix.health.ui.activitys.WeightManagerIntroduceViewModel
import com.tormenix.health.ui.fragments.weightManager.viewmodel.WeightTargetSetIntroduceAction
import com.tormenix.health.ui.fragments.weightManager.viewmodel.WeightTargetSetIntroduceViewModel
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.utils.DrawableUtils

class WeightTargetSetIntroduceFragment : BaseViewDataFragment<WeightTargetSetIntroduceViewModel>() {


    /**
     * Null until initViewModel assigns it; every use goes through ?. so an unset value just skips
     * the call.
     */
    var activityViewModel: WeightManagerIntroduceViewModel? = null

    override fun initViewModel() {
        super.initViewModel()
        activityViewModel = getActivityScopeViewModel(WeightManagerIntroduceViewModel::class.java)
    }

    override fun initObserve() {
        activityViewModel?.disposeIntent(WeightManagerIntroduceAction.ChangeManagerProgress(70f))
        (binding as FragmentWeightTargetSetIntroduceBinding?)?.apply {
            cslContent.background = DrawableUtils.loginBackGroundDrawable
            // Asks for the first-entry state before the flag below is read.
            stateViewModel?.disposeIntent(WeightTargetSetIntroduceAction.GetFirstEnterState)
            // A null stateViewModel or a false flag leaves all views where the layout puts them,
            // with no animation.
            if (stateViewModel?.firstEnterState == true) {
                stateViewModel?.disposeIntent(WeightTargetSetIntroduceAction.ChangeFirstState)
                // Slides the subtitle 150dp, converted to pixels by dp2px, using the level 1 and
                // level 6 durations, bound to the view's lifecycle rather than the fragment's.
                tvSubTitle.translationDelayAnimationByLevel(
                    lifecycle = viewLifecycleOwner.lifecycle,
                    startDelayLevel = AnimLevel.ANIM_LEVEL_1.duration,
                    endDelayLevel = AnimLevel.ANIM_LEVEL_6.duration,
                    translationDistance = ConvertUtils.dp2px(150f),
                    endBlock = null
                )
                // Uses the same timing and distance as the subtitle; the trailing lambda is passed
                // as endBlock and starts the rest of the sequence.
                lottie.translationDelayAnimationByLevel(
                    viewLifecycleOwner.lifecycle,
                    AnimLevel.ANIM_LEVEL_1.duration,
                    AnimLevel.ANIM_LEVEL_6.duration,
                    ConvertUtils.dp2px(150f)
                ) {
                    lottie.playAnimation()
                    // When the lottie playback finishes, sclLottie slides 90dp using the later
                    // level 7 and level 9 durations, and its endBlock plays lottie1.
                    lottie.addAnimatorListener(object : AnimatorListenerAdapter() {

                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)
                            sclLottie.translationDelayAnimationByLevel(
                                viewLifecycleOwner.lifecycle,
                                AnimLevel.ANIM_LEVEL_7.duration,
                                AnimLevel.ANIM_LEVEL_9.duration,
                                ConvertUtils.dp2px(90f)
                            ) {
                                lottie1.playAnimation()
                            }
                        }

                    });
                }
            }
        }
    }

    inner class FragmentConfig{
        fun next(){
            logEvent()
            navController?.let {
                // Navigating only from this destination stops a repeated tap, arriving after the
                // first navigation has moved on, from calling an action the new destination lacks,
                // which Navigation rejects with IllegalArgumentException.
                if (it.currentDestination?.id == R.id.weightTargetSetIntroduceFragment){
                    navController?.navigate(R.id.action_weightTargetSetIntroduceFragment_to_weightTargetProgressIntroduceFragment)
                }
            }
        }
    }

    /**
     * The layout receives stateViewModel and a new FragmentConfig under two numeric binding ids.
     */
    override fun getDataBindingConfig(): DataBindingConfig =
        DataBindingConfig(
            R.layout.fragment_weight_target_set_introduce,
            92,
            stateViewModel
        ).addBindingParam(
            15,
            FragmentConfig()
        )

    /**
     * Failures while building or sending the analytics event are caught and printed, so next()
     * still navigates.
     */
    private fun logEvent(){
        try {
            val params = HashMap<String, Any>()
            params["page_id"] = "P-sign-up-weight-goal2"
            logCustomerEvent(
                "select_signup_wgoal1_contine",
                params
            )
        }catch (e:Exception){
            e.printStackTrace()
        }

    }
}
