/*
 * Drives the home measurement screen by loading the selected user, that user's latest body-scale
 * and body-fat records and current weight and body-fat goals from the app database into private
 * LiveData, then turning them into display beans, goal-completion events and indicator views.
 * Requests enter through disposeIntent, where a RefreshDataInfo action swaps in a fresh
 * refreshDone deferred before its loading job starts. The goal and UI-state jobs wait 300 ms and
 * then await that deferred, so they read the values the refresh has just cached. Live scale state
 * read from the BLE bus is folded into the measured-weight text and the animation flag.
 */
package com.tormenix.bodyscale.viewmodel

import android.app.Application
import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.bean.DataSection
import com.tormenix.bodyscale.bean.GoalBean
import com.tormenix.bodyscale.bean.ScaleBean
import com.tormenix.bodyscale.bean.UIShowAndClickBean
import com.tormenix.bodyscale.bia.BodyShapeView
import com.tormenix.bodyscale.functions.getControlList
import com.tormenix.bodyscale.manager.BmiManager
import com.tormenix.bodyscale.manager.BmrManager
import com.tormenix.bodyscale.manager.BodyAgeManager
import com.tormenix.bodyscale.manager.BodyFatManager
import com.tormenix.bodyscale.manager.BoneManager
import com.tormenix.bodyscale.manager.GoalRecordManager
import com.tormenix.bodyscale.manager.MuscleManager
import com.tormenix.bodyscale.manager.ProteinManager
import com.tormenix.bodyscale.manager.SinewManager
import com.tormenix.bodyscale.manager.SubFatManager
import com.tormenix.bodyscale.manager.VisFatManager
import com.tormenix.bodyscale.manager.WaterManager
import com.tormenix.bodyscale.manager.WeightManager
import com.tormenix.common.beans.ControlTargetBean
import com.tormenix.common.functions.getShapeStr
import com.tormenix.common.functions.isControlData
import com.tormenix.common.functions.isTFTScale
import com.tormenix.common.refactor.enums.VariousType
import com.tormenix.common.refactor.strategy.healthIndicator.HealthIndicatorStrategy
import com.tormenix.common.utils.HtmlUtils
import com.tormenix.common.utils.RevertBodyScaleUtils
import com.tormenix.common.utils.WeightTransitionByUnit
import com.tormenix.common.utils.formatData
import com.tormenix.common.utils.getBodyPercentDisplay
import com.tormenix.common.utils.getRealWeightDisplay
import com.tormenix.common.utils.handlerLbUnit
import com.tormenix.common.view.IndexIntervalRangeView
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.BiaModel
import com.tormenix.database.daoEntity.BodyScale
import com.tormenix.database.daoEntity.GoalRecord
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchJob
import com.tormenix.module.constant.Constant
import com.tormenix.module.enums.ConnectStatus
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.NumberFormatUtils
import com.tormenix.module.utils.TimeUtils
import com.tormenix.module_ble.BusStatus
import com.tormenix.module_ble.bodyfat.ColorScaleFinalData
import com.tormenix.module_ble.bodyfat.DeviceDataTag
import com.tormenix.module_ble.bodyfat.FinallBodyScaleData
import com.tormenix.module_ble.bodyfat.FinallWSPBodyScaleData
import com.tormenix.module_ble.bodyfat.RealBodyScaleData
import java.math.BigDecimal
import kotlin.math.abs
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import org.threeten.bp.Instant

class NormalViewModel (application: Application) : BaseMeasureViewModel(application) {

    // 私有可变LiveData
    private val _userInfo = MutableLiveData<User?>()
    /**
     * Latest record for the selected user as returned by findRecentBodyScaleDataOneByUserId;
     * written only by refreshDataInfo and read by setUiState and checkGoalData.
     */
    private val _bodyScaleData = MutableLiveData<BodyScale?>()
    /**
     * Latest body-fat record for the user; getUIBean branches on whether it is null, and
     * checkGoalData uses its bodyfat for the remaining-difference text.
     */
    private val _fatScaleData = MutableLiveData<BodyScale?>()
    /**
     * Current weight goal, or null when none is returned; its status drives both the goal bean and
     * the showUI choice.
     */
    private val _weightGoal = MutableLiveData<GoalRecord?>()
    /**
     * Current body-fat goal, handled in parallel with the weight goal.
     */
    private val _fatGoal = MutableLiveData<GoalRecord?>()
    /**
     * Starts already completed, so a goal or UI-state job that runs before any refresh does not
     * suspend on it.
     */
    private var refreshDone = CompletableDeferred(Unit)

    // 使用SharedFlow处理事件
    private val _viewEvents = MutableSharedFlow<NormalEvent>()
    /**
     * One-shot goal-completion events; emit suspends until collectors take the value, which
     * happens inside the checkGoalData job.
     */
    val viewEvents: SharedFlow<NormalEvent> = _viewEvents.asSharedFlow()

