package com.tormenix.health.host

import android.content.Context
import androidx.startup.InitializationProvider
import androidx.work.impl.WorkManagerImpl
import org.robolectric.Robolectric
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * On a phone, WorkManager is started by androidx.startup's InitializationProvider, which the
 * manifest declares (as work-runtime's own manifest does); Robolectric starts no content provider
 * of the manifest. The first WorkManager.getInstance starts that provider, which runs the
 * initializers its manifest entry names.
 */
@Implements(WorkManagerImpl::class, isInAndroidSdk = false)
class ShadowWorkManagerImpl {
    companion object {
        @JvmStatic
        @Implementation
        fun getInstance(context: Context): WorkManagerImpl {
            if (WorkManagerImpl.getInstance() == null) Robolectric.setupContentProvider(InitializationProvider::class.java)
            return WorkManagerImpl.getInstance()!!
        }
    }
}
