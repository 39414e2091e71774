/*
 * Holds avatar keys and a request code, and stores a member's avatar choice as a user setting.
 * uploadUserSettingData runs on GlobalScope: it reads the local user, turns the index into a
 * one-based string, skips unchanged values, replaces the stored TFT_SCALE_HEADER row, and for
 * non-tourist users uploads it and clears its modification flag. Any exception goes to the error
 * lambda, which prints the stack trace.
 */
package com.tormenix.member.constant

import com.example.module_network.natives.repository.RemoteRepository
import com.example.module_network.utils.RHHttpUtil
import com.tormenix.common.manager.UserSettingType
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.UserSettingData
import com.tormenix.module.base.launchJob
import com.tormenix.module.utils.MMKVUtils
import kotlinx.coroutines.GlobalScope

object MemberAvatarManager {

    // Key of member avatar
    const val USER_AVATAR = "user_avatar"

    // Key of edited user ID
    const val USER_ID_EDIT = "user_edit_id"

    // Key of last user avatar
    const val USER_LAST_AVATAR = "user_last_avatar"

    // Member avatar request code
    const val TFT_AVATAR_REQUEST_CODE = 151

    // Key of TFT avatar
    const val TFT_AVATAR_URL = "TFT_AVATAR_URL"
    const val TFT_AVATAR_INDEX = "tft_avatar_index"

    /*
    * Upload the member avatar info
    * */
    fun uploadUserSettingData(
        userId: Long,
        avatarIndex: Int
    ) {
        GlobalScope.launchJob({
            // Without a local user nothing is stored or uploaded.
            val localUser =  AppDataBase.getInstance().userInfoDao().findUserThatMayNull()?:return@launchJob
            // Only indexes from -1 to 15 pass; anything else returns without a write.
            if (-1 > avatarIndex || avatarIndex >= 16) return@launchJob
            // Stored one-based: index 3 becomes "4", and -1 becomes "0".
            val servingSize = (avatarIndex + 1).toString()
            val userSettingData = AppDataBase.getInstance().userSettingDao().queryUserSettingByUserIdAndType(userId, UserSettingType.TFT_SCALE_HEADER.type)
            // A missing row has null config, so it never matches and the write goes ahead.
            if (userSettingData?.config == servingSize) return@launchJob
            val headerSize =
                UserSettingData(
                    0,
                    localUser.id,
                    UserSettingType.TFT_SCALE_HEADER.type,
                    servingSize,
                    MMKVUtils.getLong("token_time_start", 0),
                    userId,
                    true
                )
            AppDataBase.getInstance().userSettingDao().deleteUserAndType(headerSize.subUserId, headerSize.type)
            AppDataBase.getInstance().userSettingDao().insertUserSetting(headerSize)
            if (localUser.isTourists) return@launchJob
            val settingData = mutableListOf<UserSettingData>().apply {
                add(headerSize)
            }
            RemoteRepository().userSettingUpload(RHHttpUtil.getRequestBody(settingData))
            // Reached only if the upload returns normally, so a failed upload leaves the rows
            // flagged as modified.
            AppDataBase.getInstance().userSettingDao().updateUserSettingList( settingData.onEach { it.isModification = false} )
        },{
            it.printStackTrace()
        })
    }

}
