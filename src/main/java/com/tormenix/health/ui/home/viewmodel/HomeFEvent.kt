/*
 * One-off UI events from the home view model; only a toast text.
 */
package com.tormenix.health.ui.home.viewmodel

sealed class HomeFEvent {
    data class ShowToast(val msg: String): HomeFEvent()
}
