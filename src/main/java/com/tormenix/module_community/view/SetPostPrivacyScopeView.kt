/*
 * Lets the user pick one of three privacy scopes from an inflated layout and moves a flag image
 * beside the chosen option. Taps on the three option views are debounced and routed into
 * setPostPrivacyScope with the callback enabled. Outside callers use the same method, which by
 * default does not fire the callback. The chosen scope is stored in postPrivacyScope only inside a
 * posted runnable, so the stored value and the flag position change together when that runnable
 * runs on the UI thread.
 */
package com.tormenix.module_community.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ClickUtils
import com.tormenix.module_community.R
import com.tormenix.module_community.viewmodel.PostPrivacyScope

/**
 * Desc:  设置权限范围
 */
class SetPostPrivacyScopeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {


   /**
    * This is the last applied scope, and new requests are compared against it.
    */
   private var postPrivacyScope: PostPrivacyScope? = null
   var setPostPrivacyScopeCallback: SetPostPrivacyScopeCallback? = null


    init {
        inflate(context, R.layout.viewgroup_set_post_privacy_scope, this)

        // Global debouncing shares one debounce window across all three views, so quick taps on
        // different options are throttled as well.
        ClickUtils.applyGlobalDebouncing(
            arrayOf(
                findViewById<View>(R.id.tv_viewgroup_everyone),
                findViewById<View>(R.id.tv_viewgroup_friends),
                findViewById<View>(R.id.tv_viewgroup_myself),
            )
        ){
            when(it.id) {
                R.id.tv_viewgroup_everyone -> {
                    setPostPrivacyScope(PostPrivacyScope.EVERYONE, true)
                }
                R.id.tv_viewgroup_friends -> {
                    setPostPrivacyScope(PostPrivacyScope.FRIENDS, true)
                }
                R.id.tv_viewgroup_myself -> {
                    setPostPrivacyScope(PostPrivacyScope.MYSELF, true)
                }
            }
        }
    }

    fun setPostPrivacyScope(scope: PostPrivacyScope?, needCallback: Boolean = false) {
        // A request equal to the stored scope is dropped, so tapping the option that is already
        // chosen does not fire the callback again.
        if (scope != postPrivacyScope) {
            post {
                postPrivacyScope = scope
                findViewById<View>(R.id.iv_viewgroup_flag)?.also { flag ->
                    if (postPrivacyScope == null) {
                        // Null hides the flag but keeps its space, and no callback fires for a
                        // null scope.
                        flag.isInvisible = true
                    } else {
                        (flag.layoutParams as LayoutParams).also {layoutParams ->
                            when(postPrivacyScope) {
                                PostPrivacyScope.EVERYONE-> {
                                    // Pinning both top and bottom to the same option centres the
                                    // flag vertically on that row.
                                    layoutParams.topToTop = R.id.tv_viewgroup_everyone
                                    layoutParams.bottomToBottom = R.id.tv_viewgroup_everyone
                                }
                                PostPrivacyScope.FRIENDS-> {
                                    layoutParams.topToTop = R.id.tv_viewgroup_friends
                                    layoutParams.bottomToBottom = R.id.tv_viewgroup_friends
                                }
                                PostPrivacyScope.MYSELF -> {
                                    layoutParams.topToTop = R.id.tv_viewgroup_myself
                                    layoutParams.bottomToBottom = R.id.tv_viewgroup_myself
                                }
                                else -> {}
                            }
                            // Assigning the params again requests a new layout, so the changed
                            // constraints take effect.
                            flag.layoutParams = layoutParams
                        }
                        flag.isVisible = true

                        if (needCallback) {
                            setPostPrivacyScopeCallback?.onScopeChange(postPrivacyScope)
                        }
                    }
                }
            }
        }
    }


    interface SetPostPrivacyScopeCallback {
        fun onScopeChange(scope: PostPrivacyScope?)
    }
}
