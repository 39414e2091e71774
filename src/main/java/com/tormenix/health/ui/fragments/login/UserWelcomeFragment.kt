/*
 * Asks the view model for the user's nickname from the fragment arguments. Once the view model
 * reports success, the fragment slides the content container upward while fading it in over one
 * second. When that animation ends it sends DelayJump, and the view model's later JumpToNextPage
 * event moves navigation on to the birthday page. The animator is kept in a field so onPause can
 * cancel it while also sending CancelWhenPause.
 */
package com.tormenix.health.ui.fragments.login

import android.animation.Animator
import android.animation.ValueAnimator
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.health.R
import com.tormenix.health.databinding.FragmentUserWelcomeBinding
import com.tormenix.health.view_model.login.UserWelcomeAction
import com.tormenix.health.view_model.login.UserWelcomeEvent
import com.tormenix.health.view_model.login.UserWelcomeViewModel
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import kotlinx.coroutines.launch
import kotlin.math.abs

class UserWelcomeFragment : BaseViewDataFragment<UserWelcomeViewModel>() {

    /**
     * Held so onPause can cancel a running animation; it stays null until the nickname success
     * event first arrives.
     */
    var animator: ValueAnimator? = null
    override fun initObserve() {
        viewLifecycleOwner.lifecycleScope.launch {
                stateViewModel?.viewEvents?.collect {
                    when (it) {
                        is UserWelcomeEvent.GotNickNameSuccess -> {
                            startAnimation()
                        }
                        is UserWelcomeEvent.JumpToNextPage -> {
                            jumpToBirthDayPage()
                        }
                    }
                }
            }

        // Sent after the event collector is launched, so any event this intent produces is
        // collected by this fragment.
        stateViewModel?.disposeIntent(UserWelcomeAction.GotUserNickName(arguments))
    }

    private fun startAnimation() {
        val mBinding = binding as FragmentUserWelcomeBinding?
        mBinding?.let {
            // Posted so the measurements below are read after layout, when the screen position and
            // measured height are known.
            it.cslUserWelcome.post {
                val location = IntArray(2)
                it.tvPersonalize.getLocationOnScreen(location)
                val distance = abs(ScreenUtils.getScreenHeight() / 2 - location[1]);
                val distance2 = it.tvPersonalize.measuredHeight / 2
                // The offset is the gap between the text's top and half the screen height, plus
                // half the text's height. For example, screen height 2000, top at 1300 and height
                // 100 give 700 + 50 = 750, so at value 0.5 the container sits 375 px up at alpha
                // 0.5. Because of abs, the shift is upward even when the text starts above the
                // middle.
                val endPro = distance + distance2
                LogUtils.d(location[1], endPro)
                animator = ValueAnimator.ofFloat(0f, 1f)
                animator?.apply {
                    duration = 1000
                    addUpdateListener {
                        val value = it.animatedValue as Float
                        mBinding.cslUserWelcome.translationY = -endPro * value
                        mBinding.cslUserWelcome.alpha = value
                    }
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {

                        }

                        override fun onAnimationEnd(animation: Animator) {
                            stateViewModel?.disposeIntent(UserWelcomeAction.DelayJump)
                        }

                        override fun onAnimationCancel(animation: Animator) {

                        }

                        override fun onAnimationRepeat(animation: Animator) {

                        }

                    })
                }
                animator?.start()
            }
        }
    }


    override fun onPause() {
        super.onPause()
        // ValueAnimator.cancel on a running animation also calls onAnimationEnd, so DelayJump is
        // sent just before CancelWhenPause.
        animator?.cancel()
        stateViewModel?.disposeIntent(UserWelcomeAction.CancelWhenPause)
    }

    private fun jumpToBirthDayPage() {
        val currentDestination = navController?.currentDestination
        // Navigates only while this fragment is still the current destination, so a late or
        // repeated event does not fire the action from another page.
        if (currentDestination?.id == R.id.userWelcomeFragment) {
            navController?.navigate(R.id.action_userWelcomeFragment_to_userBirthdayFragment)
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_user_welcome, 92, stateViewModel)
            .addBindingParam(15, UserWelcomeConfig())
    }

    inner class UserWelcomeConfig {
        val titleEntity = TitleEntity("") {
            navController?.navigateUp()
        }
    }

}
