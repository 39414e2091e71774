/*
 * Models the two post edit requests, each carrying optional image paths and text plus a privacy
 * scope.
 */
package com.tormenix.module_community.viewmodel

import com.tormenix.database.bean.ReportPostBean

sealed class EditPostAction {
    data class CreatePost(val imgList: List<String>?, val inputPostInfo: String?, val scope: PostPrivacyScope) : EditPostAction()

    /**
     * Unlike CreatePost, also carries the ReportPostBean of the post being changed.
     */
    data class ChangePost(
        val report: ReportPostBean,
        val imgList: List<String>?,
        val inputPostInfo: String?,
        val scope: PostPrivacyScope
    ) : EditPostAction()
}
