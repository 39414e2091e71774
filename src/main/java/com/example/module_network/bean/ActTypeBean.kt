package com.example.module_network.bean

import java.io.Serializable

/**
 * 描述：健身类
 */
data class ActTypeBean(
    val sportTypeId: Long? =null,
    val userSportTypeId: Long? =null,
    val cal: Long,      // 热量值
    val duration: Long, // 时长
    val img: String,    // 图标
    val isOfficial: Int, // 判断是官方还是用户创建，0为用户创建，1为后台创建
    val title: String? = null // 项目名称
):Serializable {
    /**
     * 获取活动 ID 如果是官方的返回官方ID不是的则返回 用户自定义活动ID
     */
    fun getActId(): Long? = if (isOfficialType()) sportTypeId else userSportTypeId


    /**
     * 是否为 官方的 类型
     */
    fun isOfficialType(): Boolean = isOfficial == 1


    /**
     * 获取显示使用的 名称
     */
    fun getDisplayTitle() = title ?: ""

    /**
     * 获取保存使用的 名称
     */
    fun getSaveTitleStr() = title ?: ""
}
