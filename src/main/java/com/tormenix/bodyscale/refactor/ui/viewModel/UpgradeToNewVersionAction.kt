/*
 * Actions for the upgrade screen: initialise it, or perform the upgrade.
 */
package com.tormenix.bodyscale.refactor.ui.viewModel

sealed class UpgradeToNewVersionAction {
    object Init:UpgradeToNewVersionAction()
    object Upgrade:UpgradeToNewVersionAction()
}
