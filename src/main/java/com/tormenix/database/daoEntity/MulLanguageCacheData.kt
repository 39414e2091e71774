/*
 * Room entity with one row per vid, its string primary key.
 */
package com.tormenix.database.daoEntity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class MulLanguageCacheData(@PrimaryKey var vid:String,var tag:String,var languages:String,var url:String,var fileType:String)
