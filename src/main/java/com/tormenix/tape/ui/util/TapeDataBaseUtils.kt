/*
 * Decides whether the version-four tape guide should be shown, from the stored user and either a
 * key-value flag or the user-setting table.
 */
package com.tormenix.tape.ui.util

import com.tormenix.common.manager.UserSettingType
import com.tormenix.database.AppDataBase
import com.tormenix.module.utils.MMKVUtils

object TapeDataBaseUtils {


    /**
     * No stored user gives false; a tourist reads the flag, defaulting to true; any other user
     * sees the guide while no setting row of that type exists.
     */
    fun isShowV4Guide() : Boolean{
        val user = AppDataBase.getInstance()
            .userInfoDao()
            .findUserThatMayNull() ?: return false
        if (user.isTourists()){
            return MMKVUtils.getBoolean("tape_y002_v4_guide_state", true)
        }

        return AppDataBase.getInstance()
            .userSettingDao()
            .queryUserSettingByUserIdAndType(user.id, UserSettingType.TAPE_Y002_V4_GUIDE.type) ==
                null
    }
}
