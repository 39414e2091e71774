/*
 * Backs the adult user's measurement history screen. It turns incoming actions into calendar,
 * list, selection and delete work, and reports results through emitted events and LiveData. Every
 * load rebuilds a day-keyed map of records from the local database, plus third-party records for
 * the master user. It also rebuilds two calendar decoration sets (days with data and days with a
 * checked record) and the list for the selected day. Selection lives in each record's `isChecked`
 * flag, which the selected-day list and the map share. The user must be loaded first, because
 * loading, deleting and third-party updates all stop early when `userInfo` is null.
 */
package com.tormenix.bodyscale.ui.history.viewModel

import android.app.Application
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.example.module_network.manager.UserManager
import com.example.module_network.utils.RHHttpUtil
import com.google.gson.Gson
import com.tormenix.bodyscale.R
import com.tormenix.common.beans.BodyScaleMultiItemEntity
import com.tormenix.common.beans.BodyScaleUIType
import com.tormenix.common.calendarview.CalendarDay
import com.tormenix.common.manager.BodyScaleManager
import com.tormenix.common.manager.HistoryDataManager
import com.tormenix.common.refactor.bean.CommonEventType
import com.tormenix.common.refactor.bean.GeneralSingleChoiceDialogDataItemBean
import com.tormenix.common.third.ThirdPartManager
import com.tormenix.common.third.ThirdPartSyncManager
import com.tormenix.common.third.ThirdPartyChannel
import com.tormenix.common.third.ThirdPartyFunctionManager
import com.tormenix.common.third.toThirdChannelType
import com.tormenix.common.utils.CardScaleDataUtil
import com.tormenix.common.utils.RevertBodyScaleUtils
import com.tormenix.common.utils.RevertBodyScaleUtils.isThirdType
import com.tormenix.common.utils.RevertBodyScaleUtils.toBodyScale
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.BodyScale
import com.tormenix.database.daoEntity.ThirdPartScaleData
import com.tormenix.database.daoEntity.User
import com.tormenix.member.repository.AppRepository
import com.tormenix.module.DLog.RnTrackingLog
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchJob
import com.tormenix.module.entity.HistoryDataDeleteStatusBean
import com.tormenix.module.enums.ModeState
import com.tormenix.module.service.TormenixWidgetRefreshProvider
import com.tormenix.module.utils.TimeUtils
import com.tormenix.module.utils.TimeUtilsKt
import com.tormenix.module_ble.bodyfat.DeleteBaby
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.threeten.bp.LocalDate

/**
 * Dispatches actions from the screen and exposes the mode, the checked count and the button text
 * as read-only LiveData.
 */
class AdultUserMeasureHistoryViewModel(application: Application) : BaseIntentViewModel<AdultUserMeasureHistoryAction, AdultUserMeasureHistoryEvent>(application) {

    //默认时间为当前(毫秒)
    var timeStamp: Long = System.currentTimeMillis()
    /**
     * Holds the selected user loaded from the database, or null when none is selected.
     */
    private val _userInfo = MutableLiveData<User>()
    val userInfo: LiveData<User> = _userInfo.asLiveData()

    //当前页面的状态
    private val _currentState = MutableLiveData(ModeState.COMMON)
    /**
     * Drives the button text in updateCheckedData: only COMPARISON and DELETE change it.
     */
    val currentState: LiveData<ModeState> = _currentState.asLiveData()

