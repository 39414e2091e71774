/*
 * Hands each view event to a ScaleMeasureEventCollector, and is skipped entirely when
 * stateViewModel or viewEvents is null.
 */
package com.tormenix.bodyscale.measure

import com.tormenix.bodyscale.databinding.ActivityScaleMeasureBinding

suspend fun ScaleMeasureActivity.collectViewEvents(binding: ActivityScaleMeasureBinding) {
    stateViewModel?.viewEvents?.collect(ScaleMeasureEventCollector(binding,this))
}
