/*
 * Loads one stored body-scale measurement and the selected user from the local database, then
 * builds the report's tab strip, the matching pager pages and a shareable image of the report.
 * ParseArguments fills _selectUser and _curBodyScale, and setIntentCase waits for it to finish, so
 * a later GetTabVpData can read curBodyScale. getTabVpData works on an IO coroutine, then switches
 * to Main to publish the tab list, replace vpList and emit the report events. Sharing takes two
 * actions in order: GenerateSharedBitmap draws a RecyclerView into sharedBitmap, and
 * GenerateSharedImage saves that bitmap and emits a share event, with one mutex guarding the
 * bitmap between them. The remaining actions only write LiveData for pager position, toolbar
 * colour, navigation alpha and minimum height.
 */
package com.tormenix.bodyscale.refactor.ui.viewModel

import android.app.Application
import android.graphics.Bitmap
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.functions.getControlList
import com.tormenix.bodyscale.functions.isShowFigureIndex
import com.tormenix.common.beans.ControlTargetBean
import com.tormenix.common.manager.UserSettingManager
import com.tormenix.common.refactor.bean.AllData
import com.tormenix.common.refactor.bean.BodyCompositionCal
import com.tormenix.common.refactor.bean.BodyCompositionIndex
import com.tormenix.common.refactor.bean.CommonData
import com.tormenix.common.refactor.bean.ComparedData
import com.tormenix.common.refactor.bean.ReportBean
import com.tormenix.common.refactor.bean.ReportTab
import com.tormenix.common.refactor.bean.ReportTabBean
import com.tormenix.common.refactor.enums.VariousType
import com.tormenix.common.refactor.function.CommonFunction
import com.tormenix.common.refactor.manager.BodyComparisonManager
import com.tormenix.common.refactor.manager.BodyScaleDataManager
import com.tormenix.common.utils.RevertBodyScaleUtils
import com.tormenix.common.utils.ShareUtils
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.BiaModel
import com.tormenix.database.daoEntity.BodyScale
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchIO
import com.tormenix.module.base.launchUnconfined
import com.tormenix.module.enums.ScaleDataSourceType
import com.tormenix.module.enums.WeightUnit
import com.tormenix.module.utils.TimeUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.io.File

/**
 * Actions arrive through setIntentCase; each piece of state is a MutableLiveData exposed to
 * observers as a read-only LiveData through asLiveData.
 */
