/*
 * Exercises the DAOs of the database from AppDataBase.getInstance: users, body-scale weights,
 * devices, food entries and calf DIY routines. user() and weight() fill only the fields the
 * queries use, and user() sets isMaster when id equals superId. db is opened when the test
 * instance is built. close() shuts and clears the singleton after each test, so the next test gets
 * a new instance.
 */
package com.tormenix.database

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.tormenix.database.daoEntity.BodyScale
import com.tormenix.database.daoEntity.Device
import com.tormenix.database.daoEntity.NatureScaleMeasureData
import com.tormenix.database.daoEntity.User
import com.tormenix.module_ble.calf.db.CalfDbManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** AppDataBase opened as the app opens it (getInstance: HealthAppDataBase.db, migrations, main-thread queries). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDataBaseTest {

    private val db = AppDataBase.getInstance(ApplicationProvider.getApplicationContext())

    @After
    fun close() {
        AppDataBase.INSTANCE?.close()
        AppDataBase.INSTANCE = null
    }

    private fun user(id: Long, superId: Long, birthday: String) =
        User().apply { this.id = id; this.superId = superId; this.birthday = birthday; isMaster = if (id == superId) 1 else 0 }

    private fun weight(userId: Long, timeStamp: Long, kg: Float, deleted: Boolean = false) =
        BodyScale().apply { bUserId = userId; this.timeStamp = timeStamp; weight = kg; isDelete = deleted }

    @Test
    fun roundTripsAUserAndAWeightRecord() {
        db.userInfoDao().insertAll(user(7, 7, "1990-01-01").apply { token = "t" })
        db.bodyScaleDao().insert(listOf(weight(7, 1_700_000_000, 70.5f)))

        // The user is stored with a token, and findUserThatHasLogin is expected to return that
        // row.
        assertEquals(7L, db.userInfoDao().findUserThatHasLogin()!!.id)
        val latest = db.bodyScaleDao().findRecentBodyScaleByUserId(7)
        assertEquals(70.5f, latest.weight, 0f)
        // findNewestBodyScale returns the newest timestamp itself, not the row.
        assertEquals(1_700_000_000L, db.bodyScaleDao().findNewestBodyScale(7))
    }

    @Test
    fun weightQueriesKeepToTheUserSkipDeletedRowsAndPutTheNewestFirst() {
        val dao = db.bodyScaleDao()
        // There are two live rows for user 7 at 100 and 300, a deleted one at 400, and one for
        // user 8 at 500.
        dao.insert(listOf(weight(7, 100, 70f), weight(7, 300, 69f), weight(7, 400, 68f, deleted = true), weight(8, 500, 90f)))

        // Dropping the deleted row and user 8's row leaves 300 then 100, newest first. The 50-200
        // range keeps only 100.
        assertEquals(listOf(300L, 100L), dao.querySpecifyDateBodyScaleDesc(7, 0, 1000).map { it.timeStamp })
        assertEquals(listOf(100L), dao.querySpecifyDateBodyScale(7, 50, 200).map { it.timeStamp })
        // The latest live weight is 69, at 300, not the deleted 68. The count is 2, and an unknown
        // user gives null.
        assertEquals(69f, dao.findRecentBodyScaleByUserId(7).weight, 0f)
        assertEquals(2, dao.getCountByUserId(7))
        assertNull(dao.findRecentBodyScaleByUserId(9))
    }

    @Test
    fun membersAreTheMasterUsersOthersOldestFirst() {
        // Three users have superId 7 and one has superId 8.
        db.userInfoDao().insertAll(user(7, 7, "1980-01-01"), user(20, 7, "2010-05-05"), user(21, 7, "2000-05-05"), user(30, 8, "1999-01-01"))

        // getSubUser leaves out the master. getUserAndSubUser puts the master first, then members
        // by birthday, oldest first: 21 (2000) before 20 (2010).
        assertEquals(setOf(20L, 21L), db.userInfoDao().getSubUser(7).map { it.id }.toSet())
        assertEquals(listOf(7L, 21L, 20L), db.userInfoDao().getUserAndSubUser(7).map { it.id })
    }

    @Test
    fun insertReplacesTheRowWithTheSameKey() {
        db.userInfoDao().insertAll(user(7, 7, "1990-01-01").apply { token = "old" })
        db.userInfoDao().insertAll(user(7, 7, "1990-01-01").apply { token = "new" })
        // A second insert with the same id replaces the row instead of adding one, so one row
        // remains with token new.
        assertEquals(listOf("new"), db.userInfoDao().getUserAndSubUser(7).map { it.token })

        val scale = Device().apply { id = 3; userId = "7"; deviceNumber = "AA"; deviceType = "scale" }
        db.deviceDao().insertDevice(scale)
        db.deviceDao().insertDevice(scale.apply { firmwareVersion = "2.0" })
        // The same holds for devices: one row, carrying the later firmwareVersion 2.0.
        assertEquals(1, db.deviceDao().queryCount())
        assertEquals("2.0", db.deviceDao().queryFirmwareVersionByDeviceNumber("AA", 7))
    }

    @Test
    fun foodDayTotalCountsAndSumsTheUsersMealsOfThatDay() = runBlocking {
        fun meal(mealId: Long, userId: Long, day: Long, kcal: String) = NatureScaleMeasureData(userId = userId, mealId = mealId, foodId = "f",
            foodUnit = "g", foodAmount = "100", totalEnergy = kcal, mealStatus = 0, mealTime = day, mealType = "breakfast", protein = 2.0, gennec = 0)
        val dao = db.natureScaleMeasureDao()
        // Meals 1 and 2 belong to user 7 on day 1000. Meal 3 is on another day and meal 4 is
        // another user's.
        dao.insert(mutableListOf(meal(1, 7, 1000, "120"), meal(2, 7, 1000, "80"), meal(3, 7, 2000, "500"), meal(4, 8, 1000, "300")))

        val total = dao.queryDailyElementSumByTimeStamp(7, 1000)!!
        // The two matching meals give 120 + 80 = 200 kcal, and protein 2.0 twice gives 4.0.
        assertEquals(2L, total.dataNumber)
        assertEquals(200.0, total.totalEnergy, 0.0)
        assertEquals(4.0, total.totalProtein, 0.0)
    }

    @Test
    fun editingACalfDiyKeepsItsNewStages() {
        db.userInfoDao().insertAll(user(7, 7, "1990-01-01"))
        // Both callbacks do nothing; the result is read from calfDao instead.
        val done = object : CalfDbManager.DbCallback {
            override fun success(functionType: String, msg: String) {}
            override fun failed(errcode: Int, errorMsg: String) {}
        }
        CalfDbManager.mInstant.receiveRN("""{"deviceType":"calfBle","functionType":"addDiy","params":{"name":"A","stages":[{"stageTime":3},{"stageTime":4}]}}""", done)
        // Adds a DIY with stages 3 and 4, then reads its generated diyId to address the edit.
        val diyId = db.calfDao().getAll().single().calfOut!!.diyId
        CalfDbManager.mInstant.receiveRN("""{"deviceType":"calfBle","functionType":"modifyDiy","params":{"diyId":"$diyId","name":"B","stages":[{"stageTime":5},{"stageTime":6}]}}""", done)

        // After the edit only stages 5 and 6 remain.
        assertEquals(listOf(5, 6), db.calfDao().getAll().single().diyList.map { it.stageTime })
    }
}
