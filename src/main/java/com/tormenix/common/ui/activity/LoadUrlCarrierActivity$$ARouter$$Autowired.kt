/*
 * Injects LoadUrlCarrierActivity's pageType from the pageType intent extra for ARouter, looking up
 * the serialization service first.
 */
package com.tormenix.common.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

open class `LoadUrlCarrierActivity$$ARouter$$Autowired` : ISyringe{
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as LoadUrlCarrierActivity
        // Passing the field's current value as the default leaves it unchanged when the extra is
        // absent; addCreateEvent later overwrites it from loadUrlType.
        substitute.pageType = substitute.getIntent().getIntExtra("pageType", substitute.pageType)
    }
}
