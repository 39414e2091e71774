/*
 * Initializes MMKV key-value storage when the application process starts.
 */
package com.tormenix.login

import android.app.Application
import com.tencent.mmkv.MMKV

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        MMKV.initialize(this)
    }
}
