/*
 * Starts each claim activity with Robolectric and reports which fragment its container shows
 * first. The setup fills in the globals the screens read (Utils, DataBaseApp.INSTANCE and
 * CommonApp.mContext) and adds one selected master user before any activity starts. The teardown
 * closes and clears the shared database instance, so the next test's getInstance builds a new one.
 * firstPage starts the activity, flushes the main looper, and returns the class of the primary
 * navigation fragment of the container's child manager.
 */
package com.tormenix.module_eightelectrode

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.Utils
import com.example.module_network.ShadowMMKV
import com.tormenix.bodyscale.ui.claim.ClaimActivity
import com.tormenix.bodyscale.ui.claim.ClaimDataFragment
import com.tormenix.common.CommonApp
import com.tormenix.database.AppDataBase
import com.tormenix.database.DataBaseApp
import com.tormenix.database.daoEntity.User
import com.tormenix.module_eightelectrode.ui.activity.OfflineDataClaimActivity
import com.tormenix.module_eightelectrode.ui.fragment.OfflineDataClaimFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The claim screens, opened as their callers open them, show their graph's first page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
class ClaimGraphsTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun open() {
        // The globals are set first because the screens and AppDataBase.getInstance read them once
        // the activity is built.
        Utils.init(app)
        DataBaseApp.INSTANCE = app
        CommonApp.mContext = app
        AppDataBase.getInstance(app).userInfoDao().insertAll(User().apply { id = 5; superId = 5; isMaster = 1; isSelected = 1 })
    }

    @After
    fun close() {
        // Setting INSTANCE back to null means the next getInstance opens a new database, not this
        // closed one.
        AppDataBase.INSTANCE?.close()
        AppDataBase.INSTANCE = null
    }

    /**
     * hostId must name a fragment that exists after setup, or the !! throws. The result is null if
     * the child manager has no primary navigation fragment, and then the assertion fails.
     */
    private fun firstPage(type: Class<out FragmentActivity>, hostId: Int): Class<*>? {
        // as the scale home pages start the claim screens: a plain Intent, no extras
        val activity = Robolectric.buildActivity(type, Intent(app, type)).setup().get()
        // Runs the work that setup posted to the main looper, such as pending fragment
        // transactions, before the container is read.
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.findFragmentById(hostId)!!
        // In a navigation host, the child manager's primary navigation fragment is the page it is
        // currently showing.
        return host.childFragmentManager.primaryNavigationFragment?.javaClass
    }

    @Test
    fun claimOpensClaimData() {
        // Both activities use the same container id, R.id.claim_fragment. Only the expected first
        // page is different.
        assertEquals(ClaimDataFragment::class.java, firstPage(ClaimActivity::class.java, R.id.claim_fragment))
    }

    @Test
    fun offlineDataClaimOpensClaimData() {
        assertEquals(OfflineDataClaimFragment::class.java, firstPage(OfflineDataClaimActivity::class.java, R.id.claim_fragment))
    }
}
