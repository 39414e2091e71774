/*
 * Injects ARouter parameters into HealthMainActivity: it looks up the serialization service, then
 * reads the isLogin int extra.
 */
package com.tormenix.health

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `HealthMainActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws if the target is not a HealthMainActivity.
    val substitute = target as HealthMainActivity
    // Without an isLogin extra, the current isLogin value is kept.
    substitute.isLogin = substitute.intent.getIntExtra("isLogin", substitute.isLogin)
  }
}
