/*
 * Pairs two Long identifiers, id and userId, as an immutable value.
 */
package com.tormenix.module_ble.bodyfat

data class DeleteBaby(val id: Long, val userId: Long)
