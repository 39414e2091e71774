/*
 * Shows the weight-target setting introduction, the step before the progress introduction: it
 * reports 70 as the progress value on the shared activity view model, slides in the subtitle and
 * Lottie view on a first entry, and navigates to the progress introduction from
 * FragmentConfig.next. The first-entry flag is owned by this fragment's own view model and is read
 * right after the GetFirstEnterState intent is dispatched.
 */
package com.tormenix.health.ui.fragments.weightManager

import com.blankj.utilcode.util.ConvertUtils
import com.tormenix.common.utils.AnimLevel
import com.tormenix.common.utils.logCustomerEvent
import com.tormenix.common.utils.translationDelayAnimationByLevel
import com.tormenix.health.R
import com.tormenix.health.databinding.FragmentCsWeightTargetSetIntroduceBinding
import com.tormenix.health.ui.activitys.WeightManagerIntroduceAction
import com.tormenix.health.ui.activitys.WeightManagerIntroduceViewModel
import com.tormenix.health.ui.fragments.weightManager.viewmodel.WeightTargetSetIntroduceAction
import com.tormenix.health.ui.fragments.weightManager.viewmodel.WeightTargetSetIntroduceViewModel
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.utils.DrawableUtils

class CSWeightTargetSetIntroduceFragment : BaseViewDataFragment<WeightTargetSetIntroduceViewModel>() {

    /**
     * Activity-scoped and shared across the introduction steps; it is null until initViewModel
     * runs, so the progress update in initObserve is skipped if it is called earlier.
     */
    var activityViewModel: WeightManagerIntroduceViewModel? = null

    override fun initViewModel() {
        super.initViewModel()
        activityViewModel = getActivityScopeViewModel(WeightManagerIntroduceViewModel::class.java)
    }

    override fun initObserve() {
        //更新进度
        activityViewModel?.disposeIntent(WeightManagerIntroduceAction.ChangeManagerProgress(70f))
        getBinding<FragmentCsWeightTargetSetIntroduceBinding>()?.apply {
            cslContent.background = DrawableUtils.getLoginBackGroundDrawable()
            //获取到第一次进入
            getStateViewModel()?.disposeIntent(WeightTargetSetIntroduceAction.GetFirstEnterState)
            // A null or false flag leaves the views untouched, so neither the state change nor any
            // animation runs.
            getStateViewModel()?.firstEnterState?.let {
                if (it) {
                    getStateViewModel()?.disposeIntent(WeightTargetSetIntroduceAction.ChangeFirstState)
                    //执行动画
                    tvSubTitle.translationDelayAnimationByLevel(
                        this@CSWeightTargetSetIntroduceFragment.viewLifecycleOwner.lifecycle,
                        AnimLevel.ANIM_LEVEL_1.duration,
                        AnimLevel.ANIM_LEVEL_6.duration,
                        translationDistance = ConvertUtils.dp2px(150f)
                    )
                    // The Lottie view is itself the view that slides in, and it starts playing
                    // from the callback given to the animation helper rather than as soon as it
                    // becomes visible.
                    lottie.translationDelayAnimationByLevel(
                        this@CSWeightTargetSetIntroduceFragment.viewLifecycleOwner.lifecycle,
                        AnimLevel.ANIM_LEVEL_1.duration,
                        AnimLevel.ANIM_LEVEL_6.duration,
                        translationDistance = ConvertUtils.dp2px(150f)
                    ) {
                        lottie.playAnimation()
                    }
                }
            }
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // data binding 变量 id
        return DataBindingConfig(R.layout.fragment_cs_weight_target_set_introduce, 92, getStateViewModel())
            .addBindingParam(15, FragmentConfig())
    }

    inner class FragmentConfig {
        fun next() {
            logEvent()
            // Navigating only while this fragment is the current destination keeps repeated taps
            // from firing the action after the graph has moved on, because the action belongs to
            // this destination.
            if (navController?.currentDestination?.id == R.id.csWeightTargetSetIntroduceFragment) {
                navController?.navigate(R.id.action_csWeightTargetSetIntroduceFragment_to_csweightTargetProgressIntroduceFragment)
            }
        }
    }

    private fun logEvent() {
        // Logging comes before navigation in next(), so any exception here is caught and printed
        // rather than stopping the move to the next step.
        try {
            //点击埋点事件
            val logData = hashMapOf<String, Any>().apply {
                put("page_id", "P-sign-up-weight-goal2")
            }
            logCustomerEvent("select_signup_wgoal1_contine", logData)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
}
