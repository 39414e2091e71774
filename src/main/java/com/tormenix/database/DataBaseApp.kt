/*
 * Keeps the running Application in a companion object after onCreate, alongside nullable user
 * fields shared process-wide.
 */
package com.tormenix.database

import android.app.Application
import com.tormenix.module.application.BaseAppInit

class DataBaseApp : BaseAppInit() {

    override fun onCreate() {
        super.onCreate()
        INSTANCE = mApplication!!
    }

    companion object {

        var INSTANCE: Application = Application()

        var userMethod: Int? = null

        var userAreaCoed:String? = null
    }
}
