package com.tormenix.health

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.health.member.AddMemberActivity
import com.tormenix.module.activityhelper.ActivityPath
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AddMemberRouteTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun close() {
        AppDataBase.INSTANCE?.close()
        AppDataBase.INSTANCE = null
    }

    /** The body-scale dialog's "add adult" path opens the add-member screen, which starts with its title. */
    @Test
    fun addAdultPathOpensTheAddMemberScreen() {
        AppDataBase.getInstance(app).userInfoDao().insertAll(User().apply { id = 3; isMaster = 1; isNormalMode = 1 })
        ARouter.init(app)
        ARouter.getInstance().build(ActivityPath.addMemberActivity).navigation(app)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(AddMemberActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(AddMemberActivity::class.java, intent).setup().get()
        assertEquals(screen.getString(R.string.addMembers), screen.binding.myInfoTv.text.toString())
    }
}
