/*
 * Decides whether the questionnaire should be shown by calling one of two callbacks. For a user
 * whose isNormalMode is 1, a local MMKV flag decides. Otherwise questionnaireSelect checks a
 * cached status and, if it is set, races a remote request against a five-second timeout coroutine;
 * whichever settles first cancels the other before calling back. The server's answer is cached
 * under QuestionnaireStatus, so once it is false later calls skip the network. With no stored
 * user, neither callback runs.
 */
package com.tormenix.common.viewmodel

import android.app.Application
import com.blankj.utilcode.util.LogUtils
import com.example.module_network.natives.repository.RemoteRepository
import com.google.gson.Gson
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.BaseResponse
import com.tormenix.module.base.BaseViewModel
import com.tormenix.module.base.launchJob
import com.tormenix.module.utils.MMKVUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException

class HealthMainPrepositionViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Created on first access, so a repository exists only once a request is made.
     */
    val remoteRepository by lazy { RemoteRepository() }


    fun questionnaireSelect(need: () -> Unit, noNeed: () -> Unit) {
        var timeOutJob: Job? = null
        var questionnaireSelectJob: Job? = null
        // A null user falls through every branch, so neither need nor noNeed is invoked.
        val user = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
        if (user != null) {
            if (user.isNormalMode == 1) {//游客模式下以本地标记判断是否已做过问卷
                val hasDoneQuestionnaire =
                    MMKVUtils.getBoolean("has_done_questionnaire_in_tourist_mode", false)
                if (!hasDoneQuestionnaire) {
                    need()
                } else {
                    noNeed()
                }
            } else {
                // The default of true means that, before any server answer is cached, the server
                // is always queried.
                val status = MMKVUtils.getBoolean("QuestionnaireStatus", true)
                if (status) {
                    // Cancelling the timeout first stops it from later calling noNeed after need
                    // has already run.
                    val lunchNeedJob = {
                        val job = timeOutJob
                        if (job != null && job.isActive) {
                            job.cancel()
                        }
                        need()
                    }
                    val lunchNoNeedJob = {
                        val job = timeOutJob
                        if (job != null && job.isActive) {
                            job.cancel()
                        }
                        noNeed()
                    }
                    // The lambdas read timeOutJob and questionnaireSelectJob when they run, not
                    // when they are created, so they see jobs assigned after this point.
                    questionnaireSelectJob = getQuestionnaire(lunchNeedJob, lunchNoNeedJob)
                    // Cancelling the request keeps a late response from calling need or noNeed a
                    // second time after the timeout has fired.
                    val lunchTimeOutJob = {
                        val job = questionnaireSelectJob
                        if (job != null && job.isActive) {
                            job.cancel()
                        }
                        noNeed()
                    }
                    timeOutJob = getTimeDownerJob(lunchTimeOutJob)
                } else {
                    noNeed()
                }
            }
        }
    }

    fun questionnaireIsNeed(
        need: () -> Unit,
        noNeed: () -> Unit,
        questionNormal: Boolean,
    ) {
        val user = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
        if (user != null) {
            if (user.isNormalMode == 1) {//游客模式下以本地标记判断是否已做过问卷
                val hasDoneQuestionnaire =
                    MMKVUtils.getBoolean("has_done_questionnaire_in_tourist_mode", false)
                if (!hasDoneQuestionnaire) {
                    need()
                } else {
                    noNeed()
                }
            } else {
                // In non-tourist mode this method asks neither the server nor the cache; the
                // caller's flag alone decides.
                if (questionNormal) {
                    need()
                } else {
                    noNeed()
                }
            }
        }
    }

    /**
     * 超时的协程
     */
    private fun getTimeDownerJob(function: () -> Unit): Job {
        return launchJob {
            // The wait is 5000 ms, the longest the server gets before noNeed is chosen.
            delay(5000L)
            function()
        }
    }

    /**
     * 获得问卷的协程
     */
    private fun getQuestionnaire(action: () -> Unit, failure: () -> Unit): Job {
        return launchJob(
            block = {
                val hashMap = HashMap<String, String>()
                val json = Gson().toJson(hashMap)
                val body =
                    json.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
                try {
                    val selectResponse: BaseResponse<Boolean>? =
                        remoteRepository.questionnaireSelect(body)
                    LogUtils.v(selectResponse)
                    // Only code 101 is handled as an answer; its data is cached and picks the
                    // callback.
                    if (selectResponse != null && selectResponse.code == 101) {
                        MMKVUtils.putBoolean("QuestionnaireStatus", selectResponse.data)
                        if (selectResponse.data) {
                            action.invoke()
                        } else {
                            failure.invoke()
                        }
                    } else {
                        // A 403 calls neither callback here, so the timeout job calls noNeed after
                        // five seconds.
                        if (selectResponse!!.code == 403) {
                        } else {
                            failure.invoke()
                        }
                    }
                } catch (e: IOException) {
                    // An IOException is only logged; the pending timeout then falls back to
                    // noNeed.
                    LogUtils.v(e)
                }
            },
            onError = {
                LogUtils.v(it)
                failure.invoke()
            }
        )
    }
}
