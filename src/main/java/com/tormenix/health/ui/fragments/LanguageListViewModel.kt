/*
 * Builds the language picker's list with the current app language marked, and applies a chosen
 * language. Every action passes through setIntentCase, which first caches the stored user and then
 * hands off to getLanguageList or changeLanguage. Both run inside launchJob and report back only
 * through emitted events. changeLanguage reads the cached user, so its Japanese unit reset depends
 * on setIntentCase having loaded that user first.
 */
package com.tormenix.health.ui.fragments

import android.app.Application
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.hjq.language.MultiLanguages
import com.tormenix.common.utils.logCustomerEvent
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.health.act.util.ActUtil
import com.tormenix.health.ui.adapters.LanguageEntity
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.UserUnitType
import com.tormenix.module.base.launchJob
import com.tormenix.module.constant.AppConfig
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.getAppLocale
import java.util.Locale

class LanguageListViewModel(application: Application) : BaseIntentViewModel<LanguageListAction, LanguageListEvent>(application) {

    /**
     * Stays null and is looked up again on each action while the lookup returns null. Once found,
     * it is never refreshed.
     */
    private var _userInfo: User? = null

    override suspend fun setIntentCase(action: LanguageListAction) {
        // The lookup runs before dispatch, so changeLanguage can rely on the user already being
        // cached.
        if (_userInfo == null) {
            _userInfo = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
        }
        when (action) {
            is LanguageListAction.GetLanguageList -> {
                getLanguageList()
            }
            is LanguageListAction.ChangeLanguage -> {
                changeLanguage(action.locale)
            }
        }
    }

    private fun getLanguageList() = launchJob {
        val list = mutableListOf<LanguageEntity>()
        // Every selection flag below compares against this one locale. Most entries match on
        // language alone, so a locale such as fr_CA still selects French.
        val locale = getAppLocale()
        LogUtils.v(MultiLanguages.getSystemLanguage(), locale.language, locale.country)

        // Chinese is the only entry that must equal both the language and the country.
        list.add(LanguageEntity(AppConfig.SupportLanguage.CHINESE.localeName, Locale.CHINA,
            AppConfig.SupportLanguage.CHINESE.localeLanguage == locale.language
                    && AppConfig.SupportLanguage.CHINESE.localeCountry == locale.country
        ))
        list.add(LanguageEntity(AppConfig.SupportLanguage.TRADITIONAL_CHINESE.localeName, Locale.TAIWAN,
            AppConfig.SupportLanguage.TRADITIONAL_CHINESE.localeLanguage == locale.language
                    && AppConfig.SupportLanguage.TRADITIONAL_CHINESE.localeCountry != locale.country
        ))

        // English is also selected when the app language matches no supported language
        var isEnSelected = false
        if (AppConfig.SupportLanguage.ENGLISH.localeLanguage == locale.language) {
            isEnSelected = true
        } else {
            for (lan in AppConfig.SupportLanguage.values()) {
                // The "id" test does not depend on lan, so for that language the loop stops on its
                // first pass with English unselected. Example: language "nl" matches no entry, so
                // the flag is still true after the last pass. An empty values() would leave it
                // false.
                if (lan.localeLanguage == locale?.language || "id" == locale?.language) {
                    isEnSelected = false
                    break
                }
                isEnSelected = true
            }
        }
        list.add(LanguageEntity(AppConfig.SupportLanguage.ENGLISH.localeName, Locale.US, isEnSelected))
        list.add(LanguageEntity(AppConfig.SupportLanguage.JAPANESE.localeName, Locale.JAPAN,
            AppConfig.SupportLanguage.JAPANESE.localeLanguage == locale.language))
        list.add(LanguageEntity(AppConfig.SupportLanguage.FRENCH.localeName, Locale.FRANCE,
            AppConfig.SupportLanguage.FRENCH.localeLanguage == locale.language))
        list.add(LanguageEntity(AppConfig.SupportLanguage.ITALIAN.localeName, Locale.ITALY,
            AppConfig.SupportLanguage.ITALIAN.localeLanguage == locale.language))
        list.add(LanguageEntity(AppConfig.SupportLanguage.DEUTSCHLAND.localeName, Locale.GERMANY,
            AppConfig.SupportLanguage.DEUTSCHLAND.localeLanguage == locale.language))

        // From here on, locales are built from the configured language and country pairs rather
        // than from Locale constants.
        list.add(LanguageEntity(AppConfig.SupportLanguage.ESPANA.localeName, Locale(AppConfig.SupportLanguage.ESPANA.localeLanguage, AppConfig.SupportLanguage.ESPANA.localeCountry),
            AppConfig.SupportLanguage.ESPANA.localeLanguage == locale.language))
        list.add(LanguageEntity(AppConfig.SupportLanguage.PORTUGUESE.localeName, Locale(AppConfig.SupportLanguage.PORTUGUESE.localeLanguage, AppConfig.SupportLanguage.PORTUGUESE.localeCountry),
            AppConfig.SupportLanguage.PORTUGUESE.localeLanguage == locale.language))
        list.add(LanguageEntity(AppConfig.SupportLanguage.RUSSIAN.localeName, Locale(AppConfig.SupportLanguage.RUSSIAN.localeLanguage, AppConfig.SupportLanguage.RUSSIAN.localeCountry),
            AppConfig.SupportLanguage.RUSSIAN.localeLanguage == locale.language))
        list.add(LanguageEntity(AppConfig.SupportLanguage.KOREAN.localeName, Locale(AppConfig.SupportLanguage.KOREAN.localeLanguage, AppConfig.SupportLanguage.KOREAN.localeCountry),
            AppConfig.SupportLanguage.KOREAN.localeLanguage == locale.language))
        list.add(LanguageEntity(AppConfig.SupportLanguage.POLISH.localeName, Locale(AppConfig.SupportLanguage.POLISH.localeLanguage, AppConfig.SupportLanguage.POLISH.localeCountry),
            AppConfig.SupportLanguage.POLISH.localeLanguage == locale.language))
        list.add(LanguageEntity(AppConfig.SupportLanguage.ARABIC.localeName, Locale(AppConfig.SupportLanguage.ARABIC.localeLanguage, AppConfig.SupportLanguage.ARABIC.localeCountry),
            AppConfig.SupportLanguage.ARABIC.localeLanguage == locale.language))
        list.add(LanguageEntity(AppConfig.SupportLanguage.VIETNAMESE.localeName, Locale(AppConfig.SupportLanguage.VIETNAMESE.localeLanguage, AppConfig.SupportLanguage.VIETNAMESE.localeCountry),
            AppConfig.SupportLanguage.VIETNAMESE.localeLanguage == locale.language))
        list.add(LanguageEntity(AppConfig.SupportLanguage.THAI.localeName, Locale(AppConfig.SupportLanguage.THAI.localeLanguage, AppConfig.SupportLanguage.THAI.localeCountry),
            AppConfig.SupportLanguage.THAI.localeLanguage == locale.language))
        // Indonesian is also selected when the app language is the literal "id", the same case
        // that keeps English unselected above.
        list.add(LanguageEntity(AppConfig.SupportLanguage.INDONESIAN.localeName, Locale(AppConfig.SupportLanguage.INDONESIAN.localeLanguage, AppConfig.SupportLanguage.INDONESIAN.localeCountry),
            AppConfig.SupportLanguage.INDONESIAN.localeLanguage == locale.language || "id" == locale?.language))

        // The order in which entries were added is the order sent to the screen.
        emitEvent(LanguageListEvent.SetLanguageList(data = list))
    }


