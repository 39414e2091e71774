/*
 * Actions for the debug header settings screen: add a header pair with an optional container,
 * remove a pair, or request the header items.
 */
package com.tormenix.health.view_model.fragment_scope

sealed class DebugSettingHeaderAction {

    data class AddHeader(val info: Pair<String, String>?, val container: String?) :
        DebugSettingHeaderAction()

    data class RemoveHeader(val info: Pair<String, String>) :
        DebugSettingHeaderAction()

    object GetHeaderItems : DebugSettingHeaderAction()
}
