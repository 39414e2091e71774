package com.tormenix.module.entity

/**
 * One entry of assets/country.json: a = region code (e.g. "CN"), c = calling code (e.g. "86"),
 * n = display name.
 */
data class CountryBean(
    val a: String?,
    val c: String?,
    val n: String = ""
)
