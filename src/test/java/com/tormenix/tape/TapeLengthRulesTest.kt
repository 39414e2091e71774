/*
 * Tests the tape measure's length handling: the picker configs' scale sizes and labels, switching
 * the height unit for every member with and without a signed-in account, and keeping a waist goal
 * when a reading arrives in the other unit. Pickers count in tenths of their unit, so 170.5 cm
 * sits at position 1705. A height unit of 0 is cm and 1 is inch, as the assertions use them. The
 * refused-switch test answers two requests with MockWebServer and then checks the stored unit in
 * MMKV and in the database.
 */
package com.tormenix.tape

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.Utils
import com.example.module_network.ShadowMMKV
import com.example.module_network.natives.retrofit.EnvironmentStatus
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.tormenix.database.AppDataBase
import com.tormenix.database.DataBaseApp
import com.tormenix.database.api.bean.UserEditTapeEntity
import com.tormenix.database.daoEntity.TapeGoalsData
import com.tormenix.database.daoEntity.User
import com.tormenix.module.BodyParts
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.tape.ui.view.CmSelectConfig
import com.tormenix.tape.ui.view.InchSelectConfig
import com.tormenix.tape.ui.view.WHRSelectConfig
import com.tormenix.tape.ui.viewmodel.DeviceMeasureValue
import com.tormenix.tape.ui.viewmodel.LengthUnitSettingAction
import com.tormenix.tape.ui.viewmodel.LengthUnitSettingViewModel
import com.tormenix.tape.ui.viewmodel.TapUnitSettingViewModel
import com.tormenix.tape.ui.viewmodel.TapeMeasureAction
import com.tormenix.tape.ui.viewmodel.TapeMeasureViewModel
import java.net.InetAddress
import java.time.Duration
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The tape measure's lengths: the goal picker's steps per unit, and switching every member between cm and inch. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
class TapeLengthRulesTest {

    /**
     * A getter, so the application is fetched again on every use.
     */
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun close() {
        // The database singleton is closed and cleared so rows inserted by one test do not reach
        // the next.
        AppDataBase.INSTANCE?.close()
        AppDataBase.INSTANCE = null
    }

    /** One step is 0.1 of the unit: cm shows one decimal up to 240 cm, inch two decimals up to 94.4 in, the waist-hip ratio two decimals up to 10. */
    @Test
    fun pickerStepsReadBackInTheirUnit() {
        val cm = CmSelectConfig(170.5f)
        // 170.5 cm sits at position 1705 on the scale (170.5 × 10).
        assertEquals(1705f, cm.current)
        assertEquals("170.5", cm.getRealValue(cm.current))
        // 240 cm × 10 gives 2400 positions; inch gives 94.4 × 10 = 944 and the ratio 10 × 10 =
        // 100.
        assertEquals(2400, cm.getScaleCount())
        // The label at position 1705 rounds to a whole number, "171".
        assertEquals("171", cm.getScaleValue(1705))
        assertEquals("67.10", InchSelectConfig(67.1f).getRealValue(671f))
        assertEquals(944, InchSelectConfig(0f).getScaleCount())
        // The ratio's position 8.5 reads back as 0.85, with two decimals.
        assertEquals("0.85", WHRSelectConfig(0.85f).getRealValue(8.5f))
        assertEquals(100, WHRSelectConfig(0f).getScaleCount())
    }

    /** Without a signed-in account the switch is local: every member's height unit changes; asking for the unit already shown changes nothing. */
    @Test
    fun switchingTheLengthUnitUpdatesEveryMemberOffline() {
        DataBaseApp.INSTANCE = app
        val dao = AppDataBase.getInstance(app).userInfoDao()
        // Two members under super account 1: user 1 selected and in inch, user 2 in cm.
        dao.insertAll(User().apply { id = 1; superId = 1; isSelected = 1; heightUnit = 1 },
            User().apply { id = 2; superId = 1; heightUnit = 0 })
        val viewModel = LengthUnitSettingViewModel(app)
        val looper = shadowOf(Looper.getMainLooper())

        // looper.idle() after each intent runs the work the view model posted before anything is
        // read.
        viewModel.disposeIntent(LengthUnitSettingAction.GetLengthUnit); looper.idle()
        viewModel.disposeIntent(LengthUnitSettingAction.SwitchUnitInch); looper.idle()
        assertEquals(1, viewModel.lengthUnitSetting.value)
        // The selected user already shows inch, so asking for inch leaves user 2 in cm.
        assertEquals(0, dao.findUserById(2)!!.heightUnit)

        viewModel.disposeIntent(LengthUnitSettingAction.SwitchUnitCm); looper.idle()
        assertEquals(0, viewModel.lengthUnitSetting.value)
        // Switching to cm moves both members, not only the selected one.
        assertEquals(listOf(0, 0), listOf(dao.findUserById(1)!!.heightUnit, dao.findUserById(2)!!.heightUnit))
    }