    /**
     * True while the scale display should animate; set from getStatusMeasureValue or directly by a
     * ChangeScaleAnimState action.
     */
    private val _scaleAnimStatus = MutableLiveData<Boolean>()
    val scaleAnimStatus = _scaleAnimStatus.asLiveData()
    /**
     * Text of the measured weight, or "--" when no value is available.
     */
    private val _scaleMeasureValue = MutableLiveData<String>()
    val scaleMeasureValue = _scaleMeasureValue.asLiveData()
    // 公开的LiveData
    val scaleData = MutableLiveData<ScaleBean>()
    val goalData = MutableLiveData<GoalBean>()
    /**
     * Turned on only by getControl for a TFT scale with control data; cleared at the start of
     * getControl and when there is no body record.
     */
    val isShowTarget = MutableLiveData(false)
    val uiShowAndClickData = MutableLiveData<UIShowAndClickBean>()
    val arrowShowData = MutableLiveData<DataSection>()
    /**
     * Starts as an empty list so observers see a non-null value before getControl posts one.
     */
    val controlTargetList = MutableLiveData<List<ControlTargetBean>>(ArrayList<ControlTargetBean>())
    // 事件处理入口
    fun disposeIntent(vararg normalActions: NormalAction) {
        // Actions run in argument order, but the refresh, goal and UI-state cases only launch
        // jobs, so those jobs overlap rather than run one after another.
        normalActions.forEach { action ->
            when (action) {
                is NormalAction.RefreshDataInfo -> {
                    // A new pending deferred is installed before the job starts. A CheckGoalData
                    // or SetUiState in the same call, even one listed earlier, reads refreshDone
                    // only after its 300 ms delay, so it waits on this refresh.
                    refreshDone = CompletableDeferred()
                    refreshDataInfo()
                }
                is NormalAction.CheckGoalData -> checkGoalData()
                is NormalAction.SetUiState -> setUiState()
                is NormalAction.ChangeScaleAnimState -> _scaleAnimStatus.postValue(action.status)
                is NormalAction.ChangeScaleMeasureValue -> setScaleMeasureValue(action.tag, action.value)
            }
        }
    }
    /**
     * The tag is ignored; a null value is shown as "--".
     */
    private fun setScaleMeasureValue(tag: String?, value: String?){
        _scaleMeasureValue.postValue(value ?: "--")
    }
    private fun refreshDataInfo() = launchJob{
        // Keeps its own deferred, so a later refresh that replaces refreshDone cannot make this
        // job complete the newer one.
        val done = refreshDone
        try {
            // setValue is used rather than postValue, so the jobs that resume after refreshDone
            // completes read the new values at once instead of waiting for a posted update.
            _userInfo.value = AppDataBase.getInstance().userInfoDao().findSelectedUserMayNull()
            // 获取userInfo后将其他数据填充进去
            val userId = _userInfo.value?.id ?: null
            if (userId != null) {
                // All four lookups are keyed by the same user id and run in sequence within this
                // one job.
                _bodyScaleData.value = AppDataBase.getInstance().bodyScaleDao().findRecentBodyScaleDataOneByUserId(
                    userId
                )
                _fatScaleData.value = AppDataBase.getInstance().bodyScaleDao().findRecentBodyScaleBodyFatByUserId(
                    userId
                )
                _weightGoal.value = AppDataBase.getInstance().goalRecord().queryPresentGoal(
                    userId
                )
                _fatGoal.value = AppDataBase.getInstance().goalRecord().queryBodyFatPresentGoal(
                    userId
                )

            } else {
                // userId为null时清除所有数据
                _bodyScaleData.value = null
                // Clearing the cached values keeps the goal and UI-state jobs from reusing a
                // previous user's records and goals.
                _fatScaleData.value = null
                _weightGoal.value = null
                _fatGoal.value = null
            }
        } finally {
            // Completing the deferred in finally releases waiting goal and UI-state jobs even when
            // a DAO call throws; without it they would stay suspended.
            done.complete(Unit)
        }
    }

    /**
     * Synchronous reset of the screen beans. The measured text falls back to "--" through
     * setScaleMeasureValue, and bleState, which this class does not declare, is set to 0.
     */
    fun initClearData() {
        // setValue here needs the main thread, unlike the postValue calls used elsewhere.
        scaleData.value = null
        goalData.value = null
        uiShowAndClickData.value = null
        setScaleMeasureValue("initClearData", null)
        bleState.value = 0
    }

