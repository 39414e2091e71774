package com.tormenix.health.ui.fragments

import com.tormenix.health.ui.adapters.TermsPoliciesUserAction

/**
 * The events sent back to the terms and policies screen: two routes with no data, a web route with
 * a title and URL, a dialog flag, and a list of user actions.
 */
sealed class TermsPoliciesEvent {
    object RouteLogin : TermsPoliciesEvent()

    object RouteHealthMain : TermsPoliciesEvent()

    data class RouteWeb(val title: String, val url: String) : TermsPoliciesEvent()

    data class ShowAgreeDialog(val enable: Boolean) : TermsPoliciesEvent()

    data class SetTermsPoliciesActions(val actions: List<TermsPoliciesUserAction>) : TermsPoliciesEvent()
}
