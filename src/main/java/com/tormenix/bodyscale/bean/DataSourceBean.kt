/*
 * Pairs a display title with a DataSourceType; only isCheck can change after construction.
 */
package com.tormenix.bodyscale.bean

import com.tormenix.module.enums.DataSourceType

data class DataSourceBean(
    val title : String,
    val source: DataSourceType,
    var isCheck:Boolean,
)
