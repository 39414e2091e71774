/*
 * Carries one activity entry's duration, sport type id, official flag, calories, user id and
 * record time.
 */
package com.example.module_network.bean

data class TrackActReqBean(
    var duration: Long,
    var sportTypeId: Long,
    var isOfficial: Int,
    var cal: Int,
    var userId: String,
    var recordTime: Long
)
