/*
 * Tracks resumable downloads in file_download_info, looked up and updated by downloadUrl.
 * getInfoByUrl finds an existing task and insert adds a new one. updateFileLength and
 * updateCompletePath each change one column on every row with that URL. The delete methods drop
 * ended tasks, and getAllInfo returns every stored task. All methods suspend.
 */
package com.tormenix.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.tormenix.database.daoEntity.FileDownloadInfo

@JvmSuppressWildcards
@Dao
interface FileDownloadInfoDao {
    /**
     * 1.根据fileUrl查询本地数据库是否存在该下载任务（断点续传）
     */
    @Query("select * from `file_download_info` where downloadUrl= :fileUrl")
    suspend fun getInfoByUrl(fileUrl: String): FileDownloadInfo?

    /**
     * 2.根据downloadUrl更新fileLength文件大小（断点续传）
     */
    @Query("update `file_download_info` set fileLength = :fileLength where downloadUrl = :downloadUrl")
    suspend fun updateFileLength(downloadUrl: String, fileLength: Long)

    /**
     * 2.更新完整下载文件本地存储路径
     */
    @Query("update `file_download_info` set completePath = :completePath where downloadUrl = :downloadUrl")
    suspend fun updateCompletePath(downloadUrl: String, completePath: String)

    /**
     * 3.插入下载任务（断点续传）
     */
    @Insert
    suspend fun insert(fileDownloadInfo: FileDownloadInfo)

    /**
     * 4.获取所有下载任务（断点续传下载崩溃的服务任务）
     */
    @Query("select * from file_download_info")
    suspend fun getAllInfo(): MutableList<FileDownloadInfo>

    /**
     * 6.删除（完成/取消/异常）下载（断点续传下载崩溃的服务任务）
     */
    @Delete
    suspend fun deleteInfo(fileDownloadInfo: FileDownloadInfo)

    /**
     * 批量删除下载任务（完成/取消/异常）下载（断点续传下载崩溃的服务任务）
     */
    @Delete
    suspend fun deleteInfoList(infoList: MutableList<FileDownloadInfo>)

    /**
     * 8.更新下载链接信息
     */
    @Update
    suspend fun updateInfo(fileDownloadInfo: FileDownloadInfo)

    /**
     * 批量更新下载链接信息
     */
    @Update
    suspend fun updateInfoList(infos: MutableList<FileDownloadInfo>)

}
