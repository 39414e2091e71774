/*
 * Starts BodyFatScaleHomeActivity under the program's App with one master member stored. It checks
 * the nav bar's name and the Intent the manual-input icon starts. A second test checks
 * ScaleTransFormer's pose for a page at -1.
 */
package com.tormenix.bodyscale

import com.tormenix.health.host.tap
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.tormenix.bodyscale.refactor.ui.activity.BodyFatScaleCarrier
import com.tormenix.bodyscale.refactor.ui.activity.BodyFatScaleCarrierActivity
import com.tormenix.bodyscale.refactor.ui.activity.BodyFatScaleHomeActivity
import com.tormenix.bodyscale.refactor.ui.view.ScaleTransFormer
import com.tormenix.bodyscale.refactor.ui.view.paddingValue
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.health.App
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The body-fat scale home's nav bar shows the measured member and opens manual entry. */
@RunWith(RobolectricTestRunner::class)
class BodyFatScaleHomeNavTest {

    private val app = ApplicationProvider.getApplicationContext<App>()

    @After
    fun close() {
        AppDataBase.INSTANCE?.close()
        AppDataBase.INSTANCE = null
    }

    @Test
    fun theNavBarShowsTheMemberAndOpensManualEntry() {
        AppDataBase.getInstance().userInfoDao().insertAll(User().apply {
            id = 7; superId = 7; isMaster = 1; isNormalMode = 1; isSelected = 1; accountName = "Bob"
            birthday = "1990-01-01"; gender = 1; height = 175f; weight = 72f
        })
        val home = Robolectric.buildActivity(BodyFatScaleHomeActivity::class.java).setup().get()
        val name = home.findViewById<TextView>(R.id.scale_home_nickname_tv)
        val until = System.currentTimeMillis() + 30_000
        // The name arrives asynchronously, so the looper is pumped until the text view is
        // non-empty or 30 s pass.
        do { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) } while (name.text.isEmpty() && System.currentTimeMillis() < until)

        assertEquals("Bob", name.text.toString())
        home.findViewById<View>(R.id.scale_home_manual_input_iv).tap()
        // nextStartedActivity takes the Intent the tap started. Its carrier extra must equal
        // AdultUserManualInput's type, and -1 stands for a missing extra.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(BodyFatScaleCarrierActivity::class.java.name, started.component!!.className)
        assertEquals(BodyFatScaleCarrier.CarrierType.AdultUserManualInput.type, started.getIntExtra(BodyFatScaleCarrier.CarrierExtraName, -1))
    }

    /** The home's measure gallery opened on a later page: the page left of it is first seen at -1 and takes the side pose. */
    @Test
    fun aGalleryPageFirstSeenBesideTheCurrentOneIsShrunkAndShifted() {
        val page = View(app)
        // At -1 the page sits one full width left of centre, and it must be scaled to 0.65 and
        // shifted by paddingValue.
        ScaleTransFormer().transformPage(page, -1f)
        assertEquals(listOf(0.65f, paddingValue.toFloat()), listOf(page.scaleX, page.translationX))
    }
}
