/*
 * Drives a screen where the user picks an activity type and logs minutes against a chosen day. The
 * view sends AddActAction values to setIntentCase, which dispatches each one to a private handler.
 * Handlers answer through emitted AddActEvent values and through LiveData fields. initParams
 * should run first, because it sets activityFrom and selectedDateTime, which TrackData and saveAct
 * read later. saveAct writes a record to the local database, uploads it when a network is present,
 * and then emits the finish event.
 */
package com.tormenix.health.act.viewmodel

import android.app.Application
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.TimeUtils
import com.example.module_network.bean.ActTypeBean
import com.example.module_network.natives.repository.ActRemoteRepository
import com.tormenix.common.utils.logCustomerEvent
import com.tormenix.database.AppDataBase
import com.tormenix.health.R
import com.tormenix.health.act.entity.ActClassifySelect
import com.tormenix.health.act.manager.ActUploadManager
import com.tormenix.health.act.util.ActTypeConvertUtil
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchIO
import java.text.DateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.delay

/**
 * @description 活动列表
 */
class AddActViewModel(application: Application) :
    BaseIntentViewModel<AddActAction, AddActEvent>(application) {
    // 当前选中的分类（0 最近，1 全部，2 自定义）
    private val classifySelect = MutableLiveData(0)
    /**
     * True while a non-empty search keyword is active; an empty keyword sets it back to false.
     */
    val inSearchModel = MutableLiveData(false)
    /**
     * Epoch milliseconds; saveAct uses only the date part and replaces the time of day with the
     * current clock.
     */
    var selectedDateTime = TimeUtils.getNowMills()
    val selectDateTitle = MutableLiveData("")
    var keyWord: String = ""
    /**
     * Taken from the "fromType" extra, with -1 when absent; a value of 1 changes the analytics
     * path and adds ChangeHomeActCard before a save.
     */
    private var activityFrom = -1
    private val remoteRepository by lazy { ActRemoteRepository() }
    override suspend fun setIntentCase(action: AddActAction) {
        when (action) {
            is AddActAction.InitParams -> {
                initParams(action.extras)
            }
            is AddActAction.GotClassify -> {
                gotClassify()
            }
            is AddActAction.ChangeClassifySelect -> {
                changeClassifySelect(action.type)
            }
            is AddActAction.SearchKeyWordChange -> {
                startSearchByKeyWord(action.keyWord, action.isSearchAction)
            }
            is AddActAction.HideKeyboard -> {
                emitEvent(AddActEvent.HideKeyboard)
            }
            is AddActAction.TrackData -> {
                // Emitted before saveAct starts its coroutine, so the view receives this before
                // TrackActFinish.
                if (activityFrom == 1) {
                    emitEvent(AddActEvent.ChangeHomeActCard)
                }
                saveAct(action.minutes, action.typeBean)
            }
        }
    }

    /**
     * 初始化参数
     */
    private fun initParams(extras: Bundle?) {
        LogUtils.d("initParams")
        // A null Bundle or a missing key both give -1.
        activityFrom = extras?.getInt("fromType", -1) ?: -1
        reportEnter()
        val nowMills = TimeUtils.getNowMills()
        // Falls back to the current time when "params1" is absent, so the title then reads as
        // today.
        selectedDateTime = extras?.getLong("params1", nowMills) ?: nowMills
        val today = Calendar.getInstance().apply {
            timeInMillis = nowMills
        }
        Calendar.getInstance().apply {
            timeInMillis = selectedDateTime
        }.also {
            // Compares year, month and day fields rather than milliseconds, so any time on the
            // current date shows the localized "today" string; other days show a short,
            // locale-dependent date.
            if (it.get(Calendar.YEAR) == today.get(Calendar.YEAR) &&
                it.get(Calendar.MONTH) == today.get(Calendar.MONTH) &&
                it.get(Calendar.DAY_OF_MONTH) == today.get(Calendar.DAY_OF_MONTH)
            ) {
                selectDateTitle.postValue(getString(R.string.key_today))
            } else {
                val fmt =
                    DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault())
                        .format(Date(it.timeInMillis))
                selectDateTitle.postValue(fmt)
            }
        }
    }


    /**
     * 进入上报
     */
    private fun reportEnter() {
        // Only fromType 1 takes the quick-pop path; every other value, including -1, reports the
        // management path.
        val accPathId = if (activityFrom == 1) "path-quickpop-activity-2" else "path-activity-management-1"
        val data = hashMapOf<String, String>().apply {
            this["page_id"] = "P-activity-list"
            this["access_path_id"] = accPathId
        }
        logCustomerEvent("view_activity_list", data)
    }

    /**
     * 按关键字搜索
     */
    private fun startSearchByKeyWord(keyWord: String, isSearchAction: Boolean) =
        launchIO({
            LogUtils.d("startSearchByKeyWord", "key:$keyWord, action:$isSearchAction")
            // An empty keyword leaves the stored keyWord unchanged and only exits search mode.
            if (TextUtils.isEmpty(keyWord)) {
                inSearchModel.postValue(false)
                emitEvent(AddActEvent.EmptySearchKW)
                return@launchIO
            }
            this@AddActViewModel.keyWord = keyWord
            // postValue is applied later on the main thread, so the check below still reads false
            // on first entry.
            if (inSearchModel.value == false) {
                inSearchModel.postValue(true)
            }
            if (inSearchModel.value == false) {
                // On entering search mode, the pause gives the view time to switch layouts before
                // ChangeKeyWord arrives.
                delay(100)
            }
            emitEvent(AddActEvent.ChangeKeyWord(keyWord, isSearchAction))
        }, complete = {
        })

    private fun changeClassifySelect(type: Int?) {
        LogUtils.d("changeClassifySelect", type)
        // A null type is ignored, so no event is emitted.
        if (type != null) {
            classifySelect.postValue(type)
            // The missing-network warning does not block the change; the pager still switches
            // tabs.
            if (!NetworkUtils.isConnected()) {
                emitEvent(AddActEvent.NetWorkError)
            }
            emitEvent(AddActEvent.ChangeViewPagerSelect(type))
        }
    }

    /**
     * 获取活动分类
     */
    private fun gotClassify() =
        launchIO({
            val classTitles = ArrayList<ActClassifySelect>().apply {
                add(ActClassifySelect(getString(R.string.key_recent), type = 0))
                add(ActClassifySelect(getString(R.string.key_all_activities), type = 1))
                add(ActClassifySelect(getString(R.string.key_custom), type = 2))
            }
            // Marks the one entry whose type equals the current selection; the initial value 0
            // selects the recent tab.
            classTitles.onEach {
                it.isSelect = it.type == classifySelect.value
            }
            LogUtils.d("gotClassify", "classifySelect:${classifySelect.value}")
            emitEvent(AddActEvent.ClassifyList(classTitles))
            if (!NetworkUtils.isConnected()) {
                emitEvent(AddActEvent.NetWorkError)
            }
        }, {
            LogUtils.d("gotClassify", "err:${it.message}")
        })

    /**
     * 保存活动记录到本地
     */
    private fun saveAct(minutes: Int, typeBean: ActTypeBean?) {
        launchIO({
            // With no logged-in user or a null typeBean, the coroutine ends silently and emits no
            // finish event.
            val loginUser =
                AppDataBase.getInstance().userInfoDao().findUserThatMayNull() ?: return@launchIO
            val beans = typeBean ?: return@launchIO
            val currentDay = Calendar.getInstance()
            val recordDay = Calendar.getInstance().apply {
                timeInMillis = selectedDateTime
            }
            // Keeps the selected date but takes the time from now; for example, a day picked at
            // 00:00 and saved at 14:05 is recorded at 14:05 on that day.
            recordDay.set(Calendar.HOUR_OF_DAY, currentDay.get(Calendar.HOUR_OF_DAY))
            recordDay.set(Calendar.MINUTE, currentDay.get(Calendar.MINUTE))
            recordDay.set(Calendar.SECOND, currentDay.get(Calendar.SECOND))
            recordDay.set(Calendar.MILLISECOND, currentDay.get(Calendar.MILLISECOND))
            val actRecordDao = AppDataBase.getInstance().actRecordDao()
            val actList = ActTypeConvertUtil.run { listOf(beans).actTypeToRecordList(
                loginUser.id,
                minutes,
                recordDay.timeInMillis / 1000
            ) }
            actRecordDao.insert(actList)

            // 联网时上传活动记录
            if (NetworkUtils.isConnected()) {
                ActUploadManager.uploadActRecord()
            }
            delay(100)
            emitEvent(AddActEvent.TrackActFinish(activityFrom))
        }, {
            // Any failure in the block, including a database error, reaches the view as
            // NetWorkError.
            emitEvent(AddActEvent.NetWorkError)
            it.printStackTrace()
        })
    }
}
