/*
 * Holds one page of FriendMessageBean items with paging counts; every field has a default, so it
 * can be built without arguments.
 */
package com.tormenix.module.entity

data class FriendMessageInfoBean(
    var list: MutableList<FriendMessageBean>? = null,
    var isNextPage: String? = null,
    var pageNum: Int? = 0,
    var pageSize: Int? = 0,
    var pageCount: Int? = 0,
    var totalCount: Int? = 0,
)
