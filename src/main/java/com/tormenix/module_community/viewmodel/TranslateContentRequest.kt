/*
 * Sends text for translation. On code 101 with a non-null translatedText, that text goes into
 * translateStr; in every other case translateStr keeps its earlier value.
 */
package com.tormenix.module_community.viewmodel

import com.example.module_network.natives.retrofit.RetrofitUtils

suspend fun PostListViewModel.translateContentRequest(content: String) {
    val map = mutableMapOf<String, String>()
    map["content"] = content
    val response = RetrofitUtils.getService().translateContent(map)
    if (response.code == 101) {
        response.data?.run {
            if (this.translatedText != null) {
                translateStr.value = this.translatedText!!
            }
        }
    }
}
