/*
 * Sealed event type whose only case, SetTestListAdapter, carries a RingTestItem list.
 */
package com.tormenix.module_ring.test

sealed class RingHomeEvent {
    data class SetTestListAdapter(val list: List<RingTestItem>) : RingHomeEvent()
}
