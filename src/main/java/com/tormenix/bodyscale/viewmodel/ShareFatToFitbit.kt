/*
 * Resends a user's stored body-fat records to Fitbit one at a time, starting from the last index.
 * It pauses five seconds between sends and stops when the list empties, the index passes zero or
 * the network drops.
 */
package com.tormenix.bodyscale.viewmodel

import android.util.Log
import com.blankj.utilcode.util.NetworkUtils
import com.tormenix.database.AppDataBase
import com.tormenix.module.utils.TimeUtils
import kotlinx.coroutines.delay
import java.util.Date

/* 发送没有上次成功丢线程补发 */
internal suspend fun MeasureViewModel.shareFatToFitbit(userId: Long) {
    val bodyScaleList =
        AppDataBase.getInstance().bodyScaleDao().findFatToFitByUserId(userId) as MutableList
    var index = bodyScaleList.size - 1
    while (bodyScaleList.isNotEmpty() && index > -1 && NetworkUtils.isConnected()) {
        val scale = bodyScaleList[index--]
        val weight = scale.bodyfat.toString() + ""
        // timeStamp is in seconds, so it is multiplied by 1000 for Date.
        val time = TimeUtils.getTime(Date(scale.timeStamp * 1000))
        val detailTime = TimeUtils.getDetailTime(Date(scale.timeStamp * 1000))
        syncFitbit(weight, time, detailTime, 1) { id, syncFlag, msg ->
            if (syncFlag == 1 && id > 0) { //同步成功后从列表移除
                // The callback id is in milliseconds, so id 5000 matches timeStamp 5; the matching
                // record is marked synced and removed from the list.
                val syncFit = bodyScaleList.firstOrNull { it.timeStamp == id / 1000 }
                if (syncFit != null) {
                    AppDataBase.getInstance().bodyScaleDao().updateFatSyncToFit(syncFit.timeStamp)
                    bodyScaleList.remove(syncFit)
                }
            } else if (msg != null) {
                Log.e("jjw", "shareFatToFitbit: $msg")
            }
        }
        delay(5000)
    }
}
