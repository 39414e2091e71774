/*
 * Shows the outcome of a registration and turns the view model's events into navigation. The
 * fragment arguments are handed to the view model when it is created. The confirm button in the
 * layout sends a UserConfirm action. The events collected back either pop this fragment or open
 * another screen through ARouter, and the hosting activity finishes once that screen is reached.
 * While the fragment is resumed, a back-press callback that does nothing swallows system back
 * presses.
 */
package com.tormenix.login.ui.fragments

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.tormenix.login.BR
import com.tormenix.login.R
import com.tormenix.login.viewmodel.RegisterResultAction
import com.tormenix.login.viewmodel.RegisterResultEvent
import com.tormenix.login.viewmodel.RegisterResultViewModel
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import kotlinx.coroutines.launch

/**
 * 注册结果界面
 */
class RegisterResultFragment : BaseViewDataFragment<RegisterResultViewModel>() {


    override fun initViewModel() {
        super.initViewModel()
        stateViewModel?.disposeIntent(RegisterResultAction.ParseArguments(arguments))
    }

    override fun initObserve() {
        viewLifecycleOwner.lifecycleScope.launch {
            // If the view model is absent, the coroutine ends without collecting, so no events are
            // handled at all.
            val flowEvents = stateViewModel?.viewEvents ?: return@launch
            flowEvents.collect { event ->
                when (event) {
                    RegisterResultEvent.RouteRegisterPage -> {
                        // 返回手机注册
                        popBackStack {  }
                    }
                    RegisterResultEvent.RouteUserInfoPage -> {
                        // 进入上传用户信息界面
                        ARouter.getInstance().build("/health/ui/activitys/UserCarrierActivity")
                            .withInt("activityType", 161)
                            .navigation(requireContext(), navigationCallback)
                    }
                }
            }
        }
    }

    private val navigationCallback by lazy {
        object : NavigationCallback {
            override fun onLost(postcard: Postcard?) {
            }

            override fun onFound(postcard: Postcard?) {
            }

            override fun onInterrupt(postcard: Postcard?) {
            }

            /**
             * Only arrival is handled; lost, found and interrupted routes leave the activity open.
             */
            override fun onArrival(postcard: Postcard?) {
                activity?.finish()
            }
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_register_result, BR.state, stateViewModel)
            .addBindingParam(BR.config, RegisterResultConfig())
    }

    /**
     * Bound into the layout as the config variable, so the view can call confirmEvent.
     */
    inner class RegisterResultConfig {
        // 用户知晓结果状态后，点击事件
        fun confirmEvent() {
            stateViewModel?.disposeIntent(RegisterResultAction.UserConfirm)
        }
    }

    /**
     * 禁用返回操作
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
        }
    }

    /**
     * The callback is added on every resume and removed on pause, so back presses are blocked only
     * while this fragment is in the foreground.
     */
    override fun onResume() {
        super.onResume()
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    override fun onPause() {
        super.onPause()
        onBackPressedCallback.remove()
    }
}
