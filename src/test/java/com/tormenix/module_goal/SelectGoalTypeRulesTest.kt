/*
 * Checks which goal choices the goal-type view model lets through for the selected user. Each
 * choice builds a fresh SelectGoalTypeViewModel, collects its events, sends Init together with the
 * selection and waits for the single answer. With a selected man who has a stored weight of 7 kg
 * and no measurement rows, fat loss and weight keeping open the init page, while weight loss
 * yields a toast.
 */
package com.tormenix.module_goal

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.module.enums.TargetRecordType
import com.tormenix.module_goal.viewModel.SelectGoalTypeAction
import com.tormenix.module_goal.viewModel.SelectGoalTypeEvent
import com.tormenix.module_goal.viewModel.SelectGoalTypeViewModel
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
import java.util.concurrent.CopyOnWriteArrayList

/** The goal-type page lets a goal through only where the selected user's latest values leave room for it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SelectGoalTypeRulesTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun close() {
        AppDataBase.INSTANCE?.close()
        AppDataBase.INSTANCE = null
    }

    private fun choose(goalType: TargetRecordType): SelectGoalTypeEvent {
        val viewModel = SelectGoalTypeViewModel(app)
        val events = CopyOnWriteArrayList<SelectGoalTypeEvent>()
        // Unconfined starts collecting at once on this thread, so no event emitted after
        // disposeIntent is missed.
        CoroutineScope(Dispatchers.Unconfined).launch { viewModel.viewEvents.collect { events.add(it) } }
        viewModel.disposeIntent(SelectGoalTypeAction.Init, SelectGoalTypeAction.OnSelectedGoalType(goalType))
        // Waits up to 30 s of wall time, idling the main looper each turn, until the first event
        // arrives.
        val until = System.currentTimeMillis() + 30_000
        while (events.isEmpty() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
        // single() fails if no event came before the timeout, or if more than one did.
        return events.single()
    }

    @Test
    fun withoutMeasurementsAManUsesTheDefaultBodyFatAndAStoredWeightOf7kgAllowsNoWeightLoss() {
        // Only gender 1 and weight 7f are set on the selected user id 3; no measurement rows
        // exist, so the view model works from these stored values.
        AppDataBase.getInstance(app).userInfoDao().insertAll(User().apply { id = 3; isSelected = 1; gender = 1; weight = 7f })

        assertEquals(SelectGoalTypeEvent.GotoGoalInitPage(TargetRecordType.LostFat), choose(TargetRecordType.LostFat))
        assert(choose(TargetRecordType.LostWeight) is SelectGoalTypeEvent.ShowToastMessage)
        assertEquals(SelectGoalTypeEvent.GotoGoalInitPage(TargetRecordType.KeepWeight), choose(TargetRecordType.KeepWeight))
    }
}
