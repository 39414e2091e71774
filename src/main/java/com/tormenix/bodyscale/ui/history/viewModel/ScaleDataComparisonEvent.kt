/*
 * Because this set is sealed, an exhaustive when over it must handle all five subtypes, including
 * each newly added one.
 */
package com.tormenix.bodyscale.ui.history.viewModel

import com.tormenix.bodyscale.bean.VariousBean

/**
 * 秤数据对比的事件
 */
sealed class ScaleDataComparisonEvent {

    /**
     * Carries the whole VariousBean the list adapter is refreshed from.
     */
    data class RefreshAdapter(val variousBean: VariousBean) : ScaleDataComparisonEvent()

    data class ShowToast(val msg: String) : ScaleDataComparisonEvent()

    /**添加底部view*/
    object AddBottomView : ScaleDataComparisonEvent()

    /**移除底部view*/
    object RemoveBottomView : ScaleDataComparisonEvent()

    /**
     * Carries no payload, so the handler must get user info from elsewhere.
     */
    object RefreshUserInfo : ScaleDataComparisonEvent()
}
