/*
 * End-to-end Robolectric tests of binding devices, run against the StandInServer on its fixed
 * port. The first test signs a user up through RemoteRepository, loads the bundled model list and
 * opens the bind screen through its jump call. It then pushes one advertisement into the scanner's
 * private ScanRequest, taps the listed card, and waits for the bound row in the database. The
 * other tests drive WifiViewModel and TFTWifiViewModel directly: one collects the EventBus status
 * posted by bindingDev, one waits for the Job returned by disposeIntent, and one checks
 * wifiStatChange after a scale status. runUntil does every wait by polling a condition, and close
 * stops the server and resets the database singleton after each test.
 */
package com.tormenix.dev_manager

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.GsonUtils
import com.example.module_network.natives.repository.RemoteRepository
import com.example.module_network.natives.retrofit.EnvironmentStatus
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.google.gson.reflect.TypeToken
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.DeviceConfig
import com.tormenix.database.api.bean.Detailed
import com.tormenix.database.bean.UpdateDev
import com.tormenix.database.daoEntity.User
import com.tormenix.dev_manager.bind.BindCarrierActivity
import com.tormenix.health.App
import com.tormenix.health.ui.devicemanager.wifi.WifiViewModel
import com.tormenix.health.ui.devicemanager.wifi.tft.TFTWifiAction
import com.tormenix.health.ui.devicemanager.wifi.tft.TFTWifiViewModel
import com.tormenix.module.event.BindDeviceStatus
import com.tormenix.module.event.BindDeviceStatusEvent
import com.tormenix.module.utils.LocalJsonResolutionUtils
import com.tormenix.module_ble.bodyfat.BimobScaleStatusData
import com.tormenix.module_ble.core.ble.BleScanCenter
import com.tormenix.module_ble.core.ble.manager.DeviceModuleManager
import com.tormenix.module_ble.core.ble.request.ScanRequest
import com.tormenix.module_ble.entiy.LeFuBodyScale
import com.tormenix.module_ble.entiy.TormenixBleDevice
import com.tormenix.server.StandInServer
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.tormenix.health.host.tap
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Adding a body-fat scale: the scan finds it, it is listed, and a tap binds it at the server and in the database. */
@RunWith(RobolectricTestRunner::class)
class DeviceBindTest {

    /**
     * getApplicationContext is cast to App, so the program's own application class is the one
     * Robolectric builds here.
     */
    private val app = ApplicationProvider.getApplicationContext<App>()
    /**
     * JUnit makes a new test-class instance for each test, so each test gets its own server
     * object. Each test starts it itself.
     */
    private val server = StandInServer(StandInServer.PORT)

    @After
    fun close() {
        // The server is stopped before the database closes.
        server.stop()
        AppDataBase.INSTANCE?.close()
        AppDataBase.INSTANCE = null
    }

