/*
 * Runs one weighing from end to end. A user is registered on a StandInServer and stored as the
 * selected master user, Bluetooth is enabled with its permissions granted, and the test waits
 * until TuyaManager has a cached home id. Opening FoodScaleHomeActivity starts the scan held in
 * BleScanCenter's private field "ble"; an advert built here is handed to that scan, and the test
 * waits until NatureScaleManager has a connected device with a status. A weight of 182 is pushed
 * as data point "1" through the SDK's third-protocol support and must show in AddFoodActivity's
 * weighing dialog. After confirm and add, both the local meals and the server's meals must hold
 * Apple at 182.0.
 */
package com.tormenix.foodscale

import com.tormenix.health.host.tap
import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.calverex.smart.android.ble.bean.ThirdDpsUpdate
import com.calverex.smart.gennec.utils.SecurityUtil
import com.calverex.smart.home.sdk.ThingHomeSdk
import com.calverex.smart.sdk.api.IResultCallback
import com.example.module_network.natives.repository.NatureScaleRemoteRepository
import com.example.module_network.natives.repository.RemoteRepository
import com.example.module_network.natives.retrofit.EnvironmentStatus
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.tormenix.common.manager.TuyaManager
import com.tormenix.database.AppDataBase
import com.tormenix.foodscale.activity.AddFoodActivity
import com.tormenix.foodscale.activity.FoodScaleHomeActivity
import com.tormenix.foodscale.dialog.FoodScaleMeasureDialog
import com.tormenix.health.App
import com.tormenix.module_ble.core.ble.BleScanCenter
import com.tormenix.module_ble.core.ble.request.ScanRequest
import com.tormenix.module_ble.entiy.TormenixBleDevice
import com.tormenix.module_ble.naturescale.NatureScaleManager
import com.tormenix.server.StandInServer
import java.security.MessageDigest
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A food scale the diary's scan finds pairs over the IoT SDK; the weight it reports fills the weighing, and the food is stored and sent with it. */
@RunWith(RobolectricTestRunner::class)
class ScaleWeighingTest {

    private val app = ApplicationProvider.getApplicationContext<App>()
    /**
     * Built at construction but started only inside the test, after the environment status is set.
     */
    private val server = StandInServer(StandInServer.PORT)

    @After
    fun close() {
        server.stop()
        AppDataBase.INSTANCE?.close()
        AppDataBase.INSTANCE = null
    }

