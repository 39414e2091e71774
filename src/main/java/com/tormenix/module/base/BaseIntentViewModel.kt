/*
 * Gives view models one place to turn page actions into handled work and to send one-off events to
 * the page. Actions pass to the subclass's setIntentCase in order, one after another, in a single
 * launched job. Every event path emits into one private MutableSharedFlow, which pages read
 * through viewEvents. The flow is built with no replay or buffer, so an event emitted while
 * nothing is collecting is dropped.
 */
package com.tormenix.module.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

abstract class BaseIntentViewModel<A : Any, E: Any>(application: Application) :
    AndroidViewModel(application) {

    private val _viewEvents = MutableSharedFlow<E>()

    /// 提供监测事件用于通知页面
    val viewEvents = _viewEvents.asSharedFlow()


    protected abstract suspend fun setIntentCase(action: A)


    /**
     * Each setIntentCase call finishes before the next action starts, and null actions are
     * skipped.
     */
    fun disposeIntent(vararg action: A?) = launchJob ({
        action.forEach {
            it?.let {
                setIntentCase(it)
            }
        }
    })

    /** The same with the actions in an array, the way part of the pages pass them. */
    @JvmName("disposeIntentArray")
    fun disposeIntent(actions: Array<out A?>) = disposeIntent(*actions)

    /**
     * 发射页面事件，可延迟
     */
    fun emitEvent(vararg event: E?, delayTime: Long = 0L, beforeDelay: Boolean = false) =
        launchUnconfined({
            event.forEach {
                it?.let {
                    // Delays are spent per non-null event: with delayTime 300, beforeDelay true
                    // and two events, the events go out at about 300 and 900 ms, and the work ends
                    // at about 1200 ms.
                    if (beforeDelay && delayTime > 0) {
                        delay(delayTime)
                    }
                    _viewEvents.emit(it)
                    if (delayTime > 0) {
                        delay(delayTime)
                    }
                }
            }
        })

    /**
     * 发射页面事件，可延迟
     */
    protected suspend fun suEmitEvent(vararg event: E?, delayTime: Long = 0L, beforeDelay: Boolean = false) {
        // Runs in the caller's coroutine, so the caller stays suspended until every emit and delay
        // is done.
        event.forEach {
            it?.let {
                if (beforeDelay && delayTime > 0) {
                    delay(delayTime)
                }
                _viewEvents.emit(it)
                if (delayTime > 0) {
                    delay(delayTime)
                }
            }
        }
    }

    /**
     * 发射页面事件，可延迟
     */
    protected fun emitEvent(events: List<E>, delayTime: Long = 0L, beforeDelay: Boolean = false) =
        launchJob ({
            events.forEach {
                if (beforeDelay && delayTime > 0) {
                    delay(delayTime)
                }
                _viewEvents.emit(it)
                if (delayTime > 0) {
                    delay(delayTime)
                }
            }
        })


    protected fun emitEventToUi(vararg event: E?, delayTime: Long = 0L, beforeDelay: Boolean = false) =
        launchUI ({
            event.forEach {
                it?.let {
                    if (beforeDelay && delayTime > 0) {
                        delay(delayTime)
                    }
                    _viewEvents.emit(it)
                    if (delayTime > 0) {
                        delay(delayTime)
                    }
                }
            }
        })
}
