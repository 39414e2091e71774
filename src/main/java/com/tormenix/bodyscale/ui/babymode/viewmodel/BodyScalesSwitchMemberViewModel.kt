/*
 * Exposes the user list read from the database through LiveData and writes which user is selected;
 * each method runs its work through BaseViewModel's launch.
 */
package com.tormenix.bodyscale.ui.babymode.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.orhanobut.logger.Logger
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.member.repository.AppRepository
import com.tormenix.module.base.BaseViewModel

class BodyScalesSwitchMemberViewModel(application: Application) : BaseViewModel(application) {

    private val mRepository: AppRepository by lazy { AppRepository(application) }

    val userList: MutableLiveData<MutableList<User>> = MutableLiveData()


    fun getAllUserData() {
        launch({
            // The !! throws when findUser returns null, ending this block before userList is set.
            val userId = mRepository.getUserInfoDao().findUser()!!.id
            val list = mRepository.getUserInfoDao().querySuperUser(userId)
            userList.value = list
        }, {
            Logger.d(it)
        })
    }

    fun setSelectedUser(id: Long) {
        launch({
            // Uses AppDataBase.getInstance() with no context, unlike the repository's DAO getters,
            // and passes no error handler to launch.
            AppDataBase.getInstance().userInfoDao().setSelectedUser(id);
        })
    }

    fun resetSetSelectedUser() {
        launch({
            AppDataBase.getInstance().userInfoDao().resetSetSelectedUser();
        })
    }
}
