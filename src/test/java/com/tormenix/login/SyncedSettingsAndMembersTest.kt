/*
 * Runs four database-backed checks: how saveCloudUserSettings merges cloud settings by version,
 * that a merged setting clears the modification flag, how MemberManager.deleteMember moves the
 * selection, and which weight row InputInformationViewModel builds. setUp binds DataBaseApp to the
 * Robolectric application and opens the database. tearDown closes the singleton and clears it, so
 * no rows carry into the next test. MMKV runs through ShadowMMKV.
 */
package com.tormenix.login

import android.app.Application
import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import com.example.module_network.ShadowMMKV
import com.tormenix.bodyscale.ui.member.MemberManager
import com.tormenix.database.AppDataBase
import com.tormenix.database.DataBaseApp
import com.tormenix.database.daoEntity.User
import com.tormenix.database.daoEntity.UserSettingData
import com.tormenix.login.ui.adapter.InputInformation
import com.tormenix.login.viewmodel.InputInformationAction
import com.tormenix.login.viewmodel.InputInformationEvent
import com.tormenix.login.viewmodel.InputInformationViewModel
import com.tormenix.login.viewmodel.saveCloudUserSettings
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/** What signing in keeps of the cloud's settings, removing a member of a phone-only account, and the profile form's rows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
class SyncedSettingsAndMembersTest {

    /**
     * Set by setUp before every test and shared by the test's DAOs.
     */
    private lateinit var db: AppDataBase

    @Before
    fun setUp() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Set before getInstance so that code under test which reads DataBaseApp.INSTANCE sees
        // this application.
        DataBaseApp.INSTANCE = app
        db = AppDataBase.getInstance(app)
    }

    @After
    fun tearDown() {
        AppDataBase.INSTANCE?.close()
        AppDataBase.INSTANCE = null
    }

    @Test
    fun aCloudSettingReplacesTheLocalOneOnlyWithAHigherVersion() {
        val dao = db.userSettingDao()
        // The assertions show the argument order: the third argument is the setting type, the
        // fourth the config, the fifth the version, the sixth the user id (queried as 7) and the
        // seventh the modification flag.
        dao.insertUserSetting(UserSettingData(0, 1, 1, "local-a", 5, 7, true))
        dao.insertUserSetting(UserSettingData(0, 1, 2, "local-b", 5, 7, true))

        // Traced: type 1 has cloud version 6 against local 5, so it is replaced. Type 2 has cloud
        // 5 against local 5, which is not higher, so local-b stays. Type 3 has no local row, so
        // cloud-c is inserted.
        saveCloudUserSettings(listOf(
            UserSettingData(0, 1, 1, "cloud-a", 6, 7, false),
            UserSettingData(0, 1, 2, "cloud-b", 5, 7, false),
            UserSettingData(0, 1, 3, "cloud-c", 1, 7, false)
        ))

        assertEquals("cloud-a", dao.queryUserSettingByUserIdAndType(7, 1)!!.config)
        assertEquals(6L, dao.queryUserSettingByUserIdAndType(7, 1)!!.version)
        assertEquals("local-b", dao.queryUserSettingByUserIdAndType(7, 2)!!.config)
        assertEquals("cloud-c", dao.queryUserSettingByUserIdAndType(7, 3)!!.config)
    }

    @Test
    fun aNewerCloudSettingClearsTheStoredModificationFlag() {
        val dao = db.userSettingDao()
        dao.insertUserSetting(UserSettingData(0, 1, 1, "local-a", 5, 7, true))

        saveCloudUserSettings(listOf(UserSettingData(0, 1, 1, "cloud-a", 6, 7, false)))

        // The local row was flagged true. After the version-6 cloud row replaces it, the flag is
        // the cloud row's false.
        assertEquals(false, dao.queryUserSettingByUserIdAndType(7, 1)!!.isModification)
    }

    @Test
    fun deletingTheSelectedMemberOfAPhoneOnlyAccountSelectsTheMaster() {
        val users = db.userInfoDao()
        // User 1 is the master with isNormalMode 1. User 2 hangs under it through superId 1 and is
        // the selected member being deleted.
        users.insertAll(
            User().apply { id = 1; isMaster = 1; isNormalMode = 1 },
            User().apply { id = 2; superId = 1; isSelected = 1 }
        )

        MemberManager.deleteMember(2, ApplicationProvider.getApplicationContext())

        // Deletion finishes asynchronously, so the test polls every 20 ms for up to 30 seconds
        // until member 2 is gone.
        val deadline = System.currentTimeMillis() + 30_000
        while (users.findUserById(2) != null && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertNull(users.findUserById(2))
        // With the selected member removed, the selection has moved to the master, id 1.
        assertEquals(1L, users.findSelectedUser().id)
    }

    @Test
    fun theProfileFormShowsTheStoredWeightWithItsUnit() {
        // Weight 60 with weightUnit 1 is expected to show as "60.0kg": one decimal followed by the
        // unit.
        db.userInfoDao().insertAll(User().apply { id = 1; isMaster = 1; token = "t"; accountName = "Ann"; weight = 60f; weightUnit = 1 })
        val form = InputInformationViewModel(ApplicationProvider.getApplicationContext())
        var rows: List<InputInformation>? = null
        // The collector is started and the looper idled before the intent, so the rows event is
        // not emitted before anyone listens.
        form.viewModelScope.launch { form.viewEvents.collect { if (it is InputInformationEvent.SetInputInformationActions) rows = it.actions } }
        shadowOf(Looper.getMainLooper()).idle()

        form.disposeIntent(InputInformationAction.GetInputInformationAction)
        val deadline = System.currentTimeMillis() + 30_000
        // The rows arrive asynchronously, so the loop idles and polls until the event has set rows
        // or 30 seconds pass.
        while (rows == null && System.currentTimeMillis() < deadline) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }

        assertEquals("60.0kg", rows!!.single { it.tag == "weight" }.inputValue)
    }
}
