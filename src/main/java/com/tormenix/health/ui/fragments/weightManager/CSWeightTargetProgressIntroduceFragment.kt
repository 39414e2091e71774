/*
 * Shows the weight-target progress introduction step: it reports 84 as the progress value on the
 * shared activity view model, plays an entrance animation only when its own view model reports a
 * first entry, and moves on to the community introduction when FragmentConfig.next is called
 * through data binding. initObserve depends on initViewModel having run first, and the Lottie
 * animation started at the end of the entrance is cancelled in onDestroyView.
 */
package com.tormenix.health.ui.fragments.weightManager

import com.blankj.utilcode.util.ConvertUtils
import com.tormenix.common.utils.AnimLevel
import com.tormenix.common.utils.logCustomerEvent
import com.tormenix.common.utils.translationDelayAnimationByLevel
import com.tormenix.health.R
import com.tormenix.health.databinding.FragmentCsWeightTargetProgressIntroduceBinding
import com.tormenix.health.ui.activitys.WeightManagerIntroduceAction
import com.tormenix.health.ui.activitys.WeightManagerIntroduceViewModel
import com.tormenix.health.ui.fragments.weightManager.viewmodel.WeightTargetProgressIntroduceAction
import com.tormenix.health.ui.fragments.weightManager.viewmodel.WeightTargetProgressIntroduceViewModel
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.utils.DrawableUtils

class CSWeightTargetProgressIntroduceFragment :
    BaseViewDataFragment<WeightTargetProgressIntroduceViewModel>() {

    /**
     * Obtained from the activity scope, so it is shared with the other introduction fragments; it
     * stays null until initViewModel assigns it, and the ?. call in initObserve is skipped while
     * it is null.
     */
    var activityViewModel: WeightManagerIntroduceViewModel? = null

    override fun initViewModel() {
        super.initViewModel()
        activityViewModel = getActivityScopeViewModel(WeightManagerIntroduceViewModel::class.java)
    }
    override fun initObserve() {
        //更新进度
        activityViewModel?.disposeIntent(
            WeightManagerIntroduceAction.ChangeManagerProgress(
                84f
            )
        )
        getBinding<FragmentCsWeightTargetProgressIntroduceBinding>()?.apply {
            cslContent.background = DrawableUtils.getLoginBackGroundDrawable()
            //获取到第一次进入
            getStateViewModel()?.disposeIntent(WeightTargetProgressIntroduceAction.GetFirstEnterState)
            // The flag is read right after GetFirstEnterState is dispatched; a null or false value
            // skips both ChangeFirstState and every animation below.
            getStateViewModel()?.firstEnterState?.let {enterState ->
                if (enterState) {
                    getStateViewModel()?.disposeIntent(WeightTargetProgressIntroduceAction.ChangeFirstState)
                    //执行动画
                    tvSubTitle.translationDelayAnimationByLevel(
                        this@CSWeightTargetProgressIntroduceFragment.viewLifecycleOwner.lifecycle,
                        AnimLevel.ANIM_LEVEL_1.duration,
                        AnimLevel.ANIM_LEVEL_6.duration,
                        translationDistance = ConvertUtils.dp2px(150f)
                    )
                    cslTop.translationDelayAnimationByLevel(
                        this@CSWeightTargetProgressIntroduceFragment.viewLifecycleOwner.lifecycle,
                        AnimLevel.ANIM_LEVEL_1.duration,
                        AnimLevel.ANIM_LEVEL_6.duration,
                        translationDistance = ConvertUtils.dp2px(150f)
                    ) {
                        // Posting moves playAnimation to a later main-thread message, after the
                        // callback passed to the cslTop animation helper has returned.
                        lottie.post {
                            lottie.playAnimation()
                        }
                    }
                }
            }
        }
    }
    override fun onDestroyView() {
        // Stops the Lottie animation that the entrance sequence may have started so it does not
        // keep running for a view that is going away; this happens before super.onDestroyView().
        getBinding<FragmentCsWeightTargetProgressIntroduceBinding>()?.let {
            it.lottie.cancelAnimation()
        }
        super.onDestroyView()
    }
    override fun getDataBindingConfig(): DataBindingConfig {
        // data binding 变量 id
        return DataBindingConfig(R.layout.fragment_cs_weight_target_progress_introduce, 92, getStateViewModel())
            .addBindingParam(15, FragmentConfig())
    }
    inner class FragmentConfig {
        fun next() {
            logEvent()
            // The destination check stops a second quick tap, arriving after navigation has
            // already moved on, from calling an action that the new destination does not define,
            // which the Navigation library rejects with an exception.
            if (navController.currentDestination?.id == R.id.csWeightTargetProgressIntroduceFragment) {
                navController.navigate(R.id.action_CSWeightTargetProgressIntroduceFragment_to_communityIntroduceFragment)
            }
        }
    }

    private fun logEvent() {

        // Any exception while building or sending the event is caught and printed, so next() still
        // goes on to navigate.
        try {
            //点击埋点事件
            val logData = hashMapOf<String, Any>().apply {
                put("page_id", "P-sign-up-weight-intro2")
            }
            logCustomerEvent("select_signup_weight3_contine", logData)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
}
