/*
 * Loads two body-composition records, named by ids in the arguments bundle, compares them, and
 * publishes the results through LiveData fields and events. ParseArguments loads the selected user
 * and both records and passes body fat through onePoint. It then fills the header: the day span,
 * the weight and body-fat differences with trend icons, and both formatted times. It also builds
 * one comparison row per indicator type, emitted as RefreshAdapter and, 100 ms later, as
 * GenerateSharedView. Sharing is two steps guarded by one mutex: GenerateSharedBitmap stores a
 * bitmap of a view, and GenerateSharedImage saves it to a file and emits that file. Without a
 * stored bitmap, no file or event results.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tormenix.common.utils.ShareUtils
import com.tormenix.common.utils.WeightTransitionByUnit
import com.tormenix.common.utils.onePoint
import com.tormenix.common.utils.subAndPoint
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.CompositionScaleMeasureData
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchIO
import com.tormenix.module.base.launchUI
import com.tormenix.module.base.launchUnconfined
import com.tormenix.module.enums.DataStatus
import com.tormenix.module.logan.LogManager
import com.tormenix.module.utils.TimeUtils
import com.tormenix.module.utils.TimeUtilsKt
import com.tormenix.module_eightelectrode.R
import com.tormenix.module_eightelectrode.entity.CompositionBodyComparisonData
import com.tormenix.module_eightelectrode.enums.CompositionScaleVariousType
import com.tormenix.module_eightelectrode.ui.manager.convertToIndexData
import com.tormenix.module_eightelectrode.ui.manager.getIndexValueByVariousType
import com.tormenix.module_eightelectrode.ui.manager.strategy.CompositionHealthIndicatorStrategy
import java.io.File
import java.math.BigDecimal
import kotlin.math.abs
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Maps a trend direction to the icon drawn beside a difference. The when has no else branch, so it
 * must cover every DataStatus value.
 */
fun DataStatus.toIconFlag():Int{
    return when(this){
        DataStatus.ADD->R.mipmap.icon_rise_blue
        DataStatus.SUB->R.mipmap.icon_decline_green
        DataStatus.UNIFORMITY->R.mipmap.icon_smoot_blue
    }
}

