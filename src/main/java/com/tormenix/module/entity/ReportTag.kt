package com.tormenix.module.entity

import com.google.gson.annotations.SerializedName

/**
 * @Describe: 报告标签列表
 */
data class ReportTag(
    @SerializedName("reportTags")
    val reportList: List<ReportBean>
)
