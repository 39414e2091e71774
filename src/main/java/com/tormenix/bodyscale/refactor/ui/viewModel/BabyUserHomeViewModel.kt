/*
 * Drives a baby-user home screen: actions arrive through setIntentCase and update three LiveData
 * streams (the selected user, what the weight circle shows, and whether the scale animation runs),
 * or emit events carrying history rows and stable readings. The selected user in _userInfo is the
 * shared state the other methods read, and most handlers do nothing while it is null. Stored
 * records flow from getHomeData through disposeBodyScale into a SetHistoryDataList event, while
 * live scale readings flow through getScaleUnsteadyWeight and getScaleStableData. A five-second
 * timer is restarted by each usable unsteady reading and cancelled by a stable one; when it runs
 * out, the latest stored reading returns to the circle. RefreshUserInfo needs to run before the
 * other actions, since they depend on the user.
 */
package com.tormenix.bodyscale.refactor.ui.viewModel

import android.app.Application
import android.os.CountDownTimer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.LogUtils
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.refactor.ui.viewModel.BabyUserHomeAction.DisposeBodyScale
import com.tormenix.bodyscale.refactor.ui.viewModel.BabyUserHomeAction.GetHomeData
import com.tormenix.bodyscale.refactor.ui.viewModel.BabyUserHomeAction.OnGetScaleStableData
import com.tormenix.bodyscale.refactor.ui.viewModel.BabyUserHomeAction.OnGetScaleUnsteadyWeight
import com.tormenix.bodyscale.refactor.ui.viewModel.BabyUserHomeAction.ReceiverConnectStatus
import com.tormenix.bodyscale.refactor.ui.viewModel.BabyUserHomeAction.RefreshUserInfo
import com.tormenix.bodyscale.refactor.ui.viewModel.BabyUserHomeAction.ShowRecentScaleData
import com.tormenix.bodyscale.refactor.ui.viewModel.BabyUserHomeAction.StopRotateAnimator
import com.tormenix.bodyscale.refactor.ui.viewModel.BabyUserHomeAction.UpdateUserHeightUnit
import com.tormenix.bodyscale.refactor.ui.viewModel.BabyUserHomeAction.UpdateUserWeightUnit
import com.tormenix.bodyscale.refactor.ui.viewModel.BabyUserHomeEvent.DealWithScaleStableData
import com.tormenix.bodyscale.refactor.ui.viewModel.BabyUserHomeEvent.SetHistoryDataList
import com.tormenix.common.refactor.bean.BabyHomeHistoryAdapterBean
import com.tormenix.common.refactor.bean.CircleContentBean
import com.tormenix.common.refactor.function.MeasureSoundsFunction
import com.tormenix.common.refactor.manager.BlueDataManager
import com.tormenix.common.utils.getRealWeightAndUnitDisplay
import com.tormenix.common.view.measureView.ScaleMeasureShowView
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.BodyScale
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchIO
import com.tormenix.module.base.launchUnconfined
import com.tormenix.module.enums.ConnectStatus
import com.tormenix.module.enums.HeightUnit
import com.tormenix.module.logan.LogManager
import com.tormenix.module.utils.UnitSwitchUtils.handleWithUnit
import com.tormenix.module.utils.UnitSwitchUtils.handleWithUnit2
import com.tormenix.module_ble.refactor.bean.StableData
import com.tormenix.module_ble.refactor.bean.UnStableData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

import kotlin.math.abs

/**
 * Screen state is exposed as read-only LiveData backed by mutable copies, and the IO coroutines
 * publish with postValue because setValue is only allowed on the main thread.
 */
class BabyUserHomeViewModel(application: Application) : BaseIntentViewModel<BabyUserHomeAction, BabyUserHomeEvent>(application) {

    /**
     * Currently selected user; internal so other code in the module can set it, and read by the
     * handlers here for its id and its weight and height units.
     */
    internal val _userInfo = MutableLiveData<User>()
    val selectUserInfo: LiveData<User> = _userInfo.asLiveData()

    /**
     * What the weight circle shows: a display state, a value text, a unit text and a pair of texts
     * that holds the reading's date when one is known.
     */
    internal val _weightCircleContent = MutableLiveData<CircleContentBean>()
    val weightCircleContent = _weightCircleContent.asLiveData()

    /**
     * 用户体脂秤动画状态
     */
    private val _scaleAnimStatus = MutableLiveData<Boolean>()
    val scaleAnimStatus = _scaleAnimStatus.asLiveData()

