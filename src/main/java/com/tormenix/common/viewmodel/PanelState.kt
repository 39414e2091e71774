package com.tormenix.common.viewmodel

/**
 * Declaration order fixes ordinal values, so reordering changes ordinal and compareTo.
 */
enum class PanelState {
    Start,  //开始下载
    Success,    //下载成功
    Download,   //已经下载
    Failed, //下载失败
    Finish, //展示成功
}
