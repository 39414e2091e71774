@file:JvmName("FileDownloadInfoKt")

package com.tormenix.database.daoEntity

/**
 * 数据库中对应的表名
 */
const val FileDownloadInfoTableName = "file_download_info"
