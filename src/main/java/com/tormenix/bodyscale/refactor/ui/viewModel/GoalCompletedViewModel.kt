/*
 * Holds the state for a completed-goal screen: it turns a Bundle carrying a GoalCompleteBean into
 * display strings and titles, then builds a shareable image. A ParseArguments action posts the
 * details bean and titles, then emits InflateViewStub and GenerateSharedView. GenerateSharedBitmap
 * then captures a RecyclerView into sharedBitmap. GenerateSharedImage then saves that bitmap and
 * emits a share event. The bitmap must be captured before the image is requested, otherwise no
 * share event is emitted. cirqueType and dataStatus are set during parsing and read later by
 * setTitleContent and the event flags.
 */
package com.tormenix.bodyscale.refactor.ui.viewModel

import android.app.Application
import android.graphics.Bitmap
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.refactor.ui.bean.GoalCompleteBean
import com.tormenix.bodyscale.refactor.ui.bean.GoalCompletedDetailsShowBean
import com.tormenix.bodyscale.refactor.ui.fragment.GoalManagerCarrier
import com.tormenix.common.refactor.manager.BodyComparisonManager
import com.tormenix.common.utils.ShareUtils
import com.tormenix.common.utils.WeightTransitionByUnit
import com.tormenix.common.utils.getRealWeightAndUnit
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchIO
import com.tormenix.module.base.launchUnconfined
import com.tormenix.module.enums.CirqueType
import com.tormenix.module.enums.DataStatus
import com.tormenix.module.enums.TargetRecordType
import com.tormenix.module.utils.TimeUtilsKt
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.io.File

