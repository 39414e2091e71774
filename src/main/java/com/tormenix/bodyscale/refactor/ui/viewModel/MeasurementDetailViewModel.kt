/*
 * Loads one stored body-scale measurement for a detail screen and prepares a share image of that
 * screen. ParseArguments reads the selected user and the record named by "bodyScaleId", then
 * converts the record by region. It posts the time and source labels and sorts each index into
 * substandard, compliant or no-data lists. It then emits RefreshUI and, after a short delay,
 * GenerateSharedView with the same data. Sharing has two steps: GenerateSharedBitmap captures a
 * view into sharedBitmap, and GenerateSharedImage saves that bitmap and emits a share event, so an
 * image is only produced after a capture has succeeded.
 */
package com.tormenix.bodyscale.refactor.ui.viewModel

import android.app.Application
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.functions.getControlList
import com.tormenix.bodyscale.functions.isShowFigureIndex
import com.tormenix.common.beans.ControlTargetBean
import com.tormenix.common.manager.UserSettingManager
import com.tormenix.common.refactor.bean.CommonData
import com.tormenix.common.refactor.bean.ComparedData
import com.tormenix.common.refactor.bean.MeasurementCompositionItem
import com.tormenix.common.refactor.enums.VariousType
import com.tormenix.common.refactor.function.CommonFunction
import com.tormenix.common.refactor.manager.BodyComparisonManager
import com.tormenix.common.utils.RevertBodyScaleUtils
import com.tormenix.common.utils.ShareUtils
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.BiaModel
import com.tormenix.database.daoEntity.BodyScale
import com.tormenix.database.daoEntity.User
import com.tormenix.database.utils.UserAreaUtils
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchIO
import com.tormenix.module.base.launchUI
import com.tormenix.module.enums.ScaleDataSourceType
import com.tormenix.module.utils.TimeUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.io.File

