package com.tormenix.module_eightelectrode

import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.routes.`ARouter$$Group$$module_eightelectrode`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$tape`
import com.tormenix.module.activityhelper.ActivityPath
import com.tormenix.module_eightelectrode.ui.activity.CompositionScaleHomeActivity
import com.tormenix.tape.ui.activity.TapeHomeActivity
import org.junit.Assert.assertEquals
import org.junit.Test

class DeviceHomeRoutesTest {

    /** The main screen opens the eight-electrode scale's and the tape's home screens by the paths ActivityPath names. */
    @Test
    fun deviceHomeRoutesLeadToTheirScreens() {
        val atlas = HashMap<String, RouteMeta>()
        `ARouter$$Group$$module_eightelectrode`().loadInto(atlas)
        `ARouter$$Group$$tape`().loadInto(atlas)
        assertEquals(CompositionScaleHomeActivity::class.java, atlas[ActivityPath.compositionScaleHomeActivity]!!.destination)
        assertEquals(TapeHomeActivity::class.java, atlas[ActivityPath.tapeHomeActivity]!!.destination)
    }
}
