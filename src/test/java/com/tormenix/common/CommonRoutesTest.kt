package com.tormenix.common

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.tormenix.common.refactor.service.UserScaleServiceImpl
import com.tormenix.module.service.UserScaleIService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommonRoutesTest {

    /** module_ble's body-fat and eight-electrode managers hand scale replies to common through this provider, by its path and by its interface. */
    @Test
    fun userScaleProviderResolvesThroughTheRouter() {
        ARouter.init(ApplicationProvider.getApplicationContext())
        val byPath = ARouter.getInstance().build("/common/userScaleManagerRoute").navigation() as UserScaleIService
        assertEquals(UserScaleServiceImpl::class.java, byPath.javaClass)
        assertEquals(UserScaleServiceImpl::class.java, ARouter.getInstance().navigation(UserScaleIService::class.java).javaClass)
    }
}
