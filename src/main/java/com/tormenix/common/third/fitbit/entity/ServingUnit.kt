/*
 * Names a serving unit by id, with singular and plural forms.
 */
package com.tormenix.common.third.fitbit.entity

data class ServingUnit(val id: String, val name: String, val plural: String)
