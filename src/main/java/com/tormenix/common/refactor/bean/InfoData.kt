/*
 * Pairs an Int colour with a des string as an immutable value.
 */
package com.tormenix.common.refactor.bean

data class InfoData(val color: Int, val des: String)
