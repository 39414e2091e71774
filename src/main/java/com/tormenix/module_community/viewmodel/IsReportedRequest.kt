/*
 * Asks the server whether a post is reported and, on code 101 with non-null data, stores the
 * answer in this view model's reportedData.
 */
package com.tormenix.module_community.viewmodel

import com.example.module_network.natives.retrofit.RetrofitUtils

    suspend fun PostListViewModel.isReportedRequest(postId: Long) {
        val map = mutableMapOf<String, Long>()
        map["postId"] = postId
        val response = RetrofitUtils.getService().isReported(map)
        if (response.code == 101) {
            response.data?.run {
                reportedData.value = this
            }
        }
    }
