/*
 * Gives injected callers one suspend entry point to local storage. Every method except the card
 * tab pair fetches the database singleton on each call and passes its arguments straight to one
 * DAO. The card tab configuration lives instead in a key-value store under a single key. The class
 * holds no state of its own, so separate instances behave the same.
 */
package com.tormenix.database.api

import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.BackgroundMusicInfo
import com.tormenix.database.daoEntity.FileDownloadInfo
import com.tormenix.database.daoEntity.Prop
import com.tormenix.module.utils.MMKVUtils
import javax.inject.Inject

/**
 * The constructor takes no arguments, so the injector can build it with no extra bindings.
 */
class LocalRepository @Inject constructor() {

    /**
     * Looks up jump data by a String user id, while the prop and goal methods below take a Long
     * id.
     */
    suspend fun getUserTotalJumpNumb(userId: String) =
        AppDataBase.getInstance().ropeDataDao().getUserTotalJumpNumb(userId)

    /**
     * 根据功能类型获取本地bgm
     */
    suspend fun getBackgroundMusic(functionCategory: Int): MutableList<BackgroundMusicInfo> =
        AppDataBase.getInstance().bgmDao().getBgmByDevice(functionCategory) as MutableList<BackgroundMusicInfo>

    /**
     * 删除指定的本地bgm
     */
    suspend fun deleteBackgroundMusicList(infoList: List<BackgroundMusicInfo>) =
        AppDataBase.getInstance().bgmDao().deleteBackgroundMusicInfoList(infoList)

    /**
     * 插入bgm数据
     */
    suspend fun insertBackgroundMusicList(infoList: List<BackgroundMusicInfo>) =
        AppDataBase.getInstance().bgmDao().insertAll(infoList)

    /**
     * 根据uniKey更新本地bgm的下载时间和文件地址
     */
    suspend fun updateBackgroundMusic(uniKey: String, downloadTime: String, downloadPath: String) =
        AppDataBase.getInstance().bgmDao().updateBgmInfo(uniKey, downloadTime, downloadPath)

    /**
     * 获取对应的bgm
     */
    suspend fun getBackgroundMusicByUniKey(functionCategory: Int, uniKey: String): List<BackgroundMusicInfo> =
        AppDataBase.getInstance().bgmDao().getBgmByUniKey(functionCategory, uniKey) as List<BackgroundMusicInfo>

    /**
     * 下载资源文件相关
     */

    suspend fun getDownloadInfo(fileUrl: String) =
        AppDataBase.getInstance().fileDownloadInfoDao().getInfoByUrl(fileUrl)

    /**
     * Download rows are addressed by file URL. The two update methods below find the row by
     * fileUrl, the same key getDownloadInfo reads.
     */
    suspend fun insertDownloadInfo(fileDownloadInfo: FileDownloadInfo) =
        AppDataBase.getInstance().fileDownloadInfoDao().insert(fileDownloadInfo)

    suspend fun updateDownloadCompletePath(fileUrl: String, completePath: String) =
        AppDataBase.getInstance().fileDownloadInfoDao().updateCompletePath(fileUrl, completePath)

    /**
     * Records the file length in bytes under the URL key, separately from the completed path
     * written above.
     */
    suspend fun updateDownloadFileLength(fileUrl: String, length: Long) =
        AppDataBase.getInstance().fileDownloadInfoDao().updateFileLength(fileUrl, length)

    /**
     * 全景guidePage
     */
    suspend fun queryPanelByName(panelName: String) = AppDataBase.getInstance().panelDao().queryPanelByName(panelName)

    /**
     * Prop rows are read, deleted and inserted per Long user id.
     */
    suspend fun getPropByUserId(userId: Long) = AppDataBase.getInstance().userPropDao().getPropByUserId(userId)

    suspend fun deletePropByUserId(userId: Long) = AppDataBase.getInstance().userPropDao().deletePropByUserId(userId)

    /**
     * Copies the list into a new MutableList for the DAO, so the caller's list is left untouched.
     */
    suspend fun insertPropData(propData: List<Prop>) = AppDataBase.getInstance().userPropDao().insertAll(propData.toMutableList())

    /**
     * 目标状态相关
     */
    suspend fun queryGoalRecordsByType(type: Int, userId: Long) = AppDataBase.getInstance().goalRecord().queryGoalRecordsByType(type, userId)
    /**
     * Passes type and userId unchanged to the goal record DAO, which decides which rows change.
     */
    suspend fun setGoalUnCompleteExistLastByType(type: Int, userId: Long) = AppDataBase.getInstance().goalRecord().setGoalUnCompleteExistLastByType(type, userId)

    /**
     * 首页顶部切换卡片的配置
     */
    suspend fun getCardTabConfig() = MMKVUtils.getString("card_tab_config",
            "[{\"name\":\"health\",\"sort\":0,\"type\":0},{\"name\":\"sport\",\"sort\":1,\"type\":1},{\"name\":\"nutrition\",\"sort\":2,\"type\":2}]")

    /**
     * Overwrites the stored card tab JSON. getCardTabConfig returns its three-entry default
     * (health, sport, nutrition) only while nothing is stored under this key.
     */
    suspend fun setCardTabConfig(config: String) {
        MMKVUtils.putString("card_tab_config", config)
    }

}