    /**
     * Chooses the showUI layout code from which records and goals exist. With no body record the
     * result is 2. Without a fat record, and with no weight-scale record either, it is also 2.
     * Otherwise, with no goals it is 2 without a fat record and 1 with one; both goals at status 3
     * give 3; a status-2 goal gives 2 or 1; everything else gives 4.
     */
    private suspend fun getUIBean(
        userId: Long,
        bodyScaleData: BodyScale?,
        fatScaleData: BodyScale?,
        weightGoalData: GoalRecord?,
        fatGoalData: GoalRecord?
    ): UIShowAndClickBean {

        // Each flag left unset keeps the bean's default value.
        val uiatomicData = UIShowAndClickBean()

//weightGoalData==null  没有目标数据
//weightGoalData!=null
//weightGoalData.status = 3 已经达成目标
//            =1 进行中

        when {
            bodyScaleData == null -> {
                // With no record at all the control target is hidden, and getControl is skipped.
                isShowTarget.postValue(false)
                uiatomicData.showUI = 2
                return uiatomicData
            }

            else -> {
                // Runs for every non-null body record before any goal checks, so isShowTarget and
                // the control list reflect this record.
                getControl(bodyScaleData)
                uiatomicData.isHaveData = true
                when (fatScaleData) {
                    null -> {
                        // Falls back to the latest weight-scale record to decide whether any
                        // weight data exists.
                        val fatHadData = AppDataBase.getInstance()
                            .bodyScaleDao()
                            .findRecentBodyScaleBodyWeightScaleByUserId(userId)

                        when (fatHadData) {
                            null -> {
                                bodyScaleData.let {
                                    // A record whose method is -1 does not set isHaveFatWeight;
                                    // any other method value does.
                                    if (it.method != -1) {
                                        uiatomicData.isHaveFatWeight = true
                                    }
                                }

                                uiatomicData.showUI = 2
                                return uiatomicData
                            }

                            else -> {
                                uiatomicData.isHaveScaleWeight  = true
                                // A second body-fat lookup, findRecentBodyScaleBodyFatByUserId1,
                                // decides isHaveFatWeight even though the cached fat record is
                                // null.
                                if (AppDataBase.getInstance()
                                        .bodyScaleDao()
                                        .findRecentBodyScaleBodyFatByUserId1(userId) != null
                                ) {
                                    uiatomicData.isHaveFatWeight = true
                                }
                            }
                        }

                        when {
                            // Having measurements but no goal at all gives layout 2 in this
                            // no-fat-record branch.
                            weightGoalData == null && fatGoalData == null -> {
                                uiatomicData.showUI = 2
                                return uiatomicData
                            }

                            else -> {
                                if (weightGoalData != null) {
                                    uiatomicData.isHaveWeightGoal = true
                                }
                                if (fatGoalData != null) {
                                    uiatomicData.isHaveFatGoal = true
                                }

                                when {
                                    // Layout 3 needs both goals present and both at status 3.
                                    // Example: weight goal 3 with fat goal 1 falls through to the
                                    // next checks.
                                    weightGoalData != null && weightGoalData.status == 3 && fatGoalData != null && fatGoalData.status == 3 -> {
                                        uiatomicData.showUI = 3
                                        return uiatomicData
                                    }

                                    // In this branch only the weight goal's status 2 is tested; a
                                    // fat goal at status 2 falls to layout 4.
                                    weightGoalData != null && weightGoalData.status == 2 -> {

                                        uiatomicData.showUI = 2
                                        return uiatomicData
                                    }
                                    else -> {
                                        uiatomicData.showUI = 4
                                        return uiatomicData
                                    }
                                }
                            }
                        }
                    }

                    else -> {
                        // A non-null fat record implies both weight and fat data are available.
                        uiatomicData.isHaveScaleWeight  = true
                        uiatomicData.isHaveFat = true
                        when {
                            weightGoalData == null && fatGoalData == null -> {
                                // Having measurements but no goal at all gives layout 1 when a fat
                                // record exists.
                                uiatomicData.showUI = 1
                                return uiatomicData
                            }

                            else -> {
                                if (weightGoalData != null) {
                                    uiatomicData.isHaveWeightGoal = true
                                }
                                if (fatGoalData != null) {
                                    uiatomicData.isHaveFatGoal = true
                                }
                                when {
                                    weightGoalData != null && weightGoalData.status == 3 && fatGoalData != null && fatGoalData.status == 3 -> {
                                        uiatomicData.showUI = 3
                                        return uiatomicData
                                    }

                                    // && binds tighter than ||, so this matches a weight goal at
                                    // status 2 or a fat goal at status 2.
                                    weightGoalData != null && weightGoalData.status == 2 || fatGoalData != null && fatGoalData.status == 2 -> {

                                        uiatomicData.showUI = 1
                                        return uiatomicData
                                    }

                                    else -> {
                                        // The only path without an early return; the bean with
                                        // layout 4 is returned at the end of the method.
                                        uiatomicData.showUI = 4
                                    }
                                }
                            }
                        }
                    }

                }

            }
        }
        // Reached only from the fat-record branch when goals exist, neither is at status 2 and not
        // both are at status 3.
        return uiatomicData
    }





