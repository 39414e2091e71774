/*
 * Polls the server to check whether an email's mailbox is full, driven by CheckEmailFullAction
 * commands arriving through setIntentCase. A start command cancels any running poll and launches
 * an IO job that waits 5 s, 5 s, then 10 s, calling the remote check after each wait. When a call
 * fails with a RequestException whose code is 1024, the error handler sets stopCheck and emits a
 * ShowToast event.
 */
package com.tormenix.login.viewmodel

import android.app.Application

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.example.module_network.natives.repository.RemoteRepository
import com.tormenix.login.R
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.RequestException
import com.tormenix.module.base.getString
import com.tormenix.module.base.launchIO

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

/**
 * @descrip 检测邮箱是否满了
 */
internal class CheckEmailFullViewModel(application: Application) :
    BaseIntentViewModel<CheckEmailFullAction, CheckEmailFullEvent>(application) {
    /**
     * Holds the latest polling job so a new start or a stop can cancel it; it is null until the
     * first start.
     */
    private var checkFullJob: Job? = null
    private val remoteRepository: RemoteRepository by lazy { RemoteRepository() }
    private val msDelayFirst = 5000L // 最开始点击，5秒
    private val msDelaySecond = 5000L // 第二次轮训，再隔5秒
    private val msDelayThird = 10000L // 第三次轮训，再隔10秒
    private val delays = listOf<Long>(
        msDelayFirst,
        msDelaySecond,
        msDelayThird,
    )

    /**
     * Checked before each wait; it is set false when a job starts and true on a 1024 error.
     */
    private var stopCheck: Boolean = true

    override suspend fun setIntentCase(action: CheckEmailFullAction) {
        when (action) {
            is CheckEmailFullAction.CheckEmailFull -> startCheckEmailFull(action.email)
            is CheckEmailFullAction.StopCheckEmailFull -> cancelIfActive()
        }
    }

    /**
     * 注意：这里如果有个正在执行的，是会被取消的
     */
    private fun startCheckEmailFull(email: String) {
        LogUtils.d("startCheckEmailFull", "email:$email")
        // An empty email starts nothing and leaves any running poll alive.
        if (email.isEmpty()) return
        cancelIfActive() // 先取消以前的，再执行
        checkFullJob = checkFullJob(email)
    }

    private fun checkFullJob(email: String) = launchIO({
        stopCheck = false
        // 按 delays 中的间隔依次轮询，并打印日志
        for (t in delays) {
            LogUtils.d("checkFullJob t", t)
            if (stopCheck) {
                return@launchIO
            }
            // The waits add up, so the checks run 5 s, 10 s and 20 s after the start.
            delay(t)
            checkEmailFull(email)
        }
    }, {
        LogUtils.v(it)
        if (it is RequestException) {
            if (it.errorCode == 1024) { // 收到邮箱满的提示，就停止轮训
                stopCheck = true
                emitEvent(CheckEmailFullEvent.ShowToast(getString(R.string.key_mailfull)))
            }
        }
    })

    private suspend fun checkEmailFull(email: String) {
        // Offline rounds are skipped silently but still use up their delay.
        if (!NetworkUtils.isConnected()) {
            return
        }
        val body = linkedMapOf<String, Any>().apply {
            put("email", email)
        }
        val resp = remoteRepository.checkEmailFull(body)
        LogUtils.d("checkEmailFull resp:${resp?.code}")
    }

    /**
     * 如果正在检测，要取消
     */
    private fun cancelIfActive() {
        val job = checkFullJob
        if (job != null) {
            if (job.isActive) {
                LogUtils.d("checkFullJob cancel")
                job.cancel()
            }
        }
    }
}
