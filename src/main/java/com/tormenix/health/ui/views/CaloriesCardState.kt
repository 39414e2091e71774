/*
 * Enumerates four states, exception, set goal, regular and loading, with no attached data.
 */
package com.tormenix.health.ui.views

enum class CaloriesCardState {
    EXCEPTION,
    SET_GOAL,
    REGULAR,
    LOADING,
}
