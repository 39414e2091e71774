package com.tormenix.module_ring.bean

import java.io.Serializable

/**
 * Serializable pairing of a Menstruation with a mutable day number.
 */
data class DaysTimeData(val menstruation: Menstruation, var day: Int) : Serializable
