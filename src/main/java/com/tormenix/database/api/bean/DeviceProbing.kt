/*
 * Holds one page of DeviceProbingDetail entries with its paging counters and flags, all nullable
 * and null by default.
 */
package com.tormenix.database.api.bean

/**
 * Being a data class, equality and copy cover every paging field as well as the list.
 */
data class DeviceProbing(
    var endRow: Int? = null,
    var hasNextPage: Boolean? = null,
    var hasPreviousPage: Boolean? = null,
    var isFirstPage: Boolean? = null,
    var isLastPage: Boolean? = null,
    var list: List<DeviceProbingDetail>? = null,
    var navigateFirstPage: Int? = null,
    var navigateLastPage: Int? = null,
    var navigatePages: Int? = null,
    var navigatepageNums: Any? = null,
    var nextPage: Int? = null,
    var pageNum: Int? = null,
    var pageSize: Int? = null,
    var pages: Int? = null,
    var prePage: Int? = null,
    var size: Int? = null,
    var startRow: Int? = null,
    var total: Int? = null
)
