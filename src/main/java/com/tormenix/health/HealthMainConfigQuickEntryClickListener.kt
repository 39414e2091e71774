/*
 * Handles the home-page quick-entry tap. It logs a page browse, loads the stored user and uses
 * that user's calories-goals guide status to choose between the quick-log guide and the quick-log
 * dialog.
 */
package com.tormenix.health

import android.view.View
import com.tormenix.common.manager.CaloriesGoalsManager
import com.tormenix.common.utils.pageBrowse
import com.tormenix.database.AppDataBase

class HealthMainConfigQuickEntryClickListener(
    /**
     * 配置对象
     */
    private val config: HealthMainActivity.HealthMainConfig) : View.OnClickListener {
    override fun onClick(v: View) {
        pageBrowse("homepage_select_quicklog", null, "P-home-dashboard")
        val userInfoDO = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
        // With no stored user, nothing happens beyond the browse log.
        if (userInfoDO != null) {
            val caloriesGoalsGuideStatusFromUserSetting = CaloriesGoalsManager.getCaloriesGoalsGuideStatusFromUserSetting(userInfoDO.id)
            // A missing status, or any quickLogGuide value other than 1, shows the guide first;
            // only 1 opens the dialog directly.
            if (caloriesGoalsGuideStatusFromUserSetting == null) {
                config.showGuide()
            } else {
                if (caloriesGoalsGuideStatusFromUserSetting.quickLogGuide == 1) {
                    config.showQuickLogDlg(false)
                } else {
                    config.showGuide()
                }
            }
        }
    }
}
