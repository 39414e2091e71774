/*
 * Runs RemoteRepository under Robolectric against a MockWebServer and checks both sides of each
 * call. It covers a request's headers and body, how envelope codes and HTTP errors surface, and
 * that one expired-token answer fails a call still waiting. It also checks that a generic type
 * token keeps its element type, and what the two response-decrypt interceptors do to plain and
 * encrypted bodies. setUp stores a login in the shadowed key-value store, selects the Test
 * environment and starts the server on a fixed port; each test queues the answers it needs.
 */
package com.example.module_network

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.Utils
import com.example.module_network.natives.repository.RemoteRepository
import com.example.module_network.natives.repository.RequestApiWithCacheOldDataType
import com.example.module_network.natives.retrofit.EnvironmentStatus
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.example.module_network.retrofit.RHResponseDecryptInterceptor
import com.google.gson.Gson
import com.tormenix.database.DataBaseApp
import com.tormenix.module.utils.AESUtil
import com.tormenix.module.base.RequestException
import java.io.IOException
import java.net.InetAddress
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.HttpException

/**
 * The app's HTTP layer against a local server: the Test environment's host is mapped to this
 * machine by the test JVM's hosts file (surefire's jdk.net.hosts.file).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
class RemoteRepositoryTest {

    private val server = MockWebServer()

    @Before
    fun setUp() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "1.0"
        Utils.init(app)
        DataBaseApp.INSTANCE = app
        // These values come back as the userId, token and userArea headers checked in the first
        // test.
        ShadowMMKV.values.putAll(mapOf("login_user_id" to "42", "login_user_token" to "tok-1", "login_user_code" to "US"))
        RetrofitUtils.requestEnvironmentStatus = EnvironmentStatus.Test
        // The port must match the Test environment's base address, as the Host header assertion
        // shows.
        server.start(InetAddress.getByName("127.0.0.1"), 7009)
    }

    @After
    fun tearDown() {
        // Shutting down frees the fixed port so the next test's setUp can bind it again.
        server.shutdown()
    }

    /**
     * Each call queues one 200 answer; queued answers go out in request order.
     */
    private fun answer(body: String) = server.enqueue(MockResponse().setBody(body))

    /**
     * Uses a fresh repository per call, run to completion on the test thread.
     */
    private fun <T> call(block: suspend RemoteRepository.() -> T): T = runBlocking { RemoteRepository().block() }

    @Test
    fun requestReachesTheSetAddressAndTheAnswerComesBackAsTheBean() {
        // Code 101 is a passing envelope, so data is parsed into the bean.
        answer("""{"code":101,"msg":"","data":{"countryCode":"1","password":"p","rhAccount":"a@b.c","username":"u","usernameType":"email"}}""")

        val bean = call { loginByWordCommand(mapOf("wordCommand" to "W1")) }.data

        assertEquals("a@b.c", bean.rhAccount)
        assertEquals("email", bean.usernameType)
        // Waits up to 5 s; the !! fails the test if no request arrived.
        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("POST", request.method)
        assertEquals("/TormenixHealth/centerUser/loginByWordCommand", request.path)
        assertEquals("test.example:7009", request.getHeader("Host"))
        assertEquals("""{"wordCommand":"W1"}""", request.body.readUtf8())
        assertEquals("tok-1", request.getHeader("token"))
        assertEquals("42", request.getHeader("userId"))
        assertEquals("US", request.getHeader("userArea"))
        assertEquals("android", request.getHeader("platform"))
        // Only the length is fixed, so the value itself is not compared.
        assertEquals(32, request.getHeader("devId")!!.length)
    }

    @Test
    fun serverErrorsReachTheCaller() {
        // 101 and 502 pass, any other code becomes a RequestException with the server's code
        answer("""{"code":502,"msg":"busy","data":true}""")
        // 502 is returned as a normal response carrying that code.
        assertEquals(502, call { getIsFirst() }.code)

        answer("""{"code":104,"msg":"wrong password","data":null}""")
        try {
            call { getIsFirst() }
            fail()
        } catch (e: RequestException) {
            assertEquals(104, e.errorCode)
            assertEquals("nullwrong password", e.message)
        }

        // A non-2xx HTTP status has no envelope to read and surfaces as Retrofit's HttpException
        // with that status.
        server.enqueue(MockResponse().setResponseCode(500))
        try {
            call { getIsFirst() }
            fail()
        } catch (e: HttpException) {
            assertEquals(500, e.code())
        }
    }

    @Test
    fun expiredTokenCancelsEveryCallInFlight() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.path!!.endsWith("isFirstLogin")) {
                    MockResponse().setSocketPolicy(SocketPolicy.NO_RESPONSE)
                } else {
                    MockResponse().setBody("""{"code":401,"msg":"token expired","data":null}""")
                }
        }
        runBlocking {
            val slow = async(Dispatchers.IO) { runCatching { RemoteRepository().getIsFirst() } }
            // Blocks until the slow request is at the server, so the 401 call starts while it is
            // still in flight.
            server.takeRequest(5, TimeUnit.SECONDS)!!
            val expired = runCatching { RemoteRepository().getUserSubscription() }
            val started = System.nanoTime()
            val slowResult = slow.await()

            assertTrue(expired.exceptionOrNull() is IOException)
            assertTrue(slowResult.exceptionOrNull() is IOException)
            // Both calls fail with IOException, and the hung call ends within 5 s of the expired
            // answer instead of waiting on.
            assertTrue(System.nanoTime() - started < TimeUnit.SECONDS.toNanos(5))
        }
    }

    @Test
    fun cachedDataTypeKeepsTheCallersType() {
        // The full generic type lets Gson build Longs; a raw List would hold Doubles and the
        // comparison below would fail.
        val list: List<Long> = Gson().fromJson("[1,2]", RequestApiWithCacheOldDataType<List<Long>>().type)

        assertEquals(listOf(1L, 2L), list)
    }

    /**
     * Builds a client with only the given interceptor; each call takes one queued answer and
     * returns its body text.
     */
    private fun bodyThrough(interceptor: okhttp3.Interceptor) = OkHttpClient.Builder().addInterceptor(interceptor).build()
        .newCall(Request.Builder().url(server.url("/list")).build()).execute().body!!.string()

    @Test
    fun aBodyThatIsNotTheEnvelopeComesThroughTheRHDecryptAsSent() {
        answer("[1,2]")
        assertEquals("[1,2]", bodyThrough(RHResponseDecryptInterceptor()))
    }

    @Test
    fun aBodyThatIsNotTheEnvelopeComesThroughTheDatabaseDecryptAsSent() {
        answer("[1,2]")
        assertEquals("[1,2]", bodyThrough(com.tormenix.database.api.ResponseDecryptInterceptor()))
    }

    @Test
    fun aDecryptedTimestampComesThroughBothDecryptsAsTheNumber() {
        AESUtil.setcKey("0123456789abcdef")
        // trim removes whitespace around the cipher text before it goes into the JSON string.
        val body = "{\"code\":200,\"msg\":\"ok\",\"data\":\"" + AESUtil.Encrypt("0123456789abcdef", "1700000000000").trim() + "\"}"
        // One queued answer per interceptor below.
        answer(body); answer(body)
        // Both interceptors must turn code into a string and data into the decrypted number.
        val expected = "{\"code\":\"200\",\"msg\":\"ok\",\"data\":1700000000000}"
        assertEquals(expected, bodyThrough(RHResponseDecryptInterceptor()))
        assertEquals(expected, bodyThrough(com.tormenix.database.api.ResponseDecryptInterceptor()))
    }
}
