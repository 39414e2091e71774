/*
 * RxJava observer that keeps the latest emitted value in downinfo and does nothing on completion
 * or error; subclasses may override these hooks.
 */
package com.tormenix.module_rope.data.customize

import io.reactivex.observers.DisposableObserver

/**
 * RxJava的Observer，用于观察服的整体动作以及数据
 */
open class ProgressDownSubscriber<T : Any> : DisposableObserver<T>() {
    /**
     * 用于保存与其相关的变量
     */
    var downinfo: T? = null
    override fun onComplete() {}
    override fun onError(e: Throwable) {}
    override fun onNext(t: T) {
        downinfo = t
    }
}
