/*
 * Loads the users that querySuperUser returns for the user found by findUser into userList, and
 * sets or clears the selected user. Each call runs inside launch, and load errors are only logged.
 */
package com.tormenix.tape.ui.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.orhanobut.logger.Logger
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User

class TapeSwitchUserViewModel(application: Application) : MyViewModel(application) {
    val userList = MutableLiveData<MutableList<User>>()
    fun getAllUserData() {
        launch({
            val id = mRepository.getUserInfoDao().findUser()!!.id
            // The query result is cast to a mutable list to match the LiveData type.
            userList.value = mRepository.getUserInfoDao().querySuperUser(id) as MutableList<User>
        }, {
            Logger.d(it)
        })
    }

    fun setSelectedUser(id: Long) {
        launch({
            AppDataBase.getInstance().userInfoDao().setSelectedUser(id)
        })
    }

    fun resetSetSelectedUser() {
        launch({
            AppDataBase.getInstance().userInfoDao().resetSetSelectedUser()
        })
    }
}
