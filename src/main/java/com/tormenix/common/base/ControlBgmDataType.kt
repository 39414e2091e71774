/*
 * Kinds of background-music data request: fetching the list or downloading.
 */
package com.tormenix.common.base

enum class ControlBgmDataType {
    /**
     * 获取BGM列表
     */
    GET_LIST,
    /**
     * 下载BGM
     */
    DOWNLOAD
}
