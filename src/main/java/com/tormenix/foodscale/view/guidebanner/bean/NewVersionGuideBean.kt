/*
 * Describes one guide page; without common data, the adapter shows empty text and sets no image.
 */
package com.tormenix.foodscale.view.guidebanner.bean

data class NewVersionGuideBean(
    val guideType: GuideType,
    val guideCommonData: GuideCommonData? = null,
)
