package com.tormenix.health.host

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import java.io.IOException

/**
 * Firebase Cloud Messaging is a component of the default FirebaseApp, which the google-services
 * Gradle plugin configures, and its token comes from Google's push service, which a run on this
 * machine cannot reach (getInstance would throw and App.initSDK would stop before the third-party
 * SDKs). On the host it is one instance whose token fetch fails as it does with no push service
 * (FirebaseManager then stores no token); token deletion and topic calls complete without a server.
 */
@Implements(FirebaseMessaging::class)
class ShadowFirebaseMessaging {

    @Implementation
    fun getToken(): Task<String> = Tasks.forException(IOException("SERVICE_NOT_AVAILABLE"))

    @Implementation
    fun deleteToken(): Task<Void> = Tasks.forResult(null)

    @Implementation
    fun subscribeToTopic(topic: String): Task<Void> = Tasks.forResult(null)

    @Implementation
    fun unsubscribeFromTopic(topic: String): Task<Void> = Tasks.forResult(null)

    companion object {
        private val shared: FirebaseMessaging by lazy { Shadow.newInstanceOf(FirebaseMessaging::class.java) }

        @JvmStatic
        @Implementation
        fun getInstance(): FirebaseMessaging = shared
    }
}
