package com.tormenix.health.host

import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.util.ReflectionHelpers

/**
 * Retrofit picks its platform by the VM's name: on the JVM it is not Dalvik, so enqueue's callbacks
 * would arrive on OkHttp's threads. On the host, as on a device, it is Retrofit's Android platform,
 * which hands them to the main thread.
 */
@Implements(className = "retrofit2.Platform", isInAndroidSdk = false)
class ShadowRetrofitPlatform {
    companion object {
        @JvmStatic
        @Implementation
        fun findPlatform(): Any = ReflectionHelpers.callConstructor(
            Class.forName("retrofit2.Platform\$Android", true, ShadowRetrofitPlatform::class.java.classLoader))
    }
}