    /**
     * Resets the target flag, then shows it only for a TFT scale whose record isControlData
     * accepts, posting the list built by getControlList.
     */
    private suspend fun getControl(bodyScale: BodyScale) {
        isShowTarget.postValue(false)
        if (isTFTScale(bodyScale.deviceType)) {
            // Falls back to unit 1 when no user is cached or the user has no weight unit.
            val weightUnint =  _userInfo.value?.weightUnit?: 1
            if (isControlData(bodyScale)) {
                isShowTarget.postValue(true)
                val list = getControlList(weightUnint,bodyScale)
                controlTargetList.postValue(list)
            }
        }
    }




    /**
     * Sets the measured text and animation flag from the BLE bus state. When not connected, the
     * stored weight text is shown without animation. When connected, the latest device data
     * decides: a final reading shows the stored weight, a live reading shows its converted value,
     * and anything else shows a "measuring" string.
     */
    private fun getStatusMeasureValue(weightUnit:Int, weight:String?){
        // Global bus values read at call time, so the result depends on when getScaleData runs
        // relative to BLE updates.
        val measureValue = BusStatus.scaleMeasureValue.get() as DeviceDataTag?
        val connectStatus = BusStatus.scaleConnectStatus.get()
        LogUtils.v(measureValue, connectStatus)
        if(connectStatus?.connectStatus == ConnectStatus.Connected){

            // A null measureValue matches none of the is checks and falls to the else branch, so a
            // connected scale with no data yet shows the measuring text with animation on.
            when(measureValue){
                is FinallWSPBodyScaleData,
                    is FinallBodyScaleData,
                    is ColorScaleFinalData ->{
                    // A final reading stops the animation and shows the weight of the stored
                    // record passed in, not the bus value.
                    setScaleMeasureValue("getStatusMeasureValue", weight)
                    _scaleAnimStatus.postValue(false)

                }
                is RealBodyScaleData -> {
                    // The raw live weight is divided by 100 before comparison; readings below the
                    // 0.1 threshold count as no weight, show "--" and stop the animation.
                    if(measureValue.weightValue/100 < 0.1){
                        setScaleMeasureValue("getStatusMeasureValue", null)
                        _scaleAnimStatus.postValue(false)

                    }else {
                        // The live value is converted for the user's unit before display, and the
                        // display also takes the SUPPORT_TYPE setting from MMKV, defaulting to 0.
                        val weightRealValue = handlerLbUnit(
                            measureValue.weightValue.toFloat(),
                            weightUnit
                        )
                        setScaleMeasureValue("getStatusMeasureValue", getRealWeightDisplay(weightUnit, weightRealValue, MMKVUtils.getInt(Constant.SUPPORT_TYPE,0)))
                        _scaleAnimStatus.postValue(true)

                    }
                }

                else -> {
                    setScaleMeasureValue("getStatusMeasureValue", getString(R.string.key_measuring1))
                    _scaleAnimStatus.postValue(true)
                }
            }

        }else {
            // Covers every state other than Connected, including a null status.
            setScaleMeasureValue("getStatusMeasureValue", weight)
            _scaleAnimStatus.postValue(false)
        }

    }



