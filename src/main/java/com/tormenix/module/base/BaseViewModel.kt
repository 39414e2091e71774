/*
 * Runs view-model coroutine work in viewModelScope through launch. launch raises the isShowLoading
 * event while its block runs and clears it afterwards. It sends exceptions other than cancellation
 * to a network-error toast and then to the caller's error callback, and it passes cancellation to
 * the cancel callback. Subclasses keep the returned Job and stop it with cancelJob. Stored home,
 * device and group ids are read from MMKVUtils with fallback defaults.
 */
package com.tormenix.module.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.load.HttpException
import com.google.gson.JsonParseException
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module_base.R
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

open class BaseViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * The JVM getter is renamed because the property's default getter would have the same JVM
     * signature as the isShowLoading() function below.
     */
    @get:JvmName("isShowLoadingValue")
    val isShowLoading = SingleLiveEvent<Boolean>()

    /** [isShowLoading] through a call, the way the Java view models and part of the others reach it. */
    fun isShowLoading() = isShowLoading
    val isShowLoadingtip = SingleLiveEvent<Boolean>()
    val actonLiveData = MutableLiveData<String>()

    fun showToast(msg: String) {
        ToastUtil.showCenterMsg(msg)
    }

    fun getString(resId: Int): String {
        return getApplication<Application>().getString(resId)
    }

    fun getColor(resId: Int): Int {
        return getApplication<Application>().resources.getColor(resId)
    }


    // 抽取的公共异常处理
    protected fun launch(
        block: suspend () -> Unit,//这是协程代码
        error: (suspend (Exception) -> Unit)? = null,//这是一个异常回调
        cancel: (suspend (Exception) -> Unit)? = null,//这是一个取消回调
        showErrorToast: Boolean = true,//是否显示一个错误的吐司
        isLoading: Boolean = false// true shows isShowLoading while the block runs
    ): Job = viewModelScope.launch {//在内部启动一个协程
        try {
            // This is set before the block runs. viewModelScope runs on the main dispatcher, so
            // assigning value directly is allowed here.
            if (isLoading) isShowLoading.value = true
            block()//执行协程代码
        } catch (e: Exception) {
            e.printStackTrace()
            // Coroutine cancellation arrives as CancellationException and is not treated as an
            // error, so no toast and no error callback run for it.
            if (e !is CancellationException) {
                //如果走到这里，说明协程没有被手动取消，或者是其他未捕获的异常
                onError(e, showErrorToast)
                error?.invoke(e)
            } else {
                //走到这里，说明协程被手动取消,这里其实是不用处理的，但是开放了cancel给外面，如果不传入为null，不进行处理
                cancel?.invoke(e)
            }
        } finally {
            // This runs after success, failure and cancellation alike, so the loading event is
            // always cleared whenever it was raised.
            if (isLoading) isShowLoading.value = false
        }
    }


    //在 viewModelScope 中启动 async
    protected fun <T> async(block: suspend () -> T): Deferred<T> = viewModelScope.async {
        block()
    }


    //统一进行异常回调方法 进行吐司提示 后续的所有回调操作请在activity里面
    private fun onError(e: Exception, showErrorToast: Boolean) {
        //比如，统一断网提示，因为其他逻辑也没有处理，可以直接提示给用户。
        if (showErrorToast) {
            // Only the four network exception types show a toast. JsonParseException and every
            // other exception pass silently, and no else branch is needed because this when is
            // used as a statement.
            when (e) {
                is ConnectException,
                is SocketTimeoutException,
                is UnknownHostException,
                is HttpException,
                    -> ToastUtil.showCenterMsg(R.string.key_networkException_popup)
                is JsonParseException -> {}
            }
        }
    }


    //取消协程的方法
    protected fun cancelJob(job: Job?) {
        if (job != null && job.isActive && !job.isCompleted && !job.isCancelled) {
            job.cancel()
        }
    }




    fun getHomeId(): Long{
        return MMKVUtils.getLong("home_id", -1L)
    }
    fun getDevId(): String{
        return MMKVUtils.getString("device_id","")
    }
    fun getGroupId():Long{
        return MMKVUtils.getLong("group_id", -1L)
    }
}