    /**
     * Counts 5000 ms with 1000 ms ticks that do nothing; when it runs out, the circle returns to
     * the latest stored reading. Example: unsteady readings at 0 s and 3 s restart it twice, so it
     * fires at 8 s unless a stable reading cancels it first.
     */
    private val timer = object : CountDownTimer(5 * 1000, 1 * 1000) {
        override fun onTick(millisUntilFinished: Long) {}
        override fun onFinish() {
            showRecentScaleData()
        }
    }

    /**
     * Unit and user updates are joined so the next action reads the changed user; the other
     * branches either run inline or start their own IO job and return without waiting for it.
     */
    override suspend fun setIntentCase(action: BabyUserHomeAction) {
        when (action) {
            is RefreshUserInfo -> {
                refreshUser(action.user).join()
            }
            is UpdateUserWeightUnit -> {
                updateUserWeightUnit(action.unit).join()
            }
            is UpdateUserHeightUnit -> {
                updateUserHeightUnit(action.unit).join()
            }
            is OnGetScaleStableData -> {
                getScaleStableData(action.stableData)
            }
            is OnGetScaleUnsteadyWeight -> {
                getScaleUnsteadyWeight(action.unStableData)
            }
            is GetHomeData -> {
                getHomeData()
            }
            is DisposeBodyScale -> {
                disposeBodyScale(action.bodyScaleList)
            }
            is StopRotateAnimator -> _scaleAnimStatus.value = false
            is ShowRecentScaleData -> showRecentScaleData()
            is ReceiverConnectStatus -> {
                receiverConnectStatus(action.connectStatus)
            }
        }
    }

    /**
     * NoConnect shows the stored latest reading, Connected switches the circle to the measuring
     * text and starts the animation, and any other status leaves the screen as it is.
     */
    private fun receiverConnectStatus(connectStatus: ConnectStatus) {
        when (connectStatus) {
            ConnectStatus.NoConnect -> {
                showRecentScaleData()
            }
            ConnectStatus.Connected -> {
                _weightCircleContent.postValue(CircleContentBean(ScaleMeasureShowView.CircleContentState.Measuring,
                    getString(R.string.key_measuring1), "", Pair("", "")))
                _scaleAnimStatus.postValue(true)
            }
            else -> {
            }
        }
    }

    /**
     * 取出所有的体脂数据，展示在历史数据列表上
     */
    private fun disposeBodyScale(bodyScaleList: List<BodyScale>?) = launchIO {
        // Null and empty lists both reset the circle to "--"; the placeholder history row is only
        // emitted when a user is selected.
        if (bodyScaleList == null || bodyScaleList.isEmpty()) {
            _weightCircleContent.postValue(CircleContentBean(ScaleMeasureShowView.CircleContentState.RealData,
                "--", "", Pair("", "")))
            if (selectUserInfo.value == null) {
                return@launchIO
            }
            val historyDataList = arrayListOf<BabyHomeHistoryAdapterBean>()
            // A single placeholder row with timestamp -1 and zero texts stands for an empty
            // history.
            historyDataList.add(BabyHomeHistoryAdapterBean(-1, null, null, "0",
                "", "0", "0", "", ""))
            emitEvent(SetHistoryDataList(historyDataList))
            return@launchIO
        }
        // With no selected user and a non-empty list, nothing is posted or emitted.
        selectUserInfo.value?.let { user ->
            val recentlyBodyScale = bodyScaleList[0]
            // Index 0 is treated as the newest record; its weight, converted to the user's unit,
            // and its date fill the circle.
            val recentlyWeight = getRealWeightAndUnitDisplay(user.weightUnit,
                recentlyBodyScale.weight, recentlyBodyScale.displayModuleType)
            // timeStamp is multiplied by 1000, so records hold seconds and getDataAndTime receives
            // milliseconds.
            val date = BlueDataManager.getDataAndTime(getApplication(), recentlyBodyScale.timeStamp * 1000)
            _weightCircleContent.postValue(CircleContentBean(ScaleMeasureShowView.CircleContentState.RealData,
                recentlyWeight.first, recentlyWeight.second, date))

            // 获取最新体重列表
            val historyDataList = arrayListOf<BabyHomeHistoryAdapterBean>()
            // Each row is compared with the row after it, so the list is expected newest first;
            // the last row has no older record and gets an empty difference text. Example: weights
            // [5.2, 4.8] give row 0 an increase of 0.4 and row 1 "".
            bodyScaleList.forEachIndexed { index, bodyScale ->
                val realWeight = getRealWeightAndUnitDisplay(user.weightUnit,
                    bodyScale.weight, bodyScale.displayModuleType)

                val item = BabyHomeHistoryAdapterBean(bodyScale.timeStamp,
                    bodyScale.babyPicture, bodyScale.weight, realWeight.first, realWeight.second,
                    handleWithUnit2(bodyScale.height, user.heightUnit),
                    handleWithUnit2(bodyScale.headValue, user.heightUnit),
                    HeightUnit.getUnitDisplayStyle(user.heightUnit),
                    if (index != bodyScaleList.size - 1) {
                        getDifferByBodyScale(user, bodyScale, bodyScaleList[index + 1])
                    } else {
                        ""
                    })
                historyDataList.add(item)
            }
            emitEvent(SetHistoryDataList(historyDataList))
        }
    }

