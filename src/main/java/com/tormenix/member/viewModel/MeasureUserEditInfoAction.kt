/*
 * Lists the requests sent when editing a measured user. Each subclass carries only the data its
 * handling needs, such as the launch Intent, an avatar index, or a file path.
 */
package com.tormenix.member.viewModel

import android.content.Intent
import com.tormenix.database.daoEntity.User

sealed class MeasureUserEditInfoAction {
    data class GetUserInfoAndExtras(val intent: Intent) : MeasureUserEditInfoAction()
    data class SaveUserInfo(val avatarIndex: Int, val hasChangeAvatar: Boolean) :
        MeasureUserEditInfoAction()

    data class SetConfirmColorStatus(val isEnable: Boolean) : MeasureUserEditInfoAction()
    data class UploadAvatar(val path: String) : MeasureUserEditInfoAction()
    data class RefreshSubUser(val user: User) : MeasureUserEditInfoAction()

}
