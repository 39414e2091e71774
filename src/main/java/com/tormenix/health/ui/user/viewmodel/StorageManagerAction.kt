/*
 * Lists the requests the storage manager screen can send, and DeleteCacheByPath carries a path
 * that defaults to null.
 */
package com.tormenix.health.ui.user.viewmodel

sealed class StorageManagerAction {
    object FindAllCache : StorageManagerAction()
    object GetCacheManageItems : StorageManagerAction()
    object PreDeleteAllCache : StorageManagerAction()
    data class DeleteCacheByPath(val path: String? = null) : StorageManagerAction()
}
