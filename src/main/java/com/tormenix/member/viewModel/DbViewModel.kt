/*
 * Exposes two LiveData<User> queries, both taken from one shared database instance, for UI
 * observers.
 */
package com.tormenix.member.viewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User

class DbViewModel(application: Application) : AndroidViewModel(application) {
    private val db = AppDataBase.getInstance(application)

    /**
     * Built on first read and then reused, so every observer of this view model shares the same
     * LiveData.
     */
    val userLiveData: LiveData<User> by lazy {
        db.userInfoDao().findMasterUser()
    }

    val selectedUserLiveData: LiveData<User> by lazy {
        db.userInfoDao().findSelectedUserLD()
    }
}
