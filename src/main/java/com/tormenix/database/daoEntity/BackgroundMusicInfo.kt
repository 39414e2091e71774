/*
 * Holds one background music entry as received, plus mutable local fields for location and
 * download record that start as 0 and empty strings.
 */
package com.tormenix.database.daoEntity

data class BackgroundMusicInfo(
    val id: Long,
    val createTime: String,
    val deviceCategory: Int,
    val isDeleted: Boolean,
    val langs: List<Lang>?,
    val lastUpdateTime: String,
    val remark: String?,
    val status: Int,
    val uniKey: String,
    val url: String,
) {
    var locationId: Long = 0L
    var downloadTime: String? = ""// 下载时间
    var downloadPath: String? = ""// 下载目录

}
