/*
 * Launches WomanHealthCarrierActivity by its ARouter path, storing the chosen type's int code
 * under the extra key that the activity reads to pick its first screen.
 */
package com.tormenix.module_ring.activity

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter

object WomanHealthCarrierCarrier {
    // 导航 扩展参数
    const val WOMAN_HEALTH_CARRIER_EXTRA_NAME = "womanHealthCarrierExtraName"
    // 导航类型
    enum class WomanHealthCarrierType(val type: Int) {
        /**
         * The activity compares the extra against these codes, so changing them affects both
         * sides.
         */
        SETTING(1),
        HISTORY(2)
    }

    fun startWomanHealthCarrierActivity(womanHealthCarrierType: WomanHealthCarrierType = WomanHealthCarrierType.SETTING, bundle: Bundle? = null) {
        ARouter.getInstance().build("/ring/WomanHealthCarrierActivity")
            .with(bundle)
            .withInt(WOMAN_HEALTH_CARRIER_EXTRA_NAME, womanHealthCarrierType.type)
            .navigation()
    }
}
