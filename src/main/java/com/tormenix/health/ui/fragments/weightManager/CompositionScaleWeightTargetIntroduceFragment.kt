/*
 * Drives the weight-goal introduction screen of the same flow and reports progress 42 to the
 * activity-scoped WeightManagerIntroduceViewModel. On first entry it slides in the tip, the top
 * block and five content rows with staggered delays, and starts the Lottie animation at once. The
 * fragment view model loads the first-entry flag through GetFirstEnterState and changes it through
 * ChangeFirstState before any animation starts. The rows are held in views between initObserve and
 * startViewsAnim and dropped in onDestroyView. FragmentConfig is bound as the click handler; its
 * doContinue logs an analytics event and navigates to the step that asks whether the user has a
 * weight target.
 */
package com.tormenix.health.ui.fragments.weightManager

import android.animation.AnimatorSet
import android.view.View
import com.blankj.utilcode.util.ConvertUtils
import com.tormenix.common.utils.AnimLevel
import com.tormenix.common.utils.logCustomerEvent
import com.tormenix.common.utils.translationDelayAnimationByLevel
import com.tormenix.health.R
import com.tormenix.health.databinding.FragmentCompositionScaleWeightTargetIntroduceBinding
import com.tormenix.health.ui.activitys.WeightManagerIntroduceAction
import com.tormenix.health.ui.activitys.WeightManagerIntroduceViewModel
import com.tormenix.health.ui.fragments.weightManager.viewmodel.WeightTargetIntroduceAction
import com.tormenix.health.ui.fragments.weightManager.viewmodel.WeightTargetIntroduceViewModel
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.utils.DrawableUtils

class CompositionScaleWeightTargetIntroduceFragment :
    BaseViewDataFragment<WeightTargetIntroduceViewModel>() {

    var activityViewModel: WeightManagerIntroduceViewModel? = null
    private var animatorSet: AnimatorSet? = null
    /**
     * Rows that startViewsAnim animates in list order; the list is filled only on first entry.
     */
    private val views = mutableListOf<View>()
    /**
     * 150 dp converted to pixels once, when the fragment is constructed, and shared by the header
     * and the rows.
     */
    private val distance = ConvertUtils.dp2px(150f)
    override fun initViewModel() {
        super.initViewModel()
        activityViewModel =
            getActivityScopeViewModel(WeightManagerIntroduceViewModel::class.java)
    }

    override fun initObserve() {
        // Reported before the binding check, so progress 42 is shown even when the binding is
        // missing and initObserve returns early.
        activityViewModel?.disposeIntent(*arrayOf(WeightManagerIntroduceAction.ChangeManagerProgress(42f)))
        val mBinding =
            getBinding<FragmentCompositionScaleWeightTargetIntroduceBinding>() ?: return
        mBinding.cslContent.background = DrawableUtils.getLoginBackGroundDrawable()
        // Loads the first-entry flag into the fragment view model; it must run before
        // firstEnterState is read on the next line.
        stateViewModel?.disposeIntent(
            arrayOf(
                WeightTargetIntroduceAction.GetFirstEnterState,
            )
        )
        if (stateViewModel?.firstEnterState == true) {
            // Changed before animating so that the next initObserve reads the flag as not first
            // and skips all of these animations.
            stateViewModel?.disposeIntent(*arrayOf(WeightTargetIntroduceAction.ChangeFirstState))
            mBinding.tvTip.translationDelayAnimationByLevel(
                viewLifecycleOwner.lifecycle,
                AnimLevel.ANIM_LEVEL_1.duration,
                AnimLevel.ANIM_LEVEL_6.duration,
                distance, true,
            )
            mBinding.cslTop.translationDelayAnimationByLevel(
                viewLifecycleOwner.lifecycle,
                AnimLevel.ANIM_LEVEL_1.duration,
                AnimLevel.ANIM_LEVEL_6.duration,
                distance, true,
                endBlock = {
                })
            // Unlike the scale introduction screen, the Lottie view starts right away instead of
            // waiting for the top block, whose endBlock is empty here.
            mBinding.tvLottie1.playAnimation()
            // Cleared first so a repeated first-entry pass never holds or animates a row twice.
            views.clear()
            views.add(mBinding.llContent1)
            views.add(mBinding.llContent2)
            views.add(mBinding.llContent3)
            views.add(mBinding.llContent4)
            views.add(mBinding.llContent5)
            startViewsAnim()
        }
    }

    private fun startViewsAnim() {
        views.indices.forEach {
            // Staggers the rows: row i waits LEVEL_3 plus i times LEVEL_10. The first row starts
            // after LEVEL_3 and the fifth after LEVEL_3 plus four LEVEL_10 steps, and each row
            // slides over the same duration and distance.
            val delayTime = AnimLevel.ANIM_LEVEL_3.duration + it * AnimLevel.ANIM_LEVEL_10.duration
            views[it].translationDelayAnimationByLevel(
                viewLifecycleOwner.lifecycle,
                delayTime,
                AnimLevel.ANIM_LEVEL_6.duration,
                distance, true,
            )
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.fragment_composition_scale_weight_target_introduce,
            92, // binding variable id of the view model
            stateViewModel
        )
            .addBindingParam(
                15, FragmentConfig() // binding variable id of the click handler
            )
    }

    override fun onDestroyView() {
        animatorSet?.cancel()
        // Drops the row references so the list keeps no views from the destroyed view hierarchy.
        views.clear()
        super.onDestroyView()
    }

    private fun logEvent() {
        // Logging errors are caught and printed so a failing analytics call cannot block the
        // navigation in doContinue.
        try {
            val args = HashMap<String, String>()
            args["page_id"] = "P-sign-up-weight-goal3"
            logCustomerEvent(
                "select_signup_wgoal2_contine",
                args
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    inner class FragmentConfig {

        fun doContinue() {
            logEvent()
            // Same destination guard as the scale introduction step: a repeated tap after
            // navigation finds a different current destination and does nothing.
            if (getNavController()?.currentDestination?.id ==
                R.id.compositionScaleWeightTargetIntroduceFragment
            ) {
                getNavController()?.navigate(R.id.action_compositionScaleWeightTargetIntroduceFragment_to_userChooseHasWeightTargetFragment)
            }
        }
    }
}
