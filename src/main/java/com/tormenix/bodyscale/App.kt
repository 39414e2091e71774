/*
 * Application subclass whose startup runs only the base class setup.
 */
package com.tormenix.bodyscale

import android.app.Application

class App : Application() {
    override fun onCreate() {
        super.onCreate()

    }

}
