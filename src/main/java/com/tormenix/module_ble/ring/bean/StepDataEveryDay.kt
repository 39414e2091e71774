/*
 * One day's steps, exercise seconds, distance and calories, keyed by the id overriding
 * IIdentifier.
 */
package com.tormenix.module_ble.ring.bean

data class StepDataEveryDay(
    override val id: Int,
    val date: Long,
    val step: Int,
    val exerciseTimeInSeconds: Int,
    val distance: Double,
    val calories: Double
) : IIdentifier
