/*
 * Checks two ways into the app under Robolectric. First, an ARouter route must start the
 * permission screen: its location button requests fine and coarse location, and the screen
 * finishes once it is told both were granted. Second, a browsable view link of the app's scheme
 * must resolve to exactly one exported activity.
 */
package com.tormenix.health

import com.tormenix.health.host.tap
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.tormenix.common.ui.activity.AppSchemeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The location permission screen, opened by its route, and the app's link scheme. */
@RunWith(RobolectricTestRunner::class)
class PermissionAndLinkTest {

    private val app = ApplicationProvider.getApplicationContext<App>()

    @Test
    fun thePermissionScreenAsksForLocationAndCloses() {
        ARouter.getInstance().build("/health/PermissionRequireActivity").navigation(app)
        // navigation(app) only records the intent on the shadow application, so the screen is
        // built from that intent and gets whatever extras the route put in.
        val screen = Robolectric.buildActivity(PermissionRequireActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        screen.findViewById<View>(R.id.location_permission_open_tv)!!.tap()
        shadowOf(Looper.getMainLooper()).idle()
        val asked = shadowOf(screen).lastRequestedPermission
        assertEquals(listOf(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION), asked.requestedPermissions.toList())
        // An IntArray of zeros reports every permission as PackageManager.PERMISSION_GRANTED,
        // whose value is 0.
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aLinkOfTheAppSchemeOpensTheSchemeScreen() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("tormenix://open?data=QUJD")).addCategory(Intent.CATEGORY_BROWSABLE)
        // single() also fails the test when no activity, or more than one, answers the link.
        val found = app.packageManager.queryIntentActivities(link, 0).single().activityInfo
        assertEquals(AppSchemeActivity::class.java.name, found.name)
        assertTrue(found.exported)
    }
}
