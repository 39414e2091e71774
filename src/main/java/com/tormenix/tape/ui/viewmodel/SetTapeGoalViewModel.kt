/*
 * Drives the screen for setting a tape-measure goal for one body part, taking actions through
 * setIntentCase and reporting back through LiveData and toast events. getBodyPartsValue builds the
 * ordered part list from stored goals and selects the first part; GoalTypeChange selects another
 * part; LengthValueChange tracks the picked length and whether saving is allowed. SaveNewGoal
 * checks the network for registered users, requires an existing positive measurement, and rejects
 * a goal equal to that measurement. It then passes to uploadGoals, which posts to the server for
 * registered users and writes the local goal rows through updateTapeGoal. _selectBodyPart and
 * _selectLength are set by setCurrentConfig and changeLengthValue and read by saveNewGoal, so a
 * part must be loaded before a save does anything.
 */
package com.tormenix.tape.ui.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ActivityUtils
import com.example.module_network.natives.repository.RemoteRepository
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.module.BodyParts
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.launchIO
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.NetWorkUtils
import com.tormenix.module.utils.UnitSwitchUtils
import com.tormenix.module.utils.UnitSwitchUtils.cmToInch
import com.tormenix.module.utils.UnitSwitchUtils.compareDataTape
import com.tormenix.module.utils.UnitSwitchUtils.handleWithUnit
import com.tormenix.module.utils.UnitSwitchUtils.inchToCm
import com.tormenix.module.utils.UnitSwitchUtils.keepTwoPoint
import com.tormenix.tape.R
import com.tormenix.tape.ui.view.CmSelectConfig
import com.tormenix.tape.ui.view.InchSelectConfig
import com.tormenix.tape.ui.view.SelectConfig
import com.tormenix.tape.ui.view.WHRSelectConfig
import com.tormenix.tape.ui.viewmodel.SetTapeGoalEvent.ShowToast
import kotlin.math.roundToInt

/**
 * @ClassName SetTapeGoalViewModel
 */
class SetTapeGoalViewModel(application: Application) : BaseIntentViewModel<SetTapeGoalAction, SetTapeGoalEvent>(application) {
    /**
     * Fixes the display order of the 13 parts, and its first entry becomes the initial selection.
     */
    private val outputSortList = listOf(
        BodyParts.Neck, BodyParts.Shoulder, BodyParts.ArmLeft, BodyParts.ArmRight, BodyParts.Chest, BodyParts.Waist, BodyParts.Abdomen, BodyParts.Hip, BodyParts.ThighLeft,
        BodyParts.ThighRight, BodyParts.CalfLeft, BodyParts.CalfRight, BodyParts.WHR
    )
    private val remoteRepository by lazy { RemoteRepository() }
    //全部部位数据
    private val _bodyPartsList = MutableLiveData<List<TapeGoalEntity>>()
    val bodyPartsList = asLiveData(_bodyPartsList)
    //当前选择的部位
    private val _selectBodyPart = MutableLiveData<TapeGoalEntity>()
    //当前选择的长度
    private val _selectLength = MutableLiveData(0f)
    //当前选择部位的选择器配置
    private val _selectConfig = MutableLiveData<SelectConfig>()
    val selectConfig = asLiveData(_selectConfig)
    //当前保存是否可用
    private val _saveState = MutableLiveData(false)
    val saveState = asLiveData(_saveState)

    /**
     * Routes each action to its handler; LengthValueChange is judged against whichever part is
     * selected at that moment.
     */
    override suspend fun setIntentCase(action: SetTapeGoalAction) {
        when (action) {
            is SetTapeGoalAction.GetBodyPartsValue -> getBodyPartsValue(action.context)
            is SetTapeGoalAction.GoalTypeChange -> changeGoalType(action.position)
            is SetTapeGoalAction.LengthValueChange -> changeLengthValue(_selectBodyPart.value, action.newValue)
            is SetTapeGoalAction.SaveNewGoal -> saveNewGoal()
        }
    }

