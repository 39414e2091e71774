package com.tormenix.tape.ui.viewmodel

/**
 * Which reading a tape collection uses: the local one, the device one, or neither.
 */
enum class TapeCollectStatus {
    NoSend,
    Local,//用本地
    Device,//用设备
    Same,
    Empty,//没有上次测量数据
}
