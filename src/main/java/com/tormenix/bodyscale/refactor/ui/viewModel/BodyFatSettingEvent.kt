/*
 * Lists what the body-fat settings view model emits: one event carries the built rows, and the
 * others tell the screen where to navigate or to add a shortcut.
 */
package com.tormenix.bodyscale.refactor.ui.viewModel

import com.tormenix.common.refactor.bean.BodyFatSettingBean

sealed class BodyFatSettingEvent {

    data class SetSettingData(val settingList: List<BodyFatSettingBean>) : BodyFatSettingEvent()

    object RouteWeightReminder : BodyFatSettingEvent()

    object RouteUserManager : BodyFatSettingEvent()

    object RouteUnit : BodyFatSettingEvent()

    object RouteMeasureSound : BodyFatSettingEvent()

    object RouteMeasureTheme : BodyFatSettingEvent()

    object RouteVideoTutorial : BodyFatSettingEvent()

    object RouteFaq : BodyFatSettingEvent()

    object RouteNewVersion : BodyFatSettingEvent()

    object AddBodyFatScaleShortcut : BodyFatSettingEvent()

}
