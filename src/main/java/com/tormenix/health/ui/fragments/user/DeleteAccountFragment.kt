/*
 * Shows the account deletion screen and turns its view model's events into navigation or UI
 * actions. On setup it passes the "validity" argument to the view model. It then collects the view
 * model's events for as long as the view exists. UI intents go to an activity-scoped carrier view
 * model, and a login route restarts at the login activity. The bound config class supplies the
 * title, the tip text and the delete action, which asks for confirmation in a dialog before
 * dispatching the logout.
 */
package com.tormenix.health.ui.fragments.user

import androidx.lifecycle.lifecycleScope
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.common.viewmodel.UserCarrierAction
import com.tormenix.common.viewmodel.UserCarrierViewModel
import com.tormenix.database.AppDataBase
import com.tormenix.health.R
import com.tormenix.health.fragmentGetActivityScopeViewModel
import com.tormenix.health.ui.fragments.DeleteAccountAction
import com.tormenix.health.ui.fragments.DeleteAccountEvent
import com.tormenix.health.ui.fragments.DeleteAccountViewModel
import com.tormenix.health.ui.home.dialog.UnRegisterDialog
import com.tormenix.login.LoginMainActivity
import com.tormenix.module.activityhelper.ActivityHelper
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import kotlinx.coroutines.launch

class DeleteAccountFragment: BaseViewDataFragment<DeleteAccountViewModel>() {

    private var userCarrierViewModel: UserCarrierViewModel? = null

    override fun initViewModel() {
        super.initViewModel()
        // Activity-scoped, so UI intents forwarded here are handled outside this fragment.
        userCarrierViewModel = fragmentGetActivityScopeViewModel(UserCarrierViewModel::class.java)

        // With no arguments at all, no validity action is dispatched; a missing key alone sends 0.
        arguments?.let {
            val validity = it.getLong("validity", 0L)
            getStateViewModel()?.disposeIntent(
                DeleteAccountAction.GotValidityTime(validity)
            )
        }
    }

    override fun initObserve() {
        // Tied to the view lifecycle, so collection stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            getStateViewModel()?.viewEvents?.collect {
                when(it) {
                    is DeleteAccountEvent.HandleUiIntent -> {
                        userCarrierViewModel?.disposeIntent(UserCarrierAction.ReceiveIntent(it.uiIntent))
                    }
                    is DeleteAccountEvent.RouteLogin -> {
                        ActivityHelper.start(LoginMainActivity::class.java)
                        ActivityHelper.finishAllExcept(LoginMainActivity::class.java)
                    }
                }
            }
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // binding variable ids of the view model and the click config
        return DataBindingConfig(R.layout.fragment_delete_account, 92, getStateViewModel())
            .addBindingParam(15, DeleteAccountConfig())
    }

    inner class DeleteAccountConfig {

        /**
         * The title's back action pops this fragment off the back stack.
         */
        private val titleEntity = TitleEntity(getString(R.string.key_Account)) { popBackStack { } }

        /**
         * Strings are resolved once, when the config is built, so the fragment must be attached at
         * that point.
         */
        private val unsubscribeTip = getString(R.string.key_deleteaccount_contents2)

        fun getTitleEntity(): TitleEntity {
            return titleEntity
        }

        fun getUnsubscribeTip(): String {
            return unsubscribeTip
        }

        fun deleteCount() {
            // Does nothing when no user is stored; otherwise the logout action is dispatched only
            // from the dialog's confirm callback, with the same user.
            AppDataBase.getInstance().userInfoDao().findUserThatMayNull()?.let { user ->
                UnRegisterDialog(requireActivity(), user) {
                    getStateViewModel()?.disposeIntent(
                        DeleteAccountAction.LogOutAccount(user)
                    )
                }.show()
            }
        }
    }
}
