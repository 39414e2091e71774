/*
 * Requests for the recent-data screen: load the last tape data, or select a body part.
 */
package com.tormenix.tape.ui.viewmodel

import android.content.Context

import com.tormenix.module.BodyParts

sealed class RecentAction {

    data class InitLastTapeData(
        val context: Context?,
    ) : RecentAction()


    data class SelectBodyPart(
        val bodyParts:BodyParts
    ) : RecentAction()
}