    /**
     * Maps each local calendar day to every record measured on it. Local records come first in DAO
     * order, then third-party records. The map is rebuilt on each load and cleared by release.
     */
    private val _allCalendarDayMap: LinkedHashMap<CalendarDay, MutableList<BodyScaleMultiItemEntity>> =
        LinkedHashMap()
    /**
     * Days that have data but no checked record; these are drawn as dots. A day should sit in this
     * set or in the checked set, not both.
     */
    private val _calendarDecoratorDataDot: LinkedHashSet<CalendarDay> = LinkedHashSet()
    /**
     * Days that hold at least one checked record, or every day after select-all.
     */
    private val _calendarDecoratorDataCheck: LinkedHashSet<CalendarDay> = LinkedHashSet()
    /**
     * Records of the day the calendar shows, newest first. The entries wrap the same BodyScale
     * objects as the map, so a checked flag set through this list is also seen by
     * updateCheckedData.
     */
    val dateSelectList: MutableList<BodyScaleMultiItemEntity> = mutableListOf()
    /**
     * Number of checked records across all days, recomputed by updateCheckedData.
     */
    private val _currentCheckDataSize = MutableLiveData<Int>(0)
    val currentCheckDataSize: LiveData<Int> = _currentCheckDataSize.asLiveData()
    private val _btnText = MutableLiveData<String>("")
    val btnText: LiveData<String> = _btnText.asLiveData()
    private val mRepository: AppRepository by lazy {
        AppRepository(application)
    }
    /**
     * Only GetUserInfoAndExtras waits for its job to finish here. The other job-based actions
     * launch and return, so a reload sent right after may still see the old data.
     */
    override suspend fun setIntentCase(action: AdultUserMeasureHistoryAction) {
        when (action) {
            is AdultUserMeasureHistoryAction.GetUserInfoAndExtras -> getUserInfoAndExtras(action.intent).join()
            is AdultUserMeasureHistoryAction.SyncRDataToRH -> syncRDataToRH()
            is AdultUserMeasureHistoryAction.GetMeasureHistoryData -> getMeasureHistoryData()
            is AdultUserMeasureHistoryAction.UpdateTimeStampSelect -> timeStamp = action.timeStamp
            is AdultUserMeasureHistoryAction.UpdateDateSelect -> updateDateSelect(action.timeStamp)
            is AdultUserMeasureHistoryAction.DeleteSelectData -> deleteSelectData(action.bodyScaleList)
            is AdultUserMeasureHistoryAction.SetCurrentModeState -> setCurrentModeState(action.status)
            is AdultUserMeasureHistoryAction.UpdateDataCheck -> updateDataCheck(action.bodyScale)
            //选择当前日期哪一天的数据
            is AdultUserMeasureHistoryAction.SelectDayData -> selectDayData()
            //选择全部日期下所有数据
            is AdultUserMeasureHistoryAction.SelectAllData -> selectAllData()
            //删除所有选中之后的数据
            is AdultUserMeasureHistoryAction.DeleteSelectDataWithMul -> deleteSelectDataWithMul()
            is AdultUserMeasureHistoryAction.LauncherResult -> emitEvent(
                AdultUserMeasureHistoryEvent.LauncherResult(action.activityResult)
            )
            is AdultUserMeasureHistoryAction.showThirdSwitchDialog -> showThirdSwitchDialog(action.type)
            is AdultUserMeasureHistoryAction.updateThirdData -> updateThirdData(action.type)
        }
    }

    /**
     * Collects checked records from every day, not just the shown one, and deletes them with a
     * return to COMMON mode afterwards.
     */
    private fun deleteSelectDataWithMul() {
        //首先拿到当前所有选择的数据，然后传递给进行删除数据
        val bodyScaleList = mutableListOf<BodyScale>()
        // Both local and third-party records are gathered. deleteSelectData tells them apart with
        // isThirdType.
        _allCalendarDayMap.entries.forEach { it ->
            it.value.forEach { bodyScaleMultiItemEntity ->
                //其中被选中的数据
                if (bodyScaleMultiItemEntity.bodyScale.isChecked) {
                    bodyScaleList.add(bodyScaleMultiItemEntity.bodyScale)
                }
            }
        }
        // Passing true makes the delete switch the screen back to COMMON mode before reloading.
        deleteSelectData(bodyScaleList, true)
    }

    /**
     * Checks every record on every day and marks every day as checked on the calendar.
     */
    private fun selectAllData() {
        //首先将当前dateList集合的数据状态改为已选，然后通知刷新适配器，同时刷新日历组件视图
        dateSelectList.forEach {
            // Redundant for the final state, because disposeAllCalendarDayMap(true) also checks
            // these shared records. It runs first so the list refresh already shows them checked.
            it.bodyScale.isChecked = true
        }
        //刷新当前选择的数据列表
        emitEvent(AdultUserMeasureHistoryEvent.RefreshCurrentSelectDayAdapter(dateSelectList))
        //然后遍历当前集合数据，将CalendarDecoratorDataDot和CalendarDecoratorDataCheck更新数据
        disposeAllCalendarDayMap(true)
        // Recounts so the delete or compare button shows the new total.
        updateCheckedData()
    }

