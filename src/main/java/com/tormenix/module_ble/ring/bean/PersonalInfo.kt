/*
 * Holds gender, age, height and weight; stride and deviceId are optional and take their defaults
 * when omitted.
 */
package com.tormenix.module_ble.ring.bean

data class PersonalInfo(val gender: Gender,
                        val age: Int,
                        val height: Float,
                        val weight: Float,
                        val stride: Int = 0,
                        val deviceId: String = "")
