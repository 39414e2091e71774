/*
 * Defines a closed set of UI events, each either a data class carrying a payload or a singleton
 * object with none, so a `when` over MainEvent can be exhaustive. The events cover panel checks,
 * loading and toast feedback, dialogs, page routing and download progress.
 */
package com.tormenix.common.viewmodel

import com.tormenix.database.daoEntity.Device
import com.tormenix.module.constant.PanelTypeCategory

sealed class MainEvent {
    data class CheckPanel(val category: PanelTypeCategory, val device: Device? = null) : MainEvent()

    data class ShowLoading(val msg: String? = null) : MainEvent()
    object OnPanelError : MainEvent()
    object HideLoading : MainEvent()
    data class ShowToast(val msg:String) : MainEvent()
    object ShowFeedbackGuideDialog : MainEvent()
    object ShowRankingDialog : MainEvent()

    object CloseBindPage : MainEvent()
    /**
     * rnPath is a var, so unlike the other properties it can be reassigned after construction.
     */
    data class RouteRnPage(
        val category: PanelTypeCategory,
        var rnPath: String,
        val device: Device? = null
    ) : MainEvent()

    data class RouteNativePage(val path: String, val skipWay:Int? = null, val device:String? = null, val deviceType:String? = null, val guidePage:Int? = null) :
        MainEvent()


    data class RouteSkipWayPanel(val activityPath: String, val skipWay: Int) : MainEvent()
    object UploadUserSetting : MainEvent()
    data class ShowDownload(val category: PanelTypeCategory, val progress: Int) : MainEvent()
    object HideDownload : MainEvent()
    object DownloadError : MainEvent()
}
