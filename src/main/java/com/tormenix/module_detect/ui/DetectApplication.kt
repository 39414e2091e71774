/*
 * Application subclass whose onCreate only calls the superclass and adds no setup.
 */
package com.tormenix.module_detect.ui

import android.app.Application

class DetectApplication : Application() {

    override fun onCreate() {
        super.onCreate()

    }
}
