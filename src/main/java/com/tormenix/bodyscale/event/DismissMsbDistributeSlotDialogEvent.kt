/*
 * Event with one flag, needExitUserMode, which defaults to false.
 */
package com.tormenix.bodyscale.event

data class DismissMsbDistributeSlotDialogEvent constructor(
    val needExitUserMode: Boolean = false,
)
