package com.tormenix.health

import android.app.Application
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import com.tormenix.foodscale.adapter.MacronutrientElementAdapter
import com.tormenix.foodscale.databinding.HeaderNutritionalAnalysisBinding
import com.tormenix.modulefeedback.databinding.ActivityNotificationBinding
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Layouts of the feedback and food-scale modules get their bindings from their module mappers through DataBindingUtil. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ModuleMappersTest {

    @Test
    fun feedbackAndFoodScaleLayoutsInflateThroughTheirMappers() {
        val inflater = LayoutInflater.from(ApplicationProvider.getApplicationContext<Application>())
        val notification = DataBindingUtil.inflate<ActivityNotificationBinding>(inflater, com.tormenix.modulefeedback.R.layout.activity_notification, null, false)
        assertNotNull(notification.notificationRv)
        assertNotNull(notification.titleActivity.root)

        val header = DataBindingUtil.inflate<HeaderNutritionalAnalysisBinding>(inflater, com.tormenix.foodscale.R.layout.header_nutritional_analysis, null, false)
        val macros = MacronutrientElementAdapter()
        assertTrue(header.setVariable(com.tormenix.foodscale.BR.macrosAdapter, macros))
        header.executePendingBindings()
        assertSame(macros, header.rcyMealMacros.adapter)
    }
}
