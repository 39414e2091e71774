/*
 * Defines the outputs a page view model emits for its screen: a reload request, a toast message or
 * a banner to show.
 */
package com.tormenix.health.view_model.fragment_scope

import com.tormenix.database.api.bean.BannerData

sealed class PageStateEvent {

    object RetryLoadStore : PageStateEvent()

    data class ShowToast(val msg: String) : PageStateEvent()

    data class HandoutBannerData(val bannerData: BannerData) : PageStateEvent()
}