    /**
     * 选择当前日期下所有数据
     */
    private fun selectDayData() {
        // With no records on the shown day there is nothing to select, so only a toast is shown
        // and the current selection is kept.
        if (dateSelectList.size == 0) {
            emitEvent(AdultUserMeasureHistoryEvent.ShowToast(getString(R.string.key_data_empty)))
            return
        }
        //确认当前日期
        val currentDate = timeStampToCalendarDay(timeStamp)
        //首先将已绘制过选择状态的数据清空
        _calendarDecoratorDataCheck.clear()
        /**
         * 将当前所有日期下的数据选择状态确认为false，同时将所有日期还原为未被选的状态
         */
        _allCalendarDayMap.entries.forEach {
            // Clears selections on all other days, so choosing a day replaces any earlier
            // multi-day selection.
            _allCalendarDayMap[it.key]?.forEach { it.bodyScale.isChecked = false }
            _calendarDecoratorDataDot.add(it.key)
        }

        //将当前选择的dateList数据都改为已选
        dateSelectList.forEach {
            // These are the same BodyScale objects as in the map entry for currentDate, so the
            // next step re-checks what is already checked.
            it.bodyScale.isChecked = true
        }
        //根据当前选择日期拿到集合数据，将其全部状态修改为已选
        _allCalendarDayMap[currentDate]?.forEach { it.bodyScale.isChecked = true }
        //将当前日期下的小圆点变为选中状态
        dayIsCheckedToRefreshCalendarDecoratorView(currentDate)
        // Recounts after the flags change. The count then equals the size of that day's list.
        updateCheckedData()
        emitEvent(AdultUserMeasureHistoryEvent.RefreshCurrentSelectDayAdapter(dateSelectList))
    }

    //更新某一条数据的选中状态(BodyScaleMultiItemEntity)
    private fun updateDataCheck(bodyScale: BodyScale) {
        //先判断dateList当前日期下所有的数据有没有被选中，有则代表日历控件处于被选中，没有则代表日历控件处于非选中
        var isExistCheckedData = false
        // Sets the flag if any record of the shown day is checked. For example, unchecking the
        // last checked record leaves it false, and the day reverts to a dot.
        dateSelectList.forEach {
            if (it.bodyScale.isChecked) {
                isExistCheckedData = true
            }
        }
        //确认当前日期
        val currentDate = timeStampToCalendarDay(bodyScale.timeStamp * 1000)
        //判断当前集合是否存在有选中的数据，如果没有，则还原为非选中状态
        if (!isExistCheckedData) {
            _calendarDecoratorDataDot.add(currentDate)
            _calendarDecoratorDataCheck.remove(currentDate)
            emitEvent(
                AdultUserMeasureHistoryEvent.RefreshCalendarDecoratorView(
                    _calendarDecoratorDataDot,
                    _calendarDecoratorDataCheck
                )
            )
        } else {
            //当前日期点击后如果存在数据被选中，直接将当前日期改为选中状态，改状态没有小圆点背景的样式
            dayIsCheckedToRefreshCalendarDecoratorView(currentDate)
        }

        //然后更新当前集合能全部中的那条数据
        _allCalendarDayMap[currentDate]?.forEach {
            // Third-party records are matched by thirdPartID and local records by their local id.
            // This copies the flag onto the matching map entry when it is a separate object.
            if (it.bodyScale.isThirdType()) {
                if (it.bodyScale.thirdPartID == bodyScale.thirdPartID){
                    it.bodyScale.isChecked = bodyScale.isChecked
                }
            } else {
                if (it.bodyScale.id == bodyScale.id) {
                    it.bodyScale.isChecked = bodyScale.isChecked
                }
            }

        }
        //然后更新当前选择的数量
        updateCheckedData()
    }

    /**
     * Leaving a selection mode for COMMON clears every check and returns all days to dots.
     * Switching between other modes keeps the current selection.
     */
    private fun setCurrentModeState(status: ModeState) {
        _currentState.value = status
        if (status == ModeState.COMMON) {
            disposeAllCalendarDayMap(false)
        }
        // Recounting after the state change makes the button text follow the new mode.
        emitEvent(AdultUserMeasureHistoryEvent.RefreshModeState(status))
        updateCheckedData()
    }

