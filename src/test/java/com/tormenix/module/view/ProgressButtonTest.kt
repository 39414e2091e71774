package com.tormenix.module.view

import android.app.Application
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.tormenix.module_base.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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

    /** A button that its layout gives a text size, text colour and background shows its label and itself so styled. */
    @Test
    fun aButtonStyledInItsLayoutShowsThatStyle() {
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.btnTextSize, "20").addAttribute(R.attr.BtnTextColor, "#ff0000")
            .addAttribute(R.attr.btnBg, "@drawable/bg_conner_0a79c3_4").build()
        val button = ProgressButton(ApplicationProvider.getApplicationContext(), attrs)
        val label = button.findViewById<TextView>(R.id.text)
        assertEquals(Color.RED, label.currentTextColor)
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20f, label.resources.displayMetrics), label.textSize, 0.01f)
        assertNotNull(button.background)
    }
}
