/*
 * Covers how CountUtils formats like and comment counts, and runs an end-to-end check of the "more
 * replies" control in PostDetailActivity against a local server. The second test registers a user
 * through RemoteRepository, using the code the server recorded as mailed, and stores that user in
 * AppDataBase as the master row. It then creates a post with one comment and four replies over
 * RetrofitUtils.service. Finally it opens the post page and steps the main looper until the reply
 * list reaches each expected size.
 */
package com.tormenix.module_community

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.example.module_network.natives.repository.RemoteRepository
import com.example.module_network.natives.retrofit.EnvironmentStatus
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.tormenix.database.AppDataBase
import com.tormenix.health.App
import com.tormenix.module_community.activity.PostDetailActivity
import com.tormenix.module_community.util.CountUtils
import com.tormenix.server.StandInServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommunityTest {

    /** Like and comment counts: nothing for none, the number up to 999, then thousands with one decimal. */
    @Test
    fun countsShowInThousandsPast999() {
        assertEquals("", CountUtils.countRule(0))
        assertEquals("0", CountUtils.countRuleZero(0))
        assertEquals("999", CountUtils.countRule(999))
        assertEquals("1.1k", CountUtils.countRule(1050))
    }

    /** A comment's "more replies" on the post page: the tap returns before the server answers, and the reply is added when it does. */
    @Test
    @Config(application = App::class)
    fun moreRepliesLoadWithoutHoldingThePage() {
        // The environment is chosen before the first request, so every call in this test uses the
        // Test environment.
        RetrofitUtils.requestEnvironmentStatus = EnvironmentStatus.Test
        val server = StandInServer(StandInServer.PORT).apply { start() }
        try {
            val user = runBlocking {
                val repository = RemoteRepository()
                repository.sendCode("ann@example.org", "en", false)
                // The code comes from the last message the server recorded for that address, so a
                // resent code replaces earlier ones.
                val code = repository.checkCode(mapOf("email" to "ann@example.org", "code" to server.mailTo("ann@example.org").last())).data.code!!
                repository.registerUser(mapOf("email" to "ann@example.org", "password" to "secret-1", "code" to code, "areaCode" to "US")).data
            }
            // The server id is copied into superId and the row is flagged as master before it is
            // inserted.
            AppDataBase.getInstance().userInfoDao().insertAll(user.apply { superId = id; isMaster = 1; accountName = "Ann" })
            val postId = runBlocking {
                RetrofitUtils.service.posting(mapOf("content" to "Morning weigh-in", "privacy" to 0))
                val postId = RetrofitUtils.service.userPostList(mapOf("postUserId" to user.id)).data.list.single().id!!
                val comment = RetrofitUtils.service.postComment(mapOf("postId" to postId, "content" to "Well done", "parentId" to -1)).data!!
                // parentId -1 makes the first comment top-level; the four replies point at it
                // through parentId and replyToId.
                repeat(4) { RetrofitUtils.service.postComment(mapOf("postId" to postId, "content" to "Thanks $it", "parentId" to comment.id, "replyToId" to comment.id, "replyUserId" to user.id)) }
                postId
            }
            // Real sleeps let network threads progress, while idleFor advances the main looper 50
            // ms to run their posted results. The loop gives up after 30 s, so the assert that
            // follows reports the failure.
            fun settle(until: () -> Boolean) {
                val end = System.currentTimeMillis() + 30_000
                while (!until() && System.currentTimeMillis() < end) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
            }

            val page = Robolectric.buildActivity(PostDetailActivity::class.java,
                Intent(ApplicationProvider.getApplicationContext(), PostDetailActivity::class.java).putExtra("postId", postId)).setup().get()
            settle { page.findViewById<RecyclerView>(R.id.second_comment_list)?.adapter?.itemCount == 3 }
            val replies = page.findViewById<RecyclerView>(R.id.second_comment_list)!!.adapter!!
            assertEquals(3, replies.itemCount)

            page.findViewById<View>(R.id.second_more)!!.performClick()
            // This is checked straight after the click: the count is unchanged, so the click did
            // not wait for the server.
            assertEquals(3, replies.itemCount)
            settle { replies.itemCount == 4 }
            assertEquals(4, replies.itemCount)
        } finally {
            server.stop()
            // Closing the database and clearing INSTANCE makes the next getInstance build a fresh
            // database.
            AppDataBase.INSTANCE?.close()
            AppDataBase.INSTANCE = null
        }
    }
}
