/*
 * Performs the SDK login when bean is non-null, then syncs the user's data.
 */
package com.tormenix.login.viewmodel

import androidx.lifecycle.viewModelScope
import com.tormenix.database.daoEntity.User
import com.tormenix.module.entity.WordCommandBean
import kotlinx.coroutines.launch

internal fun LoginMainViewModel.migrateLogin(bean: WordCommandBean?,user: User) {
    viewModelScope.launch {
        // Inside run, countryCode, username and password are read from bean.
        bean?.run {
            //涂鸦登录
            tuyaSdkLogin(countryCode,username,password,{
            },{
            })
        }

        syncUserData(user)
    }
}
