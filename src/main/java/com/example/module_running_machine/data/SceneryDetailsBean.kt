/*
 * Immutable holder for one scenery entry's media URLs, text, completion count, mileage,
 * difficulty, theme and rank list.
 */
package com.example.module_running_machine.data

data class SceneryDetailsBean(
    val avatarList: List<String>,
    val backgroundUrl: String,
    val completedCounts: Int,
    val content: String,
    val mileage: Int,
    val difficult: Int,
    val rankList: List<RankItem>,
    val theme: String,
    val totalClimb: String,
    val video: String
)
