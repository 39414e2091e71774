/*
 * Actions the language list view model takes: load the languages or switch to a chosen locale.
 */
package com.tormenix.health.ui.fragments

import java.util.Locale

sealed class LanguageListAction {
    object GetLanguageList : LanguageListAction()
    data class ChangeLanguage(val locale: Locale) : LanguageListAction()
}
