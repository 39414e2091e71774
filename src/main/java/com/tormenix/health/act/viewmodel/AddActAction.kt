/*
 * Inputs the add-activity screen sends to its view model, with each subclass carrying only the
 * values one step needs.
 */
package com.tormenix.health.act.viewmodel

import android.os.Bundle
import com.example.module_network.bean.ActTypeBean

sealed class AddActAction {
    data class InitParams(val extras: Bundle?) : AddActAction()
    object GotClassify : AddActAction()
    /**
     * typeBean may be null, so the handler must cope with a missing type.
     */
    data class TrackData(val minutes: Int, val typeBean: ActTypeBean?) : AddActAction()

    data class ChangeClassifySelect(val type: Int?) : AddActAction()

    //更改搜索关键字
    data class SearchKeyWordChange(
        val keyWord: String,
        val isSearchAction: Boolean = false
    ) : AddActAction()

    object HideKeyboard : AddActAction()
}
