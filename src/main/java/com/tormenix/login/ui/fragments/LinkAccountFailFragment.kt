/*
 * Runs a screen whose view model emits events: GotoLoginPage navigates to the login fragment,
 * while HandOutUiIntent has no effect here. initObserve launches the collector, passes the
 * fragment arguments as InitData and records a page view. The bound config provides a title whose
 * back action pops the back stack, and a confirmLogin handler that records another page view
 * before sending CheckLogin to the view model.
 */
package com.tormenix.login.ui.fragments

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.common.utils.pageBrowse
import com.tormenix.health.fragmentGetActivityScopeViewModel
import com.tormenix.login.BR
import com.tormenix.login.R
import com.tormenix.login.viewmodel.LinkAccountFailAction
import com.tormenix.login.viewmodel.LinkAccountFailEvent
import com.tormenix.login.viewmodel.LinkAccountFailViewModel
import com.tormenix.login.viewmodel.LoginMainViewModel
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import kotlinx.coroutines.launch

class LinkAccountFailFragment : BaseViewDataFragment<LinkAccountFailViewModel>() {
    private var loginMainViewModel: LoginMainViewModel? = null

    override fun initViewModel() {
        super.initViewModel()
        loginMainViewModel = fragmentGetActivityScopeViewModel(LoginMainViewModel::class.java)
    }

    override fun initObserve() {
        viewLifecycleOwner.lifecycleScope.launch {
            getStateViewModel()?.viewEvents?.collect {
                when (it) {
                    is LinkAccountFailEvent.GotoLoginPage -> {
                        // Navigates with the fragment's own NavController; the action has to exist
                        // from the current destination, or navigate throws.
                        findNavController().navigate(R.id.action_linkAccountFailFragment_to_loginFragment)
                    }

                    is LinkAccountFailEvent.HandOutUiIntent -> {

                    }
                }
            }
        }
        // Arguments, possibly null, are sent after the collector starts, so events emitted during
        // initialization can be received.
        getStateViewModel()?.disposeIntent(LinkAccountFailAction.InitData(arguments))
        // A page view is recorded each time initObserve runs.
        pageBrowse("view_third_unverified", null, "P-login-new-unverified", false)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.fragment_link_account_fail,
            BR.state,
            stateViewModel
        ).addBindingParam(BR.config, LinkAccountFailConfig())
    }

    inner class LinkAccountFailConfig {
        private val titleStr: String = getString(R.string.key_sign_link)

        /**
         * The trailing lambda is the title's back action; unlike the registration screen, it pops
         * with no state check.
         */
        val titleEntity: TitleEntity = TitleEntity(
            titleStr
        ) {
            popBackStack {}
        }


        /**
         * Records its own page-view tag before asking the view model to check login; any move to
         * the login page then comes back as a GotoLoginPage event.
         */
        fun confirmLogin() {
            pageBrowse("view_third_unverified_log", null, "P-login-new-unverified", false)
            getStateViewModel()?.disposeIntent(LinkAccountFailAction.CheckLogin)
        }
    }
}
