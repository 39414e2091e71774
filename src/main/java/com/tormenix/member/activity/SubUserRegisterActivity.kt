/*
 * Drives a sub-user registration screen in which `SubUserRegisterViewModel` holds the state and
 * logic, and the activity only sends actions and reacts to events. Actions are sent through
 * `disposeIntent`, from creation, from the checkbox listeners and from the confirm button.
 * One-shot `viewEvents` are collected in `initObserve` and mapped to UI work: web pages, the
 * loading dialog, toasts, the success dialog and routing to login. The inner
 * `SubUserRegisterConfig` is bound into the layout so that the view can call back into the
 * activity.
 */
package com.tormenix.member.activity

import android.widget.CompoundButton

import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.chad.library.BR
import com.tormenix.common.ui.activity.CommonWebActivity
import com.tormenix.common.view.MsgLoadingDialog
import com.tormenix.database.api.bean.TitleBean
import com.tormenix.member.R
import com.tormenix.member.dialog.SubUserSuccessDialog
import com.tormenix.member.viewModel.SubUserRegisterAction.ConfirmRegister
import com.tormenix.member.viewModel.SubUserRegisterAction.GetUserInfoAndExtras
import com.tormenix.member.viewModel.SubUserRegisterAction.InitView
import com.tormenix.member.viewModel.SubUserRegisterAction.QuitLogIn
import com.tormenix.member.viewModel.SubUserRegisterAction.SetPolicyCbListenerStatus
import com.tormenix.member.viewModel.SubUserRegisterAction.SetSubscribeCbListenerStatus
import com.tormenix.member.viewModel.SubUserRegisterAction.UploadHistoryData
import com.tormenix.member.viewModel.SubUserRegisterAction.UploadUserSettingData
import com.tormenix.member.viewModel.SubUserRegisterEvent.HideLoading
import com.tormenix.member.viewModel.SubUserRegisterEvent.RouteLogin
import com.tormenix.member.viewModel.SubUserRegisterEvent.ShowLoading
import com.tormenix.member.viewModel.SubUserRegisterEvent.ShowToast
import com.tormenix.member.viewModel.SubUserRegisterEvent.StartPolicyWeb
import com.tormenix.member.viewModel.SubUserRegisterEvent.StartUsageWeb
import com.tormenix.member.viewModel.SubUserRegisterEvent.SubUserSuccess
import com.tormenix.member.viewModel.SubUserRegisterViewModel
import com.tormenix.module.base.BaseViewDataActivity
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.service.QuitCleanDataIService
import com.tormenix.module.utils.ToastUtil

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * 描述　:注册子用户
 */
class SubUserRegisterActivity : BaseViewDataActivity<SubUserRegisterViewModel>() {

    /**
     * The layout receives the view model as `BR.state` and a new `SubUserRegisterConfig` as
     * `BR.config`, so bindings can reach both state and handlers.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.activity_subuser_register,
            BR.state,
            stateViewModel
        )
            .addBindingParam(BR.config, SubUserRegisterConfig())
    }

    override fun initObserve() {
        // Collection runs in `lifecycleScope`, so it ends when the activity is destroyed, and
        // events are handled one at a time in emission order.
        lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect {
                when (it) {
                    is StartUsageWeb -> {
                        usageClick()
                    }

                    is StartPolicyWeb -> {
                        policyClick()
                    }

                    is RouteLogin -> {
                        routeLogin()
                    }

                    is SubUserSuccess -> {
                        subUserSuccessDialog.show()
                    }

                    is ShowLoading -> {
                        // These guards make repeated `ShowLoading` or `HideLoading` events
                        // harmless: no second show and no dismiss of a hidden dialog.
                        if (loadingDialog.isShowing.not()) {
                            loadingDialog.showLoading()
                        }
                    }

                    is HideLoading -> {
                        if (loadingDialog.isShowing) {
                            loadingDialog.dismiss()
                        }
                    }

                    is ShowToast -> ToastUtil.showCenterMsg(it.msg)


                }
            }
        }
    }

    override fun addCreateEvent() {
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
        // Four actions are dispatched in one call, in this order: read the launching intent's
        // extras, set up the view, upload history data, then upload user settings.
        stateViewModel?.disposeIntent(
            GetUserInfoAndExtras(intent),
            InitView(this),
            UploadHistoryData,
            UploadUserSettingData,
        )
    }

    private fun routeLogin() {
        // Both values come from the view model, and null is replaced with an empty string before
        // being handed to the login screen.
        val email = stateViewModel?.email?.get()
        val pwd = stateViewModel?.pwd?.get()
        // The route path is resolved by ARouter, and the navigation result is cast to
        // `QuitCleanDataIService` to start the login screen with the entered credentials.
        ARouter.getInstance().build("/app/quitLoginCleanRoute")
            .navigation()
            .also {
                (it as QuitCleanDataIService).startLoginMainActivity(email ?: "", pwd ?: "")
            }
    }
    /**
     * Opens the privacy policy in `CommonWebActivity`, titled with the localised string.
     */
    private fun policyClick() {
        CommonWebActivity.startCommonWebActivity(
            this,
            getString(R.string.key_PrivacyPolicyDatenschu),
            "https://www.vendor.example/pages/privacy-policy?utm_source=app&utm_medium=display&utm_campaign=apphealth"
        )
    }

    /**
     * Opens the terms of use in `CommonWebActivity`, titled with the localised string.
     */
    private fun usageClick() {
        CommonWebActivity.startCommonWebActivity(
            this,
            getString(R.string.key_TermsOfUse),
            "https://www.vendor.example/pages/terms-of-use-app?utm_source=app&utm_medium=display&utm_campaign=apphealth"
        )
    }

    /**
     * This is an inner class so its handlers can use the activity's `stateViewModel`, `getString`
     * and `popBackStack`; one instance is created per `getDataBindingConfig` call.
     */
    inner class SubUserRegisterConfig {

        /**
         * The title's action simply pops the back stack.
         */
        val titleBean = TitleBean(getString(R.string.key_register), -1) {
            popBackStack()
        }
        /**
         * Each checkbox change is forwarded as an action carrying the new checked state; the view
         * model decides what it means.
         */
        val policyCbListener =
            CompoundButton.OnCheckedChangeListener { _, isChecked ->
                stateViewModel?.disposeIntent(SetPolicyCbListenerStatus(isChecked))
            }
        val subscribeCbListener =
            CompoundButton.OnCheckedChangeListener { _, isChecked ->
                stateViewModel?.disposeIntent(SetSubscribeCbListenerStatus(isChecked))
            }

        /**
         * Confirm sends `UploadUserSettingData` again, followed by `ConfirmRegister`, in that
         * order.
         */
        fun confirmClick() {
            stateViewModel?.disposeIntent(UploadUserSettingData, ConfirmRegister)
        }
    }

    /**
     * Created lazily on the first `SubUserSuccess` event. The first callback finishes any
     * `MeasureUserEditInfoActivity` and then this screen, and the second sends `QuitLogIn` to the
     * view model.
     */
    private val subUserSuccessDialog: SubUserSuccessDialog by lazy {
        SubUserSuccessDialog(this,
            {
                ActivityUtils.finishActivity(MeasureUserEditInfoActivity::class.java)
                finish()
            },
            {
                stateViewModel?.disposeIntent(QuitLogIn)
            })
    }

    /**
     * Created lazily the first time a loading event arrives and reused for every later show or
     * dismiss.
     */
    private val loadingDialog: MsgLoadingDialog by lazy {
        MsgLoadingDialog(this, false)
    }



}
