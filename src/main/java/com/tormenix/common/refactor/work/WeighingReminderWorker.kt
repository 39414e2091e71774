package com.tormenix.common.refactor.work

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.blankj.utilcode.util.GsonUtils
import com.tormenix.common.refactor.bean.WeighingReminderBean
import com.tormenix.common.refactor.manager.WeighingReminderManager

/**
 * Runs at a weigh-in reminder's time: shows the reminder if today is one of its days, then
 * schedules the same reminder for the next day.
 */
class WeighingReminderWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        val json = inputData.getString(WeighingReminderManager.WorkPrefix) ?: return Result.failure()
        val bean = GsonUtils.fromJson(json, WeighingReminderBean::class.java) ?: return Result.failure()
        WeighingReminderManager.judgementNotificationPush(applicationContext, bean)
        WeighingReminderManager.addWork(applicationContext, bean, isNext = true)
        return Result.success()
    }
}
