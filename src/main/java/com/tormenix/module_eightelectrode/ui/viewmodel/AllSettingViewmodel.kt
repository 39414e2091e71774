/*
 * Turns each SettingAction into SettingEvent emissions for the settings screen. InitSettingTitle
 * builds a list of SettingBean entries whose click lambdas emit route events, then emits the whole
 * list at once. JudgeHaveGoal picks the goal route by whether the selected user has any stored
 * goals. All lookups go through the AppDataBase singleton, and the unit-setting entry, goal label
 * and tutorial page depend on the stored users, app language and cached scale type.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

import android.app.Application
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchIO
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.getLanguage
import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_eightelectrode.R
import com.tormenix.module_eightelectrode.entity.SettingBean

class AllSettingViewmodel(application: Application) :
    BaseIntentViewModel<SettingAction, SettingEvent>(application) {

    override suspend fun setIntentCase(action: SettingAction) {
        when (action) {
            SettingAction.InitSettingTitle -> { initTitles() }
            SettingAction.JudgeHaveGoal -> judgeHaveGoal()
        }
    }

    /**
     * Runs on the IO launcher; when no user is selected nothing is emitted, so the UI gets no
     * route at all.
     */
    private fun judgeHaveGoal() = launchIO {
        AppDataBase.getInstance().userInfoDao().findSelectedUserMayNull()?.let {
            val goalList = AppDataBase.getInstance().cSGDao().allGoalByUserId(it.id)
            if (goalList.isNullOrEmpty()) {
                emitEvent(SettingEvent.RouteAddGoal)
            } else {
                emitEvent(SettingEvent.RouteGoalInfo(it.id))
            }
        }
    }

    /**
     * Same goal check as judgeHaveGoal, but run synchronously on the caller's thread, since
     * initTitles calls it directly while building the list.
     */
    private fun getGoalSetStr(): String {
        AppDataBase.getInstance().userInfoDao().findSelectedUserMayNull()?.let {
            val goalList = AppDataBase.getInstance().cSGDao().allGoalByUserId(it.id)
            val resultStr = if (goalList.isNullOrEmpty()) { getString(R.string.key_set_goal1) }
            else { getString(R.string.key_goal_management) }

            // getString can yield null, so a null label falls through to the set-goal text below,
            // as does having no selected user.
            resultStr?.let { return it }
        }
        return getString(R.string.key_set_goal1)
    }

    /**
     * Both users are read once here and captured by the click lambdas, so a later user switch is
     * only reflected after InitSettingTitle is sent again.
     */
    private fun initTitles() {
        val currentUser = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
        val currentSelectedUser = AppDataBase.getInstance().userInfoDao().findSelectedUserMayNull()
        val titles = arrayListOf<SettingBean>().apply {
            add(SettingBean(getString(R.string.key_weight_reminder)) {
                emitEvent(SettingEvent.RouteWeightReminder)
            })

            add(SettingBean(getString(R.string.key_users_management)) {
                emitEvent(SettingEvent.RouteUserManager)
            })
            add(SettingBean(getString(R.string.key_manual_record)) {
                // A missing selected user counts as a non-baby user, giving the normal input
                // route.
                val isBabyUser = currentSelectedUser?.isBabyUser() ?: false
                if (isBabyUser) emitEvent(SettingEvent.RouteBabyInput) else emitEvent(
                    SettingEvent.RouteInput
                )
            })
            add(SettingBean(getString(R.string.key_historty)) {
                emitEvent((SettingEvent.RouteHistory(currentSelectedUser?.isBabyUser() ?: false)))
            })
            // For example, language "ja" or area code "jp" hides this entry.
            if (currentUser != null && isShowUnitSetting(currentUser)) {
                add(SettingBean(getString(R.string.key_unit_setting)) {
                    emitEvent(SettingEvent.RouteUnit)
                })
            }

            // Comparing with false hides the goal entry both for baby users and when no user is
            // selected.
            if (currentSelectedUser?.isBabyUser() == false) {
                add(SettingBean(getGoalSetStr()) {
                    emitEvent(SettingEvent.RouteGoal)
                })
            }

            add(SettingBean(getString(R.string.key_FAQ)) {
                emitEvent(SettingEvent.RouteFaq)
            })
            add(SettingBean(getString(R.string.key_bodycomposition_tutorial)) {
                // With no current user the lookup uses id 0.
                emitEvent(SettingEvent.RouteTutorial(getTutorialUrl(currentUser?.id ?: 0)))
            })
        }
        emitEvent(SettingEvent.SettingTitleData(titles))
    }

    /**
     * The cache key is per user, e.g. id 5 reads "last_composition_scale5"; a blank value triggers
     * the database query for that user's bound device.
     */
    private fun getTutorialUrl(id: Long): String {
        // Without a cached scale type, fall back to the user's bound composition scale
        val lastBindType = MMKVUtils.getString("last_composition_scale${id}")
            .ifBlank {
                val lastBindDevice =
                    AppDataBase.getInstance().deviceDao().queryBindDeviceByDeviceTypeOrder(DeviceConstant.woLaiCompositionScales, id)
                lastBindDevice?.deviceType ?: ""
            }

        // MSC04 and MSC01 share one page; any other tag, including the empty fallback, gets the
        // general page, and both pass the current language.
        return when(lastBindType) {
            DeviceConstant.DeviceType.DeviceTypeScaleMSC04.tag,
            DeviceConstant.DeviceType.DeviceTypeScaleMSC01.tag -> {
                "https://html.vendor.example/eightelectrodescale/msc04Video.html?lang=${getLanguage()}"
            }
            else -> {
                "https://html.vendor.example/eightelectrodescale/videoPage.html?lang=${getLanguage()}"
            }
        }
    }

    private fun isShowUnitSetting(user: User?): Boolean {
        val isCurrentJ = getLanguage() == "ja"
        // Uppercasing lets "jp" match; a null user or area code makes this false.
        val isJ = user?.areaCode?.uppercase() == "JP"
        return !isJ && !isCurrentJ
    }
}
