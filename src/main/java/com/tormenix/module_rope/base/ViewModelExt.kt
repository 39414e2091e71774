/*
 * Coroutine helpers for ViewModels: launch runs a suspend block in viewModelScope, sends uncaught
 * exceptions to catchException and the failure callback, and runs complete whenever the block
 * ends.
 */
package com.tormenix.module_rope.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun ViewModel.launch(
    success: suspend CoroutineScope.() -> Unit,
    failure: (Throwable) -> Unit = {},
    complete: () -> Unit = {}
): Job {
    // Cancellation never reaches this handler, so clearing the ViewModel calls complete but not
    // failure.
    val mExceptionHandler  =  CoroutineExceptionHandler { _, throwable ->
        catchException(throwable)
        failure (throwable)
    }

    return viewModelScope.launch(mExceptionHandler) {
        try {
            success()
        }finally {
            complete()
        }
    }
}

/**
 * 异常捕获并打印日志
 */
fun catchException(e: Throwable) {
    e.printStackTrace()
    LogUtils.v(e.message)

}

fun catchHttpException(errorCode: Int, msg: String?) {

}
