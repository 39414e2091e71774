/*
 * Lists the upgrade screen's phases; scanning carries a time Int, downloading and upgrading a
 * progress Int, and a paused download a message.
 */
package com.tormenix.module_rope.ui.state

sealed class UpgradeState {

    object NoDownload: UpgradeState()

    data class UpgradeScanning(val time: Int): UpgradeState()

    data class Downloading(val progress: Int): UpgradeState()

    data class Upgrading(val progress: Int): UpgradeState()

    data class DownloadPause(val msg: String): UpgradeState()

    object UpgradePause: UpgradeState()

    object UpgradeComplete: UpgradeState()
}