    /**
     * Builds a ScaleBean from a body-scale record, converted by region first, with a "--" text for
     * each metric that is not positive. A null record only refreshes the status text with null and
     * still posts an empty bean. Each metric's color comes from its manager using the state string
     * parsed from the record's stateModel JSON.
     */
    fun getScaleData(unit: Int,bodyScaleData:BodyScale?) {
        LogUtils.v(unit,bodyScaleData)
        val application = getApplication<Application>()

        val itemBean = ScaleBean(application)
        if(bodyScaleData == null){
            getStatusMeasureValue(unit, null)
        }
        bodyScaleData?.let {

            // All displayed values come from the region-converted copy, not from the record passed
            // in.
            val chartData = RevertBodyScaleUtils.getBodyScaleByRegion(bodyScaleData)
            val stateModel =
                Gson().fromJson(chartData.stateModel, BiaModel.Bia_state::class.java)
            val method = chartData.method
            // A record with weight 0 or below is shown as "no measurement" with grey colors, yet
            // its other metrics are still formatted below.
            if (chartData.weight > 0) {
                itemBean.haveData = true
                itemBean.dataId = chartData.id
                // The stored timestamp is multiplied by 1000 before being formatted.
                itemBean.createTime =
                    chartData.timeStamp.times(1000).let { it1 -> TimeUtils.formatSportTime1(it1) }
                itemBean.weight =
                    getRealWeightDisplay(unit, chartData.weight, chartData.displayModuleType)
                // Only a positive weight updates the status text; a non-positive weight leaves the
                // measured text as it was.
                getStatusMeasureValue(unit, itemBean.weight)
                val stateStr =  stateModel.weight_state
                itemBean.weightColor = WeightManager.getWeightColor(stateStr,application, method)
                itemBean.timeColor = ContextCompat.getColor(application, R.color.color_ff333333)
                itemBean.weightValue = chartData.weight
            }else {

                itemBean.haveData = false
                itemBean.dataId = 0L
                itemBean.createTime =  getString(R.string.key_no_measurement)
                itemBean.weight = "--"
                itemBean.weightColor = ContextCompat.getColor(application, R.color.color_bec3d0)
                itemBean.timeColor = ContextCompat.getColor(application, R.color.color_999da8)
                itemBean.weightValue = 0f
            }
            // The BMI passes through its string form before rounding half-up to one decimal.
            // Example: 22.45 becomes 22.5, which a binary float could otherwise round down.
            val bmiStr = BigDecimal(chartData.bmi.toString()).setScale(1, BigDecimal.ROUND_HALF_UP)
            itemBean.bmi =
                if (chartData.bmi > 0) NumberFormatUtils.onePointDecimalFormat.format(bmiStr) else "--"
            val bmiColor = stateModel.bmi_state
            // Colors are set only for positive values; otherwise the bean's default color is kept.
            // The same rule holds for every metric below.
            if (chartData.bmi > 0) itemBean.bmiColor = BmiManager.getBmiColor(bmiColor, application, method)

            val bmrStr = BigDecimal(chartData.bmr.toString())
            itemBean.bmr = if (chartData.bmr > 0) NumberFormatUtils.integerDecimalFormat.format(bmrStr) else "--"
            val bmrStateStr = stateModel.bmr_state
            if (chartData.bmr > 0) itemBean.bmrColor = BmrManager.getBmrColor(bmrStateStr, application)

            val bodyAgeStr = BigDecimal(chartData.bodyage.toString())
            itemBean.bodyage =
                if (chartData.bodyage > 0) NumberFormatUtils.integerDecimalFormat.format(bodyAgeStr) else "--"
            val bodyagestateStr = stateModel.bodyage_state
            if (chartData.bodyage > 0) itemBean.ageColor = BodyAgeManager.getBodyAgeColor(bodyagestateStr, application, method)

            // Visceral fat is truncated by toInt before formatting. Example: 9.8 is shown as 9.
            val visfatStr = BigDecimal(chartData.visfat.toInt().toString())
            itemBean.visfat =
                if (chartData.visfat > 0) NumberFormatUtils.integerDecimalFormat.format(visfatStr) else "--"
            val visfatStateStr = stateModel.visfat_state
            if (chartData.visfat > 0) itemBean.visFatColor = VisFatManager.getVisFatColor(visfatStateStr, application, method)

            itemBean.bodyfat =
                if (chartData.bodyfat > 0) getPercentData(chartData.bodyfat) else "--"
            val bodyfatStateStr = stateModel.bodyfat_state
            if (chartData.bodyfat > 0) itemBean.bodyFatColor = BodyFatManager.getBodyFatColor(bodyfatStateStr, application, method)

            itemBean.water =
                if (chartData.water > 0) getPercentData(chartData.water) else "--"
            val waterStateStr = stateModel.water_state
            if (chartData.water > 0) itemBean.waterColor = WaterManager.getWaterColor(waterStateStr, application, method)

            itemBean.muscle =
                if (chartData.muscle > 0) getPercentData(chartData.muscle) else "--"
            val muscleStateStr = stateModel.muscle_state
            if (chartData.muscle > 0) itemBean.muscleColor = MuscleManager.getMuscleColor(muscleStateStr, application)

            // Bone and sinew show an absolute weight in the user's unit plus a share of body
            // weight that getBodyPercentDisplay computes using the display module type.
            itemBean.bone =
                if (chartData.bone > 0) getRealWeightDisplay(
                    unit,
                    chartData.bone
                ) else "--"
            itemBean.bondPercent =
                if (chartData.bone > 0) getBodyPercentDisplay(
                    unit,
                    chartData.weight,
                    chartData.bone,
                    chartData.displayModuleType
                ) else "--"
            val boneStateStr = stateModel.bone_state
            if (chartData.bone > 0) itemBean.boneColor = BoneManager.getBoneColor(boneStateStr, application, method)

            itemBean.subfat =
                if (chartData.subfat > 0) getPercentData(chartData.subfat) else "--"
            val subFatStateStr = stateModel.subfat_state
            if (chartData.subfat > 0) itemBean.subFatColor = SubFatManager.getSubfatColor(subFatStateStr, application)
            //肌肉和蛋白质
            //肌肉
            itemBean.sinew =
                if (chartData.sinew > 0) getRealWeightDisplay(
                    unit,
                    chartData.sinew
                ) else "--"
            itemBean.sinewPercent =
                if (chartData.sinew > 0) getBodyPercentDisplay(
                    unit,
                    chartData.weight,
                    chartData.sinew,
                    chartData.displayModuleType
                ) else "--"
            val sinewStateStr = stateModel.sinew_state
            if (chartData.sinew > 0) itemBean.sinewColor = SinewManager.getSinewColor(sinewStateStr, application)
            //蛋白质
            itemBean.protein =
                if (chartData.protein > 0) getPercentData(chartData.protein) else "--"
            val proteinStateStr = stateModel.protein_state
            if (chartData.protein > 0) itemBean.proteinColor = ProteinManager.getProteinColor(proteinStateStr, application)
            itemBean.lbm = if (chartData.fatFreeWeight > 0){ getRealWeightDisplay(unit, chartData.fatFreeWeight) }else "--"
            if (chartData.fatFreeWeight > 0) itemBean.lbmColor = ContextCompat.getColor(
                application, R.color.bmi_three
            )

            // Becomes 100 when either impedance is positive, otherwise 0, so it acts as a flag.
            itemBean.resistance =
                if (chartData.resistance > 0 || chartData.secResistance > 0) 100 else 0

            // showExceptOne is 0 only when both impedances are absent and body age is exactly 0.
            // Example: resistance 0 with body age 25 gives 1.
            if (itemBean.resistance == 0 && chartData.bodyage == 0) {
                itemBean.showExceptOne = 0
            } else {
                itemBean.showExceptOne = 1
            }
            // The shape text is filled only when TW exceeds 1; otherwise the bean keeps its
            // default shape.
            if (chartData.TW > 1) {
                itemBean.shape = getShapeStr(application, chartData.bodytype)
            }
        }
        // Posted even for a null record, so observers always get a fresh bean.
        scaleData.postValue(itemBean)


    }




