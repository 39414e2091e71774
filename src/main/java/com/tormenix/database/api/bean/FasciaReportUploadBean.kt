/*
 * Immutable data class bundling one session's timing, completion figures, body part, gear-record
 * JSON and device version.
 */
package com.tormenix.database.api.bean

data class FasciaReportUploadBean(
    val sid: Long,//唯一id
    val exId: Int,//动作id
    val sportTime: Int,
    val finishRate: Int,
    val courseNum: String,
    val bodyPartNum: Int,
    val startTime: String,
    val endTime: String,
    val gearRecordsJson: String,//档位记录文件
    val type: Int,//上传类型
    val deviceVersion: String


)
