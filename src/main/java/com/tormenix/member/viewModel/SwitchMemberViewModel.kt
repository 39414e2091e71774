/*
 * Reads the stored main user and its sub-users from the local database inside a coroutine and
 * publishes them as display beans in userList; resetSelectUser writes the chosen user id back as
 * the selected user.
 */
package com.tormenix.member.viewModel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.tormenix.common.beans.CommonUserManagerBean
import com.tormenix.common.beans.CommonUserManagerPageType
import com.tormenix.common.manager.buildCommonUserManagerBean
import com.tormenix.database.AppDataBase
import com.tormenix.module.base.BaseViewModel
import com.tormenix.module.base.launchIO

class SwitchMemberViewModel(application: Application) : BaseViewModel(application) {

    val userList = MutableLiveData<List<CommonUserManagerBean>>()

    fun getAllUserData(type: Int) {
        launchIO {
            // 通過主用戶信息 獲取所有的 附屬用戶
            val mainUser =
                AppDataBase.getInstance().userInfoDao().findUserThatMayNull() ?: kotlin.run {
                    // If no main user is stored, the coroutine returns early and userList keeps
                    // its previous value.
                    return@launchIO
                }
            val result = AppDataBase.getInstance().userInfoDao()
                .getUserAndSubUser(mainUser.id)
            userList.postValue(
                buildCommonUserManagerBean(
                    getApplication(),
                    result,
                    type,
                    CommonUserManagerPageType.SwitchUser.type
                )
            )
        }
    }

    fun resetSelectUser(id: Long) {
        launch({
            AppDataBase.getInstance().userInfoDao().setSelectUser(id)
        })
    }
}
