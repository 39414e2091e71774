/*
 * Copies launch-intent extras into a ScaleMeasureActivity. inject fetches the serialization
 * service, then sets skipWay and device, and each keeps its current value when its extra is
 * absent.
 */
package com.tormenix.bodyscale.measure

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ScaleMeasureActivity$$ARouter$$Autowired`:ISyringe {

    private var serializationService:SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        val targetActivity = target as ScaleMeasureActivity

        val intent = targetActivity.intent
        targetActivity.skipWay = intent.getIntExtra("skipWay",targetActivity.skipWay)

        // With no extras Bundle at all, device keeps its current value and nothing is read from a
        // null Bundle.
        targetActivity.device = if (intent.extras == null) {
            targetActivity.device
        } else {
            intent.extras!!.getString("device", targetActivity.device)
        }
    }

}
