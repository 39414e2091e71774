/*
 * Sealed set of outgoing events: a stable reading with the weight used for calibration, or a batch
 * of history entries.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

import com.tormenix.common.refactor.bean.BabyHomeHistoryAdapterBean
import com.tormenix.module_ble.bodyfat.EightScaleData

sealed class CompositionScaleBabyEvent {

    data class DealWithScaleStableData(val weightToCalibration:Float,val eightScaleData: EightScaleData):CompositionScaleBabyEvent()

    /**
     * haveMoreData tells the receiver whether more history exists beyond this list.
     */
    data class SetHistoryDataList(val historyDataList:List<BabyHomeHistoryAdapterBean>,val haveMoreData:Boolean) : CompositionScaleBabyEvent()

}