class MeasurementReportViewModel(application: Application) :
    BaseIntentViewModel<MeasurementReportAction, MeasurementReportEvent>(application) {

    /**
     * Filled by parseArguments; its weightUnit sets every displayed unit, falling back to Kg while
     * it is null.
     */
    internal val _selectUser = MutableLiveData<User>()
    val selectUser = _selectUser.asLiveData()

    /**
     * Starts fully transparent; setNavAlpha caps it at 1.
     */
    private val _viewAlpha = MutableLiveData<Float>(0f)
    val viewAlpha = _viewAlpha.asLiveData()

    private val _tbBackColor = MutableLiveData(R.color.color_f7)
    val tBackColor = _tbBackColor.asLiveData()

    internal val _curBodyScale = MutableLiveData<BodyScale>()
    val curBodyScale = _curBodyScale.asLiveData()

    private val _timeStamp: MutableLiveData<String> = MutableLiveData()
    val timeStamp = _timeStamp.asLiveData()

    private val _dataSource: MutableLiveData<String> = MutableLiveData()
    val dataSource = _dataSource.asLiveData()

    /**
     * First is the tab list, second is the index selected when the list was built; that same index
     * is also posted to _curPosition.
     */
    internal val _tabList = MutableLiveData<Pair<MutableList<ReportTabBean>, Int>>()
    val tabList = _tabList.asLiveData()

    private val _minHeight = MutableLiveData<Int>()
    val minHeight = _minHeight.asLiveData()

    /**
     * Page data kept parallel to the tabs in _tabList: page i belongs to tab i because
     * getTabVpData appends to both lists in the same order. The whole list is replaced on the main
     * thread.
     */
    var vpList = ArrayList<ReportBean>()

    private val _curPosition = MutableLiveData<Int>()
    val curPosition = _curPosition.asLiveData()

    private val _smoothScroll = MutableLiveData<Boolean>(false)
    val smoothScroll = _smoothScroll.asLiveData()

    /**
     * Compared with the enum name of each tab's VariousType; if it is null or matches no tab, the
     * overview tab at index 0 is selected.
     */
    internal var checkTabName: String? = null

    /**
     * Serialises generateSharedBitmap and generateSharedImage so that a save never runs while
     * sharedBitmap is being replaced.
     */
    private val bitmapMutex = Mutex()
    private var sharedBitmap: Bitmap? = null

    /**
     * The file from the most recent save; it is overwritten on each GenerateSharedImage and
     * becomes null when there was no bitmap or saveImage returned null.
     */
    private var targetFile: File? = null

    /**
     * ParseArguments is joined, so this call returns only after the user and measurement have been
     * read and the header info is set.
     */
    override suspend fun setIntentCase(intent: MeasurementReportAction) {
        when (intent) {
            is MeasurementReportAction.ParseArguments -> {
                this.parseArguments(intent.arguments).join()
            }

            MeasurementReportAction.GetTabVpData -> {
                getTabVpData()
            }

            is MeasurementReportAction.ChangeCurPosition -> {
                _curPosition.value = intent.position
            }

            is MeasurementReportAction.SetNavAlpha -> {
                setNavAlpha(intent.alpha)
            }

            is MeasurementReportAction.SetTbBackColor -> {
                _tbBackColor.value = intent.color
            }

            MeasurementReportAction.OpenSmoothScroll -> {
                _smoothScroll.value = true
            }

            is MeasurementReportAction.SetMinHeight -> {
                _minHeight.value = intent.minHeight
            }

            is MeasurementReportAction.GenerateSharedBitmap -> {
                generateSharedBitmap(intent.recyclerView)
            }

            is MeasurementReportAction.GenerateSharedImage -> {
                generateSharedImage(intent.saveAlbum, intent.isSharedThird)
            }
        }
    }

    private fun generateSharedImage(saveAlbum: Boolean, sharedThird: Boolean) = launchIO {
        // The same mutex guards sharedBitmap in generateSharedBitmap. A save that arrives while
        // the bitmap is being drawn waits, so it never reads a half-replaced value. If no bitmap
        // has been drawn yet, nothing is saved.
        bitmapMutex.withLock {
            targetFile = sharedBitmap?.let { ShareUtils.saveImage(it, saveAlbum) }
            // With a saved file, the sharedThird flag picks the event: ShardToOther when true,
            // ShardToCommunity otherwise. Without a file, no event is emitted.
            targetFile?.let {
                if (sharedThird) {
                    emitEvent(MeasurementReportEvent.ShardToOther(it))
                } else {
                    emitEvent(MeasurementReportEvent.ShardToCommunity(it))
                }
            }
        }
    }

    /**
     * Holds the mutex while drawing; if viewToBitmap gives null, sharedBitmap is set to null, and
     * a later save then writes nothing.
     */
    private fun generateSharedBitmap(recyclerView: RecyclerView) = launchIO {
        bitmapMutex.withLock {
            sharedBitmap = ShareUtils.viewToBitmap(getApplication(), recyclerView)?.bitmap
        }
    }

    private fun setNavAlpha(alpha: Float) {
        // Only the upper bound is clamped: 1.4 becomes 1 and 0.3 stays 0.3; values below 0 pass
        // through unchanged.
        _viewAlpha.value = if (alpha >= 1f) 1f else alpha
    }

    /**
     * Does nothing when curBodyScale has no value, which is why ParseArguments has to run first.
     */
    private fun getTabVpData() = launchIO {
        val bodyIndexSort = UserSettingManager.getBodyIndexSort()
        curBodyScale.value?.let { scale ->
            val reginBodyScale = RevertBodyScaleUtils.getBodyScaleByRegion(scale)
            // Both models are parsed from JSON strings on the measurement; the !! when building
            // the overview page throws if either one parses to null.
            val rangeModel = GsonUtils.fromJson(
                reginBodyScale.rangeModel,
                BiaModel.Bia_range::class.java
            )
            val stateModel = GsonUtils.fromJson(
                reginBodyScale.stateModel,
                BiaModel.Bia_state::class.java
            )
            //总览TabBean . 总览 和 TabBean 随着 用户自定义的顺序而变动
            val tabBeans = ArrayList<ReportTabBean>().apply {
                // The overview tab is always first and has no VariousType, so itemOnclick and the
                // checkTabName lookup can never match it by type.
                val allTabName = getString(R.string.key_overview)
                add(ReportTabBean(null, ReportTab.AllData, allTabName, allTabName))
            }
            //设置的VP的数据
            val vpData = ArrayList<ReportBean>().apply {
                // Page 0 is the overview: the composition bar, the summary list and the control
                // targets, in step with tab 0.
                this.add(
                    ReportBean(
                        ReportTab.AllData,
                        AllData(
                            getBodyCompositionIndex(reginBodyScale, rangeModel!!),
                            getAllData(reginBodyScale, bodyIndexSort, rangeModel, stateModel!!),
                            getBodyCompositionData(reginBodyScale)
                        )
                    )
                )
            }
            //计算各项的Tab 以及vp数据
            bodyIndexSort.forEach { indexName ->
                val dbIndex = VariousType.getVariousTypeByDatabaseField(indexName)
                // An index gets a tab and a page only when the range model has a range for it, so
                // tabs follow the user's sort order minus any index that lacks a range.
                if (dbIndex.getBiaRangeByVariousType(rangeModel) != null) {
                    tabBeans.add(
                        ReportTabBean(
                            dbIndex,
                            dbIndex.getReportTabType(), dbIndex.getString(dbIndex.nameId),
                            dbIndex.name
                        )
                    )
                    vpData.add(
                        ReportBean(
                            dbIndex.getReportTabType(),
                            commonData = getCommonData(dbIndex, reginBodyScale, rangeModel, stateModel)
                        )
                    )
                }
            }
            //需要显示身材分析时 添加身材分析index
            if (reginBodyScale.isShowFigureIndex()) {
                // When the figure analysis is shown, its tab and page are appended last, after all
                // the sorted indices.
                val dbIndex = VariousType.Figure
                tabBeans.add(
                    ReportTabBean(
                        dbIndex,
                        dbIndex.getReportTabType(), dbIndex.getString(dbIndex.nameId),
                        dbIndex.name
                    )
                )
                vpData.add(
                    ReportBean(
                        dbIndex.getReportTabType(),
                        figureData = reginBodyScale.bodytype
                    )
                )
            }
            // Example: checkTabName "BodyFat" selects the tab whose VariousType is named BodyFat.
            // A null checkTabName matches the overview tab (null equals null) and gives 0.
            var selectPosition = tabBeans.indexOfFirst { it.variousType?.name == checkTabName }
            if (selectPosition == -1) {
                selectPosition = 0
            }
            // postValue because this coroutine runs off the main thread; the writes in the block
            // below use value instead, so they run on Main.
            _curPosition.postValue(selectPosition)
            withContext(Dispatchers.Main) {
                _tabList.value = Pair(tabBeans, selectPosition)
                this@MeasurementReportViewModel.vpList = vpData
                // Sends the unit (Kg when no user is loaded), the current measurement and the page
                // list, together with GenerateSharedView.
                emitEvent(
                    MeasurementReportEvent.SetReportData(
                        selectUser.value?.weightUnit ?: WeightUnit.Kg.unit,
                        curBodyScale.value,
                        vpData
                    ), MeasurementReportEvent.GenerateSharedView
                )
            }
        }
    }


    /**
     * Builds one index page: getCalIndexDisplay gives the two display parts, and the raw field
     * value, unit, display module type, state position and range are passed along with them.
     */
    private fun getCommonData(
        type: VariousType,
        reginBodyScale: BodyScale,
        rangeModel: BiaModel.Bia_range,
        stateModel: BiaModel.Bia_state
    ): CommonData {
        val unit = selectUser.value?.weightUnit ?: WeightUnit.Kg.unit

        val calIndexDisplay =
            BodyComparisonManager.getCalIndexDisplay(
                type,
                getApplication(),
                type.getBodyScaleFiledByByVariousType(reginBodyScale),
                unit,
                reginBodyScale.displayModuleType
            )

        return CommonData(
            type,
            calIndexDisplay.first,
            calIndexDisplay.second,
            type.getBodyScaleFiledByByVariousType(reginBodyScale),
            unit,
            reginBodyScale.displayModuleType,
            statePosition = type.getBiaStateByVariousType(stateModel),
            rangeModel = type.getBiaRangeByVariousType(rangeModel)
        )
    }

    /**
     * Control targets exist only when the figure analysis is shown; otherwise the overview page
     * gets null.
     */
    private fun getBodyCompositionData(reginBodyScale: BodyScale):MutableList<ControlTargetBean>? {
        return if (reginBodyScale.isShowFigureIndex()) {
            val unit = selectUser.value?.weightUnit ?: WeightUnit.Kg.unit
            getControlList(unit, reginBodyScale)
        } else {
            null
        }
    }

    /**
     * Builds the overview summary rows. Each of the 13 listed indices is added only when the range
     * model has a range for it; Figure is added only when the figure analysis is shown, with
     * bodytype as its state. The list is then reordered by the user's index sort, and tapping a
     * row calls itemOnclick to move the pager to that index's tab.
     */
    private fun getAllData(reginBodyScale: BodyScale,indexSortList :ArrayList<String>, rangeModel: BiaModel.Bia_range, stateModel: BiaModel.Bia_state) = arrayListOf<ComparedData>().apply {
        if(VariousType.Weight.getBiaRangeByVariousType(rangeModel)!=null) {
            VariousType.Weight.let {
                add(ComparedData(it,it.getBiaStateByVariousType(stateModel)) { itemOnclick(it) })
            }
        }
        if(VariousType.Bmi.getBiaRangeByVariousType(rangeModel)!=null) {
            VariousType.Bmi.let {
                add(ComparedData(it, it.getBiaStateByVariousType(stateModel)) { itemOnclick(it) })
            }
        }
        if(VariousType.BodyFat.getBiaRangeByVariousType(rangeModel)!=null) {
            VariousType.BodyFat.let {
                add(ComparedData(it, it.getBiaStateByVariousType(stateModel)) { itemOnclick(it) })
            }
        }
        if(VariousType.FatFreeWeight.getBiaRangeByVariousType(rangeModel)!=null) {
            VariousType.FatFreeWeight.let {
                add(ComparedData(it, it.getBiaStateByVariousType(stateModel)) { itemOnclick(it) })
            }
        }
        if(VariousType.SubcutaneousFat.getBiaRangeByVariousType(rangeModel)!=null) {
            VariousType.SubcutaneousFat.let {
                add(ComparedData(it, it.getBiaStateByVariousType(stateModel)) { itemOnclick(it) })
            }
        }
        if(VariousType.VisceralFat.getBiaRangeByVariousType(rangeModel)!=null) {
            VariousType.VisceralFat.let {
                add(ComparedData(it, it.getBiaStateByVariousType(stateModel)) { itemOnclick(it) })
            }
        }
        if(VariousType.BodyWater.getBiaRangeByVariousType(rangeModel)!=null) {
            VariousType.BodyWater.let {
                add(ComparedData(it, it.getBiaStateByVariousType(stateModel)) { itemOnclick(it) })
            }
        }
        if(VariousType.SkeletalMuscleRate.getBiaRangeByVariousType(rangeModel)!=null) {
            VariousType.SkeletalMuscleRate.let {
                add(ComparedData(it, it.getBiaStateByVariousType(stateModel)) { itemOnclick(it) })
            }
        }
        if(VariousType.MuscleMass.getBiaRangeByVariousType(rangeModel)!=null) {
            VariousType.MuscleMass.let {
                add(ComparedData(it, it.getBiaStateByVariousType(stateModel)) { itemOnclick(it) })
            }
        }
        if(VariousType.Bone.getBiaRangeByVariousType(rangeModel)!=null) {
            VariousType.Bone.let {
                add(ComparedData(it, it.getBiaStateByVariousType(stateModel)) { itemOnclick(it) })
            }
        }
        if(VariousType.Protein.getBiaRangeByVariousType(rangeModel)!=null) {
            VariousType.Protein.let {
                add(ComparedData(it, it.getBiaStateByVariousType(stateModel)) { itemOnclick(it) })
            }
        }
        if(VariousType.BasalMetabolism.getBiaRangeByVariousType(rangeModel)!=null) {
            VariousType.BasalMetabolism.let {
                add(ComparedData(it, it.getBiaStateByVariousType(stateModel)) { itemOnclick(it) })
            }
        }
        if(VariousType.BodyAge.getBiaRangeByVariousType(rangeModel)!=null) {
            VariousType.BodyAge.let {
                add(ComparedData(it, it.getBiaStateByVariousType(stateModel)) { itemOnclick(it) })
            }
        }
        VariousType.Figure.let {
            if(reginBodyScale.isShowFigureIndex()) {
                add(ComparedData(it, reginBodyScale.bodytype) { itemOnclick(it) })
            }
        }
    }.let { CommonFunction.sortIndexByUserSetting(it,indexSortList) }


    /**
     * Moves the pager to the tab of the tapped index. This does nothing before tabList is
     * published, and also when the index has no tab (indexOfFirst returns -1).
     */
    private fun itemOnclick(variousType: VariousType) {
        tabList.value?.first?.indexOfFirst { it.variousType == variousType }?.let {
            if (it != -1) {
                _curPosition.value = it
            }
        }
    }

    /**
     * Counts a measurement as partial when any of these five fields is exactly 0f, e.g. a bone
     * value of 0 makes it true even if the other four are set.
     */
    private fun isPartComposition(bodyScale: BodyScale): Boolean {
        arrayOf(
            VariousType.Weight,
            VariousType.BodyWater,
            VariousType.Protein,
            VariousType.BodyFat,
            VariousType.Bone
        ).forEach {
            if (it.getBodyScaleFiledByByVariousType(bodyScale) == 0f) {
                return true
            }
        }
        return false
    }


    /**
     * Returns null when there is no body water range or the measurement is partial; otherwise
     * returns the weight display plus four composition segments.
     */
    private fun getBodyCompositionIndex(
        reginBodyScale: BodyScale,
        rangeModel: BiaModel.Bia_range
    ): BodyCompositionCal? {
        val bodyWater = VariousType.BodyWater.getBodyScaleFiledByByVariousType(reginBodyScale)
        val water = VariousType.BodyWater.getBiaRangeByVariousType(rangeModel)
        if (water == null || isPartComposition(reginBodyScale)) {
            return null
        }
        val unit = selectUser.value?.weightUnit ?: WeightUnit.Kg.unit

        val calIndexDisplay =
            BodyComparisonManager.getCalIndexDisplay(
                VariousType.Weight,
                getApplication(),
                reginBodyScale.weight,
                unit,
                reginBodyScale.displayModuleType
            )

        // These collect the first three percentages through also, so the bone segment added last
        // can use them.
        var waterPercentage = 0f
        var proteinPercentage = 0f
        var fatPercentage = 0f
        val composition = ArrayList<BodyCompositionIndex>()
        composition.add(
            VariousType.BodyWater.let {
                BodyCompositionIndex(
                    it, R.color.color_00abe1, R.drawable.shape_3_corner_00abe1_solid,
                    percentage = with(BodyScaleDataManager) { it.getSingleIndexPercentage(reginBodyScale) }.also { percentage -> waterPercentage = percentage },
                    value = with(BodyScaleDataManager) { it.getSingleIndexByPercentage(reginBodyScale, unit) }
                )
            }

        )

        composition.add(
            VariousType.Protein.let {
                BodyCompositionIndex(
                    it, R.color.color_22ccc9, R.drawable.shape_3_corner_22ccc9_solid,
                    percentage = with(BodyScaleDataManager) { it.getSingleIndexPercentage(reginBodyScale) }.also { percentage -> proteinPercentage = percentage },
                    value = with(BodyScaleDataManager) { it.getSingleIndexByPercentage(reginBodyScale, unit) }
                )
            }

        )
        composition.add(
            VariousType.BodyFat.let {
                BodyCompositionIndex(
                    it, R.color.color_f84b78, R.drawable.shape_3_corner_f84b78_solid,
                    percentage = with(BodyScaleDataManager) { it.getSingleIndexPercentage(reginBodyScale) }.also { percentage -> fatPercentage = percentage },
                    value = with(BodyScaleDataManager) { it.getSingleIndexByPercentage(reginBodyScale, unit) }
                )
            }

        )
        // Bone's percentage is the remainder, not a measured value: water 55, protein 18 and fat
        // 20 leave 100 - 55 - 18 - 20 = 7. Its value, unlike the other three, comes from
        // getSingleIndex rather than getSingleIndexByPercentage.
        composition.add(
            VariousType.Bone.let {
                BodyCompositionIndex(
                    it, R.color.color_fd9d53, R.drawable.shape_3_corner_fd9d53_solid,
                    percentage = 100F - waterPercentage - proteinPercentage - fatPercentage,
                    value = with(BodyScaleDataManager) { it.getSingleIndex(reginBodyScale, unit) }
                )
            }

        )
        return BodyCompositionCal(calIndexDisplay, composition)
    }


    /**
     * 初始化头部信息 日期 与贡献来源等
     */
    internal fun initHeaderInfo() {
        // Needs curBodyScale to be set and otherwise leaves the header empty; the stored timeStamp
        // is multiplied by 1000 before it is formatted.
        curBodyScale.value?.let { bodyScale ->
            _timeStamp.value = TimeUtils.formatSportTime1(bodyScale.timeStamp * 1000)
            // Only the two manual-input source types show the manual label; every other isAuto
            // value shows the device label.
            _dataSource.value = when (bodyScale.isAuto) {
                ScaleDataSourceType.ManualInput.type, ScaleDataSourceType.QuickLogManualInput.type -> {
                    getString(R.string.key_manual_record)
                }

                else -> {
                    getString(R.string.key_device_measure)
                }
            }
        }
    }

    /**
     * A null bundle leaves the user, the measurement and the header unset. getLong returns 0 when
     * "bodyScaleId" is missing. If AppDataBase.INSTANCE is null, nothing is loaded, but
     * initHeaderInfo still runs and finds no measurement.
     */
    private fun parseArguments(arguments: Bundle?) = launchUnconfined {
        arguments?.let { bundle ->
            this@MeasurementReportViewModel.checkTabName = bundle.getString("bodyIndex")
            val bodyScaleId = bundle.getLong("bodyScaleId")
            AppDataBase.INSTANCE?.let { db ->
                _selectUser.value = db.userInfoDao().findSelectedUserMayNull()
                _curBodyScale.value = db.bodyScaleDao().findBodyScaleById(bodyScaleId)
            }
            initHeaderInfo()
        }
    }

}
