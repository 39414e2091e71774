/*
 * Drives the screen that records the starting value for a user's weight and body-fat goals.
 * InitData loads the user from findUserThatMayNull and any matching goal records from the local
 * database. It then derives default start values and posts scroll configs, target labels and
 * visibility flags through LiveData. Scroll actions set curWeight and curBodyFat. Save writes
 * those as each goal's initial value, Exit writes the defaults instead, and both go through
 * savaData, which rejects a value already past the target, persists locally (uploading first for
 * non-tourists) and emits Finish. InitData must run first, since the other actions rely on the
 * user and records it sets.
 */
package com.tormenix.bodyscale.refactor.ui.viewModel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.example.module_network.natives.repository.RemoteRepository
import com.tormenix.bodyscale.R
import com.tormenix.common.utils.getConvertWeight
import com.tormenix.common.utils.getRealWeightAndUnitDisplay
import com.tormenix.common.utils.getTargetUnitRealWeightValue
import com.tormenix.common.view.scrollView.ScrollConfig
import com.tormenix.common.view.scrollView.ScrollConfigFactory
import com.tormenix.common.view.scrollView.ScrollType
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.TargetRecordData
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchIO
import com.tormenix.module.enums.TargetRecordType
import com.tormenix.module.enums.WeightUnit
import com.tormenix.module.utils.BigDecimalUtil

