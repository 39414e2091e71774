/*
 * Drives the post editor end to end and checks its photo limit. The first test registers a user
 * against a local server, saves the user in AppDataBase and writes three PNG files. It opens
 * CreatePostActivity from the intent startCreatePost sends, hands the paths to
 * CreatePostViewModel, picks a privacy and taps Post. It waits for the editor to finish, then
 * reads the post back from the server. run advances the main looper, find locates views by their
 * text, and @After stops the server and resets the database singleton.
 */
package com.tormenix.module_community

import android.graphics.Bitmap
import com.tormenix.health.host.tap
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.example.module_network.natives.repository.RemoteRepository
import com.example.module_network.natives.retrofit.EnvironmentStatus
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.tormenix.database.AppDataBase
import com.tormenix.health.App
import com.tormenix.module_community.activity.CreatePostActivity
import com.tormenix.module_community.activity.CreatePostType
import com.tormenix.module_community.activity.startCreatePost
import com.tormenix.module_community.viewmodel.CreatePostAction
import com.tormenix.module_community.viewmodel.CreatePostViewModel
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
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/** A post made in the post editor: its photos are uploaded, the post reaches the server with the privacy chosen below them and the editor closes. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CreatePostTest {

    private val app = ApplicationProvider.getApplicationContext<App>()
    private val server = StandInServer(StandInServer.PORT)

    @After
    fun close() {
        server.stop()
        AppDataBase.INSTANCE?.close()
        AppDataBase.INSTANCE = null
    }

    /**
     * Each step sleeps 20 ms of real time for background work and advances the looper 50 ms. So
     * run(500) is 10 steps, and any ms below 50 does nothing.
     */
    private fun run(ms: Long) = repeat((ms / 50).toInt()) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }

    /**
     * Depth-first: returns the first TextView whose text equals text exactly, searching children
     * in index order, or null when there is none.
     */
    private fun find(v: View, text: String): View? = when {
        v is TextView && v.text.toString() == text -> v
        v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun aPostWithAPhotoReachesTheServer() {
        RetrofitUtils.requestEnvironmentStatus = EnvironmentStatus.Test
        server.start()
        val user = runBlocking {
            val repository = RemoteRepository()
            repository.sendCode("ann@example.org", "en", false)
            val code = repository.checkCode(mapOf("email" to "ann@example.org", "code" to server.mailTo("ann@example.org").last())).data.code!!
            repository.registerUser(mapOf("email" to "ann@example.org", "password" to "secret-1", "code" to code, "areaCode" to "US")).data
        }
        AppDataBase.getInstance().userInfoDao().insertAll(user.apply { superId = id; isMaster = 1; accountName = "Ann" })
        val photos = (1..3).map { File(app.cacheDir, "photo$it.png") }
        // Native graphics mode makes compress write real PNG bytes, so each file holds a 300x200
        // blue image that can be uploaded.
        photos.forEach { f -> f.outputStream().use { Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.PNG, 100, it) } }

        // the user page's create button opens the editor on its post page
        val owner = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        startCreatePost(owner, CreatePostType.EDIT_POST)
        // nextStartedActivity yields the intent startCreatePost launched, so the editor receives
        // the same extras.
        val editor = Robolectric.buildActivity(CreatePostActivity::class.java, shadowOf(owner).nextStartedActivity).setup().get()
        run(500)
        // the album (empty on this host) hands the editor the three chosen photos, and its Next opens the editor
        val nav = (editor.supportFragmentManager.findFragmentById(R.id.fragment_create_post) as androidx.navigation.fragment.NavHostFragment).navController
        // The callback given with the paths navigates to the edit fragment, as the album's Next
        // would.
        ViewModelProvider(editor)[CreatePostViewModel::class.java].disposeIntent(CreatePostAction.AddSelectImgList(photos.map { it.absolutePath }) { nav.navigate(R.id.action_global_editPostFragment) })
        editor.findViewById<EditText>(R.id.et_content)!!.setText("Morning weigh-in")
        run(500)
        // below the photos, the privacy choice: Only me
        editor.findViewById<View>(R.id.tv_viewgroup_myself)!!.tap()
        // 1200 ms of looper time lets the privacy change take effect before Post is tapped.
        run(1200)
        find(editor.window.decorView, "Post")!!.tap()
        val until = System.currentTimeMillis() + 30_000 // the photo's upload and the post may be slow
        // Each pass advances 100 ms; the loop ends once the activity is finishing, or after 30 s
        // of real time.
        while (!editor.isFinishing && System.currentTimeMillis() < until) run(100)

        assertTrue(editor.isFinishing)
        val posts = runBlocking { RetrofitUtils.service.userPostList(mapOf("postUserId" to user.id)) }.data.list
        assertEquals(listOf("Morning weigh-in"), posts.map { it.content })
        assertEquals(3, posts.single().images.size)
        // 2 is the privacy value sent after choosing Only me.
        assertEquals(2, posts.single().privacy)
    }

    /** Three photos chosen, then two more at once: the editor keeps its limit of four. */
    @Test
    fun noMoreThanFourPhotosAreChosen() {
        server.start() // a stand-in never started keeps its port after stop
        // The model is built directly, without an activity, because only its list of paths is
        // checked.
        val model = CreatePostViewModel(app)
        model.disposeIntent(CreatePostAction.AddSelectImgList(listOf("a.jpg", "b.jpg", "c.jpg")) {})
        // Three paths plus two would exceed four, so d.jpg is kept and e.jpg is dropped.
        model.disposeIntent(CreatePostAction.AddSelectImgList(listOf("d.jpg", "e.jpg")) {})
        // This lets any posted update to selectImgPathList land before its value is read.
        run(200)
        assertEquals(listOf("a.jpg", "b.jpg", "c.jpg", "d.jpg"), model.selectImgPathList.value)
    }
}
