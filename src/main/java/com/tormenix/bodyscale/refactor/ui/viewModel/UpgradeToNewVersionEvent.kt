/*
 * Events asking the upgrade screen to open the new version, open target updating, or finish.
 */
package com.tormenix.bodyscale.refactor.ui.viewModel

sealed class UpgradeToNewVersionEvent {
    object StartNewVersion:UpgradeToNewVersionEvent()
    object StartUpdateTarget:UpgradeToNewVersionEvent()
    object Finish:UpgradeToNewVersionEvent()
}
