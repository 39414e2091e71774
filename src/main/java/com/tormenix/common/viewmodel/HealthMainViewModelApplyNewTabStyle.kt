/*
 * Turns each tab style into a MainMenuItemData and emits one ApplyNewTabStyle event per style, in
 * list order. Icon paths come from the view model's loadImagePath at a 20 dp size, which needs the
 * top activity.
 */
package com.tormenix.common.viewmodel

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ConvertUtils
import com.tormenix.common.data.entity.MainMenuItemData
import com.tormenix.common.data.entity.MainMenuItemType
import com.tormenix.database.api.bean.MainTabStyle

class HealthMainViewModelApplyNewTabStyle(
    private val style: List<MainTabStyle>,
    private val model: HealthMainViewModel
) {
    suspend fun run() {
        val dp20 = ConvertUtils.dp2px(20f)
        // If there is no top activity, nothing is emitted, not even for overdue styles that need
        // no image.
        val activity = ActivityUtils.getTopActivity() ?: return
        for (itemStyle in style) {
            // The lookup tag is the module value plus one, so module 0 looks up tag 1.
            val tag = MainMenuItemType.getMainMenuItemTypeByTag(itemStyle.module + 1)
            // A null overdue flag counts as not overdue; an overdue style still emits an entity,
            // with all four icon and colour fields null.
            val isOverdue = itemStyle.overdue == true
            val entity = MainMenuItemData(
                itemType = tag,
                selectedUrl = if (!isOverdue) {
                    model.loadImagePath(activity, itemStyle.chosenIcon, dp20)
                } else {
                    null
                },
                unSelectUrl = if (!isOverdue) {
                    model.loadImagePath(activity, itemStyle.defaultIcon, dp20)
                } else {
                    null
                },
                selectedColor = if (!isOverdue) {
                    itemStyle.chosenStyle
                } else {
                    null
                },
                unSelectColor = if (!isOverdue) {
                    itemStyle.defaultStyle
                } else {
                    null
                }
            )
            model.emitEvent(HealthMainEvent.ApplyNewTabStyle(entity))
        }
    }
}
