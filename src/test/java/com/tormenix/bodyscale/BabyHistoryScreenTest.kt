package com.tormenix.bodyscale

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.example.module_network.ShadowMMKV
import com.jakewharton.threetenabp.AndroidThreeTen
import com.tormenix.bodyscale.ui.babymode.activity.BodyScalesBabyHistoryActivity
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.BodyScale
import com.tormenix.database.daoEntity.User
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The baby history screen: a row's delete asks first, and a cancelled delete leaves nothing marked. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
class BabyHistoryScreenTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun close() {
        AppDataBase.INSTANCE?.close()
        AppDataBase.INSTANCE = null
    }

    @Test
    fun aRowDeleteThatIsCancelledLeavesNoRecordMarkedForTheNextDelete() {
        // As the app's start does: the calendar reads the time zone through it.
        AndroidThreeTen.init(app)
        val db = AppDataBase.getInstance(app)
        db.userInfoDao().insertAll(User().apply { id = 5; isSelected = 1; categoryType = 1; isNormalMode = 1 })
        db.bodyScaleDao().insertAll(BodyScale().apply { id = 1; serverId = 11; bUserId = 5; timeStamp = System.currentTimeMillis() / 1000; weight = 6.5f })
        val activity = Robolectric.buildActivity(BodyScalesBabyHistoryActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        activity.findViewById<View>(R.id.item_baby_user_history_delete_iv).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(com.tormenix.common.R.id.tvCancel).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(emptyList<Pair<Long, Long>>(), activity.deleteList)
    }
}
