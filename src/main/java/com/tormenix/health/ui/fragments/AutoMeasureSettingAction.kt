/*
 * Actions the auto-measure settings screen sends to its view model.
 */
package com.tormenix.health.ui.fragments

sealed class AutoMeasureSettingAction {
    object GetFastMeasureState : AutoMeasureSettingAction()
    object ChangeFastMeasureState : AutoMeasureSettingAction()
}
