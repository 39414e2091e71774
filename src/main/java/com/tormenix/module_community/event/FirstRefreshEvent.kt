package com.tormenix.module_community.event

/**
 * 刷新数据
 */
data class FirstRefreshEvent( val type: Int? = 1)
