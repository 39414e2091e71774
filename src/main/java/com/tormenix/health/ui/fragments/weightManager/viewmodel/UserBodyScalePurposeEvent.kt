/*
 * Events emitted by the purpose-selection view model; the single event carries a list of purpose
 * items.
 */
package com.tormenix.health.ui.fragments.weightManager.viewmodel

import com.tormenix.health.ui.adapters.weightManager.UseBodyScalePurposeItem

sealed class UserBodyScalePurposeEvent {
    data class GetDataListResult(val list: List<UseBodyScalePurposeItem>) : UserBodyScalePurposeEvent()
}
