/*
 * Fills a WeightManagerIntroduceActivity's fields from its launch intent when ARouter injects it,
 * reading the "pageType" int extra and the "argsBundle" Parcelable extra.
 */
package com.tormenix.health.ui.activitys

import android.os.Bundle
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WeightManagerIntroduceActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as WeightManagerIntroduceActivity
        // Using the field itself as the default leaves pageType at -1 when the extra is absent.
        substitute.pageType = substitute.intent.getIntExtra(
            "pageType",
            substitute.pageType
        )
        substitute.argsBundle = substitute.intent.getParcelableExtra<Bundle?>("argsBundle")
    }
}
