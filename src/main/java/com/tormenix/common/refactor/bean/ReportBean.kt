package com.tormenix.common.refactor.bean

/**
 * @describe：数据详情report的bean
 *
 */
data class ReportBean(
    val type: ReportTab,
    val allData: AllData? = null,
    val commonData: CommonData? = null,
    val figureData: Int? = 0
)
