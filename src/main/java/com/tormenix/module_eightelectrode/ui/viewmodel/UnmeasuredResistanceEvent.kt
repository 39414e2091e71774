/*
 * Event that delivers the guide items for the tab VP to the unmeasured resistance screen.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

import com.tormenix.module_eightelectrode.entity.UnmeasuredResistanceGuideBean

sealed class UnmeasuredResistanceEvent {
    data class SetVpData(val list: ArrayList<UnmeasuredResistanceGuideBean>) :
        UnmeasuredResistanceEvent()
}
