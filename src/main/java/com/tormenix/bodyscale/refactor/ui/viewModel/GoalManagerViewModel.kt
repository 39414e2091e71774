/*
 * Drives the goal management screen. Init loads the selected user from the database and shares it
 * with BodyScaleTargetGoalUtil. GetPageIndex then settles the current tab and, on an IO coroutine,
 * reads the latest weight and body-fat goals with their newest measurements, emitting one UI event
 * per page. The qualifying goal records are kept in fields so later edit clicks can open the
 * adjust page for them. Init must be dispatched before GetPageIndex, because page loading reads
 * the lateinit user.
 */
package com.tormenix.bodyscale.refactor.ui.viewModel

import android.app.Application
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.tormenix.bodyscale.refactor.function.TargetModuleFunction
import com.tormenix.bodyscale.refactor.ui.adapter.goal.GoalManagerPageData
import com.tormenix.bodyscale.refactor.ui.adapter.goal.GoalManagerPageType
import com.tormenix.bodyscale.refactor.ui.bean.GoalCompleteBean
import com.tormenix.bodyscale.utils.BodyScaleTargetGoalUtil
import com.tormenix.common.manager.PageType
import com.tormenix.common.refactor.bean.MilestoneBean
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.BodyScale
import com.tormenix.database.daoEntity.TargetRecordData
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.launchIO
import com.tormenix.module.enums.TargetRecordType
import com.tormenix.module.enums.TargetStatus
import com.tormenix.module.logan.LogManager

