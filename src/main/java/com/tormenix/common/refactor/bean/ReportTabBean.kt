package com.tormenix.common.refactor.bean

import com.tormenix.common.refactor.enums.VariousType

/**
 * @describe：数据详情report的tab的bean
 *
 */
data class ReportTabBean(
    val variousType: VariousType?,
    val type: ReportTab,
    val title: String,
    val tag: String
)
