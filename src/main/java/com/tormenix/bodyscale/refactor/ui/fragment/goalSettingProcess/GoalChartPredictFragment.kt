/*
 * Shows the goal prediction chart as a Lottie animation and reports its progress to
 * GoalChartPredictViewModel. initObserve starts collecting view events and then dispatches
 * ParseArguments. Each StartLottie event either plays the asset, whose end the config listener
 * reports as OnAnimationEnd, or shows it already finished and sends ShowView at once.
 */
package com.tormenix.bodyscale.refactor.ui.fragment.goalSettingProcess

import android.animation.Animator
import androidx.lifecycle.lifecycleScope
import com.tormenix.bodyscale.BR
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.databinding.FragmentGoalChartPredictBinding
import com.tormenix.bodyscale.refactor.ui.viewModel.goalSettingProcess.GoalChartPredictAction
import com.tormenix.bodyscale.refactor.ui.viewModel.goalSettingProcess.GoalChartPredictEvent
import com.tormenix.bodyscale.refactor.ui.viewModel.goalSettingProcess.GoalChartPredictViewModel
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import kotlinx.coroutines.launch

class GoalChartPredictFragment:BaseViewDataFragment<GoalChartPredictViewModel>() {

    private var mBinding:FragmentGoalChartPredictBinding? = null
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_goal_chart_predict, BR.state,stateViewModel)
            .addBindingParam(BR.config,GoalChartPredictConfig())
    }

    override fun initObserve() {
        // The typed binding stays null until here, so startLottie does nothing if it is called
        // earlier.
        mBinding = binding as FragmentGoalChartPredictBinding
        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect{
                when(it){
                    is GoalChartPredictEvent.StartLottie -> startLottie(it.assetName,it.isFirst)
                    else -> {}
                }
            }
        }
       // Dispatched after the collector is launched, so events the view model emits in reply to
       // the arguments are collected above.
       stateViewModel?.disposeIntent(GoalChartPredictAction.ParseArguments(arguments))
    }

    fun startLottie(assetName: String, isFirst: Boolean) {
        mBinding?.let { safeBinding ->
            safeBinding.goalChartLottieView?.run{
                if(isFirst){
                    setAnimation(assetName)
                    playAnimation()
                }else{
                    // The animation is set to its last frame and paused without playing, so no end
                    // callback follows and ShowView is sent here instead.
                    setAnimation(assetName)
                    progress = 1.0f
                    pauseAnimation()
                    stateViewModel?.disposeIntent(GoalChartPredictAction.ShowView)
                }
            }
        }
    }

    inner class GoalChartPredictConfig{

        /**
         * Only the end of playback reaches the view model; start, cancel and repeat are ignored.
         */
        val lottieAnimator = object :Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                stateViewModel?.disposeIntent(GoalChartPredictAction.OnAnimationEnd)
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        }


        fun continueEvent(){
            // Forwards this fragment's own arguments unchanged to the reminder settings screen.
            navController.navigate(R.id.action_goalChartPredictFragment_to_timeReminderSettingFragment,arguments)
        }
    }
}
