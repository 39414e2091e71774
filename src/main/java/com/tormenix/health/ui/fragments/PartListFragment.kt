/*
 * Shows the read-permission list for one third-party channel and opens a detail screen when an
 * item is tapped. initViewModel hands the fragment arguments to PartListViewModel. Each onResume
 * sends readPartData, and the resulting setReadPartData event fills the adapter. The binding
 * config supplies the title bar, the divider and the same adapter to the layout. An
 * application-scope HealthAppViewModel is also asked to sync the show type for the logged-in user
 * on every resume.
 */
package com.tormenix.health.ui.fragments

import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.tormenix.common.data.entity.TitleEntity
import com.tormenix.common.itemdecoration.SpacesItemDecoration
import com.tormenix.common.viewmodel.HealthAppAction
import com.tormenix.common.viewmodel.HealthAppViewModel
import com.tormenix.database.daoEntity.User
import com.tormenix.health.R
import com.tormenix.health.ui.adapters.AppsEntity
import com.tormenix.health.ui.adapters.TextAdapter
import com.tormenix.module.base.BaseViewDataFragment
import com.tormenix.module.base.DataBindingConfig
import kotlinx.coroutines.launch

class PartListFragment :
    BaseViewDataFragment<PartListViewModel>() {
    override fun initViewModel() {
        super.initViewModel()
        // Stays null until this runs, and onResume skips the sync while it is null.
        applicationViewModel=getApplicationScopeViewModel(HealthAppViewModel::class.java)
        // Fills appsEntity, partListTitle and the write caption from the bundle.
        stateViewModel?.initParams(arguments)
    }

    override fun initObserve() {
        // Collect view events for the whole view lifecycle, without pausing
        viewLifecycleOwner.lifecycleScope.launch {
            stateViewModel?.viewEvents?.collect {
                when (it) {
                    is PartyListEvent.setReadPartData -> {
                        // Replaces the adapter contents with the list loaded by getReadPartData.
                        adapter.setList(it.list)
                    }
                }
            }
        }
    }

    inner class PartListConfig(name: String?) {
        /**
         * A null channel name gives an empty title, and the back action pops the back stack.
         */
        val titleEntity = TitleEntity(name ?: "") { popBackStack {} }
        val spacesItemDecoration: SpacesItemDecoration =
            SpacesItemDecoration(activity).setParam(R.color.color_eeeeee, 1)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // The title string is copied when this config is built, so later changes to partListTitle
        // do not reach the binding.
        return DataBindingConfig(R.layout.fragment_part_list, 92, stateViewModel)
            .addBindingParam(15, PartListConfig(stateViewModel?.partListTitle?.value))
            .addBindingParam(4,adapter)
    }

    override fun onResume() {
        super.onResume()
        // Running this on every resume reloads the list, for example after returning from the
        // detail screen.
        stateViewModel?.disposeIntent(
            PartyListAction.readPartData
        )
        applicationViewModel?.apply {
            (appUserInfo.value as? User)?.let {userInfo->
                disposeIntent(
                    HealthAppAction.syncShowTypeFromServer(userInfo.id,this)
                )
            }
        }

    }
    private var applicationViewModel: HealthAppViewModel?=null
    internal val adapter by lazy {
        TextAdapter(object : TextAdapter.ClickListener {
            override fun clickItem(item: String) {
                // Ignores taps once navigation has left this destination, for example on a quick
                // double tap; otherwise navigate would throw because the action cannot be found.
                if (getNavController().currentDestination?.id != R.id.partyListFragment) return
                getNavController().navigate(
                    R.id.action_partyListFragment_to_partListDetailFragment,
                    bundleOf(
                        Pair(AppsEntity::class.java.name, stateViewModel?.appsEntity?.value),
                        Pair("thirdPartyName", item)
                    )
                )
            }

        }, true)
    }
}