    /** Runs the main looper until [done] holds (the scan's parse and the server's answer come from other threads; a slow machine takes longer than a fixed wait). */
    private fun runUntil(done: () -> Boolean) {
        // Each round sleeps 20 ms, then runs 10 ms of main-looper time. After 30 s it returns
        // without failing, so the assertion that follows reports the timeout.
        val until = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < until) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)) }
    }

    @Test
    fun aScannedScaleIsListedAndBound() {
        // The environment must be chosen before RemoteRepository and the Retrofit service are
        // first used.
        RetrofitUtils.requestEnvironmentStatus = EnvironmentStatus.Test
        server.start()
        val user = runBlocking {
            val repository = RemoteRepository()
            repository.sendCode("ann@example.org", "en", false)
            // last() takes the newest code the server mailed to that address. checkCode's answer
            // carries the code that registration needs.
            val code = repository.checkCode(mapOf("email" to "ann@example.org", "code" to server.mailTo("ann@example.org").last())).data.code!!
            repository.registerUser(mapOf("email" to "ann@example.org", "password" to "secret-1", "code" to code, "areaCode" to "US")).data
        }
        // superId set to the user's own id, master and selected flags: the bind flow treats this
        // account as the current one.
        AppDataBase.getInstance().userInfoDao().insertAll(user.apply { superId = id; isMaster = 1; isSelected = 1; accountName = "Ann" })
        // the bundled model list, as the start reads it; Bluetooth on and its permissions granted
        DeviceModuleManager.parseModuleList(GsonUtils.fromJson(LocalJsonResolutionUtils.getJson(app, "DeviceModelList.json"), object : TypeToken<List<Detailed>>() {}.type))
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE)

        // as manual add starts the search for a body-fat scale
        val manualAdd = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        // The number and the access path are passed exactly as the manual-add screen passes them.
        BindCarrierActivity.jumpToActivity(manualAdd, 11, DeviceConfig("", "1", emptyList(), "", "", null, null), accessPath = "add-manully")
        // Builds the bind screen from the intent the throwaway activity recorded, so it starts
        // with the program's own extras.
        val bind = Robolectric.buildActivity(BindCarrierActivity::class.java, shadowOf(manualAdd).nextStartedActivity).setup().get()
        // BleScanCenter is a Kotlin object. Passing it to get reads its private ble field from the
        // single instance.
        val scan = BleScanCenter::class.java.getDeclaredField("ble").apply { isAccessible = true }.get(BleScanCenter) as ScanRequest
        // A found device is fed in only after the screen has really started scanning.
        runUntil { scan.isScanning }
        // the scale's advertisement (old LF layout: maker 7-8, type 00002 at 9-10, firmware 11, MAC 12-17)
        val record = ByteArray(31).also { it[8] = 1; it[10] = 2; it[11] = 3 }
        // Calls the scanner's callback directly with a shadow remote device, an RSSI of -50 and
        // the record above, as a real scan would.
        scan.onDeviceFound(BluetoothAdapter.getDefaultAdapter().getRemoteDevice("AA:BB:CC:DD:EE:05"), TormenixBleDevice("AA:BB:CC:DD:EE:05", "BF-S002"), -50, record)
        // csl_content is the listed device's card. It exists only once the scan result has been
        // parsed and shown.
        runUntil { bind.findViewById<View>(R.id.csl_content) != null }
        bind.findViewById<View>(R.id.csl_content)!!.tap()
        // Binding goes through the server, then the database. The wait ends when the user has any
        // device row.
        runUntil { AppDataBase.getInstance().deviceDao().findDeviceList(user.id).orEmpty().isNotEmpty() }

        // single() also fails if the tap bound more than one device.
        val bound = AppDataBase.getInstance().deviceDao().findDeviceList(user.id)!!.single()
        assertEquals(listOf("AA:BB:CC:DD:EE:05", "00002"), listOf(bound.mac, bound.deviceType))
        // the id the stand-in gave the binding
        assertEquals(true, bound.deviceInfoId.isNotEmpty())
    }

    /** What the Wi-Fi setup's binding posts. */
    class BindEvents {
        /**
         * A synchronized list: the subscriber may be called on the thread that posts, while the
         * test reads the list from its own thread.
         */
        val got = java.util.Collections.synchronizedList(mutableListOf<BindDeviceStatus>())
        @Subscribe fun on(event: BindDeviceStatusEvent) { got.add(event.bindStatus) }
    }

    @Test
    fun wifiSetupReportsASavedBindingAsBound() {
        server.start()
        // a guest: the binding is saved on the phone alone
        AppDataBase.getInstance().userInfoDao().insertAll(User().apply { id = 5; superId = 5; isMaster = 1; isSelected = 1; isNormalMode = 1; token = "guest" })
        // Registered before bindingDev runs, so an event posted at once is not missed.
        val events = BindEvents().also { EventBus.getDefault().register(it) }
        WifiViewModel(app).bindingDev(UpdateDev("0000800002AABBCCDDEE06", "00002", "AA:BB:CC:DD:EE:06", "1", "BF-S002", "8"), app)
        runUntil { events.got.isNotEmpty() }
        // Unregistered before asserting, so the default bus keeps no subscriber from this test.
        EventBus.getDefault().unregister(events)
        // Exactly one event must arrive, and it must be success, not failure.
        assertEquals(listOf(BindDeviceStatus.BindDeviceSuccess), events.got.toList())
    }

    @Test
    fun tftWifiSetupFinishesTheScaleConnectAction() {
        server.start()
        // the TFT scale found by the scan: its connect is started and the action's job ends
        val scale = LeFuBodyScale(TormenixBleDevice("AA:BB:CC:DD:EE:07", "BF-S002").apply { deviceNumber = "0000100034AABBCCDDEE07" })
        // disposeIntent returns the Job that runs the action. The test waits on that Job alone.
        val job = TFTWifiViewModel(app).disposeIntent(TFTWifiAction.LfDeviceAction(scale))
        runUntil { job.isCompleted }
        // Repeats the wait's condition, so a timeout in runUntil turns into a failure here.
        assertEquals(true, job.isCompleted)
    }

    @Test
    fun aTftScaleStatusWithItsWifiOnReportsTheWifiStateChanged() {
        server.start()
        val wifi = TFTWifiViewModel(app)
        // no state yet: the scale reports its Wi-Fi connected
        val job = wifi.disposeIntent(TFTWifiAction.ScaleStateAction(BimobScaleStatusData(electricQuantity = 80, wifiStatus = 1)))
        // Both conditions are needed: the Job can end before the state LiveData holds a value, and
        // the check below reads from that state change.
        runUntil { job.isCompleted && wifi.wifiState.value != null }
        assertEquals(true, wifi.wifiStatChange.value)
    }
}
