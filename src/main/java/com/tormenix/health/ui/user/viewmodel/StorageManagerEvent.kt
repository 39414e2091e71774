/*
 * Lists the results sent back to the storage manager screen: row data, two dialog prompts, and
 * total-size text with a flag shaped like refreshTotalCacheData's arguments.
 */
package com.tormenix.health.ui.user.viewmodel

import com.tormenix.database.api.bean.LocalStorageBean

sealed class StorageManagerEvent {
    data class SetCacheManagerItems(val data: List<LocalStorageBean>) : StorageManagerEvent()

    object ShowClearAllCacheDialog : StorageManagerEvent()

    data class RefreshAllCacheData(val all: String, val state: Boolean) : StorageManagerEvent()

    data class ShowCleanCacheDialog(val position: Int, val localStorageBean: LocalStorageBean) :
        StorageManagerEvent()
}
