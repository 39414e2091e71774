/*
 * A selectable data-source option with a title, its DataSourceType and a mutable check flag.
 */
package com.tormenix.module_eightelectrode.entity

import com.tormenix.module.enums.DataSourceType

data class DataSourceBean(
    val title: String,
    val source: DataSourceType,
    var isCheck: Boolean
)
