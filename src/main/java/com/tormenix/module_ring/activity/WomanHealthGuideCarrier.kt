/*
 * Launches WomanHealthGuideActivity by its ARouter path, putting the guide type's int code under
 * the extra key that the activity reads.
 */
package com.tormenix.module_ring.activity

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter

object WomanHealthGuideCarrier {
    // 导航 扩展参数
    const val WOMAN_HEALTH_GUIDE_EXTRA_NAME = "womanHealthGuideExtraName"
    // 导航类型
    enum class WomanHealthGuideCarrierType(val type: Int) {
        /**
         * Code 0 is also the default the activity uses when the extra is absent.
         */
        HealthGuideOne(0)
    }

    fun startWomanHealthGuideActivity(womanHealthCarrierType: WomanHealthGuideCarrierType = WomanHealthGuideCarrierType.HealthGuideOne, bundle: Bundle? = null) {
        ARouter.getInstance().build("/ring/WomanHealthGuideActivity")
            .with(bundle)
            .withInt(WOMAN_HEALTH_GUIDE_EXTRA_NAME, womanHealthCarrierType.type)
            .navigation()
    }
}
