package com.tormenix.module_running_machine.bean

/**
 * @param difficult 难度系数：0、1、2（初级、中级、高级）
 */
data class SceneryDetailsBean(
    val avatarList: List<String>,
    val backgroundUrl: String,
    val completedCounts: Int,
    val content: String,
    val mileage: Int,
    val difficult: Int,
    val rankList: List<RankItem>, //排名
    val theme: String,
    val totalClimb: String,
    val video: String
)
