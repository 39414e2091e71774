/*
 * Room row in remote_request_cache holding one user's request path and params, with possibly null
 * content and a timestamp.
 */
package com.tormenix.database.daoEntity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity("remote_request_cache")
data class RemoteRequestCache(
        @PrimaryKey(autoGenerate = true) val id: Long = 0,
        val userId: Long,
        val timeStamp: Long,
        val path: String,
        val params: String,
        val content: String?
)
