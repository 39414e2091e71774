/*
 * Actions a food search screen can send: searching or loading more with an optional classify
 * filter, changing the keyword, an empty-keyword signal, and switching fragment type with a
 * keyword.
 */
package com.tormenix.foodscale.viewmodel

import com.tormenix.foodscale.entity.SearchClassifySelect

sealed class SearchFoodAction {
    data class LoadMoreSearchData(val isLoadMore: Boolean, val classify: SearchClassifySelect?) : SearchFoodAction()
    data class Search(val keyWord: String, val isSearchAction: Boolean, val classify: SearchClassifySelect?) : SearchFoodAction()
    data class ChangeKeyWord(val keyWord: String, val isSearchAction: Boolean) : SearchFoodAction()
    object EmptySearchKW : SearchFoodAction()
    data class ChangeFragmentType(val type: Int, val keyWord: String) : SearchFoodAction()
}