class UpdateTargetViewModel(application: Application) :
    BaseIntentViewModel<UpdateTargetAction, UpdateTargetEvent>(application) {
    /**
     * Set by initData; updateWeightValue does nothing while it is null, and savaData reads its
     * isTourists flag.
     */
    private var selectUser: User? = null
    /**
     * Values written by Save; initData seeds them with the defaults, then scroll actions replace
     * them.
     */
    private var curWeight = 0f
    private var curBodyFat = 0f
    /**
     * Start values written by Exit, taken from the latest scale record or, when that is missing or
     * too small, set 5 away from the target.
     */
    private var defWeightValue = 0f
    private var defBodyFatValue = 0f
    private val remoteRepository: RemoteRepository by lazy { RemoteRepository() }
    /**
     * Goal records found by initData; savaData skips a null record, so only loaded goals are
     * saved.
     */
    private var weightTargetRecord: TargetRecordData? = null
    private var bodyFatTargetRecord: TargetRecordData? = null
    /**
     * Visibility flags that stay false unless initData finds the matching goal record.
     */
    private val _weightShowStatus = MutableLiveData(false)
    val weightShowStatus = _weightShowStatus.asLiveData()
    private val _bodyFatShowStatus = MutableLiveData(false)
    val bodyFatShowStatus = _bodyFatShowStatus.asLiveData()

    private val _weightConfig = MutableLiveData<ScrollConfig>()
    val weightConfig = _weightConfig.asLiveData()

    private val _fatConfig = MutableLiveData<ScrollConfig>()
    val fatConfig = _fatConfig.asLiveData()

    private val _targetWeightValue = MutableLiveData("")
    val targetWeightValue = _targetWeightValue.asLiveData()

    private val _targetBodyFatValue = MutableLiveData("")
    val targetBodyFatValue = _targetBodyFatValue.asLiveData()
    /**
     * Save, Exit and the scroll updates depend on state that InitData fills in, so InitData has to
     * be dispatched first.
     */
    override suspend fun setIntentCase(action: UpdateTargetAction) {
        when (action) {
            is UpdateTargetAction.InitData -> initData()
            is UpdateTargetAction.Exit -> exit()
            is UpdateTargetAction.Save -> save()
            is UpdateTargetAction.UpdateFatValue -> updateFatValue(action.fatValue)
            is UpdateTargetAction.UpdateWeightValue -> updateWeightValue(action.weightValue)
        }
    }

    /**
     * Exit still saves, using the default start values rather than the scrolled ones.
     */
    private fun exit() = launchIO({
        savaData(defWeightValue, defBodyFatValue)
    })


    private fun save() = launchIO({
        savaData(curWeight, curBodyFat)
    })

    /**
     * Checks and stamps both goal records, then persists them; any early return below leaves the
     * database untouched, even when the weight record already passed its check.
     */
    private fun savaData(weightValue: Float, bodyFat: Float) = launchIO({
        val list = arrayListOf<TargetRecordData>()
        weightTargetRecord?.run {
            // A goal is rejected when the start value already meets it: an increase target of 60
            // with weightValue 60 shows the over-goal toast; other target types skip both checks.
            if (targetType == TargetRecordType.IncreaseWeight.type && weightValue >= this.targetValue.toFloat()) {
                emitEvent(
                    UpdateTargetEvent.Toast(getString(R.string.key_toast_over_goal))
                )
                return@launchIO
            }
            if (targetType == TargetRecordType.LostWeight.type && weightValue <= this.targetValue.toFloat()) {
                emitEvent(
                    UpdateTargetEvent.Toast(getString(R.string.key_toast_over_goal))
                )
                return@launchIO
            }
            // Stored as the Float's text, so 55 becomes "55.0".
            targetInitValue = weightValue.toString()
            list.add(this)
        }
        bodyFatTargetRecord?.run {
            if (targetType == TargetRecordType.IncreaseFat.type && bodyFat >= this.targetValue.toFloat()) {
                emitEvent(
                    UpdateTargetEvent.Toast(getString(R.string.key_toast_over_goal))
                )
                return@launchIO
            }
            if (targetType == TargetRecordType.LostFat.type && bodyFat <= this.targetValue.toFloat()) {
                emitEvent(
                    UpdateTargetEvent.Toast(getString(R.string.key_toast_over_goal))
                )
                return@launchIO
            }
            targetInitValue = bodyFat.toString()
            list.add(this)
        }
        // Tourist users are saved locally only, with no upload.
        if (null != selectUser && selectUser!!.isTourists) {
            AppDataBase.INSTANCE?.targetRecordDao()?.updateTarget(list)
            emitEvent(UpdateTargetEvent.Finish)
            return@launchIO
        }
        with(remoteRepository) {
            // Server ids are matched back by comparing appRecordId with each record's autoId; if
            // response.data is null no serverId is set, but the local update still runs.
            val response = goalRecordUpload(list.map { it.toGoalUploadBean() })
            list.forEach { data ->
                response.data?.forEach { bean ->
                    if (bean.appRecordId == data.autoId) {
                        data.serverId = bean.id
                    }
                }
            }
            AppDataBase.INSTANCE?.targetRecordDao()?.updateTarget(list)
            emitEvent(UpdateTargetEvent.Finish)
        }
    }, {
        emitEvent(UpdateTargetEvent.Toast(getString(R.string.key_networkException_popup)))
    })

    private fun updateFatValue(fatValue: Float) {
        // Scroll values are tenths, so 235 becomes 23.5, matching the times-ten value built for
        // the fat config in initData.
        curBodyFat = BigDecimalUtil.getTwoScale(fatValue.toDouble() / 10).toFloat()
        LogUtils.d(curBodyFat)
    }

    private fun updateWeightValue(weightValue: Float) {
        // Same tenths scaling as fat; the result is then converted with the user's weightUnit
        // through getConvertWeight before it is stored.
        val value = BigDecimalUtil.getTwoScale(weightValue.toDouble() / 10).toDouble()
        selectUser?.apply {
            curWeight = getConvertWeight(weightUnit, value).toFloat()
            LogUtils.d(value, curWeight)
        }

    }

    private fun initData() = launchIO({
        AppDataBase.INSTANCE?.apply {
            selectUser = userInfoDao().findUserThatMayNull()
            // Inside run, this is the user, so id and weightUnit below are the user's.
            selectUser?.run {
                val weightTargetRecord =
                    targetRecordDao().queryWeightProcessingGoalAndNotInitValue(
                        this.id
                    )
                weightTargetRecord?.also {
                    val targetValue = it.targetValue.toFloat()
                    _weightShowStatus.postValue(true)
                    // Falls back to 0 when there is no weight record, which the check below then
                    // replaces.
                    defWeightValue = bodyScaleDao().getLastWeight(this.id)?.weight ?: 0f

                    //兼容没有称过重的用户
                    if (defWeightValue < 4.8f) {
                        // A value below 4.8 counts as no weighing: an increase goal of 60 starts
                        // at 55, any other type at 65, so the start lies short of the goal and
                        // passes savaData's check.
                        defWeightValue = if (it.targetType == TargetRecordType.IncreaseWeight.type) {
                            (targetValue - 5)
                        } else {
                            (targetValue + 5)
                        }
                    }
                    // The scroll starts at the default value, expressed in the user's unit through
                    // getTargetUnitRealWeightValue.
                    val config = ScrollConfigFactory.createConfigByWeightUnit(
                        WeightUnit.getWeightUnit(weightUnit),
                        getTargetUnitRealWeightValue(weightUnit, defWeightValue)
                    )
                    _weightConfig.postValue(config)

                    _targetWeightValue.postValue(
                        getRealWeightAndUnitDisplay(
                            unit = weightUnit,
                            weight = targetValue
                        ).run {
                            // Joins the pair's two parts with no separator.
                            first.toString() + second
                        }
                    )
                    curWeight = defWeightValue
                    // The local val shadows the field, so the qualified this is needed to keep the
                    // record for savaData.
                    this@UpdateTargetViewModel.weightTargetRecord = weightTargetRecord
                }
                val bodyFatTargetRecord =
                    targetRecordDao().queryBodyFatProcessingGoalAndNotInitValue(
                        this.id
                    )
                bodyFatTargetRecord?.also { target ->
                    val targetValue = target.targetValue.toFloat()
                    _bodyFatShowStatus.postValue(true)
                    defBodyFatValue = bodyScaleDao().getLastFat(this.id)?.bodyfat ?: 0f
                    //兼容没有称过体脂的用户
                    if (defBodyFatValue < 5.0f) {
                        // Same fallback as weight, with a 5.0 threshold: an increase fat goal of
                        // 20 starts at 15, any other type at 25.
                        defBodyFatValue = if (target.targetType == TargetRecordType.IncreaseFat.type) {
                            targetValue - 5
                        } else {
                            targetValue + 5
                        }
                    }
                    _targetBodyFatValue.postValue(
                        BigDecimalUtil.getOneScale(target.targetValue).toString() + "%"
                    )
                    val config =
                        ScrollConfigFactory.createConfig(ScrollType.Fat, (defBodyFatValue * 10).toInt())
                    _fatConfig.postValue(config)

                    curBodyFat = defBodyFatValue

                    // The qualified this is needed again because the local val of the same name
                    // shadows the field.
                    this@UpdateTargetViewModel.bodyFatTargetRecord = target
                }
            }
        }
    })

}
