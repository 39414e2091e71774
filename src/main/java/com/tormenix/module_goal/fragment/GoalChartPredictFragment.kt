/*
 * Shows a goal chart as a Lottie animation, then moves on to the time-reminder setting screen.
 * initObserve collects StartLottie events from the view model while the view exists. It then sends
 * ParseArguments, and the events come back from that intent. The binding config exposes
 * GoalChartPredictConfig to the layout. Its listener reports the end of the animation with
 * OnAnimationEnd, and continueEvent navigates onward with this fragment's arguments.
 */
package com.tormenix.module_goal.fragment

import android.animation.Animator
import androidx.lifecycle.lifecycleScope
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module_goal.BR
import com.tormenix.module_goal.R
import com.tormenix.module_goal.databinding.FragmentGoalChartPredictBinding
import com.tormenix.module_goal.viewModel.GoalChartPredictAction
import com.tormenix.module_goal.viewModel.GoalChartPredictEvent
import com.tormenix.module_goal.viewModel.GoalChartPredictViewModel
import kotlinx.coroutines.launch

class GoalChartPredictFragment : BaseViewDataFragment<GoalChartPredictViewModel>() {

    private var mBinding: FragmentGoalChartPredictBinding? = null

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.fragment_goal_chart_predict,
            BR.state,
            stateViewModel
        ).addBindingParam(BR.config, GoalChartPredictConfig())
    }

    override fun initObserve() {
        // Cast once so that startLottie can reach the generated goalChartLottieView.
        mBinding = binding as FragmentGoalChartPredictBinding
        // viewLifecycleOwner's scope cancels collection when the view is destroyed, so no event
        // touches a view that is gone.
        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect { event ->
                when (event) {
                    is GoalChartPredictEvent.StartLottie -> {
                        startLottie(event.assetName, event.isFirst)
                    }
                }
            }
        }

        // Sent after the collector is launched.
        stateViewModel?.disposeIntent(GoalChartPredictAction.ParseArguments(arguments))
    }

    inner class GoalChartPredictConfig {

        fun continueEvent() {
            // A navigate call made from any other destination, such as after a double tap, would
            // fail because that destination has no such action.
            navController.currentDestination?.let {  // 仅在当前页面时跳转
                if (it.id == R.id.goal_chart_predict_fragment) {
                    navController.navigate(
                        R.id.action_goalChartPredictFragment_to_timeReminderSettingFragment,
                        arguments
                    )
                }

            }
        }

        val lottieAnimator = object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            // Only the end is reported, so an animation that is cancelled never sends
            // OnAnimationEnd.
            override fun onAnimationEnd(animation: Animator) {
                stateViewModel?.disposeIntent(GoalChartPredictAction.OnAnimationEnd)
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }

        }
    }

    private fun startLottie(assetName: String, isFirst: Boolean) {
        mBinding?.goalChartLottieView?.let {
            // On the first showing the animation plays from the start. Otherwise it skips straight
            // to its final frame.
            if (isFirst) {
                it.setAnimation(assetName)
                it.playAnimation()
            } else {
                it.setAnimation(assetName)
                // Progress 1f is the last frame, and pausing holds it there. ShowView is then sent
                // at once instead of waiting for an animation end.
                it.progress = 1f
                it.pauseAnimation()
                stateViewModel?.disposeIntent(GoalChartPredictAction.ShowView)
            }
        }
    }

}
