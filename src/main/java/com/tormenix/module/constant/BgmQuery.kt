/*
 * String keys for background-music list queries and download-progress messages.
 * QueryBgmFileProgress starts with a capital letter, unlike the other values, and since matching
 * is exact that case must be kept.
 */
package com.tormenix.module.constant

object BgmQuery {
    /**
     * 查询后台音乐列表
     */
    const val QueryBackgroundMusicList = "queryBackgroundMusicList"

    /**
     * bgm文件下载进度
     */
    const val BgmFileProgress = "bgmFileProgress"
    const val UpdateBgmState = "updateBgmState"

    /**
     * 查询 bgm文件下载进度
     */
    const val QueryBgmFileProgress = "QueryBgmFileProgress"

    /**
     * 取消 bgm文件下载进度
     */
    const val CancelBgmFileProgress = "cancelBgmFileProgress"

}