    //保存当前目标
    private fun saveNewGoal() = launchIO( {
        // Returns silently when nothing is selected yet, for example before getBodyPartsValue has
        // posted a selection.
        val selectLength = _selectLength.value ?: return@launchIO
        val bodyPart = _selectBodyPart.value ?: return@launchIO
        val masterUser = AppDataBase.getInstance().userInfoDao().findUserThatMayNull() ?: return@launchIO
        //游客用户不需要联网
        if (masterUser.isRegisterUser()) {
            val topActivity = ActivityUtils.getTopActivity() ?: return@launchIO
            // Only registered users reach this check; guests save locally without a connection.
            if (!NetWorkUtils.isNetworkAvailable(topActivity)) {
                emitEvent(ShowToast(R.string.key_networkException_popup))
                return@launchIO
            }
        }
        val selectedUser = AppDataBase.getInstance().userInfoDao().findSelectedUserMayNull() ?: return@launchIO
        val currentUserLatestBody = AppDataBase.getInstance().tapeUserDao().findUserLatestBody(selectedUser.id, bodyPart.bodyParts.girthType)
        // A goal needs a recorded measurement of this part to compare against; a missing row and a
        // value of zero or less both get the same toast.
        if (currentUserLatestBody == null) {
            emitEvent(ShowToast(R.string.key_complete_CIRC))
            return@launchIO
        }
        if (!(currentUserLatestBody.bodyValue > 0)) {
            emitEvent(ShowToast(R.string.key_complete_CIRC))
            return@launchIO
        }
        // IS_CM_NOW is 0 for the cm picker and anything else for inch, as setCurrentConfig shows;
        // here only 1 converts the measurement with cmToInch, so it is compared in the unit the
        // picker shows.
        val isCmNow = MMKVUtils.getInt("IS_CM_NOW")
        val currentUserValue = if (isCmNow == 1) {
            keepTwoPoint(cmToInch(currentUserLatestBody.bodyValue), compareDataTape(currentUserLatestBody.scaleName, currentUserLatestBody.firmwareVersion, currentUserLatestBody.mac ?: "", currentUserLatestBody.measureUnit)).toFloat()
        } else {
            keepTwoPoint(currentUserLatestBody.bodyValue, compareDataTape(currentUserLatestBody.scaleName, currentUserLatestBody.firmwareVersion, currentUserLatestBody.mac ?: "", currentUserLatestBody.measureUnit)).toFloat()
        }
        //确保精度为小数点后两位
        if ((currentUserValue * 100).roundToInt() == (selectLength * 100).roundToInt()) {
            emitEvent(ShowToast(R.string.key_goalreset_CIRC))
            return@launchIO
        }
        uploadGoals(masterUser, selectedUser, bodyPart.bodyParts.girthType, selectLength, isCmNow)
    })

    //上传目标
    private suspend fun uploadGoals(masterUser: User, targetUser: User, girthType: String, selectLength: Float, isCmNow: Int) {
        //获取指定部位最新的数据
        val currentUserLatestBody = AppDataBase.getInstance().tapeUserDao().findUserLatestBody(targetUser.id, girthType)
        //获得初始值
        var targetUserValue = 0f
        // The server copy is always sent with both units set to 0. In inch mode a non-WHR pick
        // goes through inchToCm, and the initial value is converted when bodyUnit is not 0. WHR is
        // a ratio, so both values pass through raw.
        val uploadValue = if (girthType != "whr") {
            //非WHR部位需要检查当前数据和目标的单位,服务器记录单位统一为cm
            targetUserValue = currentUserLatestBody?.run { if (bodyUnit == 0) bodyValue else inchToCm(bodyValue) } ?: 0f
            if (isCmNow != 0) inchToCm(selectLength) else selectLength
        } else {
            //WHR不需要检查单位,服务器记录单位统一为cm
            targetUserValue = currentUserLatestBody?.bodyValue ?: 0f
            selectLength
        }

        //备注:游客不需要上传,动态更新目标数据
        if (!masterUser.isRegisterUser()) {
            // Guests skip the server and only update the local goal rows.
            updateTapeGoal(targetUser.id, girthType, selectLength, isCmNow)
        } else {
            val uploadDataList = mutableListOf<Map<String, Any>>(mutableMapOf(
                "userId" to targetUser.id,
                "girthType" to girthType,
                "goalValue" to uploadValue,
                "goalUnit" to 0,
                "initialValue" to targetUserValue,
                "initialUnit" to 0
            ))

            // Only the first returned record is used, to store its setup time and server id on the
            // local goal before the goal value itself is written.
            val uploadResult = remoteRepository.setTapeGoalsV2(uploadDataList)
            uploadResult.data.firstOrNull()?.let {
                AppDataBase.getInstance().tapeGoalsDao().updateGoalsTimeAndID(targetUser.id, girthType, it.setupGoalAt, it.id)
            }
            updateTapeGoal(targetUser.id, girthType, selectLength, isCmNow)
        }
        emitEvent(ShowToast(R.string.key_set_succeeded))
        // Writing the saved value into the in-memory entity makes changeLengthValue compare the
        // pick with itself, so the save button turns off until the user picks a different length.
        _bodyPartsList.value?.find { it.bodyParts.girthType == girthType }?.let {
            it.goalValue = selectLength
            changeLengthValue(it, selectLength)
        }
    }