    /**
     * 删除选中的数据，isResumeCommonStatus为true时删除后恢复为普通状态
     */
    private fun deleteSelectData(bodyScaleList: List<BodyScale>, isResumeCommonStatus: Boolean = false) =
        launchJob({
            // Loading stays on screen until a branch below hides it, the reload hides it, or the
            // error handler runs.
            emitEvent(AdultUserMeasureHistoryEvent.ShowLoading)
            // With no user there is nothing to delete, so loading is hidden and the job ends.
            val userData = userInfo.value ?: run {
                emitEvent(AdultUserMeasureHistoryEvent.HideLoading)
                return@launchJob
            }
            /**
             * 游客数据单独处理
             */
            if (userData.isTourists()) {
                // Tourist data is deleted only locally by local id; no server request is made.
                val idsList = mutableListOf<Long>()
                val timeStamps = mutableListOf<Long>()
                /**
                 * 遍历所有数据拿到当前数据的所有id集合，拿到id集合之后再去删除数据
                 */
                bodyScaleList.forEach {
                    idsList.add(it.id)
                    // The record timeStamp here is in seconds, and those values are handed to the
                    // card data cleanup.
                    timeStamps.add(it.timeStamp)
                }
                //删除数据
                AppDataBase.getInstance().bodyScaleDao().deleteBodyScaleByAutoIds(idsList)
                //删除卡片本地数据
                CardScaleDataUtil.deleteScaleLocalData(timeStamps, 0)
                // The widget is refreshed only when a top activity exists to pass as the context.
                ActivityUtils.getTopActivity()?.let {
                    val mTormenixWidgetRefreshProvider =
                        ARouter.getInstance().build("/app/widgetRefreshData")
                            .navigation() as? TormenixWidgetRefreshProvider
                    mTormenixWidgetRefreshProvider?.refreshWeightValue(it)
                }
                EventBus.getDefault().post(CommonEventType.UpdateBodyCompositionShow)
                // Tourists get their success toast here, which is why the tourist check near the
                // end skips the second toast.
                emitEvent(
                    AdultUserMeasureHistoryEvent.HideLoading,
                    AdultUserMeasureHistoryEvent.ShowToast(getString(R.string.key_delete_successfully))
                )
            } else {
                // Each local and third-party record is sent with its server id and the user id. A
                // third-party record also goes into the second list for the master-only request
                // below.
                val userId = userData.id
                val serverIdsList =
                    mutableListOf<DeleteBaby>()//所有选中数据的服务器id以及userId
                val idsList = mutableListOf<Long>()//所有选中数据的本地id
                val widgetTimeStamps = mutableListOf<Long>()//传递给widget更新的时间戳
                val thirdPartServerIdsList =
                    mutableListOf<DeleteBaby>()//需要删除服务器-当前所有选中的三方的ids以及userId
                val needDeletedThirdPartLocalIds =
                    mutableListOf<Long>()//删除的是三方数据，需要顺便把三方数据的本地库也要一起删除掉
                /**
                 * 遍历所有数据拿到当前数据的所有id集合，拿到id集合之后再去删除数据
                 */
                bodyScaleList.forEach {
                    //将所有数据的服务器id添加到当前集合中
                    serverIdsList.add(
                        DeleteBaby(it.serverId, userId)
                    )
                    idsList.add(it.id)
                    widgetTimeStamps.add(it.timeStamp)
                    if (it.isThirdType()) {
                        thirdPartServerIdsList.add(DeleteBaby(it.serverId, userId))
                        needDeletedThirdPartLocalIds.add(it.thirdPartID)
                    }
                }
                //删除宝宝数据
                val mGsonData = Gson().toJson(serverIdsList)
                // The server deletes are done before the local rows are removed. A failed request
                // therefore leaves the local data and the screen unchanged.
                val mFullParams = RHHttpUtil.getRequestBody(mGsonData)
                val mData = mRepository.deleteBodyScalesBabyData(
                    UserManager.getHeaders(getApplication()), mFullParams
                )
                // Code 101 is the only response treated as success. Any other code shows the
                // network error toast and stops before the reload.
                if (mData.code == 101) {
                    //数据库删除
                    AppDataBase.getInstance().bodyScaleDao().deleteBodyScaleByAutoIds(idsList)
                    //刷新用户体重
                    BodyScaleManager.updateUserWeight(userId)
                } else {
                    emitEvent(
                        AdultUserMeasureHistoryEvent.ShowToast(getString(R.string.key_networkException_popup)),
                        AdultUserMeasureHistoryEvent.HideLoading
                    )
                    // Returning here skips the reload, the mode reset and the delete notification.
                    return@launchJob
                }
                //当前用户是主用户才需要删除widget相关的数据，刷新
                if(userData.isMasterUser()){
                    //删除卡片本地数据
                    CardScaleDataUtil.deleteScaleLocalData(widgetTimeStamps, 0)
                    ActivityUtils.getTopActivity()?.let {
                        val mTormenixWidgetRefreshProvider =
                            ARouter.getInstance().build("/app/widgetRefreshData")
                                .navigation() as? TormenixWidgetRefreshProvider
                        mTormenixWidgetRefreshProvider?.refreshWeightValue(it)
                    }
                }
                // Posted for every non-tourist delete, whether or not the user is the master.
                EventBus.getDefault().post(CommonEventType.UpdateBodyCompositionShow)
                /**
                 * 判断当前是不是有三方数据被删除，删除三方数据则需要删除服务器上的数据
                 */
                RnTrackingLog.startTracking("AdultUserMeasureHistoryViewModel", "deleteSelectData()", "准备开始删除三方数据,是否有选择的数据:${needDeletedThirdPartLocalIds.isEmpty()},是否是主用户ID:${userData.isMasterUser()}")

                // Exceptions from the third-party delete are logged and passed on to the error
                // handler, so the reload and the success toast are skipped. For a non-master user, the third-party local rows
                // are left alone here.
                try {
                    // Nothing more is needed when no third-party record was selected.
                    if (needDeletedThirdPartLocalIds.isNotEmpty()) {
                        if (userData.isMasterUser()) {
                            //如果删除的数据存在三方数据，则还需要通知服务器删除三方数据（仅仅针对主用户身份数据）
                            //删除三方数据
                            val mGsonData1 = Gson().toJson(thirdPartServerIdsList)
                            val mFullParams1 = RHHttpUtil.getRequestBody(mGsonData1)
                            val mData1 =
                                mRepository.deleteBodyScalesBabyData(UserManager.getHeaders(getApplication()), mFullParams1)
                            // Third-party local rows are removed by thirdPartID only after the
                            // server confirms with 101. A failure shows the toast and skips the
                            // reload, even though the main records are already gone.
                            if (mData1.code == 101) {
                                //删除三方数据库
                                AppDataBase.getInstance().thirdPartDao().deleteById(needDeletedThirdPartLocalIds)
                            } else {
                                emitEvent(
                                    AdultUserMeasureHistoryEvent.ShowToast(getString(R.string.key_networkException_popup)),
                                    AdultUserMeasureHistoryEvent.HideLoading
                                )
                                return@launchJob
                            }
                        }

                    }
                } catch (e: Exception) {
                    RnTrackingLog.startTracking("AdultUserMeasureHistoryViewModel", "deleteSelectData()", "删除发生异常，异常原因:${e}")
                    throw e
                }
            }
            //通知其他页面数据已删除
            EventBus.getDefault().post(HistoryDataDeleteStatusBean(true))
            // Runs before the reload, so the cleared selection and the COMMON decorations are
            // replaced by the fresh load.
            if (isResumeCommonStatus) {
                setCurrentModeState(ModeState.COMMON)
            }
            //获取历史数据
            getMeasureHistoryData(true).join()
            if (!userData.isTourists()) {
                emitEvent(AdultUserMeasureHistoryEvent.ShowToast(getString(R.string.key_delete_successfully)))
            }
        }, {
            // Covers exceptions from the requests, the database calls and the rethrown third-party
            // error. Loading is hidden and the network error toast is shown.
            LogUtils.d(it.message)
            it.printStackTrace()
            emitEvent(
                AdultUserMeasureHistoryEvent.ShowToast(getString(R.string.key_networkException_popup)),
                AdultUserMeasureHistoryEvent.HideLoading
            )
        })

