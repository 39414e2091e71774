/*
 * Copies the route type from RunningRouteActivity's launching intent into its field when ARouter
 * injects the activity. If the intent has no such extra, the field's current value is kept as the
 * default.
 */
package com.tormenix.module_running_machine.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `RunningRouteActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  public override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws if inject is given any object other than a RunningRouteActivity.
    val substitute = target as RunningRouteActivity
    substitute.routeType = substitute.intent.getIntExtra("running_route_type", substitute.routeType)
  }
}
