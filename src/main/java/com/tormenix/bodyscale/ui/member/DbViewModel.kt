/*
 * Serves the master user and the selected user from the app database as LiveData that screens can
 * observe.
 */
package com.tormenix.bodyscale.ui.member

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User

class DbViewModel(application: Application) : AndroidViewModel(application) {

    private val db: AppDataBase = AppDataBase.getInstance(application)

    /**
     * Because this is lazy, the DAO query is built only on first access, and the same LiveData is
     * returned to every later caller.
     */
    val userLiveData: LiveData<User> by lazy {
        db.userInfoDao().findMasterUser()
    }

    val selectedUserLiveData: LiveData<User> by lazy {
        db.userInfoDao().findSelectedUserLD()
    }

}
