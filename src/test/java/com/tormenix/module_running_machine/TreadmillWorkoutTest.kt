/*
 * Runs treadmill flows against a local server with a simulated BLE link. Notifications fed through
 * Ble.notifyChanged reach FitSportManager and the running page as FTMS data. The tests cover a
 * stopped free run that is stored and uploaded, the figure's animation speed at a pace between
 * bands, a report the server has no details for that still stops loading, and a cleared programme
 * view model that ignores form replies. Each test starts the server and picks the environment
 * itself. close() stops the server, drops the cached sign-in and resets the database singleton.
 */
package com.tormenix.module_running_machine

import android.bluetooth.BluetoothGattCharacteristic
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.test.core.app.ApplicationProvider
import com.example.module_network.natives.repository.RemoteRepository
import com.example.module_network.natives.retrofit.EnvironmentStatus
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.health.App
import com.tormenix.module_ble.core.ble.Ble
import com.tormenix.module_ble.core.ble.model.BleDevice
import com.tormenix.module_ble.core.ble.utils.UuidUtils
import com.tormenix.module_ble.entiy.TormenixBleDevice
import com.tormenix.module_ble.ftms.bean.TreadmillBean
import com.tormenix.module_ble.ftms.device.CommandOrder
import com.tormenix.module_ble.ftms.device.FitSportManager
import com.tormenix.module_ble.observer.TreadmillDataObserverManager
import com.tormenix.module_running_machine.ui.home.statistics.viewmodel.MovementReportViewModel
import com.tormenix.module_running_machine.ui.movement.activity.CommonMovementActivity
import com.tormenix.module_running_machine.ui.running.procedurePattern.viewModel.ProcedureViewModel
import com.tormenix.server.StandInServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.UUID

/** A free-mode run on a connected FTMS treadmill: when the treadmill stops, the workout is stored and uploaded. */
@RunWith(RobolectricTestRunner::class)
class TreadmillWorkoutTest {

    /**
     * JUnit makes a new instance per test, so each test gets its own server object here.
     */
    private val app = ApplicationProvider.getApplicationContext<App>()
    /**
     * The server is started inside each test, and only after the environment has been chosen.
     */
    private val server = StandInServer(StandInServer.PORT)

    @After
    fun close() {
        server.stop()
        // the requests' cached sign-in (this test's account and token) would outlive the test's app and go with the next test's requests
        com.tormenix.module.utils.MMKVUtils.removeValues("login_user_id", "login_user_token", "login_user_code")
        // Closing and nulling the singleton lets the next test open a fresh database.
        AppDataBase.INSTANCE?.close()
        AppDataBase.INSTANCE = null
    }

    /**
     * Builds n little-endian bytes, where byte i holds bits 8i to 8i+7 of v. For example, le(800,
     * 2) is 0x20, 0x03 and le(1500, 3) is 0xDC, 0x05, 0x00.
     */
    private fun le(v: Int, n: Int) = ByteArray(n) { ((v shr (8 * it)) and 0xFF).toByte() }

    /** Treadmill data: speed, total distance (0x04), energy (0x80) and elapsed time (byte 1, 0x04). */
    private fun frame(speedHundredths: Int, metres: Int, kcal: Int, seconds: Int) =
        byteArrayOf(0x84.toByte(), 0x04) + le(speedHundredths, 2) + le(metres, 3) + le(kcal, 2) + byteArrayOf(-1, -1, -1) + le(seconds, 2)

    @Test
    fun aStoppedRunIsStoredAndUploaded() {
        RetrofitUtils.requestEnvironmentStatus = EnvironmentStatus.Test
        server.start()
        // Registers a real account the same way as the other tests, so the upload has a signed-in
        // user.
        val user = runBlocking {
            val repository = RemoteRepository()
            repository.sendCode("ann@example.org", "en", false)
            val code = repository.checkCode(mapOf("email" to "ann@example.org", "code" to server.mailTo("ann@example.org").last())).data.code!!
            repository.registerUser(mapOf("email" to "ann@example.org", "password" to "secret-1", "code" to code, "areaCode" to "US")).data
        }
        // The stored user is the selected master, with profile fields filled in for the run's
        // figures.
        AppDataBase.getInstance().userInfoDao().insertAll(user.apply {
            superId = id; isMaster = 1; isSelected = 1; accountName = "Ann"; supplyerId = "1"
            birthday = "1990-01-01"; gender = 0; height = 165f; weight = 60f
        })
        val device = TormenixBleDevice("AA:BB:CC:DD:EE:01", "FS-TREAD")
        val ble = Ble.getInstance<BleDevice>()
        ble.connect(device, null)
        // Points the manager at the connected device and turns on treadmill-data and
        // machine-status notifications, so that frames from this address reach it.
        FitSportManager.mInstance!!.apply { mConnectDevice = device; enableNotifyTreadmillData(true, notifyCallback) {}; enableNotifyFitnessMachineStatus(true, notifyCallback) {} }
        // as the treadmill home starts a free-mode run
        val intent = Intent(app, CommonMovementActivity::class.java).putExtra("SOURCE", 8).putExtra("TARGET", "0").putExtra("showDialog", false)
        // The page is set up but not kept; it goes on reacting to the notifications that follow.
        Robolectric.buildActivity(CommonMovementActivity::class.java, intent).setup()

        // 0x2ACD is the FTMS treadmill-data characteristic. This frame carries 8.00 km/h, 900 m,
        // 45 kcal and 420 s, and the next carries 10.00 km/h, 1500 m, 80 kcal and 600 s.
        ble.notifyChanged(device, UUID.fromString(UuidUtils.uuid16To128("2ACD")), frame(800, 900, 45, 420))
        ble.notifyChanged(device, UUID.fromString(UuidUtils.uuid16To128("2ACD")), frame(1000, 1500, 80, 600))
        // Fitness Machine Status: stopped by the user
        ble.notifyChanged(device, UUID.fromString(UuidUtils.uuid16To128("2ADA")), byteArrayOf(0x02, 0x01))
        val dao = AppDataBase.getInstance().runningSportRecordDao()
        val until = System.currentTimeMillis() + 10_000
        // Waits until the first record is marked uploaded or 10 s pass; the 100 ms looper steps
        // let the page's callbacks run.
        while (dao.getAllRecord().firstOrNull()?.isUpload != 1 && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }

        val record = dao.getAllRecord().single()
        // The record keeps the last frame's values rather than their sums, and the upload sets
        // isUpload to 1.
        assertEquals(listOf(1500L, 600L, 80L, 1L), listOf(record.actualMileage, record.duration, record.cal.toLong(), record.isUpload.toLong()))
        // the id the server gave the uploaded record
        assertTrue(record.runRecordId > 0)
    }

