/*
 * Process-wide holder for the selected user and the home data, reached through getInstance, which
 * creates the instance on first call. userInfo loads the selected user from the database on first
 * read and then keeps returning that cached object.
 */
package com.example.module_running_machine

import com.example.module_running_machine.database.entity.HomeDataBean
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User

class SingleDataBean {
    private lateinit var user: User
    val userInfo: User
        get() {
            if (!::user.isInitialized) {
                user = AppDataBase.getInstance(MyApp.getMInstance()).userInfoDao().findSelectedUser()
            }
            return user
        }

    /**
     * Throws UninitializedPropertyAccessException if called before setData.
     */
    fun getData(): HomeDataBean {
        return homeDataBean
    }

    fun setData(homeDataBean: HomeDataBean) {
        this.homeDataBean = homeDataBean
    }

    private lateinit var homeDataBean: HomeDataBean

    companion object {
        private var instance: SingleDataBean? = null
        fun getInstance(): SingleDataBean? {
            if (null == instance) {
                synchronized(SingleDataBean::class.java) {
                    instance = SingleDataBean()
                }
            }
            return instance
        }
    }
}
