/*
 * Handles bottom-bar taps for HealthMainActivity. A click refreshes fast-measure availability and
 * tells the RN side which tab is selected. It sends an extra notify for Community and forwards the
 * selection to the main view model. Then it either disconnects Bluetooth and hides the measure and
 * find-device dialogs (non-Home tabs) or resumes connecting the next device (Home). preSelectMenu
 * only forwards the pending tab.
 */
package com.tormenix.health

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.tormenix.common.data.entity.MainMenuItemType
import com.tormenix.common.utils.logCustomerEvent
import com.tormenix.common.view.BottomAnimBar
import com.tormenix.common.viewmodel.DialogWeights
import com.tormenix.common.viewmodel.HealthMainAction
import com.tormenix.health.rn.modules.event.EventManager
import com.tormenix.health.ui.home.viewmodel.HomePageScanAction
import com.tormenix.module.constant.PanelTypeCategory

class HealthMainConfigMenuItemClickListener(
    /**
     * 页面上下文
     */
    private val activity: HealthMainActivity) : BottomAnimBar.MenuItemClickListener {
    override fun onClick(menuItemType: MainMenuItemType) {
        // Fast measurement is enabled only while Home is selected; every other tab disables it.
        activity.scanViewModel?.disposeIntent(HomePageScanAction.RefreshEnableFastMeasure(menuItemType == MainMenuItemType.Home))
        // The tab notify goes out before the Community data notify and before the view model
        // learns of the selection.
        notifyRnTabChange(menuItemType)
        // Compared by tag, not identity; the extra notify asks RN for data type "0" under the
        // Community panel.
        if (menuItemType.tag == MainMenuItemType.Community.tag) {
            EventManager.getInstance().sendData("RNAnyDataChangeNotify",
                    GsonUtils.toJson(mapOf(Pair("panelName", PanelTypeCategory.PANEL_TYPE_COMMUNITY.panelName), Pair("data", mutableMapOf(Pair("dataType", "0")))))
            )
        }
        activity.healthMainViewModel?.disposeIntent(HealthMainAction.SelectedTab(menuItemType))
        // Light status-bar mode is set on every tab change, whichever tab is chosen.
        BarUtils.setStatusBarLightMode(activity, true)
        if (menuItemType != MainMenuItemType.Home) {
            //如果当前不是首页，就断开蓝牙连接
            activity.scanViewModel?.disposeIntent(HomePageScanAction.DisconnectBleDevice)
            activity.healthMainDialogFunction.hideMainDialog(activity, DialogWeights.MeasureDevice)
            activity.hideLoading()
        } else {
            //回到首页，继续处理设备连接
            activity.scanViewModel?.disposeIntent(HomePageScanAction.ConnectNextDevice)
        }
        // Repeats the non-Home check so the find-device dialog is also hidden for every tab except
        // Home.
        if (menuItemType != MainMenuItemType.Home) {
            activity.healthMainDialogFunction.hideMainDialog(activity, DialogWeights.FindDevice)
        }
        logCustomerEvent("select_tab", null)
    }

    private fun notifyRnTabChange(menuItemType: MainMenuItemType) {
        // Maps the item's tag to the name sent to RN; an unrecognised tag falls back to "Home".
        val tab: String = when (menuItemType.tag) {
            MainMenuItemType.Home.tag -> {
                "Home"
            }
            MainMenuItemType.Device.tag -> {
                "Device"
            }
            MainMenuItemType.Community.tag -> {
                "Community"
            }
            MainMenuItemType.Me.tag -> {
                "Me"
            }
            else -> {
                "Home"
            }
        }
        // Always sent under the Community panel name, e.g. selecting Me sends bottomBarIndex "Me".
        EventManager.getInstance().sendData("RNAnyDataChangeNotify",
                GsonUtils.toJson(mapOf(Pair("panelName", PanelTypeCategory.PANEL_TYPE_COMMUNITY.panelName), Pair("bottomBarIndex", tab))))
    }

    override fun preSelectMenu(menuItemType: MainMenuItemType) {
        activity.healthMainViewModel?.disposeIntent(HealthMainAction.PreSelectedTab(menuItemType))
    }
}
