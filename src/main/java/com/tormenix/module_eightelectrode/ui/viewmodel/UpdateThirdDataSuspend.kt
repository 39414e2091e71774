/*
 * Records a chosen source type for today in several steps. It logs the request, then sends the
 * type to the server with the current user's id. It rewrites today's local third-party rows to
 * that type, reloads the history and posts a HistoryDataDeleteStatusBean(true) event. If userInfo
 * holds null, only the log runs.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

import com.tormenix.common.third.ThirdPartSyncManager
import com.tormenix.database.AppDataBase
import com.tormenix.module.DLog.RnTrackingLog
import com.tormenix.module.entity.HistoryDataDeleteStatusBean
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.greenrobot.eventbus.EventBus

suspend fun AdultUserMeasureHistoryViewModel.updateThirdDataSuspend(type:Int){
    val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
    // The same yyyy-MM-dd string is used for both the server sync and the local update.
    val formattedDateGoogle = LocalDate.now().format(formatter)

    RnTrackingLog.startTracking("AdultUserMeasureHistoryViewModel", "updateThirdData()", "准备开始把弹窗切换的类型上传至服务器，类型:" +type+"，user是否为空:" + userInfo.value.toString()+",时间:"+formattedDateGoogle)
    userInfo.value?.let {
        ThirdPartSyncManager.syncShowSourceTypeToServer(type, formattedDateGoogle,it.id)
        val thirdDao = AppDataBase.getInstance().thirdPartDao()
        //更新指定日期的数据类型
        thirdDao.updateSourceTypeByCreateTime(formattedDateGoogle, type)
        getMeasureHistoryData()
        EventBus.getDefault().post(HistoryDataDeleteStatusBean(true))
    }

}
