/*
 * Opens CreatePostActivity with the action type under ACTION_TYPE and an optional bundle under
 * "args" for the start screen.
 */
package com.tormenix.module_community.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle

/**
 * 进入发布页面
 */
fun startCreatePost(activity: Activity, type: Int, bundle: Bundle? = null) {
    activity.startActivity(
        Intent(activity, CreatePostActivity::class.java)
            .putExtra(CreatePostType.ACTION_TYPE, type)
            .putExtra("args", bundle)
    )
}
