/*
 * Outputs the view model sends back to the add-activity screen. They cover loading dialog toggles,
 * network errors, search keyword updates, tab changes, classification data and finish signals.
 */
package com.tormenix.health.act.viewmodel

import com.tormenix.health.act.entity.ActClassifySelect

sealed class AddActEvent {

    //加载中框
    object ShowLoading : AddActEvent()

    //关闭加载框
    object HideLoading : AddActEvent()

    //网络出错
    object NetWorkError : AddActEvent()

    //更换EditText搜索词
    data class ChangeKeyWord(val keyWord: String, val isSearchAction: Boolean) : AddActEvent()

    //搜索关键字为空
    object EmptySearchKW : AddActEvent()

    object HideKeyboard : AddActEvent()

    data class ChangeViewPagerSelect(val page: Int) : AddActEvent()

    /**
     * activityFrom falls back to -1 when the sender gives no source.
     */
    data class TrackActFinish(val activityFrom: Int = -1) : AddActEvent()

    // 分类的数据
    data class ClassifyList(val classifyList: List<ActClassifySelect>) : AddActEvent()

    //更改首页active卡片
    object ChangeHomeActCard : AddActEvent()

}
