/*
 * A closed set of actions for the terms and policies screen; none of them carries data.
 */
package com.tormenix.health.ui.fragments

sealed class TermsPoliciesAction {
    object AgreeTermsPolicies : TermsPoliciesAction()
    object DisagreeTermsPolicies : TermsPoliciesAction()
    object UserAgreeTermsPolicies : TermsPoliciesAction()
    object GetTermsPoliciesActions : TermsPoliciesAction()
}
