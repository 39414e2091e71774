/*
 * Two singleton task kinds, so a when over them needs no else.
 */
package com.tormenix.health.ui.integral.viewmodel

sealed class TaskEventType {
    object ScaleTask : TaskEventType()
    object TapeTask : TaskEventType()
}