    /** Signed in, a switch the server refuses leaves the saved unit as it was, on both unit screens. */
    @Test
    @Config(shadows = [com.tormenix.health.host.ShadowMMKV::class])
    fun aSwitchTheServerRefusesKeepsTheSavedUnit() {
        DataBaseApp.INSTANCE = app
        Utils.init(app)
        // The package's versionName is set and Utils and MMKVUtils are initialised before any
        // request or MMKV read.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "1.0"
        MMKVUtils.initMMKV(app)
        // The saved unit starts at 1, which must still be there after the refusals.
        MMKVUtils.putInt("IS_CM_NOW", 1)
        val user = User().apply { id = 1; superId = 1; isMaster = 1; isSelected = 1; token = "t"; heightUnit = 1 }
        AppDataBase.getInstance(app).userInfoDao().insertAll(user)
        RetrofitUtils.requestEnvironmentStatus = EnvironmentStatus.Test
        val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 7009) }
        try {
            // One refusal for each of the two switch requests, each with code 500.
            repeat(2) { server.enqueue(MockResponse().setBody("""{"code":500,"msg":"","data":null}""")) }
            // Both unit screens send a switch to cm, one request each.
            LengthUnitSettingViewModel(app).disposeIntent(LengthUnitSettingAction.SwitchUnitCm)
            TapUnitSettingViewModel(app).updateAllUserHeightUnit(user, 0)
            val until = System.currentTimeMillis() + 10_000
            // Waits at most ten seconds for both requests, then pumps ten more 100 ms rounds so
            // the responses are handled before the asserts.
            while (server.requestCount < 2 && System.currentTimeMillis() < until) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) }
            repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) }

            assertEquals(2, server.requestCount)
            assertEquals(1, MMKVUtils.getInt("IS_CM_NOW", -1))
            assertEquals(1, AppDataBase.getInstance(app).userInfoDao().findUserById(1)!!.heightUnit)
        } finally {
            // Shutting down in finally releases the port even when an assertion fails.
            server.shutdown()
        }
    }

    /** A reading in the other unit turns the ruler to that unit with the same goal: 80 cm becomes 31.5 in, and back. */
    @Test
    fun aReadingInTheOtherUnitKeepsTheGoal() {
        DataBaseApp.INSTANCE = app
        AppDataBase.getInstance(app).userInfoDao().insertAll(User().apply { id = 1; superId = 1; isSelected = 1 })
        // A waist goal of 80 cm for the selected user.
        AppDataBase.getInstance(app).tapeGoalsDao().insert(TapeGoalsData(1, girthType = "waist", girthValue = 80f))
        val viewModel = TapeMeasureViewModel(app)
        val looper = shadowOf(Looper.getMainLooper())
        viewModel.disposeIntent(TapeMeasureAction.ReceiveMeasureInfo(null, UserEditTapeEntity(BodyParts.Waist), false))
        val until = System.currentTimeMillis() + 10_000
        // The ruler config arrives asynchronously; waits at most ten seconds for it.
        while (viewModel.selectLengthConfig.value == null && System.currentTimeMillis() < until) { looper.idle(); Thread.sleep(20) }
        // 80 cm as tenths gives 800, checked within 0.5.
        assertEquals(800f, viewModel.selectLengthConfig.value!!.goal, 0.5f)

        viewModel.disposeIntent(TapeMeasureAction.ReceiveDeviceMeasureData(DeviceMeasureValue(31.5f, 1, 1))); looper.idle()
        assertEquals("inch", viewModel.selectLengthConfig.value!!.valueUnit)
        // 80 cm ÷ 2.54 ≈ 31.496 in, which in tenths is ≈ 315, so the goal carries over instead of
        // restarting.
        assertEquals(315f, viewModel.selectLengthConfig.value!!.goal, 0.5f)

        viewModel.disposeIntent(TapeMeasureAction.ReceiveDeviceMeasureData(DeviceMeasureValue(80f, 0, 0))); looper.idle()
        // A cm reading turns the ruler back to 800 tenths of a cm.
        assertEquals(800f, viewModel.selectLengthConfig.value!!.goal, 0.5f)
    }
}
