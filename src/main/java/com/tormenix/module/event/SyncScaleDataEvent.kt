package com.tormenix.module.event

/**
 * 正在同步离线数据
 */
data class SyncScaleDataEvent(val isSynchronizing: Boolean)
