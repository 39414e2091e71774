/*
 * Runs the body-fat home against a local server started on StandInServer.PORT. It signs up through
 * RemoteRepository, stores the member and a bound scale, loads the device model list, and turns
 * Bluetooth on with its permissions. It then hands the scan centre an advertisement, waits for the
 * connection, and sends a state notification every tenth poll until the update dialog appears.
 * Once one dialog stays showing for ten polls, it taps Update and checks the DeviceCarrierActivity
 * Intent and its DfuInfo.
 */
package com.tormenix.bodyscale

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.GsonUtils
import com.example.module_network.natives.repository.RemoteRepository
import com.example.module_network.natives.retrofit.EnvironmentStatus
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.google.gson.reflect.TypeToken
import com.tormenix.bodyscale.refactor.ui.activity.BodyFatScaleHomeActivity
import com.tormenix.bodyscale.ui.dialog.DeviceFirmwareUpdateDialog
import com.tormenix.common.ui.activity.DeviceCarrierActivity
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.Detailed
import com.tormenix.database.api.bean.DfuInfo
import com.tormenix.database.bean.UpdateDev
import com.tormenix.database.daoEntity.Device
import com.tormenix.database.manager.UpdateListener
import com.tormenix.common.managers.DeviceManager
import com.tormenix.health.App
import com.tormenix.health.host.tap
import com.tormenix.module.utils.LocalJsonResolutionUtils
import com.tormenix.module_ble.core.ble.Ble
import com.tormenix.module_ble.core.ble.BleScanCenter
import com.tormenix.module_ble.core.ble.manager.DeviceModuleManager
import com.tormenix.module_ble.core.ble.request.ScanRequest
import com.tormenix.module_ble.core.ble.utils.UuidUtils
import com.tormenix.module_ble.entiy.TormenixBleDevice
import com.tormenix.server.StandInServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.UUID

/** A bound colour scale on an older firmware than the server offers: the body-fat home offers the update and opens the update page with the package. */
@RunWith(RobolectricTestRunner::class)
class FirmwareUpdateOfferTest {

    private val app = ApplicationProvider.getApplicationContext<App>()
    private val mac = "AA:BB:CC:DD:EE:34"
    /**
     * Built with the test instance, after RetrofitUtils is switched to the Test environment.
     * stop() shuts it down along with the database.
     */
    private val server = StandInServer(StandInServer.PORT).apply { RetrofitUtils.requestEnvironmentStatus = EnvironmentStatus.Test; start() }

    @After
    fun stop() {
        server.stop()
        AppDataBase.INSTANCE?.close()
        AppDataBase.INSTANCE = null
    }

