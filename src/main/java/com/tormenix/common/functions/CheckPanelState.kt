/*
 * Models the outcomes of a panel check as a closed set of states, so a `when` over them can be
 * exhaustive. Success and existing-panel states carry the category and config paths.
 */
package com.tormenix.common.functions

import com.tormenix.database.daoEntity.Panel
import com.tormenix.module.constant.PanelTypeCategory
import com.tormenix.module.entity.PanelBean

sealed class CheckPanelState {
    object StartCheck : CheckPanelState()
    data class PanelExistAndUpdate(
        val category: PanelTypeCategory,
        val panel: Panel,
        val linePanel: PanelBean,
        val dpConfigPath: String
    ) : CheckPanelState()

    data class PanelNeedUpdate(val category: PanelTypeCategory) : CheckPanelState()
    data class CheckSuccess(
        val category: PanelTypeCategory,
        val path: String,
        val dpConfigPath: String
    ) : CheckPanelState()

    /**
     * msg defaults to null, so an error can be raised without text.
     */
    data class CheckError(val msg: String? = null) : CheckPanelState()
    data class CheckFailure(val panel: PanelBean) : CheckPanelState()
}
