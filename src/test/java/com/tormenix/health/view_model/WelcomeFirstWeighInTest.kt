/*
 * Checks that WelcomeViewModel.getSelectTag turns the weight already stored on the user into one
 * body-scale record in the app database, and that calling it again adds none. The test seeds one
 * selected master user, then calls getSelectTag twice with the same user. It waits for the first
 * record before reading it, and gives the second call time to write before counting. MMKV runs
 * through ShadowMMKV.
 */
package com.tormenix.health.view_model

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.Utils
import com.example.module_network.ShadowMMKV
import com.tormenix.database.AppDataBase
import com.tormenix.database.DataBaseApp
import com.tormenix.database.daoEntity.User
import com.tormenix.health.view_model.login.WelcomeViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The welcome step after sign-up: the weight the new user typed becomes their first scale record, entered by hand, once. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
class WelcomeFirstWeighInTest {

    /**
     * Closing the singleton and clearing it makes the next test's getInstance open a new instance
     * for its own application, instead of reusing this one.
     */
    @After
    fun close() {
        AppDataBase.INSTANCE?.close()
        AppDataBase.INSTANCE = null
    }

    @Test
    fun theTypedWeightIsStoredOnceAsAHandEnteredRecord() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Points blankj's Utils at this test's application before the view model is built.
        Utils.init(app)
        DataBaseApp.INSTANCE = app
        val db = AppDataBase.getInstance(app)
        // a toddler's birthday keeps the record off the native body-fat routine; guest mode keeps it off the server
        val user = User().apply { id = 7; superId = 7; isMaster = 1; isSelected = 1; isNormalMode = 1; weight = 12.5f; height = 85f; birthday = "2025-01-01" }
        db.userInfoDao().insertAll(user)
        val viewModel = WelcomeViewModel(app)

        viewModel.getSelectTag(null, user)
        // The record is written asynchronously. So the loop idles the main looper and polls the
        // count every 20 ms, for up to 5 seconds, and the read below does not run before the
        // insert.
        val until = System.currentTimeMillis() + 5_000
        while (db.bodyScaleDao().getCountBySelectUser(7) == 0 && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
        val record = db.bodyScaleDao().findRecentBodyScaleDataOneByUserId(7)
        // Expected values: the weight 12.5 is copied from the user, body fat stays 0, and isAuto 0
        // marks the record as entered by hand.
        assertEquals(listOf(12.5f, 0f, 0), listOf(record.weight, record.bodyfat, record.isAuto))

        // The same user is passed a second time.
        viewModel.getSelectTag(null, user)
        // There is nothing to poll for when no record should appear, so a fixed 500 ms wait plus
        // an idle gives any duplicate insert the chance to land before the count is checked.
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, db.bodyScaleDao().getCountBySelectUser(7))
    }
}
