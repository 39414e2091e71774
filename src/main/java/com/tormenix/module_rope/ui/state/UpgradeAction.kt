/*
 * Defines the upgrade screen's user actions; BtnClick is the only one.
 */
package com.tormenix.module_rope.ui.state

sealed class UpgradeAction {
    object BtnClick: UpgradeAction()
}