class MeasurementDetailViewModel(application: Application) :
    BaseIntentViewModel<MeasurementDetailAction, MeasurementDetailEvent>(application) {
    /**
     * Filled with postValue from an IO coroutine, so observers see the user a little after
     * parseArguments reads it.
     */
    private val _selectUser = MutableLiveData<User>()
    val selectUser = _selectUser.asLiveData()

    /**
     * Starts at 0; setNavAlpha writes it and caps it at 1.
     */
    private val _viewAlpha = MutableLiveData(0f)
    val viewAlpha = _viewAlpha.asLiveData()

    /**
     * Has no value until a SetMinHeight action arrives.
     */
    private val _minHeight = MutableLiveData<Int>()
    val minHeight = _minHeight.asLiveData()

    private val _timeInfo = MutableLiveData<String>()
    val timeInfo = _timeInfo.asLiveData()

    /**
     * Stays false until getDataInfo has built the lists, so it remains false when there is no user
     * or no valid record id.
     */
    private val _showContent = MutableLiveData(false)
    val showContent = _showContent.asLiveData()

    private val _dataSource = MutableLiveData<String>()
    val dataSource = _dataSource.asLiveData()

    /**
     * Both share coroutines take this lock, so a capture and a save never run at the same time. It
     * does not decide which of them runs first.
     */
    private val bitmapMutex = Mutex()
    /**
     * Null until a capture succeeds, and null again if viewToBitmap returns null.
     */
    private var sharedBitmap: Bitmap? = null
    /**
     * Replaced on every save; a save with no bitmap sets it back to null.
     */
    private var targetFile: File? = null


    /**
     * Only ParseArguments waits for its coroutine through join(). The two share actions return as
     * soon as their coroutines are launched.
     */
    override suspend fun setIntentCase(action: MeasurementDetailAction) {
        when (action) {
            is MeasurementDetailAction.ParseArguments -> {
                parseArguments(action.arguments).join()
            }

            is MeasurementDetailAction.GenerateSharedBitmap -> {
                generateSharedBitmap(action.rootView)
            }

            is MeasurementDetailAction.GenerateSharedImage -> {
                generateSharedImage(action.saveAlbum, action.isSharedThird)
            }

            is MeasurementDetailAction.SetMinHeight -> {
                // Uses setValue, so this action must be handled on the main thread, like
                // SetNavAlpha.
                _minHeight.value = action.minHeight
            }

            is MeasurementDetailAction.SetNavAlpha -> {
                setNavAlpha(action.alpha)
            }
        }
    }


    /**
     * With no captured bitmap nothing is saved and no event is emitted. saveAlbum is passed on to
     * ShareUtils.saveImage. sharedThird selects ShardToOther when true and ShardToCommunity when
     * false.
     */
    private fun generateSharedImage(saveAlbum: Boolean, sharedThird: Boolean) = launchIO {
        bitmapMutex.withLock {
            targetFile = sharedBitmap?.let { ShareUtils.saveImage(it, saveAlbum) }
            targetFile?.let {
                if (sharedThird) {
                    emitEvent(MeasurementDetailEvent.ShardToOther(it))
                }else{
                    emitEvent(MeasurementDetailEvent.ShardToCommunity(it))
                }
            }
        }
    }

    /**
     * The view is turned into a bitmap on the IO dispatcher while holding the same lock that
     * generateSharedImage uses.
     */
    private fun generateSharedBitmap(rootView: View) = launchIO {
        bitmapMutex.withLock {
            // 将整个view转换为bitmap。
            sharedBitmap = ShareUtils.viewToBitmap(getApplication<Application>(), rootView)?.bitmap
        }
    }

    private fun setNavAlpha(alpha: Float) {
        // Only the upper bound is clamped. For example 1.4 becomes 1 and 0.3 stays 0.3; values
        // below 0 pass through unchanged.
        _viewAlpha.value = if (alpha >= 1f) 1f else alpha
    }

    /**
     * Returns the launched job so setIntentCase can join it. Without a selected user it returns
     * before posting anything.
     */
    private fun parseArguments(arguments: Bundle?) = launchIO {
        val user = AppDataBase.getInstance().userInfoDao().findSelectedUserMayNull()
            ?: return@launchIO

        _selectUser.postValue(user)
        arguments?.let {
            // A missing key reads as 0, and any id of 0 or less skips all loading, leaving only
            // the user posted.
            val link = it.getLong("bodyScaleId", 0L)
            if (link > 0) {
                // The record's timeStamp is multiplied by 1000 below, so it is treated as seconds
                // and formatted as milliseconds.
                val bodyScale = AppDataBase.getInstance().bodyScaleDao().findBodyScaleById(link)

                //获取测量时间
                _timeInfo.postValue(TimeUtils.formatSportTime1(bodyScale.timeStamp * 1000))

                //获取数据源
                if (bodyScale.isAuto == ScaleDataSourceType.ManualInput.type || bodyScale.isAuto == ScaleDataSourceType.QuickLogManualInput.type) {
                    // Both manual-input source types share the manual label; every other isAuto
                    // value is labelled as a device measurement.
                    _dataSource.postValue(getString(R.string.key_manual_record))
                } else {
                    _dataSource.postValue(getString(R.string.key_device_measure))
                }

                //获取当前显示的数据
                val reginBodyScale = RevertBodyScaleUtils.getBodyScaleByRegion(bodyScale)
                // From here on, all values shown come from the region-converted copy, not the raw
                // database row.
                getDataInfo(user, reginBodyScale)
            }
        }
    }

    /**
     * The range and state JSON are parsed with !!, so a record whose JSON parses to null throws
     * here. The sorted index list from getAllData drives all three result lists.
     */
    private suspend fun getDataInfo(user: User, reginBodyScale: BodyScale) {
        val bodyIndexSort = UserSettingManager.getBodyIndexSort()
        val rangeModel = GsonUtils.fromJson(
            reginBodyScale.rangeModel,
            BiaModel.Bia_range::class.java
        )!!
        val stateModel = GsonUtils.fromJson(reginBodyScale.stateModel, BiaModel.Bia_state::class.java)!!
        val dataList = getAllData(
            reginBodyScale,
            bodyIndexSort,
            rangeModel,
            stateModel
        )
        val controls = getBodyCompositionData(user, reginBodyScale)

        val substandardData = arrayListOf<MeasurementCompositionItem>()
        val compliantData = arrayListOf<MeasurementCompositionItem>()
        val isNoData = arrayListOf<VariousType>()
        // Only types that have a range are classified. A true result goes to compliantData; both
        // false and null go to substandardData.
        dataList.forEach {
            if (it.variousType.getBiaRangeByVariousType(rangeModel) != null) {
                val commonData = getCommonData(
                    it.variousType, reginBodyScale, rangeModel,
                    stateModel, user.weightUnit
                )
                if (isCompliant(it) == true) {
                    compliantData.add(MeasurementCompositionItem(commonData, it))
                } else {
                    substandardData.add(MeasurementCompositionItem(commonData, it))
                }
            }
        }
        // Each field in the user's sort order counts as no-data when its type is in neither list.
        // Figure is the exception: it is not counted while the figure index is shown. For example,
        // a sorted field whose type has no range ends up in isNoData.
        bodyIndexSort.forEach {
            val item = VariousType.getVariousTypeByDatabaseField(it)
            if (!(item == VariousType.Figure && reginBodyScale.isShowFigureIndex()) && !compliantData.any { data -> data.comparedData?.variousType == item } && !substandardData.any { data -> data.comparedData?.variousType == item }) {
                isNoData.add(item)
            }
        }
        // The figure card is added last, with no CommonData and the record's bodytype attached.
        if (reginBodyScale.isShowFigureIndex()) {
            compliantData.add(
                MeasurementCompositionItem(
                    null,
                    dataList.firstOrNull { it.variousType == VariousType.Figure },
                    reginBodyScale.bodytype
                )
            )
        }
        // RefreshUI and the later GenerateSharedView carry the same list instances. Each event
        // gets its own mutable copy of controls.
        launchUI {
            emitEvent(
                MeasurementDetailEvent.RefreshUI(
                    Triple(substandardData,compliantData,isNoData),
                    reginBodyScale,
                    user,
                    controls?.toMutableList()
                )
            )
        }
        // The 16 ms pause keeps GenerateSharedView after RefreshUI and after showContent has been
        // posted.
        _showContent.postValue(true)
        delay(16L)
        launchUI {
            emitEvent(
                MeasurementDetailEvent.GenerateSharedView(
                    Triple(substandardData,compliantData,isNoData),
                    reginBodyScale,
                    user,
                    controls?.toMutableList()
                ))
        }
    }

    /**
     * Maps statePosition to compliance. Several types depend on the user's area region (1 or 0),
     * and other regions give null. For example, Weight is compliant at position 2 in region 1 and
     * at position 1 in region 0. VisceralFat in an unknown region gives false, not null.
     */
    private fun isCompliant(isCompliant: ComparedData): Boolean? {
        return when (isCompliant.variousType) {
            VariousType.Weight -> {
                if (UserAreaUtils.getUserAreaRegion() == 1) {
                    isCompliant.statePosition == 2
                } else if (UserAreaUtils.getUserAreaRegion() == 0) {
                    isCompliant.statePosition == 1
                } else {
                    null
                }
            }

            VariousType.Bmi -> {
                isCompliant.statePosition == 1
            }


            VariousType.BodyFat -> {
                if (UserAreaUtils.getUserAreaRegion() == 1) {
                    // In region 1, positions 0, 2 and 3 count as not compliant; in region 0 only
                    // positions 0 and 4 do.
                    isCompliant.statePosition != 0 && isCompliant.statePosition != 2 && isCompliant.statePosition != 3
                } else if (UserAreaUtils.getUserAreaRegion() == 0) {
                    isCompliant.statePosition != 0 && isCompliant.statePosition != 4
                } else {
                    null
                }
            }

            VariousType.FatFreeWeight -> {
                // Fat-free weight is always placed in the compliant list, whatever its state.
                true
            }

            VariousType.SubcutaneousFat -> {
                isCompliant.statePosition == 1
            }

            VariousType.VisceralFat -> {
                if (UserAreaUtils.getUserAreaRegion() == 1) {
                    // Here the test is reversed: listed positions mark failure. In region 1
                    // positions 1 and 2 fail; in region 0 positions 2 and 3 fail.
                    isCompliant.statePosition != 1 && isCompliant.statePosition != 2
                } else if (UserAreaUtils.getUserAreaRegion() == 0) {
                    isCompliant.statePosition != 2 && isCompliant.statePosition != 3
                } else {
                    false
                }
            }

            VariousType.BodyWater -> {
                isCompliant.statePosition != 0
            }


            VariousType.SkeletalMuscleRate -> {
                isCompliant.statePosition != 0
            }


            VariousType.MuscleMass -> {
                isCompliant.statePosition != 0
            }

            VariousType.Bone -> {
                isCompliant.statePosition != 0
            }

            VariousType.Protein -> {
                isCompliant.statePosition != 0
            }

            VariousType.BasalMetabolism -> {
                isCompliant.statePosition == 1
            }


            VariousType.BodyAge -> {
                // Body age fails only at position 1; every other position passes.
                isCompliant.statePosition != 1
            }


            VariousType.Figure -> {
                // Figure and any type not listed return null, which getDataInfo treats as
                // substandard.
                null
            }

            else -> null
        }
    }

    /**
     * Formats the raw field value into a display pair through BodyComparisonManager. It then puts
     * the pair, the raw value, the unit, the display module type and the type's state and range
     * into one CommonData.
     */
    private fun getCommonData(
        variousType: VariousType,
        reginBodyScale: BodyScale,
        rangeModel: BiaModel.Bia_range,
        stateModel: BiaModel.Bia_state,
        weightUnit: Int
    ): CommonData {
        return BodyComparisonManager.getCalIndexDisplay(
            variousType, getApplication<Application>(),
            variousType.getBodyScaleFiledByByVariousType(reginBodyScale),
            weightUnit,
            reginBodyScale.displayModuleType
        ).let { pair ->
            CommonData(
                variousType,
                pair.first,
                pair.second,
                variousType.getBodyScaleFiledByByVariousType(reginBodyScale),
                weightUnit,
                reginBodyScale.displayModuleType, variousType.getBiaStateByVariousType(stateModel),
                variousType.getBiaRangeByVariousType(rangeModel)
            )
        }
    }

    /**
     * Control targets are built only when the figure index is shown and use the user argument's
     * weightUnit. The log line reads selectUser's current LiveData value instead.
     */
    private fun getBodyCompositionData(
        user: User,
        reginBodyScale: BodyScale
    ): List<ControlTargetBean>? {
        return if (reginBodyScale.isShowFigureIndex()) {
            LogUtils.dTag("fy", "user: ", selectUser.value, selectUser.value?.weightUnit)
            getControlList(user.weightUnit, reginBodyScale)
        } else {
            null
        }
    }


    /**
     * Builds one ComparedData for each fixed index type that has a range in rangeModel, in a fixed
     * order. It then reorders them by the user's index setting. Types without a range are left out
     * here and may show up later as no-data.
     */
    private fun getAllData(
        reginBodyScale: BodyScale,
        indexSortList: ArrayList<String>,
        rangeModel: BiaModel.Bia_range,
        stateModel: BiaModel.Bia_state,
    ): List<ComparedData> {
        val commonFunction = CommonFunction
        val dataList = arrayListOf<ComparedData>()

        VariousType.Weight.apply {
            if (this.getBiaRangeByVariousType(rangeModel) != null) {
                dataList.add(
                    ComparedData(
                        this,
                        this.getBiaStateByVariousType(stateModel)
                    ) {}
                )
            }
        }
        VariousType.Bmi.apply {
            if (this.getBiaRangeByVariousType(rangeModel) != null) {
                dataList.add(
                    ComparedData(
                        this,
                        this.getBiaStateByVariousType(stateModel)
                    ) {}
                )
            }
        }
        VariousType.BodyFat.apply {
            if (this.getBiaRangeByVariousType(rangeModel) != null) {
                dataList.add(
                    ComparedData(
                        this,
                        this.getBiaStateByVariousType(stateModel)
                    ) {}
                )
            }
        }

        VariousType.FatFreeWeight.apply {
            if (this.getBiaRangeByVariousType(rangeModel) != null) {
                dataList.add(
                    ComparedData(
                        this,
                        this.getBiaStateByVariousType(stateModel)
                    ) {}
                )
            }
        }
        VariousType.SubcutaneousFat.apply {
            if (this.getBiaRangeByVariousType(rangeModel) != null) {
                dataList.add(
                    ComparedData(
                        this,
                        this.getBiaStateByVariousType(stateModel)
                    ) {}
                )
            }
        }
        VariousType.VisceralFat.apply {
            if (this.getBiaRangeByVariousType(rangeModel) != null) {
                dataList.add(
                    ComparedData(
                        this,
                        this.getBiaStateByVariousType(stateModel)
                    ) {}
                )
            }
        }
        VariousType.BodyWater.apply {
            if (this.getBiaRangeByVariousType(rangeModel) != null) {
                dataList.add(
                    ComparedData(
                        this,
                        this.getBiaStateByVariousType(stateModel)
                    ) {}
                )
            }
        }
        VariousType.SkeletalMuscleRate.apply {
            if (this.getBiaRangeByVariousType(rangeModel) != null) {
                dataList.add(
                    ComparedData(
                        this,
                        this.getBiaStateByVariousType(stateModel)
                    ) {}
                )
            }
        }
        VariousType.MuscleMass.apply {
            if (this.getBiaRangeByVariousType(rangeModel) != null) {
                dataList.add(
                    ComparedData(
                        this,
                        this.getBiaStateByVariousType(stateModel)
                    ) {}
                )
            }
        }
        VariousType.Bone.apply {
            if (this.getBiaRangeByVariousType(rangeModel) != null) {
                dataList.add(
                    ComparedData(
                        this,
                        this.getBiaStateByVariousType(stateModel)
                    ) {}
                )
            }
        }
        VariousType.Protein.apply {
            if (this.getBiaRangeByVariousType(rangeModel) != null) {
                dataList.add(
                    ComparedData(
                        this,
                        this.getBiaStateByVariousType(stateModel)
                    ) {}
                )
            }
        }
        VariousType.BasalMetabolism.apply {
            if (this.getBiaRangeByVariousType(rangeModel) != null) {
                dataList.add(
                    ComparedData(
                        this,
                        this.getBiaStateByVariousType(stateModel)
                    ) {}
                )
            }
        }
        VariousType.BodyAge.apply {
            if (this.getBiaRangeByVariousType(rangeModel) != null) {
                dataList.add(
                    ComparedData(
                        this,
                        this.getBiaStateByVariousType(stateModel)
                    ) {}
                )
            }
        }
        // Figure does not depend on rangeModel. It is added only when the figure index is shown,
        // and carries the record's bodytype in place of a BIA state.
        VariousType.Figure.apply {
            if (reginBodyScale.isShowFigureIndex()) {
                dataList.add(
                    ComparedData(
                        this,
                        reginBodyScale.bodytype
                    ) {}
                )
            }
        }


        // The order returned here is the order used when filling the compliant and substandard
        // lists.
        return commonFunction.sortIndexByUserSetting(dataList, indexSortList)
    }
}
