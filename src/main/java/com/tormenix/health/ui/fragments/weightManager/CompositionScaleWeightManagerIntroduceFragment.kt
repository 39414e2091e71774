/*
 * Drives the introduction screen of the weight-manager flow, including its one-time entrance
 * animation and its continue action. The base fragment's hooks run in order. First, initViewModel
 * fetches the activity-scoped WeightManagerIntroduceViewModel. Then initObserve sets the
 * background, plays the slide-in animations only when the fragment view model reports a first
 * entry, and reports progress 14 to the activity. Data binding hands FragmentConfig to the layout,
 * and its doContinue logs an analytics event and navigates to the next step.
 */
package com.tormenix.health.ui.fragments.weightManager

import com.blankj.utilcode.util.ConvertUtils
import com.tormenix.common.utils.AnimLevel
import com.tormenix.common.utils.logCustomerEvent
import com.tormenix.common.utils.translationDelayAnimationByLevel
import com.tormenix.health.R
import com.tormenix.health.databinding.FragmentCompositionScaleWeightManagerIntroduceBinding
import com.tormenix.health.ui.activitys.WeightManagerIntroduceAction
import com.tormenix.health.ui.activitys.WeightManagerIntroduceViewModel
import com.tormenix.health.ui.fragments.weightManager.viewmodel.CompositionScaleWeightManagerIntroduceAction
import com.tormenix.health.ui.fragments.weightManager.viewmodel.CompositionScaleWeightManagerIntroduceViewModel
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.utils.DrawableUtils

/**
 * @description 使用体脂秤管理体重的意义界面
 */
class CompositionScaleWeightManagerIntroduceFragment :
    BaseViewDataFragment<CompositionScaleWeightManagerIntroduceViewModel>() {

    /**
     * Activity-scoped, so the progress set here reaches the hosting activity and the other
     * fragments of the flow; it stays null until initViewModel runs.
     */
    var activityViewModel: WeightManagerIntroduceViewModel? = null

    override fun initViewModel() {
        super.initViewModel()
        activityViewModel =
            getActivityScopeViewModel(WeightManagerIntroduceViewModel::class.java)
    }

    override fun initObserve() {
        val mBinding = getBinding<FragmentCompositionScaleWeightManagerIntroduceBinding>()
        if (mBinding != null) {
            mBinding.cslContent.background = DrawableUtils.getLoginBackGroundDrawable()
            // Asks the fragment view model to load the first-entry flag; this has to happen before
            // firstEnterState is read below.
            stateViewModel?.disposeIntent(
                arrayOf(
                    CompositionScaleWeightManagerIntroduceAction.GetFirstEnterState,
                )
            )
            if (stateViewModel?.firstEnterState == true) {
                // The stored flag is changed before animating, so a later initObserve on the same
                // view model reads it as not first and skips the slide-in.
                stateViewModel?.disposeIntent(*arrayOf(CompositionScaleWeightManagerIntroduceAction.ChangeFirstState))
                // All three views share one 100 dp offset, converted to pixels for the current
                // screen density.
                val distance = ConvertUtils.dp2px(100f)
                mBinding.tvTip.translationDelayAnimationByLevel(
                    viewLifecycleOwner.lifecycle,
                    AnimLevel.ANIM_LEVEL_1.duration,
                    AnimLevel.ANIM_LEVEL_6.duration,
                    distance, true,
                )
                mBinding.tvSubTitle.translationDelayAnimationByLevel(
                    viewLifecycleOwner.lifecycle,
                    AnimLevel.ANIM_LEVEL_3.duration,
                    AnimLevel.ANIM_LEVEL_6.duration,
                    distance, true
                )
                // The top block gets the longest duration, LEVEL_9, and the Lottie view starts
                // only from its endBlock, so the illustration plays after the header has moved in.
                mBinding.cslTop.translationDelayAnimationByLevel(
                    viewLifecycleOwner.lifecycle,
                    AnimLevel.ANIM_LEVEL_1.duration,
                    AnimLevel.ANIM_LEVEL_9.duration,
                    distance, true,
                    endBlock = {
                        mBinding.tvLottie1.playAnimation()
                    })
            }
        }
        // Runs whether or not the binding exists or the animations played, so the activity shows
        // progress 14 for this step on every entry.
        activityViewModel?.disposeIntent(*arrayOf(WeightManagerIntroduceAction.ChangeManagerProgress(14f)))
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.fragment_composition_scale_weight_manager_introduce,
            92, // binding variable id of the view model
            stateViewModel
        ).addBindingParam(
            15, FragmentConfig() // binding variable id of the click handler
        )
    }

    override fun onDestroyView() {
        // Cancels the Lottie animation before super.onDestroyView runs, while the binding can
        // still be read.
        getBinding<FragmentCompositionScaleWeightManagerIntroduceBinding>()?.tvLottie1?.cancelAnimation()
        super.onDestroyView()
    }

    private fun logEvent() {
        // Analytics errors are caught and printed so they cannot stop the navigation in
        // doContinue.
        try {
            val args = HashMap<String, String>()
            args["page_id"] = "P-sign-up-weight-intro1"
            logCustomerEvent(
                "select_signup_weight2_contine",
                args
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Bound to the layout as the click handler; it is inner so it can reach logEvent and the
     * fragment's nav controller.
     */
    inner class FragmentConfig {

        fun doContinue() {
            logEvent()
            // Navigates only while this fragment is still the current destination. A second quick
            // tap after the first navigation therefore does nothing, instead of trying an action
            // the new destination lacks, which NavController rejects with an exception.
            if (getNavController().currentDestination?.id ==
                R.id.compositionScaleWeightManagerIntroduceFragment
            ) {
                getNavController()?.navigate(R.id.action_compositionScaleWeightManagerIntroduceFragment_to_useBodyScalePurposeFragment)
            }
        }
    }
}
