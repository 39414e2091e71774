/*
 * Lists the inputs the activity-track view model handles: the screen arguments, a picker value and
 * a confirmation.
 */
package com.tormenix.health.act.viewmodel

import android.os.Bundle

sealed class ActTrackAction {

    data class ParseArguments(val arguments: Bundle?) : ActTrackAction()

    data class SelectedNumber(val hour:Int,val min:Int) : ActTrackAction()

    object ConfirmTrack :ActTrackAction()
}
