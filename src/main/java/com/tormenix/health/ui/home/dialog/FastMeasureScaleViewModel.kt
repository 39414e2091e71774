/*
 * Turns scale readings into the display state of a quick-measure dialog and decides when that
 * dialog should close. Each ReceiveData action is handled on an IO coroutine, which stores and
 * posts the reading and then calls startModeCountdown. That synchronized method is where the
 * weight text, unit, halo animation and both timer jobs are set. dismissJob closes the dialog when
 * no measurement has started, and routerJob closes it shortly after a finished reading. Views
 * observe the read-only LiveData exposed beside each private mutable one.
 */
package com.tormenix.health.ui.home.dialog

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.tormenix.bodyscale.R
import com.tormenix.health.ui.home.viewmodel.ScalesDeviceData
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchIO
import com.tormenix.module.base.launchJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class FastMeasureScaleViewModel(application: Application) :
    BaseIntentViewModel<FastMeasureScaleAction, FastMeasureScaleEvent>(application) {

    private val _scalesData = MutableLiveData<ScalesDeviceData>()
    val scalesData = _scalesData.asLiveData()

    private val _weightValue = MutableLiveData<String>()
    val weightValue = _weightValue.asLiveData()

    private val _weightUnit = MutableLiveData<String>()
    val weightUnit = _weightUnit.asLiveData()
    private val _scaleAnimStatus = MutableLiveData<Boolean>()
    val scaleAnimStatus = _scaleAnimStatus.asLiveData()
    private val _scaleTitle = MutableLiveData<String?>(null)
    val scaleTitle = _scaleTitle.asLiveData()
    private val _scaleTips = MutableLiveData<String?>(null)
    val scaleTips = _scaleTips.asLiveData()

    /**
     * 进入测量模式延迟关闭
     * */
    private val inMeasureModeTime = 1000L

    /**
     * 未进入测量模式延迟关闭
     * */
    private val notInMeasureModeTime = 3500L

    /**
     * 八电极 未进入测量模式延迟关闭：1s
     * */
    private val notInMeasureModeTimeEightElectrodes = 1000L

    /**
     * 下次数据可能正常而消失的任务
     * */
    private var dismissJob: Job? = null
    /**
     * Delayed close scheduled after a finished reading; while it is still active, later finished
     * readings do not restart it, so the close follows the first end reading by inMeasureModeTime.
     */
    private var routerJob: Job? = null

    /**
     * Latest data handed to _scalesData, readable before the posted value is applied.
     */
    @Volatile
    private var latestScalesData: ScalesDeviceData? = null

    /**
     * ReceiveData is the only action; its data and eight-electrode flag go straight to
     * dealScalesDeviceData.
     */
    override suspend fun setIntentCase(action: FastMeasureScaleAction) {
        when (action) {
            is FastMeasureScaleAction.ReceiveData -> {
                action.run {
                    dealScalesDeviceData(scalesDeviceData, isEightElectrodes)
                }
            }
        }
    }

    /**
     * 处理数据
     * */
    private fun dealScalesDeviceData(scalesDeviceData: ScalesDeviceData?, isEightElectrodes: Boolean) =
        launchIO {
            // Null whenever scalesDeviceData is null, which is handled as nothing measured yet.
            val dataIsEnd = scalesDeviceData?.isEnd
            //未测量到数据 进入倒计时
            if (dataIsEnd == null) {
                // With no data present, the eight-electrode flag has to come from the action
                // itself.
                startModeCountdown(isEnd = false, inMeasureMode = false, isEightElectrodes = isEightElectrodes)
                return@launchIO
            }
            // 去掉数据中的状态，防止更新时 数据状态错乱
            val data = if (dataIsEnd) {
                // This version's data carries no status to drop: a copy is posted.
                scalesDeviceData.copy()
            } else {
                scalesDeviceData
            }
            latestScalesData = data
            _scalesData.postValue(data)
            // From here on the eight-electrode flag is taken from the reading, not from the
            // action.
            startModeCountdown(dataIsEnd, true, scalesDeviceData.isEightElectrodes)
        }

    /**
     * 进入测量模式或更新模式延迟关闭
     * @param isEnd 是否测量完毕数据
     * @param inMeasureMode 是否已测量状态
     * @param isEightElectrodes 是否八电极
     * */
    @Synchronized
    private fun startModeCountdown(
        isEnd: Boolean,
        inMeasureMode: Boolean,
        isEightElectrodes: Boolean
    ) {
        LogUtils.v(isEnd, inMeasureMode, isEightElectrodes)
        // Title and tips are filled only while still null, so the first call's electrode type
        // decides their text.
        setTitle(isEightElectrodes)
        //测量完毕 重置状态倒计时关闭弹窗，光环消失
        if (isEnd) {
            _weightValue.postValue("--")
            _weightUnit.postValue("")
            _scaleAnimStatus.postValue(false)
            dismissJob?.cancel()
            dismissJob = null
            //防止上一次任务未执行，再启动任务
            if(routerJob?.isActive==true){
                return
            }
            routerJob?.cancel()
            routerJob = launchJob {
                //延迟1s关闭弹窗
                delay(inMeasureModeTime)
                LogUtils.v("inMeasureModeTime", inMeasureModeTime)
                emitEvent(
                    FastMeasureScaleEvent.DismissFastMeasure(
                        _scalesData.value,
                        inMeasureMode = false,
                        isEightElectrodes = isEightElectrodes
                    )
                )
            }
            return
        }
        //已进入测量模式，关闭定时器 光环一直亮着
        if (inMeasureMode) {
            // Reads latestScalesData because the value posted just before may not yet be visible
            // through _scalesData.value; an empty or null wight both show "--".
            _weightValue.postValue(
                latestScalesData?.wight?.ifEmpty {
                    "--"
                } ?: "--"
            )
            _weightUnit.postValue(latestScalesData?.unit)
            _scaleAnimStatus.postValue(true)
            dismissJob?.cancel()
            routerJob?.cancel()
            routerJob = null
            dismissJob = null
            return
        }
        //未测量数据且都未进入测量模式 开始定时器延迟关闭 关闭后将弹窗消失
        _weightValue.postValue(getString(R.string.key_measuring1))
        _weightUnit.postValue("")
        _scaleAnimStatus.postValue(true)
        dismissJob?.cancel()
        routerJob?.cancel()
        routerJob = null
        dismissJob = launchJob {
            //关闭
            val delayTime = if (isEightElectrodes) {
                notInMeasureModeTimeEightElectrodes
            } else {
                notInMeasureModeTime
            }
            delay(delayTime)
            LogUtils.v("notInMeasureModeTime", delayTime)
            emitEvent(
                FastMeasureScaleEvent.DismissFastMeasure(
                    _scalesData.value,
                    inMeasureMode = true,
                    isEightElectrodes = isEightElectrodes
                )
            )
        }
    }

    private fun setTitle(isEightElectrodes: Boolean) {
        if (scaleTitle.value == null) {
            _scaleTitle.postValue(getString(if (isEightElectrodes) R.string.key_body_compositon_scale else R.string.key_bodyfatscale))
        }
        if (scaleTips.value == null) {
            _scaleTips.postValue(getString(if (isEightElectrodes) R.string.key_barefoot_8electrodes else R.string.key_barefoot_measure))
        }
    }
}
