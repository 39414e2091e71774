/*
 * Thin wrapper over LiveEventBus. Each accessor turns a key into the library's Observable. The
 * helper methods then call observe, observeForever, removeObserver or post on that Observable.
 * with, liveEventBus and the one-argument observe all return the same Observable as get.
 */
package com.tormenix.module.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.Observable

/**
 * The app's event bus, keyed by string, on LiveEventBus: observers tied to a lifecycle stop with it;
 * those added without one stay until removed.
 */
object Bus {

    const val CLEAR_WAIT_DATA = "CLEAR_WAIT_DATA"

    /**
     * Looked up on each access and typed as Boolean, so every poster and observer of this key must
     * use Boolean values.
     */
    val switchMember: Observable<Boolean>
        get() = get("SWITCH_MEMBER")

    /**
     * T is not checked against the key. Posting one type and observing another under the same key
     * fails only at the observer's cast.
     */
    fun <T> get(key: String): Observable<T> = LiveEventBus.get(key)

    fun <T> get(key: String, type: Class<T>): Observable<T> = LiveEventBus.get(key, type)

    fun <T> with(key: String): Observable<T> = get(key)

    fun <T> liveEventBus(key: String): Observable<T> = get(key)

    fun <T> observe(key: String): Observable<T> = get(key)

    fun <T> observe(key: String, type: Class<T>): Observable<T> = get(key, type)

    fun <T> observe(key: String, owner: LifecycleOwner, observer: Observer<T>) {
        get<T>(key).observe(owner, observer)
    }

    fun <T> observe(key: String, observer: Observer<T>) {
        // observeForever keeps the observer until removeObserver is called with the same instance
        // and key.
        get<T>(key).observeForever(observer)
    }

    fun <T> removeObserver(key: String, observer: Observer<T>) {
        get<T>(key).removeObserver(observer)
    }

    fun <T> post(key: String, value: T) {
        get<T>(key).post(value)
    }
}
