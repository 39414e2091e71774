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
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.health.App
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

    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull((v as? TextView)?.text?.toString())

    @Test
    fun theOldVersionChoiceOpensTheOldScaleHome() {
        AppDataBase.getInstance().userInfoDao().insertAll(User().apply {
            id = 7; superId = 7; isMaster = 1; isNormalMode = 1; isSelected = 1; accountName = "Bob"
            birthday = "1990-01-01"; gender = 1; height = 175f; weight = 72f
        })
        ARouter.init(app)
        val guide = Robolectric.buildActivity(NewVersionGuideActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        guide.stateViewModel!!.disposeIntent(NewVersionGuideAction.UserOldVersion)
        var started = shadowOf(app).nextStartedActivity
        val until = System.currentTimeMillis() + 30_000
        while (started == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20); started = shadowOf(app).nextStartedActivity
        }
        assertEquals(ScaleMeasureActivity::class.java.name, started!!.component!!.className)

        val home = Robolectric.buildActivity(ScaleMeasureActivity::class.java, started).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        assertTrue(texts(home.window.decorView).toString(), !home.isFinishing && "Bob" in texts(home.window.decorView))
    }
}