    private fun checkGoalData() = launchJob {
        // Reads the cached user and goals after a fixed 300 ms, then waits for any pending
        // refreshDataInfo job, which fills them, to finish.
        delay(300)
        refreshDone.await()
        // With no cached user, no goal bean is produced and goalData keeps its previous value.
        val userInfo = _userInfo.value?: return@launchJob
        val goalBean = GoalBean()

        val weightGoalRecord = _weightGoal.value
        weightGoalRecord?.let {
            // Status 3 maps to state 1 and status 1 to state 0. Any other status leaves the bean's
            // default, which getWeightAndFatGoalState reads together with the fat state.
            if (it.status == 3) {
                goalBean.weightGoalStates = 1
            }
            if (it.status == 1) {
                goalBean.weightGoalStates = 0

                val userId = userInfo.id
                val startTime = it.startTime
                val offsetTime = it.offsetTime
                val goalValue = it.goalValue
                val direction = it.direction

                // The deadline is startTime plus offsetTime. A non-negative day difference is
                // labelled "days left" and a negative one "days overdue", and the absolute count
                // is shown. Example: -3 shows 3 with the overdue label.
                val surplusTime = TimeUtils.getTimeDifferenceDay(startTime + offsetTime)

                // The remaining time is shown only when the goal has a set duration.
                goalBean.showTime = it.offsetTime > 0L

                if (surplusTime >= 0) {
                    goalBean.surplusTimeStr = getString(R.string.key_days_left)
                } else {
                    goalBean.surplusTimeStr = getString(R.string.key_days_overdue)
                }

                goalBean.goalSurplusTime = abs(surplusTime).toString()
                goalBean.goalWeight = getRealWeightDisplay(userInfo.weightUnit, goalValue)

                // Only direction 2 gets the decline icon here; for the fat goal, any direction
                // other than 1 does.
                if (direction == 2) {
                    goalBean.weightChangeSymbol = R.mipmap.icon_target_decline_white
                }


                // The difference between the latest weight and the goal is computed in the user's
                // unit and wrapped as HTML; it is skipped when there is no cached body record.
                _bodyScaleData.value?.let { bodyScaleData ->

                    val resultPair = WeightTransitionByUnit.getWeightDifferAndUnit(
                        userInfo.weightUnit,
                        bodyScaleData.weight,
                        bodyScaleData.displayModuleType,
                        goalValue
                    )
                    goalBean.reduceWeight = HtmlUtils.getOldHtml(resultPair.first, resultPair.second)
                }


                // With a duration, only records inside the goal window are checked; without one,
                // every record since startTime is.
                val weightList = if (offsetTime > 0L) {
                    AppDataBase.getInstance().bodyScaleDao().findRecentAllBodyScaleDataWeightByUserId(
                        userId, startTime, startTime + offsetTime
                    )
                } else {
                    AppDataBase.getInstance().bodyScaleDao().findRecentAllBodyScaleDataWeightByUserId(
                        userId, startTime
                    )
                }

                // The first record that reaches the goal completes it: direction 1 needs weight at
                // or above the goal, and any other direction needs weight at or below it. Example:
                // goal 60 and direction 2, with records 62 and 59.8, completes on 59.8. The break
                // limits this to one event and one save per check.
                for (bodyScale in weightList) {
                    if (direction == 1) {
                        if (bodyScale.weight >= goalValue) {
                            _viewEvents.emit(NormalEvent.CompleteWeightGoal)
                            // The record is changed in place and saved through GoalRecordManager,
                            // but weightGoalStates in this bean stays 0 for this pass.
                            it.completeTime = Instant.now().epochSecond
                            it.status = 3
                            GoalRecordManager.reachedGoal(it)
                            break
                        }
                    } else {
                        if (bodyScale.weight <= goalValue) {
                            _viewEvents.emit(NormalEvent.CompleteWeightGoal)
                            it.completeTime = Instant.now().epochSecond
                            it.status = 3
                            GoalRecordManager.reachedGoal(it)
                            break
                        }
                    }
                }
            }
        }

        val bodyFatGoalRecord = _fatGoal.value
        bodyFatGoalRecord?.let {
            if (it.status == 3) {
                goalBean.fatGoalStates = 1
            }
            if (it.status == 1) {
                goalBean.fatGoalStates = 0

                val userId = userInfo.id
                val startTime = it.startTime
                val offsetTime = it.offsetTime
                val goalValue = it.goalValue
                val direction = it.direction

                // Both texts start as the goal value with a small white percent sign in HTML;
                // reduceBodyFat is replaced below when a fat reading exists.
                goalBean.goalBodyFat = it.goalValue.toString() + "<font color = \"#FFFFFF\"><small><small>%</small></small></font>"
                goalBean.reduceBodyFat = it.goalValue.toString() + "<font color = \"#FFFFFF\"><small><small>%</small></small></font>"

                if (it.direction != 1) {
                    goalBean.bodyFatChangeSymbol = R.mipmap.icon_target_decline_white
                }

                // Uses the absolute gap between the latest body fat and the goal. Example: 25.3
                // against a goal of 22 gives about 3.3, formatted by formatData.
                _fatScaleData.value?.let { it2 ->
                    if (it2.bodyfat > 0) {
                        goalBean.reduceBodyFat =
                            formatData(abs(it2.bodyfat - it.goalValue)) + "<font color = \"#FFFFFF\"><small><small>%</small></small></font>"
                    }
                }


                // The same window rule as the weight goal, applied to body-fat records.
                val bodyFatList = if (offsetTime > 0L) {
                    AppDataBase.getInstance().bodyScaleDao().findRecentAllBodyScaleBodyFatByUserId(
                        userId, startTime, startTime + offsetTime
                    )
                } else {
                    AppDataBase.getInstance().bodyScaleDao().findRecentAllBodyScaleBodyFatByUserId(
                        userId, startTime
                    )
                }


                for (bodyScale in bodyFatList) {
                    if (direction == 1) {
                        if (bodyScale.bodyfat >= goalValue) {
                            _viewEvents.emit(NormalEvent.CompleteFatGoal)
                            it.completeTime = Instant.now().epochSecond
                            it.status = 3
                            GoalRecordManager.reachedGoal(it)
                            break
                        }
                    } else {
                        // A decreasing fat goal needs a reading strictly below the goal, unlike
                        // the weight check. Example: with goal 22, a reading of 22.0 does not
                        // complete it.
                        if (bodyScale.bodyfat < goalValue) {
                            _viewEvents.emit(NormalEvent.CompleteFatGoal)
                            it.completeTime = Instant.now().epochSecond
                            it.status = 3
                            GoalRecordManager.reachedGoal(it)
                            break
                        }
                    }
                }
            }
        }


        // Combines the two per-goal states into one code from 1 to 9; the flags and strings below
        // are derived only from that code.
        goalBean.weightAndFatState =
            getWeightAndFatGoalState(goalBean.weightGoalStates, goalBean.fatGoalStates)

        // Codes 1 and 9 keep the default goalUIState.
        if (goalBean.weightAndFatState in 2..8) goalBean.goalUIState = 1

        // Codes 3, 6, 7 and 8 are exactly the cases where one goal is achieved and the other is
        // not.
        if (goalBean.weightAndFatState in 6..8 || goalBean.weightAndFatState == 3) {
            goalBean.weightOrFatFinish = 1
        }
        if (goalBean.weightAndFatState == 9) goalBean.weightAndFatFinish = 1

        // The achieved text names the finished goal: body fat for 3 and 6, weight for 7 and 8.
        if (goalBean.weightAndFatState == 3 || goalBean.weightAndFatState == 6) {
            goalBean.weightOrFatStr = getString(R.string.key_bodyfatgoal_achieved1)
        } else if (goalBean.weightAndFatState in 7..8) {
            goalBean.weightOrFatStr = getString(R.string.key_weighgoal_achieved)
        }

        // Codes 2, 3, 4 and 7 are the cases where one of the two goals is absent (-1).
        if (goalBean.weightAndFatState in 2..4 || goalBean.weightAndFatState == 7) {
            goalBean.weightOrFatSet = 1
        }
        // The prompt names the missing goal: body fat when the fat state is -1 (codes 4 and 7),
        // weight when the weight state is -1 (codes 2 and 3).
        if (goalBean.weightAndFatState == 4 || goalBean.weightAndFatState == 7) {
            goalBean.weightOrFatSetStr = getString(R.string.key_target_bodyfat)
        } else if (goalBean.weightAndFatState in 2..3) {
            goalBean.weightOrFatSetStr = getString(R.string.key_target_weight)
        }


        // Assigned with setValue, so this must run on the main thread.
        goalData.value = goalBean
    }

