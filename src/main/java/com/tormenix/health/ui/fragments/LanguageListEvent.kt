/*
 * Replies from the language list view model: languages to show, a locale to apply before routing
 * to main, and user info to sync, which defaults to null.
 */
package com.tormenix.health.ui.fragments

import com.tormenix.health.ui.adapters.LanguageEntity
import java.util.Locale

sealed class LanguageListEvent {
    data class SetLanguageList(val data: List<LanguageEntity>) : LanguageListEvent()
    data class ChangeLocalAndRouteMain(val locale: Locale) : LanguageListEvent()
    data class SyncUserInfo(val info: Map<String, Any>? = null) : LanguageListEvent()
}
