package com.tormenix.bodyscale

import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.routes.`ARouter$$Group$$bodyScale`
import com.alibaba.android.arouter.routes.`ARouter$$Providers$$bodyscale`
import com.tormenix.bodyscale.functions.ScaleOfflineDataProviderImpl
import com.tormenix.bodyscale.measure.ScaleMeasureActivity
import com.tormenix.bodyscale.refactor.ui.activity.BodyFatScaleHomeActivity
import com.tormenix.common.iprovider.ScaleOfflineDataProvider
import com.tormenix.module.activityhelper.ActivityPath
import org.junit.Assert.assertEquals
import org.junit.Test

class BodyScaleRoutesTest {

    /** The scale's home and measure screens and the offline-data provider HealthAppViewModel calls are found by their paths. */
    @Test
    fun bodyScaleRoutesLeadToTheirTargets() {
        val atlas = HashMap<String, RouteMeta>()
        `ARouter$$Group$$bodyScale`().loadInto(atlas)
        assertEquals(BodyFatScaleHomeActivity::class.java, atlas[ActivityPath.bodyFatScaleHomeActivity]!!.destination)
        val measure = atlas[ActivityPath.bodyScaleMainActivity]!!
        assertEquals(ScaleMeasureActivity::class.java, measure.destination)
        assertEquals(8, measure.paramsType["device"])
        val providers = HashMap<String, RouteMeta>()
        `ARouter$$Providers$$bodyscale`().loadInto(providers)
        assertEquals(ScaleOfflineDataProviderImpl::class.java, providers[ScaleOfflineDataProvider::class.java.name]!!.destination)
        assertEquals(ScaleOfflineDataProviderImpl::class.java, atlas[ActivityPath.scaleOfflineDataFunction]!!.destination)
    }
}
