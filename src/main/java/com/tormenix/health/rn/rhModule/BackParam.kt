/*
 * Holds a single integer code as a Kotlin data class.
 */
package com.tormenix.health.rn.rhModule

data class BackParam (
    val code:Int,
)