    /**
     * Maps a weight state and a fat state to one code in a 3×3 grid. -1 is no goal, 0 is in
     * progress and 1 is achieved, with codes rising from 2 to 9. Example: weight 0 with fat 1
     * gives 6. Any pair not listed, including both at -1, gives 1.
     */
    private fun getWeightAndFatGoalState(
        weightGoalStates: Int,
        fatGoalStates: Int,
    ): Int {

        var state = 1
        when (weightGoalStates) {

            -1 -> when (fatGoalStates) {
                0 -> state = 2
                1 -> state = 3

            }

            0 -> when (fatGoalStates) {
                -1 -> state = 4
                0 -> state = 5
                1 -> state = 6
            }

            1 -> when (fatGoalStates) {
                -1 -> state = 7
                0 -> state = 8
                1 -> state = 9
            }

        }
        return state
    }

    private fun setUiState() = launchJob{
        // Same waits as checkGoalData, so getUIBean sees the values refreshDataInfo has just
        // loaded.
        delay(300)
        refreshDone.await()
        // Nothing is posted when no user is cached.
        _userInfo.value?.let {
            val _uiShowAndClickData = getUIBean(
                it.id,
                _bodyScaleData.value,
                _fatScaleData.value,
                _weightGoal.value,
                _fatGoal.value
            )

            // The ids and cached values passed above are those present after the refresh
            // completed, but getUIBean still runs its own DAO lookups when there is no fat record.
            uiShowAndClickData.postValue(_uiShowAndClickData)
        }
    }