    /**
     * Rebuilds the shown day's list from the map without reloading. A day missing from the map
     * gives an empty list.
     */
    private fun updateDateSelect(timeStamp: Long) = launchJob({
        dateSelectList.clear()
        dateSelectList.addAll(
            _allCalendarDayMap[timeStampToCalendarDay(timeStamp)] ?: kotlin.run {
                mutableListOf()
            })
        //execute sort
        if(dateSelectList.size>1){
            // Sorts newest first; the map keeps records in load order.
            dateSelectList.sortByDescending { it.bodyScale.timeStamp }
        }
        emitEvent(AdultUserMeasureHistoryEvent.RefreshCurrentSelectDayAdapter(dateSelectList))

    })

    /**
     * `fromDelete` turns on the empty-month check below, so the calendar does not stay on a month
     * whose last record was just deleted.
     */
    private fun getMeasureHistoryData(fromDelete :Boolean = false) = launchJob({
        emitEvent(AdultUserMeasureHistoryEvent.ShowLoading)
        //在下边的IO线程中会多次赋值calendarDecoratorDataDot，如果不执行清空，将会导致数据异常
        release()
        var currentTimeStamp = timeStamp//Intent取出时间,取出当前日历控件选择的时间
        val bodyScaleDao = AppDataBase.getInstance(getApplication()).bodyScaleDao()
        // With no user loaded, the map stays empty after the release above and loading is hidden.
        val userData = userInfo.value ?: run {
            emitEvent(AdultUserMeasureHistoryEvent.HideLoading)
            return@launchJob
        }
        val bodyScaleList = bodyScaleDao.findBodyScaleByUserId(userData.id)
        // Third-party records are shown only for the master user. Other users get an empty list.
        val thirdPartyList = if (userData.isMasterUser()){
            val thirdPartyScaleDao = AppDataBase.getInstance(getApplication()).thirdPartDao()
            thirdPartyScaleDao.findByAutoEqualsSourceType(userData.id)
        }else{
            mutableListOf<ThirdPartScaleData>()
        }

        var needUpdateDate = false
        //判断是不是删除的最后一条数据，如果当前选择的月份数据只有删除的那一条则不展示其他月份
        if (fromDelete) {
            // Uses the last record returned by the DAO, in milliseconds. With no records,
            // lastOrNull gives null and the bound becomes Long.MAX_VALUE, so the check always
            // runs.
            if(currentTimeStamp < (bodyScaleList!!.lastOrNull()?.let { it.timeStamp * 1000 } ?: Long.MAX_VALUE)){
                val currentMonth = TimeUtilsKt.getMonthTextFromTimeStamp(currentTimeStamp)
                //判断当前月份是否存在除当前日期的数据
                val hasExistentData = bodyScaleList.any { bodyScale ->
                    TimeUtilsKt.getMonthTextFromTimeStamp(bodyScale.timeStamp*1000) == currentMonth
                }
                // Example: the selected day is in March, today is in June, and the last remaining
                // record is in May. The month texts differ, so needUpdateDate is true and
                // currentTimeStamp moves to that May record.
                if(!hasExistentData){
                    //判断selectDate不是本月
                    needUpdateDate = currentMonth != TimeUtilsKt.getMonthTextFromTimeStamp(System.currentTimeMillis())
                    // If no records are left, the date moves to now.
                    currentTimeStamp = if(bodyScaleList.isEmpty()) System.currentTimeMillis() else bodyScaleList.last().timeStamp *1000
                }
            }
        }
        // Records whose local date equals this date form the selected-day list.
        val currentDate = Date(currentTimeStamp)
        //使用IO线程进行转换，将数据交给当前集合，然后刷新适配器，刷新当前日期下的所有数据

        val dots = LinkedHashSet<CalendarDay>()
        val dayMap = LinkedHashMap<CalendarDay, MutableList<BodyScaleMultiItemEntity>>()
        val selectList = mutableListOf<BodyScaleMultiItemEntity>()
        withContext(Dispatchers.IO) {
            bodyScaleList?.forEach BA@{
                //将当前集合选中的日期数据添加到dateSelectList中，将其余日期数据全部添加到mapCalendar中，并将当前存在的日期也添加到日历的集合中绘制小圆点，将当前显示的数据转为实体类转换集合，刷新适配器重新绘制
                val calendarDay = timeStampToCalendarDay(it.timeStamp * 1000)
                dots.add(calendarDay)
                // The map entry and the selected-day entry wrap this same converted object, so
                // they share one isChecked flag.
                val bodyScale = RevertBodyScaleUtils.getBodyScaleByRegion(it)
                dayMap.getOrPut(calendarDay) { mutableListOf() }
                    .add(BodyScaleMultiItemEntity(BodyScaleUIType.SELF.type, bodyScale))
                // sameDate compares against the possibly moved currentTimeStamp, not the timeStamp
                // field.
                if (TimeUtils.sameDate(Date(it.timeStamp * 1000), currentDate)) {
                    selectList.add(BodyScaleMultiItemEntity(BodyScaleUIType.SELF.type, bodyScale))
                }
            }
            //将第三方的数据放进去
            thirdPartyList?.forEach{
                //将当前集合选中的日期数据添加到dateSelectList中，将其余日期数据全部添加到mapCalendar中，并将当前存在的日期也添加到日历的集合中绘制小圆点，将当前显示的数据转为实体类转换集合，刷新适配器重新绘制
                val calendarDay = timeStampToCalendarDay(it.timeStamp * 1000)
                dots.add(calendarDay)
                // Third-party rows are converted to BodyScale and tagged THIRD, so the list can
                // tell them apart and deletes can match them on thirdPartID.
                val bodyScale = it.toBodyScale()
                dayMap.getOrPut(calendarDay) { mutableListOf() }
                    .add(BodyScaleMultiItemEntity(BodyScaleUIType.THIRD.type, bodyScale))
                if (TimeUtils.sameDate(Date(it.timeStamp * 1000), currentDate)) {
                    selectList.add(BodyScaleMultiItemEntity(BodyScaleUIType.THIRD.type, bodyScale))
                }
            }
            //execute sort
            if(selectList.size>1){
                // Newest first, the same order updateDateSelect uses.
                selectList.sortByDescending { it.bodyScale.timeStamp }
            }
        }
        // Cleared again: another reload may have filled the collections while this one was on IO.
        release()
        // All days start as dots, since a fresh load has no checked days.
        _calendarDecoratorDataDot.addAll(dots)
        dayMap.forEach { (day, records) ->
            _allCalendarDayMap.getOrPut(day) { mutableListOf() }.addAll(records)
        }
        dateSelectList.addAll(selectList)
        // The empty-history event is emitted in addition to, not instead of, the decorator and
        // list events below.
        if (_allCalendarDayMap.isEmpty()) {
            emitEvent(AdultUserMeasureHistoryEvent.NotHistoryData)
        }
        emitEvent(
            AdultUserMeasureHistoryEvent.AddCalendarDecoratorView(
                _calendarDecoratorDataDot,
                _calendarDecoratorDataCheck
            ),
            AdultUserMeasureHistoryEvent.RefreshCurrentSelectDayAdapter(dateSelectList)
        )
        // The field timeStamp is only moved when the calendar must jump to another month. The
        // calendar is re-initialised and the new day's list is rebuilt from the map.
        if(needUpdateDate){
            timeStamp = currentTimeStamp
            LogUtils.dTag("fy", "updateSele: ${timeStamp}", )
            emitEvent(AdultUserMeasureHistoryEvent.InitCalendarView)
            updateDateSelect(currentTimeStamp)
        }
        // Keeps loading visible for at least 200 ms after the data events.
        delay(200)
        emitEvent(AdultUserMeasureHistoryEvent.HideLoading)
    },{
        // On failure only the loading indicator is hidden, and the collections may stay cleared.
        emitEvent(AdultUserMeasureHistoryEvent.HideLoading)
    })

