/*
 * Pairs a label with the action run when its row is tapped.
 */
package com.tormenix.health.ui.adapters

data class TermsPoliciesUserAction(val des: String, val clickEvent: () -> Unit)
