/*
 * Drives the adult user home screen. It turns live scale readings and stored body-scale records
 * into the weight and body-fat circle content, the goal rings, the goal details and a
 * body-composition list shown in one of three states. Each AdultUserHomeAction enters through
 * setIntentCase and is routed to a private handler. Results leave through LiveData fields or as
 * AdultUserHomeEvent values sent with emitEvent. Most handlers run in a launched coroutine and
 * return its Job, so callers that need ordering join it. Private fields shared across handlers
 * hold the chosen user, the latest record, the compared record ids, the sort JSON and the
 * first-run flags.
 */
package com.tormenix.bodyscale.refactor.ui.viewModel

import android.app.Application
import android.content.Context
import android.graphics.drawable.GradientDrawable
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.functions.ScaleOfflineDataFunction
import com.tormenix.bodyscale.functions.isShowFigureIndex
import com.tormenix.bodyscale.refactor.function.TargetModuleFunction
import com.tormenix.bodyscale.refactor.manager.DialogPriorityQueueManager
import com.tormenix.bodyscale.refactor.manager.ScaleFragmentDialogType
import com.tormenix.bodyscale.refactor.ui.bean.TargetModuleBean
import com.tormenix.bodyscale.refactor.ui.view.ItemTouchHelperCallback
import com.tormenix.bodyscale.refactor.ui.view.TargetModuleType
import com.tormenix.common.beans.ControlTargetBean
import com.tormenix.common.manager.BodyCompositionState
import com.tormenix.common.manager.DataComparisonType
import com.tormenix.common.manager.UserSettingManager
import com.tormenix.common.manager.UserSettingType
import com.tormenix.common.refactor.bean.BodyComparisonData
import com.tormenix.common.refactor.bean.BodyComposition
import com.tormenix.common.refactor.bean.CircleContentBean
import com.tormenix.common.refactor.bean.CommonEventType
import com.tormenix.common.refactor.bean.GalleryInitBean
import com.tormenix.common.refactor.bean.ScaleMeasureGalleryBean
import com.tormenix.common.refactor.bean.WaitAllocationDataBean
import com.tormenix.common.refactor.enums.VariousType
import com.tormenix.common.refactor.function.CommonFunction
import com.tormenix.common.refactor.function.MeasureSoundsFunction
import com.tormenix.common.refactor.manager.BlueDataManager
import com.tormenix.common.refactor.manager.BodyComparisonManager
import com.tormenix.common.refactor.manager.GoalsUploadManager
import com.tormenix.common.utils.RevertBodyScaleUtils
import com.tormenix.common.utils.onePoint
import com.tormenix.common.view.measureView.ScaleMeasureShowView
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.BiaModel
import com.tormenix.database.daoEntity.BodyScale
import com.tormenix.database.daoEntity.User
import com.tormenix.database.daoEntity.UserSettingData
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchDefault
import com.tormenix.module.base.launchIO
import com.tormenix.module.base.launchJob
import com.tormenix.module.base.launchUI
import com.tormenix.module.base.launchUnconfined
import com.tormenix.module.entity.CircleGoalProgressBean
import com.tormenix.module.enums.CirqueType
import com.tormenix.module.enums.ConnectStatus
import com.tormenix.module.enums.TargetRecordType
import com.tormenix.module.utils.TimeUtils
import com.tormenix.module.utils.TimeUtilsKt
import com.tormenix.module_ble.bodyfat.rmsb.RmsbScaleUserSyncManager
import com.tormenix.module_ble.manager.LfScaleBleManager
import com.tormenix.module_ble.refactor.bean.LfTftScaleStableData
import com.tormenix.module_ble.refactor.bean.ScaleDataTag
import com.tormenix.module_ble.refactor.bean.StableData
import com.tormenix.module_ble.refactor.bean.UnStableData
import com.tormenix.module_ble.refactor.manager.ScaleConnectStateManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import me.jessyan.autosize.utils.AutoSizeUtils
import org.greenrobot.eventbus.EventBus
import java.math.BigDecimal
import kotlin.math.abs

/**
 * LiveData fields set with .value must be set on the main thread, as LiveData requires, so the
 * handlers that run in background coroutines write with postValue.
 */
