/*
 * Actions for the history goals screen: initial UI setup, and deleting one item by its list
 * position.
 */
package com.tormenix.bodyscale.refactor.ui.viewModel

sealed class HistoryGoalsAction {
    object InitUi: HistoryGoalsAction()

    /**
     * 删除数据
     *
     * @property position 【UI】数据源中位置
     */
    data class DeleteData(val position: Int): HistoryGoalsAction()
}