    /**
     * 判断数据
     */
    internal fun getDifferByBodyScale(user: User, recentBodyScale: BodyScale,
                                      lastBodyScale: BodyScale): String {
        //与上一条数据进行对比
        val differSb: StringBuilder = StringBuilder().apply {
            // The difference is newer minus older; zero counts as an increase, and the decrease
            // branch formats the absolute value into its own text.
            val differWeight = recentBodyScale.weight - lastBodyScale.weight
            if (differWeight >= 0) {
                val weightString = getString(R.string.key_babyweight_increase)
                    .replace("XXX",
                        getRealWeightAndUnitDisplay(user.weightUnit, differWeight).let {
                            return@let "${it.first}${it.second}"
                        })
                this.append(weightString)
            } else if (differWeight < 0) {
                val weightString = getString(R.string.key_babyweight_decrease)
                    .replace("XXX",
                        getRealWeightAndUnitDisplay(user.weightUnit, abs(differWeight)).let {
                            return@let "${it.first}${it.second}"
                        })
                this.append(weightString)
            }
            // Height is compared only when both records have a non-zero height, so a missing
            // measurement adds no height text; each added part is prefixed with " ,". The
            // height-increase replace ignores case, the others do not.
            if (recentBodyScale.height != 0f && lastBodyScale.height != 0f) {
                val differHeight = recentBodyScale.height - lastBodyScale.height
                if (differHeight >= 0) {
                    val heightString =
                        getString(R.string.key_height_increase1)
                            .replace("XXX",
                                handleWithUnit(differHeight, user.heightUnit).toString() +
                                        HeightUnit.getUnitDisplayStyle(user.heightUnit)
                                , true)
                    this.append(" ,${heightString}")
                } else if (differHeight < 0) {
                    val heightString = getString(R.string.key_height_decrease)
                        .replace("XXX",
                            handleWithUnit(abs(differHeight), abs(user.heightUnit)).toString() +
                                    HeightUnit.getUnitDisplayStyle(user.heightUnit)
                            , false)
                    this.append(" ,${heightString}")
                }
            }
            // Head values follow the same rule and are skipped when either one is zero.
            if (recentBodyScale.headValue != 0f && lastBodyScale.headValue != 0f) {
                val differHead = recentBodyScale.headValue - lastBodyScale.headValue
                if (differHead >= 0) {
                    val headString =
                        getString(R.string.key_head_increase).replace("XXX",
                            handleWithUnit(differHead, user.heightUnit).toString() +
                                    HeightUnit.getUnitDisplayStyle(user.heightUnit), false)
                    this.append(" ,${headString}")
                } else if (differHead < 0) {
                    val headString = getString(R.string.key_head_decrease)
                        .replace("XXX",
                            handleWithUnit(abs(differHead), abs(user.heightUnit)).toString() +
                                    HeightUnit.getUnitDisplayStyle(user.heightUnit), false)
                    this.append(" ,${headString}")
                }
            }
        }
        // Example: weights 5.2 and 4.8, heights 60 and 58, heads 0 and 40 give the weight-increase
        // text, then " ," and the height-increase text, and no head text.
        return differSb.toString()
    }

