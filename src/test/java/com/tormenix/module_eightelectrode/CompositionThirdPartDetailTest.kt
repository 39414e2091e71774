/*
 * Stores a selected master and one third-party scale row. It loads the row through
 * CompositionThirdPartDetailViewModel, then binds that view model to the share card's layout and
 * reads the name and the time shown. The test runs the main looper until timeInfo is set, so the
 * card is bound only after the view model has its data. executePendingBindings applies the binding
 * expressions before the text views are read.
 */
package com.tormenix.module_eightelectrode

import android.app.Application
import android.os.Looper
import android.view.LayoutInflater
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.Utils
import com.example.module_network.ShadowMMKV
import com.tormenix.common.CommonApp
import com.tormenix.database.AppDataBase
import com.tormenix.database.DataBaseApp
import com.tormenix.database.daoEntity.ThirdPartScaleData
import com.tormenix.database.daoEntity.User
import com.tormenix.module.enums.ScaleDataSourceType
import com.tormenix.module.utils.TimeUtils
import com.tormenix.module_eightelectrode.databinding.LayoutShareCompositionThirdScaleDataDetailInfoBinding
import com.tormenix.module_eightelectrode.ui.viewmodel.CompositionThirdPartDetailViewModel
import com.tormenix.module_eightelectrode.ui.viewmodel.CsThirdPartDetailAction
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The eight-electrode third-party report's share card: the selected member and the record's
 * time, read by the report's view model, show through the card's binding (the module mapper).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
class CompositionThirdPartDetailTest {

    /**
     * The getter reads the application context again each time it is used.
     */
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun close() {
        // Closing and clearing INSTANCE lets the next test build its own database.
        AppDataBase.INSTANCE?.close()
        AppDataBase.INSTANCE = null
    }

    @Test
    fun shareCardShowsMemberAndTime() {
        // These three globals must be set before the database and the view model read them.
        DataBaseApp.INSTANCE = app
        CommonApp.mContext = app
        Utils.init(app)
        val db = AppDataBase.getInstance(app)
        // The master is the selected user whose name the card is expected to show.
        db.userInfoDao().insertAll(User().apply {
            id = 7; superId = 7; isMaster = 1; isSelected = 1; accountName = "Mia"; height = 165f; birthday = "1992-05-01"
        })
        // timeStamp is in seconds. The row belongs to user 7 and is marked as a THIRD_PARTY_FITBIT
        // source.
        db.thirdPartDao().insertAll(ThirdPartScaleData(userId = 7, timeStamp = 1700000000, createTime = null,
            isAuto = ScaleDataSourceType.THIRD_PARTY_FITBIT.type, weight = 60f, bodyFat = 22f))

        val viewModel = CompositionThirdPartDetailViewModel(app)
        // The argument is a Long, 7L, under the key "thirdPartUUID".
        viewModel.disposeIntent(CsThirdPartDetailAction.ParseArguments(bundleOf("thirdPartUUID" to 7L)))
        val until = System.currentTimeMillis() + 30_000
        // Each turn runs all main-looper work and then sleeps 50 ms. The loop ends once timeInfo
        // is set or after 30 s.
        while (viewModel.timeInfo.value == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }

        // The card is inflated with no parent and is never attached. It exists only so its
        // bindings can be read.
        val card = DataBindingUtil.inflate<LayoutShareCompositionThirdScaleDataDetailInfoBinding>(
            LayoutInflater.from(app), R.layout.layout_share_composition_third_scale_data_detail_info, null, false)
        // Binding expressions apply on the next frame by default. executePendingBindings runs them
        // now, so the text views are filled before the assertions.
        card.state = viewModel
        card.executePendingBindings()

        assertEquals("Mia", card.measurementReportInfoNickNameTv.text.toString())
        // The card is expected to use formatSportTime1, on the record's seconds multiplied by
        // 1000.
        assertEquals(TimeUtils.formatSportTime1(1700000000L * 1000), card.tvTimeInfo.text.toString())
    }
}
