/*
 * Declares an empty class with no members.
 */
package com.tormenix.module_ble.calf.dp.leg

class LegDp210
