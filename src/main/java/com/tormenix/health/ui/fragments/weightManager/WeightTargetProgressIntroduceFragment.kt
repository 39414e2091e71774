/*
 * Drives the weight-progress introduction screen with the same pattern as the weight-goal screen:
 * initObserve reports progress to the activity-scoped view model and branches on the first-enter
 * state from its own view model. On first entry the subtitle and top block slide in, and the top
 * block's callback plays the Lottie animation and schedules the progress animator 1500 ms later.
 * Otherwise the progress animator starts unanimated on a post. The pending runnable is kept in a
 * field so onDestroyView can remove it while cancelling Lottie and stopping the progress view, and
 * FragmentConfig.next logs an event and navigates onward.
 */
package com.tormenix.health.ui.fragments.weightManager

import android.annotation.SuppressLint
import com.blankj.utilcode.util.ConvertUtils
import com.tormenix.common.utils.AnimLevel
import com.tormenix.common.utils.logCustomerEvent
import com.tormenix.common.utils.translationDelayAnimationByLevel
import com.tormenix.health.R
import com.tormenix.health.databinding.FragmentWeightTargetProgressIntroduceBinding
import com.tormenix.health.ui.activitys.WeightManagerIntroduceAction
import com.tormenix.health.ui.activitys.WeightManagerIntroduceViewModel
import com.tormenix.health.ui.fragments.weightManager.viewmodel.WeightTargetProgressIntroduceAction
import com.tormenix.health.ui.fragments.weightManager.viewmodel.WeightTargetProgressIntroduceViewModel
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.utils.DrawableUtils

class WeightTargetProgressIntroduceFragment :
    BaseViewDataFragment<WeightTargetProgressIntroduceViewModel>() {

    var activityViewModel: WeightManagerIntroduceViewModel? = null
    private var isFirstEnter = true
    /**
     * Set only when the delayed progress start is scheduled, so onDestroyView can remove it if the
     * view goes away within the 1500 ms wait.
     */
    private var progressStartRunnable: Runnable? = null

    override fun initViewModel() {
        super.initViewModel()
        activityViewModel = getActivityScopeViewModel(WeightManagerIntroduceViewModel::class.java)
    }

    override fun initObserve() {
        activityViewModel?.disposeIntent(WeightManagerIntroduceAction.ChangeManagerProgress(84f))

        (binding as FragmentWeightTargetProgressIntroduceBinding?)?.run {
            cslContent.background = DrawableUtils.getLoginBackGroundDrawable()
            stateViewModel?.disposeIntent(WeightTargetProgressIntroduceAction.GetFirstEnterState)

            // firstEnterState is read right after GetFirstEnterState is dispatched;
            // ChangeFirstState goes out before any animation starts.
            if (stateViewModel?.firstEnterState == true) {
                stateViewModel?.disposeIntent(WeightTargetProgressIntroduceAction.ChangeFirstState)

                tvSubTitle.run {
                    translationDelayAnimationByLevel(
                        this,
                        viewLifecycleOwner.lifecycle,
                        AnimLevel.ANIM_LEVEL_1.duration,
                        AnimLevel.ANIM_LEVEL_6.duration,
                        ConvertUtils.dp2px(150f)
                    )
                }

                cslTop.run {
                    translationDelayAnimationByLevel(
                        this,
                        viewLifecycleOwner.lifecycle,
                        AnimLevel.ANIM_LEVEL_1.duration,
                        AnimLevel.ANIM_LEVEL_6.duration,
                        ConvertUtils.dp2px(150f)
                    ) {
                        // Posted so playback starts from the UI thread queue rather than inside
                        // the translation callback.
                        lottie.post { lottie.playAnimation() }
                        val startRunnable = Runnable {
                            progressView.startAnimator(true)
                        }
                        progressStartRunnable = startRunnable
                        // If the user leaves 1 s after this is scheduled, the runnable is still
                        // pending and onDestroyView removes it, so startAnimator(true) never runs
                        // on a destroyed view.
                        progressView.postDelayed(startRunnable, 1500)
                    }
                }
            } else {
                // Posted so startAnimator(false) runs once the progress view is attached.
                progressView.post {
                    progressView.startAnimator(false)
                }
            }
        }

    }

    @SuppressLint("CheckResult")
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.fragment_weight_target_progress_introduce,
            92,
            stateViewModel
        )
            .addBindingParam(15, FragmentConfig())
    }

    override fun onDestroyView() {
        (binding as FragmentWeightTargetProgressIntroduceBinding?)?.run {
            lottie.cancelAnimation()
            // Removing the pending start before stopAnimator keeps it from restarting the progress
            // view after it is stopped.
            progressStartRunnable?.let { progressView.removeCallbacks(it) }
            progressStartRunnable = null
            progressView.stopAnimator()
        }
        super.onDestroyView()
    }

    inner class FragmentConfig {

        fun next() {
            logEvent()
            // navController is used here without a null check; the destination guard drops
            // repeated taps once navigation has left this screen.
            if (navController.currentDestination?.id != com.tormenix.health.R.id.weightTargetProgressIntroduceFragment) return
            navController.navigate(R.id.action_weightTargetProgressIntroduceFragment_to_communityIntroduceFragment)
        }
    }

    private fun logEvent() {
        // Logging failures are caught and printed so next still navigates.
        try {
            val data = HashMap<String, String>()
            data["page_id"] = "P-sign-up-weight-intro2"
            logCustomerEvent("select_signup_weight3_contine", data)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

}
