/*
 * Saves new composition-scale measurements locally, refreshes the widget for the master user, then
 * uploads them and tags the local rows with server ids. The database insert happens before any
 * login check, so tourists and logged-out users keep their records only on the device. A
 * successful upload triggers CompositionManager.batchModifyUserWeight, and each returned row's ids
 * are then written back to the local row it matches. Upload errors are printed and not rethrown.
 */
package com.tormenix.common.manager.compositionscale

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.example.module_network.bean.MeasureDataInfo
import com.example.module_network.natives.repository.CompositionScaleRemoteRepository
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.CompositionScaleMeasureData
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.RequestException
import com.tormenix.module.service.TormenixWidgetRefreshProvider
import com.tormenix.module_ble.manager.CompositionScaleMeasureDataManager
import kotlinx.coroutines.delay

/**
 * 体脂秤测量数据的上传网络
 */
object CompositionScaleUploadManager {

    private val remoteRepository: CompositionScaleRemoteRepository by lazy { CompositionScaleRemoteRepository() }

    suspend fun uploadMeasureData(
        list: MutableList<CompositionScaleMeasureData>,
        selectUer: User,
        context: Context
    ) {
        AppDataBase.getInstance()
            .cSMDao().insertAll(list.toMutableList())

        delay(100)

        //更新小组件的数据
        if (selectUer.isMasterUser) {
            (ARouter.getInstance().build("/app/widgetRefreshData")
                .navigation() as? TormenixWidgetRefreshProvider)?.refreshWeightValue(
                context
            )
        }

        // The method stops here when there is no stored user or the user is a tourist. The records
        // are already saved, but nothing is uploaded.
        val currentUser = AppDataBase.getInstance().userInfoDao().findUserThatMayNull() ?: return
        if (currentUser.isTourists) return

        val arrayList = arrayListOf<MeasureDataInfo>()
        list.forEach {
            // Each local record is converted into the server's format, one for one.
            val info = CompositionScaleMeasureDataManager.convertMeasureDataToServiceData(it)
            arrayList.add(info)
        }
        try {
            val body =
                remoteRepository.uploadMeasureData(arrayList)
            // Runs only if the upload did not throw. It is given the original local list, not the
            // server response.
            CompositionManager.batchModifyUserWeight(list)
            body.data?.forEach {
                // Server rows lacking timeStamp, id or reportId are ignored; timeStamp selects the local row
                // to tag.
                if (it.timeStamp != null && it.id != null && it.reportId != null) {
                    AppDataBase.getInstance()
                        .cSMDao()
                        .updateServerId(
                            it.timeStamp!!,
                            it.id!!,
                            it.reportId!!
                        )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Failures of every kind are swallowed. Only a RequestException also gets the log
            // line.
            if (e is RequestException) {
                LogUtils.d("上传失败")
            }
        }
    }
}
