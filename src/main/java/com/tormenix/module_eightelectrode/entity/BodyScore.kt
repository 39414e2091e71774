/*
 * Wraps a single body score, kept as text, in a value.
 */
package com.tormenix.module_eightelectrode.entity

data class BodyScore(val bodyScore: String)
