package com.tormenix.health.ui

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.health.ui.fragments.UserUnitAction
import com.tormenix.health.ui.fragments.UserUnitEvent
import com.tormenix.health.ui.fragments.UserUnitViewModel
import com.tormenix.module.utils.MMKVUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The Me tab's unit picker marks the stored weight, height and distance units of the user. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserUnitPickerTest {

    @After
    fun close() {
        AppDataBase.INSTANCE?.close()
        AppDataBase.INSTANCE = null
    }

    @Test
    fun thePickerSelectsTheUnitsStoredForTheUser() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        MMKVUtils.initMMKV(app)
        AppDataBase.getInstance(app).userInfoDao().insertAll(User().apply {
            id = 7; superId = 7; isMaster = 1; weightUnit = 3; heightUnit = 1; mileageUnit = 1
        })
        val viewModel = UserUnitViewModel(app)
        val events = java.util.concurrent.CopyOnWriteArrayList<UserUnitEvent>()
        CoroutineScope(Dispatchers.Unconfined).launch { viewModel.viewEvents.collect { events.add(it) } }

        viewModel.disposeIntent(UserUnitAction.GetChangeUnitActions)
        val until = System.currentTimeMillis() + 5_000
        while (events.none { it is UserUnitEvent.SetChangeUnitActions } && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }

        val groups = (events.first { it is UserUnitEvent.SetChangeUnitActions } as UserUnitEvent.SetChangeUnitActions).actions
        assertEquals(listOf(listOf("st+lb"), listOf("inch"), listOf("mi")),
            groups.map { group -> group.items.filter { it.state }.map { it.type } })
    }
}
