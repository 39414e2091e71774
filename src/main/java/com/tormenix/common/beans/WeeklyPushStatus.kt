/*
 * Sealed base type with an empty body, so Kotlin allows its subclasses only in this package and
 * module.
 */
package com.tormenix.common.beans

sealed class WeeklyPushStatus{
}
