package com.tormenix.common.listener

/**
 * isReApply defaults to false, so Kotlin callers may omit it.
 */
interface PermissionListener {
    /**
     * @param type
     * @param isAllowed 是否允许权限
     * @param isReApply 是否重新申请
     * */
    fun handlerListener(
        type: Int,
        isAllowed: Boolean,
        isReApply: Boolean? = false
    )
}
