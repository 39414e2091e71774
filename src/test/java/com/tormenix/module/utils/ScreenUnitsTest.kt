package com.tormenix.module.utils

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "xxhdpi")
class ScreenUnitsTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun dpAndSpRoundToTheNearestPixelAtTheScreenDensity() {
        DpUtils.init(context)
        assertEquals(31, DpUtils.dip2px(10.2f))
        assertEquals(30, DisplayUtil.dip2px(context, 9.9f))
        assertEquals(45, DisplayUtil.sp2px(context, 15f))
    }

    @Test
    fun networkCountsOnlyWithInternetOnTheActiveNetwork() {
        val manager = context.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
        assertFalse(NetWorkUtils.isNetworkAvailable(context))
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        assertTrue(NetWorkUtils.isNetworkAvailable(context))
        assertFalse(NetWorkUtils.isNetworkAvailable(null))
    }
}
