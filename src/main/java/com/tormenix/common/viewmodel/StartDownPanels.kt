/*
 * Starts RN panel downloads for a list of panel entities on the IO dispatcher, one after another.
 * Entries lacking a name or an Android URL are skipped, as is the food scale panel.
 */
package com.tormenix.common.viewmodel

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.tormenix.database.daoEntity.PanelEntity
import com.tormenix.module.constant.PanelTypeCategory
import com.tormenix.module.entity.PanelBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun HealthMainViewModel.startDownPanels(u: List<PanelEntity>) {
    withContext(Dispatchers.IO) {
        for (item in u) {
            val name = item.panelName
            if (name.isNullOrEmpty()) continue
            val android = item.downLoadAndroidUrl
            if (android.isNullOrEmpty()) continue

            LogUtils.d(item.panelName)

            if (item.panelName == PanelTypeCategory.PANEL_TYPE_FOOD_SCALE.panelName) continue

            LogUtils.d(item.panelName)

            // Serializing and parsing again copies the entity into a PanelBean through matching
            // JSON field names.
            val panelBean =
                GsonUtils.fromJson(GsonUtils.toJson(item), PanelBean::class.java)
            startDownLoadRN(name, android, panelBean)
        }
    }
}
