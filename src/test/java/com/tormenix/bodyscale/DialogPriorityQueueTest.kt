/*
 * Checks DialogPriorityQueueManager, one shared queue for the pop-ups after a weigh-in. A listener
 * turns each callback into a line in log, so tests can assert the exact sequence of show, dismiss,
 * replace and hand-off calls. The manager is reset before and after each test because the same
 * instance serves them all. The last test links the queue to DialogQueueEventFunction on a real
 * FragmentManager.
 */
package com.tormenix.bodyscale

import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.tormenix.bodyscale.refactor.function.DialogQueueEventFunction
import com.tormenix.bodyscale.refactor.manager.DialogEventListener
import com.tormenix.bodyscale.refactor.manager.DialogPriorityQueueManager
import com.tormenix.bodyscale.refactor.manager.ScaleFragmentDialogType
import com.tormenix.bodyscale.refactor.manager.ScaleFragmentDialogType.AskForReview
import com.tormenix.bodyscale.refactor.manager.ScaleFragmentDialogType.GoalSettingsGuide
import com.tormenix.bodyscale.refactor.manager.ScaleFragmentDialogType.MsbSlotDistribute
import com.tormenix.bodyscale.refactor.manager.ScaleFragmentDialogType.NoMeasureFatData
import com.tormenix.bodyscale.refactor.manager.ScaleFragmentDialogType.ScaleDataDiffersTooMuch
import com.tormenix.bodyscale.refactor.manager.ScaleFragmentDialogType.WeightMilestoneStageConclude
import com.tormenix.common.dialog.ReviewDialog
import com.tormenix.common.manager.ReviewOpportunityEnum
import com.tormenix.common.refactor.bean.WaitAllocationDataBean
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.PriorityBlockingQueue

/** The pop-ups the body-fat home shows after a weigh-in go through one priority queue. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DialogPriorityQueueTest {

    private val log = mutableListOf<String>()
    /**
     * A process-wide instance, hence the resets and the fresh listener in setUp.
     */
    private val manager = DialogPriorityQueueManager.mInstance

    @Before
    fun setUp() {
        manager.reset()
        // Each override logs its call name, the type and, where given, the data.
        // notDisposeCurDialog logs only the type.
        manager.setDialogEventListener(object : DialogEventListener {
            override fun dismissCurDialog(scaleDialogType: ScaleFragmentDialogType) { log += "dismiss $scaleDialogType" }
            override fun showNewDialog(scaleDialogType: ScaleFragmentDialogType, data: Any) { log += "show $scaleDialogType $data" }
            override fun notDisposeCurDialog(
                pair: Pair<ScaleFragmentDialogType, Any>,
                queue: PriorityBlockingQueue<Pair<ScaleFragmentDialogType, Any>>
            ) { log += "wait ${pair.first}" }
            override fun replaceDataDialog(scaleDialogType: ScaleFragmentDialogType, data: Any) { log += "replace $scaleDialogType $data" }
            override fun disposeNoMeasureFatData(data: Any) { log += "noFat $data" }
            override fun disposeSaleDataDiffersTooMuch(data: Any) { log += "differs $data" }
        })
    }

    @After
    fun tearDown() = manager.reset()

    @Test
    fun higherPriorityInterruptsAndDismissShowsTheNextByPriority() {
        // AskForReview shows first. GoalSettingsGuide outranks it, so the review is dismissed and
        // the guide shown, then replaced with its data. WeightMilestoneStageConclude ranks lower
        // and queues without any callback.
        manager.addDialog(AskForReview, "a")
        manager.addDialog(GoalSettingsGuide, "g")
        manager.addDialog(WeightMilestoneStageConclude, "m")
        assertEquals(listOf("show AskForReview a", "dismiss AskForReview", "show GoalSettingsGuide g", "replace GoalSettingsGuide g"), log)

        log.clear()
        // Dismissing the guide shows the highest queued entry, the milestone, ahead of the
        // interrupted review. Two more dismissals empty the queue.
        manager.pollNextDialogByDismiss(GoalSettingsGuide)
        assertEquals(listOf("show WeightMilestoneStageConclude m"), log)
        manager.pollNextDialogByDismiss(WeightMilestoneStageConclude)
        manager.pollNextDialogByDismiss(AskForReview)
        assertEquals(0, manager.dialogSize())
    }

    @Test
    fun sameTypeKeepsOneEntryWithTheNewestData() {
        // Adding the same type twice keeps one entry and passes the newer data through replace.
        manager.addDialog(GoalSettingsGuide, "old")
        manager.addDialog(GoalSettingsGuide, "new")
        assertEquals(listOf("show GoalSettingsGuide old", "replace GoalSettingsGuide new"), log)
        assertEquals(1, manager.dialogSize())
    }

    @Test
    fun measureDialogsReplaceEachOtherAndAnyDialogDropsSlotDistribution() {
        // The differs dialog dismisses slot distribution and goes to its handler before being
        // shown. Slot distribution does not stay current.
        manager.addDialog(MsbSlotDistribute, "slot")
        manager.addDialog(ScaleDataDiffersTooMuch, "d1")
        assertEquals(
            listOf("show MsbSlotDistribute slot", "dismiss MsbSlotDistribute", "differs d1", "show ScaleDataDiffersTooMuch d1"),
            log
        )
        assertEquals(false, manager.currentDialogIsMsbDistribute())

        log.clear()
        // NoMeasureFatData takes the differs dialog's place: dismiss, show, then its handler,
        // leaving one queued entry.
        manager.addDialog(NoMeasureFatData, "n1")
        assertEquals(
            listOf("dismiss ScaleDataDiffersTooMuch", "show NoMeasureFatData n1", "noFat n1"),
            log
        )
        assertEquals(1, manager.dialogSize())
    }

    @Test
    fun reviewDialogShownByTheQueueClosesWhenTheHostDetaches() {
        // A real FragmentManager from a started activity, so the review dialog is added as a
        // fragment that can be counted.
        val fragments = Robolectric.buildActivity(FragmentActivity::class.java).setup().get().supportFragmentManager
        val function = DialogQueueEventFunction(fragments, object : DialogQueueEventFunction.DialogQueueEventListener {
            override fun scaleDataDiffTooMuchDialogLogic(waitAllocationDataBean: WaitAllocationDataBean) {}
            override fun noMeasureFatDataDialogLogic(waitAllocationDataBean: WaitAllocationDataBean) {}
            override fun noMeasureFatDataDialogCancel() {}
            override fun noMeasureFatDataDialogConfirm() {}
            override fun slotDistributeDialogDismiss() {}
        })
        // attachObserver links the function to the manager. A queued AskForReview then becomes a
        // ReviewDialog once the looper runs.
        function.attachObserver()
        manager.addDialog(AskForReview, ReviewOpportunityEnum.WeightBodyFatAchieve)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, fragments.fragments.count { it is ReviewDialog })

        // Detaching must also take the shown dialog away.
        function.detachObserver()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, fragments.fragments.count { it is ReviewDialog })
    }
}
