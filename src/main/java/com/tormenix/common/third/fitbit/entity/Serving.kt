/*
 * Pairs a serving size and multiplier, both strings, with its unit.
 */
package com.tormenix.common.third.fitbit.entity

data class Serving(val multiplier: String, val servingSize: String, val unit: ServingUnit, val unitId: String)