class AdultUserHomeViewModel(application: Application) :
    BaseIntentViewModel<AdultUserHomeAction, AdultUserHomeEvent>(application) {
    //当前用户信息，可能是下级，也可能是自己
    private val _userInfo = MutableLiveData<User?>()
    /**
     * The user whose data is shown, which may be the master user or a sub-user. Nearly every
     * handler reads this value first and does nothing when it is null.
     */
    val selectUserInfo = _userInfo.asLiveData()

    //主用户信息
    private val _masterUserInfo = MutableLiveData<User?>()
    /**
     * The master user's id is used as the owner when a body-composition setting is inserted and
     * when the index order is saved. Both of those steps return early while it is null.
     */
    val masterUserInfo = _masterUserInfo.asLiveData()
    //region 数据
    //圈圈数据
    private val _circleData = MutableLiveData<GalleryInitBean>(
        GalleryInitBean(
            false,
            mutableListOf(
                ScaleMeasureGalleryBean(
                    CirqueType.WeightCirque,
                    "- -"
                )
            )
        )
    )
    /**
     * Starts as a single weight circle showing "- -" with the show flag false, so the screen has
     * one placeholder circle until disposeCircleDataStyle reads the goal records.
     */
    val circleData = _circleData.asLiveData()

    //体重数值显示
    internal val _weightCircleContent = MutableLiveData<CircleContentBean>()
    /**
     * Holds the weight circle's state together with its value, unit and time texts. This class
     * posts Measuring while the scale is connected but has no stable reading, ReportData for
     * readings from the scale, and RealData for the stored latest record.
     */
    val weightCircleContent = _weightCircleContent.asLiveData()

    //脂肪率数值显示
    private val _bodyFatValue = MutableLiveData<String>()
    val bodyFatValue = _bodyFatValue.asLiveData()

    //脂肪率单位
    private val _bodyFatUnit = MutableLiveData<String>()
    val bodyFatUnit = _bodyFatUnit.asLiveData()

    //脂肪率 测量时间显示
    private val _bodyFatTimeValue = MutableLiveData<Pair<String, String>>()
    /**
     * The time pair is the third value returned by BlueDataManager.showRecentBodyFatData.
     */
    val bodyFatTimeValue = _bodyFatTimeValue.asLiveData()


    //动画状态
    internal val _scaleAnimStatus = MutableLiveData<Boolean>()
    /**
     * Posted true when a measurement starts (on connect, or for an unstable reading the firmware
     * computed). Posted false once a stable reading arrives or an unstable reading can only show
     * "--".
     */
    val scaleAnimStatus = _scaleAnimStatus.asLiveData()

    //体重目标环形进度条
    private val _weightGoalCircle = MutableLiveData<CircleGoalProgressBean>()
    /**
     * Weight ring progress. It is re-posted after goal checks, circle switches, disconnects and
     * goal-type updates.
     */
    val weightGoalCircle = _weightGoalCircle.asLiveData()

    //脂肪率目标环形进度条
    private val _bodyFatGoalCircle = MutableLiveData<CircleGoalProgressBean>()
    val bodyFatGoalCircle = _bodyFatGoalCircle.asLiveData()

    //身体组成显示显示
    private val _bodyCompositionShow = MutableLiveData<String>("")
    /**
     * Caption above the body-composition list: either the no-data-to-compare text or the formatted
     * date of the record being compared against.
     */
    val bodyCompositionShow = _bodyCompositionShow.asLiveData()

    //查看报告显示
    private val _viewDataComparisonReporterVisible = MutableLiveData(false)
    /**
     * Report button visibility. The comparison paths set it from whether a second record exists;
     * the health-state and data-only paths set it false.
     */
    val viewDataComparisonReporterVisible = _viewDataComparisonReporterVisible.asLiveData()

    //  身体组成状态
    private val _bodyCompositionState = MutableLiveData(BodyCompositionState.HealthState)
    val bodyCompositionState = _bodyCompositionState.asLiveData()

    //    排序状态
    private val _bodyCompositionSortState = MutableLiveData(false)
    /**
     * True while the list is in drag-to-reorder mode. While it is true, the list builders add no
     * Figure row and no Sort row.
     */
    val bodyCompositionSortState = _bodyCompositionSortState.asLiveData()

    //收 展开状态
    private val _bodyCompositionUnfold = MutableLiveData(true)
    /**
     * When false, only the first three rows after sorting are sent. The starting value is chosen
     * once by disposeDefaultUnfoldState.
     */
    val bodyCompositionUnfold = _bodyCompositionUnfold.asLiveData()

    // 体秤离线数据
    private val _offlineDataState = MutableLiveData(Pair(false, ""))
    /**
     * First is whether the offline-data notice is shown; second is its text with the count filled
     * in.
     */
    val offlineDataState = _offlineDataState.asLiveData()

    //控制目标数据 短文案 长文案
    internal val _controlTargetData = MutableLiveData<List<ControlTargetBean>>()
    val controlTargetData = _controlTargetData.asLiveData()

    //身体组成筛选 鼓励文案
    internal val _bodyCompositionTipContent = MutableLiveData<String>("")
    val bodyCompositionTipContent = _bodyCompositionTipContent.asLiveData()

    //目标 控制状态
    private val _targetDetailsData = MutableLiveData<TargetModuleBean>()
    /**
     * Goal detail panel content: NoneGoals when the user has no goal record, otherwise the data
     * for the circle held in curCirqueType.
     */
    val targetDetailsData = _targetDetailsData.asLiveData()
    //endregion

    //region 变量
    //体重和脂肪率目标详情功能
    private val targetModuleFunction by lazy { TargetModuleFunction(AdultUserHomeGoalEventListener(this)) }

    //音效处理类
    private val measureSoundsFunction by lazy { MeasureSoundsFunction(application) }

    //防抖动超时定时器
    internal val timer = AdultUserHomeTimer(this)

    //体秤离线数据功能类
    private val scaleOfflineDataFunction by lazy { ScaleOfflineDataFunction(this) }

    //当前身体组成显示所用的体秤数据
    var curBodyComparisonBodyScale: BodyScale? = null

    /**
     * Set by the first disposeDefaultUnfoldState call, so the default fold state is chosen only
     * once per ViewModel. Later changes come only from changeUnfoldState.
     */
    private var bodyCompositionUnfoldDefaultInitTag = false
    /**
     * Set by the StableDataToDatabase action. refreshGoalCircle passes it to the weight progress
     * once and then clears it.
     */
    private var isStableDataToDatabase: Boolean = false //判断是否是需要保存到数据库的稳定数据 ，如果是保存需要更新目标，时间段内多次更新只有第一次更新UI显示，后面不需要更新UI显示只保存数据

    //身体组成排序前的原始列表
    private var bodyComparisonOriginDataList = MutableLiveData<List<BodyComparisonData>>()
    /**
     * Saved index order. It is reloaded from UserSettingManager on each showBodyComposition and
     * applied to every list through CommonFunction.sortIndexByUserSetting.
     */
    private var bodyIndexSortList = arrayListOf<String>()

    //当前排序字符串
    private var curSortJson: String = ""

    /**
     * Compared by id in disposeBodyScaleChange. A different id, a null record, or a first call
     * with this still null runs the full refresh; the same id only rebuilds the list.
     */
    private var curBodyScale: BodyScale? = null //当前选择用户的最新一条体秤数据 只关注body_scale表主键变化 即增删
    /**
     * The ids of the two records last compared. compareDataCalculate fills both, and each
     * showBodyComposition resets them to null; both must be non-null for the report jump.
     */
    private var nearerBodyScaleId: String? = null//距离最近的一条体秤数据
    private var fartherBodyScaleId: String? = null//距离较远的一条体秤数据


    /**
     * Cleared by the first showExternalAndCurBodyScaleData call that finds a selected user, so the
     * scale's current data tag is replayed only on that call.
     */
    private var isFirstObserve = true //第一次从非测量界面，即连接完成界面进入的时候，需要查看体秤发送过来的数据

    /**
     * changeSortState turns dragging on and off together with the sort state.
     */
    val touchCallback = ItemTouchHelperCallback()


    /**
     * The circle that the goal detail panel describes. switchTargetDetails writes it and
     * disposeGoalDetails reads it.
     */
    private var curCirqueType = CirqueType.WeightCirque
    //endregion

    //同步用户目标到体秤
    internal fun syncGoalIfNeed() {
        // Runs in a launched job and skips the sync when no user is selected.
        launchJob {
            selectUserInfo.value?.let {
                RmsbScaleUserSyncManager.syncGoalIfNeed(it)
            }
        }
    }

    //操作事件
    override suspend fun setIntentCase(action: AdultUserHomeAction) {
        // Routes each action to its handler. The user refresh and the weight-unit update are
        // joined, so this suspend call returns only after that work is done; most other handlers
        // are started without waiting.
        when (action) {
            //创建刷新用户信息事件
            is AdultUserHomeAction.RefreshUserInfo -> {
                // Joining means actions handled after this one already see the new selected and
                // master users.
                refreshUser(action.selectUser, action.masterUser).join()
            }
            //更新当前用户信息
            is AdultUserHomeAction.UpdateUserWeightUnit -> {
                updateUserWeightUnit(action.unit).join()
            }

            //显示上级AdultUserHomeActivity和当前AdultUserHomeActivity体秤测量数据
            is AdultUserHomeAction.ShowExternalAndCurBodyScaleData -> {
                // The result is not awaited, so the next action can start while this display work
                // is still running.
                showExternalAndCurBodyScaleData()
            }
            //接收体秤传递的非稳定数据
            is AdultUserHomeAction.OnGetScaleUnsteadyWeight -> getScaleUnsteadyWeight(action.unStableData)

            //接收体秤传递的稳定数据
            is AdultUserHomeAction.OnGetScaleStableData -> getScaleStableData(action.stableData)

            //显示最新一条体秤数据
            is AdultUserHomeAction.ShowRecentScaleData -> showRecentScaleData()

            //根据最新数据更新鼓励文案及控制目标
            is AdultUserHomeAction.DisposeRecentlyBodyScaleBusiness -> disposeRecentlyBodyScaleBusiness()

            //显示身体组成数据对比列表
            is AdultUserHomeAction.ShowBodyComposition -> showBodyComposition()

            //改变排序状态
            is AdultUserHomeAction.ChangeSortState -> changeSortState(action.isSort)

            //设置身体组成数据原始列表
            is AdultUserHomeAction.SetBodyComparisonDataOriginList -> {
                // The incoming rows are copied into a new list, so this snapshot of the order
                // before dragging is a separate list object from the one the action holds.
                // sortDone and sortCancel compare against it.
                val list = arrayListOf<BodyComparisonData>()
                list.addAll(action.bodyComparisonDataList)
                bodyComparisonOriginDataList.value = list
            }

            //排序取消
            is AdultUserHomeAction.SortCancel -> sortCancel(action.bodyComparisonDataList)

            //排序完成
            is AdultUserHomeAction.SortDone -> sortDone(action.bodyComparisonDataList)

            //排序保存
            is AdultUserHomeAction.SortSave -> sortSave()

            //接收体秤数据
            is AdultUserHomeAction.ReceiverScaleOfflineData -> {
                // Offline data is dropped when no user is selected.
                val cur = selectUserInfo.value ?: return
                scaleOfflineDataFunction.handlerOfflineData(action.offlineData, cur)
            }
            //获取体秤离线数据
            is AdultUserHomeAction.GetScaleOfflineData -> getScaleOfflineData()

            //切换身体组成数据列表展开收起状态
            is AdultUserHomeAction.ChangeUnfoldState -> changeUnfoldState()

            //连接状态接收
            is AdultUserHomeAction.ReceiverConnectStatus -> receiverConnectStatus(action.connectStatus)

            //切换目标详情
            is AdultUserHomeAction.SwitchTargetDetails -> switchTargetDetails(action.cirqueType)

            //初始化View
            is AdultUserHomeAction.InitView -> initView()

            //更新目标业务
            is AdultUserHomeAction.UpdateGoalBusiness -> updateGoalBusiness(action.targetRecordType)

            //弹框点确，体重目标在没有脂肪率的情况下，刷新体重和BF目标
            is AdultUserHomeAction.RefreshGoalCircle -> {
                refreshGoalCircle()
            }
            //目标删除后更新目标业务
            is AdultUserHomeAction.UpdateGoalsBusinessBeGoalsDelete -> updateGoalsBusinessBeGoalsDelete()

            //刷新适配当前用户数据
            is AdultUserHomeAction.DisposeBodyScaleChange -> disposeBodyScaleChange(action.bodyScale)

            //保存目标 传递标识
            is AdultUserHomeAction.StableDataToDatabase -> {
                // Only records the flag; it takes effect on the next refreshGoalCircle.
                isStableDataToDatabase = action.isAnimator
            }

            //改变身体组成的显示状态
            is AdultUserHomeAction.ChangeBodyCompositionState -> {
                changeBodyCompositionState(action.bodyCompositionState)
            }
            //点击查看报告按钮，跳转到数据对比详情
            is AdultUserHomeAction.GetInfoToComparedDetail -> getInfoToComparedDetail()

            //首次处理逻辑，包括数据种量 自动分配；C/HS等其他注册失败的提示；RN03升级进度条；合并弹框
            is AdultUserHomeAction.MsbAssignment -> handleMsbAssignment(
                action.isFirmwareUpdateDialogShowing,
                action.needDelay,
                this
            )
        }
    }

    //点击查看报告按钮，跳转到数据对比详情
    private fun getInfoToComparedDetail() {
        // The report needs both record ids from the last compareDataCalculate. If the user or
        // either id is missing, the click does nothing.
        if (selectUserInfo.value?.id?.toString() == null || nearerBodyScaleId == null || fartherBodyScaleId == null) return
        emitEvent(AdultUserHomeEvent.JumpToComparedDetail(nearerBodyScaleId!!, fartherBodyScaleId!!))
    }

    //改变身体组成的显示状态
    private fun changeBodyCompositionState(state: BodyCompositionState) {
        // The new state is posted before the stored setting is checked, so the UI switches even
        // when nothing is written to the database.
        _bodyCompositionState.postValue(state)

        //如果状态一致，不保存数据库，以后改变数据库记录的健康状态方式，需要考虑此处状态
        val data = getUserSettingData()
        // With no setting row, nothing is written, but the upload event and the EventBus post
        // below still fire.
        if (data != null) {
            val record = GsonUtils.fromJson(
                data.config, BodyComposition::class.java
            )
            // If the same state is already stored, this returns, which also skips the upload event
            // and the EventBus post.
            if (record.bodyCompositionState == state.config) return
            // Rewrites the JSON with the new state and keeps the stored comparison type and
            // timestamp. An empty or null type becomes LastTime and a null timestamp becomes 0, so
            // a later switch to data comparison finds usable values.
            UserSettingManager.updateUserSetting(
                data, GsonUtils.toJson(
                    BodyComposition(
                        state.config,
                        if (record.dataComparisonType.isNullOrEmpty()) DataComparisonType.LastTime.type else record.dataComparisonType,
                        record.timeStamp ?: 0L
                    )
                )
            )
        }

        //状态改变后刷新数据与报告的UI
        emitEvent(AdultUserHomeEvent.UploadUserSetting)
        // Tells other EventBus subscribers that the body-composition display changed.
        EventBus.getDefault().post(CommonEventType.UpdateBodyCompositionShow)
    }

    //刷新适配当前用户数据
    private fun disposeBodyScaleChange(bodyScale: BodyScale?) {
        // Only a non-null record whose id equals curBodyScale's id takes the light path, which
        // just rebuilds the list.
        if (bodyScale != null && bodyScale.id == curBodyScale?.id) {
            LogUtils.dTag("bodyScaleChange", "最近一条数据相同")
            showBodyComposition()
        } else {
            LogUtils.dTag("bodyScaleChange", "最近一条数据发生改变")
            // bodyScaleToChangeBusiness launches four refreshes: the circle and hint text, the
            // body-composition list, the tip text with control targets, and the goal check with
            // ring updates. None waits for the one before it.
            curBodyScale = bodyScale

            //最新数据发生变化，需要刷新目标数据
            bodyScaleToChangeBusiness()
        }
    }

    //当前用户有新数据通知业务
    //1.圈圈和提示语的新的显示
    //2.身体数据对比界面显示更新和保存到数据对比数据库
    //3.目标业务，更新圈圈与详情显示
    private fun bodyScaleToChangeBusiness() {
        //1.圈圈和提示语的显示
        showExternalAndCurBodyScaleData()

        //2.身体数据对比界面显示更新和保存到数据对比数据库
        showBodyComposition()

        //3.鼓励文案及控制目标的显示
        disposeRecentlyBodyScaleBusiness()

        //4.目标业务，考虑达成和未达成的问题处理过
        //更新圈圈与详情显示
        updateGoalsBusinessByBodyScale()
    }

    //目标删除后更新目标业务
    private fun updateGoalsBusinessBeGoalsDelete() = launchIO {
        // Compares the number of circles now shown (1 when unknown) with the number the goal
        // records imply after the deletion (also 1 when no user is selected).
        val circleDataSize = circleData.value?.list?.size ?: 1
        val circleCountAfterGoalsDelete =
            selectUserInfo.value?.let { targetModuleFunction.getCircleCountByGoalsRecord(it) } ?: 1

        //如果界面显示的是两个圈，当删除目标的类型和圈圈的数量一致的时候，刷新目标显示(因为显示的目标数量是根据记录判断的，如果不刷新，那么还是显示两个圈)
        if (circleDataSize == 2) {
            // If two circles are shown and two are still implied, only the ring values and details
            // are refreshed. If two are shown and one is implied, the circle list itself is
            // rebuilt.
            if (circleCountAfterGoalsDelete == 2) {
                refreshGoalCircle()
            }
            if (circleCountAfterGoalsDelete == 1) {
                disposeCircleDataStyle()
            }
        }

        //如果界面显示的是一个圈 并且删除的是体重目标，需要注意是否显示脂肪率目标的小指标
        if (circleDataSize == 1 && circleCountAfterGoalsDelete == 1) {
            // If one circle is shown and one is still implied, the circles and the detail panel
            // are rebuilt so they follow the remaining goal records.
            disposeCircleDataStyle()
            disposeGoalDetails()
        }
    }

    //目标更新业务 当前用户如果有目标，需要查看目标达成状态，更新圈圈中上次进度和详情中的上次进度
    private fun updateGoalsBusinessByBodyScale() = launchIO {
        // The achieve-state check is joined first, so the ring values are read after any goal
        // record it updates.
        checkGoalsAchieveState().join()
        refreshGoalCircle()
    }

    //检查目标的达成状态 如果数据和上一次对比导致的目标改变，需要更新目标表数据，包含上次的数据 以及状态
    private fun checkGoalsAchieveState() = launchIO {
        selectUserInfo.value?.let {
            targetModuleFunction.checkGoalsAchieveState(it)
        }
    }

    /**
     * Posts both rings for the selected user, then refreshes the detail panel. The detail refresh
     * is started even with no user, and it returns at once in that case.
     */
    private fun refreshGoalCircle() = launchIO {
        selectUserInfo.value?.let { curUser ->
            _weightGoalCircle.postValue(
                targetModuleFunction.getWeightTargetProgress(
                    curUser,
                    isStableDataToDatabase
                )
            )
            _bodyFatGoalCircle.postValue(targetModuleFunction.getBodyFatTargetProgress(curUser))
            // Cleared after one use, so later refreshes do not pass the stable-save flag to the
            // weight progress again.
            isStableDataToDatabase = false
        }

        disposeGoalDetails()
    }

    /**
     * Joins the achieve-state check, then refreshes only the ring that matches the changed goal
     * type.
     */
    private fun updateGoalBusiness(targetRecordType: TargetRecordType) = launchIO {
        checkGoalsAchieveState().join()

        // Computed up front. At the end, a goal that is not weight-type and a single shown circle
        // cause the circles to be rebuilt, which lets a body-fat goal add its second circle.
        val isWeightTypeGoal = TargetRecordType.isWeightTypeGoal(targetRecordType)

        selectUserInfo.value?.let { curUser ->
            disposeGoalDetails()
            // KeepWeight shares the weight branch. IncreaseFat and LostFat post the body-fat ring
            // instead.
            when (targetRecordType) {
                TargetRecordType.KeepWeight,//一直显示体重 这种类型不存在，此处补分支逻辑报错
                TargetRecordType.IncreaseWeight,
                TargetRecordType.LostWeight,
                -> _weightGoalCircle.postValue(targetModuleFunction.getWeightTargetProgress(curUser))

                TargetRecordType.IncreaseFat,
                TargetRecordType.LostFat -> _bodyFatGoalCircle.postValue(
                    targetModuleFunction.getBodyFatTargetProgress(
                        curUser
                    )
                )
            }
        }

        //需要考虑当前开始目标体重详细
        //需要知道当前目标的圈圈数量
        circleData.value?.let { galleryInitBean ->
            if (galleryInitBean.list.size == 1 && !isWeightTypeGoal) disposeCircleDataStyle()
        }
    }

    //初始化当前有几个圈
    private fun initView() = launchIO {
        //该用户是否有控制目标 及有几个圈
        disposeCircleDataStyle().join()

        // Goal records are uploaded only after the circle list is built, because
        // disposeCircleDataStyle is joined first.
        GoalsUploadManager.uploadGoalRecord()
    }

    //根据目标记录确定圈圈数量及显示数据，如存在不完整的目标先补全初始值
    private fun disposeCircleDataStyle() = launchIO {
        //1.判断是否有目标集合列表
        val selectUser = selectUserInfo.value ?: return@launchIO
        // Returns without posting when no user is selected or the database is not available.
        val targetRecordDao = AppDataBase.INSTANCE?.targetRecordDao()
            ?: return@launchIO
        // Goals still missing initial values are completed first, and that work is joined, so the
        // progress read below sees the filled values.
        val currentList = targetRecordDao.queryProcessingGoalWithNotInitValue(selectUser.id)
        //如果存在不完整的目录数据，更新当前目标的体重及脂肪率目标
        if (currentList != null) defaultUpdateTargetInitValue(selectUser).join()

        //先确定当前应该显示几个目标，按照初始化显示的要求做逻辑
        val galleryList = mutableListOf<ScaleMeasureGalleryBean>()

        // Circle rule: no goals gives one weight circle with the show flag false; a weight goal
        // alone gives one weight circle; any body-fat goal gives a weight circle plus a body-fat
        // circle, whether or not a weight goal exists.
        val lastWeightTypeData = targetRecordDao.queryRecentlyWeightTypeGoal(selectUser.id)
        val lastFatTypeData = targetRecordDao.queryRecentlyBodyFatTypeGoal(selectUser.id)
        // The show flag is true when either kind of goal record exists.
        val isShowCircleData = lastWeightTypeData != null || lastFatTypeData != null

        //此用户没有设置目标
        if (lastWeightTypeData == null && lastFatTypeData == null) galleryList.add(
            ScaleMeasureGalleryBean(CirqueType.WeightCirque)
        )

        //此用户只设置了体重目标
        if (lastWeightTypeData != null && lastFatTypeData == null) {
            galleryList.add(ScaleMeasureGalleryBean(CirqueType.WeightCirque))
        }

        //此用户设置了体重和脂肪率目标
        if (lastFatTypeData != null) {
            galleryList.add(ScaleMeasureGalleryBean(CirqueType.WeightCirque))
            galleryList.add(ScaleMeasureGalleryBean(CirqueType.BodyFatCirque))
        }

        // Index 0 gets the latest weight text, unit and time, the current connection state and the
        // weight progress. Index 1 exists only with a body-fat goal and gets the latest body-fat
        // text and the body-fat progress.
        galleryList.forEachIndexed { index, scaleMeasureGalleryBean ->
            if (index == 0) {
                val pair = BlueDataManager.showRecentScaleData(getApplication<Application>(), selectUser)
                scaleMeasureGalleryBean.indexValue = pair.first
                scaleMeasureGalleryBean.indexUnit = pair.second
                scaleMeasureGalleryBean.indexDateTime = pair.third
                // A null connect state leaves the connection status null.
                scaleMeasureGalleryBean.scaleConnectStatus =
                    ScaleConnectStateManager.connectState.get()?.connectStatus

                //第一个圈
                scaleMeasureGalleryBean.circleGoalProgressBean =
                    targetModuleFunction.getWeightTargetProgress(selectUser)
            }

            if (index == 1) {
                val pair = BlueDataManager.showRecentBodyFatData(getApplication<Application>(), selectUser)
                scaleMeasureGalleryBean.indexValue = pair.first
                scaleMeasureGalleryBean.indexUnit = pair.second
                scaleMeasureGalleryBean.indexDateTime = pair.third

                //第二个圈
                scaleMeasureGalleryBean.circleGoalProgressBean =
                    targetModuleFunction.getBodyFatTargetProgress(selectUser)
            }
        }

        // Posted once, after every circle has been filled.
        _circleData.postValue(GalleryInitBean(isShowCircleData, galleryList))
    }

    //补全目标初始值
    private fun defaultUpdateTargetInitValue(user: User) = launchUnconfined {
        // Calls the package-level function of the same name. The full package path keeps the call
        // from resolving to this private member.
        com.tormenix.bodyscale.refactor.ui.viewModel.defaultUpdateTargetInitValue(user)
    }

    //切换目标详情
    private fun switchTargetDetails(cirqueType: CirqueType) = launchIO {
        // Set before disposeGoalDetails starts, because that job reads curCirqueType to choose
        // which goal data to show.
        curCirqueType = cirqueType

        disposeGoalDetails()
        // Only the ring for the chosen circle is reposted.
        selectUserInfo.value?.let { curUser ->
            if (curCirqueType == CirqueType.WeightCirque) {
                _weightGoalCircle.postValue(targetModuleFunction.getWeightTargetProgress(curUser))
            } else {
                _bodyFatGoalCircle.postValue(targetModuleFunction.getBodyFatTargetProgress(curUser))
            }
        }
    }

    //更新目标详情
    private fun disposeGoalDetails() = launchIO {
        // Nothing is posted when no user is selected.
        val selectUser = selectUserInfo.value ?: return@launchIO
        val targetRecordDao = AppDataBase.INSTANCE?.targetRecordDao()
        // A missing DAO also makes this check null, so that case shows NoneGoals as well.
        if (targetRecordDao?.queryRecentlyGoal(selectUser.id) == null) {
            _targetDetailsData.postValue(
                TargetModuleBean(
                    TargetModuleType.NoneGoals
                )
            )
        } else {
            _targetDetailsData.postValue(
                targetModuleFunction.getTargetData(
                    selectUser, curCirqueType
                )
            )
        }
    }

    //连接状态接收
    private fun receiverConnectStatus(connectStatus: ConnectStatus) {
        // NoConnect falls back to the stored latest record and reposts the weight ring. Connected
        // shows the measuring text and starts the animation. Every other status is ignored.
        when (connectStatus) {
            ConnectStatus.NoConnect -> {
                showRecentScaleData()

                //蓝牙断开后 需要更新圈圈状态
                selectUserInfo.value?.let { curUser ->
                    _weightGoalCircle.postValue(
                        targetModuleFunction.getWeightTargetProgress(
                            curUser
                        )
                    )
                }

            }
            ConnectStatus.Connected -> {
                _weightCircleContent.postValue(
                    CircleContentBean(
                        ScaleMeasureShowView.CircleContentState.Measuring,
                        getString(R.string.key_measuring1),
                        "",
                        Pair("", "")
                    )
                )
                _scaleAnimStatus.postValue(true)
            }
            else -> {}
        }
    }

    //展开收起
    private fun changeUnfoldState() {
        // A null value counts as unfolded, so the first toggle from null folds the list. The list
        // is rebuilt right after.
        _bodyCompositionUnfold.value = !(bodyCompositionUnfold.value ?: true)
        showBodyComposition()
    }

    //获取离线数据
    private fun getScaleOfflineData() {
        // If allCount is above zero, the notice is shown with "XXX" replaced by the count,
        // ignoring case; for example, 4 puts "4" into the text. If allCount is zero or less, the
        // notice is hidden.
        scaleOfflineDataFunction.getScaleOfflineData { divideCount, allCount ->
            if (allCount > 0) {
                val offlineDataShow = getString(R.string.key_offline_data)
                    .replace("XXX", allCount.toString(), true)

                _offlineDataState.postValue((Pair(true, offlineDataShow)))
            } else {
                _offlineDataState.postValue((Pair(false, "")))
            }

            // The divide step runs only when divideCount is positive, and an event is sent only
            // when that step's own count is above zero.
            if (divideCount > 0) {
                scaleOfflineDataFunction.getDivideOfflineData {
                    if (it > 0) {
                        val str = getString(R.string.key_assigandata_auto)
                        val offlineDataShow = str.replace("XXX", it.toString(), true)
                        emitEvent(
                            AdultUserHomeEvent.AutoDivideOfflineData(
                                offlineDataShow,
                                R.mipmap.icon_offlinedata_notify
                            )
                        )
                    }
                }
            }
        }
    }

    //保存排序
    private fun sortSave() = launchIO {
        // Writes the order that sortCancel stored in curSortJson under the master user, announces
        // the setting change, then leaves sort mode. It returns before any of this when there is
        // no master user.
        val masterUser = masterUserInfo.value ?: return@launchIO
        UserSettingManager.updateUserSettingByTypeAndSubUserId(
            UserSettingType.BODY_INDEX_SORT.type,
            masterUser.id,
            curSortJson,
        )

        emitEvent(AdultUserHomeEvent.UploadUserSetting)
        // changeSortState launches its own coroutine and is not joined here.
        changeSortState(false)
    }

    //保存完成 体重与健康指数移动顺序是否改变，看集合顺序，如果顺序改变，需要更新顺序
    //根据判断完成对应的操作 参权集合是否改变都需要改变排序状态 排序保存 排序完成 sortSave sortDone sortCancel
    private fun sortDone(bodyComparisonDataList: List<BodyComparisonData>) = launchIO {
        // Compares the order as JSON arrays of each row's databaseField, built from the snapshot
        // and from the list after dragging. Equal arrays mean nothing is saved.
        val beforeList = arrayListOf<String>()

        bodyComparisonOriginDataList.value?.forEach {
            beforeList.add(it.variousType.databaseField)
        }
        val beforeJson = GsonUtils.toJson(beforeList)

        val afterList = arrayListOf<String>()
        bodyComparisonDataList.forEach {
            afterList.add(it.variousType.databaseField)
        }

        val afterJson = GsonUtils.toJson(afterList)
        // Only a changed order is written and uploaded. With no master user, the job returns
        // before reaching the sort-mode exit below.
        if (beforeJson != afterJson) {
            val masterUser = masterUserInfo.value ?: return@launchIO
            UserSettingManager.updateUserSettingByTypeAndSubUserId(
                UserSettingType.BODY_INDEX_SORT.type,
                masterUser.id,
                afterJson,
            )
            emitEvent(AdultUserHomeEvent.UploadUserSetting)
        }
        // Reached when the order is unchanged, or after saving it.
        changeSortState(false)
    }

    //排序取消 集合排序取消，防止误遥遥对界面排序造成数据改变，应该改回原来的集合顺序
    //根据判断完成对应的操作 参权集合是否改变都需要改变排序状态 排序保存 排序完成 sortSave sortDone sortCancel
    private fun sortCancel(bodyComparisonDataList: List<BodyComparisonData>) = launchIO {
        // Uses the same JSON comparison as sortDone. An unchanged order leaves sort mode. A
        // changed one keeps sort mode, stores the new order in curSortJson so sortSave can write
        // it later, and asks the screen for the confirm dialog.
        val beforeList = arrayListOf<String>()


        bodyComparisonOriginDataList.value?.forEach {
            beforeList.add(it.variousType.databaseField)
        }

        val beforeJson = Gson().toJson(beforeList)
        val afterList = arrayListOf<String>()
        bodyComparisonDataList.forEach {
            afterList.add(it.variousType.databaseField)
        }
        val afterJson = Gson().toJson(afterList)

        LogUtils.e("sortCancel", beforeJson, afterJson, beforeJson == afterJson)
        if (beforeJson == afterJson) {
            changeSortState(false)
        } else {
            curSortJson = afterJson
            emitEvent(AdultUserHomeEvent.ShowSortConfirmDialog)
        }
    }

    /**
     * Runs through launchUI and sets .value directly, which LiveData allows only on the main
     * thread. The list is rebuilt so the Figure and Sort rows follow the new state.
     */
    private fun changeSortState(isSort: Boolean) = launchUI {//true 是 false不是
        touchCallback.setDragEnabled(isSort)
        // Tells the screen to start the shaking animation when entering sort mode and to stop it
        // when leaving.
        emitEvent(AdultUserHomeEvent.SetShakingAnimator(isSort))
        _bodyCompositionSortState.value = isSort
        showBodyComposition()
    }

    //获取用户身体组成相关设置
    private fun getUserSettingData(): UserSettingData? {
        // Looks up the selected user's body-composition setting row directly, with no coroutine.
        // Returns null when no user is selected or no row exists.
        val curUser = selectUserInfo.value ?: return null
        return AppDataBase.INSTANCE?.userSettingDao()?.queryUserSettingByUserIdAndType(
            curUser.id,
            UserSettingType.BODY_COMPOSITION_STATE.type
        )
    }

    /**
     * Rebuilds the body-composition list from the stored setting, inserting a default setting
     * first when none exists.
     */
    private fun showBodyComposition() = launchIO {
        val curUser = selectUserInfo.value ?: return@launchIO
        val userSettingDao = AppDataBase.INSTANCE?.userSettingDao() ?: return@launchIO

        // The compared ids are cleared up front. Only a comparison that reaches
        // compareDataCalculate fills them again.
        nearerBodyScaleId = null
        fartherBodyScaleId = null

        //获取在userSetting中的setting
        var userSetting: UserSettingData? = userSettingDao.queryUserSettingByUserIdAndType(
            curUser.id,
            UserSettingType.BODY_COMPOSITION_STATE.type
        )
        LogUtils.dTag("byf", "showBodyComposition", "from db: $userSetting")

        //判断是否存在 如果没有 就插入
        if (userSetting == null) {

            //老版本存在数据对比记录时按任意对比方式插入设置，否则插入健康状态设置
            AppDataBase.getInstance().scaleCompareDataDao().querySelectDataByUserId(curUser.id)?.apply {
                // A user with older comparison data gets the Arbitrary comparison at that data's
                // timeStamp. Anyone else gets HealthState with an empty type and 0. Both branches
                // return without inserting when no master user is set.
                LogUtils.dTag("byf", "showBodyComposition from oldStandardData: $this")
                userSetting = UserSettingManager.insertUserSetting(
                    masterUserInfo.value?.id ?: return@launchIO,
                    UserSettingType.BODY_COMPOSITION_STATE.type,
                    GsonUtils.toJson(
                        BodyComposition(
                            BodyCompositionState.DataComparison.config,
                            DataComparisonType.Arbitrary.type,
                            timeStamp
                        )
                    ),
                    curUser.id
                )
            } ?: run {
                userSetting = UserSettingManager.insertUserSetting(
                    masterUserInfo.value?.id ?: return@launchIO,
                    UserSettingType.BODY_COMPOSITION_STATE.type,
                    GsonUtils.toJson(BodyComposition(BodyCompositionState.HealthState.config, "", 0L)),
                    curUser.id
                )
            }

            // Only a newly inserted setting triggers the upload event.
            emitEvent(AdultUserHomeEvent.UploadUserSetting)
        }
        LogUtils.dTag("byf", "after:", userSetting!!.config)

        //获取显示数据的集合
        val bodyComposition = GsonUtils.fromJson(
            userSetting!!.config, BodyComposition::class.java
        )
        //获取排序集合
        bodyIndexSortList = UserSettingManager.getBodyIndexSort()

        // Dispatches on the stored state string, and any unknown value is treated as data
        // comparison. In data comparison, the report button visibility is left to the comparison
        // method.
        when (bodyComposition.bodyCompositionState) {
            BodyCompositionState.DataComparison.config -> {
                showDataComparison(bodyComposition.dataComparisonType, bodyComposition.timeStamp)
                _bodyCompositionState.postValue(BodyCompositionState.DataComparison)
            }

            BodyCompositionState.HealthState.config -> {
                showHealthState()
                _bodyCompositionState.postValue(BodyCompositionState.HealthState)
                _viewDataComparisonReporterVisible.postValue(false)
            }

            BodyCompositionState.DataOnly.config -> {
                showDataOnly()
                _bodyCompositionState.postValue(BodyCompositionState.DataOnly)
                _viewDataComparisonReporterVisible.postValue(false)
            }

            else -> {
                showDataComparison(bodyComposition.dataComparisonType, bodyComposition.timeStamp)
                _bodyCompositionState.postValue(BodyCompositionState.DataComparison)
            }
        }
    }

    /**
     * A null or unknown comparison type falls back to the last-time comparison.
     */
    private fun showDataComparison(
        dataComparisonType: String?, timeStamp: Long
    ) = launchIO {
        selectUserInfo.value ?: return@launchIO
        when (dataComparisonType) {
            DataComparisonType.LastTime.type -> comparisonLastTime()
            DataComparisonType.Yesterday.type -> comparisonYesterday()
            DataComparisonType.Arbitrary.type -> comparisonArbitrary(timeStamp)
            else -> comparisonLastTime()
        }
    }

    /**
     * Compares the latest record with the record stored at the given timeStamp. The timestamp is
     * in seconds, which is why the caption multiplies it by 1000 before formatting.
     */
    private fun comparisonArbitrary(timeStamp: Long) {
        val curUser = selectUserInfo.value ?: return

        //最近一条数据与指定时间的数据
        //mostRecentData /  comparedRecentDdata
        val mostRecentData =
            AppDataBase.INSTANCE?.bodyScaleDao()?.findRecentBodyScaleDataOneByUserId(curUser.id)

        val comparedRecentData = AppDataBase.INSTANCE?.bodyScaleDao()
            ?.queryBodyScaleByTimeStamp(curUser.id, timeStamp)


        // With no record at all, the list gets placeholder rows, the no-data caption and a hidden
        // report button.
        if (mostRecentData == null) {
            sendBodyComparisonNotDataStyle(BodyCompositionState.DataComparison)
            _bodyCompositionShow.postValue(getString(R.string.key_no_data_to_campare))

            _viewDataComparisonReporterVisible.postValue(false)
        } else {
            // A timestamp of 0, no record at that time, or that record being the latest itself
            // leaves nothing to compare. In these cases only the latest values are shown, with
            // health colours.
            if (timeStamp == 0L || comparedRecentData == null || mostRecentData.id == comparedRecentData.id) {
                sendBodyComparisonOnlyOneStyle(
                    BodyCompositionState.DataComparison,
                    curUser.weightUnit,
                    mostRecentData,
                    true
                )
                _bodyCompositionShow.postValue(getString(R.string.key_no_data_to_campare))
                _viewDataComparisonReporterVisible.postValue(false)
            } else {
                // compareDataCalculate is launched but not awaited. The caption and report button
                // are posted right after it starts.
                compareDataCalculate(mostRecentData, comparedRecentData, curUser.weightUnit)
                _bodyCompositionShow.postValue(
                    String.format(
                        getString(R.string.key_data_compare_with),
                        TimeUtils.formatSportTime1(timeStamp * 1000),

                        )
                )
                _viewDataComparisonReporterVisible.postValue(true)
            }
        }
    }

    /**
     * Compares the latest record with the first record of the day before that record's own time,
     * not the day before today.
     */
    private fun comparisonYesterday() {
        val curUser = selectUserInfo.value ?: return

        val bodyScaleDao = AppDataBase.INSTANCE?.bodyScaleDao() ?: return
        //判断数据对比列表中是否有上次 今天前的数据 有的话显示当前数据
        //mostRecentData /  comparedRecentDdata
        val mostRecentData = bodyScaleDao.findRecentBodyScaleDataOneByUserId(curUser.id)

        if (mostRecentData == null) {
            sendBodyComparisonNotDataStyle(BodyCompositionState.DataComparison)
            _bodyCompositionShow.postValue(getString(R.string.key_no_data_to_campare))

            _viewDataComparisonReporterVisible.postValue(false)
        } else {
            //判断是否有昨日完整数据
            val appointedTime = TimeUtilsKt.getLastDayStartAndEndTsByAppointTs(
                mostRecentData.timeStamp * 1000
            )
            // The day window comes back in milliseconds and is divided by 1000 because stored
            // timestamps are in seconds. For example, a latest record at T seconds is passed in as
            // T*1000, and both window ends are converted back to seconds.
            val comparedRecentData =
                bodyScaleDao.getAppointedTimeFirstDataByUserId(
                    curUser.id, appointedTime.first / 1000, appointedTime.second / 1000
                )

            // The report button is shown exactly when a previous-day record exists.
            _viewDataComparisonReporterVisible.postValue(comparedRecentData != null)
            if (comparedRecentData == null) {
                sendBodyComparisonOnlyOneStyle(
                    BodyCompositionState.DataComparison,
                    curUser.weightUnit,
                    mostRecentData,
                    true
                )
                _bodyCompositionShow.postValue(getString(R.string.key_no_data_to_campare))
            } else {
                compareDataCalculate(mostRecentData, comparedRecentData, curUser.weightUnit)
                // The caption uses the compared record's date.
                _bodyCompositionShow.postValue(
                    String.format(
                        getString(R.string.key_data_compare_with),
                        TimeUtils.formatSportTime1(comparedRecentData.timeStamp * 1000),

                        )
                )
            }
        }
    }

    /**
     * Compares the two most recent records. A user with one record or none cannot be compared.
     */
    private fun comparisonLastTime() {
        val curUser = selectUserInfo.value ?: return

        val userDao = AppDataBase.INSTANCE?.bodyScaleDao() ?: return
        //判断数据对比列表中是否有上次 今天前的数据 有的话显示当前数据
        val mostRecentData = userDao.findRecentBodyScaleDataOneByUserId(curUser.id)

        // The record count is read once, and more than one record makes the report button visible.
        val historicalBodyDataCount = userDao.getCountBySelectUser(curUser.id)
        if (mostRecentData == null) {
            sendBodyComparisonNotDataStyle(BodyCompositionState.DataComparison)
            _bodyCompositionShow.postValue(getString(R.string.key_no_data_to_campare))
            _viewDataComparisonReporterVisible.postValue(false)
        } else {
            _viewDataComparisonReporterVisible.postValue(historicalBodyDataCount > 1)
            // For example, a count of 1 shows only the latest values with health colours and the
            // no-data caption.
            if (historicalBodyDataCount <= 1) {
                sendBodyComparisonOnlyOneStyle(
                    BodyCompositionState.DataComparison,
                    curUser.weightUnit,
                    mostRecentData,
                    true
                )
                _bodyCompositionShow.postValue(getString(R.string.key_no_data_to_campare))
            } else {
                val twoRecentData = userDao.findTwoBodyScaleBodyFatByUserId(curUser.id)
                // If fewer than two records come back despite the count, the method returns
                // without posting a list or a caption.
                if (twoRecentData.size < 2) return
                //计算差值
                compareDataCalculate(twoRecentData[0], twoRecentData[1], curUser.weightUnit)
                _bodyCompositionShow.postValue(
                    String.format(
                        getString(R.string.key_data_compare_with),
                        TimeUtils.formatSportTime1(twoRecentData[1].timeStamp * 1000),

                        )
                )
            }
        }
    }

    /**
     *
     * @param nearerBodyScale Recent
     * @param fartherBodyScale Modified
     */
    //计算差值以及显示
    private fun compareDataCalculate(
        nearerBodyScale: BodyScale, fartherBodyScale: BodyScale, weightUnit: Int
    ) = launchIO {
        // The ids are stored first, so the report jump can use them as soon as this job has run.
        nearerBodyScaleId = nearerBodyScale.id.toString()
        fartherBodyScaleId = fartherBodyScale.id.toString()

        // The bodyfat value goes through onePoint and BigDecimal back to Float, overwriting the
        // field on the records passed in. Any other code holding those same objects then sees the
        // new value.
        nearerBodyScale.bodyfat = BigDecimal(onePoint(nearerBodyScale.bodyfat)).toFloat()
        fartherBodyScale.bodyfat = BigDecimal(onePoint(fartherBodyScale.bodyfat)).toFloat()

        //1.Recent
        val recent =
            RevertBodyScaleUtils.getBodyScaleByRegion(nearerBodyScale)

        //2.Modified
        val modified =
            RevertBodyScaleUtils.getBodyScaleByRegion(fartherBodyScale)


        // Health ranges and states come from the recent record only. Every row is coloured by
        // them; the compared record contributes only its value and its displayModuleType.
        val recentRange = GsonUtils.fromJson(recent.rangeModel, BiaModel.Bia_range::class.java)

        val recentBiaState = GsonUtils.fromJson(recent.stateModel, BiaModel.Bia_state::class.java)

        val bodyComparisonList = mutableListOf<BodyComparisonData>()

        // Builds one row holding the recent value and the compared value. The display text and the
        // comparison text use the recent record's displayModuleType and the given weight unit.
        fun createCompareBodyComparisonData(
            type: VariousType,
            value: Float,
            initReverseValue: Float
        ): BodyComparisonData {
            return BodyComparisonData(
                type,
                value,
                comparedValue = initReverseValue,
                comparedModuleType = modified.displayModuleType
            ).apply {
                indexValue = BodyComparisonManager.getCalIndexDisplay(
                    type,
                    getApplication<Application>(),
                    value,
                    weightUnit,
                    recent.displayModuleType
                )
                indexComparisonValue = getIndexComparison(weightUnit, recent.displayModuleType)
                indexColor =
                    type.getHealthIndexColor(getApplication<Application>(), recentRange, recentBiaState)
            }
        }

        // Thirteen metric rows are added in a fixed order before the user's saved order is
        // applied.
        bodyComparisonList.add(
            createCompareBodyComparisonData(
                VariousType.Weight,
                recent.weight,
                modified.weight
            )
        )

        bodyComparisonList.add(
            createCompareBodyComparisonData(
                VariousType.Bmi,
                recent.bmi,
                modified.bmi
            )
        )

        bodyComparisonList.add(
            createCompareBodyComparisonData(
                VariousType.BodyFat,
                recent.bodyfat,
                modified.bodyfat
            )
        )

        bodyComparisonList.add(
            createCompareBodyComparisonData(
                VariousType.FatFreeWeight,
                recent.fatFreeWeight,
                modified.fatFreeWeight
            )
        )

        bodyComparisonList.add(
            createCompareBodyComparisonData(
                VariousType.SubcutaneousFat,
                recent.subfat,
                modified.subfat
            )
        )

        bodyComparisonList.add(
            createCompareBodyComparisonData(
                VariousType.VisceralFat,
                recent.visfat,
                modified.visfat
            )
        )

        bodyComparisonList.add(
            createCompareBodyComparisonData(
                VariousType.BodyWater,
                recent.water,
                modified.water
            )
        )

        bodyComparisonList.add(
            createCompareBodyComparisonData(
                VariousType.SkeletalMuscleRate,
                recent.muscle,
                modified.muscle
            )
        )

        bodyComparisonList.add(
            createCompareBodyComparisonData(
                VariousType.MuscleMass,
                recent.sinew,
                modified.sinew
            )
        )

        bodyComparisonList.add(
            createCompareBodyComparisonData(
                VariousType.Bone,
                recent.bone,
                modified.bone
            )
        )

        bodyComparisonList.add(
            createCompareBodyComparisonData(
                VariousType.Protein,
                recent.protein,
                modified.protein
            )
        )

        // bmr and bodyage are converted to Float to match the row value type.
        bodyComparisonList.add(
            createCompareBodyComparisonData(
                VariousType.BasalMetabolism,
                recent.bmr.toFloat(),
                modified.bmr.toFloat()
            )
        )

        bodyComparisonList.add(
            createCompareBodyComparisonData(
                VariousType.BodyAge,
                recent.bodyage.toFloat(),
                modified.bodyage.toFloat()
            )
        )

        //如果支持显示体型状态 体型状态不需要显示对比 防止前后体型不一致 导致的逻辑繁琐
        if (recent.isShowFigureIndex() && bodyCompositionSortState.value == false) bodyComparisonList.add(
            BodyComparisonData(
                VariousType.Figure, recent.bodytype.toFloat(), isExistDataComparison = false
            ).apply {
                // Figure shows the recent bodytype with comparison turned off. It is added only
                // when the figure index applies and sort mode is off.
                indexValue = BodyComparisonManager.getCalIndexDisplay(
                    variousType,
                    getApplication<Application>(),
                    value,
                    weightUnit,
                    recent.displayModuleType
                )
            }
        )
        // The Sort row is added only outside sort mode.
        if (bodyCompositionSortState.value == false) {
            bodyComparisonList.add(BodyComparisonData(VariousType.Sort))
        }

        // The return value is not used; the list passed in is what gets shown. The first call then
        // sets the default fold state from this sorted list.
        CommonFunction.sortIndexByUserSetting(bodyComparisonList, bodyIndexSortList)

        disposeDefaultUnfoldState(bodyComparisonList)

        // When folded, only the first three rows of the sorted list are sent; for example, 15 rows
        // become 3. When unfolded, every row is sent.
        val displayIndexList = if (bodyCompositionUnfold.value == false) {
            bodyComparisonList.take(3).toMutableList()
        } else {
            bodyComparisonList
        }

        // After the event, curBodyComparisonBodyScale holds the region-converted recent record,
        // not the raw record that was passed in.
        emitEvent(
            AdultUserHomeEvent.RefreshAdapter(
                BodyCompositionState.DataComparison,
                displayIndexList
            )
        )

        //当前身体组成显示状态
        curBodyComparisonBodyScale = recent
    }

    //显示健康状态
    private fun showHealthState() = launchIO {
        // Shows the latest record against its own health ranges. With no user it returns; with no
        // record it posts placeholder rows.
        val scale = AppDataBase.INSTANCE?.bodyScaleDao()?.findRecentBodyScaleDataOneByUserId(
            selectUserInfo.value?.id ?: return@launchIO
        )

        val user = selectUserInfo.value ?: return@launchIO
        if (scale == null) {
            sendBodyComparisonNotDataStyle(BodyCompositionState.HealthState)
            return@launchIO
        }
        // The raw record is stored before conversion, unlike the comparison path, which stores the
        // converted one.
        curBodyComparisonBodyScale = scale
        //按地区换算后的最近一条数据及其健康范围与状态
        val recentData = RevertBodyScaleUtils.getBodyScaleByRegion(scale)
        val biaRange = GsonUtils.fromJson(recentData.rangeModel, BiaModel.Bia_range::class.java)

        val biaState = GsonUtils.fromJson(recentData.stateModel, BiaModel.Bia_state::class.java)

        val bodyComparisonList = mutableListOf<BodyComparisonData>()
        // Each row carries its standard range and state, and gets its description, background
        // drawable and colour from them.
        fun createHealthBodyComparisonData(
            type: VariousType,
            value: Float,
            healthRange: Any?,
            healthState: Int
        ): BodyComparisonData {
            return BodyComparisonData(
                type,
                value,
                rangeArray = healthRange,
                state = healthState
            ).apply {
                indexValue = BodyComparisonManager.getCalIndexDisplay(
                    type,
                    getApplication<Application>(),
                    value,
                    user.weightUnit,
                    recentData.displayModuleType
                )
                healthDes = getHealthDes(getApplication<Application>())
                healthDrawable = getHealthDrawable(getApplication<Application>())
                indexColor = getHealthIndexColor(getApplication<Application>())
            }
        }

        // Each metric is paired with its own range and state fields; for example, FatFreeWeight
        // uses the lbm range and state.
        bodyComparisonList.add(
            createHealthBodyComparisonData(
                VariousType.Weight, recentData.weight, biaRange.weight_stand_range,
                biaState.weight_state
            )
        )
        bodyComparisonList.add(
            createHealthBodyComparisonData(
                VariousType.Bmi, recentData.bmi, biaRange.bmi_stand_range,
                biaState.bmi_state
            )
        )
        bodyComparisonList.add(
            createHealthBodyComparisonData(
                VariousType.BodyFat, recentData.bodyfat, biaRange.bodyfat_stand_range,
                biaState.bodyfat_state
            )
        )
        bodyComparisonList.add(
            createHealthBodyComparisonData(
                VariousType.FatFreeWeight, recentData.fatFreeWeight, biaRange.lbm_stand_range,
                biaState.lbm_state
            )
        )
        bodyComparisonList.add(
            createHealthBodyComparisonData(
                VariousType.SubcutaneousFat, recentData.subfat,
                biaRange.subfat_stand_range, biaState.subfat_state
            )
        )
        bodyComparisonList.add(
            createHealthBodyComparisonData(
                VariousType.VisceralFat, recentData.visfat,
                biaRange.visfat_stand_range, biaState.visfat_state
            )
        )
        bodyComparisonList.add(
            createHealthBodyComparisonData(
                VariousType.BodyWater, recentData.water,
                biaRange.water_stand_range, biaState.water_state
            )
        )
        bodyComparisonList.add(
            createHealthBodyComparisonData(
                VariousType.SkeletalMuscleRate, recentData.muscle,
                biaRange.muscle_stand_range, biaState.muscle_state
            )
        )
        bodyComparisonList.add(
            createHealthBodyComparisonData(
                VariousType.MuscleMass, recentData.sinew,
                biaRange.sinew_stand_range, biaState.sinew_state
            )
        )
        bodyComparisonList.add(
            createHealthBodyComparisonData(
                VariousType.Bone, recentData.bone,
                biaRange.bone_stand_range, biaState.bone_state
            )
        )
        bodyComparisonList.add(
            createHealthBodyComparisonData(
                VariousType.Protein, recentData.protein,
                biaRange.protein_stand_range, biaState.protein_state
            )
        )
        bodyComparisonList.add(
            createHealthBodyComparisonData(
                VariousType.BasalMetabolism, recentData.bmr.toFloat(),
                biaRange.bmr_stand_range, biaState.bmr_state
            )
        )
        bodyComparisonList.add(
            createHealthBodyComparisonData(
                VariousType.BodyAge, recentData.bodyage.toFloat(),
                biaRange.bodyage_stand_range, biaState.bodyage_state
            )
        )

        //如果支持显示体型状态 体型状态不需要显示对比 防止前后体型不一致 导致的逻辑繁琐
        if (recentData.isShowFigureIndex() && bodyCompositionSortState.value == false) bodyComparisonList.add(
            BodyComparisonData(
                VariousType.Figure, recentData.bodytype.toFloat(), isExistDataComparison = false
            ).apply {
                indexValue = BodyComparisonManager.getCalIndexDisplay(
                    variousType,
                    getApplication<Application>(),
                    value,
                    user.weightUnit,
                    recentData.displayModuleType
                )
            }
        )
        if (bodyCompositionSortState.value == false) {
            bodyComparisonList.add(BodyComparisonData(VariousType.Sort))
        }

        // Uses the same ordering, default-fold and three-row steps as the comparison list.
        CommonFunction.sortIndexByUserSetting(bodyComparisonList, bodyIndexSortList)

        disposeDefaultUnfoldState(bodyComparisonList)

        val displayIndexList = if (bodyCompositionUnfold.value == false) {
            bodyComparisonList.take(3).toMutableList()
        } else {
            bodyComparisonList
        }

        emitEvent(
            AdultUserHomeEvent.RefreshAdapter(
                BodyCompositionState.HealthState,
                displayIndexList
            )
        )
    }

    //显示数据
    private fun showDataOnly() = launchIO {
        // Shows the latest values without health colours, or placeholder rows when the user has no
        // record.
        val curUser = selectUserInfo.value ?: return@launchIO

        val recentBodyScale: BodyScale? = AppDataBase.INSTANCE?.bodyScaleDao()
            ?.findRecentBodyScaleDataOneByUserId(curUser.id)
        if (recentBodyScale == null) {
            sendBodyComparisonNotDataStyle(BodyCompositionState.DataOnly)
        } else {
            sendBodyComparisonOnlyOneStyle(
                BodyCompositionState.DataOnly,
                curUser.weightUnit,
                recentBodyScale,
                false
            )
        }
    }

    //只显示当前数据的方法，用于数据显示和数据对比
    private fun sendBodyComparisonOnlyOneStyle(
        bodyCompositionState: BodyCompositionState,
        weightUnit: Int,
        recentBodyScale: BodyScale,
        isShowIndexColor: Boolean = false
    ) = launchIO {
        // The raw record is stored as the one the list is built from before it is converted by
        // region.
        curBodyComparisonBodyScale = recentBodyScale

        val recentData = RevertBodyScaleUtils.getBodyScaleByRegion(recentBodyScale)

        val recentRange = GsonUtils.fromJson(recentData.rangeModel, BiaModel.Bia_range::class.java)

        val recentBiaState = GsonUtils.fromJson(recentData.stateModel, BiaModel.Bia_state::class.java)

        val bodyComparisonList = mutableListOf<BodyComparisonData>()


        // Builds a row with only the current value. The health colour is added only when
        // isShowIndexColor is true; the comparison paths pass true and the data-only path does
        // not.
        fun createOnlyOneBodyComparisonData(
            type: VariousType,
            value: Float
        ): BodyComparisonData {
            return BodyComparisonData(type, value).apply {
                indexValue = BodyComparisonManager.getCalIndexDisplay(
                    type,
                    getApplication<Application>(),
                    value,
                    weightUnit,
                    recentData.displayModuleType
                )

                if (isShowIndexColor)
                    indexColor = type.getHealthIndexColor(
                        getApplication<Application>(),
                        recentRange, recentBiaState
                    )
            }
        }


        bodyComparisonList.add(
            createOnlyOneBodyComparisonData(
                VariousType.Weight,
                recentData.weight
            )
        )

        bodyComparisonList.add(
            createOnlyOneBodyComparisonData(
                VariousType.Bmi,
                recentData.bmi
            )
        )

        bodyComparisonList.add(
            createOnlyOneBodyComparisonData(
                VariousType.BodyFat,
                recentData.bodyfat
            )
        )

        bodyComparisonList.add(
            createOnlyOneBodyComparisonData(
                VariousType.FatFreeWeight,
                recentData.fatFreeWeight
            )
        )

        bodyComparisonList.add(
            createOnlyOneBodyComparisonData(
                VariousType.SubcutaneousFat,
                recentData.subfat
            )
        )

        bodyComparisonList.add(
            createOnlyOneBodyComparisonData(
                VariousType.VisceralFat,
                recentData.visfat
            )
        )

        bodyComparisonList.add(
            createOnlyOneBodyComparisonData(
                VariousType.BodyWater,
                recentData.water
            )
        )

        bodyComparisonList.add(
            createOnlyOneBodyComparisonData(
                VariousType.SkeletalMuscleRate,
                recentData.muscle
            )
        )

        bodyComparisonList.add(
            createOnlyOneBodyComparisonData(
                VariousType.MuscleMass,
                recentData.sinew
            )
        )

        bodyComparisonList.add(
            createOnlyOneBodyComparisonData(
                VariousType.Bone,
                recentData.bone
            )
        )

        bodyComparisonList.add(
            createOnlyOneBodyComparisonData(
                VariousType.Protein,
                recentData.protein
            )
        )

        bodyComparisonList.add(
            createOnlyOneBodyComparisonData(
                VariousType.BasalMetabolism,
                recentData.bmr.toFloat()
            )
        )

        bodyComparisonList.add(
            createOnlyOneBodyComparisonData(
                VariousType.BodyAge,
                recentData.bodyage.toFloat()
            )
        )

        //如果支持显示体型状态 体型状态不需要显示对比 防止前后体型不一致 导致的逻辑繁琐
        if (recentData.isShowFigureIndex() && bodyCompositionSortState.value == false) bodyComparisonList.add(
            createOnlyOneBodyComparisonData(
                VariousType.Figure,
                recentData.bodytype.toFloat()
            ).apply {
                // Figure still gets its display text, but comparison is turned off for it.
                isExistDataComparison = false
            }
        )

        if (bodyCompositionSortState.value == false) {
            bodyComparisonList.add(BodyComparisonData(VariousType.Sort))
        }

        CommonFunction.sortIndexByUserSetting(bodyComparisonList, bodyIndexSortList)

        disposeDefaultUnfoldState(bodyComparisonList)

        val displayIndexList = if (bodyCompositionUnfold.value == false) {
            bodyComparisonList.take(3).toMutableList()
        } else {
            bodyComparisonList
        }

        emitEvent(
            AdultUserHomeEvent.RefreshAdapter(
                bodyCompositionState,
                displayIndexList
            )
        )
    }

    //没有数据
    private fun sendBodyComparisonNotDataStyle(bodyCompositionState: BodyCompositionState) =
        launchIO {
            // With no data there is no current record, so the report and other readers of this
            // field see null.
            curBodyComparisonBodyScale = null
            emitEvent(
                AdultUserHomeEvent.RefreshAdapter(
                    bodyCompositionState,
                    getBodyCompositionNotDataList()
                )
            )
        }

    //获取可显示的全部列表
    private suspend fun getBodyCompositionNotDataList(): List<BodyComparisonData> {
        // Placeholder rows for the thirteen metrics, each showing "--" on a shared rounded
        // background. No Figure row is offered here.
        val bodyComparisonList = mutableListOf<BodyComparisonData>()
        bodyComparisonList.add(createNotDataBodyComparisonData(VariousType.Weight))
        bodyComparisonList.add(createNotDataBodyComparisonData(VariousType.Bmi))
        bodyComparisonList.add(createNotDataBodyComparisonData(VariousType.BodyFat))
        bodyComparisonList.add(createNotDataBodyComparisonData(VariousType.FatFreeWeight))
        bodyComparisonList.add(createNotDataBodyComparisonData(VariousType.SubcutaneousFat))
        bodyComparisonList.add(createNotDataBodyComparisonData(VariousType.VisceralFat))
        bodyComparisonList.add(createNotDataBodyComparisonData(VariousType.BodyWater))
        bodyComparisonList.add(createNotDataBodyComparisonData(VariousType.SkeletalMuscleRate))
        bodyComparisonList.add(createNotDataBodyComparisonData(VariousType.MuscleMass))
        bodyComparisonList.add(createNotDataBodyComparisonData(VariousType.Bone))
        bodyComparisonList.add(createNotDataBodyComparisonData(VariousType.Protein))
        bodyComparisonList.add(createNotDataBodyComparisonData(VariousType.BasalMetabolism))
        bodyComparisonList.add(createNotDataBodyComparisonData(VariousType.BodyAge))
        if (bodyCompositionSortState.value == false) {
            bodyComparisonList.add(BodyComparisonData(VariousType.Sort))
        }

        // Uses the same ordering, default-fold and three-row steps as the populated lists. The
        // function is suspend because disposeDefaultUnfoldState switches to the main thread.
        CommonFunction.sortIndexByUserSetting(bodyComparisonList, bodyIndexSortList)

        disposeDefaultUnfoldState(bodyComparisonList)

        return if (bodyCompositionUnfold.value == false) {
            bodyComparisonList.take(3).toMutableList()
        } else {
            bodyComparisonList
        }
    }

    /**
     * Builds a solid rounded background from the given colour resource, with an 8 dp corner radius
     * converted to pixels by AutoSizeUtils.
     */
    private fun getGradientDrawable(context: Context, @ColorRes color: Int): GradientDrawable {
        return GradientDrawable().apply {
            setColor(ContextCompat.getColor(context, color))
            cornerRadius = AutoSizeUtils.dp2px(context, 8f).toFloat()
        }
    }

    private fun createNotDataBodyComparisonData(
        type: VariousType
    ): BodyComparisonData {
        return BodyComparisonData(type).apply {
            // The value text is "--" with an empty unit.
            indexValue = Pair("--", "")
            healthDes = "--"
            healthDrawable = getGradientDrawable(getApplication<Application>(), R.color.color_1a00a45a)
        }
    }


    //首次根据第三项之后是否有数据决定默认展开状态
    private suspend fun disposeDefaultUnfoldState(dispose: List<BodyComparisonData>) {
        // Runs once. If any row after the third has a value other than 0f, the list starts
        // unfolded; otherwise it starts folded. For example, if rows 4 to 15 are all 0f, the list
        // starts folded.
        if (!bodyCompositionUnfoldDefaultInitTag) {
            val existEleList = dispose.drop(3).filter { it.value != 0f }
            // setValue needs the main thread, hence the switch.
            withContext(Dispatchers.Main) {
                _bodyCompositionUnfold.value = existEleList.isNotEmpty()
            }
            // Set after the first decision, even when that list held only placeholders.
            bodyCompositionUnfoldDefaultInitTag = true
        }
    }

    //切换用户后，添加数据后，最近一条数据更改后，当前数据状态改变
    fun disposeRecentlyBodyScaleBusiness() = launchIO {
        // With no user or no record, nothing happens. Otherwise the tip text and the control
        // targets are launched side by side from the same latest record.
        val curUser = selectUserInfo.value ?: return@launchIO

        val scale: BodyScale = AppDataBase.INSTANCE?.bodyScaleDao()
            ?.findRecentBodyScaleDataOneByUserId(curUser.id) ?: return@launchIO

        //更改鼓励文案
        updateBodyCompositionTipContent(scale)

        //控制目标及目标详情更新
        showBodyCompositionRecommendations(scale, curUser)
    }

    //更改鼓励文案
    private fun updateBodyCompositionTipContent(
        bodyScale: BodyScale,
    ) = launchUnconfined {
        // Calls the package-level function of the same name, qualified so the call does not
        // resolve to this member.
        com.tormenix.bodyscale.refactor.ui.viewModel.updateBodyCompositionTipContent(this, bodyScale, this@AdultUserHomeViewModel)
    }

    //控制目标及目标详情更新
    private fun showBodyCompositionRecommendations(
        bodyScale: BodyScale,
        user: User,
    ) = launchUnconfined {
        com.tormenix.bodyscale.refactor.ui.viewModel.showBodyCompositionRecommendations(bodyScale, this@AdultUserHomeViewModel, user)
    }


    //圈圈数据及显示
    fun showRecentScaleData() = launchIO {
        // Shows the stored latest weight as RealData. The returned triple supplies the value, the
        // unit and the time pair.
        selectUserInfo.value?.let { user ->
            val dataShow = BlueDataManager.showRecentScaleData(getApplication<Application>(), user)
            _weightCircleContent.postValue(
                CircleContentBean(
                    ScaleMeasureShowView.CircleContentState.RealData,
                    dataShow.first,
                    dataShow.second,
                    dataShow.third
                )
            )
        }
    }

    //脂肪率数值显示
    private fun showRecentBodyFatData() = launchIO {
        // Posts the stored latest body-fat value, unit and time into three separate LiveData
        // fields.
        selectUserInfo.value?.let { user ->
            val dataShow = BlueDataManager.showRecentBodyFatData(getApplication<Application>(), user)
            _bodyFatValue.postValue(dataShow.first)
            _bodyFatUnit.postValue(dataShow.second)
            _bodyFatTimeValue.postValue(dataShow.third)
        }
    }


    //计算非稳定数据的体重，并在主线程处理显示
    private fun getScaleUnsteadyWeight(unStableData: UnStableData) = launchDefault {
        // The weight is computed on the launchDefault coroutine, then scaleUnsteadyWeightUpdate
        // runs on Main with this ViewModel.
        selectUserInfo.value?.let { curUser ->
            val pair = BlueDataManager.getRealityWeightByUnStableData(curUser, unStableData)
            withContext(Dispatchers.Main) {
                scaleUnsteadyWeightUpdate(pair, this@AdultUserHomeViewModel)
            }
        }
    }

    //获取稳定数据
    private fun getScaleStableData(stableData: StableData) {
        //上传离线数据
        scaleOfflineDataFunction.uploadOfflineData()
        // The offline upload starts before the user check, so it runs even when no user is
        // selected. When a user is selected, the timer is cancelled before the reading is shown.
        selectUserInfo.value?.let { curUser ->
            timer.cancel()

            // first and second are the display value and unit. third, converted with toFloat,
            // feeds the checks below and the queued dialog data.
            val realityWeightByStableData = BlueDataManager.getRealityWeightByStableData(
                curUser, stableData
            )

            _weightCircleContent.postValue(
                CircleContentBean(
                    ScaleMeasureShowView.CircleContentState.ReportData,
                    realityWeightByStableData.first,
                    realityWeightByStableData.second,
                    Pair("", "")
                )
            )
            _scaleAnimStatus.postValue(false)
            LogUtils.i("BodyFatScaleScanConnectViewModel 稳定数据 显示", realityWeightByStableData.toString())

            // LfTftScaleStableData readings get a final reply sent to the scale through
            // LfScaleBleManager.
            if (stableData is LfTftScaleStableData) {
                LfScaleBleManager.getInstance()?.finallyDataReply()
            }

            // 首先判断测量数据是否差距过大
            //计算当前的体重是否和上一次的体重数据差值过大
            val weightDiff = measureSoundsFunction.judgeWeightDiff(realityWeightByStableData.third.toFloat())
            // Exactly one path is taken. A judgeWeightDiff result beyond 2 in either direction,
            // such as -2.5, queues ScaleDataDiffersTooMuch. Otherwise, body fat that was not
            // measured queues NoMeasureFatData. Otherwise DealWithScaleStableData goes to the
            // screen.
            if (abs(weightDiff) > 2F) {
                DialogPriorityQueueManager.mInstance.addDialog(
                    ScaleFragmentDialogType.ScaleDataDiffersTooMuch,
                    WaitAllocationDataBean(
                        realityWeightByStableData.third.toFloat(),
                        stableData
                    )
                )
            } else if (BlueDataManager.isShowNoMeasureFatDataDialog(curUser, stableData)) {
                // 判断脂肪率数据是否为测量数据
                DialogPriorityQueueManager.mInstance.addDialog(
                    ScaleFragmentDialogType.NoMeasureFatData,
                    WaitAllocationDataBean(realityWeightByStableData.third.toFloat(), stableData)
                )
            } else {
                emitEvent(
                    AdultUserHomeEvent.DealWithScaleStableData(
                        realityWeightByStableData.third.toFloat(),
                        stableData
                    )
                )
            }
        }
    }

    //显示上级AdultUserHomeActivity和当前AdultUserHomeActivity体秤测量数据
    private fun showExternalAndCurBodyScaleData() = launchUnconfined {
        //如果是当前第一次进入当前 Activity 则表示这个体秤连接是从上个 Activity 进来的，需要进行额外处理
        //如果是非第一次进入，则正常显示
        if (isFirstObserve) {
            // The scale's current data tag is read only on the first call that has a user. With no
            // user, the flag stays true and the next call tries again.
            selectUserInfo.value?.let { user ->
                val stableData: ScaleDataTag? = ScaleConnectStateManager.getScaleDataTag()
                val connectState = ScaleConnectStateManager.connectState.get()?.connectStatus
                //只有状态为连接中才能去显示实时数据，而且这一项数据只显示一次，见结尾第一次进入 Activity 已完成
                if (connectState == ConnectStatus.Connected) {
                    // Connected with a stable tag shows the reading, then runs the full
                    // stable-data handling, which posts the same content again and may queue
                    // dialogs.
                    when (stableData) {
                        is StableData -> {//稳定数据显示
                            val pair = BlueDataManager.getRealityWeightByStableData(
                                user,
                                stableData
                            )
                            _weightCircleContent.postValue(
                                CircleContentBean(
                                    ScaleMeasureShowView.CircleContentState.ReportData,
                                    pair.first,
                                    pair.second,
                                    Pair("", "")
                                )
                            )
                            _scaleAnimStatus.postValue(false)
                            getScaleStableData(stableData)
                        }
                        is UnStableData -> {//不稳定数据显示
                            val pair = BlueDataManager.getRealityWeightByUnStableData(
                                user,
                                stableData
                            )
                            // When the third value is true, the value computed from the unstable
                            // data is shown with the animation running. Otherwise "--" is shown
                            // with the animation stopped.
                            if (pair.third) {//固件方法
                                _weightCircleContent.postValue(
                                    CircleContentBean(
                                        ScaleMeasureShowView.CircleContentState.ReportData,
                                        pair.first,
                                        "",
                                        Pair("", "")
                                    )
                                )
                                _scaleAnimStatus.postValue(true)
                            } else {//APP方法 设置为--
                                _weightCircleContent.postValue(
                                    CircleContentBean(
                                        ScaleMeasureShowView.CircleContentState.ReportData,
                                        "--",
                                        "",
                                        Pair("", "")
                                    )
                                )
                                _scaleAnimStatus.postValue(false)
                            }
                        }
                        else -> {//连接中正在测量
                            // Connected but with no usable tag: the measuring text is shown and
                            // the animation runs.
                            _weightCircleContent.postValue(
                                CircleContentBean(
                                    ScaleMeasureShowView.CircleContentState.Measuring,
                                    getString(R.string.key_measuring1),
                                    "",
                                    Pair("", "")
                                )
                            )
                            _scaleAnimStatus.postValue(true)
                        }
                    }
                } else {
                    //已经断开了
                    showRecentScaleData()
                }
                // Cleared in both the connected and the disconnected branch.
                isFirstObserve = false
            }
        } else {
            // Every later call shows the stored latest record.
            showRecentScaleData()
        }

        // The body-fat text is refreshed on every call, first or not.
        showRecentBodyFatData()
    }

    /**
     * Changes the unit on the User object already held. The LiveData keeps the same reference and
     * is not reassigned.
     */
    private fun updateUserWeightUnit(weightUnit: Int) = launchUI {
        _userInfo.value?.weightUnit = weightUnit
    }

    //刷新当前用户
    private fun refreshUser(selectUser: User?, masterUser: User?) = launchUnconfined {
        // Uses the given users when present, otherwise the selected user and main user from the
        // database. Assigning .value requires the main thread.
        _userInfo.value =
            selectUser ?: AppDataBase.INSTANCE?.userInfoDao()?.findSelectedUserMayNull()

        _masterUserInfo.value =
            masterUser ?: AppDataBase.INSTANCE?.userInfoDao()?.findUserThatMayNull()
    }
}
