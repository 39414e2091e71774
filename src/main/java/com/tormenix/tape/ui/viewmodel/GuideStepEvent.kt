/*
 * Guide screen result carrying the list of guide items to display.
 */
package com.tormenix.tape.ui.viewmodel

import com.tormenix.tape.ui.adapter.GuideBean

sealed class GuideStepEvent {
    data class GuideBeanEvent(val guideBeans: List<GuideBean>) : GuideStepEvent();
}