    /**
     * Pumps the main looper 100 ms at a time with 20 ms real sleeps, checking done() after each
     * round, until it holds or 30 s pass. A timeout falls through to the assertions.
     */
    private fun idle(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 30_000
        do { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) } while (!done() && System.currentTimeMillis() < until)
    }

    @Test
    fun boundScaleIsOfferedTheServersFirmware() {
        // Signs up as the app does: request a code, read the last code the server mailed, check it
        // to get a registration code, then register. The returned user becomes the member.
        val user = runBlocking {
            val repository = RemoteRepository()
            repository.sendCode("cy@example.org", "en", false)
            val code = repository.checkCode(mapOf("email" to "cy@example.org", "code" to server.mailTo("cy@example.org").last())).data.code!!
            repository.registerUser(mapOf("email" to "cy@example.org", "password" to "secret-1", "code" to code, "areaCode" to "US")).data
        }
        // The member is made master and selected, with a full profile, so the home has a member to
        // show.
        AppDataBase.getInstance().userInfoDao().insertAll(user.apply {
            superId = id; isMaster = 1; isSelected = 1; accountName = "Cy"; appId = "tormenix"; supplyerId = "1"
            birthday = "1990-01-01"; gender = 1; height = 175f; weight = 72f
        })
        // the scale as binding saves it (at the server and here): colour scale 00034 on firmware 3
        DeviceManager.saveDevice(UpdateDev("0000100034AABBCCDDEE34", "00034", mac, "3", "BF-C034", "00001"), app, object : UpdateListener {
            override fun onSuccess(dev: Device?) {}
            override fun onError(error: String?) {}
        })
        // Registers the device models listed in the bundled DeviceModelList.json with
        // DeviceModuleManager.
        DeviceModuleManager.parseModuleList(GsonUtils.fromJson(LocalJsonResolutionUtils.getJson(app, "DeviceModelList.json"), object : TypeToken<List<Detailed>>() {}.type))
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)

        val home = Robolectric.buildActivity(BodyFatScaleHomeActivity::class.java).setup().get()
        // BleScanCenter's private ble field is read by reflection to reach its ScanRequest.
        // Through it the test injects a found device and reads the scanning flag.
        val scan = BleScanCenter::class.java.getDeclaredField("ble").apply { isAccessible = true }.get(BleScanCenter) as ScanRequest
        val ble = Ble.getInstance<TormenixBleDevice>()
        idle { scan.isScanning }
        // the scale advertises (old LF layout: maker 1, type 00034, firmware 3), the home connects, the scale reports its state (battery 80) as it does every while
        scan.onDeviceFound(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac), TormenixBleDevice(mac, "BF-C034"), -50, ByteArray(31).also { it[8] = 1; it[10] = 34; it[11] = 3 })
        idle { ble.connectedDevices.isNotEmpty() }
        val state = byteArrayOf(0x55, 0xAA.toByte(), 0x11, 0x00, 0x10, 0x00, 0x00, 0x01, 0x00, 0x00, 80, 0x00, 0x00, 0x00, 0x00, 0x00)
        // the scale reports its state once a second, as it does every while (the looper's clock runs as a real one)
        var tick = 0
        idle {
            // Each notification appends one byte, the low 8 bits of the sum of the state bytes.
            // Because tick starts at 0, the first notification goes out at once.
            if (tick++ % 10 == 0) ble.notifyChanged(ble.connectedDevices.single(), UUID.fromString(UuidUtils.uuid16To128("2a10")), state + state.sum().toByte())
            // Done once an update dialog fragment has created its dialog.
            home.supportFragmentManager.fragments.any { it is DeviceFirmwareUpdateDialog && it.dialog != null }
        }
        // the user reads the offer a second before pressing Update, and presses the one then on screen (each firmware lookup of the home shows the offer anew, closing the one before)
        var offer: DeviceFirmwareUpdateDialog? = null
        var steady = 0
        idle {
            val shown = home.supportFragmentManager.fragments.filterIsInstance<DeviceFirmwareUpdateDialog>().singleOrNull { it.dialog?.isShowing == true }
            // steady counts polls in a row where the same instance is the single dialog showing. A
            // new or missing dialog resets it, and singleOrNull also yields null when two show at
            // once.
            steady = if (shown != null && shown === offer) steady + 1 else 0
            offer = shown
            steady >= 10
        }
        assertEquals("Steadier weighing.", offer!!.dialog!!.findViewById<TextView>(R.id.rvDialogContent).text.toString())

        offer!!.dialog!!.findViewById<TextView>(R.id.tvDialogUpload).tap()
        var started: android.content.Intent? = null
        // Captures the first activity started after the tap.
        idle { shadowOf(app).nextStartedActivity?.also { started = it } != null }
        assertEquals(DeviceCarrierActivity::class.java.name, started!!.component!!.className)
        // Expects activityType 22 and a DfuInfo for version 4, above the stored 3, with the
        // package path for type 00034 and the scale's mac.
        assertEquals(22, started!!.getIntExtra("activityType", -1))
        val dfu = started!!.getBundleExtra("args")!!.getSerializable("dfuInfo") as DfuInfo
        assertEquals(listOf("4", "firmware/00034-4.zip", mac), listOf(dfu.firmwareVersion, dfu.firmwareUrl, dfu.mac))
    }
}
