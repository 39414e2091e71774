/*
 * Holds one ranked user: avatar, nickname, completion time and fastest time.
 */
package com.tormenix.module_running_machine.bean

data class RankItem(
    val avatar: String,
    val completeTime: String,
    val fastTime: Int,
    val nickName: String,
    val userId:Int
)