    @Test
    fun aSpeedBetweenTwoTenthsKeepsTheFigureMoving() {
        RetrofitUtils.requestEnvironmentStatus = EnvironmentStatus.Test
        server.start()
        // Only a bare local user with id 7 is stored; this test reads just the page's figure.
        AppDataBase.getInstance().userInfoDao().insertAll(User().apply { id = 7; superId = 7; isMaster = 1; isSelected = 1 })
        val device = TormenixBleDevice("AA:BB:CC:DD:EE:01", "FS-TREAD")
        val ble = Ble.getInstance<BleDevice>()
        ble.connect(device, null)
        FitSportManager.mInstance!!.apply { mConnectDevice = device; enableNotifyTreadmillData(true, notifyCallback) {} }
        val intent = Intent(app, CommonMovementActivity::class.java).putExtra("SOURCE", 8).putExtra("TARGET", "0").putExtra("showDialog", false)
        // The controller is kept here so the binding can be read and the page destroyed
        // afterwards.
        val run = Robolectric.buildActivity(CommonMovementActivity::class.java, intent).setup()
        // 1.95 km/h, between the 1.9 and 2.0 bands: the walking figure plays at its 1 km/h band's rate
        ble.notifyChanged(device, UUID.fromString(UuidUtils.uuid16To128("2ACD")), frame(195, 10, 1, 30))
        // Half a second of looper time lets the frame reach the page and set the animation speed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(0.5f, run.get().binding.commonMovementFigureLottieView.speed)
        // Ends the page's lifecycle before the test returns.
        run.destroy()
    }

    @Test
    fun aReportWhoseDetailsTheServerLacksStopsLoading() {
        RetrofitUtils.requestEnvironmentStatus = EnvironmentStatus.Test
        server.start()
        val user = runBlocking {
            val repository = RemoteRepository()
            repository.sendCode("ann@example.org", "en", false)
            val code = repository.checkCode(mapOf("email" to "ann@example.org", "code" to server.mailTo("ann@example.org").last())).data.code!!
            repository.registerUser(mapOf("email" to "ann@example.org", "password" to "secret-1", "code" to code, "areaCode" to "US")).data
        }
        AppDataBase.getInstance().userInfoDao().insertAll(user.apply { superId = id; isMaster = 1; isSelected = 1 })
        // the report of an uploaded run whose details the server has none of: it answers "no data"
        val report = MovementReportViewModel(app).apply { getSportReportDetails(424242) }
        val until = System.currentTimeMillis() + 10_000
        // Polls the action value until it reads "loading success" or 10 s pass.
        while (report.actionLiveData.value != "loading success" && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20)
        }
        // Even with no details, the action reaches "loading success", so the page's loading ends.
        assertEquals("loading success", report.actionLiveData.value)
    }

    @Test
    fun aClosedProgrammePageNoLongerTakesTheTreadmillsFormReplies() {
        RetrofitUtils.requestEnvironmentStatus = EnvironmentStatus.Test
        server.start()
        val device = TormenixBleDevice("AA:BB:CC:DD:EE:02", "FS-TREAD")
        // Registers a fresh bean under the device's address; the final assertion reads this same
        // bean.
        val treadmill = TreadmillBean().also { FitSportManager.mInstance!!.devicesMap[device.bleAddress] = it }
        // the programme page asks for its preset list twice, then closes
        val store = ViewModelStore()
        // The page asks for its preset list twice. Clearing the store then runs the view model's
        // onCleared before any reply arrives.
        ViewModelProvider(store, ViewModelProvider.AndroidViewModelFactory(app))[ProcedureViewModel::class.java].apply { requestPreinstallData(); requestPreinstallData() }
        store.clear()
        // the treadmill's form reply: supported, 3 built-in programmes
        val reply = BluetoothGattCharacteristic(UUID.fromString(UuidUtils.uuid16To128("FFE2")), 0, 0).apply { setValue(CommandOrder.SynchronizationFormTag + byteArrayOf(6, 3)) }
        // The reply goes straight to the observer manager, the way a characteristic change would
        // arrive.
        TreadmillDataObserverManager.getInstance().notifyTreadmillData(device, reply)
        // The bean keeps 0 rather than the reply's 3, showing that the cleared page no longer
        // handles form replies.
        assertEquals(0, treadmill.synchronizationFormBean.buildInFormNumber)
    }
}
