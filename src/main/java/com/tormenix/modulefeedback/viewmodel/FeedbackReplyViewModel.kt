/*
 * Sends a user's reply to a feedback order, with optional picture paths, and reports the outcome
 * through LiveData. reply drops entries with empty paths and passes the rest to feedBackApply.
 * feedBackApply joins the paths, builds the request map with time and time zone, and posts it
 * through the repository. isShowLoading is set before the request and cleared on both success and
 * failure.
 */
package com.tormenix.modulefeedback.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.example.module_network.manager.UserManager
import com.tormenix.modulefeedback.adapter.FeedBackImg

import java.util.TimeZone

class FeedbackReplyViewModel(application: Application) : MyViewModel(application) {

    /**
     * Set to true only when the server answers with code 101; nothing here sets it to false.
     */
    val isUploadSuccess = MutableLiveData<Boolean>()

    fun reply(orderNo: String, content: String, imgList: List<FeedBackImg>) {
        isShowLoading.value = true
        if (imgList.size > 0) {
            val pathList = ArrayList<String>()
            for (item in imgList) {
                // The add tile's empty path is not a picture.
                if (item.imgPath.isNotEmpty()) {
                    pathList.add(item.imgPath)
                }
            }
            feedBackApply(orderNo, content, pathList)
        } else {
            feedBackApply(orderNo, content, null)
        }
    }

    private fun feedBackApply(orderNo: String, clickReplyStr: String, imgList: List<String>?) {
        launch({
            var newImgs: String
            // Join the image paths with '#' and drop the trailing separator
            val sb = StringBuffer()
            if (imgList != null && imgList.isNotEmpty()) {
                for (item in imgList) {
                    sb.append(item + "#")
                }
            } else {
                sb.append("#")
            }
            // Trimming the last character removes the trailing '#': ["a","b"] gives "a#b#" then
            // "a#b"; no paths gives "#" then an empty string.
            newImgs = sb.substring(0, sb.length - 1)

            val headers = UserManager.getHeaders(getApplication())
            val map = HashMap<String, Any>()
            map["orderNo"] = orderNo
            map["content"] = clickReplyStr
            map["picAddress"] = newImgs
            map["feedbackTimestamp"] = System.currentTimeMillis()
            // Raw offset converted from milliseconds to minutes, e.g. UTC+8 gives 28800000/60/1000
            // = 480; daylight saving is not included.
            map["timeZone"] = TimeZone.getDefault().rawOffset / 60 / 1000
            val body = UserManager.getRequestBody(map)
            var result = mRepository.feedbackReply(headers, body)
            if (result.code == 101) {
                isUploadSuccess.value = true
            }
            isShowLoading.value = false
        }, {
            // The second block given to launch only clears the loading flag, so a failure leaves
            // isUploadSuccess unchanged.
            isShowLoading.value = false
        })
    }
}
