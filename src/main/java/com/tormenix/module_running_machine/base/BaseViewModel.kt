package com.tormenix.module_running_machine.base

import android.app.Application
import android.widget.Toast
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Shared parent of the treadmill view models: posts the loading states BaseActivity/BaseFragment
 * observe on [actionLiveData] (the strings must match theirs) and runs coroutines in viewModelScope.
 */
open class BaseViewModel(application: Application) : AndroidViewModel(application) {
    val actionLiveData = MutableLiveData<String>()

    fun showLoading() {
        actionLiveData.postValue("show loading")
    }

    fun hideLoading() {
        actionLiveData.postValue("loading success")
    }

    internal fun loadingFailed() {
        actionLiveData.postValue(" loading_failed")
    }

    fun showEmptyData() {
        actionLiveData.postValue("empty data")
    }

    fun showToast(msg: String) {
        Toast.makeText(getApplication(), msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Runs [block] in viewModelScope; a failure goes to [error] and posts the failed state,
     * a cancellation goes to [cancel].
     */
    protected fun launch(block: suspend () -> Unit, error: (suspend (Exception) -> Unit)? = null,
                         cancel: (suspend (Exception) -> Unit)? = null): Job {
        return viewModelScope.launch {
            try {
                block()
            } catch (e: Exception) {
                when (e) {
                    is CancellationException -> cancel?.invoke(e)
                    else -> {
                        error?.invoke(e)
                        loadingFailed()
                    }
                }
            }
        }
    }

    /** Runs [block] in viewModelScope on the IO dispatcher, for blocking work such as preparing the music player. */
    fun launchInIO(block: suspend () -> Unit): Job = viewModelScope.launch(Dispatchers.IO) { block() }

    /** Cancels [job] if it is still running; a null job is ignored. */
    protected fun cancelJob(job: Job?) {
        if (job != null && job.isActive) job.cancel()
    }
}
