/*
 * Tracks and clears per-device download caches kept in folders under the app's external download
 * directory. setIntentCase dispatches actions: GetCacheManageItems fills the shared
 * localStorageBeanList with three fixed device entries, FindAllCache measures their folders, and
 * DeleteCacheByPath removes one folder or all of them along with matching Aria download tasks.
 * Results go to the UI as events. After a deletion, a JSON notice goes through
 * App.giveNoticeForRn. queryAllCache and deleteAllCache read only that list, so they see no
 * entries until GetCacheManageItems has run.
 */
package com.tormenix.health.ui.user.viewmodel

import android.app.Application
import com.arialyy.aria.core.Aria
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.tormenix.database.api.bean.LocalStorageBean
import com.tormenix.health.App
import com.tormenix.health.R
import com.tormenix.health.rn.rhModule.ResponseCodeUtil
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.launchJob
import kotlinx.coroutines.delay
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode

class StorageManagerViewModel(application: Application) :
    BaseIntentViewModel<StorageManagerAction, StorageManagerEvent>(application) {
    private val fasciaGunDirName = "fasciaGun"
    private val massageGunDirName = "GunRC002S"
    private val hotEyeMassagerDirName = "EyerisSmart"
    /**
     * Ends with a separator so each entry's dirPath can be appended directly.
     */
    private val cachePath: String =
        PathUtils.getExternalAppDownloadPath() + File.separator

    private val localStorageBeanList = ArrayList<LocalStorageBean>()

    private fun queryAllCache() {
        var cacheSize = 0f
        localStorageBeanList.forEach { item ->
            val fileSize = FileUtils.getLength(
                cachePath + item.dirPath
            )
            if (fileSize > 0) {
                // Bytes become megabytes with two decimals, rounded up: 1,572,864 bytes gives 1.50
                // and 1,048,577 bytes gives 1.01.
                val length = BigDecimal(fileSize).divide(
                    BigDecimal(1024 * 1024), 2,
                    RoundingMode.UP
                )
                item.size = "${length}M"
                item.isShow = true
                // The total adds the already rounded item values as a Float, so it can pick up
                // float error that the string-based rounding below trims back to two decimals.
                cacheSize += length.toFloat()
            } else {
                item.size = "0M"
                item.isShow = false
            }

        }

        // With nothing cached, the total is the integer 0 and shows as "0M". Otherwise 1.01 plus
        // 1.50 shows as "2.51M". The boolean tells the UI whether any cache exists.
        val from = if (cacheSize > 0f)
            BigDecimal(cacheSize.toString())
                .setScale(2, RoundingMode.HALF_UP).toString()
        else
            0
        // Sends the same list instance, now carrying updated size and isShow values.
        emitEvent(
            StorageManagerEvent.RefreshAllCacheData("${from}M", cacheSize > 0f),
            StorageManagerEvent.SetCacheManagerItems(localStorageBeanList)
        )
      }

    private fun deleteSingleDeviceCache(path: String) {
        launchJob {
            //取消或移除该设备的Aria下载任务
            val taskList = Aria.download(this).taskList
            if (taskList != null) {
                // Picks tasks whose str contains the folder name. For the fasciaGun folder it also
                // picks every task whose str lacks "tag".
                val needCancel =
                    taskList.filter { it.str.contains(path) || (!it.str.contains("tag") && path == fasciaGunDirName) }
                needCancel.forEach {
                    // Tasks whose target file exists are cancelled with true. Tasks with no file
                    // only have their record removed.
                    if (FileUtils.isFileExists(it.filePath))
                        Aria.download(this).load(it.id).cancel(true)
                    else
                        Aria.download(this).load(it.id).removeRecord()
                }
            }
            FileUtils.delete(cachePath + path)
            // Sizes are measured again after the delete, so the UI gets fresh totals before the
            // notice goes out 500 ms later.
            queryAllCache()
            delay(500)
            sendDeleteNotifyToRn(mutableListOf(path))
        }
    }

    private fun deleteAllCache() {
        launchJob {
            //删除Aria所有的下载任务
            Aria.download(this).removeAllTask(true)
            //删除各设备的下载缓存
            localStorageBeanList.forEach {
                FileUtils.delete(
                    cachePath + it.dirPath
                )
            }
            queryAllCache()
            delay(500)
            // Always names all three device folders, whatever the list held.
            sendDeleteNotifyToRn(
                mutableListOf(
                    fasciaGunDirName,
                    hotEyeMassagerDirName,
                    massageGunDirName
                )
            )

        }
    }

    override suspend fun setIntentCase(action: StorageManagerAction) {
        when (action) {
            is StorageManagerAction.FindAllCache -> {
                queryAllCache()
            }

            is StorageManagerAction.DeleteCacheByPath -> {
                // A null or empty path means clear every device cache.
                if (action.path.isNullOrEmpty()) deleteAllCache()
                else
                    deleteSingleDeviceCache(action.path)
            }

            is StorageManagerAction.GetCacheManageItems -> {
                getCacheManagerItems()
            }

            is StorageManagerAction.PreDeleteAllCache -> {
                // Only asks the UI to confirm. The actual clearing is the DeleteCacheByPath branch
                // with no path.
                emitEvent(StorageManagerEvent.ShowClearAllCacheDialog)
            }
        }
    }


    private fun getCacheManagerItems() {
        launchJob {
            // Clearing first stops repeated calls from duplicating entries. Sizes stay unset until
            // FindAllCache runs.
            localStorageBeanList.clear()
            // Each entry's callback forwards its two arguments as a ShowCleanCacheDialog event.
            localStorageBeanList.add(
                LocalStorageBean(
                    massageGunDirName,
                    R.string.key_clear_massagegun2_ca,
                    R.mipmap.iv_massage_gun, R.string.key_rc002s
                ) { bool, local ->
                    emitEvent(StorageManagerEvent.ShowCleanCacheDialog(bool, local))
                }
            )
            localStorageBeanList.add(
                LocalStorageBean(
                    hotEyeMassagerDirName,
                    R.string.key_clearall_meditation_cache,
                    R.mipmap.iv_hot_eye_massager, R.string.key_eyerissmart
                ) { bool, local ->
                    emitEvent(StorageManagerEvent.ShowCleanCacheDialog(bool, local))
                }
            )
            localStorageBeanList.add(
                LocalStorageBean(
                    fasciaGunDirName,
                    R.string.key_clearall_massagegun_cache,
                    R.mipmap.iv_fascia_gun, R.string.key_fascia_Gun
                ) { bool, local ->
                    emitEvent(StorageManagerEvent.ShowCleanCacheDialog(bool, local))
                }
            )

            emitEvent(StorageManagerEvent.SetCacheManagerItems(localStorageBeanList))
        }
    }

    private fun sendDeleteNotifyToRn(array: List<String>) {
        // If no receiver is set, the safe call sends nothing. The payload is JSON with a "tags"
        // key holding the folder names.
        App.giveNoticeForRn?.invoke(
            "RNDownloadDeleteCacheNotify",
            ResponseCodeUtil.toJson(
                mutableMapOf(
                    "tags" to array
                )
            )

        )
    }

}
