/*
 * Drives the food screens against a StandInServer started on StandInServer.PORT. signIn registers
 * a user through the mailed code, logs in, writes the login into ShadowMMKV and the local
 * database, and creates one custom food, "Oat bowl". The tests then search from AddFoodActivity,
 * favourite a food on FoodDetailActivity and read it back through NatureScaleRemoteRepository, and
 * copy a logged breakfast food to lunch through FoodScaleHomeActivity's copy dialog. The screens
 * work asynchronously, so each step is waited on with idleUntil, which runs the main looper until
 * a condition holds or 30 seconds pass. tearDown stops the server and drops the database
 * singleton.
 */
package com.tormenix.foodscale

import com.tormenix.health.host.tap
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.Utils
import com.example.module_network.ShadowMMKV
import com.example.module_network.bean.ReqNatureScaleCollectFoodList
import com.example.module_network.bean.ReqNatureScaleCustomFoodAdd
import com.example.module_network.manager.UserManager
import com.example.module_network.natives.repository.NatureScaleRemoteRepository
import com.example.module_network.natives.repository.RemoteRepository
import com.example.module_network.natives.retrofit.EnvironmentStatus
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.tormenix.database.AppDataBase
import com.tormenix.database.DataBaseApp
import com.tormenix.database.daoEntity.User
import com.tormenix.foodscale.activity.AddFoodActivity
import com.tormenix.foodscale.activity.FoodDetailActivity
import com.tormenix.foodscale.activity.FoodScaleHomeActivity
import com.tormenix.foodscale.entity.FoodMealItemBean
import com.tormenix.foodscale.entity.FoodWeightParamsBean
import com.tormenix.foodscale.entity.NatureScaleDetailPageType
import com.tormenix.foodscale.viewmodel.AddFoodAction
import com.tormenix.foodscale.viewmodel.AddFoodViewModel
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
import org.robolectric.annotation.Config
import java.time.Duration

