package com.tormenix.health.data.entity

import androidx.annotation.StringRes

/**
 * @des me item实体类，icon图标id，des标题资源id，clickEvent单击事件函数接口
 */
data class MeAction(
    val icon: Int,
    @StringRes val des: Int,
    val clickEvent: () -> Unit
)
