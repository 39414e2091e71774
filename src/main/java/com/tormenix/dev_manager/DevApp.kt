/*
 * Startup initializer that stores itself and its application in companion fields and opens the
 * AsyncStorage database for writing. These statics can be used only after onCreate.
 */
package com.tormenix.dev_manager

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import com.reactnativecommunity.asyncstorage.ReactDatabaseSupplier
import com.tormenix.module.application.BaseAppInit
import com.tormenix.module.utils.DpUtils

class DevApp : BaseAppInit() {

    companion object {
        /**
         * Reading any of these before onCreate runs throws UninitializedPropertyAccessException.
         */
        lateinit var db: SQLiteDatabase
        lateinit var mContext: Application
        lateinit var instance: DevApp
    }


    override fun onCreate() {
        super.onCreate()
        instance = this
        // Throws NullPointerException if no application is available.
        mContext = getMApplication()!!
        db = ReactDatabaseSupplier.getInstance(mContext).writableDatabase
        DpUtils.init(mContext)
    }
}
