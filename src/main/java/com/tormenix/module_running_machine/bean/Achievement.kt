package com.tormenix.module_running_machine.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A medal of the medal wall (server's achievementList): its picture, name and when it was gained.
 */
@Parcelize
data class Achievement(
    val icon: String,
    val title: String,
    val timeGained: String
) : Parcelable
