package com.tormenix.health.host

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * Crashlytics is a component of the default FirebaseApp, which the google-services Gradle plugin
 * configures and a run on the JVM has not (getInstance would throw and App.initSDK would stop before
 * ARouter.init). On the host it is one instance that collects nothing and keeps the collection
 * switch it is given.
 */
@Implements(FirebaseCrashlytics::class)
class ShadowFirebaseCrashlytics {
    private var collectionEnabled: Boolean? = null

    @Implementation
    fun setCrashlyticsCollectionEnabled(enabled: Boolean) {
        collectionEnabled = enabled
    }

    @Implementation
    fun isCrashlyticsCollectionEnabled(): Boolean = collectionEnabled == true

    companion object {
        private val shared: FirebaseCrashlytics by lazy {
            ReflectionHelpers.callConstructor(FirebaseCrashlytics::class.java, ClassParameter.from(CrashlyticsCore::class.java, null))
        }

        @JvmStatic
        @Implementation
        fun getInstance(): FirebaseCrashlytics = shared
    }
}
