/*
 * Logs an analytics event carrying the language code of a locale the user switches to.
 */
package com.tormenix.health.ui.user.viewmodel

import android.app.Application
import com.tormenix.common.utils.logCustomerEvent
import com.tormenix.module.base.BaseViewModel
import java.util.HashMap
import java.util.Locale

class LanguageViewModel(application: Application) : BaseViewModel(application) {

    fun analyticsSwitchLanguage(locale: Locale) {
        val params = HashMap<String, String>().also {
            // Country and variant are dropped, so en_US is logged as en.
            it["languageName"] = locale.language
        }
        logCustomerEvent("App_Languages",params)
    }
}
