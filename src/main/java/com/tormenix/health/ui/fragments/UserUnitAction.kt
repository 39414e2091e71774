/*
 * The single action the unit screen sends to request its change-unit actions.
 */
package com.tormenix.health.ui.fragments

sealed class UserUnitAction {
    object GetChangeUnitActions : UserUnitAction()
}
