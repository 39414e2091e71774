/*
 * Keeps process-wide handles in the companion object. onCreate records the application instance
 * and context, then opens a writable database through the async-storage database supplier.
 */
package com.tormenix.common

import android.app.Application
import com.reactnativecommunity.asyncstorage.ReactDatabaseSupplier
import com.tormenix.common.viewmodel.HealthAppViewModel
import com.tormenix.module.application.BaseAppInit
import android.database.sqlite.SQLiteDatabase

open class CommonApp : BaseAppInit() {
    companion object {
        /**
         * These lateinit fields throw if they are read before onCreate has run.
         */
        lateinit var instance: CommonApp
        lateinit var db: SQLiteDatabase
        lateinit var mContext: Application

        var logSwitch: Boolean? = false

        var bundleFilePath: String? = null

        /**公用appViewModel*/
        var appViewModel: HealthAppViewModel? = null

    }


    override fun onCreate() {
        super.onCreate()
        instance = this
        // mApplication must already be set by super.onCreate, which is why this runs after it; the
        // non-null assertion fails otherwise.
        mContext = mApplication!!
        db = ReactDatabaseSupplier.getInstance(mContext).getWritableDatabase()
    }
}
