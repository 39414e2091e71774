/*
 * Holds one page of messages as read from JSON by Gson, together with the paging figures that
 * describe where that page sits in the full result. Every field is nullable and has a default, so
 * each can still be null once a JSON payload has been read in.
 */
package com.tormenix.database.api.bean.feedbackandtapebean

import com.google.gson.annotations.SerializedName

data class MessageInfoBean(
    @SerializedName("endRow")
    var endRow: Int? = 0,
    @SerializedName("hasNextPage")
    var hasNextPage: Boolean? = false,
    @SerializedName("hasPreviousPage")
    var hasPreviousPage: Boolean? = false,
    @SerializedName("isFirstPage")
    var isFirstPage: Boolean? = false,
    @SerializedName("isLastPage")
    var isLastPage: Boolean? = false,
    @SerializedName("list")
    var list: List<MessageBean>? = null,
    @SerializedName("navigateFirstPage")
    var navigateFirstPage: Int? = 0,
    @SerializedName("navigateLastPage")
    var navigateLastPage: Int? = 0,
    @SerializedName("navigatePages")
    var navigatePages: Int? = 0,
    @SerializedName("navigatepageNums")
    var navigatepageNums: List<Int>? = null,
    @SerializedName("nextPage")
    var nextPage: Int? = 0,
    @SerializedName("pageNum")
    var pageNum: Int? = 0,
    @SerializedName("pageSize")
    var pageSize: Int? = 0,
    @SerializedName("pages")
    var pages: Int? = 0,
    @SerializedName("prePage")
    var prePage: Int? = 0,
    @SerializedName("size")
    var size: Int? = 0,
    @SerializedName("startRow")
    var startRow: Int? = 0,
    @SerializedName("total")
    var total: Int? = 0
) {
    // The message list is left out of the string form.
    override fun toString(): String {
        // This replaces the generated toString, so any new property must be added here by hand
        // before it shows up in logs.
        return "MessageInfoBean(endRow=$endRow, hasNextPage=$hasNextPage, hasPreviousPage=$hasPreviousPage, " +
                "isFirstPage=$isFirstPage, isLastPage=$isLastPage, navigateFirstPage=$navigateFirstPage, " +
                "navigateLastPage=$navigateLastPage, navigatePages=$navigatePages, " +
                "navigatepageNums=$navigatepageNums, nextPage=$nextPage, pageNum=$pageNum, pageSize=$pageSize, " +
                "pages=$pages, prePage=$prePage, size=$size, startRow=$startRow, total=$total)"
    }
}
