/*
 * Sealed base for goal events with no subtypes declared here.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

sealed class GoalEvent {

}