class GoalManagerViewModel(application: Application) :
    BaseIntentViewModel<GoalManagerAction, GoalManagerEvent>(application),
    TargetModuleFunction.GoalEventListener {

    /**
     * Assigned only in init; reading it earlier throws UninitializedPropertyAccessException, so
     * Init must come first.
     */
    private lateinit var selectedUser: User

    // 选中的 tab index
    private val _currentTabIndex = MutableLiveData<Int>()
    val currentTabIndex: LiveData<Int> = _currentTabIndex.asLiveData()

    /**
     * Built on first access, which happens in init, with this view model passed in as its
     * GoalEventListener.
     */
    private val targetModuleFunction: TargetModuleFunction by lazy {
        TargetModuleFunction(this)
    }

    // 体重目标对应的历史数据
    private var targetDataForWeight: TargetRecordData? = null

    // 体脂率目标对应的历史数据
    private var targetDataForFat: TargetRecordData? = null

    // 体重目标最后一次数据，对应 targetData
    var bodyScaleForWeight: BodyScale? = null

    // 体脂率目标最后一次数据，对应 targetData
    var bodyScaleForFat: BodyScale? = null

    /**
     * Routes each action to its handler over the sealed GoalManagerAction, so adding an action
     * subtype means adding a branch here.
     */
    override suspend fun setIntentCase(action: GoalManagerAction) {
        when (action) {
            is GoalManagerAction.Init -> init()
            is GoalManagerAction.GetPageIndex -> getPageIndex(action.bundle)
            is GoalManagerAction.OnTabSelected -> onTabSelected(action.position)
            is GoalManagerAction.ClickSetGoal -> onClickSetGoal(action.pageType)
            is GoalManagerAction.ClickEditGoal -> onClickEditGoal(action.targetType)
        }
    }

    private fun onTabSelected(position: Int) {
        // postValue hands the value to the main thread later, so currentTabIndex.value may still
        // hold the old tab right after this returns, and getPageIndex reads that value.
        _currentTabIndex.postValue(position)
    }


    private fun onClickEditGoal(targetType: Int) {
        // A fat-type goal uses the cached body-fat record, and every other type uses the weight
        // record; each is set only after getPageInfo found a qualifying goal.
        val data =
            if (TargetRecordType.isFatGoal(targetType)) targetDataForFat else targetDataForWeight
        // With no cached record, because page info is not loaded yet or there is no qualifying
        // goal, nothing is emitted and only an error is logged.
        if (data != null) {
            emitEvent(GoalManagerEvent.GotoAdjustGoalPage(data)) ?: run {
                LogUtils.eTag("scaleGoal", "The target didn't exist. Please make it correct!")
            }
        } else {
            LogUtils.eTag("scaleGoal", "The target didn't exist. Please make it correct!")
        }
    }

    private fun onClickSetGoal(pageType: GoalManagerPageType) {
        emitEvent(GoalManagerEvent.GotoSetGoalPage(pageType))
    }



    private fun init() {
        val userDao = AppDataBase.getInstance(getApplication()).userInfoDao()
        // The !! turns a missing selected user into a NullPointerException, so this screen needs a
        // selected user stored in the database.
        selectedUser = userDao.findSelectedUser()!!
        // Stored on the shared BodyScaleTargetGoalUtil object, so code reading these fields there
        // sees this user and this goal function.
        BodyScaleTargetGoalUtil.selectedUser = selectedUser
        BodyScaleTargetGoalUtil.targetModuleFunction = targetModuleFunction

    }

    private fun getPageIndex(bundle: Bundle?) {

        // Priority is an existing tab value, then the bundle's page_index, then the weight page.
        // For example, with the tab already at 1 and a bundle page_index of 0, the result is 1, so
        // the tab is kept while this view model lives.
        var currentIndex = PageType.Weight.index
        if (currentTabIndex.value != null) {
            currentIndex = currentTabIndex.value!!
        } else if (bundle != null) {
            currentIndex = bundle.getInt("page_index", PageType.Weight.index)
        }
        // setValue updates synchronously, unlike postValue, and must run on the main thread.
        _currentTabIndex.value = currentIndex
        getPageInfo(currentIndex)
    }

    /**
     * 获取目标数据，并给 UI 更新
     */
    private fun getPageInfo(pageIndex: Int) = launchIO({
        // Weight is loaded and emitted before fat is queried, so a failure while reading fat still
        // leaves the weight page filled.
        val weightBean = getWeightTargetInfo()
        val setWeightPageUi = GoalManagerEvent.SetWeightPageUI(weightBean)
        LogUtils.dTag("scaleGoal", "getWeightTargetInfo:", setWeightPageUi.pageData?.commonData, setWeightPageUi.pageData?.milestoneViewData)
        emitEvent(setWeightPageUi)

        val targetFat = getFatTargetInfo()
        val setFatPageUi = GoalManagerEvent.SetFatPageUI(targetFat)
        LogUtils.dTag("scaleGoal", "getFatTargetInfo:", setFatPageUi.pageData?.commonData)
        emitEvent(setFatPageUi)
    }, {
        // The second lambda logs the failure to the debug log and to LogManager; no UI event is
        // emitted for it.
        LogUtils.dTag("Goal-Setting", "show goal info failed. ${it.message}")
        LogManager.getInstance()?.info("Goal-Setting", "show goal info failed. ${it.message}")
    })

    private fun getFatTargetInfo(): GoalManagerPageData.FatBean? {
        val appDataBase = AppDataBase.getInstance(getApplication())
        val bodyscaleDao = appDataBase.bodyScaleDao()
        // 获取体脂率 bodyScale
        bodyScaleForFat = bodyscaleDao.findRecentBodyScaleBodyFatByUserId(selectedUser.id)

        val targetRecordDao = appDataBase.targetRecordDao()
        val targetData = targetRecordDao.queryRecentlyBodyFatTypeGoal(selectedUser.id)
        // Unlike weight, a body-fat goal is shown only while it is ongoing; otherwise the page
        // receives null.
        if (targetData != null && TargetStatus.isOngoing(targetData.targetStatus)) {
            targetDataForFat = targetData
            val page = with(BodyScaleTargetGoalUtil) { targetData.toPageCommonData(bodyScaleForFat) }
            return GoalManagerPageData.FatBean(page)
        }
        return null
    }

    private fun getWeightTargetInfo(): GoalManagerPageData.WeightBean? {
        try {
            var targetData: TargetRecordData?
            val appDataBase = AppDataBase.getInstance(getApplication())
            val bodyscaleDao = appDataBase.bodyScaleDao()
            // 获取体重 bodyScale
            bodyScaleForWeight = bodyscaleDao.findRecentBodyScaleDataOneByUserId(selectedUser.id)
            val targetRecordDao = appDataBase.targetRecordDao()
            targetData = targetRecordDao.queryRecentlyWeightTypeGoal(selectedUser.id)

            // Keeps the goal if it is ongoing, or if it is a keep-weight type in any status;
            // anything else becomes null, so no page data is built.
            if (targetData != null && (TargetStatus.isOngoing(targetData.targetStatus) || TargetRecordType.isKeepWeight(targetData.targetType))) {
            } else targetData = null

            if (targetData != null) {
                targetDataForWeight = targetData
                LogUtils.dTag("scaleGoal", "targetData: $targetData")
                // The page data and the milestone view both come from the same latest weight
                // measurement, which is nullable when the user has no record.
                val page = with(BodyScaleTargetGoalUtil) { targetData.toPageCommonData(bodyScaleForWeight) }
                val milestoneViewData =
                    with(BodyScaleTargetGoalUtil) { targetData.toMilestoneViewData(bodyScaleForWeight) }
                return GoalManagerPageData.WeightBean(page, milestoneViewData)
            } else return null
        } catch (e: Exception) {
            // Any exception here is only logged with its stack trace and yields null, so it never
            // reaches getPageInfo's failure lambda.
            Log.d("linp", e.stackTrace.joinToString("\n"))
        }
        return null
    }

    override fun uploadGoalData() {

    }

    override fun showGoalCompleteDialog(goalCompleteBean: GoalCompleteBean) {

    }

    override fun showMilestoneDialog(milestoneBean: MilestoneBean) {

    }

}
