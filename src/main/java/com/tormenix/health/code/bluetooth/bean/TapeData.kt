/*
 * Carries one tape reading, all as strings, as a Parcelable so it can be passed between Android
 * components.
 */
package com.tormenix.health.code.bluetooth.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TapeData constructor(
    var unit: String = "I",
    var measureValue: String = "0000",
    var isConner: String = "1",
    var isSave: String = "P"
) : Parcelable
