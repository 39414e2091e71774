/*
 * A guide page entry: its kind, plus common content that may be null.
 */
package com.tormenix.common.refactor.bean

data class NewVersionGuideBean(val guideType: GuideType, val guideCommonData: GuideCommonData? = null)
