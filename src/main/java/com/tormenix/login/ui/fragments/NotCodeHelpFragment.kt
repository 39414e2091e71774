/*
 * Shows a help list and acts on one-off events from NotCodeHelpViewModel: the list is filled, the
 * system email app is opened, or the user is sent on to registration. The fragment sends actions
 * through disposeIntent and reacts to the NotCodeHelpEvent values it collects. Arguments are
 * passed to the view model in initViewModel. The list is requested only after the collector is
 * launched.
 */
package com.tormenix.login.ui.fragments

import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.login.BR
import com.tormenix.login.R
import com.tormenix.login.ui.adapter.NotCodeHelpAdapter
import com.tormenix.login.viewmodel.NotCodeHelpAction
import com.tormenix.login.viewmodel.NotCodeHelpEvent
import com.tormenix.login.viewmodel.NotCodeHelpViewModel
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import com.tormenix.module.utils.EmailUtils
import kotlinx.coroutines.launch

class NotCodeHelpFragment : BaseViewDataFragment<NotCodeHelpViewModel>() {
    /**
     * The same instance is bound to the layout and refilled by SetHelpInfo, so the list updates in
     * place.
     */
    private val notCodeHelpAdapter by lazy { NotCodeHelpAdapter() }

    /**
     * Inner so it can use the fragment's getString and popBackStack; a new title is built each
     * time getDataBindingConfig creates one.
     */
    inner class NotCodeHelpConfig {
        val titleEntity =
            TitleEntity(getString(R.string.key_help), backListener = View.OnClickListener {
                popBackStack {  }
            })
    }

    override fun initViewModel() {
        super.initViewModel()
        stateViewModel?.disposeIntent(NotCodeHelpAction.ParseArguments(arguments))
    }

    override fun initObserve() {
        // Scoped to the view lifecycle, so collection stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect {
                when (it) {
                    is NotCodeHelpEvent.SetHelpInfo -> {
                        notCodeHelpAdapter.setList(it.infos)
                    }
                    is NotCodeHelpEvent.SendEmail -> {
                        EmailUtils.routeSystemEmail(requireActivity())
                    }
                    is NotCodeHelpEvent.SkipVerification -> {
                        // Navigates only while this fragment is the current destination; from any
                        // other destination the action id would not resolve and navigate would
                        // throw.
                        navController.currentDestination?.let { destination ->
                            if (destination.id == R.id.notCodeHelpFragment) {
                                navController.navigate(
                                    R.id.action_notCodeHelpFragment_to_helpMeRegisterFragment,
                                    bundleOf(
                                        "email" to it.email,
                                        "pwd" to it.pwd,
                                        "push" to it.push
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
        // Sent after the collector is launched, so the SetHelpInfo reply has a receiver.
        stateViewModel?.disposeIntent(NotCodeHelpAction.GetHelpInfo)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_not_code_help, BR.state, stateViewModel)
            .addBindingParam(BR.config, NotCodeHelpConfig())
            .addBindingParam(BR.adapter, notCodeHelpAdapter)
    }
}
