/*
 * Plays a pulsing animation over four tip texts in turn, then moves to the plan details screen.
 * initObserve blocks the back button, hides the top icons through the activity-scoped process view
 * model, and starts the chain after 400 ms. If the last pulse ends while the fragment is not
 * resumed, a flag defers the move. The coroutine started in onResume checks that flag 300 ms after
 * each return to STARTED. Navigation happens only while this fragment is still the current
 * destination.
 */
package com.tormenix.module_goal.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.base.isLocaleRtl
import com.tormenix.module_goal.BR
import com.tormenix.module_goal.R
import com.tormenix.module_goal.databinding.FragmentGoalGenerationPlanBinding
import com.tormenix.module_goal.viewModel.GoalGenerationPlanViewModel
import com.tormenix.module_goal.viewModel.GoalSettingProcessAction
import com.tormenix.module_goal.viewModel.GoalSettingProcessViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 目标生成计划页面
 * 展示带动画效果的提示文字，提示动画结束后跳转到计划详情页面
 *
 * @see GoalGenerationPlanViewModel 目标生成计划ViewModel
 */
class GoalGenerationPlanFragment : BaseViewDataFragment<GoalGenerationPlanViewModel>() {

    /**
     * Set in initViewModel and null before that, so every use goes through a safe call.
     */
    private var goalSettingProcessViewModel: GoalSettingProcessViewModel? = null

