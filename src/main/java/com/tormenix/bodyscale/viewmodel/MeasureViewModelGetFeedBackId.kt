/*
 * Asks the remote repository for the feedback entry of a category. It routes to the detail page
 * only when the code is 101 and data is present; any other code, or missing data, routes to the
 * feedback home.
 */
package com.tormenix.bodyscale.viewmodel

internal suspend fun MeasureViewModel.getFeedBackIdState(functionType: String) {
    val params = hashMapOf("categoryId" to functionType)
    val feedBackNetData = remoteRepository.getFeedBackId(params)
    if (feedBackNetData.code == 101){
        val data = feedBackNetData.data
        if (data != null){
            emitEvent(MeasureScaleEvent.RouteToFeedBackDetailPage(data.deviceId, data.deviceName))
        }else{
            emitEvent(MeasureScaleEvent.RouteToFeedBackHome)
        }
    }else{
        emitEvent(MeasureScaleEvent.RouteToFeedBackHome)
    }
}
