/*
 * Maps unit-setting view-model events to fragment actions; the Finish event pops the owning
 * fragment off the back stack, closing this screen.
 */
package com.tormenix.module_ring.fragment

import com.tormenix.module_ring.viewmodel.RingUnitSettingEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * fragment中事件收集
 */
internal class RingUnitSettingEventCollector(private val fragment: RingUnitSettingFragment) :
    FlowCollector<RingUnitSettingEvent> {

    override suspend fun emit(value: RingUnitSettingEvent) {
        when (value) {
            RingUnitSettingEvent.Finish -> {
                fragment.popBackStack()
            }
        }
    }
}
