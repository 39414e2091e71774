/*
 * Init loads the current slot assignments, and SyncDistributionInfo sends them on through the sync
 * manager.
 */
package com.tormenix.bodyscale.refactor.ui.viewModel

sealed class RmsbDistributionRelationAction {
    object Init : RmsbDistributionRelationAction()
    object SyncDistributionInfo : RmsbDistributionRelationAction()
}
