/*
 * Starts each carrier activity from the Intent the program's own helper builds, then reads which
 * fragment its navigation host shows first. started() runs a helper against a plain caller
 * activity and takes the Intent Robolectric recorded. firstPage() builds that activity with the
 * Intent, idles the looper and asks the host fragment for its primary navigation fragment. The
 * database context is set before each test, and the database singleton is closed after.
 */
package com.tormenix.bodyscale

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.Utils
import com.example.module_network.ShadowMMKV
import com.tormenix.bodyscale.refactor.ui.activity.BodyFatScaleCarrier
import com.tormenix.bodyscale.refactor.ui.activity.DetailCarrier
import com.tormenix.bodyscale.refactor.ui.activity.GoalSettingCarrier
import com.tormenix.bodyscale.refactor.ui.fragment.DeviceSettingsFragment
import com.tormenix.bodyscale.refactor.ui.fragment.GoalManagerFragment
import com.tormenix.bodyscale.refactor.ui.fragment.MeasurementDetailFragment
import com.tormenix.bodyscale.ui.BodyFat
import com.tormenix.bodyscale.ui.fragments.ChangeThemeFragment
import com.tormenix.database.AppDataBase
import com.tormenix.database.DataBaseApp
import com.tormenix.module.activityhelper.ActivityRoute
import com.tormenix.module.activityhelper.TapePageType
import com.tormenix.module_eightelectrode.ui.activity.CompositionCarrier
import com.tormenix.module_eightelectrode.ui.fragment.CompositionAllSettingFragment
import com.tormenix.tape.TapeCarrierActivity
import com.tormenix.tape.ui.fragment.AllSettingsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Each carrier screen, started as the program starts it, shows its graph's first page in its nav host. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
class CarrierGraphsTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The plain activity the helpers start from. Robolectric records what it starts rather than
     * opening it.
     */
    private lateinit var caller: Activity

    @Before
    fun open() {
        // Utils and DataBaseApp.INSTANCE get the application before any carrier is created.
        Utils.init(app)
        DataBaseApp.INSTANCE = app
        caller = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    @After
    fun close() {
        AppDataBase.INSTANCE?.close()
        AppDataBase.INSTANCE = null
    }

    private fun firstPage(intent: Intent, hostId: Int): Class<*>? {
        // Resolves the target class from the Intent's component. asSubclass fails with
        // ClassCastException if the class is not a FragmentActivity.
        val type = Class.forName(intent.component!!.className).asSubclass(FragmentActivity::class.java)
        // Passing the Intent lets the activity read its extras while it is created.
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.findFragmentById(hostId)!!
        // The host's child manager's primary navigation fragment is the page it shows, or null if
        // it has none.
        return host.childFragmentManager.primaryNavigationFragment?.javaClass
    }

    /**
     * Each test starts exactly one activity, so the next started one is the helper's.
     */
    private fun started(start: (Activity) -> Unit): Intent = start(caller).let { shadowOf(caller).nextStartedActivity }

    @Test
    fun bodyFatScaleCarrierOpensDeviceSettings() {
        val intent = started { BodyFatScaleCarrier.startBodyFatScaleCarrier(it) }
        assertEquals(DeviceSettingsFragment::class.java, firstPage(intent, R.id.scale_carrier_fragment))
    }

    @Test
    fun detailCarrierOpensMeasurementDetail() {
        val intent = started { DetailCarrier.gotoPage(it) }
        assertEquals(MeasurementDetailFragment::class.java, firstPage(intent, R.id.scale_carrier_fragment))
    }

    @Test
    fun goalSettingCarrierOpensGoalManager() {
        val intent = started { GoalSettingCarrier.startGoalSettingCarrier(it) }
        assertEquals(GoalManagerFragment::class.java, firstPage(intent, R.id.goal_setting_carrier_fragment))
    }

    @Test
    fun bodyFatCarrierOpensChangeTheme() {
        // CHANGE_THEME chooses the page within the body-fat carrier.
        val intent = started { BodyFat.startBodyFatCarrier(it, BodyFat.CHANGE_THEME) }
        assertEquals(ChangeThemeFragment::class.java, firstPage(intent, R.id.fragment_body_fat_content))
    }

    @Test
    fun compositionCarrierOpensAllSettings() {
        val intent = started { CompositionCarrier.startCompositionCarrierPage(it) }
        assertEquals(CompositionAllSettingFragment::class.java, firstPage(intent, R.id.fragmentContainerView))
    }

    @Test
    fun tapeCarrierOpensAllSettings() {
        // as ActivityRoute.navigation("/tape/TapeCarrierActivity", …, pageTag) puts it
        val intent = Intent(app, TapeCarrierActivity::class.java)
            .putExtra(ActivityRoute.SET_START_DESTINATION, TapePageType.ALL_SETTINGS.pageTag)
        // The ALL_SETTINGS tag in SET_START_DESTINATION must open AllSettingsFragment inside
        // fragment_tape_content.
        assertEquals(AllSettingsFragment::class.java, firstPage(intent, R.id.fragment_tape_content))
    }
}
