package com.tormenix.health.ui.weather

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.tormenix.health.R
import com.tormenix.health.ui.weather.viewmodel.WeatherViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The weather screen's PM2.5 row: up to 35 is very good, up to 75 good, above that bad; a value that doesn't parse shows nothing. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WeatherLevelsTest {

    @Test
    fun pm25ReadsAsItsBand() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val viewModel = WeatherViewModel(app)
        assertEquals(app.getString(R.string.very_good), viewModel.getPM25LevelValue("35"))
        assertEquals(app.getString(R.string.good), viewModel.getPM25LevelValue("75.0"))
        assertEquals(app.getString(R.string.bad), viewModel.getPM25LevelValue("76"))
        assertEquals("", viewModel.getPM25LevelValue("n/a"))
    }
}
