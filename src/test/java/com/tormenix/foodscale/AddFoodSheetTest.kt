/*
 * Robolectric tests of AddFoodActivity, run under a custom application that owns a ViewModelStore,
 * with MMKV replaced by ShadowMMKV. Each test stores a selected master user, starts the activity
 * from an intent with the program's extras, and runs the main looper. The first test reads the
 * BottomSheetBehavior attached to the binding's sheet layout. The second moves the default time
 * zone so the local hour is 3, sends ShowFoodAddDialog through the activity's view model, and
 * polls until the FoodScaleMeasureDialog's header shows the lunch label. collectTexts gathers the
 * visible texts for that check, and the database singleton is closed and cleared after each test.
 */
package com.tormenix.foodscale

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.test.core.app.ApplicationProvider
import com.example.module_network.ShadowMMKV
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.foodscale.activity.AddFoodActivity
import com.tormenix.foodscale.dialog.FoodScaleMeasureDialog
import com.tormenix.foodscale.entity.FoodWeightParamsBean
import com.tormenix.foodscale.viewmodel.AddFoodAction
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Instant
import java.time.ZoneOffset
import java.util.TimeZone

/** The add-food screen, as the diary's add button opens it, takes its food list sheet's behaviour and collapses it out of sight. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AddFoodSheetTest.StoreApp::class, shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
class AddFoodSheetTest {

    /** The app's screens keep application-scope view models in their Application. */
    class StoreApp : Application(), ViewModelStoreOwner {
        /**
         * Every StoreApp instance creates one store. Robolectric builds a new application for each
         * test, so view models do not carry over between tests.
         */
        override val viewModelStore = ViewModelStore()
    }

    /**
     * Its actual class is StoreApp, set by the Config above.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun close() {
        AppDataBase.INSTANCE?.close()
        AppDataBase.INSTANCE = null
    }

    @Test
    fun theAddFoodScreenOpensWithItsSheetCollapsed() {
        // The screen needs a selected master user in the database before it is created.
        AppDataBase.getInstance(app).userInfoDao().insertAll(User().apply { id = 3; superId = 3; isMaster = 1; isSelected = 1 })
        // The extras are the ones the diary's add button sends.
        val intent = Intent(app, AddFoodActivity::class.java).putExtra("params2", 1).putExtra("params1", false)
        val activity = Robolectric.buildActivity(AddFoodActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        // binding!! fails the test if the activity has not inflated its binding by now.
        val sheet = BottomSheetBehavior.from(activity.binding!!.cslBottomSheet)
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, sheet.state)
        // Collapsed with a peek height of 0 leaves no part of the sheet showing.
        assertEquals(0, sheet.peekHeight)
    }

    /** A food's + on the add-food screen opened for lunch weighs it for lunch, whatever the hour (here 3 am, snack time). */
    @Test
    fun theWeighingDialogTakesTheMealTheScreenWasOpenedFor() {
        // Kept so the finally block can restore it: the default zone is shared by every test in
        // the JVM.
        val zone = TimeZone.getDefault()
        // Picks the offset that makes the local hour 3. With UTC hour 10: (3 − 10 + 36) % 24 − 12
        // = −7, and 10 − 7 = 3. With UTC hour 20: 19 − 12 = +7, and 20 + 7 = 27, which is 3. The
        // +36 keeps the sum positive for every hour from 0 to 23, and the result stays from −12 to
        // +11.
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours((3 - Instant.now().atZone(ZoneOffset.UTC).hour + 36) % 24 - 12)))
        try {
            AppDataBase.getInstance(app).userInfoDao().insertAll(User().apply { id = 3; superId = 3; isMaster = 1; isSelected = 1 })
            val intent = Intent(app, AddFoodActivity::class.java).putExtra("params2", 2)
            val activity = Robolectric.buildActivity(AddFoodActivity::class.java, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            // Sending the action through the view model opens the dialog the way a food's + does.
            activity.stateViewModel!!.disposeIntent(AddFoodAction.ShowFoodAddDialog(FoodWeightParamsBean("f1", "Rice", 130.0, 100.0)))
            // the dialog's meal list comes from a background thread: wait for it (a slow machine takes longer than a fixed wait)
            fun lunchShown() = activity.supportFragmentManager.fragments.filterIsInstance<FoodScaleMeasureDialog>().singleOrNull()?.headerBind
                ?.let { activity.getString(R.string.key_lunch) in collectTexts(it.root) } == true
            // Polls in 50 ms steps for up to 30 s. On timeout, the asserts below fail.
            val until = System.currentTimeMillis() + 30_000
            while (!lunchShown() && System.currentTimeMillis() < until) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() }

            // single() fails if no dialog, or more than one, was added.
            val dialog = activity.supportFragmentManager.fragments.filterIsInstance<FoodScaleMeasureDialog>().single()
            val shown = collectTexts(dialog.headerBind!!.root)
            // On failure, the message lists every visible text, so the meal that was shown instead
            // can be seen.
            assertTrue(shown.toString(), activity.getString(R.string.key_lunch) in shown)
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    /**
     * Walks the tree depth-first and skips any view that is not VISIBLE, together with all its
     * children. TextView subclasses such as buttons count as text. Views that are neither text nor
     * group give nothing.
     */
    private fun collectTexts(v: android.view.View): List<String> = when {
        v.visibility != android.view.View.VISIBLE -> emptyList()
        v is android.widget.TextView -> listOf(v.text.toString())
        v is android.view.ViewGroup -> (0 until v.childCount).flatMap { collectTexts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
