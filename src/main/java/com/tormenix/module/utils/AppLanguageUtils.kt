/*
 * Applies the locale from getAppLocale to the resources of the top activity and does nothing when
 * ActivityUtils reports no activity. No other activity's resources are touched here.
 */
package com.tormenix.module.utils

import android.content.res.Configuration
import android.os.LocaleList

import com.blankj.utilcode.util.ActivityUtils

object AppLanguageUtils {

    fun setConfiguration() {
        val activity = ActivityUtils.getTopActivity() ?: return
        val appLocale = getAppLocale()
        val configuration = activity.resources.configuration
        configuration.setLocales(LocaleList(appLocale))
        activity.resources.updateConfiguration(configuration,activity.resources.displayMetrics)
    }
}
