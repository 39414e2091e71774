/*
 * Holds one immutable isFirstCover flag, which is compared by value.
 */
package com.tormenix.module.entity

data class InstallBean(val isFirstCover: Boolean)
