package com.tormenix.module.view

import android.app.Application
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.tormenix.module_base.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProgressButtonTest {

    /** A button that its layout declares with isShowProgress true shows its progress bar in place of its label. */
    @Test
    fun aButtonDeclaredShowingProgressShowsTheBarNotTheLabel() {
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.isShowProgress, "true").build()
        val button = ProgressButton(ApplicationProvider.getApplicationContext(), attrs)
        assertEquals(View.VISIBLE, button.findViewById<View>(R.id.progress).visibility)
        assertEquals(View.GONE, button.findViewById<View>(R.id.text).visibility)
    }
}
