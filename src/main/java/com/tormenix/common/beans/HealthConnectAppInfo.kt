package com.tormenix.common.beans

import android.graphics.drawable.Drawable

/**
 * @Description: 已直连的第三方App信息实体类
 */
 data class HealthConnectAppInfo(
    val packageName: String,
    val appLabel: String,
    val icon: Drawable?
)
