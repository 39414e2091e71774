/*
 * Runs the email-code step of subuser registration. The fragment's own view model does the work,
 * and this fragment forwards its events on: toasts, loading overlays and the registration result
 * go to the activity-scoped UserCarrierViewModel, and email-full checks go to the fragment-scoped
 * CheckEmailFullViewModel. A check starts in initViewModel when checkEmail already holds a value,
 * and another starts on each ToCheckEmailFull event. Code entry and the resend and help clicks
 * reach the state view model through the bound config object. The check is stopped again when the
 * view is destroyed.
 */
package com.tormenix.health.ui.fragments.user

import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.KeyboardUtils
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.common.viewmodel.UserCarrierAction
import com.tormenix.common.viewmodel.UserCarrierViewModel
import com.tormenix.health.R
import com.tormenix.login.viewmodel.CheckEmailFullAction
import com.tormenix.login.viewmodel.CheckEmailFullEvent
import com.tormenix.login.viewmodel.CheckEmailFullViewModel
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.enums.UiIntent
import com.tormenix.module.view.CheckEmailCodeViewGroup
import com.tormenix.module.view.CodeEditText
import kotlinx.coroutines.launch

class SubuserRegisterCheckFragment:BaseViewDataFragment<SubuserRegisterCheckViewModel>()  {

    private var userCarrierViewModel: UserCarrierViewModel? = null
    private var checkEmailFullViewModel:CheckEmailFullViewModel?=null

    override fun initViewModel() {
        super.initViewModel()
        userCarrierViewModel = getActivityScopeViewModel(UserCarrierViewModel::class.java)
        checkEmailFullViewModel = getFragmentScopeViewModel(CheckEmailFullViewModel::class.java)
        // The arguments go to the state view model before checkEmail is read below.
        getStateViewModel()?.setBundleInfo(arguments)
        //邮件身份验证
        getStateViewModel()?.checkEmail?.value?.let {
            checkEmailFullViewModel?.disposeIntent(CheckEmailFullAction.CheckEmailFull(it))
        }
    }

    override fun initObserve() {
        //SubuserRegisterCheckViewModel
        viewLifecycleOwner.lifecycleScope.launch {
            // Both collectors run in viewLifecycleOwner's scope, so they stop with the view and
            // start again if the view is recreated.
            getStateViewModel()?.viewEvents?.collect {
                when(it){
                    is SubuserRegisterCheckEvent.HandOutUiIntent -> {
                        userCarrierViewModel?.disposeIntent(
                            UserCarrierAction.ReceiveIntent(it.uiIntent)
                        )
                    }
                    is SubuserRegisterCheckEvent.SubuserRegisterSuccess -> {
                        userCarrierViewModel?.disposeIntent(
                            UserCarrierAction.SubuserRegisterSuccess(it.subUser)
                        )
                        // Success is handed to the activity-scoped carrier before this screen
                        // pops, so the result outlives the fragment.
                        navController.popBackStack()
                    }
                    is SubuserRegisterCheckEvent.HideBlackLoading -> {
                        userCarrierViewModel?.disposeIntent(
                            UserCarrierAction.HideBlackLoading
                        )
                    }
                    is SubuserRegisterCheckEvent.ShowBlackLoading -> {
                        userCarrierViewModel?.disposeIntent(
                            UserCarrierAction.ShowBlackLoading(it.canCancel,it.msg)
                        )
                    }
                    is SubuserRegisterCheckEvent.ToCheckEmailFull -> {
                        //邮件身份验证
                        checkEmailFullViewModel?.disposeIntent(
                            CheckEmailFullAction.CheckEmailFull(it.email)
                        )
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // ShowToast is the only CheckEmailFullEvent handled here, and it is sent through the
            // same carrier intent path as the state view model's toasts.
            checkEmailFullViewModel?.viewEvents?.collect {
                when(it){
                    is CheckEmailFullEvent.ShowToast -> {
                        userCarrierViewModel?.disposeIntent(
                            UserCarrierAction.ReceiveIntent(UiIntent.ShowToast(it.msg))
                        )
                    }
                }
            }
        }

        // The first code is requested only after both collectors are launched. It passes true,
        // while a resend passes false.
        getStateViewModel()?.disposeIntent(
            SubuserRegisterCheckAction.SendEmailCode(true)
        )
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_subuser_register_check, 92, getStateViewModel())
            .addBindingParam(15, SubuserRegisterCheckConfig())
    }

    /**
     * This is an inner class so that its listeners can reach getString, the state view model and
     * navController through the fragment.
     */
    inner class SubuserRegisterCheckConfig{
        val titleEntity = TitleEntity(
            getString(R.string.key_VerifyYourEmailIhre),
            backListener = { popBackStack { } })

        val onCodeListener = object : CodeEditText.OnCodeListener{
            override fun onCodeChange(code: CharSequence, length: Int) {
                // On each change the code and expected length are sent, whether or not the code is
                // complete. For example, with length 6 the input "123" sends CheckEmailCode(6,
                // "123") and leaves the keyboard open, while "123456" first hides it.
                if(code.length == length) KeyboardUtils.hideSoftInput(requireActivity())

                getStateViewModel()?.disposeIntent(
                    SubuserRegisterCheckAction.CheckEmailCode(length,code.toString())
                )
            }
        }

        val emailCodeClickListener = object : CheckEmailCodeViewGroup.EmailCodeClickListener{
            override fun notReceiveCode() {
                // The keyboard is hidden only if it is visible, before leaving for the guide
                // screen.
                if(KeyboardUtils.isSoftInputVisible(requireActivity()))KeyboardUtils.hideSoftInput(requireActivity())
                navController.navigate(R.id.action_global_notCodeGuideFragment)
            }

            override fun resendEmailCode() {
                getStateViewModel()?.disposeIntent(
                    SubuserRegisterCheckAction.SendEmailCode(false)
                )
            }

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This ends any email-full check that initViewModel or a ToCheckEmailFull event started.
        checkEmailFullViewModel?.disposeIntent(
            CheckEmailFullAction.StopCheckEmailFull
        )
    }
}
