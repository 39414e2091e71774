/*
 * Backs a measurement-history calendar screen. It takes actions through setIntentCase, loads the
 * selected user's body-scale records from the local database, groups them by calendar day, and
 * reports results to the view as events and LiveData. Grouped records live in _allCalendarDayMap,
 * and two sets split the days into a plain data dot and a "checked" mark. dateSelectList holds the
 * selected day's records as the same objects stored in the map, so flipping isChecked on one side
 * shows on the other. User info and the timestamp must be loaded through GetUserInfoAndExtras
 * first; without them a history load stops after clearing its data.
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
import com.tormenix.common.calendarview.CalendarDay
import com.tormenix.common.manager.BodyScaleManager
import com.tormenix.common.manager.HistoryDataManager
import com.tormenix.common.refactor.bean.CommonEventType
import com.tormenix.common.utils.RevertBodyScaleUtils
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.BodyScale
import com.tormenix.database.daoEntity.User
import com.tormenix.member.repository.AppRepository
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchJob
import com.tormenix.module.entity.HistoryDataDeleteStatusBean
import com.tormenix.module.enums.ModeState
import com.tormenix.module.service.TormenixWidgetRefreshProvider
import com.tormenix.module.utils.TimeUtils
import com.tormenix.module_ble.bodyfat.DeleteBaby
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.threeten.bp.LocalDate
import java.util.Calendar
import java.util.Date

class MeasureUserHistoryViewModel(application: Application) :
  BaseIntentViewModel<MeasureUserHistoryAction, MeasureUserHistoryEvent>(application) {

  /**
   * Created lazily, so the repository is only built on the first deletion for a non-tourist user.
   */
  private val mRepository by lazy {
    AppRepository(application)
  }

  //记录当前选择的时间date -> timeStamp
  private val _timeStamp: MutableLiveData<Long> = MutableLiveData()
  /**
   * Holds milliseconds: the intent extra (seconds) times 1000, the current time, or the raw value
   * sent with UpdateTimeStampSelect.
   */
  val timeStamp: LiveData<Long> = _timeStamp.asLiveData()

  //用户信息
  private val _userInfo: MutableLiveData<User> = MutableLiveData()
  val userInfo: LiveData<User> = _userInfo.asLiveData()

  /**
   * Starts in COMMON; the COMPARISON and DELETE modes change the button text computed in
   * updateCheckedData.
   */
  private val _currentState = MutableLiveData(ModeState.COMMON)
  val currentState: LiveData<ModeState> = _currentState.asLiveData()

  //保存当前用户所有天分组的待渲染的数据
  private val _allCalendarDayMap: LinkedHashMap<CalendarDay, MutableList<BodyScale>> =
    linkedMapOf()

  //保存所有有数据日期小圆点
  private val _calendarDecoratorDataDot: LinkedHashSet<CalendarDay> = linkedSetOf()

  //保存所有在多选状态下,有数据被选中的日期(当日区分)
  private val _calendarDecoratorDataCheck: LinkedHashSet<CalendarDay> = linkedSetOf()

  //保存当前选择时间的测量数据集合,用于刷新当前选中日期的adapter
  val dateSelectList = mutableListOf<BodyScale>()

  /**
   * Total checked records across all days, recomputed by updateCheckedData.
   */
  private val _currentCheckDataSize = MutableLiveData(0)
  val currentCheckDataSize: LiveData<Int> = _currentCheckDataSize.asLiveData()

  /**
   * Only written in COMPARISON or DELETE mode; for example, 3 checked records in DELETE mode give
   * the delete string followed by " (3)".
   */
  private val _btnText = MutableLiveData("")
  val btnText: LiveData<String> = _btnText.asLiveData()

  override suspend fun setIntentCase(action: MeasureUserHistoryAction) {
    when (action) {
      is MeasureUserHistoryAction.GetUserInfoAndExtras -> {
        // Waits for the user and timestamp to be stored before this call returns; the other
        // branches start their jobs without waiting.
        getUserInfoAndExtras(intent = action.intent).join()
      }

      is MeasureUserHistoryAction.SyncRDataToRH -> {
        syncRDataToRH()
      }

      is MeasureUserHistoryAction.GetMeasureHistoryData -> {
        getMeasureHistoryData()
      }

      is MeasureUserHistoryAction.UpdateTimeStampSelect -> {
        // Only stores the timestamp; the day's list is rebuilt separately by UpdateDateSelect.
        _timeStamp.value = action.timeStamp
      }

      is MeasureUserHistoryAction.UpdateDateSelect -> {
        updateDateSelect(timeStamp = action.timeStamp)
      }

      is MeasureUserHistoryAction.DeleteSelectData -> {
        //删除普通带一个参数,那条数据
        deleteSelectData(bodyScaleList = action.bodyScaleList, isResumeCommonStatus = false)
      }

      is MeasureUserHistoryAction.SetCurrentModeState -> {
        setCurrentModeState(status = action.status)
      }

      is MeasureUserHistoryAction.UpdateDataCheck -> {
        updateDataCheck(bodyScale = action.bodyScale)
      }

      is MeasureUserHistoryAction.SelectDayData -> {
        selectDayData()
      }

      is MeasureUserHistoryAction.SelectAllData -> {
        selectAllData()
      }

      is MeasureUserHistoryAction.DeleteSelectDataWithMul -> {
        deleteSelectDataWithMul()
      }

      is MeasureUserHistoryAction.LauncherResult -> {
        emitEvent(
          event = arrayOf(
            MeasureUserHistoryEvent.LauncherResult(
              activityResult = action.activityResult
            )
          )
        )
      }
    }
  }

  //当前批量删除的时候，遍历整个列表数据，把状态为选中状态的数据添加到新的列表中，执行删除动作
  private fun deleteSelectDataWithMul() {
    // Collects checked records from every day in the map, not just the selected one, so checks
    // made on other days are deleted too.
    val list = arrayListOf<BodyScale>()
    _allCalendarDayMap.forEach {
      it.value.forEach {
        if (it.isChecked) {
          list.add(it)
        }
      }
    }
    //批量删除
    deleteSelectData(bodyScaleList = list, isResumeCommonStatus = true)
  }

  private fun selectAllData() {
    // These are the same objects as in the map, and disposeAllCalendarDayMap then checks every
    // day, so "all" covers the whole history, not only the selected day.
    dateSelectList.forEachIndexed { _, bodyScale ->
      bodyScale.isChecked = true
    }
    emitEvent(
      event = arrayOf(MeasureUserHistoryEvent.RefreshCurrentSelectDayAdapter(dateSelectList))
    )
    disposeAllCalendarDayMap(isAllCheck = true)
    updateCheckedData()
  }


  private fun selectDayData() {
    // With no records on the selected day, only a toast is shown and the selection is left
    // unchanged.
    if (dateSelectList.size == 0) {
      emitEvent(
        event = arrayOf(
          MeasureUserHistoryEvent.ShowToast(msg = getString(R.string.key_data_empty))
        )
      )
      return
    }
    // Without a timestamp the method returns before touching any selection.
    val calendarDay = timeStamp.value?.timeStampToCalendarDay() ?: return
    // Drops all earlier selections: each record is unchecked and every day goes back to the dot
    // set, so only the selected day ends up checked.
    _calendarDecoratorDataCheck.clear()
    _allCalendarDayMap.forEach { it ->
      _allCalendarDayMap[it.key]?.forEach {
        it.isChecked = false
      }
      _calendarDecoratorDataDot.add(it.key)
    }
    dateSelectList.forEach {
      it.isChecked = true
    }
    // Also checks the map's entry for the day, in case it holds objects that are not in
    // dateSelectList.
    _allCalendarDayMap[calendarDay]?.forEach {
      it.isChecked = true
    }
    // Moves this day from the dot set to the check set and refreshes the calendar once.
    dayIsCheckedToRefreshCalendarDecoratorView(day = calendarDay)
    updateCheckedData()
    emitEvent(
      event = arrayOf(
        MeasureUserHistoryEvent.RefreshCurrentSelectDayAdapter(bodyScaleList = dateSelectList)
      )
    )
  }

  /**
   * Called after the view has toggled one record; bodyScale carries its new isChecked state.
   */
  private fun updateDataCheck(bodyScale: BodyScale) {
    //判断列表是否存在被选中的数据
    var hasCheckData = false
    // Only the selected day's list is inspected, so this assumes the toggled record belongs to
    // that day.
    dateSelectList.forEach {
      if (it.isChecked) {
        hasCheckData = true
      }
    }
    // Record timestamps are in seconds; multiplying by 1000 gives the milliseconds the Calendar
    // conversion expects.
    val timeStamp = bodyScale.timeStamp * 1000
    val calendarDay = timeStamp.timeStampToCalendarDay()
    // Any checked record keeps the day in the check set; with none left the day returns to the dot
    // set and the calendar is refreshed.
    if (hasCheckData) {
      dayIsCheckedToRefreshCalendarDecoratorView(day = calendarDay)
    } else {
      _calendarDecoratorDataDot.add(calendarDay)
      _calendarDecoratorDataCheck.remove(calendarDay)
      emitEvent(
        event = arrayOf(
          MeasureUserHistoryEvent.RefreshCalendarDecoratorView(
            calendarDot = _calendarDecoratorDataDot,
            calendarCheck = _calendarDecoratorDataCheck,
          )
        )
      )
    }
    // Copies the toggled state onto the map's record with the same id, so the count below is right
    // even if the passed object is a different instance.
    _allCalendarDayMap[calendarDay]?.forEach {
      if (it.id == bodyScale.id) {
        it.isChecked = bodyScale.isChecked
      }
    }

    updateCheckedData()
  }

  private fun setCurrentModeState(status: ModeState) {
    _currentState.value = status
    //判断是否要取消选择操作
    if (status == ModeState.COMMON) {
      // Returning to COMMON unchecks everything and turns every day back into a plain dot.
      disposeAllCalendarDayMap(isAllCheck = false)
    }
    emitEvent(
      event = arrayOf(
        MeasureUserHistoryEvent.RefreshModeState(modeState = status)
      )
    )
    // In COMMON mode this recount leaves btnText unchanged.
    updateCheckedData()
  }

  /**
   * 删除,区分普通和批量删除
   */
  private fun deleteSelectData(
    bodyScaleList: List<BodyScale>,
    isResumeCommonStatus: Boolean = false,
  ) = launchJob(
    onError = {
      LogUtils.d(it.message)
      it.printStackTrace()
      emitEvent(
        event = arrayOf(
          MeasureUserHistoryEvent.ShowToast(getString(R.string.key_networkException_popup)),
          MeasureUserHistoryEvent.HideLoading
        )
      )
    }
  ) {
    // Loading is shown before the user check; the missing-user and error paths hide it right away,
    // while the non-tourist success path leaves it to the reload at the end.
    emitEvent(event = arrayOf(MeasureUserHistoryEvent.ShowLoading))
    val curUserInfo = userInfo.value ?: run {
      emitEvent(event = arrayOf(MeasureUserHistoryEvent.HideLoading))
      return@launchJob
    }
    // Tourist records exist only locally, so they are deleted straight from the database by their
    // local ids.
    if (curUserInfo.isTourists) {
      val ids = arrayListOf<Long>()
      bodyScaleList.forEach {
        ids.add(it.id)
      }
      AppDataBase.getInstance().bodyScaleDao().deleteBodyScaleByAutoIds(ids)
      emitEvent(
        event = arrayOf(
          MeasureUserHistoryEvent.HideLoading,
          MeasureUserHistoryEvent.ShowToast(
            msg = getString(R.string.key_delete_successfully)
          )
        )
      )
      //刷新Widget 小部件上的值
      ActivityUtils.getTopActivity()?.let {
        (ARouter.getInstance().build("/app/widgetRefreshData")
          .navigation() as? TormenixWidgetRefreshProvider)?.refreshWeightValue(it)
      }
      //通知刷新体重展示
      EventBus.getDefault().post(CommonEventType.UpdateBodyCompositionShow)
    } else {
      val userId = curUserInfo.id
      // The server request pairs each record's serverId with the user id, while the local delete
      // below uses the local id.
      val requestData = arrayListOf<DeleteBaby>()
      val ids = arrayListOf<Long>()
      bodyScaleList.forEach {
        requestData.add(
          DeleteBaby(
            id = it.serverId,
            userId = userId
          )
        )
        ids.add(it.id)
      }
      val repository = mRepository.deleteBodyScalesBabyData(
        headmap = UserManager.getHeaders(getApplication()),
        body = RHHttpUtil.getRequestBody(Gson().toJson(requestData))
      )
      // Only code 101 counts as success; any other code shows a failure toast and leaves the local
      // rows untouched.
      if (repository.code != 101) {
        emitEvent(
          event = arrayOf(
            MeasureUserHistoryEvent.ShowToast(
              getString(
                R.string.key_deletedata_failed
              )
            ),
            MeasureUserHistoryEvent.HideLoading

          )
        )
        return@launchJob
      }
      // Local rows are removed only after the server has accepted the deletion.
      AppDataBase.getInstance().bodyScaleDao().deleteBodyScaleByAutoIds(ids)
      BodyScaleManager.updateUserWeight(userId)
      emitEvent(
        event = arrayOf(
          MeasureUserHistoryEvent.ShowToast(
            getString(R.string.key_delete_successfully)
          )
        )
      )
      //刷新Widget 小部件上的值
      ActivityUtils.getTopActivity()?.let {
        (ARouter.getInstance().build("/app/widgetRefreshData")
          .navigation() as? TormenixWidgetRefreshProvider)?.refreshWeightValue(it)
      }
      //通知刷新体重展示
      EventBus.getDefault().post(CommonEventType.UpdateBodyCompositionShow)
    }
    //通知历史数据已删除
    EventBus.getDefault().post(HistoryDataDeleteStatusBean(true))
    //如果是批量删除,则还原回去
    if (isResumeCommonStatus) {
      // A batch delete ends in COMMON mode, which clears all checks and resets the calendar marks
      // before the reload.
      setCurrentModeState(status = ModeState.COMMON)
    }
    // Reloads the whole history so the map, dots and selected-day list reflect the deletion; this
    // starts a separate job.
    getMeasureHistoryData()
  }

  private fun updateDateSelect(timeStamp: Long) = launchJob(
    onError = {
      emitEvent(event = arrayOf(MeasureUserHistoryEvent.HideLoading))
    }
  ) {
    emitEvent(event = arrayOf(MeasureUserHistoryEvent.ShowLoading))
    // Rebuilds the day's list from the already grouped map; a day without records yields an empty
    // list.
    dateSelectList.clear()
    val timeStampToCalendarDay = timeStamp.timeStampToCalendarDay()
    val bodyScaleList = _allCalendarDayMap[timeStampToCalendarDay] ?: arrayListOf()
    dateSelectList.addAll(bodyScaleList)
    emitEvent(
      event = arrayOf(
        MeasureUserHistoryEvent.RefreshCurrentSelectDayAdapter(dateSelectList),
        MeasureUserHistoryEvent.HideLoading
      )
    )
  }

  /**
   * 根据userId 获取历史数据
   */
  private fun getMeasureHistoryData() = launchJob(
    onError = {
      emitEvent(event = arrayOf(MeasureUserHistoryEvent.HideLoading))
    }
  ) {
    emitEvent(event = arrayOf(MeasureUserHistoryEvent.ShowLoading))
    // Clears the grouped data, both decorator sets and the day list, and resets the checked count
    // to 0, so days from an earlier load cannot remain.
    release()
    //查询数据库
    val findBodyScaleListData =
      AppDataBase.getInstance(getApplication()).bodyScaleDao()
    // With no user or no selected date the method stops here, leaving the lists empty after
    // release(), and hides the loading.
    val curUserInfo = userInfo.value ?: run {
      emitEvent(event = arrayOf(MeasureUserHistoryEvent.HideLoading))
      return@launchJob
    }
    // A null result makes the loop below add nothing, which leads to NotHistoryData.
    val bodyScales = findBodyScaleListData.findBodyScaleByUserId(curUserInfo.id)
    //时间转换
    val curTimeStamp = timeStamp.value ?: run {
      emitEvent(event = arrayOf(MeasureUserHistoryEvent.HideLoading))
      return@launchJob
    }
    // Records on the same calendar date as this moment go into the selected-day list.
    val curDate = Date(curTimeStamp)
    val dots = linkedSetOf<CalendarDay>()
    val dayMap = linkedMapOf<CalendarDay, MutableList<BodyScale>>()
    val selectList = mutableListOf<BodyScale>()
    // The grouping loop runs on the IO dispatcher and fills local collections; they are copied
    // into the shared map and sets on the main thread before the events below.
    withContext(Dispatchers.IO) {
      bodyScales?.forEach {
        val timeStamp = it.timeStamp * 1000
        val calendarDay = timeStamp.timeStampToCalendarDay()
        dots.add(calendarDay)
        // The converted record from RevertBodyScaleUtils is stored; the same object goes into both
        // the day map and the selected list, so check flags stay shared.
        val bodyScaleByRegion = RevertBodyScaleUtils.getBodyScaleByRegion(bodyScale = it)
        // Days keep the order in which the query returns their first record, because linked
        // collections preserve insertion order.
        val bodyScale = dayMap.getOrPut(
          calendarDay,
          defaultValue = { arrayListOf<BodyScale>() })
        bodyScale.add(bodyScaleByRegion)
        // Example: a record at 1,700,000,000 s becomes 1,700,000,000,000 ms and joins selectList
        // only if that falls on the same date as curDate.
        if (TimeUtils.sameDate(Date(it.timeStamp * 1000), curDate)) {
          selectList.add(bodyScaleByRegion)
        }
      }
    }
    _calendarDecoratorDataDot.addAll(dots)
    dayMap.forEach { (day, records) ->
      _allCalendarDayMap.getOrPut(day) { arrayListOf() }.addAll(records)
    }
    dateSelectList.addAll(selectList)
    // An empty map after grouping means the user has no records at all.
    if (_allCalendarDayMap.isEmpty()) {
      emitEvent(event = arrayOf(MeasureUserHistoryEvent.NotHistoryData))
    }
    emitEvent(
      event = arrayOf(
        MeasureUserHistoryEvent.AddCalendarDecoratorView(
          calendarDot = _calendarDecoratorDataDot,
          calendarCheck = _calendarDecoratorDataCheck
        ),
        MeasureUserHistoryEvent.RefreshCurrentSelectDayAdapter(dateSelectList)
      )
    )
    // Keeps the loading indicator up for 400 ms after the calendar and list events before hiding
    // it.
    delay(400)
    emitEvent(event = arrayOf(MeasureUserHistoryEvent.HideLoading))
  }


  /**
   * 同步数据到RH
   */
  private fun syncRDataToRH() = launchJob(
    onError = {
      emitEvent(event = arrayOf(MeasureUserHistoryEvent.HideLoading))
    }
  ) {
    emitEvent(event = arrayOf(MeasureUserHistoryEvent.ShowLoading))
    // Only a loaded non-tourist user is synced; tourists go straight to the calendar reset and the
    // reload.
    if (userInfo.value != null && userInfo.value?.isTourists == false) {
      HistoryDataManager.syncTormenixDataToRH(user = userInfo.value)
    }
    // The calendar is reset before the reload posts its new decorators.
    emitEvent(event = arrayOf(MeasureUserHistoryEvent.InitCalendarView))
    getMeasureHistoryData()
  }

  /**
   * 获取用户信息和传递的参数
   */
  private fun getUserInfoAndExtras(intent: Intent) = launchJob {
    //获取当前用户信息
    _userInfo.value = AppDataBase.getInstance().userInfoDao().findSelectedUserMayNull()
    //获取时间戳
    val longTimeStamp = intent.getLongExtra("timeStamp", 0)
    // The extra is in seconds; 0, which is also the default when it is missing, means the current
    // time is used instead.
    if (longTimeStamp != 0L) {
      _timeStamp.value = longTimeStamp * 1000
    } else {
      _timeStamp.value = System.currentTimeMillis()
    }
  }


  /**
   * Uses the device's default time zone; Calendar months are 0-based, so adding 1 gives
   * LocalDate's 1–12 range.
   */
  private fun Long.timeStampToCalendarDay(): CalendarDay {
    val calendar = Calendar.getInstance()
    calendar.time = Date(this)
    val selectedDay = CalendarDay.from(
      LocalDate.of(
        calendar.get(Calendar.YEAR),
        calendar.get(Calendar.MONTH) + 1,
        calendar.get(Calendar.DAY_OF_MONTH)
      )
    )
    return selectedDay
  }

  /**
   * 把日期标记为有数据被选中
   */
  private fun dayIsCheckedToRefreshCalendarDecoratorView(day: CalendarDay) {
    // A day already in the check set is left as it is and no event is sent.
    if (!_calendarDecoratorDataCheck.contains(day)) {
      _calendarDecoratorDataCheck.add(day)
      _calendarDecoratorDataDot.remove(day)
      emitEvent(
        event = arrayOf(
          MeasureUserHistoryEvent.RefreshCalendarDecoratorView(
            calendarDot = _calendarDecoratorDataDot,
            calendarCheck = _calendarDecoratorDataCheck,
          )
        )
      )
    }
  }

  /**
   * 全部选中或取消选中,并刷新日历标记
   */
  private fun disposeAllCalendarDayMap(isAllCheck: Boolean) {
    // Select-all empties the dot set and puts every day in the check set; deselect does the
    // reverse; both set every record's flag to match.
    if (isAllCheck) {
      _calendarDecoratorDataDot.clear()
    } else {
      _calendarDecoratorDataCheck.clear()
    }
    _allCalendarDayMap.forEach {
      if (isAllCheck) {
        _calendarDecoratorDataCheck.add(it.key)
      } else {
        _calendarDecoratorDataDot.add(it.key)
      }
      it.value.forEach {
        it.isChecked = isAllCheck
      }
    }
    emitEvent(
      event = arrayOf(
        MeasureUserHistoryEvent.RefreshCalendarDecoratorView(
          calendarDot = _calendarDecoratorDataDot,
          calendarCheck = _calendarDecoratorDataCheck,
        )
      )
    )
  }

  //全局计算当前底部已被选中的数量
  private fun updateCheckedData() {
    // Counts across all days, so checks on days other than the selected one are included.
    var checkedNumber = 0
    _allCalendarDayMap.forEach { item ->
      _allCalendarDayMap[item.key]?.forEach {
        if (it.isChecked) {
          checkedNumber += 1
        }
      }
    }
    _currentCheckDataSize.value = checkedNumber
    // COMMON mode leaves the last button text in place.
    if (currentState.value == ModeState.COMPARISON) {
      _btnText.value = getString(R.string.key_comparison) + " ($checkedNumber)"
    } else if (currentState.value == ModeState.DELETE) {
      _btnText.value = getString(R.string.key_delete) + " ($checkedNumber)"
    }
  }

  /**
   * 数据释放
   */
  private fun release() {
    // Called at the start of each history reload.
    _allCalendarDayMap.clear()
    _calendarDecoratorDataDot.clear()
    _calendarDecoratorDataCheck.clear()
    dateSelectList.clear()
    updateCheckedData()
  }
}
