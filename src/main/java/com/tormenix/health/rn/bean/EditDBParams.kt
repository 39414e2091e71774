package com.tormenix.health.rn.bean

/**
 * A database edit asked for by a React Native panel: which device's data, what to do, and its
 * parameters.
 */
data class EditDBParams<T>(
    val deviceType: String,
    val functionType: String,
    val params: T?
)
