package com.tormenix.health

import com.hjq.language.OnLanguageListener
import com.tormenix.module.logan.LogManager
import java.util.Locale

/**
 * 语言切换监听: the language chosen in the app is kept in App.changeLocale, which
 * App.onConfigurationChanged puts back into each new configuration; a system change only logs.
 */
class LanguageListener : OnLanguageListener {

    override fun onAppLocaleChange(oldLocale: Locale?, newLocale: Locale?) {
        App.changeLocale = newLocale
        LogManager.getInstance()?.info("language", "app locale $oldLocale -> $newLocale")
    }

    override fun onSystemLocaleChange(oldLocale: Locale?, newLocale: Locale?) {
        LogManager.getInstance()?.info("language", "system locale $oldLocale -> $newLocale")
    }
}
