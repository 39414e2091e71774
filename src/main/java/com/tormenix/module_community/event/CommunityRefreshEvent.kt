package com.tormenix.module_community.event

/**
 * 刷新调用接口
 */
data class CommunityRefreshEvent(val type: Int? = 1)
