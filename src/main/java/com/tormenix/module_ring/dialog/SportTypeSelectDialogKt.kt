/*
 * Creates a SportTypeSelectDialog with the given exercise type value stored under the key
 * "SportTypeSelectDialog", then shows it on the given fragment manager.
 */
@file:JvmName("SportTypeSelectDialogKt")

package com.tormenix.module_ring.dialog

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.tormenix.module_ring.enums.RingExerciseType

fun showSportTypeSelectDialog(fragmentManager: FragmentManager, ringExerciseType: RingExerciseType){
    val dialog = SportTypeSelectDialog().apply {
        arguments = bundleOf("SportTypeSelectDialog" to ringExerciseType.type)
    }
    dialog.showDialogLossState(fragmentManager)
}
