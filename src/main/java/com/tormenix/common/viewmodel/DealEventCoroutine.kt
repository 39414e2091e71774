/*
 * Routes one event bean to the main view model by its type string, acting directly on the model's
 * state and methods. run reads the event's type and data, then does one of three things: it
 * refreshes community message counts, re-applies a tab visibility flag, or emits a scale wifi
 * routing event. Unknown types do nothing.
 */
package com.tormenix.common.viewmodel

import com.tormenix.common.data.entity.MainMenuItemType
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.entity.EventBean
import com.tormenix.module.logan.LogManager

internal class DealEventCoroutine(
    private val eventBean: EventBean,
    private val viewModel: HealthMainViewModel
){
    suspend fun run() {
        when (eventBean.type) {
            "REFRESH_COMMUNITY_DOT_STATUS" -> {
                viewModel.getCommunityMsgCount()
            }
            "STORE_CONTROL_TAB_STATUS" -> {
                // A nullable lookup: when no user is stored, the event is dropped.
                val user = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
                //游客或未登录用户不处理
                if (user != null&&!user.isTourists()){
                    eventBean.eventData.let {
                        if (it is Boolean){
                            LogManager.getInstance()?.infoAndPrint("v logger tag","首页tab STORE_CONTROL_TAB_STATUS:" + eventBean)
                            // The flag is stored and applied only while Community is the selected
                            // tab; on any other tab it is discarded rather than kept for later.
                            if (viewModel._selectedTab.value == MainMenuItemType.Community){
                                viewModel._oldTabState = it
                                LogManager.getInstance()?.info("dealEvent","首页tab isShow:${viewModel._oldTabState}")
                                viewModel.changeTab(viewModel._oldTabState)
                            }
                        }
                    }
                }
            }
            "DOUBLE_DEVICE_SET_WIFI" ->{
                eventBean.eventData.let {
                    // Data that is not a String is silently dropped.
                    if (it is String) viewModel.emitEvent(HealthMainEvent.RouteScaleWifi(it,false))
                }
            }
            else -> {

            }
        }
    }
}