open class GoalCompletedViewModel(application: Application)
    : BaseIntentViewModel<GoalCompletedAction, GoalCompletedEvent>(application) {

    private val _selectUser = MutableLiveData<User>()
    val selectUser = _selectUser.asLiveData()

    private val _startTitle = MutableLiveData<String>()
    val startTitle = _startTitle.asLiveData()

    private val _endTitle = MutableLiveData<String>()
    val endTitle = _endTitle.asLiveData()

    private val _detailsShowBean = MutableLiveData<GoalCompletedDetailsShowBean>()
    val detailsShowBean = _detailsShowBean.asLiveData()

    /**
     * Starts true, so the history icon shows until arguments are parsed; parsing then shows it
     * only when the goal source matches the CompletedDialog type.
     */
    private val _historyIconVisibility = MutableLiveData<Boolean>(true)
    val historyIconVisibility = _historyIconVisibility.asLiveData()

    /**
     * Starts as ADD and is overwritten by the weight or body-fat difference result; it supplies
     * the sign prefix of the difference text and the InflateViewStub flag.
     */
    var dataStatus = DataStatus.ADD

    private var targetFile: File? = null

    private var sharedBitmap: Bitmap? = null

    var cirqueType = CirqueType.WeightCirque

    /**
     * Each action goes to its own handler, and each handler starts its own coroutine, so this
     * returns before the work finishes.
     */
    override suspend fun setIntentCase(action: GoalCompletedAction) {
        when (action) {
            is GoalCompletedAction.ParseArguments -> parseArguments(action.arguments)
            is GoalCompletedAction.GenerateSharedBitmap -> generateSharedBitmap(action.recyclerView)
            is GoalCompletedAction.GenerateSharedImage -> generateSharedImage(action.saveAlbum, action.isSharedThird)
        }
    }


    // Keeps capturing the bitmap and saving it from running at the same time
    private val bitmapMutex = Mutex()

    /**
     * With no captured bitmap, or when saving yields null, targetFile becomes null and no event is
     * emitted; sharedThird chooses ShardToOther over ShardToCommunity.
     */
    protected fun generateSharedImage(saveAlbum: Boolean, sharedThird: Boolean) = launchIO {
        bitmapMutex.withLock {
            targetFile = sharedBitmap?.let { ShareUtils.saveImage(it, saveAlbum) }
            targetFile?.let {
                if (sharedThird) {
                    emitEvent(GoalCompletedEvent.ShardToOther(it))
                } else {
                    emitEvent(GoalCompletedEvent.ShardToCommunity(it))
                }
            }
        }
    }

    /**
     * A null render result clears any bitmap captured earlier rather than keeping it.
     */
    protected fun generateSharedBitmap(recyclerView: RecyclerView) = launchIO {
        bitmapMutex.withLock {
            sharedBitmap = ShareUtils.viewToBitmap(getApplication<Application>(), recyclerView)?.bitmap
        }
    }


    protected open fun parseArguments(arguments: Bundle?) = launchIO {
        arguments?.let {
            // getInt yields 0 when the key is absent.
            val goalSource = it.getInt("goal_goal_source")
            _historyIconVisibility.postValue(goalSource == GoalManagerCarrier.SourceToDetails.CompletedDialog.type)
            val completeInfo = it.getSerializable("goal_details")
            // Anything that is not a GoalCompleteBean, including a missing entry, skips all
            // display work, but extraBusiness below still runs.
            if (completeInfo is GoalCompleteBean) {
                var startShow = ""
                var endShow = ""
                var diffShow = ""
                var unit = ""
                cirqueType = completeInfo.cirqueType
                when(completeInfo.cirqueType) {
                    CirqueType.WeightCirque -> {
                        // Weight text uses the selected user's weightUnit; with no database
                        // instance or no selected user, start, end, difference and unit stay empty
                        // and dataStatus keeps its earlier value.
                        AppDataBase.INSTANCE?.userInfoDao()?.findSelectedUserMayNull()?.apply {
                            startShow = getRealWeightAndUnit(weightUnit, completeInfo.startValue).first
                            endShow = getRealWeightAndUnit(weightUnit, completeInfo.endValue).first
                            // The returned triple supplies the difference text, its unit and the
                            // data status; the end value is passed before the start value.
                            val weight = WeightTransitionByUnit.getWeightDifferAndUnit(
                                weightUnit,
                                completeInfo.endValue, 0, completeInfo.startValue, 0,
                            )
                            diffShow = weight.first
                            unit = weight.second
                            dataStatus = weight.third
                        }
                    }
                    CirqueType.BodyFatCirque -> {
                        // Body-fat values are shown as stored, with "%" as the unit and no
                        // conversion.
                        unit = "%"
                        startShow = completeInfo.startValue.toString()
                        endShow = completeInfo.endValue.toString()
                        val bodyFat = BodyComparisonManager.getBodyFatDiff(
                            completeInfo.endValue,
                            completeInfo.startValue
                        )
                        diffShow = bodyFat.first.toString()
                        dataStatus = bodyFat.third
                    }
                }

                val startTime =
                    TimeUtilsKt.getDataTime(getApplication<Application>(), completeInfo.startTs)
                val endTime =
                    TimeUtilsKt.getDataTime(getApplication<Application>(), completeInfo.endTs)
                // The same day count picks the tip template and is formatted into it.
                val interval =
                    TimeUtilsKt.getDaysInterval(completeInfo.startTs, completeInfo.endTs)
                // Two difference strings are built: with diffShow "2.0" and unit "kg", the first
                // is the status sign followed by "2.0 kg", and the second is "2.0kg".
                _detailsShowBean.postValue(
                    GoalCompletedDetailsShowBean(
                        "$startShow $unit",
                        "$endShow $unit",
                        startTime,
                        endTime,
                        "${dataStatus.getSign()}$diffShow $unit",
                        "$diffShow$unit",
                        startValueToNotUnit = startShow,
                        endValueToNotUnit = endShow,
                        diffValue = diffShow,
                        unit = unit,
                        daysTips = String.format(
                            TargetRecordType.getDaysTipStr(
                                completeInfo.goalType, interval
                            ), interval
                        ),
                    )
                )

                // This must come after cirqueType is assigned above, because the titles are chosen
                // from it.
                setTitleContent()

                // The details are posted before GenerateSharedView, so the view already has its
                // content when it is asked to build the shared layout.
                emitEvent(
                    GoalCompletedEvent.InflateViewStub(dataStatus == DataStatus.ADD),
                    GoalCompletedEvent.GenerateSharedView
                )
            }
        }

        // Runs even when arguments is null or holds no goal bean.
        extraBusiness()
    }

    /**
     * Posts the selected user in its own coroutine; the posted value may be null.
     */
    private fun extraBusiness() = launchUnconfined {
        _selectUser.postValue(AppDataBase.getInstance().userInfoDao().findSelectedUserMayNull())
    }

    private fun setTitleContent() {
        // postValue is used because this is called from the IO coroutine in parseArguments.
        when (cirqueType) {
            CirqueType.WeightCirque -> {
                _startTitle.postValue(getString(R.string.key_initial_weight))
                _endTitle.postValue(getString(R.string.key_final_weight))
            }
            CirqueType.BodyFatCirque -> {
                _startTitle.postValue(getString(R.string.key_initial_bodyfat))
                _endTitle.postValue(getString(R.string.key_final_bodyfat))
            }
        }
    }



}
