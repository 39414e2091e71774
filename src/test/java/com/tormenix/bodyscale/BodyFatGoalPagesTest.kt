package com.tormenix.bodyscale

import android.app.Activity
import android.app.Application
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.bodyscale.ui.adapter.BodyFatGoalType
import com.tormenix.bodyscale.ui.adapter.GoalWeightProvider
import com.tormenix.database.AppDataBase
import com.tormenix.database.DataBaseApp
import com.tormenix.database.daoEntity.GoalRecord
import com.tormenix.database.daoEntity.User
import com.tormenix.module.utils.MMKVUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The body-fat scale's goal screen (the measuring screen's goal button): the weight page confirms the goal it shows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BodyFatGoalPagesTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun close() {
        AppDataBase.INSTANCE?.close()
        AppDataBase.INSTANCE = null
    }

    @Test
    fun theWeightPageConfirmsTheRunningGoalsWeightAndDaysForTheUser() {
        Utils.init(app)
        DataBaseApp.INSTANCE = app
        MMKVUtils.initMMKV(app)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var confirmed: Pair<GoalRecord, BodyFatGoalType>? = null
        val page = GoalWeightProvider { record, type -> confirmed = record to type }
        page.setUserBodyScaleInfo(User().apply { id = 5; weightUnit = 1 }, null)
        page.setUserLastGoal(GoalRecord().apply { goalValue = 70f; offsetTime = 30 * 24 * 3600L; status = 1 })

        val holder = BaseViewHolder(View.inflate(activity, R.layout.page_body_fat_goal, null))
        page.convert(holder, BodyFatGoalType.Weight)
        val list = holder.getView<RecyclerView>(R.id.rv_item_content).adapter as BaseQuickAdapter<*, *>
        list.headerLayout!!.findViewById<View>(R.id.commit)!!.performClick()

        val (goal, type) = confirmed!!
        assertEquals(BodyFatGoalType.Weight, type)
        assertEquals(listOf(5L, 1, 70f, 1, 30 * 24 * 3600L), listOf(goal.userId, goal.type, goal.goalValue, goal.goalUnit, goal.offsetTime))
    }
}