/** The food pages with the server stand-in: search results as rows, a favourite added and listed, a logged food copied to another meal. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FoodPagesTest.StoreApp::class, shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
class FoodPagesTest {

    /** The app's screens keep application-scope view models in their Application. */
    class StoreApp : Application(), ViewModelStoreOwner {
        /**
         * The application itself is the ViewModelStoreOwner and holds one store for the life of
         * the test application.
         */
        override val viewModelStore = ViewModelStore()
    }

    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var server: StandInServer
    private lateinit var user: User
    /**
     * One repository seeds the custom food and later reads favourites and custom foods back from
     * the server.
     */
    private val foods = NatureScaleRemoteRepository()

    @Before
    fun signIn() {
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "1.0"
        Utils.init(app)
        DataBaseApp.INSTANCE = app
        com.tormenix.common.CommonApp.mContext = app
        // Clears values left by an earlier test, so the saved login comes only from this signIn.
        ShadowMMKV.values.clear()
        RetrofitUtils.requestEnvironmentStatus = EnvironmentStatus.Test
        server = StandInServer(StandInServer.PORT).apply { start() }
        user = runBlocking {
            val repository = RemoteRepository()
            repository.sendCode("sam@example.org", "en", false)
            // The code is the last one the server recorded as mailed to that address; checkCode's
            // result supplies the code that registerUser needs.
            val checked = repository.checkCode(mapOf("email" to "sam@example.org", "code" to server.mailTo("sam@example.org").last())).data
            repository.registerUser(mapOf("email" to "sam@example.org", "password" to "pw", "code" to checked.code!!, "areaCode" to "US"))
            val login = mapOf("email" to "sam@example.org", "password" to "pw", "platform" to "android", "areaCode" to "US")
            val body = mapOf("login" to login, "bindingList" to mapOf("deviceTypes" to listOf<String>()), "questionnaire" to mapOf<String, Any>())
            // login1 is called directly on the Retrofit service with an empty device-type list and
            // an empty questionnaire; its data.login is the User the tests keep.
            RetrofitUtils.service.login1(mapOf("TRACE_UUID" to "1"), UserManager.getRequestBody(body)).data.login
        }
        // The id, token and area code are stored under the login_user_* keys, so the screens find
        // the signed-in user there.
        ShadowMMKV.values.putAll(mapOf("login_user_id" to user.id.toString(), "login_user_token" to user.token, "login_user_code" to "US"))
        // The same user is also stored as the master row in the local database.
        AppDataBase.getInstance(app).userInfoDao().insertAll(user.apply { isMaster = 1 })
        runBlocking {
            foods.addCustomerFood(ReqNatureScaleCustomFoodAdd(amount = 120.0, countryCode = "US", foodUnit = "g",
                name = "Oat bowl", userId = user.id.toString(), totalEnergy = 300.0, gramAmount = 120.0)) // a 120 g serving: 250 kcal per 100 g
        }
    }

    @After
    fun tearDown() {
        // Frees StandInServer.PORT for the next test's signIn.
        server.stop()
        AppDataBase.INSTANCE?.close()
        AppDataBase.INSTANCE = null
    }

    private fun idle(ms: Long) {
        val until = System.currentTimeMillis() + ms
        // Each pass advances the looper by 50 ms of scheduled time and sleeps 10 ms of real time,
        // so posted UI work and background threads both get to run.
        while (System.currentTimeMillis() < until) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(10) }
    }

    /** Runs the main looper until [done] holds (a slow machine takes longer than a fixed wait). */
    private fun idleUntil(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 30_000
        // done is checked before each 50 ms slice; after 30 s the loop just ends, and the
        // following assertions report the failure.
        while (!done() && System.currentTimeMillis() < until) idle(50)
    }

    /**
     * Depth-first with the parent before its children, so first { } finds the outermost match in
     * layout order.
     */
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Only each view's own visibility is checked, so a visible TextView inside a hidden parent is
     * still counted.
     */
    private fun texts(v: View) = views(v).filter { it is TextView && it.visibility == View.VISIBLE && it.text.isNotEmpty() }.map { (it as TextView).text.toString() }

    @Test
    fun aSearchedWordShowsTheFoodsFoundAsRowsAndANoMatchShowsNoData() {
        val activity = Robolectric.buildActivity(AddFoodActivity::class.java, Intent(app, AddFoodActivity::class.java).putExtra("params2", 1)).setup().get()
        // Gives the page half a second to settle before text is typed.
        idle(500)
        fun search(word: String, shown: String): RecyclerView {
            activity.binding!!.etFoodSearch.setText(word)
            // 3 is EditorInfo.IME_ACTION_SEARCH, as pressing the keyboard's search key.
            activity.binding!!.etFoodSearch.onEditorAction(3)
            // Waits until the expected text appears anywhere in the result pager, then returns the
            // pager's rcySearch list.
            idleUntil { shown in texts(activity.binding!!.viewpagerSearchResult) }
            return views(activity.binding!!.viewpagerSearchResult).first { it.id == R.id.rcySearch } as RecyclerView
        }

        // The first row shows the custom food's energy per 100 g: 300 kcal over 120 g is 300 / 120
        // × 100 = 250.
        assertEquals(listOf("Oat bowl", "250kcal / 100g"), texts(search("oat", "Oat bowl").getChildAt(0)))
        // A word with no match leaves the no-data text as the list's only visible text.
        assertEquals(listOf(activity.getString(R.string.key_no_data)), texts(search("quinoa", activity.getString(R.string.key_no_data))))
    }

    @Test
    fun aCommonFoodMadeAFavouriteOnItsPageIsListedAmongTheFavourites() {
        // as the search row opens it (AddFoodActivity's RouteToFoodDetailPage)
        val intent = Intent(app, FoodDetailActivity::class.java).putExtras(android.os.Bundle().apply {
            putSerializable("params", com.tormenix.foodscale.entity.NatureScaleDetailPageParam(2, "common-1", 2, "US", NatureScaleDetailPageType.PAGE_TYPE_ADD_FOOD_LIST))
            putSerializable("params1", FoodWeightParamsBean("common-1", "Apple", 52.0, 100.0))
        })
        val activity = Robolectric.buildActivity(FoodDetailActivity::class.java, intent).setup().get()
        // The favourite container may exist but stay hidden until the page loads, so only a shown
        // one is waited for and tapped.
        idleUntil { views(activity.window.decorView).any { it.id == R.id.cslFavoriteContainer && it.isShown } }
        views(activity.window.decorView).first { it.id == R.id.cslFavoriteContainer && it.isShown }.tap()
        // Asks the server each time, so the wait ends only once the tap's request has reached it.
        fun listed() = runBlocking { foods.queryMealCollectList(ReqNatureScaleCollectFoodList(userId = user.id.toString())).data.orEmpty() }
        idleUntil { listed().isNotEmpty() }

        val listed = listed()
        assertEquals(listOf("Apple"), listed.map { it.foodName })
    }

    @Test
    fun aLoggedFoodIsCopiedFromTheDiaryToTheMealPicked() {
        // The server-side id of the "Oat bowl" food created in signIn.
        val oat = runBlocking { foods.getCustomFoodList(com.example.module_network.bean.ReqNatureScaleCustomFoodList(userId = user.id.toString())).data!!.first().thirdFoodId }
        // Logs 150 g of it directly through AddFoodViewModel: 150 g at 250 kcal per 100 g is 375
        // kcal. The assertion below shows that mealType 1 is stored as breakfast.
        AddFoodViewModel(app).disposeIntent(AddFoodAction.FinishAddFood(listOf(FoodMealItemBean(3, oat, "Oat bowl", "150", 375.0, 150.0, 0, mealType = 1, order = 1)), ""))
        val dao = AppDataBase.getInstance(app).natureScaleMeasureDao()
        // Every local row for the user, over all times.
        fun rows() = runBlocking { dao.queryListByUserIdInRange(user.id, 0, Long.MAX_VALUE).orEmpty().filterNotNull() }
        // The diary opens only after FinishAddFood's row is in the database.
        idleUntil { rows().isNotEmpty() }
        com.alibaba.android.arouter.launcher.ARouter.init(app)
        val diary = Robolectric.buildActivity(FoodScaleHomeActivity::class.java, Intent(app, FoodScaleHomeActivity::class.java)).setup().get()
        // Waits for a food row (itemType 3) in the diary adapter's data.
        idleUntil { views(diary.window.decorView).any { it is RecyclerView && (it.adapter as? com.tormenix.foodscale.adapter.FoodScaleHomeAdapter)?.data?.any { row -> row.itemType == 3 } == true } }

        val list = views(diary.window.decorView).first { it is RecyclerView && it.adapter is com.tormenix.foodscale.adapter.FoodScaleHomeAdapter } as RecyclerView
        val adapter = list.adapter as com.tormenix.foodscale.adapter.FoodScaleHomeAdapter
        idleUntil { // the logged food's row, scrolled to again if the list is refilled meanwhile
            // headerLayoutCount is added because the adapter's positions count its header views
            // before the data rows.
            list.scrollToPosition(adapter.headerLayoutCount + adapter.data.indexOfFirst { it.itemType == 3 })
            idle(200)
            views(diary.window.decorView).any { it.id == R.id.tv_copy_meal && it.isShown }
        }
        views(diary.window.decorView).first { it.id == R.id.tv_copy_meal && it.isShown }.tap()
        // The copy dialog is a DialogFragment whose views live in its own window, so they are
        // searched from that window's decor view.
        idleUntil { (diary as FragmentActivity).supportFragmentManager.fragments.any { it is DialogFragment } }
        idle(500)
        val copy = (diary as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<DialogFragment>().first().requireDialog().window!!.decorView
        val meals = views(copy).first { it.id == R.id.rcyMeal } as RecyclerView
        // Tapping child 1 of the meal list picks lunch.
        meals.getChildAt(1).tap() // lunch
        views(copy).first { it.id == R.id.tvExportData }.tap()
        // Done once a second row exists alongside the original.
        idleUntil { rows().size >= 2 }

        // The copy keeps the energy: both rows have 375.0. Sorting by meal type makes the check
        // independent of storage order.
        assertEquals(listOf("breakfast" to 375.0, "lunch" to 375.0), rows().map { it.mealType to it.totalEnergy!!.toDouble() }.sortedBy { it.first })
    }
}
