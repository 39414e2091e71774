/*
 * The stress history's single action: load data for the date carried in a Bundle.
 */
package com.tormenix.module_ring.viewmodel

import android.os.Bundle

sealed class RingDataStressHistoryAction {
    data class GetSelectDateData(val arguments: Bundle?) : RingDataStressHistoryAction()
}