    //根据当前体围更新目标
    private suspend fun updateTapeGoal(userId: Long, type: String, GoalValue: Float, isCmNow: Int) {
        // Marks the goal 2 when it is at or below the latest measurement and 3 when above. Non-WHR
        // measurements go through cmToInch in inch mode, so both sides share a unit, for example
        // 100 measured becomes about 39.37 and a goal of 38 gives 2. With no measurement the mark
        // is left unchanged.
        val bodyData = AppDataBase.getInstance().tapeUserDao().findUserLatestBody(userId, type)
        bodyData?.let {
            var bodyValue = bodyData.bodyValue
            if (type == "whr") {
                AppDataBase.getInstance()
                    .tapeGoalsDao()
                    .updateGoalsLessOrMore(userId, type, if (GoalValue <= bodyValue) 2 else 3)
            } else {
                if (isCmNow != 0) {
                    bodyValue = cmToInch(bodyValue)
                }
                AppDataBase.getInstance()
                    .tapeGoalsDao()
                    .updateGoalsLessOrMore(userId, type, if (GoalValue <= bodyValue) 2 else 3)
            }
        }
        // These writes run whether or not a measurement exists.
        AppDataBase.getInstance().tapeGoalsDao().updateGoalsShowDialog(userId, type, 0)
        if (type == "whr") {
            AppDataBase.getInstance().tapeGoalsDao().updateGoals(userId, type, GoalValue)
        } else {
            // Non-WHR goals are stored after inchToCm when the inch picker is active; WHR goals
            // are stored as picked.
            if (isCmNow == 0) {
                AppDataBase.getInstance().tapeGoalsDao().updateGoals(userId, type, GoalValue)
            } else {
                AppDataBase.getInstance().tapeGoalsDao().updateGoals(userId, type, inchToCm(GoalValue))
            }
        }
        AppDataBase.getInstance().tapeGoalsDao().updateGoalsWithSetGoal(userId, type, 1)
    }

    //修改当前部位长度
    private fun changeLengthValue(goalEntity:TapeGoalEntity?, newValue: Float) {
        _selectLength.postValue(newValue)
        // Saving is allowed only for a non-zero pick on a known part that has no goal yet or
        // differs from the stored goal at two decimals. For example, 72.5 against 72.504 gives
        // 7250 both times, so saving stays off.
        val lengthChanged = if (newValue == 0f || goalEntity == null) {
            false
        } else {
            val oldValue = goalEntity.goalValue
            oldValue == null || (oldValue * 100).roundToInt() != (newValue * 100).roundToInt()
        }
        _saveState.postValue(lengthChanged)
    }

    private fun changeGoalType(position: Int) {
        // An out-of-range position is ignored through getOrNull.
        _bodyPartsList.value?.getOrNull(position)?.let {
            val isCmNow = MMKVUtils.getInt("IS_CM_NOW")
            setCurrentConfig(it, isCmNow)
        }
    }

    /**
     * @desc：获取全部部位
     */
    private fun getBodyPartsValue(context: Context) = launchIO( {
        val selectedUser = AppDataBase.getInstance().userInfoDao().findSelectedUserMayNull() ?: return@launchIO
        val isCmNow = MMKVUtils.getInt("IS_CM_NOW")
        // Builds one entity per part in outputSortList order.
        val targetParts = AppDataBase.getInstance().tapeGoalsDao().getUserGoalList(selectedUser.id)
        _bodyPartsList.postValue(
            outputSortList.map { parts ->
                val value = targetParts.find { it?.girthType == parts.girthType }?.girthValue?.takeIf { it > 0f }?.let {
                    // WHR is a ratio, so only the other parts' values go through handleWithUnit.
                    if (parts == BodyParts.WHR)it else handleWithUnit(it, isCmNow)
                }
                TapeGoalEntity(
                    parts, BodyParts.getDefaultBodyPartName(context, parts),
                    if (parts == BodyParts.WHR)BodyParts.getDefaultBodyPartValue(parts, selectedUser.gender) else handleWithUnit(BodyParts.getDefaultBodyPartValue(parts, selectedUser.gender), isCmNow), value)
            }.apply {
                // Selects the first part while the list is being built, so the picker config and
                // save state are posted alongside it.
                firstOrNull()?.let { setCurrentConfig(it, isCmNow) }
            }
        )
    })

    /**
     * @desc：设置当前选择的部位
     */
    private fun setCurrentConfig(tapeGoalEntity: TapeGoalEntity,unit: Int) {
        _selectBodyPart.postValue(tapeGoalEntity)
        // The picker opens on the stored goal if there is one, otherwise on the default.
        val defaultValue = tapeGoalEntity.goalValue ?: tapeGoalEntity.defaultGoalValue
        // The picker config depends on the part and unit: WHR has its own config, and the other
        // parts use the cm config for unit 0 and the inch config otherwise.
        if (tapeGoalEntity.bodyParts != BodyParts.WHR) {
            if (unit == 0) {
                _selectConfig.postValue(CmSelectConfig(defaultValue, isInit = true))
            } else {
                _selectConfig.postValue(InchSelectConfig(defaultValue, isInit = true))
            }
        } else {
            _selectConfig.postValue(WHRSelectConfig(defaultValue, isInit = true))
        }
        // Sets the initial save state: an existing goal equals its own value, so saving starts
        // off, while a part with no goal starts enabled unless its default is 0.
        changeLengthValue(tapeGoalEntity, defaultValue)
    }
}
