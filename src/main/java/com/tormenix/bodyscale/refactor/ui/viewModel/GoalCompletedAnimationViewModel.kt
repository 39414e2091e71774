package com.tormenix.bodyscale.refactor.ui.viewModel

import android.app.Application
import android.os.Bundle
import com.tormenix.module.enums.DataStatus
import kotlinx.coroutines.Job

/**
 * Adds a one-time animation step to the parent view model: the first argument parse emits
 * StartLottie, and any later parse emits ShowView. Each action is sent to the matching parent
 * method.
 */
class GoalCompletedAnimationViewModel(application: Application) :
    GoalCompletedViewModel(application) {
    /**
     * Set to true on the first parseArguments call and never reset, so every later call takes the
     * ShowView branch.
     */
    private var isStartLottie = false

    override fun parseArguments(arguments: Bundle?): Job {
        // The parent's parsing starts first, and its job is returned unchanged; the event is
        // emitted without waiting for that job to finish.
        val job = super.parseArguments(arguments)
        if (!isStartLottie) {
            emitEvent(GoalCompletedEvent.StartLottie)
            isStartLottie = true
        } else {
            emitEvent(GoalCompletedEvent.ShowView)
        }
        return job
    }

    // 添加公开的方法来访问父类的保护属性
    fun getParentDataStatus(): DataStatus {
        return super.dataStatus
    }

    override suspend fun setIntentCase(intent: GoalCompletedAction) {
        when (intent) {
            is GoalCompletedAction.ParseArguments -> {
                // The returned Job is not joined, so this handler returns before parsing
                // completes.
                parseArguments(intent.arguments)
            }

            is GoalCompletedAction.GenerateSharedBitmap -> {
                generateSharedBitmap(intent.recyclerView)
            }

            is GoalCompletedAction.GenerateSharedImage -> {
                generateSharedImage(intent.saveAlbum, intent.isSharedThird)
            }
        }
    }
}
