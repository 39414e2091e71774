/*
 * Opens each carrier activity with the extras its callers put and lets the main looper idle. It
 * then reads the class of the primary navigation fragment in the activity's NavHostFragment, which
 * is the start page the activity chose. The helper page() does all of this, so each test only
 * names the activity, its host container id and its extras. The manifest's App is used, so
 * application start-up runs. The treadmill test first inserts a selected master account, and the
 * database singleton is closed and cleared after every test.
 */
package com.tormenix.module_ring

import android.content.Intent
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.health.App
import com.tormenix.health.ui.activitys.WeightManagerIntroduceActivity
import com.tormenix.health.ui.fragments.weightManager.CompositionScaleWeightManagerIntroduceFragment
import com.tormenix.module.base.WeightManagerIntroduceCarrierType
import com.tormenix.module_ring.activity.RingDataCarrierActivity
import com.tormenix.module_ring.activity.RingExerciseCarrier
import com.tormenix.module_ring.activity.RingExerciseCarrierActivity
import com.tormenix.module_ring.activity.WomanHealthCarrierActivity
import com.tormenix.module_ring.activity.WomanHealthCarrierCarrier
import com.tormenix.module_ring.fragment.RingHomeFragment
import com.tormenix.module_ring.fragment.exercise.RingExercisePrepareFragment
import com.tormenix.module_ring.fragment.womanHealthCarrier.WomanHealthHistoryFragment
import com.tormenix.module_running_machine.RunningMainActivity
import com.tormenix.module_running_machine.ui.activity.RunningRouteActivity
import com.tormenix.module_running_machine.ui.fragment.BgmManagerFragment
import com.tormenix.module_running_machine.ui.main.fragment.RunningHomeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The carrier screens of the ring, the treadmill and the weight manager under the
 * manifest's App: each, started with the extras its callers put, shows its graph's start page in
 * its nav host.
 */
@RunWith(RobolectricTestRunner::class)
class CarrierGraphsTest {

    /**
     * A getter, so each use fetches the application context anew instead of holding one captured
     * when the test instance was built.
     */
    private val app get() = ApplicationProvider.getApplicationContext<App>()

    @After
    fun close() {
        AppDataBase.INSTANCE?.close()
        AppDataBase.INSTANCE = null
    }

    /** Starts [type] with [extras] and answers the class of the page its host [hostId] shows. */
    private fun page(type: Class<out FragmentActivity>, hostId: Int, extras: Intent.() -> Unit = {}): Class<*>? {
        // setup() drives the activity through create, start and resume, so the nav host inflates
        // its graph. Idling the main looper afterwards runs any posted fragment transactions.
        val activity = Robolectric.buildActivity(type, Intent(app, type).apply(extras)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.findFragmentById(hostId) as NavHostFragment
        // This is null when the host has no primary fragment, so assertEquals reports a mismatch
        // against null instead of throwing.
        return host.childFragmentManager.primaryNavigationFragment?.javaClass
    }

    @Test
    fun ringDataOpensOnTheRingHome() {
        // No extras are needed here; this activity opens on the ring home by default.
        assertEquals(RingHomeFragment::class.java, page(RingDataCarrierActivity::class.java, R.id.fcv_ring_data))
    }

    @Test
    fun ringExerciseOpensOnThePreparePage() {
        assertEquals(RingExercisePrepareFragment::class.java, page(RingExerciseCarrierActivity::class.java, R.id.ring_exercise_carrier_fragment) {
            // ExercisePrepare, put under the carrier's extra name, is what makes this carrier open
            // on the prepare page.
            putExtra(RingExerciseCarrier.RING_EXERCISE_CARRIER_EXTRA_NAME, RingExerciseCarrier.RingExerciseCarrierType.ExercisePrepare.type)
        })
    }

    @Test
    fun womanHealthOpensOnTheHistoryItIsAskedFor() {
        assertEquals(WomanHealthHistoryFragment::class.java, page(WomanHealthCarrierActivity::class.java, R.id.woman_health_carrier_fragment) {
            // The HISTORY type under the woman-health carrier key is what selects the history
            // page.
            putExtra(WomanHealthCarrierCarrier.WOMAN_HEALTH_CARRIER_EXTRA_NAME, WomanHealthCarrierCarrier.WomanHealthCarrierType.HISTORY.type)
        })
    }

    @Test
    fun runningRouteOpensOnTheMusicManager() {
        // The route activity's host lives in the running-machine module, so its R is fully
        // qualified.
        assertEquals(BgmManagerFragment::class.java, page(RunningRouteActivity::class.java, com.tormenix.module_running_machine.R.id.fragment_route) {
            // The key and value are raw literals, put the way callers put them; with this route
            // type the page expected is the music manager.
            putExtra("running_route_type", 11)
        })
    }

    @Test
    fun treadmillHomeOpensOnTheHomeTab() {
        // the treadmill home reads the signed-in account
        AppDataBase.getInstance().userInfoDao().insertAll(User().apply { id = 3; superId = 3; isMaster = 1; isSelected = 1; accountName = "Ann" })
        // Without the account inserted above, the treadmill home has no signed-in user to read.
        assertEquals(RunningHomeFragment::class.java, page(RunningMainActivity::class.java, com.tormenix.module_running_machine.R.id.main_fg) {
            putExtra("skipWay", 0)
        })
    }

    @Test
    fun weightManagerOpensOnTheCompositionScaleIntroForItsType() {
        assertEquals(CompositionScaleWeightManagerIntroduceFragment::class.java, page(WeightManagerIntroduceActivity::class.java, com.tormenix.health.R.id.fragment_weight_manager) {
            // params is put as a Float; together with the composition-scale activity type it
            // selects the composition scale intro page.
            putExtra("params", 60f)
            putExtra(WeightManagerIntroduceCarrierType.ACTIVITY_TYPE, WeightManagerIntroduceCarrierType.COMPOSITION_SCALE_TYPE)
        })
    }
}