    private var mBinding: FragmentGoalGenerationPlanBinding? = null
    /**
     * Set to true when the animation chain ends outside RESUMED. The onResume loop clears it
     * before navigating, so the deferred move runs at most once per flag.
     */
    private var shouldNavigateOnResume = false
    private var navigateCheckJob: Job? = null

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.fragment_goal_generation_plan,
            BR.state,
            stateViewModel
        )
    }

    override fun initViewModel() {
        super.initViewModel()
        goalSettingProcessViewModel = getActivityScopeViewModel(
            GoalSettingProcessViewModel::class.java
        )
    }

    override fun initObserve() {
        mBinding = getBinding<FragmentGoalGenerationPlanBinding>()
        forbidBack()
        goalSettingProcessViewModel?.disposeIntent(GoalSettingProcessAction.SetTopIconShowState(false, false))
        // The 400 ms delay runs before the first pulse starts. The end callback then either
        // navigates at once or records the move for onResume.
        mBinding?.goalPlayTitleTipOneTv?.postDelayed({
            mBinding?.let { binding ->
                startTipAnimation(binding) {
                    // 动画结束，尝试跳转
                    if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                        safeNavigateToDetails()
                    } else {
                        shouldNavigateOnResume = true
                    }
                }
            }
        }, 400) // 延迟400ms
    }

    override fun onResume() {
        super.onResume()
        // Cancels the previous job first. Without this, each resume would add another loop that
        // checks the flag.
        navigateCheckJob?.cancel()
        navigateCheckJob = viewLifecycleOwner.lifecycleScope.launch {
            // The block restarts every time the view lifecycle reaches STARTED again, so a flag
            // set while the screen was in the background is picked up after the user returns.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                delay(300) // 延迟300ms后检查是否需要跳转

                if (shouldNavigateOnResume) {
                    shouldNavigateOnResume = false
                    safeNavigateToDetails()
                }
            }
        }
    }

    private fun safeNavigateToDetails() {
        // Guards against navigating twice, for example when both the end callback and onResume
        // reach here. Navigation rejects an action that the current destination does not define.
        if (navController.currentDestination?.id != R.id.goal_generation_plan_fragment) {
            return
        }

        // Passes this fragment's own arguments to the details screen.
        navController.navigate(
            R.id.action_goalGenerationPlanFragment_to_goalPlanDetailsFragment,
            arguments
        )
    }

    private fun forbidBack() {
        // The callback is tied to the view lifecycle, so it is removed with the view. It is always
        // enabled, and its empty handler swallows every back press.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // 禁止返回
                }
            })
    }

    private fun startTipAnimation(binding: FragmentGoalGenerationPlanBinding, endCb:() -> Unit) {
        val orderedViews = listOf<View>(
            binding.goalPlayTitleTipOneTv,
            binding.goalPlayTitleTipTwoTv,
            binding.goalPlayTitleTipThreeTv,
            binding.goalPlayTitleFourTwoTv
        )

        // Each set runs a 1000 ms grow phase followed by a 1000 ms shrink phase.
        val animatorSets = orderedViews.map { createAnimator(it) }

        // 为每个动画添加监听器
        for (i in 0 until animatorSets.size - 1) {
            val nextAnimation = animatorSets[i + 1]

            // Index 1 is the shrink phase because createAnimator adds the phases in that order.
            // Starting the next view when this phase starts makes each view begin 1000 ms after
            // the previous one: at 0, 1000, 2000 and 3000 ms. The chain ends at 5000 ms, about 5.4
            // s after initObserve.
            val updateAnimation = animatorSets[i].childAnimations[1] as AnimatorSet
            updateAnimation.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    nextAnimation.start()
                }
            })
        }

        // Only the end of the last view's set triggers the callback.
        animatorSets.last().addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                endCb.invoke()
            }
        })
        animatorSets.first().start()
    }

    companion object {
        private fun createAnimator(view: View): AnimatorSet {
            // Places the pivot at the start edge (the right edge for RTL, the left edge otherwise)
            // and at the vertical centre, so the text grows away from its leading edge.
            val setPivotFunc = {isValid: Boolean ->
                if (isValid) {
                    if (isLocaleRtl) {
                        view.pivotX = view.width.toFloat()
                    } else {
                        view.pivotX = 0f
                    }
                    view.pivotY = view.height / 2f
                }
                isValid
            }

            // Before layout, width and height are still 0. The pivot is therefore set by a
            // one-time listener that removes itself after the first layout.
            if (!(view.isLaidOut && !view.isLayoutRequested)){
                view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int,
                        oldRight: Int, oldBottom: Int
                    ) {
                        view.removeOnLayoutChangeListener(this)
                        setPivotFunc.invoke(true)
                    }
                })
            }else{
               setPivotFunc(true)
            }

            // The grow phase scales from 1.0 to 1.2 and fades alpha from 0.15 to 0.75. The shrink
            // phase below reverses both exactly.
            val scaleUpX = ObjectAnimator.ofFloat(view, View.SCALE_X, 1.0f, 1.2f)
            val scaleUpY = ObjectAnimator.ofFloat(view, View.SCALE_Y, 1.0f, 1.2f)
            val alphaUp = ObjectAnimator.ofFloat(view, View.ALPHA, 0.15f, 0.75f)

            val scaleDownX = ObjectAnimator.ofFloat(view, View.SCALE_X, 1.2f, 1.0f)
            val scaleDownY = ObjectAnimator.ofFloat(view, View.SCALE_Y, 1.2f, 1.0f)
            val alphaDown = ObjectAnimator.ofFloat(view, View.ALPHA, 0.75f, 0.15f)

            scaleUpX.duration = 1000
            scaleUpY.duration = 1000
            alphaUp.duration = 1000
            scaleDownX.duration = 1000
            scaleDownY.duration = 1000
            alphaDown.duration = 1000

            // 放大动画组合
            val animatorUpSet = AnimatorSet()
            // An interpolator set on an AnimatorSet is applied to each of its child animators.
            animatorUpSet.interpolator = FastOutSlowInInterpolator()
            animatorUpSet.playTogether(scaleUpX, scaleUpY, alphaUp)

            // 恢复动画组合
            val animatorDownSet = AnimatorSet()
            animatorDownSet.interpolator = FastOutSlowInInterpolator()
            animatorDownSet.playTogether(scaleDownX, scaleDownY, alphaDown)

            // 创建包含两段动画的复合AnimatorSet
            val completeAnimatorSet = AnimatorSet()
            completeAnimatorSet.playSequentially(animatorUpSet, animatorDownSet)

            return completeAnimatorSet
        }
    }
}
