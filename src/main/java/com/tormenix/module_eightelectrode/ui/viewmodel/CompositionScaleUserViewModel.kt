/*
 * Drives the user page of the eight-electrode body composition scale, turning intents from the UI
 * and scale into LiveData values and one-shot events. Live weights and device state update the
 * weight text, measure stage and an impedance progress ticker, while the stored latest record is
 * replayed when the scale is idle or disconnects. Goal checks, the report-button rule and the
 * body-composition comparison all read the selected user's records from the database. The
 * comparison reads or first creates a per-user compare-option setting, then picks the two records
 * and posts their weight, BMI and body-fat differences. Most branches start with `_userInfo`,
 * which `RefreshUserInfo` fills, so they do nothing until that has run.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.tormenix.common.manager.BodyCompositionState
import com.tormenix.common.manager.DataComparisonType
import com.tormenix.common.manager.UserSettingManager
import com.tormenix.common.manager.UserSettingType
import com.tormenix.common.manager.compositionscale.CompositionGoalManager
import com.tormenix.common.refactor.bean.BodyComparisonData
import com.tormenix.common.refactor.bean.BodyComposition
import com.tormenix.common.refactor.enums.VariousType
import com.tormenix.common.utils.getRealWeight
import com.tormenix.common.utils.getWeightUnit
import com.tormenix.common.utils.onePoint
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.CompositionScaleGoalData
import com.tormenix.database.daoEntity.CompositionScaleMeasureData
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchIO
import com.tormenix.module.base.launchUnconfined
import com.tormenix.module.enums.ConnectStatus
import com.tormenix.module.enums.DataStatus
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.TimeUtils
import com.tormenix.module_ble.bodyfat.EightScaleData
import com.tormenix.module_ble.bodyfat.electrode.EightScaleFinalWeightData
import com.tormenix.module_ble.refactor.manager.CompositionScaleConnectStateManager
import com.tormenix.module_ble.refactor.manager.CompositionScaleDeviceState
import com.tormenix.module_eightelectrode.R
import com.tormenix.module_eightelectrode.entity.CompositionCompareBean
import com.tormenix.module_eightelectrode.ui.function.CompositionScaleOfflineDataFunction
import com.tormenix.module_eightelectrode.ui.manager.MeasureDataConvertUtils
import com.tormenix.module_eightelectrode.ui.view.CompositionScaleMeasureStateView
import com.tormenix.module_eightelectrode.utils.DataConvertUtil
import com.tormenix.module_eightelectrode.utils.GoalViewDataUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.EventBus
import java.math.BigDecimal
import kotlin.math.abs

class CompositionScaleUserViewModel(application: Application) : BaseIntentViewModel<CompositionScaleUserAction, CompositionScaleUserEvent>(application) {

    /**
     * Weight text on the big readout; it shows the "- -" placeholder until a live or stored weight
     * is posted.
     */
    private val _displayWeight = MutableLiveData("- -")
    var displayWeight = _displayWeight.asLiveData()
    private val _showUnit = MutableLiveData(false)
    var showUnit = _showUnit.asLiveData()
    private val _userInfo = MutableLiveData<User?>()
    val selectUserInfo = _userInfo.asLiveData()
    private val _masterUserInfo = MutableLiveData<User?>()
    val masterUserInfo = _masterUserInfo.asLiveData()
    private val _showReportBtn = MutableLiveData(false)
    val showReportBtn = _showReportBtn.asLiveData()
    private val _showGoal = MutableLiveData(false)
    val showGoal = _showGoal.asLiveData()
    private val _haveGoalData = MutableLiveData(false)
    val haveGoalData = _haveGoalData.asLiveData()

    /**
     * Pending 5 s fallback started when the live weight drops to zero; it is cancelled whenever a
     * real weight arrives so the stored value does not overwrite it.
     */
    private var timer: Job? = null
    /**
     * Ticker that fakes impedance progress; it is cancelled on a new impedance start, on
     * completion and when the final result arrives.
     */
    private var progressJob: Job? = null
    /**
     * Tracks how far the current weigh-in has got; `showRecentScaleData` resets it to
     * `NO_MEASURE`.
     */
    private var measureStage = MeasureStage.NO_MEASURE
    /**
     * First value says whether records waiting to be assigned exist, and second is the prompt text
     * with the count filled in.
     */
    private val _offlineDataState = MutableLiveData(Pair(false, ""))
    val offlineDataState = _offlineDataState.asLiveData()
    /**
     * Only one report conversion may be pending; a new request cancels the older one.
     */
    private var convertJob: Job? = null

    private val offlineDataFunction: CompositionScaleOfflineDataFunction by lazy {
        CompositionScaleOfflineDataFunction(this)
    }

    private val _bodyCompositionCompareShow = MutableLiveData("")
    val bodyCompositionCompareShow = _bodyCompositionCompareShow.asLiveData()
    internal val _bodyCompositionCompareData = MutableLiveData(CompositionCompareBean.emptyValue)
    val bodyCompositionCompareData = _bodyCompositionCompareData.asLiveData()

    /**
     * True until the first measure-data change, which then tries to restore the scale's cached
     * reading before falling back to stored data.
     */
    private var isFirstObserve = true
    /**
     * Ids of the two records used in the last comparison, stored as strings and set together by
     * `compareDataCalculate`.
     */
    var fartherBodyScaleId: String? = null
    var nearerBodyScaleId: String? = null
    /**
     * Latest record behind the comparison card; it holds the single record in the one-record case
     * and null when the user has no data.
     */
    var curBodyComparisonBodyScale: CompositionScaleMeasureData? = null

    /**
     * Dispatches every intent; most branches are fire-and-forget, but the user refresh is joined
     * so that later intents see the loaded users.
     */
    override suspend fun setIntentCase(action: CompositionScaleUserAction) {
        when (action) {
            is CompositionScaleUserAction.RefreshUserInfo -> refreshUser(action.selectUser, action.masterUser).join()
            is CompositionScaleUserAction.ShowBodyCompositionCompare -> showCompareInfo()
            is CompositionScaleUserAction.ChangeMeasureMode -> emitEvent(CompositionScaleUserEvent.ChangeMeasureMode(action.measureState))
            is CompositionScaleUserAction.OnGetRealWeight -> onGetRealWeight(action.weightUnit, action.realWeight)
            is CompositionScaleUserAction.OnGetFinalWeightData -> onGetFinalWeightData(action.weightUnit, action.weight)
            is CompositionScaleUserAction.DeviceStateChange -> onDeviceStateChange(action.deviceState)
            is CompositionScaleUserAction.DisposeMeasureDataChange -> disposeMeasureDataChange(action.measureData)
            is CompositionScaleUserAction.CheckGoalComplete -> checkGoalComplete()
            is CompositionScaleUserAction.ChangeStage -> {
                // Reaching the final result stops the progress ticker so it cannot post a lower
                // percentage after completion.
                measureStage = action.measureStage
                if (measureStage == MeasureStage.MEASURE_GOT_FINAL_RESULT) {
                    progressJob?.cancel()
                }
            }
            is CompositionScaleUserAction.CheckGoalVisibility -> checkGoalVisibility()
            is CompositionScaleUserAction.GetScaleOfflineData -> getScaleOfflineData()
            is CompositionScaleUserAction.ConvertRNData -> convertRNData()
            is CompositionScaleUserAction.OnDeviceDisconnect -> {
                // On disconnect the pending zero-weight timer is dropped and the stored latest
                // record is shown immediately.
                cancelTimer()
                showRecentScaleData()
            }
            is CompositionScaleUserAction.GetScaleFinalDataResult -> {
                measureStage = MeasureStage.MEASURE_GOT_FINAL_RESULT
                progressJob?.cancel()
                emitEvent(CompositionScaleUserEvent.ChangeMeasureMode(CompositionScaleMeasureStateView.MeasureState.NoTrunkMeasureData))
            }
            is CompositionScaleUserAction.UpdateUserWeightUnit -> {
                // The unit is changed in place on both user objects; reposting the selected user
                // notifies observers of the mutation before every weight-based view is rebuilt.
                _masterUserInfo.value?.weightUnit = action.unit
                _userInfo.value?.weightUnit = action.unit
                _userInfo.postValue(_userInfo.value)
                showRecentScaleData()
                getBodyComposition()
                checkGoalComplete()
                showCompareInfo()
            }
            is CompositionScaleUserAction.ShowRecentScaleData -> {
                showRecentScaleData()
            }
            is CompositionScaleUserAction.GetDefaultGoalCard -> {
                getDefaultGoalType()
            }
            is CompositionScaleUserAction.ChangeGoalCard -> {
                changeShowGoalType(action.position)
            }
            is CompositionScaleUserAction.SyncDataSuccessToRefreshUi -> {
                syncDataSuccessToRefreshUi()
            }
        }
    }

    /**
     * Remembers which goal card is shown, under a key made from the user id, for example
     * "composition_measure_goal42" for user 42.
     */
    private fun changeShowGoalType(type: Int) {
        selectUserInfo.value?.let {
            MMKVUtils.putInt("composition_measure_goal${it.id}", type)
        }
    }

    /**
     * Reads the saved card type back for the selected user, falling back to the database's
     * selected user if the LiveData is still empty.
     */
    private fun getDefaultGoalType() {
        (selectUserInfo.value ?: AppDataBase.getInstance().userInfoDao().findSelectedUserMayNull())?.let {
            val type = MMKVUtils.getInt("composition_measure_goal${it.id}")
            emitEvent(CompositionScaleUserEvent.DefaultGoalCard(type))
        }
    }

    /**
     * Rebuilds the index list from the user's most recent record and sends it as a new list;
     * unlike `showBodyComposition` it leaves the report button and comparison alone.
     */
    private fun getBodyComposition() {
        _userInfo.value?.let {
            val dao = AppDataBase.getInstance().cSMDao()
            val data = dao.findRecentBodyScaleByUserId(it.id)
            val list = MeasureDataConvertUtils.convertMeasureDataToIndexList(getApplication(), data, it)
            emitEvent(CompositionScaleUserEvent.BodyCompositionNewList(list))
        }
    }

    private fun cancelTimer() {
        timer?.let {
            if (it.isActive) {
                it.cancel()
            }
        }
    }

    /**
     * The callback receives counts of normal and to-be-divided offline records. The first count
     * drives automatic division, and the second drives the banner with its "XXX" placeholder
     * replaced, case-insensitively, by the count.
     */
    private fun getScaleOfflineData() {
        offlineDataFunction.getScaleOfflineData { normalDataCount, divideDataCount ->
            when {
                divideDataCount > 0 -> {
                    val content = getString(this, R.string.key_offline_data).replace("XXX", divideDataCount.toString(), ignoreCase = true)
                    _offlineDataState.postValue(Pair(true, content))
                }
                else -> {
                    _offlineDataState.postValue(Pair(false, ""))
                }
            }
            // Automatic assignment runs only when ordinary offline records exist, and a notice is
            // emitted only if at least one record was actually assigned.
            if (normalDataCount > 0) {
                offlineDataFunction.getDivideOfflineData {
                    if (it > 0) {
                        val content = getString(this, R.string.key_assigandata_auto)
                            .replace("XXX", it.toString(), ignoreCase = true)
                        emitEvent(CompositionScaleUserEvent.AutoDivideOfflineData(content, R.mipmap.icon_offlinedata_notify))
                    }
                }
            }
        }
    }

    /**
     * Goals are shown by default, so a missing setting row counts as enabled and only a config
     * other than "1" hides them; the setting is read for the master user.
     */
    private fun checkGoalVisibility() {
        val user = _masterUserInfo.value ?: AppDataBase.getInstance().userInfoDao().findSelectedUserMayNull() ?: return
        val ds = AppDataBase.getInstance().userSettingDao().queryUserSettingByUserIdAndType(user.id, UserSettingType.COMPOSITION_GOAL_SETTING.type)
        _showGoal.postValue(ds == null || ds.config == "1")
        _userInfo.value?.let { haveMeasureAndGoalData(it.id) }
    }

    /**
     * The stage moves to `MEASURE_GOT_FINAL_DATA` whenever the scale's cached tag is a
     * final-weight packet, whatever the impedance state.
     */
    private fun onDeviceStateChange(deviceState: CompositionScaleDeviceState) {
        LogUtils.d(GsonUtils.toJson(deviceState))
        LogUtils.dTag("fast_measure_log1 onDeviceStateChange", deviceState, measureStage)
        if (CompositionScaleConnectStateManager.scaleDataTag is EightScaleFinalWeightData) {
            measureStage = MeasureStage.MEASURE_GOT_FINAL_DATA
        }
        // State 1 starts impedance measuring. The ticker restarts and emits 10, 20 … 90 at
        // one-second steps, so the bar reaches 90% after about 9 s.
        if (deviceState.impedanceState == 1) {
            progressJob?.cancel()
            progressJob = launchIO({
                repeat(9) {
                    delay(1000)
                    emitEvent(CompositionScaleUserEvent.ProgressChange((it + 1) * 10))
                }
            })
            emitEvent(CompositionScaleUserEvent.ChangeMeasureMode(CompositionScaleMeasureStateView.MeasureState.ImpedanceMeasure))
        } else if (deviceState.impedanceState == 2) {
            progressJob?.cancel()
            emitEvent(CompositionScaleUserEvent.ProgressChange(100))
        }
    }

    /**
     * Runs only if the user has at least one record, then checks the latest weight goal in the
     * user's weight unit and the latest body-fat goal with unit 0.
     */
    private fun checkGoalComplete() = launchIO({
        val userId = _userInfo.value?.id ?: return@launchIO
        AppDataBase.getInstance().cSMDao().findRecentBodyScaleByUserId(userId) ?: return@launchIO

        val weightTarget = AppDataBase.getInstance().cSGDao().findRecentWeightGoalByUserId(userId)
        val fatTarget = AppDataBase.getInstance().cSGDao().findRecentFatGoalByUserId(userId)
        weightTarget?.let { actionData ->
            GoalViewDataUtil.judgeGoalIsComplete(actionData, _userInfo.value?.weightUnit ?: 1)?.let {
                goalComplete(it.currentValue, it.goalCompleteTs, actionData)
                emitEvent(CompositionScaleUserEvent.ShowGoalCompleteDialog(actionData.targetType, abs(it.currentValue - it.initGoalValue), _userInfo.value?.weightUnit ?: 1))
            }
        }
        fatTarget ?: return@launchIO
        GoalViewDataUtil.judgeGoalIsComplete(fatTarget, 0)?.let {
            goalComplete(it.currentValue, it.goalCompleteTs, fatTarget)
            // The fat-goal dialog event is sent 200 ms after the weight one when both goals
            // complete in the same check.
            delay(200)
            emitEvent(CompositionScaleUserEvent.ShowGoalCompleteDialog(fatTarget.targetType, abs(it.currentValue - it.initGoalValue), 0))
        }
    })

    /**
     * Marks the goal record complete with its final value and timestamp, flagging tourist users
     * with 1, then calls the goal manager's upload; errors are swallowed.
     */
    private fun goalComplete(weight: Float, timeStamp: Long, targetRecordData: CompositionScaleGoalData) = launchIO({
        _userInfo.value?.let {
            AppDataBase.getInstance().cSGDao().goalComplete(targetRecordData.id, if (it.isTourists()) 1 else 0, weight.toString(), timeStamp)
            CompositionGoalManager.uploadGoalRecord()
        }
    }, onError = {
    }, complete = {
    })

    /**
     * 刷新用户
     */
    private fun refreshUser(selectUser: User?, masterUser: User?) = launchUnconfined({
        // Explicit users win, and otherwise the selected and main users are loaded from the
        // database; both are set synchronously with `value`.
        _userInfo.value = selectUser ?: AppDataBase.INSTANCE?.userInfoDao()?.findSelectedUserMayNull()
        _masterUserInfo.value = masterUser ?: AppDataBase.INSTANCE?.userInfoDao()?.findUserThatMayNull()
        _userInfo.value?.let { haveMeasureAndGoalData(it.id) }
    })

    /**
     * Every change to stored measure data refreshes the weight display, the index list, the report
     * button, the comparison and the goal flag, with only the first change trying the live cached
     * reading.
     */
    private fun disposeMeasureDataChange(measureData: CompositionScaleMeasureData?) {
        if (isFirstObserve) {
            firstShowScaleData()
        } else {
            showRecentScaleData()
        }
        showBodyComposition()
        _userInfo.value?.let {
            haveMeasureAndGoalData(it.id)
        }
    }

    /**
     * Restores a weigh-in that was in progress when the page opened. A final-weight packet shows
     * the weight as still measuring, while a full scale packet is treated as the final result and
     * handed on for handling.
     */
    private fun firstShowScaleData() {
        val scaleDataTag = CompositionScaleConnectStateManager.scaleDataTag
        val connectState = CompositionScaleConnectStateManager.connectState.get()
        LogUtils.dTag("fast_measure_log1 firstShowScaleData", scaleDataTag, connectState)
        if (connectState?.connectStatus == ConnectStatus.Connected && scaleDataTag != null) {
            if (scaleDataTag is EightScaleFinalWeightData) {
                measureStage = MeasureStage.MEASURE_GOT_FINAL_DATA
                _showUnit.postValue(true)
                // With no selected user this returns before `isFirstObserve` is cleared, so the
                // next data change takes this first-observation path again.
                onGetFinalWeightData(_userInfo.value?.weightUnit ?: return, scaleDataTag.weight)
                emitEvent(CompositionScaleUserEvent.ChangeMeasureMode(CompositionScaleMeasureStateView.MeasureState.OnMeasuring))
            } else if (scaleDataTag is EightScaleData) {
                measureStage = MeasureStage.MEASURE_GOT_FINAL_RESULT
                progressJob?.cancel()
                _showUnit.postValue(true)
                onGetFinalWeightData(_userInfo.value?.weightUnit ?: return, scaleDataTag.weight)
                emitEvent(CompositionScaleUserEvent.ChangeMeasureMode(CompositionScaleMeasureStateView.MeasureState.NoTrunkMeasureData))
                emitEvent(CompositionScaleUserEvent.HandleScaleFinalDataResult(scaleDataTag))
            }
        } else {
            showRecentScaleData()
        }
        isFirstObserve = false
    }

    /**
     * The report button needs a stored record with impedance, an age from 18 to 100 and a weight
     * of at least 20. For example, age 17 or 19.5 kg hides it.
     */
    private fun showBodyComposition() {
        _userInfo.value?.let {
            val dao = AppDataBase.getInstance().cSMDao()
            val data = dao.findRecentBodyScaleByUserId(it.id)
            val list = MeasureDataConvertUtils.convertMeasureDataToIndexList(getApplication(), data, it)
            _showReportBtn.postValue(data != null
                    && (data.measureAge ?: 0) >= 18
                    && (data.measureAge ?: 0) <= 100
                    && data.hasResistance()
                    && ((data.weight ?: 0.0f) >= 20.0f)
            )
            emitEvent(CompositionScaleUserEvent.BodyCompositionResult(list))
        }
        showCompareInfo()
    }

    /**
     * Any confirmed weight cancels the zero-weight timer so the stored record cannot replace it 5
     * s later.
     */
    private fun onGetFinalWeightData(weightUnit: Int, weight: Float) {
        cancelTimer()
        val realWeight = getRealWeight(weightUnit, weight, 1, 1)
        _displayWeight.postValue(realWeight)
    }

    /**
     * A reading of 0.01 or less is treated as an empty platform. The unit is hidden, "- -" is
     * shown, and after 5 s the stored latest record is restored unless a new weight cancels the
     * timer first.
     */
    private fun onGetRealWeight(weightUnit: Int, realWeight: Float) {
        val showUnit = realWeight > 0.01
        cancelTimer()
        _showUnit.postValue(showUnit)
        if (showUnit) {
            val weightText = getRealWeight(weightUnit, realWeight, 1, 1)
            _displayWeight.postValue(weightText)
        } else {
            timer = launchIO({
                delay(5000)
                showRecentScaleData()
            })
            _displayWeight.postValue("- -")
        }
    }

    /**
     * Shows the user's latest stored record and resets the stage. A record passing the impedance,
     * age and weight rule shows full data, other records show the no-trunk state, and no record
     * shows the empty state with "--".
     */
    private fun showRecentScaleData() {
        measureStage = MeasureStage.NO_MEASURE
        _userInfo.value?.let {
            AppDataBase.getInstance().cSMDao().findRecentBodyScaleByUserId(it.id)?.let { data ->
                _showUnit.postValue(true)
                if (data.hasResistance()
                    && (data.measureAge ?: 0) in 18..100
                    && ((data.weight
                        ?: 0.0f) >= 20.0f)
                ) {
                    emitEvent(CompositionScaleUserEvent.ChangeMeasureMode(CompositionScaleMeasureStateView.MeasureState.HasMeasureData, data))
                } else {
                    emitEvent(CompositionScaleUserEvent.ChangeMeasureMode(CompositionScaleMeasureStateView.MeasureState.NoTrunkMeasureData))
                }
                val weightUnit = _userInfo.value?.weightUnit ?: 1
                // The stored record's own display module type is passed, unlike live weights,
                // which always pass 1.
                val weightText = getRealWeight(weightUnit, data.weight
                        ?: 0.0f, data.displayModuleType, 1)
                _displayWeight.postValue(weightText)
            } ?: run {
                emitEvent(CompositionScaleUserEvent.ChangeMeasureMode(CompositionScaleMeasureStateView.MeasureState.NoMeasureData))
                _showUnit.postValue(false)
                _displayWeight.postValue("--")
            }
        }
    }

    /**
     * Builds report data for the latest record after a 500 ms pause, so rapid repeated requests
     * collapse into one run because each new call cancels the pending job.
     */
    private fun convertRNData() {
        val user = selectUserInfo.value ?: AppDataBase.getInstance().userInfoDao().findSelectedUserMayNull() ?: return
        convertJob?.let {
            if (it.isActive) {
                it.cancel()
                convertJob = null
            }
        }
        convertJob = launchIO({
            delay(500)
            val recentScale = AppDataBase.getInstance().cSMDao().findRecentBodyScaleByUserId(user.id) ?: return@launchIO
            // Records under 18 years old (a missing age counts as 0) or without whole-body
            // impedance produce no report.
            if (recentScale.measureAge ?: 0 < 18 || recentScale.impedance100Body == 0f) return@launchIO
            val masterUser = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
            // The main user's weight unit and height unit are preferred over the selected user's
            // when a main user exists.
            DataConvertUtil.getRNReportData(masterUser?.weightUnit
                    ?: user.weightUnit, (masterUser ?: user).heightUnit, recentScale)?.let {
                EventBus.getDefault().post(it)
            }
        }, onError = {
            it.printStackTrace()
        })
    }

    /**
     * Ensures the selected user has a compare-option setting, then shows the comparison it
     * describes; nothing happens without a selected user or database instance.
     */
    private fun showCompareInfo() = launchIO({
        selectUserInfo.value?.let { user ->
            AppDataBase.INSTANCE?.userSettingDao()?.let {
                //data 检查这个type是否存在
                var data = it.queryUserSettingByUserIdAndType(user.id, UserSettingType.COMPOSITION_SCALE_COMPARE_OPTION.type)
                if (data == null) {//不存在
                    // When no setting exists, a stored compare choice means an arbitrary-record
                    // comparison at that record's timestamp, and otherwise the setting defaults to
                    // last-time with timestamp 0. The new row is written under the main user's id,
                    // so the work stops if there is none.
                    val scaleCompareData = AppDataBase.getInstance().scaleCompareDataDao().querySelectDataByUserId(user.id)
                    if (scaleCompareData == null) {
                        data = UserSettingManager.insertUserSetting(masterUserInfo.value?.id
                                ?: return@launchIO, UserSettingType.COMPOSITION_SCALE_COMPARE_OPTION.type, GsonUtils.toJson(BodyComposition(BodyCompositionState.DataComparison.config, DataComparisonType.LastTime.type, 0)), user.id)
                        emitEvent(CompositionScaleUserEvent.UploadUserSetting)
                    } else {
                        data = UserSettingManager.insertUserSetting(masterUserInfo.value?.id
                                ?: return@launchIO, UserSettingType.COMPOSITION_SCALE_COMPARE_OPTION.type, GsonUtils.toJson(BodyComposition(BodyCompositionState.DataComparison.config, DataComparisonType.Arbitrary.type, scaleCompareData.timeStamp)), user.id)
                        emitEvent(CompositionScaleUserEvent.UploadUserSetting)
                    }
                }
                LogUtils.i(data)
                // The stored config is parsed back into `BodyComposition`, and its comparison type
                // and timestamp choose the comparison path.
                GsonUtils.fromJson(data?.config, BodyComposition::class.java).let {
                    showDataComparison(it.dataComparisonType, it.timeStamp)
                }
            }
        }
    })

    private fun showDataComparison(dataComparisonType: String, timeStamp: Long) = launchIO({
        selectUserInfo.value?.let {
            // Unknown comparison types fall back to comparing the last two records.
            when (dataComparisonType) {
                DataComparisonType.LastTime.type -> {
                    comparisonLastTime()
                }
                DataComparisonType.Arbitrary.type -> {
                    comparisonArbitrary(timeStamp)
                }
                else -> {
                    comparisonLastTime()
                }
            }
        }
    })

    /**
     * Shows "no data to compare" with an empty card when no record exists or only one exists.
     * Otherwise the two latest records are compared, with index 0 treated as the newer one and
     * index 1 as the older one.
     */
    private fun comparisonLastTime() {
        val user = selectUserInfo.value ?: return
        val bodyDao = AppDataBase.INSTANCE?.cSMDao() ?: return
        val recentBodyScale = bodyDao.findRecentBodyScaleDataOneByUserId(user.id)
        val count = bodyDao.getCountBySelectUser(user.id)
        when {
            recentBodyScale == null -> {
                sendBodyComparisonNotDataStyle()
                _bodyCompositionCompareShow.postValue(getString(bodyDao, R.string.key_no_data_to_campare))
            }
            count <= 1 -> {
                sendBodyComparisonOnlyOneStyle(recentBodyScale)
                _bodyCompositionCompareShow.postValue(getString(bodyDao, R.string.key_no_data_to_campare))
            }
            else -> {
                val twoBodyScales = bodyDao.findTwoBodyScaleBodyFatByUserId(user.id)
                if (twoBodyScales?.size ?: 0 >= 2) {
                    compareDataCalculate(twoBodyScales!![0]!!, twoBodyScales[1]!!, user.weightUnit)
                    // The caption names the older record's time, which is multiplied by 1000
                    // before formatting, so stored timestamps are in seconds.
                    _bodyCompositionCompareShow.postValue(String.format(getString(bodyDao, R.string.key_comparison_with) + " %s", TimeUtils.formatSportTime1((twoBodyScales[1]!!.timeStamp ?: 0L) * 1000)))
                }
            }
        }
    }

    /**
     * Fills a fresh comparison card from two records. Weight is always compared, BMI shows "- -"
     * if either value is missing or zero, and body fat is added only when both values are
     * positive, otherwise keeping the empty card's fields.
     */
    private fun compareDataCalculate(nearerBodyScale: CompositionScaleMeasureData, fartherBodyScale: CompositionScaleMeasureData, weightUnit: Int) = launchIO({
        // Body fat on both records is rounded through `onePoint` before comparing, and this
        // changes the passed objects, including the one kept as `curBodyComparisonBodyScale`.
        nearerBodyScale.bodyfat = BigDecimal(onePoint(nearerBodyScale.bodyfat ?: 0.0f).toDouble()).toFloat()
        fartherBodyScale.bodyfat = BigDecimal(onePoint(fartherBodyScale.bodyfat ?: 0.0f).toDouble()).toFloat()
        var tempBodyComposition = CompositionCompareBean.emptyValue
        createBodyComparisonData(
                fartherBodyScale, weightUnit, nearerBodyScale,
                VariousType.Weight,
                nearerBodyScale.weight ?: 0.0f,
                fartherBodyScale.weight
                        ?: 0.0f).indexComparisonValue?.let {
            // The pair's first item is the difference text and its second is the trend status,
            // which is mapped to an icon.
            tempBodyComposition = tempBodyComposition.copy(weightUnit = getWeightUnit(weightUnit), weightDiffFlagRes = it.second.toRes(), weightDiffValue = it.first)
        }
        if (isNullOrZero(nearerBodyScale.bmi) || isNullOrZero(fartherBodyScale.bmi)) {
            tempBodyComposition = tempBodyComposition.copy(bmiDiffFlagRes = 0, bmiDiffValue = "- -")
        } else {
            createBodyComparisonData(
                    fartherBodyScale, weightUnit, nearerBodyScale,
                    VariousType.Bmi,
                    nearerBodyScale.bmi ?: 0.0f,
                    fartherBodyScale.bmi
                            ?: 0.0f).indexComparisonValue?.let {
                tempBodyComposition = tempBodyComposition.copy(bmiDiffFlagRes = it.second.toRes(), bmiDiffValue = it.first)
            }
        }
        if (nearerBodyScale.bodyfat ?: 0.0f > 0f && fartherBodyScale.bodyfat ?: 0.0f > 0f) { //体脂率对比显示
            createBodyComparisonData(
                    fartherBodyScale, weightUnit, nearerBodyScale,
                    VariousType.BodyFat,
                    nearerBodyScale.bodyfat ?: 0.0f,
                    fartherBodyScale.bodyfat
                            ?: 0.0f).indexComparisonValue?.let {
                tempBodyComposition = tempBodyComposition.copy(
                        bodyFatUnit = getString(it, R.string.key_percentage),
                        bodyFatDiffFlagRes = it.second.toRes(),
                        bodyFatDiffValue = it.first
                )
            }
        }
        curBodyComparisonBodyScale = nearerBodyScale
        nearerBodyScaleId = nearerBodyScale.id.toString()
        fartherBodyScaleId = fartherBodyScale.id.toString()
        _bodyCompositionCompareData.postValue(tempBodyComposition)
    })

    // Trend icon shown next to a compared value
    internal fun DataStatus.toRes(): Int = when (this) {
        DataStatus.ADD -> R.mipmap.icon_rise_blue
        DataStatus.SUB -> R.mipmap.icon_decline_green
        DataStatus.UNIFORMITY -> R.mipmap.icon_smoot_blue
    }

    /**
     * Compares the latest record with the one saved at `timeStamp`. A timestamp of 0, a missing
     * record or that record being the latest itself leaves nothing to compare.
     */
    private fun comparisonArbitrary(timeStamp: Long) {
        val user = selectUserInfo.value ?: return
        val recentBodyScale = AppDataBase.INSTANCE?.cSMDao()?.findRecentBodyScaleDataOneByUserId(user.id)
        val bodyDao = AppDataBase.INSTANCE?.cSMDao()
        val arbitraryBody = bodyDao?.queryBodyScaleByTimeStamp(user.id, timeStamp)

        when {
            recentBodyScale == null -> {
                sendBodyComparisonNotDataStyle()
                _bodyCompositionCompareShow.postValue(getString(this, R.string.key_no_data_to_campare))

            }
            timeStamp == 0.toLong() || arbitraryBody == null || recentBodyScale.id == arbitraryBody.id -> {                //最后一次数据是比较数据，有一次数据，并且最后一次时间是最后一次数据，都不必展示
                sendBodyComparisonOnlyOneStyle(recentBodyScale)
                _bodyCompositionCompareShow.postValue(getString(this, R.string.key_no_data_to_campare))
            }
            else -> {
                compareDataCalculate(recentBodyScale, arbitraryBody, user.weightUnit)
                _bodyCompositionCompareShow.postValue(String.format(getString(this, R.string.key_comparison_with) + " %s", TimeUtils.formatSportTime1(timeStamp * 1000)))
            }

        }
    }

    /**
     * One-record style keeps the latest record for the card but clears all differences.
     */
    private fun sendBodyComparisonOnlyOneStyle(recentBodyScale: CompositionScaleMeasureData?) {
        curBodyComparisonBodyScale = recentBodyScale
        _bodyCompositionCompareData.postValue(CompositionCompareBean.emptyValue)
    }

    /**
     * No-data style clears both the card's record and its differences.
     */
    private fun sendBodyComparisonNotDataStyle() {
        curBodyComparisonBodyScale = null
        _bodyCompositionCompareData.postValue(CompositionCompareBean.emptyValue)
    }

    /**
     * Sets the goal flag from whether any goal record exists for the user; measure records are not
     * checked here.
     */
    private fun haveMeasureAndGoalData(userId: Long) {
        val recentGoalData = AppDataBase.getInstance().cSGDao().findRecentGoalByUserId(userId)
        _haveGoalData.value = recentGoalData != null
    }

    private fun syncDataSuccessToRefreshUi() {
        _userInfo.value?.let {
            haveMeasureAndGoalData(it.id)
        }
    }

    /**
     * `usData` is the older, compared record and `brData` the newer one. Each supplies its own
     * display module type, so values from different display modes can be compared, and the
     * result's pair is stored on the returned object.
     */
    private fun createBodyComparisonData(usData: CompositionScaleMeasureData, unit: Int, brData: CompositionScaleMeasureData, variousType: VariousType, currentData: Float, comparisonData: Float): BodyComparisonData {
        val bodyComparisonData = BodyComparisonData(variousType, currentData, comparedValue = comparisonData, comparedModuleType = usData.displayModuleType)
        bodyComparisonData.indexComparisonValue = bodyComparisonData.getIndexComparison(unit, brData.displayModuleType)
        return bodyComparisonData
    }

    /**
     * A missing value and a zero are both treated as absent, so BMI is not compared.
     */
    private fun isNullOrZero(float: Float?): Boolean {
        return float == null || float == 0f
    }

}
