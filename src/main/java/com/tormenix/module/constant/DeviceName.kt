/*
 * Device name strings grouped into per-kind lists and one combined list; the lists are mutable
 * top-level ArrayLists, so a change made through any caller is seen by all of them.
 */
package com.tormenix.module.constant

const val ROPE_DEVICE_1 = "TORMENIX-ROPE-R1"
const val ROPE_DEVICE_2 = "R-Q008"

const val BUZZER_DEVICE_1 = "R-MSB01"

const val LF_DEVICE_1 = "R-A001"
const val LF_DEVICE_2 = "R-A002"
const val LF_DEVICE_3 = "ES-24M"
const val LF_DEVICE_4 = "ES-26M"
const val LF_DEVICE_5 = "ES-26BB-B"

const val TAPE_DEVICE_1 = "ES-Tape"
const val TAPE_DEVICE_2 = "R-Y001"
const val TAPE_DEVICE_3 = "R-MTX01"
const val TAPE_DEVICE_RY002 = "R-Y002"


const val RUNNING_DEVICE_1 = "FS-C182C6"
const val RUNNING_DEVICE_2 = "FS-08CCA8"
const val RUNNING_DEVICE_3 = "FS-7A8B4E"
const val RUNNING_DEVICE_4 = "R-Q004"

val ROPE_DEVICE_ARRAY = arrayListOf<String>(ROPE_DEVICE_1, ROPE_DEVICE_2)
val LF_DEVICE_ARRAY = arrayListOf<String>(LF_DEVICE_1, LF_DEVICE_2, LF_DEVICE_3, LF_DEVICE_4,
    LF_DEVICE_5)
val TAPE_DEVICE_ARRAY = arrayListOf<String>(TAPE_DEVICE_1)
/**
 * Shares TAPE_DEVICE_1 with TAPE_DEVICE_ARRAY.
 */
val OLD_TAPE_NAMES = arrayListOf<String>(TAPE_DEVICE_1, TAPE_DEVICE_2, TAPE_DEVICE_3)
val RUNNING_DEVICE_ARRAY = arrayListOf<String>(
    RUNNING_DEVICE_1,
    RUNNING_DEVICE_2,
    RUNNING_DEVICE_3,
    RUNNING_DEVICE_4
)

/**
 * Copied once from four lists when the file's top-level values initialize, giving 2 + 5 + 1 + 4 =
 * 12 names; later changes to those lists don't reach it, and buzzer names are left out.
 */
val ALL_DEVICE_ARRAY = arrayListOf<String>().apply {
    addAll(ROPE_DEVICE_ARRAY)
    addAll(LF_DEVICE_ARRAY)
    addAll(TAPE_DEVICE_ARRAY)
    addAll(RUNNING_DEVICE_ARRAY)
}

val BUZZER_DEVICE_ARRAY = arrayListOf<String>(BUZZER_DEVICE_1)
