/*
 * Passes two versions of user 7 to HealthAppViewModel.forceUserUnitWhenJapan and reads the stored
 * user back with findUser after each call. MMKVUtils is initialised before the view model is
 * built, since the result also lands in the IS_CM_NOW key. Only the first user is inserted by the
 * test. The units seen after the second call come from the view model's own write.
 */
package com.tormenix.common

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.tormenix.common.viewmodel.HealthAppViewModel
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.module.utils.MMKVUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The app-wide view model's unit rule: a user who chose no area is switched to kg and cm. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HealthAppViewModelTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val db = AppDataBase.getInstance(app)

    @After
    fun close() {
        AppDataBase.INSTANCE?.close()
        AppDataBase.INSTANCE = null
    }

    private fun tourist(areaCode: String) = User().apply {
        id = 7; superId = 7; isMaster = 1; isNormalMode = 1
        // Both versions start with weightUnit 0 and heightUnit 1; only areaCode differs.
        this.areaCode = areaCode; weightUnit = 0; heightUnit = 1
    }

    @Test
    fun aUserWithoutAnAreaIsSwitchedToKgAndCmOthersKeepTheirUnits() {
        MMKVUtils.initMMKV(app)
        val viewModel = HealthAppViewModel(app)

        val chosen = tourist("US").also { db.userInfoDao().insertAll(it) }
        viewModel.forceUserUnitWhenJapan(chosen)
        // With area US the stored weightUnit stays 0.
        assertEquals(0, db.userInfoDao().findUser()!!.weightUnit)

        val none = tourist("")
        viewModel.forceUserUnitWhenJapan(none)
        val stored = db.userInfoDao().findUser()!!
        assertEquals(1, stored.weightUnit)
        assertEquals(0, stored.heightUnit)
        // Reading 0, with -1 as the default, shows that the key was written.
        assertEquals(0, MMKVUtils.getInt("IS_CM_NOW", -1))
    }
}
