package com.tormenix.module.activityhelper

/**
 * The start page of the tape measure's carrier screen, passed as an int extra; -1 (none) opens
 * all settings.
 */
enum class TapePageType(val pageTag: Int) {
    ALL_SETTINGS(1),
    SET_GOAL(2),
    Y002_GUIDE(3),
    TAPE_RECENT(4)
}
