package com.tormenix.database.daoEntity

/**
 * 运动记录
 */
data class ActRecord(
    val autoId: Int, // 本地主键
    var serverId: Long, // 服务器主键
    val userId: Long, // 用户id
    val sourceType: Int, // 数据导入方式 1：官方运动
    val actTypeId: Long, // 运动类型id
    val createTime: Long? = null, // 创建记录时间
    val updateTime: Long? = null, // 修改时间
    val deleteTime: Long? = null, // 删除时间
    val recordTime: Long, // 记录时间
    val duration: Long, // 运动时长(s)
    val kcal: Int, // 消耗卡路里
    var title: String, // 运动名称
    var imageUrl: String? = null, // 运动logo
    var syncState: Int // 数据同步状态
) {
    /**
     * Only sourceType 1 counts as official; every other value, including unknown ones, is treated
     * as not official.
     */
    val isOfficial: Boolean
        get() = sourceType == 1
}
