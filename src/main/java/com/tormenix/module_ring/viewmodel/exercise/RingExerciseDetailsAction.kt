/*
 * Sealed actions for the exercise details screen; each case carries its own input: a nullable
 * Bundle, flags, an alpha or a RecyclerView.
 */
package com.tormenix.module_ring.viewmodel.exercise

import android.os.Bundle

import androidx.recyclerview.widget.RecyclerView

sealed class RingExerciseDetailsAction{
    data class ParseArguments(val arguments:Bundle?):RingExerciseDetailsAction()
    /**
     * Two independent Boolean flags, so both can be true together.
     */
    data class  GenerateSharedImage(val saveAlbum:Boolean,val isSharedThird:Boolean):RingExerciseDetailsAction()

    data class SetNavAlpha(val alpha:Float):RingExerciseDetailsAction()

    data class  GenerateSharedBitmap(val recyclerView: RecyclerView):RingExerciseDetailsAction()
}
