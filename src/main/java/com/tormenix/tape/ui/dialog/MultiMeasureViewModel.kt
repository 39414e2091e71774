/*
 * Turns MultiMeasureAction inputs into a list of measuring guide steps for a dialog.
 * GetMeasureInfo records the connect flag and body part, then starts an IO coroutine that builds
 * the guide list for that part, or an empty list when no device is connected. ChangeConnectState
 * either records a new connection or, once a connection has been recorded, emits DismissDialog
 * instead. The flag and body part are written by the action handler and read later by the
 * background job, which hands its result to observers through postValue rather than setting the
 * value directly.
 */
package com.tormenix.tape.ui.dialog

import android.app.Application
import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.ActivityUtils
import com.tormenix.module.BodyParts
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.launchIO
import com.tormenix.tape.R

import kotlinx.coroutines.Job

class MultiMeasureViewModel(application: Application) :
    BaseIntentViewModel<MultiMeasureAction, MultiMeasureIntent>(application) {

    /**
     * Starts as false and is only ever given non-null Booleans, so the checks below see either
     * true or false, never null; a first ChangeConnectState(false) is therefore ignored as no
     * change.
     */
    private val _deviceConnectState = MutableLiveData(false)

    /**
     * Read by the background job in getMeasureInfo to choose which guide steps to build.
     */
    private val _currentBodyPart = MutableLiveData<BodyParts>()

    private val _currentBodyPartName = MutableLiveData<String>()
    val currentBodyPartName: LiveData<String> = _currentBodyPartName.asLiveData<String>()

    /**
     * Holds an empty list when disconnected; otherwise it holds the steps for the current part,
     * which may also be empty.
     */
    private val _currentMeasureGuide = MutableLiveData<List<MeasureGuideInfo>>()
    val currentMeasureGuide: LiveData<List<MeasureGuideInfo>> = _currentMeasureGuide.asLiveData<List<MeasureGuideInfo>>()

    override suspend fun setIntentCase(action: MultiMeasureAction) {
        when (action) {
            is MultiMeasureAction.ChangeConnectState -> {
                // A repeated state changes nothing and emits no event.
                if (_deviceConnectState.value == action.newState) return
                // Reaching here means the new state differs, so the current value is true and the
                // new one is false. For example, true then ChangeConnectState(false) emits
                // DismissDialog and leaves the flag at true. False then ChangeConnectState(true)
                // sets the flag to true.
                if (_deviceConnectState.value != false) {
                    emitEvent(MultiMeasureIntent.DismissDialog)
                } else {
                    _deviceConnectState.value = action.newState
                }
            }
            is MultiMeasureAction.GetMeasureInfo -> {
                // The flag and body part are stored before getMeasureInfo is called, because the
                // coroutine it starts reads both values rather than taking them as arguments.
                _deviceConnectState.value = action.connectState
                _currentBodyPart.value = BodyParts.getBodyPartByGirthType(action.bodyPartName)
                getMeasureInfo(action.current)
            }
        }
    }

    /**
     * 请求当前测量的指南列表
     */
    private fun getMeasureInfo(current: Float?): Job = launchIO({
        // Posting an empty list clears any guide that a previous connected request had shown.
        if (_deviceConnectState.value != true) {
            _currentMeasureGuide.postValue(arrayListOf())
            return@launchIO
        }
        // The guide strings are read through the top activity; when there is none, nothing is
        // posted and the previous list stays.
        ActivityUtils.getTopActivity()?.let { context ->
            _currentMeasureGuide.postValue(
                getMeasureGuideList(context, _currentBodyPart.value)
            )
        }
    })

    /**
     * Returns a new list on each call. Each listed part gives exactly one "Step 01" entry, Neck
     * gives two, and any other value, including null, gives an empty list.
     */
    private fun getMeasureGuideList(
        context: Context,
        bodyParts: BodyParts?
    ): List<MeasureGuideInfo> {
        val guideList = arrayListOf<MeasureGuideInfo>()
        when (bodyParts) {
            BodyParts.Shoulder -> {
                // 肩阔
                guideList.add(
                    MeasureGuideInfo(
                        "Step 01",
                        context.getString(R.string.key_tips1_tape),
                        context.getString(R.string.key_measure_shoulder),
                        R.mipmap.tape_guide2,
                        R.mipmap.tape_small_guide2
                    )
                )
            }
            // Left and right arms share the same guide text and images; thighs and calves below
            // are grouped the same way.
            BodyParts.ArmLeft, BodyParts.ArmRight -> {
                // 臂围
                guideList.add(
                    MeasureGuideInfo(
                        "Step 01",
                        context.getString(R.string.key_tapemeasure_tips),
                        context.getString(R.string.key_measure_biceps),
                        R.mipmap.tape_guide7,
                        R.mipmap.tape_small_guide7
                    )
                )
            }
            BodyParts.Chest -> {
                // 胸围
                guideList.add(
                    MeasureGuideInfo(
                        "Step 01",
                        context.getString(R.string.key_tips1_tape),
                        context.getString(R.string.key_measure_chest),
                        R.mipmap.tape_guide3,
                        R.mipmap.tape_small_guide3
                    )
                )
            }
            BodyParts.Waist -> {
                // 腰围
                guideList.add(
                    MeasureGuideInfo(
                        "Step 01",
                        context.getString(R.string.key_tip3_tape),
                        context.getString(R.string.key_measure_waist),
                        R.mipmap.tape_guide4,
                        R.mipmap.tape_small_guide4
                    )
                )
            }
            BodyParts.Abdomen -> {
                // 腹围
                guideList.add(
                    MeasureGuideInfo(
                        "Step 01",
                        context.getString(R.string.key_tip3_tape),
                        context.getString(R.string.key_measure_abdomen),
                        R.mipmap.tape_guide5,
                        R.mipmap.tape_small_guide5
                    )
                )
            }
            BodyParts.Hip -> {
                // 臀围
                guideList.add(
                    MeasureGuideInfo(
                        "Step 01",
                        context.getString(R.string.key_weigh_tips1),
                        context.getString(R.string.key_measure_hip),
                        R.mipmap.tape_guide6,
                        R.mipmap.tape_small_guide6
                    )
                )
            }
            BodyParts.ThighLeft, BodyParts.ThighRight -> {
                // 大腿围
                guideList.add(
                    MeasureGuideInfo(
                        "Step 01",
                        context.getString(R.string.key_weigh_tips2),
                        context.getString(R.string.key_measure_thigh),
                        R.mipmap.tape_guide8,
                        R.mipmap.tape_small_guide8
                    )
                )
            }
            BodyParts.CalfLeft, BodyParts.CalfRight -> {
                // 小腿围
                guideList.add(
                    MeasureGuideInfo(
                        "Step 01",
                        context.getString(R.string.key_weigh_tips2),
                        context.getString(R.string.key_measure_calf),
                        R.mipmap.tape_guide9,
                        R.mipmap.tape_small_guide9
                    )
                )
            }
            BodyParts.Neck -> {
                // 颈围
                guideList.apply {
                    // The index runs 0 and 1, so the labels are "Step 01" and "Step 02"; both
                    // entries carry the same text and images.
                    repeat(2) {
                        add(
                            MeasureGuideInfo(
                                "Step 0${it + 1}",
                                context.getString(R.string.key_weigh_tips1),
                                context.getString(R.string.key_measure_neck),
                                R.mipmap.tape_guide1,
                                R.mipmap.tape_small_guide1
                            )
                        )
                    }
                }
            }
            else -> {}
        }
        return guideList
    }
}
