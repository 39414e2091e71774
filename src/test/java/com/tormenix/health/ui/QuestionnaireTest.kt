/*
 * Drives QuestionnaireActivity page by page with taps on the RecyclerView's children. It then
 * waits for the activity to finish and checks both the next started activity and the cards the
 * server reports in use. The user is registered and stored before the activity is built. idle
 * advances the main looper in 100 ms steps with short real sleeps between them, so replies from
 * the server can arrive between steps. Teardown stops the server and drops the database singleton.
 */
package com.tormenix.health.ui

import com.tormenix.health.host.tap
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.example.module_network.natives.repository.RemoteRepository
import com.example.module_network.natives.retrofit.EnvironmentStatus
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.tormenix.database.AppDataBase
import com.tormenix.health.App
import com.tormenix.health.R
import com.tormenix.health.ui.questionnaire.activity.QuestionnaireActivity
import com.tormenix.health.ui.questionnaire.activity.QuestionnaireDoneActivity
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
import java.time.Duration

/** The questionnaire, as the launcher opens it: the answers chosen page by page are sent, the server's cards follow them, and the done page opens. */
@RunWith(RobolectricTestRunner::class)
class QuestionnaireTest {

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

    /**
     * Each call runs ten rounds of 100 ms looper time plus a 10 ms real sleep, which is one second
     * of looper time in total.
     */
    private fun idle() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(10) }

    @Test
    fun theChosenAnswersAreSentAndTheDonePageFollows() {
        val user = runBlocking {
            val repository = RemoteRepository()
            repository.sendCode("ann@example.org", "en", false)
            val code = repository.checkCode(mapOf("email" to "ann@example.org", "code" to server.mailTo("ann@example.org").last())).data.code!!
            repository.registerUser(mapOf("email" to "ann@example.org", "password" to "secret-1", "code" to code, "areaCode" to "US")).data
        }
        AppDataBase.getInstance().userInfoDao().insertAll(user.apply { superId = id; isMaster = 1; birthday = "1990-01-01"; height = 165f; weight = 60f })

        val app = ApplicationProvider.getApplicationContext<App>()
        // setup() takes the activity through create, start and resume.
        val screen = Robolectric.buildActivity(QuestionnaireActivity::class.java).setup().get()
        idle()
        // devices: the body scale (A) and the nutrition scale (C); goal: weight (A); exercise: counting calories (D)
        for (choices in listOf(listOf(0, 2), listOf(0), listOf(3))) {
            // Looked up again on each page instead of being kept from the first one.
            val list = screen.findViewById<RecyclerView>(R.id.stack_1)!!
            // getChildAt indexes the laid-out children only, so each chosen row must be on screen.
            choices.forEach { list.getChildAt(it).tap(); idle() }
            // Tapped after the choices, to move on from the page.
            screen.findViewById<View>(R.id.tvNest)!!.tap()
            idle()
        }
        val until = System.currentTimeMillis() + 30_000 // the answers' round trip to the server may be slow
        // isFinishing becomes true once the activity has called finish; the loop gives up after 30
        // s.
        while (!screen.isFinishing && System.currentTimeMillis() < until) idle()

        assertEquals(QuestionnaireDoneActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // Props with initSort -1 and isUse 1 are taken as the cards in use. Their groups are
        // sorted, so the server's order does not matter.
        val inUse = runBlocking { RemoteRepository().getUserCard().data.prop }.filter { it.initSort == -1 && it.isUse == 1 }.map { it.group }
        assertEquals(listOf("cal", "nutritionScale", "weight"), inUse.sorted())
    }
}