    /**
     * Syncs only for a logged-in, non-tourist user. The calendar is always re-initialised and
     * reloaded, so tourists and a missing user still get a refresh.
     */
    private fun syncRDataToRH() = launchJob({
        emitEvent(AdultUserMeasureHistoryEvent.ShowLoading)
        if (userInfo.value != null && userInfo.value?.isTourists() == false) {
            HistoryDataManager.syncTormenixDataToRH(userInfo.value)
        }
        emitEvent(AdultUserMeasureHistoryEvent.InitCalendarView)
        // Not joined: this job ends while the reload runs, and the reload hides loading.
        getMeasureHistoryData()
    }, {
        emitEvent(AdultUserMeasureHistoryEvent.HideLoading)
    })

    /**
     * The user is read from the database and may be null, which leaves the later steps without
     * data.
     */
    private fun getUserInfoAndExtras(intent: Intent) = launchJob({
        _userInfo.value = AppDataBase.getInstance()
            .userInfoDao().findSelectedUserMayNull()
        //handle data
        intent.getLongExtra("timeStamp", 0L).let {
            if (it != 0L) {
                timeStamp = it * 1000
            } else {
                timeStamp = System.currentTimeMillis()
            }
        }
    })


    /**
     * Takes milliseconds and uses the device's default time zone. Two times on the same local day
     * therefore give the same date, which the day map and decoration sets key on.
     */
    private fun timeStampToCalendarDay(timeStamp: Long): CalendarDay {
        val milliseconds: Long = timeStamp
        // 创建Calendar实例并设置时间
        val calendar: Calendar = Calendar.getInstance()
        calendar.time = Date(milliseconds)
        // 将Calendar实例转换为LocalDate，并创建CalendarDay
        val result = CalendarDay.from(
            LocalDate.of(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH)
            )
        )
        return result
    }

    /**
     * Moves a day from dots to checked. If the day is already checked, no event is sent, which
     * avoids redundant redraws.
     */
    private fun dayIsCheckedToRefreshCalendarDecoratorView(cd: CalendarDay) {
        if (!_calendarDecoratorDataCheck.contains(cd)) {
            _calendarDecoratorDataCheck.add(cd)
            _calendarDecoratorDataDot.remove(cd)
            emitEvent(
                AdultUserMeasureHistoryEvent.RefreshCalendarDecoratorView(
                    _calendarDecoratorDataDot,
                    _calendarDecoratorDataCheck
                )
            )
        }
    }

    /**
     * true checks every record and marks every day as checked. false unchecks everything and turns
     * every day back into a dot. Only the set being emptied is cleared; the other set just gets
     * every day added.
     */
    private fun disposeAllCalendarDayMap(isAllCheck: Boolean) {
        //1. 将小圆点或选中状态的集合清空
        if (isAllCheck) {
            _calendarDecoratorDataDot.clear()
        } else {
            _calendarDecoratorDataCheck.clear()
        }
        //2.遍历当前所有数据，刷新所有view并填充对应的集合中
        _allCalendarDayMap.entries.forEach {
            if (isAllCheck) {
                _calendarDecoratorDataCheck.add(it.key)
            } else {
                _calendarDecoratorDataDot.add(it.key)
            }
            //3.设置该日期的所有数据的选中状态
            it.value.forEach {
                it.bodyScale.isChecked = isAllCheck
            }
        }
        emitEvent(
            AdultUserMeasureHistoryEvent.RefreshCalendarDecoratorView(
                _calendarDecoratorDataDot,
                _calendarDecoratorDataCheck
            )
        )
    }


    /**
     * Counts checked flags across all days, so records checked on days other than the shown one
     * are included.
     */
    private fun updateCheckedData() {
        var checkedData = 0
        _allCalendarDayMap.forEach {
            _allCalendarDayMap[it.key]?.forEach {
                if (it.bodyScale.isChecked) {
                    checkedData++
                }
            }
        }
        _currentCheckDataSize.value = checkedData
        // In COMPARISON the count is always shown, even 0. In DELETE the plain label is used at 0.
        // Other modes leave btnText unchanged.
        if (currentState.value == ModeState.COMPARISON) {
            _btnText.value = "${getString(R.string.key_comparison)} ($checkedData)"
        } else if (currentState.value == ModeState.DELETE) {
            _btnText.value = "${if (checkedData > 0) "${getString(R.string.key_delete)} ($checkedData)" else getString(R.string.key_delete)}"
        }
    }

    /**
     * Empties every shared collection and resets the count. Both getMeasureHistoryData passes call
     * this so old records never mix with new ones.
     */
    private fun release() {
        _allCalendarDayMap.clear()
        _calendarDecoratorDataDot.clear()
        _calendarDecoratorDataCheck.clear()
        dateSelectList.clear()
        updateCheckedData()
    }

    /**
     * Lists only channels the user granted read permission for, in a fixed order: Fitbit,
     * SamsungHealth, HealthConnect. Each entry is marked chosen when its type equals the current
     * shown source type. With no permission granted, an empty list is still emitted.
     */
    private fun showThirdSwitchDialog(type: Int) = launchJob({
        val currentType = ThirdPartManager.getShowSourceType()
        val dataList = arrayListOf<GeneralSingleChoiceDialogDataItemBean>()

        // 检查并添加 Fitbit 类型
        if (ThirdPartyFunctionManager.getInstance().hasReadPermission(ThirdPartyChannel.Fitbit.channelName)) {
            dataList.add(
                GeneralSingleChoiceDialogDataItemBean(
                    ThirdPartyChannel.Fitbit.channelName,
                    ThirdPartyChannel.Fitbit.channelName.toThirdChannelType() == currentType,
                    ThirdPartyChannel.Fitbit.channelName.toThirdChannelType()
                )
            )
        }

        // 检查并添加 SamsungHealth 类型
        if (ThirdPartyFunctionManager.getInstance().hasReadPermission(ThirdPartyChannel.SamsungHealth.channelName)) {
            dataList.add(
                GeneralSingleChoiceDialogDataItemBean(
                    ThirdPartyChannel.SamsungHealth.channelName,
                    ThirdPartyChannel.SamsungHealth.channelName.toThirdChannelType() == currentType,
                    ThirdPartyChannel.SamsungHealth.channelName.toThirdChannelType()
                )
            )
        }

        // 检查并添加 HealthConnect 类型
        if (ThirdPartyFunctionManager.getInstance().hasReadPermission(ThirdPartyChannel.HealthConnect.channelName)) {
            dataList.add(
                GeneralSingleChoiceDialogDataItemBean(
                    ThirdPartyChannel.HealthConnect.channelName,
                    ThirdPartyChannel.HealthConnect.channelName.toThirdChannelType() == currentType,
                    ThirdPartyChannel.HealthConnect.channelName.toThirdChannelType()
                )
            )
        }

        // Emit the dialog event with the updated list
        emitEvent(AdultUserMeasureHistoryEvent.showThirdSwitchDialog(dataList))
    })

    /**
     * The date is today's date in the device's time zone as yyyy-MM-dd. The fully qualified
     * java.time type keeps it apart from the imported threetenbp LocalDate.
     */
    private fun updateThirdData(type: Int) = launchJob({
        val currentData = java.time.LocalDate.now()
        val date = currentData.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
        RnTrackingLog.startTracking("AdultUserMeasureHistoryViewModel", "updateThirdData()", "准备开始把弹窗切换的类型上传至服务器，类型:$type，user是否为空:${userInfo.value},时间:${date}")
        // The log above runs first, so a missing user is recorded before the job stops.
        val currentUser = userInfo.value ?: return@launchJob
        //具体做修改逻辑
        ThirdPartSyncManager.syncShowSourceTypeToServer(type, date, currentUser.id)
        //修改本地数据库的来源类型
        val thirdPartScaleDao = AppDataBase.getInstance().thirdPartDao()
        // Local third-party rows created on that date are switched to the chosen type before the
        // reload, so the reload reflects the new source.
        thirdPartScaleDao.updateSourceTypeByCreateTime(date, type)
        //更新数据
        getMeasureHistoryData()
        //通知其他页面刷新数据
        EventBus.getDefault().post(HistoryDataDeleteStatusBean(true))
    })
}
