package com.tormenix.module_eightelectrode.event

/**
 * 同步数据成功
 */
data object SyncDataSuccessEvent
