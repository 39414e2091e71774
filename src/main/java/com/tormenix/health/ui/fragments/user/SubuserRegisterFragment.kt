/*
 * Sub-user registration screen that binds its layout to SubuserRegisterViewModel and to an inner
 * config object holding the title bar and input listeners. Each listener only forwards an action
 * through disposeIntent, so form state stays in the view model. The view model's replies arrive as
 * SubuserRegisterEvent values on viewEvents, which initObserve turns into web pages, navigation or
 * login routing. Toasts and the loading overlay go through an activity-scoped UserCarrierViewModel
 * instead.
 */
package com.tormenix.health.ui.fragments.user

import android.graphics.Color
import android.view.View
import android.widget.CompoundButton
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.common.ui.activity.CommonWebActivity
import com.tormenix.common.viewmodel.UserCarrierAction
import com.tormenix.common.viewmodel.UserCarrierViewModel
import com.tormenix.health.R
import com.tormenix.health.databinding.FragmentSubuserRegisterBinding
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.enums.UiIntent
import com.tormenix.module.service.QuitCleanDataIService
import kotlinx.coroutines.launch

class SubuserRegisterFragment : BaseViewDataFragment<SubuserRegisterViewModel>() {

    /**
     * Shared with the hosting activity, which shows toasts and the black loading overlay. It is
     * null until initViewModel runs, and every use goes through ?., so events that arrive before
     * then are dropped.
     */
    private var userCarrierViewModel: UserCarrierViewModel? = null

    /**
     * The config is an inner class, so its listeners reach this fragment's stateViewModel.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        // 92 and 15 are the layout's binding variable ids
        return DataBindingConfig(
            R.layout.fragment_subuser_register,
            92,
            stateViewModel
        ).addBindingParam(
            15,
            SubuserRegisterConfig()
        )
    }

    override fun initViewModel() {
        super.initViewModel()
        userCarrierViewModel = getActivityScopeViewModel(UserCarrierViewModel::class.java)
    }

    override fun initObserve() {
        // Collection is tied to the view lifecycle, so it stops when the view is destroyed and
        // starts again in the next initObserve.
        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect {
                when (it) {
                    SubuserRegisterEvent.StartPolicyWeb->policyClick()
                    SubuserRegisterEvent.StartUsageWeb -> usageClick()
                    SubuserRegisterEvent.RouteLogin -> routeLogin()
                    is SubuserRegisterEvent.RouteCheckPage->{
                        // bundleOf throws if User is not a type a Bundle can hold, such as
                        // Parcelable or Serializable.
                        navController.navigate(
                            R.id.action_subuserRegisterFragment_to_subuserRegisterCheckFragment,
                            bundleOf(
                                "time" to it.sendTime,
                                "args" to it.user,
                            )
                        )
                    }
                    is SubuserRegisterEvent.ShowToast-> userCarrierViewModel?.disposeIntent(
                        UserCarrierAction.ReceiveIntent(UiIntent.ShowToast(it.msg))
                    )
                    // Success needs no reaction on this screen.
                    SubuserRegisterEvent.SubUserSuccess -> Unit
                    SubuserRegisterEvent.ShowLoading -> userCarrierViewModel?.disposeIntent(UserCarrierAction.ShowBlackLoading())
                    SubuserRegisterEvent.HideLoading -> userCarrierViewModel?.disposeIntent(UserCarrierAction.HideBlackLoading)
                }
            }
        }
        // If stateViewModel is null, these start-up actions are skipped along with the event
        // collection.
        stateViewModel?.disposeIntent(
            SubuserRegisterAction.GetUserInfoAndExtras(arguments),
            SubuserRegisterAction.InitView,
            SubuserRegisterAction.UploadHistoryData,
            SubuserRegisterAction.UploadUserSettingData,
        )
        (binding as FragmentSubuserRegisterBinding?)?.subUserRegisterPolicyTv?.highlightColor = Color.TRANSPARENT
    }

    /**
     * Each listener only sends an action.
     */
    inner class SubuserRegisterConfig{

        /**
         * The back action pops the back stack with an empty callback.
         */
        val titleEntity = TitleEntity(getString(R.string.key_register), -1, {
            popBackStack {  }
        })

        /**
         * Sends each checked-state change of the policy box.
         */
        val policyCbListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
            stateViewModel?.disposeIntent(
                SubuserRegisterAction.SetPolicyCbListenerStatus(isChecked)
            )
        }

        val subscribeCbListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
            stateViewModel?.disposeIntent(
                SubuserRegisterAction.SetSubscribeCbListenerStatus(isChecked)
            )
        }

        /**
         * Each tap asks the view model to toggle how the password field is shown. The confirm
         * field has its own toggle below.
         */
        val changePwdShowTypeClickLis =  View.OnClickListener {_->
            stateViewModel?.disposeIntent(
                SubuserRegisterAction.ChangePwdShowType
            )
        }

        val changePwdConfirmShowTypeClickLis = View.OnClickListener {_->
            stateViewModel?.disposeIntent(
                SubuserRegisterAction.ChangePwdConfirmShowType
            )
        }

        /**
         * The settings upload is passed ahead of the register action in one call.
         */
        fun confirmClick(){
            stateViewModel?.disposeIntent(
                SubuserRegisterAction.UploadUserSettingData,
                SubuserRegisterAction.ConfirmRegister,
            )
        }
    }

    /**
     * Empty strings are used when the view model or a field is null. The cast throws if the route
     * does not resolve to a QuitCleanDataIService.
     */
    private fun routeLogin(){
        val email = stateViewModel?.email
        val pwd = stateViewModel?.pwd
        (ARouter.getInstance().build("/app/quitLoginCleanRoute").navigation() as QuitCleanDataIService)
            .startLoginMainActivity(email?.get() ?:"",pwd?.get() ?:"")
    }

    /**
     * Opens the privacy policy in the shared web activity, titled with a string from the member
     * module.
     */
    private fun policyClick(){
        CommonWebActivity.startCommonWebActivity(
            requireActivity(),
            getString(com.tormenix.member.R.string.key_PrivacyPolicyDatenschu),
            "https://www.vendor.example/pages/privacy-policy?utm_source=app&utm_medium=display&utm_campaign=app"
        )
    }
    /**
     * Same as policyClick, but for the terms of use page.
     */
    private fun usageClick(){
        CommonWebActivity.startCommonWebActivity(
            requireActivity(),
            getString(com.tormenix.member.R.string.key_TermsOfUse),
            "https://www.vendor.example/pages/terms-of-use-app?utm_source=app&utm_medium=display&utm_campaign=app"
        )
    }
}
