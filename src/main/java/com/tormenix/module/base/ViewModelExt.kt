package com.tormenix.module.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

//扩展ViewModel，好处可以直接在viewModel中调用launch方法
//扩展ViewModel，添加一个协程处理库的方法
fun ViewModel.launch(success: suspend CoroutineScope.() -> Unit,
                     failure: (e: Throwable) -> Unit = {},
                     complete: () -> Unit = {}): Job {
    //将异常早早的捕获，防止后续异常抛出，导致crash
    //直接使用协程异常捕获开启一个协程
    return viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
        catchException(exception)
        // Runs after the finally block, so complete() is called before failure().
        failure(exception)
    }) {
        // Cancellation skips the handler, so failure() is not called then, but complete() still
        // runs.
        try {
            success()
        } finally {
            complete()
        }
    }
}

fun catchException(e: Throwable) {
    e.printStackTrace()
    LogUtils.v(e.message)
}

fun catchHttpException(errorCode: Int, msg: String?) {

}
