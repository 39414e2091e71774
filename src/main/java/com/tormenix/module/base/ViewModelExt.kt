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
fun ViewModel.launch(block: (suspend CoroutineScope.() -> Unit)? = null,
                     onError: (e: Throwable) -> Unit = {},
                     complete: (suspend CoroutineScope.() -> Unit)? = null): Job {
    // As launchJob: a trailing lambda lands in complete, so without block it is the body.
    val body = block ?: complete
    val finish = if (block == null) null else complete
    //将异常早早的捕获，防止后续异常抛出，导致crash
    //直接使用协程异常捕获开启一个协程
    return viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
        catchException(exception)
        // Runs after the finally block, so complete() is called before onError().
        onError(exception)
    }) {
        // Cancellation skips the handler, so onError() is not called then, but complete() still
        // runs.
        try {
            body?.invoke(this)
        } finally {
            finish?.invoke(this)
        }
    }
}

fun catchException(e: Throwable) {
    e.printStackTrace()
    LogUtils.v(e.message)
}

fun catchHttpException(errorCode: Int, msg: String?) {

}
