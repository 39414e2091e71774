/*
 * Downloads a batch of panels in the background and waits for the batch to finish. silenceDownload
 * copies the map's values into a list and spreads them round-robin over five buckets. It launches
 * one IO job per non-empty bucket and joins them all. Inside each bucket, every panel that has
 * both a name and an Android URL becomes a PanelBean and goes to startDownloadFile1 on a new
 * FileDownloadFunction. Per-panel progress and results reach the caller only through
 * onDownloadStateChange, tagged with the panel name and bean.
 */
package com.tormenix.common.functions

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.tormenix.database.api.LocalRepository
import com.tormenix.database.daoEntity.PanelEntity
import com.tormenix.module.base.launchJob
import com.tormenix.module.entity.PanelBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.withContext

class DownRNFunction(private val viewModel: AndroidViewModel) {
   
    suspend fun silenceDownload(
        panelMap: MutableMap<String, PanelEntity>,
        localRepository: LocalRepository,
        onDownloadStateChange: (DownloadState, String, PanelBean) -> Unit
    ): Boolean {
        // An empty map launches nothing and returns false, so false means nothing was attempted,
        // not that a download failed.
        if (panelMap.isEmpty()) {
            return false
        }
        return viewModel.viewModelScope.async {
            val length = panelMap.size
            val list= arrayListOf<PanelEntity>()
            panelMap.entries.forEach {
                list.add(it.value)
            }
            // Spread the panels over 5 buckets, each downloaded by its own job
            val map = mutableMapOf<Int,MutableList<PanelEntity>>()
            // Exactly five buckets are created up front, so the get-and-add below never finds a
            // missing key.
            repeat(5){
                map[it] = arrayListOf()
            }
            // Panel i goes to bucket i % 5; with 7 panels, buckets 0 and 1 hold two each and
            // buckets 2–4 hold one each.
            repeat(length){
                map[it%5]?.add(list[it])
            }
            LogUtils.v(length,map.toString())
            val jobList = mutableListOf<Job>()
            map.forEach { maps ->
                if (!maps.value.isNullOrEmpty()) {
                    jobList.add(viewModel.launchJob({
                        withContext(Dispatchers.IO) {
                            maps.value.forEach { panelEntity ->
                                if (!panelEntity.panelName.isNullOrEmpty() && !panelEntity.downLoadAndroidUrl.isNullOrEmpty()) {
                                    // A JSON round trip turns the database entity into the
                                    // PanelBean passed back in each callback; it relies on the two
                                    // classes sharing field names.
                                    val bean = GsonUtils.fromJson(
                                        GsonUtils.toJson(panelEntity),
                                        PanelBean::class.java
                                    )
                                    LogUtils.e("download panel", bean)
                                    // Each panel gets its own FileDownloadFunction, so its job map
                                    // holds only that panel's URL, and stopDownload on another
                                    // instance cannot reach it.
                                    FileDownloadFunction(
                                        viewModel,localRepository
                                    ).startDownloadFile1(
                                        panelEntity.panelName!!,
                                        panelEntity.downLoadAndroidUrl!!,
                                        bean,
                                        onDownloadStateChange = onDownloadStateChange
                                    )
                                }
                            }
                        }
                    }))
                }
            }
            // Suspends until every bucket job has completed, and only then yields true.
            jobList.joinAll()
            return@async true
        }.await()
    }
}
