package com.tormenix.module_eightelectrode.event

/**
 * 离线数据上传完成
 */
class OfflineDataFinishEvent
