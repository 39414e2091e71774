/*
 * Reports to the server whether a non-guest user kept the old version or upgraded. It sends a
 * one-item list holding a map with the time in seconds, plus isCancel or isUpgrade set to true.
 * The request runs on GlobalScope, and errors only print their stack trace.
 */
package com.tormenix.bodyscale.refactor.manager

import com.example.module_network.natives.repository.RemoteRepository
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.launchJob
import kotlinx.coroutines.GlobalScope

object ScaleVersionManager {

     fun uploadVersionChoose(user:User,oldVersion:Boolean){
         if(user.isTourists()) return

         launchJob(
             GlobalScope,
             {
                 val map = mutableMapOf<String,Any?>()
                 // The time is cut to whole seconds, so 1234567 ms becomes 1234.
                 map["timestamp"] = System.currentTimeMillis()/1000
                 val key = if (oldVersion) "isCancel" else "isUpgrade"
                 map[key] = true

                 val list = arrayListOf<Any>()
                 list.add(map)
                 RemoteRepository().chooseVersionLog(list)
             },
             {
                 it.printStackTrace()
             }
         )
    }

}
