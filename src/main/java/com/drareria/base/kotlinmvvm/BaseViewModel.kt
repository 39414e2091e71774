/*
 * Base ViewModel that reports loading state to the view as strings on actionLiveData and runs
 * coroutines in viewModelScope. Each state method uses postValue, so it can be called from any
 * thread; only the latest value posted before the main thread runs reaches observers. launch wraps
 * a block so that a failure calls onError, then the error callback, then posts the failed state,
 * while a cancellation goes only to the cancel callback.
 */
package com.drareria.base.kotlinmvvm

import android.app.Application
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * 粘性 事件进行中 网络请求 加载失败
 */
typealias actionLivedata = LiveData<Any>

open class BaseViewModel(application: Application) : AndroidViewModel(application) {
    // BaseFragment observes this and maps each posted string to a dialog action, so the values
    // here must match its strings exactly.
    val actionLiveData = MutableLiveData<String>()

    /**
     * 设置加载框
     */
    fun showLoading() {
        actionLiveData.postValue("show loading")
        Log.e("TAG", "baseViewModel showLoading: ");
    }


    /**
     * 隐藏加载框
     */
    fun hideLoading() {
        actionLiveData.postValue("loading success")
        Log.e("TAG", "baseViewModel hideLoading: ");
    }

    /**
     * 加载失败
     */
    internal fun loadingFailed() {
        actionLiveData.postValue(" loading_failed")
        Log.e("TAG", "baseViewModel loadingFailed: ");
    }

    /**
     * 没有数据时候传递数据
     */
    fun showEmptyData() {
        Log.e("TAG", "BaseViewModel emptyData: ");
        actionLiveData.postValue("empty data")
    }

    /**
     * 异常处理
     * [e] 异常
     * [showErrorToast] 是否默认弹出Toast显示错误信息
     */
    internal fun onError(e: Exception, showErrorToast: Boolean){

    }

    /**
     * 显示toast
     * [msg] 提示消息
     */
    fun showToast(msg: String) {
        Toast.makeText(getApplication(), msg, Toast.LENGTH_SHORT).show()
    }

    /***
     * 调用viewModelScope.launch方法，该方法会自动启动协程作用域去执行响应协程体（在 ViewModel 状态下）
     * [block] 协程体
     * [error]  错误回掉
     * [cancel] 取消回掉
     * [showErrorToast] 是否默认弹出Toast显示错误信息
     */
    protected fun launch(block: suspend () -> Unit, error: (suspend (Exception) -> Unit)? = null,
                         cancel: (suspend (Exception) -> Unit)? = null, showErrorToast: Boolean = true): Job {
        // viewModelScope cancels this job when the ViewModel is cleared.
        return viewModelScope.launch {
            try {
                block()
            } catch (e: Exception) {
                // A cancellation posts no state, so a loading dialog shown earlier stays up unless
                // the cancel callback hides it.
                when (e) {
                    is CancellationException -> cancel?.invoke(e)
                    else -> {
                        onError(e, showErrorToast)
                        error?.invoke(e)
                        loadingFailed()
                    }
                }
            }
        }
    }


    /**
     * 启动一个协程并返回Deferred对象
     * [block] 协程体
     */
    protected fun <T> async(block: suspend () -> T): Deferred<T> {
        // An exception thrown by block is kept in the Deferred and rethrown by await.
        return viewModelScope.async { block() }
    }

    /**
     * 取消当前的协程
     */
    protected fun Job?.cancelJob() {
        this?.run {
            // A null job, or one that is no longer active, is left untouched.
            if (isActive and !isCompleted and !isCancelled) {
                cancel()
            }
        }
    }
}
