/*
 * Helpers that a login flow calls to save account state in MMKV and adjust a User before it is
 * used. The MMKV setters only write keys and read no other state here. setJpUnit and
 * fillDefaultName change the User passed in. setVersionFlag is suspending and writes per-user
 * version settings through the managers it calls.
 */
package com.tormenix.login.viewmodel

import com.tormenix.common.manager.UserSettingManager
import com.tormenix.common.manager.UserSettingType
import com.tormenix.common.refactor.manager.BodyFatScaleVersionDecideManager
import com.tormenix.common.refactor.manager.UsaFoodVersionManager
import com.tormenix.database.daoEntity.User
import com.tormenix.module.utils.MMKVUtils

object AccountVMHandle {

    /**
     * With the remember flag off, the stored password is overwritten with an empty string, so an
     * earlier saved one is cleared.
     */
    fun setMMKVPassword(pwd: String) {
        if (MMKVUtils.getBoolean("is_remeber_password", false)) {
            MMKVUtils.putString("remeber_password_text", pwd)
        } else {
            MMKVUtils.putString("remeber_password_text", "")
        }
    }

    /**
     * The numeric user id is stored as its string form. app_login_way is always set to 1 here.
     */
    fun setMMKVAccountInfo(email: String, user: User) {
        MMKVUtils.putString("user_email", email)
        MMKVUtils.putString("login_user_token", user.token)
        MMKVUtils.putString("login_user_id", "${user.id}")
        MMKVUtils.putString("login_user_code", user.areaCode)
        MMKVUtils.putInt("app_login_way", 1)
    }

    fun setMMKVSyncFlag() {
        MMKVUtils.putInt("SYNC_BODY_FAT", 2)
        MMKVUtils.putInt("SYNC_TREADMILL", 2)
        MMKVUtils.putInt("SYNC_TAPE", 2)
        MMKVUtils.putInt("SYNC_ROPE", 2)
        MMKVUtils.putInt(
            "SYNC_STATIC_GOAL",
            2
        )
    }

    fun setMMKVTokenTime(user: User) {
        MMKVUtils.putLong("token_time_start", user.issAt)
    }

    /**
     * Only an areaCode exactly equal to "JP" changes the units. Any other code, or null, leaves
     * the user's units as they were.
     */
    fun setJpUnit(myUser: User) {
        if (myUser.areaCode != null) {
            if ("JP" == myUser.areaCode) {
                myUser.weightUnit = 1
                myUser.heightUnit = 0
            }
        }
    }

    fun fillDefaultName(myUser: User) {
        myUser.accountName = myUser.email?.let {
            val size = if (it.indexOf('@') > 20) 20 else it.indexOf('@')
            if (size < 0) myUser.accountName else it.substring(0, size)
        } ?: myUser.accountName
    }

    /**
     * Runs three inserts in order, each keyed by myUser.id; the caller must run it from a
     * coroutine.
     */
    suspend fun setVersionFlag(myUser: User) {
        ///修改提示设置
        UserSettingManager.insertUserSetting(
            myUser.id,
            UserSettingType.NEW_USER_BEFORE_NATURE_SCALE.type,
            "0",
            myUser.id
        )
        //US食物版本
        UsaFoodVersionManager.setUsaFoodNewVer(myUser.id)
        //体脂秤版本
        BodyFatScaleVersionDecideManager.setBodyFatScaleToNewVersion(myUser.id)
    }

}
