/*
 * Closed set of two singleton hands-wear actions: InitData and UpdateSetting.
 */
package com.tormenix.module_ring.viewmodel.dialog

sealed class HandsWearAction {

    object InitData: HandsWearAction()

    object UpdateSetting: HandsWearAction()

}
