package com.tormenix.common.event

import com.tormenix.database.api.bean.CardTypes

/**
 * 切换主页dashboard的tab
 *
 */
data class HomeChangeDashboardTab(val dstTab: CardTypes, val dstCard: String)
