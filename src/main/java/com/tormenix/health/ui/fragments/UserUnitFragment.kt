/*
 * Shows a list of unit options and relays events from its own view model to two shared view
 * models. After the view models are set up, initObserve collects UserUnitEvent values on the view
 * lifecycle. List events fill the adapter, UI intents go to the activity-scoped carrier model, and
 * sync requests go to the application-scoped model. Collection is launched before the first list
 * request is sent.
 */
package com.tormenix.health.ui.fragments

import androidx.lifecycle.lifecycleScope
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.common.itemdecoration.SpacesItemDecoration
import com.tormenix.common.viewmodel.HealthAppAction
import com.tormenix.common.viewmodel.HealthAppViewModel
import com.tormenix.common.viewmodel.UserCarrierAction
import com.tormenix.common.viewmodel.UserCarrierViewModel
import com.tormenix.health.R
import com.tormenix.health.fragmentGetActivityScopeViewModel
import com.tormenix.health.fragmentGetApplicationScopeViewModel
import com.tormenix.health.ui.adapters.UserUnitAdapter
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import kotlinx.coroutines.launch

class UserUnitFragment : BaseViewDataFragment<UserUnitViewModel>() {

    private val userUnitAdapter by lazy { UserUnitAdapter() }

    /**
     * Stays null until initViewModel runs; every call goes through ?., so events arriving earlier
     * are dropped.
     */
    private var userCarrierViewModel: UserCarrierViewModel? = null

    private var healthAppViewModel: HealthAppViewModel? = null

    override fun initViewModel() {
        super.initViewModel()
        userCarrierViewModel = fragmentGetActivityScopeViewModel(UserCarrierViewModel::class.java)
        healthAppViewModel = fragmentGetApplicationScopeViewModel(HealthAppViewModel::class.java)
    }

    override fun initObserve() {
        // viewLifecycleOwner ties collection to the view, so it is cancelled when the view is
        // destroyed and restarts with a new view.
        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect { event ->
                when (event) {
                    is UserUnitEvent.SetChangeUnitActions -> userUnitAdapter.setList(event.actions)
                    is UserUnitEvent.HandleUiIntent -> userCarrierViewModel?.disposeIntent(
                        arrayOf(
                            UserCarrierAction.ReceiveIntent(
                                event.uiIntent
                            )
                        )
                    )

                    is UserUnitEvent.SyncUserUnit -> healthAppViewModel?.disposeIntent(
                        arrayOf(
                            HealthAppAction.SyncUserInfo(event.info)
                        )
                    )
                }
            }
        }
        // Sent after the collector is launched, so the list event it produces has a subscriber.
        stateViewModel?.disposeIntent(*arrayOf(UserUnitAction.GetChangeUnitActions))
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.fragment_user_unit,
            92,
            stateViewModel
        ).addBindingParam(15, UserUnitConfig())
            .addBindingParam(4, userUnitAdapter)
    }

    /**
     * Inner so it can call getString and popBackStack on the fragment; getString needs the
     * fragment to be attached when this is built.
     */
    inner class UserUnitConfig {
        val titleEntity = TitleEntity(
            getString(R.string.key_unit_setting),
        ) {
            popBackStack {}
        }
        val spacesItemDecoration: SpacesItemDecoration = SpacesItemDecoration(context).setParam(
            R.color.transparent,
            21
        )
    }
}
