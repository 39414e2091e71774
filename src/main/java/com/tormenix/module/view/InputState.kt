/*
 * Three input states, each tied to one fixed bar colour.
 */
package com.tormenix.module.view

import android.graphics.Color

enum class InputState {
    Error,
    Normal,
    Current;

    companion object {
        /**
         * Parses the hex string on every call; the exhaustive when needs no default branch.
         */
        fun getColor(inputState: InputState): Int {
            return when (inputState) {
                InputState.Error -> {
                    Color.parseColor("#FF3846")
                }

                InputState.Normal -> {
                    Color.parseColor("#EEEEEE")
                }

                InputState.Current -> {
                    Color.parseColor("#0A79C3")
                }
            }
        }
    }
}
