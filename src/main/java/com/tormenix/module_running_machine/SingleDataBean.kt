/*
 * Lazily created shared holder whose userInfo property runs a fresh user query on every read,
 * through the database instance obtained from MyApp.mInstance. It can therefore be read only after
 * MyApp.onCreate, and it throws if findUser returns null.
 */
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
        get() = AppDataBase.getInstance(MyApp.mInstance).userInfoDao().findUser()!!

    companion object {
        private var sInstance: SingleDataBean? = null

        /** The shared instance, for callers that read it as a property. */
        val instance: SingleDataBean? @JvmName("instance") get() = getInstance()

        /**
         * Passing null makes the next getInstance call build a new instance.
         */
        fun setInstance(bean: SingleDataBean?) {
            sInstance = bean
        }

        fun getInstance(): SingleDataBean? {
            if (sInstance == null) {
                synchronized(SingleDataBean::class.java) {
                    sInstance = SingleDataBean()
                }
            }
            return sInstance
        }
    }
}
