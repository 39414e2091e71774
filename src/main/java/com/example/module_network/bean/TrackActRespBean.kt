/*
 * Pairs an activity record's id with its recordTime as returned in a response.
 */
package com.example.module_network.bean

data class TrackActRespBean(
    var id: Long,
    var recordTime: Long
)
