/*
 * Shows the welcome screen, plays its entrance animations and leaves for the main activity on
 * continue. initViewModel fetches the activity-scoped UserCarrierViewModel, sends the
 * weight-saving intent with the arguments and current user info, and installs a back handler.
 * initObserve then sets the background, starts collecting events and requests the user name from
 * that same shared user info. The GotNickNameSuccess event starts the Lottie and text animations,
 * and FragmentConfig.doContinue, reached through the binding, logs an event before launching
 * HealthMainActivity.
 */
package com.tormenix.health.ui.fragments.login

import android.content.Intent
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.RenderMode
import com.blankj.utilcode.util.ConvertUtils
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.common.utils.AnimLevel
import com.tormenix.common.utils.translationDelayAnimationByLevel
import com.tormenix.common.utils.logCustomerEvent
import com.tormenix.common.viewmodel.UserCarrierViewModel
import com.tormenix.health.HealthMainActivity
import com.tormenix.health.R
import com.tormenix.health.databinding.FragmentWelcomeBinding
import com.tormenix.health.view_model.login.WelcomeAction
import com.tormenix.health.view_model.login.WelcomeEvent
import com.tormenix.health.view_model.login.WelcomeViewModel
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.utils.DrawableUtils
import kotlinx.coroutines.launch

class WelcomeFragment : BaseViewDataFragment<WelcomeViewModel>() {
    private var activityViewModel: UserCarrierViewModel? = null
    private val dispatcher: OnBackPressedDispatcher by lazy {
        requireActivity().onBackPressedDispatcher
    }
    /**
     * Enabled from construction with an empty handler, so each back press is consumed and does
     * nothing while this callback is registered.
     */
    var callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
        }
    }

    override fun initObserve() {
        val mBinding = binding as FragmentWelcomeBinding?
        mBinding?.let {
            it.cslContent.apply {
                background = DrawableUtils.getLoginBackGroundDrawable()
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect {
                when (it) {
                    is WelcomeEvent.GotNickNameSuccess -> {
                        startAnimation()
                    }
                }
            }
        }

        // Reads activityViewModel, which is assigned only in initViewModel; if this ran first, the
        // intent would carry null.
        stateViewModel?.disposeIntent(
            WelcomeAction.GetUserName(
                activityViewModel?.userInfo?.value
            )
        )
    }

    private fun goMainPage() {
        // Does nothing if the fragment is detached. Otherwise the host activity is finished after
        // starting the main one, so going back from the main screen does not return here.
        activity?.let {
            val intent = Intent(it, HealthMainActivity::class.java)
            startActivity(intent)
            it.finish()
        }
    }

    override fun initViewModel() {
        super.initViewModel()

        activityViewModel = getActivityScopeViewModel(
            UserCarrierViewModel::class.java
        )

        stateViewModel?.disposeIntent(
            WelcomeAction.SaveUserWeightToMeasure(
                arguments,
                activityViewModel?.userInfo?.value
            )
        )
        // Registered with this fragment as lifecycle owner, so the handler is active only while
        // the fragment is started and is removed when it is destroyed.
        dispatcher.addCallback(this, callback)
    }

    private fun startAnimation() {
        val mBinding = binding as FragmentWelcomeBinding?
        mBinding?.let {
            val lottieView = it.lottieView
            // The Lottie view keeps its previous alpha until 650 ms later, when it is switched to
            // software rendering, made fully visible and played.
            lottieView.postDelayed({
                lottieView.setRenderMode(RenderMode.SOFTWARE)
                lottieView.alpha = 1f
                lottieView.playAnimation();
            }, 650)
            //其他控件做动画
            val ofFloat = ConvertUtils.dp2px(120f)
            // Each call passes two AnimLevel durations and a 120 dp offset converted to pixels.
            // The title uses level 4 for both, while the subtitle and bottom block share level 5
            // then level 4, which keeps those two in step.
            translationDelayAnimationByLevel(
                it.tvWelcome,
                viewLifecycleOwner.lifecycle,
                AnimLevel.ANIM_LEVEL_4.duration,
                AnimLevel.ANIM_LEVEL_4.duration,
                ofFloat,
                listener = null
            )

            translationDelayAnimationByLevel(
                it.tvWelcomeSubTitle,
                viewLifecycleOwner.lifecycle,
                AnimLevel.ANIM_LEVEL_5.duration,
                AnimLevel.ANIM_LEVEL_4.duration,
                ofFloat,
                listener = null
            )

            translationDelayAnimationByLevel(
                it.cslBottom,
                viewLifecycleOwner.lifecycle,
                AnimLevel.ANIM_LEVEL_5.duration,
                AnimLevel.ANIM_LEVEL_4.duration,
                ofFloat,
                listener = null
            )
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.fragment_welcome,
            92,
            stateViewModel
        ).addBindingParam(15, FragmentConfig())
    }

    private fun logEvent() {
        // Exceptions are printed and swallowed, so a failing log call does not stop doContinue
        // from opening the main page.
        try {
            val map = hashMapOf<String, String>()
            map["page_id"] = "P-sign-up-welcome"
            logCustomerEvent("select_signup_wel_start",map)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    inner class FragmentConfig {

        val titleEntity = TitleEntity("") { navController?.navigateUp() }
        fun doContinue() {
            this@WelcomeFragment.logEvent()
            this@WelcomeFragment.goMainPage()
        }
    }
}
