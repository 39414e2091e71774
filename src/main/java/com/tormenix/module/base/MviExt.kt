/*
 * Extension helpers for a state-and-event pattern on LiveData. observeState maps each state to a
 * tuple of chosen properties and uses distinctUntilChanged, which compares tuples with equals, so
 * the action runs only when those properties change. setState replaces the value with a reducer
 * result. setEvent posts one or more events, and observeEvent runs the action once per event in
 * list order.
 */
package com.tormenix.module.base

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import kotlin.reflect.KProperty1

inline fun <T : Any, A : Any> LiveData<T>.observeState(
    lifecycleOwner: LifecycleOwner,
    prop1: KProperty1<T, A>,
    crossinline action: (A) -> Unit
) {
    // Example: if prop1 is count and the state goes from (count=1, name=x) to (count=1, name=y),
    // both tuples hold 1, so action is not called again.
    val liveData = map { StateTuple1(prop1.get(it)) }.distinctUntilChanged()
    liveData.observe(lifecycleOwner) { (a) -> action(a) }
}

inline fun <T : Any, A : Any, B : Any> LiveData<T>.observeState(
        lifecycleOwner: LifecycleOwner,
        prop1: KProperty1<T, A>,
        prop2: KProperty1<T, B>,
        crossinline action: (a: A, b: B) -> Unit
) {
    val liveData = map { StateTuple2(prop1.get(it), prop2.get(it)) }.distinctUntilChanged()
    liveData.observe(lifecycleOwner) { action(it.a, it.b) }
}

inline fun <T : Any, A : Any, B : Any, C : Any> LiveData<T>.observeState(
        lifecycleOwner: LifecycleOwner,
        prop1: KProperty1<T, A>,
        prop2: KProperty1<T, B>,
        prop3: KProperty1<T, C>,
        crossinline action: (a: A, b: B, c: C) -> Unit
) {
    val liveData = map {
        StateTuple3(
            prop1.get(it),
            prop2.get(it),
            prop3.get(it)
        )
    }.distinctUntilChanged()
    liveData.observe(lifecycleOwner) { (a, b, c) -> action(a, b, c) }
}

inline fun <T> MutableLiveData<T>.setState(reducer: T.() -> T) {
    // When value is null, the reducer is skipped and null is assigned again, so state must be set
    // before the first call.
    this.value = value?.reducer()
}

fun <T> SingleLiveEvent<T>.setEvent(value: T) {
    this.value = value
}

fun <T> SingleLiveEvents<T>.setEvent(vararg values: T) {
    this.value = values.toList()
}

inline fun <T> LiveData<List<T>>.observeEvent(lifecycleOwner: LifecycleOwner, crossinline action: (event: T) -> Unit) {
    this.observe(lifecycleOwner) { events -> events.forEach { action(it) } }
}

/**
 * Returns null without calling block when the LiveData holds no value.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun <T, R> withState(state: LiveData<T>, block: (T) -> R): R? { return block(state.value ?: return null) }

@Suppress("UNCHECKED_CAST")
internal fun <T> MutableLiveData<T>.asLiveData() = this as LiveData<T>

@JvmName("asLiveDataOf")
fun <T> asLiveData(liveData: MutableLiveData<T>) = liveData.asLiveData()