    /**
     * 获取展示的数据，默认为最新一条数据。
     */
    private fun getHomeData() = launchIO {
        // Without a selected user, disposeBodyScale(null) still resets the circle to "--".
        selectUserInfo.value?.let {
            val bodyScaleDao = AppDataBase.getInstance(getApplication<Application>()).bodyScaleDao()
            val bodyScaleList = bodyScaleDao.findBodyScaleByUserId(it.id)
            // disposeBodyScale launches its own IO job, so this coroutine ends without waiting for
            // the history to be built.
            disposeBodyScale(bodyScaleList)
        } ?: disposeBodyScale(null)
    }

    /**
     * 展示最新的体重数据
     */
    private fun showRecentScaleData() = launchIO {
        // Nothing is shown when no user is selected.
        selectUserInfo.value?.let {
            val recentScaleData = BlueDataManager.showRecentScaleData(getApplication(), it)
            // Switches to the main thread because the value is set directly here rather than
            // posted.
            withContext(Dispatchers.Main) {
                _weightCircleContent.value = CircleContentBean(ScaleMeasureShowView.CircleContentState.RealData,
                    recentScaleData.first, recentScaleData.second, recentScaleData.third)
            }
        }
    }

    /**
     * 不稳定的数据
     */
    private fun getScaleUnsteadyWeight(unStableData: UnStableData) {
        // Called directly from setIntentCase rather than in a new job.
        selectUserInfo.value?.let { user ->
            val realityWeight = BlueDataManager.getRealityWeightByUnStableData(user, unStableData)
            // third tells whether the reading gives a weight to show; only then is the timer
            // restarted, so the stored reading returns five seconds after the last usable reading.
            if (realityWeight.third) {
                timer.cancel()
                timer.start()
                _weightCircleContent.postValue(CircleContentBean(ScaleMeasureShowView.CircleContentState.ReportData,
                    realityWeight.first, realityWeight.second, Pair("", "")))
            } else {
                _weightCircleContent.postValue(CircleContentBean(ScaleMeasureShowView.CircleContentState.ReportData,
                    "--", "", Pair("", "")))
            }
            // The animation runs only while usable unsteady readings arrive.
            _scaleAnimStatus.postValue(realityWeight.third)
            LogUtils.e("BodyFatScaleScanConnectViewModel 不稳定数据", realityWeight.toString())
        }
    }

    /**
     * Created on the first stable reading, then reused.
     */
    private val measureSoundsFunction by lazy {
        MeasureSoundsFunction(getApplication())
    }

    /**
     * 处理稳定后的数据
     */
    private fun getScaleStableData(stableData: StableData) = launchIO {
        // Cancelling the timer first keeps a pending countdown from replacing the stable reading
        // with the stored one.
        selectUserInfo.value?.let { user ->
            timer.cancel()

            val realityWeight = BlueDataManager.getRealityWeightByStableData(user, stableData)
            _weightCircleContent.postValue(CircleContentBean(ScaleMeasureShowView.CircleContentState.RealData,
                realityWeight.first, realityWeight.second, Pair("", "")))
            _scaleAnimStatus.postValue(false)

            // For stable data, third is the weight difference passed to the sound check and
            // carried in the event.
            val diffWeight = realityWeight.third

            // 处理声音
            measureSoundsFunction.judgeWeightDiff(diffWeight)

            LogManager.getInstance()?.infoAndPrint("v logger tag",
                "婴儿用户稳定数据入库：差值：${diffWeight} 稳定数据：$stableData")

            // The raw stable data and the difference are handed on as an event; this method does
            // not store them itself.
            emitEvent(DealWithScaleStableData(diffWeight, stableData))
        }
    }

    /**
     * 更新当前显示的user高度单位
     */
    private fun updateUserHeightUnit(heightUnit: Int) = launchUnconfined {
        // Changes the field on the held User object without setting the LiveData again, so
        // observers are not called, but later reads of selectUserInfo see the new unit.
        _userInfo.value?.heightUnit = heightUnit
    }

    /**
     * 更新当前显示的user重量单位
     */
    private fun updateUserWeightUnit(weightUnit: Int) = launchUnconfined {
        // Same as the height update, for the weight unit that disposeBodyScale and the scale
        // readings use.
        _userInfo.value?.weightUnit = weightUnit
    }

    /**
     * 更新当前显示的user
     */
    private fun refreshUser(selectUser: User?) = launchUnconfined {
        // A null argument falls back to the user marked as selected in the database; the result
        // may still be null, which turns off the handlers that need a user.
        val newusers = selectUser ?: AppDataBase.INSTANCE?.userInfoDao()
            ?.findSelectedUserMayNull()
        _userInfo.value = newusers
    }
}
