package com.tormenix.common.refactor.bean

import com.tormenix.module.entity.CircleGoalProgressBean
import com.tormenix.module.enums.CirqueType
import com.tormenix.module.enums.ConnectStatus

/**
 * @describe：秤测量的页面
 *
 */
data class ScaleMeasureGalleryBean(
    val cirqueType: CirqueType,
    var indexValue: String? = null,
    var indexUnit: String? = null,
    var indexDateTime: Pair<String, String>? = null,
    var contentBean: CircleContentBean? = null,
    var scaleConnectStatus: ConnectStatus? = null,
    var scaleAnimStatus: Boolean? = null,
    var circleGoalProgressBean: CircleGoalProgressBean? = null,
    var bodyFatCircleIsShow: Boolean? = null,
)
