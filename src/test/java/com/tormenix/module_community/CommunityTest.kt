package com.tormenix.module_community

import android.app.Application
import com.tormenix.module_community.util.CountUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommunityTest {

    /** Like and comment counts: nothing for none, the number up to 999, then thousands with one decimal. */
    @Test
    fun countsShowInThousandsPast999() {
        assertEquals("", CountUtils.countRule(0))
        assertEquals("0", CountUtils.countRuleZero(0))
        assertEquals("999", CountUtils.countRule(999))
        assertEquals("1.1k", CountUtils.countRule(1050))
    }
}
