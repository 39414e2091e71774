/*
 * Checks the labels and colour lists of BodyFatStrategy and BodyWaterStrategy against string
 * resources read through s(). Body fat depends on DataBaseApp.userAreaCoed, which is global.
 * clearArea() resets it to null after each test so no region carries over.
 */
package com.tormenix.common

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.tormenix.common.refactor.strategy.healthIndicator.impl.BodyFatStrategy
import com.tormenix.common.refactor.strategy.healthIndicator.impl.BodyWaterStrategy
import com.tormenix.database.DataBaseApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The body-composition report grades each index by its status; body fat is graded by region. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BodyIndexRulesTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private fun s(id: Int) = context.getString(id)

    @After
    fun clearArea() {
        DataBaseApp.userAreaCoed = null
    }

    @Test
    fun bodyFatIsGradedInFourBandsInAsiaAndFiveElsewhere() {
        val strategy = BodyFatStrategy()
        // In JP there are four labels and four colours. Status 3 reads as high, and 9, outside the
        // four, reads as average.
        DataBaseApp.userAreaCoed = "JP"
        assertEquals(
            listOf(R.string.key_metrics_low, R.string.key_metrics_average, R.string.key_metrics_slightly_high, R.string.key_metrics_high).map(::s),
            strategy.getDesList(context)
        )
        assertEquals(4, strategy.getColorList(context).size)
        assertEquals(s(R.string.key_metrics_high), strategy.getDes(context, 3))
        assertEquals(s(R.string.key_metrics_average), strategy.getDes(context, 9))

        // In US both lists grow to five. Status 4 reads as obese, and 9 reads as fitness rather
        // than average.
        DataBaseApp.userAreaCoed = "US"
        assertEquals(5, strategy.getDesList(context).size)
        assertEquals(5, strategy.getColorList(context).size)
        assertEquals(s(R.string.key_metrics_obese), strategy.getDes(context, 4))
        assertEquals(s(R.string.key_metrics_fitness), strategy.getDes(context, 9))
    }

    @Test
    fun bodyWaterStatusOutsideTheBandsReadsAsAverage() {
        val strategy = BodyWaterStrategy()
        // No area is set here. Status 0 reads as low, 2 as high, and 7, outside the bands, as
        // average.
        assertEquals(s(R.string.key_metrics_low), strategy.getDes(context, 0))
        assertEquals(s(R.string.key_metrics_high), strategy.getDes(context, 2))
        assertEquals(s(R.string.key_metrics_average), strategy.getDes(context, 7))
    }
}
