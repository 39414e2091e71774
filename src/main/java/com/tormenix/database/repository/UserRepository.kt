/*
 * Looks up the stored user through the app database's user DAO, invoking logoutUser when one is
 * found, and returns it or null.
 */
package com.tormenix.database.repository

import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User

class UserRepository {
    /**
     * 获取主管理者用户
     */
    fun getMasterUser(): User? {
        val user =
            AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
        if (user != null) {
            logoutUser()
        }
        return user
    }

    fun logoutUser() {
    }
}
