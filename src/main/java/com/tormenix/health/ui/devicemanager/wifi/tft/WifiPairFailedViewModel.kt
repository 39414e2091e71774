/*
 * Decides where feedback navigation goes after Wi-Fi pairing fails. If no user is stored, nothing
 * is emitted. A tourist user goes straight to the feedback home route. Any other user triggers a
 * remote lookup of a feedback device for the scale category. That lookup emits the detail-page
 * route only when the response code is 101 and data is present; every other outcome emits the
 * feedback home route.
 */
package com.tormenix.health.ui.devicemanager.wifi.tft

import android.app.Application

import com.example.module_network.natives.repository.RemoteRepository
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.BaseResponse
import com.tormenix.database.api.bean.feedbackandtapebean.FeedbackDevice
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.launchJob
import com.tormenix.module_ble.DeviceConstant

class WifiPairFailedViewModel(application: Application) :
    BaseIntentViewModel<WifiPairFailedAction, WifiPairFailedEvent>(application) {
    private val remoteRepository: RemoteRepository by lazy { RemoteRepository() }
    override suspend fun setIntentCase(action: WifiPairFailedAction) {
        when(action){
            is WifiPairFailedAction.CheckFeedBackStatus -> { checkFeedBackStatus() }
        }
    }

    private fun checkFeedBackStatus() {
        launchJob({
            // The user may be absent; in that case the let block is skipped and the screen
            // receives no event.
            val userInfo = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
            userInfo?.let {
                if (it.isTourists) {
                    emitEvent(WifiPairFailedEvent.RouteToFeedBackHome)
                } else {
                    val deviceCategory = DeviceConstant.DeviceCategoryEnum.SCALE
                    getFeedBackId(deviceCategory.functionCategory.toString())
                }
            }
        })
    }
    private fun getFeedBackId(functionType: String) {
        launchJob({
            val map = HashMap<String, String>()
            map["categoryId"] = functionType
            // The request map carries only categoryId, and the result is cast to BaseResponse, so
            // a different return type fails at this cast.
            val response = remoteRepository.getFeedBackId(map) as BaseResponse
            if (response.code == 101) {
                val data = response.data as FeedbackDevice?
                if (data != null) {
                    emitEvent(
                        WifiPairFailedEvent.RouteToFeedBackDetailPage(data.deviceId, data.deviceName)
                    )
                }else {
                    emitEvent(WifiPairFailedEvent.RouteToFeedBackHome)
                }
            }else {
                emitEvent(WifiPairFailedEvent.RouteToFeedBackHome)
            }
        }, {
            // The second lambda starts a fresh job to emit the home route, so this path also ends
            // on feedback home.
            launchJob({
                emitEvent(WifiPairFailedEvent.RouteToFeedBackHome)
            })
        })
    }

}
