/*
 * Defines the only intent the history screen's view model accepts: loading its data.
 */
package com.tormenix.module_ring.viewmodel.womanHealth

sealed class WomanHealthHistoryAction {

    object InitData : WomanHealthHistoryAction()
}
