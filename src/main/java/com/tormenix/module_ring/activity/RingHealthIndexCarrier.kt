package com.tormenix.module_ring.activity

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.tormenix.module_ring.bean.RingHealthIndexCarrierBean

object RingHealthIndexCarrier {
    /**
     * 传递过来的参数名
     */
    const val RING_HEALTH_INDEX_CARRIER_EXTRA_NAME = "ringHealthIndexExtraName"

    /**
     * The bean is passed as a Serializable under RING_HEALTH_INDEX_CARRIER_EXTRA_NAME; the target
     * page must read it from that key. A given bundle is attached first, as it replaces the
     * postcard's extras, and the bean is put into it.
     */
    fun startRingHealthIndexActivity(bean: RingHealthIndexCarrierBean, bundle: Bundle? = null) {
        ARouter.getInstance().build("/ring/HealthIndexActivity")
            .with(bundle)
            .withSerializable(RING_HEALTH_INDEX_CARRIER_EXTRA_NAME, bean)
            .navigation()
    }
}
