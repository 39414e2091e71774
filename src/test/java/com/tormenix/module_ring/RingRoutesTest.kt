package com.tormenix.module_ring

import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.routes.`ARouter$$Group$$ring`
import com.tormenix.module_ring.activity.RingExerciseCarrierActivity
import org.junit.Assert.assertEquals
import org.junit.Test

class RingRoutesTest {

    /** The ring home's exercise entry (RingExerciseCarrier) opens the exercise carrier screen by its route. */
    @Test
    fun exerciseRouteLeadsToTheCarrier() {
        val atlas = HashMap<String, RouteMeta>()
        `ARouter$$Group$$ring`().loadInto(atlas)
        assertEquals(RingExerciseCarrierActivity::class.java, atlas["/ring/RingExerciseActivity"]!!.destination)
    }
}
