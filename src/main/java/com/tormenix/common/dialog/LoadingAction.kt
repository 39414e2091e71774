/*
 * Action type for loading state, carrying a title and an integer progress.
 */
package com.tormenix.common.dialog

sealed class LoadingAction {
    data class LoadingProgress(val title: String, val progress: Int) : LoadingAction()
}
