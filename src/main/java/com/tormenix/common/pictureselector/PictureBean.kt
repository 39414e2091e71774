package com.tormenix.common.pictureselector

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 选图 (及剪切) 的结果, 以 "picture_result" 放在返回的 Intent 里; path 是图片文件路径
 */
@Parcelize
data class PictureBean(var path: String = "") : Parcelable
