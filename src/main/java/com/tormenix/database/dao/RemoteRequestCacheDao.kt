/*
 * Caches remote responses in one table, keyed by user id, request path and request parameter
 * string. getCacheByPath finds a row by that key. The body is rewritten by auto_id, and the
 * timestamp is refreshed by the same three-part key. Rows are cleared per key, per user or all at
 * once.
 */
package com.tormenix.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.tormenix.database.AppDatabase
import com.tormenix.database.daoEntity.RemoteRequestCache

@Dao
interface RemoteRequestCacheDao {
    /**
     * REPLACE deletes any stored row that clashes on a key and inserts the new one, so saving
     * twice does not throw.
     */
    @Insert(onConflict = OnConflictStrategy.Companion.REPLACE)
    fun insertCache(remoteRequestCache: RemoteRequestCache)

    /**
     * All three parts must match exactly, and params is compared as plain text. LIMIT 1 returns
     * one row even when several share the key, and the result is null when none does.
     */
    @Query("SELECT * FROM ${AppDatabase.CACHE_DATA_DATA_NAME} where remote_user_id = :userId AND remote_path = :path AND remote_request_param = :params LIMIT 1")
    fun getCacheByPath(
        userId: Long,
        path: String,
        params: String
    ): RemoteRequestCache?

    @Query("UPDATE ${AppDatabase.CACHE_DATA_DATA_NAME} SET response_body=:content where auto_id = :id")
    fun updateContent(id: Long, content: String)

    @Query("DELETE FROM ${AppDatabase.CACHE_DATA_DATA_NAME} where remote_user_id = :userId AND remote_path = :path AND remote_request_param = :params")
    fun deleteCache(userId: Long, path: String, params: String)

    @Query("UPDATE ${AppDatabase.CACHE_DATA_DATA_NAME} SET time_stamp=:timestamp where remote_user_id = :userId AND remote_path = :path AND remote_request_param = :params")
    fun updateTimeStamp(
        userId: Long,
        path: String,
        params: String,
        timestamp: Long
    )

    @Query("DELETE FROM ${AppDatabase.CACHE_DATA_DATA_NAME}")
    fun deleteAll()

    @Query("DELETE FROM ${AppDatabase.CACHE_DATA_DATA_NAME} where remote_user_id = :userId")
    fun deleteUserId(userId: Long)
}
