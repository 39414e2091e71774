package com.tormenix.module_detect

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.Detailed
import com.tormenix.database.daoEntity.Device
import com.tormenix.database.daoEntity.User
import com.tormenix.health.App
import com.tormenix.health.host.tap
import com.tormenix.module.utils.LocalJsonResolutionUtils
import com.tormenix.module_ble.core.ble.Ble
import com.tormenix.module_ble.core.ble.BleScanCenter
import com.tormenix.module_ble.core.ble.manager.DeviceModuleManager
import com.tormenix.module_ble.core.ble.request.ScanRequest
import com.tormenix.module_ble.core.ble.utils.UuidUtils
import com.tormenix.module_ble.entiy.TormenixBleDevice
import com.tormenix.module_detect.ui.activity.DeviceDetectActivity
import com.tormenix.module_detect.ui.viewmodel.DetectState
import com.tormenix.module_detect.ui.viewmodel.DeviceDetectViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.UUID

/** The scale check on a bound body-fat scale: its weight frame, received over Bluetooth, gives the verdict. */
@RunWith(RobolectricTestRunner::class)
class DeviceDetectFramesTest {

    private val app = ApplicationProvider.getApplicationContext<App>()
    private val mac = "AA:BB:CC:DD:EE:05"

    @After
    fun close() {
        AppDataBase.INSTANCE?.close()
        AppDataBase.INSTANCE = null
    }

    /** Runs the main looper until [done] holds (the list, the scan's parse and the connection come from other threads; a slow machine takes longer than a fixed wait). */
    private fun runUntil(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < until) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)) }
    }

    @Test
    fun weightWithImpedanceIsNormal() {
        AppDataBase.getInstance().userInfoDao().insertAll(User().apply { id = 7; superId = 7; isMaster = 1; isSelected = 1; accountName = "Ann" })
        AppDataBase.getInstance().deviceDao().insertDevice(Device().apply { userId = "7"; this.mac = this@DeviceDetectFramesTest.mac; deviceType = "00002"; deviceModel = "BF-S002" })
        DeviceModuleManager.parseModuleList(GsonUtils.fromJson(LocalJsonResolutionUtils.getJson(app, "DeviceModelList.json"), object : TypeToken<List<Detailed>>() {}.type))
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)

        // the body-fat scale's row in the check's list, then the check's Start, by a finger
        val detect = Robolectric.buildActivity(DeviceDetectActivity::class.java).setup().get()
        val check = ViewModelProvider(detect)[DeviceDetectViewModel::class.java]
        val states = ArrayList<DetectState?>().also { seen -> check.detectState.observeForever { seen += it } }
        runUntil { detect.findViewById<View>(R.id.cl_item_content) != null }
        detect.findViewById<View>(R.id.cl_item_content).tap()
        ArrayList<View>().also { detect.window.decorView.findViewsWithText(it, detect.getString(R.string.key_begin), View.FIND_VIEWS_WITH_TEXT) }.single().tap()
        val scan = BleScanCenter::class.java.getDeclaredField("ble").apply { isAccessible = true }.get(BleScanCenter) as ScanRequest
        runUntil { scan.isScanning }
        // the scale's advertisement (old LF layout), then its final weight frame: 65.43 kg, impedance 480
        scan.onDeviceFound(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac), TormenixBleDevice(mac, "BF-S002"), -50, ByteArray(31).also { it[8] = 1; it[10] = 2; it[11] = 3 })
        // the found scale connected and its notifications subscribed to (the scale manager connects on a worker thread and subscribes after its
        // connection work; the stand-in hands a notification only to the callbacks then subscribed)
        val subscribed = Ble::class.java.getDeclaredField("notifyCallbacks").apply { isAccessible = true }.get(Ble.getInstance<TormenixBleDevice>()) as Map<*, *>
        runUntil { !(subscribed[mac] as List<*>?).isNullOrEmpty() }
        val body = byteArrayOf(0x10, 0x00, 0x14, 0x00, 0x00, 0x01, 0x00, 0x00, 0x19, 0x8F.toByte(), 0x01, 0xE0.toByte())
        val scale = Ble.getInstance<TormenixBleDevice>().connectedDevices.single()
        Ble.getInstance<TormenixBleDevice>().notifyChanged(scale, UUID.fromString(UuidUtils.uuid16To128("2a10")), body + body.sum().toByte())
        runUntil { detect.findViewById<View>(R.id.stack_1) != null }
        // "No fault found": its OK by a finger, then past the detecting page's 15 s countdown: no failure follows
        detect.findViewById<View>(R.id.stack_1).tap()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16))

        assertEquals(listOf(DetectState.Normal), states.filter { it == DetectState.Normal || it is DetectState.Unusual })
    }
}
