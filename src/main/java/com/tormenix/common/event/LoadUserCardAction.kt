/*
 * Reload action for the user card pager that first shows the adapter's loading view as its empty
 * view, then asks the state view model for user card data.
 */
package com.tormenix.common.event

import com.tormenix.health.ui.fragments.home.HomeAction
import com.tormenix.health.ui.fragments.home.HomeFragment

import com.tormenix.health.ui.adapters.UserCardPageAdapter

class LoadUserCardAction(
    private val adapter: UserCardPageAdapter,
    private val fragment: HomeFragment
) : ()->Unit {
    override fun invoke() {
        // When no loading view exists, the current empty view is left as is and the request is
        // still sent.
        adapter.getLoadingEmpty()?.let {
            adapter.setEmptyView(it)
        }
        fragment.stateViewModel?.disposeIntent(HomeAction.GetUserCardData)
    }
}
