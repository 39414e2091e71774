/*
 * Lets a body-scale screen set weight and body-fat goals and shows the latest measurement and
 * current goal for each type. It also offers a promotion challenge after a goal is saved. Actions
 * arrive through setIntentCase, which first caches the selected user in _userInfo. Each action
 * then starts its own job, reading the local database or calling the remote repository, and
 * reports back by emitting BodyFatGoalEvent values. _currentActivity links the promotion and goal
 * paths: getActivityList fills it, commitPromotion marks or clears it, and saveGoalRecord reads it
 * to pick between a challenge prompt and a success toast.
 */
package com.tormenix.bodyscale.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.TimeUtils
import com.example.module_network.natives.repository.RemoteRepository
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.ui.adapter.BodyFatGoalType
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.LocalRepository
import com.tormenix.database.bean.AllPromotionInfoBean
import com.tormenix.database.daoEntity.GoalRecord
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchJob
import com.tormenix.module.enums.UiIntent
import com.tormenix.module.utils.MMKVUtils
import kotlinx.coroutines.delay

class BodyFatGoalViewModel(application: Application) :
    BaseIntentViewModel<BodyFatGoalAction, BodyFatGoalEvent>(application) {
    /**
     * Holds the selected user, loaded from the database on the first action that finds it empty.
     * It stays null while no user is selected, and every handler then returns early.
     */
    private val _userInfo = MutableLiveData<User>()
    private val localRepository by lazy { LocalRepository() }
    private val remoteRepository by lazy { RemoteRepository() }

    /**
     * Holds the promotion whose activityId is 1 once getActivityList finds it. A cancelled
     * commitPromotion sets it to null.
     */
    private val _currentActivity = MutableLiveData<AllPromotionInfoBean>()
    val currentActivity: LiveData<AllPromotionInfoBean> = _currentActivity.asLiveData()
    /**
     * The user lookup runs before dispatch, so every handler sees the cached user. If none was
     * found, the lookup repeats on the next action.
     */
    override suspend fun setIntentCase(action: BodyFatGoalAction) {
        if (_userInfo.value == null) {
            _userInfo.value = AppDataBase.getInstance().userInfoDao().findSelectedUserMayNull()
        }
        when (action) {
            is BodyFatGoalAction.SaveUserGoal -> {
                saveGoalRecord(action.goalRecord, action.type)
            }

            is BodyFatGoalAction.GetGoalRecords -> {
                queryGoalRecordsByType(action.goalType, action.time)
            }

            is BodyFatGoalAction.GetActivityList -> {
                getActivityList()
            }

            is BodyFatGoalAction.CommitPromotion -> {
                commitPromotion(action.email, action.goalType)
            }

            is BodyFatGoalAction.GetUserHistoryData -> {
                getUserHistoryData(action.start)
            }
        }
    }

    /**
     * Emits the weight info and the body-fat info with 200 ms between them. A start of 0 sends
     * weight first; any other value sends body fat first.
     */
    private fun getUserHistoryData(start: Int) = launchJob {
        val user = _userInfo.value
        if (user == null) {
            return@launchJob
        }
        if (start != 0) {
            emitBodyFatInfo(user)
            delay(200)
            emitWeightInfo(user)
        } else {
            emitWeightInfo(user)
            delay(200)
            emitBodyFatInfo(user)
        }
    }

    /**
     * Builds the weight events from the user's most recent scale record of any kind and the
     * current weight goal. Both are passed on even when null, and both events are emitted
     * together.
     */
    private fun emitWeightInfo(user: User) {
        val hisBodyScale =
            AppDataBase.getInstance().bodyScaleDao().findRecentBodyScaleByUserId(user.id)
        val lastGoal = AppDataBase.getInstance().goalRecord().queryWeightPresentGoal(user.id)
        val list = ArrayList<BodyFatGoalEvent>()
        list.add(
            BodyFatGoalEvent.SetUserBodyScaleInfo(
                user,
                hisBodyScale,
                BodyFatGoalType.Weight
            )
        )
        list.add(BodyFatGoalEvent.SetLastGoalByType(lastGoal, BodyFatGoalType.Weight))

        emitEvent(event = list.toTypedArray(), delayTime = 100)
    }

    private fun emitBodyFatInfo(user: User) {
        // Prefers the most recent record that has a body-fat reading. If there is none, it falls
        // back to the most recent record of any kind, so a user with only weight readings still
        // gets a record.
        var hisBodyScale =
            AppDataBase.getInstance().bodyScaleDao().findRecentBodyScaleBodyFatByUserId(user.id)

        if (hisBodyScale == null) {
            hisBodyScale =
                AppDataBase.getInstance().bodyScaleDao().findRecentBodyScaleByUserId(user.id)
        }

        val lastGoal = AppDataBase.getInstance().goalRecord().queryBodyFatPresentGoal(user.id)

        val list = ArrayList<BodyFatGoalEvent>()

        list.add(
            BodyFatGoalEvent.SetUserBodyScaleInfo(
                user,
                hisBodyScale,
                BodyFatGoalType.BodyFat
            )
        )
        list.add(BodyFatGoalEvent.SetLastGoalByType(lastGoal, BodyFatGoalType.BodyFat))

        emitEvent(event = list.toTypedArray(), delayTime = 100)
    }

    /**
     * A null email means the user opted out. The request then carries cancel=true instead of
     * contactEmail.
     */
    private fun commitPromotion(
        email: String?,
        goalType: String?
    ) = launchJob(
        block = {
            if (!NetworkUtils.isConnected()) {
                // When offline, only the network toast is shown and the server is not contacted.
                emitEvent(
                    BodyFatGoalEvent.HandleUiIntent(
                        UiIntent.ShowToast(
                            getString(R.string.key_networkException_popup)
                        )
                    )
                )
                return@launchJob
            }
            val activity = _currentActivity.value ?: return@launchJob
            val paramsMap = mutableMapOf<String, Any>()
            paramsMap["activityId"] = activity.activityId
            goalType?.let { paramsMap.put("pushType", it) }
            if (email == null) {
                // When the email is null, the request carries the cancel flag in place of a
                // contact email.
                paramsMap["cancel"] = true
            } else {
                paramsMap["contactEmail"] = email
            }
            val body = RemoteRepository.getRequestBody(paramsMap)
            remoteRepository.commitPromotion(body)
            activity.joined = true
            if (email != null) {
                // On joining, the challenge is hidden and the activity detail is opened.
                emitEvent(
                    *arrayOf(
                        BodyFatGoalEvent.HideChallenge, BodyFatGoalEvent.RouteActivityDetail
                    ), delayTime = 100
                )
            } else {
                emitEvent(BodyFatGoalEvent.HideChallenge)
                // Clearing the activity after a cancel means a later saveGoalRecord shows the
                // success toast rather than the challenge again.
                _currentActivity.value = null
            }
        }, onError = {
            emitEvent(
                BodyFatGoalEvent.HandleUiIntent(
                    UiIntent.ShowToast(
                        getString(R.string.key_networkException_popup)
                    )
                )
            )
        })


    /**
     * Falls back to the database when the user is not cached yet, and caches the result.
     */
    private fun getActivityList() = launchJob {
        val userMayNull = _userInfo.value ?: AppDataBase.getInstance().userInfoDao()
            .findSelectedUserMayNull()?.also {
                _userInfo.value = it
            } ?: return@launchJob
        // Tourists, and users whose isMaster is 0, never fetch promotions, so _currentActivity
        // stays unset for them.
        if (userMayNull.isTourists() || userMayNull.isMaster == 0) return@launchJob
        val body = RemoteRepository.getRequestBody(
            mutableMapOf(Pair("pageNum", 1), Pair("pageSize", 10))
        )

        val response = remoteRepository.getActivityList(body)
        val data = response.data ?: return@launchJob
        // Only the entry with activityId 1 is kept. If the first page of 10 lacks it,
        // _currentActivity keeps its previous value.
        val bean = data.filter { it.activityId == 1L }.firstOrNull()
        bean?.let {
            _currentActivity.value = it
        }
    }

    /**
     * The action's time is used as a delay before the query. A direct call from saveGoalRecord
     * uses the default of 0.
     */
    private fun queryGoalRecordsByType(bodyFatGoalType: BodyFatGoalType, delayTime: Long = 0) =
        launchJob {
            delay(delayTime)
            val user = _userInfo.value ?: return@launchJob
            // This runs to completion before the read below, because the calls in the job are
            // sequential.
            localRepository.setGoalUnCompleteExistLastByType(bodyFatGoalType.type, user.id)
            val records =
                localRepository.queryGoalRecordsByType(bodyFatGoalType.type, user.id)
            // A null result becomes an empty list, and null entries are dropped before the records
            // are emitted.
            emitEvent(BodyFatGoalEvent.SetGoalRecordsByType(_userInfo.value, bodyFatGoalType, records.orEmpty().filterNotNull()))
        }

    /**
     * Registered users save through the server first, then the local database. Tourists save only
     * locally.
     */
    private fun saveGoalRecord(goalRecord: GoalRecord, type: BodyFatGoalType) = launchJob(
        block = {
            val user = _userInfo.value ?: return@launchJob
            val goal = goalRecord
            val db = AppDataBase.getInstance().goalRecord()
            if (!user.isTourists()) {
                // When offline, the goal is saved neither remotely nor locally. Only HideLoading
                // and the network toast are emitted.
                if (!NetworkUtils.isConnected()) {
                    emitEvent(
                        *arrayOf(
                            BodyFatGoalEvent.HandleUiIntent(UiIntent.HideLoading), BodyFatGoalEvent.HandleUiIntent(
                                UiIntent.ShowToast(
                                    getString(R.string.key_networkException_popup)
                                )
                            )
                        ), delayTime = 100
                    )
                    return@launchJob
                }
                emitEvent(
                    BodyFatGoalEvent.HandleUiIntent(UiIntent.ShowLoading())
                )
                // Example: a start of 1000 ms gives an end of 1700 ms, and that end is checked
                // after the save.
                val start = TimeUtils.getNowMills()
                // keep the loading visible for at least 700 ms
                val end = start + 700
                // Passed to createGoalRecord as its own argument, next to the request body built
                // from paramsMap.
                val userMap = mutableMapOf("userId" to user.id.toString())
                val body = RemoteRepository.getRequestBody(
                    mutableMapOf(
                        "userId" to user.id.toString(),
                        "status" to goal.status,
                        "type" to goal.type,
                        "startTime" to goal.startTime,
                        "completeTime" to goal.completeTime,
                        "goalValue" to goal.goalValue,
                        "goalUnit" to goal.goalUnit,
                        "direction" to goal.direction,
                        "offsetTime" to goal.offsetTime,
                        "initialValue" to goal.initialValue
                    , )
                )
                // This map is the body actually sent to createGoalRecord.
                val paramsMap = HashMap<String, Any>().apply {
                    put("userId", user.id.toString())
                    put("status", goal.status)
                    put("type", goal.type)
                    put("startTime", goal.startTime)
                    put("completeTime", goal.completeTime)
                    put(
                        "goalValue",
                        if (goal.type == 2) (goal.goalValue * 10).toInt() / 10.0
                        else goal.goalValue
                    )
                    put("goalUnit", goal.goalUnit)
                    put("direction", goal.direction)
                    put("offsetTime", goal.offsetTime)
                    put("initialValue", goal.initialValue)
                }

                val response = remoteRepository.createGoalRecord(userMap, RemoteRepository.getRequestBody(paramsMap))
                val newRecordList = response.data!!
                // Local goals of this type are reset before the server's records are stored.
                db.resetWeightStatus(user.id, goal.type)
                // A null response list has already thrown above; catchFun then hides the loading and
                // shows the key_require toast, and nothing is reset or inserted.
                for (i in newRecordList!!) {
                    // Only returned records with status 1 are stored. Each copies its server id
                    // into the goal before the insert.
                    if (i.status == 1) {
                        goal.serverId = i.id
                        db.insert(goal)
                    }
                }
                // This starts a separate job that reloads and emits the goal list for this type.
                queryGoalRecordsByType(type)
                val consume = TimeUtils.getNowMills()
                // Example: if the end is 1700 and the save finished at 1300, it waits a further
                // 400 ms.
                if (consume < end) {
                    delay(end - consume)
                }
                // The name says goal, but this holds the promotion. It decides the third event
                // below.
                val lastGoal = _currentActivity.value
                emitEvent(
                    *arrayOf(
                        BodyFatGoalEvent.SetLastGoalByType(goal, type),
                        BodyFatGoalEvent.HandleUiIntent(UiIntent.HideLoading),
                        lastGoal?.let {
                            // An unjoined promotion gives ShowChallenge. A joined one yields null,
                            // and the elvis then gives the success toast, as does a missing
                            // promotion.
                            if (!it.joined) {
                                BodyFatGoalEvent.ShowChallenge(type)
                            } else {
                                null
                            }
                        } ?: BodyFatGoalEvent.HandleUiIntent(
                            UiIntent.ShowToast(
                                getString(R.string.key_set_succeeded)
                            )
                        )
                    ), delayTime = 100
                )
            } else {
                // Tourists skip the network entirely. The goal is written to the database with a
                // fixed 500 ms of loading.
                emitEvent(
                    BodyFatGoalEvent.HandleUiIntent(UiIntent.ShowLoading())
                )
                db.resetWeightStatus(user.id, goal.type)
                db.insert(goal)
                // Both successful paths set this flag. The registered path sets it at the end of
                // the block, after the events are emitted.
                MMKVUtils.putBoolean("just_set_the_goal", true)
                delay(500)
                queryGoalRecordsByType(type)
                emitEvent(
                    *arrayOf(
                        BodyFatGoalEvent.SetLastGoalByType(goal, type),
                        BodyFatGoalEvent.HandleUiIntent(UiIntent.HideLoading),
                        BodyFatGoalEvent.HandleUiIntent(
                            UiIntent.ShowToast(
                                getString(R.string.key_set_succeeded)
                            )
                        )
                    ), delayTime = 100
                )
                // The return keeps the tourist path from reaching the shared flag write below.
                return@launchJob
            }
            MMKVUtils.putBoolean("just_set_the_goal", true)
        },
        onError = {
            emitEvent(
                *arrayOf(
                    BodyFatGoalEvent.HandleUiIntent(UiIntent.HideLoading), BodyFatGoalEvent.HandleUiIntent(
                        UiIntent.ShowToast(
                            getString(R.string.key_require)
                        )
                    )
                ), delayTime = 100
            )
        }
    )

}
