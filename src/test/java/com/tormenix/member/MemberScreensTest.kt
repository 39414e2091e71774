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
import com.tormenix.health.R as HR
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
        // Set before the server starts and before any request is built, so RetrofitUtils uses its
        // Test environment.
        RetrofitUtils.requestEnvironmentStatus = EnvironmentStatus.Test
        server = StandInServer(StandInServer.PORT).apply { start() }
    }

    @After
    fun stop() {
        server.stop()
        // the requests' cached sign-in (this test's account and token) would outlive the test's app and go with the next test's requests
        com.tormenix.module.utils.MMKVUtils.removeValues("login_user_id", "login_user_token", "login_user_code")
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

    /**
     * A do-while, so at least one step always runs. idleFor also advances the looper's clock, so
     * delayed posts fire. The sleep lets background threads progress. On timeout the helper
     * returns without failing, and the assertion that follows reports the problem.
     */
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
        // Waits until saving finishes the screen.
        idle { screen.isFinishing }

        val baby = AppDataBase.getInstance().userInfoDao().getUserAndSubUser(master.id).single { it.accountName == "Dina" }
        // The girl button is expected to give gender 0, both in the local row and in the member
        // list the service returns.
        assertEquals(0, baby.gender)
        val sent = runBlocking { RetrofitUtils.getService().queryMemberList(UserManager.getHeaders(app), UserManager.getRequestBody(hashMapOf<String, Any>())) }
        assertEquals(listOf(0), sent.data.filter { it.accountName == "Dina" }.map { it.gender })
    }

    @Test
    fun aMemberSignedUpBecomesAnAccountOfItsOwn() {
        val master = signUp()
        // The member is added directly through the service, then stored locally under the master
        // so the registration screen has a real server id.
        val bob = runBlocking { RetrofitUtils.getService().addMember(UserManager.getHeaders(app), UserManager.getRequestBody(hashMapOf("accountName" to "Bob", "gender" to 1, "birthday" to "1985-05-12", "height" to 170))).data }
        AppDataBase.getInstance().userInfoDao().insertAll(bob.apply { superId = master.id })
        // as the member row's "Sign up" opens it
        val intent = android.content.Intent(app, com.tormenix.health.ui.activitys.UserCarrierActivity::class.java)
            .putExtra(com.tormenix.module.base.UserCarrierType.ACTIVITY_TYPE, com.tormenix.module.base.UserCarrierType.SUB_USER_REGISTER)
            .putExtra("args", android.os.Bundle().apply { putSerializable("sub_measure_info", bob) })
        // The intent above carries the activity type and the member in a bundle under
        // "sub_measure_info".
        val controller = Robolectric.buildActivity(com.tormenix.health.ui.activitys.UserCarrierActivity::class.java, intent).setup()
        val screen = controller.get()
        // The member's name appears only once the screen has read the bundle.
        idle { screen.findViewById<TextView>(HR.id.subUserRegisterNameValueTv)?.text?.toString() == "Bob" }
        // The email, password and confirm fields are includes that reuse inner ids (input_pas
        // appears twice), so each lookup starts from its include's view.
        fun field(include: Int, edit: Int) = screen.findViewById<android.view.View>(include).findViewById<EditText>(edit)
        field(HR.id.cslInputEmail, HR.id.input_email).apply { tap(); setText("bob@example.org") }
        field(HR.id.csl_input_pas, HR.id.input_pas).apply { tap(); setText("secret-22") }
        field(HR.id.cslInputPasConfirm, HR.id.input_pas).apply { tap(); setText("secret-22") }
        screen.findViewById<android.view.View>(HR.id.subUserRegisterPolicyCb).tap()
        screen.findViewById<android.view.View>(HR.id.subUserRegisterConfirmTv).tap()
        // Confirming leads to a code page. The test waits until its code field exists.
        idle { screen.findViewById<EditText>(HR.id.cet_vg) != null }
        screen.findViewById<EditText>(HR.id.cet_vg).apply { tap(); setText(server.mailTo("bob@example.org").last()) }
        idle { screen.supportFragmentManager.fragments.any { it is com.tormenix.health.ui.dialogs.SubuserSuccessDialog } }

        assertEquals(true, screen.supportFragmentManager.fragments.any { it is com.tormenix.health.ui.dialogs.SubuserSuccessDialog })
        // Afterwards the master's local list holds only itself, and the server's member list is
        // empty: the member has left the master's account.
        assertEquals(listOf(master.id), AppDataBase.getInstance().userInfoDao().getUserAndSubUser(master.id).map { it.id })
        val members = runBlocking { RetrofitUtils.getService().queryMemberList(UserManager.getHeaders(app), UserManager.getRequestBody(hashMapOf<String, Any>())) }
        assertEquals(emptyList<Long>(), members.data.map { it.id })
        // the dialog's Log in opens the login form with the member's e-mail and password, which log in as the member
        screen.supportFragmentManager.fragments.filterIsInstance<com.tormenix.health.ui.dialogs.SubuserSuccessDialog>().single().dialog!!.findViewById<android.view.View>(HR.id.sub_user_success_login_tv)!!.tap()
        // peek leaves the intent queued, so nextStartedActivity below still returns it.
        idle { shadowOf(app).peekNextStartedActivity() != null }
        val route = shadowOf(app).nextStartedActivity
        assertEquals(listOf<Any?>(com.tormenix.login.LoginMainActivity::class.java.name, "bob@example.org", "secret-22", true),
            listOf(route.component?.className, route.getStringExtra("user_email"), route.getStringExtra("remeber_password_text"), route.getBooleanExtra("open_login", false)))
        // The log-in is sent with empty headers, since it signs in as the member rather than as
        // the cached master.
        val login = runBlocking { RetrofitUtils.getService().login(hashMapOf(), UserManager.getRequestBody(hashMapOf("email" to "bob@example.org", "password" to "secret-22"))) }
        assertEquals(bob.id to "Bob", login.data.id to login.data.accountName)
        controller.pause().stop().destroy() // the code page's e-mail check and countdown stop with it
    }

    @Test
    fun theProfileScreenShowsTheAccountsValues() {
        signUp()
        // ARouter must be initialised before build() can resolve the path.
        ARouter.init(app)
        ARouter.getInstance().build("/member/UpdateInfoActivity").navigation(app)
        val screen = Robolectric.buildActivity(UpdateInfoActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // The profile values are filled asynchronously, so the test waits until the name is no
        // longer empty.
        idle { screen.binding.name.text.isNotEmpty() }

        assertEquals("Ann", screen.binding.name.text.toString())
        // The stored height 165 is expected to show with one decimal and "cm".
        assertEquals("165.0cm", screen.binding.heightChoseTv.text.toString())
    }
}
