/*
 * Requests for the buzzer view model: read the buzzer state, or toggle it.
 */
package com.tormenix.bodyscale.viewmodel

sealed class BuzzerAction {
    object BuzzerStateAction : BuzzerAction()
    object ChangeBuzzerAction : BuzzerAction()
}
