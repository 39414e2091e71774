/*
 * Pairs a name with an integer img; @Parcelize generates the Parcelable implementation.
 */
package com.tormenix.module_running_machine.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CustomPatternItem(val name: String, val img: Int) : Parcelable
