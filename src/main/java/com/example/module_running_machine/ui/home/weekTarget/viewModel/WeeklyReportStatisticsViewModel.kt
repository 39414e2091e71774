/*
 * Keeps a selected year-month string and loads the weekly report statistics for it. Each of the
 * four public methods sets the stored month, publishes it, then calls requestData. Because the
 * field is lateinit, getCurrentYearMount or setCurrentDate must run before preYearMouth or
 * nextYearMouth. Otherwise reading the field throws UninitializedPropertyAccessException. Results
 * reach observers through weeklyReportListLiveData, with loading and empty states signalled
 * through the base class.
 */
package com.example.module_running_machine.ui.home.weekTarget.viewModel

import android.app.Application
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.example.module_running_machine.SingleDataBean
import com.example.module_running_machine.base.BaseViewModel
import com.example.module_running_machine.data.WeeklyReportStatisticsBean
import com.example.module_running_machine.network.RetrofitUtil
import com.example.module_running_machine.utils.HttpUtil
import com.example.module_running_machine.utils.TimeUtil

class WeeklyReportStatisticsViewModel(application: Application) :BaseViewModel(application){

    val currentSelectYearMountLiveData:MutableLiveData<String> = MutableLiveData()
    /**
     * Mirrors the LiveData value but can be read synchronously. The previous/next steps and
     * requestData compute from it.
     */
    private lateinit var currentSelectYearMount:String

    val weeklyReportListLiveData:MutableLiveData<List<WeeklyReportStatisticsBean>> = MutableLiveData()

    fun getCurrentYearMount(){
        currentSelectYearMount = TimeUtil.getCurrentYearMouth()
        currentSelectYearMountLiveData.value = currentSelectYearMount
        requestData()
    }

    fun preYearMouth(){
        currentSelectYearMount = TimeUtil.getCurrentYearMouthPre(currentSelectYearMount)
        currentSelectYearMountLiveData.value = currentSelectYearMount
        requestData()
    }

    fun nextYearMouth(){
        currentSelectYearMount = TimeUtil.getCurrentYearMouthNext(currentSelectYearMount)
        currentSelectYearMountLiveData.value = currentSelectYearMount
        requestData()
    }

    fun setCurrentDate(month:String){
        currentSelectYearMount = month
        currentSelectYearMountLiveData.value = month
        requestData()
    }

    private fun requestData() {
        showLoading()
        launch(
            {
                val mapString = HashMap<String, Any>()
                // The double-bang throws NullPointerException if the singleton instance is null.
                mapString["userId"] = SingleDataBean.getInstance()!!.userInfo.id
                // The stored month string is converted by TimeUtil before it is sent under the
                // "years" key.
                mapString["years"] = TimeUtil.transformCurrentSelectYearMouth(currentSelectYearMount)
                val list =
                    RetrofitUtil.getInstance().api.weekGoalsList(HttpUtil.getRequestBody(mapString))

                // If the call succeeds, the data is published and loading is hidden. If it fails
                // but is not flagged as no-data, loading is just hidden. If it is flagged as
                // no-data, the empty state is shown and this block does not hide loading.
                if (list.isSuccess){
                    // Throws NullPointerException if a successful response carries null data.
                    weeklyReportListLiveData.value = list.data!!

                    hideLoading()
                } else if (!list.isNotData) {
                    hideLoading()
                }
                if (list.isNotData){
                    showEmptyData()
                }
            }, {
                // Request failures are logged under the "OkHttp" tag and the loading indicator is
                // hidden. No report LiveData is updated.
                Log.e("OkHttp", "error: ${it.message}")
                hideLoading()
            }
        )
    }


}