    private fun changeLanguage(locale: Locale) = launchJob {
        // deleteActDb is an extension available inside ActUtil's scope, hence with(ActUtil) and
        // the explicit receiver. It runs before analytics and before any event is emitted.
        with(ActUtil) { this@LanguageListViewModel.deleteActDb() }
        analyticsSwitchLanguage(locale)
        // Switching to Japanese resets a registered user's weight and height units
        if (locale == Locale.JAPAN && _userInfo != null && !_userInfo!!.isTourists) {
            AppDataBase.getInstance().userInfoDao().updateUserWeightUnit(_userInfo!!.id, 1)
            AppDataBase.getInstance().userInfoDao().updateUserHeightUnit(_userInfo!!.id, 0)
            // These local flags are written whether or not the device is online. NeedSyncUserInfo
            // stays set so the sync can happen later.
            MMKVUtils.putInt("IS_CM_NOW", 0)
            MMKVUtils.putBoolean("NeedSyncUserInfo", true)
            // When offline, no SyncUserInfo event is emitted and only the local changes and flag
            // remain.
            if (NetworkUtils.isConnected()) {
                // The map carries the same values, 1 and 0, that were just written to the
                // database, keyed by unit type.
                val map: MutableMap<String, Int> = mutableMapOf()
                map[UserUnitType.Weight.type] = 1
                map[UserUnitType.Height.type] = 0
                emitEvent(LanguageListEvent.SyncUserInfo(map))
            }
        }
        // This event is emitted in every case, after any SyncUserInfo event.
        emitEvent(LanguageListEvent.ChangeLocalAndRouteMain(locale))
    }

    private fun analyticsSwitchLanguage(locale: Locale) {
        val extraMap = HashMap<String, Any>()
        // Only the language code is logged, so Locale.US gives "en" and the country is dropped.
        extraMap["languageName"] = locale.language
        logCustomerEvent("App_Languages", extraMap)
    }
}
