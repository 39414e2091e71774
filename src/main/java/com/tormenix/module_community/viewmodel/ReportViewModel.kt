/*
 * Loads a reported post or sends a delete-report request, and publishes the result through
 * reportPost for observers. Each method builds a parameter map and calls the Retrofit service
 * inside BaseViewModel's launch. reportPost is updated only when the response code is 101 and its
 * data is non-null. Any other code, or an error thrown during the request, shows the same centered
 * network-error toast.
 */
package com.tormenix.module_community.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.tormenix.database.bean.ReportPostBean
import com.tormenix.module.base.BaseViewModel
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module_community.R
import java.util.HashMap

class ReportViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Both requests write here, so observers see the value from whichever successful response
     * arrived last.
     */
    val reportPost: MutableLiveData<ReportPostBean> = MutableLiveData()

    /**
     * 是否有网
     */
    val isHaveNet = MutableLiveData<Boolean>(true)

    //
    // request {postId:帖子ID , reportId}

    fun getReport(postId: String, reportId: String)  {
        launch(
                block = {
                    val paramets: HashMap<String, Any> = HashMap()
                    paramets["postId"] = postId
                    paramets["reportId"] = reportId
                    val data = RetrofitUtils.getService().getReportPost(paramets)
                    if (data.code == 101) {
                        val values = data.data
                        // If the code is 101 but the data is null, nothing is published and no
                        // toast is shown, so the failure passes silently.
                        if (null != values) {
                            reportPost.value = values!!
                        }
                    } else {
                        ToastUtil.showCenterMsg(R.string.key_internet_error)
                    }
                }, error = {
            ToastUtil.showCenterMsg(R.string.key_internet_error)
        }
        )

    }


    //
    // request {id: post id}

    fun getReportDelete(postId: String)  {
        launch(
                block = {
                    val paramets: HashMap<String, Any> = HashMap()
                    paramets["id"] = postId
                    val data = RetrofitUtils.getService().getDeleteReportPost(paramets)
                    if (data.code == 101) {
                        val values = data.data
                        if (null != values) {
                            // The bean is built positionally. Reason, content, id, urls,
                            // createTime and labelFormats come from the response, and the other
                            // three arguments are fixed at 0, 4 and 0.
                            val bean = ReportPostBean(values.complainReason,values.content,0,values.id , values.urls,4,values.createTime,0,values.labelFormats)
                            reportPost.value = bean
                        }
                    } else {
                        ToastUtil.showCenterMsg(R.string.key_internet_error)
                    }
                }, error = {
            ToastUtil.showCenterMsg(R.string.key_internet_error)
        }
        )
    }
}
