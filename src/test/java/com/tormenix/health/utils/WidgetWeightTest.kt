package com.tormenix.health.utils

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.GsonUtils
import com.example.module_network.ShadowMMKV
import com.tormenix.common.beans.RecentWeight
import com.tormenix.database.AppDataBase
import com.tormenix.database.DataBaseApp
import com.tormenix.database.daoEntity.BodyScale
import com.tormenix.database.daoEntity.User
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The weight widget: the newest of the user's scale data and the home card's cached weight, with a week of daily weights. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
class WidgetWeightTest {

    private val user = User().apply { id = 7; superId = 7; isMaster = 1 }
    private lateinit var db: AppDataBase

    @Before
    fun setUp() {
        DataBaseApp.INSTANCE = ApplicationProvider.getApplicationContext()
        ShadowMMKV.values.clear()
        db = AppDataBase.getInstance()
        db.userInfoDao().insertAll(user)
    }

    @After
    fun tearDown() {
        AppDataBase.INSTANCE?.close()
        AppDataBase.INSTANCE = null
    }

    @Test
    fun newestSourceWins() {
        assertNull(WidgetDataUtil.getWidgetLastWeight(user))
        val now = System.currentTimeMillis() / 1000
        db.bodyScaleDao().insert(listOf(BodyScale().apply { bUserId = 7; timeStamp = now; weight = 70.5f }))

        // the body scale's record: its weight, and seven days with today's weight last
        val fromScale = WidgetDataUtil.getWidgetLastWeight(user)!!
        assertEquals(70.5f, fromScale.weight, 0f)
        assertEquals(0, fromScale.dataSource)
        assertEquals(7, fromScale.weightList.size)
        assertEquals(70.5f, fromScale.weightList.last(), 0f)

        // a newer weight cached by the home card is shown as stored, with its source
        ShadowMMKV.values["weight_card"] = GsonUtils.toJson(RecentWeight(68f, listOf(68f), 1, now + 60, 0))
        assertEquals(68f, WidgetDataUtil.getWidgetLastWeight(user)!!.weight, 0f)
        assertEquals(1, WidgetDataUtil.getWidgetDataSource(user))
    }
}