     /**
      * Appends views for one indicator type to the container. Type 14 adds only a body-shape view.
      * Every other type adds an interval-range view, except the fat-free-weight indicator,
      * followed by a grey description text. The record is region-converted, and its state and
      * range JSON are parsed, before the views are built.
      */
     fun applyColorRange(
        context: Context,
        container: LinearLayout,
        user: User?,
        scaleData: BodyScale,
        type: Int,

        ) {

        // 1. 处理特殊情况（体型图）
        if (type == 14) {
            container.addView(
                BodyShapeView(
                    context,
                    null,
                    0,
                    scaleData.bodytype
                )
            )
            // Returning here also skips the description text that other types receive.
            return
        }

        // 2. 解析数据模型
        val scaleChartData = RevertBodyScaleUtils.getBodyScaleByRegion(scaleData)
        // Both JSON models are parsed even when the range view below is skipped.
        val biaState = Gson().fromJson(scaleChartData.stateModel, BiaModel.Bia_state::class.java)
        val biaRange = Gson().fromJson(scaleChartData.rangeModel, BiaModel.Bia_range::class.java)

        // 3. 获取指标类型
        val variousType = HealthIndicatorStrategy.mInstance.getVariousType(type)

        // 4. 添加指标视图
        if (variousType != VariousType.FatFreeWeight) {
            // Filled with the strategy's colors and descriptions plus the indicator's current
            // data, computed with the user's weight unit, or null when there is no user.
            val currentView = IndexIntervalRangeView(context)
            val healthIndicatorStrategy =
                HealthIndicatorStrategy.mInstance.getIndicatorStrategy(variousType)

            currentView.setCurrentInfo(
                healthIndicatorStrategy.getColorList(context),
                healthIndicatorStrategy.getDesList(context),
                variousType.getCommonData(
                    context,
                    user?.weightUnit,
                    scaleChartData,
                    biaRange,
                    biaState
                )
            )

            container.addView(
                currentView,
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            )
        }

        // 5. 添加描述视图
        val app = AppCompatTextView(context).apply {
            // The description comes from the same strategy lookup, keyed by the indicator type.
            text = HealthIndicatorStrategy.mInstance.getIndicatorStrategy(variousType).getAboutDes(context)
            setTextColor(Color.parseColor("#999999"))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
            textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            gravity = Gravity.START
        }

        // 6. 设置布局参数
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            if (variousType != VariousType.FatFreeWeight) {
                // The 5 dp top gap separates the text from the range view above it, so it is
                // omitted when no range view was added.
                topMargin = ConvertUtils.dp2px(5f)
            }
            marginStart = ConvertUtils.dp2px(16f)
            // Copies the 16 dp start margin just set, so both sides match.
            marginEnd = marginStart

            if (variousType == VariousType.BodyAge) {
                // Only the body-age indicator gets extra space below its text.
                bottomMargin = ConvertUtils.dp2px(10f)
            }
        }

        // Added after the range view, so the description always appears last in the container.
        container.addView(app, layoutParams)
    }
}
