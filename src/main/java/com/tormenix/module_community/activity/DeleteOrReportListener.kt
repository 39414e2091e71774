/*
 * On confirm, asks the view model to delete the post held in activity.postBean; onCancel has an
 * empty body.
 */
package com.tormenix.module_community.activity

import com.tormenix.common.view.DialogOnListener

class DeleteOrReportListener(val activity: PostDetailActivity) : DialogOnListener {
    override fun onCancel() {

    }

    override fun onConfirm() {
        activity.postBean?.id?.let { id ->
            activity.stateViewModel?.deletePost(id.toLong())
        }
    }
}
