package com.tormenix.member

import android.app.DatePickerDialog
import com.tormenix.health.host.tap
import android.content.DialogInterface
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.example.module_network.manager.UserManager
import com.example.module_network.natives.repository.RemoteRepository
import com.example.module_network.natives.retrofit.EnvironmentStatus
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.health.App
import com.tormenix.member.activity.AddBabyMemberActivity
import com.tormenix.member.activity.UpdateInfoActivity
import com.tormenix.server.StandInServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Member screens of a signed-in account, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class MemberScreensTest {

    private val app = ApplicationProvider.getApplicationContext<App>()
    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        RetrofitUtils.requestEnvironmentStatus = EnvironmentStatus.Test
        server = StandInServer(StandInServer.PORT).apply { start() }
    }

    @After
    fun stop() {
        server.stop()
        AppDataBase.INSTANCE?.close()
        AppDataBase.INSTANCE = null
    }

    private fun signUp(): User {
        val user = runBlocking {
            val repository = RemoteRepository()
            repository.sendCode("ann@example.org", "en", false)
            val code = repository.checkCode(mapOf("email" to "ann@example.org", "code" to server.mailTo("ann@example.org").last())).data.code!!
            repository.registerUser(mapOf("email" to "ann@example.org", "password" to "secret-1", "code" to code, "areaCode" to "US")).data
        }
        AppDataBase.getInstance().userInfoDao().insertAll(user.apply {
            superId = id; isMaster = 1; accountName = "Ann"; appId = "tormenix"; supplyerId = "1"
            birthday = "1990-01-01"; gender = 0; height = 165f; weight = 60f; isSelected = 1
        })
        return user
    }

    private fun idle(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 30_000
        do { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) } while (!done() && System.currentTimeMillis() < until)
    }

    @Test
    fun aBabyAddedAsAGirlIsStoredAndSentAsAGirl() {
        val master = signUp()
        // as the member list starts it, from its screen
        val list = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        AddBabyMemberActivity.start(list, 0, AddBabyMemberActivity.ADD_BABY, null, 0)
        val screen = Robolectric.buildActivity(AddBabyMemberActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()

        screen.binding.rbGirl.tap()
        screen.binding.tvBirthDay.tap()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(2024, 1, 20); getButton(DialogInterface.BUTTON_POSITIVE).tap() }
        screen.binding.tvName.tap()
        ShadowDialog.getLatestDialog().apply {
            findViewById<EditText>(R.id.et_dialog)!!.setText("Dina")
            findViewById<TextView>(R.id.tvConfirm)!!.tap()
        }
        screen.binding.btnSave.tap()
        idle { screen.isFinishing }

        val baby = AppDataBase.getInstance().userInfoDao().getUserAndSubUser(master.id).single { it.accountName == "Dina" }
        assertEquals(0, baby.gender)
        val sent = runBlocking { RetrofitUtils.getService().queryMemberList(UserManager.getHeaders(app), UserManager.getRequestBody(hashMapOf<String, Any>())) }
        assertEquals(listOf(0), sent.data.filter { it.accountName == "Dina" }.map { it.gender })
    }

    @Test
    fun theProfileScreenShowsTheAccountsValues() {
        signUp()
        ARouter.init(app)
        ARouter.getInstance().build("/member/UpdateInfoActivity").navigation(app)
        val screen = Robolectric.buildActivity(UpdateInfoActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        idle { screen.binding.name.text.isNotEmpty() }

        assertEquals("Ann", screen.binding.name.text.toString())
        assertEquals("165.0cm", screen.binding.heightChoseTv.text.toString())
    }
}
