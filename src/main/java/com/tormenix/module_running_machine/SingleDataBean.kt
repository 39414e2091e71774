package com.tormenix.module_running_machine

import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User

class SingleDataBean {
    /**
     * 获取用户数据
     *
     * @return 数据
     */
    val userInfo: User
        get() = AppDataBase.getInstance(MyApp.mInstance).userInfoDao().findUser()

    companion object {
        private var instance: SingleDataBean? = null

        fun setInstance(bean: SingleDataBean?) {
            instance = bean
        }

        // Creates an instance when none is set, so after setInstance(null) the next call builds a
        // fresh one.
        fun getInstance(): SingleDataBean? {
            if (instance == null) {
                synchronized(SingleDataBean::class.java) {
                    instance = SingleDataBean()
                }
            }
            return instance
        }
    }
}
