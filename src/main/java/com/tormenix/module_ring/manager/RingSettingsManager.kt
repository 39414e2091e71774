/*
 * Reads and writes the current user's ring device settings, which are kept as a JSON config string
 * in the user setting store under the RING_DEVICE_SETTING type. getRingSettings finds the user in
 * the local database and decodes the stored config, falling back to getDefaultSettings.
 * updateRingSetting updates or inserts that row, then triggers an upload.
 */
package com.tormenix.module_ring.manager

import com.blankj.utilcode.util.GsonUtils
import com.tormenix.common.manager.UserSettingManager
import com.tormenix.common.manager.UserSettingType
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.module.manager.ARouterInvokeManager
import com.tormenix.module_ring.bean.RingSettings

object RingSettingsManager {
    /**
     * Returns (null, null) when there is no user row. Otherwise the settings half is never null,
     * because a null from either the lookup or the decoding yields the defaults.
     */
    suspend fun getRingSettings(): Pair<User?, RingSettings?> {
        val user = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
        if (user != null) {
            val userSetting =
                UserSettingManager.queryUserSetting(user.id, UserSettingType.RING_DEVICE_SETTING.type)
            // Fall back to the defaults when nothing is stored or the stored config can't be parsed
            val ringSettings = userSetting?.let {
                GsonUtils.fromJson(it.config, RingSettings::class.java)
            } ?: getDefaultSettings()
            return Pair(user, ringSettings)
        }
       return Pair(null,null)

    }

    fun getDefaultSettings(): RingSettings {
        // Builds a new instance on each call.
        return RingSettings(0,10,30,60)
    }

    suspend fun updateRingSetting(user: User, config: String) {
        val settingType = UserSettingType.RING_DEVICE_SETTING.type
        val userSettings = UserSettingManager.queryUserSetting(user.id, settingType)
        // Picks update or insert by whether a row already exists for this user and type, so a row
        // is inserted only when none is found.
        if (userSettings != null) {
            UserSettingManager.updateUserSettingByTypeAndSubUserId(
                settingType,
                user.id,
                config
            )
        } else {
            UserSettingManager.insertUserSettingBySuspend(
                user.id, settingType, config, user.id
            )
        }
        // Runs after either branch, so every local write is followed by an upload.
        ARouterInvokeManager.uploadUserSetting()
    }
}
