/*
 * Holds event-name strings as compile-time constants. Any code that emits or listens for these
 * events must use the exact literal values, because they are plain strings with no type checking.
 * SYNC_JUMP_DATA_STATE alone breaks the RN...Notify naming pattern, so its value cannot be
 * inferred from the constant name.
 */
package com.tormenix.health.rn.rhModule

object RHNotifyEvent {
    //接收RN端发送的数据，看是否需要查询知道设备，问询设备
    const val RN_DATA_CHANGE_NOTIFY = "RNDataChangeNotify"

    //接收体脂秤DP数据
    const val RN_DP_DATA_CHANGE_NOTIFY = "RNDpDataChangeNotify"

    //接收所有Rn数据
    const val RN_ANY_DATA_CHANGE_NOTIFY = "RNAnyDataChangeNotify"

    //网络状态发生变化
    const val RN_NETWORK_STATUS_CHANGE_NOTIFY = "RNNetworkStatusChangeNotify"

    //语言切换
    const val RN_SYSTEM_LOCALE_CHANGE_NOTIFY = "RNSystemLocaleChangeNotify"

    //用户信息发生变化
    const val RN_USER_INFO_CHANGE_NOTIFY = "RNUserInfoChangeNotify"

    //设备信息状态发生变化
    const val RN_DEVICE_INFO_STATE_CHANGE_NOTIFY = "RNDeviceInfoStateChangeNotify"

    //设备方向发生变化
    const val RN_DEVICE_ORIENTATION_CHANGE_NOTIFY = "RNDeviceOrientationChangeNotify"

    //跳绳数据同步状态提醒
    const val SYNC_JUMP_DATA_STATE = "asynJumpDataEventReminder"

    // 应用下载进度更新
    const val RN_DOWNLOAD_PROGRESS_CHANGE_NOTIFY = "RNDownloadProgressChangeNotify"

    // 应用下载/删除成功通知
    const val RN_DOWNLOAD_DELETE_CACHE_NOTIFY = "RNDownloadDeleteCacheNotify"
}
