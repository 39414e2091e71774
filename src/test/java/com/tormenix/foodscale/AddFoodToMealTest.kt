/*
 * A Robolectric test of AddFoodViewModel's finish action, run against the StandInServer with MMKV
 * replaced by ShadowMMKV. It prepares the app and its network settings, signs a user up, and logs
 * in through the raw login1 call. It puts the login values into the shadowed store and saves the
 * user. It then creates two own foods through NatureScaleRemoteRepository and reads their server
 * ids back. FinishAddFood is sent with those ids and the weights eaten, and the test polls the
 * measure table until two rows exist. It then checks their names, energy, protein and meal type.
 */
package com.tormenix.foodscale

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.Utils
import com.example.module_network.ShadowMMKV
import com.example.module_network.bean.ReqNatureScaleCustomFoodAdd
import com.example.module_network.manager.UserManager
import com.example.module_network.natives.repository.NatureScaleRemoteRepository
import com.example.module_network.natives.repository.RemoteRepository
import com.example.module_network.natives.retrofit.EnvironmentStatus
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.tormenix.database.AppDataBase
import com.tormenix.database.DataBaseApp
import com.tormenix.foodscale.entity.FoodMealItemBean
import com.tormenix.foodscale.viewmodel.AddFoodAction
import com.tormenix.foodscale.viewmodel.AddFoodViewModel
import com.tormenix.server.StandInServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Two own foods put on a meal's plate with the weights eaten: the server's rows, with energy and nutrients for those weights, are stored. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
class AddFoodToMealTest {

    /**
     * lateinit: the server is created inside the test, after the app's settings are in place.
     */
    private lateinit var server: StandInServer

    @After
    fun tearDown() {
        server.stop()
        AppDataBase.INSTANCE?.close()
        AppDataBase.INSTANCE = null
    }

    @Test
    fun twoFoodsOfAMealAreStoredWithTheirEnergyForTheWeightEaten() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Gives the app's package info a version name before any network code runs.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "1.0"
        Utils.init(app)
        // Set before getInstance, so the database layer has the application from the start.
        DataBaseApp.INSTANCE = app
        // ShadowMMKV's values are shared by the whole JVM. Clearing them keeps login values from
        // earlier tests out.
        ShadowMMKV.values.clear()
        RetrofitUtils.requestEnvironmentStatus = EnvironmentStatus.Test
        server = StandInServer(StandInServer.PORT).apply { start() }
        val db = AppDataBase.getInstance(app)
        val user = runBlocking {
            val repository = RemoteRepository()
            repository.sendCode("fay@example.org", "en", false)
            val checked = repository.checkCode(mapOf("email" to "fay@example.org", "code" to server.mailTo("fay@example.org").last())).data
            repository.registerUser(mapOf("email" to "fay@example.org", "password" to "pw", "code" to checked.code!!, "areaCode" to "US"))
            val login = mapOf("email" to "fay@example.org", "password" to "pw", "platform" to "android", "areaCode" to "US")
            val body = mapOf("login" to login, "bindingList" to mapOf("deviceTypes" to listOf<String>()), "questionnaire" to mapOf<String, Any>())
            // The login answer's login field is the full user, including the token stored next.
            RetrofitUtils.service.login1(mapOf("TRACE_UUID" to "1"), UserManager.getRequestBody(body)).data.login
        }
        // The network layer later reads the signed-in id, token and area code from these shadowed
        // keys.
        ShadowMMKV.values.putAll(mapOf("login_user_id" to user.id.toString(), "login_user_token" to user.token, "login_user_code" to "US"))
        db.userInfoDao().insertAll(user.apply { isMaster = 1 })
        // two own foods, as the own-food screen sends them: 100 g servings with their energy and nutrients
        val foods = NatureScaleRemoteRepository()
        // Each food is sent as a 100 g serving, with its energy, and carbs, protein and fat in the
        // nutrition JSON.
        fun own(name: String, kcal: Double, carbs: Int, protein: Int, fat: Int) = runBlocking {
            foods.addCustomerFood(ReqNatureScaleCustomFoodAdd(amount = 100.0, countryCode = "US", foodUnit = "g", name = name,
                userId = user.id.toString(), totalEnergy = kcal, gramAmount = 100.0,
                nutritionInfo = """[{"nutritionCode":"tshhw","nutritionValue":$carbs},{"nutritionCode":"protein","nutritionValue":$protein},{"nutritionCode":"fat","nutritionValue":$fat}]"""))
        }
        own("Oat bowl", 250.0, 40, 10, 5)
        own("Milk", 60.0, 5, 3, 3)
        // Sorted by name: "Milk" comes before "Oat bowl", so ids[0] is Milk's id and ids[1] is Oat
        // bowl's.
        val ids = runBlocking { foods.getCustomFoodList(com.example.module_network.bean.ReqNatureScaleCustomFoodList(userId = user.id.toString())).data!!.sortedBy { it.foodName }.map { it.thirdFoodId } }

        val viewModel = AddFoodViewModel(app)
        // Worked example: Oat bowl at 250 kcal per 100 g times 150 g is 375, and its protein 10
        // times 1.5 is 15. Milk at 60 kcal times 200 g is 120, and its protein 3 times 2 is 6.
        // These are the values asserted below.
        viewModel.disposeIntent(AddFoodAction.FinishAddFood(listOf(
            FoodMealItemBean(3, ids[1], "Oat bowl", "150", 375.0, 150.0, 0, mealType = 1, order = 1),
            FoodMealItemBean(3, ids[0], "Milk", "200", 120.0, 200.0, 0, mealType = 1, order = 2)), ""))
        // Saving goes through the server and then the database. The loop polls for up to 10 s.
        val until = System.currentTimeMillis() + 10_000
        // The range from 0 to Long.MAX_VALUE takes the user's rows at any time. Null entries are
        // dropped.
        fun rows() = runBlocking { db.natureScaleMeasureDao().queryListByUserIdInRange(user.id, 0, Long.MAX_VALUE).orEmpty().filterNotNull() }
        while (rows().size < 2 && System.currentTimeMillis() < until) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }

        // Sorted by name so the order matches the expected lists: Milk, then Oat bowl.
        val stored = rows().sortedBy { it.foodName }
        assertEquals(listOf("Milk", "Oat bowl"), stored.map { it.foodName })
        assertEquals(listOf(120.0, 375.0), stored.map { it.totalEnergy!!.toDouble() })
        assertEquals(listOf(6.0, 15.0), stored.map { it.protein })
        // Both items were sent with mealType = 1, and both rows come back as "breakfast".
        assertEquals(listOf("breakfast", "breakfast"), stored.map { it.mealType })
    }
}
