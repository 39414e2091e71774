/*
 * Custom handler for the picture selector's selection-limit tips. A true result marks the limit as
 * handled here; false leaves it to the selector's default handling.
 */
package com.tormenix.module_community.util.listener

import android.content.Context

import com.luck.picture.lib.config.SelectorConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnSelectLimitTipsListener
import com.luck.picture.lib.utils.ToastUtils

/**
 * 统一自定义的一些提示文字
 */
class MeOnSelectLimitTipsListener : OnSelectLimitTipsListener {
    override fun onSelectLimitTips(
        context: Context?,
        media: LocalMedia?,
        config: SelectorConfig?,
        limitType: Int
    ): Boolean {
        // Only limitType 13 shows a toast here.
        if (limitType == 13) {
            // 提示资源类型不能同选
            ToastUtils.showToast(context,"暂不支持的选择类型")
            return true
        }
        // With a four-column grid config, every other limit type is also reported as handled, but
        // without a toast.
        if (null != config && config.imageSpanCount == 4) {
            return true
        }
        return false
    }
}
