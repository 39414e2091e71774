/*
 * Opens and closes screens on behalf of other modules. Body-scale history screens are picked by
 * BodyFatScaleVersionDecideManager.curIsNewVersion, which chooses the refactored activity when
 * true and the older one otherwise. Composition history always opens that module's own activities,
 * and the finish methods close activities by class.
 */
package com.tormenix.health.service

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.core.os.bundleOf

import com.blankj.utilcode.util.ActivityUtils
import com.tormenix.bodyscale.refactor.ui.activity.GoalSettingCarrierActivity
import com.tormenix.bodyscale.ui.history.activity.BabyUserHistoryActivity
import com.tormenix.bodyscale.ui.history.activity.MeasureUserHistoryActivity
import com.tormenix.bodyscale.ui.history.activity.refactor.AdultUserMeasureHistoryActivity
import com.tormenix.bodyscale.ui.history.activity.refactor.BabyUserMeasureHistoryActivity
import com.tormenix.common.refactor.manager.BodyFatScaleVersionDecideManager
import com.tormenix.health.ui.activitys.CaloriesDetailActivity
import com.tormenix.health.ui.activitys.startUserCarrier
import com.tormenix.module.service.StartActivityIService
import com.tormenix.module_eightelectrode.ui.activity.CompositionCarrier
import com.tormenix.module_eightelectrode.ui.activity.CompositionCarrierActivity

class StartActivityServiceImpl : StartActivityIService {

    /**
     * Stored by init but never read; every method uses the Context or Activity it is given.
     */
    private var context: Context? = null

    override fun init(context: Context) {
        this.context = context
    }

    /**
     * The timestamp goes into the "timeStamp" extra of whichever history activity is chosen.
     */
    override fun startMeasureUserHistoryActivity(context: Context, timeStamp: Long) {
        val intent = Intent(
            context,
            if(BodyFatScaleVersionDecideManager.curIsNewVersion)AdultUserMeasureHistoryActivity::class.java
            else MeasureUserHistoryActivity::class.java)
        intent.putExtra("timeStamp", timeStamp)
        context.startActivity(intent)
    }

    /**
     * Uses the same version switch as above, but each activity's own start helper builds the
     * intent.
     */
    override fun startBabyUserHistoryActivity(context: Context, timeStamp: Long) {
        if(BodyFatScaleVersionDecideManager.curIsNewVersion){
            BabyUserMeasureHistoryActivity.start(context, timeStamp)
        }else{
            BabyUserHistoryActivity.start(context,timeStamp)
        }

    }

    /**
     * Delegates to the startUserCarrier extension, passing the type through unchanged.
     */
    override fun startUserCarrierActivity(activity: Activity, type: Int) {
        activity.startUserCarrier(type)
    }

    override fun startCompositionMeasureUserHistoryActivity(context: Context, timeStamp: Long) {
        // Fully qualified because the refactored body-scale activity with the same simple name is
        // imported.
        val intent = Intent(context, com.tormenix.module_eightelectrode.ui.activity.AdultUserMeasureHistoryActivity::class.java)
        intent.putExtra("timeStamp", timeStamp)
        context.startActivity(intent)
    }

    override fun startCompositionBabyUserHistoryActivity(context: Context, timeStamp: Long) {
        val intent = Intent(context, com.tormenix.module_eightelectrode.ui.activity.BabyUserMeasureHistoryActivity::class.java)
        intent.putExtra("timeStamp", timeStamp)
        context.startActivity(intent)
    }

    override fun startCompositionCarrierPageToGoalManager(context: Context, goalType: Int) {
        // Opens the composition carrier on its GoalInfo page, with the goal type under
        // "Composition_Goal_Info_Type".
        CompositionCarrier.startCompositionCarrierPage(context, CompositionCarrier.CarrierType.GoalInfo, bundleOf("Composition_Goal_Info_Type" to goalType))
    }

    /**
     * ActivityUtils.finishActivity closes open activities of the given class; the next two methods
     * do the same for their own screens.
     */
    override fun finishGoalSettingCarrierActivity() {
        ActivityUtils.finishActivity(GoalSettingCarrierActivity::class.java)
    }

    override fun finishEightCarrierActivity() {
        ActivityUtils.finishActivity(CompositionCarrierActivity::class.java)
    }

    override fun finishCaloriesDetailActivity() {
        ActivityUtils.finishActivity(CaloriesDetailActivity::class.java)
    }
}
