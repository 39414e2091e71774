/*
 * Walks from the version guide's old-version choice to the old scale home and through two of its
 * actions. A signed-in master user 7 is inserted, NewVersionGuideActivity receives UserOldVersion,
 * and the test polls the shadow application until the started intent appears. That intent is then
 * used to build ScaleMeasureActivity. A final reading posted on the EventBus must end up as a
 * stored body-scale row, and tapping ivPop must attach a ScaleMoreView to the content view. Each
 * wait pumps the main looper in 100 ms steps up to a time limit, and the @After hook drops the
 * database singleton.
 */
package com.tormenix.bodyscale

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.tormenix.bodyscale.measure.ScaleMeasureActivity
import com.tormenix.bodyscale.refactor.ui.activity.NewVersionGuideActivity
import com.tormenix.bodyscale.refactor.ui.viewModel.NewVersionGuideAction
import com.tormenix.bodyscale.ui.view.ScaleMoreView
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.health.App
import com.tormenix.health.host.tap
import com.tormenix.module_ble.bodyfat.FinallBodyScaleData
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The version guide's old-version choice opens the old scale home, for a member with no goal and no record yet. */
@RunWith(RobolectricTestRunner::class)
class OldVersionScaleHomeTest {

    private val app = ApplicationProvider.getApplicationContext<App>()

    @After
    fun close() {
        AppDataBase.INSTANCE?.close()
        AppDataBase.INSTANCE = null
    }

    /**
     * Collects the text of every TextView under v, depth first; other leaf views add nothing. For
     * example, a group holding a TextView "a" and an ImageView gives ["a"].
     */
    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull((v as? TextView)?.text?.toString())

    @Test
    fun theOldVersionChoiceOpensTheOldScaleHome() {
        AppDataBase.getInstance().userInfoDao().insertAll(User().apply {
            id = 7; superId = 7; isMaster = 1; isNormalMode = 1; isSelected = 1; accountName = "Bob"
            birthday = "1990-01-01"; gender = 1; height = 175f; weight = 72f; token = "t" // a signed-in master (the more menu asks for one)
        })
        // ARouter is set up before the guide opens, as the app's start would do it.
        ARouter.init(app)
        val guide = Robolectric.buildActivity(NewVersionGuideActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        guide.stateViewModel!!.disposeIntent(NewVersionGuideAction.UserOldVersion)
        // nextStartedActivity hands over each recorded intent once, so the loop polls until one
        // has been recorded.
        var started = shadowOf(app).nextStartedActivity
        val until = System.currentTimeMillis() + 30_000
        while (started == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20); started = shadowOf(app).nextStartedActivity
        }
        assertEquals(ScaleMeasureActivity::class.java.name, started!!.component!!.className)

        // Building the home from the captured intent keeps the extras the guide put in it.
        val home = Robolectric.buildActivity(ScaleMeasureActivity::class.java, started).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        // The collected texts are the assertion message, so a failure shows what the screen
        // displayed.
        assertTrue(texts(home.window.decorView).toString(), !home.isFinishing && "Bob" in texts(home.window.decorView))

        // a stable reading from the scale is kept (its weight sound plays first), and ivPop opens the more menu
        EventBus.getDefault().post(FinallBodyScaleData(7210L, 480, "AA:BB:CC:DD:EE:03", false, "00002", 0))
        val kept = System.currentTimeMillis() + 30_000
        // Saving happens off the main thread, so the test polls user 7's rows until one appears or
        // 30 s pass.
        while (AppDataBase.getInstance().bodyScaleDao().findBodyScaleByUserId(7).isEmpty() && System.currentTimeMillis() < kept) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20)
        }
        assertEquals(listOf(72.1f), AppDataBase.getInstance().bodyScaleDao().findBodyScaleByUserId(7).map { it.weight })
        home.findViewById<View>(R.id.ivPop).tap()
        val content = home.findViewById<ViewGroup>(android.R.id.content)
        val opened = System.currentTimeMillis() + 10_000
        // The more menu is looked for as a direct child of android.R.id.content, not as a separate
        // window.
        while ((0 until content.childCount).none { content.getChildAt(it) is ScaleMoreView } && System.currentTimeMillis() < opened) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20)
        }
        assertTrue((0 until content.childCount).any { content.getChildAt(it) is ScaleMoreView })
    }
}
