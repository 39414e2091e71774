/*
 * Events emitted by the food search view model: key changes pair the new key with the current one,
 * SearchResult carries one page of foods plus paging flags, and NetWorkError marks a failure.
 */
package com.tormenix.foodscale.viewmodel

import com.example.module_network.bean.ResNatureScaleFoodBean

sealed class SearchFoodEvent {
    data class OnFragmentTypeChange(val type: Int, val keyNew: String, val keyCurr: String) :
        SearchFoodEvent()

    data class OnKeyWordChange(
        val keyNew: String,
        val keyCurr: String,
        val isSearchAction: Boolean
    ) : SearchFoodEvent()

    data class SearchResult(
        val result: List<ResNatureScaleFoodBean>?,
        val loadMore: Boolean,
        val hasNext: Boolean,
        val isSearchAction: Boolean = false
    ) : SearchFoodEvent()

    object NetWorkError : SearchFoodEvent()
}
