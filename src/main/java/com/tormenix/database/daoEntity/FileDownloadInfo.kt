package com.tormenix.database.daoEntity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 数据库中对应的表名，设置表名为 file_download_info，表中的每个字段对应的列名都和变量名一样
 */
@Entity(tableName = FileDownloadInfoTableName)
data class FileDownloadInfo(
    /**
     * 下载的完整文件路径
     */
    val downloadUrl: String,
    /**
     * 临时下载文件根目录
     */
    val tempPath: String,
    /**
     *  文件下载的时间戳
     */
    val timeStamp: Long
) {
    /**
     * 主键，数据库自增长
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
    /**
     * 完成后的文件路径
     */
    var completePath: String? = null
    /**
     * 文件大小
     */
    var fileSize: Long = 0
}
