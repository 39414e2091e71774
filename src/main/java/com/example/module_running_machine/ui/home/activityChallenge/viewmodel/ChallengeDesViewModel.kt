/*
 * Loads one challenge's details by id and publishes the bean on activityDesLiveData. It then turns
 * the same bean into label/value ParameterBean rows on parameterLiveData. Both LiveData values are
 * set inside the success block, the raw bean first. The rows hold the status as text, the date
 * range, and distances converted from metres to kilometres.
 */
package com.example.module_running_machine.ui.home.activityChallenge.viewmodel

import android.app.Application
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.example.module_running_machine.base.BaseViewModel
import com.example.module_running_machine.data.ActivityDesBean
import com.example.module_running_machine.data.ParameterBean
import com.example.module_running_machine.network.RetrofitUtil
import com.example.module_running_machine.utils.HttpUtil
import com.example.module_running_machine.utils.TimeUtil

import java.text.DecimalFormat

class ChallengeDesViewModel(application: Application) : BaseViewModel(application) {

    val activityDesLiveData = MutableLiveData<ActivityDesBean>()
    val parameterLiveData = MutableLiveData<List<ParameterBean>>()

    fun requestDesData(id: Int) {

        showLoading()

        launch(block = {
            val map: HashMap<String, Any> = HashMap()
            map["id"] = id

            val data = RetrofitUtil.api.challengeDes(HttpUtil.getRequestBody(map))

            if (data.isSuccess) {
                // The !! assumes that a successful response always carries data.
                activityDesLiveData.value = data.data!!
                transFromData(data.data!!)
            }

            hideLoading()

        }, {
            // When the request fails, neither LiveData is updated, and only the loading state is
            // cleared.
            hideLoading()
        })
    }

    /**
     * 	int	活动状态（0：进行中，1：未开始，2：已结束）
     * 	String	活动开始时间
     * 	String	活动结束时间
     * 	int	目标里程（米）
     * 	int	剩余里程（米）
     * 	int	剩余天数
     *
     */
    private fun transFromData(data: ActivityDesBean) {
        val list = ArrayList<ParameterBean>()

        var status = ""

        // An activityStates value other than 0, 1 or 2 leaves status as an empty string.
        when (data.activityStates) {
            0 -> status = "进行中"
            1 -> status = "未开始"
            2 -> status = "已结束"
        }

        // Each timestamp is parsed with the first pattern and reformatted to date only, giving a
        // range such as "start-date ~ end-date".
        val time = String.format(
            "%s ~ %s",
            TimeUtil.getTimeByFormat(
                data.startTime,
                "yyyy-MM-dd hh:mm:ss",
                "yyyy-MM-dd"
            ),
            TimeUtil.getTimeByFormat(
                data.endTime,
                "yyyy-MM-dd hh:mm:ss",
                "yyyy-MM-dd"
            )
        )

        // The division by 1000.toFloat() is a float division, so 1500 metres becomes 1.5 and
        // prints as "1.50", not "1.00". Likewise 5000 metres prints as "5.00".
        val targetMileage = DecimalFormat("0.00").format(data.targetMileage/1000.toFloat())

        val remainingMileage = DecimalFormat("0.00").format(data.remainingMileage/1000.toFloat())

        // A not-started challenge gets three rows. Every other state, unknown codes included, gets
        // five rows that add remaining mileage and remaining days.
        if(data.activityStates == 1){

            list.add(ParameterBean("状态",status))
            list.add(ParameterBean("时间",time))
            list.add(ParameterBean("目标里程",targetMileage))

        }else{
            list.add(ParameterBean("状态",status))
            list.add(ParameterBean("时间",time))
            list.add(ParameterBean("目标里程",targetMileage))
            list.add(ParameterBean("剩余里程",remainingMileage))
            list.add(ParameterBean("剩余天数",data.remainingDays.toString()))
        }

        parameterLiveData.value = list

        Log.e("TAG", "transFromData: $list", )
    }

}