    /**
     * Advances the main looper in 50 ms steps, with 20 ms of real sleep each; run(500) is 10 steps
     * and run(50) is one.
     */
    private fun run(ms: Long) = repeat((ms / 50).toInt()) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }

    /** Runs the main looper until [done] holds (a slow machine takes longer than a fixed wait). */
    private fun runUntil(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 30_000
        // done is checked before each step; after 30 s the loop gives up and the next line's
        // failure shows it.
        while (!done() && System.currentTimeMillis() < until) run(50)
    }

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun aWeightTheScaleReportsFillsTheWeighingAndTheFoodIsSavedWithIt() {
        RetrofitUtils.requestEnvironmentStatus = EnvironmentStatus.Test
        server.start()
        val user = runBlocking {
            val repository = RemoteRepository()
            repository.sendCode("kim@example.org", "en", false)
            val code = repository.checkCode(mapOf("email" to "kim@example.org", "code" to server.mailTo("kim@example.org").last())).data.code!!
            // registerUser's data is taken as the user directly, with no separate login call.
            repository.registerUser(mapOf("email" to "kim@example.org", "password" to "secret-1", "code" to code, "areaCode" to "US")).data
        }
        // superId is set to the user's own id, and the row is marked as both master and selected.
        AppDataBase.getInstance().userInfoDao().insertAll(user.apply { superId = id; isMaster = 1; isSelected = 1; accountName = "Kim" })
        // Bluetooth is switched on and the scan, connect and location permissions are granted
        // before the diary starts scanning.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // the start's sign-in to the device cloud and its home (HealthMainActivity's getHomeList)
        TuyaManager.getInstance()!!.getHomeList()
        // Waits for getHomeList's asynchronous result to cache a home id above 0.
        runUntil { TuyaManager.getInstance()!!.getCacheHomeId() > 0 }

        // the diary scans; the scale advertises its product id and its uuid sealed with that id's MD5
        Robolectric.buildActivity(FoodScaleHomeActivity::class.java, Intent(app, FoodScaleHomeActivity::class.java)).setup()
        // BleScanCenter is used as the receiver itself, so the private "ble" field is read from
        // that object by reflection.
        val scan = BleScanCenter::class.java.getDeclaredField("ble").apply { isAccessible = true }.get(BleScanCenter) as ScanRequest
        runUntil { scan.isScanning }
        // The MD5 digest of the product-id bytes is passed as both key arguments to
        // SecurityUtil.encrypt.
        val key = MessageDigest.getInstance("MD5").digest("jcw6ne6v".toByteArray())
        // The advert is the fixed leading bytes, then the product id, then the encrypted uuid,
        // then a trailing zero.
        val advert = byteArrayOf(29, 0xff.toByte(), 0x00, 0xa4.toByte(), 0, 2) + "jcw6ne6v".toByteArray() + SecurityUtil.encrypt(key, key, "kimscale00000001".toByteArray()) + byteArrayOf(0)
        // Handed straight to the scan's onDeviceFound with an RSSI of -50.
        scan.onDeviceFound(BluetoothAdapter.getDefaultAdapter().getRemoteDevice("DC:23:4D:00:00:01"), TormenixBleDevice("DC:23:4D:00:00:01", "FS"), -50, advert)
        // Waits for both a device bean and a current status, since the weight check reads that
        // status.
        runUntil { NatureScaleManager.getInstance()!!.connectDevice?.deviceBean != null && NatureScaleManager.getInstance()!!.getNatureScaleOperation()?.getDeviceCurrentStatus() != null }
        // paired and connected: the scale reports 182 g
        val devId = NatureScaleManager.getInstance()!!.connectDevice!!.deviceBean!!.devId
        // The callback ignores the result; the wait below checks that the weight arrived.
        ThingHomeSdk.getBleOperator().thingThirdProtocolSupport.updateDps(devId, ThirdDpsUpdate(mapOf<String, Any>("1" to 182), true, true, true, 0),
            object : IResultCallback { override fun onError(code: String?, error: String?) {}; override fun onSuccess() {} })
        // The pushed data point "1" must surface as the status's weight of 182.
        runUntil { NatureScaleManager.getInstance()!!.getNatureScaleOperation()?.getDeviceCurrentStatus()?.weight == 182 }

        // a meal's add page: the food searched, its row's add opens the weighing
        val add = Robolectric.buildActivity(AddFoodActivity::class.java, Intent(app, AddFoodActivity::class.java).putExtra("params2", 1)).setup().get()
        run(500)
        add.binding!!.etFoodSearch.setText("apple")
        // 3 is EditorInfo.IME_ACTION_SEARCH, as pressing the keyboard's search key.
        add.binding!!.etFoodSearch.onEditorAction(3)
        // Only a shown add icon counts, so the wait ends once a result row is on screen.
        runUntil { views(add.window.decorView).any { it.id == R.id.icon_add_food && it.isShown } }
        views(add.window.decorView).first { it.id == R.id.icon_add_food && it.isShown }.tap()
        fun shown() = add.supportFragmentManager.fragments.filterIsInstance<FoodScaleMeasureDialog>().singleOrNull()?.dialog?.window?.decorView
            ?.let { d -> views(d).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() } }.orEmpty()
        // The dialog may not exist yet, so shown() gives an empty list until it does.
        runUntil { shown().containsAll(listOf("182", "94.6 kcal")) }
        val weighing = add.supportFragmentManager.fragments.filterIsInstance<FoodScaleMeasureDialog>().single().requireDialog().window!!.decorView
        val texts = views(weighing).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }
        // The visible texts are the failure message, so a failed run shows what the dialog held.
        assertTrue(texts.toString(), texts.containsAll(listOf("182", "94.6 kcal")))
        val list = views(weighing).first { it is RecyclerView } as RecyclerView
        // Scrolls to the last item so the confirm button can come into view.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        run(300)
        // scrolled to the end again while confirm is out of sight: the unit lists above it may still come in
        runUntil { views(weighing).any { it.id == R.id.tvConfirm && it.isShown && it.isEnabled }.also { if (!it) list.scrollToPosition(list.adapter!!.itemCount - 1) } }
        views(weighing).first { it.id == R.id.tvConfirm }.tap()
        // Confirm closes the weighing; cslAddMeal then saves the chosen food.
        run(1000)
        views(add.window.decorView).first { it.id == R.id.cslAddMeal }.tap()
        // Every local row for the user, over all times.
        fun stored() = runBlocking { AppDataBase.getInstance().natureScaleMeasureDao().queryListByUserIdInRange(user.id, 0, Long.MAX_VALUE).orEmpty().filterNotNull() }
        runUntil { stored().isNotEmpty() }

        val stored = stored()
        // The amount is stored as text, "182.0", the weight written as a Double.
        assertEquals(listOf("Apple" to "182.0"), stored.map { it.foodName to it.foodAmount })
        // Reads the first page of up to 20 of the user's meals from the server, so this checks
        // that the food was sent as well as stored.
        val sent = runBlocking { NatureScaleRemoteRepository().getFoodMeal(mapOf("pageNum" to 1, "pageSize" to "20", "userId" to user.id)).data.orEmpty() }
        assertEquals(listOf("Apple" to "182.0"), sent.map { it.foodName to it.foodAmount })
    }
}