class CompositionScaleDataComparisonDetailViewModel(application: Application) :
    BaseIntentViewModel<CompositionScaleDataComparisonDetailAction, CompositionScaleDataComparisonDetailEvent>(application) {

    /**
     * Set from the first id in the argument list by parseArguments. initHeaderInfo stops early
     * while this or fartherBodyScale is null.
     */
    private var nearerBodyScale: CompositionScaleMeasureData? = null
    /**
     * Set from the second id in the argument list.
     */
    private var fartherBodyScale: CompositionScaleMeasureData? = null

    private val _selectUser = MutableLiveData<User>()
    val selectUser: LiveData<User> = _selectUser.asLiveData()

    // region nav title alpha, max value 1.
    private val _viewAlpha = MutableLiveData<Float>(0f)
    val viewAlpha = _viewAlpha.asLiveData()
    // endregion

    private val _minHeight = MutableLiveData<Int>()
    val minHeight = _minHeight.asLiveData()

    private val _duration = MutableLiveData<String>()
    val duration = _duration.asLiveData()

    /**
     * Holds a drawable resource id produced by toIconFlag from the weight trend.
     */
    private val _weightDiffFlag = MutableLiveData<Int>()
    val weightDiffFlag = _weightDiffFlag.asLiveData()
    private val _weightDiffValue = MutableLiveData<String>()
    val weightDiffValue = _weightDiffValue.asLiveData()
    private val _weightUnit = MutableLiveData<String>()
    val weightUnit = _weightUnit.asLiveData()

    /**
     * Holds a drawable resource id, or 0 when either record lacks a non-zero body fat.
     */
    private val _bodyFatDiffFlag = MutableLiveData<Int>()
    val bodyFatDiffFlag = _bodyFatDiffFlag.asLiveData()
    private val _bodyFatDiffValue = MutableLiveData<String>()
    val bodyFatDiffValue = _bodyFatDiffValue.asLiveData()
    private val _bodyFatUnit = MutableLiveData<String>()
    val bodyFatUnit = _bodyFatUnit.asLiveData()

    /**
     * Formatted time of the farther record; scaleTwoTime holds the nearer one.
     */
    private val _scaleOneTime = MutableLiveData<String>()
    val scaleOneTime = _scaleOneTime.asLiveData()
    private val _scaleTwoTime = MutableLiveData<String>()
    val scaleTwoTime = _scaleTwoTime.asLiveData()

    /**
     * Written only by generateSharedBitmap and read only by generateSharedImage, both under
     * bitmapMutex, so a save waits for a capture already holding the lock.
     */
    private var sharedBitmap: Bitmap? = null
    /**
     * Replaced on every save with whatever saveImage returns, including null.
     */
    private var targetFile: File? = null
    private val bitmapMutex = Mutex()

    /**
     * ParseArguments joins the parsing job, so this suspends until that job ends. The sharing
     * actions launch their jobs and return at once.
     */
    override suspend fun setIntentCase(action: CompositionScaleDataComparisonDetailAction) {
        when (action) {
            is CompositionScaleDataComparisonDetailAction.ParseArguments -> parseArguments(action.arguments).join()

            is CompositionScaleDataComparisonDetailAction.GenerateSharedBitmap -> generateSharedBitmap(action.rootView)

            is CompositionScaleDataComparisonDetailAction.GenerateSharedImage -> generateSharedImage(action.saveAlbum, action.isSharedThird)

            is CompositionScaleDataComparisonDetailAction.SetMinHeight -> _minHeight.value = action.minHeight

            is CompositionScaleDataComparisonDetailAction.SetNavAlpha -> setNavAlpha(action.alpha)
        }
    }

    /**
     * @param saveAlbum Boolean
     * @param sharedThird Boolean
     */
    private fun generateSharedImage(
        saveAlbum: Boolean,
        sharedThird: Boolean
    ): Job {
        return launchIO {
            bitmapMutex.withLock {
                // With no captured bitmap, the elvis returns from the lock block before saving,
                // and targetFile keeps its previous value.
                targetFile = ShareUtils.saveImage(sharedBitmap ?: return@withLock, saveAlbum)
                // No event is emitted when saveImage yields null.
                targetFile?.let {
                    // The action's isSharedThird flag arrives here as sharedThird. True sends
                    // ShardToOther and false sends ShardToCommunity.
                    if (sharedThird) {
                        emitEvent(
                            CompositionScaleDataComparisonDetailEvent.ShardToOther(
                                it
                            )
                        )
                    } else {
                        emitEvent(
                            CompositionScaleDataComparisonDetailEvent.ShardToCommunity(
                                it
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * @param rootView View
     */
    private fun generateSharedBitmap(rootView: View): Job {
        return launchIO {
            bitmapMutex.withLock {
                // A null result from viewToBitmap clears any earlier bitmap, so a later
                // GenerateSharedImage does nothing.
                sharedBitmap =
                    ShareUtils.viewToBitmap(getApplication<Application>(), rootView)?.bitmap
            }
        }
    }

    /**
     * @param alpha Float
     */
    private fun setNavAlpha(alpha: Float) {
        _viewAlpha.value = (if (alpha >= 1.0f) 1f else alpha)
    }

    private fun parseArguments(arguments: Bundle?) = launchUnconfined {
        // A missing bundle or key skips everything. The list must hold at least two numeric ids: a
        // shorter list or non-numeric text throws, and index 0 becomes the nearer record and index
        // 1 the farther one.
        arguments?.getStringArrayList("scale_data_comparison")?.let {
            val user = AppDataBase.getInstance().userInfoDao().findSelectedUserMayNull()
            // Posted even when no user is selected, in which case the header and rows below are
            // never filled.
            _selectUser.postValue(user)

            AppDataBase.getInstance().cSMDao().apply {
                nearerBodyScale = findBodyScaleById(it[0].toLong())
                fartherBodyScale = findBodyScaleById(it[1].toLong())


                // onePoint's string result is parsed back through BigDecimal, so it must be plain
                // numeric text. The converted value replaces bodyfat on the record itself, so the
                // header and every row see it.
                nearerBodyScale = nearerBodyScale?.apply {
                    bodyfat = bodyfat?.let { BigDecimal(onePoint(it)).toFloat() }
                }
                fartherBodyScale = fartherBodyScale?.apply {
                    bodyfat = bodyfat?.let { BigDecimal(onePoint(it)).toFloat() }
                }
            }

            user?.run {
                initHeaderInfo(this)
            }
        }
    }

    private fun initHeaderInfo(user: User) {
        // Returns quietly, posting nothing, when either id matched no record.
        val nearerBodyScaleData = nearerBodyScale ?: return
        val fartherBodyScaleData = fartherBodyScale ?: return

        // Day count between the starts of the two records' days, or 0 if either timestamp is null.
        _duration.postValue(
            calculateDay(
                nearerBodyScaleData.timeStamp,
                fartherBodyScaleData.timeStamp
            ).toString()
        )

        // Both weights are asserted non-null, so a record without weight throws here. The returned
        // triple is used as value text, unit text and trend.
        WeightTransitionByUnit
            .getWeightDifferAndUnit(
                user.weightUnit,
                nearerBodyScaleData.weight!!,
                nearerBodyScaleData.displayModuleType,
                fartherBodyScaleData.weight!!,
                fartherBodyScaleData.displayModuleType
            ).run {
                _weightDiffFlag.postValue(third.toIconFlag())
                _weightDiffValue.postValue(first)
                _weightUnit.postValue(second)
            }

        // Zero counts as missing, so a record measured without body fat shows the placeholder
        // instead of a bogus difference.
        if (nearerBodyScaleData.bodyfat.isNotNullAndNotZero() && fartherBodyScaleData.bodyfat.isNotNullAndNotZero()) {
                subAndPoint(nearerBodyScaleData.bodyfat!!, fartherBodyScaleData.bodyfat!!, 1)
                    .run {
                        // The sign picks the icon, while only the magnitude is shown: a result of
                        // -1.5 appears as "1.5".
                        _bodyFatDiffFlag.postValue(DataStatus.getDataStatusType(this).toIconFlag())
                        _bodyFatDiffValue.postValue("${abs(this)}")
                        _bodyFatUnit.postValue(getString(R.string.key_percentage))
                    }
            } else {
                // 0 is not an icon id from toIconFlag; it pairs with the "- -" text as the empty
                // state.
                _bodyFatDiffFlag.postValue(0)
                _bodyFatDiffValue.postValue("- -")
                _bodyFatUnit.postValue("")
            }

        fartherBodyScaleData.timeStamp?.let {
            // Timestamps are stored in seconds and multiplied by 1000 for the formatter; the same
            // scaling is used in calculateDay.
            _scaleOneTime.postValue(TimeUtils.formatSportTime2(it * 1000))
        }
        nearerBodyScaleData.timeStamp?.let {
            _scaleTwoTime.postValue(TimeUtils.formatSportTime2(it * 1000))
        }

        // An exception while building the rows goes to the second lambda, which prints and logs
        // it.
        launchIO({
            calculateVariousIndexes(
                user,
                nearerBodyScaleData,
                fartherBodyScaleData
            )
        }, {
            it.printStackTrace()
            LogManager.getInstance()
                ?.info("scale-data-comparison", "error: ${it.message}")
        })
    }

    private fun Float?.isNotNullAndNotZero(): Boolean {
        return this != null && this != 0f
    }

    private suspend fun calculateVariousIndexes(
        user: User,
        nearerBodyScaleData: CompositionScaleMeasureData,
        fartherBodyScaleData: CompositionScaleMeasureData
    ) {

        // The same list instance is handed to both RefreshAdapter and GenerateSharedView.
        val resultList = mutableListOf<CompositionBodyComparisonData>()

        // These 19 types are built in this order, and the list order is the row order on screen
        // and in the shared view.
        listOf(
            CompositionScaleVariousType.Weight,
            CompositionScaleVariousType.Bmi,
            CompositionScaleVariousType.BodyFat,
            CompositionScaleVariousType.BodyFatMass,
            CompositionScaleVariousType.MuscleRatio,
            CompositionScaleVariousType.MuscleMass,
            CompositionScaleVariousType.SkeletalMuscleRate,
            CompositionScaleVariousType.SkeletalMuscleMass,
            CompositionScaleVariousType.BoneRatio,
            CompositionScaleVariousType.Bone,
            CompositionScaleVariousType.Protein,
            CompositionScaleVariousType.ProteinMass,
            CompositionScaleVariousType.BodyWater,
            CompositionScaleVariousType.BodyWaterMass,
            CompositionScaleVariousType.FatFreeWeight,
            CompositionScaleVariousType.SubcutaneousFat,
            CompositionScaleVariousType.VisceralFat,
            CompositionScaleVariousType.BasalMetabolism,
            CompositionScaleVariousType.BodyAge
        )
            .map {
                createBodyComparisonData(
                    nearerBodyScaleData,
                    user,
                    fartherBodyScaleData,
                    getApplication(),
                    it
                )
            }
            .toMutableList().apply { resultList.addAll(this) }

        launchUI {
            emitEvent(
                CompositionScaleDataComparisonDetailEvent.RefreshAdapter(
                    resultList
                )
            )
        }

        // Separates the two emissions by 100 ms, so the shared-view request comes after the
        // refresh request.
        delay(100)

        launchUI {
            // Becomes showSourceTitle in the event; it is true when either record reports
            // resistance.
            val hasResistance =
                nearerBodyScaleData.hasResistance() || fartherBodyScaleData.hasResistance()
            emitEvent(
                CompositionScaleDataComparisonDetailEvent.GenerateSharedView(
                    resultList,
                    hasResistance
                )
            )
        }
    }

    /**
     * Builds one row from the nearer record's point of view. The nearer values and colour fill the
     * left fields, and the farther ones fill the compared fields. Each colour comes from the
     * type's indicator strategy, keyed by the state position that convertToIndexData reports. The
     * middle delta uses the user's weight unit and the nearer record's display type.
     */
    private fun createBodyComparisonData(
        nearerBodyScaleData: CompositionScaleMeasureData,
        user: User,
        fartherBodyScaleData: CompositionScaleMeasureData,
        context: Context,
        type: CompositionScaleVariousType
    ): CompositionBodyComparisonData {
        val nearerIndex = getIndexValueByVariousType(type, nearerBodyScaleData, user)
        val fartherIndex = getIndexValueByVariousType(type, fartherBodyScaleData, user)
        val nearerBodyComparisonData =
            CompositionBodyComparisonData(type, nearerIndex, fartherIndex)

        val nearerIndexData =
            convertToIndexData(context, nearerBodyScaleData, type, user)
        val fartherIndexData =
            convertToIndexData(context, fartherBodyScaleData, type, user)

        // 左边模块
        nearerBodyComparisonData.indexValue =
            Pair(nearerIndexData.convertValue, nearerIndexData.convertUnit)
        nearerBodyComparisonData.indexColor =
            CompositionHealthIndicatorStrategy.mInstance.getIndicatorStrategy(type).getColor(
                context, nearerIndexData.statePosition
            )

        // 右边模块
        nearerBodyComparisonData.comparedIndexValue =
            Pair(fartherIndexData.convertValue, fartherIndexData.convertUnit)
        nearerBodyComparisonData.comparedIndexColor =
            CompositionHealthIndicatorStrategy.mInstance.getIndicatorStrategy(type).getColor(
                context, fartherIndexData.statePosition
            )

        // 中间增量显示
        nearerBodyComparisonData.finalIndexComparisonValue =
            nearerBodyComparisonData.getIndexComparison(
                user.weightUnit,
                nearerBodyScaleData.displayModuleType
            )

        return nearerBodyComparisonData
    }

    /**
     * Both timestamps are in seconds and are moved to the start of their day before the interval
     * is taken. Two weigh-ins ten minutes apart across midnight therefore land on different day
     * starts, while two on the same day share one.
     */
    private fun calculateDay(one: Long?, two: Long?): Int {
        if (one == null || two == null) return 0
        val olderTime = TimeUtilsKt.getDayFirstTimeStamp(one * 1000)
        val newDataTime = TimeUtilsKt.getDayFirstTimeStamp(two * 1000)
        return TimeUtilsKt.getDaysInterval(olderTime, newDataTime)
    }
}
