/*
 * Sealed action type that parameterizes DebugSettingViewModel; it declares no subtypes.
 */
package com.tormenix.health.view_model.activity_scope

sealed class DebugSettingAction {

}
