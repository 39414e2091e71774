/*
 * Holds one selectable report option, read by Gson from the JSON keys lang and checkId, plus a
 * local checked flag that starts false.
 */
package com.tormenix.module.entity

import com.google.gson.annotations.SerializedName

/**
 * @Describe: 报告按钮类
 */
data class ReportBean(
    @SerializedName("lang")
    val reportType: String, // 名称
    @SerializedName("checkId")
    val reportCode: Int, // id
    var checked: Boolean = false // 是否选择
) {
    override fun toString(): String {
        return "ReportBean(reportType='$reportType', reportCode=$reportCode, checked=$checked)"
    }
}
